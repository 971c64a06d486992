package net.syrador.core.validate;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;

import sun.security.x509.X509CertImpl;

/**
 * Validador de firmas para certificados x509.
 *
 */

public class X509CustomValidator extends KeySelector {
	/**
	 * Must be set before signature validation, because select reads it with no null check.
	 */
	private X509CertImpl signedby = null;
	
	/**
	 * Devuelve el certificado que firma.
	 * @return Certificado del firmante.
	 */
	public X509CertImpl getSignedby() {
		return this.signedby;
	}
	
	/**
	 * Establecemos el certificado con el que la factura está firmada. 
	 * @param signedby Certificado del firmante.
	 */
	public void setSignedby(X509CertImpl signedby) {
		this.signedby = signedby;
	}
	
	@Override
	public KeySelectorResult select(KeyInfo keyInfo, KeySelector.Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
			throws KeySelectorException {
		
		// Ignores keyInfo, purpose, method and context. Every key request gets the public key of
		// the configured certificate.
		return new CustomPublicKey(getSignedby().getPublicKey());
	} 
	
}
