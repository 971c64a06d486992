/*
 * Holds a person's identification as an NIF text, an IDOtro element and a name, bound directly on
 * fields by JAXB in that order. It has the same shape as DocumentoPersonaOpcionalType, except that
 * here the name is marked required.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class DocumentoPersonaType
{
	@XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Marked required in the mapping, but the setter accepts null. The name has to be set before
    // marshalling if the element is to appear.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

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

    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

	public void setApellidosNombreRazonSocial(String apellidosNombreRazonSocial) {
		this.apellidosNombreRazonSocial = apellidosNombreRazonSocial;
	}
}
