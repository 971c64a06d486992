package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operaciones de seguros de IRPF PF
 *
 * <p>Java class for RegistrosOperacionSeguroType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosOperacionSeguroType", propOrder = {"registro"})
public class RegistrosOperacionSeguroType {

    // JAXB binds this field directly and it stays null before the getter or unmarshalling runs.
    // With no schema attached, an empty list quietly emits no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroOperacionSeguroType> registro;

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
     * {@link RegistroOperacionSeguroType }
     */
    public List<RegistroOperacionSeguroType> getRegistro() {
        // Building the list lazily guarantees a non-null return for callers that add straight
        // away.
        if (registro == null) {
            registro = new ArrayList<RegistroOperacionSeguroType>();
        }
        // All callers share this one list. Its order is the Registro output order.
        return this.registro;
    }
}
