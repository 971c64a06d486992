package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros lógicos de facturas emitidas de IRPF PF
 *
 * <p>Java class for RegistrosFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaType", propOrder = {"registro"})
public class RegistrosFacturaType {

    // Access is FIELD, so JAXB reads and writes this field directly. It stays null until the
    // getter or unmarshalling fills it. The required flag only shapes schema output: an empty list
    // marshals with no Registro element at all.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RegistroFacturaType }
     */
    public List<RegistroFacturaType> getRegistro() {
        // Creating the list lazily means the getter never returns null, so callers can add to it
        // without a check.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaType>();
        }
        // The same list instance is returned on every call. Insertion order becomes Registro
        // element order, and duplicates are kept.
        return this.registro;
    }
}
