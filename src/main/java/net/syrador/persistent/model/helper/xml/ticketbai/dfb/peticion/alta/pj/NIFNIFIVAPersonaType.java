/*
 * JAXB binding for a party given by an optional NIF, an optional IDOtro block and a required
 * ApellidosNombreRazonSocial element, written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFNIFIVAPersonaType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class NIFNIFIVAPersonaType {

    // NIF and IDOtro are both optional, and nothing here stops both or neither being set;
    // whichever is null is omitted on marshalling.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected NIFIVAType idOtro;
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    // IDOtro reuses NIFIVAType, so its country code, type and value are built on that object.
    public NIFIVAType getIDOtro() {
        return idOtro;
    }

    public void setIDOtro(NIFIVAType value) {
        this.idOtro = value;
    }

    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

}
