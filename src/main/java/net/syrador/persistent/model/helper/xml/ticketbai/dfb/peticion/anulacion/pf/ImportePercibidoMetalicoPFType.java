package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Importe percibido en metálico
 *              
 * <p>Java class for ImportePercibidoMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = {
    "declarado",
    "importes"
})
public class ImportePercibidoMetalicoPFType {

    // Unlike the ID variants, the declared party here is a DocumentoPersonaType, and an Importes
    // element follows it as set in propOrder. Both are marked required, yet JAXB omits either one
    // when it is null instead of failing.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // The amounts object is stored by reference, so changes made to it after setting are included
    // when this object is marshalled.
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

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
     * Gets the value of the importes property.
     * 
     * @return
     *     possible object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public ImportesTrimestresType getImportes() {
        return importes;
    }

    /**
     * Sets the value of the importes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public void setImportes(ImportesTrimestresType value) {
        this.importes = value;
    }

}
