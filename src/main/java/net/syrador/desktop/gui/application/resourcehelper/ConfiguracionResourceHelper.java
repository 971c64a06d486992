/*
 * Holds the application configuration as a Properties table read lazily from
 * configuration.properties under resources on the classpath, shared through one static instance.
 * The first call to the synchronized getConfiguration runs loadConfiguracion, then reads the
 * resource again into a fresh Properties that replaces the first one and is cached. Later calls
 * return that same object.
 */
package net.syrador.desktop.gui.application.resourcehelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import net.syrador.desktop.gui.application.LoggingDesktopController;

public final class ConfiguracionResourceHelper {

	private static final String CONFIGURATION_FILE = "configuration.properties";

	private static final String CONFIGURATION_FILE_PATH = "resources" + File.separatorChar + CONFIGURATION_FILE;
	
	// Instancia unica
	private static final ConfiguracionResourceHelper INSTANCE = new ConfiguracionResourceHelper();
	public static ConfiguracionResourceHelper getInstance(){
		return INSTANCE;
	}

	/**
	 * Propiedades de configuración. Perezoso
	 */
	private Properties configuration = null;
	
	private ConfiguracionResourceHelper(){
	}
	
	public synchronized Properties getConfiguration(){
		if(null == configuration){
			//Cargamos el archivo de configuración
			loadConfiguracion();
			
			configuration = new Properties();
		    InputStream is = ClassLoader.getSystemResourceAsStream(CONFIGURATION_FILE_PATH);

		    try {
		    	//Cargamos el archivo
				configuration.load(is);
			} catch (IOException e) {
				// On a read error only the message is logged. The new, possibly empty table stays
				// cached, so later calls do not retry.
				LoggingDesktopController.printError(e.getMessage());
			}

		    return configuration;
		}
		
		return configuration;
	}
	
	/**
	 * Carga la configuración
	 */
	private void loadConfiguracion(){
		try(InputStream inputStream = ClassLoader.getSystemResourceAsStream(CONFIGURATION_FILE_PATH)) {
			// Cargamos los datos del archivo, usando las tablas properties
			configuration = new Properties();
			configuration.load(inputStream);
		} catch (IOException e) {
			LoggingDesktopController.printError(e.getMessage());
			// Resetting to null keeps a partly loaded table from being kept after a failed read.
			configuration = null;
		} 
	}
}
