/*
 * Builds an SWT panel for issued invoices of the "otros" type, with an invoice table on the left
 * and a column of action buttons on the right. Most action buttons get a listener object that
 * holds the same table, so each action reads the current selection from it. The table's own
 * selection listener calls processChangeButton, which enables buttons by how many invoices are
 * selected. refrescarContenido loads a page and records the next page number in the shared pagina
 * field, which MasRegistrosListener then uses to load further pages. Both show the "more records"
 * button only while the loaded row count differs from the stored total.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImportarFacturaOtrosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaOtrosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaOtrosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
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

public class GestionEmitidasOtrosPanel extends Composite {

	private Button botonBuscar = null;
	private Button botonExportar = null;
	private Button botonEnviar = null;
	private Button botonGestionEnvios = null;
	private Button botonPrevisualizar = null;
	private Button botonAdjuntos = null;
	private Button botonImprimir = null;
	private Button botonEliminar = null;
	private Button botonMasRegistros = null;
	private Button botonImportar = null;
	private Label labelBusqueda = null;
	
	private TablaFacturas tablaFacturas = null;
	
	/**
	 * Next page index to request from the table; it is package-private and shared with
	 * MasRegistrosListener, set by refrescarContenido and incremented after each extra load.
	 */
	int pagina = 0;
	/**
	 * Total count of issued "otros" invoices, compared with the table's loaded row count to decide
	 * whether more pages remain.
	 */
	int numeroTotalFacturas = 0;
	
	public GestionEmitidasOtrosPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	private void initialize() {
		// Two columns: the table sits in the first, and the buttons stack one per row in the
		// second.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);
		
		GridData gdTabla = new GridData();
		// The span of 10 matches the ten widgets placed in the second column (import, send, send
		// history, preview, attachments, separator, delete, search, save, print). The more-records
		// button therefore lands below the table in column one and the search label beside it, so
		// adding a widget to the column means changing this span.
		gdTabla.verticalSpan = 10;
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		// The type and state given here are read back through getTipo and getEstado when the
		// search listener is built.
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, 0);
		tablaFacturas.setLayoutData(gdTabla);
		
		GridData gdImportar = new GridData();
		gdImportar.horizontalAlignment = GridData.FILL;
		botonImportar = new Button(this, SWT.NONE);
		botonImportar.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
		botonImportar.setLayoutData(gdImportar);
		
		GridData gdEnviar = new GridData();
		gdEnviar.horizontalAlignment = GridData.FILL;
		botonEnviar = new Button(this, SWT.NONE);
		botonEnviar.setImage(new Image(this.getDisplay(), ImagesResource.SEND_IMG));
		botonEnviar.setLayoutData(gdEnviar);
		
		GridData gdGestionEnvios = new GridData();
		gdGestionEnvios.horizontalAlignment = GridData.FILL;
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gdGestionEnvios);
		botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
		
		GridData gdPrevisualizar = new GridData();
		gdPrevisualizar.horizontalAlignment = GridData.FILL;
		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(this.getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(gdPrevisualizar);			
		
		GridData gdAdjuntos = new GridData();
		gdAdjuntos.horizontalAlignment = GridData.FILL;
		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(gdAdjuntos);
		botonAdjuntos.setImage(new Image(this.getDisplay(), ImagesResource.ADJUNTOS_IMG));
		
		
		GridData gdLabel = new GridData();
		gdLabel.horizontalAlignment = GridData.FILL;
		// Horizontal separator that sets the delete, search, save and print buttons apart from the
		// ones above.
		Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);	
		label.setLayoutData(gdLabel);
		
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
		botonEliminar.setLayoutData(gdDelete);
		
		GridData gdBuscar = new GridData();
		gdBuscar.horizontalAlignment = GridData.FILL;
		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
		botonBuscar.setLayoutData(gdBuscar);
		
		GridData gdExport = new GridData();
		gdExport.horizontalAlignment = GridData.FILL;
		gdExport.verticalAlignment = GridData.BEGINNING;
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
		botonExportar.setLayoutData(gdExport);
		
		GridData gdImprimir = new GridData();
		gdImprimir.horizontalAlignment = GridData.FILL;
		gdImprimir.verticalAlignment = GridData.BEGINNING;
		botonImprimir = new Button(this, SWT.NONE);
		botonImprimir.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
		botonImprimir.setLayoutData(gdImprimir);
		
		
		botonMasRegistros = new Button(this, SWT.NONE);
		// Centered in the first column under the table; its visibility is later toggled by
		// refrescarContenido and MasRegistrosListener.
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());
		
		
		// Starts empty; the search listener receives it, and refrescarContenido clears it on every
		// reload.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");
		
		
		// Must run after every button exists, since it sets the text of each one.
		changeLanguage();
		
		botonExportar.addSelectionListener(new ExportarFacturaOtrosListener(tablaFacturas));
		botonEnviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonEliminar.addSelectionListener(new BorrarFacturaListener(tablaFacturas));
		// Search also receives the label and the more-records button, so it can update the status
		// text and that button.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, tablaFacturas.getTipo(), tablaFacturas.getEstado(), botonMasRegistros));
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaOtrosListener(this.getParent(), tablaFacturas));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
		botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));
		botonImportar.addSelectionListener(new ImportarFacturaOtrosListener(tablaFacturas));
		
		// Every change in table selection re-evaluates which buttons are enabled.
		tablaFacturas.addSelectionListener(new ButtonControlerListener());
	}
	
	/**
	 * Disables most actions but leaves send history and preview enabled; it does not touch import
	 * or more-records, so those keep whatever state they had. processChangeButton calls it last,
	 * so it overrides the selection-based state.
	 */
	public void unableNewVersionControls() {
		botonEnviar.setEnabled(false);
		botonExportar.setEnabled(false);
		botonGestionEnvios.setEnabled(true);
		botonEliminar.setEnabled(false);
		botonBuscar.setEnabled(false);
		botonPrevisualizar.setEnabled(true);
		botonAdjuntos.setEnabled(false);
		botonImprimir.setEnabled(false);
	}
	
	/**
	 * Each label goes through ValidatorHelper.formatedTextButton before being set, so all buttons
	 * share the same text formatting.
	 */
	private void changeLanguage() {
		botonEnviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
		botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
	}

	/**
	 * The parameter shadows the field. The local value is incremented and then stored, so the
	 * field always holds the page after the one loaded. For example, refrescarContenido(0) loads
	 * page 0 and leaves pagina at 1. The first more-records click then loads page 1 and moves it
	 * to 2.
	 */
	public void refrescarContenido(int pagina) {
		tablaFacturas.obtenerRegistros(pagina);
		if (labelBusqueda != null)
			labelBusqueda.setText("");
		
		// Button states are recomputed because reloading the table changes the selection.
		processChangeButton();
		
		pagina = pagina+1;
		this.pagina = pagina;
		numeroTotalFacturas = FacturaHelper.getNumeroFacturas(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE), Integer.valueOf(FacturaHelper.ESTADO_EMITIDA_VALUE));
		// With 50 rows loaded and a total of 120 the button stays visible; once the loaded count
		// equals the total it is hidden.
		boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas;
		if (botonMasRegistros != null)
			botonMasRegistros.setVisible(enabled);
	}
	
	/**
	 * Loads the page stored in pagina and then advances it, so repeated clicks walk through
	 * successive pages.
	 */
	class MasRegistrosListener implements SelectionListener{

		/**
		 * Default selection, such as pressing Enter, triggers the same load as a click.
		 */
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			this.widgetSelected(selectionEvent);
		}

		public void widgetSelected(SelectionEvent selectionEvent) {
			tablaFacturas.obtenerMasRegistros(pagina);
			// Visibility uses the count stored at the last refresh; the total is not queried again
			// here.
			boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas;
			botonMasRegistros.setVisible(enabled);
			pagina++;
		}
	} 
	
	/**
	 * Does nothing while the application status reports that an update is required, so buttons
	 * keep their previous state.
	 */
	public void processChangeButton(){
		if (Syrador.getStatus().isUpdateRequired())
			return;
		// With nothing selected, only search (and import below) stay usable.
		if (tablaFacturas.getSelectedFacturas().isEmpty()){
			botonEnviar.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonEliminar.setEnabled(false);
			botonExportar.setEnabled(false);
		} else if (tablaFacturas.getSelectedFacturas().size() == 1){
			botonEnviar.setEnabled(true);
			botonGestionEnvios.setEnabled(true);
			botonPrevisualizar.setEnabled(true);
			botonAdjuntos.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonEliminar.setEnabled(true);
			botonExportar.setEnabled(true);
		} else if (tablaFacturas.getSelectedFacturas().size() > 1){
			botonEnviar.setEnabled(true);
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonEliminar.setEnabled(true);
			botonExportar.setEnabled(true);
		} else {
			botonEnviar.setEnabled(true);
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonEliminar.setEnabled(true);
			botonExportar.setEnabled(false);
		}
		
		// Import does not depend on selection, so it is re-enabled after every evaluation.
		botonImportar.setEnabled(true);
		// This status flag overrides the selection-based states set above by calling
		// unableNewVersionControls.
		if (Syrador.getStatus().isIssuedInvoicesWithNotSendTicketBai()) {
			unableNewVersionControls();
		}
	}
	
	/**
	 * Attached to the table; both single and default selection recompute the button states.
	 */
	class ButtonControlerListener implements SelectionListener{

		public void widgetSelected(SelectionEvent event) {
			processChangeButton();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			this.widgetSelected(event);
		}  
	}
}
