package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienesAltaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienesAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BienAlta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}BienAltaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAltaType", propOrder = { "bienAlta" })
public class BienesAltaType {

	// One entry per BienAlta element, kept in order. The schema needs at least one entry, which is
	// only checked if a schema is set on the marshaller.
	@XmlElement(name = "BienAlta", required = true)
	protected List<BienAltaType> bienAlta;

	/**
	 * Gets the value of the bienAlta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bienAlta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBienAlta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BienAltaType }
	 * 
	 * 
	 */
	public List<BienAltaType> getBienAlta() {
		// JAXB leaves this field null when no BienAlta element was present. It is created here so
		// callers can add without checking for null.
		if (bienAlta == null) {
			bienAlta = new ArrayList<BienAltaType>();
		}
		// The live list is returned, so changes made through it are marshalled.
		return this.bienAlta;
	}

}
