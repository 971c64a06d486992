package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Importes percibidos en metálico
 *         
 * <p>Java class for ImportesPercibidosMetalicoPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPJType {

    // List items are ImportePercibidoMetalicoPJType, not the PF type, although the wrapper shape
    // is identical.
    @XmlElement(name = "ImportePercibidoMetalico", required = true)
    protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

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
     * {@link ImportePercibidoMetalicoPJType }
     * 
     * 
     */
    public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
        // The list is created on first call and returned live, so additions through the getter are
        // kept and marshalled in insertion order. An empty or never-filled list produces no
        // elements.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
        }
        return this.importePercibidoMetalico;
    }

}
