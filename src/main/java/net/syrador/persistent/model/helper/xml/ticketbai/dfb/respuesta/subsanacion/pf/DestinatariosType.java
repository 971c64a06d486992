/*
 * Collects the IDDestinatario entries as a list bound field by field by JAXB. The single getter
 * creates the list on demand and hands out the live instance.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = { "idDestinatario" })

public class DestinatariosType {
    @XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    // Gets the value of idDestinatario
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        // The list is created only when first needed. Callers add recipients to the returned list,
        // because no setter exists.
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
