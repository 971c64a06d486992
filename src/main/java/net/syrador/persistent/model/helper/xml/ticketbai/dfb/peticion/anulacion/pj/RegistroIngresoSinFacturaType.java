package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroIngresoSinFacturaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroIngresoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDIngreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDIngresoSinFacturaType"/>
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
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = { "idIngreso",
		"situacionRegistro" })
public class RegistroIngresoSinFacturaType {

	// JAXB binds these fields directly and bypasses the accessors. The propOrder entries must
	// match the field names, and their order gives IDIngreso then SituacionRegistro, as the schema
	// sequence expects.
	@XmlElement(name = "IDIngreso", required = true)
	protected IDIngresoSinFacturaType idIngreso;
	// Neither field is checked for null here. A null value is skipped on output rather than
	// rejected, even though the schema makes both elements mandatory.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idIngreso.
	 * 
	 * @return possible object is {@link IDIngresoSinFacturaType }
	 * 
	 */
	public IDIngresoSinFacturaType getIDIngreso() {
		return idIngreso;
	}

	/**
	 * Define el valor de la propiedad idIngreso.
	 * 
	 * @param value
	 *            allowed object is {@link IDIngresoSinFacturaType }
	 * 
	 */
	public void setIDIngreso(IDIngresoSinFacturaType value) {
		// The passed object is stored by reference, so later changes to it appear in this record.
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
		this.situacionRegistro = value;
	}
}
