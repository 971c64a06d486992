/*
 * Binds the two required children, FechaPresentacion and NIFPresentador, in that order. Both stay
 * as raw strings, so the date is never parsed and its format is whatever the reply carried.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Fecha de presentacion y NIF del presentador del envio.
 * 
 * <p>Clase Java para DatosPresentacionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosPresentacionType", propOrder = {
    "fechaPresentacion",
    "nifPresentador"
})
public class DatosPresentacionType {

    // String rather than a date type: callers that compare or sort dates must parse it themselves.
    @XmlElement(name = "FechaPresentacion", required = true)
    protected String fechaPresentacion;
    @XmlElement(name = "NIFPresentador", required = true)
    protected String nifPresentador;

    /**
     * Obtiene el valor de la propiedad fechaPresentacion.
     * 
     */
    public String getFechaPresentacion() {
        return fechaPresentacion;
    }

    /**
     * Define el valor de la propiedad fechaPresentacion.
     * 
     */
    public void setFechaPresentacion(String value) {
        this.fechaPresentacion = value;
    }

    /**
     * Obtiene el valor de la propiedad nifPresentador.
     * 
     */
    public String getNIFPresentador() {
        return nifPresentador;
    }

    /**
     * Define el valor de la propiedad nifPresentador.
     * 
     */
    public void setNIFPresentador(String value) {
        this.nifPresentador = value;
    }

}
