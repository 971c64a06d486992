/*
 * Holds the header of the model 240 request as seven elements, which JAXB writes in the propOrder
 * sequence whatever the order of the fields or setter calls, reading and writing the fields
 * directly. Callers set each value before marshalling. The setters only store what they get, so no
 * combination is checked and nothing is defaulted except the int Ejercicio.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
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

    // Modelo, Capitulo, Subcapitulo and Version are written exactly as given ("240", "1", "1.1",
    // "1.0"); nothing here checks them.
    @XmlElement(name = "Modelo", required = true)
    protected String modelo;
    @XmlElement(name = "Capitulo", required = true)
    protected String capitulo;
    // Unlike its neighbours this element is not marked required, so leaving it null just drops
    // Subcapitulo from the output.
    @XmlElement(name = "Subcapitulo")
    protected String subcapitulo;
    // @XmlSchemaType declares the element's schema type as string, so the enum is written as plain
    // text.
    @XmlElement(name = "Operacion", required = true)
    @XmlSchemaType(name = "string")
    protected OperacionEnum operacion;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // A primitive, so Ejercicio is always written, as 0 if never set.
    @XmlElement(name = "Ejercicio")
    protected int ejercicio;
    // This nested complex element is written last, after Ejercicio, and its own fields become the
    // children of ObligadoTributario.
    @XmlElement(name = "ObligadoTributario", required = true)
    protected NIFPersonaType obligadoTributario;

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String value) {
        this.modelo = value;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public void setCapitulo(String value) {
        this.capitulo = value;
    }

    public String getSubcapitulo() {
        return subcapitulo;
    }

    public void setSubcapitulo(String value) {
        this.subcapitulo = value;
    }

    public OperacionEnum getOperacion() {
        return operacion;
    }

    public void setOperacion(OperacionEnum value) {
        this.operacion = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public int getEjercicio() {
        return ejercicio;
    }

    // Any int is accepted, including 0 and negative numbers; nothing here ties the value to a real
    // year.
    public void setEjercicio(int value) {
        this.ejercicio = value;
    }

    public NIFPersonaType getObligadoTributario() {
        return obligadoTributario;
    }

    public void setObligadoTributario(NIFPersonaType value) {
        this.obligadoTributario = value;
    }

}
