/*
 * Persistent unit of measure for conceptos: an id, a timestamp, a description shown to the user
 * and the syrador code. merge overwrites a loaded instance from an edited one and keeps the loaded
 * id.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Unidad de medida de los conceptos. syrador holds the unit code of the invoice format
 * (UnitOfMeasure); units created by the user get "05". Units stored before the code existed
 * have it null until the start-up fills it in.
 */
public class TipoUnidad implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private String descripcion;
	/**
	 * Nullable. Code that reads it must allow null for rows not filled in yet, and merge copies a
	 * null source value over a filled one.
	 */
	private String syrador;

	public TipoUnidad() {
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

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getSyrador() {
		return this.syrador;
	}

	public void setSyrador(String syrador) {
		this.syrador = syrador;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public TipoUnidad merge(TipoUnidad merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setDescripcion(merge.getDescripcion());
		// A null syrador in the source clears the code here, so the source must carry it to keep
		// it.
		this.setSyrador(merge.getSyrador());
		return this;
	}
}
