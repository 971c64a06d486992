package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bloque de detalle de datos de factura.
 * 
 * <p>Clase Java para DatosFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosFacturaType", propOrder = {
    "fechaOperacion",
    "descripcionFactura",
    "detallesFactura",
    "importeTotalFactura",
    "retencionSoportada",
    "baseImponibleACoste",
    "claves"
})
public class DatosFacturaType {

    // Fields are bound directly and written in propOrder order, from FechaOperacion first to
    // Claves last. Only DescripcionFactura, ImporteTotalFactura and Claves are marked required.
    // The others are written only when non-null, and the setters reject nothing.
    @XmlElement(name = "FechaOperacion")
    protected String fechaOperacion;
    /**
     * Descripción de la factura
     * 
     */
    @XmlElement(name = "DescripcionFactura", required = true)
    protected String descripcionFactura;
    /**
     * Este es un bloque opcional que podrá usar para trasladar información de emisión una factura.
     * 
     */
    @XmlElement(name = "DetallesFactura")
    protected DetallesFacturaType detallesFactura;
    /**
     * Importe total de la factura
     * 
     */
    @XmlElement(name = "ImporteTotalFactura", required = true)
    protected String importeTotalFactura;
    /**
     * Importe total de las retenciones soportadas
     * 
     */
    @XmlElement(name = "RetencionSoportada")
    protected String retencionSoportada;
    // All amounts, including BaseImponibleACoste, are plain strings, so this class does no numeric
    // parsing, rounding or scale check. The text is written exactly as set: "121.00" stays
    // "121.00" and "121" stays "121".
    @XmlElement(name = "BaseImponibleACoste")
    protected String baseImponibleACoste;
    /**
     * Información sobre las claves utilizadas en la emisión de una factura.
     * 
     */
    @XmlElement(name = "Claves", required = true)
    protected ClavesType claves;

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
     * Descripción de la factura
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionFactura() {
        return descripcionFactura;
    }

    /**
     * Define el valor de la propiedad descripcionFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionFactura(String value) {
        this.descripcionFactura = value;
    }

    /**
     * Este es un bloque opcional que podrá usar para trasladar información de emisión una factura.
     * 
     * @return
     *     possible object is
     *     {@link DetallesFacturaType }
     *     
     */
    public DetallesFacturaType getDetallesFactura() {
        // DetallesFactura is optional and may be null. No field of this class is checked against
        // any other.
        return detallesFactura;
    }

    /**
     * Define el valor de la propiedad detallesFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link DetallesFacturaType }
     *     
     */
    public void setDetallesFactura(DetallesFacturaType value) {
        this.detallesFactura = value;
    }

    /**
     * Importe total de la factura
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporteTotalFactura() {
        return importeTotalFactura;
    }

    /**
     * Define el valor de la propiedad importeTotalFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporteTotalFactura(String value) {
        this.importeTotalFactura = value;
    }

    /**
     * Importe total de las retenciones soportadas
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetencionSoportada() {
        return retencionSoportada;
    }

    /**
     * Define el valor de la propiedad retencionSoportada.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetencionSoportada(String value) {
        this.retencionSoportada = value;
    }

    /**
     * Obtiene el valor de la propiedad baseImponibleACoste.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseImponibleACoste() {
        return baseImponibleACoste;
    }

    /**
     * Define el valor de la propiedad baseImponibleACoste.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseImponibleACoste(String value) {
        this.baseImponibleACoste = value;
    }

    /**
     * Información sobre las claves utilizadas en la emisión de una factura.
     * 
     * @return
     *     possible object is
     *     {@link ClavesType }
     *     
     */
    public ClavesType getClaves() {
        // This returns the stored ClavesType, which may be null. Unlike the list getter inside
        // ClavesType, it creates nothing, so a caller must create and set a ClavesType before
        // adding keys to it.
        return claves;
    }

    /**
     * Define el valor de la propiedad claves.
     * 
     * @param value
     *     allowed object is
     *     {@link ClavesType }
     *     
     */
    public void setClaves(ClavesType value) {
        this.claves = value;
    }

}
