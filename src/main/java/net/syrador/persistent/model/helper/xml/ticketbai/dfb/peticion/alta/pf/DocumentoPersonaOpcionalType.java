/*
 * Identifies a person or entity either by NIF or by an IDOtro block, plus an optional name, as
 * three JAXB-bound elements in a fixed order. Unlike DocumentoPersonaType, the name element here
 * is not marked required. Nothing enforces that exactly one of NIF and IDOtro is set, so both can
 * be null or both filled.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType",
        propOrder = { "nif", "idOtro", "apellidosNombreRazonSocial" })
public class DocumentoPersonaOpcionalType {
    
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
