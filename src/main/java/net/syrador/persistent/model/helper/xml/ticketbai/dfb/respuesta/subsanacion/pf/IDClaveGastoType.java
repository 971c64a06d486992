package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDClaveGastoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveGastoType", propOrder = { "claveRegimenIvaOpTrascendencia" })
public class IDClaveGastoType {

	// Separate XML type with the single ClaveRegimenIvaOpTrascendencia element. A null value
	// leaves the element out of the output.
	@XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
	protected String claveRegimenIvaOpTrascendencia;

	/**
	 * Obtiene el valor de la propiedad claveRegimenIvaOpTrascendencia.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaveRegimenIvaOpTrascendencia() {
		return this.claveRegimenIvaOpTrascendencia;
	}

	/**
	 * Define el valor de la propiedad claveRegimenIvaOpTrascendencia.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setClaveRegimenIvaOpTrascendencia(String value) {
		// Stores the string exactly as given, with no validation of its content.
		this.claveRegimenIvaOpTrascendencia = value;
	}

}
