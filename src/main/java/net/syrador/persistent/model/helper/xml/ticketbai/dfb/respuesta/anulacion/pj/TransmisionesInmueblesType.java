/*
 * Maps an XML type whose content is a repeated TransmisionInmueble element, each occurrence bound
 * to a TransmisionInmuebleType. JAXB binds the list field directly because field access is set.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = { "transmisionInmueble" })
public class TransmisionesInmueblesType {

	@XmlElement(name = "TransmisionInmueble", required = true)
	protected List<TransmisionInmuebleType> transmisionInmueble;

	// Lazily creates the list, so this never returns null. Callers add entries to the returned
	// live list, since there is no setter, and list order becomes element order when written.
	public List<TransmisionInmuebleType> getTransmisionInmueble() {
		if (transmisionInmueble == null) {
			transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
		}
		return this.transmisionInmueble;
	}

}
