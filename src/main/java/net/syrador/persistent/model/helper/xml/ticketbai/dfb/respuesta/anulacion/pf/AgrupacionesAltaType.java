package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AgrupacionesAltaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = {"agrupacionAlta"})
public class AgrupacionesAltaType {

    // One AgrupacionAlta element is written per item, in list order. A null or empty list produces
    // no element and no error.
    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AgrupacionAltaType> agrupacionAlta;

    /**
     * Gets the value of the agrupacionAlta property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agrupacionAlta property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgrupacionAlta().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgrupacionAltaType }
     *
     *
     */
    public List<AgrupacionAltaType> getAgrupacionAlta() {
        // Lazily creates the list so it is never returned as null. The returned list is the field
        // itself, so additions persist in this object.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<>();
        }
        return this.agrupacionAlta;
    }

}
