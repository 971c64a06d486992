/*
 * One VAT line for JAXB, written in this order: base, rate, charged VAT quota,
 * equivalence-surcharge rate and quota, and a yes/no flag. Every amount is a caller-formatted
 * string, so this class performs no arithmetic. The values the caller sets are what appear in the
 * XML.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportesDetalleIVAType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesDetalleIVAType", propOrder = {
    "baseImponible",
    "tipoImpositivo",
    "cuotaIVARepercutida",
    "tipoRecargoEquivalencia",
    "cuotaRecargoEquivalencia",
    "operacionEnRecargoDeEquivalenciaORegimenSimplificado"
})
public class ImportesDetalleIVAType {

    // Only the base is required; every other element is optional and is left out when null.
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;
    // Nothing here derives the quota from base times rate. For a base of 100.00 at a rate of
    // 21.00, the caller must compute 21.00 and set it as CuotaIVARepercutida itself.
    @XmlElement(name = "TipoImpositivo")
    protected String tipoImpositivo;
    @XmlElement(name = "CuotaIVARepercutida")
    protected String cuotaIVARepercutida;
    // The surcharge rate and surcharge quota are independent fields; setting one does not fill or
    // clear the other.
    @XmlElement(name = "TipoRecargoEquivalencia")
    protected String tipoRecargoEquivalencia;
    @XmlElement(name = "CuotaRecargoEquivalencia")
    protected String cuotaRecargoEquivalencia;
    // Written as S or N through the string schema type; when null, the element is omitted.
    @XmlElement(name = "OperacionEnRecargoDeEquivalenciaORegimenSimplificado")
    @XmlSchemaType(name = "string")
    protected SiNoEnum operacionEnRecargoDeEquivalenciaORegimenSimplificado;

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

    public String getCuotaIVARepercutida() {
        return cuotaIVARepercutida;
    }

    public void setCuotaIVARepercutida(String value) {
        this.cuotaIVARepercutida = value;
    }

    public String getTipoRecargoEquivalencia() {
        return tipoRecargoEquivalencia;
    }

    public void setTipoRecargoEquivalencia(String value) {
        this.tipoRecargoEquivalencia = value;
    }

    public String getCuotaRecargoEquivalencia() {
        return cuotaRecargoEquivalencia;
    }

    public void setCuotaRecargoEquivalencia(String value) {
        this.cuotaRecargoEquivalencia = value;
    }

    public SiNoEnum getOperacionEnRecargoDeEquivalenciaORegimenSimplificado() {
        return operacionEnRecargoDeEquivalenciaORegimenSimplificado;
    }

    public void setOperacionEnRecargoDeEquivalenciaORegimenSimplificado(SiNoEnum value) {
        this.operacionEnRecargoDeEquivalenciaORegimenSimplificado = value;
    }

}
