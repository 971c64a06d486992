/*
 * JAXB wrapper for repeated IDDetalleFactura elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetallesFacturaType", propOrder = { "idDetalleFactura" })
public class DetallesFacturaType {

	@XmlElement(name = "IDDetalleFactura", required = true)
	protected List<IDDetalleFacturaType> idDetalleFactura;

	// Lazy getter: the list is null until first requested, then the same ArrayList is returned
	// each time. Add IDDetalleFacturaType items to it directly, since there is no setter.
	public List<IDDetalleFacturaType> getIDDetalleFactura() {
		if (idDetalleFactura == null) {
			idDetalleFactura = new ArrayList<IDDetalleFacturaType>();
		}
		return idDetalleFactura;
	}

}
