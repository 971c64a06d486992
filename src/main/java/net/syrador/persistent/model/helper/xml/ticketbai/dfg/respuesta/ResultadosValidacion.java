/*
 * Holds one validation result read from a response: Codigo, Descripcion and Azalpena as text, in
 * that element order, through JAXB field binding.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are marked required, but the class neither checks nor defaults them, so an
 * element missing from a response just leaves its field null; callers should not assume a non-null
 * value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultadosValidacion", propOrder = {"codigo", "descripcion", "azalpena"})
public class ResultadosValidacion {

    @XmlElement(name = "Codigo", required = true)
    protected String codigo;
    @XmlElement(name = "Descripcion", required = true)
    protected String descripcion;
    @XmlElement(name = "Azalpena", required = true)
    protected String azalpena;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String value) {
        this.codigo = value;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String value) {
        this.descripcion = value;
    }

    public String getAzalpena() {
        return azalpena;
    }

    public void setAzalpena(String value) {
        this.azalpena = value;
    }

}
