/*
 * Stand-in for the signature library's PDFSignatureInfo, written for this project: what
 * PdfService.validate found out about one PDF signature. ValidationInterpreterUtil turns it into
 * a SignatureInfo.
 */
package net.esle.sinadura.core.model;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import com.itextpdf.text.pdf.PdfName;

public class PDFSignatureInfo {

	/** Name of the signature field. */
	private String name;
	/** True when the signed bytes and the signature value verify. */
	private boolean valid;
	/** Why the signature did not verify, or null. */
	private String error;
	/** Signer certificate first, then its issuers as far as they were found. */
	private List<X509Certificate> chain;
	/** True when the chain reaches a certificate of the trusted keystore. */
	private boolean trusted;
	/**
	 * Signing date: the time-stamp date when a time stamp verified (then equal to
	 * getTimestampInfo().getDate()), otherwise the date claimed by the signer.
	 */
	private Date date;
	private PdfName filterSubtype;
	private TimestampInfo timestampInfo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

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

	public PdfName getFilterSubtype() {
		return filterSubtype;
	}

	public void setFilterSubtype(PdfName filterSubtype) {
		this.filterSubtype = filterSubtype;
	}

	/**
	 * Null when the signature carries no time stamp that verified.
	 */
	public TimestampInfo getTimestampInfo() {
		return timestampInfo;
	}

	public void setTimestampInfo(TimestampInfo timestampInfo) {
		this.timestampInfo = timestampInfo;
	}

	/**
	 * Time stamp of a signature: its date, and the TSA certificate chain.
	 */
	public static class TimestampInfo {

		private Date date;
		private ChainInfo chainInfo;

		public Date getDate() {
			return date;
		}

		public void setDate(Date date) {
			this.date = date;
		}

		public ChainInfo getChainInfo() {
			return chainInfo;
		}

		public void setChainInfo(ChainInfo chainInfo) {
			this.chainInfo = chainInfo;
		}
	}

	public static class ChainInfo {

		private List<X509Certificate> chain;

		public List<X509Certificate> getChain() {
			return chain;
		}

		public void setChain(List<X509Certificate> chain) {
			this.chain = chain;
		}
	}
}
