/*
 * Keeps the repeated IDClave elements of this block as a list of IDClaveFacturaRecibidaType
 * entries, bound by JAXB through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

    // Lazily creates the list, so it never returns null. Callers add entries to the returned live
    // list, and those entries are written out as IDClave elements.
    public List<IDClaveFacturaRecibidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaRecibidaType>();
        }
        return this.idClave;
    }

}
