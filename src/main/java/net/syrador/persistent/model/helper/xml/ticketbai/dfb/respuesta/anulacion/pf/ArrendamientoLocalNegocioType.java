package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ArrendamientoLocalNegocioType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ArrendamientoLocalNegocioType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}DocumentoPersonaType"/>
 *         &lt;element name="DatosInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}DatosInmuebleType"/>
 *         &lt;element name="Importes" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}ImportesTrimestresType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = { "declarado",
		"datosInmueble", "importes" })
public class ArrendamientoLocalNegocioType {

	// Elements are written in propOrder: Declarado, DatosInmueble, then Importes. That order must
	// match the schema's sequence. All three are required by the schema, but the setters accept
	// null and nothing here checks required.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;
	// With field access JAXB sets these fields directly on unmarshal. A missing element leaves its
	// field null, so each getter can return null.
	@XmlElement(name = "DatosInmueble", required = true)
	protected DatosInmuebleType datosInmueble;
	// The schema fills this from ImportesTrimestresType. Like the other two fields, it is null
	// until it is set or unmarshalled.
	@XmlElement(name = "Importes", required = true)
	protected ImportesTrimestresType importes;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoPersonaType }
	 * 
	 */
	public DocumentoPersonaType getDeclarado() {
		// Returns null if Declarado was absent or never set.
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
		// Stores the reference as given, with no copy and no null check.
		this.declarado = value;
	}

	/**
	 * Obtiene el valor de la propiedad datosInmueble.
	 * 
	 * @return possible object is {@link DatosInmuebleType }
	 * 
	 */
	public DatosInmuebleType getDatosInmueble() {
		// Returns null if DatosInmueble was absent or never set.
		return datosInmueble;
	}

	/**
	 * Define el valor de la propiedad datosInmueble.
	 * 
	 * @param value
	 *            allowed object is {@link DatosInmuebleType }
	 * 
	 */
	public void setDatosInmueble(DatosInmuebleType value) {
		this.datosInmueble = value;
	}

	/**
	 * Obtiene el valor de la propiedad importes.
	 * 
	 * @return possible object is {@link ImportesTrimestresType }
	 * 
	 */
	public ImportesTrimestresType getImportes() {
		// Returns null if Importes was absent or never set.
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
