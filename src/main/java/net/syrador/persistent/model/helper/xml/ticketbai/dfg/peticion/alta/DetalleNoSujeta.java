/*
 * Pairs a CausaNoSujetaType code with an amount string, written as Causa then Importe.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoSujeta", propOrder = { "causa", "importe" })
public class DetalleNoSujeta {

	// The enum is written as its constant name and declared as xs:string in the generated schema.
	@XmlElement(name = "Causa", required = true)
	@XmlSchemaType(name = "string")
	protected CausaNoSujetaType causa;
	// The amount is kept as text exactly as set, with no numeric check here.
	@XmlElement(name = "Importe", required = true)
	protected String importe;

	public CausaNoSujetaType getCausa() {
		return causa;
	}

	public void setCausa( CausaNoSujetaType value ) {
		this.causa = value;
	}

	public String getImporte() {
		return importe;
	}

	public void setImporte( String value ) {
		this.importe = value;
	}

}
