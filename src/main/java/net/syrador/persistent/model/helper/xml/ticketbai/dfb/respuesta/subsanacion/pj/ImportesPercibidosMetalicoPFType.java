package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ImportesPercibidosMetalicoPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPFType {

    // Each ImportePercibidoMetalico child unmarshals into this list in document order. JAXB
    // records required = true but checks it only when a schema is set. Without one, a response
    // with no such elements leaves this field null.
    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

    /**
     * Gets the value of the importePercibidoMetalico property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the importePercibidoMetalico property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImportePercibidoMetalico().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImportePercibidoMetalicoPFType }
     *
     *
     */
    public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
        // This getter replaces null with an empty list even on a read-only path. An empty list
        // marshals to no elements, so null and empty look the same to callers.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<>();
        }
        return this.importePercibidoMetalico;
    }

}
