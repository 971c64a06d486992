/*
 * Wraps the repeated IDClave entries of an issued invoice, each written as its own IDClave element
 * in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClavesFacturaEmitidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaEmitidaType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaEmitidaType> idClave;

    // There is no setter: the list is created on the first call and returned live, so callers add
    // keys to it directly. An empty list writes no IDClave element.
    public List<IDClaveFacturaEmitidaType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveFacturaEmitidaType>();
        }
        return this.idClave;
    }

}
