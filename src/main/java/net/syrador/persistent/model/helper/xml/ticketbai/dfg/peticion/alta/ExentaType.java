/*
 * Wraps repeated DetalleExenta entries for JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })
public class ExentaType {

	@XmlElement(name = "DetalleExenta", required = true)
	protected List<DetalleExentaType> detalleExenta;

	// Creates the list on the first call and hands back the live instance. Callers add
	// DetalleExentaType items to it, and while it stays empty no DetalleExenta element is written.
	public List<DetalleExentaType> getDetalleExenta() {
		if (detalleExenta == null) {
			detalleExenta = new ArrayList<DetalleExentaType>();
		}
		return detalleExenta;
	}

}
