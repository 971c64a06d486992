package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienesBajaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienesBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BienBaja" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}BienBajaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesBajaType", propOrder = { "bienBaja" })
public class BienesBajaType {

	// One entry per BienBaja element, kept in order. The schema needs at least one entry; nothing
	// here stops an empty list from being marshalled.
	@XmlElement(name = "BienBaja", required = true)
	protected List<BienBajaType> bienBaja;

	/**
	 * Gets the value of the bienBaja property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bienBaja property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBienBaja().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BienBajaType }
	 * 
	 * 
	 */
	public List<BienBajaType> getBienBaja() {
		// The field stays null after unmarshalling with no BienBaja, because JAXB writes fields
		// directly. The list is created on first read.
		if (bienBaja == null) {
			bienBaja = new ArrayList<BienBajaType>();
		}
		// Callers get the live list, not a copy.
		return this.bienBaja;
	}

}
