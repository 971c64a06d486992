/*
 * Maps an XML type made of repeated Registro elements, each bound to a
 * RegistroVariacionExistenciasType. With field access, JAXB fills and reads the list field without
 * calling the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = { "registro" })
public class RegistrosVariacionExistenciasType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVariacionExistenciasType> registro;

	// Lazily creates the list, so this never returns null. There is no setter, so callers mutate
	// the returned list, and its order is the order the Registro elements are written in.
	public List<RegistroVariacionExistenciasType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroVariacionExistenciasType>();
		}
		return this.registro;
	}

}
