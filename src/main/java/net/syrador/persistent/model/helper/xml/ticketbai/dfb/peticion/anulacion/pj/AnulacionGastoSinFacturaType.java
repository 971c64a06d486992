package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionGastoSinFacturaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionGastoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDGasto" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDGastoSinFacturaType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"idGasto"
})
public class AnulacionGastoSinFacturaType {

	// The element is named IDGasto, as in AnulacionGastoConFacturaType, but its type is
	// IDGastoSinFacturaType, so the two classes cannot share a value. JAXB fills this field
	// directly on unmarshal. A null value is omitted when marshalling unless schema validation is
	// enabled.
	@XmlElement(name = "IDGasto", required = true)
	protected IDGastoSinFacturaType idGasto;

	/**
	 * Obtiene el valor de la propiedad idGasto.
	 * 
	 * @return possible object is
	 *     {@link IDGastoSinFacturaType }
	 *     
	 */
	public IDGastoSinFacturaType getIDGasto() {
		return idGasto;
	}

	/**
	 * Define el valor de la propiedad idGasto.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IDGastoSinFacturaType }
	 *     
	 */
	public void setIDGasto(IDGastoSinFacturaType value) {
		// Stores the reference as given; null is accepted.
		this.idGasto = value;
	}

}
