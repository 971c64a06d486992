/*
 * Starts the desktop invoicing application. main opens the SWT shell, configures the HTTP proxy
 * and checks for application and data updates. Except on Mac, it also keeps a single running
 * instance through a local socket, then hands control to one of two platform start-up routines.
 * Both routines run the same database upkeep (archiving, tax rows, copying emitter and receiver
 * data into invoices, unit types, TicketBai codes), show the registration, welcome and news
 * dialogs, run the SWT event loop until the shell is disposed, close the Hibernate session factory
 * and exit. State is shared through static fields: shell parents every dialog, status carries
 * flags for notificateUpdateRequirements, and errorActualizar and necesitabaActualizar decide
 * which start-up dialogs appear.
 */
package net.syrador.desktop.gui;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.syrador.Version;
import net.syrador.core.UpdateStatus;
import net.syrador.core.registerApi.RegisterEfakturApi;
import net.syrador.core.server.Server;
import net.syrador.core.util.OperativeSystemDetectorUtil;
import net.syrador.core.version.VersionHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.listeners.CloseListener;
import net.syrador.desktop.gui.notification.UpdateRequirementsNotification;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.global.ventanas.GtkWarningDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InitDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.MenuPrincipal;
import net.syrador.desktop.gui.secciones.global.ventanas.RegisterDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.StyledTextDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.StyledTextDialog.TipoMensaje;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;
import net.syrador.desktop.gui.utils.BlockUtils;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.Pkcs11Utils;
import net.syrador.persistent.core.SessionFactoryHelper;
import net.syrador.persistent.model.hbm.CuentasHome;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaHome;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.RegisterEfakturHelper;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.hibernate.HibernateException;
import org.json.JSONObject;

/**
 * Holds all start-up state in static fields; the one instance built in main exists only to call
 * createSShell, which itself writes the static shell.
 */
public class Syrador {
	/**
	 * Version text written to the start-up log banner by both platform routines.
	 */
	private static final String EFAKTUR_VERSION = Version.EFAKTUR.getVersion();
	private static final Logger LOGGER = LogManager.getLogger(Syrador.class);
	/**
	 * Stays null unless configurarProxy finds the proxy enabled with both host and port set;
	 * getProxy returns it as is, so callers get null when no proxy is configured.
	 */
	private static Proxy proxyEfaktur = null;
	/**
	 * Key names read from the JSON bodies of the registration API responses in callApiToDelete and
	 * callAptiToInsertRegisters.
	 */
	private static final String RESULT_KEY = "resultado";
	private static final String NINSTALATION_KEY = "numeroInstalacion";
	private static final String DATE_UPDATE_KEY = "fechaActualizacion";
	/**
	 * Set by createSShell and used as the parent of every dialog and by the local Server; methods
	 * that open dialogs must run after createSShell.
	 */
	private static Shell shell = null;
	/**
	 * Assigned only by tryInstance, when nothing answers on Server.PORT; stays null when another
	 * instance answers, when port "0" is configured, and on Mac, where tryInstance isn't called.
	 */
	static Server server = null;
	/**
	 * Null until checkUpdateStatusFlags runs; getStatus and notificateUpdateRequirements read it
	 * afterwards.
	 */
	private static UpdateStatus status = null;
	/**
	 * True when actualizarAplicacion returned false, meaning a newer application version exists or
	 * the check failed; novedades then shows no news dialog.
	 */
	private static boolean necesitabaActualizar = false;
	/**
	 * Set only in the catch blocks of actualizarAplicacion; when true,
	 * ResourceHelper.propertiesReady isn't called and bienvenida returns at once.
	 */
	private static boolean errorActualizar = false;

	/**
	 * Runs start-up in a fixed order. Inside the try block every path ends in System.exit(0),
	 * either from the platform routine after its event loop or from the finally block. A second
	 * instance exits earlier, after its message.
	 */
	public static void main(String[] args) {
		Display.setAppName("f4ktur");
		Display display = new Display();
		Syrador fk = new Syrador();
		// createSShell fills the static shell that every later dialog uses as parent, so it has to
		// come before configurarProxy and the update check, both of which can open dialogs.
		fk.createSShell();
		shell.open();
		// Sets the line.separator property to a single newline for any code that reads that
		// property from here on.
		System.setProperty("line.separator", "\n");

		// Configuracion del proxy
		configurarProxy(shell);

		// actualizarAplicacion returns true only when no newer application version exists and
		// every data update succeeded. The negation is therefore true both for a pending update
		// and for a failed check.
		necesitabaActualizar = !actualizarAplicacion(display);
		if (!errorActualizar) {
			ResourceHelper.propertiesReady();
		}

		if (!OperativeSystemDetectorUtil.isMac()) {
			// Returns true only when a socket connection to Server.PORT on localhost succeeds;
			// otherwise this process has started its own Server.
			Boolean isIntoInstance = tryInstance();

			// Sa ya existe una instancia corriendo, se cierra la ventana y se sale de la aplicacion
			if (isIntoInstance) {
				try {
					InfoDialog info = new InfoDialog(shell);
					info.open(LanguageResource.getLanguage().getString("warning.application.Instance"));
					LOGGER.info(
							LanguageResource.getLanguage().getString("warning.application.Instance"));
					// Exits before checkUpdateStatusFlags, the upkeep routines and the dialogs
					// run. The catch below only absorbs NoSuchMethodError from this block.
					System.exit(0);
				} catch (NoSuchMethodError e) {
				}
			}
		}

		// Must run before notificateUpdateRequirements or getStatus, which read the status this
		// method fills.
		checkUpdateStatusFlags();

		// Any failure while reading or splitting the OID list is logged inside cargarInfoDNIe, so
		// start-up continues.
		cargarInfoDNIe();

		try {
			// The GTK check runs only on systems that are neither Windows nor Mac. When it fails,
			// shell and display are disposed and main returns, and that return still passes
			// through the finally block, which calls System.exit(0).
			if (!PreferenciasCertificados.isWindows() && !PreferenciasCertificados.isMac()) {
				GtkWarningDialog gtkWarning = new GtkWarningDialog(shell);
				boolean validGtk = gtkWarning.validGtk();
				if (!validGtk) {
					try {
						shell.dispose();
						display.dispose();
						return;
					} catch (NoSuchMethodError e) {

					}
				}
			}

			// Creates the per-user folder under the home directory when it is missing; mkdirs
			// returns false, without throwing, when the folder already exists, and that result is
			// ignored.
			new File(System.getProperty("user.home") + File.separatorChar + ".ef4ktur").mkdirs();

			// Both branches run the same upkeep, dialogs and event loop; only the Windows and
			// Linux routine adds the lock check for installs it detects as being on a network.
			if (OperativeSystemDetectorUtil.isMac()) {
				macInizialice(display);
			} else {
				InizialiceWindowsAndLinux(display);
			}

			try {
				display.dispose();
				return;
			} catch (NoSuchMethodError e) {

			}
		} catch (RuntimeException rt) {
			// Catches a RuntimeException from the GTK check, the upkeep, the dialogs or the event
			// loop. BlockUtils.unblock and Pkcs11Utils.delete run here on every platform, whether
			// or not this run took the lock, unlike the isInNet-guarded release in
			// InizialiceWindowsAndLinux.
			LOGGER.fatal("RuntimeException: ", rt);
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.runtime"));
			LOGGER.fatal(
					LanguageResource.getLanguage().getString("error.runtime"));
			BlockUtils.getInstance().unblock();
			Pkcs11Utils.getInstance().delete();
			LOGGER.info("Fichero de bloqueo borrado correctamente.");
		} catch (Throwable t) {
			// Errors and every other Throwable are only logged, with no dialog; the finally block
			// then exits.
			LOGGER.fatal("Throwable: ", t);
		} finally {
			// Exit status is 0 on every path through the try, including after a failure.
			System.exit(0);
		}
	}

