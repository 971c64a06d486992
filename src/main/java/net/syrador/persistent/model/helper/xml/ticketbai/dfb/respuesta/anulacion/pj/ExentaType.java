package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Articulo y concepto por el que la operación esta exenta y su motivo
 * 
 * <p>
 * Java class for ExentaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExentaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleExenta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DetalleExentaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })
public class ExentaType {

	// The schema expects one or more exemption details. There is no setter, so entries are added
	// through the returned live list. Nothing checks the count, and an empty list writes no
	// DetalleExenta elements.
	@XmlElement(name = "DetalleExenta", required = true)
	protected List<DetalleExentaType> detalleExenta;

	/**
	 * Gets the value of the detalleExenta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleExenta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleExenta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleExentaType }
	 * 
	 * 
	 */
	public List<DetalleExentaType> getDetalleExenta() {
		// The list is created lazily, so the getter never returns null.
		if (detalleExenta == null) {
			detalleExenta = new ArrayList<DetalleExentaType>();
		}
		return this.detalleExenta;
	}

}
