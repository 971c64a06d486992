package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionArrendamientoLocalNegocioType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionArrendamientoLocalNegocioType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDArrendamientoLocalNegocio" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDArrendamientoLocalNegocioType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionArrendamientoLocalNegocioType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idArrendamientoLocalNegocio" })
public class AnulacionArrendamientoLocalNegocioType {

	// This type has a single required IDArrendamientoLocalNegocio child. The field name must match
	// propOrder, or JAXB context creation fails. The type is named in the TiposAnulacion
	// namespace.
	@XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
	protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

	/**
	 * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
	 * 
	 * @return possible object is {@link IDArrendamientoLocalNegocioType }
	 * 
	 */
	public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
		// May return null when the input lacked the element or nothing was set.
		return idArrendamientoLocalNegocio;
	}

	/**
	 * Define el valor de la propiedad idArrendamientoLocalNegocio.
	 * 
	 * @param value
	 *            allowed object is {@link IDArrendamientoLocalNegocioType }
	 * 
	 */
	public void setIDArrendamientoLocalNegocio(
			IDArrendamientoLocalNegocioType value) {
		// Stores the reference as given.
		this.idArrendamientoLocalNegocio = value;
	}

}
