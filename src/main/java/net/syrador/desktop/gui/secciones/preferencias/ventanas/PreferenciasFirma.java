/*
 * Preference page for signature settings. A radio group stores CN_TYPE or O_TYPE under
 * preferencias.firma.tipo, and a file chooser stores a path under sello.firma. Two
 * AppearanceStringFieldEditor fields are stored under firma.apariencia.razon and
 * firma.apariencia.localizacion.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;

public class PreferenciasFirma extends FieldEditorPreferencePage {

	public PreferenciasFirma() {
		super(FLAT);

	}

	/** Por campo CN (nombre) o O (empresa) */
	public static final String CN_TYPE = "0";

	/** Por campo O */
	public static final String O_TYPE = "1";

	@Override
	protected void createFieldEditors() {

		// Creamos el radio button
		String[][] labelsandvalues = {
				{ LanguageResource.getLanguage().getString(
						"preferencias.firma.tipo.cn"), CN_TYPE },
				{ LanguageResource.getLanguage().getString(
						"preferencias.firma.tipo.o"), O_TYPE } };
		// The second argument labels the whole group; 2 columns place both radio buttons side by
		// side.
		final RadioGroupFieldEditor radioFirmaPDF = new RadioGroupFieldEditor(
				"preferencias.firma.tipo", LanguageResource.getLanguage()
						.getString("preferencias.firma.tipo"), 2, labelsandvalues, getFieldEditorParent());
		addField(radioFirmaPDF);
		
		final FileFieldEditor ffe = new FileFieldEditor("sello.firma", LanguageResource.getLanguage().getString("preferencias.firma.sello.firma"), getFieldEditorParent());
		addField(ffe);
		
		final AppearanceStringFieldEditor fe1 = new AppearanceStringFieldEditor("firma.apariencia.razon", LanguageResource.getLanguage().getString("preferencias.firma.apariencia.razon"), getFieldEditorParent());
		addField(fe1);
		
		final AppearanceStringFieldEditor fe2 = new AppearanceStringFieldEditor("firma.apariencia.localizacion", LanguageResource.getLanguage().getString("preferencias.firma.apariencia.localizacion"), getFieldEditorParent());
		addField(fe2);
		
		// Only the dialog's OK saves these fields, because Restore Defaults and Apply are removed.
		noDefaultAndApplyButton();
	}

}
