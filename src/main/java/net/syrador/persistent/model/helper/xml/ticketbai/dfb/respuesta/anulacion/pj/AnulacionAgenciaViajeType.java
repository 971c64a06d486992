package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionAgenciaViajeType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionAgenciaViajeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDAgenciaViaje" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDAgenciaViajeType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgenciaViajeType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idAgenciaViaje" })
public class AnulacionAgenciaViajeType {

	// The type name is qualified by the TiposAnulacion namespace given on @XmlType, which differs
	// from the TiposComplejos namespace of the pf package. The field is required only in the
	// schema sense; the setter takes null.
	@XmlElement(name = "IDAgenciaViaje", required = true)
	protected IDAgenciaViajeType idAgenciaViaje;

	/**
	 * Obtiene el valor de la propiedad idAgenciaViaje.
	 * 
	 * @return possible object is {@link IDAgenciaViajeType }
	 * 
	 */
	public IDAgenciaViajeType getIDAgenciaViaje() {
		// Returns the stored reference, which is null if never set.
		return idAgenciaViaje;
	}

	/**
	 * Define el valor de la propiedad idAgenciaViaje.
	 * 
	 * @param value
	 *            allowed object is {@link IDAgenciaViajeType }
	 * 
	 */
	public void setIDAgenciaViaje(IDAgenciaViajeType value) {
		this.idAgenciaViaje = value;
	}

}
