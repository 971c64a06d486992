package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDBienInversionModelo240Type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = {
    "identificacionBien",
    "fechaInicioUtilizacion"
})
public class IDBienInversionModelo240Type {

    // propOrder puts IdentificacionBien before FechaInicioUtilizacion in the output, whatever
    // order the setters are called in.
    @XmlElement(name = "IdentificacionBien", required = true)
    protected String identificacionBien;
    // The date is a String, so its format is whatever the caller supplies. Nothing here parses or
    // checks it, and null omits the element.
    @XmlElement(name = "FechaInicioUtilizacion", required = true)
    protected String fechaInicioUtilizacion;

    /**
     * Gets the value of the identificacionBien property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIdentificacionBien() {
        return identificacionBien;
    }

    /**
     * Sets the value of the identificacionBien property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIdentificacionBien(String value) {
        this.identificacionBien = value;
    }

    /**
     * Gets the value of the fechaInicioUtilizacion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaInicioUtilizacion() {
        return fechaInicioUtilizacion;
    }

    /**
     * Sets the value of the fechaInicioUtilizacion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaInicioUtilizacion(String value) {
        this.fechaInicioUtilizacion = value;
    }

}
