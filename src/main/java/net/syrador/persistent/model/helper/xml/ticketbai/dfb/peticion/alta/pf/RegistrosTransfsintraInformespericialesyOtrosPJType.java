package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosTransfsintraInformespericialesyOtrosPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransfsintraInformespericialesyOtrosPJType", propOrder = {"registro"})
public class RegistrosTransfsintraInformespericialesyOtrosPJType {

    // JAXB fills this field directly, and it is null until read. The element type name differs
    // from the enclosing class name, so match it exactly when editing. An empty list marshals to
    // no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransfintraInformepericialyOtroPJType> registro;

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
     * {@link RegistroTransfintraInformepericialyOtroPJType }
     */
    public List<RegistroTransfintraInformepericialyOtroPJType> getRegistro() {
        // Lazy creation guarantees callers a non-null list to add to.
        if (registro == null) {
            registro = new ArrayList<RegistroTransfintraInformepericialyOtroPJType>();
        }
        // Live list, not a snapshot. Insertion order becomes Registro order, and duplicates are
        // kept.
        return this.registro;
    }
}
