/*
 * Holds one line of a received-invoice VAT breakdown that JAXB reads from or writes to XML, with
 * one getter and setter pair per element. Because access is by field, JAXB reads and writes the
 * protected fields directly, so the accessors serve only Java callers and nothing checks or
 * converts what they pass. Amounts and rates stay as text exactly as they appear in the XML, so
 * any arithmetic needs parsing by the caller.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list names Java fields, not XML element names, and fixes the order in which the
 * elements are written. Renaming a field without updating this list makes JAXB reject the class
 * when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleRentaIVAFacturaRecibidaType", propOrder = {
    "compraBienesCorrientesGastosBienesInversion",
    "inversionSujetoPasivo",
    "baseImponible",
    "tipoImpositivo",
    "cuotaSoportada",
    "cuotaDeducibleIVA",
    "porcentajeCompensacionREAGYP",
    "importeCompensacionREAGYP"
})
public class DetalleRentaIVAFacturaRecibidaType {

    // Marked required, but that flag only shapes the generated schema. The setter accepts null,
    // and a null field is left out when marshalling.
    @XmlElement(name = "CompraBienesCorrientesGastosBienesInversion", required = true)
    @XmlSchemaType(name = "string")
    protected TipoCompraGastoBienEnum compraBienesCorrientesGastosBienesInversion;
    @XmlElement(name = "InversionSujetoPasivo", required = true)
    @XmlSchemaType(name = "string")
    protected SiNoEnum inversionSujetoPasivo;
    // Kept as a string, so a value like "100.50" passes through unparsed and keeps whatever format
    // the XML carried.
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;
    @XmlElement(name = "TipoImpositivo")
    protected String tipoImpositivo;
    @XmlElement(name = "CuotaSoportada")
    protected String cuotaSoportada;
    @XmlElement(name = "CuotaDeducibleIVA")
    protected String cuotaDeducibleIVA;
    @XmlElement(name = "PorcentajeCompensacionREAGYP")
    protected String porcentajeCompensacionREAGYP;
    @XmlElement(name = "ImporteCompensacionREAGYP")
    protected String importeCompensacionREAGYP;

    public TipoCompraGastoBienEnum getCompraBienesCorrientesGastosBienesInversion() {
        return compraBienesCorrientesGastosBienesInversion;
    }

    public void setCompraBienesCorrientesGastosBienesInversion(TipoCompraGastoBienEnum value) {
        this.compraBienesCorrientesGastosBienesInversion = value;
    }

    public SiNoEnum getInversionSujetoPasivo() {
        return inversionSujetoPasivo;
    }

    public void setInversionSujetoPasivo(SiNoEnum value) {
        this.inversionSujetoPasivo = value;
    }

    public String getBaseImponible() {
        return baseImponible;
    }

    public void setBaseImponible(String value) {
        this.baseImponible = value;
    }

    public String getTipoImpositivo() {
        return tipoImpositivo;
    }

    public void setTipoImpositivo(String value) {
        this.tipoImpositivo = value;
    }

    public String getCuotaSoportada() {
        return cuotaSoportada;
    }

    public void setCuotaSoportada(String value) {
        this.cuotaSoportada = value;
    }

    public String getCuotaDeducibleIVA() {
        return cuotaDeducibleIVA;
    }

    public void setCuotaDeducibleIVA(String value) {
        this.cuotaDeducibleIVA = value;
    }

    public String getPorcentajeCompensacionREAGYP() {
        return porcentajeCompensacionREAGYP;
    }

    public void setPorcentajeCompensacionREAGYP(String value) {
        this.porcentajeCompensacionREAGYP = value;
    }

    public String getImporteCompensacionREAGYP() {
        return importeCompensacionREAGYP;
    }

    public void setImporteCompensacionREAGYP(String value) {
        this.importeCompensacionREAGYP = value;
    }
}
