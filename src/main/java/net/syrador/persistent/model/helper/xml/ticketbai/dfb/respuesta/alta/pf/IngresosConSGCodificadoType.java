package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresosConSGCodificadoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {
    "ingreso"
})
public class IngresosConSGCodificadoType {

    // Each list entry becomes one repeated Ingreso child element.
    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoConSGCodificadoType> ingreso;

    /**
     * Gets the value of the ingreso property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ingreso property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIngreso().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IngresoConSGCodificadoType }
     * 
     * 
     */
    public List<IngresoConSGCodificadoType> getIngreso() {
        // Initialised on first access so the returned list is never null. With no entries added,
        // no Ingreso element is written, even though the mapping marks it required.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoConSGCodificadoType>();
        }
        return this.ingreso;
    }

}
