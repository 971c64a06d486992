package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TransmisionesInmueblesType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = {"transmisionInmueble"})
public class TransmisionesInmueblesType {

    // One TransmisionInmueble element is written per item, in list order. A null or empty list
    // produces no element, because required=true is not checked when marshalling.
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
        // Always returns the live field list, creating it when absent. A caller may add items
        // without checking for null first.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<>();
        }
        return this.transmisionInmueble;
    }

}
