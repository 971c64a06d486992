/*
 * Carries the persisted state of one Concepto: scalar fields, links to a TipoUnidad and an
 * Impuesto, and three sets of related records, each with a plain getter and setter. The collection
 * fields start as empty HashSets, so a freshly built object returns empty sets, not null, unless a
 * setter or the longer constructor puts other sets in. merge copies state from another instance
 * onto this one and returns this. That is how ConceptoHome.attach moves incoming changes onto the
 * object loaded from the session.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Concepto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps deserialization from failing on a recomputed default; it
	 * needs changing when the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private Date timestamp;
	private TipoUnidad tipoUnidad;
	private Impuesto impuesto;
	private String descripcion;
	private Integer divisa;
	private BigDecimal precio;
	private Integer indExento;
	private String motivoExento;
	/**
	 * This set is replaced wholesale, not added to, by setLineaFacturas, by the longer constructor
	 * and by merge.
	 */
	private Set<LineaFactura> lineaFacturas = new HashSet<LineaFactura>(0);
	private Set<LineaFacturaRecibida> lineaFacturasRecibida = new HashSet<LineaFacturaRecibida>(
			0);
	private Set<ImpuestoGenericoConcepto> impuestosGenericosConcepto = new HashSet<ImpuestoGenericoConcepto>(
			0);

	private BigDecimal recargoEquivalenciaPercent;
	
	public BigDecimal getRecargoEquivalenciaPercent() {
		return recargoEquivalenciaPercent;
	}

	public void setRecargoEquivalenciaPercent(BigDecimal recargoEquivalenciaPercent) {
		this.recargoEquivalenciaPercent = recargoEquivalenciaPercent;
	}

	public Concepto() {
	}

	/**
	 * Sets only the unit type, tax and price; the other scalars stay null and the three sets keep
	 * their empty defaults.
	 */
	public Concepto(final TipoUnidad tipoUnidad, final Impuesto impuesto,
			final BigDecimal precio) {
		this.tipoUnidad = tipoUnidad;
		this.impuesto = impuesto;
		this.precio = precio;
	}

	/**
	 * The passed sets are stored by reference, not copied, so later changes through the caller's
	 * set show here. lineaFacturasRecibida and recargoEquivalenciaPercent are not parameters and
	 * keep their defaults.
	 */
	public Concepto(final TipoUnidad tipoUnidad, final Impuesto impuesto,
			final String descripcion, final Integer divisa,
			final BigDecimal precio, final Set<LineaFactura> lineaFacturas,
			final Set<ImpuestoGenericoConcepto> impuestosGenericosConcepto) {
		this.tipoUnidad = tipoUnidad;
		this.impuesto = impuesto;
		this.descripcion = descripcion;
		this.divisa = divisa;
		this.precio = precio;
		this.lineaFacturas = lineaFacturas;
		this.impuestosGenericosConcepto = impuestosGenericosConcepto;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Date getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(final Date timestamp) {
		this.timestamp = timestamp;
	}

	public TipoUnidad getTipoUnidad() {
		return this.tipoUnidad;
	}

	public void setTipoUnidad(final TipoUnidad tipoUnidad) {
		this.tipoUnidad = tipoUnidad;
	}

	public Impuesto getImpuesto() {
		return this.impuesto;
	}

	public void setImpuesto(final Impuesto impuesto) {
		this.impuesto = impuesto;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(final String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getDivisa() {
		return this.divisa;
	}

	public void setDivisa(final Integer divisa) {
		this.divisa = divisa;
	}

	public BigDecimal getPrecio() {
		return this.precio;
	}

	public void setPrecio(final BigDecimal precio) {
		this.precio = precio;
	}

	public Integer getIndExento() {
		return this.indExento;
	}

	public void setIndExento(final Integer indExento) {
		this.indExento = indExento;
	}

	public String getMotivoExento() {
		return this.motivoExento;
	}

	public void setMotivoExento(final String motivoExento) {
		this.motivoExento = motivoExento;
	}

	public Set<LineaFactura> getLineaFacturas() {
		return this.lineaFacturas;
	}

	public void setLineaFacturas(final Set<LineaFactura> lineaFacturas) {
		this.lineaFacturas = lineaFacturas;
	}

	public Set<LineaFacturaRecibida> getLineaFacturasRecibida() {
		return this.lineaFacturasRecibida;
	}

	public void setLineaFacturasRecibida(
			final Set<LineaFacturaRecibida> lineaFacturasRecibida) {
		this.lineaFacturasRecibida = lineaFacturasRecibida;
	}

	public Set<ImpuestoGenericoConcepto> getImpuestosGenericosConcepto() {
		return this.impuestosGenericosConcepto;
	}

	public void setImpuestosGenericosConcepto(
			final Set<ImpuestoGenericoConcepto> impuestosGenericosConcepto) {
		this.impuestosGenericosConcepto = impuestosGenericosConcepto;
	}
	
	/**
	 * Copies every field except id and lineaFacturasRecibida, nulls included, so an argument with
	 * a null precio clears this object's precio. Example: a loaded object with id 7, merged with
	 * one carrying id 7 and precio 12.50, keeps id 7, takes 12.50 and returns itself.
	 */
	public Concepto merge(final Concepto merge){
		this.setTimestamp(merge.getTimestamp());
		this.setTipoUnidad(merge.getTipoUnidad());
		this.setImpuesto(merge.getImpuesto());
		this.setDescripcion(merge.getDescripcion());
		this.setDivisa(merge.getDivisa());
		this.setPrecio(merge.getPrecio());
		this.setIndExento(merge.getIndExento());
		this.setMotivoExento(merge.getMotivoExento());
		// After this line both objects share the same set instances, since only the references are
		// copied.
		this.setLineaFacturas(merge.getLineaFacturas());
		this.setImpuestosGenericosConcepto(merge.getImpuestosGenericosConcepto());
		this.setRecargoEquivalenciaPercent(merge.getRecargoEquivalenciaPercent());
		return this;
	}

}
