package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransfsintraInformespericialesyOtrosPJType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransfsintraInformespericialesyOtrosPJType", propOrder = {"transferenciaPericialOtro"})
public class TransfsintraInformespericialesyOtrosPJType {

    // The XML element name is fixed by this annotation, not by the item type's name. Items of
    // TransfintraInformepericialyOtroPJType are each written as TransferenciaPericialOtro, in list
    // order, and an empty list writes nothing.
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
        // Creates the list on first call, so the result is never null. Additions to it are
        // marshalled, because it is the same list the field holds.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<>();
        }
        return this.transferenciaPericialOtro;
    }

}
