package net.syrador.core.sign;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Base64.Encoder;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.x500.X500Principal;

import net.syrador.core.ocsp.OCSPResponse;
import net.syrador.core.tsa.TSResponse;
import net.syrador.core.validate.CertificatePathBuilder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sun.security.util.DerInputStream;
import sun.security.util.DerValue;

/**
 * Se encarga de alamcenar nodos relacionados con la firma avanzada a un
 * documento autofirmado.
 */
public class AdvancedSignBuilder {
	/**
	 * All builders share one rule: an empty prefix makes createElement build a literal "etsi:..."
	 * name with no namespace URI, while a non-empty prefix builds namespaced elements with
	 * createElementNS. The Id values fixed here are the targets of the "#..." URIs written by the
	 * other builders, so renaming one means renaming its references too.
	 */
	private static final Logger LOGGER = LogManager.getLogger(AdvancedSignBuilder.class);

	/**
	 * Constructor de la clase AdvancedSignBuilder.
	 */
	private AdvancedSignBuilder() {
		// No hacemos nada en el constructor
	}

	/**
	 * Crea el nodo CertificateValues de un documento autofirmado.
	 * 
	 * @param cert       Certificado firmado.
	 * @param doc        Objeto Document.
	 * @param tsacert    Certificado de tsa.
	 * @param ocspcert   Certificado de ocsp.
	 * @param ocsptsa    Certificado de tsa del ocsp.
	 * @return Nodo CertificateValues organizado en una estructura de arbol.
	 */
	public static Element buildCertificateValues(X509Certificate cert, Document doc, X509Certificate tsacert,
			X509Certificate ocspcert, X509Certificate ocsptsa) {

		// The empty namespace selects the no-namespace "etsi:" element names.
		return buildCertificateValues(cert, "", doc, tsacert, ocspcert, ocsptsa);

	}

	/**
	 * Crea el nodo CertificateValues de un documento autofirmado.
	 * 
	 * @param cert          Certificado firmado.
	 * @param xadesnamespace Namespace de la firma avanzada.
	 * @param doc           Objeto Document.
	 * @param tsacert       Certificado de tsa.
	 * @param ocspcert      Certificado de ocsp.
	 * @param ocsptsa       Certificado de tsa del ocsp.
	 * @return Nodo CertificateValues organizado en una estructura de arbol.
	 */
	public static Element buildCertificateValues(X509Certificate cert, String xadesnamespace, Document doc,
			X509Certificate tsacert, X509Certificate ocspcert, X509Certificate ocsptsa) {
		Element certificateValues;

		Set<TrustAnchor> certs = null;
		// The MIME encoder breaks the output into lines of 76 characters with CRLF. XML
		// base64Binary content tolerates that whitespace, so long certificates become multi-line
		// text.
		Encoder be = Base64.getMimeEncoder();
		String base64cert = null;

		if ("".equalsIgnoreCase(xadesnamespace)) {
			certificateValues = doc.createElement("etsi:CertificateValues");
		} else {
			certificateValues = doc.createElementNS(xadesnamespace, "etsi:CertificateValues");
		}

		// The iteration order of this set decides the order of the EncapsulatedX509Certificate
		// children and their numeric Id suffixes.
		certs = CertificatePathBuilder.trustAnchorBuilder(cert, tsacert, ocspcert, ocsptsa);
		// This Id is a constant, so each document may hold only one node built by this method.
		certificateValues.setAttribute("Id", "CertificateValuesId");

		int i = 0;
		Element encapsulatedX509Certificate;

		for (TrustAnchor trustAnchor : certs) {
			try {
				base64cert = be.encodeToString(trustAnchor.getTrustedCert().getEncoded());

				if ("".equalsIgnoreCase(xadesnamespace)) {
					encapsulatedX509Certificate = doc.createElement("etsi:EncapsulatedX509Certificate");
				} else {
					encapsulatedX509Certificate = doc.createElementNS(xadesnamespace,
							"etsi:EncapsulatedX509Certificate");
				}

				encapsulatedX509Certificate.appendChild(doc.createTextNode(base64cert));
				// i only advances after a certificate encodes. A certificate that fails is skipped
				// and the suffixes stay contiguous: 0, 1, 2 and so on.
				encapsulatedX509Certificate.setAttribute("Id", "EncapsulatedX509CertificateId" + i);
				certificateValues.appendChild(encapsulatedX509Certificate);

				i++;
			} catch (CertificateEncodingException e) {
				LOGGER.fatal("Error contruyendo TrustAnchor (CertificateEncodingException)", e);
			}
		}

		return certificateValues;
	}

	/**
	 * Crea el nodo RevocationValues a partir de un CRL de un documento
	 * autofirmado.
	 * 
	 * @param crl Objeto X509CRL.
	 * @param doc Objeto Document.
	 * @return Nodo RevocationValuesFromCRLfirmado organizado en una estructura de
	 *         arbol.
	 */
	public static Element buildRevocationValuesFromCRL(X509CRL crl, Document doc) {
		// The empty namespace selects the no-namespace "etsi:" element names.
		return buildRevocationValuesFromCRL(crl, "", doc);
	}

