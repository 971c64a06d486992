package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDBienInversionModelo240Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = { "identificacionBien", "fechaInicioUtilizacion" })
public class IDBienInversionModelo240Type {

	// propOrder puts IdentificacionBien before FechaInicioUtilizacion in the output. Reordering
	// the fields in source does not change that; only editing propOrder does.
	@XmlElement(name = "IdentificacionBien", required = true)
	protected String identificacionBien;
	// The date is held as plain text, so whatever string is set is written unchanged. No parsing
	// or format check happens here.
	@XmlElement(name = "FechaInicioUtilizacion", required = true)
	protected String fechaInicioUtilizacion;

	/**
	 * Obtiene el valor de la propiedad identificacionBien.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentificacionBien() {
		return this.identificacionBien;
	}

	/**
	 * Define el valor de la propiedad identificacionBien.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIdentificacionBien(String value) {
		this.identificacionBien = value;
	}

	/**
	 * Obtiene el valor de la propiedad fechaInicioUtilizacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaInicioUtilizacion() {
		return this.fechaInicioUtilizacion;
	}

	/**
	 * Define el valor de la propiedad fechaInicioUtilizacion.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFechaInicioUtilizacion(String value) {
		this.fechaInicioUtilizacion = value;
	}

}
