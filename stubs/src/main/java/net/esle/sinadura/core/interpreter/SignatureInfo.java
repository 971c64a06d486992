/*
 * Stand-in for the signature library's SignatureInfo, written for this project: the readable
 * result of validating one signature.
 */
package net.esle.sinadura.core.interpreter;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import net.esle.sinadura.core.model.Status;

public class SignatureInfo {

	private Status status;
	private List<MessageInfo> messages;
	/** Signer certificate first. */
	private List<X509Certificate> chain;
	private List<X509Certificate> tsChain;
	/** Signing date. */
	private Date date;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public List<MessageInfo> getMessages() {
		return messages;
	}

	public void setMessages(List<MessageInfo> messages) {
		this.messages = messages;
	}

	public List<X509Certificate> getChain() {
		return chain;
	}

	public void setChain(List<X509Certificate> chain) {
		this.chain = chain;
	}

	public List<X509Certificate> getTsChain() {
		return tsChain;
	}

	public void setTsChain(List<X509Certificate> tsChain) {
		this.tsChain = tsChain;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
