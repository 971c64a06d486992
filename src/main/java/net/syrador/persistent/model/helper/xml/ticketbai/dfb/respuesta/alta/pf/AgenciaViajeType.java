package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgenciaViajeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = {
    "declarado",
    "importeTotal",
    "otraInformacionTrascendenciaTributaria"
})
public class AgenciaViajeType {

    // JAXB reads and writes these fields directly, so the getters and setters play no part in
    // binding. The propOrder entries name the fields, so renaming a field means changing propOrder
    // as well.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // The amount is kept as text, exactly as given; nothing here parses, rounds or checks it.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // Optional element: when null it is left out of the marshalled output.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

    /**
     * Obtiene el valor de la propiedad declarado.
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
     * Define el valor de la propiedad declarado.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *     
     */
    public void setDeclarado(DocumentoPersonaType value) {
        // Required in the schema, yet this setter accepts null.
        this.declarado = value;
    }

    /**
     * Obtiene el valor de la propiedad importeTotal.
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
     * Define el valor de la propiedad importeTotal.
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
     * Obtiene el valor de la propiedad otraInformacionTrascendenciaTributaria.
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
     * Define el valor de la propiedad otraInformacionTrascendenciaTributaria.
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
