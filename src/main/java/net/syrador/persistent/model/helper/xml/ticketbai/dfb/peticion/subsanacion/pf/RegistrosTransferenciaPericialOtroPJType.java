package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: XML is read into the list directly, not through the getter. Renaming the field
 * also requires changing propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPJType", propOrder = {
    "registro"
})
public class RegistrosTransferenciaPericialOtroPJType {

    // Null until filled by unmarshalling or created by the getter. required = true does not block
    // marshalling an empty list.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPJType> registro;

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
     * {@link RegistroTransferenciaPericialOtroPJType }
     * 
     * 
     */
    public List<RegistroTransferenciaPericialOtroPJType> getRegistro() {
        // The first call creates the list and later calls return it, so the result is never null.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPJType>();
        }
        return this.registro;
    }

}
