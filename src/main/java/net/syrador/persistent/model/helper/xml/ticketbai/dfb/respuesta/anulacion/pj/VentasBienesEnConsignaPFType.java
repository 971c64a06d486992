/*
 * Maps an XML type made of repeated VentaEnConsigna elements, each bound to a
 * VentaBienEnConsignaPFType. Under field access, JAXB binds the protected list field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = { "ventaEnConsigna" })
public class VentasBienesEnConsignaPFType {

	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

	// Lazily creates the list so that callers never see null. Entries are added through the
	// returned live list because there is no setter, and its order is the output element order.
	public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<VentaBienEnConsignaPFType>();
		}
		return this.ventaEnConsigna;
	}

}
