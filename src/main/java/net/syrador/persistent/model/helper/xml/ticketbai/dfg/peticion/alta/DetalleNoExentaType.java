/*
 * Pairs a TipoNoExenta code with its DesgloseIVA breakdown for JAXB field binding, in that element
 * order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoExentaType", propOrder = { "tipoNoExenta", "desgloseIVA" })
public class DetalleNoExentaType {

	// Written as the constant name, S1 or S2. Both children are marked required, yet nothing here
	// checks them, so a null is omitted when marshalling unless a schema validates the output.
	@XmlElement(name = "TipoNoExenta", required = true)
	@XmlSchemaType(name = "string")
	protected TipoOperacionSujetaNoExentaType tipoNoExenta;
	@XmlElement(name = "DesgloseIVA", required = true)
	protected DesgloseIVAType desgloseIVA;

	public TipoOperacionSujetaNoExentaType getTipoNoExenta() {
		return tipoNoExenta;
	}

	public void setTipoNoExenta( TipoOperacionSujetaNoExentaType value ) {
		this.tipoNoExenta = value;
	}

	public DesgloseIVAType getDesgloseIVA() {
		return desgloseIVA;
	}

	public void setDesgloseIVA( DesgloseIVAType value ) {
		this.desgloseIVA = value;
	}

}
