/*
 * Parses a DER OCSP response and validates it inside the constructor. Every instance is therefore
 * a successful basic response with at least one certificate status and a signature that verify has
 * accepted. The constructor checks the overall status, takes the basic response, converts the
 * embedded certificates and reads the responder name, then calls verify. verify needs an embedded
 * certificate that checks the signature, is issued by an entry of
 * CertificatePathBuilder.TRUSTED_CERTS and passes isAuthorized. getCertStatus and getCertId then
 * pick single responses by serial number.
 */
package net.syrador.core.ocsp;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import net.syrador.core.validate.CertificatePathBuilder;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import sun.security.x509.CertificateSubjectName;
import sun.security.x509.X509CertImpl;

/**
 * The Class OCSPResponse. Respuesta OCSP (RFC 6960) de tipo basico: se comprueba su firma con el
 * certificado del respondedor incluido en ella, que debe estar emitido por una CA de confianza.
 */
public class OCSPResponse {

	/** Estado de certificado valido. */
	private static final int CERT_STATUS_GOOD = 0;

	/** Estado de certificado revocado. */
	private static final int CERT_STATUS_REVOKED = 1;

	/** Estado de certificado desconocido para el respondedor. */
	private static final int CERT_STATUS_UNKNOWN = 2;

	/** The DER bytes as received. */
	private final byte[] bytes;

	/** The basic response. */
	private final BasicOCSPResp basicResponse;

	/** The certificates embedded in the response. */
	private final X509CertImpl[] x509Certs;

	/** The responder name, null for a responder identified by key. */
	private final CertificateSubjectName responderName;

	/**
	 * Instantiates a new OCSP response.
	 * 
	 * @param bytes
	 *            the DER encoded OCSPResponse
	 * @throws IOException
	 *             if the bytes are no successful basic OCSP response
	 * @throws CertPathValidatorException
	 *             if the response signature cannot be verified with a trusted responder
	 *             certificate
	 */
	public OCSPResponse(byte[] bytes) throws IOException, CertPathValidatorException {
		// The array is kept as passed, and getBytes hands out copies of it.
		this.bytes = bytes;
		OCSPResp ocspResp = new OCSPResp(bytes);
		// A status other than successful, such as tryLater, carries no response body to read.
		if (ocspResp.getStatus() != OCSPResp.SUCCESSFUL) {
			throw new IOException("Respuesta OCSP no satisfactoria, estado: " + ocspResp.getStatus());
		}
		try {
			Object responseObject = ocspResp.getResponseObject();
			// Only the basic response type is handled, and anything else is rejected.
			if (!(responseObject instanceof BasicOCSPResp)) {
				throw new IOException("Respuesta OCSP sin respuesta basica");
			}
			basicResponse = (BasicOCSPResp) responseObject;
		} catch (OCSPException e) {
			throw new IOException(e);
		}
		// At least one single response is required here, which guarantees that getCertId always
		// finds one.
		if (basicResponse.getResponses().length == 0) {
			throw new IOException("Respuesta OCSP sin estados de certificado");
		}

		// Each embedded certificate is re-read from its encoding as an X509CertImpl, and any
		// encoding failure becomes IOException.
		X509CertificateHolder[] holders = basicResponse.getCerts();
		x509Certs = new X509CertImpl[holders.length];
		try {
			for (int i = 0; i < holders.length; i++) {
				x509Certs[i] = new X509CertImpl(holders[i].getEncoded());
			}
		} catch (CertificateException e) {
			throw new IOException(e);
		}

		// A responder identified by name gives an X500Name. A responder identified by key hash
		// gives null, so responderName is null.
		X500Name name = basicResponse.getResponderId().toASN1Primitive().getName();
		responderName = name == null ? null
				: new CertificateSubjectName(new sun.security.x509.X500Name(name.getEncoded()));

		// verify runs last because it reads basicResponse and x509Certs. If it throws, no
		// unverified instance can exist.
		verify();
	}

