package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDAgrupacionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = { "referenciaAgrupacion" })
public class IDAgrupacionType {

	// Single mandatory element. The flag only matters for schema generation or when a schema is
	// set for validation, and a null reference is left out of the output.
	@XmlElement(name = "ReferenciaAgrupacion", required = true)
	protected String referenciaAgrupacion;

	/**
	 * Obtiene el valor de la propiedad referenciaAgrupacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaAgrupacion() {
		return referenciaAgrupacion;
	}

	/**
	 * Define el valor de la propiedad referenciaAgrupacion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaAgrupacion(String value) {
		this.referenciaAgrupacion = value;
	}

}
