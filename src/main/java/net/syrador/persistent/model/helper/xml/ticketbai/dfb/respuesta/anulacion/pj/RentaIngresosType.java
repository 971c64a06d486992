/*
 * Maps an XML type whose content is a repeated DetalleRenta element, each occurrence bound to a
 * DetalleRentaIngresosType. JAXB reads and writes the list field directly under field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = { "detalleRenta" })
public class RentaIngresosType {

	@XmlElement(name = "DetalleRenta", required = true)
	protected List<DetalleRentaIngresosType> detalleRenta;

	// Lazily creates the list so that callers never see null. Entries are added through the
	// returned live list, and list order is kept as element order when marshalling.
	public List<DetalleRentaIngresosType> getDetalleRenta() {
		if (detalleRenta == null) {
			detalleRenta = new ArrayList<DetalleRentaIngresosType>();
		}
		return this.detalleRenta;
	}

}
