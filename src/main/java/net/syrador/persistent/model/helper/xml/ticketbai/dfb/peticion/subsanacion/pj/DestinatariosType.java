/*
 * Wraps a repeated IDDestinatario element, each entry a DocumentoPersonaCodigoPostalType, as a
 * list bound on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class DestinatariosType
{
	@XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    // Creates the list lazily and returns the same instance on every call, so entries are added
    // through the returned list. Unmarshalling fills the field directly.
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
