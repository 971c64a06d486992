package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroVariacionExistenciasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroVariacionExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDVariacionExistenciasType"/>
 *         &lt;element name="SituacionRegistro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = {
		"idVariacionExistencias", "situacionRegistro" })
public class RegistroVariacionExistenciasType {

	// With field access, propOrder must match these field names. It emits IDVariacionExistencias
	// before SituacionRegistro, as the schema sequence requires, and a misspelt entry stops the
	// JAXB context from being created.
	@XmlElement(name = "IDVariacionExistencias", required = true)
	protected IDVariacionExistenciasType idVariacionExistencias;
	// The elements are required in the schema but not enforced here. A null from either setter is
	// omitted on marshalling.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idVariacionExistencias.
	 * 
	 * @return possible object is {@link IDVariacionExistenciasType }
	 * 
	 */
	public IDVariacionExistenciasType getIDVariacionExistencias() {
		return idVariacionExistencias;
	}

	/**
	 * Define el valor de la propiedad idVariacionExistencias.
	 * 
	 * @param value
	 *            allowed object is {@link IDVariacionExistenciasType }
	 * 
	 */
	public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
		// Keeps the passed reference, so later changes to that object are reflected here.
		this.idVariacionExistencias = value;
	}

	/**
	 * Obtiene el valor de la propiedad situacionRegistro.
	 * 
	 * @return possible object is {@link SituacionRegistroType }
	 * 
	 */
	public SituacionRegistroType getSituacionRegistro() {
		return situacionRegistro;
	}

	/**
	 * Define el valor de la propiedad situacionRegistro.
	 * 
	 * @param value
	 *            allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		// The state object is likewise held by reference, not copied.
		this.situacionRegistro = value;
	}
}
