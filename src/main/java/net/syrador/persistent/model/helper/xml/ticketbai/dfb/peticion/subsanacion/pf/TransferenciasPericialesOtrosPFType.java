package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so unmarshalling fills the list without calling the getter. propOrder
 * must name the field, so a rename must be made in both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPFType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransferenciasPericialesOtrosPFType {

    // One entry per TransferenciaPericialOtro element, in document order. The field is null until
    // something is read or the getter runs, and an empty list still marshals.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPFType> transferenciaPericialOtro;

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
     * {@link TransferenciaPericialOtroPFType }
     * 
     * 
     */
    public List<TransferenciaPericialOtroPFType> getTransferenciaPericialOtro() {
        // The list is created on first access and the same list is returned afterwards, so callers
        // never get null.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPFType>();
        }
        return this.transferenciaPericialOtro;
    }

}
