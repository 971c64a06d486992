package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RegistroAgenciaViajeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroAgenciaViajeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDAgenciaViaje" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDAgenciaViajeType"/&gt;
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
@XmlType(name = "RegistroAgenciaViajeType", propOrder = { "idAgenciaViaje", "situacionRegistro" })
public class RegistroAgenciaViajeType {

	// Required, yet a null value is left out on marshal instead of raising an error; only a schema
	// set on the marshaller rejects it. Under field access propOrder must name this field as
	// spelled, so a rename needs propOrder updated too.
	@XmlElement(name = "IDAgenciaViaje", required = true)
	protected IDAgenciaViajeType idAgenciaViaje;
	// Written after the agency identifier, in the order fixed by propOrder. Swapping the order
	// breaks the element sequence the schema expects.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idAgenciaViaje property.
	 * 
	 * @return possible object is {@link IDAgenciaViajeType }
	 * 
	 */
	public IDAgenciaViajeType getIDAgenciaViaje() {
		return idAgenciaViaje;
	}

	/**
	 * Sets the value of the idAgenciaViaje property.
	 * 
	 * @param value allowed object is {@link IDAgenciaViajeType }
	 * 
	 */
	public void setIDAgenciaViaje(IDAgenciaViajeType value) {
		this.idAgenciaViaje = value;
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
