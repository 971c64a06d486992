/*
 * Signs an invoice (firmarTicketBai) or its cancellation (firmarAnulacionTicketBai) as TicketBai
 * XML, using the key stored under a given alias in the KEY_STORE inherited from
 * FirmarFacturaHelper. Each method runs the same fixed sequence: check the certificate's validity
 * window, check its issuer against CertificatePathBuilder.TRUSTED_CERTS, optionally query OCSP,
 * export the Factura to XML, parse it into a DOM, add signature nodes, sign with the private key,
 * and save the result with a send type of ALTA or ANULAR. Validation, signing and save failures
 * are thrown as InvocationTargetException, many of them after calling the inherited logout().
 * Several parsing and key-lookup failures are only logged, and the method then carries on.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.syrador.core.exception.CoreAfterException;
import net.syrador.core.exception.CoreBeforeException;
import net.syrador.core.exception.CoreCertNotSuportedException;
import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.exception.TicketBaiInvalidSchemaException;
import net.syrador.core.ocsp.OCSPChecker;
import net.syrador.core.ocsp.OCSPResponse;
import net.syrador.core.sender.SenderHelper;
import net.syrador.core.sign.SignBuilder;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.TicketBaiSaveException;
import net.syrador.desktop.gui.utils.Pkcs11Utils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import sun.security.x509.X509CertImpl;

/**
 * Firma facturas y anulaciones en formato TicketBai.
 */
public class FirmarTicketBaiHelper extends FirmarFacturaHelper {

	private static final Logger LOGGER = LogManager.getLogger(FirmarTicketBaiHelper.class);

