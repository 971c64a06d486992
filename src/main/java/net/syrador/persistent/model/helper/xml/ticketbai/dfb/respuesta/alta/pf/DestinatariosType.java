/*
 * Binds the invoice recipients as a list of DocumentoPersonaCodigoPostalType entries, each
 * marshalled as one IDDestinatario element. JAXB uses the field, and callers populate the list
 * through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +---------------------------------------------------------------------------------
 * |Elemento 	Tipo/Valores	Long. Máx. Obl. Descripción
 * +---------------------------------------------------------------------------------
 * |IDDestinatario DocumentoPersonaCodigoPostalType -	S 	Información de los destinatarios de la factura.
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = {
    "idDestinatario"
})
public class DestinatariosType {

    // Recipients are written in list order. An empty list writes no IDDestinatario element even
    // though it is required.
    @XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    // Creates the list on first call and returns the field itself, so there is no setter and no
    // null to handle.
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
