package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB accesses the field, not the getter, when reading and writing. The single propOrder entry
 * has to stay equal to the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransferenciasPericialesOtrosPJType {

    // Filled in the order the TransferenciaPericialOtro elements appear. required = true alone
    // does not prevent marshalling an empty or null list.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPJType> transferenciaPericialOtro;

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
     * {@link TransferenciaPericialOtroPJType }
     * 
     * 
     */
    public List<TransferenciaPericialOtroPJType> getTransferenciaPericialOtro() {
        // Never returns null; additions made to the returned list are what gets written.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
        }
        return this.transferenciaPericialOtro;
    }

}
