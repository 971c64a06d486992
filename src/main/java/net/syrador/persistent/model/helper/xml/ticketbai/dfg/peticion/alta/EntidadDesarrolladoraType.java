/*
 * Holds two optional identifiers, a NIF string and an IDOtro structure, written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntidadDesarrolladoraType", propOrder = { "nif", "idOtro" })
public class EntidadDesarrolladoraType {

	// Nothing stops both fields being set or both being null. Whichever are non-null get written.
	@XmlElement(name = "NIF")
	protected String nif;
	@XmlElement(name = "IDOtro")
	protected IDOtro idOtro;

	public String getNIF() {
		return nif;
	}

	public void setNIF( String value ) {
		this.nif = value;
	}

	public IDOtro getIDOtro() {
		return idOtro;
	}

	public void setIDOtro( IDOtro value ) {
		this.idOtro = value;
	}

}
