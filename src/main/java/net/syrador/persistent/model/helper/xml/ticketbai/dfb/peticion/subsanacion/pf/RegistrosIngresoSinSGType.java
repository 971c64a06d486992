package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the field itself rather than the getter. The propOrder entry has to match
 * the field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinSGType", propOrder = {
    "registro"
})
public class RegistrosIngresoSinSGType {

    // Each Registro element becomes one entry, in document order. The field stays null if none was
    // read and the getter was never called.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoSinSGType> registro;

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
     * {@link RegistroIngresoSinSGType }
     * 
     * 
     */
    public List<RegistroIngresoSinSGType> getRegistro() {
        // Creates the list once and keeps it, so callers can add items without a null check.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoSinSGType>();
        }
        return this.registro;
    }

}
