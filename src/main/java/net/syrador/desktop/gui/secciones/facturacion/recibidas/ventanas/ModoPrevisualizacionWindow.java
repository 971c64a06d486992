package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Ventana de <strong>Modos de Visualización</strong> de las Facturas Recibidas.
 * 
 */
public class ModoPrevisualizacionWindow extends Dialog {

	/**
	 * Shell that asks the user whether to preview an invoice as HTML or PDF.
	 */
	private Shell sShell = null;

	/**
	 * Maps a combo index to a ModoPrevisualizacion ordinal. Entries must be added in the same
	 * order as the combo items.
	 */
	private List<Integer> listaCombo = new ArrayList<Integer>();
	private Combo comboFormato = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Stays null unless Aceptar is pressed. It is not reset, so a second open() on the same
	 * instance starts from the previous choice.
	 */
	public ModoPrevisualizacion modoSeleccionado;
	
	/**
	 * Métodos de visualización de las facturas.<br/><br/>
	 * 
	 * Enumerado usado en el ComboBox para indicar el formato 
	 * seleccionado y pasarlo a la ventana de visualización.
	 * 
	 */
	public enum ModoPrevisualizacion{
		/**
		 * Only ordinals are stored in listaCombo. Both sides use ordinal(), so reordering the
		 * constants keeps the mapping consistent.
		 */
		HTML, PDF;
	}
	
	/**
	 * Constructor de la ventana.
	 * 
	 * @param parent Shell padre de la ventana.
	 */
	public ModoPrevisualizacionWindow(Shell parent) {
		super(parent);
	}

	/**
	 * Abre la ventana modal y espera a que se cierre.
	 * 
	 * @return ModoPrevisualizacion - Método seleccionado, o null si no se acepta.
	 */
	public ModoPrevisualizacion open() {
		
		Shell parent = getParent();
	    sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON ));
		sShell.setText(LanguageResource.getLanguage().getString("recibidas.preview.tipo.title"));

	    GridLayout gridLayout = new GridLayout();
	    gridLayout.marginTop = 10;
	    gridLayout.numColumns = 1;
	    gridLayout.verticalSpacing = 10;
	    sShell.setLayout(gridLayout);

	    Label label = new Label(sShell,SWT.NONE);
	    label.setText(LanguageResource.getLanguage().getString("recibidas.preview.tipo.message"));

	    /** Combo con los distintos formatos */
	    comboFormato = new Combo(sShell, SWT.READ_ONLY);
	    GridData gdCombo = new GridData();
	    gdCombo.horizontalAlignment = GridData.FILL;
	    gdCombo.grabExcessHorizontalSpace = true;
	    // Keeps the combo at least 400 pixels wide when the shell is packed or resized.
	    gdCombo.minimumWidth = 400;
	    comboFormato.setLayoutData(gdCombo);
	    loadComboFormato();

	    /** Botones */
	    createCompositeBotones();
	    sShell.pack();
	    sShell.open();
	    
	    // Blocks until the shell is disposed by Aceptar, Cancelar or the window close box.
	    try {
	    	
		    Display display = parent.getDisplay();
		    while (!sShell.isDisposed()) {
		      if (!display.readAndDispatch()) display.sleep();
		    }
		    
	    }catch(NoSuchMethodError nme){}
	    
	    // Null when the dialog was closed without Aceptar.
	    return modoSeleccionado;
	    
	}//open

	/**
	 * Carga en el combo los métodos de visualización normales de las facturas.<br/><br/>
	 * - HTML.<br/>
	 * - PDF.
	 */
	private void loadComboFormato(){

		/** Visualizacion en HTML */
		comboFormato.add(LanguageResource.getLanguage().getString("recibidas.preview.tipo.html"));
		// Index 0 holds HTML's ordinal and index 1 holds PDF's, matching the combo items added
		// just before each entry.
		listaCombo.add(ModoPrevisualizacion.HTML.ordinal());

		/** Visualizacion en PDF */
		comboFormato.add(LanguageResource.getLanguage().getString("recibidas.preview.tipo.pdf"));
		listaCombo.add(ModoPrevisualizacion.PDF.ordinal());
		
		/** Posicionado por defecto en HTML */
		comboFormato.select(0);

	}//loadComboFormato

	/** Crea el bloque de botones (Aceptar y Cancelar) */
	private void createCompositeBotones() {

			Composite compositeBotones = new Composite(sShell, SWT.NONE);

			GridData gd10 = new GridData();
			gd10.horizontalAlignment = GridData.CENTER;
			gd10.horizontalSpan = 2;
			compositeBotones.setLayoutData(gd10);

			GridLayout gridLayout = new GridLayout();
			gridLayout.numColumns = 2;
			gridLayout.horizontalSpacing = 30;
			compositeBotones.setLayout(gridLayout);

			/** Boton Aceptar */
			bottonAceptar = new Button(compositeBotones, SWT.NONE);
			bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG) );
			bottonAceptar.addSelectionListener(new BotonAceptarListener());

			/** Boton Cancelar */
			bottonCancelar = new Button(compositeBotones, SWT.NONE);
			bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
			bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG) );
			bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}//createCompositeBotones

	class BotonAceptarListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// The combo is read-only and index 0 is preselected, so the index is 0 or 1 and never
			// -1.
			int selIndex = listaCombo.get(comboFormato.getSelectionIndex());
		    if(selIndex == ModoPrevisualizacion.HTML.ordinal()){
		    	modoSeleccionado=ModoPrevisualizacion.HTML;
		    }else if(selIndex == ModoPrevisualizacion.PDF.ordinal()){
		    	modoSeleccionado=ModoPrevisualizacion.PDF;
		    }
		    try{
			    // Disposing the shell ends the event loop in open(), which then returns
			    // modoSeleccionado.
			    sShell.dispose();
		    }catch(NoSuchMethodError nme){}
		  }//widgetSelected
		public void widgetDefaultSelected(SelectionEvent event) {
		}//widgetDefaultSelected
	}//Clase BotonAceptarListener
	
}//ModoPrevisualizacionWindow
