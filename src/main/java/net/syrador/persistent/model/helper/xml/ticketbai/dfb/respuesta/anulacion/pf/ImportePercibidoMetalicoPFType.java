package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ImportePercibidoMetalicoPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ImportePercibidoMetalicoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/sarrerak/alde_batetako_datuak}DocumentoPersonaType"/>
 *         &lt;element name="Importes" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}ImportesTrimestresType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportePercibidoMetalicoPFType", propOrder = { "declarado", "importes" })
public class ImportePercibidoMetalicoPFType {

	// propOrder fixes the output order as Declarado then Importes, whatever order the setters were
	// called in. Both are required by the schema. Either getter can still return null after
	// unmarshalling a document that omits the element, because required = true is not checked
	// there.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;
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
	 * @param value
	 *            allowed object is {@link DocumentoPersonaType }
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
	 * @param value
	 *            allowed object is {@link ImportesTrimestresType }
	 * 
	 */
	public void setImportes(ImportesTrimestresType value) {
		this.importes = value;
	}

}
