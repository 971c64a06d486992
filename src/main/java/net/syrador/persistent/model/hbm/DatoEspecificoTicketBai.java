/*
 * Persistent catalogue entry for a TicketBAI key with Spanish and Basque text and an active flag
 * held as text. getDescripcion chooses the text from the user's language preference, read on every
 * call, so a change of preference shows at once without reloading the entry.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;

import net.syrador.desktop.gui.application.ResourceHelper;

/**
 * Clave TicketBAI de la factura: régimen de IVA (códigos de dos caracteres), causa de
 * rectificación (R1 a R5) o epígrafe de actividad (códigos más largos), con su texto en
 * castellano y en euskera. activo is the text "1" for a code in use and "0" for one
 * withdrawn.
 */
public class DatoEspecificoTicketBai implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String codigo;
	private String descripcionEs;
	private String descripcionEu;
	/**
	 * Kept as a String, so tests must compare it with "1" or "0" rather than treat it as a
	 * Boolean.
	 */
	private String activo;

	public DatoEspecificoTicketBai() {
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

	public String getActivo() {
		return this.activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	/**
	 * Description in the language of the "idioma" preference: Spanish for es_ES and en_US, Basque
	 * for any other value.
	 */
	public String getDescripcion() {
		// If getString gives null, neither equals matches and the Basque text is returned; "eu_ES"
		// gives Basque as well.
		String idioma = ResourceHelper.getPreferences().getString("idioma");
		if ("es_ES".equals(idioma) || "en_US".equals(idioma)) {
			return this.descripcionEs;
		}
		return this.descripcionEu;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public DatoEspecificoTicketBai merge(DatoEspecificoTicketBai merge) {
		// activo is copied too, so merging from an entry marked "0" withdraws this code.
		this.setCodigo(merge.getCodigo());
		this.setDescripcionEs(merge.getDescripcionEs());
		this.setDescripcionEu(merge.getDescripcionEu());
		this.setActivo(merge.getActivo());
		return this;
	}
}
