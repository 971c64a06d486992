package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionOperacionSeguroType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionOperacionSeguroType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDOperacionSeguro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDOperacionSeguroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionOperacionSeguroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"idOperacionSeguro"
})
public class AnulacionOperacionSeguroType {

	// This is the only child of a complex type declared in the TiposAnulacion namespace; its type
	// comes from TiposComunes. JAXB writes the field directly, so the accessors take no part in
	// marshalling. required is not checked at runtime: a null field produces no IDOperacionSeguro
	// element unless a schema validates the output.
	@XmlElement(name = "IDOperacionSeguro", required = true)
	protected IDOperacionSeguroType idOperacionSeguro;

	/**
	 * Obtiene el valor de la propiedad idOperacionSeguro.
	 * 
	 * @return possible object is
	 *     {@link IDOperacionSeguroType }
	 *     
	 */
	public IDOperacionSeguroType getIDOperacionSeguro() {
		return idOperacionSeguro;
	}

	/**
	 * Define el valor de la propiedad idOperacionSeguro.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IDOperacionSeguroType }
	 *     
	 */
	public void setIDOperacionSeguro(IDOperacionSeguroType value) {
		// Stores the reference; null is accepted.
		this.idOperacionSeguro = value;
	}

}
