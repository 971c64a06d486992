package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDVentaEnConsignaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = { "idRegistroDeclarado" })
public class IDVentaEnConsignaType {

	// The element is spelled IdRegistroDeclarado, unlike the ID prefix of its type. Input must
	// match that spelling exactly, or the field stays null.
	@XmlElement(name = "IdRegistroDeclarado", required = true)
	protected IDRegistroDeclaradoType idRegistroDeclarado;

	/**
	 * Obtiene el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @return possible object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public IDRegistroDeclaradoType getIdRegistroDeclarado() {
		return idRegistroDeclarado;
	}

	/**
	 * Define el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @param value
	 *            allowed object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
		this.idRegistroDeclarado = value;
	}

}
