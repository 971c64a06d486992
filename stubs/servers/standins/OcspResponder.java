/*
 * Stand-in for the OCSP responder (RFC 6960) at ef4ktur server.ocsp.izenpe, written for this
 * project. POST application/ocsp-request (DER) -> application/ocsp-response: for each CertID it
 * finds the issuing CA of the test PKI by the issuer name and key hashes and looks the serial number
 * up in that CA's database (TestPki): good if issued and not revoked, revoked if revoked, unknown
 * otherwise. The basic response is signed by the responder certificate of TestPki, named in the
 * ResponderID (byName) and embedded in the response; a request nonce is echoed.
 */
package standins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPRespBuilder;
import org.bouncycastle.cert.ocsp.Req;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Answers OCSP requests over HTTP only from the records of the test PKI and signs each basic
 * response with the responder key held by TestPki. Unlike a production responder, it knows only
 * the root and issuing CA loaded in the constructor, so a certificate from any other issuer is
 * reported as unknown. It builds every answer fresh for each request and caches none of them.
 */
public class OcspResponder implements HttpHandler {

	private static final Logger LOGGER = LogManager.getLogger(OcspResponder.class);

	/** nextUpdate = thisUpdate + this. */
	private static final long VALIDITY = TimeUnit.DAYS.toMillis(1);

	private final KeyStore.PrivateKeyEntry responder;
	private final X509CertificateHolder responderCert;
	private final List<X509CertificateHolder> cas = new ArrayList<X509CertificateHolder>();
	private final List<X509Certificate> caCerts = new ArrayList<X509Certificate>();
	private final DigestCalculatorProvider digests;

	public OcspResponder() throws Exception {
		responder = TestPki.entry(TestPki.OCSP);
		responderCert = new JcaX509CertificateHolder((X509Certificate) responder.getCertificate());
		for (String alias : new String[] { TestPki.ROOT, TestPki.CA }) {
			X509Certificate ca = (X509Certificate) TestPki.entry(alias).getCertificate();
			caCerts.add(ca);
			cas.add(new JcaX509CertificateHolder(ca));
		}
		digests = new JcaDigestCalculatorProviderBuilder().build();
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
			if (type == null || !type.toLowerCase().startsWith("application/ocsp-request")) {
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
				LOGGER.error("OCSP", e);
				exchange.sendResponseHeaders(500, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", "application/ocsp-response");
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		} finally {
			exchange.close();
		}
	}

	/**
	 * The DER OCSPResponse for a DER OCSPRequest.
	 */
	byte[] respond(byte[] request) throws IOException {
		OCSPReq ocspReq;
		try {
			ocspReq = new OCSPReq(request);
		} catch (IOException | RuntimeException e) {
			LOGGER.info("OCSP malformed request: " + e);
			return status(OCSPRespBuilder.MALFORMED_REQUEST);
		}
		// A request signature is never checked, and no request extension other than the nonce is
		// read.
		Req[] requests = ocspReq.getRequestList();
		if (requests.length == 0) {
			return status(OCSPRespBuilder.MALFORMED_REQUEST);
		}
		try {
			Date now = new Date();
			BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(responderCert.getSubject()));
			for (Req req : requests) {
				CertificateID id = req.getCertID();
				CertificateStatus status = status(id);
				// Each single response carries a nextUpdate one day after now and no
				// single-response extensions.
				builder.addResponse(id, status, now, new Date(now.getTime() + VALIDITY), null);
				LOGGER.info("OCSP serial " + id.getSerialNumber().toString(16) + ": "
						+ (status == CertificateStatus.GOOD ? "good" : status instanceof RevokedStatus ? "revoked"
								: "unknown"));
			}
			Extension nonce = ocspReq.getExtension(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
			if (nonce != null) {
				builder.setResponseExtensions(new Extensions(nonce));
			}
			ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(responder.getPrivateKey());
			BasicOCSPResp basic = builder.build(signer, new X509CertificateHolder[] { responderCert }, now);
			return new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL, basic).getEncoded();
		} catch (Exception e) {
			LOGGER.error("OCSP", e);
			return status(OCSPRespBuilder.INTERNAL_ERROR);
		}
	}

	/**
	 * Good, revoked or unknown, from the database of the CA whose name and key hash the id has.
	 */
	private CertificateStatus status(CertificateID id) throws Exception {
		for (int i = 0; i < cas.size(); i++) {
			if (id.matchesIssuer(cas.get(i), digests)) {
				TestPki.IndexEntry entry = TestPki.lookup(caCerts.get(i), id.getSerialNumber());
				if (entry == null) {
					return new UnknownStatus();
				}
				Date revoked = entry.revoked;
				// Every revocation is reported with reason unspecified, because IndexEntry stores
				// only a date.
				return revoked == null ? CertificateStatus.GOOD : new RevokedStatus(revoked, CRLReason.unspecified);
			}
		}
		return new UnknownStatus();
	}

	private static byte[] status(int status) throws IOException {
		try {
			return new OCSPRespBuilder().build(status, null).getEncoded();
		} catch (org.bouncycastle.cert.ocsp.OCSPException e) {
			throw new IOException(e);
		}
	}

}
