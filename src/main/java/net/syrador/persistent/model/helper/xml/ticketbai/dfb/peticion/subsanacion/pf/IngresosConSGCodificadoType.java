package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo para informar de un ingreso con concepto de SG codificado.
 *         
 * 
 * <p>Clase Java para IngresosConSGCodificadoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {
    "ingreso"
})
public class IngresosConSGCodificadoType {

    // Each list entry becomes one Ingreso element, in list order; duplicate entries are written as
    // separate elements.
    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoConSGCodificadoType> ingreso;

    /**
     * Gets the value of the ingreso property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ingreso property.
     * 
     * <p>For example, to add a new item, do as follows:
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
        // Lazy creation means the getter never returns null. An empty list produces no Ingreso
        // elements, despite the required flag.
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoConSGCodificadoType>();
        }
        return this.ingreso;
    }

}
