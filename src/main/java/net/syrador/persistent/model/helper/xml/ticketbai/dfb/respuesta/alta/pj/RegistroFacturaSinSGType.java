package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contiene información sobre una o más facturas emitidas
 * 
 * <p>
 * Java class for RegistroFacturaSinSGType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroFacturaSinSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDFactura" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDFacturaType"/&gt;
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
@XmlType(name = "RegistroFacturaSinSGType", propOrder = { "idFactura", "situacionRegistro" })
public class RegistroFacturaSinSGType {

	// Required, but a null value is left out when marshalling rather than raising an error; only a
	// schema set for validation rejects it. Under field access, renaming this field means updating
	// propOrder as well.
	@XmlElement(name = "IDFactura", required = true)
	protected IDFacturaType idFactura;
	// Comes after IDFactura per propOrder, as the schema sequence requires.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idFactura property.
	 * 
	 * @return possible object is {@link IDFacturaType }
	 * 
	 */
	public IDFacturaType getIDFactura() {
		return idFactura;
	}

	/**
	 * Sets the value of the idFactura property.
	 * 
	 * @param value allowed object is {@link IDFacturaType }
	 * 
	 */
	public void setIDFactura(IDFacturaType value) {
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
