/*
 * Stand-in for the trusted-time API (hosts.md S5), written for this project: the HTTPS service
 * TimeUtils.getCurrent calls at ef4ktur.properties time.api. GET answers
 * {"status":"SUCCESS","response":<this machine's clock in epoch milliseconds>}. Its TLS certificate
 * (127.0.0.1) is issued at start by the test CA of TestPki, which the program's trusted keystore
 * holds, so SSLUtils accepts it. Started by DistributionServer.start().
 */
package standins;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * start runs only once per process: after the first server is stored, later calls return at once.
 * The context catches every path that begins with the time.api path, so handle compares the exact
 * path and answers 404 to any other, 405 to anything but GET, and 200 only to a GET on that path.
 */
final class TrustedTimeServer {

	private static final Logger LOGGER = LogManager.getLogger(TrustedTimeServer.class);

	private static HttpServer server;
	private static String path;

	private TrustedTimeServer() {
	}

	static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		URL url = new URL(DistributionServer.settings("ef4ktur.properties").getProperty("time.api").trim());
		path = url.getPath();
		HttpServer httpServer;
		if ("https".equals(url.getProtocol())) {
			// a key and certificate for 127.0.0.1 issued now by the test CA the program trusts
			char[] password = TestPki.STORE_PASSWORD.toCharArray();
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(TestPki.tlsKeyStore(password), password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(kmf.getKeyManagers(), null, null);
			HttpsServer httpsServer = HttpsServer.create(DistributionServer.address(url), 0);
			httpsServer.setHttpsConfigurator(new HttpsConfigurator(context));
			httpServer = httpsServer;
		} else {
			LOGGER.warn("time.api no es https: TimeUtils solo admite conexiones HttpsURLConnection");
			httpServer = HttpServer.create(DistributionServer.address(url), 0);
		}
		httpServer.createContext(path, TrustedTimeServer::handle);
		DistributionServer.startDaemon(httpServer);
		server = httpServer;
		LOGGER.info("Servicio de hora en " + url);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			if (!path.equals(exchange.getRequestURI().getPath())) {
				DistributionServer.send(exchange, 404, "text/plain; charset=UTF-8", new byte[0]);
			} else if (!"GET".equals(exchange.getRequestMethod())) {
				DistributionServer.send(exchange, 405, "text/plain; charset=UTF-8", new byte[0]);
			} else {
				String body = "{\"status\":\"SUCCESS\",\"response\":" + System.currentTimeMillis() + "}";
				DistributionServer.send(exchange, 200, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			exchange.close();
		}
	}
}
