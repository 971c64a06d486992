/*
 * Stand-in for the three TicketBAI tax offices, written for this project: starts Bizkaia's LROE
 * service (TicketBaiLroeOffice) and the services of Gipuzkoa and Araba (TicketBaiRestOffice) at
 * the addresses the shipped ef4ktur.properties names: ticketBai.url.dfb (Bizkaia),
 * ticketBai.url.dfg, ticketBai.anular.url.dfg and ticketBai.subsanar.url.dfg (Gipuzkoa: alta,
 * anulación, subsanación) and ticketBai.url.dfa (Araba, every operation). Each office keeps its
 * register in memory (TicketBaiRegister) while the program runs. Only addresses on this machine
 * (loopback) are served.
 */
package standins;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class TicketBaiOffices {

	private static final String EF4KTUR = "resources/ef4ktur.properties";

	private static Map<String, HttpServer> servers;

	private TicketBaiOffices() {
	}

	/**
	 * Starts the three offices and returns once they listen. A second call does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (servers != null) {
			return;
		}
		Properties settings = settings();
		TicketBaiRestOffice gipuzkoa = new TicketBaiRestOffice("Gipuzkoa", "GI");
		Map<String, HttpServer> created = new LinkedHashMap<String, HttpServer>();
		try {
			bind(created, setting(settings, "ticketBai.url.dfb"), new TicketBaiLroeOffice());
			bind(created, setting(settings, "ticketBai.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.ALTA));
			bind(created, setting(settings, "ticketBai.anular.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.ANULACION));
			bind(created, setting(settings, "ticketBai.subsanar.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.SUBSANACION));
			bind(created, setting(settings, "ticketBai.url.dfa"), new TicketBaiRestOffice("Araba", "AR").handler(null));
		} catch (Exception e) {
			// HttpServer.create has bound the ports already.
			created.values().forEach(server -> server.stop(0));
			throw e;
		}
		// The dispatcher threads take the daemon flag of the thread that starts them.
		Thread starter = new Thread(() -> created.values().forEach(HttpServer::start), "TicketBaiOffices-start");
		starter.setDaemon(true);
		starter.start();
		starter.join();
		servers = created;
	}

	private static String setting(Properties settings, String key) {
		String value = settings.getProperty(key);
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalStateException("Missing setting " + key + " in " + EF4KTUR);
		}
		return value.trim();
	}

	/**
	 * ef4ktur.properties from the classpath (target/classes), else from src/main/resources of the
	 * project folder.
	 */
	private static Properties settings() throws IOException {
		Properties properties = new Properties();
		InputStream in = TicketBaiOffices.class.getClassLoader().getResourceAsStream(EF4KTUR);
		if (in == null) {
			in = new FileInputStream(DistributionServer.projectDir().resolve("src/main/resources").resolve(EF4KTUR).toFile());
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
				Thread thread = new Thread(runnable, "TicketBaiOffices-" + port);
				thread.setDaemon(true);
				return thread;
			}));
			created.put(key, server);
		}
		server.createContext(url.getPath().isEmpty() ? "/" : url.getPath(), handler);
	}

}
