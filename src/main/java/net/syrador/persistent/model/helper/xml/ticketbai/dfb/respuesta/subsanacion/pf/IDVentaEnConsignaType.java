package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

	// No IDRegistroDeclaradoType is created by default, so the getter returns null until one is
	// set or unmarshalled.
	@XmlElement(name = "IdRegistroDeclarado", required = true)
	protected IDRegistroDeclaradoType idRegistroDeclarado;

	/**
	 * Obtiene el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @return possible object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public IDRegistroDeclaradoType getIdRegistroDeclarado() {
		return this.idRegistroDeclarado;
	}

	/**
	 * Define el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @param value allowed object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
		// Stores the reference without copying it.
		this.idRegistroDeclarado = value;
	}

}
