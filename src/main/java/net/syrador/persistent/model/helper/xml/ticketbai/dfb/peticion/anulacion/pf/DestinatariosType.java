/*
 * Binds a list of repeated IDDestinatario elements, each a DocumentoPersonaCodigoPostalType, to
 * XML. JAXB reads and writes the field directly under FIELD access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // Returns the live list, creating it when the field is null, so the result is never null.
    // Recipients are added in place, because no setter exists, and they marshal in insertion
    // order.
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
