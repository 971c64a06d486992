package net.syrador.desktop.gui.application.resourcehelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tika.io.IOUtils;
import org.eclipse.jface.preference.PreferenceStore;

public final class PreferencesResourceHelper {

	
	private static final String IMAGES_PATH = "resources" + File.separatorChar + "images";
	private static final String PREFERENCES_SYRADOR_FILE = "preferences-syrador.properties";
	private static final String PREFERENCES_DEFAULT_FILE_PATH =
			"resources" + File.separatorChar + "defaults" + File.separatorChar + PREFERENCES_SYRADOR_FILE;
	private static final String PREFERENCES_FILE_PATH =
			"resources" + File.separatorChar + PREFERENCES_SYRADOR_FILE;
	
	
	private static final Logger LOGGER = LogManager.getLogger(PreferencesResourceHelper.class);

	
	// Instancia unica
	private static final PreferencesResourceHelper INSTANCE = new PreferencesResourceHelper();
	public static PreferencesResourceHelper getInstance(){
		return INSTANCE;
	}

	/**
	 * Preferencias. Perezoso
	 */
	private PreferenceStore preferences = null;
	
	/**
	 * Constructor
	 */
	private PreferencesResourceHelper(){
	}
	
	
	/**
	 * Order matters: the local file is created from the defaults copy before PreferenceStore reads
	 * it, so a first run starts from the shipped values. If loading fails, the field stays null
	 * and the next call retries both steps.
	 */
	public synchronized PreferenceStore getPreferences(){
		if(null == preferences){
			createLocalFile();
			loadPreferences();
		}
		
		return preferences;
	}
	
	private void createLocalFile(){
		LOGGER.info("Inicializando fichero local de preferences...");
		File localPreferencesFile = new File(PREFERENCES_FILE_PATH);
		// Copied only when absent, so an existing local file with user changes is never
		// overwritten.
		if(!localPreferencesFile.exists()){
			LOGGER.debug(" > No existe fichero local de preferences => Copiando el de defaults");
			try(
					FileInputStream fileInputStream = new FileInputStream(PREFERENCES_DEFAULT_FILE_PATH);
					FileOutputStream fileOutputStream = new FileOutputStream(localPreferencesFile)){
				IOUtils.copy(fileInputStream, fileOutputStream);
			} catch (IOException e) {
				LOGGER.error("Error generando fichero de preferencias local:", e);
			}
		}
	}

	private void loadPreferences(){
		try {
			preferences = new PreferenceStore(PREFERENCES_FILE_PATH);
			preferences.load();
			
			// Defaults are set after load. setDefault only applies to keys with no stored value,
			// while the setValue calls inside do override stored values.
			loadDefaultPreferences();

		} catch (IOException e) {
			LOGGER.fatal("Error cargando las preferencias:", e);
			preferences = null;
		}
	}
	

	/**
	 * Carga los valores por defecto que maneja el preference store "internamente" y actualiza algunos valores guardados
	 * @throws IOException
	 */
	private void loadDefaultPreferences() throws IOException {

		// Defaults apply only to keys missing from the local file.
		preferences.setDefault("idioma", "es_ES");
		preferences.setDefault("plantilla", "Castellano");
		preferences.setDefault("imagen.portada", IMAGES_PATH + File.separatorChar + "imagen_portada.png");

		preferences.setDefault("preferencias.generales.archivar", "No archivar");
	    
		//Componentes presentes en el formulario de proxy
		//El valor del proxy.http.enable debe ser un string
		preferences.setDefault("proxy.http.enable", "false");

		
		//Componentes presentes en el formulario de PDF
		preferences.setDefault("pdf.imagen.cabecera", IMAGES_PATH + File.separatorChar + "logo_ef4ktur_full.png");
		
		// On Windows a stored "1" is migrated to "2" and saved at once. On other systems only the
		// default differs and stored values are kept.
		if(PreferenciasCertificados.isWindows()){
			preferences.setDefault("preferencias.radioCertType.active", "2");

			if("1".equals(preferences.getString("preferencias.radioCertType.active"))){
				preferences.setValue("preferencias.radioCertType.active", "2");
				preferences.save();
			}
		}
		else{
			preferences.setDefault("preferencias.radioCertType.active", "1");
		}
		
	    preferences.setDefault("dispositivo.criptografico", "izenpe 2012");
		
	    //Componentes presentes en el formulario de firma avanzada
		preferences.setDefault("adavanced.sign.active", "true");
		// ts.active is rewritten on every load to follow adavanced.sign.active, replacing any
		// stored value.
		if(preferences.getBoolean("adavanced.sign.active")){
			preferences.setDefault("ts.active", "true");
			preferences.setValue("ts.active", true);
		}
		else{
			preferences.setDefault("ts.active", "false");
			preferences.setValue("ts.active", false);
		}
		
	    preferences.setDefault("ts.url", "izenpe");
	    
	    //Consola
		preferences.setDefault("mostrar.consola", "false");
		
		//Componentes presentes en el formulario de Servicios Web
		preferences.setDefault("ws.timeout", "180");
		
		//Componentes presentes en el formulario de Versión XML
		preferences.setDefault("factura.version", "3.2");
		
		/*
		 * Otras
		 */
		if("".equals(preferences.getString("receivers.local.version"))){
			//Versión de la lista BBDD local de (des)activaciones
			preferences.setValue(
					"receivers.local.version", 
					Integer.parseInt("039"));
			
			//Versión de la lista ContactParty local de (des)activaciones
			preferences.setValue(
					"receivers.datosContratante.local.version", 
					Integer.parseInt("036"));
			
			// Reached only while receivers.local.version is empty, so this seeds both versions
			// once. parseInt drops the leading zeros: "039" is stored as 39 and "036" as 36.
			preferences.save();
		}
		
		//Cantidad de facturas a mostrar en el cuadro de facturas emitidas o recibidas de la ventana principal
		preferences.setDefault("mostrar.numero.facturas", "25");
		preferences.setDefault("mostrar.todas.facturas", "false");
		
		//Indica si se muestra la pagina de bienvenida por pantalla
		preferences.setDefault("mostrar.bienvenida", false);
		
		//Indica si se muestra la pagina de novedades por pantalla
		preferences.setDefault("mostrar.novedades", false);
		
		/*
		 * Actualización de preferences
		 */
		final String lastVersionUpdated = "70700";
		// Compared numerically: a stored "70600" is raised to 70700 and saved, and a higher value
		// is left alone. A non-numeric stored value throws NumberFormatException, which
		// loadPreferences does not catch because it catches only IOException.
		String updatedTo = preferences.getString("preferences.updatedTo");
		if(updatedTo == null || "".equals(updatedTo) || Long.parseLong(updatedTo)<Long.parseLong(lastVersionUpdated)){
			preferences.setValue("preferences.updatedTo", lastVersionUpdated);
			preferences.save();
		}
	}
	
}
