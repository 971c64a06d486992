package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDVentaEnConsignaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = { "idRegistroDeclarado" })
public class IDVentaEnConsignaType {

	// Field access means JAXB binds this field itself, not the accessors. The required flag only
	// shapes the schema; a null value is left out of the output rather than rejected.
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
	 * @param value allowed object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
		this.idRegistroDeclarado = value;
	}

}
