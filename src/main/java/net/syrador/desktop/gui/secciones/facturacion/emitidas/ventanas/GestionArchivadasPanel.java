/*
 * Builds a two-column SWT panel that lists archived normal issued invoices in a TablaFacturas and
 * places invoice action buttons beside it. Each button gets an action listener that is handed the
 * table. Selection changes in the table drive processButtonEnabled, which enables buttons by how
 * many invoices are selected and, for a single one, by its TicketBAI state. refrescarContenido
 * reloads a page, recounts archived invoices and stores the next page number in pagina.
 * MasRegistrosListener then appends pages from that number and hides its button once the table
 * holds as many rows as the stored count. refrescarContenido and processButtonEnabled check
 * Syrador's update-required status or a null field before touching buttons.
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
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GenerarRectificativaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.SubsanarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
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

/**
 * Panel listing archived issued invoices: a TablaFacturas in the first grid column and a column of
 * action buttons beside it. While Syrador reports an update as required, the buttons, the "more
 * records" button and the search label are never created and those fields stay null.
 */
public class GestionArchivadasPanel extends Composite {

	private Button botonBuscar = null;
	private Button botonExportar = null;
	private Button botonEnviarTicketbai = null;
	private Button botonEnviar = null;
	private Button botonSubsanarTicketBai = null;
	private Button botonGestionEnvios = null;
	private Button botonEstadoEnvio = null;
	private Button botonPrevisualizar = null;
	private Button botonRectificativas = null;
	private Button botonAnularFactura = null;
	private Button botonEmitidas2Borrador = null;
	private Button botonAdjuntos = null;
	private Button botonImprimir = null;
	private Button botonEliminar = null;
	private Button botonMasRegistros = null;
	private Button botonExportarTicketBai = null;
	/**
	 * Created in initialize before any button, so every listener built in generateButtons receives
	 * this same instance.
	 */
	private TablaFacturas tablaFacturas = null;
	private Label labelBusqueda = null;
	
	/**
	 * Next page number for MasRegistrosListener. refrescarContenido sets it to the loaded page
	 * plus one, and it grows by one after each extra page is appended.
	 */
	int pagina = 0;
	/**
	 * Archived normal invoice count taken in refrescarContenido. The more-records listener
	 * compares the table size against it without recounting, and it stays 0 until the first
	 * refresh.
	 */
	int numeroTotalFacturas = 0;

	public GestionArchivadasPanel(Composite parent, int style) {
		super(parent, style);
		this.initialize();
	}

	private void initialize() {
		// gridData6 is set both as this panel's layout data in its parent and as the table's
		// layout data. Its verticalSpan of 16 makes the table occupy sixteen rows of column one,
		// so the next sixteen widgets created stack in column two beside it.
		GridData gridData6 = new GridData();
		gridData6.verticalSpan = 16;
		gridData6.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
		gridData6.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.grabExcessVerticalSpace = true;
		setLayoutData(gridData6);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
		gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;

		// The table is created before any other child, so it takes the top-left cell; in
		// GridLayout, creation order decides grid position.
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE, SWT.NONE);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gridData6);

