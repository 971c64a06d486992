package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDGastoSinFacturaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = {
    "fechaOperacion",
    "epigrafe",
    "concepto",
    "linea"
})
public class IDGastoSinFacturaType {

    // The date is kept as a String and written unchanged, with no format check here.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // Concepto is free text. A null value drops the element from the output even though it is
    // marked required.
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // Linea is a primitive int, so it is always written, and an instance never given a value
    // marshals Linea as 0. Reading XML without Linea also leaves 0, so absent and zero cannot be
    // told apart.
    @XmlElement(name = "Linea")
    protected int linea;

    /**
     * Gets the value of the fechaOperacion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaOperacion() {
        return fechaOperacion;
    }

    /**
     * Sets the value of the fechaOperacion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

    /**
     * Gets the value of the epigrafe property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEpigrafe() {
        return epigrafe;
    }

    /**
     * Sets the value of the epigrafe property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEpigrafe(String value) {
        this.epigrafe = value;
    }

    /**
     * Gets the value of the concepto property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConcepto() {
        return concepto;
    }

    /**
     * Sets the value of the concepto property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConcepto(String value) {
        this.concepto = value;
    }

    /**
     * Gets the value of the linea property.
     *
     */
    public int getLinea() {
        return linea;
    }

    /**
     * Sets the value of the linea property.
     *
     */
    public void setLinea(int value) {
        this.linea = value;
    }

}
