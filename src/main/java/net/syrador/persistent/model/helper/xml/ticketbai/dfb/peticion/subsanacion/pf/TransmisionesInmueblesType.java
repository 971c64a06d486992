package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the getter's lazy creation plays no part in unmarshalling. propOrder must be
 * kept in step with any field rename.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = {
    "transmisionInmueble"
})
public class TransmisionesInmueblesType {

    // Each TransmisionInmueble element adds one entry, in order. The field stays null if none was
    // read and the getter was never called.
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
        // Creates the list once and returns that same list on every later call.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
        }
        return this.transmisionInmueble;
    }

}
