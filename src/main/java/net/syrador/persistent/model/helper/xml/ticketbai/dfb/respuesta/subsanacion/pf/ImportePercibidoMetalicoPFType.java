package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ImportePercibidoMetalicoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = { "declarado", "importes" })
public class ImportePercibidoMetalicoPFType {

	// Declarado here is a DocumentoPersonaType, unlike the DocumentoType used in
	// IDImportePercibidoMetalicoPFType. The two classes are not interchangeable.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;
	// The nested amounts object is held by reference. A null value omits Importes from the output.
	@XmlElement(name = "Importes", required = true)
	protected ImportesTrimestresType importes;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoPersonaType }
	 * 
	 */
	public DocumentoPersonaType getDeclarado() {
		return this.declarado;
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
		// Returns the stored instance itself, so changes made through it show up in later output.
		return this.importes;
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
