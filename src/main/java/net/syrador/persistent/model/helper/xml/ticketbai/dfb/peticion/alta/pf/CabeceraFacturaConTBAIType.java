package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Invoice header. Children are written in propOrder sequence. Only NumFactura and the expedition
 * date and time are required; the other five are optional and are left out when null.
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

    // Optional series. A null value writes no SerieFactura element, so the number stands alone.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // Kept as text, so leading zeros and any non-numeric characters are written exactly as given.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The date is a plain string and is written unchanged. The caller must supply the format the
    // schema expects, because no date conversion happens here.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // The time is also a plain string with no formatting or time-zone handling applied here.
    @XmlElement(name = "HoraExpedicionFactura", required = true)
    protected String horaExpedicionFactura;
    // Held as an enum but written as its schema string value. A null value leaves the flag out
    // entirely. An unknown value read from XML becomes null.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaSimplificada;
    // Same enum-to-string mapping as the flag above. A null value leaves the element out.
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaEmitidaSustitucionSimplificada;
    // Optional. A null value leaves out the whole FacturaRectificativa element.
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaImporteType facturaRectificativa;
    // Optional. A null value leaves out the whole FacturasRectificadasSustituidas element.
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
     *     {@link SiNoEnum }
     *     
     */
    public SiNoEnum getFacturaSimplificada() {
        return facturaSimplificada;
    }

    /**
     * Sets the value of the facturaSimplificada property.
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
     * Gets the value of the facturaEmitidaSustitucionSimplificada property.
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
     * Sets the value of the facturaEmitidaSustitucionSimplificada property.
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
     * Gets the value of the facturaRectificativa property.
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
     * Sets the value of the facturaRectificativa property.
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
        this.facturasRectificadasSustituidas = value;
    }

}
