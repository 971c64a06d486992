package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only RegistroBienesInversionModelo140Type items. The Modelo240 container uses a separate
 * record type, so items of one cannot be added to the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo140Type", propOrder = {
    "registro"
})
public class RegistrosBienesInversionModelo140Type {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroBienesInversionModelo140Type> registro;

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
     * {@link RegistroBienesInversionModelo140Type }
     * 
     * 
     */
    public List<RegistroBienesInversionModelo140Type> getRegistro() {
        // Returns the stored list, creating it empty when the object is new or unmarshalling found
        // no Registro. It never returns null.
        if (registro == null) {
            registro = new ArrayList<RegistroBienesInversionModelo140Type>();
        }
        return this.registro;
    }

}
