/*
 * Collects the repeated BienBaja elements of an XML block into a single list that JAXB binds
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
@XmlType(name = "BienesBajaType", propOrder = {
        "bienBaja"
})
public class BienesBajaType {

    @XmlElement(name = "BienBaja", required = true)
    protected List<BienBajaType> bienBaja;

    // Returns a list that is never null, creating it on first use. Entries added to it become
    // BienBaja elements when the object is marshalled.
    public List<BienBajaType> getBienBaja() {
        if (bienBaja == null) {
            bienBaja = new ArrayList<BienBajaType>();
        }
        return this.bienBaja;
    }

}
