/*
 * Builds and loads a signing key store from a PKCS#12 file, a PKCS#11 token or the Windows user
 * store, and keeps the last one in a static field for getCNAndSNFromAlias. getKeyStore must
 * succeed before certificates can be labelled. PKCS#11 creates and registers a SunPKCS11 provider
 * on each call and logs in through the protection's callback. PKCS#12 takes its password directly
 * or by asking a callback. Card errors are rethrown as the PKCS11Exception found in the cause
 * chain, missing files become CoreException, a wrong PKCS#12 password becomes CorePKCS12Exception,
 * and other load failures become KeyStoreException.
 */
package net.syrador.core.keystore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.x500.X500Principal;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import sun.security.pkcs11.wrapper.PKCS11Exception;

/**
 * Construye el almacén de certificados de firma: fichero PKCS#12, tarjeta o token PKCS#11
 * (SunPKCS11 con la librería indicada) o el almacén del sistema de Windows.
 */
public class KeyStoreBuilderFactory {

	private static final Logger LOGGER = LogManager.getLogger(KeyStoreBuilderFactory.class);

	/**
	 * Tipos de almacén de certificados.
	 */
	public enum KeyStoreTypes {
		PKCS11, PKCS12, WINDOWS
	}

	/**
	 * Last store built, read by getCNAndSNFromAlias.
	 */
	private static KeyStore keyStore = null;

	/**
	 * The class has only static members and is never instantiated.
	 */
	private KeyStoreBuilderFactory() {
	}

	/**
	 * Construye y carga el almacén de certificados.
	 * 
	 * @param name
	 *          {@code String} Nombre del almacén; en PKCS#11 da nombre al proveedor
	 *          (SunPKCS11-name)
	 * @param type
	 *          {@link KeyStoreTypes} Tipo de almacén
	 * @param path
	 *          {@code String} Ruta de la librería PKCS#11 o del fichero PKCS#12; sin uso en
	 *          WINDOWS
	 * @param protection
	 *          {@code KeyStore.ProtectionParameter} Protección con la que se pide el PIN o la
	 *          contraseña
	 * @return {@code KeyStore} Almacén cargado
	 * @throws NoSuchAlgorithmException
	 *           no hay token en el lector o el tipo de almacén no existe en el sistema
	 * @throws KeyStoreException
	 *           el almacén no se ha podido cargar
	 * @throws PKCS11Exception
	 *           error de la tarjeta; el mensaje es el nombre del código (CKR_PIN_INCORRECT,
	 *           CKR_PIN_LOCKED...)
	 * @throws CoreException
	 *           configuración incorrecta (librería o fichero inexistente)
	 * @throws CorePKCS12Exception
	 *           contraseña del fichero PKCS#12 incorrecta
	 */
	public static KeyStore getKeyStore(String name, KeyStoreTypes type, String path,
			KeyStore.ProtectionParameter protection)
			throws NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CoreException, CorePKCS12Exception {
		// Every type other than PKCS11 and PKCS12 opens the Windows store. A null type throws
		// NullPointerException at the switch.
		switch (type) {
			case PKCS11:
				// The field is assigned only after the builder returns. If the builder throws, the
				// previously loaded store stays in use for getCNAndSNFromAlias.
				keyStore = getPKCS11KeyStore(name, path, protection);
				break;
			case PKCS12:
				keyStore = getPKCS12KeyStore(path, protection);
				break;
			default:
				keyStore = getWindowsKeyStore();
				break;
		}
		return keyStore;
	}

	/**
	 * Devuelve el nombre a mostrar para el certificado de un alias del último almacén
	 * construido: "CN - SERIALNUMBER" del sujeto (o solo el CN), "" si no tiene CN ni número
	 * de serie y "is_ca" si es un certificado de una autoridad de certificación.
	 * 
	 * @param alias
	 *          {@code String} Alias del certificado
	 * @return {@code String} Nombre a mostrar
	 * @throws KeyStoreException
	 *           si el almacén no está cargado
	 */
	public static String getCNAndSNFromAlias(String alias) throws KeyStoreException {
		if (keyStore == null) {
			throw new KeyStoreException("KeyStore no cargado");
		}
		Certificate certificate = keyStore.getCertificate(alias);
		// An unknown alias gives a null certificate, and it fails this test just like a non-X.509
		// certificate, so both return "".
		if (!(certificate instanceof X509Certificate)) {
			return "";
		}
		X509Certificate x509 = (X509Certificate) certificate;
		// getBasicConstraints returns -1 for end-entity certificates. Any CA, whatever its path
		// length (0 or more), is reported as "is_ca" before its name is read.
		if (x509.getBasicConstraints() != -1) {
			return "is_ca";
		}

		String cn = "";
		String sn = "";
		// The map makes RFC 2253 write SERIALNUMBER by name with a plain value instead of its OID.
		String subject = x509.getSubjectX500Principal().getName(X500Principal.RFC2253,
				Collections.singletonMap("2.5.4.5", "SERIALNUMBER"));
		try {
			// When a CN or SERIALNUMBER attribute is repeated, the last one in LdapName's RDN
			// order wins.
			for (Rdn rdn : new LdapName(subject).getRdns()) {
				if ("CN".equalsIgnoreCase(rdn.getType())) {
					cn = rdn.getValue().toString();
				} else if ("SERIALNUMBER".equalsIgnoreCase(rdn.getType())) {
					sn = rdn.getValue().toString();
				}
			}
		} catch (InvalidNameException e) {
			// A subject that cannot be parsed is only logged. The values read before the failure
			// are kept, so the result may be "".
			LOGGER.warn("No se ha podido leer el sujeto del certificado " + alias, e);
		}

		// For example, CN=Firma with SERIALNUMBER=123 gives "Firma - 123", only SERIALNUMBER=123
		// gives "123", and neither gives "".
		if (cn.isEmpty()) {
			return sn;
		}
		return sn.isEmpty() ? cn : cn + " - " + sn;
	}

