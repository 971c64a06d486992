/*
 * Reads and checks invoice XML files. getVersion extracts the SchemaVersion text, and its result
 * fits the version argument of validarFormato and validarContable. validarFormato unmarshals the
 * file with the binding helper for that exact version string. validarContable parses a DOM and
 * runs an accounting validator; for 3.2 and 3.2.2 files it first rewrites the namespace and
 * version markers to their 3.1 forms in memory, so the 3.1 validator can check them. Parse and I/O
 * failures become the Unexpected exceptions, while validator rejections become
 * ContableValidationException, which lets callers tell an unreadable file from invalid content.
 */
package net.syrador.persistent.model.helper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.syrador.ValidadorEfactura30;
import net.syrador.core.syrador.ValidadorEfactura31;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.exceptions.Contable32UnexpectedException;
import net.syrador.persistent.model.exceptions.ContableUnexpectedException;
import net.syrador.persistent.model.exceptions.ContableValidationException;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.FacturaRecibida;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Static entry points for reading an invoice file: detecting its Syrador schema version, checking
 * it against that version's format, and running the accounting checks.
 */
public class SyradorHelper {

	private final static Logger LOGGER = LogManager.getLogger(SyradorHelper.class);
	
	protected final static String ROLE_TYPE_CODE = "07";

	// Rejects DOCTYPE declarations so external entities are never resolved
	private static final String DISALLOW_DOCTYPE_FEATURE = "http://apache.org/xml/features/disallow-doctype-decl";

