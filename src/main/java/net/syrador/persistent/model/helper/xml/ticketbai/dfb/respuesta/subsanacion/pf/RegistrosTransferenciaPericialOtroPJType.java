package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a una transferencia pericial. Personas jurídicas
 * 
 * <p>Java class for RegistrosTransferenciaPericialOtroPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosTransferenciaPericialOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransferenciaPericialOtroPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPJType", propOrder = {
    "registro"
})
public class RegistrosTransferenciaPericialOtroPJType {

    // The package schema sets no elementFormDefault, so Registro is bound unqualified while the
    // type name takes the package namespace. The schema asks for at least one entry, but that is
    // checked only when the marshaller validates against a schema.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPJType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RegistroTransferenciaPericialOtroPJType }
     * 
     * 
     */
    public List<RegistroTransferenciaPericialOtroPJType> getRegistro() {
        // The list is allocated lazily, so an object built with the default constructor, or
        // unmarshalled with no entries, still gives an empty mutable list.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPJType>();
        }
        return this.registro;
    }

}
