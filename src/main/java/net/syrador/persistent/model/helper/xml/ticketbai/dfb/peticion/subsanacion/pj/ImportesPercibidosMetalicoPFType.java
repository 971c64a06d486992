/*
 * Binds the ImportesPercibidosMetalicoPFType XML type, a container for any number of
 * ImportePercibidoMetalico entries, each an ImportePercibidoMetalicoPFType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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

    // Lazily creates the backing list and returns the same live instance each time. With no
    // setter, entries are added through this list, and an empty list marshals no
    // ImportePercibidoMetalico elements.
    public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
        }
        return this.importePercibidoMetalico;
    }

}
