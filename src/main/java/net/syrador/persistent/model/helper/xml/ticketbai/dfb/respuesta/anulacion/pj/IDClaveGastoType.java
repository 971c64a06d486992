/*
 * Binds the ClaveRegimenIvaOpTrascendencia element of IDClaveGastoType to a string field that JAXB
 * reads and writes directly, bypassing the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveGastoType", propOrder = "claveRegimenIvaOpTrascendencia")
public class IDClaveGastoType {

    /**
     * Marking the element required only shapes a generated schema; without validation, an absent
     * element unmarshals to null.
     */
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;
	
    public String getClaveRegimenIvaOpTrascendencia() {
		return claveRegimenIvaOpTrascendencia;
	}
	public void setClaveRegimenIvaOpTrascendencia(String claveRegimenIvaOpTrascendencia) {
		this.claveRegimenIvaOpTrascendencia = claveRegimenIvaOpTrascendencia;
	}
	
}
