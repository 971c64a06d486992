package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operaciones con cobros en metálico (Personas Físicas)
 * 
 * <p>
 * Java class for RegistroImportePercibidoMetalicoPFType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroImportePercibidoMetalicoPFType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDImportePercibidoMetalicoPFType"/&gt;
 *         &lt;element name="SituacionRegistro" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}SituacionRegistroType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = { "idImportePercibidoMetalico",
		"situacionRegistro" })
public class RegistroImportePercibidoMetalicoPFType {

	// Required, yet a null value is dropped from the output without error unless a schema
	// validates it. Field access means JAXB ignores the getter and setter, so their names need not
	// match the field, while propOrder must.
	@XmlElement(name = "IDImportePercibidoMetalico", required = true)
	protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
	// Follows the cash amount identifier as propOrder sets it. Reordering breaks the sequence the
	// schema expects.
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
	 * @param value allowed object is {@link IDImportePercibidoMetalicoPFType }
	 * 
	 */
	public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
		// Stores the reference as given, with no copy, so later edits to the passed object change
		// this record too.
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
	 * @param value allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		this.situacionRegistro = value;
	}

}
