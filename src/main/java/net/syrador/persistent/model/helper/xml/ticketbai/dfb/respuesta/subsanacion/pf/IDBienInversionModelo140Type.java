package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

	// ReferenciaBien is the only child element. propOrder names this field, so renaming it without
	// editing propOrder makes JAXB fail when the context is built.
	@XmlElement(name = "ReferenciaBien", required = true)
	protected String referenciaBien;

	/**
	 * Obtiene el valor de la propiedad referenciaBien.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaBien() {
		return this.referenciaBien;
	}

	/**
	 * Define el valor de la propiedad referenciaBien.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReferenciaBien(String value) {
		this.referenciaBien = value;
	}

}
