/*
 * Stand-in for the signature library's PdfService, written for this project: signs and validates
 * PDFs through iText 5 and BouncyCastle.
 */
package net.esle.sinadura.core.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.esle.sinadura.core.exceptions.ConnectionException;
import net.esle.sinadura.core.exceptions.OCSPCoreException;
import net.esle.sinadura.core.exceptions.OCSPIssuerRequiredException;
import net.esle.sinadura.core.exceptions.OCSPUnknownUrlException;
import net.esle.sinadura.core.exceptions.PdfSignatureException;
import net.esle.sinadura.core.exceptions.RevokedException;
import net.esle.sinadura.core.exceptions.ValidationFatalException;
import net.esle.sinadura.core.model.KsSignaturePreferences;
import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.PdfSignaturePreferences;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampToken;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.security.BouncyCastleDigest;
import com.itextpdf.text.pdf.security.ExternalSignature;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.MakeSignature.CryptoStandard;
import com.itextpdf.text.pdf.security.OcspClient;
import com.itextpdf.text.pdf.security.OcspClientBouncyCastle;
import com.itextpdf.text.pdf.security.PdfPKCS7;
import com.itextpdf.text.pdf.security.TSAClientBouncyCastle;

public class PdfService {

	private static final Logger LOGGER = LogManager.getLogger(PdfService.class);

	private static final String HASH_ALGORITHM = "SHA-256";

	static {
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	private PdfService() {
	}

	/**
	 * Signs the PDF at documentPath (adbe.pkcs7.detached, SHA-256) and returns the signed file; the
	 * file itself is not written. The OCSP and revocation exceptions are declared for the callers
	 * but not thrown: no revocation check is made when signing.
	 */
	public static byte[] sign(String documentPath, PdfSignaturePreferences preferences)
			throws CertificateExpiredException, CertificateNotYetValidException, PdfSignatureException,
			OCSPCoreException, RevokedException, ConnectionException, OCSPIssuerRequiredException,
			OCSPUnknownUrlException, IOException {

		KsSignaturePreferences ksPreferences = preferences.getKsSignaturePreferences();
		final KeyStore ks = ksPreferences.getKs();
		final PrivateKey key;
		Certificate[] chain;
		try {
			KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry(ksPreferences.getAlias(),
					ksPreferences.getPasswordProtection());
			key = entry.getPrivateKey();
			chain = entry.getCertificateChain();
		} catch (GeneralSecurityException e) {
			throw new PdfSignatureException("No se puede leer la clave privada del almacén", e);
		}
		((X509Certificate) chain[0]).checkValidity();

		TimestampClient tsaClient = null;
		if (preferences.getTimestampUrl() != null && !preferences.getTimestampUrl().isEmpty()) {
			tsaClient = new TimestampClient(preferences.getTimestampUrl(), preferences.getTimestampUser(),
					preferences.getTimestampPassword());
		}
		OcspClient ocspClient = preferences.isAddOCSP() ? new OcspClientBouncyCastle(null) : null;

		PdfReader reader = new PdfReader(documentPath);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// Append mode keeps any earlier signature of the document valid.
			PdfStamper stamper = PdfStamper.createSignature(reader, os, '\0', null, true);
			PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
			appearance.setReason(preferences.getReason());
			appearance.setLocation(preferences.getLocation());
			appearance.setCertificationLevel(preferences.getCertified());
			if (preferences.isVisible()) {
				Rectangle rectangle = new Rectangle(preferences.getStartX(), preferences.getStartY(),
						preferences.getStartX() + preferences.getWidht(), preferences.getStartY()
								+ preferences.getHeight());
				appearance.setVisibleSignature(rectangle, preferences.getPage(), null);
				if (preferences.getImage() != null) {
					appearance.setSignatureGraphic(preferences.getImage());
					appearance.setRenderingMode(PdfSignatureAppearance.RenderingMode.GRAPHIC_AND_DESCRIPTION);
				}
			}
			MakeSignature.signDetached(appearance, new BouncyCastleDigest(), new KeySignature(key, ks), chain, null,
					ocspClient, tsaClient, 0, CryptoStandard.CMS);
		} catch (ExceptionConverter e) {
			// iText wraps the errors of the time-stamp request in ExceptionConverter.
			if (tsaClient != null && tsaClient.error != null) {
				throw new ConnectionException(tsaClient.error);
			}
			throw new PdfSignatureException(e.getException());
		} catch (DocumentException e) {
			throw new PdfSignatureException(e);
		} catch (GeneralSecurityException e) {
			throw new PdfSignatureException(e);
		} finally {
			reader.close();
		}
		return os.toByteArray();
	}

