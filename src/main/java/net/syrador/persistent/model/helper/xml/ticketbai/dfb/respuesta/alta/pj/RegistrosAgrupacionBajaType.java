package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosAgrupacionBajaType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistrosAgrupacionBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}RegistroAgrupacionBajaType" maxOccurs="unbounded"/>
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

    // This is null until either JAXB reads a Registro element or getRegistro is called. Code
    // reading the field directly must handle null.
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
     * @return The value of the registro property.
     */
    public List<RegistroAgrupacionBajaType> getRegistro() {
        // The getter never returns null. If the list is left empty, marshalling writes no Registro
        // element even though the schema asks for one or more.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
