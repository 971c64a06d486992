package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosVentaBienEnConsignaPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = {"registro"})
public class RegistrosVentaBienEnConsignaPFType {

    // Bound directly by JAXB and null until first use. The element type has no PF suffix, unlike
    // this class, so keep that name exactly. An empty list writes no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RegistroVentaBienEnConsignaType }
     */
    public List<RegistroVentaBienEnConsignaType> getRegistro() {
        // Creating the list here guarantees a non-null return.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaType>();
        }
        // All callers share this list. Insertion order becomes element order.
        return this.registro;
    }
}
