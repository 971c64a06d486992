/*
 * Persistent record of a file attached to an issued invoice, holding the owning Factura, a
 * description, a file path and a timestamp. Apart from plain accessors, merge lets an edited copy
 * be written onto the loaded instance without touching its id.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Fichero adjunto a una factura emitida: una descripción y la ruta del fichero.
 */
public class Adjunto implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private Factura factura;
	private String descripcion;
	private String ruta;

	public Adjunto() {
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

	public String getRuta() {
		return this.ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public Adjunto merge(Adjunto merge) {
		// The Date and the Factura are shared by reference with the source, not cloned; a null
		// source throws NullPointerException before any field changes.
		this.setTimestamp(merge.getTimestamp());
		this.setFactura(merge.getFactura());
		this.setDescripcion(merge.getDescripcion());
		this.setRuta(merge.getRuta());
		return this;
	}
}
