/*
 * Wraps one required Declarado element of type DocumentoType for JAXB field binding, with
 * accessors that pass the reference through unchanged.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPFType", propOrder = {"declarado"})
public class IDImportePercibidoMetalicoPFType {

	// When this is null, Declarado is left out of the marshalled XML.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	public DocumentoType getDeclarado() {
		return declarado;
	}

	public void setDeclarado(DocumentoType declarado) {
		this.declarado = declarado;
	}
	
}
