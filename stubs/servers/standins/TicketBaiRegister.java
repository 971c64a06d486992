/*
 * Stand-in for the TicketBAI tax offices (TicketBaiOffices), written for this project: the
 * register each office keeps in memory, one entry per invoice (issuer NIF, series, number). An
 * alta is taken once (again only after an anulación), an anulación and a subsanación need the
 * invoice registered; records whose amounts do not add up or that are dated after their reception
 * are kept as rejected until a subsanación corrects them. Accepted records get a CSV and their
 * TicketBAI identifier, computed from the record.
 */
package standins;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each office's register only in a HashMap for the life of the process, unlike a tax office,
 * which keeps what it accepts, so every new instance starts with no invoice registered. Entries
 * are keyed by the upper-cased NIF, the series (empty when null) and the number, and alta,
 * anulacion and subsanacion are synchronized on the one register. Of the invoice data, comprobar
 * only compares the total with the breakdown and the issue date with today.
 */
final class TicketBaiRegister {

	/**
	 * Why a record is rejected (or, ENCADENAMIENTO, taken with a warning): the Gipuzkoa/Araba code,
	 * the Bizkaia code and the Spanish and Basque texts. DUPLICADA and ANULADA are the duplicate
	 * codes of ef4ktur ticketBai.duplicado.*, IMPORTES and FECHA those of
	 * ticketBai.erroressubsanar.*, ENCADENAMIENTO that of ticketBai.erroresmodificar.*.
	 */
	enum Motivo {
		FORMATO("001", "B4_1000003", "El fichero no es un registro TicketBAI válido: {0}",
				"Fitxategia ez da baliozko TicketBAI erregistro bat: {0}"),
		TIPO("002", "B4_1000003", "El fichero {0} no corresponde a esta operación",
				"{0} fitxategia ez dagokio eragiketa honi"),
		FIRMA("003", "B4_1000001", "La firma del registro no es válida: {0}",
				"Erregistroaren sinadura ez da baliozkoa: {0}"),
		OBLIGADO("004", "B4_1000004", "El NIF del obligado tributario {0} no es el del emisor del registro {1}",
				"{0} zergadunaren IFZ ez da erregistroaren igorlearena ({1})"),
		DUPLICADA("005", "B4_2000003", "La factura {0} ya está registrada",
				"{0} faktura dagoeneko erregistratuta dago"),
		ANULADA("005", "B4_2000003", "La factura {0} ya está anulada",
				"{0} faktura dagoeneko baliogabetuta dago"),
		NO_REGISTRADA("006", "B4_2000002", "La factura {0} no está registrada",
				"{0} faktura ez dago erregistratuta"),
		FIRMA_ORIGINAL("007", "B4_2000004", "La firma indicada no es la del registro de la factura {0}",
				"Adierazitako sinadura ez da {0} fakturaren erregistroarena"),
		ANULADA_PREVIA("008", "B4_2000005", "La factura {0} está anulada y no se puede corregir",
				"{0} faktura baliogabetuta dago eta ezin da zuzendu"),
		NO_MODIFICABLE("009", "B4_2000006", "La factura {0} tiene errores sin subsanar y no se puede modificar",
				"{0} fakturak zuzendu gabeko akatsak ditu eta ezin da aldatu"),
		IMPORTES("011", "B4_1000002", "El importe total de la factura ({0}) no coincide con la suma del desglose ({1})",
				"Fakturaren zenbateko osoa ({0}) ez dator bat banakapenaren baturarekin ({1})"),
		FECHA("012", "B4_1000002", "La fecha de expedición {0} es posterior a la de recepción",
				"{0} igorpen-data jasotze-data baino geroagokoa da"),
		ENCADENAMIENTO("013", "B4_1000005", "El encadenamiento no coincide con el registro de la factura anterior {0}",
				"Kateatzea ez dator bat aurreko {0} fakturaren erregistroarekin");

