package net.syrador.core.validate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Clase para generar las listas de certificados de CAs válidos para la ruta de certificación.
 */

public class CertificatePathBuilder {
	
	/**
	 * Keyed by the subject DN string, so the chain walks below can find a certificate's issuer by
	 * its issuer DN. Two keystore entries with the same subject DN keep only the one read last.
	 */
	static private final Logger LOGGER = LogManager.getLogger(CertificatePathBuilder.class);
	static public HashMap<String, X509Certificate> TRUSTED_CERTS = new HashMap<String, X509Certificate>(); 
	/**
	 * Both values are read once, when the class loads. Changing the configuration later does not
	 * reload TRUSTED_CERTS.
	 */
	static public String JKS_PATH = ResourceHelper.getConfiguration().getProperty("trusted_certs.path");
	static public String JKS_PASSWORD = ResourceHelper.getConfiguration().getProperty("trusted_certs.password");
	
	static{
		// If the keystore cannot be loaded, the error is logged at info level and TRUSTED_CERTS
		// stays empty. The class still initialises, and every chain lookup then finds nothing.
		try {
			//Cargamos los certificados de CA del KeyStore configurado
			String jks_type = "JKS";
			KeyStore keyStore = KeyStore.getInstance(jks_type);
			keyStore.load(new FileInputStream(JKS_PATH), JKS_PASSWORD.toCharArray());
			Enumeration<String> listaAlias = keyStore.aliases();
			while(listaAlias.hasMoreElements()) {
				X509Certificate cert = (X509Certificate)keyStore.getCertificate(listaAlias.nextElement());					
				TRUSTED_CERTS.put(cert.getSubjectX500Principal().getName(), cert);
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			LOGGER.info("Error al añadir el certificado del KeyStore: " + e);
		}
	}
	
	/**
	 * Construimos un KeyStore con la lista de certificados de CAs válidos.
	 * @return KeyStore con los certificados de confianza.
	 * @throws Exception si no se puede crear el KeyStore.
	 */
	static public KeyStore getTrustedKeystore() throws Exception{
		KeyStore ks = KeyStore.getInstance("JKS");
		// Loading with null creates an empty in-memory keystore. setCertificateEntry throws
		// KeyStoreException on a keystore that was never loaded.
		ks.load(null, null);
		Map<String, X509Certificate> map = TRUSTED_CERTS;
		// Each alias is the certificate's subject DN. A new keystore is built on every call, so
		// callers never share it.
		for(String key:map.keySet()){
			ks.setCertificateEntry(key, map.get(key));
		}
		return ks;
	}
	
	/**
	 * Generamos un conjunto de TrustAnchors a partir de una colección de inputs (archivos de certificados).
	 * 
	 * @param certificateFileArray - Rutas de los certificados para añadir al conjunto de TrustAnchors.
	 * @return Conjunto de TrustAnchors creado.
	 */
	static public Set<TrustAnchor> trustAnchorBuilder(Collection<String> certificateFileArray) {
		InputStream fis = null;
		CertificateFactory cacertf = null;
		X509Certificate cacert = null;
		TrustAnchor ta = null;
		
		Set<TrustAnchor> trustAnchors = new HashSet<TrustAnchor>();

		// For each file
		for(String certFile: certificateFileArray){
			
			// Open the file
			try {
				fis = new FileInputStream(certFile);
			} catch (FileNotFoundException e) {
				LOGGER.fatal("ERROR archivo no encontrado: " + certFile);
				LOGGER.fatal("FileNotFoundException: " + e.getMessage());
				continue;
			}
			
			// Get the certificate
			try {
				cacertf = CertificateFactory.getInstance("X.509");
				cacert = (X509Certificate) cacertf.generateCertificate(fis);
			} catch (CertificateException e) {
				cacert = null;
				LOGGER.fatal("CertificateException: " + e.getMessage());
			}
			
			// Close the file
			try {
				fis.close();
			} catch (IOException e) {
				LOGGER.fatal("ERROR Cerrando el archivo: " + certFile);
				LOGGER.fatal("IOException: " + e.getMessage());
			}
			
			if(cacert == null){
				continue;
			}
			
			// Add the TrustAnchor to array
	        ta = new TrustAnchor(cacert, null);
	        trustAnchors.add(ta);
		}
		return trustAnchors;
	}
	
	/**
	 * Este método recoge todos los certificados de un mismo directorio y construye a partir de ellos un grupo de TrustAnchors.
	 * 
	 * @param folder Ruta completa del directorio donde están todos los certificados.
	 * @return TrustAnchor con todos los certificados contenidos del directorio.
	 */
	static public Set<TrustAnchor> trustAnchorBuilder(String folder){
		Collection<String> trustedCerts = new ArrayList<String>();
		File f = new File(folder);
		File[] files = f.listFiles();
		
		// Only regular files directly inside the folder are used. Subdirectories are not searched.
		for(File file: files){
			if(file.isFile()){
				trustedCerts.add(file.getAbsolutePath());
			}
		}
		
		return trustAnchorBuilder(trustedCerts);
	}
	
	
	/**
	 * Generamos un Set de TrustAnchor a partir de los certificados de CA de cada uno de los certificados pasados como argumento.
	 * 
	 * @param certFirmante - Certificado del firmante de la factura.
	 * @param tsacert - Certificado de la TSA (Autoridad de Marca de Tiempo) utilizada por el firmante para generar la firma.
	 * @param ocspcert - Certificado del firmante de la respuesta OCSP.
	 * @param ocsptsa - Certificado de la TSA de la respuesta OCSP.
	 * @return Conjunto de TrustAnchors con las cadenas de certificación encontradas.
	 */
	static public Set<TrustAnchor> trustAnchorBuilder(X509Certificate certFirmante, X509Certificate tsacert, X509Certificate ocspcert, X509Certificate ocsptsa ){
		// TrustAnchor uses identity equality, so duplicates are filtered with contaisAnchor, which
		// compares public keys. When two certificates share a key, the one added first stays. The
		// order TSA, signer, OCSP TSA, OCSP responder therefore decides which one that is.
		Set<TrustAnchor> trustAnchors = new HashSet<TrustAnchor>();
		
		// Añadir el certificado de la cadena para la TSA
		LOGGER.info("-- Cert (tsaChain)");
		// The TSA certificate itself becomes an anchor only if it is byte-equal to the stored
		// certificate with the same subject.
		if(tsacert != null && isTrustedCert(tsacert) && !contaisAnchor(trustAnchors,new TrustAnchor(tsacert, null))){
			trustAnchors.add(new TrustAnchor(tsacert, null));
			LOGGER.info("Añadimos certificado " + tsacert.getSubjectX500Principal().getName() + " | Serial " + tsacert.getSerialNumber());
		}
		// The walk climbs through issuers found in TRUSTED_CERTS. It stops at a self-issued
		// certificate (subject equals issuer) or when the issuer is not stored, because the lookup
		// then returns null. Example: TSA to intermediate to root adds the intermediate and the
		// root, then stops, since the root's subject equals its issuer.
		while(tsacert != null &&  !tsacert.getSubjectX500Principal().getName().equals(tsacert.getIssuerX500Principal().getName())){
			// Obtenemos su antecesor
			tsacert = TRUSTED_CERTS.get(tsacert.getIssuerX500Principal().getName());
			if(tsacert != null && !contaisAnchor(trustAnchors,new TrustAnchor(tsacert, null))){
				trustAnchors.add(new TrustAnchor(tsacert, null));
				LOGGER.info("Añadimos certificado " + tsacert.getSubjectX500Principal().getName()+ " | Serial " + tsacert.getSerialNumber());
			}
		}
		
		//Añadimos la cadena del certificado firmante
		LOGGER.info("-- Cert (signerChain)");
		// Unlike the other three, the signer certificate itself is never added. Only its stored
		// issuers are added, so the signer cannot anchor its own path.
		while(certFirmante != null && !certFirmante.getSubjectX500Principal().getName().equals(certFirmante.getIssuerX500Principal().getName())){
			//Obtenemos su antecesor
			certFirmante = TRUSTED_CERTS.get(certFirmante.getIssuerX500Principal().getName());
			if(certFirmante != null && !contaisAnchor(trustAnchors,new TrustAnchor(certFirmante, null))){
				trustAnchors.add(new TrustAnchor(certFirmante, null));
				LOGGER.info("Añadimos certificado " + certFirmante.getSubjectX500Principal().getName()+ " | Serial " + certFirmante.getSerialNumber());
			}
		}
		
		//Añadir el certificado de la cadena de confianza ocsptsa
		LOGGER.info("-- Cert (ocps tsa chain)");
		if(ocsptsa != null && isTrustedCert(ocsptsa) && !contaisAnchor(trustAnchors,new TrustAnchor(ocsptsa, null))){
			trustAnchors.add(new TrustAnchor(ocsptsa, null));
			LOGGER.info("Añadimos certificado " + ocsptsa.getSubjectX500Principal().getName()+ " | Serial " + ocsptsa.getSerialNumber());
		}
		while(ocsptsa != null && !ocsptsa.getSubjectX500Principal().getName().equals(ocsptsa.getIssuerX500Principal().getName())){
			// Obtenemos su antecesor
			ocsptsa = TRUSTED_CERTS.get(ocsptsa.getIssuerX500Principal().getName());
			if(ocsptsa!= null && !contaisAnchor(trustAnchors,new TrustAnchor(ocsptsa, null))){
				trustAnchors.add(new TrustAnchor(ocsptsa, null));
				LOGGER.info("Añadimos certificado " + ocsptsa.getSubjectX500Principal().getName()+ " | Serial " + ocsptsa.getSerialNumber());
			}
		}
		
		//Añadir el certificado de la cadena de confianza ocsp
		if(ocspcert!=null){
			LOGGER.info("-- Cert (ocps signer chain)");
			if(ocspcert != null && isTrustedCert(ocspcert) && !contaisAnchor(trustAnchors,new TrustAnchor(ocspcert, null))){
				trustAnchors.add(new TrustAnchor(ocspcert, null));
				LOGGER.info("Añadimos certificado " + ocspcert.getSubjectX500Principal().getName()+ " | Serial " + ocspcert.getSerialNumber());
			}
		}
		while(ocspcert!= null && !ocspcert.getSubjectX500Principal().getName().equals(ocspcert.getIssuerX500Principal().getName())){
			//Obtenemos su antecesor
			ocspcert = TRUSTED_CERTS.get(ocspcert.getIssuerX500Principal().getName());
			if(ocspcert != null && !contaisAnchor(trustAnchors,new TrustAnchor(ocspcert, null))){
				trustAnchors.add(new TrustAnchor(ocspcert, null));
				LOGGER.info("Añadimos certificado " + ocspcert.getSubjectX500Principal().getName()+ " | Serial " + ocspcert.getSerialNumber());
			}
		}
		
		LOGGER.info("-- Num de certificados totales: " + trustAnchors.size());
		
		return trustAnchors;
	}
	
	/**
	 * Matches by subject DN and then by full certificate equality, which compares encoded forms. A
	 * different certificate with the same subject does not count.
	 */
	private static boolean isTrustedCert(X509Certificate cert){
		X509Certificate stored = TRUSTED_CERTS.get(cert.getSubjectX500Principal().getName());
		return stored != null && stored.equals(cert);
	}
	
	/**
	 * Two anchors count as the same when the string forms of their public keys are equal, even if
	 * the certificates differ.
	 */
	static public boolean contaisAnchor(Set<TrustAnchor> anchors, TrustAnchor anchor){
		for(TrustAnchor trustAnchor: anchors){
			if(trustAnchor.getTrustedCert().getPublicKey().toString().equals(anchor.getTrustedCert().getPublicKey().toString())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Activar la validación contra OCSP.
	 */
	static public void ocspValidation(boolean enable, String ocspUrl){
		// Security properties are JVM-wide, so this affects every later PKIX validation that has
		// revocation checking on. Disabling OCSP leaves any earlier responder URL in place.
		if(enable){
			Security.setProperty("ocsp.enable", "true");
			Security.setProperty("ocsp.responderURL", ocspUrl);
		}
		else{			
			Security.setProperty("ocsp.enable", "false");
		}
	}
	
	
	/**
	 * Validamos un certificado contra un conjunto de TrustAnchors.
	 * 
	 * @param ks - KeyStore con el certificado del firmante.
	 * @param certalias2validate - Alias del certificado de firmante.
	 * @return Resultado de validar el certificado contra el TrustAnchor.
	 */
	static public CertPathValidatorResult validateCert(KeyStore ks, String certalias2validate){
		
		CertPathValidatorResult res = null;
		try {
			// Only the signer's chain is used to build anchors. The TSA and OCSP arguments are
			// null here.
			res = validateCert(ks, certalias2validate, CertificatePathBuilder.trustAnchorBuilder((X509Certificate)ks.getCertificate(certalias2validate),null,null,null));
		} catch (KeyStoreException e) {
			LOGGER.fatal("NoSuchAlgorithmException: " + e.getMessage());
		}
		
		return res;
	}
	
	/**
	 * Validamos un certificado contra un conjunto de TrustAnchors.
	 * 
	 * @param ks - KeyStore con el certificado del firmante.
	 * @param certalias2validate - Alias del certificado de firmante.
	 * @param trustCertSet - Conjunto de TrustAnchors donde buscar los CAs.
	 * @return Resultado de validar el certificado contra el TrustAnchor.
	 */
	static public CertPathValidatorResult validateCert(KeyStore ks, String certalias2validate, Set<TrustAnchor> trustCertSet){
		
		// Obtenemos la cadena de certificación del certificado del firmante
		Certificate[] certArray = null;
		try {
			// The chain comes in the keystore's stored order. generateCertPath keeps that order,
			// and PKIX expects the end-entity certificate first.
			certArray = ks.getCertificateChain(certalias2validate);
		} catch (KeyStoreException e) {
			LOGGER.fatal("KeyStoreException: " + e.getMessage());
		}
		if(certArray == null){
			LOGGER.fatal("No se encontró la cadena de certificación para el alias: " + certalias2validate);
			return null;
		}
		List<Certificate> certList = Arrays.asList(certArray);
		
		// Generamos la CertPath de certificación
		CertPath cp = null;
		try{
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			cp = cf.generateCertPath(certList);
		}catch(CertificateException e ){
			LOGGER.fatal("CertificateException: " + e.getMessage());
		}
		
		// Generamos conjunto de parámetros
		PKIXParameters params = null;
		try {
			// An empty anchor set is rejected here with InvalidAlgorithmParameterException.
			params = new PKIXParameters(trustCertSet);
			
			// No CRL or OCSP checking happens in this validation, whatever ocspValidation has set.
			params.setRevocationEnabled(false);
		} catch (InvalidAlgorithmParameterException e) {
			LOGGER.fatal("InvalidAlgorithmParameterException: " + e.getMessage());
		}
		
		// Instanciamos el algoritmo validador
		CertPathValidator certPathValidator = null;
		try {
			certPathValidator = CertPathValidator.getInstance("PKIX");
		} catch (NoSuchAlgorithmException e) {
			LOGGER.fatal("NoSuchAlgorithmException: " + e.getMessage());
		}
		
		// Validamos la CertPath obtenida
		CertPathValidatorResult res = null;
		try {
			res = certPathValidator.validate(cp, params);
		} catch (CertPathValidatorException e) {
			LOGGER.fatal("CertPathValidatorException: " + e.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			LOGGER.fatal("InvalidAlgorithmParameterException: " + e.getMessage());
		}
		
		return res;
	}
	
	
}
