/*
 * JAXB holder for repeated TransferenciaPericialOtro elements whose entries are the PJ variant,
 * although it lives in the same package as the PF holder and uses the same element name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransferenciasPericialesOtrosPJType {

    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPJType> transferenciaPericialOtro;

    public List<TransferenciaPericialOtroPJType> getTransferenciaPericialOtro() {
        // Lazily creates the list so callers never get null; the returned list is the field
        // itself, so additions go straight into what is marshalled, in list order.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
        }
        return this.transferenciaPericialOtro;
    }

}
