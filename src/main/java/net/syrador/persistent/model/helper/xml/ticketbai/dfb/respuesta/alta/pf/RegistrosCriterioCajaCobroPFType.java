package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroCriterioCajaCobroPFType. The PJ variant is a
 * separate class with its own record type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPFType", propOrder = {
    "registro"
})
public class RegistrosCriterioCajaCobroPFType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaCobroPFType> registro;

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
     * {@link RegistroCriterioCajaCobroPFType }
     * 
     * 
     */
    public List<RegistroCriterioCajaCobroPFType> getRegistro() {
        // The first call stores an empty list. An object whose list is never requested keeps null,
        // and JAXB writes no Registro in either case.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaCobroPFType>();
        }
        return this.registro;
    }

}
