/*
 * Binds a list of IDClave elements, each an IDClaveFacturaRecibidaType, to XML. JAXB works on the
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
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaRecibidaType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaRecibidaType> idClave;

    // Returns the same list on every call, creating it when the field is null. Callers fill it in
    // place, because no setter exists.
    public List<IDClaveFacturaRecibidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaRecibidaType>();
        }
        return this.idClave;
    }

}
