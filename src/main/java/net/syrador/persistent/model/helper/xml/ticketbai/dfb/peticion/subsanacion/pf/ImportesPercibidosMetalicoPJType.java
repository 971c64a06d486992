package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Clase Java para ImportesPercibidosMetalicoPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPJType {

    // The element name matches the PF list type, but the entries here are
    // ImportePercibidoMetalicoPJType. Each entry is written as one element, in list order.
    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

    /**
     * Gets the value of the importePercibidoMetalico property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImportePercibidoMetalicoPJType }
     * 
     * 
     */
    public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
        // The list is created on first access, so the getter never returns null. Callers add
        // entries to the returned live list.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
        }
        return this.importePercibidoMetalico;
    }

}
