package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same three elements as DocumentoPersonaType, except that ApellidosNombreRazonSocial is optional
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaOpcionalType {

    // NIF and IDOtro are independent optional fields; this class does not require either one.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Not marked required, so a null name simply omits the element.
    @XmlElement(name = "ApellidosNombreRazonSocial")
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
