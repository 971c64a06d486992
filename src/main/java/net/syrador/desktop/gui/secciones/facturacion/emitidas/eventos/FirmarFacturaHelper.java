/*
 * Loads a signing key store into shared static fields and uses it to sign an invoice's XML and PDF
 * files. The key store comes from a hardware PKCS#11 token, the Windows store or a PKCS#12 file,
 * chosen by a preference. cargarKeyStore must run before getCertificate, getAliasWithCN or
 * firmarFactura, because all of them read KEY_STORE directly. firmarFactura checks the certificate
 * and then reads the invoice's Syrador XML. It patches the comment and dates, signs the XML, signs
 * the PDF and overwrites the XML file. When the receiver's endpoint allows it, one or two more
 * passes add timestamps and OCSP validation data, rewriting the same file each time. On failure,
 * logout drops a hardware token session before the error is raised.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.syrador.core.FirmaUtils;
import net.syrador.core.exception.CoreAfterException;
import net.syrador.core.exception.CoreBeforeException;
import net.syrador.core.exception.CoreCertNotSuportedException;
import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CorePKCS12Exception;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.keystore.KeyStoreBuilderFactory.KeyStoreTypes;
import net.syrador.core.ocsp.OCSPChecker;
import net.syrador.core.ocsp.OCSPResponse;
import net.syrador.core.sender.SenderHelper;
import net.syrador.core.sign.AdvancedSignBuilder;
import net.syrador.core.sign.PDFSignBuilder;
import net.syrador.core.sign.SignBuilder;
import net.syrador.core.tsa.HttpTimestamper;
import net.syrador.core.tsa.TSRequest;
import net.syrador.core.tsa.TSResponse;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.CanonicalizationException;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.c14n.InvalidCanonicalizerException;
import org.apache.xpath.XPathAPI;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import sun.security.pkcs11.SunPKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;
import sun.security.x509.X509CertImpl;

/**
 * Holds no instance state. Everything lives in public static fields, so one JVM has only one
 * loaded key store and alias set at a time, and every caller shares them.
 */
public class FirmarFacturaHelper {
	/* Objeto Log4j */
	private static final Logger LOGGER = LogManager.getLogger(FirmarFacturaHelper.class);

	/**
	 * Set by cargarPKCS11, cargarMSCAPI or cargarPKCS12, and reset to null by clear.
	 */
	public static KeyStoreTypes KEY_STORE_TYPE = null;
	/**
	 * Stays null until one of the cargar methods returns a key store. Readers in this class
	 * dereference it without a null check.
	 */
	public static KeyStore KEY_STORE = null;
	/**
	 * Taken from the callback handler after the key store is built. firmarFactura passes it to
	 * getEntry for the private key and to the PDF signer.
	 */
	public static KeyStore.PasswordProtection PASSWORD_PROTECTION = null;
	/**
	 * Only clear resets it and only log prints it. The signing methods take the alias as a
	 * parameter instead.
	 */
	public static String ALIAS = null;
	/**
	 * Set only in the software branch of cargarKeyStore. clear does not reset it.
	 */
	public static String p12File = null;

	/**
	 * Obtiene el certificado desde el almacén de llaves.
	 * 
	 * @param alias
	 * @return
	 */
	public static X509CertImpl getCertificate(String alias) {
		// Stays null, and is returned as null, when the key store has no entry for the alias.
		X509CertImpl x509CertImpl = null;
		try {
			// The cast requires the provider to return sun.security.x509.X509CertImpl instances;
			// any other certificate class throws ClassCastException here.
			x509CertImpl = (X509CertImpl) KEY_STORE.getCertificate(alias);

		} catch (KeyStoreException e) {
			// A KeyStoreException also ends any hardware session, so callers must treat a null
			// result as "not signed in".
			logout();
			LOGGER.fatal("Message", e);
			return null;
		}
		return x509CertImpl;

	}

	/**
	 * Metodo para imprimir un mensaje.
	 * 
	 * @param msg
	 */
	public static void log(String msg) {
		// Dumps every static field except p12File at info level, framed by separator lines, so log
		// readers can see which store was active when msg was written.
		LOGGER.info("======================================================================");
		LOGGER.info("MSG: " + msg);
		LOGGER.info("KEY STORE TYPE: " + KEY_STORE_TYPE);
		LOGGER.info("KEY STORE: " + KEY_STORE);
		LOGGER.info("PASSWORD PROTECTION: " + PASSWORD_PROTECTION);
		LOGGER.info("ALIAS: " + ALIAS);
		LOGGER.info("======================================================================");

	}

	/**
	 * Elimina todos los datos referentes al certificado.
	 */
	public static void clear() {
		// Only forgets the references. It neither logs out of a token nor clears p12File, so call
		// logout first when a session is open.
		KEY_STORE_TYPE = null;
		KEY_STORE = null;
		PASSWORD_PROTECTION = null;
		ALIAS = null;

	}

	/**
	 * Realiza Logout en el Almacén de Certificados.
	 */
	public static void logout() {
		try {
			// Acts only when the certificate type preference is "1" (hardware) and a key store is
			// loaded. The other store types have no session to close.
			if (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("1")) {
				if (KEY_STORE != null)
					((SunPKCS11) KEY_STORE.getProvider()).logout();

			}
		} catch (ClassCastException e) {
			// A provider that is not SunPKCS11 lands here and is only logged, so logout never
			// throws.
			LOGGER.fatal("ClassCastException", e);
		} catch (LoginException e) {
			LOGGER.fatal("LoginException", e);
		}

	}

