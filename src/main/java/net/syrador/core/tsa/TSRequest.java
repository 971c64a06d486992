/*
 * Holds the digest and algorithm name of the data to be stamped and turns them into a DER
 * TimeStampReq with BouncyCastle; the encoded bytes are what HttpTimestamper posts and what
 * TSResponse checks the reply against.
 */
package net.syrador.core.tsa;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.tsp.TimeStampRequestGenerator;

/**
 * Peticion de sello de tiempo (RFC 3161 TimeStampReq) sobre el resumen de unos datos. Lleva un
 * nonce aleatorio que la respuesta debe repetir.
 */
public class TSRequest {

	/** The digest of the data to stamp. */
	private final byte[] digest;

	/** The digest algorithm name, e.g. SHA-256. */
	private final String algorithm;

	/** The nonce. */
	private final BigInteger nonce = new BigInteger(64, new SecureRandom());

	/** Whether the TSA must include its certificate in the token. */
	private boolean certReq = false;

	/**
	 * Instantiates a new TS request.
	 * 
	 * @param digest
	 *            the digest of the data to stamp
	 * @param algorithm
	 *            the digest algorithm name, e.g. SHA-256
	 */
	public TSRequest(byte[] digest, String algorithm) {
		// Copying the digest keeps later changes to the caller's array out of the request.
		this.digest = digest.clone();
		this.algorithm = algorithm;
	}

	/**
	 * Asks the TSA to include its certificate in the response.
	 * 
	 * @param certReq
	 *            true to request the certificate
	 */
	public void requestCertificate(boolean certReq) {
		this.certReq = certReq;
	}

	/**
	 * Encode.
	 * 
	 * @return the DER encoded TimeStampReq
	 * @throws IOException
	 *             if the algorithm is unknown or the request cannot be encoded
	 */
	public byte[] encode() throws IOException {
		// Maps the name to its algorithm identifier, e.g. SHA-256 to its OID; a null result
		// becomes an IOException here instead of a failure later inside the generator.
		AlgorithmIdentifier algorithmId = new DefaultDigestAlgorithmIdentifierFinder().find(algorithm);
		if (algorithmId == null) {
			throw new IOException("Algoritmo de resumen no soportado: " + algorithm);
		}
		TimeStampRequestGenerator generator = new TimeStampRequestGenerator();
		generator.setCertReq(certReq);
		// The nonce is drawn once per instance, a random non-negative value below 2^64, so
		// encoding the same TSRequest twice gives the same nonce, and a fresh instance is needed
		// for a new one.
		return generator.generate(algorithmId.getAlgorithm(), digest, nonce).getEncoded();
	}

}
