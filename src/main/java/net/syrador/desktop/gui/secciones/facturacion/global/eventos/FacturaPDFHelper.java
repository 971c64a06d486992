package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.QRUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.fop.Version;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Builds invoice PDFs in two stages. An XSL template turns the Syrador XML into XSL-FO, and FOP
 * then renders the FO to PDF. Errors are logged, not thrown, so callers can receive empty or null
 * results.
 */
public class FacturaPDFHelper {
	private static final Logger LOGGER = LogManager.getLogger(FacturaPDFHelper.class);
	/**
	 * One FOP factory is shared by every render. Its base URI is the working directory, so
	 * relative paths such as the default "resources" logo resolve against it.
	 */
	private static FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI());
	
	private static final String TEMPLATE_ES_LANG = "Castellano"; 
	private static final String TEMPLATE_EN_LANG = "English";
	private static final String TEMPLATE_CAEU_LANG = "Castellano/Euskera";
	private static final String TEMPLATE_EUCA_LANG = "Euskera/Castellano";
	
	private static final String FACTURAETOFO_EN_US_PATH = "resources/parser/efactura2fo_en_US.xsl";
	private static final String FACTURAETOFO_ES_ES_PATH = "resources/parser/efactura2fo_es_ES.xsl";		
	private static final String FACTURAETOFO_EU_ES_PATH = "resources/parser/efactura2fo_eu_ES.xsl";
	private static final String FACTURAETOFO_CAEU_ES_PATH = "resources/parser/efactura2fo_caeu_ES.xsl";
	private static final String FACTURAETOFO_EUCA_ES_PATH = "resources/parser/efactura2fo_euca_ES.xsl";		
	
	private static final String FACTURAETOFO_TICKETBAI_EN_ES_PATH = "resources/parser/efactura2fo_en_US_ticketbai.xsl";
	private static final String FACTURAETOFO_TICKETBAI_ES_ES_PATH = "resources/parser/efactura2fo_es_ES_ticketbai.xsl";		
	private static final String FACTURAETOFO_TICKETBAI_EU_ES_PATH = "resources/parser/efactura2fo_eu_ES_ticketbai.xsl";
	private static final String FACTURAETOFO_TICKETBAI_CAEU_ES_PATH = "resources/parser/efactura2fo_caeu_ES_ticketbai.xsl";
	private static final String FACTURAETOFO_TICKETBAI_EUCA_ES_PATH = "resources/parser/efactura2fo_euca_ES_ticketbai.xsl";
	
	public static final String PDF_TEMP_PATH = "resources/temp/factura-temp.pdf";
	private static TransformerFactory tFactory;

	/**
	 * These fields only keep the last transformer built for each language. Every request builds a
	 * new one, so nothing is reused between invoices.
	 */
	private static Transformer transformer_es_es = null;
	private static Transformer transformer_en_us = null;
	private static Transformer transformer_eu_es = null;
	private static Transformer transformer_euca_es = null;
	private static Transformer transformer_caeu_es = null;
		
	/**
	 * Transforma el xml de la factura a xsl:fo
	 * 
	 * @param syrador2FO
	 * @param version
	 * @param rutaCabecera
	 * @return
	 */
	private static Transformer getTransformer(String syrador2FO, String version, String rutaCabecera) {
		// Loads the template at syrador2FO and fills in its namespace and version placeholders
		// for the requested version. It then compiles the template and sets the logo parameter.
		// Returns null when the template cannot be compiled.
		Transformer transformer = null;
						
		// carga la plantilla de la factura
		File file = new File(syrador2FO);
		byte[] fileBytes = new byte[(int) file.length()];

		try {
			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(fileBytes);
			fileInputStream.close();
		}
		catch (FileNotFoundException e1) { LOGGER.fatal("FileNotFoundException: ", e1); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		try {
			// pone la versión correcta en el nombre del espacio reservado
			String content =  new String(fileBytes, StandardCharsets.ISO_8859_1);
			
			// "$syrador_version_name_space" must be replaced before "$syrador_version". The
			// shorter placeholder is a prefix of the longer one, so replacing it first would break
			// the namespace placeholder.
			if("3.0".equals(version)) {
				content = content.replace("$syrador_version_name_space", "http://www.syrador.es/Syrador/2007/v3.0/Syrador");
				content = content.replace("$syrador_version", "3.0");
			}
			else if("3.1".equals(version)){
				content = content.replace("$syrador_version_name_space", "http://www.syrador.es/Syrador/2007/v3.1/Syrador");
				content = content.replace("$syrador_version", "3.1");
			}
			else if("3.2".equals(version)){
				content = content.replace("$syrador_version_name_space", "http://www.syrador.es/Syrador/2009/v3.2/Syrador");
				content = content.replace("$syrador_version", "3.2");
			}
			else if("3.2.2".equals(version)){
				content = content.replace("$syrador_version_name_space", "http://www.syrador.gob.es/formato/Versiones/Facturaev3_2_2.xml");
				// Version 3.2.2 is written into the template as "3.22", not "3.2.2".
				content = content.replace("$syrador_version", "3.22");
			}
			else{
				content = content.replace("$syrador_version_name_space", "http://www.syrador.es/Syrador/2007/v3.0/Syrador");
				content = content.replace("$syrador_version", "3.0");
			}
			
			ByteArrayInputStream bytes = null;
			bytes = new ByteArrayInputStream(content.getBytes(StandardCharsets.ISO_8859_1));
	
			// obtiene la ruta de la cabecera
			String rutaPreferences = StringUtils.defaultString(rutaCabecera, 
					ResourceHelper.getPreferences().getString("pdf.imagen.cabecera"));
			
			String rutaLogo = "";
			if(rutaPreferences.startsWith("resources")) {
				// logo de preferencia (referencia relativa)
				rutaLogo = rutaPreferences;
			}
			else {
				// logo custom
				rutaLogo = "file:///" + rutaPreferences;
			}
			
			// genera la plantilla de la factura
			tFactory = TransformerFactory.newInstance();
			transformer = tFactory.newTransformer(new StreamSource(bytes));
			transformer.setParameter("image_logo", rutaLogo);
		}
		catch (TransformerConfigurationException e) { LOGGER.fatal("TransformerConfigurationException: ", e); }

		return transformer;
	}
	
	/**
	 * Devuelve el transformador segun el idioma seleccionado
	 * 
	 * @param version
	 * @param rutaCabecera
	 * @return
	 */
	private static Transformer getLocalizedTransformer(String version, String rutaCabecera) {
		// The template comes from the "plantilla" preference. Any value other than the four known
		// names, including null, selects the eu_ES template. A fresh transformer is built on every
		// call.
		String template = ResourceHelper.getPreferences().getString("plantilla");
		if(TEMPLATE_ES_LANG.equals(template)) {
			transformer_es_es = getTransformer(FACTURAETOFO_ES_ES_PATH, version, rutaCabecera);
			return transformer_es_es;
		}
		else if(TEMPLATE_EN_LANG.equals(template)) {
			transformer_en_us = getTransformer(FACTURAETOFO_EN_US_PATH, version, rutaCabecera);
			return transformer_en_us;
		}
		else if(TEMPLATE_EUCA_LANG.equals(template)) {
			transformer_euca_es = getTransformer(FACTURAETOFO_EUCA_ES_PATH, version, rutaCabecera);
			return transformer_euca_es;
		}
		else if(TEMPLATE_CAEU_LANG.equals(template)) {
			transformer_caeu_es = getTransformer(FACTURAETOFO_CAEU_ES_PATH, version, rutaCabecera);
			return transformer_caeu_es;
		}
		else	{
			transformer_eu_es = getTransformer(FACTURAETOFO_EU_ES_PATH, version, rutaCabecera);
			return transformer_eu_es;
		}
	}
	
	/**
	 * Convierte el xsl:fo a pdf
	 * 
	 * @param foBytes
	 * @return
	 * @throws IOException
	 * @throws FOPException
	 */
	private static byte[] convertFO2PDF(byte[] foBytes) throws IOException, FOPException {
		// codificación de los bytes
		ByteArrayInputStream fo = new ByteArrayInputStream(foBytes);

		// The identity transformer only replays the FO bytes as SAX events into FOP's handler. If
		// the transform fails, whatever FOP has written so far is returned, possibly nothing.
		ByteArrayOutputStream out = null;

		try {
			// genera los eventos de la factura
			FOUserAgent foUserAgent = fopFactory.newFOUserAgent();
			out = new ByteArrayOutputStream();
			Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);

			// crea el transformador
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer(); 

			// ejecuta la transformación de la factura a pdf
			Source src = new StreamSource(fo);
			Result res = new SAXResult(fop.getDefaultHandler());

			transformer.transform(src, res);

		}
		catch (TransformerConfigurationException e) { LOGGER.fatal("TransformerConfigurationException: ", e); }
		catch (TransformerException e) { LOGGER.fatal("TransformerException: ", e); }
		finally { out.close(); }

		return out.toByteArray();
	}

	/**
	 * Transforma el xml de la factura en bytes
	 * 
	 * @param transformer
	 * @param fileBytes
	 * @return
	 */
	private static byte[] transform(Transformer transformer, byte[] fileBytes) {
		// Failures are logged and the bytes written so far are returned, so the next stage can
		// receive empty or partial FO.
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		
		try { transformer.transform(createSource(fileBytes), new StreamResult(output)); }
		catch (TransformerConfigurationException e) { LOGGER.fatal("TransformerConfigurationException: ", e); }
		catch (TransformerException e) { LOGGER.fatal("TransformerException: ", e); }
		catch (ParserConfigurationException e) { LOGGER.fatal("ParserConfigurationException: ", e); }
		catch (SAXException e) { LOGGER.fatal("SAXException: ", e); }

		return output.toByteArray();
	}

	/**
	 * Namespace awareness lets the templates match elements in the namespace filled in by
	 * getTransformer. External entities and external DTD loading are off, so parsing never reads
	 * outside files.
	 */
	private static Source createSource(byte[] fileBytes) throws ParserConfigurationException, SAXException {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		XMLReader reader = spf.newSAXParser().getXMLReader();
		return new SAXSource(reader, new InputSource(new ByteArrayInputStream(fileBytes)));
	}

	/**
	 * Escribe el pdf
	 * 
	 * @param path
	 * @param output
	 */
	public static void printFile(String path, ByteArrayOutputStream output) {
		// Replaces any existing file at path with the whole buffer; failures are only logged.
		try {
			File file = new File(path);
			OutputStream outputStream = new FileOutputStream(file);
			outputStream.write(output.toByteArray());
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			LOGGER.error("Exception: ", e);
		}
	}

	/**
	 * Genera el fichero pdf de la factura
	 * 
	 * @param factura
	 * @return
	 */
	public static byte[] generarPDFFactura(Factura factura) {
		// Without emitir, the issue date is filled in only when the invoice is already in state 1.
		return generarPDFFactura(factura, false);
	}

	/**
	 * Genera el fichero pdf de la factura
	 * 
	 * @param factura
	 * @param emitir
	 * @return
	 */
	public static byte[] generarPDFFactura(Factura factura, boolean emitir) {
		String facturaPath = factura.getRutaSyrador();

		LOGGER.info("Versión de FOP: "+ Version.getVersion());
		String version = "3.0";
		if(factura.getVersion() != null)
			version = factura.getVersion();

		// si la factura está en estado 1 o se va a emitir, se establece la fecha de emisión en el syrador;
		// en estado 0 se deja vacía
        StringBuilder builder = new StringBuilder();
        // Lines are joined without line breaks, so the patterns below see one line. A read failure
        // leaves the XML empty.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(facturaPath), StandardCharsets.UTF_8))) {
            br.lines().forEach(line -> builder.append(line));
        } catch (IOException e) { }

		// The lazy group stops at the first closing tag, so each IssueDate element is matched on
		// its own rather than one match running from the first element to the last.
		final String ISSUE_DATE_PATTERN = "<IssueDate>(.*?)</IssueDate>";

		String xml = builder.toString();
		// Every IssueDate takes fechaEmision as yyyy-MM-dd. If formatting fails, the error is
		// logged and the dates from the file stay.
		if(factura.getEstado().intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE || emitir) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String fechaEmisionFormateada = sdf.format(factura.getFechaEmision());
				xml = xml.replaceAll(ISSUE_DATE_PATTERN, "<IssueDate>"+fechaEmisionFormateada+"</IssueDate>");
			}
			catch (Exception e) {
				LOGGER.error("Error al cambiar la fecha de emison: " + e.getMessage());
			}
		}else if(factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE){
			xml = xml.replaceAll(ISSUE_DATE_PATTERN, "<IssueDate></IssueDate>");
		}

		byte[] fileBytes = xml.getBytes(StandardCharsets.UTF_8);

		// preparar transformer
		Transformer localizedTransformer = getLocalizedTransformer(version, factura.getEmisor().getImagenCabeceraPath());

		// añadir clausula aceptacion rgpd, si procede
		if(
				Boolean.TRUE.equals(factura.getEmisor().getIncluirTextoRGPD())
				&& StringUtils.isNotBlank(factura.getEmisor().getTextoRGPD())
		) {
			// Reached only when the flag is TRUE (null counts as off) and the text is not blank.
			localizedTransformer.setParameter("rgpdClause", factura.getEmisor().getTextoRGPD());
		}

		// en estado 0 se elimina la serie de la factura
		if(factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE)
			localizedTransformer.setParameter("InvoiceHeader/InvoiceSeriesCode", "");

		// transformamos el fichero
		byte[] foBytes = transform(localizedTransformer, fileBytes);

		// Stays null if rendering throws, and that null is returned to the caller.
		byte[] pdfBytes = null;

		try {
			pdfBytes = convertFO2PDF(foBytes);
			LOGGER.info("Factura PDF generada");
		}
		catch (FOPException e) { LOGGER.fatal("FOPException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		return pdfBytes;
	}

	/**
	 * Transforma de xml a pdf una factura recibida
	 * 
	 * @param factura
	 * @param pdfTmpPath
	 * @return
	 */
	public static byte[] generarPDFFactura(FacturaRecibida factura, String pdfTmpPath) {
		// Renders a received invoice from its stored XML, with no date edits and with the header
		// image from preferences. The PDF is written to pdfTmpPath only if convertFO2PDF returns.
		String facturaPath = factura.getRutaSyrador();

		LOGGER.info("Versión de FOP: "+ Version.getVersion());
		LOGGER.info("Factura syrador almacenada en: "+ facturaPath);

		// identifica la versión de la factura
		String version = "3.0";
		if(factura.getVersion() != null)
			version = factura.getVersion();

		// carga el fichero de la factura
		File file = new File(facturaPath);
		byte[] fileBytes = new byte[(int) file.length()];
		
		try {
			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(fileBytes);
			fileInputStream.close();
		}
		catch (FileNotFoundException e) { LOGGER.fatal("FileNotFoundException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		// transforma la factura
		byte[] foBytes = transform(getLocalizedTransformer(version, null), fileBytes);

		// codifica la factura
		byte[] pdfBytes = null;

		try {
			pdfBytes = convertFO2PDF(foBytes);
			LOGGER.info("Factura PDF generada");
			
			savePdfPath(pdfTmpPath, pdfBytes);
		}
		catch (FOPException e) { LOGGER.fatal("FOPException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		return pdfBytes;
	}
	
	/**
	 * Transforma de xml a pdf una factura emitida
	 * 
	 * @param factura
	 * @param pdfTmpPath
	 * @return
	 */
	public static byte[] generarPDFFactura(Factura factura, String pdfTmpPath) {
		// Same flow for an issued invoice. The stored XML is rendered unchanged, so IssueDate and
		// the series are not adjusted by state, and the emitter's header image is not used.
		String facturaPath = factura.getRutaSyrador();

		LOGGER.info("Versión de FOP: "+ Version.getVersion());
		LOGGER.info("Factura syrador almacenada en: "+ facturaPath);

		// identifica la versión de la factura
		String version = "3.0";
		if(factura.getVersion() != null)
			version = factura.getVersion();

		// carga el fichero de la factura
		File file = new File(facturaPath);
		byte[] fileBytes = new byte[(int) file.length()];
		
		try {
			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(fileBytes);
			fileInputStream.close();
		}
		catch (FileNotFoundException e) { LOGGER.fatal("FileNotFoundException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		// transforma la factura
		byte[] foBytes = transform(getLocalizedTransformer(version, null), fileBytes);

		// codifica la factura
		byte[] pdfBytes = null;

		try {
			pdfBytes = convertFO2PDF(foBytes);
			LOGGER.info("Factura PDF generada");
			
			savePdfPath(pdfTmpPath, pdfBytes);	
		}
		catch (FOPException e) { LOGGER.fatal("FOPException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		return pdfBytes;
	}

	/**
	 * Genera el codigo Qr para la factura
	 * 
	 * @param factura
	 * @return
	 */
	public static byte[] generarCodigoQRFactura(Factura factura) {
		// Renders a separate page carrying the identifier and the QR code, using the ticketbai
		// variant of the selected language template.
		LOGGER.info("Versión de FOP: "+ Version.getVersion());

		String version = "3.0";
		if(factura.getVersion() != null)
			version = factura.getVersion();

		File file = new File(factura.getRutaSyrador());
		byte[] fileBytes = new byte[(int) file.length()];
		PdfReader reader = null;
		int numberOfPages = 0;
		
		try { 
			reader = new PdfReader(Files.readAllBytes(Paths.get(factura.getRutaPDF())));
			// The existing PDF's page count plus one is the page this output occupies once
			// appended, so a two-page invoice gives 3. If the PDF cannot be read, this stays 0 and
			// the XML is not read either, since both share one try.
			numberOfPages = reader.getNumberOfPages()+1;
			reader.close();

			FileInputStream fileInputStream = new FileInputStream(file);
			fileInputStream.read(fileBytes);
			fileInputStream.close();         
		}
		catch (FileNotFoundException e) { LOGGER.fatal("FileNotFoundException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		Transformer transformer = null;
		String template = ResourceHelper.getPreferences().getString("plantilla");
		String rutaCabecera = factura.getEmisor().getImagenCabeceraPath(); 
		
		// Same language rule as getLocalizedTransformer: unknown values select the eu_ES variant.
		if(TEMPLATE_ES_LANG.equals(template))
			transformer = getTransformer(FACTURAETOFO_TICKETBAI_ES_ES_PATH, version, rutaCabecera);
		else if(TEMPLATE_EN_LANG.equals(template))
			transformer = getTransformer(FACTURAETOFO_TICKETBAI_EN_ES_PATH, version, rutaCabecera);
		else if(TEMPLATE_EUCA_LANG.equals(template))
			transformer = getTransformer(FACTURAETOFO_TICKETBAI_EUCA_ES_PATH, version, rutaCabecera);
		else if(TEMPLATE_CAEU_LANG.equals(template))
			transformer = getTransformer(FACTURAETOFO_TICKETBAI_CAEU_ES_PATH, version, rutaCabecera);
		else
			transformer = getTransformer(FACTURAETOFO_TICKETBAI_EU_ES_PATH, version, rutaCabecera);

		transformer.setParameter("id_ticketBai", SyradorUtils.getIdentificadorTicketBai(factura));
		transformer.setParameter("img_qr_code", QRUtils.generarCodigoQR(QRUtils.getUrlCodigoQR(factura)));
		transformer.setParameter("page_number", numberOfPages);
		byte[] foBytes = transform(transformer, fileBytes);

		byte[] pdfBytes = null;

		try {
			pdfBytes = convertFO2PDF(foBytes);
			LOGGER.info("Identificativo TBAI y codigo QR TBAI de la factura PDF generados");
		}
		catch (FOPException e) { LOGGER.fatal("FOPException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }

		return pdfBytes;
	}

	/**
	 * Guarda el pdf generado en su ruta
	 * 
	 * @param factura
	 * @param bytesFile
	 * @param bytesQr
	 */
	public static void savePdfPath(Factura factura, byte[] bytesFile, byte[] bytesQr) {
		// Overwrites the invoice's PDF path with the pages of bytesFile followed by those of
		// bytesQr. Both inputs are byte arrays because opening the output stream truncates that
		// file.
		try {
			Document document = new Document();
			PdfCopy copy = new PdfCopy(document, new FileOutputStream(factura.getRutaPDF()));
			document.open();
			PdfReader readerFile = new PdfReader(bytesFile);
			PdfReader readerQr = new PdfReader(bytesQr);
			copy.addDocument(readerFile);
			copy.addDocument(readerQr);
			// Writes out what was taken from each reader so the readers can be closed before the
			// document.
			copy.freeReader(readerFile);
			copy.freeReader(readerQr);
			readerFile.close();
			readerQr.close();
			document.close();
		}
		catch (FileNotFoundException e) { LOGGER.fatal("FileNotFoundException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }
		catch (DocumentException e) { LOGGER.fatal("DocumentException: ", e); }
	}
	
	/**
	 * Guarda el pdf generado en su ruta
	 * 
	 * @param pdfTmpPath
	 * @param pdfBytes
	 */
	public static void savePdfPath(String pdfTmpPath, byte[] pdfBytes){
		// Replaces any existing file at pdfTmpPath; failures are only logged.
		try {
			FileOutputStream pdfFile = new FileOutputStream(pdfTmpPath);
			pdfFile.write(pdfBytes);
			pdfFile.close();    
		} 
		catch (FileNotFoundException e) { LOGGER.fatal("FileNotFoundException: ", e); }
		catch (IOException e) { LOGGER.fatal("IOException: ", e); }
	}	
}
