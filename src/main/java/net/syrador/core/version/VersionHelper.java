/*
 * Compares integer versions of the application and its downloadable data resources, and downloads
 * newer copies when asked. Local versions are read once, in the static initializer, from the
 * configuration and preferences. Server versions stay 0 until getServerVersions loads the remote
 * properties file, so that call must come before any isThere… check or update… call. Each public
 * update method downloads or imports one resource, then stores the server version in the
 * preferences and saves them. The in-memory local fields are never reassigned after loading, so an
 * isThere… check keeps returning true for the rest of the session even after its update ran.
 */
package net.syrador.core.version;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.syrador.core.proxy.ProxyHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("deprecation")
public class VersionHelper {
	private static final Logger LOGGER = LogManager.getLogger(VersionHelper.class);
	/**
	 * Loaded once at class initialisation and never changed afterwards; every comparison in this
	 * class uses this value, not the version stored by a later update.
	 */
	private static final int localApplicationVersion;
	private static int serverApplicationVersion;
	private static int serverApplicationMinVersion;
	private static final int localReceiversVersion;
	private static final int localReceiversDatosContratanteVersion;
	private static int serverReceiversVersion;
	private static int serverReceiversDatosContratanteVersion;
	/**
	 * A resource with no stored preference key gets version 0, so any positive server version
	 * counts as newer and triggers its first download.
	 */
	private static int localtrustedCertsVersion;
	private static int servertrustedCertsVersion;
	private static int localFaceJsonVersion;
	private static int serverFaceJsonVersion;
	private static int localP12Version;
	private static int serverP12Version;
	private static int localEpigrafeVersion;
	private static int serverEpigrafeVersion;
	private static int localEf4kturVersion;
	private static int serverEf4kturVersion;
	/**
	 * Maps each code in idiomas to up to three feature lines; stays null until getServerVersions
	 * has run.
	 */
	private static Map<String, List<String>> serverNewVersionFeatures;
	
	/**
	 * Source of all server* version fields; the resource URLs below are read here once and cannot
	 * change while the class is loaded.
	 */
	private static final String serverVersionsUrl;
	private static final String receiverCSVURL;
	private static final String receiverDatosContratanteCSVURL;
	private static final String receiverKeyStoreURL;
	public static final String localKeystoreFile = "resources/ssl/ssl.jks";
	private static final String localtrustedCertsKeystoreFile;
	private static final String servertrustedCertsKeyStoreURL;
	private static final String localFaceJsonFile;
	private static final String serverFaceJsonURL;
	private static final String localP12File;
	private static final String serverP12URL;
	private static final String serverEpigrafeCSVURL;
	private static final String localEf4kturFile;
	private static final String serverEf4kturURL;
	
	/**
	 * Language codes used as key segments when collecting the new-feature lines in getNewFeatures.
	 */
	public static final String[] idiomas = { "es", "eu", "en" };


