package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento	Tipo/Valores	Long.Max.	Obl.	Descripción	  		  |
 * +-----------------------------------------------------------------------+
 * |NIF			Texto			9			N		NIF del declarado.   |
 * |IDOtro		IDOtroType					N		Otro código  	    	  |
 * |										   		identificativo	   	  |
 * +-----------------------------------------------------------------------+
 *	Nota: se puede incluir NIF o IDOtro.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaRespuestaType", propOrder = {
    "nif",
    "idOtro"
})
public class DocumentoPersonaRespuestaType {

    // NIF and IDOtro are independent here, and setting one does not clear the other. The "NIF o
    // IDOtro" rule from the header has to be kept by callers.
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
