/*
 * Maps an XML complex type with one repeated ImportePercibidoMetalico element onto a list field
 * that JAXB fills and reads directly through field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ImportesPercibidosMetalicoPJType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPJType {

    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

    public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
        // A null list is replaced by an empty one, so callers never get null and add items to the
        // returned live list.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<>();
        }
        return this.importePercibidoMetalico;
    }

}
