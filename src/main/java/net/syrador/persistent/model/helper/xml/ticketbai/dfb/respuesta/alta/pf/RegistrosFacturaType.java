package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroFacturaType, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaType", propOrder = {
    "registro"
})
public class RegistrosFacturaType {

    // An empty list marshals as no Registro element, because required = true is not checked on
    // write.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaType> registro;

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
     * {@link RegistroFacturaType }
     * 
     * 
     */
    public List<RegistroFacturaType> getRegistro() {
        // The first call stores an empty list, so callers always get the same live, non-null list.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaType>();
        }
        return this.registro;
    }

}
