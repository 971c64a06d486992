package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder: NIF, IDOtro, ApellidosNombreRazonSocial, CodigoPostal,
 * Direccion. Moving a name in propOrder moves the element in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDDestinatario", propOrder = { "nif", "idOtro", "apellidosNombreRazonSocial", "codigoPostal",
		"direccion" })
public class IDDestinatario {

	// NIF and IDOtro are both optional and independent here. If both are set, both are written,
	// with NIF first.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtro idOtro;
	// The only required element. A null name is still dropped silently unless the marshaller
	// validates against a schema.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;
	// Postal code and address are free-text Strings with no format check.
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
