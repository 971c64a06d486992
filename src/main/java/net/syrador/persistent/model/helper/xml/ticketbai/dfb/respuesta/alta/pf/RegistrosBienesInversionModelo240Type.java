package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo240Type", propOrder = {
    "registro"
})
public class RegistrosBienesInversionModelo240Type {

    // Bound by field, so the unmarshaller adds items here without calling getRegistro(). Callers
    // change the returned list because there is no setter.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroBienesInversionModelo240Type> registro;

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
     * {@link RegistroBienesInversionModelo240Type }
     * 
     * 
     */
    public List<RegistroBienesInversionModelo240Type> getRegistro() {
        // After this check the field is never null, and every later call hands back the same list
        // object.
        if (registro == null) {
            registro = new ArrayList<RegistroBienesInversionModelo240Type>();
        }
        return this.registro;
    }

}
