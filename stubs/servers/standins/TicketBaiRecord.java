/*
 * Stand-in for the TicketBAI tax offices (TicketBaiOffices), written for this project: reads one
 * record the program sends - a signed alta {urn:ticketbai:emision}TicketBai, a signed anulación
 * {urn:ticketbai:anulacion}AnulaTicketBai, a Gipuzkoa/Araba subsanación
 * {urn:ticketbai:zuzendu-alta}SubsanacionModificacionTicketBAI or the invoice data of a Bizkaia
 * LROE subsanación - and checks the enveloped XAdES signature of the signed ones with the JDK's
 * javax.xml.crypto.dsig.
 */
package standins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

final class TicketBaiRecord {

	static final String NS_ALTA = "urn:ticketbai:emision";
	static final String NS_ANULACION = "urn:ticketbai:anulacion";
	static final String NS_SUBSANACION = "urn:ticketbai:zuzendu-alta";

	/** Type of the reference that covers the XAdES SignedProperties. */
	private static final String SIGNED_PROPERTIES = "http://uri.etsi.org/01903#SignedProperties";

	private static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd-MM-uuuu")
			.withResolverStyle(ResolverStyle.STRICT);

	enum Tipo {
		ALTA, ANULACION, SUBSANACION
	}

	/** A record that cannot be taken: why, with the values of the message. */
	static final class Rechazo extends Exception {

		private static final long serialVersionUID = 1L;

		final TicketBaiRegister.Motivo motivo;
		final Object[] datos;
		/** The record as far as it was read, or null. */
		TicketBaiRecord registro;

		Rechazo(TicketBaiRegister.Motivo motivo, Object... datos) {
			super(motivo.es(datos));
			this.motivo = motivo;
			this.datos = datos;
		}
	}

	Tipo tipo;
	/** Root element as {namespace}name. */
	String raiz;
	String nif;
	String serie;
	String numero;
	/** FechaExpedicionFactura, dd-MM-yyyy. */
	String fecha;
	/**
	 * Alta and anulación: the record's own SignatureValue; subsanación: SignatureValueFirmaFactura,
	 * the signature of the record it corrects. Whitespace removed.
	 */
	String firma;
	/** Cabecera/Accion of a subsanación (SUBSANAR or MODIFICAR). */
	String accion;
	BigDecimal importeTotal;
	/** Bases, quotas and non-subject amounts of the breakdown, added up. */
	BigDecimal sumaDesglose;
	/** Breakdown entries and invoice lines: each may round by a cent. */
	int apuntes;
	String serieAnterior;
	String numeroAnterior;
	String firmaAnterior;

	private TicketBaiRecord() {
	}

	/**
	 * Reads a TicketBAI file; a signed one (alta, anulación) must carry a valid signature.
	 */
	static TicketBaiRecord leer(byte[] xml) throws Rechazo {
		Document document = parse(xml);
		Element root = document.getDocumentElement();
		TicketBaiRecord record = new TicketBaiRecord();
		record.raiz = "{" + nullToEmpty(root.getNamespaceURI()) + "}" + root.getLocalName();
		if (NS_ALTA.equals(root.getNamespaceURI()) && "TicketBai".equals(root.getLocalName())) {
			record.tipo = Tipo.ALTA;
			Element emisor = required(required(root, "Sujetos"), "Emisor");
			record.nif = text(emisor, "NIF");
			Element factura = required(root, "Factura");
			record.datosFactura(factura);
			Element huella = required(root, "HuellaTBAI");
			Element anterior = child(huella, "EncadenamientoFacturaAnterior");
			if (anterior != null) {
				record.serieAnterior = optional(anterior, "SerieFacturaAnterior");
				record.numeroAnterior = text(anterior, "NumFacturaAnterior");
				record.firmaAnterior = optional(anterior, "SignatureValueFirmaFacturaAnterior");
			}
			record.firma = verificarFirma(document, record);
		} else if (NS_ANULACION.equals(root.getNamespaceURI()) && "AnulaTicketBai".equals(root.getLocalName())) {
			record.tipo = Tipo.ANULACION;
			Element idFactura = required(root, "IDFactura");
			record.nif = text(required(idFactura, "Emisor"), "NIF");
			Element cabecera = required(idFactura, "CabeceraFactura");
			record.serie = optional(cabecera, "SerieFactura");
			record.numero = text(cabecera, "NumFactura");
			record.fecha = fecha(text(cabecera, "FechaExpedicionFactura"));
			record.firma = verificarFirma(document, record);
		} else if (NS_SUBSANACION.equals(root.getNamespaceURI())
				&& "SubsanacionModificacionTicketBAI".equals(root.getLocalName())) {
			record.tipo = Tipo.SUBSANACION;
			record.accion = text(required(root, "Cabecera"), "Accion");
			record.nif = text(required(required(root, "Sujetos"), "Emisor"), "NIF");
			record.datosFactura(required(root, "Factura"));
			record.firma = text(root, "SignatureValueFirmaFactura").replaceAll("\\s", "");
		} else {
			throw new Rechazo(TicketBaiRegister.Motivo.TIPO, record.raiz);
		}
		return record;
	}

