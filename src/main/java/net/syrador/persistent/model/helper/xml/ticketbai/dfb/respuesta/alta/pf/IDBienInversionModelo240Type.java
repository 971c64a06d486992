/*
 * Identifies an item by a text identification and a start-of-use date, written in that order. Both
 * are required elements bound by field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = {"identificacionBien", "fechaInicioUtilizacion"})
public class IDBienInversionModelo240Type {

    @XmlElement(name = "IdentificacionBien", required = true)
    protected String identificacionBien;

    // The date is kept as a String rather than a date type, so JAXB writes it exactly as set and
    // makes no format or range check. Callers must supply the text in the form the receiving
    // schema expects.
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
