/*
 * Maps an XML type holding repeated Registro elements, each bound to a
 * RegistroTransmisionInmuebleType. JAXB accesses the field directly because of the field access
 * setting.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransmisionInmuebleType", propOrder = { "registro" })
public class RegistrosTransmisionInmuebleType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroTransmisionInmuebleType> registro;

	// Creates the list on first call so that callers never get null. There is no setter, so
	// entries are added to the returned live list; an empty list writes no Registro elements.
	public List<RegistroTransmisionInmuebleType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroTransmisionInmuebleType>();
		}
		return this.registro;
	}

}
