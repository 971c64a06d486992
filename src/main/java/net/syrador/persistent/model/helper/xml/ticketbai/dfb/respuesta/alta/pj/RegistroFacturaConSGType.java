package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contiene información del sistema informático y una o más facturas emitidas
 * 
 * <p>
 * Java class for RegistroFacturaConSGType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroFacturaConSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Identificador" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IdentificadorFacturaConSGType"/&gt;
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
@XmlType(name = "RegistroFacturaConSGType", propOrder = { "identificador", "situacionRegistro" })
public class RegistroFacturaConSGType {

	// Required, yet a null value is dropped from the output without error unless a schema
	// validates it. JAXB binds this field directly, so propOrder must keep its exact Java name.
	@XmlElement(name = "Identificador", required = true)
	protected IdentificadorFacturaConSGType identificador;
	// Follows Identificador as propOrder sets it. Changing the order breaks the sequence the
	// schema expects.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the identificador property.
	 * 
	 * @return possible object is {@link IdentificadorFacturaConSGType }
	 * 
	 */
	public IdentificadorFacturaConSGType getIdentificador() {
		return identificador;
	}

	/**
	 * Sets the value of the identificador property.
	 * 
	 * @param value allowed object is {@link IdentificadorFacturaConSGType }
	 * 
	 */
	public void setIdentificador(IdentificadorFacturaConSGType value) {
		// Stores the reference as given, with no copy, so later edits to the passed object show
		// through here.
		this.identificador = value;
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
