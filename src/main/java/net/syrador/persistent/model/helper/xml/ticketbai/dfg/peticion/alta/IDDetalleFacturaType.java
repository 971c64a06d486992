package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDDetalleFacturaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDDetalleFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DescripcionDetalle"/>
 *         &lt;element name="Cantidad"/>
 *         &lt;element name="ImporteUnitario"/>
 *         &lt;element name="Descuento" minOccurs="0"/>
 *         &lt;element name="ImporteTotal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDDetalleFacturaType", propOrder = {
    "descripcionDetalle",
    "cantidad",
    "importeUnitario",
    "descuento",
    "importeTotal"
})
public class IDDetalleFacturaType {

    // All quantities and amounts are Strings, written exactly as supplied. A Cantidad of "2.50"
    // goes out as 2.50 and "2,5" as 2,5. No numeric parsing, rounding or formatting happens here.
    @XmlElement(name = "DescripcionDetalle", required = true)
    protected String descripcionDetalle;
    @XmlElement(name = "Cantidad", required = true)
    protected String cantidad;
    @XmlElement(name = "ImporteUnitario", required = true)
    protected String importeUnitario;
    // Optional; null omits the element.
    @XmlElement(name = "Descuento")
    protected String descuento;
    // Not derived from the other fields. With Cantidad "2" and ImporteUnitario "10.00",
    // ImporteTotal stays whatever the caller set, so the caller must keep the three consistent.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;

    /**
     * Obtiene el valor de la propiedad descripcionDetalle.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionDetalle() {
        return descripcionDetalle;
    }

    /**
     * Define el valor de la propiedad descripcionDetalle.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionDetalle(String value) {
        this.descripcionDetalle = value;
    }

    /**
     * Obtiene el valor de la propiedad cantidad.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCantidad() {
        return cantidad;
    }

    /**
     * Define el valor de la propiedad cantidad.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCantidad(String value) {
        this.cantidad = value;
    }

    /**
     * Obtiene el valor de la propiedad importeUnitario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporteUnitario() {
        return importeUnitario;
    }

    /**
     * Define el valor de la propiedad importeUnitario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporteUnitario(String value) {
        this.importeUnitario = value;
    }

    /**
     * Obtiene el valor de la propiedad descuento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescuento() {
        return descuento;
    }

    /**
     * Define el valor de la propiedad descuento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescuento(String value) {
        this.descuento = value;
    }

    /**
     * Obtiene el valor de la propiedad importeTotal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Define el valor de la propiedad importeTotal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
