package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDGastoSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = { "fechaOperacion", "epigrafe", "concepto", "linea" })
public class IDGastoSinFacturaType {

	// propOrder fixes FechaOperacion, Epigrafe, Concepto, Linea as the output sequence, regardless
	// of field order.
	@XmlElement(name = "FechaOperacion", required = true)
	protected String fechaOperacion;
	@XmlElement(name = "Epigrafe", required = true)
	protected String epigrafe;
	@XmlElement(name = "Concepto", required = true)
	protected String concepto;
	// linea is a primitive int and can never be null, so it is always written. If Linea is absent
	// on input it stays 0, which cannot be told apart from an explicit 0.
	@XmlElement(name = "Linea")
	protected int linea;

	/**
	 * Obtiene el valor de la propiedad fechaOperacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaOperacion() {
		return this.fechaOperacion;
	}

	/**
	 * Define el valor de la propiedad fechaOperacion.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaOperacion(String value) {
		this.fechaOperacion = value;
	}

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
	 * Obtiene el valor de la propiedad concepto.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConcepto() {
		return this.concepto;
	}

	/**
	 * Define el valor de la propiedad concepto.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConcepto(String value) {
		this.concepto = value;
	}

	/**
	 * Obtiene el valor de la propiedad linea.
	 * 
	 */
	public int getLinea() {
		return this.linea;
	}

	/**
	 * Define el valor de la propiedad linea.
	 * 
	 */
	public void setLinea(int value) {
		// Any int is accepted, including zero and negatives. No range check is made.
		this.linea = value;
	}

}
