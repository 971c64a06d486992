/*
 * Binds a list of repeated BienBaja elements to XML, with JAXB going straight to the field under
 * FIELD access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // required = true shapes a generated schema. Without a Schema set on the marshaller, JAXB
    // still writes an empty list as no elements.
    @XmlElement(name = "BienBaja", required = true)
    protected List<BienBajaType> bienBaja;

    // Lazily creates the list, so it never returns null. Callers change the live list.
    public List<BienBajaType> getBienBaja() {
        if (bienBaja == null) {
            bienBaja = new ArrayList<BienBajaType>();
        }
        return this.bienBaja;
    }

}
