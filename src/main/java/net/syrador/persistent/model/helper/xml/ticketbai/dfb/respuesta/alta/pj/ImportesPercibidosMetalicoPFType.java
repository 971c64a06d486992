package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos al desglose de importes percibidos en metálico
 * de declarados persona física.
 *
 * <p>Clase Java para ImportesPercibidosMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPFType {

    // The item type comes from this field's declared type, not from the element name. The PJ class
    // uses the same element name with a different item type.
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
        if (importePercibidoMetalico == null) {
            // Created on first access and never null afterwards. When the element is missing from
            // the input, the field stays null until this runs.
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
        }
        return this.importePercibidoMetalico;
    }

}
