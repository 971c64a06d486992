package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroCriterioCajaPagoPFType, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPFType", propOrder = {
    "registro"
})
public class RegistrosCriterioCajaPagoPFType {

    // There is no setter: the unmarshaller fills the field directly, and callers add through
    // getRegistro(). An empty list writes no Registro despite required = true.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPFType> registro;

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
     * {@link RegistroCriterioCajaPagoPFType }
     * 
     * 
     */
    public List<RegistroCriterioCajaPagoPFType> getRegistro() {
        // Never returns null. A list created here stays in the field, so every later call returns
        // the same object.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaPagoPFType>();
        }
        return this.registro;
    }

}
