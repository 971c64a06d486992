package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XMLDESC: var="DcID".
 * 
 * <p>Clase Java para DeclaradoIntracomunitarioType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DeclaradoIntracomunitarioType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NIFRepresentante" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}NIFRepresentante" minOccurs="0"/&gt;
 *         &lt;element name="NIF" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}NIFType" minOccurs="0"/&gt;
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}IDOtroType" minOccurs="0"/&gt;
 *         &lt;element name="ApellidosNombreRazonSocial" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}ApellidosNombreRazonSocialType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeclaradoIntracomunitarioType", propOrder = {
    "nifRepresentante",
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DeclaradoIntracomunitarioType {

    // With field access, propOrder names these fields, not the getters. Renaming a field means
    // updating propOrder too, while getNIFRepresentante and the other accessors keep the XML
    // casing. This element is optional: null leaves it out.
    @XmlElement(name = "NIFRepresentante")
    protected String nifRepresentante;
    // NIF and IDOtro are both optional and independent. Nothing here requires exactly one of them,
    // so both or neither may be written, always in propOrder sequence.
    @XmlElement(name = "NIF")
    protected String nif;
    // setIDOtro stores the caller's object itself. Later changes made through that reference show
    // up in the output.
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // The schema requires this element, but the setter still accepts null. A null value is simply
    // left out when marshalling.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * Obtiene el valor de la propiedad nifRepresentante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNIFRepresentante() {
        return nifRepresentante;
    }

    /**
     * Define el valor de la propiedad nifRepresentante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNIFRepresentante(String value) {
        this.nifRepresentante = value;
    }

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