	/**
	 * Mac start-up. It runs the same upkeep steps, dialogs and event loop as
	 * InizialiceWindowsAndLinux but never takes or releases the lock, then closes the session
	 * factory and ends the JVM, so it doesn't return to main.
	 */
	public static void macInizialice(Display display) {
		String log = String.format("Class path: %s", System.getProperty("java.class.path"));
		String startLog = String.format("Inicio de la aplicación, versión: %s",
				EFAKTUR_VERSION + " (java " + System.getProperty("java.version") + ")");
		LOGGER.info(log);
		LOGGER.info("**************************************************************************");
		LOGGER.info(startLog);
		LOGGER.info("**************************************************************************");
		// Rutina previa que archiva las facturas antiguas
		archivarFacturas();

		// Rutina previa que actualiza los impuestos
		actualizarIVA();

		// Rutina previa que desnormaliza las facturas
		desnormalizarFacturas();

		// Para syrador
		actualizarTipoUnidad();

		// Para Ticket Bai
		actualizarDatosEspecificosTicketBai();

		// Obtiene la preferencia para mostrar el mensaje de bienvenida
		final boolean hayQueMostrarBienvenida = ResourceHelper.getPreferences()
				.getBoolean(TipoMensaje.BIENVENIDA.getMostrarVentanaMensaje());

		// The welcome preference was read above, before bienvenida can show its dialog, so
		// novedades gets the value from the start of this run. When errorActualizar makes
		// bienvenida skip its dialog, that value can still be true, and the news dialog is then
		// suppressed as well.
		try {
            registerWIndows(shell);
		}catch (Exception e){
			LOGGER.warn("Error al montrar la ventana de registro", e);
		}

		// Each dialog step has its own try block, so an exception in one still lets the next
		// dialogs and the event loop run.
		try {
			bienvenida();
		}catch (Exception e){
			LOGGER.warn("Error al montrar el mensaje de bienvenida", e);
		}

		try {
			novedades(necesitabaActualizar, hayQueMostrarBienvenida);
		}catch (Exception e){
			LOGGER.warn("Error al montrar el mensaje de novedades", e);
		}

		try {
			// Standard SWT loop: dispatch queued events, sleep when none are waiting, and stop
			// once the shell is disposed. The session factory is closed only after the loop ends.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError nsm) {
	
		}
		// Cierre de base de datos
		SessionFactoryHelper.closeSessionFactory();
		LOGGER.info("Cierre de la base de datos.");

		System.exit(0);
	}

	/**
	 * Rebuilds status on each call from four invoice queries and one preference. The four
	 * TicketBai flags come directly from FacturaHelper. The 730 flag takes the stored preference
	 * when its name is listed and true otherwise, so only a stored value can turn it off.
	 */
	public static void checkUpdateStatusFlags() {
		status = new UpdateStatus();

		boolean anulatedInvoicesWithNotSendTicketBai = FacturaHelper.anulatedInvoicesWithNotSendTicketBai();
		boolean anulatedRectifiedInvoicesWithNotSendTicketBai = FacturaHelper
				.anulatedRectifiedInvoicesWithNotSendTicketBai();
		boolean issuedInvoicesWithNotSendTicketBai = FacturaHelper.issuedInvoicesWithNotSendTicketBai();
		boolean issuedRectifiedInvoicesWithNotSendTicketBai = FacturaHelper.issuedRectifiedInvoicesWithNotSendTicketBai();

		status.setAnulatedInvoicesWithNotSendTicketBai(anulatedInvoicesWithNotSendTicketBai);
		status.setAnulatedRectifiedInvoicesWithNotSendTicketBai(anulatedRectifiedInvoicesWithNotSendTicketBai);
		status.setIssuedInvoicesWithNotSendTicketBai(issuedInvoicesWithNotSendTicketBai);
		status.setIssuedRectifiedInvoicesWithNotSendTicketBai(issuedRectifiedInvoicesWithNotSendTicketBai);

		List<String> names = new ArrayList<String>();
		Collections.addAll(names, ResourceHelper.getPreferences().preferenceNames());

		// Checks presence by name, so that an absent entry maps to true below rather than to
		// whatever getBoolean returns for a missing key.
		boolean anulacion730PropertyExists = names.stream().anyMatch(name -> "enviarAnulacion730".equals(name));

		if (anulacion730PropertyExists) {
			status.setAnulate730(ResourceHelper.getPreferences().getBoolean("enviarAnulacion730"));
		} else {
			status.setAnulate730(true);
		}
	}
	
	/**
	 * Tries to take the lock through BlockUtils. When block() returns false, a dialog shows the
	 * blocked message with the working directory (user.dir) filled into its first placeholder, and
	 * the JVM exits before any upkeep runs.
	 */
	private static void processRedComprobation() {
		if (!BlockUtils.getInstance().block()) {
			InfoDialog info = new InfoDialog(shell);
			info.open(MessageFormat.format(LanguageResource.getLanguage().getString("warning.application.blocked"), System.getProperty("user.dir")));
			try {
				System.exit(0);
			} catch (NoSuchMethodError e) {

			}
		}
	}

	/**
	 * Windows and Linux start-up. isWindowsInNet or isLinuxInNet decides whether the lock is taken
	 * before the upkeep and released after the event loop. On any other system isInNet stays
	 * false, so no lock is used.
	 */
	public static void InizialiceWindowsAndLinux(Display display) {
		boolean isInNet = false;
		
		if (OperativeSystemDetectorUtil.isWindows()) {
			isInNet = OperativeSystemDetectorUtil.isWindowsInNet();
			LOGGER.info("Message: is Windows");
		} else if (OperativeSystemDetectorUtil.isLinux()) {
			isInNet = OperativeSystemDetectorUtil.isLinuxInNet();
			LOGGER.info("Message: is Linux");
		}
		
		LOGGER.info("Message: is in red " + isInNet);

		// The lock is taken before any database upkeep, so a run that cannot get it exits without
		// touching the data.
		if (isInNet) {
			processRedComprobation();
		}

		String log = String.format("Class path: %s", System.getProperty("java.class.path"));
		String startLog = String.format("Inicio de la aplicación, versión: %s",
				EFAKTUR_VERSION + " (java " + System.getProperty("java.version") + ")");
		LOGGER.info(log);
		LOGGER.info("**************************************************************************");
		LOGGER.info(startLog);
		LOGGER.info("**************************************************************************");
		// Rutina previa que archiva las facturas antiguas
		archivarFacturas();

		// Rutina previa que actualiza los impuestos
		actualizarIVA();

		// Rutina previa que desnormaliza las facturas
		desnormalizarFacturas();
		
		// Para syrador
		actualizarTipoUnidad();
		
		// Para Ticket Bai
		actualizarDatosEspecificosTicketBai();
		
		// Obtiene la preferencia para mostrar el mensaje de bienvenida
		final boolean hayQueMostrarBienvenida = ResourceHelper.getPreferences().getBoolean(TipoMensaje.BIENVENIDA.getMostrarVentanaMensaje());

		// As on Mac, the welcome flag was read before bienvenida, and each dialog step is guarded
		// separately so that one failing dialog doesn't stop the event loop.
		try {
            registerWIndows(shell);
		}catch (Exception e){
			LOGGER.warn("Error al montrar la ventana de registro", e);
		}

		try {
			bienvenida();
		}catch (Exception e){
			LOGGER.warn("Error al montrar el mensaje de bienvenida", e);
		}

		try {
			novedades(necesitabaActualizar, hayQueMostrarBienvenida);
		}catch (Exception e){
			LOGGER.warn("Error al montrar el mensaje de novedades", e);
		}

		try {
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError nsm) {
	
		}
		// Cierre de base de datos
		SessionFactoryHelper.closeSessionFactory();
		LOGGER.info("Cierre de la base de datos.");
		
		// Release is guarded by the same isInNet as the take, so a local install never calls
		// unblock here; this runs only after a normal exit from the event loop.
		if (isInNet) {
			BlockUtils.getInstance().unblock();
			Pkcs11Utils.getInstance().delete();
			LOGGER.info("Fichero de bloqueo borrado correctamente.");
		}

		System.exit(0);
	}
	
	/**
	 * Shows one notification built from status, and only when isUpdateRequired is true. status
	 * must already be set by checkUpdateStatusFlags, because it is dereferenced at once.
	 */
	public static void notificateUpdateRequirements() {
		if (status.isUpdateRequired()) {
			// Collects the localized names of the required states (issued, anulated); the types
			// list below collects the required record kinds (inscription, rectification).
			List<String> states = new LinkedList<String>();

			if (status.isIssuedRequired()) {
				states.add(LanguageResource.getLanguage().getString("update.info.issued"));
			}

			if (status.isAnulatedRequired()) {
				states.add(LanguageResource.getLanguage().getString("update.info.anulated"));
			}

			List<String> types = new LinkedList<String>();

			if (status.isInscriptionRequired()) {
				types.add(LanguageResource.getLanguage().getString("update.info.inscription"));
			}

			if (status.isRectificationRequired()) {
				types.add(LanguageResource.getLanguage().getString("update.info.rectification"));
			}

			LinkedList<String> messages = new LinkedList<String>();
			messages.add(LanguageResource.getLanguage().getString("update.info.complete.delivery"));

			String sendMessage = LanguageResource.getLanguage().getString("update.info.find.send");
			// The conjunction text is padded with one space on each side so that String.join
			// produces "A conj B".
			String conjuncion = " " + LanguageResource.getLanguage().getString("update.info.conjuncion") + " ";
			
			// Placeholder {0} gets the joined types and {1} the joined states. Example: issued and
			// anulated both required, inscription only: {0} becomes the inscription text alone,
			// and {1} becomes the issued text, the padded conjunction and the anulated text. An
			// empty list joins to an empty string.
			messages.add(
					MessageFormat.format(
							sendMessage,
							String.join(conjuncion, types),
							String.join(conjuncion, states)
					)
			);
			
			// The final message list always has three entries: delivery notice, the formatted
			// line, and the reboot notice.
			messages.add(LanguageResource.getLanguage().getString("update.info.reboot"));
			new UpdateRequirementsNotification(shell).open(messages);
		}
	}

