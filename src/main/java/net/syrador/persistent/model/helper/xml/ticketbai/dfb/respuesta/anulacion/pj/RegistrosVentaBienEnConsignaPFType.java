/*
 * Maps the RegistrosVentaBienEnConsignaPFType XML type to a list of Registro elements, whose items
 * are of type RegistroVentaBienEnConsignaType. Field access lets JAXB bind the list field
 * directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = { "registro" })
public class RegistrosVentaBienEnConsignaPFType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVentaBienEnConsignaType> registro;

	// Creates the list on first call and returns the same live instance afterward. Callers add
	// entries to it, since the class has no setter, and an empty list marshals nothing.
	public List<RegistroVentaBienEnConsignaType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroVentaBienEnConsignaType>();
		}
		return this.registro;
	}

}
