/*
 * Holds one row linking an ImpuestoGenerico to a LineaFactura, with its own id and timestamp;
 * merge copies another instance's values onto this one.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

public class ImpuestoGenericoLinea implements Serializable {

	private static final long serialVersionUID = 1L;
	private java.lang.Integer id;
	private Date timestamp;
	private ImpuestoGenerico ImpuestoGenerico;
	private LineaFactura lineaFactura;

	public ImpuestoGenericoLinea() {}


	/**
	 * Sets only the two references; id and timestamp stay null until assigned.
	 */
	public ImpuestoGenericoLinea(ImpuestoGenerico ImpuestoGenerico, LineaFactura lineaFactura) {
		this.ImpuestoGenerico = ImpuestoGenerico;
		this.lineaFactura = lineaFactura;
	}

	public java.lang.Integer getId() {
		return this.id;
	}

	public void setId(java.lang.Integer id) {
		this.id = id;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}	
	
	public ImpuestoGenerico getImpuestoGenerico() {
		return ImpuestoGenerico;
	}

	public void setImpuestoGenerico(ImpuestoGenerico ImpuestoGenerico) {
		this.ImpuestoGenerico = ImpuestoGenerico;
	}

	public LineaFactura getLineaFactura() {
		return lineaFactura;
	}

	public void setLineaFactura(LineaFactura lineaFactura) {
		this.lineaFactura = lineaFactura;
	}

	/**
	 * Copies timestamp and both references but keeps id, so a row loaded from the database takes
	 * the new values under its existing key; returns this for chaining.
	 */
	public ImpuestoGenericoLinea merge(ImpuestoGenericoLinea merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setImpuestoGenerico(merge.getImpuestoGenerico());
		this.setLineaFactura(merge.getLineaFactura());
		return this;
	}
}
