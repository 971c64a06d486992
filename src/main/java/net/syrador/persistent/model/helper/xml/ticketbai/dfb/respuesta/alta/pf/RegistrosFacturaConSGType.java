package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each RegistroFacturaConSGType in the list becomes one Registro element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaConSGType", propOrder = {
    "registro"
})
public class RegistrosFacturaConSGType {

    // There is no setter. Contents change only through the live list returned by getRegistro(), or
    // through the unmarshaller writing the field directly.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaConSGType> registro;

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
     * {@link RegistroFacturaConSGType }
     * 
     * 
     */
    public List<RegistroFacturaConSGType> getRegistro() {
        // Never returns null, even when the document held no Registro. The empty list created here
        // is kept.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaConSGType>();
        }
        return this.registro;
    }

}
