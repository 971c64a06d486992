package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo que contiene los datos identificativos de la persona / entidad
 * 
 * <p>
 * Java class for DocumentoPersonaOpcionalType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DocumentoPersonaOpcionalType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}IDOtroType" minOccurs="0"/>
 *         &lt;element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoPersonaOpcionalType", propOrder = { "nif", "idOtro",
		"apellidosNombreRazonSocial" })
public class DocumentoPersonaOpcionalType {

	// These are the same three elements as in DocumentoPersonaType, but here the name is optional
	// too, so every field may be null after unmarshalling. The XML names come from these
	// annotations, not from the getter Javadoc.
	@XmlElement(name = "NIF")
	protected String nif;
	// The nested identifier is held by reference. A null value omits the whole IDOtro element.
	@XmlElement(name = "IDOtro")
	protected IDOtroType idOtro;
	// Unlike DocumentoPersonaType, this element is not required. An object with all three fields
	// null still produces its enclosing element, just with no children.
	@XmlElement(name = "ApellidosNombreRazonSocial")
	protected String apellidosNombreRazonSocial;

	/**
	 * NIF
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
	 * Nombre o razon social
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
