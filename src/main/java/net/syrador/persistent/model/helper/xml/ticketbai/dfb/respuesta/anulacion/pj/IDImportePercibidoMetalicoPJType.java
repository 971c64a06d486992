/*
 * Has the same shape as IDImportePercibidoMetalicoPFType: a single DocumentoType under Declarado,
 * bound by field. Its propOrder is written as a bare string instead of an array, which Java treats
 * as a one-element array.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDImportePercibidoMetalicoPJType", propOrder = "declarado")
public class IDImportePercibidoMetalicoPJType {

	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	public DocumentoType getDeclarado() {
		return declarado;
	}

	public void setDeclarado(DocumentoType declarado) {
		this.declarado = declarado;
	}
	
}
