/*
 * Wraps repeated DetalleIVA entries for JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = { "detalleIVA" })
public class DesgloseIVAType {

	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAType> detalleIVA;

	// Lazily creates the backing list and returns it live. Callers add DetalleIVAType items to it,
	// and an empty list yields no DetalleIVA elements in the output.
	public List<DetalleIVAType> getDetalleIVA() {
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<DetalleIVAType>();
		}
		return detalleIVA;
	}

}
