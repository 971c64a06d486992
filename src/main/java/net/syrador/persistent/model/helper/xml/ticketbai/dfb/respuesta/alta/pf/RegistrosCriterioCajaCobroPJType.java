package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPJType", propOrder = {
    "registro"
})
public class RegistrosCriterioCajaCobroPJType {

    // required = true affects only a generated schema. Marshalling an empty list succeeds and
    // writes no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaCobroPJType> registro;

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
     * {@link RegistroCriterioCajaCobroPJType }
     * 
     * 
     */
    public List<RegistroCriterioCajaCobroPJType> getRegistro() {
        // Guarantees a non-null, live list, so adding to it changes what is marshalled.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaCobroPJType>();
        }
        return this.registro;
    }

}
