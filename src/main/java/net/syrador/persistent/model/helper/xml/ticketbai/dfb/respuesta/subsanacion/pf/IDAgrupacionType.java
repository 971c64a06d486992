package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

	// The string is bound verbatim, with no length or format check in this class. If it is null,
	// the marshaller leaves ReferenciaAgrupacion out of the output.
	@XmlElement(name = "ReferenciaAgrupacion", required = true)
	protected String referenciaAgrupacion;

	/**
	 * Obtiene el valor de la propiedad referenciaAgrupacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaAgrupacion() {
		return this.referenciaAgrupacion;
	}

	/**
	 * Define el valor de la propiedad referenciaAgrupacion.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReferenciaAgrupacion(String value) {
		this.referenciaAgrupacion = value;
	}

}
