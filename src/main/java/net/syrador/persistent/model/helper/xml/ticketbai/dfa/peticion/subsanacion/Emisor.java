package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NIF is written before ApellidosNombreRazonSocial, as propOrder fixes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Emisor", propOrder = {
    "nif",
    "apellidosNombreRazonSocial"
})
public class Emisor {

    // Required, but kept as raw text. No format or check-character validation of the NIF happens
    // here.
    @XmlElement(name = "NIF", required = true)
    protected String nif;
    // Stored and written exactly as given, with no trimming or case change.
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
