package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo elemento de información de la percepción en metálico de particulares.
 *         
 * 
 * <p>Clase Java para ImportePercibidoMetalicoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = {
    "declarado",
    "importes"
})
public class ImportePercibidoMetalicoPFType {

    // Declarado is written before Importes because of propOrder. Reordering the fields does not
    // change the output; editing propOrder does. Both are marked required, yet either can be null
    // here.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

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
        this.declarado = value;
    }

    /**
     * Obtiene el valor de la propiedad importes.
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
     * Define el valor de la propiedad importes.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public void setImportes(ImportesTrimestresType value) {
        // The reference is stored as given, so the caller and this object share the same
        // ImportesTrimestresType.
        this.importes = value;
    }

}
