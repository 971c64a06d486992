package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so unmarshalling bypasses the getter. The single propOrder entry must keep
 * matching the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosProvisionFondoSuplidoType", propOrder = {
    "registro"
})
public class RegistrosProvisionFondoSuplidoType {

    // Null until a Registro element is read or the list is first fetched. An empty list still
    // marshals, just without Registro elements.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroProvisionFondoSuplidoType> registro;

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
     * {@link RegistroProvisionFondoSuplidoType }
     * 
     * 
     */
    public List<RegistroProvisionFondoSuplidoType> getRegistro() {
        // Returns the same live list on every call after the first, never null.
        if (registro == null) {
            registro = new ArrayList<RegistroProvisionFondoSuplidoType>();
        }
        return this.registro;
    }

}
