/*
 * Builds a panel listing invoices of normal type in the ESTADO_ANULADA_VALUE state in a
 * TablaFacturas, with action buttons stacked in a second grid column. Which controls exist and
 * which are enabled depend on the global Syrador status. When an update is required and no
 * annulled invoices are waiting for TicketBai, only the table is built. When annulled invoices are
 * still waiting for TicketBai, an extra send button appears and unableNewVersionControls locks
 * most actions. Row selection drives changeButtonEnabled, while refrescarContenido and
 * MasRegistrosListener share pagina and numeroTotalFacturas to load further pages.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarTicketBaiAnulacionListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EstadoEnvioListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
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

public class GestionAnuladasPanel extends Composite {

	private Button botonEnviarTicketbai = null;
	private Button botonDatosAnulacion = null;
	private Button botonGestionEnvios = null;
	private Button botonEstadoEnvio = null;
	
	private Button botonPrevisualizar = null;
	private Button botonAdjuntos = null;

	private Button botonBuscar = null;
	private Button botonExportar = null;
	private Button botonExportarTicketBai = null;
	private Button botonImprimir = null;
	private Button botonMasRegistros = null;

	private Label labelBusqueda = null;
	private TablaFacturas tablaFacturas = null;

	/**
	 * Index of the next page to request. refrescarContenido sets it to the loaded page plus one,
	 * and each "more records" click advances it again.
	 */
	int pagina = 0;
	/**
	 * Total count of annulled normal invoices, compared with the loaded row count to decide
	 * whether the "more records" button stays visible.
	 */
	int numeroTotalFacturas = 0;

	public GestionAnuladasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {

		// The count becomes the vertical span of gdPanel, which the table also uses, so it grows
		// by one when the extra send button is added beside the table.
		int numeroColumnas = 10;

		if (Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai()) {
			numeroColumnas = 11;
		}

		GridData gdPanel = new GridData();
		gdPanel.verticalSpan = numeroColumnas;
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);

		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;

		// The table is fixed to normal type, annulled state and a starting value of 0.
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ANULADA_VALUE, 0);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gdPanel);

		
		// In this state no buttons or label are created. The fields stay null, and the later null
		// checks in refrescarContenido and the early return in changeButtonEnabled keep them from
		// being touched.
		if (!Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai() && Syrador.getStatus().isUpdateRequired()) {
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
			return;
		}
		
		
		// Created first so it heads the button column. changeLanguage repeats this same status
		// check before setting its text, because otherwise the field is null.
		if (Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai()) {
			GridData gdEnviarTB = new GridData();
			gdEnviarTB.horizontalAlignment = GridData.FILL;
			
			botonEnviarTicketbai = new Button(this, SWT.NONE);
			botonEnviarTicketbai.setImage(new Image(this.getDisplay(), ImagesResource.SEND_IMG));
			botonEnviarTicketbai.setLayoutData(gdEnviarTB);
			botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiAnulacionListener(tablaFacturas));
			botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
		}
		
	
		GridData gdEnviar = new GridData();
		gdEnviar.horizontalAlignment = GridData.FILL;
		
		GridData gdDatos = new GridData();
		gdDatos.horizontalAlignment = GridData.FILL;
		
		botonDatosAnulacion = new Button(this, SWT.NONE);
		botonDatosAnulacion.setImage(new Image(this.getDisplay(), ImagesResource.ANULAR_DATOS_IMG));
		botonDatosAnulacion.setLayoutData(gdDatos);

		GridData gdGestionEnvios = new GridData();
		gdGestionEnvios.horizontalAlignment = GridData.FILL;
		
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gdGestionEnvios);
		botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
		
		GridData gdEstadoEnvio = new GridData();
		gdEstadoEnvio.horizontalAlignment = GridData.FILL;
		gdEstadoEnvio.verticalAlignment = GridData.BEGINNING;

		botonEstadoEnvio = new Button(this, SWT.NONE);
		botonEstadoEnvio.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));
		botonEstadoEnvio.setLayoutData(gdEstadoEnvio);
		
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
		// The separator splits the per-invoice actions above it from the search, export and print
		// group below.
		Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(gdLabel);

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

		GridData gdExportTicketBai = new GridData();
		gdExportTicketBai.horizontalAlignment = GridData.FILL;
		gdExportTicketBai.verticalAlignment = GridData.BEGINNING;

		botonExportarTicketBai = new Button(this, SWT.NONE);
		botonExportarTicketBai.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
		botonExportarTicketBai.setLayoutData(gdExportTicketBai);
		
		GridData gdImprimir = new GridData();
		gdImprimir.horizontalAlignment = GridData.FILL;
		gdImprimir.verticalAlignment = GridData.BEGINNING;
		
		botonImprimir = new Button(this, SWT.NONE);
		botonImprimir.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
		botonImprimir.setLayoutData(gdImprimir);
		
		// Its visibility is decided later by refrescarContenido and by its own listener, depending
		// on whether any rows remain to be loaded.
		botonMasRegistros = new Button(this, SWT.NONE);
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());
		
		// The empty label is handed to BuscarFacturaListener together with the "more records"
		// button, and refrescarContenido clears it again.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");
	
		// The texts are set and the enabled states are applied before any listener is attached.
		// With nothing selected yet, only the search button ends up enabled.
		changeLanguage();

		changeButtonEnabled();

		botonExportar.addSelectionListener(new ExportarFacturaListener(
				tablaFacturas));
		// The search listener receives the table's own type and state, so searches stay within
		// annulled normal invoices.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(
				tablaFacturas, this.labelBusqueda, tablaFacturas.getTipo(),
				tablaFacturas.getEstado(), this.botonMasRegistros));
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(
				this.getParent(), tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));
		botonDatosAnulacion.addSelectionListener(new AnularFacturaListener(
				tablaFacturas, true));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(
				tablaFacturas));
		botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));
		botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, true));
		tablaFacturas.addSelectionListener(new ButtonControlerListener());

		
		// Applied last, so this lock overrides whatever changeButtonEnabled just enabled.
		if (Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai()) {
			unableNewVersionControls();
		}
	}
	
	
	/**
	 * Disables every action except send history and preview, which it enables. The TicketBai send
	 * button, when present, is not touched here.
	 */
	public void unableNewVersionControls() {
	
		botonExportar.setEnabled(false);
		botonGestionEnvios.setEnabled(true);
		botonBuscar.setEnabled(false);
		botonPrevisualizar.setEnabled(true);
		botonAdjuntos.setEnabled(false);
		botonImprimir.setEnabled(false);
		botonExportarTicketBai.setEnabled(false);
		botonEstadoEnvio.setEnabled(false);
		botonDatosAnulacion.setEnabled(false);
	}

	/**
	 * Each label is passed through ValidatorHelper.formatedTextButton before being set on its
	 * button.
	 */
	private void changeLanguage() {
		
		if (Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai()) {
			botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.enviar.ticketbai")));
		}
		
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.envios_historico")));
		botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.estadoEnvio")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.previsualizar")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.buscar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.guardar")));
		botonDatosAnulacion.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.datos.anulacion")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.adjuntos")));
		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.imprimir")));
		botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.guardarTicketBai")));
		
	}

	/**
	 * Loads the given page into the table, clears the search label and then re-evaluates the
	 * buttons, because the reload may change the selection.
	 */
	public void refrescarContenido(int page) {
		this.tablaFacturas.obtenerRegistros(page);
		if (this.labelBusqueda != null)
			this.labelBusqueda.setText("");
		this.changeButtonEnabled();


		// For example, refrescarContenido(0) leaves pagina at 1, so the first "more records" click
		// requests page 1.
		page++;
		this.pagina = page;
		this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ANULADA_VALUE);
		// For example, with 50 rows loaded and 120 annulled invoices in total, the sizes differ
		// and the button stays visible. Once 120 rows are loaded, it is hidden.
		boolean enabled = this.tablaFacturas.getAll().size() != this.numeroTotalFacturas;
		if (this.botonMasRegistros != null)
			this.botonMasRegistros.setVisible(enabled);
	}

	/**
	 * Enables actions according to how many invoices are selected: none, exactly one, or several.
	 */
	public void changeButtonEnabled() {
		
		// While an update is required, the current states are left untouched.
		if (Syrador.getStatus().isUpdateRequired()) {
			return;
		}
		
		// With no selection, search is the only action left enabled.
		if (this.tablaFacturas.getSelectedFacturas().isEmpty()) {
			this.botonPrevisualizar.setEnabled(false);
			this.botonAdjuntos.setEnabled(false);
			this.botonBuscar.setEnabled(true);
			this.botonExportar.setEnabled(false);
			this.botonDatosAnulacion.setEnabled(false);
			this.botonGestionEnvios.setEnabled(false);
			this.botonEstadoEnvio.setEnabled(false);
			this.botonExportarTicketBai.setEnabled(false);
		} else if (this.tablaFacturas.getSelectedFacturas().size() == 1) {
			this.botonPrevisualizar.setEnabled(true);
			this.botonAdjuntos.setEnabled(true);
			this.botonBuscar.setEnabled(true);
			this.botonExportar.setEnabled(true);
			this.botonDatosAnulacion.setEnabled(true);
			this.botonGestionEnvios.setEnabled(true);
			this.botonEstadoEnvio.setEnabled(true);
			
			// BooleanUtils.isTrue treats a null flag as false, so TicketBai export is enabled only
			// when the single selected invoice's flag is explicitly true.
			if (BooleanUtils.isTrue(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
				botonExportarTicketBai.setEnabled(true);
			} else{
				botonExportarTicketBai.setEnabled(false);
			}
		} else if (this.tablaFacturas.getSelectedFacturas().size() > 1) {
			this.botonPrevisualizar.setEnabled(false);
			this.botonAdjuntos.setEnabled(false);
			this.botonBuscar.setEnabled(true);
			this.botonExportar.setEnabled(true);
			this.botonDatosAnulacion.setEnabled(false);
			this.botonGestionEnvios.setEnabled(false);
			this.botonEstadoEnvio.setEnabled(false);
			this.botonExportarTicketBai.setEnabled(false);
		} else {
			this.botonPrevisualizar.setEnabled(false);
			this.botonAdjuntos.setEnabled(false);
			this.botonBuscar.setEnabled(true);
			this.botonExportar.setEnabled(false);
			this.botonDatosAnulacion.setEnabled(false);
			this.botonGestionEnvios.setEnabled(false);
			this.botonEstadoEnvio.setEnabled(false);
			this.botonExportarTicketBai.setEnabled(false);
		}
		
		// Runs after the selection rules so the lock always wins while unsent annulled TicketBai
		// invoices exist.
		if (Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai()) {
			unableNewVersionControls();
		}
		
	}

	/**
	 * Re-evaluates the buttons on every table selection change, and a default selection (such as a
	 * double-click) is treated the same way.
	 */
	class ButtonControlerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			changeButtonEnabled();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

	class MasRegistrosListener implements SelectionListener {

	
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		/**
		 * Appends page pagina to the table and then hides the button if the loaded count now
		 * matches the total. For example, with pagina 1 it loads page 1 and then moves pagina to
		 * 2.
		 */
		public void widgetSelected(SelectionEvent event) {
			GestionAnuladasPanel.this.tablaFacturas.obtenerMasRegistros(GestionAnuladasPanel.this.pagina); 
			boolean enabled = GestionAnuladasPanel.this.tablaFacturas.getAll().size() != GestionAnuladasPanel.this.numeroTotalFacturas;
			GestionAnuladasPanel.this.botonMasRegistros.setVisible(enabled);
			// Increments the enclosing panel's pagina field, the same field that
			// refrescarContenido resets.
			pagina++;
		}

	}
}
