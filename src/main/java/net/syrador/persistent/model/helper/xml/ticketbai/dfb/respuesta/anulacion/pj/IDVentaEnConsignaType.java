/*
 * Holds a single nested IDRegistroDeclaradoType under IdRegistroDeclarado, bound by field access
 * so JAXB maps the child recursively.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = "idRegistroDeclarado")
public class IDVentaEnConsignaType {

	/**
	 * The element name starts with Id, not ID as in the class names, and XML name matching is
	 * case-sensitive.
	 */
	@XmlElement(name = "IdRegistroDeclarado", required = true)
    protected IDRegistroDeclaradoType idRegistroDeclarado;
	
	public IDRegistroDeclaradoType getIdRegistroDeclarado() {
		return idRegistroDeclarado;
	}

	public void setIdRegistroDeclarado(IDRegistroDeclaradoType idRegistroDeclarado) {
		this.idRegistroDeclarado = idRegistroDeclarado;
	}
	
}
