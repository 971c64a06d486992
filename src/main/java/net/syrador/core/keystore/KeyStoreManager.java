/*
 * Loads a signing keystore behind a progress dialog, turns each load failure into a logged and
 * usually displayed localized message, then picks the signing alias. cargarCertificado runs
 * CargarKeyStoreProgress in a ProgressMonitorDialog and unwraps the InvocationTargetException it
 * may raise. The unwrapped cause either triggers a direct reload through
 * FirmarFacturaHelper.cargarKeyStore or is rethrown to the outer handlers. After a successful
 * load, the chosen alias is stored in the static FirmarFacturaHelper.ALIAS.
 */
package net.syrador.core.keystore;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.CargarKeyStoreProgress;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.SolicitarAliasDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.widgets.Shell;

import sun.security.pkcs11.wrapper.PKCS11Exception;

/**
 * Has no instance fields; its results are the boolean return and the static
 * FirmarFacturaHelper.ALIAS.
 */
public class KeyStoreManager {

	private static final Logger LOGGER = LogManager.getLogger(KeyStoreManager.class);

	/**
	 * Carga del certificado con su correspondiente llave privada para posterior
	 * firma de una factura
	 * 
	 * @param shell
	 *          {@link Shell} Ventana de fondo
	 * @return {@code true} si el certificado se ha cargado y se ha seleccionado un alias
	 */
	public boolean cargarCertificado(Shell shell) {
		try {
			// The inner try turns the runnable's wrapped failure into its real type so the outer
			// catch blocks can handle each kind separately.
			try {
				ProgressMonitorDialog pmd = new ProgressMonitorDialog(shell);
				pmd.open();
				pmd.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
				pmd.getShell().update();
				// fork=true runs the load off the UI thread and cancelable=true lets the user
				// cancel, which surfaces as InterruptedException; errors from the runnable arrive
				// wrapped in InvocationTargetException.
				pmd.run(true, true, new CargarKeyStoreProgress(shell));
			} catch (InvocationTargetException e) {
				// KeyStoreException and SWTException causes fall back to loading directly through
				// FirmarFacturaHelper.cargarKeyStore; if that returns normally, execution
				// continues to alias selection.
				if (e.getCause() instanceof KeyStoreException) {
					FirmarFacturaHelper.cargarKeyStore(shell);
				} else if (e.getCause() instanceof SWTException) {
					FirmarFacturaHelper.cargarKeyStore(shell);
				} else if (e.getCause() instanceof PKCS11Exception) {
					throw (PKCS11Exception) e.getCause();
				} else if (e.getCause() instanceof NoSuchAlgorithmException) {
					throw (NoSuchAlgorithmException) e.getCause();
				} else if (e.getCause() instanceof CorePKCS12Exception) {
					throw (CorePKCS12Exception) e.getCause();
				} else if (e.getCause() instanceof CoreException) {
					throw (CoreException) e.getCause();
				} else {
					// Any other cause is wrapped in RuntimeException, which the last outer catch
					// only logs before returning false, without showing a dialog.
					throw new RuntimeException(e.getCause());
				}
			}

		} catch (CorePKCS12Exception e1) {
			// Each failure branch prints the localized text to the desktop log, logs it with the
			// exception and returns false; most also show it in an InfoDialog.
			String m = LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m + " - CorePKCS12Exception: ", e1);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto"));
			return false;
		} catch (InterruptedException e1) {
			// Cancellation is only logged; no dialog is shown.
			String m = LanguageResource.getLanguage().getString("error.operacion_cancelada");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m + " - InterruptedException: ", e1);
			return false;
		} catch (KeyStoreException e1) {
			String m = LanguageResource.getLanguage().getString("error.cargar_store");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m + " - KeyStoreException: ", e1);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
			return false;
		} catch (PKCS11Exception e1) {
			LOGGER.error("PKCS11Exception: ", e1);
			// The token error is recognized by its message, e.g. "CKR_PIN_LOCKED" selects the
			// locked-card text; any other message uses the generic keystore text and also logs the
			// numeric error code.
			if ("CKR_PIN_INCORRECT".equals(e1.getMessage())) {
				String m = LanguageResource.getLanguage().getString("error.pin_incorrecto");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_INCORRECT: " + e1.getMessage());
				InfoDialog i = new InfoDialog(shell);
				i.open(LanguageResource.getLanguage().getString("error.pin_incorrecto"));
			} else if ("CKR_PIN_LOCKED".equals(e1.getMessage())) {
				String m = LanguageResource.getLanguage().getString("error.tarjeta_bloqueada");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_LOCKED: " + e1.getMessage());
				InfoDialog i = new InfoDialog(shell);
				i.open(LanguageResource.getLanguage().getString("error.tarjeta_bloqueada"));
			} else {
				String m = LanguageResource.getLanguage().getString("error.cargar_store");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - Exception: " + e1.getMessage());
				LOGGER.fatal("Codigo: " + e1.getErrorCode());
				LOGGER.fatal("Traza: ", e1.fillInStackTrace());
				InfoDialog i = new InfoDialog(shell);
				i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
			}
			return false;
		} catch (NoSuchAlgorithmException e1) {
			String m = LanguageResource.getLanguage().getString("error.tarjeta_incorrecta");
			// The desktop log gets a fixed Spanish note appended, while the dialog shows only the
			// localized text.
			LoggingDesktopController.printError(m + "Tarjeta no introducida.");
			LOGGER.fatal("Message: " + m + " - NoSuchAlgorithmException: ", e1);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.tarjeta_incorrecta"));
			return false;
		} catch (CoreException e1) {
			String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m + " - CoreException: ", e1);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
			return false;
		} catch (RuntimeException e1) {
			LOGGER.fatal("RuntimeException: ", e1);
			return false;
		}

		String alias = null;
		String selectedAlias = null;

		// Obtenemos el alias del keystore
		Map<String, String> aliasWithCN = FirmarFacturaHelper.getAliasWithCN();
		// With no aliases, the user is informed and ALIAS is left untouched.
		if (aliasWithCN.size() == 0) {
			String m = LanguageResource.getLanguage().getString("error.alias");
			LoggingDesktopController.printError(m);
			LOGGER.info("Message: " + m);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.alias"));
			return false;
		} else if (aliasWithCN.size() > 1) {
			SolicitarAliasDialog solicitarAliasDialog = new SolicitarAliasDialog(shell);
			selectedAlias = solicitarAliasDialog.open("", aliasWithCN);

			if (selectedAlias != null) {
				alias = selectedAlias;
			} else {
				FirmarFacturaHelper.logout();
				return false;
			}
		} else {
			// Exactly one alias is used without asking, so keySet iteration order does not matter.
			alias = (String) aliasWithCN.keySet().toArray()[0];
		}

		// ALIAS is static and shared by every caller; it is set only on this successful path.
		FirmarFacturaHelper.ALIAS = alias;

		return true;
	}

}
