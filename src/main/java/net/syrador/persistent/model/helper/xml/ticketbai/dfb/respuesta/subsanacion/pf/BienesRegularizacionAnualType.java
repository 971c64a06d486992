/*
 * JAXB list wrapper for repeated BienRegularizacionAnual elements. The single list field is the
 * only state, and it is exposed solely as a mutable list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = { "bienRegularizacionAnual" })
public class BienesRegularizacionAnualType {
    
    // Left null by JAXB when no BienRegularizacionAnual element is present, despite required; the
    // getter covers that case.
    @XmlElement(name = "BienRegularizacionAnual", required = true)
    protected List<BienRegularizacionAnualType> bienRegularizacionAnual;

    // Creates an empty ArrayList on first call and returns that same instance on every later call,
    // so entries added by callers are marshalled.
    public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<>();
        }
        
        return this.bienRegularizacionAnual;
    }
}
