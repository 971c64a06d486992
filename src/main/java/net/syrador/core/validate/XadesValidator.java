package net.syrador.core.validate;

import java.security.KeyStore;
import java.util.List;

import net.esle.sinadura.core.exceptions.XadesValidationFatalException;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.esle.sinadura.core.service.XadesService;

/**
 * Contiene los métodos necesarios para validar facturas Syrador XSIG - XAdES EPES firmadas.
 */
public class XadesValidator {
	
	/**
	 * Metodo para validar facturas Syrador XSIG - XAdES EPES firmadas.
	 * @param filePath - Ruta del archivo que contiene la factura que se quiere validar.
	 * @return Información de cada una de las firmas del documento.
	 * @throws XadesValidationFatalException si no se puede obtener el KeyStore de confianza.
	 */
	public static List<XadesSignatureInfo> validar(String filePath) throws XadesValidationFatalException{
		
		KeyStore ks;
		try{
			// The keystore is rebuilt from TRUSTED_CERTS on every call. Any failure is wrapped, so
			// callers see only XadesValidationFatalException.
			ks = CertificatePathBuilder.getTrustedKeystore();
		} catch (Exception e){
			throw new XadesValidationFatalException(e);
		}
		
		// The same trusted keystore is passed as both keystore arguments.
		return XadesService.validateXml(filePath, ks, ks);
	}
}
