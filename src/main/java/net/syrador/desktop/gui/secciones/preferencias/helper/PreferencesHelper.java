/*
 * Reads the choices offered in the preferences from the two property sets that ResourceHelper
 * loads. Device names and timestamp server names come from keys with a fixed prefix. The TicketBAI
 * developer and software data come from fixed keys with defaults. Every call builds a new map.
 */
package net.syrador.desktop.gui.secciones.preferencias.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import net.syrador.desktop.gui.application.ResourceHelper;

/**
 * Valores entre los que eligen las preferencias: dispositivos criptográficos (PKCS#11), servidores
 * de sellado de tiempo y los datos de TicketBAI del software.
 */
public final class PreferencesHelper {

	/** configuration.properties: pkcs11.&lt;nombre del dispositivo&gt;=&lt;librería PKCS#11&gt; */
	private static final String PKCS11_PREFIX = "pkcs11.";

	/** ef4ktur.properties: server.tsa.&lt;nombre&gt;=&lt;URL del servidor RFC 3161&gt; */
	private static final String TSA_PREFIX = "server.tsa.";

	private PreferencesHelper() {
	}

	/**
	 * Nombre del dispositivo (preferencia "dispositivo.criptografico") y ruta de su librería
	 * PKCS#11, ordenados por nombre.
	 */
	public static Map<String, String> getHardwarePreferences() {
		return getByPrefix(ResourceHelper.getConfiguration(), PKCS11_PREFIX);
	}

	/**
	 * Nombre del servidor de sellado de tiempo (preferencia "ts.url") y su URL, ordenados por
	 * nombre.
	 */
	public static Map<String, String> getTimestampPreferences() {
		return getByPrefix(ResourceHelper.getEf4ktur(), TSA_PREFIX);
	}

	/**
	 * Entidad desarrolladora ("nif", "razonSocial") y nombre del software ("nombreSw") declarados
	 * en TicketBAI.
	 */
	public static Map<String, String> getInformacionTicketBaiPreferences() {
		Properties ef4ktur = ResourceHelper.getEf4ktur();
		Map<String, String> map = new HashMap<String, String>();
		map.put("nif", ef4ktur.getProperty("ticketBai.entidadDesarrolladora.nif", ""));
		map.put("razonSocial", ef4ktur.getProperty("ticketBai.entidadDesarrolladora.razonSocial", ""));
		// The software name falls back to the application title and the developer fields fall back
		// to empty strings, so all three keys are always present.
		map.put("nombreSw", ef4ktur.getProperty("ticketBai.software.nombre", ResourceHelper.APPLICATION_TITLE));
		return map;
	}

	private static Map<String, String> getByPrefix(Properties properties, String prefix) {
		// Sorting ignores case. Two keys that differ only in case end up as one entry, holding
		// whichever was read last.
		Map<String, String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		if (properties != null) {
			for (String key : properties.stringPropertyNames()) {
				// A key equal to the bare prefix is skipped, so no entry has an empty name.
				if (key.startsWith(prefix) && key.length() > prefix.length()) {
					// The prefix is cut from the key and the value is trimmed: "pkcs11.tarjeta =
					// lib.so " gives the entry "tarjeta" mapped to "lib.so".
					map.put(key.substring(prefix.length()), properties.getProperty(key).trim());
				}
			}
		}
		return map;
	}
}
