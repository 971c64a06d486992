/*
 * Holds two optional branches, PrestacionServicios and Entrega, written in that order. Either,
 * both or neither may be set, since the accessors enforce no choice between them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseTipoOperacionType", propOrder = { "prestacionServicios", "entrega" })
public class DesgloseTipoOperacionType {

	// A null branch is omitted from the XML rather than written as an empty element.
	@XmlElement(name = "PrestacionServicios")
	protected PrestacionServicios prestacionServicios;
	@XmlElement(name = "Entrega")
	protected Entrega entrega;

	public PrestacionServicios getPrestacionServicios() {
		return prestacionServicios;
	}

	public void setPrestacionServicios( PrestacionServicios value ) {
		this.prestacionServicios = value;
	}

	public Entrega getEntrega() {
		return entrega;
	}

	public void setEntrega( Entrega value ) {
		this.entrega = value;
	}

}
