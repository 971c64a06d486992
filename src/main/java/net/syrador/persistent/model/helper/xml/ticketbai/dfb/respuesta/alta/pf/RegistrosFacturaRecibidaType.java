package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroFacturaRecibidaType, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaRecibidaType", propOrder = {
    "registro"
})
public class RegistrosFacturaRecibidaType {

    // required = true serves only schema generation. Marshalling an empty list succeeds and writes
    // no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaRecibidaType> registro;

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
     * {@link RegistroFacturaRecibidaType }
     * 
     * 
     */
    public List<RegistroFacturaRecibidaType> getRegistro() {
        // The first call creates and stores an empty list, so the getter never returns null.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaRecibidaType>();
        }
        return this.registro;
    }

}
