/*
 * Holds an optional SujetaType and an optional NoSujetaType, written as Sujeta then NoSujeta.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Entrega", propOrder = { "sujeta", "noSujeta" })
public class Entrega {

	// The two are independent fields, so setting one does not clear the other. Both appear in the
	// output if both are set.
	@XmlElement(name = "Sujeta")
	protected SujetaType sujeta;
	@XmlElement(name = "NoSujeta")
	protected NoSujetaType noSujeta;

	public SujetaType getSujeta() {
		return sujeta;
	}

	public void setSujeta( SujetaType value ) {
		this.sujeta = value;
	}

	public NoSujetaType getNoSujeta() {
		return noSujeta;
	}

	public void setNoSujeta( NoSujetaType value ) {
		this.noSujeta = value;
	}

}