		final String codigo;
		final String codigoLroe;
		private final String es;
		private final String eu;

		Motivo(String codigo, String codigoLroe, String es, String eu) {
			this.codigo = codigo;
			this.codigoLroe = codigoLroe;
			this.es = es;
			this.eu = eu;
		}

		String es(Object... datos) {
			return MessageFormat.format(es, datos);
		}

		String eu(Object... datos) {
			return MessageFormat.format(eu, datos);
		}
	}

	enum Estado {
		REGISTRADA, RECHAZADA, ANULADA
	}

	/** An error or a warning about a record. */
	static final class Incidencia {

		final Motivo motivo;
		private final Object[] datos;

		Incidencia(Motivo motivo, Object... datos) {
			this.motivo = motivo;
			this.datos = datos;
		}

		String es() {
			return motivo.es(datos);
		}

		String eu() {
			return motivo.eu(datos);
		}
	}

	/** The answer to one record. */
	static final class Resultado {

		boolean aceptado;
		/** The errors of a rejection, the warnings of an acceptance. */
		final List<Incidencia> incidencias = new ArrayList<Incidencia>();
		String identificador;
		String csv;
		final String fechaRecepcion = LocalDateTime.now().format(RECEPCION);

		static Resultado rechazo(Motivo motivo, Object... datos) {
			Resultado resultado = new Resultado();
			resultado.incidencias.add(new Incidencia(motivo, datos));
			return resultado;
		}
	}

	private static final class Asiento {
		Estado estado;
		String fecha;
		String firma;
	}

	private static final DateTimeFormatter RECEPCION = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

	/** Prefix of the CSVs of this office. */
	private final String oficina;

	private final Map<String, Asiento> asientos = new HashMap<String, Asiento>();

	private long envios;

	TicketBaiRegister(String oficina) {
		this.oficina = oficina;
	}

	synchronized Resultado alta(TicketBaiRecord record) {
		String clave = clave(record.nif, record.serie, record.numero);
		Asiento asiento = asientos.get(clave);
		if (asiento != null && asiento.estado != Estado.ANULADA) {
			return Resultado.rechazo(Motivo.DUPLICADA, record.factura());
		}
		asiento = new Asiento();
		asiento.fecha = record.fecha;
		asiento.firma = record.firma;
		asientos.put(clave, asiento);
		Resultado resultado = comprobar(record, asiento.firma);
		if (!resultado.aceptado) {
			asiento.estado = Estado.RECHAZADA;
			return resultado;
		}
		asiento.estado = Estado.REGISTRADA;
		if (record.numeroAnterior != null) {
			Asiento anterior = asientos.get(clave(record.nif, record.serieAnterior, record.numeroAnterior));
			if (anterior != null && (record.firmaAnterior == null || !anterior.firma.startsWith(record.firmaAnterior))) {
				resultado.incidencias.add(new Incidencia(Motivo.ENCADENAMIENTO,
						(record.serieAnterior == null ? "" : record.serieAnterior + "-") + record.numeroAnterior));
			}
		}
		return resultado;
	}

	synchronized Resultado anulacion(TicketBaiRecord record) {
		Asiento asiento = asientos.get(clave(record.nif, record.serie, record.numero));
		if (asiento == null || !asiento.fecha.equals(record.fecha)) {
			return Resultado.rechazo(Motivo.NO_REGISTRADA, record.factura());
		}
		if (asiento.estado == Estado.ANULADA) {
			return Resultado.rechazo(Motivo.ANULADA, record.factura());
		}
		asiento.estado = Estado.ANULADA;
		Resultado resultado = new Resultado();
		aceptar(resultado, record, record.firma);
		return resultado;
	}

