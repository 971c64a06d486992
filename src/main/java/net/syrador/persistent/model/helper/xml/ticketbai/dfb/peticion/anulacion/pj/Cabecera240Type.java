/*
 * A plain JAXB header bean. Each setter stores its value unchanged and each getter returns it,
 * while JAXB reads the fields directly in the propOrder sequence. Nothing is checked here: a
 * reference field left null is simply not written when marshalled, and Ejercicio defaults to 0 if
 * it is never set.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cabecera240Type complex type.
 *
 * Header of the LROE request: model, chapter, subchapter, operation, version, fiscal year and
 * the taxpayer, written in that order.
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

    // Modelo, Capitulo, Subcapitulo and Version are free strings, and no format or length is
    // enforced before marshalling.
    @XmlElement(name = "Modelo", required = true)
    protected String modelo;
    @XmlElement(name = "Capitulo", required = true)
    protected String capitulo;
    @XmlElement(name = "Subcapitulo", required = true)
    protected String subcapitulo;
    // Written as the enum's XML text and declared as xs:string, so the element carries the
    // constant's value rather than a nested type.
    @XmlElement(name = "Operacion", required = true)
    @XmlSchemaType(name = "string")
    protected OperacionEnum operacion;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // A primitive int is always written; there is no way to leave Ejercicio out.
    @XmlElement(name = "Ejercicio", required = true)
    protected int ejercicio;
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

    // There is no range check, so any int, including zero or a negative, is written exactly as
    // given.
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
