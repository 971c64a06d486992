package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDClaveFacturaRecibidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveFacturaRecibidaType", propOrder = { "claveRegimenIvaOpTrascendencia" })
public class IDClaveFacturaRecibidaType {

	// Same field as IDClaveFacturaEmitidaType but a separate Java and XML type. Edits to one class
	// do not carry over to the others.
	@XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
	protected String claveRegimenIvaOpTrascendencia;

	/**
	 * Obtiene el valor de la propiedad claveRegimenIvaOpTrascendencia.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaveRegimenIvaOpTrascendencia() {
		// Returns null until a value is set or unmarshalled.
		return this.claveRegimenIvaOpTrascendencia;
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
