package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionBienType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionBienType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDBien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDBienInversionModelo140Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idBien" })
public class AnulacionBienType {

	// Uses the same IDBien element as AnulacionBienInversionType, but binds it to
	// IDBienInversionModelo140Type. The element name alone does not show which of the two is
	// present.
	@XmlElement(name = "IDBien", required = true)
	protected IDBienInversionModelo140Type idBien;

	/**
	 * Obtiene el valor de la propiedad idBien.
	 * 
	 * @return possible object is {@link IDBienInversionModelo140Type }
	 * 
	 */
	public IDBienInversionModelo140Type getIDBien() {
		return idBien;
	}

	/**
	 * Define el valor de la propiedad idBien.
	 * 
	 * @param value
	 *            allowed object is {@link IDBienInversionModelo140Type }
	 * 
	 */
	public void setIDBien(IDBienInversionModelo140Type value) {
		// Accepts null without complaint.
		this.idBien = value;
	}

}
