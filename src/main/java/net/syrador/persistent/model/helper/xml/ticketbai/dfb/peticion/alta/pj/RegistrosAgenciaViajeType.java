package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosAgenciaViajeType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosAgenciaViajeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{}RegistroAgenciaViajeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgenciaViajeType", propOrder = {
    "registro"
})
public class RegistrosAgenciaViajeType {

    // The schema requires at least one Registro (minOccurs defaults to one), but the Java side
    // accepts an empty list. Each entry is written as one Registro element, in list order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgenciaViajeType> registro;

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
     * {@link RegistroAgenciaViajeType }
     * 
     * 
     */
    public List<RegistroAgenciaViajeType> getRegistro() {
        // Created on first call, so the getter never returns null, even on a new instance or one
        // unmarshalled without Registro elements.
        if (registro == null) {
            registro = new ArrayList<RegistroAgenciaViajeType>();
        }
        return this.registro;
    }

}