	/**
	 * Validates every signature of the PDF: integrity of the signed bytes, the time stamp if any,
	 * and whether the signer chain reaches a certificate of trustedKs. Missing issuers are looked up
	 * in ksCache. An unsigned PDF gives an empty list.
	 * 
	 * @throws ValidationFatalException if the file cannot be read as a PDF.
	 */
	public static List<PDFSignatureInfo> validate(String filePath, KeyStore ksCache, KeyStore trustedKs)
			throws ValidationFatalException {

		List<PDFSignatureInfo> results = new ArrayList<PDFSignatureInfo>();
		PdfReader reader = null;
		try {
			reader = new PdfReader(filePath);
			AcroFields fields = reader.getAcroFields();
			List<String> names = fields.getSignatureNames();
			for (String name : names) {
				PDFSignatureInfo info = new PDFSignatureInfo();
				info.setName(name);
				validateSignature(fields, name, name.equals(names.get(names.size() - 1)), info, ksCache, trustedKs);
				results.add(info);
			}
		} catch (IOException e) {
			throw new ValidationFatalException(e);
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
		return results;
	}

	private static void validateSignature(AcroFields fields, String name, boolean last, PDFSignatureInfo info,
			KeyStore ksCache, KeyStore trustedKs) {
		PdfPKCS7 pkcs7;
		try {
			pkcs7 = fields.verifySignature(name, BouncyCastleProvider.PROVIDER_NAME);
		} catch (RuntimeException e) {
			// iText wraps unreadable signature contents in ExceptionConverter.
			LOGGER.warn("Firma " + name + " ilegible", e);
			info.setValid(false);
			info.setError(e.getMessage());
			return;
		}
		info.setFilterSubtype(pkcs7.getFilterSubtype());
		info.setDate(pkcs7.getSignDate() != null ? pkcs7.getSignDate().getTime() : null);

		List<X509Certificate> chain = new ArrayList<X509Certificate>();
		for (Certificate certificate : pkcs7.getSignCertificateChain()) {
			chain.add((X509Certificate) certificate);
		}
		completeChain(chain, ksCache);
		info.setChain(chain);
		info.setTrusted(isTrusted(chain, trustedKs));

		try {
			if (!pkcs7.verify()) {
				info.setError("el resumen o el valor de la firma no coinciden");
			} else if (last && !fields.signatureCoversWholeDocument(name)) {
				// Content appended after the last signature is outside every signed range.
				info.setError("el documento tiene cambios posteriores a la firma");
			} else if (pkcs7.getTimeStampToken() != null && !verifyTimestamp(pkcs7, info)) {
				info.setError("el sello de tiempo no corresponde a la firma");
			} else {
				info.setValid(true);
			}
		} catch (GeneralSecurityException e) {
			LOGGER.warn("Firma " + name + " no verificable", e);
			info.setError(e.getMessage());
		}
	}

	/**
	 * Checks the time-stamp imprint and the TSA signature; on success the signing date becomes the
	 * time-stamp date and the time-stamp info is filled.
	 */
	private static boolean verifyTimestamp(PdfPKCS7 pkcs7, PDFSignatureInfo info) throws GeneralSecurityException {
		if (!pkcs7.verifyTimestampImprint()) {
			return false;
		}
		TimeStampToken token = pkcs7.getTimeStampToken();
		JcaX509CertificateConverter converter = new JcaX509CertificateConverter()
				.setProvider(BouncyCastleProvider.PROVIDER_NAME);
		List<X509Certificate> tsChain = new ArrayList<X509Certificate>();
		X509Certificate tsaCert = null;
		for (Object holder : token.getCertificates().getMatches(null)) {
			X509Certificate certificate = converter.getCertificate((X509CertificateHolder) holder);
			if (token.getSID().match(holder)) {
				tsaCert = certificate;
				tsChain.add(0, certificate);
			} else {
				tsChain.add(certificate);
			}
		}
		if (tsaCert == null) {
			return false;
		}
		try {
			token.validate(new JcaSimpleSignerInfoVerifierBuilder().setProvider(BouncyCastleProvider.PROVIDER_NAME)
					.build(tsaCert));
		} catch (Exception e) {
			LOGGER.warn("Sello de tiempo no válido", e);
			return false;
		}
		PDFSignatureInfo.ChainInfo chainInfo = new PDFSignatureInfo.ChainInfo();
		chainInfo.setChain(tsChain);
		PDFSignatureInfo.TimestampInfo timestampInfo = new PDFSignatureInfo.TimestampInfo();
		timestampInfo.setDate(pkcs7.getTimeStampDate().getTime());
		timestampInfo.setChainInfo(chainInfo);
		info.setTimestampInfo(timestampInfo);
		info.setDate(timestampInfo.getDate());
		return true;
	}

	/**
	 * Adds the issuers found in ks after the last certificate of the chain, up to a self-issued one.
	 */
	private static void completeChain(List<X509Certificate> chain, KeyStore ks) {
		X509Certificate last = chain.isEmpty() ? null : chain.get(chain.size() - 1);
		while (last != null && !last.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
			last = findIssuer(last, ks);
			if (last == null || chain.contains(last)) {
				break;
			}
			chain.add(last);
		}
	}

	private static boolean isTrusted(List<X509Certificate> chain, KeyStore trustedKs) {
		for (X509Certificate certificate : chain) {
			try {
				if (trustedKs != null && trustedKs.getCertificateAlias(certificate) != null) {
					return true;
				}
			} catch (KeyStoreException e) {
				LOGGER.warn("KeyStoreException: ", e);
			}
			if (findIssuer(certificate, trustedKs) != null) {
				return true;
			}
		}
		return false;
	}

	private static X509Certificate findIssuer(X509Certificate certificate, KeyStore ks) {
		if (ks == null) {
			return null;
		}
		try {
			for (String alias : Collections.list(ks.aliases())) {
				Certificate candidate = ks.getCertificate(alias);
				if (candidate instanceof X509Certificate
						&& ((X509Certificate) candidate).getSubjectX500Principal().equals(
								certificate.getIssuerX500Principal())) {
					try {
						certificate.verify(candidate.getPublicKey());
						return (X509Certificate) candidate;
					} catch (GeneralSecurityException e) {
						// Same name, other key: go on.
					}
				}
			}
		} catch (KeyStoreException e) {
			LOGGER.warn("KeyStoreException: ", e);
		}
		return null;
	}

	/**
	 * Keeps the error of the time-stamp request, which iText passes on wrapped.
	 */
	private static class TimestampClient extends TSAClientBouncyCastle {

		private Exception error;

		TimestampClient(String url, String user, String password) {
			super(url, user, password, DEFAULTTOKENSIZE, HASH_ALGORITHM);
		}

		@Override
		public byte[] getTimeStampToken(byte[] imprint) throws IOException, TSPException {
			try {
				return super.getTimeStampToken(imprint);
			} catch (IOException e) {
				error = e;
				throw e;
			} catch (TSPException e) {
				error = e;
				throw e;
			}
		}
	}

	/**
	 * Signs with the key's own provider first (smart cards, Windows store), then with any installed
	 * provider that takes the key (software keys).
	 */
	private static class KeySignature implements ExternalSignature {

		private final PrivateKey key;
		private final KeyStore ks;

		KeySignature(PrivateKey key, KeyStore ks) {
			this.key = key;
			this.ks = ks;
		}

		public String getHashAlgorithm() {
			return HASH_ALGORITHM;
		}

		public String getEncryptionAlgorithm() {
			return "EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm();
		}

		public byte[] sign(byte[] message) throws GeneralSecurityException {
			String algorithm = "SHA256with" + getEncryptionAlgorithm();
			Signature signature;
			try {
				signature = Signature.getInstance(algorithm, ks.getProvider());
				signature.initSign(key);
			} catch (GeneralSecurityException e) {
				signature = Signature.getInstance(algorithm);
				signature.initSign(key);
			}
			signature.update(message);
			return signature.sign();
		}
	}
}
