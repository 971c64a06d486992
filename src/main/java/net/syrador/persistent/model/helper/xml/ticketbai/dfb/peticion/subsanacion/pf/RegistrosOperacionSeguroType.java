package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the getter's lazy creation plays no part when XML is read. propOrder must
 * track any rename of the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosOperacionSeguroType", propOrder = {
    "registro"
})
public class RegistrosOperacionSeguroType {

    // Filled in document order when reading. Marshalling a null or empty list writes no Registro
    // element, even though required is set.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroOperacionSeguroType> registro;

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
     * {@link RegistroOperacionSeguroType }
     * 
     * 
     */
    public List<RegistroOperacionSeguroType> getRegistro() {
        // Never null for callers; additions to the returned list are what gets written out.
        if (registro == null) {
            registro = new ArrayList<RegistroOperacionSeguroType>();
        }
        return this.registro;
    }

}
