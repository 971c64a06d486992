package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operaciones acogidas a regímenes especiales, alta
 * 
 * <p>
 * Java class for RegistroAgrupacionAltaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroAgrupacionAltaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDAgrupacionAlta" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDAgrupacionType"/&gt;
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
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = { "idAgrupacionAlta", "situacionRegistro" })
public class RegistroAgrupacionAltaType {

	// Required, but a null value is omitted when marshalling rather than failing; only schema
	// validation catches it. The propOrder entry must match this Java field name exactly, or JAXB
	// refuses to build its context.
	@XmlElement(name = "IDAgrupacionAlta", required = true)
	protected IDAgrupacionType idAgrupacionAlta;
	// Must follow IDAgrupacionAlta, as propOrder sets it. Reordering would produce a sequence the
	// schema does not accept.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idAgrupacionAlta property.
	 * 
	 * @return possible object is {@link IDAgrupacionType }
	 * 
	 */
	public IDAgrupacionType getIDAgrupacionAlta() {
		return idAgrupacionAlta;
	}

	/**
	 * Sets the value of the idAgrupacionAlta property.
	 * 
	 * @param value allowed object is {@link IDAgrupacionType }
	 * 
	 */
	public void setIDAgrupacionAlta(IDAgrupacionType value) {
		this.idAgrupacionAlta = value;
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