	private static KeyStore getPKCS11KeyStore(String name, String library, KeyStore.ProtectionParameter protection)
			throws NoSuchAlgorithmException, KeyStoreException, PKCS11Exception, CoreException {
		// The library file is checked before any provider is configured. A null path produces the
		// message text "Librería PKCS#11 no encontrada: null".
		if (library == null || !new File(library).exists()) {
			throw new CoreException(new FileNotFoundException("Librería PKCS#11 no encontrada: " + library));
		}

		Provider provider;
		try {
			// An inline configuration starts with "--".
			provider = Security.getProvider("SunPKCS11").configure("--name = " + name + "\nlibrary = " + library + "\n");
		} catch (RuntimeException e) {
			// ProviderException / InvalidParameterException from a library that cannot be
			// initialised.
			PKCS11Exception pkcs11Exception = findPKCS11Exception(e);
			// A card error anywhere in the cause chain takes priority, so callers see codes such
			// as CKR_PIN_INCORRECT instead of a generic CoreException.
			if (pkcs11Exception != null) {
				throw pkcs11Exception;
			}
			throw new CoreException(e);
		}
		// A new provider replaces the one of a previous load, so a new login is made.
		Security.removeProvider(provider.getName());
		Security.addProvider(provider);

		// The provider offers its KeyStore only while a token is present.
		if (provider.getService("KeyStore", "PKCS11") == null) {
			throw new NoSuchAlgorithmException("No hay ningún token en el lector PKCS#11");
		}

		// Passing the provider object itself ties the store to the provider just configured, not
		// to any other provider of the same type.
		KeyStore ks = KeyStore.getInstance("PKCS11", provider);
		try {
			// SunPKCS11 logs in through the callback handler of the protection.
			ks.load(new KeyStore.LoadStoreParameter() {
				@Override
				public KeyStore.ProtectionParameter getProtectionParameter() {
					return protection;
				}
			});
		} catch (IOException | CertificateException | RuntimeException e) {
			// The load failure is logged in full before it is mapped, because only the
			// PKCS11Exception or a wrapper reaches the caller.
			LOGGER.error("Error cargando el KeyStore PKCS11", e);
			PKCS11Exception pkcs11Exception = findPKCS11Exception(e);
			if (pkcs11Exception != null) {
				throw pkcs11Exception;
			}
			// Failures with no card error in their cause chain are wrapped as KeyStoreException,
			// with the original as cause.
			throw new KeyStoreException(e);
		}
		return ks;
	}

	private static KeyStore getPKCS12KeyStore(String path, KeyStore.ProtectionParameter protection)
			throws NoSuchAlgorithmException, KeyStoreException, CoreException, CorePKCS12Exception {
		// Checking for a regular file before getPassword means the user is never asked for a
		// password when the path is missing or is a directory.
		if (path == null || !new File(path).isFile()) {
			throw new CoreException(new FileNotFoundException("Fichero PKCS#12 no encontrado: " + path));
		}

		// With CallbackHandlerProtection, this call may prompt the user.
		char[] password = getPassword(protection);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(path)) {
			// A null password, from an unsupported protection or a callback that set none, is
			// replaced by an empty array.
			ks.load(in, password != null ? password : new char[0]);
		} catch (IOException e) {
			// A wrong password ends as an IOException caused by UnrecoverableKeyException.
			if (e.getCause() instanceof UnrecoverableKeyException) {
				// This separates a wrong password from a damaged or unreadable file, which is
				// reported as KeyStoreException below.
				throw new CorePKCS12Exception(e);
			}
			throw new KeyStoreException(e);
		} catch (CertificateException e) {
			throw new KeyStoreException(e);
		}
		return ks;
	}

	private static KeyStore getWindowsKeyStore() throws NoSuchAlgorithmException, KeyStoreException {
		// The Windows-MY type exists only where SunMSCAPI is present. Elsewhere getInstance throws
		// NoSuchAlgorithmException.
		KeyStore ks = KeyStore.getInstance("Windows-MY");
		try {
			// With a null stream and password, the store's contents come from the operating
			// system.
			ks.load(null, null);
		} catch (IOException | CertificateException e) {
			throw new KeyStoreException(e);
		}
		return ks;
	}

	/**
	 * Obtiene la contraseña de la protección: directa o pidiéndola al callback handler.
	 */
	private static char[] getPassword(KeyStore.ProtectionParameter protection) throws KeyStoreException {
		if (protection instanceof KeyStore.PasswordProtection) {
			return ((KeyStore.PasswordProtection) protection).getPassword();
		}
		if (protection instanceof KeyStore.CallbackHandlerProtection) {
			// The prompt is "PIN: " with echo off. A handler that never sets the password leaves
			// getPassword returning null.
			PasswordCallback callback = new PasswordCallback("PIN: ", false);
			try {
				((KeyStore.CallbackHandlerProtection) protection).getCallbackHandler().handle(new Callback[] { callback });
			} catch (IOException | UnsupportedCallbackException e) {
				throw new KeyStoreException(e);
			}
			return callback.getPassword();
		}
		// A null protection or any other protection type yields null, which getPKCS12KeyStore
		// turns into an empty password.
		return null;
	}

	private static PKCS11Exception findPKCS11Exception(Throwable e) {
		// The search starts at e itself and returns the first PKCS11Exception found. It returns
		// null when the chain holds none.
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof PKCS11Exception) {
				return (PKCS11Exception) t;
			}
		}
		return null;
	}

}
