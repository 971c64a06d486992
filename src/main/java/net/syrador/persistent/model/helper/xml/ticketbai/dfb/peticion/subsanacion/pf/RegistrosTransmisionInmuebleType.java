package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB accesses the field, not the getter, on both reading and writing. propOrder must name the
 * field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransmisionInmuebleType", propOrder = {
    "registro"
})
public class RegistrosTransmisionInmuebleType {

    // Entries follow the order of Registro elements in the document. Null until something is read
    // or the getter is first called.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransmisionInmuebleType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegistroTransmisionInmuebleType }
     * 
     * 
     */
    public List<RegistroTransmisionInmuebleType> getRegistro() {
        // Never returns null; items added to the returned list are marshalled.
        if (registro == null) {
            registro = new ArrayList<RegistroTransmisionInmuebleType>();
        }
        return this.registro;
    }

}
