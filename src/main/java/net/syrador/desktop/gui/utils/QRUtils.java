/*
 * Builds the TicketBAI QR check URL of an invoice and turns any text into a QR image.
 * getUrlCodigoQR picks the base URL of the invoice's tax administration and takes the series,
 * number and total from the invoice. Where the signed TicketBAI XML holds them, those values
 * replace the invoice's. It then URL-encodes them and ends with a CRC-8 parameter. generarCodigoQR
 * renders a string as a Base64 PNG. Both methods log failures and return a fallback instead of
 * throwing.
 */
package net.syrador.desktop.gui.utils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.utils.crc.CRC8;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.itextpdf.text.pdf.qrcode.ByteMatrix;
import com.itextpdf.text.pdf.qrcode.EncodeHintType;
import com.itextpdf.text.pdf.qrcode.ErrorCorrectionLevel;
import com.itextpdf.text.pdf.qrcode.QRCodeWriter;
import com.itextpdf.text.pdf.qrcode.WriterException;

/**
 * Código QR de TicketBAI: la URL de cotejo de la hacienda foral del emisor y su imagen.
 */
public final class QRUtils {

	private static final Logger LOGGER = LogManager.getLogger(QRUtils.class);

	private static final String URL_QR_DFA = "https://ticketbai.araba.eus/tbai/qrtbai/";
	private static final String URL_QR_DFB = "https://batuz.eus/QRTBAI/";
	private static final String URL_QR_DFG = "https://tbai.egoitza.gipuzkoa.eus/qr/";

	/** Lado de la imagen del QR en píxeles */
	private static final int QR_SIZE = 300;

	private static final String UTF_8 = "UTF-8";

	private QRUtils() {
	}

	/**
	 * URL del QR: ?id=identificador TicketBAI&amp;s=serie&amp;nf=número&amp;i=importe total&amp;cr=CRC-8
	 * de la URL anterior. Serie, número e importe se leen del TicketBAI firmado de la factura (o,
	 * si no se puede leer, de la propia factura). Devuelve null si no se puede componer.
	 */
	public static String getUrlCodigoQR(Factura factura) {
		try {
			String serie = StringUtils.defaultString(factura.getSerieBase());
			String numero = StringUtils.defaultString(factura.getSerieNumero());
			// Rounds half up to two decimals and writes no exponent, so 12.345 becomes "12.35" and
			// 100 becomes "100.00".
			String importe = factura.getImporteTotal() == null ? ""
					: factura.getImporteTotal().setScale(2, RoundingMode.HALF_UP).toPlainString();

			// A null path, a missing file or unreadable XML gives null, and the invoice values
			// above are kept.
			Document ticketBai = leerTicketBai(factura.getRutaTicketBai());
			if (ticketBai != null) {
				// Each value is replaced only when the XML has that element.
				serie = valor(ticketBai, "SerieFactura", serie);
				numero = valor(ticketBai, "NumFactura", numero);
				importe = valor(ticketBai, "ImporteTotalFactura", importe);
			}

			StringBuilder url = new StringBuilder(getUrlAdministracion(factura));
			// Every parameter is percent-encoded in UTF-8, so spaces, '&' or '/' in a series
			// cannot break the query string.
			url.append("?id=").append(encode(SyradorUtils.getIdentificadorTicketBai(factura)));
			url.append("&s=").append(encode(serie));
			url.append("&nf=").append(encode(numero));
			url.append("&i=").append(encode(importe));
			url.append("&cr=").append(CRC8.calculate(url.toString()));
			return url.toString();
		} catch (UnsupportedEncodingException | RuntimeException e) {
			LOGGER.error("Error generando la URL del QR de TicketBAI: ", e);
			return null;
		}
	}

	/**
	 * Imagen PNG del QR (corrección de errores M) codificada en Base64; "" si el texto es nulo o no
	 * se puede generar.
	 */
	public static String generarCodigoQR(String texto) {
		if (texto == null || texto.isEmpty()) {
			return "";
		}
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
			hints.put(EncodeHintType.CHARACTER_SET, UTF_8);
			// The matrix is requested at QR_SIZE by QR_SIZE, and the image below takes the
			// matrix's actual width and height.
			ByteMatrix matrix = new QRCodeWriter().encode(texto, QR_SIZE, QR_SIZE, hints);

			// A one-bit image is enough because every module is either black or white.
			BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
			for (int y = 0; y < matrix.getHeight(); y++) {
				for (int x = 0; x < matrix.getWidth(); x++) {
					// 0 es módulo negro
					image.setRGB(x, y, matrix.get(x, y) == 0 ? 0x000000 : 0xFFFFFF);
				}
			}
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			// The PNG is written only to memory, and its bytes become the Base64 text.
			ImageIO.write(image, "png", png);
			return Base64.getEncoder().encodeToString(png.toByteArray());
		} catch (WriterException | IOException e) {
			LOGGER.error("Error generando el código QR: ", e);
			return "";
		}
	}

	private static String getUrlAdministracion(Factura factura) {
		Integer admon = factura.getEmisorAdmonTribCompetente();
		// The value stored on the invoice wins; null or 0 falls back to the emitter's setting.
		if ((admon == null || admon.intValue() == 0) && factura.getEmisor() != null) {
			admon = factura.getEmisor().getAdmonTribCompetente();
		}
		// Any result other than DFA or DFB gets the third administration's URL, including 0 when
		// neither the invoice nor the emitter has a value.
		AdmonTribCompetenteType administracion = AdmonTribCompetenteType.getAdmonTribCompetente(admon == null ? 0 : admon);
		if (AdmonTribCompetenteType.DFA == administracion) {
			return URL_QR_DFA;
		} else if (AdmonTribCompetenteType.DFB == administracion) {
			return URL_QR_DFB;
		}
		return URL_QR_DFG;
	}

	private static Document leerTicketBai(String ruta) {
		if (ruta == null || !new File(ruta).isFile()) {
			return null;
		}
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed so that getElementsByTagNameNS in valor can match
			// elements by local name.
			dbf.setNamespaceAware(true);
			// External entities are switched off, so entity declarations in the file are not
			// followed to other files or network resources.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			return dbf.newDocumentBuilder().parse(new File(ruta));
		} catch (Exception e) {
			LOGGER.error("No se ha podido leer el TicketBAI " + ruta + ": ", e);
			return null;
		}
	}

	/** Texto del primer elemento con ese nombre, o el valor por defecto si no lo hay. */
	private static String valor(Document document, String elemento, String porDefecto) {
		// "*" matches any namespace, so the element is found by its local name whatever prefix the
		// XML uses. The first element in document order is taken.
		NodeList nodos = document.getElementsByTagNameNS("*", elemento);
		if (nodos.getLength() == 0) {
			return porDefecto;
		}
		String texto = nodos.item(0).getTextContent().trim();
		if ("ImporteTotalFactura".equals(elemento)) {
			// The total is normalised the same way as the invoice value, so "100" in the XML
			// becomes "100.00". Non-numeric text throws NumberFormatException.
			texto = new BigDecimal(texto).setScale(2, RoundingMode.HALF_UP).toPlainString();
		}
		return texto;
	}

	private static String encode(String valor) throws UnsupportedEncodingException {
		// URLEncoder codifica el espacio como "+"; en la URL va como "%20".
		return URLEncoder.encode(valor == null ? "" : valor, UTF_8).replace("+", "%20");
	}
}