	/**
	 * The invoice data of a Bizkaia LROE subsanación (Ingreso/Factura or FacturaEmitida), which is
	 * not signed.
	 */
	static TicketBaiRecord subsanacionLroe(String nif, Element factura) throws Rechazo {
		TicketBaiRecord record = new TicketBaiRecord();
		record.tipo = Tipo.SUBSANACION;
		record.raiz = factura.getLocalName();
		record.nif = nif;
		record.datosFactura(factura);
		return record;
	}

	/**
	 * CabeceraFactura, DatosFactura and TipoDesglose under the given element (TicketBAI Factura,
	 * LROE Factura or FacturaEmitida).
	 */
	private void datosFactura(Element factura) throws Rechazo {
		Element cabecera = requiredDescendant(factura, "CabeceraFactura");
		serie = optional(cabecera, "SerieFactura");
		numero = text(cabecera, "NumFactura");
		fecha = fecha(text(cabecera, "FechaExpedicionFactura"));
		Element datos = requiredDescendant(factura, "DatosFactura");
		importeTotal = importe(text(datos, "ImporteTotalFactura"));
		sumaDesglose = BigDecimal.ZERO;
		for (Element importe : elements(requiredDescendant(factura, "TipoDesglose"))) {
			String name = importe.getLocalName();
			if ("BaseImponible".equals(name) || "CuotaImpuesto".equals(name) || "CuotaIVARepercutida".equals(name)
					|| "CuotaRecargoEquivalencia".equals(name) || "Importe".equals(name)) {
				sumaDesglose = sumaDesglose.add(importe(importe.getTextContent()));
				apuntes++;
			}
		}
		Element detalles = child(datos, "DetallesFactura");
		for (Node node = detalles == null ? null : detalles.getFirstChild(); node != null; node = node.getNextSibling()) {
			apuntes += node instanceof Element ? 1 : 0;
		}
	}

	/** The invoice as the messages name it. */
	String factura() {
		return (serie == null ? "" : serie + "-") + numero + " (" + fecha + ")";
	}

	LocalDate fechaExpedicion() {
		return LocalDate.parse(fecha, FECHA);
	}

	/**
	 * Checks the ds:Signature enveloped in the root element: every reference (the whole document
	 * with the enveloped transform, the XAdES SignedProperties, ...) and the signature value, with
	 * the X509 certificate of its KeyInfo, which must be the XAdES signing certificate and valid
	 * now. Returns the SignatureValue without whitespace.
	 */
	private static String verificarFirma(Document document, TicketBaiRecord record) throws Rechazo {
		try {
			return verificarFirma(document);
		} catch (Rechazo e) {
			e.registro = record;
			throw e;
		}
	}

