/*
 * Shows a modal window that lists the suplidos of one Factura in a TablaSuplidos table beside add,
 * edit, delete and back buttons, and blocks until that window is disposed. Add and edit hand the
 * shared factura and table to a CrearSuplidoWindow and then refresh the table. Delete asks for
 * confirmation and removes the selected items from both the table's list and the factura's
 * suplidos. Table selection events drive which buttons are enabled, through changeButtonEnabled.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class CrearSuplidosWindow extends Dialog {

	private final static Logger	logger = LogManager.getLogger(CrearSuplidosWindow.class.getName());

	private Shell      sShell            = null;
	
	private Button botonAnadir = null;
	private Button botonEditar = null;
	private Button botonEliminar = null;
	private Button botonVolver = null;
	
	/**
	 * The table is built over the same factura, and every listener reads its current selection
	 * through it, so it must exist before any listener fires.
	 */
	private TablaSuplidos tablaSuplidos = null;
	
	/**
	 * Kept so that the listeners can pass it to CrearSuplidoWindow and remove deleted suplidos
	 * from it; open returns this same reference.
	 */
	private Factura factura = null;

	public CrearSuplidosWindow(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Builds the table and buttons, attaches the listeners, then runs the event loop until the
	 * shell is disposed, so the caller gets control back only after the window closes.
	 */
	public Factura open(Factura factura) {
		
		this.factura = factura;
		
		Shell parent = getParent();
		
		GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 2;
	    
	    sShell = new Shell(parent, SWT.TITLE | SWT.APPLICATION_MODAL | SWT.CLOSE | SWT.BORDER);
	    
	    sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
	    sShell.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.boton"));
	    sShell.setLayout(gridLayout);
	    
	    GridData gdTable = new GridData();
	    // The grid has two columns: the table fills column one across six rows, and the four
	    // buttons stack one per row in column two; the table never shrinks below 900 by 300.
	    gdTable.verticalSpan = 6;
	    gdTable.horizontalAlignment = SWT.FILL;
	    gdTable.verticalAlignment   = SWT.FILL;
	    
	    gdTable.grabExcessHorizontalSpace = true;
	    gdTable.grabExcessVerticalSpace   = true;
	    gdTable.minimumHeight = 300;
	    gdTable.minimumWidth  = 900;
	    
	    tablaSuplidos = new TablaSuplidos(sShell, 0, factura);
	    tablaSuplidos.setLayoutData(gdTable);
	    
	    // Any selection in the underlying SWT table enables the delete button directly, separately
	    // from the rules in changeButtonEnabled.
	    tablaSuplidos.getTable().addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				botonEliminar.setEnabled(true);
			}});
	    
	    GridData gdAddFile = new GridData();
	    gdAddFile.horizontalAlignment = SWT.FILL;
	    botonAnadir = new Button(sShell, SWT.NONE);
	    botonAnadir.setImage(new Image(sShell.getDisplay(), ImagesResource.ADD_IMG));
	    botonAnadir.setLayoutData(gdAddFile);
	    
	    GridData gdExportar = new GridData();
	    gdExportar.horizontalAlignment = SWT.FILL;
	    botonEditar = new Button(sShell, SWT.NONE);
	    botonEditar.setImage(new Image(sShell.getDisplay(), ImagesResource.UPDATE_IMG));
	    botonEditar.setLayoutData(gdExportar);
	    
	    GridData gdDelete = new GridData();
	    gdDelete.horizontalAlignment = SWT.FILL;
	    botonEliminar = new Button(sShell, SWT.NONE);
	    botonEliminar.setImage(new Image(sShell.getDisplay(), ImagesResource.REMOVE_IMG));
	    botonEliminar.setLayoutData(gdDelete);
	    
	    GridData gdVolver = new GridData();
	    gdVolver.horizontalAlignment = SWT.FILL;
	    botonVolver = new Button(sShell, SWT.NONE);
	    botonVolver.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
	    botonVolver.setLayoutData(gdVolver);
	    
	    // Both calls set text or state on all four buttons, so they must run after every button
	    // has been created, or they would hit a null field.
	    changeLanguage();
	    
	    changeButtonEnabled();
	    
	    botonAnadir.addSelectionListener(new BotonAnadirListener());
	    botonEditar.addSelectionListener(new BotonModificarListener());
	    botonEliminar.addSelectionListener(new BotonEliminarListener());
	    botonVolver.addSelectionListener(new BotonCancelarListener());
	    // Each selection reported by the table wrapper re-runs changeButtonEnabled, so the edit
	    // and delete buttons follow the current selection.
	    tablaSuplidos.addSelectionListener(new ButtonControlerListener());
	    
	    sShell.pack();
	    
	    sShell.open();
	    
	    // A NoSuchMethodError thrown while dispatching events ends this loop silently, and the
	    // method still returns the factura.
	    try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
	    }
		catch (NoSuchMethodError error) {}
	    
	    // The same object the caller passed in, now holding any deletions made in this window.
	    return factura;
	}
	
	/**
	 * Each label is read from the current language bundle and passed through formatedTextButton
	 * before it is set.
	 */
	private void changeLanguage() {
		botonAnadir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir"))); 
		botonEditar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar"))); 
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar"))); 
		botonVolver.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.volver"))); 
	}

	class BotonAnadirListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			
			// The add action passes null where the edit action passes the selected suplido; the
			// table is refreshed once createSShell returns.
			CrearSuplidoWindow crearCuentaWindow = new CrearSuplidoWindow(sShell, factura, tablaSuplidos, null);
			crearCuentaWindow.createSShell();
			tablaSuplidos.refrescarContenido();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class BotonModificarListener implements SelectionListener {
		
		public void widgetSelected(SelectionEvent event) {
			
			// With no selection list, no editor opens and the localized error is both logged and
			// printed through LoggingDesktopController.
			if( tablaSuplidos.getSelectedSuplidos() != null ){
				
				CrearSuplidoWindow crearCuentaWindow = new CrearSuplidoWindow(sShell, factura, tablaSuplidos, tablaSuplidos.getSelectedSuplido());
				crearCuentaWindow.createSShell();
				tablaSuplidos.refrescarContenido();
			}
			else{
				
    			logger.error (LanguageResource.getLanguage().getString("error.no_selected_file"));
    			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	};
	
	class BotonEliminarListener implements SelectionListener {
		
		public void widgetSelected(SelectionEvent event) {
			
			if( tablaSuplidos.getSelectedSuplido() != null ){
				
				// Nothing is removed unless the AlertDialog returns true; each selected suplido
				// then leaves both the table's list and the factura's collection before one
				// refresh.
				boolean borrar = true;
				AlertDialog ad = new AlertDialog(tablaSuplidos.getShell());
			    borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
				
			    if(borrar){
				    
					for( Suplido suplido:tablaSuplidos.getSelectedSuplidos() ){
					
						tablaSuplidos.getListaSuplidos().remove(suplido);
						
						//Borramos el suplido de la factura
						factura.getSuplidos().remove(suplido);
					}
					
					tablaSuplidos.refrescarContenido();
			    }
			    else{
			    	
	    			logger.error (LanguageResource.getLanguage().getString("error.no_selected_file"));
	    			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			    }
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	};
	
	/**
	 * With no selection only add is enabled; with two or more rows selected, edit and delete are
	 * disabled; with exactly one row, both are enabled.
	 */
	private void changeButtonEnabled(){
		
		if( tablaSuplidos.getSelectedSuplido() == null){
			
			botonAnadir.setEnabled(true);
			botonEditar.setEnabled(false);
			botonEliminar.setEnabled(false);
		}
		else if( tablaSuplidos.getSelectedSuplidos().size() > 1 ){

			botonEliminar.setEnabled(false);
			botonEditar.setEnabled(false);
		}
		else{
			
			botonEliminar.setEnabled(true);
			botonEditar.setEnabled(true);
		}
		
		// Add and back are enabled again whatever the selection is.
		botonAnadir.setEnabled(true);
		botonVolver.setEnabled(true);
	}

	class ButtonControlerListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			
			changeButtonEnabled();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}
	
}
