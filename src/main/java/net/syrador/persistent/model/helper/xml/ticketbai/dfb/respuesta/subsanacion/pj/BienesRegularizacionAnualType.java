/*
 * Collects the repeated BienRegularizacionAnual elements of an XML block into one list that JAXB
 * reads and writes directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Creates the list the first time the field is null, so it never returns null. Every later
    // call returns that same instance, and callers fill it through this reference because there is
    // no setter.
    public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<BienRegularizacionAnualType>();
        }
        return this.bienRegularizacionAnual;
    }

}
