package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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
@XmlType(name = "IDGastoSinFacturaType", propOrder = { "fechaOperacion",
                                                       "epigrafe",
                                                       "concepto",
                                                       "linea" })
public class IDGastoSinFacturaType {

	// Elements are written in propOrder order: FechaOperacion, Epigrafe, Concepto, Linea. Dates
	// and codes are held as text without checks.
	@XmlElement(name = "FechaOperacion", required = true)
	protected String fechaOperacion;
	@XmlElement(name = "Epigrafe", required = true)
	protected String epigrafe;
	@XmlElement(name = "Concepto", required = true)
	protected String concepto;
	// Primitive int with no required flag. When Linea is absent on input, the field keeps its
	// default of 0, so a missing line and line 0 look the same. It is always written on output,
	// since it cannot be null.
	@XmlElement(name = "Linea")
	protected int linea;

	/**
	 * Obtiene el valor de la propiedad fechaOperacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaOperacion() {
		return fechaOperacion;
	}

	/**
	 * Define el valor de la propiedad fechaOperacion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * Obtiene el valor de la propiedad concepto.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConcepto() {
		return concepto;
	}

	/**
	 * Define el valor de la propiedad concepto.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
		return linea;
	}

	/**
	 * Define el valor de la propiedad linea.
	 * 
	 */
	public void setLinea(int value) {
		this.linea = value;
	}

}
