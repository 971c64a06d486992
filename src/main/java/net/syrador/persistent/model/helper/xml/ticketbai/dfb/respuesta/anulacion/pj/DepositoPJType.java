package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deposito Fiscal o Aduanero
 * 
 * <p>
 * Java class for DepositoPJType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DepositoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Depositario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DeclaradoIntracomunitarioType" minOccurs="0"/>
 *         &lt;element name="DireccionAlmacen" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = { "depositario",
		"direccionAlmacen" })
public class DepositoPJType {

	// Depositario reuses the declared-party type. When null it is omitted on output, and it stays
	// null when the element is absent on input.
	@XmlElement(name = "Depositario")
	protected DeclaradoIntracomunitarioType depositario;
	// This element is mandatory in the schema, but JAXB does not reject a missing element unless a
	// schema is set on the unmarshaller. Callers should still expect null here.
	@XmlElement(name = "DireccionAlmacen", required = true)
	protected String direccionAlmacen;

	/**
	 * Gets the value of the depositario property.
	 * 
	 * @return possible object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public DeclaradoIntracomunitarioType getDepositario() {
		return depositario;
	}

	/**
	 * Sets the value of the depositario property.
	 * 
	 * @param value
	 *            allowed object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public void setDepositario(DeclaradoIntracomunitarioType value) {
		this.depositario = value;
	}

	/**
	 * Gets the value of the direccionAlmacen property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDireccionAlmacen() {
		return direccionAlmacen;
	}

	/**
	 * Sets the value of the direccionAlmacen property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDireccionAlmacen(String value) {
		this.direccionAlmacen = value;
	}

}
