package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionFacturaConSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionFacturaConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AnulacionTicketBai" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "anulacionTicketBai" })
public class AnulacionFacturaConSGType {

	// base64Binary maps to byte[]: JAXB encodes the bytes as base64 text when marshalling and
	// decodes them when unmarshalling. Callers therefore handle raw bytes.
	@XmlElement(name = "AnulacionTicketBai", required = true)
	protected byte[] anulacionTicketBai;

	/**
	 * Obtiene el valor de la propiedad anulacionTicketBai.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getAnulacionTicketBai() {
		// Returns the stored array itself, not a copy, so changing it changes this object.
		return anulacionTicketBai;
	}

	/**
	 * Define el valor de la propiedad anulacionTicketBai.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setAnulacionTicketBai(byte[] value) {
		// Keeps the caller's array, so later edits to it also show up here.
		this.anulacionTicketBai = value;
	}

}
