package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DeclaradoIntracomunitarioType de secuencia
 * </p>
 * 
 * <pre>
 *  Información del declarado
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeclaradoIntracomunitarioType", propOrder = { "nifRepresentante", "nif", "idOtro",
		"apellidosNombreRazonSocial" })
public class DeclaradoIntracomunitarioType {

	// Only ApellidosNombreRazonSocial is required; the other fields may be null and are then
	// omitted. Output order follows propOrder, so NIFRepresentante is written before NIF and
	// IDOtro.
	@XmlElement(name = "NIFRepresentante")
	protected String nifRepresentante;
	// NIF and IDOtro are separate optional fields, and nothing in this class stops both or neither
	// from being set.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtroType idOtro;
	// Although this element is marked required, the setter accepts null and nothing here checks
	// it, so a missing name only surfaces if the output is validated against a schema.
	@XmlElement(name = "ApellidosNombreRazonSocial", required = true)
	protected String apellidosNombreRazonSocial;

	/**
	 * Obtiene el valor de la propiedad nifRepresentante.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIFRepresentante() {
		return nifRepresentante;
	}

	/**
	 * Define el valor de la propiedad nifRepresentante.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNIFRepresentante(String value) {
		this.nifRepresentante = value;
	}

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
	 * @return possible object is {@link IDOtroType }
	 * 
	 */
	public IDOtroType getIDOtro() {
		return idOtro;
	}

	/**
	 * Define el valor de la propiedad idOtro.
	 * 
	 * @param value
	 *            allowed object is {@link IDOtroType }
	 * 
	 */
	public void setIDOtro(IDOtroType value) {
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
