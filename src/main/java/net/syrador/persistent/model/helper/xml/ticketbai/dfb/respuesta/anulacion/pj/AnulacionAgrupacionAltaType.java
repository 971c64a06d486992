package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionAgrupacionAltaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionAgrupacionAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDAgrupacionAlta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDAgrupacionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idAgrupacionAlta" })
public class AnulacionAgrupacionAltaType {

	// The identifier uses IDAgrupacionType, the same class as the baja cancellation; only the
	// element name IDAgrupacionAlta tells them apart in XML. It is marked required, but null is
	// not rejected.
	@XmlElement(name = "IDAgrupacionAlta", required = true)
	protected IDAgrupacionType idAgrupacionAlta;

	/**
	 * Obtiene el valor de la propiedad idAgrupacionAlta.
	 * 
	 * @return possible object is {@link IDAgrupacionType }
	 * 
	 */
	public IDAgrupacionType getIDAgrupacionAlta() {
		// Null until set or unmarshalled.
		return idAgrupacionAlta;
	}

	/**
	 * Define el valor de la propiedad idAgrupacionAlta.
	 * 
	 * @param value
	 *            allowed object is {@link IDAgrupacionType }
	 * 
	 */
	public void setIDAgrupacionAlta(IDAgrupacionType value) {
		this.idAgrupacionAlta = value;
	}

}
