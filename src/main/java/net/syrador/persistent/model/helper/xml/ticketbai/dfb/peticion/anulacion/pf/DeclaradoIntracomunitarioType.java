/*
 * Holds one party's identity: an optional representative NIF, either a NIF or an IDOtro block, and
 * a required name string. JAXB binds these through the fields in the propOrder sequence, and
 * nested IDOtroType is marshalled as a child element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeclaradoIntracomunitarioType", propOrder = {
    "nifRepresentante",
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DeclaradoIntracomunitarioType {

    @XmlElement(name = "NIFRepresentante")
    protected String nifRepresentante;
    // NIF and IDOtro are separate optional fields, and the setters do not check one against the
    // other.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // required = true affects schema generation only. The setter still accepts null, and without a
    // Schema on the marshaller the element is then just omitted.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    public String getNIFRepresentante() {
        return nifRepresentante;
    }

    public void setNIFRepresentante(String value) {
        this.nifRepresentante = value;
    }

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    public IDOtroType getIDOtro() {
        return idOtro;
    }

    // Stores the reference as passed, so later changes to that IDOtroType object show up when this
    // object is marshalled.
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
