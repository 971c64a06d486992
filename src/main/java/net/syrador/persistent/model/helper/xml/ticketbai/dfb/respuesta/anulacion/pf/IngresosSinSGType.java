package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IngresosSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IngresosSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ingreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}IngresoSinSGType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = { "ingreso" })
public class IngresosSinSGType {

	// One entry per Ingreso element, in document order. With an empty list no Ingreso is written,
	// although the schema requires at least one.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoSinSGType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ingreso property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIngreso().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IngresoSinSGType }
	 * 
	 * 
	 */
	public List<IngresoSinSGType> getIngreso() {
		// The null check creates the list on first use, so callers never need their own null
		// check. Entries are added through the returned list, since there is no setter.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoSinSGType>();
		}
		return this.ingreso;
	}

}
