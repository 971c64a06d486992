/*
 * Identifies a party by NIF or by IDOtro, bound as two optional JAXB elements written in that
 * order. The class requires neither one, so a non-null instance with both fields null marshals to
 * an element with no children.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaRespuestaType",
        propOrder = { "nif", "idOtro" })
public class DocumentoPersonaRespuestaType {
    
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
