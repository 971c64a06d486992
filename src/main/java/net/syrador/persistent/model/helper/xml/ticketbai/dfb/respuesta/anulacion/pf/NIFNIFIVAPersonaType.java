package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para NIFNIFIVAPersonaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="NIFNIFIVAPersonaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}NIFIVAType" minOccurs="0"/>
 *         &lt;element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFNIFIVAPersonaType", propOrder = { "nif", "idOtro", "apellidosNombreRazonSocial" })
public class NIFNIFIVAPersonaType {

	// NIF and IDOtro are both optional, and nothing in the class requires that one of them be set.
	// When both are null, neither element is written and only ApellidosNombreRazonSocial appears.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected NIFIVAType idOtro;
	// This name text is required by the schema. A null value is not rejected without schema
	// validation; it simply drops the element from the output.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;

	/**
	 * Obtiene el valor de la propiedad nif.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIF() {
		return nif;
	}

	/**
	 * Define el valor de la propiedad nif.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Obtiene el valor de la propiedad idOtro.
	 * 
	 * @return possible object is {@link NIFIVAType }
	 * 
	 */
	public NIFIVAType getIDOtro() {
		return idOtro;
	}

	/**
	 * Define el valor de la propiedad idOtro.
	 * 
	 * @param value
	 *            allowed object is {@link NIFIVAType }
	 * 
	 */
	public void setIDOtro(NIFIVAType value) {
		this.idOtro = value;
	}

	/**
	 * Obtiene el valor de la propiedad apellidosNombreRazonSocial.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getApellidosNombreRazonSocial() {
		return apellidosNombreRazonSocial;
	}

	/**
	 * Define el valor de la propiedad apellidosNombreRazonSocial.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setApellidosNombreRazonSocial(String value) {
		this.apellidosNombreRazonSocial = value;
	}

}