	/**
	 * Splits an invoice number into series and number. With series "FA" and number "FA001", the
	 * prefix is stripped and 001 is stored. With "FA" and "001", or "FA" and "FA", the number is
	 * kept whole, because the prefix test needs a longer number that starts with the series.
	 */
	protected static void parseNumeroSerie(FacturaRecibida factura, String invoiceSeriesCode,
			String invoiceNumber) throws CoreImportSyradorException {

		String facturaSerie = invoiceSeriesCode;
		factura.setSerieBase(facturaSerie);

		String facturaNumber = invoiceNumber;
		String numero = null;
		try {
			numero = facturaNumber;
			// Without a series, the first character becomes the series: "A123" gives series A and
			// number 123.
			if (facturaSerie == null) {
				numero = facturaNumber.substring(1, facturaNumber.length());
				facturaSerie = facturaNumber.substring(0, 1);
				factura.setSerieBase(facturaSerie);
			} else if (facturaNumber.length() > facturaSerie.length()
					&& facturaSerie.equals(facturaNumber.substring(0,
							facturaSerie.length()))) {
				numero = facturaNumber.substring(facturaSerie.length(), facturaNumber.length());
			}
		} catch (NumberFormatException e) {
			
			// The series is compiled as a regular expression exactly as given, so characters such
			// as '.' or '(' in it act as regex syntax. The first pattern needs the whole number to
			// be the series followed by digits. The second splits leading non-digits from trailing
			// digits: "AB-123" gives series "AB-" and number 123, while "12A3" fails it.
			Pattern p = Pattern.compile(facturaSerie + "([0-9]*)");
			Pattern p2 = Pattern.compile("(\\D*)([0-9]*)$");

			String number = null;
			
			Matcher m = p.matcher(facturaNumber);
			Matcher m2 = p2.matcher(facturaNumber);

			if (m.matches()) {
				number = m.group(1);
				numero = number;
			} else if (m2.matches()){
				number = m2.group(2);
				factura.setSerieBase(m2.group(1));
				numero = number;
			} else{
				throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage()
						.getString("factura.xml.parse.error.numero_factura"), facturaNumber));
			}

		}

		factura.setSerieNumero(numero);
	}
	
	/**
	 * Returns the text of the first element whose local name is SchemaVersion, so any namespace
	 * prefix is ignored. A file without that element yields no version text rather than an
	 * exception, and validarFormato then rejects that result as unsupported.
	 */
	public static String getVersion(String file) throws FormatoValidationException {
		String version;
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// setFeature throws ParserConfigurationException on a parser that lacks this feature;
			// that surfaces as FormatoValidationException, like any read failure.
			dbFactory.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document document = dBuilder.parse(new FileInputStream(file));
			XPath xpath = XPathFactory.newInstance().newXPath();
			version = xpath.evaluate("//*[local-name()='SchemaVersion']/text()", document);
			LOGGER.info("Versi\u00f3n de syrador obtenida: " + version);
		} catch (XPathExpressionException | ParserConfigurationException | SAXException | IOException e) {
			LOGGER.error("No se ha podido obtener la versión de syrador del XML", e);

			throw new FormatoValidationException(e);
		}
		return version;
	}
	
	/**
	 * Accepts only the five exact strings 3.0, 3.1, 3.2, 3.2.1 and 3.2.2, and the unmarshal
	 * against that version's binding is the format check. Any other value, null included, closes
	 * the stream and throws FormatoValidationException with no cause.
	 */
	public static void validarFormato(String file, String version) throws FormatoValidationException {
		try {
			InputStream xml = new FileInputStream(file);
			if ("3.0".equals(version)) {
				FacturaHelper30.unmarshall(xml);
			} else if ("3.1".equals(version)) {
				FacturaHelper31.unmarshall(xml);
			} else if ("3.2".equals(version)) {
				FacturaHelper32.unmarshall(xml);
			} else if ("3.2.1".equals(version)) {
				FacturaHelper321.unmarshall(xml);
			} else if ("3.2.2".equals(version)) {
				FacturaHelper322.unmarshall(xml);
			} else {
				xml.close();
				LOGGER.error("Formato de Syrador no soportado: " + version);
				throw new FormatoValidationException();
			}
		} catch (IOException e) {
			throw new FormatoValidationException(e);
		}
	}

	/**
	 * Dispatches on exact version strings, and version must not be null because equals is called
	 * on it. Versions 3.0 and 3.1 are parsed namespace-aware and handed to their own validator,
	 * while 3.2 and 3.2.2 go through the rewriting helpers below.
	 */
	public static void validarContable(String file, String version) throws ContableValidationException, ContableUnexpectedException, Contable32UnexpectedException {
		try {
			if (version.equals("3.0")) {
				Document document;
				File factura = new File(file);
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setNamespaceAware(true);
				dbf.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
				DocumentBuilder parser = dbf.newDocumentBuilder();
				document = parser.parse(factura);
				ValidadorEfactura30 validator30 = new ValidadorEfactura30();
				try{
				// Any exception from the validator, checked or not, becomes
				// ContableValidationException, keeping rejections apart from the parse failures
				// mapped below.
				validator30.valid(document);
				}catch(Exception e){
					throw new ContableValidationException(e);
				}
			} else if (version.equals("3.1")) {
				File factura = new File(file);
				Document document;
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				dbf.setNamespaceAware(true);
				dbf.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
				DocumentBuilder parser = dbf.newDocumentBuilder();
				document = parser.parse(factura);
				ValidadorEfactura31 validator31 = new ValidadorEfactura31();
				try{
					validator31.valid(document);
					}catch(Exception e){
						throw new ContableValidationException(e);
					}
			} else if (version.equals("3.2")) {
				validarContable32(file);
			}
			else if (version.equals("3.2.2")) {
				validarContable322(file);
			}
		} catch (ParserConfigurationException e) {
			// Parser setup, XML syntax and file errors all map to ContableUnexpectedException.
			throw new ContableUnexpectedException(e);
		} catch (SAXException e) {
			throw new ContableUnexpectedException(e);
		} catch (IOException e) {
			throw new ContableUnexpectedException(e);
		}
	}
	
	/**
	 * Makes a 3.2 file look like a 3.1 one, line by line: the 3.2 namespace URI becomes the 3.1
	 * URI and a 3.2 SchemaVersion element becomes 3.1, so the 3.1 binding and validator accept it.
	 * Lines are appended without their line breaks.
	 */
	private static void validarContable32(String file) throws ContableValidationException, ContableUnexpectedException, Contable32UnexpectedException {
		
		Document document;
		try {
			FileInputStream fstream = new FileInputStream(file);
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream));
			StringBuffer sb = new StringBuffer();
			String line;
			while ((line = br.readLine()) != null){
				if (line.indexOf("http://www.syrador.es/Syrador/2009/v3.2/Syrador")>=0){
					line = line.replace("http://www.syrador.es/Syrador/2009/v3.2/Syrador","http://www.syrador.es/Syrador/2007/v3.1/Syrador");
				}
				if (line.indexOf("<SchemaVersion>3.2</SchemaVersion>")>=0){
					line = line.replace("<SchemaVersion>3.2</SchemaVersion>","<SchemaVersion>3.1</SchemaVersion>");
				}
				sb.append(line);
			}
			br.close();
			fstream.close();
			// getBytes encodes with the platform default charset, the same one the
			// InputStreamReader above used for decoding.
			InputStream bais = new ByteArrayInputStream(sb.toString().getBytes());
			try{
				// The rewritten text must first pass the 3.1 format check; failing it gives
				// Contable32UnexpectedException rather than a validation error.
				FacturaHelper31.unmarshall(bais);
			}catch(FormatoValidationException e){
				throw new Contable32UnexpectedException(e);
			}
			// Rewinds the in-memory stream to its first byte, so the DOM parser reads the same
			// text the unmarshaller consumed.
			bais.reset();
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
			DocumentBuilder parser = dbf.newDocumentBuilder();
			document = parser.parse(bais);
		} catch (FileNotFoundException e) {
			throw new ContableUnexpectedException(e);
		} catch (IOException e) {
			throw new ContableUnexpectedException(e);
		} catch (ParserConfigurationException e) {
			throw new ContableUnexpectedException(e);
		} catch (SAXException e) {
			throw new ContableUnexpectedException(e);
		}
		ValidadorEfactura31 validator31 = new ValidadorEfactura31();
		try {
			validator31.valid(document);
		} catch (Exception e) {
			throw new ContableValidationException(e);
		}
	}
	
	/**
	 * Same flow as validarContable32 for 3.2.2 files: the 3.2.2 format URI and a 3.2.2
	 * SchemaVersion element are rewritten to their 3.1 forms before the 3.1 format check and
	 * validator run.
	 */
	private static void validarContable322(String file) throws ContableValidationException, ContableUnexpectedException, Contable32UnexpectedException {
		Document document;
		try {
			FileInputStream fstream = new FileInputStream(file);
			BufferedReader br = new BufferedReader(new InputStreamReader(fstream));
			StringBuffer sb = new StringBuffer();
			String line;
			while ((line = br.readLine()) != null){
				if (line.indexOf("http://www.syrador.gob.es/formato/Versiones/Facturaev3_2_2.xml")>=0){
					line = line.replace("http://www.syrador.gob.es/formato/Versiones/Facturaev3_2_2.xml","http://www.syrador.es/Syrador/2007/v3.1/Syrador");
				}
				if (line.indexOf("<SchemaVersion>3.2.2</SchemaVersion>")>=0){
					line = line.replace("<SchemaVersion>3.2.2</SchemaVersion>","<SchemaVersion>3.1</SchemaVersion>");
				}
				sb.append(line);
			}
			br.close();
			fstream.close();
			InputStream bais = new ByteArrayInputStream(sb.toString().getBytes());
			try{
				FacturaHelper31.unmarshall(bais);
			}catch(FormatoValidationException e){
				throw new Contable32UnexpectedException(e);
			}
			// As in the 3.2 path, reset returns to the start of the buffer for the second parse.
			bais.reset();
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
			DocumentBuilder parser = dbf.newDocumentBuilder();
			document = parser.parse(bais);
		} catch (FileNotFoundException e) {
			throw new ContableUnexpectedException(e);
		} catch (IOException e) {
			throw new ContableUnexpectedException(e);
		} catch (ParserConfigurationException e) {
			throw new ContableUnexpectedException(e);
		} catch (SAXException e) {
			throw new ContableUnexpectedException(e);
		}
		ValidadorEfactura31 validator31 = new ValidadorEfactura31();
		try {
			validator31.valid(document);
		} catch (Exception e) {
			throw new ContableValidationException(e);
		}
	}
}
