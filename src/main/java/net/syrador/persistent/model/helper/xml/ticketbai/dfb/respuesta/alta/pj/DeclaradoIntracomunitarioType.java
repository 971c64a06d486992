package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for DeclaradoIntracomunitarioType complex type.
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

    // propOrder writes NIFRepresentante, NIF, IDOtro, ApellidosNombreRazonSocial in that order.
    // Renaming a field here without updating propOrder breaks JAXB context creation.
    @XmlElement(name = "NIFRepresentante")
    protected String nifRepresentante;
    // NIF and IDOtro are both optional. Nothing in this class stops both from being set or
    // neither, so callers must choose which one to fill.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // The only required element, yet a null value marshals to no element unless the marshaller
    // validates against a schema.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * Gets the value of the nifRepresentante property.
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
     * Sets the value of the nifRepresentante property.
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
     *     {@link IDOtroType }
     *
     */
    public IDOtroType getIDOtro() {
        // Returns the held reference, so edits to the returned object change this instance.
        return idOtro;
    }

    /**
     * Sets the value of the idOtro property.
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
