package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DestinatariosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = {
    "idDestinatario"
})
public class DestinatariosType {

    // Read and written directly by JAXB through field access. The field remains null until
    // getIDDestinatario is called or at least one IDDestinatario element has been parsed.
    @XmlElement(name = "IDDestinatario", required = true)
    protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

    /**
     * Gets the value of the idDestinatario property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idDestinatario property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDDestinatario().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentoPersonaCodigoPostalType }
     * 
     * 
     * @return
     *     The value of the idDestinatario property.
     */
    public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
        // Lazy creation returns the same live list on every call, so items added to it are what
        // gets marshalled. If the list is left empty, no IDDestinatario element is produced,
        // although the element is required.
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
        }
        return this.idDestinatario;
    }

}
