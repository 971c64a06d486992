/*
 * JAXB binding for a list of ImportePercibidoMetalico entries of type
 * ImportePercibidoMetalicoPJType, sharing its element name with the PF class but using a different
 * item type.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPJType {

    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

    // The first call replaces a null field with an empty ArrayList, so the result is never null;
    // append to it to add elements.
    public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<>();
        }
        return this.importePercibidoMetalico;
    }

}