	/**
	 * Acts only when at least one emitter exists. With no registration rows it opens
	 * RegisterDialog for all emitters. With rows, it re-registers when the first row's update date
	 * is more than six months old. Every exception is caught and logged below, so the declared
	 * exceptions don't reach callers through this body.
	 */
	public static void registerWIndows(Shell shell) throws HibernateException, SQLException {
        try {
            Integer countEmisors = EmisorHelper.count();
			LOGGER.info("[devB] Checking emisor count");
            if (countEmisors > 0) {
				// emisor register
					LOGGER.info("[devB] Checking register count ");
                Integer countRegisters = RegisterEfakturHelper.count();
                if (countRegisters <= 0) {
					List<Emisor> emisorList = EmisorHelper.getAll();
					LOGGER.info("[devB] Opening the register window");
                    RegisterDialog rg = new RegisterDialog(shell, emisorList, false);
                    rg.open();
                } else {
					// Only the first stored row is consulted; its installation number, email and
					// date stand for the whole registration.
					RegisterEfaktur registerEf = RegisterEfakturHelper.getFirst();
					List<Emisor> emisorList = EmisorHelper.getAll();
					//sixMonth control
					if (sixMonthControl(registerEf.getFechaActualizacion())) {
						Integer responseCode = callApiToDelete(registerEf);
						// callApiToDelete returns 1 when its own call or parsing fails. If that
						// value differs from codeError, the rows are deleted and re-inserted.
						if (responseCode != net.syrador.core.registerApi.RegisterEfakturApi.codeError) {
							// Local rows are deleted before the insert call. If the insert then
							// fails or returns a non-zero result, no rows remain, and the next
							// start takes the count <= 0 branch and opens RegisterDialog.
							RegisterEfakturHelper.deleteAll();
							callAptiToInsertRegisters(registerEf, emisorList);
						}
					}
                }
            }
		}  catch (Exception e) {
			// The full stack trace is written as one fatal log entry, built through a
			// StringWriter.
			LOGGER.info("[devA] Something happened... ");
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString();
			LOGGER.fatal("Throwable: " + sStackTrace);
			LOGGER.info("[devA] Exception END -----------");
        }
	}

	/**
	 * Returns at once after a failed update check. Otherwise it opens the welcome dialog whenever
	 * its preference is true at the moment of the call.
	 */
	private static void bienvenida() {
		// No se muestra si ha fallado la actualizacion
		if (errorActualizar) {
			return;
		}
		if (ResourceHelper.getPreferences().getBoolean(TipoMensaje.BIENVENIDA.getMostrarVentanaMensaje())) {
			StyledTextDialog styledTextDialog = new StyledTextDialog(shell);
			styledTextDialog.open(TipoMensaje.BIENVENIDA);
		}
	}

	/**
	 * Shows the news dialog only when all three hold: no welcome flag at start, no pending update
	 * and no failed check (necesitabaActualizar false), and the news preference is true. Any one
	 * of them keeps the dialog closed.
	 */
	private static void novedades(boolean necesitabaActualizar, boolean bienvenidaMostrada) {
		if (!bienvenidaMostrada && !necesitabaActualizar &&
				ResourceHelper.getPreferences().getBoolean(TipoMensaje.NOVEDADES.getMostrarVentanaMensaje())) {
			StyledTextDialog styledTextDialog = new StyledTextDialog(shell);
			styledTextDialog.open(TipoMensaje.NOVEDADES);
		}
	}

	/**
	 * A failure is shown in a dialog and logged but does not set errorActualizar, so
	 * actualizarAplicacion still returns true after it.
	 */
	private static void verificarTrustedCerts() {
		try {
			// Actualiza el jks si procede
			if (VersionHelper.isThereTrustedCertsNewVersion()) {
				LOGGER.info(
						LanguageResource.getLanguage().getString("update.trustedCerts.version.available"));
				VersionHelper.updateTrustedCerts();
			}
		} catch (Exception ex) {
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.update.jks"));
			LOGGER.warn("Error en la actualizacion del fichero JKS", ex);
		}
	}

	/**
	 * Same pattern as verificarTrustedCerts: errors are reported but don't mark the update check
	 * as failed.
	 */
	private static void verificarFaceJson() {
		try {
			// Actualiza el fichero de FACe JSON si procede
			if (VersionHelper.isThereFaceJsonNewVersion()) {
				LOGGER.info(
						LanguageResource.getLanguage().getString("update.faceJson.version.available"));
				VersionHelper.updateFaceJson();
			}

		} catch (Exception e) {
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.update.jsonFace"));
			LOGGER.warn("Error en la actualizacion del fichero FACe JSON", e);
		}
	}

	/**
	 * Port choice: a preference value of "0" disables the check and no Server is started. A
	 * non-empty preference other than "0" wins over the properties value, and a non-zero
	 * properties value comes next. If neither applies, Server.PORT keeps its current value.
	 * Example: preference "" and properties "4040" give port 4040.
	 */
	public static Boolean tryInstance() {
		String port = ResourceHelper.getEf4ktur().getProperty("puerto.numero");
		String specificPort = null;
		if (ResourceHelper.getPreferences().contains("puerto.numero")) {
			specificPort = ResourceHelper.getPreferences().getString("puerto.numero");
		}

		// si esta el puerto numero asignado a cero asgnar false server
		if (specificPort != null && !specificPort.isEmpty() && specificPort.equals("0")) {
			return false;
		}

		if (specificPort != null && !specificPort.isEmpty() && !specificPort.equals("0")) {
			// parseInt sits outside the try below, so a non-numeric port throws
			// NumberFormatException to main.
			Server.PORT = Integer.parseInt(specificPort);
		} else if (port != null && !port.isEmpty() && !port.equals("0")) {
			Server.PORT = Integer.parseInt(port);
		}

		// A successful connection means some process is listening on that port, and it is taken as
		// a running instance. try-with-resources closes the probe socket at once.
		try (Socket clientSocket = new Socket("localhost", Server.PORT)) {
			System.out.println("*** Already running!");
			LOGGER.info("[Message] An instance of ef4ktur exists in port: " + Server.PORT);
			return true;
		} catch (Exception e) {
			// no running
			server = new Server();
			Server.sShell = shell;
			server.start();
			LOGGER.info("[Message] An instance of ef4ktur doesn't exist, start running in port: " + Server.PORT);
			return false;
		}
	}

