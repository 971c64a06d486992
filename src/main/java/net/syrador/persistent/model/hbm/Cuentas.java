/*
 * Persistent bank account belonging to one Emisor, holding the account number, IBAN, SWIFT and an
 * active flag; merge writes an edited copy onto the loaded instance.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;

/**
 * Cuenta bancaria de un emisor. activo marks the account offered by default for new invoices.
 */
public class Cuentas implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Emisor emisor;
	private String cuenta;
	private String iban;
	private String swift;
	/**
	 * A Boolean, so it may be null as well as true or false; callers testing it must handle null
	 * before unboxing.
	 */
	private Boolean activo;

	public Cuentas() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Emisor getEmisor() {
		return this.emisor;
	}

	public void setEmisor(Emisor emisor) {
		this.emisor = emisor;
	}

	public String getCuenta() {
		return this.cuenta;
	}

	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}

	public String getIban() {
		return this.iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getSwift() {
		return this.swift;
	}

	public void setSwift(String swift) {
		this.swift = swift;
	}

	public Boolean getActivo() {
		return this.activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	/**
	 * Copies every field except id, nulls included, and returns this, so the home saves the
	 * instance its session already holds.
	 */
	public Cuentas merge(Cuentas merge) {
		// Copying emisor moves the account to the source's owner; nothing here clears activo on
		// the emisor's other accounts.
		this.setEmisor(merge.getEmisor());
		this.setCuenta(merge.getCuenta());
		this.setIban(merge.getIban());
		this.setSwift(merge.getSwift());
		this.setActivo(merge.getActivo());
		return this;
	}
}
