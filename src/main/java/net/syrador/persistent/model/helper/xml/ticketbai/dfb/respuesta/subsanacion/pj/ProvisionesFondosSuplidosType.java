package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ProvisionesFondosSuplidosType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    // Each FondoSuplido element becomes one entry, in document order. Without a schema, a response
    // with none leaves the field null instead of raising an error.
    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    /**
     * Gets the value of the fondoSuplido property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fondoSuplido property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFondoSuplido().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProvisionFondoSuplidoType }
     *
     *
     */
    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        // Lazy creation makes the returned list live and never null. Entries added to it are
        // marshalled in insertion order, and an empty list writes nothing.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<>();
        }
        return this.fondoSuplido;
    }

}
