package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosArrendamientoLocalNegocioType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosArrendamientoLocalNegocioType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{}RegistroArrendamientoLocalNegocioType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosArrendamientoLocalNegocioType", propOrder = {
    "registro"
})
public class RegistrosArrendamientoLocalNegocioType {

    // The schema needs one or more Registro elements, but the list may be left empty on the Java
    // side. Each entry maps to one Registro element, in list order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroArrendamientoLocalNegocioType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegistroArrendamientoLocalNegocioType }
     * 
     * 
     */
    public List<RegistroArrendamientoLocalNegocioType> getRegistro() {
        // Lazily created so callers can add without a null check, and the getter never returns
        // null.
        if (registro == null) {
            registro = new ArrayList<RegistroArrendamientoLocalNegocioType>();
        }
        return this.registro;
    }

}
