/*
 * Builds and shows the JFace preference dialog. It creates a fresh object for each page, sets
 * titles and descriptions from the language resource, and arranges the pages in a tree. On every
 * system except Windows the tree also holds the crypto device page. The shared PreferenceStore
 * from ResourceHelper is loaded before the dialog opens and handed to it, so the pages read and
 * write that one store. Because a Dialog blocks on open, the save afterwards runs only once the
 * user has closed the window.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import java.io.IOException;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

/**
 * This class allows to create a Window for the Preferences pages.
 * 
 */
public class PreferenciasManagerWindow {

	/** Logger */
	private static final Logger LOGGER = LogManager
			.getLogger(PreferenciasManagerWindow.class);
	
	/**
	 * Same case-insensitive "win" substring test as PreferenciasCertificados.isWindows.
	 */
	public static boolean isWindows() {

		String os = System.getProperty("os.name").toLowerCase();
		// windows
		return (os.indexOf("win") >= 0);

	}
	
	/**
	 * Builds and opens the SWT/JFace preference dialog.
	 *
	 * @param parent the parent shell
	 */
	public void run(Shell parent) {
		// Create the preference manager and add the pages to be displayed
		PreferenceManager manager = new PreferenceManager();
		// Pages are created anew on every run, so their state from an earlier opening, such as
		// reiniciar flags, is not carried over.
		PreferenciasGenerales generales = new PreferenciasGenerales();

		generales.setTitle( LanguageResource.getLanguage().getString("preferencias.generales.titulo") );
		generales.setDescription( LanguageResource.getLanguage().getString("preferencias.generales.descripcion") + "\n");
		
		PreferenciasEmail email = new PreferenciasEmail();

		email.setTitle( LanguageResource.getLanguage().getString("preferencias.email.titulo") );
		email.setDescription( LanguageResource.getLanguage().getString("preferencias.email.descripcion") + "\n");
		
		
		PreferenciasProxy proxy = new PreferenciasProxy();

		proxy.setTitle( LanguageResource.getLanguage().getString("preferencias.proxy.titulo") );
		proxy.setDescription( LanguageResource.getLanguage().getString("preferencias.proxy.descripcion") + "\n");
		
		PreferenciasPDF pdf = new PreferenciasPDF();
		pdf.setTitle( LanguageResource.getLanguage().getString("preferencias.pdf.titulo") );
		pdf.setDescription( LanguageResource.getLanguage().getString("preferencias.pdf.descripcion") + "\n");

		PreferenciasFirma firma = new PreferenciasFirma();
		firma.setTitle( LanguageResource.getLanguage().getString("preferencias.firma.titulo") );
		firma.setDescription( LanguageResource.getLanguage().getString("preferencias.firma.descripcion") + "\n");

		
		PreferenciasCertificados certificados = new PreferenciasCertificados();
		certificados.setTitle( LanguageResource.getLanguage().getString("preferencias.certificados.titulo") );
		certificados.setDescription( LanguageResource.getLanguage().getString("preferencias.certificados.descripcion") + "\n");
		
		PreferenciasCertificadosSoftware certificadosSoftware = new PreferenciasCertificadosSoftware();
		certificadosSoftware.setTitle( LanguageResource.getLanguage().getString("preferencias.certificadosSoftware.titulo") );
		certificadosSoftware.setDescription( LanguageResource.getLanguage().getString("preferencias.certificadosSoftware.descripcion") + "\n");
		
		PreferenciasDispositivosCriptograficos dispostvosCriptograficos = new PreferenciasDispositivosCriptograficos();
		// On Windows this page is still created but gets no title and is never added to the tree.
		if (!isWindows()) {
			dispostvosCriptograficos.setTitle( LanguageResource.getLanguage().getString("preferencias.dispositivosCriptograficos.titulo") );
			dispostvosCriptograficos.setDescription( LanguageResource.getLanguage().getString("preferencias.dispositivosCriptograficos.descripcion") + "\n");
		}
		
		PreferenciasOCSP ocsp = new PreferenciasOCSP();
		ocsp.setTitle(LanguageResource.getLanguage().getString("titulo.preferencias.timestamp"));
		ocsp.setDescription(LanguageResource.getLanguage().getString("descripcion.preferencias.timestamp") + "\n");
		
		

		PreferenceNode newNode0 = new PreferenceNode("nodoGenerales", generales);
		PreferenceNode newNode1 = new PreferenceNode("nodoEmail", email);
		PreferenceNode newNode2 = new PreferenceNode("nodoProxy", proxy);
		PreferenceNode newNode3 = new PreferenceNode("nodoPDF", pdf);
		PreferenceNode newNode4 = new PreferenceNode("nodoFirma", firma);
		PreferenceNode newNode5 = new PreferenceNode("nodoCertificados", certificados);
		PreferenceNode newNode6 = new PreferenceNode("nodoCertificadosSoftware", certificadosSoftware);
		// Stays null on Windows; the same condition guards its use below, so a null node is never
		// added.
		PreferenceNode newNode7 = null;
		if (!isWindows()) {
			newNode7 = new PreferenceNode("nodoDispositivoCriptografico", dispostvosCriptograficos);
		}
		PreferenceNode newNode8 = new PreferenceNode("nodoOCSP", ocsp);
		
		// The resulting tree is Generales, Email, Proxy, PDF with Firma under it, Certificados
		// with CertificadosSoftware and, outside Windows, the crypto device page under it, and
		// OCSP.
		manager.addToRoot(newNode0);
		manager.addToRoot(newNode1);
		manager.addToRoot(newNode2);
		manager.addToRoot(newNode3);
		// addTo takes a parent path; since the parents are top-level nodes, their id alone is the
		// path.
		manager.addTo(newNode3.getId(), newNode4);
		manager.addToRoot(newNode5);
		manager.addTo(newNode5.getId(), newNode6);
		if (!isWindows()) {
			manager.addTo(newNode5.getId(), newNode7);
		}
		manager.addToRoot(newNode8);
	
		// Create the preference dialog
		PreferenceDialog preferencesDialog = new PreferenceDialog(parent, manager);

		// Set the Image To be Displayed on the dialog
		PreferenceDialog.setDefaultImage(new Image(parent.getDisplay(),
				ImagesResource.LOGO_ICON));

		// Setting the Preferences from property file.
		// Load the old data if there is any.
		final PreferenceStore preferenceStore = ResourceHelper.getPreferences();

		try {
			// If loading fails, the pages open against whatever the store already holds.
			preferenceStore.load();
		} catch (IOException io) { // ignore errors: the store file may not exist yet
		}

		// Set the Preference Store for the Preference Dialog
		preferencesDialog.setPreferenceStore(preferenceStore);
		// Blocks until the user closes the dialog with OK or Cancel.
		preferencesDialog.open();

		try {
			// Runs whichever button closed the dialog. A failure is only logged, so the caller is
			// not told that the values were not written.
			preferenceStore.save();
		} catch (IOException io) {
			LOGGER.fatal("IOException: " + io.getMessage());

		}
	}

	// Opens the Preference window
	public void abrirVentana(Shell parent) {
		// Delegates directly to run with the same parent shell.
		run(parent);

	}

}
