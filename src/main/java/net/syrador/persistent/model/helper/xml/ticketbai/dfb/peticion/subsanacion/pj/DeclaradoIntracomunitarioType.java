/*
 * Describes a declared party for JAXB binding: an optional representative NIF, an NIF element, an
 * IDOtro element and a name. JAXB binds the fields directly, so propOrder fixes the element order.
 * The plain accessors only store and return what was set.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class DeclaradoIntracomunitarioType
{
	@XmlElement(name = "NIFRepresentante")
    protected String nifRepresentante;
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // This is the only field marked required in the mapping, but the setter still accepts null.
    // Callers that need the name element in the output have to set it themselves.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    public String getNIFRepresentante() {
        return nifRepresentante;
    }

	public void setNIFRepresentante(String nifRepresentante) {
		this.nifRepresentante = nifRepresentante;
	}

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
