package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgenciaViajeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = {"declarado", "importeTotal", "otraInformacionTrascendenciaTributaria"})
public class AgenciaViajeType {

    // propOrder fixes the output order as Declarado, ImporteTotal, then
    // OtraInformacionTrascendenciaTributaria. Changing the order in propOrder changes the element
    // order in the XML.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // The amount is kept as a String, so it is written exactly as set, with no numeric parsing,
    // rounding or decimal formatting. Any format rule must be applied before calling the setter.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // This element is not marked required. A null value leaves it out of the output entirely.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

    /**
     * Obtiene el valor de la propiedad declarado.
     *
     * @return
     * possible object is
     * {@link DocumentoPersonaType }
     *
     */
    public DocumentoPersonaType getDeclarado() {
        return declarado;
    }

    /**
     * Define el valor de la propiedad declarado.
     *
     * @param value
     * allowed object is
     * {@link DocumentoPersonaType }
     *
     */
    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    /**
     * Obtiene el valor de la propiedad importeTotal.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Define el valor de la propiedad importeTotal.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

    /**
     * Obtiene el valor de la propiedad otraInformacionTrascendenciaTributaria.
     *
     * @return
     * possible object is
     * {@link OtraInformacionTrascendenciaTributariaPJType }
     *
     */
    public OtraInformacionTrascendenciaTributariaPJType getOtraInformacionTrascendenciaTributaria() {
        return otraInformacionTrascendenciaTributaria;
    }

    /**
     * Define el valor de la propiedad otraInformacionTrascendenciaTributaria.
     *
     * @param value
     * allowed object is
     * {@link OtraInformacionTrascendenciaTributariaPJType }
     *
     */
    public void setOtraInformacionTrascendenciaTributaria(OtraInformacionTrascendenciaTributariaPJType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
