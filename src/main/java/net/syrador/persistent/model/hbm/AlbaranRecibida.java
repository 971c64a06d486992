/*
 * Plain persistent bean for a delivery note on a received-invoice line, with no back reference,
 * timestamp or merge method.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

/**
 * Albarán de una línea de factura recibida: su número (descripcion) y su fecha. It is stored
 * through the albaranesRecibida set of its LineaFacturaRecibida and has no home of its own.
 */
public class AlbaranRecibida implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String descripcion;
	/**
	 * Only descripcion and fechaAlbaran carry data; edits go onto the instance directly, since no
	 * merge exists to copy them from another.
	 */
	private Date fechaAlbaran;

	public AlbaranRecibida() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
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

}
