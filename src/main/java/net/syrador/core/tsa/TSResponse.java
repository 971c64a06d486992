package net.syrador.core.tsa;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Collection;

import net.syrador.core.exception.CoreTSAException;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;

import sun.security.pkcs.PKCS7;

/**
 * Respuesta de sello de tiempo (RFC 3161 TimeStampResp) ya comprobada: estado concedido, misma
 * huella y nonce que la peticion y firma valida del certificado de la TSA, que debe venir incluido.
 */
public class TSResponse {

	/** The DER encoded token (CMS ContentInfo). */
	private final byte[] encodedToken;

	/** The token. */
	private final PKCS7 token;

	/**
	 * Instantiates a new TS response.
	 * 
	 * @param reply
	 *            the DER encoded TimeStampResp
	 * @param request
	 *            the DER encoded TimeStampReq it answers
	 * @throws IOException
	 *             if the reply cannot be parsed
	 * @throws CoreTSAException
	 *             if the TSA refused the request or the reply does not match it
	 */
	TSResponse(byte[] reply, byte[] request) throws IOException, CoreTSAException {
		try {
			TimeStampResponse response = new TimeStampResponse(reply);
			// 0 granted, 1 grantedWithMods; the rest carry no token.
			if (response.getStatus() > 1) {
				throw new CoreTSAException("La TSA ha rechazado la peticion. Estado " + response.getStatus() + ": "
						+ response.getStatusString());
			}
			response.validate(new TimeStampRequest(request));
			TimeStampToken timeStampToken = response.getTimeStampToken();

			@SuppressWarnings("unchecked")
			Collection<X509CertificateHolder> signers = timeStampToken.getCertificates().getMatches(timeStampToken.getSID());
			if (signers.isEmpty()) {
				throw new CoreTSAException("El sello de tiempo no lleva el certificado de la TSA que lo firma");
			}
			timeStampToken.validate(new JcaSimpleSignerInfoVerifierBuilder().build(signers.iterator().next()));

			encodedToken = timeStampToken.getEncoded();
		} catch (TSPException | OperatorCreationException | CertificateException e) {
			throw new CoreTSAException(e);
		}
		token = new PKCS7(encodedToken);
	}

	/**
	 * Gets the token.
	 * 
	 * @return the token as PKCS7 SignedData
	 */
	public PKCS7 getToken() {
		return token;
	}

	/**
	 * Gets the encoded token.
	 * 
	 * @return the DER encoded token
	 */
	public byte[] getEncodedToken() {
		return encodedToken.clone();
	}

}
