package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroGastoType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroGastoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDGasto" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaConEmisorType"/>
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
@XmlType(name = "RegistroGastoType", propOrder = { "idGasto",
		"situacionRegistro" })
public class RegistroGastoType {

	// JAXB reads and writes these fields directly, so propOrder must name the fields, not the
	// getters. Its order emits IDGasto before SituacionRegistro, which is the order the schema
	// sequence demands.
	@XmlElement(name = "IDGasto", required = true)
	protected IDFacturaConEmisorType idGasto;
	// Both elements are mandatory in the schema, but nothing here rejects a null. A null field is
	// simply left out when marshalling.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idGasto.
	 * 
	 * @return possible object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public IDFacturaConEmisorType getIDGasto() {
		return idGasto;
	}

	/**
	 * Define el valor de la propiedad idGasto.
	 * 
	 * @param value
	 *            allowed object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public void setIDGasto(IDFacturaConEmisorType value) {
		// Stores the reference as given, so later changes to the passed object show up in this
		// record.
		this.idGasto = value;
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
		this.situacionRegistro = value;
	}
}
