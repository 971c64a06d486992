package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB populates the list directly and never calls the getter. Keep the
 * propOrder entry equal to the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = {
    "registro"
})
public class RegistrosVentaBienEnConsignaPJType {

    // Null until a Registro element is read or the getter is first called. An empty list marshals
    // to no Registro elements.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaPJType> registro;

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
     * {@link RegistroVentaBienEnConsignaPJType }
     * 
     * 
     */
    public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
        // Lazily created once, so the caller always gets the same non-null list.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
        }
        return this.registro;
    }

}