	/**
	 * Gipuzkoa/Araba: Accion SUBSANAR corrects a registered or rejected record, MODIFICAR a
	 * registered one, and SignatureValueFirmaFactura must be the signature of that record. Bizkaia
	 * (no Accion, no signature): corrects a registered or rejected record.
	 */
	synchronized Resultado subsanacion(TicketBaiRecord record) {
		if (record.accion != null && !"SUBSANAR".equals(record.accion) && !"MODIFICAR".equals(record.accion)) {
			return Resultado.rechazo(Motivo.FORMATO, "Accion " + record.accion);
		}
		Asiento asiento = asientos.get(clave(record.nif, record.serie, record.numero));
		if (asiento == null) {
			return Resultado.rechazo(Motivo.NO_REGISTRADA, record.factura());
		}
		if (asiento.estado == Estado.ANULADA) {
			return Resultado.rechazo(Motivo.ANULADA_PREVIA, record.factura());
		}
		if (record.firma != null && !record.firma.equals(asiento.firma)) {
			return Resultado.rechazo(Motivo.FIRMA_ORIGINAL, record.factura());
		}
		if ("MODIFICAR".equals(record.accion) && asiento.estado != Estado.REGISTRADA) {
			return Resultado.rechazo(Motivo.NO_MODIFICABLE, record.factura());
		}
		Resultado resultado = comprobar(record, asiento.firma);
		if (resultado.aceptado) {
			asiento.estado = Estado.REGISTRADA;
			asiento.fecha = record.fecha;
		}
		return resultado;
	}

	/**
	 * The checks of the invoice data: the total must be the sum of the breakdown (a cent of
	 * rounding per entry or line allowed) and the invoice cannot be dated after today.
	 */
	private Resultado comprobar(TicketBaiRecord record, String firma) {
		Resultado resultado = new Resultado();
		BigDecimal tolerancia = new BigDecimal("0.01").multiply(BigDecimal.valueOf(Math.max(1, record.apuntes)));
		if (record.importeTotal.subtract(record.sumaDesglose).abs().compareTo(tolerancia) > 0) {
			resultado.incidencias.add(new Incidencia(Motivo.IMPORTES, record.importeTotal.toPlainString(),
					record.sumaDesglose.toPlainString()));
		}
		if (record.fechaExpedicion().isAfter(LocalDate.now())) {
			resultado.incidencias.add(new Incidencia(Motivo.FECHA, record.fecha));
		}
		if (resultado.incidencias.isEmpty()) {
			aceptar(resultado, record, firma);
		} else {
			resultado.identificador = identificador(record.nif, record.fecha, firma);
		}
		return resultado;
	}

	private void aceptar(Resultado resultado, TicketBaiRecord record, String firma) {
		resultado.aceptado = true;
		resultado.identificador = identificador(record.nif, record.fecha, firma);
		resultado.csv = oficina + "-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "-"
				+ resumen(record.tipo + "|" + clave(record.nif, record.serie, record.numero) + "|" + record.fecha + "|"
						+ firma + "|" + (++envios), 12);
	}

	/**
	 * TBAI-NIF-ddMMyy-first 13 characters of the signature-CRC8 (as the program prints it on the
	 * invoice).
	 */
	static String identificador(String nif, String fecha, String firma) {
		if (firma == null || firma.length() < 13) {
			return null;
		}
		String nueve = nif.length() > 9 ? nif.substring(nif.length() - 9) : nif;
		String prefijo = "TBAI-" + nueve.toUpperCase() + "-" + fecha.substring(0, 2) + fecha.substring(3, 5)
				+ fecha.substring(8, 10) + "-" + firma.substring(0, 13) + "-";
		int crc = 0;
		for (byte b : prefijo.getBytes(StandardCharsets.UTF_8)) {
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xFF;
			}
		}
		return prefijo + String.format("%03d", crc);
	}

	/** The first characters of the SHA-256 of the text, in upper-case hexadecimal. */
	static String resumen(String texto, int longitud) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02X", b));
			}
			return hex.substring(0, longitud);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String clave(String nif, String serie, String numero) {
		return nif.toUpperCase() + "|" + (serie == null ? "" : serie) + "|" + numero;
	}

}
