/*
 * JAXB binding for a list of ImportePercibidoMetalico entries, each an
 * ImportePercibidoMetalicoPFType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPFType {

    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

    // Lazily creates and returns the backing list itself, and since no setter exists, the entries
    // callers add are what gets marshalled. On unmarshal, JAXB fills the field directly.
    public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<>();
        }
        return this.importePercibidoMetalico;
    }

}
