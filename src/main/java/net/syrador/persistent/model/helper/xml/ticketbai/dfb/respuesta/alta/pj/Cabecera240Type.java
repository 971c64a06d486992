/*
 * Holds the response header: model, chapter, optional subchapter, operation, version, fiscal year
 * and taxpayer, bound by JAXB to the fields. Elements are always written in the propOrder
 * sequence, whatever order the fields are declared in. A new field must also be added to
 * propOrder, or the JAXB context fails to build. Setters replace values without validation. The
 * nested NIFPersonaType is kept by reference, so changes made to it show through this header.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;


/**
 * Cabecera de la respuesta: modelo, capitulo, operacion, ejercicio y obligado tributario.
 * 
 * <p>Clase Java para Cabecera240Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabecera240Type", propOrder = {
    "modelo",
    "capitulo",
    "subcapitulo",
    "operacion",
    "version",
    "ejercicio",
    "obligadoTributario"
})
public class Cabecera240Type {

    // Model and chapter are free strings. required=true marks them as mandatory in the schema, but
    // a missing element still unmarshals as null.
    @XmlElement(name = "Modelo", required = true)
    protected String modelo;
    @XmlElement(name = "Capitulo", required = true)
    protected String capitulo;
    @XmlElement(name = "Subcapitulo")
    protected String subcapitulo;
    // Written as the code string of OperacionEnum, for example "A00". Only its two codes map to
    // constants.
    @XmlElement(name = "Operacion", required = true)
    @XmlSchemaType(name = "string")
    protected OperacionEnum operacion;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // A primitive int, so a missing Ejercicio element unmarshals as 0. Marshalling always writes
    // the value, so a year that was never set appears as 0 in the output.
    @XmlElement(name = "Ejercicio")
    protected int ejercicio;
    @XmlElement(name = "ObligadoTributario", required = true)
    protected NIFPersonaType obligadoTributario;

    /**
     * Obtiene el valor de la propiedad modelo.
     * 
     */
    public String getModelo() {
        return modelo;
    }

    /**
     * Define el valor de la propiedad modelo.
     * 
     */
    public void setModelo(String value) {
        this.modelo = value;
    }

    /**
     * Obtiene el valor de la propiedad capitulo.
     * 
     */
    public String getCapitulo() {
        return capitulo;
    }

    /**
     * Define el valor de la propiedad capitulo.
     * 
     */
    public void setCapitulo(String value) {
        this.capitulo = value;
    }

    /**
     * Obtiene el valor de la propiedad subcapitulo.
     * 
     */
    public String getSubcapitulo() {
        return subcapitulo;
    }

    /**
     * Define el valor de la propiedad subcapitulo.
     * 
     */
    public void setSubcapitulo(String value) {
        this.subcapitulo = value;
    }

    /**
     * Obtiene el valor de la propiedad operacion.
     * 
     */
    public OperacionEnum getOperacion() {
        return operacion;
    }

    /**
     * Define el valor de la propiedad operacion.
     * 
     */
    public void setOperacion(OperacionEnum value) {
        this.operacion = value;
    }

    /**
     * Obtiene el valor de la propiedad version.
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Define el valor de la propiedad version.
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Obtiene el valor de la propiedad ejercicio.
     * 
     */
    public int getEjercicio() {
        return ejercicio;
    }

    /**
     * Define el valor de la propiedad ejercicio.
     * 
     */
    public void setEjercicio(int value) {
        this.ejercicio = value;
    }

    /**
     * Obtiene el valor de la propiedad obligadoTributario.
     * 
     */
    public NIFPersonaType getObligadoTributario() {
        return obligadoTributario;
    }

    /**
     * Define el valor de la propiedad obligadoTributario.
     * 
     */
    public void setObligadoTributario(NIFPersonaType value) {
        this.obligadoTributario = value;
    }

}
