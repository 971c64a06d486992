package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroVentaBienEnConsignaPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroVentaBienEnConsignaPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDVentaEnConsignaType"/>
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
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = { "idVentaEnConsigna",
		"situacionRegistro" })
public class RegistroVentaBienEnConsignaPJType {

	// Because access is by field, propOrder lists field names, not getter names. The order yields
	// IDVentaEnConsigna before SituacionRegistro, which the schema sequence expects.
	@XmlElement(name = "IDVentaEnConsigna", required = true)
	protected IDVentaEnConsignaType idVentaEnConsigna;
	// Both elements are mandatory in the schema. The setters accept null and JAXB then writes no
	// element, so callers must set both.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Obtiene el valor de la propiedad idVentaEnConsigna.
	 * 
	 * @return possible object is {@link IDVentaEnConsignaType }
	 * 
	 */
	public IDVentaEnConsignaType getIDVentaEnConsigna() {
		return idVentaEnConsigna;
	}

	/**
	 * Define el valor de la propiedad idVentaEnConsigna.
	 * 
	 * @param value
	 *            allowed object is {@link IDVentaEnConsignaType }
	 * 
	 */
	public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
		// Assigns the reference as passed, so the caller and this record share the same object.
		this.idVentaEnConsigna = value;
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
		// The state object is shared by reference as well.
		this.situacionRegistro = value;
	}
}
