/*
 * Holds the repeated IDClave elements of a Claves block in a list that is created on first use.
 * JAXB fills this list when reading and walks it when writing.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClavesIngresoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = {
    "idClave"
})
public class ClavesIngresoType {

    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveIngresoType> idClave;

    // There is no setter, so callers add entries to the returned list itself. The list is created
    // empty on the first call, so this never returns null.
    public List<IDClaveIngresoType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveIngresoType>();
        }
        return this.idClave;
    }

}
