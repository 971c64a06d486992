package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated Registro element. List order is document order on both read and write.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgenciaViajeType", propOrder = {
    "registro"
})
public class RegistrosAgenciaViajeType {

    // There is no setter: unmarshalling fills this field directly, and callers add items through
    // getRegistro(). An empty list writes no Registro element despite required = true.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgenciaViajeType> registro;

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
     * {@link RegistroAgenciaViajeType }
     * 
     * 
     */
    public List<RegistroAgenciaViajeType> getRegistro() {
        if (registro == null) {
            registro = new ArrayList<RegistroAgenciaViajeType>();
        }
        return this.registro;
    }

}