//		Comprobar si es necesario el update para no crear botones y etc innecesariamente
		if (Syrador.getStatus().isUpdateRequired()) {
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		} else {
			generateButtons();
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		}
	}

	/**
	 * Each call adds a new set of widgets to this panel, and initialize calls it once, after
	 * tablaFacturas exists. Counting from botonEnviar, the separator is the eleventh widget and
	 * botonEliminar the sixteenth, filling the sixteen rows beside the table. So botonMasRegistros
	 * wraps to column one under the table, with labelBusqueda beside it. Adding a widget above
	 * botonEliminar pushes the last of those sixteen below the table.
	 */
	public void generateButtons() {

		GridData gridDataEnviar = new GridData();
		gridDataEnviar.horizontalAlignment = GridData.FILL;
		botonEnviar = new Button(this, SWT.NONE);
		botonEnviar.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		botonEnviar.setLayoutData(gridDataEnviar);

		GridData gridDataEnviarTicketbai = new GridData();
		gridDataEnviarTicketbai.horizontalAlignment = GridData.FILL;
		botonEnviarTicketbai = new Button(this, SWT.NONE);
		botonEnviarTicketbai.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		botonEnviarTicketbai.setLayoutData(gridDataEnviarTicketbai);

		GridData gridDataBotonSubsanar = new GridData();
		gridDataBotonSubsanar.horizontalAlignment = GridData.FILL;
		botonSubsanarTicketBai = new Button(this, SWT.NONE);
		botonSubsanarTicketBai.setImage(new Image(getDisplay(), ImagesResource.UPDATE_IMG));
		botonSubsanarTicketBai.setLayoutData(gridDataBotonSubsanar);

		GridData gridDataGestionEnviosWS = new GridData();
		gridDataGestionEnviosWS.horizontalAlignment = GridData.FILL;
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gridDataGestionEnviosWS);
		botonGestionEnvios.setImage(new Image(getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));

		GridData gridDataEstadoEnviosWS = new GridData();
		gridDataEstadoEnviosWS.horizontalAlignment = GridData.FILL;
		botonEstadoEnvio = new Button(this, SWT.NONE);
		botonEstadoEnvio.setLayoutData(gridDataEstadoEnviosWS);
		botonEstadoEnvio.setImage(new Image(getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));

		GridData gridData3 = new GridData();
		gridData3.horizontalAlignment = GridData.FILL;
		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(gridData3);
		
		GridData gridDataAdjuntos = new GridData();
		gridDataAdjuntos.horizontalAlignment = GridData.FILL;
		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(gridDataAdjuntos);
		botonAdjuntos.setImage(new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
		
		GridData gridDataRectificativas = new GridData();
		gridDataRectificativas.horizontalAlignment = GridData.FILL;
		botonRectificativas = new Button(this, SWT.NONE);
		botonRectificativas.setImage(new Image(getDisplay(), ImagesResource.RECTIFICAR_IMG));
		botonRectificativas.setLayoutData(gridDataRectificativas);

		GridData gridDataAnularFactura = new GridData();
		gridDataAnularFactura.horizontalAlignment = GridData.FILL;
		botonAnularFactura = new Button(this, SWT.NONE);
		botonAnularFactura.setImage(new Image(getDisplay(), ImagesResource.ANULAR_IMG));
		botonAnularFactura.setLayoutData(gridDataAnularFactura);

		GridData gridDataEliminarDefecto = new GridData();
		gridDataEliminarDefecto.horizontalAlignment = GridData.FILL;
		gridDataEliminarDefecto.verticalAlignment = GridData.BEGINNING;
		botonEmitidas2Borrador = new Button(this, SWT.NONE);
		botonEmitidas2Borrador.setImage(new Image(getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));
		botonEmitidas2Borrador.setLayoutData(gridDataEliminarDefecto);

		// Separador horizontal entre grupos de botones
		GridData gridDataSeparador = new GridData();
		gridDataSeparador.horizontalAlignment = GridData.FILL;
		// The separator takes one of the sixteen rows in column two, just as a button does.
		Label separador = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		separador.setLayoutData(gridDataSeparador);

		GridData gridDataVisualizar = new GridData();
		gridDataVisualizar.horizontalAlignment = GridData.FILL;
		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		botonBuscar.setLayoutData(gridDataVisualizar);

		GridData gridDataExport = new GridData();
		gridDataExport.horizontalAlignment = GridData.FILL;
		gridDataExport.verticalAlignment = GridData.BEGINNING;
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportar.setLayoutData(gridDataExport);

		GridData gridData4 = new GridData();
		gridData4.horizontalAlignment = GridData.FILL;
		gridData4.verticalAlignment = GridData.BEGINNING;
		botonExportarTicketBai = new Button(this, SWT.NONE);
		botonExportarTicketBai.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportarTicketBai.setLayoutData(gridData4);

		GridData gridDataImport = new GridData();
		gridDataImport.horizontalAlignment = GridData.FILL;
		gridDataImport.verticalAlignment = GridData.BEGINNING;
		botonImprimir = new Button(this, SWT.NONE);
		botonImprimir.setImage(new Image(getDisplay(), ImagesResource.EXPORT_IMG));
		botonImprimir.setLayoutData(gridDataImport);

		GridData gridDataEliminar = new GridData();
		gridDataEliminar.horizontalAlignment = GridData.FILL;
		gridDataEliminar.verticalAlignment = GridData.BEGINNING;
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(getDisplay(), ImagesResource.REMOVE_IMG));
		botonEliminar.setLayoutData(gridDataEliminar);
		
		// Unlike the action buttons it is centred rather than filled, in its cell under the table
		// in column one.
		botonMasRegistros = new Button(this, SWT.NONE);
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		// This label is set only here; changeLanguage does not refresh it.
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(getDisplay(), ImagesResource.MORE_IMG));
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());

		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");

		// Both read every button field, so they run only after the last widget is created and
		// before the listeners are attached.
		changeLanguage();
		changeButtonEnabled();

		// *** CARGAR LISTENERS *** //
		botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));
		botonEnviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
		botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiListener(tablaFacturas));
		botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));
		// The search listener is given the table's own type and state plus labelBusqueda and
		// botonMasRegistros, the same label and button that refrescarContenido clears and shows or
		// hides.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, tablaFacturas.getTipo(), tablaFacturas.getEstado(), botonMasRegistros));
		// Preview is given this panel's parent composite rather than this panel.
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(), tablaFacturas));
		botonRectificativas.addSelectionListener(new GenerarRectificativaListener(tablaFacturas));
		botonAnularFactura.addSelectionListener(new AnularFacturaListener(tablaFacturas, false));
		botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(tablaFacturas));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
		botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));
		botonEliminar.addSelectionListener(new BorrarFacturaListener(tablaFacturas));
		botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, false));
	}

	/**
	 * Each label is looked up by key in the language resource and passed through
	 * ValidatorHelper.formatedTextButton. It assumes generateButtons has created every button it
	 * touches.
	 */
	private void changeLanguage() {
		botonEnviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
		botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.ticketbai")));
		botonSubsanarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.subsanarTicketBai")));
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
		botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.estadoEnvio")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
		botonRectificativas.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.rectificativas")));
		botonAnularFactura.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.anular")));
		botonEmitidas2Borrador.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitidas2borrador")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
	}

	/**
	 * Loads page paginacion into the table and stores paginacion + 1 in pagina, so the next
	 * more-records click asks for the following page. Example: refrescarContenido(0) leaves pagina
	 * at 1; the click then fetches page 1 and moves pagina to 2.
	 */
	public void refrescarContenido(int paginacion) {
		tablaFacturas.obtenerRegistros(paginacion);
		// Null when an update is required, because generateButtons never ran.
		if(labelBusqueda != null)
			labelBusqueda.setText("");

		if (!Syrador.getStatus().isUpdateRequired()) {
			changeButtonEnabled();
		}
		
		paginacion++;		
		this.pagina = paginacion;
				
		// The count is taken after the page is loaded and is reused by MasRegistrosListener.
		numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE);
		
		// The button shows whenever the table size differs from the total: 50 rows of 120 shows
		// it, and 120 of 120 hides it.
		boolean isVisible = !(tablaFacturas.getAll().size() == numeroTotalFacturas ? true : false);
		
		if (botonMasRegistros != null)
			botonMasRegistros.setVisible(isVisible);
	}

	/**
	 * Called by the table's selection listener, by generateButtons and by refrescarContenido; it
	 * delegates unchanged.
	 */
	public void changeButtonEnabled() {
		processButtonEnabled();
	}

	/**
	 * Sets button state from the current selection. botonImprimir and botonMasRegistros are never
	 * changed here, so Imprimir keeps its default enabled state whatever is selected.
	 */
	public void processButtonEnabled() {

		// Returns before any button field is read, because those fields are null in this mode.
		if (Syrador.getStatus().isUpdateRequired()) {
			return;
		}

		// Nothing selected: search is the only action left available.
		if (tablaFacturas.getSelectedFacturas().isEmpty()) {
			botonEnviar.setEnabled(false);
			botonEnviarTicketbai.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonRectificativas.setEnabled(false);
			botonAnularFactura.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);

		} else if (tablaFacturas.getSelectedFacturas().size() == 1) {
			// Single invoice: this first block switches off every TicketBAI action and
			// Emitidas2Borrador, then one of the three branches below adjusts them.
			botonEnviar.setEnabled(true);
			botonGestionEnvios.setEnabled(true);
			botonEstadoEnvio.setEnabled(true);
			botonPrevisualizar.setEnabled(true);
			botonAdjuntos.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonRectificativas.setEnabled(true);
			botonAnularFactura.setEnabled(true);
			botonEmitidas2Borrador.setEnabled(false);
			botonEliminar.setEnabled(true);
			botonEnviarTicketbai.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);

			// TicketBAI already sent: its export is allowed, and correction depends on
			// SyradorUtils.
			if (FacturaHelper.isTicketBaiSent(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios(), false)) {
				botonExportarTicketBai.setEnabled(true);
				botonSubsanarTicketBai.setEnabled(SyradorUtils.isBotonSubsanarEnabled(tablaFacturas));
				
			} else if (BooleanUtils.isTrue(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
				botonEnviarTicketbai.setEnabled(true);
				botonEnviar.setEnabled(false);
				botonSubsanarTicketBai.setEnabled(false);
				botonAnularFactura.setEnabled(false);

			} else {
				// Neither sent nor a TicketBAI issuer: the only case in which moving back to draft
				// is enabled.
				botonEmitidas2Borrador.setEnabled(true);
			}
			
		} else if (tablaFacturas.getSelectedFacturas().size() > 1) {
			// Several invoices: only send, export, delete and search stay on.
			botonEnviar.setEnabled(true);
			botonEnviarTicketbai.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonRectificativas.setEnabled(false);
			botonAnularFactura.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonEliminar.setEnabled(true);
			botonExportarTicketBai.setEnabled(false);

		} else {
			botonEnviar.setEnabled(true);
			botonEnviarTicketbai.setEnabled(false);
			botonSubsanarTicketBai.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonRectificativas.setEnabled(false);
			botonAnularFactura.setEnabled(false);
			botonEmitidas2Borrador.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
		}
	}

	/** Comprobar el cambio de seleccion en la tabla */
	class ButtonControlerListener implements SelectionListener {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Re-evaluates the buttons on each table selection change.
			changeButtonEnabled();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			// Default selection, such as a double click or Enter, is handled like an ordinary
			// selection.
			widgetSelected(e);
		}
	}
	
	/**
	 * Appends the next page and advances pagina. It is attached only when generateButtons ran, so
	 * it reaches botonMasRegistros without a null check.
	 */
	class MasRegistrosListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			
			// pagina is used before it is increased, so consecutive clicks after
			// refrescarContenido(0) request pages 1, 2, 3.
			tablaFacturas.obtenerMasRegistros(pagina);
			
			// numeroTotalFacturas is not recounted here; it holds the value from the last
			// refrescarContenido, or 0 if none ran, in which case any non-empty table keeps the
			// button visible.
			boolean isVisible = !(tablaFacturas.getAll().size() == numeroTotalFacturas ? true : false);
			
			botonMasRegistros.setVisible(isVisible);
			
			pagina++;
		}
		
	}

}
