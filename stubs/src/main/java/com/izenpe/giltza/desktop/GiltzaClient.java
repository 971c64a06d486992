/*
 * Stand-in for the cloud-signing client GiltzaClient, written for this project. Instead of the
 * remote signing service it signs locally with the PKCS#12 test key named in GiltzaConfig
 * (system properties giltza.pkcs12.*): XML documents get an enveloped XAdES signature (JDK
 * javax.xml.crypto.dsig) with the digest algorithm and, if given, the signature policy of their
 * template, PDF documents a PAdES (CAdES-detached) signature (iText 5) with the reason, location
 * and stamp image of theirs. Without a configured key every call throws GiltzaDesktopException.
 */
package com.izenpe.giltza.desktop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.security.BouncyCastleDigest;
import com.itextpdf.text.pdf.security.DigestAlgorithms;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.PrivateKeySignature;
import com.izenpe.giltza.desktop.exception.GiltzaDesktopException;
import com.izenpe.giltza.desktop.model.FileInput;
import com.izenpe.giltza.desktop.model.GiltzaPublicCertData;
import com.izenpe.giltza.desktop.model.GiltzaSignData;

public class GiltzaClient {

	private static final Logger LOGGER = LogManager.getLogger(GiltzaClient.class);

	private static final String XADES_NS = "http://uri.etsi.org/01903/v1.3.2#";

	private final GiltzaConfig config;

	public GiltzaClient(GiltzaConfig config) {
		this.config = config;
		LOGGER.debug(config);
	}

	/**
	 * Gives the signer's certificate, as the service does after the user signs in.
	 */
	public GiltzaPublicCertData giltzaPublicCertData() throws GiltzaDesktopException {
		X509Certificate cert = (X509Certificate) loadKey().getCertificate();
		try {
			return new GiltzaPublicCertData(Base64.getEncoder().encodeToString(cert.getEncoded()),
					cert.getSubjectX500Principal().toString());
		} catch (Exception e) {
			throw new GiltzaDesktopException("Giltza: certificate cannot be encoded: " + e.getMessage(), e);
		}
	}

	/**
	 * Signs every document and gives the signed documents back in the same order.
	 *
	 * @param fileInputs   documents (application/pdf or an XML type) with their signature parameters
	 * @param documentsJSON description of the documents for the service's window (a JSON object;
	 *                      its description is logged, as there is no window here)
	 */
	public GiltzaSignData giltzaSignData(List<FileInput> fileInputs, String documentsJSON) throws GiltzaDesktopException {
		KeyStore.PrivateKeyEntry key = loadKey();
		try {
			LOGGER.info("Giltza: " + new JSONObject(documentsJSON).optString("description") + " (" + fileInputs.size() + ")");
		} catch (Exception e) {
			throw new GiltzaDesktopException("Giltza: the documents description is not a JSON object: " + e.getMessage(), e);
		}
		List<byte[]> signed = new ArrayList<byte[]>();
		for (FileInput fileInput : fileInputs) {
			String mimeType = String.valueOf(fileInput.getMimeType()).toLowerCase();
			try {
				if (mimeType.equals("application/pdf")) {
					signed.add(signPdf(fileInput.getContent(), parameters(fileInput.getSignParamsJSON()), key));
				} else if (mimeType.endsWith("/xml") || mimeType.endsWith("+xml")) {
					signed.add(signXml(fileInput.getContent(), parameters(fileInput.getSignParamsJSON()), key));
				} else {
					throw new GiltzaDesktopException("Giltza: unsupported document type " + fileInput.getMimeType());
				}
			} catch (GiltzaDesktopException e) {
				throw e;
			} catch (Exception e) {
				throw new GiltzaDesktopException("Giltza: " + fileInput.getFileName() + " cannot be signed: " + e.getMessage(), e);
			}
			LOGGER.debug("Giltza: " + fileInput.getFileName() + " signed");
		}
		return new GiltzaSignData(signed);
	}

