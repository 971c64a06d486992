package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesVentasBienesEnConsignaPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesVentasBienesEnConsignaPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionVentaEnConsignaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVentasBienesEnConsignaPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ventaEnConsigna" })
public class AnulacionesVentasBienesEnConsignaPJType {

	// Holds the VentaEnConsigna elements in document order. The PF variant has the same element
	// and item type under its own XML type name, so keep the two in step. The schema needs at
	// least one entry, but an empty list still marshals.
	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<AnulacionVentaEnConsignaType> ventaEnConsigna;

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
	 * {@link AnulacionVentaEnConsignaType }
	 * 
	 * 
	 */
	public List<AnulacionVentaEnConsignaType> getVentaEnConsigna() {
		// The field stays null after unmarshalling when no VentaEnConsigna was present. It is
		// created here on first read, so the result is never null.
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<AnulacionVentaEnConsignaType>();
		}
		// This is the live list, not a copy, so changes made through it are marshalled.
		return this.ventaEnConsigna;
	}

}
