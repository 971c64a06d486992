/*
 * JAXB binding for ProvisionesFondosSuplidosType, a wrapper around a repeated FondoSuplido element
 * of ProvisionFondoSuplidoType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = { "fondoSuplido" })
public class ProvisionesFondosSuplidosType {

    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        // Lazily created so the getter never returns null; callers add entries to the returned
        // list because no setter exists.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
        }
        return this.fondoSuplido;
    }

}
