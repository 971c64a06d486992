/*
 * Preference page for timestamping. A combo lists the server names from
 * PreferencesHelper.getTimestampPreferences and stores the chosen name under ts.url. A checkbox is
 * stored under adavanced.sign.active. performOk then copies the checkbox state into ts.active in
 * ResourceHelper's preferences.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import java.util.Map;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

public class PreferenciasOCSP extends FieldEditorPreferencePage {

	public PreferenciasOCSP() {
		super(FLAT);

	}

	/** Validación por OCSP */
	public static final String OCSP_TYPE = "0";
	
	/** Lista de revocacion */
	public static final String CRL_TYPE = "1";

	/**
	 * Assigned only in createFieldEditors, so it stays null if this page's controls were never
	 * built.
	 */
	private BooleanFieldEditor checkBoxTS;

	@Override
	protected void createFieldEditors() {
		// Servidores de sellado de tiempo disponibles
		
		Map<String, String> map = PreferencesHelper.getTimestampPreferences();
		
		// One row per map entry; the rows follow the map's key iteration order, and an empty map
		// gives a combo with no entries.
		String[][] comboFields = new String[map.size()][2];
	
		int i = 0;
		for (String name : map.keySet()) {
			String key = name;
			// The key serves as both label and value, so ts.url holds the server name, not the
			// map's value for it.
			String[] campo2 = { key, key };
			comboFields[i] = campo2;
			i++;
		}

		ComboFieldEditor cfe = new ComboFieldEditor("ts.url",
				LanguageResource.getLanguage().getString("ts.url"),
				comboFields, getFieldEditorParent());
		addField(cfe);
		
		checkBoxTS = new BooleanFieldEditor(
				"adavanced.sign.active", net.syrador.desktop.gui.application.LanguageResource .getLanguage().getString( "adavanced.sign.active" ), 
				getFieldEditorParent() );
		addField( checkBoxTS );
		
		
		noDefaultAndApplyButton();
	}
	
	@Override
	public boolean performOk() {
	
		boolean ff = super.performOk();
		
		// The dialog can call performOk on a page whose controls were never built; the null check
		// then leaves ts.active untouched.
		if (checkBoxTS != null){
			// Copies the checkbox into ts.active, for example ticked gives true. This runs after
			// super.performOk has stored adavanced.sign.active.
			if ( checkBoxTS.getBooleanValue() )
				ResourceHelper.getPreferences().setValue( "ts.active",
						true);
			else ResourceHelper.getPreferences().setValue( "ts.active",
						false);
		}
		
		return ff;

	}

}