	/**
	 * Crea el nodo RevocationValues a partir de un CRL de un documento
	 * autofirmado.
	 * 
	 * @param crl   Objeto X509CRL.
	 * @param doc   Objeto Document.
	 * @param xadesnamespace Namespace de la firma avanzada.
	 * @return Nodo RevocationValuesFromCRLfirmado organizado en una estructura de
	 *         arbol.
	 */
	public static Element buildRevocationValuesFromCRL(X509CRL crl, String xadesnamespace, Document doc) {

		Element revocationValues;
		Element cRLValues;
		Element encapsulatedCRLValue;

		Encoder be = Base64.getMimeEncoder();

		if ("".equalsIgnoreCase(xadesnamespace)) {
			revocationValues = doc.createElement("etsi:RevocationValues");
			cRLValues = doc.createElement("etsi:CRLValues");
			encapsulatedCRLValue = doc.createElement("etsi:EncapsulatedCRLValue");
		} else {
			revocationValues = doc.createElementNS(xadesnamespace, "etsi:RevocationValues");
			cRLValues = doc.createElementNS(xadesnamespace, "etsi:CRLValues");
			encapsulatedCRLValue = doc.createElementNS(xadesnamespace, "etsi:EncapsulatedCRLValue");
		}

		// If getEncoded throws, everything after it in this block is skipped. The caller then gets
		// an empty RevocationValues with no Id attribute.
		try {
			encapsulatedCRLValue.appendChild(doc.createTextNode(be.encodeToString(crl.getEncoded())));
			// buildCompleteRevocationRefsFromCRL points its CRLIdentifier URI at
			// "#RevocationValuesId", so this Id must stay in step with that literal.
			encapsulatedCRLValue.setAttribute("Id", "RevocationValuesId");

			cRLValues.appendChild(encapsulatedCRLValue);

			revocationValues.setAttribute("Id", "RevocationValues");
			revocationValues.appendChild(cRLValues);
		} catch (DOMException e) {
			LOGGER.fatal("Error contruyendo RevocationValuesFromCRL (DOMException)", e);
		} catch (CRLException e) {
			LOGGER.fatal("Error contruyendo RevocationValuesFromCRL (CRLException)", e);
		}
		
		return revocationValues;
	}

	/**
	 * Crea el nodo RevocationValues a partir de OCSP response de un documento
	 * autofirmado.
	 * 
	 * @param ocspresponse Objeto List<OCSPResponse>.
	 * @param doc          Objeto Document.
	 * @return Nodo RevocationValuesFromOCSP organizado en una estructura de arbol.
	 */
	public static Element buildRevocationValuesFromOCSP(List<OCSPResponse> ocspresponse, Document doc) {
		// The empty namespace selects the no-namespace "etsi:" element names.
		return buildRevocationValuesFromOCSP(ocspresponse, "", doc);
	}

	/**
	 * Crea el nodo RevocationValuesFromOCSP a partir de OCSP response de un
	 * documento autofirmado.
	 * 
	 * @param ocspresponse Objeto List<OCSPResponse>.
	 * @param doc          Objeto Document.
	 * @param xadesnamespace        Namespace de la firma avanzada.
	 * @return Nodo RevocationValuesFromOCSP organizado en una estructura de arbol.
	 */
	public static Element buildRevocationValuesFromOCSP(List<OCSPResponse> ocspresponse, String xadesnamespace,
			Document doc) {

		Element revocationValues;
		Element ocspValues;
		Encoder be = Base64.getMimeEncoder();

		revocationValues = doc.createElement("etsi:RevocationValues");
		ocspValues = doc.createElement("etsi:OCSPValues");

		int i = 0;
		Element encapsulatedOCSPValue;

		// The list order fixes the suffix i. buildCompleteRevocationRefsFromOCSP numbers its
		// OCSPIdentifier URIs the same way, so both calls must receive the same list in the same
		// order.
		for (OCSPResponse response : ocspresponse) {
			encapsulatedOCSPValue = doc.createElement("etsi:EncapsulatedOCSPValue");
			encapsulatedOCSPValue.appendChild(doc.createTextNode(be.encodeToString(response.getBytes())));
			// The result is RevocationValuesId0, RevocationValuesId1 and so on, matching
			// "#RevocationValuesId" + i in the OCSP refs.
			encapsulatedOCSPValue.setAttribute("Id", "RevocationValuesId" + i);
			ocspValues.appendChild(encapsulatedOCSPValue);
			i++;
		}

		// An empty list still yields RevocationValues holding an empty OCSPValues.
		revocationValues.appendChild(ocspValues);
		return revocationValues;
	}

	/**
	 * Crea el nodo SignatureTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsresponse TSReponse de la respuesta.
	 * @param doc        Objeto Document.
	 * @return Nodo SignatureTimeStamp organizado en una estructura de arbol.
	 */
	public static Element buildSignatureTimeStamp(TSResponse tsresponse, Document doc) {
		// Empty prefixes select no-namespace names, and the SignatureValue lookup then goes by
		// plain tag name.
		return buildSignatureTimeStamp(tsresponse, doc, "", "", "", "");
	}

