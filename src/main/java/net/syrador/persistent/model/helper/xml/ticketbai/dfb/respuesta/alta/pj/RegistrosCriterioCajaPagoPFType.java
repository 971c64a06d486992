package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosCriterioCajaPagoPFType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistrosCriterioCajaPagoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}RegistroCriterioCajaPagoPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPFType", propOrder = {
        "registro"
})
public class RegistrosCriterioCajaPagoPFType {

    // The list is null after reading input without Registro elements. Code touching the field
    // rather than getRegistro must handle that case.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPFType> registro;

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
     * {@link RegistroCriterioCajaPagoPFType }
     *
     *
     * @return The value of the registro property.
     */
    public List<RegistroCriterioCajaPagoPFType> getRegistro() {
        // Creates the list only once, on the first call that finds it null. An empty list is
        // written as no Registro elements at all.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