	static {
		// The application and receivers versions are parsed with no fallback, so a missing or
		// non-numeric value makes class initialisation fail and the class unusable.
		localApplicationVersion = Integer.parseInt(ResourceHelper.getConfiguration().getProperty("application.local.version"));
		localReceiversVersion = Integer.parseInt(ResourceHelper.getPreferences().getString("receivers.local.version"));
		// Unlike the two lines above, an empty stored value maps to 0 here instead of reaching
		// parseInt and failing.
		localReceiversDatosContratanteVersion = !"".equals(ResourceHelper.getPreferences().getString("receivers.datosContratante.local.version")) ? 
				Integer.parseInt(ResourceHelper.getPreferences().getString("receivers.datosContratante.local.version")): 0;
			
		// Each of the following blocks defaults to 0 only when the key is absent; a key that is
		// present but not numeric still throws during initialisation.
		if (ResourceHelper.getPreferences().contains("trustedCerts.local.version"))	{
			localtrustedCertsVersion = Integer.parseInt(ResourceHelper.getPreferences().getString("trustedCerts.local.version"));
		} else {
			//por defecto version 0
			localtrustedCertsVersion = 0;
		}
		
		if (ResourceHelper.getPreferences().contains("faceJson.local.version"))	{
			localFaceJsonVersion = Integer.parseInt(ResourceHelper.getPreferences().getString("faceJson.local.version"));
		} else {
			//por defecto version 0
			localFaceJsonVersion = 0;
		}
		
		if (ResourceHelper.getPreferences().contains("p12Ef4ktur.local.version"))	{
			localP12Version = Integer.parseInt(ResourceHelper.getPreferences().getString("p12Ef4ktur.local.version"));
		} else {
			//por defecto version 0
			localP12Version = 0;
		}
		
		if (ResourceHelper.getPreferences().contains("epigrafe.local.version"))	{
			localEpigrafeVersion = Integer.parseInt(ResourceHelper.getPreferences().getString("epigrafe.local.version"));
		} else {
			//por defecto version 0
			localEpigrafeVersion = 0;
		}
		
		if (ResourceHelper.getPreferences().contains("ef4ktur.local.version"))	{
			localEf4kturVersion = Integer.parseInt(ResourceHelper.getPreferences().getString("ef4ktur.local.version"));
		} else {
			//por defecto version 0
			localEf4kturVersion = 0;
		}
		
		serverVersionsUrl = ResourceHelper.getConfiguration().getProperty("server.versions.file");
		
		receiverCSVURL = ResourceHelper.getConfiguration().getProperty("receivers.server.csv.file");
		receiverDatosContratanteCSVURL = ResourceHelper.getConfiguration().getProperty("receivers.datosContratante.csv.file");
		receiverKeyStoreURL = ResourceHelper.getConfiguration().getProperty("receivers.server.keystore.file");
		
		localtrustedCertsKeystoreFile = ResourceHelper.getConfiguration().getProperty("trustedCerts.local.keystore.file");
		servertrustedCertsKeyStoreURL = ResourceHelper.getConfiguration().getProperty("trustedCerts.server.keystore.file");
		
		localFaceJsonFile = ResourceHelper.getConfiguration().getProperty("faceJson.local.file");
		serverFaceJsonURL = ResourceHelper.getConfiguration().getProperty("faceJson.server.file");
		
		localP12File = ResourceHelper.getConfiguration().getProperty("p12.local.file");
		serverP12URL = ResourceHelper.getConfiguration().getProperty("p12.server.file");
		
		serverEpigrafeCSVURL = ResourceHelper.getConfiguration().getProperty("epigrafe.server.file");
		
		localEf4kturFile = ResourceHelper.getConfiguration().getProperty("ef4ktur.local.file");
		serverEf4kturURL = ResourceHelper.getConfiguration().getProperty("ef4ktur.server.file");
	}