	/**
	 * Firma la factura con el certificado seleccionado a traves del alias.
	 * 
	 * @param alias
	 * @param factura
	 * @throws InvocationTargetException
	 */
	public static void firmarTicketBai(String alias, Factura factura) throws InvocationTargetException {

		// The preference key "adavanced.sign.active" turns on both the OCSP check below and the
		// advanced form of the signature nodes built by SignBuilder.createSignNodes.
		boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");

		OCSPResponse ocspResponse_cert = null;

		X509CertImpl certificado = null;

		try {

			// The cast needs the keystore to return a sun.security.x509.X509CertImpl. A
			// KeyStoreException is only logged, and certificado stays null.
			certificado = (X509CertImpl) KEY_STORE.getCertificate(alias);
			LOGGER.info("Alias certificado almacenado: " + alias);
			LOGGER.info("Alias certificado almacenado name: " + certificado.getSubjectX500Principal().getName());
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException", e1);
		}

		/*
		 * VALIDA LAS FECHAS DEL CERTIFICADO
		 */
		Date now = new Date(System.currentTimeMillis());
		// Signing goes ahead only when notBefore <= now <= notAfter, because Date.after and
		// Date.before are strict. For example, a certificate whose notAfter is one second before
		// now fails the first test, logs out and reports a CoreAfterException carrying that
		// notAfter.
		Date notAfter = certificado.getNotAfter();
		Date notBefore = certificado.getNotBefore();

		if (now.after(notAfter)) {
			logout();
			throw new InvocationTargetException(new CoreAfterException(new Exception(), notAfter),
					"fecha actual del sistema " + now + "fecha del certificado not after " + notAfter);
		}

		// A certificate that is not yet valid is rejected the same way, with a CoreBeforeException
		// carrying notBefore.
		if (now.before(notBefore)) {
			logout();
			throw new InvocationTargetException(new CoreBeforeException(new Exception(), notBefore),
					"fecha actual del sistema " + now + "fecha del certificado bot before " + notBefore);
		}
		/*
		 * VALIDA QUE EL CERTIFICADO SEA DE UNA AUTORIDAD CERTIFICADORA VALIDA
		 */
		if (CertificatePathBuilder.TRUSTED_CERTS.get(certificado.getIssuerX500Principal().getName()) == null) {
			// Reached when TRUSTED_CERTS has no non-null value for the issuer's name as getName()
			// renders it (RFC 2253 form). The issuer name itself becomes the exception message.
			logout();
			throw new InvocationTargetException(new CoreCertNotSuportedException(new Exception()),
					certificado.getIssuerX500Principal().getName());
		}

		/*
		 * COMPROBACION OCSP del certificado cuando la firma avanzada esta activa
		 */
		if (isAdvancedSign) {
			// The -1 is overwritten by the OCSP response before it is ever compared.
			int certStatus = -1;
			try {
				// An OCSP failure is rethrown at once without calling logout(), unlike the status
				// check that follows.
				ocspResponse_cert = OCSPChecker.check(certificado);

			} catch (CoreOCSPException e) {
				throw new InvocationTargetException(e, "The long running operation was cancelled");
			}
			certStatus = ocspResponse_cert.getCertStatus(null);

			// Only a status of exactly 0 lets signing continue. Any other value from
			// getCertStatus(null) logs out and raises CoreRevokedException.
			if (certStatus != 0) {
				logout();
				throw new InvocationTargetException(new CoreRevokedException(new Exception()),
						"The long running operation was cancelled");
			}

		}

		String ticketBaiXml = null;
		// Only a schema validation error aborts here. JAXB and I/O errors are logged and leave
		// ticketBaiXml null for the parse step.
		try {
			// transformamos la factura en una estructura xml de ticketBai

			ticketBaiXml = TicketBaiHelper.export2ticketBai(factura);
		} catch (JAXBException e) {
			LOGGER.fatal("JAXBException", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		} catch (TicketBaiInvalidSchemaException e) {
			LOGGER.fatal("TicketBaiInvalidSchemaException", e);
			throw new InvocationTargetException(e,
					"XML TicketBai validation exception: operation was cancelled");
		}

		Document document = null;

		// A new factory is made on each call. Namespace awareness keeps element namespaces in the
		// DOM that SignBuilder extends afterwards.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		dbf.setNamespaceAware(true);

		try {
			// With this Xerces feature set, any input containing a DOCTYPE declaration is rejected
			// with a SAXException. That exception, like the other parse errors below, is logged
			// and leaves document null.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// IOUtils.toInputStream encodes the XML string as UTF-8 bytes for the parser.
			document = dbf.newDocumentBuilder().parse(IOUtils.toInputStream(ticketBaiXml, "UTF-8"));

		} catch (FileNotFoundException e) {
			LOGGER.fatal("FileNotFoundException: ", e);
		} catch (SAXException e) {
			LOGGER.fatal("SAXException", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		} catch (ParserConfigurationException e) {
			LOGGER.fatal("ParserConfigurationException", e);
		}

		// The signature nodes are built from the public certificate and the advanced-sign flag.
		// The private key is needed only later, by signDocument.
		Element signElement = SignBuilder.createSignNodes(isAdvancedSign, document, certificado, true, factura);

		KeyStore.PrivateKeyEntry keyEntry = null;

		try {
			KeyStore.PasswordProtection passwordProtection = null;

			// An inherited PASSWORD_PROTECTION that holds a password takes priority. Otherwise a
			// new one is built from the string returned by Pkcs11Utils.getInstance().get().
			if (PASSWORD_PROTECTION != null && PASSWORD_PROTECTION.getPassword() != null) {
				passwordProtection = PASSWORD_PROTECTION;
			} else {
				passwordProtection = new KeyStore.PasswordProtection(Pkcs11Utils.getInstance().get().toCharArray());
			}
			// The entry is cast to PrivateKeyEntry. The lookup's checked exceptions are logged,
			// and keyEntry stays null.
			keyEntry = (KeyStore.PrivateKeyEntry) KEY_STORE.getEntry(alias, passwordProtection);
		} catch (NoSuchAlgorithmException e1) {
			LOGGER.fatal("NoSuchAlgorithmException: ", e1);
		} catch (UnrecoverableEntryException e1) {
			LOGGER.fatal("UnrecoverableEntryException: ", e1);
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: ", e1);
		}

		try {
			LOGGER.info("ALIAS del certificado: " + alias);
			// The certificate is read from KEY_STORE again here instead of reusing certificado,
			// both for this log line and as the certificate handed to signDocument.
			LOGGER.info("CERTIFICADO DENTRO de la transaccion: "
					+ ((X509Certificate) KEY_STORE.getCertificate(alias)).getSubjectDN());
			// signDocument returns the signed DOM, which replaces document for the save step.
			document = SignBuilder.signDocument(document, signElement, keyEntry.getPrivateKey(),
					(X509Certificate) KEY_STORE.getCertificate(alias));
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: ", e1);
			logout();
			throw new InvocationTargetException(e1, "Keystore exception: operation was cancelled");
		} catch (InvocationTargetException e1) {
			// An InvocationTargetException from signing is logged and replaced by one wrapping a
			// new CoreException, so the caller does not receive the original cause.
			LOGGER.fatal("InvocationTargetException: ", e1);
			logout();
			throw new InvocationTargetException(new CoreException(new Exception()),
					"The long running operation was cancelled");
		} catch (Exception e1) {
			// This catch-all comes after the two specific cases. Any other failure during signing,
			// including runtime exceptions, logs out and is rethrown with its cause kept.
			LOGGER.fatal("Exception: ", e1);
			logout();
			throw new InvocationTargetException(e1, "Exception: operation was cancelled");
		}

		/*
		 * Persistimos la factura firmada en formato ticketBai
		 */
		try {
			// A failed save is logged and reported to the caller.
			TicketBaiHelper.saveAsTicketBai(document, factura, SenderHelper.TIPO_ENVIO.ALTA);
		} catch (TicketBaiSaveException e) {
			LOGGER.fatal("TicketBaiSaveException", e);
			throw new InvocationTargetException(e, "TicketBai save exception: operation was cancelled");
		}

	}

	/**
	 * Runs the same pipeline as firmarTicketBai, except that the XML comes from
	 * TicketBaiHelper.export2anulacionTicketBai and the signed document is saved with
	 * TIPO_ENVIO.ANULAR. The certificate, OCSP and key steps are written out again here, so
	 * changes to them must be made in both methods.
	 */
	public static void firmarAnulacionTicketBai(String alias, Factura factura) throws InvocationTargetException {

		boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");

		OCSPResponse ocspResponse_cert = null;

		X509CertImpl certificado = null;

		try {

			certificado = (X509CertImpl) KEY_STORE.getCertificate(alias);
			LOGGER.info("Alias certificado almacenado: " + alias);
			LOGGER.info("Alias certificado almacenado name: " + certificado.getSubjectX500Principal().getName());
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException", e1);
		}

		/*
		 * VALIDA LAS FECHAS DEL CERTIFICADO
		 */
		Date now = new Date(System.currentTimeMillis());
		Date notAfter = certificado.getNotAfter();
		Date notBefore = certificado.getNotBefore();

		// This is the same validity-window test as for invoices: now must lie between notBefore
		// and notAfter, with both ends inclusive.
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
		/*
		 * VALIDA QUE EL CERTIFICADO SEA DE UNA AUTORIDAD CERTIFICADORA VALIDA
		 */
		if (CertificatePathBuilder.TRUSTED_CERTS.get(certificado.getIssuerX500Principal().getName()) == null) {
			logout();
			throw new InvocationTargetException(new CoreCertNotSuportedException(new Exception()),
					certificado.getIssuerX500Principal().getName());
		}

		/*
		 * COMPROBACION OCSP del certificado cuando la firma avanzada esta activa
		 */
		if (isAdvancedSign) {
			int certStatus = -1;
			try {
				ocspResponse_cert = OCSPChecker.check(certificado);

			} catch (CoreOCSPException e) {
				// As in the invoice path, an OCSP error is rethrown without logout().
				throw new InvocationTargetException(e, "The long running operation was cancelled");
			}
			certStatus = ocspResponse_cert.getCertStatus(null);

			if (certStatus != 0) {
				logout();
				throw new InvocationTargetException(new CoreRevokedException(new Exception()),
						"The long running operation was cancelled");
			}

		}

		String anulacionTicketBaiXml = null;
		// The cancellation XML is built from the same Factura, and again only a schema failure
		// aborts.
		try {
			// transformamos la anulacion de la factura en una estructura xml de ticketBai

			anulacionTicketBaiXml = TicketBaiHelper.export2anulacionTicketBai(factura);
		} catch (JAXBException e) {
			LOGGER.fatal("JAXBException", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		} catch (TicketBaiInvalidSchemaException e) {
			LOGGER.fatal("TicketBaiInvalidSchemaException", e);
			throw new InvocationTargetException(e,
					"XML TicketBai validation exception: operation was cancelled");
		}

		Document document = null;

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		dbf.setNamespaceAware(true);

		try {
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// DOCTYPE declarations are refused as in firmarTicketBai, and a parse failure leaves
			// document null.
			document = dbf.newDocumentBuilder().parse(IOUtils.toInputStream(anulacionTicketBaiXml, "UTF-8"));

		} catch (FileNotFoundException e) {
			LOGGER.fatal("FileNotFoundException: ", e);
		} catch (SAXException e) {
			LOGGER.fatal("SAXException", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException", e);
		} catch (ParserConfigurationException e) {
			LOGGER.fatal("ParserConfigurationException", e);
		}

		Element signElement = SignBuilder.createSignNodes(isAdvancedSign, document, certificado, true, factura);

		KeyStore.PrivateKeyEntry keyEntry = null;

		try {
			KeyStore.PasswordProtection passwordProtection = null;

			if (PASSWORD_PROTECTION != null && PASSWORD_PROTECTION.getPassword() != null) {
				passwordProtection = PASSWORD_PROTECTION;
			} else {
				passwordProtection = new KeyStore.PasswordProtection(Pkcs11Utils.getInstance().get().toCharArray());
			}
			keyEntry = (KeyStore.PrivateKeyEntry) KEY_STORE.getEntry(alias, passwordProtection);
		} catch (NoSuchAlgorithmException e1) {
			LOGGER.fatal("NoSuchAlgorithmException: ", e1);
		} catch (UnrecoverableEntryException e1) {
			LOGGER.fatal("UnrecoverableEntryException: ", e1);
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: ", e1);
		}

		try {
			LOGGER.info("ALIAS del certificado: " + alias);
			LOGGER.info("CERTIFICADO DENTRO de la transaccion: "
					+ ((X509Certificate) KEY_STORE.getCertificate(alias)).getSubjectDN());
			document = SignBuilder.signDocument(document, signElement, keyEntry.getPrivateKey(),
					(X509Certificate) KEY_STORE.getCertificate(alias));
		} catch (KeyStoreException e1) {
			LOGGER.fatal("KeyStoreException: ", e1);
			logout();
			throw new InvocationTargetException(e1, "Keystore exception: operation was cancelled");
		} catch (InvocationTargetException e1) {
			LOGGER.fatal("InvocationTargetException: ", e1);
			logout();
			throw new InvocationTargetException(new CoreException(new Exception()),
					"The long running operation was cancelled");
		} catch (Exception e1) {
			LOGGER.fatal("Exception: ", e1);
			logout();
			throw new InvocationTargetException(e1, "Exception: operation was cancelled");
		}

		/*
		 * Persistimos la factura firmada en formato ticketBai
		 */
		try {
			// The ANULAR send type is what sets this saved document apart from the ALTA one stored
			// by firmarTicketBai.
			TicketBaiHelper.saveAsTicketBai(document, factura, SenderHelper.TIPO_ENVIO.ANULAR);
		} catch (TicketBaiSaveException e) {
			LOGGER.fatal("TicketBaiSaveException", e);
			throw new InvocationTargetException(e, "TicketBai save exception: operation was cancelled");
		}

	}

}
