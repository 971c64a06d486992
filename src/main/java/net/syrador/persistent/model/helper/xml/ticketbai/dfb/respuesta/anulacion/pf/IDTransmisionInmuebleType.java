package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDTransmisionInmuebleType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/sarrerak/alde_batetako_datuak}DocumentoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = { "declarado" })
public class IDTransmisionInmuebleType {

	// Declarado is the only child of this type. JAXB does not enforce required = true at runtime
	// without schema validation. If this is left null, the enclosing element is written with no
	// content.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DocumentoType }
	 * 
	 */
	public DocumentoType getDeclarado() {
		return declarado;
	}

	/**
	 * Define el valor de la propiedad declarado.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentoType }
	 * 
	 */
	public void setDeclarado(DocumentoType value) {
		this.declarado = value;
	}

}
