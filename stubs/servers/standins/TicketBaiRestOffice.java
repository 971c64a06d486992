/*
 * Stand-in for the TicketBAI services of Gipuzkoa and Araba (TicketBaiOffices), written for this
 * project. POST application/xml of one TicketBAI file: an alta (TicketBai), an anulación
 * (AnulaTicketBai) or a subsanación/modificación (SubsanacionModificacionTicketBAI); Gipuzkoa has
 * one address per operation, Araba one for all, told apart by the root element. The record is read
 * and its signature checked (TicketBaiRecord), then taken or refused by the office's register
 * (TicketBaiRegister). Answer 200 with {http://ticketbai.eus}TicketBaiResponse: Salida with
 * IdentificadorTBAI, FechaRecepcion, Estado "00" (taken, then also CSV, and any warning as
 * ResultadosValidacion) or "01" (refused, the errors as ResultadosValidacion: Codigo, Descripcion,
 * Azalpena), Descripcion and Azalpena.
 */
package standins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Each instance owns its own TicketBaiRegister, so invoices sent to one office are unknown to
 * every other office and to any new instance. Every record that is read gets HTTP 200, whether it
 * is refused or not, and the answer says which in Estado 00 or 01. Only a non-POST (405), a
 * Content-Type without "xml" (415) or an exception while building the answer (500) gets another
 * status. Of each Motivo, only codigo goes into the answer and codigoLroe is not sent.
 */
final class TicketBaiRestOffice {

	private static final Logger LOGGER = LogManager.getLogger(TicketBaiRestOffice.class);

	private static final String NS_RESPUESTA = "http://ticketbai.eus";

	private final String nombre;
	private final TicketBaiRegister register;

	TicketBaiRestOffice(String nombre, String oficina) {
		this.nombre = nombre;
		this.register = new TicketBaiRegister(oficina);
	}

	/**
	 * The handler of an address that takes only records of this type, or of any type (null).
	 */
	HttpHandler handler(TicketBaiRecord.Tipo tipo) {
		return exchange -> {
			try {
				handle(exchange, tipo);
			} finally {
				exchange.close();
			}
		};
	}

	private void handle(HttpExchange exchange, TicketBaiRecord.Tipo tipo) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.getResponseHeaders().set("Allow", "POST");
			exchange.sendResponseHeaders(405, -1);
			return;
		}
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type == null || !type.toLowerCase().contains("xml")) {
			exchange.sendResponseHeaders(415, -1);
			return;
		}
		byte[] request;
		try (InputStream in = exchange.getRequestBody()) {
			request = in.readAllBytes();
		}
		byte[] reply;
		try {
			reply = respuesta(responder(request, tipo));
		} catch (Exception e) {
			LOGGER.error("TicketBAI " + nombre, e);
			exchange.sendResponseHeaders(500, -1);
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/xml;charset=UTF-8");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private TicketBaiRegister.Resultado responder(byte[] request, TicketBaiRecord.Tipo tipo) {
		TicketBaiRecord record;
		try {
			record = TicketBaiRecord.leer(request);
			if (tipo != null && record.tipo != tipo) {
				throw new TicketBaiRecord.Rechazo(TicketBaiRegister.Motivo.TIPO, record.raiz);
			}
		} catch (TicketBaiRecord.Rechazo e) {
			LOGGER.info("TicketBAI " + nombre + " " + (tipo == null ? "" : tipo + " ") + "refused: " + e.getMessage());
			return TicketBaiRegister.Resultado.rechazo(e.motivo, e.datos);
		}
		TicketBaiRegister.Resultado resultado;
		if (record.tipo == TicketBaiRecord.Tipo.ALTA) {
			resultado = register.alta(record);
		} else if (record.tipo == TicketBaiRecord.Tipo.ANULACION) {
			resultado = register.anulacion(record);
		} else {
			resultado = register.subsanacion(record);
		}
		StringBuilder log = new StringBuilder("TicketBAI " + nombre + " " + record.tipo
				+ (record.accion == null ? "" : " " + record.accion) + " " + record.nif + " " + record.factura() + ": "
				+ (resultado.aceptado ? "00 CSV " + resultado.csv : "01"));
		for (TicketBaiRegister.Incidencia incidencia : resultado.incidencias) {
			log.append(" [").append(incidencia.motivo.codigo).append(" ").append(incidencia.es()).append("]");
		}
		LOGGER.info(log);
		return resultado;
	}

	private static byte[] respuesta(TicketBaiRegister.Resultado resultado) throws Exception {
		Document document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
		Element root = document.createElementNS(NS_RESPUESTA, "tbai:TicketBaiResponse");
		root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:tbai", NS_RESPUESTA);
		document.appendChild(root);
		Element salida = TicketBaiRecord.element(root, "Salida");
		TicketBaiRecord.add(salida, "IdentificadorTBAI", resultado.identificador);
		TicketBaiRecord.add(salida, "FechaRecepcion", resultado.fechaRecepcion);
		TicketBaiRecord.add(salida, "Estado", resultado.aceptado ? "00" : "01");
		TicketBaiRecord.add(salida, "Descripcion", resultado.aceptado ? "Recibido" : "Rechazado");
		TicketBaiRecord.add(salida, "Azalpena", resultado.aceptado ? "Jasoa" : "Baztertua");
		for (TicketBaiRegister.Incidencia incidencia : resultado.incidencias) {
			Element validacion = TicketBaiRecord.element(salida, "ResultadosValidacion");
			TicketBaiRecord.add(validacion, "Codigo", incidencia.motivo.codigo);
			TicketBaiRecord.add(validacion, "Descripcion", incidencia.es());
			TicketBaiRecord.add(validacion, "Azalpena", incidencia.eu());
		}
		TicketBaiRecord.add(salida, "CSV", resultado.csv);
		return TicketBaiRecord.xml(document);
	}

}
