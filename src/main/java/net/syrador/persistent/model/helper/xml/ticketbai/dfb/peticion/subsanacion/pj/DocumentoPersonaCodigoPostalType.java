/*
 * Identifies a person or entity for JAXB, either by a national NIF or by a foreign identifier. The
 * name follows, then an optional postal code, in propOrder order. Only the name is marked
 * required.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentoPersonaCodigoPostalType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaCodigoPostalType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial",
    "codigoPostal"
})
public class DocumentoPersonaCodigoPostalType {

    // Either NIF or IDOtro is set, not both.
    @XmlElement(name = "NIF")
    protected String nif;
    // The class does not enforce the either-or. Setting one identifier does not clear the other,
    // so a caller switching from NIF to IDOtro must set the old one to null itself.
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;
    // Optional; when null, no CodigoPostal element is written.
    @XmlElement(name = "CodigoPostal")
    protected String codigoPostal;

    // Accessor names use NIF and IDOtro capitals while the fields are lowercase. Under field
    // access JAXB ignores these method names, so renaming them does not change the XML.
    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    public IDOtroType getIDOtro() {
        return idOtro;
    }

    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
    }

    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public void setCodigoPostal(String value) {
        this.codigoPostal = value;
    }

}
