/*
 * Stand-in for the signature library's XadesSignatureInfo, written for this project: what
 * XadesService.validateXml found out about one XML signature. ValidationInterpreterUtil turns it
 * into a SignatureInfo.
 */
package net.esle.sinadura.core.model;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

public class XadesSignatureInfo {

	/** True when the signature value and every reference digest verify. */
	private boolean valid;
	/** Why the signature did not verify, or null. */
	private String error;
	/** Signer certificate first, then its issuers as far as they were found. */
	private List<X509Certificate> chain;
	/** True when the chain reaches a certificate of the trusted keystore. */
	private boolean trusted;
	/**
	 * Signing date: the time-stamp date when a signature time stamp verified, otherwise the
	 * etsi:SigningTime of the signature (null if it has none).
	 */
	private Date date;
	/** True when the date comes from a signature time stamp that verified. */
	private boolean timestamped;
	/** TSA certificates of the signature time stamp, or null. */
	private List<X509Certificate> tsChain;
	private DatosFirma datosFirma;

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<X509Certificate> getChain() {
		return chain;
	}

	public void setChain(List<X509Certificate> chain) {
		this.chain = chain;
	}

	public boolean isTrusted() {
		return trusted;
	}

	public void setTrusted(boolean trusted) {
		this.trusted = trusted;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean isTimestamped() {
		return timestamped;
	}

	public void setTimestamped(boolean timestamped) {
		this.timestamped = timestamped;
	}

	public List<X509Certificate> getTsChain() {
		return tsChain;
	}

	public void setTsChain(List<X509Certificate> tsChain) {
		this.tsChain = tsChain;
	}

	public DatosFirma getDatosFirma() {
		return datosFirma;
	}

	public void setDatosFirma(DatosFirma datosFirma) {
		this.datosFirma = datosFirma;
	}

	public static class DatosFirma {

		private TipoFirma tipoFirma;

		public TipoFirma getTipoFirma() {
			return tipoFirma;
		}

		public void setTipoFirma(TipoFirma tipoFirma) {
			this.tipoFirma = tipoFirma;
		}
	}

	public static class TipoFirma {

		private TipoXAdES tipoXAdES;

		public TipoXAdES getTipoXAdES() {
			return tipoXAdES;
		}

		public void setTipoXAdES(TipoXAdES tipoXAdES) {
			this.tipoXAdES = tipoXAdES;
		}
	}

	/**
	 * XAdES form, by the unsigned properties present. A signature without unsigned signature
	 * properties is XAdES_BES, with or without a signature policy: the program reads XAdES_BES as
	 * "basic, can be extended".
	 */
	public enum TipoXAdES {
		XAdES_BES, XAdES_T, XAdES_C, XAdES_X, XAdES_XL, XAdES_A
	}
}
