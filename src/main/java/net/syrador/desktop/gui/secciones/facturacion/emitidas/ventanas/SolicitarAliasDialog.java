/*
 * Shows a message and a read-only list of display texts, then returns the alias key behind the
 * text the user chose. open() builds the widgets and stores each alias as combo data keyed by its
 * display text. It then blocks in an event loop until the shell is disposed and returns the alias
 * field. The Aceptar listener looks the alias up from the selected text and closes the shell. If
 * the dialog closes any other way, alias stays null.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SolicitarAliasDialog extends Dialog {

	private Shell sShell = null;
	private Combo aliasCombo;
	/**
	 * Null until Aceptar stores a value; the local variable of the same name in open() does not
	 * change this field.
	 */
	private String alias = null;
	private Composite ButtonsComposite = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	public SolicitarAliasDialog(Shell parent) {

		super(parent);
		
	}

	/**
	 * Muestra el diálogo de selección de alias y espera a que se cierre.
	 * 
	 * @param mensaje
	 *            texto mostrado sobre el desplegable
	 * @param listaAliases
	 *            aliases y los textos que se muestran para cada uno
	 * @return el alias seleccionado, o null si no se aceptó
	 */
	public String open(String mensaje, Map<String,String> listaAliases) {

		Shell parent = getParentShell();
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(),
				ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("password.alias.title"));
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 10;
		sShell.setLayout(shellGridLayout);

		Label textoLabel = new Label(sShell,SWT.NONE);
		textoLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		textoLabel.setText(mensaje);
		
		// READ_ONLY means getText always returns one of the added display texts, or empty text if
		// there are none.
		aliasCombo = new Combo(sShell, SWT.READ_ONLY);
		aliasCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Set<String> aliases = listaAliases.keySet();
		Iterator<String> iterator = aliases.iterator();
		while (iterator.hasNext()){
			String alias = iterator.next();
			// The display text is the key. If two aliases share a display text, both appear in the
			// list but the lookup returns the alias stored last.
			aliasCombo.setData(listaAliases.get(alias), alias);
			aliasCombo.add(listaAliases.get(alias));
			// Calling this on every pass keeps the first item selected. An empty map leaves the
			// combo empty with nothing selected.
			aliasCombo.select(0);
		}
		
		ButtonsComposite = new Composite(sShell, SWT.NONE);
		ButtonsComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50;
		ButtonsComposite.setLayout(compositeGridLayout);
		bottonAceptar = new Button(ButtonsComposite, SWT.NONE);
		bottonAceptar.setText("Aceptar");
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				"resources/images/accept.png"));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		bottonCancelar = new Button(ButtonsComposite, SWT.NONE);
		bottonCancelar.setText("Cancelar");
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				"resources/images/cancel.png"));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

		sShell.pack();
		sShell.open();

		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError ex) {
		}
		
		// Read after the loop ends, so it holds whatever Aceptar stored before disposing the
		// shell.
		return alias;
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			String cn = aliasCombo.getText(); 
			// With no items the text is empty and no data was stored under it, so alias stays
			// null.
			alias = (String)aliasCombo.getData(cn); //para que escoja el que esta seleccionado
			
	
			try {
				sShell.dispose();
			} catch (NoSuchMethodError ex) {
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
				// Default selection does the same as a click.
				widgetSelected(event);
		}
	}
	
}
