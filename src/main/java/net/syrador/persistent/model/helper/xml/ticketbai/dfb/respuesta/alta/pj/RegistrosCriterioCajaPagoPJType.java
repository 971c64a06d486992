package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosCriterioCajaPagoPJType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistrosCriterioCajaPagoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}RegistroCriterioCajaPagoPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPJType", propOrder = {
        "registro"
})
public class RegistrosCriterioCajaPagoPJType {

    // This is bound directly by JAXB, so it stays null until a Registro element is read or
    // getRegistro is first called.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPJType> registro;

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
     * {@link RegistroCriterioCajaPagoPJType }
     *
     *
     * @return The value of the registro property.
     */
    public List<RegistroCriterioCajaPagoPJType> getRegistro() {
        // Lazy creation means callers always get a list they can add to. Nothing stops marshalling
        // it empty, which produces no Registro elements although the schema expects one or more.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
