/*
 * Stand-in for the certificate services the program signs with, written for this project: starts
 * the OCSP responder (OcspResponder) and the RFC 3161 time-stamp authority (TimeStampAuthority) of
 * the test PKI (TestPki) at the addresses the shipped settings name: ef4ktur.properties
 * server.ocsp.izenpe and every server.tsa.<name> (the preference ts.url picks the name). Only
 * addresses on this machine (loopback) are served.
 */
package standins;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class PkiServers {

	/** ef4ktur.properties: URL of the OCSP responder. */
	static final String OCSP_KEY = "server.ocsp.izenpe";

	/** ef4ktur.properties: server.tsa.&lt;name&gt;=URL of a time-stamp authority. */
	static final String TSA_PREFIX = "server.tsa.";

	private static final String EF4KTUR = "resources/ef4ktur.properties";

	private static Map<String, HttpServer> servers;

	private PkiServers() {
	}

	/**
	 * Starts the responder and the time-stamp authority and returns once they listen. A second
	 * call does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (servers != null) {
			return;
		}
		Properties settings = settings();
		Map<String, HttpServer> created = new LinkedHashMap<String, HttpServer>();
		try {
			bind(created, setting(settings, OCSP_KEY), new OcspResponder());
			TimeStampAuthority tsa = new TimeStampAuthority();
			for (String key : new TreeSet<String>(settings.stringPropertyNames())) {
				if (key.startsWith(TSA_PREFIX)) {
					bind(created, setting(settings, key), tsa);
				}
			}
		} catch (Exception e) {
			// HttpServer.create has bound the ports already.
			created.values().forEach(server -> server.stop(0));
			throw e;
		}
		// The dispatcher threads take the daemon flag of the thread that starts them.
		Thread starter = new Thread(() -> created.values().forEach(HttpServer::start), "PkiServers-start");
		starter.setDaemon(true);
		starter.start();
		starter.join();
		servers = created;
	}

	/**
	 * A setting of ef4ktur.properties.
	 */
	static String setting(String key) throws IOException {
		return setting(settings(), key);
	}

	private static String setting(Properties settings, String key) {
		String value = settings.getProperty(key);
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalStateException("Missing setting " + key + " in " + EF4KTUR);
		}
		return value.trim();
	}

	/**
	 * ef4ktur.properties from the classpath (target/classes), else from src/main/resources.
	 */
	private static Properties settings() throws IOException {
		Properties properties = new Properties();
		InputStream in = PkiServers.class.getClassLoader().getResourceAsStream(EF4KTUR);
		if (in == null) {
			in = new FileInputStream(new File(TestPki.BASE, "src/main/resources/" + EF4KTUR));
		}
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		return properties;
	}

	private static void bind(Map<String, HttpServer> created, String address, HttpHandler handler)
			throws IOException {
		URL url = new URL(address);
		if (!"http".equals(url.getProtocol())) {
			throw new IllegalStateException("Only http:// is served: " + address);
		}
		InetAddress host = InetAddress.getByName(url.getHost());
		if (!host.isLoopbackAddress()) {
			throw new IllegalStateException("Not an address of this machine: " + address);
		}
		int port = url.getPort() == -1 ? 80 : url.getPort();
		String key = host.getHostAddress() + ":" + port;
		HttpServer server = created.get(key);
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(host, port), 0);
			server.setExecutor(Executors.newCachedThreadPool(runnable -> {
				Thread thread = new Thread(runnable, "PkiServers-" + port);
				thread.setDaemon(true);
				return thread;
			}));
			created.put(key, server);
		}
		String path = url.getPath().isEmpty() ? "/" : url.getPath();
		try {
			server.createContext(path, handler);
		} catch (IllegalArgumentException e) {
			// Two names for the same address: served once.
		}
	}

}
