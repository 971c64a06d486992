/*
 * JAXB binding pairing a declared person's document with the amounts attached to it, as two
 * required child elements in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = {
    "declarado",
    "importes"
})
public class ImportePercibidoMetalicoPFType {

    // Uses DocumentoPersonaType rather than the DocumentoType used by sibling classes, so the two
    // are not interchangeable when building requests.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

    public DocumentoPersonaType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    public ImportesTrimestresType getImportes() {
        return importes;
    }

    public void setImportes(ImportesTrimestresType value) {
        this.importes = value;
    }

}
