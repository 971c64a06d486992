package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para VentasBienesEnConsignaPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="VentasBienesEnConsignaPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VentaBienEnConsignaPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPJType", propOrder = { "ventaEnConsigna" })
public class VentasBienesEnConsignaPJType {

	// This holder uses the same element name VentaEnConsigna as the PF holder, but its items are
	// VentaBienEnConsignaPJType. The two classes differ in the XML only by type name. The schema
	// needs at least one entry.
	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<VentaBienEnConsignaPJType> ventaEnConsigna;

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
	 * {@link VentaBienEnConsignaPJType }
	 * 
	 * 
	 */
	public List<VentaBienEnConsignaPJType> getVentaEnConsigna() {
		// Lazy creation keeps the getter non-null. With no setter, this getter is the only way to
		// fill the list.
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<VentaBienEnConsignaPJType>();
		}
		// Returns the stored list, so callers edit it in place.
		return this.ventaEnConsigna;
	}

}
