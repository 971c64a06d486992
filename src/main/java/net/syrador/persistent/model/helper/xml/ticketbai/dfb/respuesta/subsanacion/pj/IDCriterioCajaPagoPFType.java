package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDCriterioCajaPagoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = { "epigrafe",
                                                          "operacionOriginal",
                                                          "fechaPago" })
public class IDCriterioCajaPagoPFType {

	// Elements are written in the order Epigrafe, OperacionOriginal, FechaPago, as set by
	// propOrder. Any field added to the class must also be listed there, or JAXBContext creation
	// fails.
	@XmlElement(name = "Epigrafe", required = true)
	protected String epigrafe;
	// The nested object is held by reference, so changes made to it after setting are reflected
	// when marshalled.
	@XmlElement(name = "OperacionOriginal", required = true)
	protected IDOperacionOriginalPagoType operacionOriginal;
	// Kept as text, with no date parsing or format check.
	@XmlElement(name = "FechaPago", required = true)
	protected String fechaPago;

	/**
	 * Obtiene el valor de la propiedad epigrafe.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEpigrafe() {
		return epigrafe;
	}

	/**
	 * Define el valor de la propiedad epigrafe.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEpigrafe(String value) {
		this.epigrafe = value;
	}

	/**
	 * Obtiene el valor de la propiedad operacionOriginal.
	 * 
	 * @return possible object is {@link IDOperacionOriginalPagoType }
	 * 
	 */
	public IDOperacionOriginalPagoType getOperacionOriginal() {
		return operacionOriginal;
	}

	/**
	 * Define el valor de la propiedad operacionOriginal.
	 * 
	 * @param value
	 *            allowed object is {@link IDOperacionOriginalPagoType }
	 * 
	 */
	public void setOperacionOriginal(IDOperacionOriginalPagoType value) {
		this.operacionOriginal = value;
	}

	/**
	 * Obtiene el valor de la propiedad fechaPago.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaPago() {
		return fechaPago;
	}

	/**
	 * Define el valor de la propiedad fechaPago.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFechaPago(String value) {
		this.fechaPago = value;
	}

}
