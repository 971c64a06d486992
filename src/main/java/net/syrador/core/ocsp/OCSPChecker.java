package net.syrador.core.ocsp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.cert.CertPathValidatorException;
import java.security.cert.X509Certificate;

import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.proxy.ProxyHelper;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class OCSPChecker. Consulta el estado de revocacion de certificados contra un servidor OCSP.
 */
public class OCSPChecker {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LogManager.getLogger(OCSPChecker.class);

	/**
	 * Instantiates a new OCSP checker.
	 */
	private OCSPChecker() {
		// Not public constructor
	}

	/**
	 * Check.
	 * 
	 * @param certificado
	 *            the certificado
	 * @return the OCSP response
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static OCSPResponse check(X509Certificate certificado) throws CoreOCSPException {
		// The issuer is looked up by its distinguished name string among the trusted certificates.
		// An unknown issuer yields null, which is passed on as is.
		X509Certificate issuerCert = CertificatePathBuilder.TRUSTED_CERTS.get(certificado.getIssuerX500Principal()
				.getName());
		return check(certificado, issuerCert);
	}

	/**
	 * Check.
	 * 
	 * @param certificado
	 *            the certificado
	 * @param s_ocspURL
	 *            the s_ocsp url
	 * @return the OCSP response
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static OCSPResponse check(X509Certificate certificado, String s_ocspURL) throws CoreOCSPException {
		X509Certificate cacert = CertificatePathBuilder.TRUSTED_CERTS.get(certificado.getIssuerX500Principal().getName());
		return check(certificado, cacert, s_ocspURL);
	}

	/**
	 * Obtener la url del Servidor OCSP al que hacer las peticiones
	 * 
	 * @return URL del servidor
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static String getOCSPServer() throws CoreOCSPException {
		String s_ocspURL = null;
		s_ocspURL = ResourceHelper.getEf4ktur().getProperty("server.ocsp.izenpe");
		if (s_ocspURL == null) {
			throw new CoreOCSPException("No se ha encontrado el servidor OCSP al que hacer peticiones");
		}
		return s_ocspURL;
	}

	/**
	 * Check.
	 * 
	 * @param certificado
	 *            the certificado
	 * @param issuercert
	 *            the issuercert
	 * @return the OCSP response
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static OCSPResponse check(X509Certificate certificado, X509Certificate issuercert) throws CoreOCSPException {
		String s_ocspURL = getOCSPServer();
		return check(certificado, issuercert, s_ocspURL);
	}

	/**
	 * Check.
	 * 
	 * @param certificado
	 *            the certificado
	 * @param cacert
	 *            the cacert
	 * @param s_ocspURL
	 *            the s_ocsp url
	 * @return the OCSP response
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static OCSPResponse check(X509Certificate certificado, X509Certificate cacert, String s_ocspURL)
			throws CoreOCSPException {
		OCSPResponse ocspResponse = null;
		// Only a caller that passes a null URL directly gets null back without any request.
		// getOCSPServer never returns null.
		if (s_ocspURL != null) {

			OCSPRequest ocspRequest = null;
			try {
				// The request is built before any connection is opened, so a certificate pair that
				// fails here causes no network traffic.
				ocspRequest = new OCSPRequest(certificado, cacert);
			} catch (CertPathValidatorException e) {
				LOGGER.fatal("CertPathValidatorException: " + s_ocspURL + " " + e);
				throw new CoreOCSPException(e);
			}

			URL url = null;
			try {
				url = new URL(s_ocspURL);
				
			} catch (MalformedURLException e) {
				LOGGER.fatal("La url no es correcta: " + s_ocspURL + " " + e);
				throw new CoreOCSPException(e);
			}

			HttpURLConnection con = null;
			try {
				con = (HttpURLConnection) ProxyHelper.getConnection(url, Syrador.getProxy(), s_ocspURL);
			} catch (IOException e) {
				LOGGER.fatal("No se ha podido establecer la conexion con el servidor OCSP: " + s_ocspURL + " - " + e);
				throw new CoreOCSPException(e);
			}
			// Only the connect phase is bounded, at 10000 ms. No read timeout is set here.
			con.setConnectTimeout(10000); //set timeout to 10 seconds
			// getOutputStream further down is only allowed once output is enabled, so this must
			// come first.
			con.setDoOutput(true);
			con.setDoInput(true);
			try {
				con.setRequestMethod("POST");
			} catch (ProtocolException e) {
				LOGGER.error(e);
			}
			con.setRequestProperty("Content-type", "application/ocsp-request");
			byte[] bytes = null;
			try {
				bytes = ocspRequest.encodeBytes();
			} catch (IOException e) {
				LOGGER.fatal("No se ha podido establecer la conexion con el servidor OCSP: " + s_ocspURL + " - " + e);
				throw new CoreOCSPException(e);
			}

			// Kept before sending so the reply can be matched against this request further down.
			CertId certId = ocspRequest.getCertId();

			con.setRequestProperty("Content-length", String.valueOf(bytes.length));
			OutputStream out = null;
			InputStream in = null;
			try {
				out = con.getOutputStream();
				out.write(bytes);
				out.flush();
				// getResponseCode sends the request and reads the status. Anything but 200, even
				// another 2xx code, becomes a CoreOCSPException.
				if (con.getResponseCode() != 200) {
					Exception e = new Exception("Error en la llamada http");
					LOGGER.fatal("Received HTTP error: " + con.getResponseCode() + " - " + con.getResponseMessage()
							+ " - " + e);
					throw new CoreOCSPException(e);
				}
				in = con.getInputStream();
			} catch (IOException e) {
				LOGGER.fatal("No se ha podido establecer la conexion con el servidor OCSP: " + s_ocspURL + " - " + e);
				throw new CoreOCSPException(e);
			}

			// -1 means the server gave no usable length. Otherwise the array is sized from the
			// header value, so the header decides how many bytes are read.
			int contentLength = con.getContentLength();
			byte[] response;
			if (contentLength == -1) {
				// Sin Content-Length: se lee hasta el final del flujo
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] chunk = new byte[4096];
				try {
					int read;
					while ((read = in.read(chunk)) != -1) {
						buffer.write(chunk, 0, read);
					}
				} catch (IOException e) {
					LOGGER.fatal("No se ha podido establecer la conexion con el servidor OCSP: " + s_ocspURL + " - "
							+ e);
					throw new CoreOCSPException(e);
				}
				response = buffer.toByteArray();
			} else {
				response = new byte[contentLength];
				int total = 0;
				int count = 0;
				// read may return fewer bytes than asked for, so it is called repeatedly until
				// contentLength bytes have arrived or the stream ends.
				while (count != -1 && total < contentLength) {
					try {
						count = in.read(response, total, response.length - total);
						total += count;
					} catch (IOException e) {
						LOGGER.fatal("No se ha podido establecer la conexion con el servidor OCSP: " + s_ocspURL + " - "
								+ e);
						throw new CoreOCSPException(e);
					}
				}
			}
			try {
				ocspResponse = new OCSPResponse(response);
				// The CertId built for the request must equal the one in the reply. A reply about
				// another certificate is discarded and the call fails.
				if (!certId.equals(ocspResponse.getCertId())) {
					throw new CertPathValidatorException(
							"Certificate in the OCSP response does not match the certificate supplied "
									+ "in the OCSP request.");
				}
			} catch (CertPathValidatorException e) {
				LOGGER.error("CertPathValidatorException", e);
				throw new CoreOCSPException(e);
			} catch (IOException e) {
				LOGGER.fatal("IOException", e);
				throw new CoreOCSPException(e);
			}
		}
		return ocspResponse;

	}

	/**
	 * Check response.
	 * 
	 * @param serial
	 *            the serial
	 * @param response
	 *            the response
	 * @throws CoreOCSPException
	 *             the core ocsp exception
	 */
	public static void checkResponse(BigInteger serial, OCSPResponse response) throws CoreOCSPException {
		// Only the status is examined. The serial appears only in the log and exception text and
		// is never compared with the response.
		LOGGER.info("OCSPResponse: " + response.getCertStatus(null));
		// Cualquier estado distinto de 0 se trata como error
		if (response.getCertStatus(null) != 0) {
			String errorOcsp = "Error al comprobar el estado de revocacion del certificado " + serial + ". Estado: "
					+ response.getCertStatus(null);
			LOGGER.fatal(errorOcsp);
			CoreOCSPException excepcion = new CoreOCSPException(new Exception(
					"Error al comprobar el estado de revocacion del certificado " + serial + " estado | "
							+ response.getCertStatus(null)));
			throw excepcion;
		}
	}

}
