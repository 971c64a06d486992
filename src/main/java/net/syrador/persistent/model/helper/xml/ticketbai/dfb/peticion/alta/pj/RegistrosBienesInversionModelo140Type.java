package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosBienesInversionModelo140Type complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosBienesInversionModelo140Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{}RegistroBienesInversionModelo140Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo140Type", propOrder = {
    "registro"
})
public class RegistrosBienesInversionModelo140Type {

    // At least one Registro is required by the schema's default minOccurs, but an empty list is
    // not rejected here. Entries are written in list order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroBienesInversionModelo140Type> registro;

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
     * {@link RegistroBienesInversionModelo140Type }
     * 
     * 
     */
    public List<RegistroBienesInversionModelo140Type> getRegistro() {
        // Created on first call, so getRegistro never returns null, even before anything is added
        // or unmarshalled.
        if (registro == null) {
            registro = new ArrayList<RegistroBienesInversionModelo140Type>();
        }
        return this.registro;
    }

}
