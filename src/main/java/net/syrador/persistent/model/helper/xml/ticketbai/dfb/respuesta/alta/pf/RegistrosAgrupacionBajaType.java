package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = {
    "registro"
})
public class RegistrosAgrupacionBajaType {

    // There is no setter, so replace the contents with getRegistro().clear() followed by addAll.
    // Access is by field, so the unmarshaller writes the field directly.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionBajaType> registro;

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
     * {@link RegistroAgrupacionBajaType }
     * 
     * 
     */
    public List<RegistroAgrupacionBajaType> getRegistro() {
        // Never returns null: a missing list is created empty here and kept in the field.
        if (registro == null) {
            registro = new ArrayList<RegistroAgrupacionBajaType>();
        }
        return this.registro;
    }

}
