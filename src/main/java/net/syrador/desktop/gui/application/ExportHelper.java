/*
 * Groups static helpers for application files: copying, deleting, creating empty lock files,
 * reading extensions, and writing and reading CSV. exportCSV quotes each value through escapar.
 * The importCSV that takes a file name decides the charset and hands the text to the reader-based
 * importCSV, which parses it in one pass per line. File errors are logged rather than thrown,
 * except by the reader-based importCSV.
 */
package net.syrador.desktop.gui.application;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ficheros de la aplicación: copias, borrados, extensiones y ficheros CSV.
 * <p>
 * CSV: campos separados por comas; un campo con coma, comillas o salto de línea va entre
 * comillas dobles, y sus comillas se duplican. Se escribe en UTF-8 con BOM y se lee en UTF-8
 * (con o sin BOM) o, si no es UTF-8 válido, en ISO-8859-1.
 */
public final class ExportHelper {

	private static final Logger LOGGER = LogManager.getLogger(ExportHelper.class);

	private static final char SEPARADOR = ',';
	private static final char COMILLAS = '"';
	private static final char BOM = '\uFEFF';

	private ExportHelper() {
	}

	/**
	 * Copia un fichero creando, si hace falta, la carpeta de destino. Un error solo se registra.
	 */
	public static void copyFile(String origen, String destino) {
		try {
			// A null path throws NullPointerException, which the RuntimeException branch logs like
			// any other copy failure.
			FileUtils.copyFile(new File(origen), new File(destino));
		} catch (IOException | RuntimeException e) {
			LOGGER.error("Error copiando " + origen + " a " + destino + ": ", e);
		}
	}

	/**
	 * Borra el fichero si existe. Una ruta nula o vacía no hace nada.
	 */
	public static void deleteFile(String ruta) {
		if (ruta == null || ruta.isEmpty()) {
			return;
		}
		File file = new File(ruta);
		// A missing file is not an error; only a failed delete of an existing file is logged.
		if (file.exists() && !file.delete()) {
			LOGGER.error("No se ha podido borrar el fichero " + ruta);
		}
	}

	/**
	 * Crea el fichero de bloqueo (vacío) y su carpeta si no existen.
	 */
	public static void createBlockFile(String ruta) {
		try {
			File file = new File(ruta);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			// Returns false without error when the file already exists, so calling this again is
			// harmless; the result of mkdirs is not checked.
			file.createNewFile();
		} catch (IOException e) {
			LOGGER.error("Error creando el fichero de bloqueo " + ruta + ": ", e);
		}
	}

	/**
	 * Extensión del fichero con su punto ("/a/b/factura.pdf" da ".pdf"); "" si no tiene.
	 */
	public static String getExtension(String ruta) {
		if (ruta == null) {
			return "";
		}
		String nombre = new File(ruta).getName();
		int punto = nombre.lastIndexOf('.');
		// Requiring the dot after the first character means .bashrc gives "", as does factura with
		// no dot; a.tar.gz gives .gz.
		return punto > 0 ? nombre.substring(punto) : "";
	}

	/**
	 * Escribe las filas en el fichero CSV. Un error se registra y se muestra en la consola.
	 */
	public static void exportCSV(String fileName, List<List<String>> filas) {
		try (Writer writer = Files.newBufferedWriter(new File(fileName).toPath(), StandardCharsets.UTF_8)) {
			// The BOM is the first character written, so readers can detect UTF-8; every row then
			// ends with \r\n.
			writer.write(BOM);
			for (List<String> fila : filas) {
				StringBuilder linea = new StringBuilder();
				for (int i = 0; i < fila.size(); i++) {
					if (i > 0) {
						linea.append(SEPARADOR);
					}
					linea.append(escapar(fila.get(i)));
				}
				linea.append("\r\n");
				writer.write(linea.toString());
			}
		} catch (IOException e) {
			LOGGER.error("Error exportando el CSV " + fileName + ": ", e);
			LoggingDesktopController.printError(e.getMessage());
		}
	}

