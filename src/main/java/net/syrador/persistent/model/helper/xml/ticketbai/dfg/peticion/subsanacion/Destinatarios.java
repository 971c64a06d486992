package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Destinatarios
 * 
 * <p>Clase Java para Destinatarios complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Destinatarios", propOrder = {
    "idDestinatario"
})
public class Destinatarios {

    // IDDestinatario is marked required, yet the lazily created list may stay empty, and an empty
    // list writes no child elements. The getter never returns null and returns the live list, so
    // recipients are added through it.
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
        if (idDestinatario == null) {
            idDestinatario = new ArrayList<IDDestinatario>();
        }
        return this.idDestinatario;
    }

}
