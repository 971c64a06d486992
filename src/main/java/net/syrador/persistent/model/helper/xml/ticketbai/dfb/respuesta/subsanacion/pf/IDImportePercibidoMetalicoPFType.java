package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDImportePercibidoMetalicoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = { "declarado" })
public class IDImportePercibidoMetalicoPFType {

	// Same shape as the PJ variant but a separate XML type. Declarado is omitted from the output
	// when null.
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
		this.declarado = value;
	}

}
