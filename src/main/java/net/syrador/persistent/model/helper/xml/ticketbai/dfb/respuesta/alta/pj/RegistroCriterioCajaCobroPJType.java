package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operaciones sujetas al criterio de caja, cobros (Personas Jurídicas)
 * 
 * <p>
 * Java class for RegistroCriterioCajaCobroPJType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroCriterioCajaCobroPJType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDCobro" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDCriterioCajaCobroPJType"/&gt;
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
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = { "idCobro", "situacionRegistro" })
public class RegistroCriterioCajaCobroPJType {

	// Required, but a null value is left out when marshalling rather than raising an error; only a
	// schema set for validation rejects it. Under field access propOrder must name this field as
	// spelled, so a rename needs propOrder updated.
	@XmlElement(name = "IDCobro", required = true)
	protected IDCriterioCajaCobroPJType idCobro;
	// Written after IDCobro in the order propOrder fixes, which the schema sequence requires.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idCobro property.
	 * 
	 * @return possible object is {@link IDCriterioCajaCobroPJType }
	 * 
	 */
	public IDCriterioCajaCobroPJType getIDCobro() {
		return idCobro;
	}

	/**
	 * Sets the value of the idCobro property.
	 * 
	 * @param value allowed object is {@link IDCriterioCajaCobroPJType }
	 * 
	 */
	public void setIDCobro(IDCriterioCajaCobroPJType value) {
		this.idCobro = value;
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
