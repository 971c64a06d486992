/*
 * Stand-in for the update and distribution server (hosts.md S1, S2 and S3), written for this
 * project: it serves what VersionHelper, ReceptorHelper.addDatosContratanteCSV and BicSwiftHelper
 * download, at the address and paths of configuration.properties (server.versions.file,
 * receivers.*, trustedCerts.server.keystore.file, faceJson.server.file, p12.server.file,
 * epigrafe.server.file, ef4ktur.server.file, server.bic.file). The data files live in
 * stubs/servers/data; the versions file is computed from what is served: each document keeps a
 * version number that goes up whenever its content changes (kept in
 * target/standins/distribucion-versiones.properties). The keystores and ef4ktur.properties are the
 * ones the program ships under src/main/resources/resources. start() also starts the registration
 * API (RegistrationApiServer) and the trusted-time API (TrustedTimeServer).
 */
package standins;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class DistributionServer {

	private static final Logger LOGGER = LogManager.getLogger(DistributionServer.class);

	/**
	 * The program seeds receivers.local.version with 39 and receivers.datosContratante.local.version
	 * with 36 (PreferencesResourceHelper), so the first lists served must be newer.
	 */
	private static final int FIRST_RECEIVERS_VERSION = 40;
	private static final int FIRST_DATOS_CONTRATANTE_VERSION = 37;

	/** Where VersionHelper writes the downloaded receivers keystore (VersionHelper.localKeystoreFile). */
	private static final String SSL_KEYSTORE = "resources/ssl/ssl.jks";

	private static final String DIR3_FOLDER = "datosContratante";

	/** Release notes of the version served: application.ef4ktur.mejoras.&lt;idioma&gt;.&lt;n&gt; lines. */
	private static final String NOTES_FILE = "novedades.properties";

	private static final String[] URL_KEYS = { "server.versions.file", "receivers.server.csv.file",
			"receivers.datosContratante.csv.file", "receivers.server.keystore.file", "trustedCerts.server.keystore.file",
			"faceJson.server.file", "p12.server.file", "epigrafe.server.file", "ef4ktur.server.file", "server.bic.file" };

	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");
	private static final Pattern URL_IN_TEXT = Pattern.compile("https?://[^\\s,\\]]+");

	private static HttpServer server;
	private static String base;
	private static final Map<String, String> KEY_BY_PATH = new HashMap<String, String>();
	private static Versions versions;

	private DistributionServer() {
	}

	/**
	 * Starts the three stand-ins of this part; returns once they listen. Calling it again does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (server == null) {
			Properties configuration = settings("configuration.properties");
			URL url = new URL(configuration.getProperty("server.versions.file"));
			base = url.getProtocol() + "://" + url.getAuthority();
			for (String key : URL_KEYS) {
				URL served = new URL(configuration.getProperty(key));
				if (url.getAuthority().equals(served.getAuthority())) {
					KEY_BY_PATH.put(served.getPath(), key);
				} else {
					LOGGER.warn("No se sirve " + key + "=" + served + ": no apunta a " + base);
				}
			}
			versions = new Versions(projectDir().resolve("target/standins/distribucion-versiones.properties"));
			HttpServer httpServer = HttpServer.create(address(url), 0);
			httpServer.createContext("/", DistributionServer::handle);
			startDaemon(httpServer);
			server = httpServer;
			LOGGER.info("Servidor de actualizaciones en " + base);
		}
		RegistrationApiServer.start();
		TrustedTimeServer.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (!"GET".equals(exchange.getRequestMethod())) {
				send(exchange, 405, "text/plain; charset=UTF-8", "Solo GET".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String contentType;
			byte[] body = null;
			String key = KEY_BY_PATH.get(path);
			String name = path.substring(path.lastIndexOf('/') + 1);
			if (key != null) {
				switch (key) {
				case "server.versions.file":
					body = versionsFile();
					contentType = "text/plain; charset=UTF-8";
					break;
				case "receivers.server.csv.file":
					body = receivers();
					contentType = "text/csv; charset=ISO-8859-1";
					break;
				case "receivers.datosContratante.csv.file":
					body = datosContratante();
					contentType = "text/csv; charset=ISO-8859-1";
					break;
				case "receivers.server.keystore.file":
					body = shipped(SSL_KEYSTORE);
					contentType = "application/octet-stream";
					break;
				case "trustedCerts.server.keystore.file":
					body = shipped(settings("configuration.properties").getProperty("trustedCerts.local.keystore.file"));
					contentType = "application/octet-stream";
					break;
				case "p12.server.file":
					body = shipped(settings("configuration.properties").getProperty("p12.local.file"));
					contentType = "application/x-pkcs12";
					break;
				case "ef4ktur.server.file":
					body = shipped(settings("configuration.properties").getProperty("ef4ktur.local.file"));
					contentType = "text/plain; charset=ISO-8859-1";
					break;
				case "faceJson.server.file":
					body = data(name);
					contentType = "application/json; charset=UTF-8";
					break;
				default:
					// epigrafe.server.file and server.bic.file: CSV data files
					body = csv(name);
					contentType = "text/csv; charset=ISO-8859-1";
					break;
				}
			} else if (path.startsWith("/" + DIR3_FOLDER + "/") && path.endsWith(".xml") && name.equals(path.substring(DIR3_FOLDER.length() + 2))) {
				body = dir3(name);
				contentType = "application/xml; charset=ISO-8859-1";
			} else {
				body = page(path);
				contentType = "text/html; charset=UTF-8";
			}
			if (body == null) {
				send(exchange, 404, "text/plain; charset=UTF-8", ("No existe " + path).getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, contentType, body);
			}
		} catch (Exception e) {
			LOGGER.error("Error sirviendo " + exchange.getRequestURI(), e);
			send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	/**
	 * The versions properties file VersionHelper.getServerVersions reads. The application version is
	 * the one of the build this server distributes (configuration application.local.version); the
	 * oldest accepted is the first release of the same minor version.
	 */
	private static byte[] versionsFile() throws IOException {
		Properties configuration = settings("configuration.properties");
		int application = Integer.parseInt(configuration.getProperty("application.local.version").trim());
		byte[] receivers = receivers();
		byte[] ssl = shipped(SSL_KEYSTORE);
		if (ssl != null) {
			// the receivers update also downloads ssl.jks, so a new keystore is a new receivers version
			byte[] both = new byte[receivers.length + ssl.length];
			System.arraycopy(receivers, 0, both, 0, receivers.length);
			System.arraycopy(ssl, 0, both, receivers.length, ssl.length);
			receivers = both;
		}
		StringBuilder text = new StringBuilder("# Versiones de lo que distribuye este servidor\n");
		line(text, "application.server.version", application);
		line(text, "application.server.minimaversion", application - application % 100);
		line(text, "receivers.server.version", versions.of("receptores", receivers, FIRST_RECEIVERS_VERSION));
		line(text, "receivers.datosContratante.server.version",
				versions.of("datosContratante", datosContratante(), FIRST_DATOS_CONTRATANTE_VERSION));
		line(text, "trustedCerts.server.version",
				versions.of("trustedCerts", shipped(configuration.getProperty("trustedCerts.local.keystore.file")), 1));
		line(text, "application.FACe.version", versions.of("faceJson", data(fileName(configuration, "faceJson.server.file")), 1));
		line(text, "application.p12.version", versions.of("p12", shipped(configuration.getProperty("p12.local.file")), 1));
		line(text, "application.epigrafe.version", versions.of("epigrafes", csv(fileName(configuration, "epigrafe.server.file")), 1));
		line(text, "application.ef4ktur.version",
				versions.of("ef4ktur", shipped(configuration.getProperty("ef4ktur.local.file")), 1));
		// the notes of the version served, which the new-version dialog lists (InitDialog)
		String notes = csvText(NOTES_FILE);
		if (notes != null) {
			text.append(notes);
		}
		return text.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static void line(StringBuilder text, String key, int value) {
		text.append(key).append('=').append(value).append('\n');
	}

	/**
	 * The receivers CSV: ${base} becomes this server's address and ${key} the value of that key in
	 * ef4ktur.properties or configuration.properties.
	 */
	private static byte[] receivers() throws IOException {
		Properties configuration = settings("configuration.properties");
		Properties ef4ktur = settings("ef4ktur.properties");
		String text = csvText(fileName(configuration, "receivers.server.csv.file"));
		if (text == null) {
			return null;
		}
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			String key = matcher.group(1);
			String value = "base".equals(key) ? base : ef4ktur.getProperty(key, configuration.getProperty(key));
			if (value == null) {
				LOGGER.warn("receptores: no hay valor para ${" + key + "}");
				value = "";
			}
			matcher.appendReplacement(result, Matcher.quoteReplacement(value.trim()));
		}
		matcher.appendTail(result);
		return result.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * The "CIF,version" CSV: one row per DIR3 file in data/datosContratante, with that file's version.
	 */
	private static byte[] datosContratante() throws IOException {
		StringBuilder text = new StringBuilder("CIF,Version\n");
		Path folder = dataDir().resolve(DIR3_FOLDER);
		List<Path> files = new ArrayList<Path>();
		if (Files.isDirectory(folder)) {
			try (Stream<Path> list = Files.list(folder)) {
				files = list.filter(f -> f.getFileName().toString().endsWith(".xml")).sorted().collect(Collectors.toList());
			}
		}
		for (Path file : files) {
			String name = file.getFileName().toString();
			text.append(name, 0, name.length() - 4).append(',').append(versions.of(DIR3_FOLDER + "/" + name, dir3(name), 1))
					.append('\n');
		}
		return text.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * A receiver's DIR3 file, sent in ISO-8859-1 (how ReceptorHelper reads it) with its declaration
	 * saying so.
	 */
	private static byte[] dir3(String name) throws IOException {
		byte[] bytes = data(DIR3_FOLDER + "/" + name);
		if (bytes == null) {
			return null;
		}
		String text = new String(bytes, StandardCharsets.UTF_8)
				.replaceFirst("^(<\\?xml[^>]*encoding=[\"'])[^\"']*", "$1ISO-8859-1");
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * A CSV data file without its "#" comment lines, in ISO-8859-1.
	 */
	private static byte[] csv(String name) throws IOException {
		String text = csvText(name);
		return text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static String csvText(String name) throws IOException {
		byte[] bytes = data(name);
		if (bytes == null) {
			return null;
		}
		return new String(bytes, StandardCharsets.UTF_8).lines().filter(l -> !l.startsWith("#"))
				.collect(Collectors.joining("\n", "", "\n"));
	}

	/**
	 * A small page for the addresses of this server that ef4ktur.properties names (manuals, FAQ,
	 * contact and download pages the program opens in the browser).
	 */
	private static byte[] page(String path) throws IOException {
		Properties ef4ktur = settings("ef4ktur.properties");
		List<String> keys = new ArrayList<String>();
		for (String key : ef4ktur.stringPropertyNames()) {
			Matcher matcher = URL_IN_TEXT.matcher(ef4ktur.getProperty(key));
			while (matcher.find()) {
				URL url = new URL(matcher.group());
				if ((url.getProtocol() + "://" + url.getAuthority()).equals(base) && url.getPath().equals(path)) {
					keys.add(key);
				}
			}
		}
		if (keys.isEmpty()) {
			return null;
		}
		keys.sort(null);
		StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>f4ktur</title></head><body>\n");
		html.append("<h1>f4ktur</h1>\n<p>P\u00e1gina de pruebas enlazada desde ").append(String.join(", ", keys)).append(".</p>\n");
		if (keys.contains("application.download.page")) {
			String version = settings("configuration.properties").getProperty("application.local.version").trim();
			html.append("<p>Versi\u00f3n publicada: ").append(Integer.parseInt(version) / 10000).append('.')
					.append(Integer.parseInt(version) / 100 % 100).append('.').append(Integer.parseInt(version) % 100).append("</p>\n");
		}
		return html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String fileName(Properties configuration, String key) {
		String url = configuration.getProperty(key);
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/**
	 * A file the program ships under src/main/resources (or, failing that, from the classpath); null
	 * when there is none.
	 */
	private static byte[] shipped(String resource) throws IOException {
		Path file = projectDir().resolve("src/main/resources").resolve(resource);
		if (Files.isRegularFile(file)) {
			return Files.readAllBytes(file);
		}
		try (InputStream in = DistributionServer.class.getClassLoader().getResourceAsStream(resource)) {
			return in == null ? null : in.readAllBytes();
		}
	}

	private static byte[] data(String name) throws IOException {
		Path file = dataDir().resolve(name).normalize();
		return file.startsWith(dataDir()) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
	}

	private static Path dataDir() {
		return projectDir().resolve("stubs/servers/data");
	}

	/**
	 * The program's settings file resources/&lt;name&gt;: the one under src/main/resources, else the
	 * classpath resource.
	 */
	static Properties settings(String name) throws IOException {
		Properties properties = new Properties();
		Path file = projectDir().resolve("src/main/resources/resources").resolve(name);
		try (InputStream in = Files.isRegularFile(file) ? Files.newInputStream(file)
				: DistributionServer.class.getClassLoader().getResourceAsStream("resources/" + name)) {
			if (in == null) {
				throw new FileNotFoundException("resources/" + name);
			}
			properties.load(in);
		}
		return properties;
	}

	/**
	 * A setting of resources/ef4ktur.properties that has to be given, trimmed.
	 */
	static String setting(Properties ef4ktur, String key) {
		String value = ef4ktur.getProperty(key);
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalStateException("Missing setting " + key + " in resources/ef4ktur.properties");
		}
		return value.trim();
	}

	/**
	 * The project folder (the one holding stubs/servers/data): the working folder or one above it,
	 * else the one above the compiled classes.
	 */
	static Path projectDir() {
		List<Path> starts = new ArrayList<Path>();
		starts.add(Paths.get(System.getProperty("user.dir")).toAbsolutePath());
		try {
			starts.add(Paths.get(DistributionServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (Exception e) {
			// no code source: only the working folder is searched
		}
		for (Path start : starts) {
			for (Path dir = start; dir != null; dir = dir.getParent()) {
				if (Files.isDirectory(dir.resolve("stubs/servers/data"))) {
					return dir;
				}
			}
		}
		throw new IllegalStateException("No se encuentra la carpeta del proyecto (stubs/servers/data)");
	}

	/**
	 * The address of a setting's URL; only the loopback interface is accepted.
	 */
	static InetSocketAddress address(URL url) throws IOException {
		InetAddress host = InetAddress.getByName(url.getHost());
		if (!host.isLoopbackAddress()) {
			throw new IllegalStateException(url + " no apunta a 127.0.0.1");
		}
		return new InetSocketAddress(host, url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
	}

	/**
	 * Starts the server on daemon threads (the dispatcher thread takes the daemon state of the thread
	 * that starts it).
	 */
	static void startDaemon(HttpServer httpServer) throws InterruptedException {
		httpServer.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread thread = new Thread(r, "standin-" + httpServer.getAddress().getPort());
			thread.setDaemon(true);
			return thread;
		}));
		Thread starter = new Thread(httpServer::start);
		starter.setDaemon(true);
		starter.start();
		starter.join();
	}

	static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		LOGGER.info(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
	}

	/**
	 * Version numbers of the served documents: a document's number goes up by one each time its
	 * content changes, never below its first version; 0 while it does not exist.
	 */
	private static final class Versions {

		private final Path file;
		private final Properties state = new Properties();

		Versions(Path file) throws IOException {
			this.file = file;
			if (Files.isRegularFile(file)) {
				try (InputStream in = Files.newInputStream(file)) {
					state.load(in);
				}
			}
		}

		synchronized int of(String name, byte[] content, int first) throws IOException {
			if (content == null) {
				return 0;
			}
			String digest;
			try {
				StringBuilder hex = new StringBuilder();
				for (byte b : MessageDigest.getInstance("SHA-256").digest(content)) {
					hex.append(String.format("%02x", b));
				}
				digest = hex.toString();
			} catch (Exception e) {
				throw new IOException(e);
			}
			int version = Integer.parseInt(state.getProperty(name + ".version", "0"));
			if (!digest.equals(state.getProperty(name + ".sha256"))) {
				version = Math.max(version + 1, first);
				state.setProperty(name + ".sha256", digest);
				state.setProperty(name + ".version", String.valueOf(version));
				Files.createDirectories(file.getParent());
				try (OutputStream out = Files.newOutputStream(file)) {
					state.store(out, "Versiones de los documentos del servidor de actualizaciones (sustituto)");
				}
				LOGGER.info("Version " + version + " de " + name);
			}
			return version;
		}
	}
}
