/*
 * Binds a list of repeated BienRegularizacionAnual elements to XML. JAXB fills the protected field
 * directly under FIELD access, and the getter is the only public way to reach the list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = {
    "bienRegularizacionAnual"
})
public class BienesRegularizacionAnualType {

    @XmlElement(name = "BienRegularizacionAnual", required = true)
    protected List<BienRegularizacionAnualType> bienRegularizacionAnual;

    // Creates the list on the first call, so even an empty document yields an empty list rather
    // than null. Items added to the returned list are marshalled in insertion order.
    public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<BienRegularizacionAnualType>();
        }
        return this.bienRegularizacionAnual;
    }

}
