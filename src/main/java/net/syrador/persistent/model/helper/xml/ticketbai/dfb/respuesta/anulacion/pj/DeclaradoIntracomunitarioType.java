package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeclaradoIntracomunitarioType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DeclaradoIntracomunitarioType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIFRepresentante" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}IDOtroType" minOccurs="0"/>
 *         &lt;element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeclaradoIntracomunitarioType", propOrder = { "nifRepresentante",
		"nif", "idOtro", "apellidosNombreRazonSocial" })
public class DeclaradoIntracomunitarioType {

	// propOrder fixes the element order on output, whatever order the fields are declared in.
	// Accessor names such as getNIFRepresentante do not affect the XML, since binding goes through
	// the fields.
	@XmlElement(name = "NIFRepresentante")
	protected String nifRepresentante;
	// NIF and IDOtro are both optional and independent. Nothing in this class stops both, or
	// neither, from being set.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtroType idOtro;
	// required only marks the element as mandatory in a generated schema. Without schema
	// validation, an absent element simply leaves this field null.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;

	/**
	 * Gets the value of the nifRepresentante property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIFRepresentante() {
		return nifRepresentante;
	}

	/**
	 * Sets the value of the nifRepresentante property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNIFRepresentante(String value) {
		this.nifRepresentante = value;
	}

	/**
	 * Gets the value of the nif property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIF() {
		return nif;
	}

	/**
	 * Sets the value of the nif property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Gets the value of the idOtro property.
	 * 
	 * @return possible object is {@link IDOtroType }
	 * 
	 */
	public IDOtroType getIDOtro() {
		return idOtro;
	}

	/**
	 * Sets the value of the idOtro property.
	 * 
	 * @param value
	 *            allowed object is {@link IDOtroType }
	 * 
	 */
	public void setIDOtro(IDOtroType value) {
		this.idOtro = value;
	}

	/**
	 * Gets the value of the apellidosNombreRazonSocial property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getApellidosNombreRazonSocial() {
		return apellidosNombreRazonSocial;
	}

	/**
	 * Sets the value of the apellidosNombreRazonSocial property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setApellidosNombreRazonSocial(String value) {
		this.apellidosNombreRazonSocial = value;
	}

}
