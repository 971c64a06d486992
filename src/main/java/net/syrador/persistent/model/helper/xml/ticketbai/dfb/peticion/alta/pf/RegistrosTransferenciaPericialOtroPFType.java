package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosTransferenciaPericialOtroPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = {"registro"})
public class RegistrosTransferenciaPericialOtroPFType {

    // JAXB sets this field directly and it is null until first access. An empty list produces no
    // Registro element when marshalled, even though the element is marked required.
    @XmlElement(name = "Registro", required = true)
    protected  List<RegistroTransferenciaPericialOtroPFType> registro;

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
     * {@link RegistroTransferenciaPericialOtroPFType }
     */
    public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
        // Lazy creation ensures a non-null list, so a new object can take adds at once.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
        }
        // Same instance on every call. List order becomes XML element order, and duplicates are
        // kept.
        return this.registro;
    }
}
