package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder, not field order, sets the XML element order. With FIELD access every mapped field
 * must appear in propOrder, or JAXB fails when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CabeceraFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "horaExpedicionFactura",
    "facturaSimplificada",
    "facturaEmitidaSustitucionSimplificada",
    "facturaRectificativa",
    "facturasRectificadasSustituidas"
})
public class CabeceraFacturaType {

    // The only optional text field here; null leaves SerieFactura out of the output entirely.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // NumFactura, FechaExpedicionFactura and HoraExpedicionFactura are required but kept as plain
    // String. Nothing here parses or checks the date or time format, so the caller must supply the
    // exact text expected.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    // The two SiNoType fields are optional. Null omits the element, which is not the same as
    // sending either value explicitly.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoType facturaSimplificada;
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoType facturaEmitidaSustitucionSimplificada;
    // Both nested parts are optional and independent. Nothing here requires
    // FacturasRectificadasSustituidas when FacturaRectificativa is set, or the other way round.
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaType facturaRectificativa;
    @XmlElement(name = "FacturasRectificadasSustituidas")
    protected FacturasRectificadasSustituidasType facturasRectificadasSustituidas;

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
        // Returns the text as stored; no conversion to a date type takes place.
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
     * Gets the value of the horaExpedicionFactura property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoraExpedicionFactura() {
        return horaExpedicionFactura;
    }

    /**
     * Sets the value of the horaExpedicionFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoraExpedicionFactura(String value) {
        this.horaExpedicionFactura = value;
    }

    /**
     * Gets the value of the facturaSimplificada property.
     * 
     * @return
     *     possible object is
     *     {@link SiNoType }
     *     
     */
    public SiNoType getFacturaSimplificada() {
        return facturaSimplificada;
    }

    /**
     * Sets the value of the facturaSimplificada property.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoType }
     *     
     */
    public void setFacturaSimplificada(SiNoType value) {
        this.facturaSimplificada = value;
    }

    /**
     * Gets the value of the facturaEmitidaSustitucionSimplificada property.
     * 
     * @return
     *     possible object is
     *     {@link SiNoType }
     *     
     */
    public SiNoType getFacturaEmitidaSustitucionSimplificada() {
        return facturaEmitidaSustitucionSimplificada;
    }

    /**
     * Sets the value of the facturaEmitidaSustitucionSimplificada property.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoType }
     *     
     */
    public void setFacturaEmitidaSustitucionSimplificada(SiNoType value) {
        this.facturaEmitidaSustitucionSimplificada = value;
    }

    /**
     * Gets the value of the facturaRectificativa property.
     * 
     * @return
     *     possible object is
     *     {@link FacturaRectificativaType }
     *     
     */
    public FacturaRectificativaType getFacturaRectificativa() {
        return facturaRectificativa;
    }

    /**
     * Sets the value of the facturaRectificativa property.
     * 
     * @param value
     *     allowed object is
     *     {@link FacturaRectificativaType }
     *     
     */
    public void setFacturaRectificativa(FacturaRectificativaType value) {
        // Accepts null, which removes the element from the next marshal.
        this.facturaRectificativa = value;
    }

    /**
     * Gets the value of the facturasRectificadasSustituidas property.
     * 
     * @return
     *     possible object is
     *     {@link FacturasRectificadasSustituidasType }
     *     
     */
    public FacturasRectificadasSustituidasType getFacturasRectificadasSustituidas() {
        return facturasRectificadasSustituidas;
    }

    /**
     * Sets the value of the facturasRectificadasSustituidas property.
     * 
     * @param value
     *     allowed object is
     *     {@link FacturasRectificadasSustituidasType }
     *     
     */
    public void setFacturasRectificadasSustituidas(FacturasRectificadasSustituidasType value) {
        // Replaces the whole nested object; there is no merge with an earlier value.
        this.facturasRectificadasSustituidas = value;
    }

}
