package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list item becomes one Registro element, in list order. The list may hold any number of
 * items, including none, and an empty list writes nothing despite required = true.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosArrendamientoLocalNegocioType", propOrder = {
    "registro"
})
public class RegistrosArrendamientoLocalNegocioType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroArrendamientoLocalNegocioType> registro;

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
     * {@link RegistroArrendamientoLocalNegocioType }
     * 
     * 
     */
    public List<RegistroArrendamientoLocalNegocioType> getRegistro() {
        // The first getter call stores a new empty list, so later calls return the same live list.
        if (registro == null) {
            registro = new ArrayList<RegistroArrendamientoLocalNegocioType>();
        }
        return this.registro;
    }

}
