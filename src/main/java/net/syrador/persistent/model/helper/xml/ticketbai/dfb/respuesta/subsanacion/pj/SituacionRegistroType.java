/*
 * Carries the state reported for one record, with an optional error code and a description in two
 * language variants. It is a plain holder filled by field access and written in propOrder order,
 * state first. Nothing here ties the error fields to the state, so any combination can be set.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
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

    // Callers compare this with EstadoRegistroEnum.CORRECTO and store its name().
    @XmlElement(name = "EstadoRegistro", required = true)
    protected EstadoRegistroEnum estadoRegistro;
    // The error elements only come with a record that was not accepted.
    @XmlElement(name = "CodigoErrorRegistro")
    protected String codigoErrorRegistro;
    // The ES and EU fields are two variants of the same description, matching the schema element
    // names. Either one may be null on its own.
    @XmlElement(name = "DescripcionErrorRegistroES")
    protected String descripcionErrorRegistroES;
    @XmlElement(name = "DescripcionErrorRegistroEU")
    protected String descripcionErrorRegistroEU;

    // May be null if the element was missing, despite required = true, because JAXB does not
    // validate unless a schema is set on the unmarshaller.
    public EstadoRegistroEnum getEstadoRegistro() {
        return estadoRegistro;
    }

    public void setEstadoRegistro(EstadoRegistroEnum value) {
        this.estadoRegistro = value;
    }

    public String getCodigoErrorRegistro() {
        return codigoErrorRegistro;
    }

    public void setCodigoErrorRegistro(String value) {
        this.codigoErrorRegistro = value;
    }

    public String getDescripcionErrorRegistroES() {
        return descripcionErrorRegistroES;
    }

    public void setDescripcionErrorRegistroES(String value) {
        this.descripcionErrorRegistroES = value;
    }

    public String getDescripcionErrorRegistroEU() {
        return descripcionErrorRegistroEU;
    }

    public void setDescripcionErrorRegistroEU(String value) {
        this.descripcionErrorRegistroEU = value;
    }

}
