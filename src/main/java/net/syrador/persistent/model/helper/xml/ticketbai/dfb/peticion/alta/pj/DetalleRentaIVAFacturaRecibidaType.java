/*
 * Carries the tax breakdown of one received-invoice entry as JAXB-bound fields: a purchase
 * category, a SiNoEnum flag, and a set of amounts and rates. The two enum fields are declared as
 * xs:string in the schema. Every amount and percentage is held as a String and emitted as given,
 * with no arithmetic or rounding in this class. Setters only assign, so any consistency between
 * base, rate and quota must come from the code that fills the object.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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

    // @XmlSchemaType declares this element as xs:string in any generated schema, even though the
    // Java field is an enum.
    @XmlElement(name = "CompraBienesCorrientesGastosBienesInversion", required = true)
    @XmlSchemaType(name = "string")
    protected TipoCompraGastoBienEnum compraBienesCorrientesGastosBienesInversion;
    @XmlElement(name = "InversionSujetoPasivo", required = true)
    @XmlSchemaType(name = "string")
    protected SiNoEnum inversionSujetoPasivo;
    // The only required amount; the other amount fields are optional and are left out of the
    // output when null.
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;
    @XmlElement(name = "TipoImpositivo")
    protected String tipoImpositivo;
    @XmlElement(name = "CuotaSoportada")
    protected String cuotaSoportada;
    @XmlElement(name = "CuotaDeducibleIVA")
    protected String cuotaDeducibleIVA;
    // Percentage and amount are independent fields; nothing here derives one from the other or
    // from BaseImponible.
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
