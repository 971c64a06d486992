/*
 * Pairs a person's document, Declarado as DocumentoPersonaType, with their amounts as
 * ImportesTrimestresType, marshalled in that order; JAXB binds both fields directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = {"declarado","importes"})
public class ImportePercibidoMetalicoPFType {

	@XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    
	// Held by reference, so edits to the object passed to setImportes still show in later
	// marshalling.
	@XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

	public DocumentoPersonaType getDeclarado() {
		return declarado;
	}

	public void setDeclarado(DocumentoPersonaType declarado) {
		this.declarado = declarado;
	}

	public ImportesTrimestresType getImportes() {
		return importes;
	}

	public void setImportes(ImportesTrimestresType importes) {
		this.importes = importes;
	}

}
