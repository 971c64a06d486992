package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single-element wrapper. The key is a plain String, so any text passes through to the XML as
 * set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveType", propOrder = { "claveRegimenIvaOpTrascendencia" })
public class IDClaveType {

	@XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
	protected String claveRegimenIvaOpTrascendencia;

	/**
	 * Obtiene el valor de la propiedad claveRegimenIvaOpTrascendencia.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaveRegimenIvaOpTrascendencia() {
		return claveRegimenIvaOpTrascendencia;
	}

	/**
	 * Define el valor de la propiedad claveRegimenIvaOpTrascendencia.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setClaveRegimenIvaOpTrascendencia(String value) {
		this.claveRegimenIvaOpTrascendencia = value;
	}

}
