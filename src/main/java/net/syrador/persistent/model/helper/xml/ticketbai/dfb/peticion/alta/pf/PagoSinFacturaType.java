package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Clase de pago sin factura
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoSinFacturaType", propOrder = {
    "fechaOperacion",
    "concepto",
    "linea"
})
public class PagoSinFacturaType {

    // Field access makes JAXB read and write these fields directly, so the setters are skipped on
    // unmarshal. The XML element order comes from propOrder, not from the order of the fields.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    // A null Concepto is left out when marshalling; required=true is not checked unless a Schema
    // is set on the marshaller.
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // A primitive int cannot be null and starts at 0, so Linea is always written, even if it was
    // never set.
    @XmlElement(name = "Linea")
    protected int linea;

    /**
     * Obtiene el valor de la propiedad fechaOperacion.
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
     * Define el valor de la propiedad fechaOperacion.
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
     * Obtiene el valor de la propiedad concepto.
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
     * Define el valor de la propiedad concepto.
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
     * Obtiene el valor de la propiedad linea.
     * 
     */
    public int getLinea() {
        return linea;
    }

    /**
     * Define el valor de la propiedad linea.
     * 
     */
    public void setLinea(int value) {
        this.linea = value;
    }

}
