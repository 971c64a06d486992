package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Importes percibidos en efectivo de IRPF PF
 *
 * <p>Java class for RegistrosImportePercibidoMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosImportePercibidoMetalicoPFType", propOrder = {"registro"})
public class RegistrosImportePercibidoMetalicoPFType {

    // With FIELD access this field is set directly by JAXB and is null before any read. An empty
    // list marshals to no Registro element. Required is not enforced at marshal time without a
    // schema.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroImportePercibidoMetalicoPFType> registro;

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
     * {@link RegistroImportePercibidoMetalicoPFType }
     */
    public List<RegistroImportePercibidoMetalicoPFType> getRegistro() {
        // Lazy creation guarantees a non-null result, so callers can append immediately.
        if (registro == null) {
            registro = new ArrayList<RegistroImportePercibidoMetalicoPFType>();
        }
        // This is the live list, not a copy, and there is no setter. List order determines
        // Registro order in the XML.
        return this.registro;
    }
}