	/**
	 * Checks the signature with the embedded certificate that signed it, which must be a trusted
	 * certificate or be issued by one.
	 */
	private void verify() throws CertPathValidatorException {
		// Certificates whose key does not verify the signature, or whose verifier cannot be built,
		// are skipped. The first one that verifies decides the outcome, and any trust failure for
		// it throws at once without trying the rest.
		for (X509CertImpl cert : x509Certs) {
			try {
				if (!basicResponse.isSignatureValid(new JcaContentVerifierProviderBuilder().build(cert))) {
					continue;
				}
			} catch (OCSPException | OperatorCreationException e) {
				continue;
			}
			// The trusted certificate is looked up by the issuer name exactly as getName() returns
			// it.
			X509Certificate issuer = CertificatePathBuilder.TRUSTED_CERTS.get(cert.getIssuerX500Principal().getName());
			try {
				if (issuer == null) {
					throw new CertPathValidatorException("Emisor del respondedor OCSP desconocido: "
							+ cert.getIssuerX500Principal().getName());
				}
				// On a mismatch, verify throws a GeneralSecurityException subtype, which is
				// wrapped below.
				cert.verify(issuer.getPublicKey());
				// isAuthorized may throw CertificateException, which is a GeneralSecurityException
				// and is wrapped by the same catch.
				if (!isAuthorized(cert)) {
					throw new CertPathValidatorException("Respondedor OCSP no autorizado");
				}
				return;
			} catch (java.security.GeneralSecurityException e) {
				throw new CertPathValidatorException("Certificado del respondedor OCSP no valido", e);
			}
		}
		// Reached when no embedded certificate verifies the signature, including when the response
		// embeds none.
		throw new CertPathValidatorException("No se ha podido verificar la firma de la respuesta OCSP");
	}

	/**
	 * Checks that the responder carries the OCSP signing usage (1.3.6.1.5.5.7.3.9), or else is the
	 * CA of every certificate in the response.
	 */
	private boolean isAuthorized(X509CertImpl cert) throws CertificateException {
		// getExtendedKeyUsage returns null when the certificate has no extended key usage
		// extension.
		List<String> usages = cert.getExtendedKeyUsage();
		if (usages != null && usages.contains("1.3.6.1.5.5.7.3.9")) {
			return true;
		}
		try {
			DigestCalculatorProvider digests = new JcaDigestCalculatorProviderBuilder().build();
			X509CertificateHolder certHolder = new X509CertificateHolder(cert.getEncoded());
			// Every single response must be for a certificate issued by the responder itself. One
			// mismatch rejects it. matchesIssuer recomputes the issuer hashes with each CertID's
			// own algorithm.
			for (SingleResp singleResp : basicResponse.getResponses()) {
				if (!singleResp.getCertID().matchesIssuer(certHolder, digests)) {
					return false;
				}
			}
			return true;
		} catch (OperatorCreationException | OCSPException | IOException e) {
			throw new CertificateException(e);
		}
	}

	/**
	 * Gets the response for a serial number, or the first one for null.
	 */
	private SingleResp getSingleResponse(BigInteger serial) {
		for (SingleResp singleResp : basicResponse.getResponses()) {
			// With a null serial, the first response is returned. Otherwise responses match by
			// value, so new BigInteger("10") matches serial 10.
			if (serial == null || serial.equals(singleResp.getCertID().getSerialNumber())) {
				return singleResp;
			}
		}
		return null;
	}

	/**
	 * Gets the cert status.
	 * 
	 * @param serial
	 *            the serial number, or null for the first certificate of the response
	 * @return CERT_STATUS_GOOD (0), CERT_STATUS_REVOKED (1) or CERT_STATUS_UNKNOWN (2, also for a
	 *         serial number not in the response)
	 */
	public int getCertStatus(BigInteger serial) {
		SingleResp singleResp = getSingleResponse(serial);
		if (singleResp == null) {
			return CERT_STATUS_UNKNOWN;
		}
		CertificateStatus status = singleResp.getCertStatus();
		// BouncyCastle represents the good status as a null CertificateStatus, which is why
		// identity comparison is used here.
		if (status == CertificateStatus.GOOD) {
			return CERT_STATUS_GOOD;
		}
		// UnknownStatus, and any status that is neither good nor revoked, map to 2.
		return status instanceof RevokedStatus ? CERT_STATUS_REVOKED : CERT_STATUS_UNKNOWN;
	}

	/**
	 * Gets the cert id of the first certificate of the response.
	 * 
	 * @return the cert id
	 */
	public CertId getCertId() {
		// The constructor ensures at least one single response exists, so getSingleResponse(null)
		// never returns null here.
		return new CertId(getSingleResponse(null).getCertID());
	}

	/**
	 * Gets the certificates embedded in the response.
	 * 
	 * @return the certificates, empty if none
	 */
	public X509CertImpl[] getX509Certs() {
		// The clone copies only the array, so the certificate objects themselves are shared.
		return x509Certs.clone();
	}

	/**
	 * Gets the responder name.
	 * 
	 * @return the responder name, null for a responder identified by key
	 */
	public CertificateSubjectName getResponderName() {
		return responderName;
	}

	/**
	 * Gets the produced at date.
	 * 
	 * @return the produced at date
	 */
	public Date getProducedAtDate() {
		return basicResponse.getProducedAt();
	}

	/**
	 * Gets the bytes.
	 * 
	 * @return the DER encoded OCSPResponse as received
	 */
	public byte[] getBytes() {
		return bytes.clone();
	}

}
