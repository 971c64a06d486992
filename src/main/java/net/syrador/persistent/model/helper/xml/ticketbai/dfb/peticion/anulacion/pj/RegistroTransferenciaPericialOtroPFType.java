package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroTransferenciaPericialOtroPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroTransferenciaPericialOtroPFType">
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
@XmlType(name = "RegistroTransferenciaPericialOtroPFType", propOrder = {
		"idTransferenciaPericialOtro", "situacionRegistro" })
public class RegistroTransferenciaPericialOtroPFType {

	// Because access is by field, propOrder must list these field names exactly. It puts
	// IDTransferenciaPericialOtro ahead of SituacionRegistro, matching the schema sequence. A name
	// mismatch makes JAXB fail when it builds its context.
	@XmlElement(name = "IDTransferenciaPericialOtro", required = true)
	protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
	// The schema requires both elements, but the setters take null and JAXB leaves a null field
	// out. Completeness is therefore up to the caller.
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
		// Holds the given reference, so changes the caller makes later show up here.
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
		this.situacionRegistro = value;
	}
}
