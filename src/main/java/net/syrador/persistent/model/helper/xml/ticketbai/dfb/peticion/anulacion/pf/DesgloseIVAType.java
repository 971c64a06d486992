/*
 * Binds a list of repeated DetalleIVA elements, each an ImportesDetalleIVAType, to XML. JAXB reads
 * and writes the field directly because the access type is FIELD.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType {

    @XmlElement(name = "DetalleIVA", required = true)
    protected List<ImportesDetalleIVAType> detalleIVA;

    // Creates the list on the first call, so it never returns null. Lines are added to the live
    // list in the order they should appear, since there is no setter.
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
