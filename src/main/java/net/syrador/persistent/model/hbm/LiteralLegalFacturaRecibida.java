/*
 * A serializable data holder that ties a legal text and a timestamp to a FacturaRecibida, with an
 * Integer id for persistence. merge copies every field except id from another instance onto this
 * one and returns this.
 */
package net.syrador.persistent.model.hbm;

import java.util.Date;

public class LiteralLegalFacturaRecibida implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private FacturaRecibida facturaRecibida;
	private String descripcion;

	public LiteralLegalFacturaRecibida() {
	}

	public LiteralLegalFacturaRecibida(FacturaRecibida facturaRecibida) {
		this.facturaRecibida = facturaRecibida;
	}

	public LiteralLegalFacturaRecibida(FacturaRecibida facturaRecibida, String descripcion) {
		this.facturaRecibida = facturaRecibida;
		this.descripcion = descripcion;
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

	public FacturaRecibida getFacturaRecibida() {
		return this.facturaRecibida;
	}

	public void setFacturaRecibida(FacturaRecibida facturaRecibida) {
		this.facturaRecibida = facturaRecibida;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * The id is left untouched, so a loaded persistent row keeps its identity. Nulls in the
	 * argument are copied as they are, which clears those fields here.
	 */
	public LiteralLegalFacturaRecibida merge(LiteralLegalFacturaRecibida merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setFacturaRecibida(merge.getFacturaRecibida());
		this.setDescripcion(merge.getDescripcion());
		return this;
	}
}
