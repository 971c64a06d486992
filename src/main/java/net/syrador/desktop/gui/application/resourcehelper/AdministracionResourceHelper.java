/*
 * Loads the FACe administrations JSON from the classpath on first request and keeps its text in
 * memory for later callers of the one shared instance. getAdministraciones is synchronized, so the
 * lazy load runs under the instance lock. If the resource is missing or unreadable, the error is
 * logged, the field stays null and the next call tries again. getAdministracionesFile builds a
 * File for the same relative path, resolved against the working directory instead of the
 * classpath.
 */
package net.syrador.desktop.gui.application.resourcehelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Helper de acceso a las administraciones.
 *
 */
public final class AdministracionResourceHelper {
	
	private static final Logger LOGGER = LogManager.getLogger(AdministracionResourceHelper.class);

	private static final String ADMINISTRACIONES_FACE_FILE = "AdministracionesFACe.json";

	private static final String ADMINISTRACIONES_FACE_FILE_PATH = "resources" + File.separatorChar + "FACe" + File.separatorChar + ADMINISTRACIONES_FACE_FILE;
	
	// Instancia unica
	private static final AdministracionResourceHelper INSTANCE = new AdministracionResourceHelper();
	public static AdministracionResourceHelper getInstance(){
		return INSTANCE;
	}

	/**
	 * Administraciones en cadena. Perezoso
	 */
	private String administraciones = null;
	
	/**
	 * Constructor
	 */
	private AdministracionResourceHelper(){	}
	
	/**
	 * @see #administraciones
	 */
	public synchronized String getAdministraciones(){
		if(null == administraciones){
			loadAdministraciones();
		}
		
		return administraciones;
	}
	
	private void loadAdministraciones(){
		// Classpath resource names use '/' as separator, so the platform separator in the path is
		// swapped before the lookup.
		try (InputStream inputStream = ClassLoader.getSystemResourceAsStream(ADMINISTRACIONES_FACE_FILE_PATH.replace(File.separatorChar, '/'))) {
			if (inputStream == null) {
				LOGGER.error("No se ha podido encontrar el fichero AdministracionesFACe.xml");
				return;
			}
			administraciones = IOUtils.toString(inputStream, "UTF8");
		} catch (IOException e) {
			LOGGER.error("No se ha podido encontrar el fichero AdministracionesFACe.xml");
		} 
	}

	public File getAdministracionesFile(){
		return new File(ADMINISTRACIONES_FACE_FILE_PATH);
	}
}
