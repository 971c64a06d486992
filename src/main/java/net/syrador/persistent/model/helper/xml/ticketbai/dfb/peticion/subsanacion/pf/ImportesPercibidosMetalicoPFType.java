package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Clase Java para ImportesPercibidosMetalicoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPFType {

    // Each list entry becomes one ImportePercibidoMetalico element, in list order. With no setter,
    // entries are added through the getter.
    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

    /**
     * Gets the value of the importePercibidoMetalico property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the importePercibidoMetalico property.
     * 
     * <p>For example, to add a new item, do as follows:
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
        // Lazy creation means the getter never returns null. An untouched list marshals to no
        // ImportePercibidoMetalico elements, even though the element is marked required.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
        }
        return this.importePercibidoMetalico;
    }

}
