/*
 * Maps an XML type made of repeated Registro elements, each bound to a
 * RegistroVentaBienEnConsignaPJType. With field access set, JAXB fills the list field itself
 * rather than going through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = { "registro" })
public class RegistrosVentaBienEnConsignaPJType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVentaBienEnConsignaPJType> registro;

	// Lazily creates the list, so this never returns null. Entries are added through the returned
	// live list because there is no setter, and list order becomes element order on output.
	public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
		}
		return this.registro;
	}

}