	/**
	 * Crea el nodo SignatureTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsresponse        TSReponse de la respuesta.
	 * @param doc               Objeto Document.
	 * @param nsDsigUri  URI del namespace del documento a firmar.
	 * @param nsDsigPrefix Prefijo del namespace del documento a firmar.
	 * @param nsEtsiUri    URI del nombre del namespace de la Firma Avanzada.
	 * @param nsEtsiPrefix Prefijo del nombre del namespace de la Firma Avanzada.
	 * @return Nodo SignatureTimeStamp organizado en una estructura de arbol.
	 */
	public static Element buildSignatureTimeStamp(TSResponse tsresponse, Document doc, String nsDsigUri,
			String nsDsigPrefix, String nsEtsiUri, String nsEtsiPrefix) {
		Element include;
		Element encapsulatedTimeStamp;
		Element signatureTimeStamp;
		Element canonicalizationMethod;

		NodeList signatureValueList;

		Element signatureValue;
		String signatureValueId;
		Encoder be = Base64.getMimeEncoder();

		// The choice of names depends on the etsi prefix alone. When it is set, the dsig prefix
		// may still be empty, giving an unprefixed CanonicalizationMethod in the dsig namespace.
		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			signatureTimeStamp = doc.createElement("etsi:SignatureTimeStamp");
			include = doc.createElement("etsi:Include");
			encapsulatedTimeStamp = doc.createElement("etsi:EncapsulatedTimeStamp");
			canonicalizationMethod = doc.createElement("CanonicalizationMethod");
		} else {
			signatureTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":SignatureTimeStamp");
			include = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
			encapsulatedTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":EncapsulatedTimeStamp");
			if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
				canonicalizationMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":CanonicalizationMethod");
			} else {
				canonicalizationMethod = doc.createElementNS(nsDsigUri, "CanonicalizationMethod");
			}
		}

		// This is the inclusive XML canonicalization 1.0 algorithm URI.
		canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
		// sigAndRefsTimeStamp refers to this Id as "#signatureTimeStampId".
		signatureTimeStamp.setAttribute("Id", "signatureTimeStampId");

		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			// Without a namespace only elements literally named "SignatureValue" match. A prefixed
			// one such as "ds:SignatureValue" would not be found here.
			signatureValueList = doc.getElementsByTagName("SignatureValue");
		} else {
			signatureValueList = doc.getElementsByTagNameNS(nsDsigUri, "SignatureValue");
		}

		// Obtenemos la firma enveloped del certificado...
		signatureValue = (Element) signatureValueList.item(0);
		// ...y su id
		signatureValueId = signatureValue.getAttribute("Id");

		// If the SignatureValue has no Id, getAttribute returns "", and the URI becomes "#".
		include.setAttribute("URI", "#" + signatureValueId);
		encapsulatedTimeStamp.appendChild(doc.createTextNode(be.encodeToString(tsresponse.getEncodedToken())));

		// Children go in the order Include, CanonicalizationMethod, EncapsulatedTimeStamp.
		signatureTimeStamp.appendChild(include);
		signatureTimeStamp.appendChild(canonicalizationMethod);
		signatureTimeStamp.appendChild(encapsulatedTimeStamp);

		return signatureTimeStamp;
	}

	/**
	 * Crea el nodo CompleteCertificateRefs de un documento XML autofirmado.
	 * 
	 * @param signcert   Certificado firmado.
	 * @param doc        Objeto Document.
	 * @param tsacert    Certificado de tsa.
	 * @param ocspcert   Certificado de ocsp.
	 * @param ocsptsa    Certificado de tsa del ocsp.
	 * @return Nodo Element organizado en una estructura de arbol.
	 */
	public static Element buildCompleteCertificateRefs(X509Certificate signcert, Document doc, X509Certificate tsacert,
			X509Certificate ocspcert, X509Certificate ocsptsa) {
		// Empty prefixes and URIs select the no-namespace "etsi:" and plain dsig names.
		return buildCompleteCertificateRefs(signcert, doc, tsacert, ocspcert, ocsptsa, "", "", "", "");
	}

	/**
	 * Crea el nodo CompleteCertificateRefs de un documento XML autofirmado.
	 * 
	 * @param signcert   Certificado firmado.
	 * @param doc        Objeto Document.
	 * @param tsacert    Certificado de timestamp.
	 * @param ocspcert   Certificado de ocsp.
	 * @param ocsptsa    Certificado de tsa del ocsp.
	 * @param nsDsigPrefix Prefijo del nombre del namespace del documento a firmar.
	 * @param nsDsigUri URI del nombre del namespace del documento a firmar.
	 * @param nsEtsiPrefix     Namespace Firma Avanzada.
	 * @param nsEtsiUri        URI del nombre del namespace de la Firma Avanzada.
	 * @return Nodo CompleteCertificateRefs organizado en una estructura de arbol.
	 */
	public static Element buildCompleteCertificateRefs(X509Certificate signcert, Document doc, X509Certificate tsacert,
			X509Certificate ocspcert, X509Certificate ocsptsa, String nsDsigUri, String nsDsigPrefix, String nsEtsiUri,
			String nsEtsiPrefix) {
		Element completeCertificateRefs;
		Element cert;
		Element certDigest;
		Element digestValue;
		Element digestMethod;
		Element x509SerialNumber;
		Element issuerSerial;
		Element x509IssuerName;
		Element certRefs;
		Encoder be = Base64.getMimeEncoder();
		MessageDigest md = null;

		Set<TrustAnchor> certs = null;

		if (nsEtsiPrefix.equalsIgnoreCase("")) {
			completeCertificateRefs = doc.createElement("etsi:CompleteCertificateRefs");
			certRefs = doc.createElement("etsi:CertRefs");
		} else {
			completeCertificateRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CompleteCertificateRefs");
			certRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CertRefs");
		}

		// This is the same set builder used by buildCertificateValues, so each Cert here
		// corresponds to an EncapsulatedX509Certificate there.
		certs = CertificatePathBuilder.trustAnchorBuilder(signcert, tsacert, ocspcert, ocsptsa);
		for (TrustAnchor trustAnchor : certs) {
			try {
				try {
					// A fresh digest is taken per certificate, so no state carries over from the
					// previous one.
					md = MessageDigest.getInstance("SHA1");
				} catch (NoSuchAlgorithmException e) {
					LOGGER.fatal("Error contruyendo CompleteCertificateRefs (NoSuchAlgorithmException): ", e);
				}
				// The digest covers the full DER encoding of the certificate. The DigestMethod
				// written below must keep naming SHA-1 to match it.
				md.update(trustAnchor.getTrustedCert().getEncoded());
				String certhash = be.encodeToString(md.digest());

				if ("".equalsIgnoreCase(nsEtsiPrefix)) {
					cert = doc.createElement("etsi:Cert");
					certDigest = doc.createElement("etsi:CertDigest");
					issuerSerial = doc.createElement("etsi:IssuerSerial");
					digestMethod = doc.createElement("DigestMethod");
					digestValue = doc.createElement("DigestValue");
					x509IssuerName = doc.createElement("X509IssuerName");
					x509SerialNumber = doc.createElement("X509SerialNumber");
				} else {
					cert = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Cert");
					certDigest = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CertDigest");
					issuerSerial = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":IssuerSerial");

					if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
						digestMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestMethod");
						digestValue = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestValue");
						x509IssuerName = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":X509IssuerName");
						x509SerialNumber = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":X509SerialNumber");
					} else {
						digestMethod = doc.createElementNS(nsDsigUri, "DigestMethod");
						digestValue = doc.createElementNS(nsDsigUri, "DigestValue");
						x509IssuerName = doc.createElementNS(nsDsigUri, "X509IssuerName");
						x509SerialNumber = doc.createElementNS(nsDsigUri, "X509SerialNumber");
					}
				}

				String id = null;
				try {
					MessageDigest md2 = MessageDigest.getInstance("MD5");

					byte[] idb = md2.digest(
							trustAnchor.getTrustedCert().getPublicKey().getEncoded());

					Base64.Encoder bee = Base64.getMimeEncoder();
					id = bee.encodeToString(idb);
					// Removing '+', '/' and '=' leaves letters and digits for the "#_" fragment.
					// For example, 16 MD5 bytes encode to 24 characters ending in "==" and come
					// out at 22 characters or fewer.
					id = id.replaceAll("\\+", "");
					id = id.replaceAll("/", "");
					id = id.replaceAll("=", "");
				} catch (NoSuchAlgorithmException e) {
					LOGGER.fatal("NoSuchAlgorithmException", e);
				} catch (Exception e) {
					LOGGER.fatal("IOException", e);
				}
				cert.setAttribute("URI", "#_" + id);

				// The serial is written as a decimal BigInteger string, which is the form
				// X509SerialNumber expects.
				x509SerialNumber.appendChild(doc.createTextNode(trustAnchor.getTrustedCert().getSerialNumber().toString()));
				// RFC2253 gives the comma-separated DN form, with the most specific RDN first.
				x509IssuerName.appendChild(doc.createTextNode(trustAnchor.getTrustedCert().getIssuerX500Principal().getName("RFC2253")));

				// This must name the same algorithm as the MessageDigest above.
				digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");

				digestValue.appendChild(doc.createTextNode(certhash));

				// IssuerSerial lists X509IssuerName before X509SerialNumber, and Cert lists
				// CertDigest before IssuerSerial, following the XAdES schema sequence.
				issuerSerial.appendChild(x509IssuerName);
				issuerSerial.appendChild(x509SerialNumber);

				certDigest.appendChild(digestMethod);
				certDigest.appendChild(digestValue);

				cert.appendChild(certDigest);
				cert.appendChild(issuerSerial);

				certRefs.appendChild(cert);
			} catch (CertificateEncodingException e) {
				LOGGER.fatal("Error contruyendo TrustAnchor (CertificateEncodingException): ", e);
			}
		}

		completeCertificateRefs.appendChild(certRefs);
		completeCertificateRefs.setAttribute("Id", "CompleteCertificateRefsID");
		// Marking Id as an ID attribute lets "#CompleteCertificateRefsID" resolve through
		// getElementById, which RefsOnlyTimeStamp and SigAndRefsTimeStamp rely on.
		completeCertificateRefs.setIdAttribute("Id", true);
		return completeCertificateRefs;
	}

	/**
	 * Crea el nodo CompleteRevocationRefs de un documento XML autofirmado a partir
	 * del x509crl de un CRL.
	 * 
	 * @param crl  X509CRL del CRL.
	 * @param doc  Objeto Document.
	 * @return Nodo CompleteRevocationRefs organizado en una estructura de arbol.
	 */
	public static Element buildCompleteRevocationRefsFromCRL(X509CRL crl, Document doc) {
		// Empty prefixes and URIs select the no-namespace "etsi:" and plain dsig names.
		return buildCompleteRevocationRefsFromCRL(crl, doc, "", "", "", "");
	}

	/**
	 * Crea el nodo CompleteRevocationRefs de un documento XML autofirmado a partir
	 * del x509crl de un CRL.
	 * 
	 * @param crl  X509CRL del CRL.
	 * @param doc  Objeto Document.
	 * @param nsDsigPrefix Prefijo del nombre del namespace del documento a firmar.
	 * @param nsDsigUri URI del nombre del namespace del documento a firmar.
	 * @param nsEtsiPrefix     Namespace Firma Avanzada.
	 * @param nsEtsiUri        URI del nombre del namespace de la Firma Avanzada.
	 * @return Nodo CompleteRevocationRefs organizado en una estructura de arbol.
	 */
	public static Element buildCompleteRevocationRefsFromCRL(X509CRL crl, Document doc, String nsDsigUri, String nsDsigPrefix,
			String nsEtsiUri, String nsEtsiPrefix) {
		Element completeRevocationRefs;
		Element cRLRefs;
		Element cRLRef;
		Element cRLIdentifier;
		Element digestAlgAndValue;
		Element digestValue;
		Element digestMethod;
		Element number;
		Element issueTime;
		Element issuer;
		Encoder be = Base64.getMimeEncoder();
		MessageDigest md = null;
		// -1 stays as the written Number whenever the CRL number cannot be read.
		int numberValue = -1;

		try {
			byte[] crlNumberExt = crl.getExtensionValue("2.5.29.20");
			if (crlNumberExt != null) {
				DerInputStream s = new DerInputStream(crlNumberExt);
				DerValue value = new DerValue(s.getOctetString());

				// getInteger yields an int, so the number is only written when the parse succeeds.
				numberValue = value.getInteger();
			}
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		}

		try {
			md = MessageDigest.getInstance("SHA1");
		} catch (NoSuchAlgorithmException e) {
			LOGGER.fatal("Error contruyendo CompleteRevocationRefsFromCRL(NoSuchAlgorithmException):", e);
		}

		try {
			// The digest covers the CRL's full DER encoding, the same bytes that
			// buildRevocationValuesFromCRL base64-encodes.
			md.update(crl.getEncoded());
		} catch (CRLException e) {
			LOGGER.fatal("Error contruyendo CompleteRevocationRefsFromCRL(CRLException)", e);
		}

		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			completeRevocationRefs = doc.createElement("etsi:CompleteRevocationRefs");
			cRLRefs = doc.createElement("etsi:CRLRefs");
			cRLRef = doc.createElement("etsi:CRLRef");
			digestAlgAndValue = doc.createElement("etsi:DigestAlgAndValue");
			cRLIdentifier = doc.createElement("etsi:CRLIdentifier");
			issuer = doc.createElement("etsi:Issuer");
			issueTime = doc.createElement("etsi:IssueTime");
			number = doc.createElement("etsi:Number");
			digestMethod = doc.createElement("DigestMethod");
			digestValue = doc.createElement("DigestValue");
		} else {
			completeRevocationRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CompleteRevocationRefs");
			cRLRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CRLRefs");
			cRLRef = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CRLRef");
			digestAlgAndValue = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":DigestAlgAndValue");
			cRLIdentifier = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CRLIdentifier");
			issuer = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Issuer");
			issueTime = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":IssueTime");
			number = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Number");

			if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
				digestMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestMethod");
				digestValue = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestValue");
			} else {
				digestMethod = doc.createElementNS(nsDsigUri, "DigestMethod");
				digestValue = doc.createElementNS(nsDsigUri, "DigestValue");
			}
		}

		digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");

		// digest() is read only here, after update has run on the CRL bytes.
		digestValue.appendChild(doc.createTextNode(be.encodeToString(md.digest())));
		issuer.appendChild(doc.createTextNode(crl.getIssuerX500Principal().getName("RFC2253")));
		// IssueTime uses the CRL's thisUpdate, formatted with a colon in the offset by parseDate.
		issueTime.appendChild(doc.createTextNode(parseDate(crl.getThisUpdate())));
		number.appendChild(doc.createTextNode(numberValue + ""));

		// This targets the fixed Id "RevocationValuesId" set on EncapsulatedCRLValue in
		// buildRevocationValuesFromCRL.
		cRLIdentifier.setAttribute("URI", "#RevocationValuesId");

		cRLIdentifier.appendChild(issuer);
		cRLIdentifier.appendChild(issueTime);
		cRLIdentifier.appendChild(number);

		digestAlgAndValue.appendChild(digestMethod);
		digestAlgAndValue.appendChild(digestValue);

		// CRLRef lists DigestAlgAndValue before CRLIdentifier, following the XAdES schema
		// sequence.
		cRLRef.appendChild(digestAlgAndValue);
		cRLRef.appendChild(cRLIdentifier);

		cRLRefs.appendChild(cRLRef);

		completeRevocationRefs.appendChild(cRLRefs);
		completeRevocationRefs.setAttribute("Id", "CompleteRevocationRefsID");
		// The OCSP variant uses the same Id, so a document holds refs from only one of the two
		// builders.
		completeRevocationRefs.setIdAttribute("Id", true);

		return completeRevocationRefs;
	}

	/**
	 * Crea el nodo CompleteRevocationRefs de un documento XML autofirmado a partir
	 * del Onces de un OCSP.
	 * 
	 * @param ocpsResponse Respuesta OCSP.
	 * @param doc          Objeto Document.
	 * @param version      Version.
	 * @return Nodo CompleteRevocationRefs organizado en una estructura de arbol.
	 */
	public static Element buildCompleteRevocationRefsFromOCSP(List<OCSPResponse> ocpsResponse, Document doc, String version) {
		// Empty prefixes and URIs select the no-namespace "etsi:" and plain dsig names.
		return buildCompleteRevocationRefsFromOCSP(ocpsResponse, doc, version, "", "", "", "");
	}

	/**
	 * Crea el nodo CompleteRevocationRefs de un documento XML autofirmado a partir
	 * del Onces de un OCSP.
	 * 
	 * @param ocpsResponse Respuesta OCSP.
	 * @param doc             Objeto Document.
	 * @param version         Version.
	 * @param nsDsigPrefix Prefijo del nombre del namespace del documento a firmar.
	 * @param nsDsigUri    URI del nombre del namespace del documento a firmar.
	 * @param nsEtsiPrefix 	  Namespace Firma Avanzada.
	 * @param nsEtsiUri    URI del nombre del namespace de la Firma Avanzada.
	 * @return Nodo CompleteRevocationRefs organizado en una estructura de arbol.
	 */
	public static Element buildCompleteRevocationRefsFromOCSP(List<OCSPResponse> ocpsResponse, Document doc, String version, String nsDsigUri,
			String nsDsigPrefix, String nsEtsiUri, String nsEtsiPrefix) {
		Element completeRevocationRefs;
		Element oCSPRefs;
		Element oCSPRef;
		Element oCSPIdentifier;
		Element digestAlgAndValue;
		Element digestValue;
		Element digestMethod;
		Element producedAt;
		Element responderID;
		Element byName;
		Encoder be = Base64.getMimeEncoder();
		MessageDigest md = null;

		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			completeRevocationRefs = doc.createElement("etsi:CompleteRevocationRefs");
			oCSPRefs = doc.createElement("etsi:OCSPRefs");
		} else {
			completeRevocationRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":CompleteRevocationRefs");
			oCSPRefs = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":OCSPRefs");
		}

		int i = 0;

		X500Principal objPrincipal;

		for (OCSPResponse response : ocpsResponse) {
			try {
				md = MessageDigest.getInstance("SHA1");
			} catch (NoSuchAlgorithmException e) {
				LOGGER.fatal("Error contruyendo CompleteRevocationRefsFromCRL(NoSuchAlgorithmException): ", e);
			}
			// The digest covers the raw response bytes, the same bytes
			// buildRevocationValuesFromOCSP encapsulates.
			md.update(response.getBytes());

			if (nsEtsiPrefix.equalsIgnoreCase("")) {
				oCSPRef = doc.createElement("etsi:OCSPRef");
				digestAlgAndValue = doc.createElement("etsi:DigestAlgAndValue");
				oCSPIdentifier = doc.createElement("etsi:OCSPIdentifier");
				responderID = doc.createElement("etsi:ResponderID");
				byName = doc.createElement("etsi:ByName");
				producedAt = doc.createElement("etsi:ProducedAt");
				digestMethod = doc.createElement("DigestMethod");
				digestValue = doc.createElement("DigestValue");
			} else {
				oCSPRef = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":OCSPRef");
				digestAlgAndValue = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":DigestAlgAndValue");
				oCSPIdentifier = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":OCSPIdentifier");
				responderID = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":ResponderID");
				byName = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":ByName");
				producedAt = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":ProducedAt");

				if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
					digestMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestMethod");
					digestValue = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":DigestValue");
				} else {
					digestMethod = doc.createElementNS(nsDsigUri, "DigestMethod");
					digestValue = doc.createElementNS(nsDsigUri, "DigestValue");
				}
			}

			digestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
			digestValue.appendChild(doc.createTextNode(be.encodeToString(md.digest())));

			try {
				// The responder name is read from its "x500principal" entry. On an IOException the
				// error is logged and ByName stays empty.
				objPrincipal = (X500Principal) response.getResponderName().get("x500principal");
				byName.appendChild(doc.createTextNode(objPrincipal.getName("RFC2253")));
			} catch (DOMException e) {
				LOGGER.fatal("DOMException e", e);
			} catch (IOException e) {
				LOGGER.fatal("IOException e", e);
			}

			// ProducedAt comes from the response's producedAt time, formatted by parseDate.
			producedAt.appendChild(doc.createTextNode(parseDate(response.getProducedAtDate())));

			// The suffix i must match the index used for the Id in buildRevocationValuesFromOCSP,
			// so both must receive the same list order.
			oCSPIdentifier.setAttribute("URI", "#RevocationValuesId" + i);

			responderID.appendChild(byName);

			oCSPIdentifier.appendChild(responderID);
			oCSPIdentifier.appendChild(producedAt);

			digestAlgAndValue.appendChild(digestMethod);
			digestAlgAndValue.appendChild(digestValue);

			// OCSPRef lists OCSPIdentifier before DigestAlgAndValue, following the XAdES schema
			// sequence.
			oCSPRef.appendChild(oCSPIdentifier);
			oCSPRef.appendChild(digestAlgAndValue);

			oCSPRefs.appendChild(oCSPRef);

			i++;
		}

		completeRevocationRefs.appendChild(oCSPRefs);
		completeRevocationRefs.setAttribute("Id", "CompleteRevocationRefsID");
		// The Id is registered as an ID attribute so "#CompleteRevocationRefsID" resolves through
		// getElementById.
		completeRevocationRefs.setIdAttribute("Id", true);

		return completeRevocationRefs;
	}

	/**
	 * Crea el nodo RefsOnlyTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsaresponse Respuesta de la Tsa.
	 * @param doc         Objeto Document.
	 * @return Nodo RefsOnlyTimeStamp organizado en una estructura de arbol.
	 */
	public static Element buildRefsOnlyTimeStamp(TSResponse tsaresponse, Document doc) {
		// Empty prefixes select unprefixed element names with no namespace.
		return buildRefsOnlyTimeStamp(tsaresponse, doc, "", "", "", "");
	}

	/**
	 * Crea el nodo RefsOnlyTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsaresponse       Respuesta de la Tsa.
	 * @param doc               Objeto Document.
	 * @param nsDsigPrefix Prefijo del nombre del namespace del documento a firmar.
	 * @param nsDsigUri    URI del nombre del namespace del documento a firmar.
	 * @param nsEtsiPrefix     Namespace Firma Avanzada.
	 * @param nsEtsiUri        URI del nombre del namespace de la Firma Avanzada.
	 * @return Nodo RefsOnlyTimeStamp organizado en una estructura de arbol.
	 */
	public static Element buildRefsOnlyTimeStamp(TSResponse tsaresponse, Document doc, String nsDsigUri, String nsDsigPrefix,
			String nsEtsiUri, String nsEtsiPrefix) {
		Element refsOnlyTimeStamp;
		Element includeRevocation;
		Element includeCerts;
		Element encapsulatedTimeStamp;
		Element canonicalizationMethod;
		Encoder be = Base64.getMimeEncoder();

		// When a prefix is set, the XAdES elements use the etsi namespace and
		// CanonicalizationMethod uses the dsig namespace.
		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			refsOnlyTimeStamp = doc.createElement("RefsOnlyTimeStamp");
			includeRevocation = doc.createElement("Include");
			includeCerts = doc.createElement("Include");
			canonicalizationMethod = doc.createElement("CanonicalizationMethod");
			encapsulatedTimeStamp = doc.createElement("EncapsulatedTimeStamp");
		} else {
			if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
				refsOnlyTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":RefsOnlyTimeStamp");
				includeRevocation = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
				includeCerts = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
				canonicalizationMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":CanonicalizationMethod");
				encapsulatedTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":EncapsulatedTimeStamp");
			} else {
				refsOnlyTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":RefsOnlyTimeStamp");
				includeRevocation = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
				includeCerts = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
				canonicalizationMethod = doc.createElementNS(nsDsigUri, "CanonicalizationMethod");
				encapsulatedTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":EncapsulatedTimeStamp");
			}
		}

		// These targets are the Ids set by buildCompleteCertificateRefs and by the
		// CompleteRevocationRefs builders.
		includeCerts.setAttribute("URI", "#CompleteCertificateRefsID");
		includeRevocation.setAttribute("URI", "#CompleteRevocationRefsID");

		canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
		encapsulatedTimeStamp.appendChild(doc.createTextNode(be.encodeToString(tsaresponse.getEncodedToken())));

		// Children go in the order certificate refs Include, revocation refs Include,
		// CanonicalizationMethod, EncapsulatedTimeStamp.
		refsOnlyTimeStamp.appendChild(includeCerts);
		refsOnlyTimeStamp.appendChild(includeRevocation);
		refsOnlyTimeStamp.appendChild(canonicalizationMethod);
		refsOnlyTimeStamp.appendChild(encapsulatedTimeStamp);
		return refsOnlyTimeStamp;
	}

	/**
	 * Crea el nodo SigAndRefsTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsaresponse Respuesta de la Tsa.
	 * @param doc         Objeto Document.
	 * @param version     Version.
	 * @return Nodo SigAndRefsTimeStamp organizado en una estructura de arbol.
	 */
	public static Element sigAndRefsTimeStamp(TSResponse tsaresponse, Document doc, String version) {
		// Empty prefixes select the no-namespace "etsi:" names.
		return sigAndRefsTimeStamp(tsaresponse, doc, version, "", "", "", "");
	}

	/**
	 * Crea el nodo SigAndRefsTimeStamp de un documento XML autofirmado.
	 * 
	 * @param tsresponse        Respuesta de la Tsa.
	 * @param doc               Objeto Document.
	 * @param version           Versión.
	 * @param nsDsigUri  URI del namespace del documento a firmar.
	 * @param nsDsigPrefix Prefijo del namespace del documento a firmar.
	 * @param nsEtsiUri    URI del nombre del namespace de la Firma Avanzada.
	 * @param nsEtsiPrefix Prefijo del nombre del namespace de la Firma Avanzada.
	 * @return Nodo SigAndRefsTimeStamp organizado en una estructura de arbol.
	 */
	public static Element sigAndRefsTimeStamp(TSResponse tsresponse, Document doc, String version, String nsDsigUri,
			String nsDsigPrefix, String nsEtsiUri, String nsEtsiPrefix) {
		Element sigAndRefsTimeStamp;
		Element include_0;
		Element include_1;
		Element include_2;
		Element include_3;
		Element encapsulatedTimeStamp;
		Element canonicalizationMethod;
		Encoder be = Base64.getMimeEncoder();

		if ("".equalsIgnoreCase(nsEtsiPrefix)) {
			sigAndRefsTimeStamp = doc.createElement("etsi:SigAndRefsTimeStamp");
			include_0 = doc.createElement("etsi:Include");
			include_1 = doc.createElement("etsi:Include");
			include_2 = doc.createElement("etsi:Include");
			include_3 = doc.createElement("etsi:Include");
			encapsulatedTimeStamp = doc.createElement("etsi:EncapsulatedTimeStamp");
			canonicalizationMethod = doc.createElement("CanonicalizationMethod");
		} else {
			sigAndRefsTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":SigAndRefsTimeStamp");
			include_0 = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
			include_1 = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
			include_2 = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
			include_3 = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":Include");
			encapsulatedTimeStamp = doc.createElementNS(nsEtsiUri, nsEtsiPrefix + ":EncapsulatedTimeStamp");

			if (nsDsigPrefix != null && !nsDsigPrefix.equals("")) {
				canonicalizationMethod = doc.createElementNS(nsDsigUri, nsDsigPrefix + ":CanonicalizationMethod");
			} else {
				canonicalizationMethod = doc.createElementNS(nsDsigUri, "CanonicalizationMethod");
			}
		}

		canonicalizationMethod.setAttribute("Algorithm", "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
		// This Id is a constant, so each document holds at most one node from this method.
		sigAndRefsTimeStamp.setAttribute("Id", "sigAndRefsTimeStampId");

		// These targets are Ids fixed elsewhere: SignedInfo, signatureTimeStampId,
		// CompleteCertificateRefsID and CompleteRevocationRefsID.
		include_0.setAttribute("URI", "#idSignedInfo");
		include_1.setAttribute("URI", "#signatureTimeStampId");
		include_2.setAttribute("URI", "#CompleteCertificateRefsID");
		include_3.setAttribute("URI", "#CompleteRevocationRefsID");

		encapsulatedTimeStamp.appendChild(doc.createTextNode(be.encodeToString(tsresponse.getEncodedToken())));

		sigAndRefsTimeStamp.appendChild(include_0);
		sigAndRefsTimeStamp.appendChild(include_1);
		sigAndRefsTimeStamp.appendChild(include_2);
		sigAndRefsTimeStamp.appendChild(include_3);
		sigAndRefsTimeStamp.appendChild(canonicalizationMethod);
		sigAndRefsTimeStamp.appendChild(encapsulatedTimeStamp);
		return sigAndRefsTimeStamp;
	}

	/**
	 * Convierte una fecha.
	 * 
	 * @param date Date.
	 * @return Fecha parseada a un String.
	 */
	private static String parseDate(Date date) {
		// The "Z" pattern writes the zone offset as four digits with a sign and no colon, for
		// example "+0100".
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("ES_es"));
		String fecha = sdf2.format(date);

		// A colon is placed before the last two characters, so "+0100" becomes "+01:00", the
		// xsd:dateTime offset form. The formatted string always ends with that five-character
		// offset.
		fecha = fecha.substring(0, fecha.length() - 2) + ":"
				+ fecha.substring(fecha.length() - 2, fecha.length());
		return fecha;
	}

	/**
	 * Parsea el prefijo de un namespace.
	 * 
	 * @param document     Namespace del documento a firmar.
	 * @param namespaceUri Nombre del namespace de la firma Avanzada.
	 * @return Prefijo del namespace.
	 */
	public static String getNamespacePrefix(String document, String namespaceUri) {
		String namespacePrefix = null;
		// The URI is quoted so its dots and slashes match literally. Only double-quoted xmlns
		// declarations are matched, and a null URI is searched for as the text "null".
		Pattern p = Pattern.compile("xmlns(:(\\w+))?=\"" + Pattern.quote(String.valueOf(namespaceUri)) + "\"");
		Matcher m = p.matcher(document);
		// Every declaration of the URI is visited, and the last one found wins.
		while (m.find()) {
			if (null != m.group(2)) {
				namespacePrefix = m.group(2);
			} else {
				// A default declaration (xmlns="...") yields "". If no declaration is found, null
				// is returned.
				namespacePrefix = "";
			}
			LOGGER.info("Found: " + namespaceUri + " - Namespace prefix: " + namespacePrefix);
		}
		return namespacePrefix;
	}

	/**
	 * Formatea la fecha actual.
	 * 
	 * @param args argumentos.
	 */
	public static void main(String[] args) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+01:00");
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("ES_es"));
		String fecha = sdf2.format(new Date());
		fecha = fecha.substring(0, fecha.length() - 2) + ":"
				+ fecha.substring(fecha.length() - 2, fecha.length());
	}
}
