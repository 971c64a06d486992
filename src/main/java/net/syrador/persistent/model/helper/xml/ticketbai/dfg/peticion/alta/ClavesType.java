/*
 * Wraps a repeated IDClave element list for JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesType", propOrder = { "idClave" })
public class ClavesType {

	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveType> idClave;

	// Creates the list on the first call and returns it live. Callers add entries to it directly,
	// because there is no setter.
	public List<IDClaveType> getIDClave() {
		if (idClave == null) {
			idClave = new ArrayList<IDClaveType>();
		}
		return idClave;
	}

}
