/*
 * Persistent record of one answer from the Gipuzkoa tax office to a TicketBAI submission:
 * identifier, reception date, status, a csv text and descriptions in two languages, plus the
 * warnings received. FacturaHelper.populate loads it and its avisos through each Envio while the
 * session is still open. merge overwrites the scalar fields of a stored answer with those of a
 * newly parsed one and keeps the warning set of the stored instance.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Respuesta de la Diputación Foral de Gipuzkoa a un envío TicketBAI. estado is "00" when the
 * record was accepted and "01" when it was rejected; fechaRecepcion is kept as the text
 * received.
 */
public class RespuestaDFGTicketBai implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String identificadorTBAI;
	private String fechaRecepcion;
	/**
	 * Stored as text, so any check must compare with "00" or "01" as strings, not with 0 or "0".
	 */
	private String estado;
	/**
	 * RespuestaDFATicketBai has no such field. merge copies it like the others, nulls included.
	 */
	private String csv;
	/**
	 * Spanish message; descripcionEu holds the Basque one. Both are nullable.
	 */
	private String descripcionEs;
	private String descripcionEu;
	/**
	 * Avisos in the order the response listed them. Each AvisoTicketBai points back here
	 * and is saved on its own by the helper; merge does not copy this set.
	 */
	private Set<AvisoTicketBai> avisos = new LinkedHashSet<AvisoTicketBai>(0);

	public RespuestaDFGTicketBai() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIdentificadorTBAI() {
		return this.identificadorTBAI;
	}

	public void setIdentificadorTBAI(String identificadorTBAI) {
		this.identificadorTBAI = identificadorTBAI;
	}

	public String getFechaRecepcion() {
		return this.fechaRecepcion;
	}

	public void setFechaRecepcion(String fechaRecepcion) {
		this.fechaRecepcion = fechaRecepcion;
	}

	public String getEstado() {
		return this.estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getCsv() {
		return this.csv;
	}

	public void setCsv(String csv) {
		this.csv = csv;
	}

	public String getDescripcionEs() {
		return this.descripcionEs;
	}

	public void setDescripcionEs(String descripcionEs) {
		this.descripcionEs = descripcionEs;
	}

	public String getDescripcionEu() {
		return this.descripcionEu;
	}

	public void setDescripcionEu(String descripcionEu) {
		this.descripcionEu = descripcionEu;
	}

	public Set<AvisoTicketBai> getAvisos() {
		return this.avisos;
	}

	public void setAvisos(Set<AvisoTicketBai> avisos) {
		this.avisos = avisos;
	}

	/**
	 * Copies every field except id and the avisos set, nulls included, and returns this.
	 */
	public RespuestaDFGTicketBai merge(RespuestaDFGTicketBai merge) {
		this.setIdentificadorTBAI(merge.getIdentificadorTBAI());
		this.setFechaRecepcion(merge.getFechaRecepcion());
		this.setEstado(merge.getEstado());
		this.setCsv(merge.getCsv());
		this.setDescripcionEs(merge.getDescripcionEs());
		this.setDescripcionEu(merge.getDescripcionEu());
		return this;
	}
}
