/*
 * Holds one row linking an ImpuestoGenerico to a Concepto, with its own id and timestamp; merge
 * copies another instance's values onto this one.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

public class ImpuestoGenericoConcepto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private java.lang.Integer id;
	private Date timestamp;
	private ImpuestoGenerico ImpuestoGenerico;
	private Concepto concepto;

	public ImpuestoGenericoConcepto() {}


	/**
	 * Sets only the two references; id and timestamp stay null until assigned.
	 */
	public ImpuestoGenericoConcepto(ImpuestoGenerico ImpuestoGenerico, Concepto concepto) {
		this.ImpuestoGenerico = ImpuestoGenerico;
		this.concepto = concepto;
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

	public Concepto getConcepto() {
		return concepto;
	}

	public void setConcepto(Concepto concepto) {
		this.concepto = concepto;
	}

	/**
	 * Copies timestamp and both references but not id, so a row loaded from the database takes the
	 * new values while keeping its key; returns this for chaining.
	 */
	public ImpuestoGenericoConcepto merge(ImpuestoGenericoConcepto merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setImpuestoGenerico(merge.getImpuestoGenerico());
		this.setConcepto(merge.getConcepto());
		return this;
	}	
}
