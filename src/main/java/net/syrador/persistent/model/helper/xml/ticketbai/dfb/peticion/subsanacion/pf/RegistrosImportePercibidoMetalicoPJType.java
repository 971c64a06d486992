package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB fills the list without calling the getter. propOrder names
 * the field, so renaming it means changing both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosImportePercibidoMetalicoPJType", propOrder = {
    "registro"
})
public class RegistrosImportePercibidoMetalicoPJType {

    // Stays null until a Registro element is read or the getter runs. required = true alone does
    // not stop an empty list from being marshalled.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroImportePercibidoMetalicoPJType> registro;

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
     * {@link RegistroImportePercibidoMetalicoPJType }
     * 
     * 
     */
    public List<RegistroImportePercibidoMetalicoPJType> getRegistro() {
        // Never returns null, and every later call returns the same list.
        if (registro == null) {
            registro = new ArrayList<RegistroImportePercibidoMetalicoPJType>();
        }
        return this.registro;
    }

}
