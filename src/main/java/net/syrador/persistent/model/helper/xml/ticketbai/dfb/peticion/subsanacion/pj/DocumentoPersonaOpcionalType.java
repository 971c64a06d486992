/*
 * Holds a person's identification as an NIF text, an IDOtro element and a name, bound directly on
 * fields by JAXB in that order. Unlike DocumentoPersonaType, no field here is marked required, and
 * the accessors store and return values without checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class DocumentoPersonaOpcionalType
{
	@XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Not marked required, so a null name just drops ApellidosNombreRazonSocial from the output.
    @XmlElement(name = "ApellidosNombreRazonSocial")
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
