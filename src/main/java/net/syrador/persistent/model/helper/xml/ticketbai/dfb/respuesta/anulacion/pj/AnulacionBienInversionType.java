package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionBienInversionType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionBienInversionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDBien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDBienInversionModelo240Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idBien" })
public class AnulacionBienInversionType {

	// This class uses the Modelo240 identifier type, while AnulacionBienType uses Modelo140 under
	// the same IDBien element name. Keep the two apart when building requests.
	@XmlElement(name = "IDBien", required = true)
	protected IDBienInversionModelo240Type idBien;

	/**
	 * Obtiene el valor de la propiedad idBien.
	 * 
	 * @return possible object is {@link IDBienInversionModelo240Type }
	 * 
	 */
	public IDBienInversionModelo240Type getIDBien() {
		// Null unless set or unmarshalled.
		return idBien;
	}

	/**
	 * Define el valor de la propiedad idBien.
	 * 
	 * @param value
	 *            allowed object is {@link IDBienInversionModelo240Type }
	 * 
	 */
	public void setIDBien(IDBienInversionModelo240Type value) {
		this.idBien = value;
	}

}
