/*
 * Stand-in for the cloud-signing client's GiltzaConfig, written for this project. It keeps the
 * service and login-window settings the program passes in (the stand-in opens no window and makes
 * no connection) and names the local test key that GiltzaClient signs with, read from the system
 * properties giltza.pkcs12.path, giltza.pkcs12.password and (optional) giltza.pkcs12.alias.
 */
package com.izenpe.giltza.desktop;

public class GiltzaConfig {

	public static final String PKCS12_PATH_PROPERTY = "giltza.pkcs12.path";
	public static final String PKCS12_PASSWORD_PROPERTY = "giltza.pkcs12.password";
	public static final String PKCS12_ALIAS_PROPERTY = "giltza.pkcs12.alias";

	private String trustedxBaseUrl;
	private String clientId;
	private String scopeAuth;
	private String scopeSign;
	private String acrValues;
	private String keyStorePath;
	private String windowTitle;
	private String windowIconImage;
	private int windowFrameWidth;
	private int windowFrameHeight;

	private final String signKeyStorePath = System.getProperty(PKCS12_PATH_PROPERTY);
	private final String signKeyStorePassword = System.getProperty(PKCS12_PASSWORD_PROPERTY, "");
	private final String signKeyAlias = System.getProperty(PKCS12_ALIAS_PROPERTY);

	public void setTrustedxBaseUrl(String trustedxBaseUrl) {
		this.trustedxBaseUrl = trustedxBaseUrl;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setScopeAuth(String scopeAuth) {
		this.scopeAuth = scopeAuth;
	}

	public void setScopeSign(String scopeSign) {
		this.scopeSign = scopeSign;
	}

	public void setAcrValues(String acrValues) {
		this.acrValues = acrValues;
	}

	/**
	 * @param keyStorePath JKS of the trusted certificates (the service's TLS trust store)
	 */
	public void setKeyStorePath(String keyStorePath) {
		this.keyStorePath = keyStorePath;
	}

	public void setWindowTitle(String windowTitle) {
		this.windowTitle = windowTitle;
	}

	public void setWindowIconImage(String windowIconImage) {
		this.windowIconImage = windowIconImage;
	}

	public void setWindowFrameSize(int width, int height) {
		this.windowFrameWidth = width;
		this.windowFrameHeight = height;
	}

	@Override
	public String toString() {
		return "GiltzaConfig [trustedxBaseUrl=" + trustedxBaseUrl + ", clientId=" + clientId + ", scopeAuth=" + scopeAuth
				+ ", scopeSign=" + scopeSign + ", acrValues=" + acrValues + ", keyStorePath=" + keyStorePath
				+ ", windowTitle=" + windowTitle + ", windowIconImage=" + windowIconImage + ", windowFrameSize="
				+ windowFrameWidth + "x" + windowFrameHeight + ", signKeyStorePath=" + signKeyStorePath + "]";
	}

	String getSignKeyStorePath() {
		return signKeyStorePath;
	}

	String getSignKeyStorePassword() {
		return signKeyStorePassword;
	}

	String getSignKeyAlias() {
		return signKeyAlias;
	}
}
