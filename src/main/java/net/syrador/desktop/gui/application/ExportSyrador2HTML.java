/*
 * Turns a Syrador invoice XML file into an HTML view by running it through an XSLT stylesheet
 * chosen by version. Each public method only fixes the version string and delegates to export.
 * export builds the stylesheet path, passes the "idioma" preference to the sheet as the "lang"
 * parameter and writes the result to the target file. A shared listener turns transformation
 * errors into exceptions, so export's single catch logs them and shows them on the
 * LoggingDesktopController console; nothing is thrown to the caller.
 */
package net.syrador.desktop.gui.application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Vista HTML de una factura en formato Syrador, una hoja de estilos por versión. Los textos de la
 * vista los traduce la hoja (DictionaryLoader) al idioma de la preferencia "idioma".
 */
public final class ExportSyrador2HTML {

	private static final Logger LOGGER = LogManager.getLogger(ExportSyrador2HTML.class);

	/**
	 * Prefix to which the version and XSL_EXTENSION are appended; for version "31" the stylesheet
	 * is this prefix followed by "31.xsl" in the resources parser folder.
	 */
	private static final String XSL_PATH = ResourceHelper.RESOURCES_PATH + File.separatorChar + "parser"
			+ File.separatorChar + "exportSyrador2HTML_";
	private static final String XSL_EXTENSION = ".xsl";

	/**
	 * Los errores de la transformación (XML que no se puede leer, por ejemplo) se lanzan en lugar
	 * de solo escribirse en la salida de errores.
	 */
	private static final ErrorListener ERROR_LISTENER = new ErrorListener() {
		// Warnings do not stop the transformation; they are only logged with their location.
		public void warning(TransformerException e) {
			LOGGER.warn(e.getMessageAndLocation());
		}

		public void error(TransformerException e) throws TransformerException {
			throw e;
		}

		public void fatalError(TransformerException e) throws TransformerException {
			throw e;
		}
	};

	private ExportSyrador2HTML() {
	}

	public static void exportSyrador30(String rutaSyrador, String rutaHTML) {
		export("30", rutaSyrador, rutaHTML);
	}

	public static void exportSyrador31(String rutaSyrador, String rutaHTML) {
		export("31", rutaSyrador, rutaHTML);
	}

	public static void exportSyrador32(String rutaSyrador, String rutaHTML) {
		export("32", rutaSyrador, rutaHTML);
	}

	public static void exportSyrador322(String rutaSyrador, String rutaHTML) {
		export("322", rutaSyrador, rutaHTML);
	}

	/**
	 * Transforma el XML con resources/parser/exportSyrador2HTML_&lt;version&gt;.xsl. Un error solo se
	 * registra y se muestra en la consola, y el HTML anterior, si lo había, queda como estaba.
	 */
	private static void export(String version, String rutaSyrador, String rutaHTML) {
		try {
			File html = new File(rutaHTML);
			// getParentFile is null for a bare file name, which resolves against the working
			// directory, so there is nothing to create.
			if (html.getParentFile() != null) {
				html.getParentFile().mkdirs();
			}
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer(new StreamSource(new File(XSL_PATH + version + XSL_EXTENSION)));
			transformer.setParameter("lang", ResourceHelper.getPreferences().getString("idioma"));
			// The listener is set after the transformer is built, so it only governs transform; a
			// stylesheet that cannot be compiled makes newTransformer throw a
			// TransformerConfigurationException, which the catch below handles as well.
			transformer.setErrorListener(ERROR_LISTENER);
			// try-with-resources closes the output stream even when transform throws.
			try (OutputStream out = new FileOutputStream(html)) {
				transformer.transform(new StreamSource(new File(rutaSyrador)), new StreamResult(out));
			}
		} catch (TransformerException | IOException | RuntimeException e) {
			// RuntimeException is caught too, so a failure reading the preferences is reported the
			// same way as a transformation error.
			LOGGER.error("Error generando el HTML de " + rutaSyrador + ": ", e);
			LoggingDesktopController.printError(e.getMessage());
		}
	}
}
