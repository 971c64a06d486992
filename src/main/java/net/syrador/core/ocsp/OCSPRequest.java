/*
 * Builds an unsigned OCSP request for a single certificate. The constructor computes the CertID
 * once from the issuer certificate and the certificate's serial number. encodeBytes wraps that
 * CertID in a request with no extensions, and getCertId lets a caller match it against the id in
 * the response.
 */
package net.syrador.core.ocsp;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * The Class OCSPRequest. Peticion OCSP (RFC 6960) sin firmar del estado de un unico certificado.
 */
public class OCSPRequest {

	/** The cert id. */
	private final CertId certId;

	/**
	 * Instantiates a new OCSP request. The CertID is built with SHA-1 from the issuer's name and
	 * public key and the certificate's serial number.
	 * 
	 * @param certificado
	 *            the certificado
	 * @param issuerCert
	 *            the issuer cert
	 * @throws CertPathValidatorException
	 *             if the issuer is unknown or the CertID cannot be built
	 */
	public OCSPRequest(X509Certificate certificado, X509Certificate issuerCert) throws CertPathValidatorException {
		// A missing issuer is reported as a path validation failure that names the issuer DN read
		// from the certificate.
		if (issuerCert == null) {
			throw new CertPathValidatorException("No se ha encontrado el emisor del certificado "
					+ certificado.getIssuerX500Principal().getName());
		}
		try {
			// CertificateID hashes the issuer's subject name and public key with the SHA-1
			// calculator from the default JCA providers, then adds the certificate's serial
			// number.
			CertificateID id = new CertificateID(
					new JcaDigestCalculatorProviderBuilder().build().get(CertificateID.HASH_SHA1),
					new JcaX509CertificateHolder(issuerCert), certificado.getSerialNumber());
			certId = new CertId(id);
		} catch (OCSPException | OperatorCreationException | CertificateEncodingException e) {
			// Every build failure becomes CertPathValidatorException, with the original kept as
			// cause.
			throw new CertPathValidatorException(e);
		}
	}

	/**
	 * Gets the cert id.
	 * 
	 * @return the cert id
	 */
	public CertId getCertId() {
		return certId;
	}

	/**
	 * Encode bytes.
	 * 
	 * @return the DER encoded OCSPRequest
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public byte[] encodeBytes() throws IOException {
		try {
			// Each call builds a new request around the same CertID, with no extensions added.
			return new OCSPReqBuilder().addRequest(certId.getCertificateID()).build().getEncoded();
		} catch (OCSPException e) {
			// The OCSPException is wrapped so callers handle only IOException.
			throw new IOException(e);
		}
	}

}
