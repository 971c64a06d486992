/*
 * Maps a person's identity as NIF, IDOtro and name elements in that order. Accessors pass values
 * straight through, and JAXB binds the fields directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This has the same element order as DocumentoPersonaOptionalType. Only the required flag on the
 * name differs between the two.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaType", propOrder = { "nif", "idOtro", "apellidosNombreRazonSocial" })

public class DocumentoPersonaType {
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Marked required for the schema. The setter still accepts null, and the name is then omitted
    // when marshalling.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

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

    // Gets the value of
    // apellidosNombreRazonSocial
    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    // Sets the value of
    // apellidosNombreRazonSocial
    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }
}
