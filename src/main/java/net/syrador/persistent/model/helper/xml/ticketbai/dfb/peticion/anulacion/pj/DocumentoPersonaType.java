package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Differs from DocumentoPersonaOpcionalType only in marking ApellidosNombreRazonSocial as
 * required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaType {

    // Neither identifier is required; nothing in the class checks that at least one of NIF and
    // IDOtro is set.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // The required flag is a schema constraint; the setter below still accepts null.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * Obtiene el valor de la propiedad nif.
     *
     * @return possible object is {@link String }
     */
    public String getNIF() {
        return nif;
    }

    /**
     * Define el valor de la propiedad nif.
     *
     * @param value allowed object is {@link String }
     */
    public void setNIF(String value) {
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad idOtro.
     *
     * @return possible object is {@link IDOtroType }
     */
    public IDOtroType getIDOtro() {
        return idOtro;
    }

    /**
     * Define el valor de la propiedad idOtro.
     *
     * @param value allowed object is {@link IDOtroType }
     */
    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
    }

    /**
     * Obtiene el valor de la propiedad apellidosNombreRazonSocial.
     *
     * @return possible object is {@link String }
     */
    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    /**
     * Define el valor de la propiedad apellidosNombreRazonSocial.
     *
     * @param value allowed object is {@link String }
     */
    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

}
