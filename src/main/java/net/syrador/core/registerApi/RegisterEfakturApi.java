/*
 * Registers and unregisters an installation with a configurable REST service, building the JSON
 * from Emisor entities and operating system properties. Both calls go through call, which opens
 * the connection through ProxyHelper with the application proxy, sets the SSLUtils socket factory
 * for HTTPS and applies the timeouts. It writes an optional UTF-8 JSON body and reads the success
 * or error stream. HTTP error codes do not throw; they are only logged, so callers read
 * "resultado" in the returned body and compare it with codeError.
 */
package net.syrador.core.registerApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import net.syrador.core.proxy.ProxyHelper;
import net.syrador.core.util.OperativeSystemDetectorUtil;
import net.syrador.core.util.SSLUtils;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.hbm.Emisor;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cliente del servicio REST de registro de instalaciones. La URL base es la propiedad
 * register.api.url de configuration.properties.
 * <ul>
 * <li>Alta: POST {url} con {"email", "soInstalacion", "soVersion", "emisores": [{"nif",
 * "denominacion", "provPais"}]}; responde {"resultado": 0|1, "numeroInstalacion",
 * "fechaActualizacion": milisegundos Unix como texto}.</li>
 * <li>Baja: DELETE {url}/{numeroInstalacion}; responde {"resultado": 0|1}.</li>
 * </ul>
 * Ambos métodos devuelven el cuerpo de la respuesta con la clave "responseBody".
 */
public class RegisterEfakturApi {

	private static final Logger LOGGER = LogManager.getLogger(RegisterEfakturApi.class);

	/**
	 * Valor de "resultado" con el que el servicio indica un error.
	 */
	public static final int codeError = 1;

	private static final String URL_KEY = "register.api.url";
	private static final String RESPONSE_BODY = "responseBody";
	/**
	 * The value is in milliseconds: 10 seconds for connecting and another 10 seconds for each
	 * read.
	 */
	private static final int TIMEOUT = 10000;

	/**
	 * Da de baja en el servicio la instalación indicada.
	 * 
	 * @param nInstalacion
	 *          {@code String} Número de instalación
	 * @return {@code HashMap} con el cuerpo de la respuesta en "responseBody"
	 * @throws IOException
	 *           si no se puede conectar con el servicio
	 */
	public HashMap<String, String> apiCallDelete(String nInstalacion) throws IOException {
		// The number is URL-encoded as UTF-8, so a "/" becomes %2F and stays inside a single path
		// segment.
		String url = getUrl() + "/" + URLEncoder.encode(nInstalacion, StandardCharsets.UTF_8.name());
		// A DELETE request sends no body.
		return call(url, "DELETE", null);
	}

	/**
	 * Registra en el servicio los emisores con el email indicado.
	 * 
	 * @param emisores
	 *          {@code List<Emisor>} Emisores de la instalación
	 * @param email
	 *          {@code String} Email de contacto
	 * @return {@code HashMap} con el cuerpo de la respuesta en "responseBody"
	 * @throws IOException
	 *           si no se puede conectar con el servicio
	 */
	public HashMap<String, String> Register(List<Emisor> emisores, String email) throws IOException {
		JSONArray jsonEmisores = new JSONArray();
		// Each emisor becomes one JSON object, in list order, and an empty list sends [].
		// Comparing through Integer.valueOf(1).equals copes with a null tipo, and a null
		// codigoPais is handled like "ESP".
		for (Emisor e : emisores) {
			JSONObject jsonEmisor = new JSONObject();
			jsonEmisor.put("nif", e.getCif());
			// Tipo 1 is a person: name and surnames; any other tipo uses the company name.
			jsonEmisor.put("denominacion", Integer.valueOf(1).equals(e.getTipo())
					? e.getNombre() + " " + e.getPrimerApellido() + " " + e.getSegundoApellido() : e.getRazonSocial());
			// Spain gives the province, other countries the country.
			jsonEmisor.put("provPais", "ESP".equalsIgnoreCase(e.getCodigoPais()) || e.getCodigoPais() == null
					? e.getProvincia() : e.getPais());
			jsonEmisores.put(jsonEmisor);
		}

		JSONObject body = new JSONObject();
		body.put("email", email);
		// Every non-letter is removed, so "Windows 10" becomes "Windows" and "Mac OS X" becomes
		// "MacOSX".
		body.put("soInstalacion", System.getProperty("os.name").replaceAll("[^a-zA-Z]", ""));
		// On Windows only os.name is sent. On other systems os.version is appended after a space,
		// for example "Linux 5.15".
		body.put("soVersion", OperativeSystemDetectorUtil.isWindows() ? System.getProperty("os.name")
				: System.getProperty("os.name") + " " + System.getProperty("os.version"));
		body.put("emisores", jsonEmisores);

		// Registration posts the JSON to the base URL itself, with no path added.
		return call(getUrl(), "POST", body.toString());
	}

	private static String getUrl() throws IOException {
		String url = ResourceHelper.getConfiguration().getProperty(URL_KEY);
		// A missing or blank property fails before any connection is opened.
		if (url == null || url.trim().isEmpty()) {
			throw new IOException("No se ha configurado " + URL_KEY);
		}
		// Trailing slashes are stripped so apiCallDelete joins with exactly one slash. For
		// example, "base//" becomes "base".
		return url.trim().replaceAll("/+$", "");
	}

	private static HashMap<String, String> call(String url, String method, String body) throws IOException {
		LOGGER.info("Registro: " + method + " " + url);
		// The cast needs an http or https URL. Any other scheme fails with ClassCastException.
		HttpURLConnection con = (HttpURLConnection) ProxyHelper.getConnection(new URL(url), Syrador.getProxy(), url);
		// Only HTTPS connections get the SSLUtils socket factory, and any failure while building
		// it is wrapped as IOException.
		if (con instanceof HttpsURLConnection) {
			try {
				((HttpsURLConnection) con).setSSLSocketFactory(new SSLUtils().getSSLContext().getSocketFactory());
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
		con.setConnectTimeout(TIMEOUT);
		con.setReadTimeout(TIMEOUT);
		con.setRequestMethod(method);
		con.setRequestProperty("Accept", "application/json");
		// Only POST sends a body. setDoOutput must be called before getOutputStream.
		if (body != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = con.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}

		// getResponseCode sends the request. The code is only logged and used to choose the stream
		// to read.
		int responseCode = con.getResponseCode();
		LOGGER.info("Registro: respuesta HTTP " + responseCode);
		String responseBody = "";
		// For codes of 400 and above, the error stream is read. It can be null when there is no
		// error body, which leaves responseBody as "". try-with-resources accepts a null resource.
		try (InputStream in = responseCode < 400 ? con.getInputStream() : con.getErrorStream()) {
			if (in != null) {
				responseBody = IOUtils.toString(in, StandardCharsets.UTF_8);
			}
		}

		// The map holds a single key, "responseBody".
		HashMap<String, String> response = new HashMap<String, String>();
		response.put(RESPONSE_BODY, responseBody);
		return response;
	}

}
