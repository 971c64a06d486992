/*
 * Holds one issued invoice line as a serializable bean. It links the line to a Factura, a Concepto
 * and an Impuesto, and carries its quantities and amounts, order and contract references,
 * exemption data and two sets of related objects. Quantity and discount pass through
 * LineaFacturaHelper.roundBigDecimal at scale 2, and the two totals at scale 6. Both amount-taking
 * constructors and the matching setters do this, so every assignment to those four fields uses the
 * same scales. importeUnitario and recargoEquivalenciaPercent are stored as given. merge copies
 * one line onto another through those setters, and LineaFacturaHome.attach relies on it to update
 * a loaded line.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.syrador.persistent.model.helper.LineaFacturaHelper;

public class LineaFactura implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable across recompiles; changing it makes
	 * previously serialized lines unreadable.
	 */
	private static final long serialVersionUID = 1L;
	// Fields

	private Integer id;
	/**
	 * Left null by every constructor; LineaFacturaHome.attach fills it with the current time when
	 * it is still null before saving, and merge overwrites it with the source's value, null
	 * included.
	 */
	private Date timestamp;
	private Factura factura;
	private Concepto concepto;
	private Impuesto impuesto;
	private String descripcion;
	/**
	 * Every assignment rounds it at scale 2, so after any constructor, setter or merge it carries
	 * no more than the helper leaves at that scale.
	 */
	private BigDecimal cantidad;
	/**
	 * Not rounded anywhere in this class, unlike the quantity, discount and totals, so it keeps
	 * whatever scale the caller supplied.
	 */
	private BigDecimal importeUnitario;
	private BigDecimal descuento;
	/**
	 * Rounded at scale 6, finer than quantity and discount, by both amount-taking constructors and
	 * by its setter.
	 */
	private BigDecimal importeTotal;
	private BigDecimal importeTotalImpuestos;
	private Date fechaDevengo;
	private String codigoPedido;
	private String codigoContrato;
	private String codigoPedidoReceptor;
	private String codigoContratoReceptor;
	private String numeroExpediente;
	private Integer indExento;
	private String motivoExento;
	/**
	 * Primitive, so it defaults to false and can never be null; its setter turns a null Boolean
	 * into false.
	 */
	private boolean opRecargoEquivalencia;
	/**
	 * Starts as an empty set, but the full constructor and the setter replace the object with the
	 * caller's set, which may be null, so the getter can return null.
	 */
	private Set<ImpuestoGenericoLinea> impuestosGenericosLinea = new HashSet<ImpuestoGenericoLinea>(0);
	private Set<Albaran> albaranes = new HashSet<Albaran>(0);
	/**
	 * Not set by any constructor and never rounded; only its setter and merge assign it.
	 */
	private BigDecimal recargoEquivalenciaPercent;

	public BigDecimal getRecargoEquivalenciaPercent() {
		return recargoEquivalenciaPercent;
	}

	public void setRecargoEquivalenciaPercent(BigDecimal recargoEquivalenciaPercent) {
		this.recargoEquivalenciaPercent = recargoEquivalenciaPercent;
	}

	// Constructors

	/** default constructor */
	public LineaFactura() {
	}

	/** minimal constructor */
	public LineaFactura(Factura factura, Concepto concepto, Impuesto impuesto, BigDecimal cantidad,
			BigDecimal importeUnitario, BigDecimal descuento, BigDecimal importeTotal, BigDecimal importeTotalImpuestos) {
		this.factura = factura;
		this.concepto = concepto;
		this.impuesto = impuesto;
		// The mode is BigDecimal's half-even rule: a tie goes to the even neighbour, so at scale
		// 2, 2.345 would become 2.34 and 2.355 would become 2.36.
		this.cantidad = LineaFacturaHelper.roundBigDecimal(cantidad,2,BigDecimal.ROUND_HALF_EVEN);
		this.importeUnitario = importeUnitario;
		this.descuento = LineaFacturaHelper.roundBigDecimal(descuento,2,BigDecimal.ROUND_HALF_EVEN);
		// The totals keep six decimals, so a total of 10.1234565 would end as 10.123456 under the
		// same tie rule.
		this.importeTotal = LineaFacturaHelper.roundBigDecimal(importeTotal,6,BigDecimal.ROUND_HALF_EVEN);
		this.importeTotalImpuestos = LineaFacturaHelper.roundBigDecimal(importeTotalImpuestos,6,BigDecimal.ROUND_HALF_EVEN);
		
	}

	/** full constructor */
	public LineaFactura(Factura factura, Concepto concepto, Impuesto impuesto, Set<Albaran> albaranes, String descripcion,
			BigDecimal cantidad, BigDecimal importeUnitario, BigDecimal descuento, BigDecimal importeTotal,
			BigDecimal importeTotalImpuestos, Date fechaDevengo, Set<ImpuestoGenericoLinea> impuestosGenericosLinea) {
		this.factura = factura;
		this.concepto = concepto;
		this.impuesto = impuesto;
		// setAlbaranes only assigns, so the line holds the caller's own set object, not a copy,
		// and null is stored as is.
		this.setAlbaranes(albaranes);
		this.descripcion = descripcion;
		this.cantidad = LineaFacturaHelper.roundBigDecimal(cantidad,2,BigDecimal.ROUND_HALF_EVEN);
		this.importeUnitario = importeUnitario;
		this.descuento = LineaFacturaHelper.roundBigDecimal(descuento,2,BigDecimal.ROUND_HALF_EVEN);
		this.importeTotal = LineaFacturaHelper.roundBigDecimal(importeTotal,6,BigDecimal.ROUND_HALF_EVEN);
		this.importeTotalImpuestos = LineaFacturaHelper.roundBigDecimal(importeTotalImpuestos,6,BigDecimal.ROUND_HALF_EVEN);
		this.fechaDevengo = fechaDevengo;
		// Replaces the empty default with the argument, so passing null leaves this field null
		// rather than empty.
		this.impuestosGenericosLinea = impuestosGenericosLinea;
	}

	// Property accessors

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Factura getFactura() {
		return this.factura;
	}

	public void setFactura(Factura factura) {
		this.factura = factura;
	}

	public Concepto getConcepto() {
		return this.concepto;
	}

	public void setConcepto(Concepto concepto) {
		this.concepto = concepto;
	}

	public Impuesto getImpuesto() {
		return this.impuesto;
	}

	public void setImpuesto(Impuesto impuesto) {
		this.impuesto = impuesto;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public BigDecimal getCantidad() {
		return this.cantidad;
	}

	public void setCantidad(BigDecimal cantidad) {
		// Rounds on every call, so merge, which goes through this setter, applies the same scale
		// as the constructors.
		this.cantidad = LineaFacturaHelper.roundBigDecimal(cantidad,2,BigDecimal.ROUND_HALF_EVEN);
	}

	public BigDecimal getImporteUnitario() {
		return this.importeUnitario;
	}

	public void setImporteUnitario(BigDecimal importeUnitario) {
		this.importeUnitario = importeUnitario;
	}

	public BigDecimal getDescuento() {
		return this.descuento;
	}

	public void setDescuento(BigDecimal descuento) {
		this.descuento = LineaFacturaHelper.roundBigDecimal(descuento,2,BigDecimal.ROUND_HALF_EVEN);
	}

	public BigDecimal getImporteTotal() {
		return this.importeTotal;
	}

	public void setImporteTotal(BigDecimal importeTotal) {
		this.importeTotal = LineaFacturaHelper.roundBigDecimal(importeTotal,6,BigDecimal.ROUND_HALF_EVEN);
	}

	public BigDecimal getImporteTotalImpuestos() {
		return this.importeTotalImpuestos;
	}

	public void setImporteTotalImpuestos(BigDecimal importeTotalImpuestos) {
		this.importeTotalImpuestos = LineaFacturaHelper.roundBigDecimal(importeTotalImpuestos,6,BigDecimal.ROUND_HALF_EVEN);
	}

	public Date getFechaDevengo() {
		return this.fechaDevengo;
	}

	public void setFechaDevengo(Date fechaDevengo) {
		this.fechaDevengo = fechaDevengo;
	}
	
	public Integer getIndExento() {
		return this.indExento;
	}

	public void setIndExento(Integer indExento) {
		this.indExento = indExento;
	}

	public String getMotivoExento() {
		return this.motivoExento;
	}

	public void setMotivoExento(String motivoExento) {
		this.motivoExento = motivoExento;
	}

	public Set<ImpuestoGenericoLinea> getImpuestosGenericosLinea() {
		return this.impuestosGenericosLinea;
	}

	public void setImpuestosGenericosLinea(Set<ImpuestoGenericoLinea> impuestosGenericosLinea) {
		this.impuestosGenericosLinea = impuestosGenericosLinea;
	}

	public void setAlbaranes(Set<Albaran> albaranes) {
		this.albaranes = albaranes;
	}
	
	public Set<Albaran> getAlbaranes() {
		return albaranes;
	}

	public String getCodigoPedido() {
		return codigoPedido;
	}

	public void setCodigoPedido(String codigoPedido) {
		this.codigoPedido = codigoPedido;
	}

	public String getCodigoContrato() {
		return codigoContrato;
	}

	public void setCodigoContrato(String codigoContrato) {
		this.codigoContrato = codigoContrato;
	}

	public String getCodigoPedidoReceptor() {
		return codigoPedidoReceptor;
	}

	public void setCodigoPedidoReceptor(String codigoPedidoReceptor) {
		this.codigoPedidoReceptor = codigoPedidoReceptor;
	}

	public String getCodigoContratoReceptor() {
		return codigoContratoReceptor;
	}

	public void setCodigoContratoReceptor(String codigoContratoReceptor) {
		this.codigoContratoReceptor = codigoContratoReceptor;
	}

	public String getNumeroExpediente() {
		return numeroExpediente;
	}

	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
	}
	
	public boolean isOpRecargoEquivalencia() {
		return opRecargoEquivalencia;
	}

	public void setOpRecargoEquivalencia(Boolean opRecargoEquivalencia) {
		// Boolean.TRUE.equals maps both null and false to false without unboxing, so a null
		// argument cannot throw here.
		this.opRecargoEquivalencia = Boolean.TRUE.equals(opRecargoEquivalencia);
	}

	/**
	 * Copies another line's state onto this one and returns this. id keeps this instance's value.
	 * Amounts pass through the rounding setters again. Both sets become the argument's own set
	 * objects, shared by the two lines.
	 */
	public LineaFactura merge(LineaFactura merge) {
		// Each setter called here only assigns or rounds its own field, so the order of these
		// calls has no effect on the result.
		this.setTimestamp(merge.getTimestamp());
		this.setFactura(merge.getFactura());
		this.setConcepto(merge.getConcepto());
		this.setImpuesto(merge.getImpuesto());
		this.setDescripcion(merge.getDescripcion());
		this.setCantidad(merge.getCantidad());
		this.setImporteUnitario(merge.getImporteUnitario());
		this.setDescuento(merge.getDescuento());
		this.setImporteTotal(merge.getImporteTotal());
		this.setImporteTotalImpuestos(merge.getImporteTotalImpuestos());
		this.setFechaDevengo(merge.getFechaDevengo());
		this.setImpuestosGenericosLinea(merge.getImpuestosGenericosLinea());
		this.setRecargoEquivalenciaPercent(merge.getRecargoEquivalenciaPercent());
		this.setCodigoPedido(merge.getCodigoPedido());
		this.setCodigoContrato(merge.getCodigoContrato());
		this.setCodigoPedidoReceptor(merge.getCodigoPedidoReceptor());
		this.setCodigoContratoReceptor(merge.getCodigoContratoReceptor());
		this.setNumeroExpediente(merge.getNumeroExpediente());
		this.setIndExento(merge.getIndExento());
		this.setMotivoExento(merge.getMotivoExento());
		this.setAlbaranes(merge.getAlbaranes());
		// isOpRecargoEquivalencia returns a primitive, which is boxed into the setter's Boolean
		// parameter, so the value passed is never null.
		this.setOpRecargoEquivalencia(merge.isOpRecargoEquivalencia());
		return this;
	}

	@Override
	public String toString() {
		// Concatenation calls toString on factura, concepto, impuesto and both sets, so the output
		// and its cost depend on those objects' own toString.
		return "LineaFactura [id=" + id + ", timestamp=" + timestamp + ", factura=" + factura + ", concepto=" + concepto
				+ ", impuesto=" + impuesto + ", descripcion=" + descripcion + ", cantidad=" + cantidad
				+ ", importeUnitario=" + importeUnitario + ", descuento=" + descuento + ", importeTotal="
				+ importeTotal + ", importeTotalImpuestos=" + importeTotalImpuestos + ", fechaDevengo=" + fechaDevengo
				+ ", codigoPedido=" + codigoPedido + ", codigoContrato=" + codigoContrato + ", codigoPedidoReceptor="
				+ codigoPedidoReceptor + ", codigoContratoReceptor=" + codigoContratoReceptor + ", numeroExpediente="
				+ numeroExpediente + ", indExento=" + indExento + ", motivoExento=" + motivoExento
				+ ", opRecargoEquivalencia=" + opRecargoEquivalencia + ", impuestosGenericosLinea="
				+ impuestosGenericosLinea + ", albaranes=" + albaranes + ", recargoEquivalenciaPercent="
				+ recargoEquivalenciaPercent + "]";
	}

}
