package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order CabeceraFactura, DatosFactura, TipoDesglose comes from propOrder, not from the order
 * the fields are declared. A renamed field must also be renamed in propOrder, or the JAXB context
 * fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Factura", propOrder = { "cabeceraFactura", "datosFactura", "tipoDesglose" })
public class Factura {

	// required only shapes a generated schema. Unless a schema is set on the marshaller, a null
	// field is dropped silently rather than rejected.
	@XmlElement(name = "CabeceraFactura", required = true)
	protected CabeceraFacturaType cabeceraFactura;
	@XmlElement(name = "DatosFactura", required = true)
	protected DatosFacturaType datosFactura;
	@XmlElement(name = "TipoDesglose", required = true)
	protected TipoDesgloseType tipoDesglose;

	/**
	 * Obtiene el valor de la propiedad cabeceraFactura.
	 * 
	 * @return possible object is {@link CabeceraFacturaType }
	 * 
	 */
	public CabeceraFacturaType getCabeceraFactura() {
		return cabeceraFactura;
	}

	/**
	 * Define el valor de la propiedad cabeceraFactura.
	 * 
	 * @param value allowed object is {@link CabeceraFacturaType }
	 * 
	 */
	public void setCabeceraFactura(CabeceraFacturaType value) {
		this.cabeceraFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad datosFactura.
	 * 
	 * @return possible object is {@link DatosFacturaType }
	 * 
	 */
	public DatosFacturaType getDatosFactura() {
		return datosFactura;
	}

	/**
	 * Define el valor de la propiedad datosFactura.
	 * 
	 * @param value allowed object is {@link DatosFacturaType }
	 * 
	 */
	public void setDatosFactura(DatosFacturaType value) {
		this.datosFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipoDesglose.
	 * 
	 * @return possible object is {@link TipoDesgloseType }
	 * 
	 */
	public TipoDesgloseType getTipoDesglose() {
		return tipoDesglose;
	}

	/**
	 * Define el valor de la propiedad tipoDesglose.
	 * 
	 * @param value allowed object is {@link TipoDesgloseType }
	 * 
	 */
	public void setTipoDesglose(TipoDesgloseType value) {
		this.tipoDesglose = value;
	}

}
