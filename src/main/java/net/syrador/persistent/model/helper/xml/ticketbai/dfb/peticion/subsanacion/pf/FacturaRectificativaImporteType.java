/*
 * Describes a rectification by a Codigo from R1 to R5, a Tipo of S or I, and an optional
 * ImporteRectificacionSustitutiva block, marshalled in that order. Codigo and Tipo are enums
 * written as their constant names, so only declared codes can be produced. The class itself does
 * not link the amounts block to Tipo.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FacturaRectificativaImporteType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaRectificativaImporteType", propOrder = {
    "codigo",
    "tipo",
    "importeRectificacionSustitutiva"
})
public class FacturaRectificativaImporteType {

    // Written as the constant name; for example, R2 marshals as the element text R2.
    @XmlElement(name = "Codigo", required = true)
    @XmlSchemaType(name = "string")
    protected ClaveCodigoFacturaRectificativaEnum codigo;
    // For example, ClaveTipoRectificativaEnum.S marshals as the element text S.
    @XmlElement(name = "Tipo", required = true)
    @XmlSchemaType(name = "string")
    protected ClaveTipoRectificativaEnum tipo;
    // Only set for a rectification by substitution (Tipo S).
    @XmlElement(name = "ImporteRectificacionSustitutiva")
    protected ImporteRectificacionSustitutivaType importeRectificacionSustitutiva;

    public ClaveCodigoFacturaRectificativaEnum getCodigo() {
        return codigo;
    }

    public void setCodigo(ClaveCodigoFacturaRectificativaEnum value) {
        this.codigo = value;
    }

    public ClaveTipoRectificativaEnum getTipo() {
        return tipo;
    }

    public void setTipo(ClaveTipoRectificativaEnum value) {
        this.tipo = value;
    }

    public ImporteRectificacionSustitutivaType getImporteRectificacionSustitutiva() {
        return importeRectificacionSustitutiva;
    }

    // Stores any value regardless of tipo; pass null to drop the element.
    public void setImporteRectificacionSustitutiva(ImporteRectificacionSustitutivaType value) {
        this.importeRectificacionSustitutiva = value;
    }

}
