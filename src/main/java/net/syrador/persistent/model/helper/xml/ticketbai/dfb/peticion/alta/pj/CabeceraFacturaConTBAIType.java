package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CabeceraFacturaConTBAIType complex type.
 * 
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

    // With field access JAXB reads these fields directly, and propOrder above fixes the output
    // order. A field renamed here must also be renamed in propOrder, or building the JAXB context
    // fails. A null optional field such as this one is left out of the XML.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // required = true only shapes the generated schema. JAXB does not check it when marshalling,
    // so a null here is dropped without error and the gap shows up only when the document is
    // validated.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Date and time are kept as plain strings that nothing here parses or formats. The caller must
    // supply the exact text expected, and an empty string is written as an empty element.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    // @XmlSchemaType declares the enum as xs:string. The XML text is whatever SiNoEnum maps the
    // constant to, and null omits the element.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaSimplificada;
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaEmitidaSustitucionSimplificada;
    // Both nested objects are stored by reference, not copied, so later changes to the object
    // passed in still show up when this header is marshalled.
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
        this.facturasRectificadasSustituidas = value;
    }

}
