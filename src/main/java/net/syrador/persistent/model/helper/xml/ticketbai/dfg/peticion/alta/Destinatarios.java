/*
 * JAXB wrapper for a repeated IDDestinatario element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Destinatarios", propOrder = { "idDestinatario" })
public class Destinatarios {

	@XmlElement(name = "IDDestinatario", required = true)
	protected List<IDDestinatario> idDestinatario;

	// Returns the same list every time, creating it empty on first use. Entries are added by
	// changing this list, because there is no setter and JAXB fills the field directly on
	// unmarshal.
	public List<IDDestinatario> getIDDestinatario() {
		if (idDestinatario == null) {
			idDestinatario = new ArrayList<IDDestinatario>();
		}
		return idDestinatario;
	}

}
