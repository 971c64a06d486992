/*
 * Persistent legal text attached to an emitted invoice, with the owning Factura as a back
 * reference. On every save of the invoice, FacturaHelper.save clears the literal's id, points it
 * at the invoice again and inserts it as a new row.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Literal legal impreso en una factura emitida.
 */
public class LiteralLegal implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	/**
	 * Left unset by FacturaHelper.recibida2Factura; FacturaHelper.save fills it in before the
	 * insert.
	 */
	private Factura factura;
	private String descripcion;

	public LiteralLegal() {
	}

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

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public LiteralLegal merge(LiteralLegal merge) {
		this.setTimestamp(merge.getTimestamp());
		// The invoice reference is copied like the other fields, so a source without one detaches
		// this literal.
		this.setFactura(merge.getFactura());
		this.setDescripcion(merge.getDescripcion());
		return this;
	}
}
