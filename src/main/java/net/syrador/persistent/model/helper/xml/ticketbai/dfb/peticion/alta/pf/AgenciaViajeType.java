package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder. Declarado and ImporteTotal are required; the last child is
 * optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = {
        "declarado",
        "importeTotal",
        "otraInformacionTrascendenciaTributaria"
})
public class AgenciaViajeType {

    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // The amount is kept as text and written unchanged. The caller must give it the expected
    // number format, because nothing here parses or rounds it.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // Optional. A null value leaves the element out of the output.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

    /**
     * Gets the value of the declarado property.
     *
     * @return
     *     possible object is
     *     {@link DocumentoPersonaType }
     *
     */
    public DocumentoPersonaType getDeclarado() {
        return declarado;
    }

    /**
     * Sets the value of the declarado property.
     *
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *
     */
    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    /**
     * Gets the value of the importeTotal property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Sets the value of the importeTotal property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

    /**
     * Gets the value of the otraInformacionTrascendenciaTributaria property.
     *
     * @return
     *     possible object is
     *     {@link OtraInformacionTrascendenciaTributariaPJType }
     *
     */
    public OtraInformacionTrascendenciaTributariaPJType getOtraInformacionTrascendenciaTributaria() {
        return otraInformacionTrascendenciaTributaria;
    }

    /**
     * Sets the value of the otraInformacionTrascendenciaTributaria property.
     *
     * @param value
     *     allowed object is
     *     {@link OtraInformacionTrascendenciaTributariaPJType }
     *
     */
    public void setOtraInformacionTrascendenciaTributaria(OtraInformacionTrascendenciaTributariaPJType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
