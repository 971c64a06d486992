/*
 * Holds one VAT breakdown line of a received invoice as a JAXB-bound bean, where each field maps
 * to one child element written in the order set by propOrder. The two enum fields and the taxable
 * base are flagged required, and the other five amounts and rates are optional. Amounts and rates
 * are plain strings, so they are marshalled exactly as set, with no parsing, rounding or
 * formatting in this class.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly. The getters and setters serve Java
 * callers only, so logic added to them would not run during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleRentaIVAFacturaRecibidaType",
        propOrder = { "compraBienesCorrientesGastosBienesInversion", "inversionSujetoPasivo", "baseImponible",
                "tipoImpositivo", "cuotaSoportada", "cuotaDeducibleIVA", "porcentajeCompensacionREAGYP",
                "importeCompensacionREAGYP" })
public class DetalleRentaIVAFacturaRecibidaType {
    
    // Required only in the schema metadata; neither this setter nor any other code here rejects
    // null.
    @XmlElement(name = "CompraBienesCorrientesGastosBienesInversion", required = true)
    @XmlSchemaType(name = "string")
    protected TipoCompraGastoBienEnum compraBienesCorrientesGastosBienesInversion;
    @XmlElement(name = "InversionSujetoPasivo", required = true)
    @XmlSchemaType(name = "string")
    protected SiNoEnum inversionSujetoPasivo;
    // Kept as String so the exact decimal text round-trips unchanged: "100.00" is sent as "100.00"
    // and "100" as "100".
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;
    // These are optional elements, so a null field is left out of the output rather than written
    // empty.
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
