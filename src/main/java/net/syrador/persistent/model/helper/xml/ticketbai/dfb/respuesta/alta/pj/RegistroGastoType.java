package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contiene información sobre uno o más gastos
 * 
 * <p>
 * Java class for RegistroGastoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroGastoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDGasto" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDFacturaConEmisorType"/&gt;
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
@XmlType(name = "RegistroGastoType", propOrder = { "idGasto", "situacionRegistro" })
public class RegistroGastoType {

	// The element name comes from this annotation, not the field type. The same type is bound as
	// IDFactura and IDRecibida in other records. Required, but a null value is omitted on marshal
	// unless a schema validates it.
	@XmlElement(name = "IDGasto", required = true)
	protected IDFacturaConEmisorType idGasto;
	// Written after IDGasto as fixed by propOrder, matching the schema sequence.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idGasto property.
	 * 
	 * @return possible object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public IDFacturaConEmisorType getIDGasto() {
		return idGasto;
	}

	/**
	 * Sets the value of the idGasto property.
	 * 
	 * @param value allowed object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public void setIDGasto(IDFacturaConEmisorType value) {
		this.idGasto = value;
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
