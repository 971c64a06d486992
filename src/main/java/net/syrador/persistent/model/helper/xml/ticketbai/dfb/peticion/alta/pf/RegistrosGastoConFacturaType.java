package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros lógicos de gastos y adquisiciones con factura de IRPF PF
 *
 * <p>Java class for RegistrosGastoConFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoConFacturaType", propOrder = {"registro"})
public class RegistrosGastoConFacturaType {

    // Bound by field access, this list is null until first read or unmarshalled. An empty list
    // writes no Registro element, even though required is set, because JAXB does not validate
    // unless a schema is attached.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroGastoType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RegistroGastoType }
     */
    public List<RegistroGastoType> getRegistro() {
        // This null check is the only place the list is created. Without it, callers would hit a
        // NullPointerException on a fresh object.
        if (registro == null) {
            registro = new ArrayList<RegistroGastoType>();
        }
        // Returns the live list, so adding to it changes what marshals. Element order follows list
        // order.
        return this.registro;
    }
}
