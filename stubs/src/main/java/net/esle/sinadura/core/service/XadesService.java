/*
 * Stand-in for the signature library's XadesService, written for this project: validates the
 * XML (XAdES) signatures of a file with the JDK's javax.xml.crypto.dsig, checks the signer
 * certificate against etsi:SigningCertificate, builds its chain up to the trusted keystore and
 * reads the signing date (etsi:SigningTime, or the signature time stamp when it verifies).
 */
package net.esle.sinadura.core.service;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.KeySelector;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import net.esle.sinadura.core.exceptions.XadesValidationFatalException;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.esle.sinadura.core.model.XadesSignatureInfo.DatosFirma;
import net.esle.sinadura.core.model.XadesSignatureInfo.TipoFirma;
import net.esle.sinadura.core.model.XadesSignatureInfo.TipoXAdES;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xml.security.c14n.Canonicalizer;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XadesService {

	private static final Logger LOGGER = LogManager.getLogger(XadesService.class);

	private static final String DSIG_NS = XMLSignature.XMLNS;

	private XadesService() {
	}

	/**
	 * @param filePath XML file to validate.
	 * @param trustedKs certificates taken as trust anchors; may be null or empty.
	 * @param cacheKs further certificates used to build chains (intermediate CAs); may be null.
	 * @return one entry per ds:Signature of the file that is not inside another signature; empty
	 *         when the file is not signed.
	 * @throws XadesValidationFatalException if the file cannot be read or is not well-formed XML.
	 */
	public static List<XadesSignatureInfo> validateXml(String filePath, KeyStore trustedKs, KeyStore cacheKs)
			throws XadesValidationFatalException {
		Document document;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// Parse errors end up in the exception only, not on the console.
			builder.setErrorHandler(new DefaultHandler() {
				@Override
				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			document = builder.parse(new File(filePath));
		} catch (Exception e) {
			throw new XadesValidationFatalException(e);
		}
		registerIds(document.getDocumentElement());

		List<X509Certificate> trusted = certificates(trustedKs);
		List<X509Certificate> pool = new ArrayList<X509Certificate>(trusted);
		pool.addAll(certificates(cacheKs));

		List<XadesSignatureInfo> results = new ArrayList<XadesSignatureInfo>();
		NodeList signatures = document.getElementsByTagNameNS(DSIG_NS, "Signature");
		for (int i = 0; i < signatures.getLength(); i++) {
			Element signature = (Element) signatures.item(i);
			if (!insideSignature(signature)) {
				results.add(validateSignature(signature, trusted, pool));
			}
		}
		return results;
	}

	private static XadesSignatureInfo validateSignature(Element signature, List<X509Certificate> trusted,
			List<X509Certificate> pool) {
		XadesSignatureInfo info = new XadesSignatureInfo();

		List<X509Certificate> keyInfoCerts = new ArrayList<X509Certificate>();
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			NodeList list = signature.getElementsByTagNameNS(DSIG_NS, "X509Certificate");
			for (int i = 0; i < list.getLength(); i++) {
				byte[] der = Base64.getMimeDecoder().decode(list.item(i).getTextContent().trim());
				keyInfoCerts.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der)));
			}
		} catch (Exception e) {
			LOGGER.error("Certificado de KeyInfo ilegible", e);
		}
		X509Certificate signer = signingCertificate(signature, keyInfoCerts);
		boolean mismatch = signer == null && first(signature, "SigningCertificate") != null;
		if (signer == null) {
			signer = leafCertificate(keyInfoCerts);
		}
		if (signer == null) {
			info.setValid(false);
			info.setError("la firma no contiene el certificado del firmante");
		} else {
			verify(signature, signer, info);
			if (mismatch) {
				info.setValid(false);
				info.setError((info.getError() != null ? info.getError() + "; " : "")
						+ "el certificado de la firma no coincide con etsi:SigningCertificate");
			}
			List<X509Certificate> all = new ArrayList<X509Certificate>(keyInfoCerts);
			all.addAll(pool);
			buildChain(signer, all, trusted, info);
		}

		Element signingTime = first(signature, "SigningTime");
		if (signingTime != null) {
			try {
				info.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(signingTime.getTextContent().trim())
						.toGregorianCalendar().getTime());
			} catch (Exception e) {
				LOGGER.warn("SigningTime ilegible: " + signingTime.getTextContent());
			}
		}
		checkTimestamp(signature, info);

		TipoXAdES tipo = TipoXAdES.XAdES_BES;
		if (first(signature, "ArchiveTimeStamp") != null) {
			tipo = TipoXAdES.XAdES_A;
		} else if (first(signature, "RevocationValues") != null) {
			tipo = TipoXAdES.XAdES_XL;
		} else if (first(signature, "SigAndRefsTimeStamp") != null || first(signature, "RefsOnlyTimeStamp") != null) {
			tipo = TipoXAdES.XAdES_X;
		} else if (first(signature, "CompleteCertificateRefs") != null) {
			tipo = TipoXAdES.XAdES_C;
		} else if (first(signature, "SignatureTimeStamp") != null) {
			tipo = TipoXAdES.XAdES_T;
		}
		TipoFirma tipoFirma = new TipoFirma();
		tipoFirma.setTipoXAdES(tipo);
		DatosFirma datosFirma = new DatosFirma();
		datosFirma.setTipoFirma(tipoFirma);
		info.setDatosFirma(datosFirma);
		return info;
	}

	/**
	 * The certificate named by the etsi:SigningCertificate digests, or null.
	 */
	private static X509Certificate signingCertificate(Element signature, List<X509Certificate> certs) {
		Element signingCertificate = first(signature, "SigningCertificate");
		if (signingCertificate == null) {
			return null;
		}
		NodeList digests = signingCertificate.getElementsByTagNameNS("*", "CertDigest");
		for (int i = 0; i < digests.getLength(); i++) {
			Element method = first((Element) digests.item(i), "DigestMethod");
			Element value = first((Element) digests.item(i), "DigestValue");
			if (method == null || value == null) {
				continue;
			}
			for (X509Certificate cert : certs) {
				try {
					byte[] expected = Base64.getMimeDecoder().decode(value.getTextContent().trim());
					MessageDigest md = MessageDigest.getInstance(digestName(method.getAttribute("Algorithm")));
					if (Arrays.equals(expected, md.digest(cert.getEncoded()))) {
						return cert;
					}
				} catch (Exception e) {
					LOGGER.warn("CertDigest no comprobable: " + e);
				}
			}
		}
		return null;
	}

	/**
	 * The first certificate that issued none of the others, or null if there are none.
	 */
	private static X509Certificate leafCertificate(List<X509Certificate> certs) {
		for (X509Certificate cert : certs) {
			boolean issuer = false;
			for (X509Certificate other : certs) {
				if (other != cert && !other.getSubjectX500Principal().equals(other.getIssuerX500Principal())
						&& other.getIssuerX500Principal().equals(cert.getSubjectX500Principal())) {
					issuer = true;
				}
			}
			if (!issuer) {
				return cert;
			}
		}
		return certs.isEmpty() ? null : certs.get(0);
	}

	private static String digestName(String uri) {
		if (uri.endsWith("#sha1")) {
			return "SHA-1";
		} else if (uri.endsWith("#sha256")) {
			return "SHA-256";
		} else if (uri.endsWith("#sha384")) {
			return "SHA-384";
		} else if (uri.endsWith("#sha512")) {
			return "SHA-512";
		}
		return uri;
	}

	/**
	 * Core validation (signature value and all references) with the signer's public key. JDK
	 * secure validation stays on, so SHA-1 and MD5 based algorithms are refused.
	 */
	private static void verify(Element signature, X509Certificate signer, XadesSignatureInfo info) {
		try {
			XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
			DOMValidateContext context = new DOMValidateContext(KeySelector.singletonKeySelector(signer.getPublicKey()),
					signature);
			XMLSignature xmlSignature = fac.unmarshalXMLSignature(context);
			if (xmlSignature.validate(context)) {
				info.setValid(true);
				return;
			}
			StringBuilder error = new StringBuilder();
			if (!xmlSignature.getSignatureValue().validate(context)) {
				error.append("valor de firma incorrecto");
			}
			for (Object o : xmlSignature.getSignedInfo().getReferences()) {
				Reference reference = (Reference) o;
				if (!reference.validate(context)) {
					error.append(error.length() > 0 ? "; " : "").append("resumen incorrecto en la referencia '")
							.append(reference.getURI()).append("'");
				}
			}
			info.setValid(false);
			info.setError(error.toString());
		} catch (Exception e) {
			LOGGER.warn("Firma XML no validable", e);
			info.setValid(false);
			info.setError(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	/**
	 * Walks issuers (matching subject name and verifying signature) from the signer up, and stops
	 * at the first certificate of the trusted keystore, at a self-signed certificate or when no
	 * issuer is found.
	 */
	private static void buildChain(X509Certificate signer, List<X509Certificate> pool, List<X509Certificate> trusted,
			XadesSignatureInfo info) {
		List<X509Certificate> chain = new ArrayList<X509Certificate>();
		X509Certificate current = signer;
		chain.add(current);
		while (!trusted.contains(current) && chain.size() < 10
				&& !current.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
			X509Certificate issuer = null;
			for (X509Certificate candidate : pool) {
				if (candidate.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
					try {
						current.verify(candidate.getPublicKey());
						issuer = candidate;
						break;
					} catch (Exception e) {
						// another certificate with the same name
					}
				}
			}
			if (issuer == null || chain.contains(issuer)) {
				break;
			}
			chain.add(issuer);
			current = issuer;
		}
		info.setChain(chain);
		info.setTrusted(trusted.contains(current));
	}

	/**
	 * Checks the first etsi:SignatureTimeStamp: its token must verify with the TSA certificate it
	 * carries, and its imprint must match the canonicalised ds:SignatureValue. If so, the
	 * time-stamp date replaces SigningTime; otherwise the time stamp is ignored.
	 */
	private static void checkTimestamp(Element signature, XadesSignatureInfo info) {
		Element timeStamp = first(signature, "SignatureTimeStamp");
		Element signatureValue = first(signature, "SignatureValue");
		if (timeStamp == null || signatureValue == null || first(timeStamp, "EncapsulatedTimeStamp") == null) {
			return;
		}
		try {
			byte[] encoded = Base64.getMimeDecoder().decode(
					first(timeStamp, "EncapsulatedTimeStamp").getTextContent().trim());
			TimeStampToken token = new TimeStampToken(new CMSSignedData(encoded));
			JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
			List<X509Certificate> tsChain = new ArrayList<X509Certificate>();
			X509Certificate tsa = null;
			for (X509CertificateHolder holder : token.getCertificates().getMatches(null)) {
				X509Certificate cert = converter.getCertificate(holder);
				if (token.getSID().match(holder)) {
					tsa = cert;
					tsChain.add(0, cert);
				} else {
					tsChain.add(cert);
				}
			}
			if (tsa == null) {
				LOGGER.warn("El sello de tiempo no incluye el certificado de la TSA");
				return;
			}
			token.validate(new JcaSimpleSignerInfoVerifierBuilder().build(tsa));

			Element method = first(timeStamp, "CanonicalizationMethod");
			String algorithm = method != null && method.getAttribute("Algorithm").length() > 0
					? method.getAttribute("Algorithm") : Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS;
			if (!org.apache.xml.security.Init.isInitialized()) {
				org.apache.xml.security.Init.init();
			}
			DigestCalculator calculator = new JcaDigestCalculatorProviderBuilder().build()
					.get(token.getTimeStampInfo().getHashAlgorithm());
			OutputStream out = calculator.getOutputStream();
			out.write(Canonicalizer.getInstance(algorithm).canonicalizeSubtree(signatureValue));
			out.close();
			if (!Arrays.equals(calculator.getDigest(), token.getTimeStampInfo().getMessageImprintDigest())) {
				LOGGER.warn("El sello de tiempo no corresponde a la firma");
				return;
			}
			info.setTimestamped(true);
			info.setDate(token.getTimeStampInfo().getGenTime());
			info.setTsChain(tsChain);
		} catch (Exception e) {
			LOGGER.warn("Sello de tiempo no validable", e);
		}
	}

	private static List<X509Certificate> certificates(KeyStore ks) {
		List<X509Certificate> certs = new ArrayList<X509Certificate>();
		if (ks == null) {
			return certs;
		}
		try {
			for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements();) {
				Certificate cert = ks.getCertificate(aliases.nextElement());
				if (cert instanceof X509Certificate) {
					certs.add((X509Certificate) cert);
				}
			}
		} catch (Exception e) {
			LOGGER.error("KeyStore ilegible", e);
		}
		return certs;
	}

	/**
	 * First descendant with this local name, in any namespace (the etsi namespace has several
	 * versions).
	 */
	private static Element first(Element parent, String localName) {
		NodeList list = parent.getElementsByTagNameNS("*", localName);
		return list.getLength() > 0 ? (Element) list.item(0) : null;
	}

	private static boolean insideSignature(Element element) {
		for (Node n = element.getParentNode(); n instanceof Element; n = n.getParentNode()) {
			if (DSIG_NS.equals(n.getNamespaceURI()) && "Signature".equals(n.getLocalName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks every attribute named Id, ID or id as a DOM ID, so same-document references
	 * ("#idSignedProperties", "#idKeyInfo") resolve.
	 */
	private static void registerIds(Element element) {
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attr = (Attr) attributes.item(i);
			String name = attr.getLocalName() != null ? attr.getLocalName() : attr.getName();
			if (attr.getNamespaceURI() == null && ("Id".equals(name) || "ID".equals(name) || "id".equals(name))) {
				element.setIdAttributeNode(attr, true);
			}
		}
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				registerIds((Element) child);
			}
		}
	}
}
