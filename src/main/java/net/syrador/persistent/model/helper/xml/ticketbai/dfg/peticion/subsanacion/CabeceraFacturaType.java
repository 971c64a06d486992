package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Cabecera
 * 
 * <p>Clase Java para CabeceraFacturaType complex type.
 * 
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

    // Fields are bound directly, and propOrder names Java fields, not XML elements. Renaming a
    // field without updating propOrder makes JAXB context creation fail. Output order follows
    // propOrder: series, number, date, time, then the optional flags and the two rectification
    // blocks.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // required affects the schema only. The setter accepts null, and a null number is simply not
    // written.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Date and time are held as free text. No format check happens in this class, so the caller
    // must set exactly the text the schema expects.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    /**
     * Indica si se trata de factura simplificada.
     * 
     */
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoType facturaSimplificada;
    /**
     * Indica si la factura emitida es sustituida por una factura simplificada.
     * 
     */
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoType facturaEmitidaSustitucionSimplificada;
    /**
     * Bloque de detalle de factura rectificativa
     * 
     */
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaType facturaRectificativa;
    /**
     * Bloque de detalle de factura rectificadas por la actual.
     * 
     */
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
     * Indica si se trata de factura simplificada.
     * 
     * @return
     *     possible object is
     *     {@link SiNoType }
     *     
     */
    public SiNoType getFacturaSimplificada() {
        // Null means the element is absent, which is a different output from setting an explicit
        // SiNoType value.
        return facturaSimplificada;
    }

    /**
     * Define el valor de la propiedad facturaSimplificada.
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
     * Indica si la factura emitida es sustituida por una factura simplificada.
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
     * Define el valor de la propiedad facturaEmitidaSustitucionSimplificada.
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
     * Bloque de detalle de factura rectificativa
     * 
     * @return
     *     possible object is
     *     {@link FacturaRectificativaType }
     *     
     */
    public FacturaRectificativaType getFacturaRectificativa() {
        // The two rectification blocks are independent fields. Nothing here ties
        // FacturaRectificativa to FacturasRectificadasSustituidas, so any consistency between them
        // is up to the caller.
        return facturaRectificativa;
    }

    /**
     * Define el valor de la propiedad facturaRectificativa.
     * 
     * @param value
     *     allowed object is
     *     {@link FacturaRectificativaType }
     *     
     */
    public void setFacturaRectificativa(FacturaRectificativaType value) {
        this.facturaRectificativa = value;
    }

    /**
     * Bloque de detalle de factura rectificadas por la actual.
     * 
     * @return
     *     possible object is
     *     {@link FacturasRectificadasSustituidasType }
     *     
     */
    public FacturasRectificadasSustituidasType getFacturasRectificadasSustituidas() {
        // This returns the stored reference itself, so changes made through it alter this header.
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
        this.facturasRectificadasSustituidas = value;
    }

}
