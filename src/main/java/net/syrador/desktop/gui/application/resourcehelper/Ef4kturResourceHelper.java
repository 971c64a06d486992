/*
 * Keeps ef4ktur.properties, read lazily from the classpath, in one shared Properties table, and
 * lets callers write it back to the file under resources in the working directory. getEf4ktur must
 * run before saveEf4ktur, since the table is null until it is loaded.
 */
package net.syrador.desktop.gui.application.resourcehelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import net.syrador.desktop.gui.application.LoggingDesktopController;

public final class Ef4kturResourceHelper {

	private static final String EF4KTUR_FILE = "ef4ktur.properties";

	private static final String EF4KTUR_FILE_PATH = "resources" + File.separatorChar + EF4KTUR_FILE;
	
	// Instancia unica
	private static final Ef4kturResourceHelper INSTANCE = new Ef4kturResourceHelper();
	public static Ef4kturResourceHelper getInstance(){
		return INSTANCE;
	}

	/**
	 * Propiedades de ef4ktur. Perezoso
	 */
	private Properties ef4ktur = null;
	
	private Ef4kturResourceHelper(){ }
	
	public synchronized Properties getEf4ktur(){
		if(null == ef4ktur){
			loadEf4ktur();
		}
		
		return ef4ktur;
	}
	
	/**
	 * Carga las propiedades de ef4ktur
	 */
	private void loadEf4ktur(){

		try (InputStream inputStream = ClassLoader.getSystemResourceAsStream(EF4KTUR_FILE_PATH)) {
			
			// Cargamos los datos del archivo, usando las tablas properties
			ef4ktur = new Properties();
			ef4ktur.load(inputStream);
		} catch (IOException e) {
			LoggingDesktopController.printError(e.getMessage());
			// Dropping the table on a read error leaves it null, so the next getEf4ktur call
			// retries the load.
			ef4ktur = null;
		}
	}
	
	/**
	 * Guarda las propiedades de ef4ktur en el fichero
	 */
	public synchronized void saveEf4ktur() {
		try (FileOutputStream out = new FileOutputStream(EF4KTUR_FILE_PATH)) {
			ef4ktur.store(out, "");
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Checks the file-system path relative to the working directory rather than the classpath, and
	 * is not synchronized.
	 */
	public boolean exists(){
		return new File(EF4KTUR_FILE_PATH).exists();
	}


}
