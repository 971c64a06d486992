/*
 * Collects the repeated BienAlta elements of an XML block into a single list that JAXB binds
 * directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAltaType", propOrder = {
        "bienAlta"
})
public class BienesAltaType {

    @XmlElement(name = "BienAlta", required = true)
    protected List<BienAltaType> bienAlta;

    // Returns a list that is never null, creating it on first use. Entries added to it become
    // BienAlta elements when the object is marshalled.
    public List<BienAltaType> getBienAlta() {
        if (bienAlta == null) {
            bienAlta = new ArrayList<BienAltaType>();
        }
        return this.bienAlta;
    }

}
