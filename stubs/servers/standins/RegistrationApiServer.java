/*
 * Stand-in for the installation registration API (hosts.md S4), written for this project: the
 * service RegisterEfakturApi calls at configuration register.api.url. POST {url} registers an
 * installation (email and its emisores) and answers {"resultado": 0, "numeroInstalacion",
 * "fechaActualizacion": epoch milliseconds as text}; DELETE {url}/{numeroInstalacion} deletes it and
 * answers {"resultado": 0}, or {"resultado": 1} when there is no such installation. Invalid requests
 * get {"resultado": 1, "mensaje"}. The installations are kept in
 * target/standins/registro-instalaciones.json. Started by DistributionServer.start().
 */
package standins;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Imitates the registration API with a single HTTP context under the path of register.api.url and
 * keeps the installations in a JSON file, so registrations survive restarts. It checks only the
 * e-mail pattern and that each emisor has a non-empty nif, and it asks for no credentials. It
 * hands out installation numbers from a counter: when ultimoNumero is 2, the next installation
 * gets 00000003.
 */
final class RegistrationApiServer {

	private static final Logger LOGGER = LogManager.getLogger(RegistrationApiServer.class);

	/** The pattern RegisterDialog asks the e-mail to match. */
	private static final String EMAIL = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$";

	private static HttpServer server;
	private static String basePath;
	private static Path stateFile;
	/** {"ultimoNumero": n, "instalaciones": {numero: {email, soInstalacion, soVersion, emisores, fechaActualizacion}}} */
	private static JSONObject state;

	private RegistrationApiServer() {
	}

	static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		URL url = new URL(DistributionServer.settings("configuration.properties").getProperty("register.api.url").trim());
		basePath = url.getPath().replaceAll("/+$", "");
		stateFile = DistributionServer.projectDir().resolve("target/standins/registro-instalaciones.json");
		state = Files.isRegularFile(stateFile)
				? new JSONObject(new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8))
				: new JSONObject().put("ultimoNumero", 0).put("instalaciones", new JSONObject());
		HttpServer httpServer = HttpServer.create(DistributionServer.address(url), 0);
		httpServer.createContext(basePath.isEmpty() ? "/" : basePath, RegistrationApiServer::handle);
		DistributionServer.startDaemon(httpServer);
		server = httpServer;
		LOGGER.info("Servicio de registro en " + url);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String rest = exchange.getRequestURI().getRawPath().substring(basePath.length());
			String method = exchange.getRequestMethod();
			if (rest.isEmpty() || "/".equals(rest)) {
				if ("POST".equals(method)) {
					register(exchange);
				} else {
					answer(exchange, 405, error("Solo POST"));
				}
			} else if (rest.matches("/[^/]+")) {
				if ("DELETE".equals(method)) {
					delete(exchange, URLDecoder.decode(rest.substring(1), StandardCharsets.UTF_8));
				} else {
					answer(exchange, 405, error("Solo DELETE"));
				}
			} else {
				answer(exchange, 404, error("No existe " + exchange.getRequestURI().getPath()));
			}
		} catch (Exception e) {
			LOGGER.error("Error en el registro", e);
			answer(exchange, 500, error(String.valueOf(e)));
		} finally {
			exchange.close();
		}
	}

	private static void register(HttpExchange exchange) throws IOException {
		JSONObject request;
		try {
			request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			answer(exchange, 400, error("El cuerpo no es JSON: " + e.getMessage()));
			return;
		}
		String email = request.optString("email");
		JSONArray emisores = request.optJSONArray("emisores");
		if (!email.matches(EMAIL)) {
			answer(exchange, 400, error("Email no valido: " + email));
			return;
		}
		if (emisores == null || emisores.isEmpty()) {
			answer(exchange, 400, error("No hay emisores"));
			return;
		}
		for (int i = 0; i < emisores.length(); i++) {
			JSONObject emisor = emisores.optJSONObject(i);
			if (emisor == null || emisor.optString("nif").trim().isEmpty()) {
				answer(exchange, 400, error("El emisor " + (i + 1) + " no tiene NIF"));
				return;
			}
		}
		long now = System.currentTimeMillis();
		String numero;
		synchronized (RegistrationApiServer.class) {
			long last = state.getLong("ultimoNumero") + 1;
			numero = String.format("%08d", last);
			state.getJSONObject("instalaciones").put(numero, new JSONObject().put("email", email)
					.put("soInstalacion", request.optString("soInstalacion")).put("soVersion", request.optString("soVersion"))
					.put("emisores", emisores).put("fechaActualizacion", now));
			state.put("ultimoNumero", last);
			save();
		}
		LOGGER.info("Instalacion " + numero + " registrada: " + email + ", " + emisores.length() + " emisor(es)");
		answer(exchange, 200, new JSONObject().put("resultado", 0).put("numeroInstalacion", numero)
				.put("fechaActualizacion", String.valueOf(now)));
	}

	private static void delete(HttpExchange exchange, String numero) throws IOException {
		boolean deleted;
		synchronized (RegistrationApiServer.class) {
			// A deleted number is never handed out again, because ultimoNumero is not lowered.
			deleted = state.getJSONObject("instalaciones").remove(numero) != null;
			if (deleted) {
				save();
			}
		}
		if (deleted) {
			LOGGER.info("Instalacion " + numero + " dada de baja");
			answer(exchange, 200, new JSONObject().put("resultado", 0));
		} else {
			answer(exchange, 404, error("No existe la instalacion " + numero));
		}
	}

	private static JSONObject error(String mensaje) {
		return new JSONObject().put("resultado", 1).put("mensaje", mensaje);
	}

	private static void save() throws IOException {
		Files.createDirectories(stateFile.getParent());
		Files.write(stateFile, state.toString(2).getBytes(StandardCharsets.UTF_8));
	}

	private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
		DistributionServer.send(exchange, status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
	}
}
