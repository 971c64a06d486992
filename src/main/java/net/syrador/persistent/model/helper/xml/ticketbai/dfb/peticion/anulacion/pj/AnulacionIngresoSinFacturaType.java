package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionIngresoSinFacturaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionIngresoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDIngresoSinFacturaType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"idIngreso"
})
public class AnulacionIngresoSinFacturaType {

	// IDIngreso here is IDIngresoSinFacturaType, whereas AnulacionIngresoSinSGType uses
	// IDFacturaType under the same element name. JAXB binds this field directly. A null value is
	// left out on marshalling rather than raising an error, unless a schema is attached for
	// validation.
	@XmlElement(name = "IDIngreso", required = true)
	protected IDIngresoSinFacturaType idIngreso;

	/**
	 * Obtiene el valor de la propiedad idIngreso.
	 * 
	 * @return possible object is
	 *     {@link IDIngresoSinFacturaType }
	 *     
	 */
	public IDIngresoSinFacturaType getIDIngreso() {
		return idIngreso;
	}

	/**
	 * Define el valor de la propiedad idIngreso.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IDIngresoSinFacturaType }
	 *     
	 */
	public void setIDIngreso(IDIngresoSinFacturaType value) {
		// Keeps the reference as given.
		this.idIngreso = value;
	}

}
