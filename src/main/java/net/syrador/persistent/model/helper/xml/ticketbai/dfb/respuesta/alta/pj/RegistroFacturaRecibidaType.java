package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contiene información sobre una o más facturas recibidas por el obligado
 * tributario
 * 
 * <p>
 * Java class for RegistroFacturaRecibidaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroFacturaRecibidaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDFacturaConEmisorType"/&gt;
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
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = { "idRecibida", "situacionRegistro" })
public class RegistroFacturaRecibidaType {

	// The element name comes from this annotation, not the field type. The same type is bound as
	// IDFactura and IDGasto in other records. Required, but a null value is omitted on marshal
	// unless a schema validates it.
	@XmlElement(name = "IDRecibida", required = true)
	protected IDFacturaConEmisorType idRecibida;
	// Written after IDRecibida as fixed by propOrder, matching the schema sequence.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idRecibida property.
	 * 
	 * @return possible object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public IDFacturaConEmisorType getIDRecibida() {
		return idRecibida;
	}

	/**
	 * Sets the value of the idRecibida property.
	 * 
	 * @param value allowed object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public void setIDRecibida(IDFacturaConEmisorType value) {
		this.idRecibida = value;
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
