package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroIngresoSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroIngresoSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaType"/>
 *         &lt;element name="SituacionRegistro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinSGType", propOrder = { "idIngreso",
		"situacionRegistro" })
public class RegistroIngresoSinSGType {

	// Here the IDIngreso element takes IDFacturaType, not IDIngresoSinFacturaType, even though it
	// shares the element name with RegistroIngresoSinFacturaType.
	@XmlElement(name = "IDIngreso", required = true)
	protected IDFacturaType idIngreso;
	// Because access is by field, propOrder names fields and sets the element order, with
	// IDIngreso first. Both elements are mandatory in the schema, yet nulls pass through and are
	// omitted on output.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idIngreso.
	 * 
	 * @return possible object is {@link IDFacturaType }
	 * 
	 */
	public IDFacturaType getIDIngreso() {
		return idIngreso;
	}

	/**
	 * Define el valor de la propiedad idIngreso.
	 * 
	 * @param value
	 *            allowed object is {@link IDFacturaType }
	 * 
	 */
	public void setIDIngreso(IDFacturaType value) {
		// Stored by reference; no copy is taken.
		this.idIngreso = value;
	}

	/**
	 * Obtiene el valor de la propiedad situacionRegistro.
	 * 
	 * @return possible object is {@link SituacionRegistroType }
	 * 
	 */
	public SituacionRegistroType getSituacionRegistro() {
		return situacionRegistro;
	}

	/**
	 * Define el valor de la propiedad situacionRegistro.
	 * 
	 * @param value
	 *            allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		// The same by-reference rule applies to the registration state.
		this.situacionRegistro = value;
	}
}
