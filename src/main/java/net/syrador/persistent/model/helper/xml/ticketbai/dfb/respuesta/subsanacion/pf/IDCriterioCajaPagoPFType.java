package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = { "epigrafe", "operacionOriginal", "fechaPago" })
public class IDCriterioCajaPagoPFType {

	// propOrder writes Epigrafe, OperacionOriginal and FechaPago in that order. All three are
	// marked required, but a null field is simply omitted when marshalling.
	@XmlElement(name = "Epigrafe", required = true)
	protected String epigrafe;
	// Nested element held by reference. The getter returns this same instance, so changes made
	// through it show up in later output.
	@XmlElement(name = "OperacionOriginal", required = true)
	protected IDOperacionOriginalPagoType operacionOriginal;
	// FechaPago is kept as text and written exactly as set. No date conversion happens here.
	@XmlElement(name = "FechaPago", required = true)
	protected String fechaPago;

	/**
	 * Obtiene el valor de la propiedad epigrafe.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEpigrafe() {
		return this.epigrafe;
	}

	/**
	 * Define el valor de la propiedad epigrafe.
	 * 
	 * @param value allowed object is {@link String }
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
		return this.operacionOriginal;
	}

	/**
	 * Define el valor de la propiedad operacionOriginal.
	 * 
	 * @param value allowed object is {@link IDOperacionOriginalPagoType }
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
		return this.fechaPago;
	}

	/**
	 * Define el valor de la propiedad fechaPago.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaPago(String value) {
		this.fechaPago = value;
	}

}
