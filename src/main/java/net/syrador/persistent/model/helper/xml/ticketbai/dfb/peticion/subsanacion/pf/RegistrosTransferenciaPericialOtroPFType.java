package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB never needs the getter to populate this list. Keep propOrder
 * in step with the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = {
    "registro"
})
public class RegistrosTransferenciaPericialOtroPFType {

    // One entry per Registro element, kept in document order. Left null if nothing was read and
    // the getter was not called.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPFType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegistroTransferenciaPericialOtroPFType }
     * 
     * 
     */
    public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
        // Lazily creates the list, so callers can append without checking for null first.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
        }
        return this.registro;
    }

}
