/*
 * Binds IDClaveTBAIType, one required ClaveRegimenIvaOpTrascendencia string, which JAXB fills and
 * serialises through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveTBAIType", propOrder = "claveRegimenIvaOpTrascendencia")
public class IDClaveTBAIType {

	/**
	 * Renaming this field would leave the XML unchanged because the element name comes from the
	 * annotation, but the propOrder entry must match the field name.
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
