package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RegistroImportePercibidoMetalicoPFType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroImportePercibidoMetalicoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDImportePercibidoMetalicoPFType"/>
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
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = {
		"idImportePercibidoMetalico", "situacionRegistro" })
public class RegistroImportePercibidoMetalicoPFType {

	// With field access JAXB ignores the getters, so propOrder names these fields. It puts
	// IDImportePercibidoMetalico before SituacionRegistro, the order the schema sequence requires.
	// Renaming a field means updating propOrder too.
	@XmlElement(name = "IDImportePercibidoMetalico", required = true)
	protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
	// These elements are required only in the schema sense. Both setters accept null, and a null
	// field produces no element, which leaves the record incomplete.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idImportePercibidoMetalico property.
	 * 
	 * @return possible object is {@link IDImportePercibidoMetalicoPFType }
	 * 
	 */
	public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
		return idImportePercibidoMetalico;
	}

	/**
	 * Sets the value of the idImportePercibidoMetalico property.
	 * 
	 * @param value
	 *            allowed object is {@link IDImportePercibidoMetalicoPFType }
	 * 
	 */
	public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
		// Keeps the caller's object, not a copy, so later edits to it reach the marshalled output.
		this.idImportePercibidoMetalico = value;
	}

	/**
	 * Gets the value of the situacionRegistro property.
	 * 
	 * @return possible object is {@link SituacionRegistroType }
	 * 
	 */
	public SituacionRegistroType getSituacionRegistro() {
		return situacionRegistro;
	}

	/**
	 * Sets the value of the situacionRegistro property.
	 * 
	 * @param value
	 *            allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		this.situacionRegistro = value;
	}
}
