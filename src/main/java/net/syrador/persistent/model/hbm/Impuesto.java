/*
 * Persistent IVA type: a bean with an id, a timestamp, a name and a percentage. merge overwrites a
 * loaded instance with the values of an edited one and keeps the loaded id.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Tipo de IVA de conceptos y líneas de factura: un nombre (tipo) y un porcentaje.
 */
public class Impuesto implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private String tipo;
	/**
	 * BigDecimal keeps the percentage as an exact decimal value, such as 21.00 or 10.5, with no
	 * binary rounding.
	 */
	private BigDecimal porcentaje;

	public Impuesto() {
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

	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public BigDecimal getPorcentaje() {
		return this.porcentaje;
	}

	public void setPorcentaje(BigDecimal porcentaje) {
		this.porcentaje = porcentaje;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public Impuesto merge(Impuesto merge) {
		// Each setter overwrites unconditionally, so a source left partly blank clears those
		// fields here as well.
		this.setTimestamp(merge.getTimestamp());
		this.setTipo(merge.getTipo());
		this.setPorcentaje(merge.getPorcentaje());
		return this;
	}
}
