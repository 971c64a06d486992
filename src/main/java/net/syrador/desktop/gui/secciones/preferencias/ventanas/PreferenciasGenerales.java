/*
 * General preference page. It builds its language and template combos from comma-separated lists
 * in the application configuration and adds a cover image path, an archiving period, a log switch,
 * an invoice count and an all-invoices switch. The all-invoices checkbox enables or disables the
 * count field in propertyChange and again in initialize, so opening the page and toggling the box
 * give the same state. propertyChange also rejects a count of zero or one that isn't a number by
 * invalidating the page. A real change of language sets reiniciar, and performOk then shows an
 * informational dialog after saving and reloading the language.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import java.util.StringTokenizer;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Preferencias generales de la aplicación
 * 
 */

public class PreferenciasGenerales extends FieldEditorPreferencePage {

	public static final String template = "";

	/**
	 * Static, so it is shared by every page object; each createFieldEditors call replaces it.
	 */
	private static ComboFieldEditor cfePlantillas = null;
	
	/**
	 * Kept so propertyChange can tell events from the language combo apart from other editors.
	 */
	private ComboFieldEditor cfe = null;
	
	/**
	 * Cached because setEnabled needs the parent composite that holds the count editor's controls.
	 */
	private Composite c;
	
	private BooleanFieldEditor todasFacturas = null;

	
	private IntegerFieldEditor numeroFacturas = null;
	
	/**
	 * Set only when the language combo moves to a different value.
	 */
	boolean reiniciar = false;
	
	public PreferenciasGenerales() {
		super(GRID);

	}

	@Override
	protected void createFieldEditors() {
		
		c = getFieldEditorParent();
		
		// cargamos los idiomas soportados
		StringTokenizer st = new StringTokenizer(ResourceHelper.getConfiguration().getProperty("idiomas.soportados"), ",");
		int numIdiomas = st.countTokens();
		// Sized from countTokens before iterating, so each token fills exactly one {label, value}
		// row.
		String comboFields[][] = new String[numIdiomas][2];

		// cargamos las plantillas soportadas
		StringTokenizer stPlantillas = new StringTokenizer(ResourceHelper.getConfiguration().getProperty("plantillas.soportadas"), ",");
		int numPlantillas = stPlantillas.countTokens();
		String comboPlantilla[][] = new String[numPlantillas][2];
		
		// Ponemos las plantillas
		int posPlantillas = 0;
		while (stPlantillas.hasMoreElements()) {
			String element = (String) stPlantillas.nextElement();
			// Label and value are the same, so the stored plantilla is the name as it appears in
			// the configuration.
			String[] campoTemplate = { element, element};
			comboPlantilla[posPlantillas] = campoTemplate;
			posPlantillas++;		
		}
		
		int pos = 0;
		while (st.hasMoreElements()) {
			String element = (String) st.nextElement();
			// Codes other than the three recognised ones get an empty label but keep their code as
			// the stored value.
			String texto = "";

			if ("es_ES".equals(element))
				texto = "Castellano";
			else if ("eu_ES".equals(element))
				texto = "Euskera";
			else if ("en_US".equals(element))
				texto = "English";

			String[] campo = { texto, element };
			comboFields[pos] = campo;
			pos++;
		}
		
		// Editors are added in display order, and GRID lays them out in that order.
		cfe = new ComboFieldEditor("idioma", LanguageResource.getLanguage().getString("preferencias.generales.idioma"), comboFields, c);
		addField(cfe);
		
		cfePlantillas = new ComboFieldEditor("plantilla", LanguageResource.getLanguage().getString("preferencias.generales.template"), comboPlantilla, c);
		addField(cfePlantillas);

		// Selección de imagen de portada
		final FileFieldEditor fileFieldEditor = new FileFieldEditor("imagen.portada", LanguageResource.getLanguage().getString("preferencias.generales.imagen_portada"), c);
		addField(fileFieldEditor);
		
		// Periodo para poder archivar una factura
		createComboArchivar();
		
		// Permitir logs
		final BooleanFieldEditor logActivo = new BooleanFieldEditor("log.active", LanguageResource.getLanguage().getString("preferencias.generales.log.activar"), c);
		addField(logActivo);
		
		// Mostrar número de facturas a mostrar
		numeroFacturas = new IntegerFieldEditor("mostrar.numero.facturas", LanguageResource.getLanguage().getString("preferencias.generales.mostrar.numero.facturas"), c, 3);
		addField(numeroFacturas);
		
		// Mostrar todas las facturas
		todasFacturas = new BooleanFieldEditor("mostrar.todas.facturas", LanguageResource.getLanguage().getString("preferencias.generales.mostrar.todas.facturas"), c);
		addField(todasFacturas);
		
		noDefaultAndApplyButton();
		
		adjustGridLayout();
	}
	
