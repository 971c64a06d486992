/*
 * Maps an XML type made of repeated Registro elements, each bound to a
 * RegistroProvisionFondoSuplidoType. With field access set, JAXB fills the list field itself
 * during unmarshalling rather than going through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosProvisionFondoSuplidoType", propOrder = { "registro" })
public class RegistrosProvisionFondoSuplidoType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroProvisionFondoSuplidoType> registro;

	// Creates the list lazily, so this never returns null. Entries are added to the returned list,
	// because the class has no setter, and document order is kept when marshalling.
	public List<RegistroProvisionFondoSuplidoType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroProvisionFondoSuplidoType>();
		}
		return this.registro;
	}

}
