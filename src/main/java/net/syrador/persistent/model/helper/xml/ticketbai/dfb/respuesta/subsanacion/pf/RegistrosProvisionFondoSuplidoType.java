package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros de provisión o fondo de suplidos.
 * 
 * <p>Java class for RegistrosProvisionFondoSuplidoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosProvisionFondoSuplidoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroProvisionFondoSuplidoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosProvisionFondoSuplidoType", propOrder = {
    "registro"
})
public class RegistrosProvisionFondoSuplidoType {

    // Field access means JAXB reads and writes this list directly and never calls the getter. A
    // response with no Registro elements can therefore leave it null after unmarshalling. The
    // required flag only mirrors the schema's minimum of one, and nothing here rejects an empty
    // list.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroProvisionFondoSuplidoType> registro;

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
     * {@link RegistroProvisionFondoSuplidoType }
     * 
     * 
     */
    public List<RegistroProvisionFondoSuplidoType> getRegistro() {
        // Creating and storing the list on first read means callers never see null, and items
        // added to the returned list are kept.
        if (registro == null) {
            registro = new ArrayList<RegistroProvisionFondoSuplidoType>();
        }
        return this.registro;
    }

}
