package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransferenciasPericialesOtrosPJType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = {"transferenciaPericialOtro"})
public class TransferenciasPericialesOtrosPJType {

    // Each item is written as its own TransferenciaPericialOtro element, in list order. A null or
    // empty list produces no element, because required=true is not enforced when marshalling.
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
        // Lazy creation means the getter never returns null. Changes to the returned list are
        // changes to this object, since no copy is made.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<>();
        }
        return this.transferenciaPericialOtro;
    }

}
