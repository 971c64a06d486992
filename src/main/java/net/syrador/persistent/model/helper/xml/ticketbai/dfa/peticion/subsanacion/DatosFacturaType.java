package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order, and FIELD access means each mapped field must be listed
 * there. All amounts and dates are plain Strings, so no arithmetic or parsing happens in this
 * class.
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

    // Optional; when null, no FechaOperacion element is written.
    @XmlElement(name = "FechaOperacion")
    protected String fechaOperacion;
    @XmlElement(name = "DescripcionFactura", required = true)
    protected String descripcionFactura;
    // Optional. Nothing here ties these detail lines to ImporteTotalFactura.
    @XmlElement(name = "DetallesFactura")
    protected DetallesFacturaType detallesFactura;
    // Required and kept as text. Decimal separator and scale must be set by the caller, because
    // the value goes to XML unchanged; "100.50" and "100,5" are both accepted here.
    @XmlElement(name = "ImporteTotalFactura", required = true)
    protected String importeTotalFactura;
    // RetencionSoportada and BaseImponibleACoste are optional, and null omits each element.
    @XmlElement(name = "RetencionSoportada")
    protected String retencionSoportada;
    @XmlElement(name = "BaseImponibleACoste")
    protected String baseImponibleACoste;
    // Marked required, yet setClaves(null) is accepted. Without schema validation the element is
    // then silently left out of the output.
    @XmlElement(name = "Claves", required = true)
    protected ClavesType claves;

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
     * Gets the value of the descripcionFactura property.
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
     * Sets the value of the descripcionFactura property.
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
     * Gets the value of the detallesFactura property.
     * 
     * @return
     *     possible object is
     *     {@link DetallesFacturaType }
     *     
     */
    public DetallesFacturaType getDetallesFactura() {
        return detallesFactura;
    }

    /**
     * Sets the value of the detallesFactura property.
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
     * Gets the value of the importeTotalFactura property.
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
     * Sets the value of the importeTotalFactura property.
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
     * Gets the value of the retencionSoportada property.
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
     * Sets the value of the retencionSoportada property.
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
     * Gets the value of the baseImponibleACoste property.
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
     * Sets the value of the baseImponibleACoste property.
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
     * Gets the value of the claves property.
     * 
     * @return
     *     possible object is
     *     {@link ClavesType }
     *     
     */
    public ClavesType getClaves() {
        return claves;
    }

    /**
     * Sets the value of the claves property.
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
