package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ingresos del ejercicio sin SG de IRPF PF
 *
 * <p>Java class for RegistrosIngresoSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinSGType", propOrder = {"registro"})
public class RegistrosIngresoSinSGType {

    // Set directly by JAXB under FIELD access and null until then. An empty list marshals to no
    // Registro element. Required is enforced only by schema validation.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoSinSGType> registro;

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
     * {@link RegistroIngresoSinSGType }
     */
    public List<RegistroIngresoSinSGType> getRegistro() {
        // This check creates the list on first access, so the getter never returns null.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoSinSGType>();
        }
        // Hands out the live list, not a copy. Insertion order becomes XML order, and duplicates
        // are written as given.
        return this.registro;
    }
}