	/**
	 * Crea la ventana principal de la aplicacion
	 * 
	 */
	private void createSShell() {
		// Writes the static shell field, even though this is an instance method. The 950×720 size
		// applies only when the window leaves the maximized state.
		shell = new Shell(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		shell.setImage(new Image(shell.getDisplay(), ImagesResource.LOGO_ICON));
		shell.setText("f4ktur");
		shell.setSize(new Point(950, 720));
		shell.setMaximized(true);

		GridLayout mainLayout = new GridLayout();
		mainLayout.numColumns = 1;
		mainLayout.verticalSpacing = 10;
		mainLayout.marginTop = 5;
		shell.setLayout(mainLayout);

		// Listener para el evento Close
		shell.addListener(SWT.Close, new CloseListener());
		// The main menu is built before the cover label, so it comes first among the shell's
		// children.
		new MenuPrincipal(shell);

		// The label is centered and grabs spare space in both directions, so the single column
		// keeps the cover image in the middle of the window.
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.CENTER;
		gd.verticalAlignment = GridData.CENTER;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;

		Label label = new Label(shell, SWT.NONE);
		label.setLayoutData(gd);

		try {
			LOGGER.info("Fijando imagen de portada de ef4ktur...");
			// The image path comes from the imagen.portada preference. Only SWTException is caught
			// below, for example for an unsupported image format; then the label stays empty and a
			// dialog explains why.
			String pathImagen = ResourceHelper.getPreferences().getString("imagen.portada");
			LOGGER.info(" > Path={}", pathImagen);

			Image image = new Image(shell.getDisplay(), pathImagen);
			label.setImage(image);
		} catch (SWTException swt) {
			LOGGER.warn(LanguageResource.getLanguage().getString("error.no_init_image_supported"), swt);
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.no_init_image_supported"));
		}

	}

	/**
	 * Archives invoices older than a cutoff built from the archivar preference. Accepted values
	 * are "1" to "6", "9" and "12", each a number of months back from now. Any other value,
	 * including an empty one, archives nothing.
	 */
	private static void archivarFacturas() {
		if ("1".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			// Example: value "1" moves the current date and time back one calendar month, and
			// GregorianCalendar clamps the day to the end of a shorter month. That instant is
			// passed to FacturaHelper as the cutoff.
			gc.add(GregorianCalendar.MONTH, -1);
			FacturaHelper.archivarFacturas(gc);
		} else if ("2".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -2);
			FacturaHelper.archivarFacturas(gc);
		} else if ("3".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -3);
			FacturaHelper.archivarFacturas(gc);
		} else if ("4".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -4);
			FacturaHelper.archivarFacturas(gc);
		} else if ("5".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -5);
			FacturaHelper.archivarFacturas(gc);
		} else if ("6".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -6);
			FacturaHelper.archivarFacturas(gc);
		} else if ("9".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -9);
			FacturaHelper.archivarFacturas(gc);
		} else if ("12".equals(ResourceHelper.getPreferences().getString("preferencias.generales.archivar"))) {
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.MONTH, -12);
			FacturaHelper.archivarFacturas(gc);
		}
	}

	/**
	 * Reads the proxy preferences. When enabled with both host and port, it sets the JVM-wide
	 * default Authenticator (only if a user is set) and stores an HTTP Proxy for getProxy.
	 * nonProxy is only logged here. The configured values are logged whether the proxy is enabled
	 * or not.
	 */
	private static void configurarProxy(Shell shell) {
		String host = ResourceHelper.getPreferences().getString("proxy.http.host");
		String port = ResourceHelper.getPreferences().getString("proxy.http.port");
		String user = ResourceHelper.getPreferences().getString("proxy.http.user");
		String pass = ResourceHelper.getPreferences().getString("proxy.http.pass");
		String nonProxy = ResourceHelper.getPreferences().getString("proxy.http.non_proxy");

		boolean enable = ResourceHelper.getPreferences().getBoolean("proxy.http.enable");

		if (enable) {
			// An enabled proxy with no host or port is reported and logged, and proxyEfaktur stays
			// null, so getProxy returns null.
			if (host == null || "".equals(host) || port == null || "".equals(port)) {
				InfoDialog info = new InfoDialog(shell);
				info.open(LanguageResource.getLanguage().getString("error.proxy_configuration"));
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.proxy_configuration"));
			} else {
				// The Authenticator is installed only for a non-empty user; a null password
				// becomes "", so MyAuthenticator always holds a non-null password string.
				if (user != null && !"".equals(user)) {
					if (pass != null) {
						Authenticator.setDefault(new MyAuthenticator(user, pass));
					} else {
						Authenticator.setDefault(new MyAuthenticator(user, ""));
					}
				}

				// InetSocketAddress with a host name tries to resolve it right away; port must
				// parse as an int, and parseInt throws otherwise.
				SocketAddress addr = new InetSocketAddress(host, Integer.parseInt(port));
				proxyEfaktur = new Proxy(Proxy.Type.HTTP, addr);
			}
		}

		// Se muestran los datos que se han configurado en el proxy
		String proxySet = String.format("proxySet: %b", enable);
		LOGGER.info(proxySet);
		String proxyHost = String.format("proxyHost: %s", host);
		LOGGER.info(proxyHost);
		String proxyPort = String.format("proxyPort: %s", port);
		LOGGER.info(proxyPort);
		String proxyUser = String.format("proxyUser: %s", user);
		LOGGER.info(proxyUser);
		String nonProxyHosts = String.format("nonProxyHosts: %s", nonProxy);
		LOGGER.info(nonProxyHosts);
		// La contrasena no se escribe en el log
		String proxyPassword = String.format("proxyPassword: %s",
				(pass == null || pass.isEmpty()) ? pass : "********");
		// The logged value is the mask when a password is set, and the raw null or empty string
		// when none is.
		LOGGER.info(proxyPassword);

	}

	/**
	 * Returns true only when the server reports no newer application version and every data update
	 * ran without throwing. A newer version returns false after its dialog. A network or other
	 * failure returns false and sets errorActualizar.
	 */
	private static boolean actualizarAplicacion(Display display) {
		try {
			VersionHelper.getServerVersions();
			if (VersionHelper.isThereApplicationNewVersion()) {
				InitDialog d = new InitDialog(shell, display);

				// Si la versión actual es obsoleta se cierra la aplicación
				if (VersionHelper.checkMinVersion()) {
					d.open(LanguageResource.getLanguage().getString("update.application.minversion"),
							"MIN_VERSION");
					LOGGER.info(
							LanguageResource.getLanguage().getString("update.application.minversion"));
					try {
						shell.dispose();
					} catch (NoSuchMethodError nsm) {
						
					}
					try {
						display.dispose();
						return false;
					} catch (NoSuchMethodError nsm) {
	
					}
					return false;
				} else {
					// Apuntamos la fecha de primer aviso
					String noticeDateStr = ResourceHelper.getPreferences().getString("ef4ktur.newVersion.noticeDate");
					// Stores the time of the first notice as milliseconds since the epoch, only
					// when no date is stored yet, so later starts keep the earliest notice.
					if (noticeDateStr == null || "".equals(noticeDateStr.trim())) {
						long nowInMillis = Calendar.getInstance().getTimeInMillis();
						ResourceHelper.getPreferences().setValue("ef4ktur.newVersion.noticeDate",
								String.valueOf(nowInMillis));
						ResourceHelper.getPreferences().save();
					}

					d.open(LanguageResource.getLanguage().getString("update.application.version.available"),
							"NEW_VERSION");
					LOGGER.info(
							LanguageResource.getLanguage().getString("update.application.version.available"));
					return false;
				}
			} else {
				// Borramos la fecha de primer aviso, en caso de existir
				ResourceHelper.getPreferences().setValue("ef4ktur.newVersion.noticeDate", "");
				ResourceHelper.getPreferences().save();

				// Actualiza los receptores si procede
				actualizarReceptores();

				// Actualiza los DatosContratante si procede
				actualizarDatosContratante();

				// Actualiza los Epigrafes
				actualizarEpigrafes();

				// Actualiza ef4ktur si procede
				actualizarEf4ktur();

				verificarTrustedCerts();

				verificarFaceJson();

				return true;
			}
		} catch (UnknownHostException | SocketException e) {
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.generic"));
			LOGGER.warn("Error en la actualizacion", e);
			errorActualizar = true;
			return false;
		} catch (Exception e) {
			InfoDialog info = new InfoDialog(shell);
			info.open(LanguageResource.getLanguage().getString("error.update.receivers"));
			LOGGER.warn("Error en la actualizacion", e);
			errorActualizar = true;
			return false;
		}
	}

	/**
	 * Updates receivers only when VersionHelper reports a newer version; any exception is left to
	 * actualizarAplicacion.
	 */
	private static void actualizarReceptores() throws Exception {

		if (VersionHelper.isThereReceiversNewVersion()) {
			LOGGER.info(LanguageResource.getLanguage().getString("update.receivers.version.available"));

			VersionHelper.updateReceivers();
			LOGGER.info(LanguageResource.getLanguage().getString("update.receivers.updated.ok"));
		}
	}

	/**
	 * Problems that updateReceiversDatosContratante returns as a list are shown to the user but
	 * don't abort the chain; only thrown exceptions do.
	 */
	private static void actualizarDatosContratante() throws Exception {
		if (VersionHelper.isThereReceiversDatosContratanteNewVersion()) {
			LOGGER.info(LanguageResource.getLanguage()
					.getString("update.receivers.datosContratante.version.available"));

			List<String> errores = VersionHelper.updateReceiversDatosContratante();

			if (errores != null && !errores.isEmpty()) {
				String msg = LanguageResource.getLanguage()
						.getString("update.receivers.datosContratante.updated.nok");
				for (String error : errores) {
					// Each error is appended after a <br/> tag. Example: errors "a" and "b" give
					// the nok text, then "<br/>a<br/>b".
					msg += "<br/>" + error;
				}
				InfoDialog info = new InfoDialog(shell);
				info.open(msg);
			} else {
				LOGGER.info(LanguageResource.getLanguage()
						.getString("update.receivers.datosContratante.updated.ok"));
			}
		}
	}

	/**
	 * Same check-then-update pattern as actualizarReceptores, for the epigrafe data.
	 */
	private static void actualizarEpigrafes() throws Exception {
		if (VersionHelper.isThereEpigrafeNewVersion()) {
			LOGGER.info(LanguageResource.getLanguage().getString("update.epigrafe.version.available"));

			VersionHelper.updateEpigrafes();
			LOGGER.info(LanguageResource.getLanguage().getString("update.epigrafe.updated.ok"));
		}
	}

	/**
	 * Same check-then-update pattern, for the application's own data file; success is logged, and
	 * failure throws to the caller.
	 */
	private static void actualizarEf4ktur() throws Exception {
		if (VersionHelper.isThereEf4kturNewVersion()) {
			LOGGER.info(LanguageResource.getLanguage().getString("update.ef4ktur.version.available"));

			VersionHelper.updateEf4ktur();
			LOGGER.info(LanguageResource.getLanguage().getString("update.ef4ktur.updated.ok"));
		}
	}

	/**
	 * Makes sure IVA rows at 8, 18, 10 and 21 percent exist. Each one is looked up by example and
	 * attached only when the lookup returns an empty list, so repeated starts add no duplicates of
	 * rows that findByExample matches.
	 */
	private static void actualizarIVA() {
		ImpuestoHome impHome = new ImpuestoHome();
		Impuesto impuesto8 = new Impuesto();
		// BigDecimal.valueOf(double) goes through Double.toString, so 8.00 becomes 8.0, with scale
		// 1; the same holds for the other three rates.
		BigDecimal porcentaje8 = BigDecimal.valueOf(8.00);
		impuesto8.setTipo("IVA");
		impuesto8.setPorcentaje(porcentaje8);

		List<Impuesto> lista = impHome.findByExample(impuesto8);
		if (lista.isEmpty()) {
			impHome.attach(impuesto8);
		}

		Impuesto impuesto18 = new Impuesto();
		BigDecimal porcentaje18 = BigDecimal.valueOf(18.00);
		impuesto18.setPorcentaje(porcentaje18);
		impuesto18.setTipo("IVA");
		lista = impHome.findByExample(impuesto18);
		if (lista.isEmpty()) {
			impHome.attach(impuesto18);
		}

		Impuesto impuesto10 = new Impuesto();
		BigDecimal porcentaje10 = BigDecimal.valueOf(10.00);
		impuesto10.setPorcentaje(porcentaje10);
		impuesto10.setTipo("IVA");
		lista = impHome.findByExample(impuesto10);
		if (lista.isEmpty()) {
			impHome.attach(impuesto10);
		}

		Impuesto impuesto21 = new Impuesto();
		BigDecimal porcentaje21 = BigDecimal.valueOf(21.00);
		impuesto21.setPorcentaje(porcentaje21);
		impuesto21.setTipo("IVA");
		lista = impHome.findByExample(impuesto21);
		if (lista.isEmpty()) {
			impHome.attach(impuesto21);
		}
	}

	/**
	 * For each invoice that findNormalicedOnes returns, it copies the emitter, account and
	 * receiver fields into the invoice's own columns, sets version "3.0" and total-plus-expenses
	 * equal to the total, and attaches it.
	 */
	private static void desnormalizarFacturas() {
		FacturaHome facturaHome = new FacturaHome();
		List<Factura> facturas = facturaHome.findNormalicedOnes();

		CuentasHome cuentasHome = new CuentasHome();

		for (Factura factura : facturas) {
			// The new version value is set together with the copied fields, in the same attach.
			factura.setVersion("3.0");
			factura.setImporteTotalMasGastos(factura.getImporteTotal());

			// Datos del emisor
			factura.setEmisorCif(factura.getEmisor().getCif());
			factura.setEmisorCodigoPostal(factura.getEmisor().getCodigoPostal());
			factura.setEmisorCorreo(factura.getEmisor().getCorreo());
			factura.setEmisorDireccion(factura.getEmisor().getDireccion());
			factura.setEmisorFolio(factura.getEmisor().getFolio());
			factura.setEmisorHoja(factura.getEmisor().getHoja());
			factura.setEmisorLibro(factura.getEmisor().getLibro());
			factura.setEmisorLocalidadRegistro(factura.getEmisor().getLocalidadRegistro());
			factura.setEmisorNombre(factura.getEmisor().getNombre());
			factura.setEmisorOtrosDatos(factura.getEmisor().getOtrosDatos());
			factura.setEmisorPais(factura.getEmisor().getPais());
			factura.setEmisorPoblacion(factura.getEmisor().getPoblacion());
			factura.setEmisorPrimerApellido(factura.getEmisor().getPrimerApellido());
			factura.setEmisorProvincia(factura.getEmisor().getProvincia());
			factura.setEmisorRazonSocial(factura.getEmisor().getRazonSocial());
			factura.setEmisorSeccion(factura.getEmisor().getSeccion());
			factura.setEmisorSegundoApellido(factura.getEmisor().getSegundoApellido());
			factura.setEmisorTipo(factura.getEmisor().getTipo());
			factura.setEmisorTipoResidencia(factura.getEmisor().getTipoResidencia());
			factura.setEmisorTomo(factura.getEmisor().getTomo());
			factura.setEmisorTicketBai(factura.getEmisor().getTicketBai());
			// A null tax-authority value on the emitter is stored as 0.
			factura.setEmisorAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? 0
					: factura.getEmisor().getAdmonTribCompetente().intValue());
			// Datos de las cuentas del emisor
			factura.setEmisorCuenta(cuentasHome.findById(factura.getEmisor().getId()).getCuenta());
			factura.setEmisorIban(cuentasHome.findById(factura.getEmisor().getId()).getIban());
			factura.setEmisorSwift(cuentasHome.findById(factura.getEmisor().getId()).getSwift());

			// Datos del receptor
			factura.setReceptorCif(factura.getReceptor().getCif());
			factura.setReceptorTipoIdentificacion(factura.getReceptor().getTipoIdentificacion());
			factura.setReceptorCodigoPostal(factura.getReceptor().getCodigoPostal());
			factura.setReceptorCorreo(factura.getReceptor().getCorreo());
			factura.setReceptorDescripcionDepartamento(factura.getReceptor().getDescripcionDepartamento());
			factura.setReceptorDireccion(factura.getReceptor().getDireccion());
			factura.setReceptorNombre(factura.getReceptor().getNombre());
			factura.setReceptorNumeroDepartamento(factura.getReceptor().getNumeroDepartamento());
			factura.setReceptorPais(factura.getReceptor().getPais());
			factura.setReceptorPoblacion(factura.getReceptor().getPoblacion());
			factura.setReceptorPrimerApellido(factura.getReceptor().getPrimerApellido());
			factura.setReceptorProvincia(factura.getReceptor().getProvincia());
			factura.setReceptorRazonSocial(factura.getReceptor().getRazonSocial());
			factura.setReceptorSegundoApellido(factura.getReceptor().getSegundoApellido());
			factura.setReceptorTipo(factura.getReceptor().getTipo());
			factura.setReceptorTipoResidencia(factura.getReceptor().getTipoResidencia());

			// attach is called once per invoice, after all its fields are set.
			facturaHome.attach(factura);
		}
	}

	/**
	 * Gives each unit type with a null syrador code a code, then adds types 07 to 35.
	 */
	private static void actualizarTipoUnidad() {
		List<TipoUnidad> tipos = TipoUnidadHelper.getAllBySyradorNull();

		// Runs only while some unit type has no syrador code. Every row saved below gets a code,
		// so the next start skips the whole block. A later row with a null code would trigger it
		// again and insert types 07 to 35 a second time.
		if (tipos != null && !tipos.isEmpty()) {
			for (TipoUnidad tipoUnidad : tipos) {
				// Mapping by id: 1 to 4 keep their own number as code, 5 gets "06", and 0, 6 and
				// every other id get "05".
				if (tipoUnidad.getId() == 0) {
					tipoUnidad.setSyrador("05");
				} else if (tipoUnidad.getId() == 1) {
					tipoUnidad.setSyrador("01");
				} else if (tipoUnidad.getId() == 2) {
					tipoUnidad.setSyrador("02");
				} else if (tipoUnidad.getId() == 3) {
					tipoUnidad.setSyrador("03");
				} else if (tipoUnidad.getId() == 4) {
					tipoUnidad.setSyrador("04");
				} else if (tipoUnidad.getId() == 5) {
					tipoUnidad.setSyrador("06");
				} else if (tipoUnidad.getId() == 6) {
					tipoUnidad.setSyrador("05");
				} else {
					tipoUnidad.setSyrador("05");
				}
				TipoUnidadHelper.save(tipoUnidad);
			}

			// The 29 new types are saved with description and code only; no id is set here.
			TipoUnidad tipo07 = new TipoUnidad();
			tipo07.setDescripcion("Bandejas");
			tipo07.setSyrador("07");
			TipoUnidadHelper.save(tipo07);

			TipoUnidad tipo08 = new TipoUnidad();
			tipo08.setDescripcion("Barriles");
			tipo08.setSyrador("08");
			TipoUnidadHelper.save(tipo08);

			TipoUnidad tipo09 = new TipoUnidad();
			tipo09.setDescripcion("Bidones");
			tipo09.setSyrador("09");
			TipoUnidadHelper.save(tipo09);

			TipoUnidad tipo10 = new TipoUnidad();
			tipo10.setDescripcion("Bolsas");
			tipo10.setSyrador("10");
			TipoUnidadHelper.save(tipo10);

			TipoUnidad tipo11 = new TipoUnidad();
			tipo11.setDescripcion("Bombonas");
			tipo11.setSyrador("11");
			TipoUnidadHelper.save(tipo11);

			TipoUnidad tipo12 = new TipoUnidad();
			tipo12.setDescripcion("Botellas");
			tipo12.setSyrador("12");
			TipoUnidadHelper.save(tipo12);

			TipoUnidad tipo13 = new TipoUnidad();
			tipo13.setDescripcion("Botes");
			tipo13.setSyrador("13");
			TipoUnidadHelper.save(tipo13);

			TipoUnidad tipo14 = new TipoUnidad();
			tipo14.setDescripcion("Tetra Briks");
			tipo14.setSyrador("14");
			TipoUnidadHelper.save(tipo14);

			TipoUnidad tipo15 = new TipoUnidad();
			tipo15.setDescripcion("Centilitros");
			tipo15.setSyrador("15");
			TipoUnidadHelper.save(tipo15);

			TipoUnidad tipo16 = new TipoUnidad();
			tipo16.setDescripcion("Centímetros");
			tipo16.setSyrador("16");
			TipoUnidadHelper.save(tipo16);

			TipoUnidad tipo17 = new TipoUnidad();
			tipo17.setDescripcion("Cubos");
			tipo17.setSyrador("17");
			TipoUnidadHelper.save(tipo17);

			TipoUnidad tipo18 = new TipoUnidad();
			tipo18.setDescripcion("Docenas");
			tipo18.setSyrador("18");
			TipoUnidadHelper.save(tipo18);

			TipoUnidad tipo19 = new TipoUnidad();
			tipo19.setDescripcion("Estuches");
			tipo19.setSyrador("19");
			TipoUnidadHelper.save(tipo19);

			TipoUnidad tipo20 = new TipoUnidad();
			tipo20.setDescripcion("Garrafas");
			tipo20.setSyrador("20");
			TipoUnidadHelper.save(tipo20);

			TipoUnidad tipo21 = new TipoUnidad();
			tipo21.setDescripcion("Gramos");
			tipo21.setSyrador("21");
			TipoUnidadHelper.save(tipo21);

			TipoUnidad tipo22 = new TipoUnidad();
			tipo22.setDescripcion("Kilómetros");
			tipo22.setSyrador("22");
			TipoUnidadHelper.save(tipo22);

			TipoUnidad tipo23 = new TipoUnidad();
			tipo23.setDescripcion("Latas");
			tipo23.setSyrador("23");
			TipoUnidadHelper.save(tipo23);

			TipoUnidad tipo24 = new TipoUnidad();
			tipo24.setDescripcion("Manojos");
			tipo24.setSyrador("24");
			TipoUnidadHelper.save(tipo24);

			TipoUnidad tipo25 = new TipoUnidad();
			tipo25.setDescripcion("Metros");
			tipo25.setSyrador("25");
			TipoUnidadHelper.save(tipo25);

			TipoUnidad tipo26 = new TipoUnidad();
			tipo26.setDescripcion("Milímetros");
			tipo26.setSyrador("26");
			TipoUnidadHelper.save(tipo26);

			TipoUnidad tipo27 = new TipoUnidad();
			tipo27.setDescripcion("6-Packs");
			tipo27.setSyrador("27");
			TipoUnidadHelper.save(tipo27);

			TipoUnidad tipo28 = new TipoUnidad();
			tipo28.setDescripcion("Paquetes");
			tipo28.setSyrador("28");
			TipoUnidadHelper.save(tipo28);

			TipoUnidad tipo29 = new TipoUnidad();
			tipo29.setDescripcion("Raciones");
			tipo29.setSyrador("29");
			TipoUnidadHelper.save(tipo29);

			TipoUnidad tipo30 = new TipoUnidad();
			tipo30.setDescripcion("Rollos");
			tipo30.setSyrador("30");
			TipoUnidadHelper.save(tipo30);

			TipoUnidad tipo31 = new TipoUnidad();
			tipo31.setDescripcion("Sobres");
			tipo31.setSyrador("31");
			TipoUnidadHelper.save(tipo31);

			TipoUnidad tipo32 = new TipoUnidad();
			tipo32.setDescripcion("Tarrinas");
			tipo32.setSyrador("32");
			TipoUnidadHelper.save(tipo32);

			TipoUnidad tipo33 = new TipoUnidad();
			tipo33.setDescripcion("Metros cúbicos");
			tipo33.setSyrador("33");
			TipoUnidadHelper.save(tipo33);

			TipoUnidad tipo34 = new TipoUnidad();
			tipo34.setDescripcion("Segundos");
			tipo34.setSyrador("34");
			TipoUnidadHelper.save(tipo34);

			TipoUnidad tipo35 = new TipoUnidad();
			tipo35.setDescripcion("Vatios");
			tipo35.setSyrador("35");
			TipoUnidadHelper.save(tipo35);
		}
	}

	/**
	 * Inserts every TicketBai specific-data code that is missing, with its Spanish and Basque
	 * descriptions: 01 to 15, 17, 19, 51 to 54 and R1 to R5. Each code is looked up first, so
	 * existing rows are never changed and repeated starts insert nothing.
	 */
	private static void actualizarDatosEspecificosTicketBai() {

		// codigo 01
		DatoEspecificoTicketBai existe = null;
		// The same existe variable is reused for each code; only a null result triggers the
		// insert.
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("01");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico01 = new DatoEspecificoTicketBai();
			datosEspecifico01.setCodigo("01");
			datosEspecifico01.setDescripcionEs(
					"Operación de régimen general y cualquier otro supuesto que no esté recogido en los siguientes valores");
			datosEspecifico01.setDescripcionEu(
					"Erregimen orokorreko eragiketa eta hurrengo balioetan jaso gabe dagoen beste edozein kasu");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico01);
		}

		// codigo_02
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("02");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico02 = new DatoEspecificoTicketBai();
			datosEspecifico02.setCodigo("02");
			datosEspecifico02.setDescripcionEs("Exportación");
			datosEspecifico02.setDescripcionEu("Esportazioa");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico02);
		}

		// codigo_03
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("03");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico03 = new DatoEspecificoTicketBai();
			datosEspecifico03.setCodigo("03");
			datosEspecifico03.setDescripcionEs(
					"Operaciones a las que se aplique el régimen especial de bienes usados, objetos de arte, antigüedades y objetos de colección");
			datosEspecifico03.setDescripcionEu(
					"Ondasun erabili, arte-lan, antzinako gauza eta bilduma gaien araubide berezia aplikatzen zaien eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico03);
		}

		// codigo_04
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("04");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico04 = new DatoEspecificoTicketBai();
			datosEspecifico04.setCodigo("04");
			datosEspecifico04.setDescripcionEs("Régimen especial del oro de inversión");
			datosEspecifico04.setDescripcionEu("Inbertsio-urrearen araubide berezia");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico04);
		}

		// codigo_05
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("05");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico05 = new DatoEspecificoTicketBai();
			datosEspecifico05.setCodigo("05");
			datosEspecifico05.setDescripcionEs("Régimen especial de las agencias de viajes");
			datosEspecifico05.setDescripcionEu("Bidaia-agentzien araubide berezia");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico05);
		}

		// codigo_06
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("06");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico06 = new DatoEspecificoTicketBai();
			datosEspecifico06.setCodigo("06");
			datosEspecifico06.setDescripcionEs("Régimen especial grupo de entidades en IVA (Nivel Avanzado)");
			datosEspecifico06.setDescripcionEu("BEZaren entitate-taldeen araubide berezia (maila aurreratua)");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico06);
		}

		// codigo_07
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("07");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico07 = new DatoEspecificoTicketBai();
			datosEspecifico07.setCodigo("07");
			datosEspecifico07.setDescripcionEs("Régimen especial del criterio de caja");
			datosEspecifico07.setDescripcionEu("Kutxa-irizpidearen araubide berezia");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico07);
		}

		// codigo_08
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("08");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico08 = new DatoEspecificoTicketBai();
			datosEspecifico08.setCodigo("08");
			datosEspecifico08.setDescripcionEs(
					"Operaciones sujetas al IPSI / IGIC (Impuesto sobre la Producción, los Servicios y la Importación / Impuesto General Indirecto Canario)");
			datosEspecifico08.setDescripcionEu(
					"Ekoizpenaren, zerbitzuen eta inportazioaren gaineko zergaren edo Kanarietako zeharkako zerga orokorraren kargapean dauden eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico08);
		}

		// codigo_09
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("09");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico09 = new DatoEspecificoTicketBai();
			datosEspecifico09.setCodigo("09");
			datosEspecifico09.setDescripcionEs(
					"Facturación de las prestaciones de servicios de agencias de viaje que actúan como mediadoras en nombre y por cuenta ajena (disposición adicional 3ª del Reglamento de Facturación)");
			datosEspecifico09.setDescripcionEu(
					"Besteren izenean eta kontura ari diren bidai agentziek egindako zerbitzuen fakturazioa(Fakturazio Araudiko 3. xedapen gehigarria)");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico09);
		}

		// codigo_10
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("10");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico10 = new DatoEspecificoTicketBai();
			datosEspecifico10.setCodigo("10");
			datosEspecifico10.setDescripcionEs(
					"Cobros por cuenta de terceros o terceras de honorarios profesionales o de derechos derivados de la propiedad industrial, de autor u otros por cuenta de sus socios, socias, asociados, asociadas, colegiados o colegiadas efectuados por sociedades, asociaciones, colegios profesionales u otras entidades que realicen estas funciones de cobro");
			datosEspecifico10.setDescripcionEu(
					"Hirugarrenen kontura kobratzea ordainsari profesionalak edo jabetza industrialetik eratorritako eskubideak, egilearenak edo bazkideen, bazkideen edo elkargokideen kontura kobratzeko eginkizun horiek betetzen dituzten sozietate, elkarte, elkargo profesional edo bestelako erakundeek egindakoak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico10);
		}

		// codigo_11
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("11");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico11 = new DatoEspecificoTicketBai();
			datosEspecifico11.setCodigo("11");
			datosEspecifico11.setDescripcionEs(
					"Operaciones de arrendamiento de local de negocio sujetos a retención");
			datosEspecifico11.setDescripcionEu(
					"Negozio-lokalak errentatzeko eragiketak, atxikipena aplikatzen zaienak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico11);
		}

		// codigo_12
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("12");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico12 = new DatoEspecificoTicketBai();
			datosEspecifico12.setCodigo("12");
			datosEspecifico12.setDescripcionEs(
					"Operaciones de arrendamiento de local de negocio no sujetos a retención");
			datosEspecifico12.setDescripcionEu(
					"Negozio-lokalak errentatzeko eragiketak, atxikipena aplikatzen ez zaienak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico12);
		}

		// codigo_13
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("13");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico13 = new DatoEspecificoTicketBai();
			datosEspecifico13.setCodigo("13");
			datosEspecifico13.setDescripcionEs(
					"Operaciones de arrendamiento de local de negocio sujetas y no sujetas a retención");
			datosEspecifico13.setDescripcionEu(
					"Negozio-lokalak errentatzeko eragiketak, atxikipena aplikatzen zaienak eta ez zaienak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico13);
		}

		// codigo_14
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("14");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico14 = new DatoEspecificoTicketBai();
			datosEspecifico14.setCodigo("14");
			datosEspecifico14.setDescripcionEs(
					"Factura con IVA pendiente de devengo en certificaciones de obra cuyo destinatario sea una Administración Pública");
			datosEspecifico14.setDescripcionEu(
					"BEZa sortu gabe dagoen faktura, obra-ziurtagiriarena, jasotzailea administrazio publikoa denean");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico14);
		}

		// codigo_15
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("15");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico15 = new DatoEspecificoTicketBai();
			datosEspecifico15.setCodigo("15");
			datosEspecifico15.setDescripcionEs(
					"Factura con IVA pendiente de devengo en operaciones de tracto sucesivo");
			datosEspecifico15.setDescripcionEu(
					"BEZa sortu gabe dagoen faktura, segidako traktuko eragiketa batena");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico15);
		}

		// codigo_17
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("17");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico17 = new DatoEspecificoTicketBai();
			datosEspecifico17.setCodigo("17");
			datosEspecifico17.setDescripcionEs(
					"Operación acogida a alguno de los regímenes previstos en el Capítulo XI del Título IX (OSS e IOSS)");
			datosEspecifico17.setDescripcionEu(
					"IX. tituluko XI. kapituluan aurreikusitako araubideren bati atxikitako eragiketa (OSS eta IOSS)");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico17);
		}

		// codigo_19
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("19");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico19 = new DatoEspecificoTicketBai();
			datosEspecifico19.setCodigo("19");
			datosEspecifico19.setDescripcionEs(
					"Operaciones de actividades incluidas en el Régimen Especial de Agricultura, Ganadería y Pesca (REAGYP)");
			datosEspecifico19.setDescripcionEu(
					"Nekazaritza, abeltzaintza eta arrantzaren araubide berezian dauden jardueren eragiketak (NAAAB)");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico19);
		}

		// codigo_51
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("51");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico51 = new DatoEspecificoTicketBai();
			datosEspecifico51.setCodigo("51");
			datosEspecifico51.setDescripcionEs("Operaciones en recargo de equivalencia");
			datosEspecifico51.setDescripcionEu("Baliokidetasun errekarguko eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico51);
		}

		// codigo_52
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("52");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico52 = new DatoEspecificoTicketBai();
			datosEspecifico52.setCodigo("52");
			datosEspecifico52.setDescripcionEs("Operaciones en régimen simplificado");
			datosEspecifico52.setDescripcionEu("Erregimen sinplifikatuko eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico52);
		}

		// codigo_53
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("53");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico53 = new DatoEspecificoTicketBai();
			datosEspecifico53.setCodigo("53");
			datosEspecifico53.setDescripcionEs(
					"Operaciones realizadas por personas o entidades que no tengan la consideración de empresarios, empresarias o profesionales a efectos del IVA");
			datosEspecifico53.setDescripcionEu(
					"BEZaren ondorioetarako enpresari edo profesionaltzat jotzen ez diren pertsona edo erakundeek egindako eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico53);
		}

		// codigo_54
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("54");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecifico54 = new DatoEspecificoTicketBai();
			datosEspecifico54.setCodigo("54");
			datosEspecifico54.setDescripcionEs(
					"Operaciones realizadas desde establecimientos permanentes situados en Canarias, Ceuta y Melilla");
			datosEspecifico54.setDescripcionEu(
					"Kanarietan, Ceutan eta Melillan kokatutako establezimendu iraunkorretatik egindako eragiketak");
			DatoEspecificoTicketBaiHelper.save(datosEspecifico54);
		}

		// codigo_R1
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("R1");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecificoR1 = new DatoEspecificoTicketBai();
			datosEspecificoR1.setCodigo("R1");
			datosEspecificoR1.setDescripcionEs(
					"Factura rectificativa: error fundado en derecho y Art. 80 Uno, Dos y Seis de la Norma Foral del IVA");
			datosEspecificoR1.setDescripcionEu(
					"Faktura zuzentzailea: zuzenbidean oinarritutako akatsa eta BEZaren Foru Arauaren 80. Bat, Bi eta Sei artikulua");
			DatoEspecificoTicketBaiHelper.save(datosEspecificoR1);
		}

		// codigo_R2
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("R2");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecificoR2 = new DatoEspecificoTicketBai();
			datosEspecificoR2.setCodigo("R2");
			datosEspecificoR2
					.setDescripcionEs("Factura rectificativa: artículo 80 Tres de la Norma Foral del IVA");
			datosEspecificoR2.setDescripcionEu("Faktura zuzentzailea: BEZari buruzko Foru Arauko 80. Hiru artikulua");
			DatoEspecificoTicketBaiHelper.save(datosEspecificoR2);
		}

		// codigo_R3
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("R3");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecificoR3 = new DatoEspecificoTicketBai();
			datosEspecificoR3.setCodigo("R3");
			datosEspecificoR3.setDescripcionEs(
					"Factura rectificativa: artículo 80 Cuatro de la Norma Foral del IVA");
			datosEspecificoR3.setDescripcionEu(
					"Faktura zuzentzailea: BEZari buruzko Foru Arauko 80. Lau artikulua");
			DatoEspecificoTicketBaiHelper.save(datosEspecificoR3);
		}

		// codigo_R4
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("R4");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecificoR4 = new DatoEspecificoTicketBai();
			datosEspecificoR4.setCodigo("R4");
			datosEspecificoR4.setDescripcionEs("Factura rectificativa: Resto");
			datosEspecificoR4.setDescripcionEu("Faktura zuzentzailea: Gainerakoak");
			DatoEspecificoTicketBaiHelper.save(datosEspecificoR4);
		}

		// codigo_R5
		existe = DatoEspecificoTicketBaiHelper.findByCodigo("R5");
		if (existe == null) {
			DatoEspecificoTicketBai datosEspecificoR5 = new DatoEspecificoTicketBai();
			datosEspecificoR5.setCodigo("R5");
			datosEspecificoR5.setDescripcionEs("Factura rectificativa en facturas simplificadas");
			datosEspecificoR5.setDescripcionEu("Faktura zuzentzailea, faktura sinplifikatua zuzentzen duena");
			DatoEspecificoTicketBaiHelper.save(datosEspecificoR5);
		}

	}

	/**
	 * Null when no proxy is configured or the configuration was incomplete.
	 */
	public static Proxy getProxy() {
		return proxyEfaktur;
	}

	// Borrado de registros 
	private static Integer callApiToDelete(RegisterEfaktur reg) {
		try {
            RegisterEfakturApi api = new RegisterEfakturApi();
			// Sends the stored installation number to the delete endpoint and reads "resultado"
			// from the response body as an integer.
			HashMap<String, String> response = api.apiCallDelete(reg.getnInstalacion());
            String responseBody = response.get("responseBody");

            JSONObject jsonResponse = new JSONObject(responseBody);
            Integer resultado = jsonResponse.getInt(RESULT_KEY);
			return resultado;
		} catch (Exception e) {
			e.printStackTrace();
            LOGGER.error("[Error] to update delete registers");
			// Any failure, such as a network error, a missing responseBody or invalid JSON, yields
			// 1, the same value the insert response uses for an error.
			return 1;
        }
    }

	// Insercion de registros
    private static void callAptiToInsertRegisters(RegisterEfaktur reg, List<Emisor> emisorList) {

        // Registers all emitters under the stored email and, only when resultado is 0, saves one
        // new row per emitter, each sharing the returned installation number and update date.
        // Failures are logged, and nothing is saved then.
        try {

			RegisterEfakturApi api = new RegisterEfakturApi();
			HashMap<String, String> response = api.Register(emisorList, reg.getEmail());
            String responseBody = response.get("responseBody");

            JSONObject jsonResponse = new JSONObject(responseBody);

            Integer resultado = jsonResponse.getInt(RESULT_KEY);
			String nInstalation = jsonResponse.getString(NINSTALATION_KEY);
			String d = jsonResponse.getString(DATE_UPDATE_KEY);
			// fechaActualizacion arrives as a string holding a Unix time, which is parsed to long
			// and formatted by SyradorUtils before it is stored.
			Long dateUpdateUnix = Long.parseLong(d);
            
            String dateUpdateFormat = SyradorUtils.unixToDateFormat(dateUpdateUnix);
			// resultado 0 es satisfactorio y 1 error.
			if (resultado == 0) {
				emisorList.forEach((e) -> {
					RegisterEfaktur r = new RegisterEfaktur();
					r.setnInstalacion(nInstalation);
					r.setEmail(reg.getEmail());
					r.setNif(e.getCif());
					// Type 1 emitters get name, first and second surname joined by single spaces;
					// a null part appears as the text "null". Every other type gets the company
					// name.
					String denomination = (e.getTipo() == 1) ? (e.getNombre() + " " + e.getPrimerApellido() + " " + e.getSegundoApellido())
							: e.getRazonSocial();
					r.setDenominacion(denomination);
					String provPais;
					// Country code "ESP", in any case, stores the province; another code stores
					// the country name; no code stores the province, or "" when it is empty.
					if (e.getCodigoPais() != null) {
						provPais = (e.getCodigoPais().equalsIgnoreCase("ESP") ? e.getProvincia() : e.getPais());
					} else {
						provPais = (e.getProvincia() != null && !e.getProvincia().isEmpty()) ? e.getProvincia() : "";
					}
					r.setProvPais(provPais);
					// Keeps only ASCII letters of os.name, so "Windows 10" becomes "Windows" and
					// "Mac OS X" becomes "MacOSX".
					r.setSoInstalacion(System.getProperty("os.name").replaceAll("[^a-zA-Z]", ""));
					String version = "";
					if (OperativeSystemDetectorUtil.isWindows()) {
						version = System.getProperty("os.name");
					} else {
						// Windows stores os.name alone, since it already carries the release;
						// other systems append os.version after a space.
						version = System.getProperty("os.name") + " " + System.getProperty("os.version");
					}
					r.setsOVersion(version);
					r.setFechaActualizacion(dateUpdateFormat);
					RegisterEfakturHelper.Save(r);
				});

				
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("[Error] to update atomatically");
        }
    }
    
	/**
	 * Returns true only when today is strictly after the given dd/MM/yyyy date plus six months.
	 * plusMonths clamps to the last valid day of the target month. On the exact day the period
	 * ends it still returns false, and it returns true from the next day on.
	 */
	public static boolean sixMonthControl(String dateUpdateString) {
		try {
			LocalDate dateNow = LocalDate.now();
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
			LocalDate dateUpdate = LocalDate.parse(dateUpdateString, formatter);
			dateUpdate = dateUpdate.plusMonths(6);
			// Si la fecha actual es mayor a la fecha de actualizacion mas 6 meses
			if (dateNow.isAfter(dateUpdate)) {
				LOGGER.info("Fecha actual es mayor a la fecha de actualización más 6 meses, inicia actualización en izempe");
				return true;
			}

			LOGGER.info("Fecha actual es menor a la fecha de actualización más 6 meses, se comprobaran cambios");
			return false;
		} catch (Exception e) {
			LOGGER.info(e.getStackTrace());
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Null until checkUpdateStatusFlags has run.
	 */
	public static UpdateStatus getStatus() {
		return status;
	}

	/**
	 * Splits the dnie.oid property on commas, without trimming, and passes the parts to
	 * FirmarFacturaUtil. A missing property fails on split, and that failure is only logged.
	 */
	private static void cargarInfoDNIe() {
		try {
			String oids = ResourceHelper.getEf4ktur().getProperty("dnie.oid");
			// Spaces after commas stay in the parts: "a, b" gives "a" and " b".
			String[] arrayOids = oids.split(",");
			FirmarFacturaUtil.setOids(arrayOids);
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
		}
	}

	/**
	 * Credenciales del proxy HTTP (preferencias proxy.http.user y proxy.http.pass). Solo responde
	 * a peticiones de autenticación del proxy.
	 */
	static class MyAuthenticator extends Authenticator {

		/**
		 * Proxy credentials taken from the preferences; configurarProxy never passes a null
		 * password.
		 */
		private final String user;
		private final String pass;

		MyAuthenticator(String user, String pass) {
			this.user = user;
			this.pass = pass;
		}

		@Override
		protected java.net.PasswordAuthentication getPasswordAuthentication() {
			// Answers only proxy authentication requests; for a server request it returns null,
			// which means no credentials.
			if (getRequestorType() == RequestorType.PROXY) {
				return new java.net.PasswordAuthentication(user, pass.toCharArray());
			}
			return null;
		}
	}
}
