/*
 * Maps IDClaveIngresoType, a wrapper around one ClaveRegimenIvaOpTrascendencia string, for JAXB
 * field binding.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveIngresoType", propOrder = "claveRegimenIvaOpTrascendencia")
public class IDClaveIngresoType {

	@XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;

	public String getClaveRegimenIvaOpTrascendencia() {
		return claveRegimenIvaOpTrascendencia;
	}

	/**
	 * The setter stores the value as given, with no trimming or null check, and JAXB skips it
	 * entirely when unmarshalling.
	 */
	public void setClaveRegimenIvaOpTrascendencia(String claveRegimenIvaOpTrascendencia) {
		this.claveRegimenIvaOpTrascendencia = claveRegimenIvaOpTrascendencia;
	}

}
