/*
 * Keeps the repeated IDClave elements of this block as a list of IDClaveFacturaEmitidaType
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
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = {
        "idClave"
})
public class ClavesFacturaEmitidaType {

    // In XML the element is named IDClave, while propOrder refers to the Java field name idClave.
    // Both names must stay in step if either one changes.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaEmitidaType> idClave;

    public List<IDClaveFacturaEmitidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaEmitidaType>();
        }
        return this.idClave;
    }

}
