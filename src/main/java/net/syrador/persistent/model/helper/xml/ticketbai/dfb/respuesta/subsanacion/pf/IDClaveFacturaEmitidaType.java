package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDClaveFacturaEmitidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveFacturaEmitidaType", propOrder = { "claveRegimenIvaOpTrascendencia" })
public class IDClaveFacturaEmitidaType {

	// Holds the same single element as the other IDClave types but has its own XML type name.
	// Instances of these classes cannot be passed in place of one another.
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
		this.claveRegimenIvaOpTrascendencia = value;
	}

}
