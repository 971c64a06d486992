package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.ArrayList;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.helper.LiteralLegalHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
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
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * ventana para determinar qué literal legal se añadirá a la factura
 * 
 */
public class CrearLiteralLegalWindow extends Dialog {
	private static final Logger LOGGER = LogManager.getLogger(CrearLiteralLegalWindow.class.getName());
	
	private Shell sShell = null;
	
	private Label labelTextosPredefinidos = null;
	private Label labelTextosSeleccionados = null;
	private Label labelCuadroTrabajo = null;
	private Label labelVacio = null;
	private Label labelDescripcionNota = null;
	private List listTextosPredefinidos = null;
	private Text textCuadroTrabajo = null;
	private List listTextosSeleccionados = null;
	private java.util.List<Integer> listaLiteralesLegales = null;
	private java.util.List<String> listaTextosSeleccionados = null;
	
	private Button buttonIncorporar = null;
	private Button buttonSacar = null;
	private Button buttonAceptar = null;
	private Button buttonCancelar = null;
	
	/**
	 * constructor de la ventana
	 * @param parent padre de la ventana
	 * @param listaTextosSeleccionados textos seleccionados previamente
	 */
	public CrearLiteralLegalWindow(Shell parent, final java.util.List<String> listaTextosSeleccionados) {
		super(parent);
		this.listaTextosSeleccionados = listaTextosSeleccionados;
	}

	/**
	 * muestra la ventana y devuelve el List seleccionado
	 * @return List listado seleccionado.
	 */
	public java.util.List<String> createSShell() {
		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the other windows until this dialog is closed.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.WRAP);
		
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.titulo_ventana"));
		
		GridLayout gridLayout = new GridLayout();
		
		sShell.setLayout(gridLayout);
		sShell.setLocation(150, 150);
		
		//Se crean los campos para introducir literales legales
		createCompositeCampos();
		
		//Se crean los botones de aceptar y cancelar
		createCompositeBotones();
		
		//Se cargan los textos seleccionados previamente en la factura pasados a esta clase como parámetros
		for (final String textoSeleccionado: this.listaTextosSeleccionados){
			// Texts preloaded from the invoice are added as they are, without the case-insensitive
			// duplicate check used when incorporating.
			listTextosSeleccionados.add(textoSeleccionado);
		}
		
		sShell.pack();
		sShell.open();
				
		//Bucle de eventos hasta que se cierre la ventana
		try{	
			Display display = parent.getDisplay();
			// This loop blocks until the shell is disposed, so createSShell returns only after the
			// window has closed.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
				
		}
		
