/*
 * Stand-in for the RFC 3161 time-stamp authority at ef4ktur server.tsa.<name>, written for this
 * project. POST application/timestamp-query (DER TimeStampReq) -> application/timestamp-reply: a
 * token over the request's message imprint with the current time, a new serial number and the
 * request's nonce, signed by the TSA certificate of the test PKI (TestPki), which the token carries
 * (alone) when the request asks for it. Requests with a digest algorithm other than SHA-1/SHA-2 or
 * an imprint of the wrong length get a rejection; undecodable ones a badDataFormat failure.
 */
package standins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * The token's time is new Date() from this machine's clock, and its policy is an OID under the
 * 2.999 example arc. This is unlike a public TSA, whose time is kept traceable to UTC and whose
 * policy is its own. A fresh token generator is built from the TestPki TSA entry for each request.
 * The AtomicLong gives concurrent requests distinct serial numbers. A request that cannot be
 * decoded still gets a DER rejection with HTTP 200, while an exception outside that decoding step
 * gets 500 with no body.
 */
public class TimeStampAuthority implements HttpHandler {

	private static final Logger LOGGER = LogManager.getLogger(TimeStampAuthority.class);

	/** TSA policy of the tokens (test arc 2.999). */
	private static final ASN1ObjectIdentifier POLICY = new ASN1ObjectIdentifier("2.999.3161.1");

	/** Digest algorithms accepted for the message imprint. */
	private static final Set<ASN1ObjectIdentifier> DIGESTS = new HashSet<ASN1ObjectIdentifier>(Arrays.asList(
			TSPAlgorithms.SHA1, TSPAlgorithms.SHA224, TSPAlgorithms.SHA256, TSPAlgorithms.SHA384, TSPAlgorithms.SHA512));

	private final KeyStore.PrivateKeyEntry tsa;

	/** Serial numbers: milliseconds at start, then one up per token. */
	private final AtomicLong serial = new AtomicLong(System.currentTimeMillis());

	public TimeStampAuthority() throws Exception {
		tsa = TestPki.entry(TestPki.TSA);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.getResponseHeaders().set("Allow", "POST");
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type == null || !type.toLowerCase().startsWith("application/timestamp-query")) {
				exchange.sendResponseHeaders(415, -1);
				return;
			}
			byte[] request;
			try (InputStream in = exchange.getRequestBody()) {
				request = in.readAllBytes();
			}
			byte[] reply;
			try {
				reply = respond(request);
			} catch (IOException | RuntimeException e) {
				LOGGER.error("TSA", e);
				exchange.sendResponseHeaders(500, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		} finally {
			exchange.close();
		}
	}

	/**
	 * The DER TimeStampResp for a DER TimeStampReq.
	 */
	byte[] respond(byte[] request) throws IOException {
		try {
			X509Certificate certificate = (X509Certificate) tsa.getCertificate();
			DigestCalculator certDigest = new JcaDigestCalculatorProviderBuilder().build()
					.get(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256));
			TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(new JcaSimpleSignerInfoGeneratorBuilder()
					.build("SHA256withRSA", tsa.getPrivateKey(), certificate), certDigest, POLICY);
			tokens.setAccuracySeconds(1);
			// Included only if the request asks for it; alone, so it is the token's last certificate.
			tokens.addCertificates(new JcaCertStore(Collections.singletonList(certificate)));
			TimeStampResponseGenerator responses = new TimeStampResponseGenerator(tokens, DIGESTS);

			TimeStampRequest timeStampRequest;
			try {
				timeStampRequest = new TimeStampRequest(request);
			} catch (IOException | RuntimeException e) {
				LOGGER.info("TSA bad request: " + e);
				return responses.generateFailResponse(PKIStatus.REJECTION, PKIFailureInfo.badDataFormat,
						"Bad TimeStampReq").getEncoded();
			}
			BigInteger serialNumber = BigInteger.valueOf(serial.incrementAndGet());
			TimeStampResponse response = responses.generate(timeStampRequest, serialNumber, new Date());
			LOGGER.info("TSA imprint " + timeStampRequest.getMessageImprintAlgOID() + " nonce "
					+ timeStampRequest.getNonce() + ": status " + response.getStatus()
					+ (response.getTimeStampToken() == null ? " " + response.getStatusString() : ", serial " + serialNumber));
			return response.getEncoded();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

}
