package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros lógicos de gastos sin factura de IRPF PF
 *
 * <p>Java class for RegistrosGastoSinFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoSinFacturaType", propOrder = {"registro"})
public class RegistrosGastoSinFacturaType {

    // JAXB fills this field directly under FIELD access. Until then it is null. Required affects
    // the generated schema only: marshalling an empty list emits zero Registro elements rather
    // than failing.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroGastoSinFacturaType> registro;

    /**
     * Gets the value of the registro property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the registro property.
     *
     * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RegistroGastoSinFacturaType
     * }
     */
    public List<RegistroGastoSinFacturaType> getRegistro() {
        // The list is built lazily, so the getter never returns null and a new object needs no
        // setup before adding.
        if (registro == null) {
            registro = new ArrayList<RegistroGastoSinFacturaType>();
        }
        // Every call hands back one shared list. Insertion order is output order, and repeated
        // entries are written twice.
        return this.registro;
    }
}
