/*
 * Holds the list of FondoSuplido entries for a provisions-of-funds block. Callers add entries to
 * the list returned by the getter, which the binding then marshals directly from the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Creates the list lazily on the first call and returns the same live instance after that. It
    // never returns null, so callers can add to it without a null check.
    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<>();
        }
        return this.fondoSuplido;
    }

}
