/*
 * Preference page where the user picks the source of signing certificates from a two-option radio
 * group stored under preferencias.radioCertType.active. The first option always stores
 * SOFTWARE_TYPE; the second stores MSCAPI_TYPE on Windows and HARDWARE_TYPE on every other system.
 * Each property change event from a field editor sets the reiniciar flag. performOk saves the
 * values first and then shows an informational dialog if the flag was set.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;

public class PreferenciasCertificados extends FieldEditorPreferencePage {

	public PreferenciasCertificados() {
		// FLAT lays out the field editors one below the other instead of in aligned label and
		// field columns.
		super(FLAT);

	}

	/** Define el item de software */
	public static final String SOFTWARE_TYPE = "0";
	/**
	 * The types are kept as strings because the radio group writes its value text straight into
	 * the preference store, so readers must compare against "0".."3" as strings.
	 */
	public static final String HARDWARE_TYPE = "1";
	public static final String MSCAPI_TYPE = "2";
	public static final String CLOUD_TYPE= "3";
	
	/**
	 * Set by propertyChange and read by performOk. It starts false for each new page object.
	 */
	private boolean reiniciar = false;
	
	public static boolean isWindows() {

		// The test is a case-insensitive substring match on os.name, so "Windows" becomes
		// "windows" and matches "win".
		String os = System.getProperty("os.name").toLowerCase();
		// windows
		return (os.indexOf("win") >= 0);

	}
	
	public static boolean isMac() {

		 String osName = System.getProperty("os.name").toLowerCase();
		 // Only a lowercase os.name that begins with "mac" counts.
		 return osName.startsWith("mac");

	}

	protected void createFieldEditors() {

		if (isWindows()) {
			// Para Windows metemos software y hardware
			String[][] labelsandvalues = {
					{ LanguageResource.getLanguage().getString(
							"preferencias.radioCertType.software.windows"),
							SOFTWARE_TYPE },
					{ LanguageResource.getLanguage().getString(
							"preferencias.radioCertType.hardware.windows"),
							MSCAPI_TYPE } };

			// The label is empty and the radio buttons are laid out in 2 columns, so both options
			// sit on one row.
			final RadioGroupFieldEditor checkBoxSoftware = new RadioGroupFieldEditor(
					"preferencias.radioCertType.active",
					"", 2, labelsandvalues, getFieldEditorParent());
			addField(checkBoxSoftware);

			// Removes the Restore Defaults and Apply buttons, so values reach the store only
			// through the dialog's OK.
			noDefaultAndApplyButton();
		}
		else {
			// Para el resto, software y dispositivo hardware
			String[][] labelsandvalues = {
					{ LanguageResource.getLanguage().getString(
							"preferencias.radioCertType.software"),
							SOFTWARE_TYPE },
					{ LanguageResource.getLanguage().getString(
							"preferencias.radioCertType.hardware"),
							HARDWARE_TYPE } };

			final RadioGroupFieldEditor checkBoxSoftware = new RadioGroupFieldEditor(
					"preferencias.radioCertType.active",
					"", 2, labelsandvalues, getFieldEditorParent());
			addField(checkBoxSoftware);

			noDefaultAndApplyButton();
			
		}

	}
	
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// The superclass is called first so it can handle validity events; after that the flag is
		// set for every event, validity notifications included.
		super.propertyChange(event);
		
		reiniciar = true;

	}
	
	@Override
	public boolean performOk() {
		// super.performOk writes the editor values into the store before the dialog is shown. Its
		// result is returned unchanged, whether or not the dialog appears.
		boolean ok = super.performOk();
		if (reiniciar) {
			InfoDialog id = new InfoDialog(Display.getDefault().getActiveShell());
			id.open(LanguageResource.getLanguage().getString("info.preferences_changed"));
		}

		return ok;
	}

}
