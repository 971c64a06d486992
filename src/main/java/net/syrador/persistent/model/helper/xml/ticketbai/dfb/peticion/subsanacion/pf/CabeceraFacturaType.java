/*
 * Binds the invoice header of a request to XML, with fields serialized directly in propOrder:
 * series, number, issue date, two SiNoEnum flags, then the two correction blocks. Only NumFactura
 * and FechaExpedicionFactura are marked required; the rest are optional and are left out of the
 * output while null. No setter checks or normalizes its input, so the format of each value and the
 * consistency between the flags and the nested blocks rest with the caller.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CabeceraFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CabeceraFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "facturaSimplificada",
    "facturaEmitidaSustitucionSimplificada",
    "facturaRectificativa",
    "facturasRectificadasSustituidas"
})
public class CabeceraFacturaType {

    // SerieFactura is optional; leaving it null writes the invoice number with no series element
    // before it.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Dates are held as text in the dd-MM-yyyy form the caller formats.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // Both flags are serialized as the enum's text; a null flag drops its element instead of
    // writing a default.
    @XmlElement(name = "FacturaSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaSimplificada;
    @XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
    @XmlSchemaType(name = "string")
    protected SiNoEnum facturaEmitidaSustitucionSimplificada;
    // The two correction blocks are independent fields: setting one neither clears nor fills the
    // other, and either may be null.
    @XmlElement(name = "FacturaRectificativa")
    protected FacturaRectificativaImporteType facturaRectificativa;
    @XmlElement(name = "FacturasRectificadasSustituidas")
    protected FacturasRectificadasSustituidasType facturasRectificadasSustituidas;

    public String getSerieFactura() {
        return serieFactura;
    }

    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    public String getNumFactura() {
        return numFactura;
    }

    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    // The string goes out unchanged, so a date in any other form reaches the XML as it was given.
    public void setFechaExpedicionFactura(String value) {
        this.fechaExpedicionFactura = value;
    }

    public SiNoEnum getFacturaSimplificada() {
        return facturaSimplificada;
    }

    public void setFacturaSimplificada(SiNoEnum value) {
        this.facturaSimplificada = value;
    }

    public SiNoEnum getFacturaEmitidaSustitucionSimplificada() {
        return facturaEmitidaSustitucionSimplificada;
    }

    public void setFacturaEmitidaSustitucionSimplificada(SiNoEnum value) {
        this.facturaEmitidaSustitucionSimplificada = value;
    }

    public FacturaRectificativaImporteType getFacturaRectificativa() {
        return facturaRectificativa;
    }

    public void setFacturaRectificativa(FacturaRectificativaImporteType value) {
        this.facturaRectificativa = value;
    }

    public FacturasRectificadasSustituidasType getFacturasRectificadasSustituidas() {
        return facturasRectificadasSustituidas;
    }

    public void setFacturasRectificadasSustituidas(FacturasRectificadasSustituidasType value) {
        this.facturasRectificadasSustituidas = value;
    }

}
