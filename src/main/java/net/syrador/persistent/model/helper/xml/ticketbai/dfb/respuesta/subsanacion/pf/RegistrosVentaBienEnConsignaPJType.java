package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a ventas de bienes en consigna. Personas jurídicas
 * 
 * <p>Java class for RegistrosVentaBienEnConsignaPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosVentaBienEnConsignaPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVentaBienEnConsignaPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = {
    "registro"
})
public class RegistrosVentaBienEnConsignaPJType {

    // Entries are RegistroVentaBienEnConsignaPJType. The PF variant holds
    // RegistroVentaBienEnConsignaType, so the two lists do not take each other's entries. JAXB
    // writes this field directly, and it may be null after unmarshalling.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaPJType> registro;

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
     * {@link RegistroVentaBienEnConsignaPJType }
     * 
     * 
     */
    public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
        // Lazy creation gives callers an empty live list instead of null. Items added through it
        // are marshalled as Registro elements in list order.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
        }
        return this.registro;
    }

}
