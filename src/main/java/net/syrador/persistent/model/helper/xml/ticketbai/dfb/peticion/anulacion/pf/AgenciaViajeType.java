package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgenciaViajeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = {
    "declarado",
    "importeTotal",
    "otraInformacionTrascendenciaTributaria"
})
public class AgenciaViajeType {

    // JAXB binds these fields directly, so the getters and setters below are not used during
    // marshalling. Elements are written in the propOrder sequence, so renaming a field without
    // updating propOrder stops the JAXB context from being created.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // This value is held as text and written exactly as set. Any number format must be applied
    // before the setter is called.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // This element is optional. When the field is null, the element is left out of the output.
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
