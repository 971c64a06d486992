package net.syrador.core.validate;

import java.security.KeyStore;
import java.util.List;

import net.esle.sinadura.core.exceptions.ValidationFatalException;
import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.service.PdfService;

/**
 * Contiene los métodos necesarios para validar facturas Syrador XSIG - PDF firmadas.
 */
public class PdfValidator {
	
	/**
	 * Metodo para validar facturas Syrador XSIG - PDF firmadas.
	 * @param filePath - Ruta del archivo que contiene la factura que se quiere validar.
	 * @return Información de cada una de las firmas del documento.
	 * @throws ValidationFatalException si no se puede obtener el KeyStore de confianza.
	 */
	public static List<PDFSignatureInfo> validar(String filePath) throws ValidationFatalException{
		
		KeyStore ks;
		try{
			// The keystore is rebuilt from TRUSTED_CERTS on every call. It is empty if the
			// configured keystore failed to load at class initialisation.
			ks = CertificatePathBuilder.getTrustedKeystore();
		} catch (Exception e){
			throw new ValidationFatalException(e);
		}
		// The same trusted keystore is passed as both keystore arguments.
		return PdfService.validate(filePath, ks, ks);
	}
}
