/*
 * Stand-in for the public-administration e-invoice platforms the program sends to (FACe v1, v2 and
 * v3, the FACe unit directory, Biscaytik and FACe GV), written for this project: one Axis 1.4
 * server engine, whose deployment is built here from each service class (FaceService, Face2Service,
 * Face3Service, BiscaytikService, FaceGvService), answers the SOAP requests that JDK HTTP servers
 * receive on the addresses the program is given: ef4ktur.properties face.age.endpoint (FACe v2),
 * face.age.endpoint2 (FACe v3) and endpoint.FACe.proveedores.directorio (directory, FACe v2 port),
 * and the web-service addresses of the receivers list the update stand-in distributes
 * (stubs/servers/data/receptores.csv, by the platform in its FACe column). Only http addresses on
 * this machine are served.
 */
package standins;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.server.AxisServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public final class InvoiceServices {

	private static final String RECEPTORES = "stubs/servers/data/receptores.csv";

	/** Columns of receptores.csv: web-service address and platform (FACe). */
	private static final int COLUMN_ENDPOINT = 21;
	private static final int COLUMN_PLATFORM = 22;

	/** Platform numbers of receptores.csv (column FACe) to services. */
	private static final Map<String, String> PLATFORMS = Map.of(
			"1", FaceService.NAME,
			"2", BiscaytikService.NAME,
			"3", Face2Service.NAME,
			"4", Face2Service.NAME,
			"5", FaceGvService.NAME,
			"6", Face3Service.NAME,
			"7", Face3Service.NAME);

	private static boolean started;

	private InvoiceServices() {
	}

	/**
	 * Starts the five services and returns once they listen. A second call does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		Map<String, String> addresses = addresses();
		AxisServer engine = new AxisServer(new XMLStringProvider("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
				+ " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">\n" + FaceService.deployment()
				+ Face2Service.deployment() + Face3Service.deployment() + BiscaytikService.deployment()
				+ FaceGvService.deployment() + "</deployment>"));
		HttpServers servers = new HttpServers("InvoiceServices", false);
		try {
			for (Map.Entry<String, String> address : addresses.entrySet()) {
				servers.bind(address.getKey(), new SoapHandler(engine, address.getValue()));
			}
		} catch (Exception e) {
			servers.stop();
			throw e;
		}
		servers.start();
		started = true;
	}

	/**
	 * A &lt;service&gt; of the server deployment: provider java:RPC with the implementation class,
	 * the operations given (WSDD, prefixes ns = namespace and xsd) as the only ones allowed, and a
	 * bean mapping for each bean class under the XML type of its own type description.
	 */
	static String service(String name, String style, String use, String namespace, Class<?> implementation,
			String operations, Class<?>... beans) {
		StringBuilder methods = new StringBuilder();
		Matcher operation = Pattern.compile("<operation name=\"(\\w+)\"").matcher(operations);
		while (operation.find()) {
			methods.append(methods.length() == 0 ? "" : " ").append(operation.group(1));
		}
		StringBuilder service = new StringBuilder();
		service.append("<service name=\"").append(name).append("\" provider=\"java:RPC\" style=\"").append(style)
				.append("\" use=\"").append(use).append("\" xmlns:ns=\"").append(namespace)
				.append("\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n");
		service.append("<namespace>").append(namespace).append("</namespace>\n");
		service.append("<parameter name=\"className\" value=\"").append(implementation.getName()).append("\"/>\n");
		service.append("<parameter name=\"allowedMethods\" value=\"").append(methods).append("\"/>\n");
		service.append(operations);
		for (Class<?> bean : beans) {
			QName type = TypeDesc.getTypeDescForClass(bean).getXmlType();
			service.append("<beanMapping xmlns:t=\"").append(type.getNamespaceURI()).append("\" qname=\"t:")
					.append(type.getLocalPart()).append("\" languageSpecificType=\"java:").append(bean.getName())
					.append("\"/>\n");
		}
		return service.append("</service>\n").toString();
	}

	/**
	 * The addresses to serve: the three of ef4ktur.properties, then those of receptores.csv whose
	 * platform is one of these services (${key} taken from ef4ktur.properties or
	 * configuration.properties).
	 */
	private static Map<String, String> addresses() throws IOException {
		Properties settings = DistributionServer.settings("ef4ktur.properties");
		Properties configuration = DistributionServer.settings("configuration.properties");
		Map<String, String> addresses = new LinkedHashMap<String, String>();
		addresses.put(DistributionServer.setting(settings, "face.age.endpoint"), Face2Service.NAME);
		addresses.put(DistributionServer.setting(settings, "face.age.endpoint2"), Face3Service.NAME);
		addresses.put(DistributionServer.setting(settings, "endpoint.FACe.proveedores.directorio"), Face2Service.NAME);
		File receptores = DistributionServer.projectDir().resolve(RECEPTORES).toFile();
		if (!receptores.isFile()) {
			throw new IllegalStateException("Missing " + RECEPTORES);
		}
		for (String line : Files.readAllLines(receptores.toPath(), StandardCharsets.UTF_8)) {
			List<String> columns = columns(line);
			if (line.startsWith("#") || columns.size() <= COLUMN_PLATFORM) {
				continue;
			}
			String service = PLATFORMS.get(columns.get(COLUMN_PLATFORM).trim());
			String endpoint = columns.get(COLUMN_ENDPOINT).trim();
			if (service == null || endpoint.isEmpty()) {
				continue;
			}
			Matcher key = Pattern.compile("\\$\\{([^}]+)\\}").matcher(endpoint);
			if (key.matches()) {
				endpoint = settings.getProperty(key.group(1), configuration.getProperty(key.group(1)));
				if (endpoint == null) {
					throw new IllegalStateException("No setting " + key.group(1) + " for " + RECEPTORES);
				}
			}
			String before = addresses.putIfAbsent(endpoint.trim(), service);
			if (before != null && !before.equals(service)) {
				throw new IllegalStateException(endpoint + " is given to " + before + " and " + service);
			}
		}
		return addresses;
	}

	/**
	 * The fields of a CSV line (double quotes around a field may hold commas, "" is a quote).
	 */
	private static List<String> columns(String line) {
		List<String> columns = new ArrayList<String>();
		StringBuilder column = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
				column.append(c);
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				columns.add(column.toString());
				column.setLength(0);
			} else {
				column.append(c);
			}
		}
		columns.add(column.toString());
		return columns;
	}

	/**
	 * Hands each POSTed SOAP message to the engine for one service, as the Axis servlet does, and
	 * sends back the answer (a fault with status 500).
	 */
	private static final class SoapHandler implements HttpHandler {

		private final AxisServer engine;
		private final String service;

		SoapHandler(AxisServer engine, String service) {
			this.engine = engine;
			this.service = service;
		}

		@Override
		public void handle(HttpExchange exchange) throws IOException {
			try {
				if (!"POST".equals(exchange.getRequestMethod())) {
					exchange.sendResponseHeaders(405, -1);
					return;
				}
				MessageContext context = new MessageContext(engine);
				Message response;
				int status = 200;
				try {
					context.setTransportName("http");
					context.setTargetService(service);
					String action = exchange.getRequestHeaders().getFirst("SOAPAction");
					if (action != null) {
						context.setSOAPActionURI(action.replace("\"", ""));
					}
					context.setRequestMessage(new Message(exchange.getRequestBody(), false,
							exchange.getRequestHeaders().getFirst("Content-Type"), null));
					engine.invoke(context);
					response = context.getResponseMessage();
				} catch (AxisFault fault) {
					response = new Message(fault);
					response.setMessageContext(context);
					status = 500;
				}
				if (response == null) {
					exchange.sendResponseHeaders(202, -1);
					return;
				}
				byte[] body = response.getSOAPPartAsBytes();
				exchange.getResponseHeaders().set("Content-Type", response.getContentType(context.getSOAPConstants()));
				exchange.sendResponseHeaders(status, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (exchange.getResponseCode() == -1) {
					exchange.sendResponseHeaders(500, -1);
				}
			} finally {
				exchange.close();
			}
		}
	}
}