	/**
	 * Builds a nine-entry combo stored under preferencias.generales.archivar. Its values are the
	 * month counts 1 to 6, 9 and 12, followed by a non-numeric "No archivar" entry.
	 */
	private void createComboArchivar() {
		
		// Set the values for combo box
		String comboFields[][] = new String[9][2];
		
		//Meses: 1; 2; 3; 4; 5; 6; 9; 12, No Archivar
		
		String campo0[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_0"), "1"};
		String campo1[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_1"), "2"};
		String campo2[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_2"), "3"};
		String campo3[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_3"), "4"};
		String campo4[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_4"), "5"};
		String campo5[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_5"), "6"};
		String campo6[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_6"), "9"};
		String campo7[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_7"), "12"};
		// The last value is text rather than a number, so any code that parses this preference as
		// months must check for it first.
		String campo8[] = { LanguageResource.getLanguage().getString("preferencias.generales.archivar.combo_8"), "No archivar"};

		comboFields[0] = campo0;
		comboFields[1] = campo1;
		comboFields[2] = campo2;
		comboFields[3] = campo3;
		comboFields[4] = campo4;
		comboFields[5] = campo5;
		comboFields[6] = campo6;
		comboFields[7] = campo7;
		comboFields[8] = campo8;

		ComboFieldEditor archivarConComboFieldEditor = new ComboFieldEditor("preferencias.generales.archivar", LanguageResource.getLanguage().getString("preferencias.generales.archivar"), comboFields, getFieldEditorParent());
		addField(archivarConComboFieldEditor);
	    
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		
		// Comparing old and new values keeps a reselection of the same language from asking for a
		// restart.
		if (event.getSource().equals(cfe) && !event.getOldValue().equals(event.getNewValue())) {
			reiniciar = true;
		}
		
		if (event.getSource().equals(todasFacturas)) {
			// Muestra todas las facturas
			boolean todasFacturasSeleccionadas = (Boolean) (event.getNewValue());

			if (todasFacturasSeleccionadas) {
				// Si se muestran todas, no se puede seleccionar el número de facturas a mostrar
				numeroFacturas.setEnabled(false, c);
			}
			else {
				numeroFacturas.setEnabled(true, c); 
			}
		}
		
		// The editor also fires validity events whose values are Booleans; the String test keeps
		// only text edits.
		if (event.getSource().equals(numeroFacturas) && event.getNewValue() instanceof String) {
			try {
				// "0" shows the nocero message, "abc" throws and shows the formato message, and
				// "5" makes the page valid again.
				int valor = Integer.parseInt(event.getNewValue().toString());
				if (valor == 0) {
					String mensaje = LanguageResource.getLanguage().getString("preferencias.generales.error.nocero");
					numeroFacturas.setErrorMessage(mensaje);
					numeroFacturas.showErrorMessage();
					setValid(false);
				}
				else
					setValid(true);
	
			} catch (NumberFormatException nfe) {
				String mensaje = LanguageResource.getLanguage().getString("preferencias.generales.error.formato");
				numeroFacturas.setErrorMessage(mensaje);
				numeroFacturas.showErrorMessage();
				setValid(false);
			}
			
		}
		
		// The superclass runs last, after this method has set its own validity.
		super.propertyChange(event);
	}

	@Override
	public boolean performOk() {
		boolean isOk = super.performOk();
		
		// Runs after super.performOk has written the values, and on every OK, whether or not the
		// language changed.
		LanguageResource.reloadLanguage();
		
		if (reiniciar) {
			InfoDialog infoDialog = new InfoDialog(Display.getDefault().getActiveShell());
			infoDialog.open(LanguageResource.getLanguage().getString("info.preferences_changed"));
		}

		return isOk;
	}
	
	@Override
	public void initialize() {
		// Field values are loaded first so the checkbox holds its saved state. The count field is
		// then disabled when the page opens with all invoices selected, not only after a toggle.
		super.initialize();
		
		if (todasFacturas.getBooleanValue()) {
			numeroFacturas.setEnabled(false, c);
		}
	}

}