	/**
	 * Carga el certificado, sea software o hardware.
	 * 
	 * @param sShell
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws PKCS11Exception
	 * @throws CoreException
	 * @throws CorePKCS12Exception
	 */
	public static void cargarKeyStore(Shell sShell)
			throws NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CoreException, CorePKCS12Exception {

		// Preference values map as follows: "1" is a hardware token, "2" is the Windows store, "0"
		// is a PKCS#12 file, and anything else ends in CoreException.
		String certificadoType = ResourceHelper.getPreferences().getString("preferencias.radioCertType.active");

		// Created for every branch but used only by the hardware and file branches. The Windows
		// branch builds its own handler.
		PasswordCallbackHandlerDialog passwordCallbackHandler = new PasswordCallbackHandlerDialog(sShell);

		// Preguntamsos si estamos con hardware o software
		switch (certificadoType) {
			// Hardware
			case "1":
				// The PKCS#11 library path is looked up by the selected device name. A name with
				// no entry yields null, which cargarPKCS11 turns into a CoreException.
				String pkcs11Path = PreferencesHelper.getHardwarePreferences()
						.get(ResourceHelper.getPreferences().getString("dispositivo.criptografico"));
				cargarPKCS11(pkcs11Path, passwordCallbackHandler);
				break;
			// Software Windows
			case "2":
				cargarMSCAPI();
				break;
			// Software
			case "0":
				String pkcs12Path = ResourceHelper.getPreferences().getString("certificado.software");
				// Remembers which PKCS#12 file was loaded. Nothing else in this class reads it.
				p12File = pkcs12Path;
				cargarPKCS12(pkcs12Path, passwordCallbackHandler);
				break;
			// Ninguno
			default:
				LOGGER.fatal("Tipo de certificado no soportado");
				throw new CoreException(new Exception("Tipo de certificado no soportado"));
		}
		// Reached only when one of the three branches returned without throwing.
		LOGGER.info("KEY_STORE: " + KEY_STORE);

	}

