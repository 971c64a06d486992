package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienAgrupacionType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienAgrupacionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReferenciaBien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = { "referenciaBien" })
public class BienAgrupacionType {

	// Holds the text of ReferenciaBien as is. The IDType restrictions in the schema are not
	// checked here, and a null value passes through the setter.
	@XmlElement(name = "ReferenciaBien", required = true)
	protected String referenciaBien;

	/**
	 * Obtiene el valor de la propiedad referenciaBien.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaBien() {
		// Returns null if ReferenciaBien was absent or never set.
		return referenciaBien;
	}

	/**
	 * Define el valor de la propiedad referenciaBien.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaBien(String value) {
		// Stored unchanged, with no trimming, length check or null check.
		this.referenciaBien = value;
	}

}
