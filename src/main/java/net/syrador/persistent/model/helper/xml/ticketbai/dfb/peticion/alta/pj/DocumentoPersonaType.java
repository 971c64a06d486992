/*
 * Same identifier layout as DocumentoPersonaOpcionalType, NIF or IDOtro followed by a name, but
 * here the name element is marked required. The choice of identifier is not enforced: both fields
 * may be set, or both left null.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaType {

    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Required only in the schema sense; a null value still marshals, just without the element,
    // because this class makes no check.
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

    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

}
