/*
 * Holds the application's text bundle for the language chosen in the preferences, loading it
 * lazily and caching it in a static field shared by all callers. Loading reads "idioma" and checks
 * it into a Locale. It then makes that Locale the JVM default and resolves the bundle, so
 * default-locale formatting follows the same language. The date formatter getters build a fresh
 * SimpleDateFormat on every call.
 */
package net.syrador.desktop.gui.application;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Textos de la aplicación en el idioma elegido en la preferencia "idioma" (es_ES por defecto,
 * eu_ES o en_US). El idioma elegido pasa también a ser el Locale por defecto de la JVM.
 */
public final class LanguageResource {

	private static final Logger LOGGER = LogManager.getLogger(LanguageResource.class);

	/** Nombre base del bundle en el classpath: resources/i18n/language_xx_XX.properties */
	private static final String LANGUAGE_BUNDLE = "resources/i18n/language";

	private static final Locale DEFAULT_LOCALE = new Locale("es", "ES");

	/**
	 * Guarded by the class lock through the synchronized getLanguage and reloadLanguage, the only
	 * callers of loadLanguage.
	 */
	private static ResourceBundle language = null;

	private LanguageResource() {
	}

	/**
	 * Carga perezosa: el bundle se lee la primera vez y se mantiene hasta reloadLanguage.
	 */
	public static synchronized ResourceBundle getLanguage() {
		if (language == null) {
			loadLanguage();
		}
		return language;
	}

	/**
	 * Vuelve a leer el idioma de las preferencias y el bundle correspondiente.
	 */
	public static synchronized void reloadLanguage() {
		// Clears ResourceBundle's own cache so the bundle is read again rather than returned from
		// the cache for the same locale.
		ResourceBundle.clearCache();
		loadLanguage();
	}

	/** Fechas cortas: 31/12/2024 */
	public static SimpleDateFormat getShortFormater() {
		return new SimpleDateFormat("dd/MM/yyyy");
	}

	/** Fecha y hora completas (fecha de firma): 31/12/2024 23:59:59 */
	public static SimpleDateFormat getFullFormater() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	}

	/** Fecha y hora de emisión en la tabla de facturas: 31/12/2024 23:59 */
	public static SimpleDateFormat getFullFormaterTabla() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm");
	}

	private static void loadLanguage() {
		Locale locale = getLocale();
		// Because the default is set to the requested locale first, a missing language file falls
		// back to the base bundle, not to a bundle for the previous default locale.
		Locale.setDefault(locale);
		language = ResourceBundle.getBundle(LANGUAGE_BUNDLE, locale);
		LOGGER.info("Idioma cargado: " + language.getLocale());
	}

	/**
	 * "es_ES", "eu_ES" o "en_US" de la preferencia "idioma"; cualquier otro valor, o unas
	 * preferencias que no se pueden leer, dan es_ES.
	 */
	private static Locale getLocale() {
		String idioma = null;
		try {
			idioma = ResourceHelper.getPreferences().getString("idioma");
		} catch (RuntimeException e) {
			LOGGER.error("No se ha podido leer el idioma de las preferencias: ", e);
		}
		if (idioma != null) {
			// Example: " eu_ES " trims to "eu_ES" and splits into ["eu", "ES"], giving eu_ES;
			// "eu", "fr_FR" or "es_ES_x" fail the checks and give es_ES. Only the language part is
			// checked, so "en_GB" yields en_GB.
			String[] partes = idioma.trim().split("_");
			if (partes.length == 2 && ("es".equals(partes[0]) || "eu".equals(partes[0]) || "en".equals(partes[0]))) {
				return new Locale(partes[0], partes[1]);
			}
		}
		return DEFAULT_LOCALE;
	}
}
