/*
 * Holds identification only, an NIF text and an IDOtro element, with no name. JAXB binds the
 * fields directly in the order NIF then IDOtro, and the accessors store and return values
 * unchanged.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoType", propOrder = {
    "nif",
    "idOtro"
})
public class DocumentoType
{
	@XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;

    public String getNIF() {
        return nif;
    }

	public void setNIF(String nif) {
		this.nif = nif;
	}

    public IDOtroType getIDOtro() {
        return idOtro;
    }

	public void setIDOtro(IDOtroType idOtro) {
		this.idOtro = idOtro;
	}

}
