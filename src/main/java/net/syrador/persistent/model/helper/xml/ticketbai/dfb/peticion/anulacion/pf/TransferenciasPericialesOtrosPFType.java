/*
 * JAXB holder for repeated TransferenciaPericialOtro elements whose entries are the PF variant,
 * bound through the field; entries are added via the list the getter hands back.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPFType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransferenciasPericialesOtrosPFType {

    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPFType> transferenciaPericialOtro;

    public List<TransferenciaPericialOtroPFType> getTransferenciaPericialOtro() {
        // Lazily creates the list so callers never get null; the returned list is the field
        // itself, so adding to it is how entries reach the marshalled output, in list order.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPFType>();
        }
        return this.transferenciaPericialOtro;
    }

}
