/*
 * Binds one required Declarado element, a DocumentoType, which JAXB reads and writes through the
 * field; the accessors only pass the reference through.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = "declarado")
public class IDTransmisionInmuebleType {

	/**
	 * If the element is absent from the input, this stays null after unmarshalling.
	 */
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	public DocumentoType getDeclarado() {
		return declarado;
	}

	public void setDeclarado(DocumentoType declarado) {
		this.declarado = declarado;
	}
	
}