	private KeyStore.PrivateKeyEntry loadKey() throws GiltzaDesktopException {
		String path = config.getSignKeyStorePath();
		if (path == null || path.trim().isEmpty()) {
			throw new GiltzaDesktopException("Giltza stand-in: no signing key configured (set the system properties "
					+ GiltzaConfig.PKCS12_PATH_PROPERTY + " and " + GiltzaConfig.PKCS12_PASSWORD_PROPERTY + ")");
		}
		char[] password = config.getSignKeyStorePassword().toCharArray();
		try (InputStream in = new FileInputStream(path)) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, password);
			String alias = config.getSignKeyAlias();
			if (alias == null) {
				for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements();) {
					String a = aliases.nextElement();
					if (ks.isKeyEntry(a)) {
						alias = a;
						break;
					}
				}
			}
			if (alias == null || !ks.isKeyEntry(alias)) {
				throw new GiltzaDesktopException("Giltza stand-in: no private key " + (alias == null ? "" : "'" + alias + "' ") + "in " + path);
			}
			return (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.PasswordProtection(password));
		} catch (GiltzaDesktopException e) {
			throw e;
		} catch (Exception e) {
			throw new GiltzaDesktopException("Giltza stand-in: signing key " + path + " cannot be read: " + e.getMessage(), e);
		}
	}

	/**
	 * The "parameters" object of a signature template: a JSON object or an array whose first
	 * element is used (as EmitirFacturaListener builds it). Empty when there is none.
	 */
	private static JSONObject parameters(String json) {
		if (json == null || json.trim().isEmpty()) {
			return new JSONObject();
		}
		Object value = new JSONTokener(json).nextValue();
		if (value instanceof JSONArray) {
			value = ((JSONArray) value).length() > 0 ? ((JSONArray) value).get(0) : null;
		}
		JSONObject parameters = value instanceof JSONObject ? ((JSONObject) value).optJSONObject("parameters") : null;
		return parameters == null ? new JSONObject() : parameters;
	}

	/**
	 * PAdES signature, visible on page 1 at the place PDFSignBuilder uses, with the template's
	 * reason, location and background image (signature_field.appearance.background_image.binary).
	 */
	private static byte[] signPdf(byte[] pdf, JSONObject parameters, KeyStore.PrivateKeyEntry key) throws Exception {
		PdfReader reader = new PdfReader(pdf);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PdfStamper stamper = PdfStamper.createSignature(reader, out, '\0', null, true);
		PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
		appearance.setReason(parameters.optString("reason", null));
		appearance.setLocation(parameters.optString("location", null));
		appearance.setVisibleSignature(new Rectangle(45, 30, 45 + 175, 30 + 60), 1, null);
		JSONObject field = parameters.optJSONObject("signature_field");
		JSONObject appearanceJSON = field == null ? null : field.optJSONObject("appearance");
		JSONObject image = appearanceJSON == null ? null : appearanceJSON.optJSONObject("background_image");
		String binary = image == null ? "" : image.optString("binary", "");
		if (!binary.isEmpty()) {
			appearance.setImage(Image.getInstance(Base64.getMimeDecoder().decode(binary)));
		}
		PrivateKeySignature signature = new PrivateKeySignature(key.getPrivateKey(), DigestAlgorithms.SHA256, null);
		MakeSignature.signDetached(appearance, new BouncyCastleDigest(), signature, key.getCertificateChain(), null, null,
				null, 0, MakeSignature.CryptoStandard.CADES);
		return out.toByteArray();
	}

	/**
	 * Enveloped XAdES signature appended to the root element: references to the whole document
	 * and to the SignedProperties (signing time, signing certificate and, with a signature_policy
	 * in the template, its identifier and hash), with the template's digest_algorithm (SHA-256 or
	 * SHA-512).
	 */
	private static byte[] signXml(byte[] xml, JSONObject parameters, KeyStore.PrivateKeyEntry key) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));

		X509Certificate cert = (X509Certificate) key.getCertificate();
		PrivateKey privateKey = key.getPrivateKey();
		String id = "Signature-" + UUID.randomUUID();
		String algorithm = parameters.optString("digest_algorithm", "SHA-256");
		boolean ec = "EC".equals(privateKey.getAlgorithm());
		String digestUri;
		String signatureUri;
		if (algorithm.equals("SHA-256")) {
			digestUri = DigestMethod.SHA256;
			signatureUri = ec ? SignatureMethod.ECDSA_SHA256 : SignatureMethod.RSA_SHA256;
		} else if (algorithm.equals("SHA-512")) {
			digestUri = DigestMethod.SHA512;
			signatureUri = ec ? SignatureMethod.ECDSA_SHA512 : SignatureMethod.RSA_SHA512;
		} else {
			throw new GiltzaDesktopException("Giltza: unsupported digest_algorithm " + algorithm);
		}
		Element qualifyingProperties = qualifyingProperties(document, id, cert, algorithm, digestUri,
				parameters.optJSONObject("signature_policy"));

		XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
		DigestMethod digestMethod = fac.newDigestMethod(digestUri, null);
		List<Reference> references = new ArrayList<Reference>();
		references.add(fac.newReference("", digestMethod,
				Collections.singletonList(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null,
				id + "-Reference"));
		references.add(fac.newReference("#" + id + "-SignedProperties", digestMethod, null,
				"http://uri.etsi.org/01903#SignedProperties", null));
		SignedInfo signedInfo = fac.newSignedInfo(
				fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
				fac.newSignatureMethod(signatureUri, null), references);
		KeyInfoFactory kif = fac.getKeyInfoFactory();
		XMLSignature signature = fac.newXMLSignature(signedInfo,
				kif.newKeyInfo(Collections.singletonList(kif.newX509Data(Collections.singletonList(cert)))),
				Collections.singletonList(fac.newXMLObject(Collections.singletonList(new DOMStructure(qualifyingProperties)), null, null, null)),
				id, id + "-SignatureValue");
		DOMSignContext signContext = new DOMSignContext(privateKey, document.getDocumentElement());
		signContext.setDefaultNamespacePrefix("ds");
		signature.sign(signContext);

		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, document.getXmlEncoding() == null ? "UTF-8" : document.getXmlEncoding());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	private static Element qualifyingProperties(Document document, String id, X509Certificate cert, String algorithm,
			String digestUri, JSONObject policy) throws Exception {
		Element qualifyingProperties = document.createElementNS(XADES_NS, "xades:QualifyingProperties");
		// Declared explicitly so that the canonical form is the same while signing and after parsing.
		qualifyingProperties.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xades", XADES_NS);
		qualifyingProperties.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ds", XMLSignature.XMLNS);
		qualifyingProperties.setAttribute("Target", "#" + id);
		Element signedProperties = append(qualifyingProperties, XADES_NS, "xades:SignedProperties", null);
		signedProperties.setAttribute("Id", id + "-SignedProperties");
		signedProperties.setIdAttribute("Id", true);
		Element signatureProperties = append(signedProperties, XADES_NS, "xades:SignedSignatureProperties", null);
		append(signatureProperties, XADES_NS, "xades:SigningTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
		Element certElement = append(append(signatureProperties, XADES_NS, "xades:SigningCertificate", null), XADES_NS, "xades:Cert", null);
		Element certDigest = append(certElement, XADES_NS, "xades:CertDigest", null);
		append(certDigest, XMLSignature.XMLNS, "ds:DigestMethod", null).setAttribute("Algorithm", digestUri);
		append(certDigest, XMLSignature.XMLNS, "ds:DigestValue",
				Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(cert.getEncoded())));
		Element issuerSerial = append(certElement, XADES_NS, "xades:IssuerSerial", null);
		append(issuerSerial, XMLSignature.XMLNS, "ds:X509IssuerName", cert.getIssuerX500Principal().getName());
		append(issuerSerial, XMLSignature.XMLNS, "ds:X509SerialNumber", cert.getSerialNumber().toString());
		if (policy != null) {
			Element policyId = append(append(signatureProperties, XADES_NS, "xades:SignaturePolicyIdentifier", null), XADES_NS,
					"xades:SignaturePolicyId", null);
			append(append(policyId, XADES_NS, "xades:SigPolicyId", null), XADES_NS, "xades:Identifier", policy.getString("identifier"));
			Element policyHash = append(policyId, XADES_NS, "xades:SigPolicyHash", null);
			append(policyHash, XMLSignature.XMLNS, "ds:DigestMethod", null).setAttribute("Algorithm", policy.getString("digest_method"));
			append(policyHash, XMLSignature.XMLNS, "ds:DigestValue", policy.getString("digest_value"));
		}
		return qualifyingProperties;
	}

	private static Element append(Element parent, String namespace, String name, String text) {
		Element element = parent.getOwnerDocument().createElementNS(namespace, name);
		if (text != null) {
			element.setTextContent(text);
		}
		parent.appendChild(element);
		return element;
	}
}
