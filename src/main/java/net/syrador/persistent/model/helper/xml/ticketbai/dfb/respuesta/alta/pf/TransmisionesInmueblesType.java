package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransmisionesInmueblesType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = {
    "transmisionInmueble"
})
public class TransmisionesInmueblesType {

    // Marked required only in the schema sense. Unmarshalling without a schema set accepts zero
    // elements and leaves this null.
    @XmlElement(name = "TransmisionInmueble", required = true)
    protected List<TransmisionInmuebleType> transmisionInmueble;

    /**
     * Gets the value of the transmisionInmueble property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transmisionInmueble property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransmisionInmueble().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransmisionInmuebleType }
     * 
     * 
     */
    public List<TransmisionInmuebleType> getTransmisionInmueble() {
        // Lazy creation means the getter never returns null. Items added to the returned list are
        // exactly what gets marshalled.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
        }
        return this.transmisionInmueble;
    }
}
