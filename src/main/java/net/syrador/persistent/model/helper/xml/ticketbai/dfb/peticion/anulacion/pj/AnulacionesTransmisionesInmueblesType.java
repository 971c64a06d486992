package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para AnulacionesTransmisionesInmueblesType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="AnulacionesTransmisionesInmueblesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionTransmisionInmuebleType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransmisionesInmueblesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "transmisionInmueble"
})
public class AnulacionesTransmisionesInmueblesType {

    // With FIELD access, unmarshalling bypasses the getter's lazy creation. JAXB fills this field
    // itself when it reads at least one TransmisionInmueble element.
    @XmlElement(name = "TransmisionInmueble", required = true)
    protected List<AnulacionTransmisionInmuebleType> transmisionInmueble;

    /**
     * Gets the value of the transmisionInmueble property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transmisionInmueble property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getTransmisionInmueble().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionTransmisionInmuebleType }</p>
     *
     *
     * @return
     *     The value of the transmisionInmueble property.
     */
    public List<AnulacionTransmisionInmuebleType> getTransmisionInmueble() {
        // The field has no initialiser, so the list exists only after this first call or after an
        // unmarshal. From then on every call returns the same reference.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<>();
        }
        return this.transmisionInmueble;
    }

}
