package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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
@XmlType(name = "IDBienInversionModelo240Type", propOrder = { "identificacionBien",
                                                              "fechaInicioUtilizacion" })
public class IDBienInversionModelo240Type {

	// propOrder puts IdentificacionBien before FechaInicioUtilizacion in the output, whatever the
	// field declaration order. Renaming either field requires the same change there.
	@XmlElement(name = "IdentificacionBien", required = true)
	protected String identificacionBien;
	// The date is kept as plain text, so nothing here parses or checks its format. Whatever string
	// is set is written as-is.
	@XmlElement(name = "FechaInicioUtilizacion", required = true)
	protected String fechaInicioUtilizacion;

	/**
	 * Obtiene el valor de la propiedad identificacionBien.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentificacionBien() {
		return identificacionBien;
	}

	/**
	 * Define el valor de la propiedad identificacionBien.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
		return fechaInicioUtilizacion;
	}

	/**
	 * Define el valor de la propiedad fechaInicioUtilizacion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFechaInicioUtilizacion(String value) {
		this.fechaInicioUtilizacion = value;
	}

}
