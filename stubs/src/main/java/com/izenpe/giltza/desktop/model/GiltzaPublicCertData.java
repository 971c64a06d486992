/*
 * Stand-in for the cloud-signing client's GiltzaPublicCertData, written for this project: the
 * signer's certificate (DER, Base64) and a description of it (its subject name).
 */
package com.izenpe.giltza.desktop.model;

public class GiltzaPublicCertData {

	private final String certificate;
	private final String description;

	public GiltzaPublicCertData(String certificate, String description) {
		this.certificate = certificate;
		this.description = description;
	}

	/**
	 * @return the DER-encoded certificate in Base64
	 */
	public String getCertificate() {
		return certificate;
	}

	public String getDescription() {
		return description;
	}
}
