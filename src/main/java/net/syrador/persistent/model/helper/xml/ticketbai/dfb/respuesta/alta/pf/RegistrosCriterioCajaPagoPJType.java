package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroCriterioCajaPagoPJType. The PF variant is a separate
 * class with its own record type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPJType", propOrder = {
    "registro"
})
public class RegistrosCriterioCajaPagoPJType {

    // required = true is not checked on marshal. An empty or never-created list yields no Registro
    // element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPJType> registro;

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
     * {@link RegistroCriterioCajaPagoPJType }
     * 
     * 
     */
    public List<RegistroCriterioCajaPagoPJType> getRegistro() {
        // The first call stores an empty list, so callers can always add to the returned list
        // without a null check.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaPagoPJType>();
        }
        return this.registro;
    }

}
