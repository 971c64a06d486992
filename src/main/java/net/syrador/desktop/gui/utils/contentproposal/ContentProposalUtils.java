package net.syrador.desktop.gui.utils.contentproposal;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.fieldassist.ComboContentAdapter;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Combo;

/**
 * Clase singleton que aporta funcionalidades relacionadas
 * con ContentProposal, que son textos que automágicamente
 * aparecen al escribir en campos de texto.
 */
public final class ContentProposalUtils {

	/** La única instancia de esta clase. */
	private static final ContentProposalUtils INSTANCE = new ContentProposalUtils();

	/** Caracteres admisibles para el completado. */
	private static final String LCL = "abcdefghijklmnopqrstuvwxyz";
	private static final String UCL = LCL.toUpperCase();
	private static final String NUMS = "0123456789";
	/**
	 * Backspace is also an auto-activation character, so deleting text reopens the proposal popup
	 * just as typing a letter or digit does.
	 */
	private static String DELETE = new String(new char[] {'\010'});  //Borrado mediante RETROCESO
	private static String ALL_CHARACTERS = LCL + UCL + NUMS + DELETE;
	private static char[] ALL_CHARS = ALL_CHARACTERS.toCharArray();

	/** Color blanco en rgb */
	private static final RGB RGB_WHITE = new RGB(255, 255, 255);

	static {
		//Fondo blanco para la ventana de propuestas de autocompletado
		JFaceResources.getColorRegistry().put("CONTENT_ASSIST_BACKGROUND_COLOR", RGB_WHITE);
	}

	/** Tecla usada como disparador para autocompletado. */
	private static KeyStroke KEY_STROKE = KeyStroke.getInstance(SWT.CTRL, new Integer(' '));


	/**
	 * Procesa los elementos de un combo para obtener su texto.
	 * @param combo
	 * @return el text de los items del combo.
	 */
	private static String[] processItems(Combo combo) {
		//Seguridad
		if (combo == null) {
			return new String[0];
		}

		String[] comboItems = combo.getItems();

		//Seguridad
		if (comboItems == null || comboItems.length < 1) {
			return new String[0];
		}

		//Descartamos el primer elemento del combo
		String[] items = new String[comboItems.length - 1];
		// The first combo item is never proposed; e.g. items {"x", "a", "b"} give {"a", "b"}, and
		// a combo with one item gives an empty array.
		for (int index = 1; index < comboItems.length; index++) {
			items[index - 1] = comboItems[index];
		}

		return items;
	}


	/** Devuelve la única instancia válida de esta clase. */
	public static ContentProposalUtils getInstance() { return INSTANCE; }


	/** Bloqueo de constructor de clase "singleton". */
	private ContentProposalUtils() { };


	/**
	 * Crea y asigna a un Combo un ContentProposal.
	 */
	public void setContentProposal(Combo combo) {

		//Recogemos los datos de Combo
		String[] items = processItems(combo);

		//Adaptador de contenido para el Combo
		IControlContentAdapter controlContentAdapter = new ComboContentAdapter();

		//Creamos el proveedor de propuestas de contenido
		IContentProposalProvider cp = new EfContentProposalProvider(items);

		((EfContentProposalProvider)cp).setFiltering(true);

		// Ctrl+Space opens the proposals on demand. The items were read from the combo before this
		// call, so items added to the combo later are not proposed.
		ContentProposalAdapter adapter = new ContentProposalAdapter(combo, controlContentAdapter, cp, KEY_STROKE, ALL_CHARS);

		adapter.setPropagateKeys(true);
		// Accepting a proposal replaces the whole combo text instead of inserting at the cursor.
		// Propagated keys still reach the combo while the popup is open.
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
	}
}
