package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDClaveIngresoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveIngresoType", propOrder = { "claveRegimenIvaOpTrascendencia" })
public class IDClaveIngresoType {

	// Separate XML type with the single ClaveRegimenIvaOpTrascendencia element. JAXB sets this
	// field directly on input, bypassing the setter.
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
		// Any string is accepted here, including null or empty.
		this.claveRegimenIvaOpTrascendencia = value;
	}

}
