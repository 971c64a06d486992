package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ImportePercibidoMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = { "declarado", "importes" })
public class ImportePercibidoMetalicoPFType {

	// propOrder puts Declarado before Importes in the output; renaming either field without
	// updating propOrder makes JAXB context creation fail.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;
	// Both elements are required by the schema, but nothing here checks it; a null field is simply
	// not written.
	@XmlElement(name = "Importes", required = true)
	protected ImportesTrimestresType importes;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoPersonaType }
	 * 
	 */
	public DocumentoPersonaType getDeclarado() {
		return declarado;
	}

	/**
	 * Define el valor de la propiedad declarado.
	 * 
	 * @param value allowed object is {@link DocumentoPersonaType }
	 * 
	 */
	public void setDeclarado(DocumentoPersonaType value) {
		this.declarado = value;
	}

	/**
	 * Obtiene el valor de la propiedad importes.
	 * 
	 * @return possible object is {@link ImportesTrimestresType }
	 * 
	 */
	public ImportesTrimestresType getImportes() {
		return importes;
	}

	/**
	 * Define el valor de la propiedad importes.
	 * 
	 * @param value allowed object is {@link ImportesTrimestresType }
	 * 
	 */
	public void setImportes(ImportesTrimestresType value) {
		this.importes = value;
	}

}
