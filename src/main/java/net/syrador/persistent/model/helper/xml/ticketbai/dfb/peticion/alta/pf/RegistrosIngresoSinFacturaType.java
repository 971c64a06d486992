package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ingresos no especificados en factura de IRPF PF
 *
 * <p>Java class for RegistrosIngresoSinFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinFacturaType", propOrder = {"registro"})
public class RegistrosIngresoSinFacturaType {

    // JAXB writes this field directly and it begins null. Required shapes the schema only:
    // marshalling an empty list writes no Registro element, with no error.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoSinFacturaType> registro;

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
     * {@link RegistroIngresoSinFacturaType }
     */
    public List<RegistroIngresoSinFacturaType> getRegistro() {
        // Lazy creation lets a brand-new object accept adds with no prior setup and keeps the
        // getter from returning null.
        if (registro == null) {
            registro = new ArrayList<RegistroIngresoSinFacturaType>();
        }
        // Live list shared by all callers. Its order is the order of Registro elements on output.
        return this.registro;
    }
}
