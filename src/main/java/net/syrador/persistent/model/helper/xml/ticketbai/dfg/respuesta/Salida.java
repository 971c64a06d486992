/*
 * Holds the Salida part of a TicketBAI response: the TBAI identifier, reception date, state,
 * Descripcion and Azalpena texts, validation results and CSV. All of these are kept as plain
 * strings except the results list. JAXB reads and writes the fields directly, so the getters and
 * setters exist only for program code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marshalling writes the elements in this propOrder sequence, and every mapped field must appear
 * in the list, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Salida",
propOrder = {"identificadorTBAI", "fechaRecepcion", "estado", "descripcion", "azalpena",
             "resultadosValidacion",
             "csv"})
public class Salida {

    @XmlElement(name = "IdentificadorTBAI")
    protected String identificadorTBAI;
    @XmlElement(name = "FechaRecepcion", required = true)
    protected String fechaRecepcion;
    @XmlElement(name = "Estado", required = true)
    protected String estado;
    @XmlElement(name = "Descripcion", required = true)
    protected String descripcion;
    @XmlElement(name = "Azalpena", required = true)
    protected String azalpena;
    // The element may repeat, and each occurrence becomes one list entry; the field stays null
    // until something adds entries or calls the getter.
    @XmlElement(name = "ResultadosValidacion", required = false)
    protected List<ResultadosValidacion> resultadosValidacion;
    @XmlElement(name = "CSV")
    protected String csv;

    public String getIdentificadorTBAI() {
        return identificadorTBAI;
    }

    public void setIdentificadorTBAI(String value) {
        this.identificadorTBAI = value;
    }

    public String getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(String value) {
        this.fechaRecepcion = value;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String value) {
        this.estado = value;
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

    // Creates the list on first access, so callers never get null. There is no setter, so entries
    // are added through the returned live list.
    public List<ResultadosValidacion> getResultadosValidacion() {
        if (resultadosValidacion == null) {
            resultadosValidacion = new ArrayList<ResultadosValidacion>();
        }
        return this.resultadosValidacion;
    }

    public String getCSV() {
        return csv;
    }

    public void setCSV(String value) {
        this.csv = value;
    }

}
