package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionAgrupacionBajaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionAgrupacionBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDAgrupacionBaja" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDAgrupacionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idAgrupacionBaja" })
public class AnulacionAgrupacionBajaType {

	// Shares IDAgrupacionType with the alta cancellation; the element name IDAgrupacionBaja is
	// what marks it as a baja. The XML type name sits in the TiposAnulacion namespace set on
	// @XmlType.
	@XmlElement(name = "IDAgrupacionBaja", required = true)
	protected IDAgrupacionType idAgrupacionBaja;

	/**
	 * Obtiene el valor de la propiedad idAgrupacionBaja.
	 * 
	 * @return possible object is {@link IDAgrupacionType }
	 * 
	 */
	public IDAgrupacionType getIDAgrupacionBaja() {
		return idAgrupacionBaja;
	}

	/**
	 * Define el valor de la propiedad idAgrupacionBaja.
	 * 
	 * @param value
	 *            allowed object is {@link IDAgrupacionType }
	 * 
	 */
	public void setIDAgrupacionBaja(IDAgrupacionType value) {
		// No null check is made; required=true affects the schema only.
		this.idAgrupacionBaja = value;
	}

}
