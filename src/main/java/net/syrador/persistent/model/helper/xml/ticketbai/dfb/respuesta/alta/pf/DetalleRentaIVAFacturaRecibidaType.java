package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * +-------------------------------------------------------------------------------------
 * |Elemento 							Tipo/Valores	Long. Máx. Obl. Descripción
 * +-------------------------------------------------------------------------------------
 * |CompraBienesCorrientesGastosBienesInversion TipoCompraGastoBienEnum -    S Naturaleza de la compra: 
 * 																			- S - Compra de los bienes corrientes o servicios y gastos 
 * 																					de mantenimiento.
 * 																			- N - Compra de los bienes de inversión.
 * 
 * |InversionSujetoPasivo 		SiNoEnum 		-	S Si se trata de una inversión en la que el sujeto 
 * 														pasivo es el contribuyente.
 * 														- S
 * 														- N
 * |BaseImponible 				Numérico 		12,2 S Información del desglose de los importes del 
 * 														documento.
 * |TipoImpositivo 				Numérico 		15,2 N Tipo impositivo aplicado. Incluye los típos de 
 * 														IGIC, IPSI y IVA.
 * |CuotaSoportada 				Numérico 		12,2 N Cuota soportada.
 * |CuotaDeducibleIVA 			Numérico 		12,2 N Cuota deducible del IVA.
 * |PorcentajeCompensacionREAGYP Numérico 		15,2 N Porcentaje de compensación REAGyP aplicado.
 * |ImporteCompensacionREAGYP 	Numérico 		12,2 N Importe total de la compensación REAGyP aplicado.
 * +-------------------------------------------------------------------------------------
 * 
 *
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

    // Both enums are written as xs:string values, and the text for each constant comes from the
    // enum type, not from this class. Both fields are required, but a null is omitted on marshal.
    @XmlElement(name = "CompraBienesCorrientesGastosBienesInversion", required = true)
    @XmlSchemaType(name = "string")
    protected TipoCompraGastoBienEnum compraBienesCorrientesGastosBienesInversion;
    @XmlElement(name = "InversionSujetoPasivo", required = true)
    @XmlSchemaType(name = "string")
    protected SiNoEnum inversionSujetoPasivo;
    // All amounts and percentages are strings, so no arithmetic or rounding happens here. A
    // BaseImponible of "100.00" with TipoImpositivo "21.00" does not yield a CuotaSoportada of
    // "21.00" by itself; each value must be set.
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;
    // Among the figures only BaseImponible is required. The other five are optional and omitted
    // when null.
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
