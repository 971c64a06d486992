package es.dranodor.appfacturae.utils.visualize;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Loads all the necessary dictionary items to be used.</p>
 *
 */
public class DictionaryLoader {

	private DictionaryLoader() {
	}

	/** Ruta del archivo con la asociación etiqueta - idioma. */
	public final static String LANGUAGE_XSL_FILE_PATH = "resources"
			+ File.separatorChar + "i18n" + File.separatorChar
			+ "exportFacturae2HTML" + File.separatorChar + "language";

	/**
	 * Método para obtener una traducción de una etiqueta en un idioma específico.
	 */
	public static String getTranslation(final String tagName, final String tagValue,
			final String lang) {
		// Only the text after the last '_' becomes the locale, so "es_ES" yields "ES" and a value
		// without '_' is used whole. A null lang throws NullPointerException.
		final Locale currentLocale = new Locale(lang.substring(lang.lastIndexOf('_') + 1));
		final ResourceBundle language = ResourceBundle.getBundle(
				LANGUAGE_XSL_FILE_PATH, currentLocale);

		// An empty tagValue looks up tagName alone. Otherwise the key is the two joined, for
		// example "tipo" and "01" give "tipo01". A missing key throws MissingResourceException.
		if ("".contentEquals(tagValue)) {
			return language.getString(tagName);
		} else {
			return language.getString(tagName + tagValue);
		}
	}

}
