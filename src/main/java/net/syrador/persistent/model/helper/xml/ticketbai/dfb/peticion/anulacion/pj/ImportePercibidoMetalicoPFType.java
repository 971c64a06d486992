package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportePercibidoMetalicoPFType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="ImportePercibidoMetalicoPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Declarado" type="{urn:ses:batuz:common}DocumentoPersonaType"/>
 *         <element name="Importes" type="{urn:ses:batuz:common}ImportesTrimestresType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = {"declarado", "importes"})
public class ImportePercibidoMetalicoPFType {

	// Both children are required and written in propOrder order, Declarado before Importes. Field
	// access means JAXB sets these fields without calling the setters.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;

	// Leaving this null omits the Importes element when marshalled. JAXB does not reject it unless
	// the marshaller validates against a schema.
	@XmlElement(name = "Importes", required = true)
	protected ImportesTrimestresType importes;

	/**
	 * Gets the value of the declarado property.
	 *
	 * @return possible object is {@link DocumentoPersonaType }
	 */
	public DocumentoPersonaType getDeclarado() {
		return declarado;
	}

	/**
	 * Sets the value of the declarado property.
	 *
	 * @param value allowed object is {@link DocumentoPersonaType }
	 */
	public void setDeclarado(DocumentoPersonaType value) {
		this.declarado = value;
	}

	/**
	 * Gets the value of the importes property.
	 *
	 * @return possible object is {@link ImportesTrimestresType }
	 */
	public ImportesTrimestresType getImportes() {
		return importes;
	}

	/**
	 * Sets the value of the importes property.
	 *
	 * @param value allowed object is {@link ImportesTrimestresType }
	 */
	public void setImportes(ImportesTrimestresType value) {
		// The passed object is stored by reference, so later changes to it show up when
		// marshalled.
		this.importes = value;
	}

}
