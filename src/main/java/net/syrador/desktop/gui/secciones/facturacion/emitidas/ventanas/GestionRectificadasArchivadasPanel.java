/*
 * Shows the table of archived rectified invoices with a column of action buttons beside it, and
 * keeps the buttons' enabled state in step with the table selection. The constructor builds the
 * table. Unless the application status reports that an update is required, it also builds the
 * buttons, their localized texts and their action listeners, and each action listener is given the
 * same table. Each table selection event goes through ButtonControlerListener to
 * processChangeButtons, which sets every button from how many invoices are selected and, when one
 * is selected, from its TicketBai state. refrescarContenido reloads a page and stores the next
 * page number and the total invoice count; MasRegistrosListener uses both to append pages and to
 * hide its button, while the null checks and early returns cover the null button fields left when
 * an update is required.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.Emitidas2BorradorListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EstadoEnvioListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.SubsanarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class GestionRectificadasArchivadasPanel extends Composite {
    

    /**
     * The button fields stay null when an update is required, because generateButtons is then
     * never called.
     */
    private Button botonBuscar = null;
	private Button botonExportar = null;
	private Button botonEnviar = null;
	private Button botonEnviarTicketbai = null;
	private Button botonSubsanarTicketBai = null;
	private Button botonGestionEnvios = null;
	private Button botonEstadoEnvio = null;
	private Button botonPrevisualizar = null;    
	private Button botonAdjuntos = null;
	private Button botonEmitidas2Borrador = null;
	private Button botonMasRegistros = null;
	private Button botonExportarTicketBai = null;
	private Button botonAnularFactura = null;
	/**
	 * Handed to BuscarFacturaListener and cleared to an empty text on every refrescarContenido
	 * call.
	 */
	private Label labelBusqueda = null;		
	private TablaFacturas tablaFacturas = null;
	
	/**
	 * Page number the next more-records click requests. It is 0 until refrescarContenido runs and
	 * is advanced after each page is loaded.
	 */
	int pagina = 0;
	/**
	 * Total count of archived rectified invoices, read only in refrescarContenido;
	 * MasRegistrosListener compares against the value from the last refresh.
	 */
	int numeroTotalFacturas = 0;
	
	/**
	 * @param parent Composite that use this panel.
	 * @param style Style for this panel.
	 */
	public GestionRectificadasArchivadasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	/**
	 * Calls to generate GUI Components.
	 */
	private void initialize() {
		GridData gdPanel = new GridData();
		
		// GridData information
		gdPanel.verticalSpan = 13;
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;		
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		
		// This GridData places the whole panel inside its parent.
		this.setLayoutData(gdPanel);
	
		// GridLayout information
		GridLayout gridLayout = new GridLayout();		
		// Two columns: the invoice table fills the first and the action controls stack in the
		// second.
		gridLayout.numColumns = 2;
		
		this.setLayout(gridLayout);
		
		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		
		// The table is bound to rectified invoices in the archived state; the same constants give
		// the total count in refrescarContenido, and getTipo/getEstado pass them on to the search
		// listener.
		this.tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE, 0);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		// Reusing gdPanel gives the table verticalSpan 13. It therefore fills the first column
		// beside the 13 controls that generateButtons stacks in the second (twelve buttons and the
		// separator). The more-records button and the search label then form the row below.
		this.tablaFacturas.setLayoutData(gdPanel);
		
		//If is necessary that user update the application then there is no needed to create buttons, only table.
		if (Syrador.getStatus().isUpdateRequired()) {
			
			//Listener for enable or disable components on table.
			this.tablaFacturas.addSelectionListener(new ButtonControlerListener());
			
			// The selection listener is still attached, but processChangeButtons returns at once
			// in this mode, so selecting rows changes nothing.
			return;
		}
		
		//Calls to generate GUI buttons.
		generateButtons();
		
		//Listener for enable or disable components on table.
		this.tablaFacturas.addSelectionListener(new ButtonControlerListener());		
	}
	
	/**
	 * Generates GUI buttons that will be used on panel.
	 */
	public void generateButtons() {
		
		GridData gdEnviar = new GridData();
		gdEnviar.horizontalAlignment = GridData.FILL;
		
		this.botonEnviar = new Button(this, SWT.NONE);
		this.botonEnviar.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		this.botonEnviar.setLayoutData(gdEnviar);	
		
		GridData gdEnviarTB = new GridData();
		gdEnviarTB.horizontalAlignment = GridData.FILL;
		
		this.botonEnviarTicketbai = new Button(this, SWT.NONE);
		this.botonEnviarTicketbai.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		this.botonEnviarTicketbai.setLayoutData(gdEnviarTB);
		
		GridData gdSubsanar = new GridData();
		gdSubsanar.horizontalAlignment = GridData.FILL;
		
		this.botonSubsanarTicketBai = new Button(this, SWT.NONE);
		this.botonSubsanarTicketBai.setImage(new Image(getDisplay(), ImagesResource.UPDATE_IMG));
		this.botonSubsanarTicketBai.setLayoutData(gdSubsanar);
		
		GridData gdGestionEnvios = new GridData();
		gdGestionEnvios.horizontalAlignment = GridData.FILL;
		
		this.botonGestionEnvios = new Button(this, SWT.NONE);
		this.botonGestionEnvios.setLayoutData(gdGestionEnvios);	
		this.botonGestionEnvios.setImage(new Image(getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
		
		GridData gdEstadoEnvio = new GridData();
		gdEstadoEnvio.horizontalAlignment = GridData.FILL;
		
		this.botonEstadoEnvio = new Button(this, SWT.NONE);
		this.botonEstadoEnvio.setLayoutData(gdEstadoEnvio);	
		this.botonEstadoEnvio.setImage(new Image(getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));
		
		GridData gdPrevisualizar = new GridData();
		gdPrevisualizar.horizontalAlignment = GridData.FILL;
		
		this.botonPrevisualizar = new Button(this, SWT.NONE);
		this.botonPrevisualizar.setImage(new Image(getDisplay(), ImagesResource.VISUALIZAR_IMG));
		this.botonPrevisualizar.setLayoutData(gdPrevisualizar);
		
		GridData gdAdjuntos = new GridData();
		gdAdjuntos.horizontalAlignment = GridData.FILL;
		
		this.botonAdjuntos = new Button(this, SWT.NONE);
		this.botonAdjuntos.setLayoutData(gdAdjuntos);
		this.botonAdjuntos.setImage(new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
		
		GridData gdAnular = new GridData();
		gdAnular.horizontalAlignment = GridData.FILL;
		gdAnular.verticalAlignment = GridData.BEGINNING;
		
		this.botonAnularFactura = new Button(this, SWT.NONE);
		this.botonAnularFactura.setImage(new Image(getDisplay(), ImagesResource.ANULAR_IMG));
		this.botonAnularFactura.setLayoutData(gdAnular);		
		
		GridData gdEmitidas2Borrador = new GridData();
		gdEmitidas2Borrador.horizontalAlignment = GridData.FILL;
		gdEmitidas2Borrador.verticalAlignment = GridData.BEGINNING;
		
		this.botonEmitidas2Borrador = new Button(this, SWT.NONE);
		this.botonEmitidas2Borrador.setImage(new Image(getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));
		this.botonEmitidas2Borrador.setLayoutData(gdEmitidas2Borrador);
		
		GridData gdLabel = new GridData();
		gdLabel.horizontalAlignment = GridData.FILL;		
		
		Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(gdLabel);
		
		GridData gdBuscar = new GridData();
		gdBuscar.horizontalAlignment = GridData.FILL;
		
		this.botonBuscar = new Button(this, SWT.NONE);		
		this.botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		this.botonBuscar.setLayoutData(gdBuscar);			
		
		GridData gdExport = new GridData();
		gdExport.horizontalAlignment = GridData.FILL;		
		gdExport.verticalAlignment = GridData.BEGINNING;		
		
		this.botonExportar = new Button(this, SWT.NONE);
		this.botonExportar.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		this.botonExportar.setLayoutData(gdExport);
		
		GridData gdExportTicketBai = new GridData();
		gdExportTicketBai.horizontalAlignment = GridData.FILL;		
		gdExportTicketBai.verticalAlignment = GridData.BEGINNING;		
		
		this.botonExportarTicketBai = new Button(this, SWT.NONE);
		this.botonExportarTicketBai.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		this.botonExportarTicketBai.setLayoutData(gdExportTicketBai);
		
		// The visibility of this button is not set by processChangeButtons. refrescarContenido and
		// MasRegistrosListener set it, and it shows until the first refresh.
		this.botonMasRegistros = new Button(this, SWT.NONE);
		this.botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		this.botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		this.botonMasRegistros.setImage(new Image(getDisplay(), ImagesResource.MORE_IMG));
		this.botonMasRegistros.addSelectionListener(new MasRegistrosListener());		
		
		this.labelBusqueda = new Label(this, SWT.NONE);
		this.labelBusqueda.setText("");		
		
		// Must run after every button above exists, since it sets text on each one; the
		// more-records text was already set directly.
		changeLanguage();
		
		// Adds listener to export, save, buscar, visualizar and send buttons.
		this.botonExportar.addSelectionListener(new ExportarFacturaListener(this.tablaFacturas));
		
		this.botonEnviar.addSelectionListener(new EnviarFacturaListener(this.tablaFacturas));
		
		this.botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiListener(this.tablaFacturas));
		
		this.botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(this.tablaFacturas));
		
		this.botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(this.tablaFacturas));
		
		this.botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(this.tablaFacturas));
		
		// The search listener is given the label and the more-records button as well as the table,
		// and it uses the table's own type and state rather than the constants.
		this.botonBuscar.addSelectionListener(new BuscarFacturaListener(this.tablaFacturas, this.labelBusqueda, this.tablaFacturas.getTipo(), this.tablaFacturas.getEstado(), botonMasRegistros));
				
		// Preview is the only listener that gets the parent composite as well as the table.
		this.botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(getParent(), this.tablaFacturas));
		
		this.botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(this.tablaFacturas));
		
		this.botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(this.tablaFacturas));
		
		this.botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(this.tablaFacturas, false));
		
		this.botonAnularFactura.addSelectionListener(new AnularFacturaListener(this.tablaFacturas, false));			
	}
	

	  /**
	   * Updates language for all GUI components.
	   */
	  private void changeLanguage() {
		// Each text is read from the current LanguageResource bundle and passed through
		// ValidatorHelper.formatedTextButton before it is set; the keys must exist in the bundle.
		this.botonEnviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
		this.botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.ticketbai")));
		this.botonSubsanarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.subsanarTicketBai")));
		this.botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
		this.botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.estadoEnvio")));
		this.botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		this.botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		this.botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
		this.botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		this.botonEmitidas2Borrador.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitidas2borrador")));
		this.botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
		this.botonAnularFactura.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.anular")));
	}	  
	    
    /**
	 * Refresh content for this panel.
	 * @param pagina Pagination for table (pagination is reset).
	 */
	public void refrescarContenido(int pagina) {
		//Calls to refresh table data.
		this.tablaFacturas.obtenerRegistros(pagina);
		
		//Reset search label.
		if (null != this.labelBusqueda) { this.labelBusqueda.setText(""); }		
		
		//Updates status for buttons.
		if (!Syrador.getStatus().isUpdateRequired()) {
			// Skipped in update mode because the buttons are null there.
			changeButtonEnabled();
		}	
		
		// Only the parameter changes here. The field receives page + 1, so refrescarContenido(0)
		// loads page 0 and the next more-records click asks for page 1.
		pagina++;
		this.pagina = pagina;
		
		// Counted again on every refresh, so the more-records check uses the current total.
		this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE);
		
		// For example, 20 loaded rows against 45 invoices gives true and the button shows; once
		// all 45 are loaded it hides. The test is inequality, so any difference keeps the button
		// visible.
		boolean enabled = this.tablaFacturas.getAll().size() != numeroTotalFacturas;
		
		    // Null when an update is required, because generateButtons did not run.
		    if (null != this.botonMasRegistros) {
				this.botonMasRegistros.setVisible(enabled);
			}
		
	}
	
	/**
	 * Method that allows to change enable status for buttons depending on the user selection on table.
	 */
	public void changeButtonEnabled() {
		// Public entry point that the selection listener and refrescarContenido use; the work is
		// done in processChangeButtons.
		processChangeButtons();
	}
	
	/**
	 * Method that change buttons properties based on the user selection on table.
	 */
	public void processChangeButtons () {		
		
		//If the update is required then this method will break.
		if (Syrador.getStatus().isUpdateRequired()) {
			// The buttons are null in this mode, so returning here avoids dereferencing them.
			return;
		}
		
		//If there is not selection then this statement would be executed.
		if (this.tablaFacturas.getSelectedFacturas().isEmpty()) {
			
			// With nothing selected, only the search button stays enabled.
			this.botonEnviar.setEnabled(false);
			
			this.botonEnviarTicketbai.setEnabled(false);
			
			this.botonSubsanarTicketBai.setEnabled(false);
			
			this.botonGestionEnvios.setEnabled(false);
		
			this.botonEstadoEnvio.setEnabled(false);
			
			this.botonPrevisualizar.setEnabled(false);
	
			this.botonAdjuntos.setEnabled(false);
			
			this.botonBuscar.setEnabled(true);
			
			this.botonExportar.setEnabled(false);
			
			this.botonEmitidas2Borrador.setEnabled(false);
			
			this.botonExportarTicketBai.setEnabled(false);
			
			this.botonAnularFactura.setEnabled(false);
		}
		// If there is one selection then this statement will be executed.
		else if (this.tablaFacturas.getSelectedFacturas().size() == 1) {			
			// With one invoice selected, the general actions are enabled and the three TicketBai
			// buttons start disabled; the checks below then turn some back on according to that
			// invoice.
			this.botonEnviar.setEnabled(true);
			
			this.botonGestionEnvios.setEnabled(true);
		
			this.botonEstadoEnvio.setEnabled(true);
			
			this.botonPrevisualizar.setEnabled(true);
	
			this.botonAdjuntos.setEnabled(true);
			
			this.botonBuscar.setEnabled(true);
			
			this.botonExportar.setEnabled(true);
			
			this.botonEmitidas2Borrador.setEnabled(true);
			
			this.botonAnularFactura.setEnabled(true);
						
			this.botonExportarTicketBai.setEnabled(false);
			
			this.botonSubsanarTicketBai.setEnabled(false);
			
			this.botonEnviarTicketbai.setEnabled(false);
			
			// get(0) is the only selected invoice, cast to Factura; the check looks at its list of
			// sends.
			if (FacturaHelper.isTicketBaiSent(((Factura) this.tablaFacturas.getSelectedFacturas().get(0)).getEnvios(), false)) {
				// Once TicketBai has been sent, exporting it is allowed. Correcting it also
				// depends on SyradorUtils.isBotonSubsanarEnabled.
				this.botonExportarTicketBai.setEnabled(true);
				
				this.botonSubsanarTicketBai.setEnabled(SyradorUtils.isBotonSubsanarEnabled(this.tablaFacturas));			
			} else if (BooleanUtils.isTrue(((Factura) this.tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
				// The invoice's issuer uses TicketBai but no TicketBai send is recorded, so only
				// the TicketBai send is offered; regular send, correction and annulment are
				// disabled. BooleanUtils.isTrue treats a null flag as false, so such an invoice
				// falls to the last branch.
				this.botonEnviarTicketbai.setEnabled(true);
				
				this.botonEnviar.setEnabled(false);
				
				this.botonSubsanarTicketBai.setEnabled(false);
				
				this.botonAnularFactura.setEnabled(false);
			} else{
				// Neither sent through TicketBai nor a TicketBai issuer: the move-to-draft button
				// keeps the enabled state set above.
				this.botonEmitidas2Borrador.setEnabled(true);
			}
		}
		// If there are two or more selections then this statement will be executed.
		else if (this.tablaFacturas.getSelectedFacturas().size() > 1) {			
			// With several invoices selected, only search and export remain enabled.
			this.botonEnviar.setEnabled(false);
			
			this.botonEnviarTicketbai.setEnabled(false);
			
			this.botonSubsanarTicketBai.setEnabled(false);
			
			this.botonGestionEnvios.setEnabled(false);
		
			this.botonEstadoEnvio.setEnabled(false);
			
			this.botonPrevisualizar.setEnabled(false);
	
			this.botonAdjuntos.setEnabled(false);
			
			this.botonBuscar.setEnabled(true);
			
			this.botonExportar.setEnabled(true);
			
			this.botonEmitidas2Borrador.setEnabled(false);
			
			this.botonExportarTicketBai.setEnabled(false);
			
			this.botonAnularFactura.setEnabled(false);
		} else {			
			// Sets the same state as the empty-selection branch.
			this.botonEnviar.setEnabled(false);
			
			this.botonEnviarTicketbai.setEnabled(false);
			
			this.botonSubsanarTicketBai.setEnabled(false);
			
			this.botonGestionEnvios.setEnabled(false);
		
			this.botonEstadoEnvio.setEnabled(false);
			
			this.botonPrevisualizar.setEnabled(false);
	
			this.botonAdjuntos.setEnabled(false);
			
			this.botonBuscar.setEnabled(true);
			
			this.botonExportar.setEnabled(false);
			
			this.botonEmitidas2Borrador.setEnabled(false);
			
			this.botonExportarTicketBai.setEnabled(false);
			
			this.botonAnularFactura.setEnabled(false);			
		}
	}
	
	/**
	 * This class changes buttons status based on the user selection.
	 *
	 */
	class ButtonControlerListener implements SelectionListener {
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Runs on each table selection change, so the button states always follow the current
			// selection.
			changeButtonEnabled();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			// Default selection on the table is treated exactly like a normal selection.
			widgetSelected(e);				
		}		
	}

	/**
	 *  This class loads the next page of invoices and controls when the button register more will be or not visible (the button will be visible while the number of loaded invoices differs from the total number of invoices). 
	 *
	 */
	class MasRegistrosListener implements SelectionListener {

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			widgetSelected(selectionEvent);								
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent selectionEvent) {
			// Requests the page stored by the last refresh or click; for example, after
			// refrescarContenido(0) the first click loads page 1.
			tablaFacturas.obtenerMasRegistros(pagina);
			
			// Compares against the total read at the last refrescarContenido; it is not counted
			// again here.
			boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas;
			
			botonMasRegistros.setVisible(enabled);
			
			// Advanced only after loading, so clicks request pages 1, 2, 3 in turn until the
			// button hides.
			pagina++;
		}
		
	}
}
