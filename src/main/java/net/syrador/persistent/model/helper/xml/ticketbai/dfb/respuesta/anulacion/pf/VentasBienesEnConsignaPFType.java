package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para VentasBienesEnConsignaPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="VentasBienesEnConsignaPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VentaBienEnConsignaPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = { "ventaEnConsigna" })
public class VentasBienesEnConsignaPFType {

	// The items are VentaBienEnConsignaPFType under the element name VentaEnConsigna, and the
	// field is named after the element, not the item type. The schema requires one or more, but
	// JAXB writes an empty list as no elements.
	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

	/**
	 * Gets the value of the ventaEnConsigna property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ventaEnConsigna property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVentaEnConsigna().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VentaBienEnConsignaPFType }
	 * 
	 * 
	 */
	public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
		// After this check the field is never null: an absent list becomes an empty one kept in
		// the field.
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<VentaBienEnConsignaPFType>();
		}
		return this.ventaEnConsigna;
	}

}
