package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provisiones de fondos recibidas de terceros y suplidos de IRPF PF
 *
 * <p>Java class for RegistrosProvisionFondoSuplidoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosProvisionFondoSuplidoType", propOrder = {"registro"})
public class RegistrosProvisionFondoSuplidoType {

    // FIELD access lets JAXB fill this directly, and it starts null. Required only affects schema
    // generation: an empty list marshals with zero Registro elements.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroProvisionFondoSuplidoType> registro;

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
     * {@link RegistroProvisionFondoSuplidoType }
     */
    public List<RegistroProvisionFondoSuplidoType> getRegistro() {
        // The list is created here and nowhere else, so the getter never returns null and adds
        // need no null check.
        if (registro == null) {
            registro = new ArrayList<RegistroProvisionFondoSuplidoType>();
        }
        // The live list is returned. Edits reach marshalling directly, and element order follows
        // insertion.
        return this.registro;
    }
}
