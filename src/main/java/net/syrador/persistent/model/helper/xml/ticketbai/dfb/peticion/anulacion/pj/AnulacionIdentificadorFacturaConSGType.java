package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionIdentificadorFacturaConSGType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionIdentificadorFacturaConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFactura" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaType" minOccurs="0"/>
 *         &lt;element name="AnulacionTicketBai" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}AnulacionTicketBaiType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIdentificadorFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"idFactura",
		"anulacionTicketBai"
})
public class AnulacionIdentificadorFacturaConSGType {

	// Both children are optional and carry no required flag, so either, both or neither may be
	// set, and a null field is simply not written. When both are present, propOrder emits
	// IDFactura before AnulacionTicketBai, matching the schema sequence.
	@XmlElement(name = "IDFactura")
	protected IDFacturaType idFactura;
	// Bound as xs:base64Binary, so the bytes travel as base64 text. The array is held by
	// reference, so later changes by the caller show up in the output.
	@XmlElement(name = "AnulacionTicketBai")
	protected byte[] anulacionTicketBai;

	/**
	 * Obtiene el valor de la propiedad idFactura.
	 * 
	 * @return possible object is
	 *     {@link IDFacturaType }
	 *     
	 */
	public IDFacturaType getIDFactura() {
		return idFactura;
	}

	/**
	 * Define el valor de la propiedad idFactura.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IDFacturaType }
	 *     
	 */
	public void setIDFactura(IDFacturaType value) {
		this.idFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad anulacionTicketBai.
	 * 
	 * @return possible object is
	 *     byte[]
	 */
	public byte[] getAnulacionTicketBai() {
		return anulacionTicketBai;
	}

	/**
	 * Define el valor de la propiedad anulacionTicketBai.
	 * 
	 * @param value
	 *     allowed object is
	 *     byte[]
	 */
	public void setAnulacionTicketBai(byte[] value) {
		// Null removes the element from the output.
		this.anulacionTicketBai = value;
	}

}
