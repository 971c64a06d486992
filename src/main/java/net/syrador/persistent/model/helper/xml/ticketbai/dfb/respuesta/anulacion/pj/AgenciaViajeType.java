package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AgenciaViajeType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AgenciaViajeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DocumentoPersonaType"/>
 *         &lt;element name="ImporteTotal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OtraInformacionTrascendenciaTributaria" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}OtraInformacionTrascendenciaTributariaPJType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = { "declarado", "importeTotal",
		"otraInformacionTrascendenciaTributaria" })
public class AgenciaViajeType {

	// Declarado and ImporteTotal are required only in the schema sense; the setters below accept
	// null and do no checking. Fields are written in propOrder sequence, which matches the
	// schema's sequence.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;
	// The amount is kept as a String, so its number format passes through unparsed in both
	// directions. Any arithmetic must parse it first.
	@XmlElement(name = "ImporteTotal", required = true)
	protected String importeTotal;
	// Optional: leaving this null omits the element when marshalling.
	@XmlElement(name = "OtraInformacionTrascendenciaTributaria")
	protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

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
		// Holds the reference, so later changes to the passed object show up here.
		this.declarado = value;
	}

	/**
	 * Obtiene el valor de la propiedad importeTotal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImporteTotal() {
		return importeTotal;
	}

	/**
	 * Define el valor de la propiedad importeTotal.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImporteTotal(String value) {
		// Stored exactly as given, with no trimming or format check.
		this.importeTotal = value;
	}

	/**
	 * Obtiene el valor de la propiedad otraInformacionTrascendenciaTributaria.
	 * 
	 * @return possible object is
	 *         {@link OtraInformacionTrascendenciaTributariaPJType }
	 * 
	 */
	public OtraInformacionTrascendenciaTributariaPJType getOtraInformacionTrascendenciaTributaria() {
		return otraInformacionTrascendenciaTributaria;
	}

	/**
	 * Define el valor de la propiedad otraInformacionTrascendenciaTributaria.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link OtraInformacionTrascendenciaTributariaPJType }
	 * 
	 */
	public void setOtraInformacionTrascendenciaTributaria(
			OtraInformacionTrascendenciaTributariaPJType value) {
		this.otraInformacionTrascendenciaTributaria = value;
	}

}
