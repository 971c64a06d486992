/*
 * Holds one received invoice line as a serializable bean, with most of LineaFactura's fields but a
 * FacturaRecibida parent, AlbaranRecibida and ImpuestoGenericoLineaFacturaRecibida sets, and no
 * opRecargoEquivalencia flag. No constructor or setter here rounds anything, so amounts keep
 * exactly the scale they were passed with. The full constructor builds its generic tax entries
 * from a set of ImpuestoGenericoLinea, the type LineaFactura uses. merge copies one received line
 * onto another field by field through the plain setters.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LineaFacturaRecibida implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable across recompiles; changing it makes
	 * previously serialized lines unreadable.
	 */
	private static final long serialVersionUID = 1L;

	// Fields

	private Integer id;
	/**
	 * Left null by both constructors; only the setter and merge assign it.
	 */
	private Date timestamp;
	private FacturaRecibida facturaRecibida;
	private Concepto concepto;
	private Impuesto impuesto;
	private String descripcion;
	/**
	 * Stored as passed with no rounding, so 1.125 stays 1.125 here, while LineaFactura would round
	 * a quantity to scale 2.
	 */
	private BigDecimal cantidad;
	private BigDecimal importeUnitario;
	private BigDecimal descuento;
	/**
	 * Also kept unrounded; a total such as 10.1234565 keeps all seven decimals.
	 */
	private BigDecimal importeTotal;
	private BigDecimal importeTotalImpuestos;
	private Date fechaDevengo;
	private Integer indExento;
	private String motivoExento;
	private String codigoPedido;
	private String codigoContrato;
	private String codigoPedidoReceptor;
	private String codigoContratoReceptor;
	private String numeroExpediente;
	/**
	 * Starts empty. The full constructor adds to this same set, while the setter and merge replace
	 * the object, possibly with null.
	 */
	private Set<ImpuestoGenericoLineaFacturaRecibida> impuestosGenericosLineaFacturaRecibida = new HashSet<ImpuestoGenericoLineaFacturaRecibida>(
			0);
	/**
	 * No constructor fills it, so it stays the empty default until setAlbaranesRecibida or merge
	 * replaces it.
	 */
	private Set<AlbaranRecibida> albaranesRecibida = new HashSet<AlbaranRecibida>(0);
	/**
	 * Set only through its setter or merge; neither constructor touches it.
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
	public LineaFacturaRecibida() {
	}

	/** minimal constructor */
	public LineaFacturaRecibida(FacturaRecibida facturaRecibida, Concepto concepto, Impuesto impuesto,
			BigDecimal cantidad, BigDecimal importeUnitario, BigDecimal descuento, BigDecimal importeTotal,
			BigDecimal importeTotalImpuestos) {
		// setFacturaRecibida only assigns, so calling it here has the same effect as the direct
		// assignments that follow.
		this.setFacturaRecibida(facturaRecibida);
		this.concepto = concepto;
		this.impuesto = impuesto;
		// Every amount is stored exactly as given, null included.
		this.cantidad = cantidad;
		this.importeUnitario = importeUnitario;
		this.descuento = descuento;
		this.importeTotal = importeTotal;
		this.importeTotalImpuestos = importeTotalImpuestos;

	}

	/** full constructor */
	public LineaFacturaRecibida(FacturaRecibida facturaRecibida, Concepto concepto, Impuesto impuesto, String descripcion,
			BigDecimal cantidad, BigDecimal importeUnitario, BigDecimal descuento, BigDecimal importeTotal,
			BigDecimal importeTotalImpuestos, Date fechaDevengo, Set<ImpuestoGenericoLinea> impuestosGenericosLinea) {
		this.setFacturaRecibida(facturaRecibida);
		this.concepto = concepto;
		this.impuesto = impuesto;
		this.descripcion = descripcion;
		this.cantidad = cantidad;
		this.importeUnitario = importeUnitario;
		this.descuento = descuento;
		this.importeTotal = importeTotal;
		this.importeTotalImpuestos = importeTotalImpuestos;
		this.fechaDevengo = fechaDevengo;
		// Each generic tax of the given line is copied onto this line, which saves it with itself.
		if (impuestosGenericosLinea != null) {
			for (ImpuestoGenericoLinea impuestoGenericoLinea : impuestosGenericosLinea) {
				// Each new entry takes only the generic tax from the source entry and points back
				// to this line as its owner; the source's timestamp is copied on the next line.
				ImpuestoGenericoLineaFacturaRecibida iglfr = new ImpuestoGenericoLineaFacturaRecibida(impuestoGenericoLinea.getImpuestoGenerico(), this);
				iglfr.setTimestamp(impuestoGenericoLinea.getTimestamp());
				// The field initializer runs before this constructor body, so the set exists and
				// can be added to here.
				this.impuestosGenericosLineaFacturaRecibida.add(iglfr);
			}
		}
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

	public void setFacturaRecibida(FacturaRecibida facturaRecibida) {
		this.facturaRecibida = facturaRecibida;
	}

	public FacturaRecibida getFacturaRecibida() {
		return facturaRecibida;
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
		// Plain assignment with no rounding, so merge copies quantities unchanged.
		this.cantidad = cantidad;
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
		this.descuento = descuento;
	}

	public BigDecimal getImporteTotal() {
		return this.importeTotal;
	}

	public void setImporteTotal(BigDecimal importeTotal) {
		this.importeTotal = importeTotal;
	}

	public BigDecimal getImporteTotalImpuestos() {
		return this.importeTotalImpuestos;
	}

	public void setImporteTotalImpuestos(BigDecimal importeTotalImpuestos) {
		this.importeTotalImpuestos = importeTotalImpuestos;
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

	public Set<ImpuestoGenericoLineaFacturaRecibida> getImpuestosGenericosLineaFacturaRecibida() {
		return this.impuestosGenericosLineaFacturaRecibida;
	}

	public void setImpuestosGenericosLineaFacturaRecibida(
			Set<ImpuestoGenericoLineaFacturaRecibida> impuestosGenericosLineaFacturaRecibida) {
		this.impuestosGenericosLineaFacturaRecibida = impuestosGenericosLineaFacturaRecibida;
	}

	public Set<AlbaranRecibida> getAlbaranesRecibida() {
		return albaranesRecibida;
	}

	public void setAlbaranesRecibida(Set<AlbaranRecibida> albaranesRecibida) {
		this.albaranesRecibida = albaranesRecibida;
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

	public void setCodigoContratoReceptor(String codigoContratoReceptor) {
		this.codigoContratoReceptor = codigoContratoReceptor;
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

	public void setCodigoContrato(String codigoContrato) {
		this.codigoContrato = codigoContrato;
	}

	public String getNumeroExpediente() {
		return numeroExpediente;
	}

	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
	}
	/**
	 * Copies another received line onto this one and returns this. id keeps this instance's value.
	 * Amounts are copied unrounded. Both sets become the argument's own set objects, shared by
	 * the two lines.
	 */
	public LineaFacturaRecibida merge(LineaFacturaRecibida merge) {

		// Each setter used here only assigns its own field, so the order of these calls does not
		// change the result.
		this.setTimestamp(merge.getTimestamp());
		this.setFacturaRecibida(merge.getFacturaRecibida());
		this.setConcepto(merge.getConcepto());
		this.setImpuesto(merge.getImpuesto());
		this.setDescripcion(merge.getDescripcion());
		this.setCantidad(merge.getCantidad());
		this.setImporteUnitario(merge.getImporteUnitario());
		this.setDescuento(merge.getDescuento());
		this.setImporteTotal(merge.getImporteTotal());
		this.setImporteTotalImpuestos(merge.getImporteTotalImpuestos());
		this.setFechaDevengo(merge.getFechaDevengo());
		this.setImpuestosGenericosLineaFacturaRecibida(merge.getImpuestosGenericosLineaFacturaRecibida());
		this.setRecargoEquivalenciaPercent(merge.getRecargoEquivalenciaPercent());
		this.setAlbaranesRecibida(merge.getAlbaranesRecibida());
		this.setCodigoPedido(merge.getCodigoPedido());
		this.setCodigoContrato(merge.getCodigoContrato());
		this.setCodigoPedidoReceptor(merge.getCodigoPedidoReceptor());
		this.setCodigoContratoReceptor(merge.getCodigoContratoReceptor());
		this.setNumeroExpediente(merge.getNumeroExpediente());
		this.setIndExento(merge.getIndExento());
		this.setMotivoExento(merge.getMotivoExento());

		return this;
	}

}
