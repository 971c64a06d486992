package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CabeceraFacturaConTBAIType complex type.</p>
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

    // Elements are written in propOrder order, whatever order fields or setters are touched.
    // SerieFactura is optional, and null omits it.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // The number is kept as text, so leading zeros and letters survive unchanged.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Date and time are plain strings with no parsing or format check here. They reach the XML
    // exactly as set.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    // Optional flag restricted to SiNoEnum constants. When null, the element is omitted.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaSimplificada;
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaEmitidaSustitucionSimplificada;
    // Optional, and omitted when null. Setting it neither clears nor checks
    // FacturasRectificadasSustituidas.
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaImporteType facturaRectificativa;
    // Optional holder. When null, the whole FacturasRectificadasSustituidas element is omitted.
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
        // Passing null removes the series from the output.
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
        // Stored verbatim, so callers must supply the format the schema expects.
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
        // Stored verbatim like the date, with no check that it pairs with FechaExpedicionFactura.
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
        // Null leaves the element out entirely. It is not converted to a default constant.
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
        // Stores the reference, so later edits to the passed object are reflected when
        // marshalling.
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
        // Replaces the whole holder, with no merging into any previous one.
        this.facturasRectificadasSustituidas = value;
    }
}
