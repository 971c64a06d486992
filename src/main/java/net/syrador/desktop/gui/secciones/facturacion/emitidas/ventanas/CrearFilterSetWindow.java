/*
 * Opens a modal dialog that shows one check box for each filter a FilterManager knows, and returns
 * the FilterSet the user leaves checked. createSShell builds the label and check boxes, then the
 * Aceptar and Cancelar buttons, and then blocks in an event loop until the shell is disposed. Each
 * check box carries its FilterSet as widget data. BotonListener copies that data into the shared
 * filterSet field and unchecks the other boxes, so at most one filter is selected. Cancelar clears
 * the field before its inherited handling runs, so the caller gets null.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterManager;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Ventana que permite seleccionar un filtro existente.
 *
 */
public class CrearFilterSetWindow extends Dialog
{
	/**
	 * Built anew by each createSShell call; the event loop there runs until this shell is
	 * disposed.
	 */
	private Shell sShell = null;
	private Label label = null;
	/**
	 * One check box per filter name, in getFilterNames order; BotonListener walks this array to
	 * uncheck every box but the one clicked.
	 */
	private Button[] checks = null;
	private Button botonAceptar = null;
	private Button botonCancelar = null;
	private FilterManager filterManager = null;  
	/**
	 * The current selection, written by BotonListener and by the Cancelar handler and read by
	 * createSShell on return; it starts null, so closing with nothing checked returns null.
	 */
	private FilterSet filterSet = null;

	/**
	 * Crea un nuevo dialogo de selecci&oacute;n de filtros.
	 * @param parent la ventana padre.
	 */
	public CrearFilterSetWindow (Shell parent, FilterManager filterManager)
	{
		super(parent);
		this.filterManager = filterManager;
	}

	/**
	 * Abre el dialogo y devuelve el filtro seleccionado.
	 * 	
	 */
	public FilterSet createSShell() {

		Shell parent = getParent();
		
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		sShell = new Shell (parent, SWT.TITLE | SWT.CLOSE | SWT.BORDER|SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText (LanguageResource.getLanguage()
				.getString("crearFilterSetWindow.titulo"));
		sShell.setLayout (new GridLayout());
		
		createCompositeCampos();

		createCompositeBotones();

		sShell.pack ();
		sShell.open ();

		try {

			Display display = parent.getDisplay();
			// Dispatches events on the parent's display until the shell is disposed, so the method
			// returns only once the dialog is closed.
			while (!sShell.isDisposed())
				if (!display.readAndDispatch())
					display.sleep();

		} catch (java.lang.NoSuchMethodError e) { }
		
		// The filter whose check is selected, or null if none is selected or Cancelar was
		// pressed.
		return filterSet;
	}

	/**
	 * Crea el panel de campos.
	 * 	
	 */
	private void createCompositeCampos ()
	{
		// Aquí va un campo por cada filtro
		Composite composite = new Composite(sShell,SWT.NULL);
		GridData gd = new GridData();
		gd.horizontalAlignment	= GridData.FILL;
		gd.verticalAlignment	= GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		composite.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();
		// Two columns: the prompt label spans both, and each check box takes one cell, so filters
		// are laid out two per row.
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 20;
		composite.setLayout(gridLayout);

		GridData gdlabels = new GridData();
		gdlabels.horizontalAlignment	= GridData.FILL;
		gdlabels.grabExcessHorizontalSpace = true;
		gdlabels.horizontalSpan = 2;
		GridData gdtexts = new GridData();
		gdtexts.horizontalAlignment	= GridData.FILL;
		gdtexts.grabExcessHorizontalSpace = true;
		gdtexts.widthHint = 300;
		gdtexts.heightHint= 20;
		
		label = new Label(composite,SWT.NONE);
		label.setText(LanguageResource.getLanguage().getString("crearFilterSetWindow.seleccioneFiltro"));
		label.setLayoutData(gdlabels);

		int index = 0;
		// Names and filters are matched by position: name i is shown with getFilter(i), so both
		// must list filters in the same order.
		List<String> filterNames = filterManager.getFilterNames();
		checks = new Button[filterNames.size()];
		for (String filterName: filterNames) {
			FilterSet filterSet = filterManager.getFilter(index);
			checks[index] = new Button(composite,SWT.CHECK);
			// The filter name is used as a language key, so the text shown is its translation.
			checks[index].setText(LanguageResource.getLanguage().getString(filterName));
			checks[index].setData(filterSet);
			checks[index].addSelectionListener(new BotonListener());			
			index++;
		}
	}

	/**
	 * Crea el panel de botones.
	 * 	
	 */
	private void createCompositeBotones ()
	{
		Composite compositeBotones = new Composite(sShell,SWT.NULL);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		botonAceptar = new Button(compositeBotones,SWT.NULL);
		botonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		botonAceptar.setImage(new Image(sShell.getDisplay(),ImagesResource.ACEPTAR_IMG));
		// Aceptar leaves filterSet as the checks last set it, so createSShell returns the checked
		// filter.
		botonAceptar.addSelectionListener(new BotonCancelarListener());

		botonCancelar = new Button(compositeBotones,SWT.NULL);
		botonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		botonCancelar.setImage(new Image(sShell.getDisplay(),ImagesResource.CANCELAR_IMG));
		botonCancelar.addSelectionListener(new BotonCancelarListener() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				// Cleared before the inherited handling, so a Cancel returns null even if a box
				// was checked.
				CrearFilterSetWindow.this.filterSet = null;
				super.widgetSelected(selectionEvent);				
			}
		});
	}

	/**
	 * Makes the check boxes act like a radio group that can also have nothing selected.
	 */
	private class BotonListener implements SelectionListener 
	{
		public void widgetDefaultSelected (SelectionEvent selectionEvent)
		{
			widgetSelected(selectionEvent);
		}
		
		public void widgetSelected (SelectionEvent selectionEvent)
		{
			Button button = (Button) selectionEvent.getSource();
			// With three filters, checking the second stores its FilterSet and unchecks the
			// others; clicking it again leaves it unchecked, so filterSet goes back to null.
			filterSet = button.getSelection() ? (FilterSet)button.getData() : null;
			
			for (Button check: checks)
			{
				if (check != button) {
					check.setSelection(false);					
				}
			}
		}	
	}
}
