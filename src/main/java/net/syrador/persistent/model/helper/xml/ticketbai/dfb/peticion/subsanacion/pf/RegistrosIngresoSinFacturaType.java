package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so unmarshalling adds items to the list without going through the getter. A
 * field rename must also be made in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinFacturaType", propOrder = {
    "registro"
})
public class RegistrosIngresoSinFacturaType {

    // Null when no Registro element was read and the getter was never called. An empty list is
    // still marshalled, writing no elements.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoSinFacturaType> registro;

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
     * {@link RegistroIngresoSinFacturaType }
     * 
     * 
     */
    public List<RegistroIngresoSinFacturaType> getRegistro() {
        // The list is created on first use, so callers never see null and may add to it in place.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoSinFacturaType>();
        }
        return this.registro;
    }

}
