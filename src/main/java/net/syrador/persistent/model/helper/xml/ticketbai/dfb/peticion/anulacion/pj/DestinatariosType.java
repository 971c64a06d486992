package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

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

    // The field idDestinatario maps to the IDDestinatario element through this annotation;
    // propOrder must use the field name, not the element name.
    @XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    /**
     * Gets the value of the idDestinatario property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the idDestinatario property.
     * For example, to add a new item, do as follows:
     *    getIDDestinatario().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link DocumentoPersonaCodigoPostalType }
     */
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        // Lazy creation keeps getIDDestinatario from returning null; changes to the returned list
        // are what gets marshalled.
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