	/**
	 * Lee un fichero CSV. Si no se puede leer devuelve una lista vacía.
	 */
	public static List<List<String>> importCSV(String fileName) {
		try {
			byte[] bytes = Files.readAllBytes(new File(fileName).toPath());
			String texto;
			try {
				// A strict decoder throws on bytes that are not valid UTF-8 instead of replacing
				// them, which triggers the ISO-8859-1 fallback; that charset maps every byte, so
				// the fallback itself cannot fail.
				texto = StandardCharsets.UTF_8.newDecoder()
						.onMalformedInput(CodingErrorAction.REPORT)
						.onUnmappableCharacter(CodingErrorAction.REPORT)
						.decode(ByteBuffer.wrap(bytes)).toString();
			} catch (CharacterCodingException e) {
				texto = new String(bytes, StandardCharsets.ISO_8859_1);
			}
			return importCSV(new BufferedReader(new StringReader(texto)));
		} catch (IOException e) {
			LOGGER.error("Error importando el CSV " + fileName + ": ", e);
			return new ArrayList<List<String>>();
		}
	}

	/**
	 * Lee todas las filas del lector (que no se cierra). Las líneas vacías se saltan; un campo
	 * entre comillas puede ocupar varias líneas.
	 */
	public static List<List<String>> importCSV(BufferedReader reader) throws IOException {
		List<List<String>> filas = new ArrayList<List<String>>();
		List<String> fila = new ArrayList<String>();
		StringBuilder campo = new StringBuilder();
		boolean entreComillas = false;
		// Only the first line is checked for a leading BOM, which UTF-8 decoding keeps as a
		// character.
		boolean primera = true;
		String linea;
		while ((linea = reader.readLine()) != null) {
			if (primera) {
				primera = false;
				if (!linea.isEmpty() && linea.charAt(0) == BOM) {
					linea = linea.substring(1);
				}
			}
			// Blank lines outside quotes are dropped; inside quotes they become part of the field.
			if (!entreComillas && linea.isEmpty()) {
				continue;
			}
			for (int i = 0; i < linea.length(); i++) {
				char c = linea.charAt(i);
				if (entreComillas) {
					if (c == COMILLAS) {
						// Trace: the field "a""b" reads as a"b, since a doubled quote adds one
						// quote and a single one ends the quoted part; a quote met outside quotes
						// opens quoting mid-field, so x"y,z"w gives the one field xy,zw.
						if (i + 1 < linea.length() && linea.charAt(i + 1) == COMILLAS) {
							campo.append(COMILLAS);
							i++;
						} else {
							entreComillas = false;
						}
					} else {
						campo.append(c);
					}
				} else if (c == COMILLAS) {
					entreComillas = true;
				} else if (c == SEPARADOR) {
					fila.add(campo.toString());
					campo.setLength(0);
				} else {
					campo.append(c);
				}
			}
			// readLine drops the line break, so a field still open gets \n here, which turns a
			// CRLF inside a quoted value into a single \n.
			if (entreComillas) {
				campo.append('\n');
			} else {
				fila.add(campo.toString());
				campo.setLength(0);
				filas.add(fila);
				fila = new ArrayList<String>();
			}
		}
		// A quote that is never closed before the end of input still yields its row, with the
		// field ending in the \n added above.
		if (entreComillas) {
			fila.add(campo.toString());
			filas.add(fila);
		}
		return filas;
	}

	/**
	 * Un valor nulo se escribe como campo vacío.
	 */
	private static String escapar(String valor) {
		if (valor == null) {
			return "";
		}
		// Example: a,b becomes "a,b" and say "hi" becomes "say ""hi"""; values without a comma,
		// quote or line break are written as they are.
		if (valor.indexOf(SEPARADOR) >= 0 || valor.indexOf(COMILLAS) >= 0 || valor.indexOf('\n') >= 0
				|| valor.indexOf('\r') >= 0) {
			return COMILLAS + valor.replace("\"", "\"\"") + COMILLAS;
		}
		return valor;
	}
}
