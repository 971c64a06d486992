package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so reading XML fills the list without the getter. propOrder must
 * follow any field rename.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = {
    "registro"
})
public class RegistrosVentaBienEnConsignaPFType {

    // Each Registro element adds one entry, in order. The field stays null until something is read
    // or the getter runs.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaType> registro;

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
     * {@link RegistroVentaBienEnConsignaType }
     * 
     * 
     */
    public List<RegistroVentaBienEnConsignaType> getRegistro() {
        // Never null; callers add items to this live list rather than through a setter.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaType>();
        }
        return this.registro;
    }

}
