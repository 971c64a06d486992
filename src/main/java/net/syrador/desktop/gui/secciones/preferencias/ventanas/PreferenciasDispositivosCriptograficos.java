/*
 * Preference page with one radio button for each PKCS#11 device listed by PreferencesHelper. The
 * chosen device name is stored under "dispositivo.criptografico".
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import java.util.Map;

import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;

/**
 * Dispositivo criptográfico (tarjeta o token PKCS#11) con el que se firma cuando el certificado es
 * de hardware. Se guarda su nombre en "dispositivo.criptografico"; FirmarFacturaHelper obtiene la
 * librería PKCS#11 a partir de él.
 */
public class PreferenciasDispositivosCriptograficos extends FieldEditorPreferencePage {

	public PreferenciasDispositivosCriptograficos() {
		super(FLAT);

	}

	@Override
	protected void createFieldEditors() {
		// Una opción por dispositivo; el nombre es a la vez etiqueta y valor guardado.
		Map<String, String> dispositivos = PreferencesHelper.getHardwarePreferences();
		// One row per device, each row being {label, value}. The rows follow the map's
		// case-insensitive name order, and with no devices configured the group has no buttons.
		String[][] labelsandvalues = new String[dispositivos.size()][2];
		int i = 0;
		for (String nombre : dispositivos.keySet()) {
			labelsandvalues[i][0] = nombre;
			labelsandvalues[i][1] = nombre;
			i++;
		}

		final RadioGroupFieldEditor radioDispositivos = new RadioGroupFieldEditor(
				"dispositivo.criptografico", "", 1, labelsandvalues, getFieldEditorParent());
		addField(radioDispositivos);

		// Removes the Restore Defaults and Apply buttons from the page.
		noDefaultAndApplyButton();
	}

}