		// Only the accept listener replaces this field. If the window is closed any other way, the
		// caller gets back the same list it passed in.
		return this.listaTextosSeleccionados;
	}

	/**
	 * crea el composite de campos manuales
	 */
	private void createCompositeCampos() {
		Composite composite = new Composite(sShell, SWT.NONE);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		GridData gdLabel = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdLabel.widthHint = 100;
		gdLabel.horizontalSpan =  1;
		
		GridData gdLabel2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdLabel2.widthHint = 455;
		gdLabel2.horizontalSpan =  2;
		
		GridData gdLabel3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdLabel3.widthHint = 810;
		gdLabel3.horizontalSpan =  3;
		
		GridData gdVacio = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdVacio.widthHint = 100;
		gdVacio.horizontalSpan =  1;
		
		GridData gdVacio2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdVacio2.widthHint = 455;
		gdVacio2.horizontalSpan =  2;
		
		GridData gdListTextosPredefinidos = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdListTextosPredefinidos.widthHint = 355;
		gdListTextosPredefinidos.heightHint = 137;
		gdListTextosPredefinidos.horizontalSpan =  1;
		
		GridData gdButtonIncorporar = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdButtonIncorporar.horizontalSpan = 1;
		
		GridData gdButtonSacar = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdButtonSacar.horizontalSpan = 1;
		
		GridData gdListTextosSeleccionados = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdListTextosSeleccionados.widthHint = 355;
		gdListTextosSeleccionados.heightHint = 137;
		gdListTextosSeleccionados.horizontalSpan =  1;
		
		GridData gdTextCuadroTrabajo = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gdTextCuadroTrabajo.widthHint = 355;
		gdTextCuadroTrabajo.heightHint = 65;
		gdTextCuadroTrabajo.horizontalSpan =  1;
		
		labelTextosPredefinidos = new Label(composite, SWT.NONE);
		labelTextosPredefinidos.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.cuadro_predefinidos"));
		// The composite has three columns: predefined list, button column, selected list. This
		// label spans the first two, so the next label sits above the selected list.
		labelTextosPredefinidos.setLayoutData(gdLabel2);
		
		labelTextosSeleccionados = new Label(composite, SWT.NONE);
		labelTextosSeleccionados.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.cuadro_seleccionados"));
		labelTextosSeleccionados.setLayoutData(gdLabel);
		
		listTextosPredefinidos = new List(composite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		listTextosPredefinidos.setLayoutData(gdListTextosPredefinidos);
		
		listTextosPredefinidos.addSelectionListener(new SelectionListener() {
			 public void widgetDefaultSelected(SelectionEvent e) {
			     widgetSelected(e);
			   }
			 public void widgetSelected(SelectionEvent e) {
			     // The predefined list is single-selection, so at most one index is returned and
			     // only the first one is used.
			     int[] seleccion = listTextosPredefinidos.getSelectionIndices();
			     if(seleccion.length>0){
			    	 //Se coloca en el cuadro de trabajo el literal legal descrito con mayor detalle
			    	 //al seleccionar en el list que contiene los literales legales predefinidos
			    	 final int posicionSeleccionada = seleccion [0] + 1; //0 es el primero en la lista
			    	 textCuadroTrabajo.setText(LanguageResource.getLanguage().getString(LiteralLegalHelper.getDescriptionKey(posicionSeleccionada)));
			     }
			 }
		});
		
		listaLiteralesLegales = LiteralLegalHelper.getAllTypes();
		
		//Se añade cada literal legal al list de textos predefinidos para poder ser incorporado posteriormente
		for (final Integer codigo: listaLiteralesLegales) {
			// Rows are added in the order returned by getAllTypes. The position mapping in the
			// selection listener depends on that order.
			listTextosPredefinidos.add(LanguageResource.getLanguage().getString(LiteralLegalHelper.getDescriptionShortKey(codigo)));
		}
		 
		//Se crean los botones de incorporar al listado de textos seleccionados y eliminar
		//de dicho listado posteriormente si se desea cambiar
		Composite compositeBotonera = new Composite(composite, SWT.NONE);
		GridData botoneraGridData = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
	    compositeBotonera.setLayoutData(botoneraGridData);
	    compositeBotonera.setLayout(new GridLayout(1, false));
		
	    buttonIncorporar = new Button(compositeBotonera, SWT.NONE);
		buttonIncorporar.setText("   >>   ");
		buttonIncorporar.addSelectionListener(new BotonIncorporarListener());
		buttonIncorporar.setLayoutData(gdButtonIncorporar);
	
		 buttonSacar = new Button(compositeBotonera, SWT.NONE);
		buttonSacar.setText("   <<   ");
		buttonSacar.addSelectionListener(new BotonSacarListener());
		buttonSacar.setLayoutData(gdButtonSacar);
		
		listTextosSeleccionados = new List(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		listTextosSeleccionados.setLayoutData(gdListTextosSeleccionados);
		
		labelCuadroTrabajo = new Label(composite, SWT.NONE);
		labelCuadroTrabajo.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.cuadro_trabajo"));
		labelCuadroTrabajo.setLayoutData(gdLabel3);
		
		textCuadroTrabajo = new Text(composite, SWT.BORDER | SWT.MULTI | SWT.WRAP);
		textCuadroTrabajo.setLayoutData(gdTextCuadroTrabajo);
		//Máximo de caracteres del cuadro de trabajo
		textCuadroTrabajo.setTextLimit(250);
		
		//Etiqueta vacía de relleno
		labelVacio = new Label(composite, SWT.NONE);
		labelVacio.setText(" ");
		labelVacio.setLayoutData(gdVacio);
		
		//Nota informativa
		labelDescripcionNota = new Label(composite, SWT.NONE);
		labelDescripcionNota.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.nota"));
		labelDescripcionNota.setLayoutData(gdLabel3);
		
	}
	
	/**
	 * crea los botones aceptar y cancelar
	 */
	private void createCompositeBotones() {
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 2;
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.horizontalSpacing = 30;
		
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		compositeBotones.setLayoutData(gridData);
		compositeBotones.setLayout(gridLayout);
		
		buttonAceptar = new Button(compositeBotones, SWT.NONE);
		buttonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		buttonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		buttonAceptar.addSelectionListener(new BotonAceptarListener());
		
		buttonCancelar = new Button(compositeBotones, SWT.NONE);
		buttonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		buttonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		buttonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * listener del botón incorporar
	 */
	class BotonIncorporarListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			final int[] seleccion = listTextosPredefinidos.getSelectionIndices();
			// getSelectionIndices returns an empty array, not null, when nothing is selected. So
			// any non-empty text in the work box is added, including text typed by hand.
			// Surrounding spaces are kept and count toward the comparison.
			if(seleccion!=null && textCuadroTrabajo.getText()!= null && !"".equals(textCuadroTrabajo.getText())){
				//Esta variable nos indica si el literal legal existe ya dentro del listado para no incorporarlo duplicado
				boolean existe = false;
				//Vamos comprobando cada elemento de los escritos dentro del list de textos seleccionados
				//para ver si el texto que se va a incorporar no está ya en el listado
				for(int i=0; i<listTextosSeleccionados.getItemCount() && !existe; i++){
					//Se compara el texto sin tener en cuenta mayúsculas o minúsculas
					if(textCuadroTrabajo.getText().equalsIgnoreCase(listTextosSeleccionados.getItem(i))){
						existe=true;
					} 
				}
				
				//Si no existía se añade ese literal legal para que no se repitan
				if(!existe){
					// Only the exact text in the work box is stored. Edits made there after
					// picking a predefined literal are kept.
					listTextosSeleccionados.add(textCuadroTrabajo.getText());
				}
			}
		}
	}
	
	/**
	 * listener del botón eliminar
	 */
	class BotonSacarListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			final int[] seleccion = listTextosSeleccionados.getSelectionIndices();
			if(seleccion!= null && seleccion.length>0){
				// The selected list allows multiple selection, so every selected row is removed in
				// one call.
				listTextosSeleccionados.remove(seleccion);
			}
		}
	}
	
	/**
	 * listener del botón aceptar
	 */
	class BotonAceptarListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			/*
			 * Se almacenan los literales legales añadidos por el usuario
			 */
			listaTextosSeleccionados = new ArrayList<String>();
			
			boolean haDevuelto = false;
			
			// The result follows the order shown in the selected list, including the texts that
			// were preloaded from the invoice.
			for (final String literalLegal: listTextosSeleccionados.getItems()) {
				listaTextosSeleccionados.add(literalLegal);
				haDevuelto=true;
			}
			
			// A log entry is written only when at least one literal is returned.
			if(haDevuelto){
				LOGGER.info("literales legales añadidos");
			}
			
			try{
				// Disposing the shell ends the event loop in createSShell, which then returns the
				// list built above.
				sShell.dispose();
			} catch (NoSuchMethodError ex) {
				
			}
			
		}
	}
}
