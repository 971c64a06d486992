package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

	// With FIELD access, JAXB reads and writes this field directly and bypasses the accessors.
	// JAXB does not enforce the required flag itself, and a null value is omitted when marshalled.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoType }
	 * 
	 */
	public DocumentoType getDeclarado() {
		return declarado;
	}

	/**
	 * Define el valor de la propiedad declarado.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentoType }
	 * 
	 */
	public void setDeclarado(DocumentoType value) {
		this.declarado = value;
	}

}
