package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *	Nota: se puede incluir NIF o IDOtro.
 * +-----------------------------------------------------------------------+
 * |Elemento				Tipo/Valores	Long.Max.	Obl.	Descripción				  		|
 * +-----------------------------------------------------------------------+
 * |NIF					Texto			9			N		NIF del declarado.			|
 * |IDOtro					IDOtroType					N		Otro código identificativo	|
 * |ApellidosNombreRazonSocial Texto		60			N		Información no remitida por 
 * 																la Administración Tributaria|
 * +-----------------------------------------------------------------------+
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DocumentoPersonaOpcionalType {

    // Every element is optional, so an instance with all three fields null marshals as an empty
    // element. The "NIF o IDOtro" note is not enforced: both can be set, and both are written.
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
