package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a variaciones en las existencias
 * 
 * <p>Java class for RegistrosVariacionExistenciasType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosVariacionExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVariacionExistenciasType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = {
    "registro"
})
public class RegistrosVariacionExistenciasType {

    // Marked required to match the schema's minimum of one. JAXB does not enforce this on its own,
    // so an empty list marshals with no Registro element, giving a document the schema would
    // reject.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVariacionExistenciasType> registro;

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
     * {@link RegistroVariacionExistenciasType }
     * 
     * 
     */
    public List<RegistroVariacionExistenciasType> getRegistro() {
        // The null check runs on every call. Only the first call, or one after unmarshalling left
        // the field unset, allocates a list.
        if (registro == null) {
            registro = new ArrayList<RegistroVariacionExistenciasType>();
        }
        return this.registro;
    }

}
