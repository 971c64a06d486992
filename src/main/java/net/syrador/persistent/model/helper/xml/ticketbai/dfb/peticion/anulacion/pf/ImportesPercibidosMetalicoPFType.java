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
 * <p>Java class for ImportesPercibidosMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPFType {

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
        // The list is created lazily so it can be filled through the getter, since there is no
        // setter. Reading it on an object that was never filled creates an empty list, which
        // marshals to no ImportePercibidoMetalico elements despite required being set.
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
        }
        return this.importePercibidoMetalico;
    }

}
