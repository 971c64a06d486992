package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransferenciasPericialesOtrosPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPFType", propOrder = {"transferenciaPericialOtro"})
public class TransferenciasPericialesOtrosPFType {

    // Each list item becomes one repeated TransferenciaPericialOtro element, written in list
    // order. Although required is true, a null or empty list writes no element and raises no
    // error.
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
        // The list is created on first access, so callers never get null and can add to the result
        // directly. After unmarshalling input with no such elements, the field stays null until
        // this getter runs.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<>();
        }
        return this.transferenciaPericialOtro;
    }

}
