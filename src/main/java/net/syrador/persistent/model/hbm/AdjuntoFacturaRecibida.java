/*
 * Persistent record of a file attached to a received invoice, holding the owning FacturaRecibida,
 * a description, a file path and a timestamp. Besides plain accessors, merge writes an edited copy
 * onto the loaded instance and leaves its id alone.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Fichero adjunto a una factura recibida: una descripción y la ruta del fichero.
 */
public class AdjuntoFacturaRecibida implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Date timestamp;
	private FacturaRecibida facturaRecibida;
	private String descripcion;
	private String ruta;

	public AdjuntoFacturaRecibida() {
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
	public AdjuntoFacturaRecibida merge(AdjuntoFacturaRecibida merge) {
		this.setTimestamp(merge.getTimestamp());
		// Reassigning the owner moves the attachment to whatever received invoice the source
		// points at, null included, so the source must already carry the right owner before merge
		// is called.
		this.setFacturaRecibida(merge.getFacturaRecibida());
		this.setDescripcion(merge.getDescripcion());
		this.setRuta(merge.getRuta());
		return this;
	}
}
