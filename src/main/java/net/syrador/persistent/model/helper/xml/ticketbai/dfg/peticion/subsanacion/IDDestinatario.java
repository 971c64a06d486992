package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDDestinatario complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDDestinatario">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="IDOtro" type="{}IDOtro" minOccurs="0"/>
 * 				&lt;element name="ApellidosNombreRazonSocial" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="CodigoPostal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="Direccion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDDestinatario", propOrder = { "nif", "idOtro", "apellidosNombreRazonSocial", "codigoPostal", "direccion" })
public class IDDestinatario {

	// NIF and IDOtro are both optional and independent. Nothing in this class stops both being set
	// or both left null. Whichever are non-null are written in propOrder order, NIF first.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtro idOtro;
	// This is the only required element. In the output it sits between the identifiers and the
	// address fields.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;
	// Postal code and address are free strings, and each element is omitted when null.
	@XmlElement(name = "CodigoPostal")
	protected String codigoPostal;
	@XmlElement(name = "Direccion")
	protected String direccion;

	/**
	 * Obtiene el valor de la propiedad nif.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIF() {
		// The accessors say NIF and IDOtro while the fields say nif and idOtro. With field access,
		// JAXB takes element names from @XmlElement, so renaming accessors does not change the
		// XML.
		return nif;
	}

	/**
	 * Define el valor de la propiedad nif.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Obtiene el valor de la propiedad idOtro.
	 * 
	 * @return possible object is {@link IDOtro }
	 * 
	 */
	public IDOtro getIDOtro() {
		return idOtro;
	}

	/**
	 * Define el valor de la propiedad idOtro.
	 * 
	 * @param value allowed object is {@link IDOtro }
	 * 
	 */
	public void setIDOtro(IDOtro value) {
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setApellidosNombreRazonSocial(String value) {
		this.apellidosNombreRazonSocial = value;
	}

	/**
	 * Obtiene el valor de la propiedad codigoPostal.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoPostal() {
		return codigoPostal;
	}

	/**
	 * Define el valor de la propiedad codigoPostal.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCodigoPostal(String value) {
		this.codigoPostal = value;
	}

	/**
	 * Obtiene el valor de la propiedad direccion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDireccion() {
		return direccion;
	}

	/**
	 * Define el valor de la propiedad direccion.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDireccion(String value) {
		this.direccion = value;
	}

}
