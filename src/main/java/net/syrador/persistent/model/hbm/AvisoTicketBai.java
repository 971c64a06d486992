/*
 * Persistent record of one warning or error code from a TicketBAI response, with its text in
 * Spanish and in Basque and a link to the response that carried it. Two nullable references cover
 * the two response types, and merge copies both, so it can switch the owner from one type to the
 * other.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;

/**
 * Aviso o error devuelto por la hacienda foral en la respuesta a un envío TicketBAI. Belongs
 * to a RespuestaDFATicketBai or to a RespuestaDFGTicketBai; the other reference stays null.
 */
public class AvisoTicketBai implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * The code as the response gave it, kept as text.
	 */
	private String codigo;
	private String descripcionEs;
	private String descripcionEu;
	private RespuestaDFATicketBai respuestaDFATicketBai;
	private RespuestaDFGTicketBai respuestaDFGTicketBai;

	public AvisoTicketBai() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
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

	public RespuestaDFATicketBai getRespuestaDFATicketBai() {
		return this.respuestaDFATicketBai;
	}

	public void setRespuestaDFATicketBai(RespuestaDFATicketBai respuestaDFATicketBai) {
		this.respuestaDFATicketBai = respuestaDFATicketBai;
	}

	public RespuestaDFGTicketBai getRespuestaDFGTicketBai() {
		return this.respuestaDFGTicketBai;
	}

	public void setRespuestaDFGTicketBai(RespuestaDFGTicketBai respuestaDFGTicketBai) {
		this.respuestaDFGTicketBai = respuestaDFGTicketBai;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public AvisoTicketBai merge(AvisoTicketBai merge) {
		this.setCodigo(merge.getCodigo());
		this.setDescripcionEs(merge.getDescripcionEs());
		this.setDescripcionEu(merge.getDescripcionEu());
		// Both owner references are copied even when null, so after merge the notice points
		// exactly where the source does; setting only one of them on the source clears the other
		// here.
		this.setRespuestaDFATicketBai(merge.getRespuestaDFATicketBai());
		this.setRespuestaDFGTicketBai(merge.getRespuestaDFGTicketBai());
		return this;
	}
}
