/*
 * Stores one string in a file named pkcs11 in a hidden folder under the user's home directory,
 * passing it through HmacUtils.encrypt on write and HmacUtils.decrypt on read. save replaces any
 * existing file by calling delete first and then writing through createPkcs11File. get reads the
 * whole file back; when the file does not exist yet, it creates the folder, saves a fixed default
 * value and reads again. The class is a singleton reached through INSTANCE or getInstance, and
 * failures are logged rather than thrown.
 */
package net.syrador.desktop.gui.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Clase para gestionar el acceso al fichero de 
 * PKCS11
 *
 */
public final class Pkcs11Utils {

	private static final String PKCS11_FILE_NAME = "pkcs11";
	/**
	 * Built once from user.home when the class loads, so both paths stay fixed for the life of the
	 * JVM.
	 */
	private static final String LOCAL_EFAKTUR_PATH = System.getProperty("user.home") + File.separatorChar + ".ef4ktur";
	private static final String LOCAL_PKCS11_FILE = LOCAL_EFAKTUR_PATH + File.separatorChar + PKCS11_FILE_NAME;
	private static final Logger LOGGER = LogManager.getLogger(Pkcs11Utils.class);

	public static final Pkcs11Utils INSTANCE = new Pkcs11Utils();

	public static Pkcs11Utils getInstance() {
		return INSTANCE;
	}

	private Pkcs11Utils() {
	}

	public void save(String value) {
		LOGGER.info("Saving PKCS11 file...");

		// Comprobar, eliminar y volver a guardar
		File localBlockFile = new File(LOCAL_PKCS11_FILE);

		if (localBlockFile.exists()) {
			LOGGER.info(" > Deleting previous PKCS11 file...");
			delete();

		}

		LOGGER.info(" > Saving PKCS11 file...");
		String encrypt = HmacUtils.getInstance().encrypt(value);
		createPkcs11File(encrypt);
	}

	public void delete() {

		File file = new File(LOCAL_PKCS11_FILE);
		// Each check below only logs and none of them returns, so a missing file still reaches
		// file.delete, which then returns false and logs the failure as well.
		if (!file.exists()) {
			LOGGER.fatal("Delete: no such file.");
		}
		if (!file.canWrite()) {
			LOGGER.fatal("Delete: write protected.");
		}
		if (file.isDirectory()) {
			String[] files = file.list();
			if (files.length > 0) {
				LOGGER.fatal("Delete: directory not empty.");
			}
		}
		boolean success = file.delete();
		if (!success) {
			LOGGER.fatal("Delete: deletion failed");

		}
	}

	private void createPkcs11File(String value) {

		LOGGER.info("Create PKCS11 file...");

		// FileWriter does not create missing parent folders, so writing here depends on the folder
		// already existing, as get ensures before it calls save.
		try (FileWriter writer = new FileWriter(LOCAL_PKCS11_FILE);) {

			writer.append(value);

			writer.flush();

		} catch (IOException e) {
			LOGGER.fatal("Error al generar el fichero de pkcs11: ", e);
		}

		LOGGER.info("Fichero de pkcs11 generado correctamente.");
	}

	public String get() {
		LOGGER.info("Pkcs11 getting password...");
		try (InputStream inputStream = new FileInputStream(LOCAL_PKCS11_FILE);) {
			byte[] buff = new byte[inputStream.available()];
			inputStream.read(buff);
			String string = new String(buff);
			return HmacUtils.getInstance().decrypt(string);
		} catch (IOException e) {
			if (e instanceof FileNotFoundException) {
				// The folder is created before save so that the new file can be written. get calls
				// itself again only when the new file is readable; otherwise it falls through to
				// the log and returns null.
				new File(LOCAL_EFAKTUR_PATH).mkdirs();
				save("ef4ktur");
				if (new File(LOCAL_PKCS11_FILE).canRead()) {
					return get();
				}
			}

			LOGGER.fatal("Error al obtener el fichero de pkcs11: ", e);
		}
		return null;
	}

}