	private static String verificarFirma(Document document) throws Rechazo {
		NodeList signatures = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		if (signatures.getLength() != 1 || signatures.item(0).getParentNode() != document.getDocumentElement()) {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "se espera una firma envuelta en el elemento raíz");
		}
		Element signature = (Element) signatures.item(0);
		CertificateSelector selector = new CertificateSelector();
		DOMValidateContext context = new DOMValidateContext(selector, signature);
		for (Element element : elements(signature)) {
			if (element.hasAttribute("Id")) {
				context.setIdAttributeNS(element, null, "Id");
			}
		}
		try {
			XMLSignature xmlSignature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
			boolean documento = false;
			boolean propiedades = false;
			for (Object object : xmlSignature.getSignedInfo().getReferences()) {
				Reference reference = (Reference) object;
				String uri = reference.getURI();
				// Only this document is looked at: no reference is fetched from anywhere else.
				if (uri == null || !(uri.isEmpty() || uri.startsWith("#"))) {
					throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "referencia externa " + uri);
				}
				for (Object transform : reference.getTransforms()) {
					documento |= uri.isEmpty() && Transform.ENVELOPED.equals(((Transform) transform).getAlgorithm());
				}
				propiedades |= SIGNED_PROPERTIES.equals(reference.getType());
			}
			if (!documento) {
				throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "la firma no cubre el documento completo");
			}
			if (!propiedades) {
				throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "no es una firma XAdES (faltan las SignedProperties)");
			}
			if (!xmlSignature.validate(context)) {
				List<String> fallos = new ArrayList<String>();
				if (!xmlSignature.getSignatureValue().validate(context)) {
					fallos.add("SignatureValue");
				}
				for (Object object : xmlSignature.getSignedInfo().getReferences()) {
					Reference reference = (Reference) object;
					if (!reference.validate(context)) {
						fallos.add("referencia '" + reference.getURI() + "'");
					}
				}
				throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "no verifican " + String.join(", ", fallos));
			}
			comprobarCertificado(signature, selector.certificate);
			return text(signature, "SignatureValue").replaceAll("\\s", "");
		} catch (Rechazo e) {
			throw e;
		} catch (Exception e) {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	/**
	 * The certificate must be valid today and be the one the XAdES SigningCertificate digests.
	 */
	private static void comprobarCertificado(Element signature, X509Certificate certificate) throws Exception {
		try {
			certificate.checkValidity();
		} catch (Exception e) {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "certificado fuera de su periodo de validez");
		}
		NodeList certDigests = signature.getElementsByTagNameNS("*", "CertDigest");
		if (certDigests.getLength() == 0) {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "falta el SigningCertificate de XAdES");
		}
		Element certDigest = (Element) certDigests.item(0);
		String algorithm = required(certDigest, "DigestMethod").getAttribute("Algorithm");
		String digest;
		if (algorithm.endsWith("#sha256")) {
			digest = "SHA-256";
		} else if (algorithm.endsWith("#sha512")) {
			digest = "SHA-512";
		} else if (algorithm.endsWith("#sha1")) {
			digest = "SHA-1";
		} else {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "algoritmo de resumen del certificado " + algorithm);
		}
		byte[] expected = MessageDigest.getInstance(digest).digest(certificate.getEncoded());
		byte[] given = Base64.getMimeDecoder().decode(text(certDigest, "DigestValue"));
		if (!MessageDigest.isEqual(expected, given)) {
			throw new Rechazo(TicketBaiRegister.Motivo.FIRMA, "el SigningCertificate no es el certificado de la firma");
		}
	}

	/** Takes the key of the X509 certificate in KeyInfo, and keeps the certificate. */
	private static final class CertificateSelector extends KeySelector {

		X509Certificate certificate;

		@Override
		public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
				XMLCryptoContext context) throws KeySelectorException {
			if (keyInfo != null) {
				for (Object data : keyInfo.getContent()) {
					if (data instanceof X509Data) {
						for (Object value : ((X509Data) data).getContent()) {
							if (value instanceof X509Certificate) {
								certificate = (X509Certificate) value;
								final Key key = certificate.getPublicKey();
								return () -> key;
							}
						}
					}
				}
			}
			throw new KeySelectorException("la firma no incluye el certificado X509 del firmante");
		}
	}

	static Document parse(byte[] xml) throws Rechazo {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Fatal errors are thrown, not printed.
			builder.setErrorHandler(new DefaultHandler());
			// A well-formed document is enough here; unlike the real offices, nothing is validated
			// against the TicketBAI XSD schemas, so fields outside the ones read below pass
			// unchecked.
			return builder.parse(new ByteArrayInputStream(xml));
		} catch (Exception e) {
			throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	static String fecha(String value) throws Rechazo {
		try {
			LocalDate.parse(value, FECHA);
			return value;
		} catch (DateTimeParseException e) {
			throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, "fecha " + value + " (se espera dd-mm-aaaa)");
		}
	}

	static BigDecimal importe(String value) throws Rechazo {
		try {
			// A comma decimal separator is accepted here, unlike the TicketBAI schemas, whose
			// amount pattern allows only a dot.
			return new BigDecimal(value.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, "importe " + value);
		}
	}

	/** First child element with this local name, or null. */
	static Element child(Element parent, String name) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && name.equals(node.getLocalName())) {
				return (Element) node;
			}
		}
		return null;
	}

	static Element required(Element parent, String name) throws Rechazo {
		Element child = child(parent, name);
		if (child == null) {
			throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, "falta " + parent.getLocalName() + "/" + name);
		}
		return child;
	}

	static Element requiredDescendant(Element parent, String name) throws Rechazo {
		for (Element element : elements(parent)) {
			if (name.equals(element.getLocalName())) {
				return element;
			}
		}
		throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, "falta " + name + " en " + parent.getLocalName());
	}

	/** Trimmed text of a required, non-empty child. */
	static String text(Element parent, String name) throws Rechazo {
		String value = optional(parent, name);
		if (value == null) {
			throw new Rechazo(TicketBaiRegister.Motivo.FORMATO, "falta " + parent.getLocalName() + "/" + name);
		}
		return value;
	}

	/** Trimmed text of a child, null if absent or empty. */
	static String optional(Element parent, String name) {
		Element child = child(parent, name);
		String value = child == null ? "" : child.getTextContent().trim();
		return value.isEmpty() ? null : value;
	}

	/** Every element below this one, in document order. */
	static List<Element> elements(Element parent) {
		List<Element> list = new ArrayList<Element>();
		NodeList nodes = parent.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}

	/** Appends an unqualified child element. */
	static Element element(Element parent, String name) {
		Element child = parent.getOwnerDocument().createElementNS(null, name);
		parent.appendChild(child);
		return child;
	}

	/** Appends an unqualified child element with this text; nothing if the text is null. */
	static void add(Element parent, String name, String text) {
		if (text != null) {
			element(parent, name).setTextContent(text);
		}
	}

	static byte[] xml(Document document) throws Exception {
		Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	private static String nullToEmpty(String value) {
		return value == null ? "" : value;
	}

}
