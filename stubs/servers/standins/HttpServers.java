/*
 * The HTTP servers of a stand-in that serves several addresses of the settings, written for this
 * project: one server per host and port (only addresses on this machine), a context per path, all
 * started together on daemon threads.
 */
package standins;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

final class HttpServers {

	private final String name;
	/** Whether a second handler for a path already served is left out rather than refused. */
	private final boolean pathOnce;
	private final Map<String, HttpServer> servers = new LinkedHashMap<String, HttpServer>();

	HttpServers(String name, boolean pathOnce) {
		this.name = name;
		this.pathOnce = pathOnce;
	}

	void bind(String address, HttpHandler handler) throws IOException {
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
		HttpServer server = servers.get(key);
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(host, port), 0);
			server.setExecutor(Executors.newCachedThreadPool(runnable -> {
				Thread thread = new Thread(runnable, name + "-" + port);
				thread.setDaemon(true);
				return thread;
			}));
			servers.put(key, server);
		}
		String path = url.getPath().isEmpty() ? "/" : url.getPath();
		try {
			server.createContext(path, handler);
		} catch (IllegalArgumentException e) {
			if (!pathOnce) {
				throw e;
			}
		}
	}

	/**
	 * Starts them all and returns once they listen.
	 */
	void start() throws InterruptedException {
		// The dispatcher threads take the daemon flag of the thread that starts them.
		Thread starter = new Thread(() -> servers.values().forEach(HttpServer::start), name + "-start");
		starter.setDaemon(true);
		starter.start();
		starter.join();
	}

	/**
	 * Frees the ports bound so far (HttpServer.create binds them).
	 */
	void stop() {
		servers.values().forEach(server -> server.stop(0));
	}
}
