/*
 * Binds a list of IDClave elements, each an IDClaveFacturaEmitidaType, to XML. JAXB works on the
 * field directly because the access type is FIELD.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaEmitidaType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaEmitidaType> idClave;

    // Lazily creates the list and returns the live instance. It never returns null, and callers
    // add keys to it because no setter exists.
    public List<IDClaveFacturaEmitidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaEmitidaType>();
        }
        return this.idClave;
    }

}
