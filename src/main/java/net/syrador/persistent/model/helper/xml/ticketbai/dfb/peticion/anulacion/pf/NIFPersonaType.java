/*
 * Pairs the NIF string with the ApellidosNombreRazonSocial string as two required child elements,
 * written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NIFPersonaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFPersonaType", propOrder = {
    "nif",
    "apellidosNombreRazonSocial"
})
public class NIFPersonaType {

    // The getter is getNIF while the field is nif. With FIELD access JAXB reads the field, so the
    // element name comes from this annotation, not from the accessor.
    @XmlElement(name = "NIF", required = true)
    protected String nif;
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

}
