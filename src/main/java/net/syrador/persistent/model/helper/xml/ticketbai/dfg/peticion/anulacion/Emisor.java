package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para Emisor complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="Emisor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "Emisor",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"nif", "apellidosNombreRazonSocial"})

public class Emisor {

    // Both children are required and unqualified, with NIF written first. Neither value is checked
    // for format or length, and whatever string is set is marshalled unchanged.
    @XmlElement(name = "NIF", namespace = "", required = true)
    protected String nif;
    @XmlElement(
            name = "ApellidosNombreRazonSocial",
            namespace = "",
            required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * Obtiene el valor de la propiedad nif.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNIF() {
        return nif;
    }

    /**
     * Define el valor de la propiedad nif.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNIF(String value) {
        // Null leaves NIF out of the output, because required is not enforced when marshalling.
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad apellidosNombreRazonSocial.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    /**
     * Define el valor de la propiedad apellidosNombreRazonSocial.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setApellidosNombreRazonSocial(String value) {
        // Null likewise omits ApellidosNombreRazonSocial instead of raising an error.
        this.apellidosNombreRazonSocial = value;
    }

}
