/*
 * Wraps the repeated FondoSuplido elements as a list of ProvisionFondoSuplidoType bound through
 * the field by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    // Creates the list lazily so callers never see null. The returned list is the stored one, so
    // callers add or remove entries through it directly.
    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
        }
        return this.fondoSuplido;
    }

}
