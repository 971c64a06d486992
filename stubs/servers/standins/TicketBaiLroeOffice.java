/*
 * Stand-in for the Bizkaia LROE service of TicketBAI (TicketBaiOffices), written for this project.
 * POST application/octet-stream, Content-Encoding gzip, of an LROE request XML - model 140
 * (Ingresos/Ingreso) or 240 (FacturasEmitidas/FacturaEmitida): alta ...ConSGAltaPeticion with the
 * signed TicketBai in base64, anulación ...ConSGAnulacionPeticion with the signed AnulaTicketBai,
 * subsanación ...SinSGAltaModifPeticion with the invoice data - and the headers
 * eus-bizkaia-n3-version 1.0, eus-bizkaia-n3-content-type application/xml and
 * eus-bizkaia-n3-data {"con":"LROE","apa":subcapítulo,"inte":{"nif","nrs"},"drs":{"mode","ejer"}},
 * which must agree with the request's Cabecera. Each record is read and checked
 * (TicketBaiRecord) and taken or refused by the register (TicketBaiRegister).
 * Answer: a request that cannot be read gets 400 with eus-bizkaia-n3-tipo-respuesta Incorrecto,
 * eus-bizkaia-n3-codigo-respuesta and eus-bizkaia-n3-mensaje-respuesta and no body; otherwise 200,
 * Correcto, eus-bizkaia-n3-identificativo (computed from the request) and the ...Respuesta XML
 * (gzip when the request accepts it): Cabecera, DatosPresentacion and per record Registro with the
 * invoice identification and SituacionRegistro (EstadoRegistro Correcto or Incorrecto with
 * CodigoErrorRegistro and DescripcionErrorRegistroES/EU).
 */
package standins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

final class TicketBaiLroeOffice implements HttpHandler {

	private static final Logger LOGGER = LogManager.getLogger(TicketBaiLroeOffice.class);

	private static final String CABECERA = "eus-bizkaia-n3-";

	private static final DateTimeFormatter PRESENTACION = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

	private static final String ESQUEMAS = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/";

	/** Schema (root namespace) of each answer. */
	private static final Map<String, String> RESPUESTAS = Map.of(
			"LROEPF140IngresosConFacturaConSGAltaRespuesta", "LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AltaRespuesta_V1_0_2.xsd",
			"LROEPJ240FacturasEmitidasConSGAltaRespuesta", "LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AltaRespuesta_V1_0_1.xsd",
			"LROEPF140IngresosConFacturaConSGAnulacionRespuesta", "LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AnulacionRespuesta_V1_0_0.xsd",
			"LROEPJ240FacturasEmitidasConSGAnulacionRespuesta", "LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AnulacionRespuesta_V1_0_0.xsd",
			"LROEPF140IngresosConFacturaSinSGAltaModifRespuesta", "LROE_PF_140_1_2_Ingresos_ConfacturaSinSG_AltaModifRespuesta_V1_0_1.xsd",
			"LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta", "LROE_PJ_240_1_2_FacturasEmitidas_SinSG_AltaModifRespuesta_V1_0_1.xsd");

	/** A request refused as a whole: code and message of the answer headers. */
	private static final class Incorrecto extends Exception {

		private static final long serialVersionUID = 1L;

		final String codigo;

		Incorrecto(String codigo, String mensaje) {
			super(mensaje);
			this.codigo = codigo;
		}
	}

