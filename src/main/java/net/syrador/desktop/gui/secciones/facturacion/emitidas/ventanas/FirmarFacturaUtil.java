/*
 * Prepares the key store and certificate alias that invoice signing reads from
 * FirmarFacturaHelper's shared static fields. resetSignState clears the key store and reloads it
 * through CargarKeyStoreProgress, falling back to a direct load for some failures. It turns each
 * failure into a logged, localised message and then picks the alias, asking the user when there
 * are several. esperaDNIe runs after that: it reads the selected certificate and pauses when its
 * first policy identifier is in the list given to setOids.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;
import net.syrador.core.util.OperativeSystemDetectorUtil;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.CargarKeyStoreProgress;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.widgets.Shell;

import sun.security.pkcs11.wrapper.PKCS11Exception;
import sun.security.x509.PolicyInformation;
import sun.security.x509.X509CertImpl;

public class FirmarFacturaUtil {

	private static final Logger LOGGER = LogManager.getLogger(FirmarFacturaUtil.class);
	
	/**
	 * Policy identifiers compared, after trimming, against the selected certificate's first
	 * policy; shared by all callers and replaced by setOids.
	 */
	private static String [] oids = null;
	
	/**
	 * Returns true only when the key store loaded and an alias was chosen. It returns false after
	 * any load error (a dialog is shown for most), a cancellation, an empty alias map, or a
	 * cancelled alias choice.
	 */
	public static boolean resetSignState(Shell parentShell) {

		// Clearing the shared key store forces a fresh load, which is how callers make the user
		// enter the PIN again.
		FirmarFacturaHelper.KEY_STORE = null;

		if (FirmarFacturaHelper.KEY_STORE == null) {

			try {

				try {
					ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(
							parentShell);
					progressMonitorDialog.open();
					progressMonitorDialog.getShell().setText(
							LanguageResource.getLanguage().getString(
									"progress.dialog.title"));
					progressMonitorDialog.getShell().update();

					// fork=true loads on a worker thread and cancelable=true lets the user cancel,
					// which surfaces as the InterruptedException handled below.
					progressMonitorDialog.run(true, true,
							new CargarKeyStoreProgress(parentShell));
				} catch (InvocationTargetException e) {
					// Causes are matched by type, so subclasses match their parent's branch.
					// KeyStoreException and SWTException fall back to loading on the UI
					// thread. The PKCS#12 PIN, PKCS#11, algorithm and core errors are rethrown to
					// the catches below, and any other cause is rethrown as a RuntimeException.
					if (e.getCause() instanceof KeyStoreException) {
						// Errors thrown by this direct load reach the same outer catches as the
						// rethrown causes.
						FirmarFacturaHelper.cargarKeyStore(parentShell);
					} else if (e.getCause() instanceof SWTException) {
						FirmarFacturaHelper.cargarKeyStore(parentShell);
					} else if (e.getCause() instanceof CorePKCS12Exception) {
						throw (CorePKCS12Exception) e.getCause();
					} else if (e.getCause() instanceof PKCS11Exception) {
						throw (PKCS11Exception) e.getCause();
					} else if (e.getCause() instanceof NoSuchAlgorithmException) {
						throw (NoSuchAlgorithmException) e.getCause();
					} else if (e.getCause() instanceof CoreException) {
						throw (CoreException) e.getCause();
					} else {
						throw new RuntimeException(e.getCause());
					}
				}

			} catch (CorePKCS12Exception e) {
				// A CorePKCS12Exception is reported to the user as an incorrect PKCS#12 PIN.
				String m = LanguageResource.getLanguage().getString(
				"error.pkcs12_pin_incorrecto"); 
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m  + " - CorePKCS12Exception: " + e.getMessage());
				InfoDialog infoDialog = new InfoDialog(parentShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"error.pkcs12_pin_incorrecto"));
				return false;
			} catch (InterruptedException e) {
				String m = LanguageResource.getLanguage().getString(
				"error.operacion_cancelada"); 
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - InterruptedException: " + e.getMessage());
				return false;
			} catch (KeyStoreException e) {
				String m = LanguageResource.getLanguage().getString(
					"error.cargar_store");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - KeyStoreException: " + e.getMessage());
				InfoDialog infoDialog = new InfoDialog(parentShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"error.cargar_store"));
				return false;
			} catch (PKCS11Exception e) {
				// The PKCS11Exception message is compared to token status names: a wrong PIN and a
				// locked card each get their own text, and anything else is reported as a store
				// load error with its code and trace logged. All three return false.
				if ("CKR_PIN_INCORRECT".equals(e.getMessage())) {
					String m = LanguageResource.getLanguage().getString(
					"error.pin_incorrecto");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_INCORRECT: " + e.getMessage());
					InfoDialog infoDialog = new InfoDialog(parentShell);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"error.pin_incorrecto"));
				} else if ("CKR_PIN_LOCKED".equals(e.getMessage())) {
					String m = LanguageResource.getLanguage().getString(
					"error.tarjeta_bloqueada");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m  + " - KeyStoreBuilderFactory.CKR_PIN_LOCKED: " + e.getMessage());
					InfoDialog infoDialog = new InfoDialog(parentShell);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"error.tarjeta_bloqueada"));
				} else {
					String m = LanguageResource.getLanguage().getString(
					"error.cargar_store");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - Exception: " + e.getMessage());
					LOGGER.fatal("Codigo: " + e.getErrorCode());
					LOGGER.fatal("Traza: ", e.fillInStackTrace());
					InfoDialog infoDialog = new InfoDialog(parentShell);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"error.cargar_store"));
				}
				return false;
			} catch (NoSuchAlgorithmException e) {
				String m = LanguageResource.getLanguage().getString(
				"error.tarjeta_incorrecta");
				// The console line appends a fixed note to the localised message, while the dialog
				// shows the localised message alone.
				LoggingDesktopController.printError(m + "Tarjeta no introducida.");
				LOGGER.fatal("Message: " + m  + " - NoSuchAlgorithmException: " + e.getMessage());
				InfoDialog infoDialog = new InfoDialog(parentShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"error.tarjeta_incorrecta"));
				return false;
			} catch (CoreException e) {
				String m = LanguageResource.getLanguage().getString(
				"error.configuracion_incorrecta");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m + " - CoreException: " + e.getMessage());
				InfoDialog infoDialog = new InfoDialog(parentShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"error.configuracion_incorrecta"));
				return false;
			} catch (RuntimeException e) {
				LOGGER.fatal("RuntimeException: " + e.getMessage());
				return false;
			}

			/*	--- Gestion alias ---		*/
			String alias = null;
			String selectedAlias = null;

			// Keys are the aliases. With none, an error is shown; with more than one, the user
			// picks in SolicitarAliasDialog; with exactly one, it is used directly.
			Map< String, String> aliasWithCN = FirmarFacturaHelper.getAliasWithCN();
			if (aliasWithCN.size() == 0) {
				String m = LanguageResource.getLanguage().getString("error.alias");
				LoggingDesktopController.printError(m);
				LOGGER.info("Message: " + m);
				InfoDialog infoDialog = new InfoDialog(parentShell);
				infoDialog.open(LanguageResource.getLanguage().getString("error.alias"));
				return false;
			} else {

				if (aliasWithCN.size() > 1) {
					SolicitarAliasDialog solicitarAliasDialog = new SolicitarAliasDialog(parentShell);
					selectedAlias = solicitarAliasDialog.open("", aliasWithCN);
					if (selectedAlias != null) {
						alias = selectedAlias;
					} else {
						// Cancelling the alias choice logs out of the helper before returning
						// false.
						FirmarFacturaHelper.logout();
						// Operation cancelled
						return false;
					}
				} else {
					// Si solo esta el predeterminado utilizarlo
					alias = (String) aliasWithCN.keySet().toArray()[0];
				}
			}

			// Stored in the shared helper field that esperaDNIe and the signing code read.
			FirmarFacturaHelper.ALIAS = alias;

			return true;
		}
		
		return false;
	}

