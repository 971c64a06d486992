/*
 * Groups an optional DesgloseFactura and an optional DesgloseTipoOperacion through JAXB field
 * binding, written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class does not force exactly one breakdown: both or neither may be set, and each null child
 * is simply left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoDesgloseType", propOrder = { "desgloseFactura", "desgloseTipoOperacion" })
public class TipoDesgloseType {

	@XmlElement(name = "DesgloseFactura")
	protected DesgloseFacturaType desgloseFactura;
	@XmlElement(name = "DesgloseTipoOperacion")
	protected DesgloseTipoOperacionType desgloseTipoOperacion;

	public DesgloseFacturaType getDesgloseFactura() {
		return desgloseFactura;
	}

	public void setDesgloseFactura( DesgloseFacturaType value ) {
		this.desgloseFactura = value;
	}

	public DesgloseTipoOperacionType getDesgloseTipoOperacion() {
		return desgloseTipoOperacion;
	}

	public void setDesgloseTipoOperacion( DesgloseTipoOperacionType value ) {
		this.desgloseTipoOperacion = value;
	}

}
