/*
 * Holds the repeated IDDestinatario elements of an XML request, each a
 * DocumentoPersonaCodigoPostalType, which JAXB binds through the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = {
    "idDestinatario"
})
public class DestinatariosType {

    @XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    // Creates the list on first call and then returns that same live list, so callers add entries
    // through it since there is no setter; an empty list writes no IDDestinatario element.
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<>();
        }
        return this.idDestinatario;
    }

}
