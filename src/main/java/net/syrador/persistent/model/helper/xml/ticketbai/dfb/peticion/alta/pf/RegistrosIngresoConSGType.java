package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ingresos del ejercicio con SG de IRPF PF
 *
 * <p>Java class for RegistrosIngresoConSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoConSGType", propOrder = {"registro"})
public class RegistrosIngresoConSGType {

    // FIELD access makes JAXB set this directly, and it is null before that. An empty list yields
    // no Registro element despite the required flag.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoConSGType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RegistroIngresoConSGType }
     */
    public List<RegistroIngresoConSGType> getRegistro() {
        // The list is built only here, so every caller receives a non-null list.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoConSGType>();
        }
        // The same list comes back each time. Element order follows insertion order, and
        // duplicates remain.
        return this.registro;
    }
}