	/**
	 * Devuelve un mapa con la relación entre el alias en el certificado y el CN
	 * (Common Name).
	 * 
	 * @return
	 */
	public static Map<String, String> getAliasWithCN() {
		// Returns aliases in the key store's enumeration order, because a LinkedHashMap keeps
		// insertion order. Each value is the display text from getCNAndSNFromAlias. An empty
		// result falls back to the alias itself, and "is_ca" drops the alias. For aliases A and B,
		// where A yields "" and B yields "is_ca", the map is {A=A}.
		Enumeration<String> aliases = null;
		String value = "";
		Map<String, String> aliasWithCN = new LinkedHashMap<String, String>();
		try {
			aliases = KEY_STORE.aliases();
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				LOGGER.info("ALIAS encontrados------------->" + alias);
				value = KeyStoreBuilderFactory.getCNAndSNFromAlias(alias);
				if ("".equals(value))
					value = alias;
				else if ("is_ca".equals(value))
					continue;

				aliasWithCN.put(alias, value);
			}
		} catch (KeyStoreException e1) {
			LOGGER.fatal("Problemas leyendo los alias de la tarjeta(KeyStoreException): ", e1);
		} catch (Exception e) {
			LOGGER.fatal("Problemas leyendo los alias de la tarjeta(Exception): ", e);
		}
		return aliasWithCN;
	}

	/**
	 * Firma la factura.
	 * 
	 * @param alias
	 * @param factura
	 * @throws InvocationTargetException
	 */
	public static void firmarFactura(String alias, Factura factura) throws InvocationTargetException {
		// comprobamos si la firma es avanzada
		boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");

		// These three stay null unless advanced signing is on. A non-null ocspResponse_cert later
		// decides whether revocation data is built at all.
		OCSPResponse ocspResponse_cert = null;
		TSResponse signatureTsaResponse = null;
		X509CertImpl ocspcert = null;

		X509CertImpl certificado = null;
		try {
			// A KeyStoreException here is only logged, and certificado keeps its null value.
			certificado = (X509CertImpl) KEY_STORE.getCertificate(alias);
			LOGGER.info("Alias certificado almacenado: " + alias);
			LOGGER.info("Alias certificado almacenado name: " + certificado.getSubjectX500Principal().getName());
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException" + e1.getMessage());
		}

		// FECHAS
		Date now = new Date(System.currentTimeMillis());
		// The validity window is checked against the local clock. Each failed check logs out first
		// and wraps a specific Core exception as the cause, so callers can tell expiry from
		// not-yet-valid.
		Date notAfter = certificado.getNotAfter();
		Date notBefore = certificado.getNotBefore();

		// check certificate validity
		if (now.after(notAfter)) {
			logout();
			throw new InvocationTargetException(new CoreAfterException(new Exception(), notAfter),
					"fecha actual del sistema " + now + "fecha del certificado not after " + notAfter);
		}
		if (now.before(notBefore)) {
			logout();
			throw new InvocationTargetException(new CoreBeforeException(new Exception(), notBefore),
					"fecha actual del sistema " + now + "fecha del certificado bot before " + notBefore);
		}
		// certificate and path validation
		if (CertificatePathBuilder.TRUSTED_CERTS.get(certificado.getIssuerX500Principal().getName()) == null) {
			logout();
			throw new InvocationTargetException(new CoreCertNotSuportedException(new Exception()),
					certificado.getIssuerX500Principal().getName());
		}

		// Advanced mode queries OCSP for the signer certificate. The response and the certificate
		// that signed it are kept for the validation data added after signing.
		if (isAdvancedSign) {
			// check certificate validity
			int certStatus = -1;
			try {
				ocspResponse_cert = OCSPChecker.check(certificado);
				ocspcert = FirmaUtils.getOCSPCertificate(ocspResponse_cert);

			} catch (CoreOCSPException e) {
				throw new InvocationTargetException(e, "The long running operation was cancelled");
			}
			// Status 0 is the only status accepted; any other value logs out and raises
			// CoreRevokedException.
			certStatus = ocspResponse_cert.getCertStatus(null);
			if (certStatus != 0) {
				logout();
				throw new InvocationTargetException(new CoreRevokedException(new Exception()),
						"The long running operation was cancelled");
			} // certif valid
		} // isAdvancedSign

		Document document = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Parsing is namespace-aware. The same factory is reused later to re-read the signed file.
		dbf.setNamespaceAware(true);

		String ruta = "";
		FileInputStream fis = null;
		try {
			// The path is kept because the signed result is written back over this same file, up
			// to three times.
			ruta = factura.getRutaSyrador();
			fis = new FileInputStream(ruta);
			// The XML is read as UTF-8 text so the comment can be changed by plain string
			// replacement before the text is parsed.
			String xmlSyrador = IOUtils.toString(fis, "UTF-8");

			// Se comprueba si hay que añadir al comentario el campo DatoEspecificoTicketBAI
			// y CodigoRegimenIVA
			xmlSyrador = addSyradorComentarios(factura, xmlSyrador);

			document = dbf.newDocumentBuilder().parse(IOUtils.toInputStream(xmlSyrador, "UTF-8"));

		} catch (FileNotFoundException e) {
			LOGGER.fatal("FileNotFoundException: " + e.getMessage());
		} catch (SAXException e) {
			LOGGER.fatal("SAXException", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		} catch (ParserConfigurationException e) {
			LOGGER.fatal("ParserConfigurationException", e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		// Read and parse failures above are only logged. This null check is the single point where
		// they become an exception.
		if (document == null) {
			logout();
			throw new InvocationTargetException(new CoreException(new Exception()), "The long running operation was cancelled");
		}
		try {
			// Se vuelve a escribir la fecha de emisión de la factura
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String fechaEmisionFormateada = sdf.format(factura.getFechaEmision());
			// Se obtiene el nodo <IssueDate> para sustituir a su contenido la fecha
			// formateada
			Node issueDate = XPathAPI.selectSingleNode(document,
					"/ns3:Syrador/Invoices/Invoice/InvoiceIssueData/IssueDate");
			// If the XPath finds no node, the resulting exception is caught below and only logged,
			// and signing goes on with the values already in the file.
			issueDate.setTextContent(fechaEmisionFormateada);
			// Se cambias el valor del campo
			// "/ns3:Syrador/Invoices/Invoice/AdditionalData/InvoiceAdditionalInformation" para actualizar la fecha de emisión
			Node InvoiceAdditionalInformation = XPathAPI.selectSingleNode(document,
					"/ns3:Syrador/Invoices/Invoice/AdditionalData/InvoiceAdditionalInformation");
			// Refreshes the additional-information text so it reflects the same issue date.
			InvoiceAdditionalInformation.setTextContent(FacturaHelper.getInvoiceAdditionalInformation(factura));

		} catch (Exception e) {
			LOGGER.error("Error al cambiar la fecha de emison: " + e.getMessage());
		}

		// Firma de la factura y generación del XML final
		Element signElement = SignBuilder.createSignNodes(isAdvancedSign, document,
				certificado, false, factura);

		KeyStore.PrivateKeyEntry keyEntry = null;

		try {
			// These failures are only logged. A null keyEntry then fails at getPrivateKey below,
			// which the generic catch turns into a logout plus InvocationTargetException.
			keyEntry = (KeyStore.PrivateKeyEntry) KEY_STORE.getEntry(alias, PASSWORD_PROTECTION);
		} catch (NoSuchAlgorithmException e1) {
			LOGGER.fatal("NoSuchAlgorithmException: " + e1.getMessage());

		} catch (UnrecoverableEntryException e1) {
			LOGGER.fatal("UnrecoverableEntryException: " + e1.getMessage());
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: " + e1.getMessage());
		}

		try {
			LOGGER.info("ALIAS del certificado: " + alias);
			LOGGER.info("CERTIFICADO DENTRO de la transaccion: "
					+ ((X509Certificate) KEY_STORE.getCertificate(alias)).getSubjectDN());
			// Se hace antes la preguntan para el caso de TicketBAI con DNIe
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				FirmarFacturaUtil.esperaDNIe();
			}

			document = SignBuilder.signDocument(document, signElement,
					keyEntry.getPrivateKey(), (X509Certificate) KEY_STORE.getCertificate(alias));

		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: " + e1.getMessage());
			logout();
			throw new InvocationTargetException(e1, "Keystore exception: operation was cancelled");
		} catch (InvocationTargetException e) {
			LOGGER.fatal("InvocationTargetException: " + e.getMessage());
			logout();
			throw new InvocationTargetException(new CoreException(new Exception()), "The long running operation was cancelled");
		} catch (Exception e1) {
			LOGGER.fatal("Exception: " + e1.getMessage());
			logout();
			throw new InvocationTargetException(e1, "Exception: operation was cancelled");
		}

		try {
			
			// Se pregunta de nuevo
			// Se crea el Archivo PDF con la información de la factura
			FirmarFacturaUtil.esperaDNIe();
			// For TicketBAI issuers the QR code is generated and saved together with the PDF
			// bytes, ordered before the PDF signing step.
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				byte[] bytesQr = FacturaPDFHelper.generarCodigoQRFactura(factura);
				byte[] bytesFile = FileUtils.readFileToByteArray(new File(factura.getRutaPDF()));
				FacturaPDFHelper.savePdfPath(factura, bytesFile, bytesQr);
			}			
			// Se firma el PDF con la información de la factura
			PDFSignBuilder.signDocument(factura.getRutaPDF(), KEY_STORE, alias, PASSWORD_PROTECTION);

		} catch (Exception e1) {
			LOGGER.error("Exception: " + e1);
			logout();
			throw new InvocationTargetException(e1, "Exception: operation was cancelled");
		}

		// write the content into xml file
		OutputStream os = null;
		try {
			// First write: the XML-signed document replaces the original file. Failures while
			// opening, transforming or closing are only logged.
			os = new FileOutputStream(ruta);
		} catch (FileNotFoundException e) {
			LOGGER.fatal("FileNotFoundException: " + e.getMessage());
		}
		// The factory is kept and reused for the later writes, which each create a new Transformer
		// from it.
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer trans = null;

		try {
			trans = tf.newTransformer();

		} catch (TransformerConfigurationException e) {
			LOGGER.fatal("TransformerConfigurationException: " + e.getMessage());
		}

		try {
			trans.transform(new DOMSource(document), new StreamResult(os));

		} catch (TransformerException e) {
			LOGGER.fatal("TransformerException: " + e.getMessage());
		} finally {
			try {
				os.close();
			} catch (IOException e) {
				LOGGER.fatal("IOException: " + e.getMessage());
			}
		}

		// The timestamp and validation passes run only when this check returns false for the
		// receiver's web-service endpoint. Otherwise the basic signed file is the final result.
		if (!SenderHelper.checkEndpointXLNonSupport(factura.getReceptor().getWsEndpoint())) {

			// The signed file is parsed again from disk, so the unsigned properties are added to a
			// DOM built from the serialized signature rather than to the in-memory one.
			dbf.setNamespaceAware(true);
			DocumentBuilder db = null;
			try {
				db = dbf.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				LOGGER.fatal("ParserConfigurationException: ", e);
			}

			Document signedDocument = null;
			try {
				LOGGER.info("Leyendo el archivo syrador firmado: " + factura.getRutaSyrador());
				// getRutaSyrador is the same path stored in ruta earlier, so this reads back what
				// was just written.
				signedDocument = db.parse(new File(factura.getRutaSyrador()));
			} catch (SAXException e2) {
				LOGGER.fatal("SAXException: ", e2);
			} catch (IOException e2) {
				LOGGER.fatal("IOException: ", e2);
			}

			// Common Variables
			Element certificateValues = null;
			Element revocationValues = null;
			Element signatureTimeStamp = null;
			Element completeCertificateRefs = null;
			Element completeRevocationRefs = null;
			Canonicalizer c14n = null;

			// first timestamp pass
			// variables
			X509Certificate tsacert = null;
			X509CertImpl ocsptsa = null;

			// Si no se ha seleccionado que vaya con Sello de Tiempo cogera esta variable
			// nula
			if (ResourceHelper.getPreferences().getBoolean("ts.active")) {
				// getElementsByTagName matches the qualified name, so only an unprefixed
				// SignatureValue element is found, and the first match is used.
				Node signatureValueNode = document.getElementsByTagName("SignatureValue").item(0);
				byte[] signatureValueBytes = null;
					// Apache Santuario must be initialised before a Canonicalizer can be obtained.
					if (!Init.isInitialized())
						Init.init();
				try {
					// Inclusive canonicalisation without comments gives the exact bytes the
					// timestamp imprint is computed over.
					c14n = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
					signatureValueBytes = c14n.canonicalizeSubtree(signatureValueNode);
				} catch (InvalidCanonicalizerException e2) {
					LOGGER.fatal("InvalidCanonicalizerException", e2);
				} catch (CanonicalizationException e2) {
					LOGGER.fatal("CanonicalizationException", e2);
				}
				MessageDigest md = null;
				try {
					// The SHA-256 of the canonical SignatureValue is the message imprint sent in
					// the TSRequest below.
					md = MessageDigest.getInstance("SHA-256");
					md.update(signatureValueBytes);
				} catch (NoSuchAlgorithmException e2) {
					LOGGER.fatal("NoSuchAlgorithmException: ", e2);
				}
				// time stamp

				String tsaserver = PreferencesHelper.getTimestampPreferences()
						.get(ResourceHelper.getPreferences().getString("ts.url"));
				HttpTimestamper timestamper = new HttpTimestamper(tsaserver);
				TSRequest req = new TSRequest(md.digest(), "SHA-256");
				// Asks the TSA to include its certificate in the token (RFC 3161 certReq), which
				// getTSACertificate then extracts.
				req.requestCertificate(true);
				try {
					signatureTsaResponse = timestamper.generateTimestamp(req.encode());

					tsacert = FirmaUtils.getTSACertificate(signatureTsaResponse);

				} catch (CoreTSAException e1) {
					LOGGER.fatal("CoreTSAException: " + e1.getMessage());
					throw new InvocationTargetException(e1, "The long running operation was cancelled");
				} catch (IOException e) {
					LOGGER.fatal("IOException: " + e.getMessage());
					throw new InvocationTargetException(new CoreTSAException(e),
							"The long running operation was cancelled");
				}

				// advanced signature
				if (isAdvancedSign) {
					try {
						OCSPResponse ocspTSAResponse = OCSPChecker.check((X509CertImpl) tsacert);
						ocsptsa = FirmaUtils.getOCSPCertificate(ocspTSAResponse);

					} catch (CoreOCSPException e1) {
						LOGGER.fatal("CoreOCSPException: ", e1);
						logout();
						throw new InvocationTargetException(e1, "The long running operation was cancelled");

					}

				} // advanced (TSA)
			} // timestamp

			// create validation data accoriding advanced signature
			ArrayList<OCSPResponse> ocspresponses = new ArrayList<OCSPResponse>();

			// second timestamp pass
			// variables
			Element sigAndRefsTimeStamp = null;

			try {

				// Built against signedDocument for this pass. Only the refs are appended here, and
				// CertificateValues is built again for the third pass.
				if (isAdvancedSign) {
					certificateValues = AdvancedSignBuilder.buildCertificateValues(
							(X509Certificate) KEY_STORE.getCertificate(alias), signedDocument, tsacert, ocspcert,
							ocsptsa);
					completeCertificateRefs = AdvancedSignBuilder.buildCompleteCertificateRefs(
							(X509Certificate) KEY_STORE.getCertificate(alias), signedDocument, tsacert, ocspcert,
							ocsptsa);

				} // advanced (CertificateValues and CompleteCertificateRefs)

				// Non-null only in advanced mode, so this whole block is skipped for basic
				// signatures.
				if (ocspResponse_cert != null) {
					ocspresponses.add(ocspResponse_cert);
					Set<TrustAnchor> certs = null;

					// The anchors come from the signer, TSA and OCSP certificates gathered so far,
					// and each anchor gets its own OCSP check below.
					certs = CertificatePathBuilder.trustAnchorBuilder(certificado, tsacert, ocspcert, ocsptsa);

					// Untrusted Certs
					Map<BigInteger, X509Certificate> certificadosOcsp = new HashMap<BigInteger, X509Certificate>();

					LOGGER.info("-------------------------------");
					LOGGER.info("-------- OCSP Requests --------");
					LOGGER.info("-------------------------------");
					try {
						for (Iterator<TrustAnchor> it = certs.iterator(); it.hasNext();) {
							// OCSP
							TrustAnchor trustAnchor = it.next();
							LOGGER.info("OCSPRequest | " + trustAnchor.getTrustedCert().getSubjectX500Principal().getName()
									+ " (" + trustAnchor.getTrustedCert().getSerialNumber() + ")");

							OCSPResponse ocspResponse = OCSPChecker
									.check((X509CertImpl) trustAnchor.getTrustedCert());

							// Se añade la respuesta del OCSP al array correspondiente para su posterior uso
							ocspresponses.add(ocspResponse);

							LOGGER.info("OCSPResponse: " + ocspResponse.getCertStatus(null));

							// checkResponse matches the response against the anchor's serial
							// number. Any CoreOCSPException in this loop logs out and aborts
							// signing.
							OCSPChecker.checkResponse(trustAnchor.getTrustedCert().getSerialNumber(),
									ocspResponse);

							X509Certificate[] ocspCerts = ocspResponse.getX509Certs();
							for (int i = 0; i < ocspCerts.length; i++) {
								// Only adds certificates that are not already in the map and are
								// not among the anchors, since the anchors were checked in this
								// loop.
								if (!certificadosOcsp.containsKey(ocspCerts[i].getSerialNumber())
										// Solo se añaden si no pertenecen a los Root CA que ya se estan validando con
										// ocspChecker.
										&& !CertificatePathBuilder.contaisAnchor(certs,
												new TrustAnchor(ocspCerts[i], null))) {

									certificadosOcsp.put(ocspCerts[i].getSerialNumber(), ocspCerts[i]);

								}
							}

						}
						// With three anchors and two extra OCSP signers, the second count would be
						// 1 + 3 + 2 = 6 responses.
						LOGGER.info("Total OCSPResponses: " + ocspresponses.size());
						// Validar los certificados no añadidos ya en la validación y que han
						// firmado los OCSP
						for (X509Certificate cert : certificadosOcsp.values()) {
							OCSPResponse ocspResponse = OCSPChecker.check((X509CertImpl) cert);
							OCSPChecker.checkResponse(cert.getSerialNumber(), ocspResponse);
							ocspresponses.add(ocspResponse);
						}
						LOGGER.info("Total OCSPResponses: " + ocspresponses.size());

					} catch (CoreOCSPException e1) {
						LOGGER.fatal("CoreOCSPException: ", e1);
						logout();
						throw new InvocationTargetException(e1, "The long running operation was cancelled");
					}

					// These revocation values are not appended in this pass. The third pass
					// rebuilds them on its own document.
					revocationValues = AdvancedSignBuilder.buildRevocationValuesFromOCSP(ocspresponses, signedDocument);
					completeRevocationRefs = AdvancedSignBuilder.buildCompleteRevocationRefsFromOCSP(ocspresponses,
							signedDocument, factura.getVersion());

				} // advanced (RevocationValues and CompleteRevocationRefs)

				// Non-null only when the first TSA request ran, which means timestamps are
				// enabled.
				if (signatureTsaResponse != null)
					signatureTimeStamp = AdvancedSignBuilder.buildSignatureTimeStamp(signatureTsaResponse,
							signedDocument);

				// A new UnsignedSignatureProperties is filled in a fixed order:
				// SignatureTimeStamp, CompleteCertificateRefs, CompleteRevocationRefs. Absent
				// parts are skipped, and the container goes under the first
				// etsi:UnsignedProperties found.
				if (isAdvancedSign) {
					NodeList unsignedPropertiesList = signedDocument
							.getElementsByTagName("etsi:UnsignedProperties");

					Element unsignedProperties = (Element) unsignedPropertiesList.item(0);

					Element unsignedSignatureProperties = signedDocument
							.createElement("etsi:UnsignedSignatureProperties");

					if (signatureTimeStamp != null)
						unsignedSignatureProperties.appendChild(signatureTimeStamp);
					if (completeCertificateRefs != null)
						unsignedSignatureProperties.appendChild(completeCertificateRefs);
					if (completeRevocationRefs != null)
						unsignedSignatureProperties.appendChild(completeRevocationRefs);

					unsignedProperties.appendChild(unsignedSignatureProperties);
				}

				// write the content into xml file
				try {
					// Overwrites the Syrador file a second time, now with the timestamp and
					// reference properties.
					os = new FileOutputStream(ruta);
				} catch (FileNotFoundException e) {
					LOGGER.fatal("FileNotFoundException", e);
				}

				try {
					trans = tf.newTransformer();

				} catch (TransformerConfigurationException e) {
					LOGGER.fatal("TransformerConfigurationException", e);
				}

				try {
					trans.transform(new DOMSource(signedDocument), new StreamResult(os));
				} catch (TransformerException e) {
					LOGGER.fatal("TransformerException", e);
				} finally {
					try {
						os.close();
					} catch (IOException e) {
						LOGGER.fatal("IOException: " + e.getMessage());
					}
				}

			} catch (KeyStoreException e) {
				LOGGER.fatal("KeyStoreException", e);
			}

			// Third pass: the file is parsed twice. One copy is hashed for the second timestamp
			// and the other receives new elements, so appending never disturbs the hashed nodes.
			if (isAdvancedSign) {

				Document validateSignedDocument = null;
				Document validadionPathDocument = null;
				try {
					LOGGER.info("Leyendo el archivo syrador firmado: " + factura.getRutaSyrador());
					validateSignedDocument = db.parse(new File(factura.getRutaSyrador()));
					validadionPathDocument = db.parse(new File(factura.getRutaSyrador()));
				} catch (SAXException e2) {
					LOGGER.fatal("SAXException: ", e2);
				} catch (IOException e2) {
					LOGGER.fatal("IOException: ", e2);
				}

				// validadionPathDocument segunda pasada
				Node sv = validadionPathDocument.getElementsByTagName("SignatureValue").item(0);
				Node sts = validadionPathDocument.getElementsByTagName("etsi:SignatureTimeStamp").item(0);
				Node ccr = validadionPathDocument.getElementsByTagName("etsi:CompleteCertificateRefs").item(0);
				Node crr = validadionPathDocument.getElementsByTagName("etsi:CompleteRevocationRefs").item(0);

				TSResponse validadionPathTsaResponse = null;

				// time stamp
				try {
					Canonicalizer c14n_scv = null;
					Canonicalizer c14n_sts = null;
					Canonicalizer c14n_ccr = null;
					Canonicalizer c14n_crr = null;
					try {
						// Both initialisations are repeated here because this pass can run even
						// when the first timestamp step, which also initialised them, was skipped.
						Canonicalizer.init();
							if (!Init.isInitialized())
								Init.init();
						c14n_scv = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
						c14n_sts = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
						c14n_ccr = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
						c14n_crr = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);

					} catch (InvalidCanonicalizerException e1) {
						LOGGER.fatal("InvalidCanonicalizerException: " + e1.getMessage());
					}

					byte[] subtree_sv = c14n_scv.canonicalizeSubtree(sv);
					// A missing SignatureTimeStamp contributes zero bytes, so the digest then
					// covers only SignatureValue, CompleteCertificateRefs and
					// CompleteRevocationRefs.
					byte[] subtree_sts = sts != null ? c14n_sts.canonicalizeSubtree(sts) : new byte[0];
					byte[] subtree_ccr = c14n_ccr.canonicalizeSubtree(ccr);
					byte[] subtree_crr = c14n_crr.canonicalizeSubtree(crr);

					MessageDigest validationDigest = MessageDigest.getInstance("SHA-256");

					// The timestamp covers these canonical subtrees in this order:
					// SignatureValue, SignatureTimeStamp (when present), CompleteCertificateRefs,
					// CompleteRevocationRefs. Reordering the updates changes the digest.
					validationDigest.update(subtree_sv);
					validationDigest.update(subtree_sts);
					validationDigest.update(subtree_ccr);
					validationDigest.update(subtree_crr);

					String tsaserver = PreferencesHelper.getTimestampPreferences()
							.get(ResourceHelper.getPreferences().getString("ts.url"));
					HttpTimestamper timestamper = new HttpTimestamper(tsaserver);
					// The second TSA request goes to the same configured server and again asks for
					// the TSA certificate.
					TSRequest req = new TSRequest(validationDigest.digest(), "SHA-256");
					req.requestCertificate(true);

					validadionPathTsaResponse = timestamper.generateTimestamp(req.encode());

				} catch (CanonicalizationException e2) {
					LOGGER.fatal("CanonicalizationException: " + e2.getMessage());
				} catch (NoSuchAlgorithmException e2) {
					LOGGER.fatal("NoSuchAlgorithmException: " + e2.getMessage());
				} catch (CoreTSAException e1) {
					LOGGER.fatal("CoreTSAException: " + e1.getMessage());
					throw new InvocationTargetException(e1, "The long running operation was cancelled");
				} catch (IOException e) {
					LOGGER.fatal("IOException: " + e.getMessage());
					throw new InvocationTargetException(new CoreTSAException(e),
							"The long running operation was cancelled");
				}

				// SignatureAndRefsTimeStamp
				if (validadionPathTsaResponse != null)
					sigAndRefsTimeStamp = AdvancedSignBuilder.sigAndRefsTimeStamp(validadionPathTsaResponse,
							validateSignedDocument, factura.getVersion());

				try {

					// Rebuilt on validateSignedDocument because a DOM node can only be appended
					// within the document that created it. The element from the second pass
					// belongs to a different document.
					if (isAdvancedSign) {
						certificateValues = AdvancedSignBuilder.buildCertificateValues(
								(X509Certificate) KEY_STORE.getCertificate(alias), validateSignedDocument, tsacert,
								ocspcert, ocsptsa);
					} // advanced (CertificateValues)
				} catch (KeyStoreException e1) {
					LOGGER.fatal("KeyStoreException", e1);
				}

				// Rebuilt for the same reason, from the responses gathered in the second pass.
				if (ocspResponse_cert != null) {
					revocationValues = AdvancedSignBuilder.buildRevocationValuesFromOCSP(ocspresponses,
							validateSignedDocument);
				} // advanced (RevocationValues)

				if (isAdvancedSign) {
					NodeList unsignedPropertiesList2 = null;

					Element unsignedSignatureProperties2 = null;
					// The container is the first etsi:UnsignedSignatureProperties from the second
					// pass. New children follow in order: SigAndRefsTimeStamp, CertificateValues,
					// RevocationValues.
					if (sigAndRefsTimeStamp != null) {
						unsignedPropertiesList2 = validateSignedDocument
								.getElementsByTagName("etsi:UnsignedSignatureProperties");
						unsignedSignatureProperties2 = (Element) unsignedPropertiesList2.item(0);
						unsignedSignatureProperties2.appendChild(sigAndRefsTimeStamp);

					}
					if (certificateValues != null)
						unsignedSignatureProperties2.appendChild(certificateValues);

					if (revocationValues != null)
						unsignedSignatureProperties2.appendChild(revocationValues);

				}

				// write the content into xml file
				try {
					// Third and final write: this version of the file, with every unsigned
					// property added, replaces the earlier ones.
					os = new FileOutputStream(ruta);
				} catch (FileNotFoundException e) {
					LOGGER.fatal("FileNotFoundException", e);
				}

				try {
					trans = tf.newTransformer();

				} catch (TransformerConfigurationException e) {
					LOGGER.fatal("TransformerConfigurationException", e);
				}

				try {
					trans.transform(new DOMSource(validateSignedDocument), new StreamResult(os));

				} catch (TransformerException e) {
					LOGGER.fatal("TransformerException", e);
				} finally {
					try {
						os.close();
					} catch (IOException e) {
						LOGGER.fatal("IOException", e);
					}
				}

			}

		}

	}

	/**
	 * Añade la información correspondiente a la factura al comentario del xml
	 * Syrador. La información añadida se corresponde a la información necesaria
	 * en caso de usar el proceso de TicketBAI
	 * 
	 * @param factura
	 * @param xmlSyrador
	 * @return
	 */
	private static String addSyradorComentarios(Factura factura, String xmlSyrador) {
		// The base comment is replaced by itself plus appended segments. String.replace changes
		// every occurrence, and XML without the base text comes back unchanged.
		String comentarioFinal = "";
		String syradorComment = SyradorUtils.getSyradorComentario();
		comentarioFinal = syradorComment;

		// Sólo se añade si el emisor está parametrizado como TicketBAI
		if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
			if (factura.getDatoEspecificoTicketBai() != null) {
				comentarioFinal += SyradorUtils.getTicketBaiCodigoRegIvaComentario(factura);
			}
			if (factura.getTipoOperacionTicketBai() != null) {
				comentarioFinal += SyradorUtils.getTicketBaiTipoOperacionComentario(factura);
			}

			// Se le quita el prefijo al NIF del emisor si lo tuviera porque sino no entra
			// al if para añadir el campo
			String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());
			// Solo si la administración tributaria competente es DFB
			if (factura.getDatoEspecificoEpigrafeTicketBai() != null
					&& factura.getEmisor().getAdmonTribCompetente() != null
					&& factura.getEmisor().getAdmonTribCompetente() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId()
					&& ((factura.getEmisor().getTipo() == PersonaHelper.TIPO_FISICA_VALUE)
							|| (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == factura.getEmisor().getTipo()
									&& StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
							|| (PersonaHelper.TIPO_JURIDICA_VALUE == factura.getEmisor().getTipo()
									&& StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))) {
				comentarioFinal += SyradorUtils.getTicketBaiCodigoEpigrafeComentario(factura);
			}
			
			// One entry per invoice line in line order, including duplicates.
			List<String> listaCausas = new ArrayList<String>();
			for(LineaFactura lf : factura.getLineaFacturas()) {        
				listaCausas.add(lf.getMotivoExento());
			}
			// When all lines share one cause, only the first line's value is used. For lines with
			// causes X, Y, X the argument becomes the three enum values joined by commas in line
			// order, duplicates kept.
			if(listaCausas.stream().distinct().count() <= 1) {
				comentarioFinal += MessageFormat.format(SyradorUtils.getTicketBaiCausaTipoOperacionComentario(), 
						TipoOperacionComposite.TipoOperacionType.valueOf(listaCausas.get(0)));
			}else {
				String causas="";
				for(int i=0;i<listaCausas.size();i++) {
					if(i!=listaCausas.size()-1) {
						causas += TipoOperacionComposite.TipoOperacionType.valueOf(listaCausas.get(i))+",";
					}else {
						causas += TipoOperacionComposite.TipoOperacionType.valueOf(listaCausas.get(i));
					}									
				}
				// The joined list is passed as the single format argument to the same template
				// used in the single-cause branch.
				comentarioFinal += MessageFormat.format(SyradorUtils.getTicketBaiCausaTipoOperacionComentario(), 
						causas);	
			}
		}
		// Added for any issuer whose issue time is not blank, whether or not TicketBAI is active.
		if (StringUtils.isNotBlank(factura.getHoraEmision())) {
			comentarioFinal += SyradorUtils.getTicketBaiHoraEmisionComentario(factura);
		}

		// Se cambia el contenido referente al comentario anterior por la nueva
		// información parametrizada
		return xmlSyrador.replace(syradorComment, comentarioFinal);
	}

	/**
	 * Método para cargar el certificado como PKCS11 o Hardware.
	 * 
	 * @param pkcs11Path
	 * @param passwordCallbackHandler
	 * @throws CoreException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws PKCS11Exception
	 * @throws CorePKCS12Exception
	 */
	private static void cargarPKCS11(String pkcs11Path, PasswordCallbackHandlerDialog passwordCallbackHandler)
			throws CoreException, NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CorePKCS12Exception {

		// A device name with no configured library arrives here as null and ends in a
		// CoreException wrapping an IOException.
		if (pkcs11Path == null) {
			throw new CoreException(new IOException());
		}
		LOGGER.info("PKCS11 Path: " + pkcs11Path);
		KEY_STORE_TYPE = KeyStoreTypes.PKCS11;
		// The token's PIN is gathered through the dialog handler wrapped in
		// CallbackHandlerProtection while the key store is built.
		KEY_STORE = KeyStoreBuilderFactory.getKeyStore("HARD", KeyStoreTypes.PKCS11, pkcs11Path,
				new KeyStore.CallbackHandlerProtection(passwordCallbackHandler));

		LOGGER.info("======================================================================");
		LOGGER.info("PCHD: " + passwordCallbackHandler);
		LOGGER.info("PCHD.get: "
				+ (passwordCallbackHandler == null ? "<null>" : passwordCallbackHandler.getPasswordProtection()));
		LOGGER.info("======================================================================");

		// Read only after the key store is built. firmarFactura later uses it for getEntry and for
		// PDF signing.
		PASSWORD_PROTECTION = passwordCallbackHandler.getPasswordProtection();

	}

	/**
	 * Método para cargar el certificado como MSCAPI.
	 * 
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws PKCS11Exception
	 * @throws CoreException
	 * @throws CorePKCS12Exception
	 */
	private static void cargarMSCAPI()
			throws NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CoreException, CorePKCS12Exception {
		/* Indicamos que el tipo de certificado es MSCAPI */
		PasswordCallbackHandlerMSCAPI pcbhm = new PasswordCallbackHandlerMSCAPI();
		// The Windows store takes no file or library path, so null is passed, and a dedicated
		// MSCAPI handler supplies the protection.
		KEY_STORE_TYPE = KeyStoreTypes.WINDOWS;
		KEY_STORE = KeyStoreBuilderFactory.getKeyStore("WINDOWS", KeyStoreTypes.WINDOWS, null,
				new KeyStore.CallbackHandlerProtection(pcbhm));
		PASSWORD_PROTECTION = pcbhm.getPasswordProtection();
	}

	/**
	 * Método para cargar el certificado como PKCS12 o Cargar de Fichero o Software.
	 * 
	 * @param pkcs12Path
	 * @param passwordCallbackHandler
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws PKCS11Exception
	 * @throws CoreException
	 * @throws CorePKCS12Exception
	 */
	private static void cargarPKCS12(String pkcs12Path, PasswordCallbackHandlerDialog passwordCallbackHandler)
			throws NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CoreException, CorePKCS12Exception {
		// The same dialog handler as the hardware branch is used, here for the PKCS#12 file
		// password. Its protection is stored once the key store is built.
		KEY_STORE_TYPE = KeyStoreTypes.PKCS12;
		KEY_STORE = KeyStoreBuilderFactory.getKeyStore("SOFT", KeyStoreTypes.PKCS12, pkcs12Path,
				new KeyStore.CallbackHandlerProtection(passwordCallbackHandler));
		PASSWORD_PROTECTION = passwordCallbackHandler.getPasswordProtection();
	}
}
