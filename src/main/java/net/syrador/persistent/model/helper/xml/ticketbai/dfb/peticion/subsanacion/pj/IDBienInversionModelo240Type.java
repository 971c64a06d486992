/*
 * Binds the IDBienInversionModelo240Type XML type, which holds two string elements written in the
 * order set by propOrder: IdentificacionBien, then FechaInicioUtilizacion.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = {
    "identificacionBien",
    "fechaInicioUtilizacion"
})
public class IDBienInversionModelo240Type {

    @XmlElement(name = "IdentificacionBien", required = true)
    protected String identificacionBien;
    // The date is kept as raw text, so its format is whatever the caller sets or the incoming XML
    // carries; this class neither parses nor validates it.
    @XmlElement(name = "FechaInicioUtilizacion", required = true)
    protected String fechaInicioUtilizacion;

    public String getIdentificacionBien() {
        return identificacionBien;
    }

    public void setIdentificacionBien(String value) {
        this.identificacionBien = value;
    }

    public String getFechaInicioUtilizacion() {
        return fechaInicioUtilizacion;
    }

    public void setFechaInicioUtilizacion(String value) {
        this.fechaInicioUtilizacion = value;
    }

}
