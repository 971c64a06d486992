/*
 * Collects repeated ImportePercibidoMetalico elements, each an ImportePercibidoMetalicoPFType,
 * into one list kept in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder ={"importePercibidoMetalico"})
public class ImportesPercibidosMetalicoPFType {

	@XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

    // Creates the list lazily so callers never get null. The stored list itself is returned, so
    // adding to it is the only way to set entries, and an empty list writes no elements.
    public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
        }
        return this.importePercibidoMetalico;
    }
	
}
