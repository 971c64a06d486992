/*
 * Maps an XML type whose content is a repeated DetalleRentaIVA element, with each occurrence bound
 * to a DetalleRentaIVAGastoType. JAXB binds the list field directly under field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = { "detalleRentaIVA" })
public class RentaIVAGastoType {

	@XmlElement(name = "DetalleRentaIVA", required = true)
	protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

	// Creates the list on first call and then returns that same live list. Callers add entries to
	// it, as there is no setter; an empty list writes no DetalleRentaIVA elements.
	public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
		if (detalleRentaIVA == null) {
			detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
		}
		return this.detalleRentaIVA;
	}

}
