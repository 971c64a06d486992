package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identificación de la persona o entidad
 * 
 * <p>
 * Java class for DocumentoPersonaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DocumentoPersonaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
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
@XmlType(name = "DocumentoPersonaType", propOrder = { "nif", "idOtro",
		"apellidosNombreRazonSocial" })
public class DocumentoPersonaType {

	// Output order is always NIF, IDOtro, then the name, as fixed by propOrder. NIF and IDOtro are
	// both optional and independent; nothing here ensures that one of them is present.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtroType idOtro;
	// This is the only required element of the type. required affects schema generation, not
	// unmarshalling, so the field can still be null when the input lacks the element.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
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
