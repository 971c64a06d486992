package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a la transmisión de inmuebles
 * 
 * <p>Java class for RegistrosTransmisionInmuebleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransmisionInmuebleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransmisionInmuebleType", propOrder = {
    "registro"
})
public class RegistrosTransmisionInmuebleType {

    // Holds one RegistroTransmisionInmuebleType for each Registro element, in document order. JAXB
    // sets the field directly, so it stays null when no such element was read.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransmisionInmuebleType> registro;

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
     * {@link RegistroTransmisionInmuebleType }
     * 
     * 
     */
    public List<RegistroTransmisionInmuebleType> getRegistro() {
        // Callers fill the returned list in place because it is the stored one. An empty list
        // marshals as no Registro element at all.
        if (registro == null) {
            registro = new ArrayList<RegistroTransmisionInmuebleType>();
        }
        return this.registro;
    }

}
