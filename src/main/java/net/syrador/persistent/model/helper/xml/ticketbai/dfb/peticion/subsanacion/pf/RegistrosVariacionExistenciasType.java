package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through the field, so the getter's lazy creation is skipped when reading. A field rename
 * must be mirrored in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = {
    "registro"
})
public class RegistrosVariacionExistenciasType {

    // Null if no Registro element was present and the getter was never used. Marshalling an empty
    // list writes no element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVariacionExistenciasType> registro;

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
     * {@link RegistroVariacionExistenciasType }
     * 
     * 
     */
    public List<RegistroVariacionExistenciasType> getRegistro() {
        // The same list is returned each time, created on the first call.
        if (registro == null) {
            registro = new ArrayList<RegistroVariacionExistenciasType>();
        }
        return this.registro;
    }

}
