/*
 * Wraps a BouncyCastle CertificateID so that the ids in OCSP requests and responses can be
 * compared and used as hash keys. The constructor and getCertificateID are package-private, so
 * code outside the package never handles the BouncyCastle type.
 */
package net.syrador.core.ocsp;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.cert.ocsp.CertificateID;

/**
 * The Class CertId. Identificador de un certificado en una peticion o respuesta OCSP (RFC 6960
 * CertID): algoritmo de hash, hash del nombre y de la clave publica del emisor y numero de serie.
 */
public class CertId {

	/** The certificate id. */
	private final CertificateID certificateID;

	/**
	 * Instantiates a new cert id.
	 * 
	 * @param certificateID
	 *            the certificate id
	 */
	CertId(CertificateID certificateID) {
		this.certificateID = certificateID;
	}

	/**
	 * Gets the BouncyCastle certificate id.
	 * 
	 * @return the certificate id
	 */
	CertificateID getCertificateID() {
		return certificateID;
	}

	/**
	 * Gets the serial number.
	 * 
	 * @return the serial number
	 */
	public BigInteger getSerialNumber() {
		return certificateID.getSerialNumber();
	}

	/**
	 * Two ids are equal when hash algorithm, issuer name hash, issuer key hash and serial number
	 * are. The algorithm parameters are not compared, since a responder may write the hash
	 * algorithm with or without its NULL parameters.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CertId)) {
			return false;
		}
		CertificateID other = ((CertId) obj).certificateID;
		// Algorithms are compared by OID only. Hashes are compared byte by byte, and serial
		// numbers by BigInteger value.
		return certificateID.getHashAlgOID().equals(other.getHashAlgOID())
				&& Arrays.equals(certificateID.getIssuerNameHash(), other.getIssuerNameHash())
				&& Arrays.equals(certificateID.getIssuerKeyHash(), other.getIssuerKeyHash())
				&& certificateID.getSerialNumber().equals(other.getSerialNumber());
	}

	@Override
	public int hashCode() {
		// Only fields that equals also compares go into the hash, so equal ids always get equal
		// hashes.
		return Arrays.hashCode(certificateID.getIssuerKeyHash()) ^ certificateID.getSerialNumber().hashCode();
	}

	@Override
	public String toString() {
		// Only the serial number is printed, so two ids from different issuers can print the same.
		return "CertId [serialNumber=" + certificateID.getSerialNumber() + "]";
	}

}
