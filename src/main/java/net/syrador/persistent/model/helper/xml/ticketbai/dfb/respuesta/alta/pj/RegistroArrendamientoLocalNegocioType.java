package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operaciones acogidas a regímenes especiales
 * 
 * <p>
 * Java class for RegistroArrendamientoLocalNegocioType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroArrendamientoLocalNegocioType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDArrendamientoLocalNegocio" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDArrendamientoLocalNegocioType"/&gt;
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
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = { "idArrendamientoLocalNegocio",
		"situacionRegistro" })
public class RegistroArrendamientoLocalNegocioType {

	// Required, but if null the element is dropped from the output without error unless a schema
	// is set. Field access means JAXB ignores the getter and setter, so their names need not match
	// the field, while propOrder must.
	@XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
	protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
	// Follows the lease identifier per propOrder, matching the schema sequence.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idArrendamientoLocalNegocio property.
	 * 
	 * @return possible object is {@link IDArrendamientoLocalNegocioType }
	 * 
	 */
	public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
		return idArrendamientoLocalNegocio;
	}

	/**
	 * Sets the value of the idArrendamientoLocalNegocio property.
	 * 
	 * @param value allowed object is {@link IDArrendamientoLocalNegocioType }
	 * 
	 */
	public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
		// Stores the reference as given, with no copy, so later edits to the passed object change
		// this record too.
		this.idArrendamientoLocalNegocio = value;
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
