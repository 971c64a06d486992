/*
 * Holds the response header elements Modelo, Capitulo, Subcapitulo, Operacion, Version, Ejercicio
 * and ObligadoTributario, bound by field and written in that propOrder sequence. Every getter
 * returns the field as unmarshalled and every setter overwrites it with no validation, so any
 * field may be null after reading a response that omits it.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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

    // EnvioHelper reads every property of the header by reflection (getModelo, getCapitulo,
    // getSubcapitulo, getVersion, getEjercicio, getObligadoTributario), so these getter names
    // must stay as they are.
    @XmlElement(name = "Modelo", required = true)
    protected String modelo;
    // Capitulo and Subcapitulo are plain strings, and no code here checks them against a list of
    // codes.
    @XmlElement(name = "Capitulo", required = true)
    protected String capitulo;
    @XmlElement(name = "Subcapitulo", required = true)
    protected String subcapitulo;
    // An Operacion value missing from OperacionEnum unmarshals to null.
    @XmlElement(name = "Operacion", required = true)
    protected OperacionEnum operacion;
    // Version is a String, so a value such as "1.0" keeps its exact text, including trailing
    // zeros.
    @XmlElement(name = "Version", required = true)
    protected String version;
    // Integer, so an absent Ejercicio reads as null.
    @XmlElement(name = "Ejercicio")
    protected Integer ejercicio;
    // ObligadoTributario is a nested complex type, so reading its NIF needs a null check on this
    // object first, because an absent element leaves it null.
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

    // A caller that unboxes this to int throws NullPointerException when Ejercicio was absent.
    public Integer getEjercicio() {
        return ejercicio;
    }

    public void setEjercicio(Integer value) {
        this.ejercicio = value;
    }

    public NIFPersonaType getObligadoTributario() {
        return obligadoTributario;
    }

    public void setObligadoTributario(NIFPersonaType value) {
        this.obligadoTributario = value;
    }

}
