package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransfsintraInformespericialesyOtrosPJType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransfsintraInformespericialesyOtrosPJType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransfsintraInformespericialesyOtrosPJType {

    // Bound by field access, so JAXB reads and fills this list directly. It stays null when the
    // XML has no such element and the getter has not been called.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransfintraInformepericialyOtroPJType> transferenciaPericialOtro;

    /**
     * Gets the value of the transferenciaPericialOtro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferenciaPericialOtro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferenciaPericialOtro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransfintraInformepericialyOtroPJType }
     * 
     * 
     */
    public List<TransfintraInformepericialyOtroPJType> getTransferenciaPericialOtro() {
        // Created on first access so callers never get null. Marshalling an empty list writes no
        // elements, the same as null.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransfintraInformepericialyOtroPJType>();
        }
        return this.transferenciaPericialOtro;
    }
}
