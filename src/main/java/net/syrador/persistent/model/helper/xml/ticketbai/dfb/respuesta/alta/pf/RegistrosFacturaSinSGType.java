package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each RegistroFacturaSinSGType item becomes one Registro element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaSinSGType", propOrder = {
    "registro"
})
public class RegistrosFacturaSinSGType {

    // Bound by field, so the unmarshaller adds items directly. There is no setter, and callers
    // change the returned list instead.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaSinSGType> registro;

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
     * {@link RegistroFacturaSinSGType }
     * 
     * 
     */
    public List<RegistroFacturaSinSGType> getRegistro() {
        // Never returns null. The list created here stays in the field and is returned by every
        // later call.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaSinSGType>();
        }
        return this.registro;
    }

}
