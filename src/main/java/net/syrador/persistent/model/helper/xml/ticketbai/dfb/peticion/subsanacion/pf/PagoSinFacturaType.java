package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order is FechaOperacion, Concepto, Linea. Renaming a field means renaming it in propOrder
 * as well, or the JAXBContext cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoSinFacturaType", propOrder = {
    "fechaOperacion",
    "concepto",
    "linea"
})
public class PagoSinFacturaType {

    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // A primitive int cannot be null, so Linea is always written, as 0 when never set. An absent
    // element also reads back as 0.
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
