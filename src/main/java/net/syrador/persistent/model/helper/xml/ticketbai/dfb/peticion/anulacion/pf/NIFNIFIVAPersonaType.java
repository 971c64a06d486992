package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NIFNIFIVAPersonaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFNIFIVAPersonaType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class NIFNIFIVAPersonaType {

    // NIF and IDOtro are both optional, and nothing in this class requires exactly one of them.
    // Both, one or neither can be set, and each non-null value is written, NIF first.
    @XmlElement(name = "NIF")
    protected String nif;
    // IDOtro nests a NIFIVAType, so it carries its own optional CodigoPais.
    @XmlElement(name = "IDOtro")
    protected NIFIVAType idOtro;
    // The name element is marked required and always comes last in propOrder. A null is omitted
    // rather than rejected when marshalling.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * Gets the value of the nif property.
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
     * Sets the value of the nif property.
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
     * Gets the value of the idOtro property.
     * 
     * @return
     *     possible object is
     *     {@link NIFIVAType }
     *     
     */
    public NIFIVAType getIDOtro() {
        return idOtro;
    }

    /**
     * Sets the value of the idOtro property.
     * 
     * @param value
     *     allowed object is
     *     {@link NIFIVAType }
     *     
     */
    public void setIDOtro(NIFIVAType value) {
        this.idOtro = value;
    }

    /**
     * Gets the value of the apellidosNombreRazonSocial property.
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
     * Sets the value of the apellidosNombreRazonSocial property.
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
