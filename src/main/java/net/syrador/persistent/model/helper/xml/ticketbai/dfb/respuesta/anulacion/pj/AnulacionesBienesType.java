/*
 * JAXB binding for AnulacionesBienesType: its repeated Bien elements become a list of
 * AnulacionBienType in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesBienesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "bien" })
public class AnulacionesBienesType {

    // Populated directly by JAXB. Required = true is not checked, so the list may be empty.
    @XmlElement(name = "Bien", required = true)
    protected List<AnulacionBienType> bien;

    // Lazily creates the list and returns it by reference, so entries added by callers are the
    // ones marshalled.
    public List<AnulacionBienType> getBien() {
        if (bien == null) {
            bien = new ArrayList<>();
        }
        return this.bien;
    }
}
