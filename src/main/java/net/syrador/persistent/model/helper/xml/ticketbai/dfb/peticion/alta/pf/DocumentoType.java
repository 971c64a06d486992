/*
 * Carries a party identifier as either a NIF string or an IDOtro block, bound field by field by
 * JAXB in that order. It has the same shape as DocumentoPersonaRespuestaType and serves as the
 * Declarado element of IDAgenciaViajeType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoType",
        propOrder = { "nif", "idOtro" })
public class DocumentoType {
    
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    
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

}
