/*
 * Maps an XML type made of repeated TransferenciaPericialOtro elements, each bound to a
 * TransferenciaPericialOtroPJType. Under field access, JAXB fills and reads the protected list
 * field directly and does not call the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = { "transferenciaPericialOtro" })
public class TransferenciasPericialesOtrosPJType {

	@XmlElement(name = "TransferenciaPericialOtro", required = true)
	protected List<TransferenciaPericialOtroPJType> transferenciaPericialOtro;

	// Creates the list on first call and returns the same live list afterward, so this never
	// returns null. There is no setter, so callers add entries to it; an empty list marshals no
	// elements.
	public List<TransferenciaPericialOtroPJType> getTransferenciaPericialOtro() {
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
		}
		return this.transferenciaPericialOtro;
	}

}
