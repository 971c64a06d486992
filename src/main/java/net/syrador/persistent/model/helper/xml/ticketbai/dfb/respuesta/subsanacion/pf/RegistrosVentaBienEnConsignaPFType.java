package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a ventas de bienes en consigna. Personas Físicas
 * 
 * <p>Java class for RegistrosVentaBienEnConsignaPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosVentaBienEnConsignaPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVentaBienEnConsignaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = {
    "registro"
})
public class RegistrosVentaBienEnConsignaPFType {

    // The entry type has no PF suffix, matching the schema's RegistroVentaBienEnConsignaType. The
    // PJ counterpart holds a different type, so entries cannot be moved between the two lists.
    // JAXB fills this field directly.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaType> registro;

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
     * {@link RegistroVentaBienEnConsignaType }
     * 
     * 
     */
    public List<RegistroVentaBienEnConsignaType> getRegistro() {
        // Allocates on first use, so the getter never returns null. Later calls return the same
        // list, and changes to it go into the marshalled output.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaType>();
        }
        return this.registro;
    }

}
