package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound, so unmarshalling adds DetalleIVA entries straight into the field in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType {

    @XmlElement(name = "DetalleIVA", required = true)
    protected List<ImportesDetalleIVAType> detalleIVA;

    /**
     * Gets the value of the detalleIVA property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the detalleIVA property.
     * For example, to add a new item, do as follows:
     *    getDetalleIVA().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link ImportesDetalleIVAType }
     */
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        // Created on demand; the getter never returns null and returns the same list afterwards.
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
