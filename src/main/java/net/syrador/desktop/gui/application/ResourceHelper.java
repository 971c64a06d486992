/*
 * Gathers the application's fixed resource paths and gives static access to preference,
 * configuration, administration and Ef4ktur properties data by forwarding each call to a singleton
 * helper. propertiesReady blocks briefly until the Ef4ktur properties file exists. getPropertyList
 * reads numbered keys from those properties.
 */
package net.syrador.desktop.gui.application;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import net.syrador.desktop.gui.application.resourcehelper.AdministracionResourceHelper;
import net.syrador.desktop.gui.application.resourcehelper.ConfiguracionResourceHelper;
import net.syrador.desktop.gui.application.resourcehelper.Ef4kturResourceHelper;
import net.syrador.desktop.gui.application.resourcehelper.PreferencesResourceHelper;

import org.eclipse.jface.preference.PreferenceStore;

public class ResourceHelper {
	
	public static final String APPLICATION_TITLE       = "f4ktur";
	public static final String RESOURCES_PATH          = "resources";
	public static final String TICKETBAI_PATH          = "ticketbai";
	public static final String TMP_PATH                = RESOURCES_PATH + File.separatorChar + "temp";
	public static final String FACTURA_RECIBIDA_NAME   = "factura-recibida-temp";
	public static final String DOCUMENTACION_PATH      = RESOURCES_PATH + File.separatorChar + "documentacion";
	
	private static final String TICKETBAI_DFB_FILE			= "eus-bizkaia-n3-data.json";
	public static final String TICKETBAI_DFB_FILE_PATH	= RESOURCES_PATH + File.separatorChar + TICKETBAI_PATH + File.separatorChar + TICKETBAI_DFB_FILE;
	public static final String INTROKEY                = "RETURN";
	private static final String TICKETBAI_XSD_FILE      = "ticketBaiV1-2-2.xsd";
	/**
	 * Joins five parts, so with a forward-slash separator it reads
	 * resources/xsd/ticketbai/dfg/ticketBaiV1-2-2.xsd. The other two schema paths differ only in
	 * the last file name.
	 */
	public static final String TICKETBAI_XSD_FILE_PATH = RESOURCES_PATH + File.separatorChar + "xsd"  + File.separatorChar + TICKETBAI_PATH + File.separatorChar + "dfg" + File.separatorChar + TICKETBAI_XSD_FILE;
	private static final String TICKETBAI_ANULACION_XSD_FILE      = "anula_ticketBaiV1-2-2.xsd";
	public static final String TICKETBAI_ANULACION_XSD_FILE_PATH = RESOURCES_PATH + File.separatorChar + "xsd"  + File.separatorChar + TICKETBAI_PATH + File.separatorChar + "dfg" + File.separatorChar + TICKETBAI_ANULACION_XSD_FILE;
	private static final String TICKETBAI_SUBSANACION_DFG_XSD_FILE      = "ZuzenduAlta_ticketBaiV1-2-2.xsd";
	public static final String TICKETBAI_SUBSANACION_DFG_XSD_FILE_PATH = RESOURCES_PATH + File.separatorChar + "xsd"  + File.separatorChar + TICKETBAI_PATH + File.separatorChar + "dfg" + File.separatorChar + TICKETBAI_SUBSANACION_DFG_XSD_FILE;
	
	public static final String PREFERENCES_ANULACION_730 = "enviarAnulacion730";
	
	
	/**
	 * Each getter fetches the helper's singleton on every call and keeps no state here.
	 */
	public static PreferenceStore getPreferences() {
		return PreferencesResourceHelper.getInstance().getPreferences();
	}
	
	public static Properties getConfiguration() {
		return ConfiguracionResourceHelper.getInstance().getConfiguration();
	}
	
	public static String getAdministraciones() {
		return AdministracionResourceHelper.getInstance().getAdministraciones();
	}
	
	public static File getAdministracionesFile() {
		return AdministracionResourceHelper.getInstance().getAdministracionesFile();
	}
	
	public static Properties getEf4ktur() {
		return Ef4kturResourceHelper.getInstance().getEf4ktur();
	}
	
	public static void saveEf4ktur() {
		Ef4kturResourceHelper.getInstance().saveEf4ktur();
	}
	
	/**
	 * Espera como máximo 50 intentos de 100 ms a que exista el fichero de propiedades.
	 */
	public static void propertiesReady() {
		try {
			int intentos = 0;
			Ef4kturResourceHelper ef4kturResourceHelper = Ef4kturResourceHelper.getInstance();
			// Checks for the file before each sleep, so a file that already exists returns at
			// once. Otherwise the loop gives up after 50 counted sleeps of 100 ms, about five
			// seconds, with no signal to the caller either way.
			while(!ef4kturResourceHelper.exists() && intentos<50) {
				try {
					Thread.sleep(100);
					// Only a sleep that completes counts. An interrupted one skips this increment,
					// and the loop tries again.
					intentos++;
				} catch(InterruptedException ie) {
				}
			}
		} catch(Exception e) {
			
		}
	}
	
	public static List<String> getPropertyList(String nombre) {
		List<String> result = new ArrayList<String>();
		Properties properties = getEf4ktur();
		// Properties is a Hashtable, so entrySet order follows hashing, not the file. Reversing it
		// and keeping that order in a LinkedHashSet fixes the order in which values are returned,
		// and that order is not sorted by the numeric suffix.
		List<Map.Entry<Object, Object>> list = new ArrayList<Map.Entry<Object, Object>>(properties.entrySet());
		Collections.reverse(list);
		Set<Map.Entry<Object, Object>> resultSet = new LinkedHashSet<Map.Entry<Object, Object>>(list);
		
		for(Map.Entry<Object, Object> entry : resultSet) {
			// Pattern.quote makes the name literal. For nombre "mail", the keys mail.0 and mail.12
			// match, but mail.x, mail.1.2 and mails.1 do not. A name with no such key gives an
			// empty list.
			if(((String) entry.getKey()).matches("^" + Pattern.quote(nombre) + "\\.\\d+$")) {
				result.add((String) entry.getValue());
			}
		}
		return result;
	}
}
