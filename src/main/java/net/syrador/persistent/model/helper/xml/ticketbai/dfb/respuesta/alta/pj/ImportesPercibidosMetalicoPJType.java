package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos al desglose de importes percibidos en metálico
 * de declarados persona jurídica.
 *
 * <p>Clase Java para ImportesPercibidosMetalicoPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {
    "importePercibidoMetalico"
})
public class ImportesPercibidosMetalicoPJType {

    // Same element name as the PF variant. JAXB picks ImportePercibidoMetalicoPJType from this
    // field's declared type. Items keep document order on unmarshal and list order on marshal.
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
        if (importePercibidoMetalico == null) {
            // Field access means unmarshalling bypasses this getter. The list is created here only
            // on first call, so an absent element never yields null to callers.
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
        }
        return this.importePercibidoMetalico;
    }

}
