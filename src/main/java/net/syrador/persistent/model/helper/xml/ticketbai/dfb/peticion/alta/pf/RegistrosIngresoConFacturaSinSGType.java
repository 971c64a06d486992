package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ingresos del ejercicio con factura sin SG de IRPF PF
 *
 * <p>Java class for RegistrosIngresoConFacturaSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoConFacturaSinSGType", propOrder = {"registro"})
public class RegistrosIngresoConFacturaSinSGType {

    // Filled by JAXB through field access and null until then. Marking the element required does
    // not stop an empty list from marshalling with no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoConFacturaSinSGType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RegistroIngresoConFacturaSinSGType }
     */
    public List<RegistroIngresoConFacturaSinSGType> getRegistro() {
        // Lazy creation: the first call builds an empty ArrayList, so the getter never returns
        // null and callers add directly.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoConFacturaSinSGType>();
        }
        // Returns the live list. Changes are visible to marshalling, and insertion order is kept
        // in the XML.
        return this.registro;
    }
}
