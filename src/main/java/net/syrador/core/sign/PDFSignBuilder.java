package net.syrador.core.sign;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyStore;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import net.esle.sinadura.core.exceptions.ConnectionException;
import net.esle.sinadura.core.exceptions.OCSPCoreException;
import net.esle.sinadura.core.exceptions.OCSPIssuerRequiredException;
import net.esle.sinadura.core.exceptions.OCSPUnknownUrlException;
import net.esle.sinadura.core.exceptions.PdfSignatureException;
import net.esle.sinadura.core.exceptions.RevokedException;
import net.esle.sinadura.core.model.KsSignaturePreferences;
import net.esle.sinadura.core.model.PdfSignaturePreferences;
import net.esle.sinadura.core.service.PdfService;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Static helper; the private constructor keeps it from being instantiated.
 */
public class PDFSignBuilder {

	/**
	 * Logger para PDFSignBuilder
	 */
	private static final Logger LOGGER = LogManager
			.getLogger(PDFSignBuilder.class);


	private PDFSignBuilder() {
		super();
	}

	/**
	 * Methodo que firma un fichero PDF y sobreescribe el antiguo con el nuevo
	 * firmado
	 * 
	 * @param documentPath
	 *            - documento PDF a firmar
	 * @param ks
	 *            - almacén de claves donde se almacena la firma con la clave
	 *            privada
	 * @param alias
	 *            - nombre identificador del certificado en el almacén de claves
	 * @param passwordProtection
	 *            - configuración para la autentificación de acceso al almacén
	 *            de claves
	 */
	public static void signDocument(String documentPath, KeyStore ks,
			String alias,
			KeyStore.PasswordProtection passwordProtection) {
		// ================================
		// Configurar la firma
		// --------------------------------
		boolean tsActive = ResourceHelper.getPreferences().getBoolean("ts.active");
		LOGGER.info("TS.active: " + tsActive);
		PdfSignaturePreferences signaturePreferences = new PdfSignaturePreferences();

		// Configuración de la preferencias de firma del KS
		KsSignaturePreferences ksSignaturePreferences = new KsSignaturePreferences();
		ksSignaturePreferences.setKs(ks);
		ksSignaturePreferences.setAlias(alias);
		ksSignaturePreferences.setPasswordProtection(passwordProtection);
		signaturePreferences.setKsSignaturePreferences(ksSignaturePreferences);

		// KS que contiene las entradas confiables
		KeyStore cache = null;
		// If the trusted keystore cannot be loaded, the error is only logged and signing goes on
		// with a null cache.
		try {
			cache = CertificatePathBuilder.getTrustedKeystore();
		} catch (Exception e) {
			LOGGER.fatal("Exception: ", e);
		}
		signaturePreferences.setKsCache(cache);

		// Opciones de la apariencia de la firma
		signaturePreferences.setReason(ResourceHelper.getPreferences()
				.getString("firma.apariencia.razon"));
		signaturePreferences.setLocation(ResourceHelper.getPreferences()
				.getString("firma.apariencia.localizacion"));
		// Opciones de la firma
		// Página de la firma
		signaturePreferences.setVisible(true);
		// The signature is visible on the first page only.
		signaturePreferences.setPage(1);
		// Posición y tamaño del rectángulo de la firma
		signaturePreferences.setStartX(45);
		signaturePreferences.setStartY(30);
		signaturePreferences.setWidht(175);
		signaturePreferences.setHeight(60);

		// Insertar una imagen opcional
		Image sello = null;
		try {
			String pathSello = ResourceHelper.getPreferences().getString("sello.firma");
			// An empty preference means no stamp image. A failed image load is logged and signing
			// continues without it.
			if (!"".equals(pathSello)) {
				sello = Image.getInstance(pathSello);
				signaturePreferences.setImage(sello);
			}
		} catch (BadElementException e) {
			LOGGER.fatal("BadElementException: ", e);
		} catch (MalformedURLException e) {
			LOGGER.fatal("MalformedURLException: ", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException: ", e);
		}

		// Opciones para la certificación: documento sin certificar
		signaturePreferences.setCertified(0);

		// Configuración del timestamp

		String tsurl = null;

		// The "ts.url" preference is a key into the timestamp preferences map, not the URL itself.
		// When "ts.active" is false, the URL passed on stays null.
		if (tsActive) {
			tsurl = PreferencesHelper.getTimestampPreferences().get(
											  	ResourceHelper.getPreferences().getString("ts.url"));
		}

		signaturePreferences.setTimestampUrl(tsurl);

		// User and password for TS access, default none
		signaturePreferences.setTimestampUser(null);
		signaturePreferences.setTimestampPassword(null);

		// No se añade respuesta OCSP dentro de la firma
		signaturePreferences.setAddOCSP(false);

		// ================================
		// Firmar documento
		// --------------------------------
		boolean firmado = false;
		try {
			// The file is overwritten only after sign returns the signed bytes, so on any
			// exception below the original PDF is left untouched. Failures are logged and then
			// reported to the caller as an unchecked exception.
			byte[] bytes = PdfService.sign(documentPath, signaturePreferences);

			//Sobreescribimos con el documento firmado
			File outputFile = new File(documentPath);
			FileUtils.writeByteArrayToFile(outputFile, bytes);
			LOGGER.info("Firma del PDF OK");
			firmado = true;
		} catch (CertificateExpiredException e) {
			LOGGER.fatal("CertificateExpiredException: ", e);
		} catch (CertificateNotYetValidException e) {
			LOGGER.fatal("CertificateNotYetValidException: ", e);
		} catch (PdfSignatureException e) {
			LOGGER.fatal("PdfSignatureException: ", e);
		} catch (OCSPCoreException e) {
			LOGGER.fatal("OCSPCoreException: ", e);
		} catch (RevokedException e) {
			LOGGER.fatal("RevokedException: ", e);
		} catch (ConnectionException e) {
			LOGGER.fatal("ConnectionException: ", e);
		} catch (OCSPIssuerRequiredException e) {
			LOGGER.fatal("OCSPIssuerRequiredException: ", e);
		} catch (OCSPUnknownUrlException e) {
			LOGGER.fatal("OCSPUnknownUrlException: ", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException: ", e);
		}
		if (!firmado) {
			throw new IllegalStateException("No se ha podido firmar el PDF: " + documentPath);
		}
	}

}
