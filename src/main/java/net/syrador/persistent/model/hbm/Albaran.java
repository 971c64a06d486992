/*
 * Persistent delivery-note record tied to one line of an issued invoice, with its number text, its
 * own date and a record timestamp. merge writes an edited copy onto the loaded instance and leaves
 * its id alone.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Albarán de una línea de factura emitida: su número (descripcion) y su fecha.
 */
public class Albaran implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private LineaFactura lineaFactura;
	private String descripcion;
	/**
	 * Date of the note itself, kept apart from timestamp; merge overwrites both.
	 */
	private Date fechaAlbaran;

	public Albaran() {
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

	public LineaFactura getLineaFactura() {
		return this.lineaFactura;
	}

	public void setLineaFactura(LineaFactura lineaFactura) {
		this.lineaFactura = lineaFactura;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Date getFechaAlbaran() {
		return this.fechaAlbaran;
	}

	public void setFechaAlbaran(Date fechaAlbaran) {
		this.fechaAlbaran = fechaAlbaran;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public Albaran merge(Albaran merge) {
		this.setTimestamp(merge.getTimestamp());
		// The LineaFactura reference is shared with the source, so merging can move the note to
		// another line.
		this.setLineaFactura(merge.getLineaFactura());
		this.setDescripcion(merge.getDescripcion());
		this.setFechaAlbaran(merge.getFechaAlbaran());
		return this;
	}
}
