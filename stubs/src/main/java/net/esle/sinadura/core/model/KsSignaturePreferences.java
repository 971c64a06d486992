/*
 * Stand-in for the signature library's KsSignaturePreferences, written for this project: the
 * keystore entry used to sign.
 */
package net.esle.sinadura.core.model;

import java.security.KeyStore;

public class KsSignaturePreferences {

	private KeyStore ks;
	private String alias;
	private KeyStore.PasswordProtection passwordProtection;

	public KeyStore getKs() {
		return ks;
	}

	public void setKs(KeyStore ks) {
		this.ks = ks;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public KeyStore.PasswordProtection getPasswordProtection() {
		return passwordProtection;
	}

	public void setPasswordProtection(KeyStore.PasswordProtection passwordProtection) {
		this.passwordProtection = passwordProtection;
	}
}
