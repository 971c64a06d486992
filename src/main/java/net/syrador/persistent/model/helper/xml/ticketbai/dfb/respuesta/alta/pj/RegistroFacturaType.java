package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contiene información sobre una o más facturas emitidas por el obligado
 * tributario
 * 
 * <p>
 * Java class for RegistroFacturaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroFacturaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDFactura" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDFacturaConEmisorType"/&gt;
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
@XmlType(name = "RegistroFacturaType", propOrder = { "idFactura", "situacionRegistro" })
public class RegistroFacturaType {

	// The element name comes from this annotation, not the field type. The same type is bound as
	// IDRecibida and IDGasto in other records. Required, but a null value is omitted on marshal
	// unless a schema validates it.
	@XmlElement(name = "IDFactura", required = true)
	protected IDFacturaConEmisorType idFactura;
	// Written after IDFactura as fixed by propOrder, matching the schema sequence.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idFactura property.
	 * 
	 * @return possible object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public IDFacturaConEmisorType getIDFactura() {
		return idFactura;
	}

	/**
	 * Sets the value of the idFactura property.
	 * 
	 * @param value allowed object is {@link IDFacturaConEmisorType }
	 * 
	 */
	public void setIDFactura(IDFacturaConEmisorType value) {
		this.idFactura = value;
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
