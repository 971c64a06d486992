package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DocumentoPersonaOpcionalType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DocumentoPersonaOpcionalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NIF" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}NIFType" minOccurs="0"/&gt;
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}IDOtroType" minOccurs="0"/&gt;
 *         &lt;element name="ApellidosNombreRazonSocial" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}ApellidosNombreRazonSocialType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaOpcionalType {

    // All three elements are optional here, unlike DocumentoPersonaType, where
    // ApellidosNombreRazonSocial is required. An instance with every field null marshals to an
    // empty element.
    @XmlElement(name = "NIF")
    protected String nif;
    // NIF and IDOtro may both be set, and then both are written. setIDOtro stores the caller's
    // object itself, not a copy.
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // This element is optional, and null leaves ApellidosNombreRazonSocial out. This optional name
    // is the only difference from DocumentoPersonaType.
    @XmlElement(name = "ApellidosNombreRazonSocial")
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
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad idOtro.
     * 
     * @return
     *     possible object is
     *     {@link IDOtroType }
     *     
     */
    public IDOtroType getIDOtro() {
        return idOtro;
    }

    /**
     * Define el valor de la propiedad idOtro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDOtroType }
     *     
     */
    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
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
        this.apellidosNombreRazonSocial = value;
    }

}
