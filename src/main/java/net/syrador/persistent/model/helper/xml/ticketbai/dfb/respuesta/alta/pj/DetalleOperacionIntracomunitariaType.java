package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for DetalleOperacionIntracomunitariaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleOperacionIntracomunitariaType", propOrder = {
    "emisorFacturaRecibida",
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "declarado",
    "detalleOperacion"
})
public class DetalleOperacionIntracomunitariaType {

    // propOrder fixes the element order EmisorFacturaRecibida, SerieFactura, NumFactura,
    // FechaExpedicionFactura, Declarado, DetalleOperacion. Each entry must match a field name, or
    // JAXB context creation fails.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoPersonaType emisorFacturaRecibida;
    // SerieFactura is the only optional element here; the other five are marked required, which
    // the marshaller checks only when a schema is set.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Held as plain text, so no date format is checked or converted in this class.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Same type as the depositary in DepositoPJType, so the NIF and IDOtro choice applies here
    // too.
    @XmlElement(name = "Declarado", required = true)
    protected DeclaradoIntracomunitarioType declarado;
    @XmlElement(name = "DetalleOperacion", required = true)
    protected DetalleOperacionType detalleOperacion;

    /**
     * Gets the value of the emisorFacturaRecibida property.
     *
     * @return
     *     possible object is
     *     {@link DocumentoPersonaType }
     *
     */
    public DocumentoPersonaType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    /**
     * Sets the value of the emisorFacturaRecibida property.
     *
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *
     */
    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        // The object is stored by reference, so later changes made by the caller show up when this
        // instance is marshalled.
        this.emisorFacturaRecibida = value;
    }

    /**
     * Gets the value of the serieFactura property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerieFactura() {
        return serieFactura;
    }

    /**
     * Sets the value of the serieFactura property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    /**
     * Gets the value of the numFactura property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumFactura() {
        return numFactura;
    }

    /**
     * Sets the value of the numFactura property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    /**
     * Gets the value of the fechaExpedicionFactura property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    /**
     * Sets the value of the fechaExpedicionFactura property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaExpedicionFactura(String value) {
        this.fechaExpedicionFactura = value;
    }

    /**
     * Gets the value of the declarado property.
     *
     * @return
     *     possible object is
     *     {@link DeclaradoIntracomunitarioType }
     *
     */
    public DeclaradoIntracomunitarioType getDeclarado() {
        return declarado;
    }

    /**
     * Sets the value of the declarado property.
     *
     * @param value
     *     allowed object is
     *     {@link DeclaradoIntracomunitarioType }
     *
     */
    public void setDeclarado(DeclaradoIntracomunitarioType value) {
        // The reference is kept, not copied; sharing one instance between parents makes edits
        // through either one visible in both.
        this.declarado = value;
    }

    /**
     * Gets the value of the detalleOperacion property.
     *
     * @return
     *     possible object is
     *     {@link DetalleOperacionType }
     *
     */
    public DetalleOperacionType getDetalleOperacion() {
        return detalleOperacion;
    }

    /**
     * Sets the value of the detalleOperacion property.
     *
     * @param value
     *     allowed object is
     *     {@link DetalleOperacionType }
     *
     */
    public void setDetalleOperacion(DetalleOperacionType value) {
        this.detalleOperacion = value;
    }

}
