/*
 * Shows draft rectified invoices in a table on the left and, unless the application status says an
 * update is required, a column of action buttons on the right, all of whose listeners act on that
 * same table. Table selection events call processButtonEnabled, which enables buttons by how many
 * invoices are selected. refrescarContenido loads one page and stores the next page number in
 * pagina and the total invoice count in numeroTotalFacturas. The more-records button appends
 * further pages from pagina and hides itself once the table holds as many invoices as that total.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EmitirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ModificarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class GestionRectificadasBorradorPanel extends Composite {

	/**
	 * The buttons and labelBusqueda stay null when an update is required, because generateButtons
	 * is then never called.
	 */
	private Button botonModificar= null;
	private Button botonEliminar= null;
	private Button botonExportar= null;	
	private Button botonBuscar= null;
	private Button botonEmitir= null;
	private Button botonGestionEnvios= null;
	private Button botonPrevisualizar = null;
	private Button botonAdjuntos  = null;
	private Button botonMasRegistros=null;
	
	private Label labelBusqueda=null;
	
	private TablaFacturas tablaFacturas = null;

	/**
	 * The next page to fetch. refrescarContenido sets it to its argument plus one, and each
	 * more-records click moves it on by one.
	 */
	int pagina=0;
	/**
	 * Total draft rectified invoices, counted in refrescarContenido. The more-records listener
	 * compares against it but does not recount.
	 */
	int numeroTotalFacturas=0;
	
	public GestionRectificadasBorradorPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	private void initialize() {		
	    GridData gd = new GridData();
	    // The table takes this GridData and spans ten rows in column one, one row for each of the
	    // ten controls stacked in column two by generateButtons.
	    gd.verticalSpan = 10;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment= GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace= true;
		// The panel also sets this GridData on itself, which only takes effect when the parent
		// uses a GridLayout.
		this.setLayoutData(gd);
		
		final GridLayout gridLayout = new GridLayout();
		// Two columns: column one holds the table, column two the buttons.
		gridLayout.numColumns=2;
		setLayout(gridLayout);		

		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment= GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace= true;
		
		// The table is fixed to rectified invoices in draft state, so every listener below works
		// on that subset.
		tablaFacturas=new TablaFacturas(this, FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, 0);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gd);
		
		// When an update is required no buttons are built. The selection listener is still added,
		// but processButtonEnabled returns at once, so the null buttons are never touched.
		if(Syrador.getStatus().isUpdateRequired()){
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		}else{
			generateButtons();
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		}
	}

	/**
	 * Creation order sets the grid cells. After the table, these ten controls fill rows 0 to 9 of
	 * column two: modify, delete, separator, issue, sends, preview, attachments, separator,
	 * search, export. The more-records button and the search label then share row 10.
	 */
	private void generateButtons(){
		GridData gridData= new GridData();
		gridData.horizontalAlignment = GridData.FILL;

		GridData gridData2 = new GridData();
		gridData2.horizontalAlignment = GridData.FILL;
		botonModificar = new Button(this, SWT.NONE);
		botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
		botonModificar.setLayoutData(gridData2);
		
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
		botonEliminar.setLayoutData(gridData);
		
		GridData gridData3= new GridData();
		gridData3.horizontalAlignment = GridData.FILL;
		Label lineaHorizontal = new Label (this, SWT.SEPARATOR | SWT.HORIZONTAL);
	    lineaHorizontal.setLayoutData(gridData3);
	    
		GridData gridData4 = new GridData();
		gridData4.horizontalAlignment = GridData.FILL;
		botonEmitir = new Button(this, SWT.NONE);
		botonEmitir.setImage(new Image(this.getDisplay(), ImagesResource.SIGN_IMG));
		botonEmitir.setLayoutData(gridData4);
		
		GridData gridData5 = new GridData();
		gridData5.horizontalAlignment = GridData.FILL;
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gridData5);
		botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
		
		GridData gridData6 = new GridData();
		gridData6.horizontalAlignment = GridData.FILL;
		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(this.getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(gridData6);
		
		GridData gridData7 = new GridData();
		gridData7.horizontalAlignment = GridData.FILL;
		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(gridData7);
		botonAdjuntos.setImage(new Image(this.getDisplay(), ImagesResource.ADJUNTOS_IMG));
		
		Label horizontalSeparator= new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalSeparator.setLayoutData(gridData3);

		GridData gridData8 = new GridData();
		gridData8.horizontalAlignment = GridData.FILL;
		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
		botonBuscar.setLayoutData(gridData8);
		
		GridData gridData9 = new GridData();
		gridData9.horizontalAlignment = GridData.FILL;
		gridData9.verticalAlignment=GridData.BEGINNING;
		botonExportar= new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
		botonExportar.setLayoutData(gridData9);

		botonMasRegistros = new Button(this, SWT.NONE);
		// Because column two is full, this goes in row 10 of column one, centred under the table.
		botonMasRegistros.setLayoutData(new GridData(GridData.CENTER,GridData.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());

		
		
		// Sits beside the more-records button in row 10. It starts empty, is handed to the search
		// listener, and refrescarContenido clears it.
		labelBusqueda= new Label(this, SWT.NONE);
		labelBusqueda.setText("");

		
		// Must run after every button has been created, since changeLanguage calls setText on each
		// one.
		changeLanguage();
		
		// Each action listener gets the same table and so acts on its current selection.
		botonModificar.addSelectionListener(new ModificarFacturaListener(tablaFacturas));
		botonEliminar.addSelectionListener(new BorrarFacturaListener(tablaFacturas));
		botonEmitir.addSelectionListener(new EmitirFacturaListener(tablaFacturas));
		botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(),tablaFacturas));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
		// Search also gets the result label, the table's type and state, and the more-records
		// button, so it can filter the same subset and update both controls.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas,
						labelBusqueda,
						tablaFacturas.getTipo(),
						tablaFacturas.getEstado(), botonMasRegistros));

	}
	
	/** Metodo para cambiar etiquetas al idioma correspondiente  */
	private void changeLanguage(){
		// The more-records button is not covered here; generateButtons sets its text once, without
		// formatedTextButton.
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonEmitir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitir")));
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
	}
	
	/** Metodo para refrescar el contenido de la ventana */
	public void refrescarContenido(int pagina){
		// Loads the requested page, then works out the page counter and the visibility of the
		// more-records button from it.
		tablaFacturas.obtenerRegistros(pagina);
		// The null check covers the update-required case, in which the label was never created.
		if (labelBusqueda!=null)
			labelBusqueda.setText("");
		if(!Syrador.getStatus().isUpdateRequired()){
			changeButtonEnabled();
		}
		// Stores the following page. For example, refrescarContenido(0) loads page 0 and leaves
		// pagina at 1 for the first more-records click.
		pagina++;

		this.pagina=pagina;
		numeroTotalFacturas=FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE,FacturaHelper.ESTADO_BORRADOR_VALUE);
		// For example, with 45 invoices in total and 20 loaded, the sizes differ and the button is
		// shown. Once all 45 are loaded it is hidden.
		boolean mostrarPatonMasDatos=(tablaFacturas.getAll().size()!=numeroTotalFacturas);
		if (botonMasRegistros!=null)
			botonMasRegistros.setVisible(mostrarPatonMasDatos);
	}
	
	/**
	 * Entry point for selection events. It only delegates to processButtonEnabled.
	 */
	public void changeButtonEnabled(){
		processButtonEnabled();
	}

	public void processButtonEnabled() {
		// Guard for the update-required case, in which the buttons are null.
		if(Syrador.getStatus().isUpdateRequired())
			return;
		// No selection: only search is enabled.
		if(tablaFacturas.getSelectedFacturas().isEmpty()){
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonEmitir.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
		}else{
			// One invoice: every action is enabled.
			if(tablaFacturas.getSelectedFacturas().size()==1){
				botonModificar.setEnabled(true);
				botonEliminar.setEnabled(true);
				botonEmitir.setEnabled(true);
				botonGestionEnvios.setEnabled(true);
				botonPrevisualizar.setEnabled(true);
				botonAdjuntos.setEnabled(true);
				botonBuscar.setEnabled(true);
				botonExportar.setEnabled(true);
			}else{
				// Several invoices: modify, sends, preview and attachments are disabled, while
				// delete, issue, search and export stay enabled.
				if(tablaFacturas.getSelectedFacturas().size()>1){
					botonModificar.setEnabled(false);
					botonEliminar.setEnabled(true);
					botonEmitir.setEnabled(true);
					botonGestionEnvios.setEnabled(false);
					botonPrevisualizar.setEnabled(false);
					botonAdjuntos.setEnabled(false);
					botonBuscar.setEnabled(true);
					botonExportar.setEnabled(true);
				}else{
					botonModificar.setEnabled(false);
					botonEliminar.setEnabled(true);
					botonEmitir.setEnabled(true);
					botonGestionEnvios.setEnabled(false);
					botonPrevisualizar.setEnabled(false);
					botonAdjuntos.setEnabled(false);
					botonBuscar.setEnabled(true);
					botonExportar.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Listens on the table so each selection change re-evaluates which buttons are enabled.
	 */
	class ButtonControlerListener implements SelectionListener{
		
		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// Default selection, such as a double-click or Enter on a row, is handled the same way
			// as a plain selection.
			widgetSelected(event);
		}
		
		@Override
		public void widgetSelected(SelectionEvent event) {
			changeButtonEnabled();
		}
	}
	/**
	 * Appends the next page each time the more-records button is pressed.
	 */
	class MasRegistrosListener implements SelectionListener{
		
		@Override
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			widgetSelected(selectionEvent);
		}

		@Override
		public void widgetSelected(SelectionEvent selectionEvent) {
			// Uses pagina before it is incremented, so two clicks after refrescarContenido(0)
			// fetch pages 1 and then 2.
			tablaFacturas.obtenerMasRegistros(pagina);
			// Compares against the count from the last refrescarContenido and hides the button
			// once every invoice is in the table.
			boolean mostrarPatonMasDatos=(tablaFacturas.getAll().size()!=numeroTotalFacturas);
			botonMasRegistros.setVisible(mostrarPatonMasDatos);
			pagina++;
		}
	}
	

}
