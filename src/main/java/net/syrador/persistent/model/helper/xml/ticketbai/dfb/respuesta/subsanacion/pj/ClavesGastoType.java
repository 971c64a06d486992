/*
 * Keeps the repeated IDClave elements of this block as a list of IDClaveGastoType entries, which
 * JAXB binds through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesGastoType", propOrder = {
        "idClave"
})
public class ClavesGastoType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveGastoType> idClave;

    // Creates the list on the first call if it is null. Later calls return the same instance,
    // which callers fill with add because there is no setter.
    public List<IDClaveGastoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveGastoType>();
        }
        return this.idClave;
    }

}