/**
 * Runs only on Windows and reads the certificate for FirmarFacturaHelper.ALIAS, so it needs
 * resetSignState to have succeeded first. Any exception, such as a certificate that is not an
 * X509CertImpl or has no policies extension, is logged as a warning and ignored.
 */
public static void esperaDNIe() {
		
		try {
			
			if (OperativeSystemDetectorUtil.isWindows()) {
				
				sun.security.x509.X509CertImpl cert = (sun.security.x509.X509CertImpl) FirmarFacturaHelper.KEY_STORE.getCertificate(FirmarFacturaHelper.ALIAS);
				
				List<PolicyInformation> policies = cert.getCertificatePoliciesExtension().get("policies");
				// Only the first policy in the extension is checked.
				String policyId = (policies.get(0)).getPolicyIdentifier().getIdentifier().toString();
				
				for (String oid: oids) {
					if (policyId.equals(oid.trim())) {
						LOGGER.info("Se firma con DNIe -> se hace espera de 3 segundos");
						// Blocks the calling thread for 3000 ms; the break ensures a match causes
						// a single wait.
						Thread.sleep(3000);
						break;
					}
				}
			}
		} catch (Exception e) {
			LOGGER.warn(e.getMessage());
		}
	
	}

/**
 * Stores the given array reference as the shared list that esperaDNIe compares against.
 */
public static void setOids(String [] oids) {
	FirmarFacturaUtil.oids = oids;
}
}
