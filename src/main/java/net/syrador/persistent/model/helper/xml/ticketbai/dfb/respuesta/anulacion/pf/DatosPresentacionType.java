/*
 * Carries two required text elements, FechaPresentacion and NIFPresentador, which JAXB fills and
 * writes through the fields in propOrder order. Neither value is checked or converted.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DatosPresentacionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosPresentacionType", propOrder = {
    "fechaPresentacion",
    "nifPresentador"
})
public class DatosPresentacionType {

    // Kept as the text the response carries; nothing parses the date here.
    @XmlElement(name = "FechaPresentacion", required = true)
    protected String fechaPresentacion;
    // The field is lower-case nifPresentador while the accessors are getNIFPresentador and
    // setNIFPresentador. With field access, JAXB binds the field, not these methods.
    @XmlElement(name = "NIFPresentador", required = true)
    protected String nifPresentador;

    public String getFechaPresentacion() {
        return fechaPresentacion;
    }

    public void setFechaPresentacion(String value) {
        this.fechaPresentacion = value;
    }

    public String getNIFPresentador() {
        return nifPresentador;
    }

    public void setNIFPresentador(String value) {
        this.nifPresentador = value;
    }

}
