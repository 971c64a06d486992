package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identificación del gasto sin factura o recibo
 * 
 * <p>Java class for IDGastoSinFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = {
    "fechaOperacion",
    "epigrafe",
    "concepto",
    "linea"
})
public class IDGastoSinFacturaType {

    // Kept as text, so no date format is enforced. Output order follows propOrder, not the order
    // of the fields.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // This is a primitive int, so it can never be absent. An unset value marshals as 0 and the
    // element is always written, even though it is not marked required. Unmarshalling a document
    // without Linea also leaves 0, so a missing line cannot be told apart from line 0.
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
