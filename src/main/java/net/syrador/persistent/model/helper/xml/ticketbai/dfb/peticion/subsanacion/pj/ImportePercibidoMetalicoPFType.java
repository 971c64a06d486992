/*
 * Binds the ImportePercibidoMetalicoPFType XML type, pairing a Declarado element of type
 * DocumentoPersonaType with an Importes element of type ImportesTrimestresType, marshalled in that
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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

    // This uses DocumentoPersonaType, not the DocumentoType used by
    // IDImportePercibidoMetalicoPFType, so the two classes cannot share a declarant object.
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
