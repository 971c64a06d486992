/*
 * Holds one response record: the invoice identifier and the situation of its registration, bound
 * to XML by JAXB through the fields. propOrder makes Identificador always come before
 * SituacionRegistro on output. The accessors only read or replace the references, without copying
 * or checking them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Identificador de la factura y situacion del registro en la respuesta.
 * 
 * <p>Clase Java para RegistroFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = {
    "identificador",
    "situacionRegistro"
})
public class RegistroFacturaConSGType {

    // required=true only marks the element as mandatory in the schema. Without schema validation,
    // a missing element leaves this field null.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad identificador.
     * 
     */
    public IdentificadorFacturaConSGType getIdentificador() {
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     * 
     */
    public void setIdentificador(IdentificadorFacturaConSGType value) {
        this.identificador = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
