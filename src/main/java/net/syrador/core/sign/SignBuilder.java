/*
 * Builds the qualifying-properties block of an XAdES-style enveloped XML signature for an invoice,
 * then signs a DOM document with it. A caller first gets a QualifyingProperties element from
 * createSignNodes, holding the signing time, certificate digest, issuer and serial, a signature
 * policy chosen by the TicketBAI flag and the issuer's tax authority, and the signer role. That
 * element is then passed to signDocument, which wraps it in an Object inside the signature. Fixed
 * Ids tie the two steps together: idSignedProperties and idKeyInfo are referenced from SignedInfo,
 * and Target names idSignature. A main method validates a sample file against local schemas.
 */
package net.syrador.core.sign;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.axis.encoding.Base64;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class SignBuilder {
	
	/**
	 * Logger para SignBuilder
	 */
	private static final Logger LOGGER = LogManager
			.getLogger(SignBuilder.class);
	
	/**
	 * Only static members exist, so no instances are created.
	 */
	private SignBuilder() {
		super();
	}
	
	/**
	 * The returned element is owned by document but not yet attached anywhere. factura is only
	 * dereferenced when isTicketBai is true, through its issuer's competent-authority code.
	 */
	public static Element createSignNodes(boolean isAdvancedSign,
			Document document, X509Certificate x509Certificate, boolean isTicketBai, Factura factura) {
		Element elQualifProp = document
				.createElement("etsi:QualifyingProperties");
		Element elSignedSignatureProperties = document
				.createElement("etsi:SignedSignatureProperties");
		Element elSignedProperties = document
				.createElement("etsi:SignedProperties");
		elSignedProperties.setAttribute("Id", "idSignedProperties");
		// Registering Id as a DOM ID lets the "#idSignedProperties" reference in signDocument
		// resolve to this element while signing.
		elSignedProperties.setIdAttribute("Id", true);

		Element elUnSignedProperties = document
				.createElement("etsi:UnsignedProperties");
		elUnSignedProperties.setAttribute("Id", "idUnSignedProperties");
		elUnSignedProperties.setIdAttribute("Id", true);

		Element elTime = document.createElement("etsi:SigningTime");
		// The signing time is the current moment, formatted by parseDate with a colon in the zone
		// offset.
		elTime.appendChild(document.createTextNode(parseDate(new Date())));
		elSignedSignatureProperties.appendChild(elTime);

		// Cert Digest
		Element elCDDigestMethod = document.createElement("DigestMethod");
		elCDDigestMethod.setAttribute("Algorithm",
				"http://www.w3.org/2001/04/xmlenc#sha256");
		byte[] digestedX509Certificate;
		// The certificate digest is SHA-256 over its DER encoding, then Base64-encoded below; any
		// failure here becomes an unchecked exception.
		try {
			byte[] encodedX509Certificate = x509Certificate.getEncoded();
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			digestedX509Certificate = messageDigest.digest(encodedX509Certificate);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

		String b64X509Certificate = Base64
				.encode(digestedX509Certificate);

		Element elCDDigestValue = document.createElement("DigestValue");

		elCDDigestValue.setTextContent(b64X509Certificate);

		Element elCertDigest = document.createElement("etsi:CertDigest");
		elCertDigest.appendChild(elCDDigestMethod);
		elCertDigest.appendChild(elCDDigestValue);

		// IssuerSerial
		Principal issuerDN = x509Certificate.getIssuerDN();

		// Aquí cogemos el X509IssuerName que es el DN completo
		String issuerName = issuerDN.getName();

		Element elX509IssuerName = document.createElement("X509IssuerName");
		elX509IssuerName.setTextContent(issuerName);

		Element elX509SerialNumber = document
				.createElement("X509SerialNumber");
		// The serial number is written as a decimal string from the certificate's BigInteger.
		elX509SerialNumber.setTextContent(x509Certificate.getSerialNumber()
				.toString());

		Element elIssuerSerial = document.createElement("etsi:IssuerSerial");
		elIssuerSerial.appendChild(elX509IssuerName);
		elIssuerSerial.appendChild(elX509SerialNumber);

		Element elCert = document.createElement("etsi:Cert");
		elCert.appendChild(elCertDigest);
		elCert.appendChild(elIssuerSerial);

		Element elSigningCertificate = document
				.createElement("etsi:SigningCertificate");
		elSigningCertificate.appendChild(elCert);
		elSignedSignatureProperties.appendChild(elSigningCertificate);

		// SignaturePolicyIdentifier
		Element elPolicy = document
				.createElement("etsi:SignaturePolicyIdentifier");

		Element elSignaturePolicyId = document
				.createElement("etsi:SignaturePolicyId");
		Element elSigPolicyId = document.createElement("etsi:SigPolicyId");
		Element elIdentifier = document.createElement("etsi:Identifier");
		// A null authority code on the issuer is looked up as 0. If the code matches none of DFA,
		// DFB or DFG, the Identifier gets no text.
		if(isTicketBai) {
			if(AdmonTribCompetenteType.DFA == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
							.getAdmonTribCompetente() == null ? 0 : factura
							.getEmisor().getAdmonTribCompetente()))
				elIdentifier.appendChild(document
						.createTextNode("https://ticketbai.araba.eus/tbai/sinadura/"));
		else if(AdmonTribCompetenteType.DFB == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
				.getAdmonTribCompetente() == null ? 0 : factura
				.getEmisor().getAdmonTribCompetente()))
		elIdentifier.appendChild(document
				.createTextNode("https://www.batuz.eus/fitxategiak/batuz/ticketbai/sinadura_elektronikoaren_zehaztapenak_especificaciones_de_la_firma_electronica_v1_0.pdf"));
		else if(AdmonTribCompetenteType.DFG == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
				.getAdmonTribCompetente() == null ? 0 : factura
				.getEmisor().getAdmonTribCompetente()))
			elIdentifier.appendChild(document
					.createTextNode("https://www.gipuzkoa.eus/ticketbai/sinadura"));
		} else {
			// Without TicketBAI, the Syrador policy document is named.
			elIdentifier.appendChild(document
				.createTextNode("http://www.syrador.es/politica_de_firma_formato_syrador/politica_de_firma_formato_syrador_v3_1.pdf"));
		}

		Element elDescription = document.createElement("etsi:Description");
		if(isTicketBai) {
			elDescription
			.appendChild(document
					.createTextNode("TicketBAI sinadura-politika / Política de firma TicketBAI"));
		} else {
			elDescription
			.appendChild(document
					.createTextNode("Política de firma electrónica para facturación electrónica con formato Syrador"));
		}

		Element elSigPolicyHash = document.createElement("etsi:SigPolicyHash");
		Element elDigestMethod = document.createElement("DigestMethod");
		// TicketBAI policies are hashed with SHA-256 and the Syrador policy with SHA-1. Each
		// fixed DigestValue below belongs to the policy document named in the matching Identifier
		// branch, so changing an identifier or algorithm means changing its value too.
		elDigestMethod.setAttribute("Algorithm", isTicketBai ? "http://www.w3.org/2001/04/xmlenc#sha256" : 
			"http://www.w3.org/2000/09/xmldsig#sha1"); // sha1
		Element elDigestValue = document.createElement("DigestValue");
		// The same authority lookup as for Identifier picks the hash, so the two stay paired. With
		// no match, the DigestValue stays empty.
		if(isTicketBai) {
			if(AdmonTribCompetenteType.DFA == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
							.getAdmonTribCompetente() == null ? 0 : factura
							.getEmisor().getAdmonTribCompetente()))
				elDigestValue.appendChild(document
						.createTextNode("4Vk3uExj7tGn9DyUCPDsV9HRmK6KZfYdRiW3StOjcQA="));
			else if(AdmonTribCompetenteType.DFB == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
				.getAdmonTribCompetente() == null ? 0 : factura
				.getEmisor().getAdmonTribCompetente()))
			elDigestValue.appendChild(document
					.createTextNode("Quzn98x3PMbSHwbUzaj5f5KOpiH0u8bvmwbbbNkO9Es="));
			else if(AdmonTribCompetenteType.DFG == AdmonTribCompetenteType
					.getAdmonTribCompetente(factura.getEmisor()
				.getAdmonTribCompetente() == null ? 0 : factura
				.getEmisor().getAdmonTribCompetente()))
				elDigestValue
				.appendChild(document
						.createTextNode("vSe1CH7eAFVkGN0X2Y7Nl9XGUoBnziDA5BGUSsyt8mg="));	
		} else {		
			// The Syrador branch value is a SHA-1 digest, matching the sha1 DigestMethod above.
			elDigestValue
			.appendChild(document
					.createTextNode("Ohixl6upD6av8N7pEvDABhEL6hM="));
		}
		elSigPolicyHash.appendChild(elDigestMethod);
		elSigPolicyHash.appendChild(elDigestValue);

		elSigPolicyId.appendChild(elIdentifier);
		elSigPolicyId.appendChild(elDescription);

		// Appending before the children are filled is harmless because DOM nodes are live. Child
		// order follows append order: SigPolicyId, then SigPolicyHash.
		elPolicy.appendChild(elSignaturePolicyId);
		elSignaturePolicyId.appendChild(elSigPolicyId);
		elSignaturePolicyId.appendChild(elSigPolicyHash);
		elSignedSignatureProperties.appendChild(elPolicy);

		// ClaimedRole
		Element elRole = document.createElement("etsi:SignerRole");
		Element elClaimedRoles = document.createElement("etsi:ClaimedRoles");
		Element elClaimedRole = document.createElement("etsi:ClaimedRole");
		// The claimed role is always the fixed text "emisor".
		elClaimedRole.appendChild(document.createTextNode("emisor"));
		elRole.appendChild(elClaimedRoles);
		elClaimedRoles.appendChild(elClaimedRole);
		elSignedSignatureProperties.appendChild(elRole);

		elSignedProperties.appendChild(elSignedSignatureProperties);
		elQualifProp.appendChild(elSignedProperties);
		// UnsignedProperties is added empty, and only for advanced signatures.
		if (isAdvancedSign)
			elQualifProp.appendChild(elUnSignedProperties);

		// Target must equal the signature Id "idSignature" given in signDocument.
		elQualifProp.setAttribute("Target", "#idSignature");
		return elQualifProp;
	}

	/**
	 * Firma el documento con una firma XML envuelta que incluye el nodo de
	 * propiedades dado.
	 * 
	 * @param document
	 * @param signNode
	 * @param key
	 * @param cert
	 * @return el documento firmado
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	public static Document signDocument(Document document, Element signNode,
			PrivateKey key, X509Certificate cert) throws InvocationTargetException, InterruptedException {
		// The signature is appended as the last child of the root element.
		DOMSignContext dsc = new DOMSignContext(key,
				document.getDocumentElement());
		XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

		Reference ref0 = null;
		Reference ref2 = null;
		Reference ref3 = null;
		SignedInfo si = null;
		// If an algorithm is rejected here, the error is only logged and si stays null.
		try {
			// Referencia al XML completo
			ref0 = fac.newReference("", fac.newDigestMethod(
					"http://www.w3.org/2001/04/xmlenc#sha256", null),
					Collections.singletonList(fac.newTransform(
							Transform.ENVELOPED,
							(TransformParameterSpec) null)), null, null);
			// Referencia a SignedProperties (por Id)
			ref2 = fac.newReference("#idSignedProperties", fac.newDigestMethod(
					"http://www.w3.org/2001/04/xmlenc#sha256", null), null,
					"http://uri.etsi.org/01903#SignedProperties",
					"SignedPropertiesID");
			// Referencia a KeyInfo (por Id)
			ref3 = fac.newReference("#idKeyInfo", fac.newDigestMethod(
					"http://www.w3.org/2001/04/xmlenc#sha256", null), null,
					null, null);
			// Reference order is whole document, then SignedProperties, then KeyInfo. The first
			// uses URI "" with the enveloped transform, so the digest covers the document minus
			// the signature itself.
			List<Reference> references = new ArrayList<Reference>();
			references.add(ref0);
			references.add(ref2);
			references.add(ref3);

			// Inclusive C14N and RSA-SHA256 are used, so key must be an RSA private key.
			si = fac.newSignedInfo(
					fac.newCanonicalizationMethod(
							"http://www.w3.org/TR/2001/REC-xml-c14n-20010315",
							(C14NMethodParameterSpec) null),
							fac.newSignatureMethod(
									"http://www.w3.org/2001/04/xmldsig-more#rsa-sha256",
									null), references);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.fatal("NoSuchAlgorithmException: ", e);
		} catch (InvalidAlgorithmParameterException e) {
			LOGGER.fatal("InvalidAlgorithmParameterException: ", e);
		}
		// Create a KeyInfo and add the X509Data with the certificate to it
		KeyInfoFactory kif = fac.getKeyInfoFactory();
		// KeyInfo carries the signing certificate under Id "idKeyInfo", which the third reference
		// digests.
		List<Serializable> x509Content = new ArrayList<Serializable>();
		x509Content.add(cert);
		X509Data xd = kif.newX509Data(x509Content);
		KeyInfo ki = kif.newKeyInfo(Collections.singletonList(xd), "idKeyInfo");

		// Create the XMLObject
		XMLObject object = fac.newXMLObject(
				Collections.singletonList(new DOMStructure(signNode)),
				"idObject", null, null);

		// Create the XMLSignature (but don't sign it yet)
		XMLSignature signature = fac.newXMLSignature(si, ki,
				Collections.singletonList(object), "idSignature",
				"idSignedInfo");

		// Marshal, generate (and sign) the enveloped signature
		try {
			// Signing marshals KeyInfo and the Object holding signNode, then resolves all three
			// references, so signNode's Ids must be registered beforehand.
			signature.sign(dsc);
		} catch (MarshalException e) {
			LOGGER.fatal("MarshalException: ", e);
			// Marshalling failures reach the caller as InvocationTargetException.
			throw new InvocationTargetException(e);
		} catch (XMLSignatureException e) {
			LOGGER.fatal("XMLSignatureException: ", e);
			// A signature failure ends the session via FirmarFacturaHelper.logout and is then
			// reported as InterruptedException.
			FirmarFacturaHelper.logout();
			throw new InterruptedException();
		}

		return document;
	}

	/**
	 * For example, a zone of "+0100" from the Z pattern is rewritten to "+01:00" by inserting a
	 * colon before the last two characters.
	 */
	private static String parseDate(Date date) {
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
				new Locale("ES_es"));
		String fecha = sdf2.format(date);
		fecha = fecha.substring(0, fecha.length() - 2) + ":"
				+ fecha.substring(fecha.length() - 2, fecha.length());

		return fecha;

	}

	// Validación
	public static void main(String[] args) throws SAXException,
			ParserConfigurationException, IOException {

		String SCHEMA_XADES = "/home/usuario/workspaces/proyecto/syrador/resources-ext/xsd/XAdES-1.3.2.xsd";
		String SCHEMA_XMLDSIGN = "/home/usuario/workspaces/proyecto/syrador/resources-ext/xsd/xmldsig-core-schema.xsd";
		String SCHEMA_SYRADOR = "/home/usuario/workspaces/proyecto/syrador/resources-ext/xsd/syrador-3.0.xsd";
		String XML = "/home/usuario/workspaces/proyecto/syrador/resources-ext/xml-test-files/132-1.xml";

		// Standalone check: parses a sample invoice against the XAdES, xmldsig and Syrador
		// schemas, using fixed local paths.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Turning off DTD validation still leaves the three attached schemas to validate the file
		// during parsing.
		factory.setValidating(false);
		factory.setNamespaceAware(true);
		SchemaFactory schemaFactory = SchemaFactory
				.newInstance("http://www.w3.org/2001/XMLSchema");

		factory.setSchema(schemaFactory.newSchema(new Source[] {
				new StreamSource(SCHEMA_XADES),
				new StreamSource(SCHEMA_XMLDSIGN),
				new StreamSource(SCHEMA_SYRADOR) }));

		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		// The parse is run purely for its effect; only parse or schema errors raised as exceptions
		// reach the caller.
		reader.parse(new InputSource(XML));

	}
}