	private final TicketBaiRegister register = new TicketBaiRegister("BI");

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.getResponseHeaders().set("Allow", "POST");
				exchange.sendResponseHeaders(405, -1);
				return;
			}
			byte[] request;
			try (InputStream in = exchange.getRequestBody()) {
				request = in.readAllBytes();
			}
			Headers headers = exchange.getResponseHeaders();
			byte[] reply;
			try {
				reply = TicketBaiRecord.xml(responder(exchange.getRequestHeaders(), request));
			} catch (Incorrecto e) {
				LOGGER.info("TicketBAI Bizkaia refused the request: " + e.codigo + " " + e.getMessage());
				headers.set(CABECERA + "tipo-respuesta", "Incorrecto");
				headers.set(CABECERA + "codigo-respuesta", e.codigo);
				headers.set(CABECERA + "mensaje-respuesta", e.getMessage());
				exchange.sendResponseHeaders(400, -1);
				return;
			} catch (Exception e) {
				LOGGER.error("TicketBAI Bizkaia", e);
				exchange.sendResponseHeaders(500, -1);
				return;
			}
			headers.set(CABECERA + "tipo-respuesta", "Correcto");
			headers.set(CABECERA + "identificativo", "LROE-" + LocalDateTime.now().format(
					DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "-" + TicketBaiRegister.resumen(
					Base64.getEncoder().encodeToString(request) + System.nanoTime(), 10));
			headers.set("Content-Type", "application/xml;charset=UTF-8");
			String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
			if (accept != null && accept.toLowerCase().contains("gzip")) {
				ByteArrayOutputStream gzip = new ByteArrayOutputStream();
				try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
					out.write(reply);
				}
				reply = gzip.toByteArray();
				headers.set("Content-Encoding", "gzip");
			}
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		} finally {
			exchange.close();
		}
	}

	private Document responder(Headers headers, byte[] body) throws Exception {
		String version = headers.getFirst(CABECERA + "version");
		if (!"1.0".equals(version)) {
			throw new Incorrecto("B4_0000001", "Version " + version + " de la peticion no admitida (se espera 1.0)");
		}
		String contentType = headers.getFirst(CABECERA + "content-type");
		if (contentType == null || !contentType.toLowerCase().startsWith("application/xml")) {
			throw new Incorrecto("B4_0000001", "Tipo de contenido " + contentType + " no admitido (se espera application/xml)");
		}
		if (!"gzip".equalsIgnoreCase(headers.getFirst("Content-Encoding"))) {
			throw new Incorrecto("B4_0000001", "Se espera el cuerpo comprimido con gzip (Content-Encoding: gzip)");
		}
		String con;
		String apartado;
		String presentador;
		String modelo;
		String ejercicio;
		try {
			JSONObject data = new JSONObject(headers.getFirst(CABECERA + "data"));
			con = data.getString("con");
			apartado = data.getString("apa");
			presentador = data.getJSONObject("inte").getString("nif");
			modelo = data.getJSONObject("drs").getString("mode");
			ejercicio = data.getJSONObject("drs").getString("ejer");
		} catch (JSONException | NullPointerException e) {
			throw new Incorrecto("B4_0000002", "Cabecera " + CABECERA + "data no valida: " + e.getMessage());
		}
		if (!"LROE".equals(con)) {
			throw new Incorrecto("B4_0000002", "Contenido " + con + " no admitido (se espera LROE)");
		}
		byte[] xml;
		try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
			xml = in.readAllBytes();
		} catch (IOException e) {
			throw new Incorrecto("B4_0000003", "El cuerpo no es un gzip valido: " + e);
		}
		Document request;
		try {
			// Only well-formedness is checked here, not the LROE schema, whereas the real LROE
			// service validates each request against its published XSD; the Cabecera checks that
			// follow are the only structural ones before the records are read.
			request = TicketBaiRecord.parse(xml);
		} catch (TicketBaiRecord.Rechazo e) {
			throw new Incorrecto("B4_0000003", "XML mal formado: " + e.datos[0]);
		}
		Element root = request.getDocumentElement();
		String name = root.getLocalName();
		String answer = RESPUESTAS.get(name.replace("Peticion", "Respuesta"));
		if (answer == null || root.getNamespaceURI() == null || !root.getNamespaceURI().startsWith(ESQUEMAS)) {
			throw new Incorrecto("B4_0000003", "Peticion {" + root.getNamespaceURI() + "}" + name + " no admitida");
		}
		TicketBaiRecord.Tipo tipo;
		if (name.endsWith("ConSGAltaPeticion")) {
			tipo = TicketBaiRecord.Tipo.ALTA;
		} else if (name.endsWith("ConSGAnulacionPeticion")) {
			tipo = TicketBaiRecord.Tipo.ANULACION;
		} else {
			tipo = TicketBaiRecord.Tipo.SUBSANACION;
		}
		boolean pf = name.startsWith("LROEPF140");
		Element cabecera = TicketBaiRecord.child(root, "Cabecera");
		Element obligado = cabecera == null ? null : TicketBaiRecord.child(cabecera, "ObligadoTributario");
		if (obligado == null || TicketBaiRecord.optional(obligado, "NIF") == null) {
			throw new Incorrecto("B4_0000003", "Falta la Cabecera con el ObligadoTributario");
		}
		String nif = TicketBaiRecord.optional(obligado, "NIF");
		coincide("Modelo", TicketBaiRecord.optional(cabecera, "Modelo"), pf ? "140" : "240", modelo);
		coincide("Capitulo", TicketBaiRecord.optional(cabecera, "Capitulo"), "1", "1");
		coincide("Subcapitulo", TicketBaiRecord.optional(cabecera, "Subcapitulo"),
				tipo == TicketBaiRecord.Tipo.SUBSANACION ? "1.2" : "1.1", apartado);
		coincide("Operacion", TicketBaiRecord.optional(cabecera, "Operacion"),
				tipo == TicketBaiRecord.Tipo.ANULACION ? "AN0" : "A00", null);
		coincide("Ejercicio", TicketBaiRecord.optional(cabecera, "Ejercicio"), ejercicio, ejercicio);
		Element lista = TicketBaiRecord.child(root, pf ? "Ingresos" : "FacturasEmitidas");
		if (lista == null || TicketBaiRecord.child(lista, pf ? "Ingreso" : "FacturaEmitida") == null) {
			throw new Incorrecto("B4_0000003", "La peticion no contiene registros");
		}

		Document reply = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
		String namespace = ESQUEMAS + answer;
		Element respuesta = reply.createElementNS(namespace, "lroe:" + name.replace("Peticion", "Respuesta"));
		respuesta.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:lroe", namespace);
		reply.appendChild(respuesta);
		Element copia = TicketBaiRecord.element(respuesta, "Cabecera");
		for (String campo : new String[] { "Modelo", "Capitulo", "Subcapitulo", "Operacion", "Version", "Ejercicio" }) {
			TicketBaiRecord.add(copia, campo, TicketBaiRecord.optional(cabecera, campo));
		}
		Element obligadoCopia = TicketBaiRecord.element(copia, "ObligadoTributario");
		TicketBaiRecord.add(obligadoCopia, "NIF", nif);
		TicketBaiRecord.add(obligadoCopia, "ApellidosNombreRazonSocial",
				TicketBaiRecord.optional(obligado, "ApellidosNombreRazonSocial"));
		Element presentacion = TicketBaiRecord.element(respuesta, "DatosPresentacion");
		TicketBaiRecord.add(presentacion, "FechaPresentacion", LocalDateTime.now().format(PRESENTACION));
		TicketBaiRecord.add(presentacion, "NIFPresentador", presentador);
		Element registros = TicketBaiRecord.element(respuesta, "Registros");
		for (Node node = lista.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				registro(registros, tipo, pf, nif, (Element) node);
			}
		}
		return reply;
	}

	/**
	 * A value of the request's Cabecera must be the expected one and agree with
	 * eus-bizkaia-n3-data (null: not there).
	 */
	private static void coincide(String campo, String valor, String esperado, String data) throws Incorrecto {
		if (!esperado.equals(valor)) {
			throw new Incorrecto("B4_0000004", "Cabecera/" + campo + " " + valor + " no valido (se espera " + esperado + ")");
		}
		if (data != null && !data.equals(valor)) {
			throw new Incorrecto("B4_0000004", "Cabecera/" + campo + " " + valor + " no coincide con " + CABECERA
					+ "data (" + data + ")");
		}
	}

	/** Takes one Ingreso or FacturaEmitida and appends its Registro to the answer. */
	private void registro(Element registros, TicketBaiRecord.Tipo tipo, boolean pf, String nif, Element entrada) {
		TicketBaiRecord record = null;
		TicketBaiRegister.Resultado resultado;
		try {
			if (tipo == TicketBaiRecord.Tipo.SUBSANACION) {
				record = TicketBaiRecord.subsanacionLroe(nif, pf ? TicketBaiRecord.required(entrada, "Factura") : entrada);
			} else {
				String campo = tipo == TicketBaiRecord.Tipo.ALTA ? "TicketBai" : "AnulacionTicketBai";
				byte[] fichero;
				try {
					fichero = Base64.getMimeDecoder().decode(TicketBaiRecord.text(entrada, campo));
				} catch (IllegalArgumentException e) {
					throw new TicketBaiRecord.Rechazo(TicketBaiRegister.Motivo.FORMATO, campo + " no esta en base64");
				}
				try {
					record = TicketBaiRecord.leer(fichero);
				} catch (TicketBaiRecord.Rechazo e) {
					record = e.registro;
					throw e;
				}
				if (record.tipo != tipo) {
					throw new TicketBaiRecord.Rechazo(TicketBaiRegister.Motivo.TIPO, record.raiz);
				}
				if (!nif.equalsIgnoreCase(record.nif)) {
					throw new TicketBaiRecord.Rechazo(TicketBaiRegister.Motivo.OBLIGADO, nif, record.nif);
				}
			}
			if (pf && tipo != TicketBaiRecord.Tipo.ANULACION) {
				Element renta = TicketBaiRecord.required(entrada, "Renta");
				TicketBaiRecord.text(TicketBaiRecord.required(renta, "DetalleRenta"), "Epigrafe");
			}
			if (tipo == TicketBaiRecord.Tipo.ALTA) {
				resultado = register.alta(record);
			} else if (tipo == TicketBaiRecord.Tipo.ANULACION) {
				resultado = register.anulacion(record);
			} else {
				resultado = register.subsanacion(record);
			}
		} catch (TicketBaiRecord.Rechazo e) {
			resultado = TicketBaiRegister.Resultado.rechazo(e.motivo, e.datos);
		}

		Element registro = TicketBaiRecord.element(registros, "Registro");
		Element id;
		if (tipo == TicketBaiRecord.Tipo.SUBSANACION) {
			id = TicketBaiRecord.element(registro, pf ? "IDIngreso" : "IDFactura");
		} else {
			id = TicketBaiRecord.element(TicketBaiRecord.element(registro, "Identificador"), "IDFactura");
		}
		TicketBaiRecord.add(id, "SerieFactura", record == null ? null : record.serie);
		TicketBaiRecord.add(id, "NumFactura", record == null || record.numero == null ? "" : record.numero);
		TicketBaiRecord.add(id, "FechaExpedicionFactura", record == null || record.fecha == null ? "" : record.fecha);
		Element situacion = TicketBaiRecord.element(registro, "SituacionRegistro");
		TicketBaiRecord.add(situacion, "EstadoRegistro", resultado.aceptado ? "Correcto" : "Incorrecto");
		StringBuilder log = new StringBuilder("TicketBAI Bizkaia " + tipo + " " + nif + " "
				+ (record == null || record.numero == null ? "?" : record.factura()) + ": "
				+ (resultado.aceptado ? "Correcto" : "Incorrecto"));
		for (TicketBaiRegister.Incidencia incidencia : resultado.incidencias) {
			log.append(" [").append(incidencia.motivo.codigoLroe).append(" ").append(incidencia.es()).append("]");
		}
		LOGGER.info(log);
		if (!resultado.aceptado) {
			// One error per record: the first.
			TicketBaiRegister.Incidencia error = resultado.incidencias.get(0);
			TicketBaiRecord.add(situacion, "CodigoErrorRegistro", error.motivo.codigoLroe);
			TicketBaiRecord.add(situacion, "DescripcionErrorRegistroES", error.es());
			TicketBaiRecord.add(situacion, "DescripcionErrorRegistroEU", error.eu());
		}
	}

}
