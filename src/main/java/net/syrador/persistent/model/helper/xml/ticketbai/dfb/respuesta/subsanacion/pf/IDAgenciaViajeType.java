package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDAgenciaViajeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = { "declarado" })
public class IDAgenciaViajeType {

	// JAXB reads and writes this field directly and bypasses the setter. A null value is left out
	// of the output rather than rejected.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoType }
	 * 
	 */
	public DocumentoType getDeclarado() {
		return this.declarado;
	}

	/**
	 * Define el valor de la propiedad declarado.
	 * 
	 * @param value allowed object is {@link DocumentoType }
	 * 
	 */
	public void setDeclarado(DocumentoType value) {
		// Stores the given reference as is, with no copy. Null clears the element.
		this.declarado = value;
	}

}
