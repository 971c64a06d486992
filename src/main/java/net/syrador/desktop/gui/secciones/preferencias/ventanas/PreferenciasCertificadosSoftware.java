/*
 * Preference page with a single file chooser whose path is stored under certificado.software.
 * Restore Defaults and Apply are removed, so the path is saved only when the dialog's OK is
 * pressed.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;

public class PreferenciasCertificadosSoftware extends FieldEditorPreferencePage {

	public PreferenciasCertificadosSoftware() {
		super(FLAT);

	}

	/** Define el item de software */
	public static final String SOFTWARE_TYPE = "0";

	/**
	 * Same string values as in PreferenciasCertificados, so the two pages read the same stored
	 * type codes.
	 */
	public static final String HARDWARE_TYPE = "1";

	@Override
	protected void createFieldEditors() {
		final FileFieldEditor cs = new FileFieldEditor("certificado.software", LanguageResource.getLanguage().getString("preferencias.certificados.certificado_software"), getFieldEditorParent());
		addField(cs);
		
		noDefaultAndApplyButton();
	}
	
	

}
