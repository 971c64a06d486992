package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transmisión de bienes inmuebles de IRPF PF
 *
 * <p>Java class for RegistrosTransmisionInmuebleType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransmisionInmuebleType", propOrder = {"registro"})
public class RegistrosTransmisionInmuebleType {

    // Under FIELD access JAXB writes this field directly, and it is null beforehand. Required is
    // enforced only by schema validation, so an empty list emits no Registro element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransmisionInmuebleType> registro;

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
     * {@link RegistroTransmisionInmuebleType }
     */
    public List<RegistroTransmisionInmuebleType> getRegistro() {
        // This is the only place the list is built, so the getter never returns null.
        if (registro == null) {
            registro = new ArrayList<RegistroTransmisionInmuebleType>();
        }
        // Every call returns one shared list. Its order is the XML element order.
        return this.registro;
    }
}
