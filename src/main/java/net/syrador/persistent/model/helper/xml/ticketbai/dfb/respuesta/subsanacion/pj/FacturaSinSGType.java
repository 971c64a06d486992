package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FacturaSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturaSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Destinatarios" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DestinatariosType" minOccurs="0"/>
 *         &lt;element name="VariosDestinatarios" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd}SiNoEnum" minOccurs="0"/>
 *         &lt;element name="EmitidaPorTercerosODestinatario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd}EmitidaPorTercerosEnum" minOccurs="0"/>
 *         &lt;element name="CabeceraFactura" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}CabeceraFacturaType"/>
 *         &lt;element name="DatosFactura" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DatosFacturaIngresoType"/>
 *         &lt;element name="TipoDesglose" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TipoDesgloseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaSinSGType", propOrder = { "destinatarios", "variosDestinatarios", "emitidaPorTercerosODestinatario", "cabeceraFactura", "datosFactura", "tipoDesglose" })
public class FacturaSinSGType {

	// Destinatarios is optional, and null omits it. When it is set, the schema asks for at least
	// one IDDestinatario inside it.
	@XmlElement(name = "Destinatarios")
	protected DestinatariosType destinatarios;
	// XmlSchemaType string makes this enum appear as xs:string in a generated schema. The text
	// written on the wire comes from the enum's own value mapping, and null leaves the element
	// out.
	@XmlElement(name = "VariosDestinatarios")
	@XmlSchemaType(name = "string")
	protected SiNoEnum variosDestinatarios;
	// This uses the same string mapping as VariosDestinatarios. It is optional and omitted when
	// null.
	@XmlElement(name = "EmitidaPorTercerosODestinatario")
	@XmlSchemaType(name = "string")
	protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
	// The last three elements are required, and propOrder places them after the optional ones. A
	// null in any of them still marshals, just without that element, because required is not
	// checked at runtime.
	@XmlElement(name = "CabeceraFactura", required = true)
	protected CabeceraFacturaType cabeceraFactura;
	// The setter stores the given DatosFacturaIngresoType instance rather than a copy, so later
	// changes to it appear in this invoice.
	@XmlElement(name = "DatosFactura", required = true)
	protected DatosFacturaIngresoType datosFactura;
	@XmlElement(name = "TipoDesglose", required = true)
	protected TipoDesgloseType tipoDesglose;

	/**
	 * Obtiene el valor de la propiedad destinatarios.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DestinatariosType }
	 * 
	 */
	public DestinatariosType getDestinatarios() {
		return destinatarios;
	}

	/**
	 * Define el valor de la propiedad destinatarios.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DestinatariosType }
	 * 
	 */
	public void setDestinatarios(DestinatariosType value) {
		this.destinatarios = value;
	}

	/**
	 * Obtiene el valor de la propiedad variosDestinatarios.
	 * 
	 * @return
	 *         possible object is
	 *         {@link SiNoEnum }
	 * 
	 */
	public SiNoEnum getVariosDestinatarios() {
		return variosDestinatarios;
	}

	/**
	 * Define el valor de la propiedad variosDestinatarios.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link SiNoEnum }
	 * 
	 */
	public void setVariosDestinatarios(SiNoEnum value) {
		this.variosDestinatarios = value;
	}

	/**
	 * Obtiene el valor de la propiedad emitidaPorTercerosODestinatario.
	 * 
	 * @return
	 *         possible object is
	 *         {@link EmitidaPorTercerosEnum }
	 * 
	 */
	public EmitidaPorTercerosEnum getEmitidaPorTercerosODestinatario() {
		return emitidaPorTercerosODestinatario;
	}

	/**
	 * Define el valor de la propiedad emitidaPorTercerosODestinatario.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link EmitidaPorTercerosEnum }
	 * 
	 */
	public void setEmitidaPorTercerosODestinatario(EmitidaPorTercerosEnum value) {
		this.emitidaPorTercerosODestinatario = value;
	}

	/**
	 * Obtiene el valor de la propiedad cabeceraFactura.
	 * 
	 * @return
	 *         possible object is
	 *         {@link CabeceraFacturaType }
	 * 
	 */
	public CabeceraFacturaType getCabeceraFactura() {
		return cabeceraFactura;
	}

	/**
	 * Define el valor de la propiedad cabeceraFactura.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link CabeceraFacturaType }
	 * 
	 */
	public void setCabeceraFactura(CabeceraFacturaType value) {
		this.cabeceraFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad datosFactura.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DatosFacturaIngresoType }
	 * 
	 */
	public DatosFacturaIngresoType getDatosFactura() {
		return datosFactura;
	}

	/**
	 * Define el valor de la propiedad datosFactura.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DatosFacturaIngresoType }
	 * 
	 */
	public void setDatosFactura(DatosFacturaIngresoType value) {
		this.datosFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipoDesglose.
	 * 
	 * @return
	 *         possible object is
	 *         {@link TipoDesgloseType }
	 * 
	 */
	public TipoDesgloseType getTipoDesglose() {
		return tipoDesglose;
	}

	/**
	 * Define el valor de la propiedad tipoDesglose.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link TipoDesgloseType }
	 * 
	 */
	public void setTipoDesglose(TipoDesgloseType value) {
		this.tipoDesglose = value;
	}

}
