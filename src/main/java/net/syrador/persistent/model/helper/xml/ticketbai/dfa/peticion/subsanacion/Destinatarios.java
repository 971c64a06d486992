package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The IDDestinatario entries are managed only through the live list from getIDDestinatario.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Destinatarios", propOrder = {
    "idDestinatario"
})
public class Destinatarios {

    @XmlElement(name = "IDDestinatario", required = true)
    protected List<IDDestinatario> idDestinatario;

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
     * {@link IDDestinatario }
     * 
     * 
     */
    public List<IDDestinatario> getIDDestinatario() {
        // The first call replaces null with an empty list. That list is shared with this object,
        // so outside changes show up in the XML.
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<IDDestinatario>();
        }
        return this.idDestinatario;
    }

}
