package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDBienInversionModelo140Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = { "referenciaBien" })
public class IDBienInversionModelo140Type {

	// propOrder must list this field name; renaming the field without updating it makes
	// JAXBContext creation fail. The text is written unchanged, with no trimming or format check.
	@XmlElement(name = "ReferenciaBien", required = true)
	protected String referenciaBien;

	/**
	 * Obtiene el valor de la propiedad referenciaBien.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaBien() {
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
		this.referenciaBien = value;
	}

}
