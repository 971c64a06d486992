/*
 * Identifies a person by a NIF string or an IDOtroType, plus a name; JAXB binds all three fields,
 * and none of them is required. Nothing here stops both identifiers from being set at once or both
 * from being null; a null field is not written.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaOpcionalType {

    // Listed first in propOrder, so when both identifiers are set, NIF comes before IDOtro in the
    // output.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    @XmlElement(name = "ApellidosNombreRazonSocial")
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
