package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosVariacionExistenciasType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = {"registro"})
public class RegistrosVariacionExistenciasType {

    // JAXB sets this directly and it begins null. Marshalling an empty list produces no Registro
    // element, and the required flag does not prevent that without a schema.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVariacionExistenciasType> registro;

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
     * {@link RegistroVariacionExistenciasType }
     */
    public List<RegistroVariacionExistenciasType> getRegistro() {
        // Lazy creation lets callers add to a fresh object without a null check.
        if (registro == null) {
            registro = new ArrayList<RegistroVariacionExistenciasType>();
        }
        // Returns the live list, so changes appear in marshalled output in insertion order.
        return this.registro;
    }
}
