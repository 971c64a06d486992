package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The items are RegistroGastoType, not a type named after this class. Each item is written as one
 * Registro element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoConFacturaType", propOrder = {
    "registro"
})
public class RegistrosGastoConFacturaType {

    // There is no setter: callers add through getRegistro(), and unmarshalling fills the field
    // directly.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroGastoType> registro;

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
     * {@link RegistroGastoType }
     * 
     * 
     */
    public List<RegistroGastoType> getRegistro() {
        // Never returns null. An empty list created here writes no Registro element.
        if (registro == null) {
            registro = new ArrayList<RegistroGastoType>();
        }
        return this.registro;
    }

}
