package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CabeceraFacturaConTBAIType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CabeceraFacturaConTBAIType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "horaExpedicionFactura",
    "facturaSimplificada",
    "facturaEmitidaSustitucionSimplificada",
    "facturaRectificativa",
    "facturasRectificadasSustituidas"
})
public class CabeceraFacturaConTBAIType {

    // JAXB writes these elements in propOrder sequence, so reordering propOrder changes the output
    // order. SerieFactura is optional and is omitted when null.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // Required, like the date and time below, though the setters accept null.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Date and time are kept as plain strings in whatever format the caller supplies; this class
    // does no parsing or checking.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    // Declared as an xsd:string in the schema and written through SiNoEnum's own XML mapping.
    // Optional, so null leaves the element out.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaSimplificada;
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaEmitidaSustitucionSimplificada;
    // Optional nested structures; each is written only when non-null.
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaImporteType facturaRectificativa;
    @XmlElement(name = "FacturasRectificadasSustituidas")
    protected FacturasRectificadasSustituidasType facturasRectificadasSustituidas;

    /**
     * Obtiene el valor de la propiedad serieFactura.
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
     * Define el valor de la propiedad serieFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerieFactura(String value) {
        // An empty string is written as an empty element, whereas null omits it.
        this.serieFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad numFactura.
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
     * Define el valor de la propiedad numFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFactura(String value) {
        // The number is held as text, so leading zeros or letters in the value pass through
        // unchanged.
        this.numFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaExpedicionFactura.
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
     * Define el valor de la propiedad fechaExpedicionFactura.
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
     * Obtiene el valor de la propiedad horaExpedicionFactura.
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
     * Define el valor de la propiedad horaExpedicionFactura.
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
     * Obtiene el valor de la propiedad facturaSimplificada.
     * 
     * @return
     *     possible object is
     *     {@link SiNoEnum }
     *     
     */
    public SiNoEnum getFacturaSimplificada() {
        return facturaSimplificada;
    }

    /**
     * Define el valor de la propiedad facturaSimplificada.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoEnum }
     *     
     */
    public void setFacturaSimplificada(SiNoEnum value) {
        // Null omits the element entirely; it is not turned into either SiNoEnum value.
        this.facturaSimplificada = value;
    }

    /**
     * Obtiene el valor de la propiedad facturaEmitidaSustitucionSimplificada.
     * 
     * @return
     *     possible object is
     *     {@link SiNoEnum }
     *     
     */
    public SiNoEnum getFacturaEmitidaSustitucionSimplificada() {
        return facturaEmitidaSustitucionSimplificada;
    }

    /**
     * Define el valor de la propiedad facturaEmitidaSustitucionSimplificada.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoEnum }
     *     
     */
    public void setFacturaEmitidaSustitucionSimplificada(SiNoEnum value) {
        this.facturaEmitidaSustitucionSimplificada = value;
    }

    /**
     * Obtiene el valor de la propiedad facturaRectificativa.
     * 
     * @return
     *     possible object is
     *     {@link FacturaRectificativaImporteType }
     *     
     */
    public FacturaRectificativaImporteType getFacturaRectificativa() {
        return facturaRectificativa;
    }

    /**
     * Define el valor de la propiedad facturaRectificativa.
     * 
     * @param value
     *     allowed object is
     *     {@link FacturaRectificativaImporteType }
     *     
     */
    public void setFacturaRectificativa(FacturaRectificativaImporteType value) {
        // Stores the given object itself, not a copy, so later changes to it appear in the
        // marshalled header.
        this.facturaRectificativa = value;
    }

    /**
     * Obtiene el valor de la propiedad facturasRectificadasSustituidas.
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
     * Define el valor de la propiedad facturasRectificadasSustituidas.
     * 
     * @param value
     *     allowed object is
     *     {@link FacturasRectificadasSustituidasType }
     *     
     */
    public void setFacturasRectificadasSustituidas(FacturasRectificadasSustituidasType value) {
        // The caller's object is kept rather than copied, as with the other setters.
        this.facturasRectificadasSustituidas = value;
    }

}
