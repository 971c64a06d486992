package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionTransmisionInmuebleType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionTransmisionInmuebleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDTransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDTransmisionInmuebleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransmisionInmuebleType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"idTransmisionInmueble"
})
public class AnulacionTransmisionInmuebleType {

	// JAXB fills this field directly on unmarshal and reads it directly on marshal, so the
	// accessors below serve only application code. Renaming the field means changing propOrder as
	// well. A null value is omitted from the output without error unless a schema is set for
	// validation.
	@XmlElement(name = "IDTransmisionInmueble", required = true)
	protected IDTransmisionInmuebleType idTransmisionInmueble;

	/**
	 * Obtiene el valor de la propiedad idTransmisionInmueble.
	 * 
	 * @return possible object is
	 *     {@link IDTransmisionInmuebleType }
	 *     
	 */
	public IDTransmisionInmuebleType getIDTransmisionInmueble() {
		return idTransmisionInmueble;
	}

	/**
	 * Define el valor de la propiedad idTransmisionInmueble.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IDTransmisionInmuebleType }
	 *     
	 */
	public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
		// Stores the reference unchanged; null is accepted.
		this.idTransmisionInmueble = value;
	}

}
