package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento	Tipo/Valores	Long.Max.	Obl.	Descripción				  |
 * +-----------------------------------------------------------------------+
 * |NIFRepresentante	Texto	9			N		NIF del representante 	  |
 * 												   en el caso de presentación|
 * 												   por representante.	  	  |
 * |NIF					Texto	9			N		NIF del declarado.		  |
 * |IDOtro			IDOtroType				N		Otro código identificativo|
 * |ApellidosNombreRazonSocial Texto 60		S		Información no remitida por|
 * 												   la Administración tributaria|
 * +-----------------------------------------------------------------------+
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeclaradoIntracomunitarioType", propOrder = {
    "nifRepresentante",
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class DeclaradoIntracomunitarioType {

    // Fields are bound directly (XmlAccessType.FIELD), so unmarshalling fills them without calling
    // the setters. A check added to a setter would not run for parsed XML.
    @XmlElement(name = "NIFRepresentante")
    protected String nifRepresentante;
    @XmlElement(name = "NIF")
    protected String nif;
    // Nothing here keeps NIF and IDOtro exclusive. If both are set, both are written.
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;
    // Required only in schema terms. A null name is omitted on marshal rather than rejected.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    public String getNIFRepresentante() {
        return nifRepresentante;
    }

    public void setNIFRepresentante(String value) {
        this.nifRepresentante = value;
    }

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
