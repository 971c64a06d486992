/*
 * Maps an XML type with two mandatory text children, IdentificacionBien then
 * FechaInicioUtilizacion, in that propOrder sequence. JAXB reads and writes the fields directly,
 * so the accessors serve only Java callers.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = {"identificacionBien","fechaInicioUtilizacion"})
public class IDBienInversionModelo240Type {

    @XmlElement(name = "IdentificacionBien", required = true)
    protected String identificacionBien;
    
    // The date is kept as the raw string from the XML, so its format is never parsed or checked
    // here.
    @XmlElement(name = "FechaInicioUtilizacion", required = true)
    protected String fechaInicioUtilizacion;

	public String getIdentificacionBien() {
		return identificacionBien;
	}
	public void setIdentificacionBien(String identificacionBien) {
		this.identificacionBien = identificacionBien;
	}
	public String getFechaInicioUtilizacion() {
		return fechaInicioUtilizacion;
	}
	public void setFechaInicioUtilizacion(String fechaInicioUtilizacion) {
		this.fechaInicioUtilizacion = fechaInicioUtilizacion;
	}

}