	/**
	 * Picks the branch by comparing the second argument with the configured contracting-data URL:
	 * a null or different value imports the receivers CSV, a matching value imports the
	 * contracting data. Either way it then replaces the local keystore. It returns the import
	 * errors only in the contracting-data branch; the receivers branch always returns null.
	 */
	private static List<String> updateCSV(final String csvReceptoresURL, final String csvDatosContratanteURL) throws Exception{
		List<String> errores = null;
		URL url;
		URLConnection urlConn;

		// Called as receiverDatosContratanteCSVURL.equals(...), so a null argument from
		// updateReceivers is simply false and never throws here.
		if(receiverDatosContratanteCSVURL.equals(csvDatosContratanteURL)){//caso para los datos para el contrato

			URL datosContratanteUrl = new URL(csvDatosContratanteURL);
			URLConnection datosContratanteUrlConn = ProxyHelper.getConnection(datosContratanteUrl, Syrador.getProxy(), csvDatosContratanteURL);
			datosContratanteUrlConn.setDoInput(true);
			datosContratanteUrlConn.setUseCaches(false);

			// The CSV is decoded as ISO-8859-1, so the server file must use that encoding or
			// accented characters will be misread.
			BufferedReader reader = new BufferedReader(new InputStreamReader(datosContratanteUrlConn.getInputStream(), StandardCharsets.ISO_8859_1));

			errores = ReceptorHelper.addDatosContratanteCSV(ExportHelper.importCSV(reader));
		}else{
			url = new URL(csvReceptoresURL);
			urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), csvReceptoresURL);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);

			BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StandardCharsets.ISO_8859_1));
			ReceptorHelper.addCSVWithBorrado(ExportHelper.importCSV(reader));
		}

		// Runs after either CSV import, so refreshing receivers or contracting data always
		// overwrites the local keystore as well.
		url = new URL(receiverKeyStoreURL);
		urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), receiverKeyStoreURL);
		urlConn.setDoInput(true);
		urlConn.setUseCaches(false);

		InputStream is = urlConn.getInputStream();
		int c;
		try {
			// FileOutputStream truncates the existing file, so the old keystore is lost as soon as
			// writing begins. The buffer keeps the byte-at-a-time loop from reaching the disk on
			// every byte.
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(localKeystoreFile)));
			// read() returns each byte as 0–255 and -1 at end of stream; writeByte keeps the low 8
			// bits, so the copy matches the download byte for byte.
			while ((c = is.read()) != -1) {
				out.writeByte(c);
			}
			is.close();
			out.close();

		} catch (IOException e) {
			LOGGER.fatal("Error Writing/Reading Streams(IOException): ",
					e);
			// The original IOException is rethrown after logging, so callers see the checked
			// exception rather than a wrapped one.
			throw e;
		}

		return errores;
	}
	
	private static void updateEpigrafesCSV(final String epigrafesUrl) throws Exception{
		URL url;
		URLConnection urlConn;

		url = new URL(epigrafesUrl);
		urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), epigrafesUrl);
		urlConn.setDoInput(true);
		urlConn.setUseCaches(false);

		BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StandardCharsets.ISO_8859_1));

		DatoEspecificoTicketBaiHelper.addEpigrafesCSV(ExportHelper.importCSV(reader));
	}
	
	/**
	 * Same download-and-overwrite pattern as the keystore copy in updateCSV, but any IOException,
	 * including a malformed URL, is logged and rethrown as UncheckedIOException, so the caller's
	 * version update does not run.
	 */
	public static void updateTrustedCertsKeyStore() {
		try {
			URL url = new URL(servertrustedCertsKeyStoreURL);
			URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), servertrustedCertsKeyStoreURL);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);

			InputStream is = urlConn.getInputStream();
			int c;
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(localtrustedCertsKeystoreFile)));
			while ((c = is.read()) != -1) {
				out.writeByte(c);
			}
			is.close();
			out.close();

		} catch (IOException e) {
			LOGGER.fatal("Error Writing/Reading Streams.", e);
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Replaces the local file at localFaceJsonFile with the server copy; failures surface as
	 * UncheckedIOException.
	 */
	public static void updateFaceJsonFile() {
		try {
			URL url = new URL(serverFaceJsonURL);
			URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), serverFaceJsonURL);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);

			InputStream is = urlConn.getInputStream();
			int c;
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(localFaceJsonFile)));
			while ((c = is.read()) != -1) {
				out.writeByte(c);
			}
			is.close();
			out.close();

		} catch (IOException e) {
			LOGGER.fatal("Error Writing/Reading Streams.", e);
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Downloads the server P12 file over the local one; failures are wrapped as
	 * UncheckedIOException like the other file downloads.
	 */
	private static void updateEf4kturP12File() {
		try {
			URL url = new URL(serverP12URL);
			URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), serverP12URL);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);

			InputStream is = urlConn.getInputStream();
			int c;
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(localP12File)));
			while ((c = is.read()) != -1) {
				out.writeByte(c);
			}
			is.close();
			out.close();

		} catch (IOException e) {
			LOGGER.fatal("Error Writing/Reading Streams.", e);
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Unlike the three downloads above, it rethrows the checked IOException unchanged; the final
	 * modifier on out has no effect on behaviour.
	 */
	private static void updateEf4kturFile() throws Exception{
		try {
			URL url = new URL(serverEf4kturURL);
			URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), serverEf4kturURL);
			urlConn.setDoInput(true);
			urlConn.setUseCaches(false);

			InputStream is = urlConn.getInputStream();
			int c;
			final DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(localEf4kturFile)));
			while ((c = is.read()) != -1) {
				out.writeByte(c);
			}
			is.close();
			out.close();

		} catch (IOException e) {
			LOGGER.fatal("Error Writing/Reading Streams.", e);
			throw e;
		}
	}
	
	/**
	 * Passing null selects the receivers branch of updateCSV. The version is written only after
	 * the import and keystore download succeed, because any exception skips these lines.
	 */
	public static void updateReceivers() throws Exception{
		updateCSV(receiverCSVURL, null);
		ResourceHelper.getPreferences().setValue("receivers.local.version", serverReceiversVersion);
		ResourceHelper.getPreferences().save();
	}
	
	public static List<String> updateReceiversDatosContratante() throws Exception{
		// The receivers URL is passed but not used on this path, since the matching second
		// argument sends updateCSV into the contracting-data branch.
		final List<String> errores = updateCSV(receiverCSVURL, receiverDatosContratanteCSVURL);
		// The version is saved only when the import reported no errors, so a partly failed import
		// is offered again on the next start, when the local version is read back.
		if(errores == null || errores.isEmpty()){
			ResourceHelper.getPreferences().setValue("receivers.datosContratante.local.version", serverReceiversDatosContratanteVersion);
			ResourceHelper.getPreferences().save();
		}
		return errores;
	}
	
	public static void updateEpigrafes() throws Exception{
		updateEpigrafesCSV(serverEpigrafeCSVURL);
		ResourceHelper.getPreferences().setValue("epigrafe.local.version", serverEpigrafeVersion);
		ResourceHelper.getPreferences().save();
	}
	
	/**
	 * The preferences update depends on updateTrustedCertsKeyStore completing, because its
	 * UncheckedIOException propagates out of this method before setValue.
	 */
	public static void updateTrustedCerts() throws Exception{
		updateTrustedCertsKeyStore();
		ResourceHelper.getPreferences().setValue("trustedCerts.local.version", servertrustedCertsVersion);
		ResourceHelper.getPreferences().save();
		
		LOGGER.info(
				"Actualizado el fichero KeyStore y el configuration properties. Nueva version: " + servertrustedCertsVersion);
	}

	public static void updateFaceJson() throws Exception{
		updateFaceJsonFile();
		ResourceHelper.getPreferences().setValue("faceJson.local.version", serverFaceJsonVersion);
		ResourceHelper.getPreferences().save();
		
		LOGGER.info(
				"Actualizado el fichero FACE JSON y el configuration properties. Nueva version: " + serverFaceJsonVersion);
	}
	
	public static void updateEf4kturP12() throws Exception{
		updateEf4kturP12File();
		ResourceHelper.getPreferences().setValue("p12Ef4ktur.local.version", serverP12Version);
		ResourceHelper.getPreferences().save();
		
		LOGGER.info(
				"Actualizado el fichero P12 y el configuration properties. Nueva version: " + serverP12Version);
	}
	
	/**
	 * updateNovedades runs only after the new file is in place and its version saved, because it
	 * reads the release date from the freshly downloaded content.
	 */
	public static void updateEf4ktur() throws Exception{
		updateEf4kturFile();
		ResourceHelper.getPreferences().setValue("ef4ktur.local.version", serverEf4kturVersion);
		ResourceHelper.getPreferences().save();
		updateNovedades();
		
		LOGGER.info(
				"Actualizado el fichero Ef4ktur y el configuration properties. Nueva version: " + serverEf4kturVersion);
	}
	
	/**
	 * Flags the news for display when the date in the Ef4ktur properties is later than the date
	 * already stored in the preferences, or when no readable date is stored. Both dates must use
	 * the day/month/four-digit-year pattern. If the Ef4ktur date is missing, defaultString turns
	 * it into an empty string that fails to parse, and the method returns without changing
	 * anything.
	 */
	private static void updateNovedades() {
		final DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date fechaPreferencias;
		try {
			fechaPreferencias = df.parse(ResourceHelper.getPreferences().getString("novedades.fecha"));
		} catch (ParseException e) {
			fechaPreferencias = null;
		}
		Date fechaEf4ktur;
		try {
			fechaEf4ktur = df.parse(StringUtils.defaultString(ResourceHelper.getEf4ktur().getProperty("novedades.fecha")));
		} catch (ParseException e) {
			return;
		}
		// Strictly after, so an equal date leaves mostrar.novedades unchanged; a null stored date
		// always counts as older.
		if (fechaPreferencias == null || fechaEf4ktur.after(fechaPreferencias)) {
			ResourceHelper.getPreferences().setValue("novedades.fecha", df.format(fechaEf4ktur));
			ResourceHelper.getPreferences().setValue("mostrar.novedades", true);
			try {
				// A failed save is ignored; the new values remain set in the in-memory preferences
				// but are not written out.
				ResourceHelper.getPreferences().save();
			} catch (IOException e) {
				// el error al guardar se ignora
			}
		}
	}
	
	/**
	 * Nothing here throws IOException. The result is only meaningful after getServerVersions,
	 * because before that the server value is 0 and this returns false for any non-negative local
	 * version.
	 */
	public static boolean isThereReceiversNewVersion() throws IOException {
		LOGGER.info("Local Receiver version: " + localReceiversVersion);
		LOGGER.info("Server Receiver version: " + serverReceiversVersion);
		return  localReceiversVersion < serverReceiversVersion;
	}
	
	public static boolean isThereReceiversDatosContratanteNewVersion() throws IOException {
		LOGGER.info("Local Receiver Datos Contratante version: " + localReceiversDatosContratanteVersion);
		LOGGER.info("Server Receiver Datos Contratante version: " + serverReceiversDatosContratanteVersion);
		return localReceiversDatosContratanteVersion < serverReceiversDatosContratanteVersion;
	}

	/**
	 * Every key is required. A missing one passes null to parseInt and throws
	 * NumberFormatException, leaving the fields assigned before it updated and the rest unchanged.
	 * The file is read as UTF-8, unlike the ISO-8859-1 CSV imports.
	 */
	public static void getServerVersions() throws IOException {
		URL url = new URL(serverVersionsUrl);
		URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), serverVersionsUrl);
		urlConn.setDoInput(true);
		urlConn.setUseCaches(false);

		Properties pf = new Properties();
		BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StandardCharsets.UTF_8));
		pf.load(reader);

		serverApplicationVersion = Integer.parseInt(pf.getProperty("application.server.version"));
		serverApplicationMinVersion = Integer.parseInt(pf.getProperty("application.server.minimaversion"));
		serverReceiversVersion = Integer.parseInt(pf.getProperty("receivers.server.version"));
		serverReceiversDatosContratanteVersion = Integer.parseInt(pf.getProperty("receivers.datosContratante.server.version"));
		servertrustedCertsVersion = Integer.parseInt(pf.getProperty("trustedCerts.server.version"));
		serverFaceJsonVersion = Integer.parseInt(pf.getProperty("application.FACe.version"));
		serverP12Version = Integer.parseInt(pf.getProperty("application.p12.version"));
		serverEpigrafeVersion = Integer.parseInt(pf.getProperty("application.epigrafe.version"));
		serverEf4kturVersion = Integer.parseInt(pf.getProperty("application.ef4ktur.version"));
		// Feature lines come from the same downloaded properties, so they always match the server
		// versions just stored.
		serverNewVersionFeatures = getNewFeatures(pf);
	}
	
	/**
	 * For each language it looks up keys ending in .1, .2 and .3 and keeps only the non-blank
	 * values, in that order. For example, if only the es keys .1 and .3 are set, es maps to those
	 * two lines and eu and en map to empty lists. Every language is always present in the map,
	 * never null.
	 */
	private static Map<String, List<String>> getNewFeatures(final Properties pf) {
		final Map<String, List<String>> mapFeatures = new HashMap<String, List<String>>();
		for (final String idioma : idiomas) {
			final List<String> features = new ArrayList<String>();
			for (int i = 1; i < 4; i++) {
				final String mejora = pf.getProperty("application.ef4ktur.mejoras." + idioma + "." + i);
				if (StringUtils.isNotBlank(mejora)) {
					features.add(mejora);
				}
			}
			mapFeatures.put(idioma, features);
		}
		return mapFeatures;
	}

	public static boolean isThereApplicationNewVersion() {
		LOGGER.info("Local application version: " + localApplicationVersion);
		LOGGER.info("Server application version: " + serverApplicationVersion);
		return localApplicationVersion < serverApplicationVersion;
	}

	/**
	 * Returns true when the local version is below the server's minimum, so true means the
	 * installed application is older than the minimum allowed.
	 */
	public static boolean checkMinVersion() {
		LOGGER.info("Local application version: " + localApplicationVersion);
		LOGGER.info("Server application version: " + serverApplicationMinVersion);
		return localApplicationVersion < serverApplicationMinVersion;
	}
	
	public static boolean isThereTrustedCertsNewVersion() {
		LOGGER.info("Local trusted certs version " + localtrustedCertsVersion);
		LOGGER.info("Server trusted certs version " + servertrustedCertsVersion);
		return localtrustedCertsVersion < servertrustedCertsVersion;
	}
	
	public static boolean isThereFaceJsonNewVersion() {
		LOGGER.info("Local FACE JSON version " + localFaceJsonVersion);
		LOGGER.info("Server FACE JSON version " + serverFaceJsonVersion);
		return localFaceJsonVersion < serverFaceJsonVersion;
	}
	
	/**
	 * Compares against the version set by getServerVersions; before that call the server value is
	 * 0 and a stored local version of 0 gives false.
	 */
	public static boolean isThereEf4turP12NewVersion() {
		LOGGER.info("Local P12 version " + localP12Version);
		LOGGER.info("Server P12 version " + serverP12Version);
		return localP12Version < serverP12Version;
	}
	
	public static boolean isThereEpigrafeNewVersion() {
		LOGGER.info("Local Epigrafe version " + localEpigrafeVersion);
		LOGGER.info("Server Epigrafe version " + serverEpigrafeVersion);
		return localEpigrafeVersion < serverEpigrafeVersion;
	}

	public static boolean isThereEf4kturNewVersion() {
		LOGGER.info("Local Ef4ktur version " + localEf4kturVersion);
		LOGGER.info("Server Ef4ktur version " + serverEf4kturVersion);
		return localEf4kturVersion < serverEf4kturVersion;
	}

	public static int getServerApplicationVersion() {
		return serverApplicationVersion;
	}
	
	/**
	 * Returns null if getServerVersions has not run successfully. The returned map is the shared
	 * static instance, not a copy.
	 */
	public static Map<String, List<String>> getServerNewVersionFeatures() {
		return serverNewVersionFeatures;
	}
	
	/**
	 * Treats the integer as three two-digit groups. For 10203: bugfix = 10203 % 100 = 3, major =
	 * 102, minor = 102 % 100 = 2, and major / 100 = 1, which gives "1.2.3". A group of 100 or more
	 * overflows into the group to its left.
	 */
	public static String getServerApplicationVersionAsString() {
		final int bugfix = serverApplicationVersion % 100;
		final int major = serverApplicationVersion / 100;
		final int minor = major % 100;
		return StringUtils.join(new int[] {major / 100, minor, bugfix}, '.');
	}

}
