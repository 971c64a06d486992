package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosAgrupacionBajaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosAgrupacionBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{}RegistroAgrupacionBajaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = {
    "registro"
})
public class RegistrosAgrupacionBajaType {

    // minOccurs defaults to one in the schema, but an empty list is accepted here. List order
    // becomes element order on output.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionBajaType> registro;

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
     * {@link RegistroAgrupacionBajaType }
     * 
     * 
     */
    public List<RegistroAgrupacionBajaType> getRegistro() {
        // Created on first access, so the getter never returns null, not even on a freshly built
        // instance.
        if (registro == null) {
            registro = new ArrayList<RegistroAgrupacionBajaType>();
        }
        return this.registro;
    }

}
