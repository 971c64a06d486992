/*
 * Creates a TLS context whose server check merges two trust stores: the JDK default and the
 * application keystore from CertificatePathBuilder. getSSLContext builds one trust manager for
 * each with getTrustManager and wraps both in a single X509TrustManager for the context; no client
 * key material is set up.
 */
package net.syrador.core.util;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.syrador.core.validate.CertificatePathBuilder;

/**
 * Contexto TLS para los servicios REST de la aplicación: confía en las CAs del almacén de
 * confianza del Java instalado y en las del almacén de certificados de confianza de la
 * aplicación (trusted_certs.path).
 */
public class SSLUtils {

	/**
	 * @return {@code SSLContext} Contexto TLS inicializado
	 * @throws Exception
	 *           si no se puede crear el contexto
	 */
	public SSLContext getSSLContext() throws Exception {
		X509TrustManager jdkTrustManager = getTrustManager(null);
		X509TrustManager appTrustManager = getTrustManager(CertificatePathBuilder.getTrustedKeystore());

		// The server chain is accepted when either store trusts it.
		TrustManager trustManager = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// Client chains are checked against the JDK store only.
				jdkTrustManager.checkClientTrusted(chain, authType);
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// The JDK store is tried first, and the application store is asked only if it
				// rejects the chain; when both reject, the caller sees the application store's
				// exception.
				try {
					jdkTrustManager.checkServerTrusted(chain, authType);
				} catch (CertificateException e) {
					appTrustManager.checkServerTrusted(chain, authType);
				}
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				// Returns the issuers of both stores in one array, JDK first; for example, 140 and
				// 3 certificates give 143 entries.
				X509Certificate[] jdk = jdkTrustManager.getAcceptedIssuers();
				X509Certificate[] app = appTrustManager.getAcceptedIssuers();
				X509Certificate[] all = new X509Certificate[jdk.length + app.length];
				System.arraycopy(jdk, 0, all, 0, jdk.length);
				System.arraycopy(app, 0, all, jdk.length, app.length);
				return all;
			}
		};

		SSLContext context = SSLContext.getInstance("TLS");
		// Null key managers mean no client certificate is offered; a null SecureRandom lets the
		// provider pick its default.
		context.init(null, new TrustManager[] { trustManager }, null);
		return context;
	}

	/**
	 * @param keyStore
	 *          almacén de confianza, o null para el del Java instalado
	 */
	private static X509TrustManager getTrustManager(KeyStore keyStore) throws Exception {
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null keystore makes the factory load the JDK default trust store.
		tmf.init(keyStore);
		// The first X509TrustManager the factory returns is used; a factory with none ends in
		// IllegalStateException.
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		throw new IllegalStateException("No hay X509TrustManager");
	}

}
