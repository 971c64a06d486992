package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for repeated Registro elements of RegistroAgrupacionAltaType, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionAltaType", propOrder = {
    "registro"
})
public class RegistrosAgrupacionAltaType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionAltaType> registro;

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
     * {@link RegistroAgrupacionAltaType }
     * 
     * 
     */
    public List<RegistroAgrupacionAltaType> getRegistro() {
        // The list is created on the first call, so callers never get null, even after reading a
        // document with no Registro. A list left empty is marshalled as no Registro at all.
        if (registro == null) {
            registro = new ArrayList<RegistroAgrupacionAltaType>();
        }
        return this.registro;
    }

}
