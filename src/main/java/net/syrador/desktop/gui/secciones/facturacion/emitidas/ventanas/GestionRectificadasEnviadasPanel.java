/*
 * Shows sent rectifying invoices in a table with an action button column beside it, keeping each
 * button's enabled state in step with the table selection and paging extra rows in on demand. The
 * constructor builds the table, then creates, labels and wires the buttons unless the application
 * status reports that an update is required, in which case no buttons exist. Every action listener
 * receives the same TablaFacturas instance. refrescarContenido sets the paging state in the pagina
 * and numeroTotalFacturas fields, and MasRegistrosListener reads and advances that state on each
 * click.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ArchivarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.Emitidas2BorradorListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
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

public class GestionRectificadasEnviadasPanel extends Composite {


	private Button botonBuscar = null;
	private Button botonExportar = null;
	private Button botonReenviar = null;
	private Button botonSubsanarTicketBai = null;
	private Button botonGestionEnvios = null;
	private Button botonEstadoEnvio = null;
	private Button botonPrevisualizar = null;
	private Button botonArchivar = null;
	private Button botonAdjuntos = null;	
	private Button botonEmitidas2Borrador = null;
	private Button botonMasRegistros = null;
	private Button botonExportarTicketBai = null;
	private Button botonAnularFactura = null;
	
	private Label labelBusqueda = null;
	
	/**
	 * Shared by every action listener created in generateButtons, so all of them act on whatever
	 * rows are currently selected or loaded in this one table.
	 */
	private TablaFacturas tablaFacturas = null;
	
	/**
	 * Next page number to request, not the one last shown; refrescarContenido sets it and
	 * MasRegistrosListener advances it after each fetch.
	 */
	int pagina = 0;
	/**
	 * Total invoice count for this type and state, read in refrescarContenido and only reused by
	 * MasRegistrosListener, so it reflects the count at the last refresh.
	 */
	int numeroTotalFacturas = 0;
		
	public GestionRectificadasEnviadasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	/**
	 * Builds a two-column grid: the table's layout data spans 13 rows, so it fills the first
	 * column and the next 13 controls stack in the second column.
	 */
	private void initialize() {

		GridData gdPanel = new GridData();
		gdPanel.verticalSpan = 13;
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		setLayoutData(gdPanel);
		GridLayout gridLayout = new GridLayout();
		// With 13 rows taken by the table, generateButtons creates 15 controls, so the first 13
		// (from the send button down to the TicketBAI export) fill column two, and the more-rows
		// button and search label wrap onto a fourteenth row in columns one and two. Reordering
		// the creation calls therefore moves buttons on screen.
		gridLayout.numColumns = 2;
		setLayout(gridLayout);
		
		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		// estado 1 (enviadas), tipo 2 (rectificativas)
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, SWT.NONE);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gdPanel);
		
		// When an update is required, generateButtons is skipped and every button field stays
		// null; the selection listener is still added, but processButtonEnabled returns at once in
		// that state, so no null button is touched.
		if (Syrador.getStatus().isUpdateRequired()) {
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		} else {
			generateButtons();
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		}
	}


	/**
	 * Creation order is layout order in the grid, so each button's position comes from where it is
	 * created here. Each icon is a new Image created for this panel.
	 */
	private void generateButtons() {
		GridData gdEnviar = new GridData();
		gdEnviar.horizontalAlignment = GridData.FILL;
		botonReenviar = new Button(this, SWT.NONE);
		botonReenviar.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		botonReenviar.setLayoutData(gdEnviar);
		
		GridData gdSubsanar = new GridData();
		gdSubsanar.horizontalAlignment = GridData.FILL;
		botonSubsanarTicketBai = new Button(this, SWT.NONE);
		botonSubsanarTicketBai.setImage(new Image(getDisplay(), ImagesResource.UPDATE_IMG));
		botonSubsanarTicketBai.setLayoutData(gdSubsanar);
		
		GridData gdGestionEnvios = new GridData();
		gdGestionEnvios.horizontalAlignment = GridData.FILL;
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gdGestionEnvios);
		botonGestionEnvios.setImage(new Image(getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
		
		GridData gdEstadoEnvio = new GridData();
		gdEstadoEnvio.horizontalAlignment = GridData.FILL;
		botonEstadoEnvio = new Button(this, SWT.NONE);
		botonEstadoEnvio.setLayoutData(gdEstadoEnvio);
		botonEstadoEnvio.setImage(new Image(getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));
		
		GridData gdPrevisualizar = new GridData();
		gdPrevisualizar.horizontalAlignment = GridData.FILL;
		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(gdPrevisualizar);
		
		GridData gdAdjuntos = new GridData();
		gdAdjuntos.horizontalAlignment = GridData.FILL;
		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(gdAdjuntos);
		botonAdjuntos.setImage(new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
		
		GridData gdArchivos = new GridData();
		gdArchivos.horizontalAlignment = GridData.FILL;
		botonArchivar = new Button(this, SWT.NONE);
		botonArchivar.setLayoutData(gdArchivos);
		botonArchivar.setImage(new Image(getDisplay(), ImagesResource.ARCHIVAR_IMG));
		
		GridData gdAnular = new GridData();
		gdAnular.horizontalAlignment = GridData.FILL;
		gdAnular.verticalAlignment = GridData.BEGINNING;
		botonAnularFactura = new Button(this, SWT.NONE);
		botonAnularFactura.setImage(new Image(getDisplay(), ImagesResource.ANULAR_IMG));
		botonAnularFactura.setLayoutData(gdAnular);
		
		GridData gdEmitidas2Borrador = new GridData();
		gdEmitidas2Borrador.horizontalAlignment = GridData.FILL;
		gdEmitidas2Borrador.verticalAlignment = GridData.BEGINNING;
		botonEmitidas2Borrador = new Button(this, SWT.NONE);
		botonEmitidas2Borrador.setImage(new Image(getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));
		botonEmitidas2Borrador.setLayoutData(gdEmitidas2Borrador);
		
		// A horizontal separator taking one grid cell, splitting the invoice actions above from
		// the search and export buttons below.
		GridData gdLabel = new GridData();
		gdLabel.horizontalAlignment = GridData.FILL;
		Label label = new Label(this, SWT.HORIZONTAL | SWT.SEPARATOR);
		label.setLayoutData(gdLabel);
		
		GridData gdBuscar = new GridData();
		gdBuscar.horizontalAlignment = GridData.FILL;
		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		botonBuscar.setLayoutData(gdBuscar);
		
		GridData gdExport = new GridData();
		gdExport.horizontalAlignment = GridData.FILL;
		gdExport.verticalAlignment = GridData.BEGINNING;
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportar.setLayoutData(gdExport);
		
		GridData gdExportTicketBai = new GridData();		
		gdExportTicketBai.horizontalAlignment = GridData.FILL;
		gdExportTicketBai.verticalAlignment = GridData.BEGINNING;
		botonExportarTicketBai = new Button(this, SWT.NONE);
		botonExportarTicketBai.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportarTicketBai.setLayoutData(gdExportTicketBai);
		
		// Centred rather than filled, and its text is set here instead of in changeLanguage, so a
		// later changeLanguage call does not relabel it.
		botonMasRegistros = new Button(this, SWT.NONE);
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER,  SWT.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(getDisplay(), ImagesResource.MORE_IMG));
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());
		
		// Empty until a search fills it; refrescarContenido clears it again on every refresh.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");

		// Must run after every button it labels has been created, because it calls setText on each
		// one without null checks.
		changeLanguage();
		
		botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));
		// The search listener gets the table's own type and state filters plus the label and the
		// more-rows button, so searches stay limited to sent rectifying invoices and can update
		// both controls.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, 
																	tablaFacturas.getTipo(), tablaFacturas.getEstado(),
																	     botonMasRegistros));
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(getParent(), tablaFacturas));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
		botonReenviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
		botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));
		botonArchivar.addSelectionListener(new ArchivarFacturaListener(tablaFacturas));
		botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(tablaFacturas));
		botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, false));
		botonAnularFactura.addSelectionListener(new AnularFacturaListener(tablaFacturas,false));
		
	}
	
	/**
	 * Sets each action button's text from the current language bundle, passed through
	 * ValidatorHelper.formatedTextButton; it expects generateButtons to have created all twelve
	 * buttons.
	 */
	private void changeLanguage() {
		botonReenviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
		botonSubsanarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.subsanarTicketBai")));
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
		botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.estadoEnvio")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));		
		botonArchivar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.archivar")));
		botonEmitidas2Borrador.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitidas2borrador")));
		botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
		botonAnularFactura.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.anular")));
	}
	
	
	
	/**
	 * Reloads the given page, resets the search label and button states, then prepares paging.
	 * Example: refrescarContenido(0) loads page 0 and stores 1, so the first more-rows click asks
	 * for page 1 and leaves 2.
	 */
	public void refrescarContenido(int pagina) {
		tablaFacturas.obtenerRegistros(pagina);
		// Null check needed because the label only exists when buttons were generated.
		if (labelBusqueda != null)
			labelBusqueda.setText("");

		if (!Syrador.getStatus().isUpdateRequired()) {
			changeButtonEnabled();
		}
		// Increments the parameter, which shadows the field, before it is copied into this.pagina.
		pagina++; //el numero de pagina siempre va a ser el siguiente para obtener mas registros
		this.pagina = pagina;
		// Recounted on each refresh so the more-rows test below compares against the current
		// total, not the one from construction.
		this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE);
		
		// Shown whenever the loaded row count differs from the total, for example hidden at 25 of
		// 25 and shown at 20 of 25.
		boolean visibleMasRegistros = tablaFacturas.getAll().size() != numeroTotalFacturas;
		if (botonMasRegistros != null)
			botonMasRegistros.setVisible(visibleMasRegistros);
	}
	
	/**
	 * Public entry point used by the table listener and by refrescarContenido; it only delegates
	 * to processButtonEnabled.
	 */
	public void changeButtonEnabled() {
		processButtonEnabled();
	}
	
	/**
	 * Chooses button states by how many invoices are selected: none leaves only search enabled;
	 * one enables almost everything; several enable only search, export and archive.
	 */
	public void processButtonEnabled() {
		if (Syrador.getStatus().isUpdateRequired())
			return;
		// The early return above is what makes these calls safe, since the buttons exist only when
		// no update is required.
		if (tablaFacturas.getSelectedFacturas().isEmpty()) {
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonArchivar.setEnabled(false);
			botonReenviar.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
			botonAnularFactura.setEnabled(false);
		} else if (tablaFacturas.getSelectedFacturas().size() == 1) {
			botonPrevisualizar.setEnabled(true);
			botonAdjuntos.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonArchivar.setEnabled(true);
			botonReenviar.setEnabled(true);
			botonGestionEnvios.setEnabled(true);
			botonEstadoEnvio.setEnabled(true);
			botonEmitidas2Borrador.setEnabled(true);
			// The TicketBAI export and repair buttons depend on the single selected invoice's
			// emitter flag; BooleanUtils.isTrue treats a null flag as false, which disables both.
			if (BooleanUtils.isTrue(((Factura)tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
				botonExportarTicketBai.setEnabled(true);
				// Even for a TicketBAI invoice, repair is enabled only when
				// SyradorUtils.isBotonSubsanarEnabled agrees for the current table selection.
				botonSubsanarTicketBai.setEnabled(SyradorUtils.isBotonSubsanarEnabled(tablaFacturas));
			} else {
				botonExportarTicketBai.setEnabled(false);
				botonSubsanarTicketBai.setEnabled(false);
			}
			botonAnularFactura.setEnabled(true);
		} else if (tablaFacturas.getSelectedFacturas().size() > 1) {
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonArchivar.setEnabled(true);
			botonReenviar.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
			botonAnularFactura.setEnabled(false);
		} else {
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonArchivar.setEnabled(true);
			botonReenviar.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
			botonAnularFactura.setEnabled(false);
		}
	}
	
	/**
	 * Attached to the table in both branches of initialize, so every change of selection
	 * recomputes the button states.
	 */
	class ButtonControlerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			changeButtonEnabled();
		}
		
		/**
		 * Treats the table's default selection (such as a double-click or Enter) like a normal
		 * selection change.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}
	
	/**
	 * Appends the next page to the table using the pagina field shared with refrescarContenido,
	 * then hides itself once the loaded count reaches the stored total.
	 */
	class MasRegistrosListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			// Default selection on the button runs the same fetch as a click, so both paths
			// advance the page.
			widgetSelected(selectionEvent);
		}

		public void widgetSelected(SelectionEvent selectionEvent) {
			// Fetches with the current page before incrementing, so the sequence after a refresh
			// of page 0 is 1, 2, 3 on successive clicks.
			GestionRectificadasEnviadasPanel.this.tablaFacturas.obtenerMasRegistros(pagina);
			// Compared against numeroTotalFacturas from the last refresh; invoices added since
			// then are not counted until refrescarContenido runs again.
			boolean visibleMasRegistros = GestionRectificadasEnviadasPanel.this.tablaFacturas.getAll().size() != numeroTotalFacturas;
			GestionRectificadasEnviadasPanel.this.botonMasRegistros.setVisible(visibleMasRegistros);
			pagina++; //el numero de pagina siempre va a ser el siguiente para obtener mas registros
		}
		
	}


}
