/*
 * Holds one record's status from the response: a required EstadoRegistro and three optional error
 * fields, which JAXB reads and writes directly through field access in propOrder order. The
 * getters and setters only pass the fields through. Nothing here checks that the error fields are
 * filled when the status is Incorrecto or empty when it is Correcto, so callers must test each one
 * for null.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * Estado del registro y, si es incorrecto, codigo y descripcion (castellano y euskera) del error.
 * 
 * <p>Clase Java para SituacionRegistroType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SituacionRegistroType", propOrder = {
    "estadoRegistro",
    "codigoErrorRegistro",
    "descripcionErrorRegistroES",
    "descripcionErrorRegistroEU"
})
public class SituacionRegistroType {

    // Required in the schema, but unmarshalling does not enforce that by default, so this can
    // still be null after reading a malformed response.
    @XmlElement(name = "EstadoRegistro", required = true)
    @XmlSchemaType(name = "string")
    protected EstadoRegistroEnum estadoRegistro;
    // Optional, so it is null when the record has no error, and it is kept as text, not a number.
    @XmlElement(name = "CodigoErrorRegistro")
    protected String codigoErrorRegistro;
    // The ES and EU descriptions are separate fields, and either may be null whatever the code
    // holds.
    @XmlElement(name = "DescripcionErrorRegistroES")
    protected String descripcionErrorRegistroES;
    @XmlElement(name = "DescripcionErrorRegistroEU")
    protected String descripcionErrorRegistroEU;

    /**
     * Obtiene el valor de la propiedad estadoRegistro.
     * 
     */
    public EstadoRegistroEnum getEstadoRegistro() {
        return estadoRegistro;
    }

    /**
     * Define el valor de la propiedad estadoRegistro.
     * 
     */
    public void setEstadoRegistro(EstadoRegistroEnum value) {
        // Setting the status does not clear the error fields, so a reused instance can keep an old
        // error beside a Correcto status.
        this.estadoRegistro = value;
    }

    /**
     * Obtiene el valor de la propiedad codigoErrorRegistro.
     * 
     */
    public String getCodigoErrorRegistro() {
        return codigoErrorRegistro;
    }

    /**
     * Define el valor de la propiedad codigoErrorRegistro.
     * 
     */
    public void setCodigoErrorRegistro(String value) {
        this.codigoErrorRegistro = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcionErrorRegistroES.
     * 
     */
    public String getDescripcionErrorRegistroES() {
        return descripcionErrorRegistroES;
    }

    /**
     * Define el valor de la propiedad descripcionErrorRegistroES.
     * 
     */
    public void setDescripcionErrorRegistroES(String value) {
        this.descripcionErrorRegistroES = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcionErrorRegistroEU.
     * 
     */
    public String getDescripcionErrorRegistroEU() {
        return descripcionErrorRegistroEU;
    }

    /**
     * Define el valor de la propiedad descripcionErrorRegistroEU.
     * 
     */
    public void setDescripcionErrorRegistroEU(String value) {
        this.descripcionErrorRegistroEU = value;
    }

}
