package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroTransferenciaPericialOtroPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransferenciaPericialOtroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDTransferenciaPericialOtroType"/>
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
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = {
		"idTransferenciaPericialOtro", "situacionRegistro" })
public class RegistroTransferenciaPericialOtroPJType {

	// This has the same element layout as the PF variant. Field access ties propOrder to the field
	// names, and its order yields IDTransferenciaPericialOtro before SituacionRegistro, as the
	// sequence demands.
	@XmlElement(name = "IDTransferenciaPericialOtro", required = true)
	protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
	// The elements are mandatory in the schema only. No null check exists, and a null field is
	// dropped from the output instead of raising an error.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
	 * 
	 * @return possible object is {@link IDTransferenciaPericialOtroType }
	 * 
	 */
	public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
		return idTransferenciaPericialOtro;
	}

	/**
	 * Define el valor de la propiedad idTransferenciaPericialOtro.
	 * 
	 * @param value
	 *            allowed object is {@link IDTransferenciaPericialOtroType }
	 * 
	 */
	public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
		// The reference is kept as passed, so mutating that object afterwards alters this record.
		this.idTransferenciaPericialOtro = value;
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
		// The same holds for the registration state object, which is also stored by reference.
		this.situacionRegistro = value;
	}
}
