/*
 * Maps an XML type whose only content is a sequence of Registro elements, each bound to a
 * RegistroTransferenciaPericialOtroPFType. Under field access, JAXB reaches the protected field
 * directly during unmarshalling and marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = { "registro" })
public class RegistrosTransferenciaPericialOtroPFType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroTransferenciaPericialOtroPFType> registro;

	// Returns the live backing list, first creating it if it is null. Changes made through the
	// returned list become the Registro children written on marshalling, in list order.
	public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
		}
		return this.registro;
	}

}
