/*
 * Maps an XML type whose content is a repeated Registro element, with each occurrence bound to a
 * RegistroOperacionSeguroType. Field access means JAXB reads and writes the list field directly
 * and does not use the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosOperacionSeguroType", propOrder = { "registro" })
public class RegistrosOperacionSeguroType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroOperacionSeguroType> registro;

	// Creates the list on first call and then returns that same live list. There is no setter, so
	// callers add entries to it; an empty list marshals to no Registro elements.
	public List<RegistroOperacionSeguroType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroOperacionSeguroType>();
		}
		return this.registro;
	}

}
