/*
 * Keeps the repeated IDClave elements of this block as a list of IDClaveTBAIType entries, which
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
@XmlType(name = "ClavesTBAIType", propOrder = {
        "idClave"
})
public class ClavesTBAIType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

    // Creates the list on the first call if it is null. Later calls return the same instance,
    // which callers fill with add because there is no setter.
    public List<IDClaveTBAIType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveTBAIType>();
        }
        return this.idClave;
    }

}
