/*
 * Builds the panel for issued invoices that are rectified and annulled: a TablaFacturas filtered
 * to that type and state, with a column of action buttons and a paging button beside it. Every
 * button listener gets the same table and acts on its selection, while ButtonControlerListener
 * re-runs changeButtonEnabled on each table selection so the buttons follow the number of selected
 * rows. Two status flags steer the build: when an update is required and no annulled or rectified
 * invoice awaits TicketBAI, only the table is created. When such invoices await sending, a send
 * button is added and most other actions are kept disabled. refrescarContenido and
 * MasRegistrosListener share the pagina and numeroTotalFacturas fields to page through the
 * results.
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

/**
 * Clase que construye el panel de gestión de las facturas rectificadas o anuladas que están emitidas.<br>
 * El objetivo de este panel es permitir al usuario realizar las operaciones necesarias relacionadas con la gestión de la factura.
 * 
 * 
 */
public class GestionRectificadasAnuladasPanel extends Composite {

	/**
	 * Exists only when the pending TicketBAI flag was true during initialize; otherwise it stays
	 * null, so every use is guarded by the same flag.
	 */
	private Button botonEnviarTicketbai = null;

	/* BOTONES DEL PANEL */

	/** Botón que abre la ventana con el cuadro de diálogo que permite a los usuarios especificar los datos de la anulción de la factora seleccionada. */
	private Button botonDatosAnulacion = null;

	/** Botón que abre la ventana con el histórico de envíos de la factura seleccionada. */
	private Button botonGestionEnvios = null;

	/** Botón que informa sobre el estado de envío de la factura seleccionada. */
	private Button botonEstadoEnvio = null;

	/**
	 * Enabled for a single selection, and also kept enabled by unableNewVersionControls.
	 */
	private Button botonPrevisualizar = null;

	private Button botonAdjuntos = null;

	/** Botón utilizado para realizar la búsqueda. */
	private Button botonBuscar = null;

	/**
	 * Enabled for one or more selected invoices.
	 */
	private Button botonExportar = null;

	/**
	 * Enabled only for a single selected invoice whose TicketBAI issuer flag is true.
	 */
	private Button botonExportarTicketBai = null;

	private Button botonImprimir = null;

	/**
	 * Shown while the table holds fewer rows than numeroTotalFacturas and hidden once both counts
	 * match.
	 */
	private Button botonMasRegistros = null;

	/**
	 * Handed to the search listener, and cleared each time refrescarContenido reloads a page.
	 */
	private Label labelBusqueda = null;

	/**
	 * The one table that every listener of this panel reads its selection from.
	 */
	private TablaFacturas tablaFacturas = null;

	/**
	 * Next page to ask for with "more records": refrescarContenido(n) sets it to n + 1, and each
	 * click of that button increments it.
	 */
	int pagina = 0;

	/**
	 * Total count of rectified annulled invoices, read again only by refrescarContenido; the
	 * paging listener compares against this cached value.
	 */
	int numeroTotalFacturas = 0;

	/**
	 * Constructor por defecto con las propiedades del panel.
	 * 
	 * @param shell
	 *            Componente en el que se debe pintar el panel.
	 * @param style
	 *            Propiedades del panel.
	 */
	public GestionRectificadasAnuladasPanel(final Composite shell, final int style) {
		super(shell, style);

		// Builds everything during construction, so the status flags are read once, at creation
		// time.
		initialize();
	}

	/**
	 * Método que construye el contenido del panel.
	 */
	private void initialize() {
		GridData gDatos = new GridData();
		// The table gets this GridData too, so it spans 12 rows of the first column while the
		// buttons stack one per row in the second; with the extra send button there are 13
		// controls, so the last one wraps into a new row.
		gDatos.verticalSpan = 12;
		gDatos.horizontalAlignment = SWT.FILL;
		gDatos.verticalAlignment = SWT.FILL;
		gDatos.grabExcessHorizontalSpace = true;
		gDatos.grabExcessVerticalSpace = true;
		this.setLayoutData(gDatos);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		this.setLayout(layout);

		GridData data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;

		// The trailing 0 is passed through as given; the type and state constants match the ones
		// used later to count the total.
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ANULADA_VALUE, 0);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gDatos);

		// When an update is required and nothing is pending for TicketBAI, no button is created
		// and every button field stays null; changeButtonEnabled returns first whenever an update
		// is required, so it never touches them.
		if (!Syrador.getStatus().isAnulatedRectifiedInvoicesWithNotSendTicketBai()) {
			if (Syrador.getStatus().isUpdateRequired()) {
				tablaFacturas.addSelectionListener(new ButtonControlerListener());
				return;
			}
		}
		// Created before the other buttons so that it takes the first cell of the button column.
		if (Syrador.getStatus().isAnulatedRectifiedInvoicesWithNotSendTicketBai()) {

			GridData dataE = new GridData();
			dataE.horizontalAlignment = SWT.FILL;
			botonEnviarTicketbai = new Button(this, SWT.NONE);
			botonEnviarTicketbai.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
			botonEnviarTicketbai.setLayoutData(dataE);
			botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiAnulacionListener(tablaFacturas));
			// changeLanguage, called further down, replaces this text with the
			// "general.boton.enviar.ticketbai" string.
			botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));

		}
		GridData data6 = new GridData();
		data6.horizontalAlignment = SWT.FILL;

		GridData data1 = new GridData();
		data1.horizontalAlignment = SWT.FILL;

		botonDatosAnulacion = new Button(this, SWT.NONE);
		botonDatosAnulacion.setImage(new Image(getDisplay(), ImagesResource.ANULAR_DATOS_IMG));
		botonDatosAnulacion.setLayoutData(data1);

		GridData data2 = new GridData();
		data2.horizontalAlignment = SWT.FILL;

		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(data2);
		botonGestionEnvios.setImage(new Image(getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));

		GridData dataEs = new GridData();
		dataEs.horizontalAlignment = SWT.FILL;
		dataEs.verticalAlignment = SWT.BEGINNING;

		botonEstadoEnvio = new Button(this, SWT.NONE);
		botonEstadoEnvio.setLayoutData(dataEs);
		botonEstadoEnvio.setImage(new Image(getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));

		GridData data3 = new GridData();
		data3.horizontalAlignment = SWT.FILL;

		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(data3);

		GridData data4 = new GridData();
		data4.horizontalAlignment = SWT.FILL;

		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(data4);
		botonAdjuntos.setImage(new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));

		GridData dataL = new GridData();
		dataL.horizontalAlignment = SWT.FILL;

		Label labelP = new Label(this, SWT.HORIZONTAL | SWT.SEPARATOR);
		labelP.setLayoutData(dataL);

		GridData dataBuscar = new GridData();
		dataBuscar.horizontalAlignment = SWT.FILL;

		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		botonBuscar.setLayoutData(dataBuscar);

		GridData data5 = new GridData();
		data5.horizontalAlignment = SWT.FILL;
		data5.verticalAlignment = SWT.BEGINNING;
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportar.setLayoutData(data5);

		GridData dataT = new GridData();
		dataT.horizontalAlignment = SWT.FILL;
		dataT.verticalAlignment = SWT.BEGINNING;
		botonExportarTicketBai = new Button(this, SWT.NONE);
		botonExportarTicketBai.setImage(new Image(getDisplay(), ImagesResource.SAVE_IMG));
		botonExportarTicketBai.setLayoutData(dataT);

		GridData data7 = new GridData();
		data7.horizontalAlignment = SWT.FILL;
		data7.verticalAlignment = SWT.BEGINNING;
		botonImprimir = new Button(this, SWT.NONE);
		botonImprimir.setImage(new Image(getDisplay(), ImagesResource.EXPORT_IMG));
		botonImprimir.setLayoutData(data7);

		botonMasRegistros = new Button(this, SWT.NONE);
		// Unlike the other buttons it is centred and does not stretch across the column.
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(getDisplay(), ImagesResource.MORE_IMG));

		botonMasRegistros.addSelectionListener(new MasRegistrosListener());

		labelBusqueda = new Label(this, SWT.NONE);
		// Stays empty until a search listener or a refresh writes to it.
		labelBusqueda.setText("");

		// Labels are set first; then changeButtonEnabled runs with nothing selected yet, which
		// leaves only search enabled.
		changeLanguage();

		changeButtonEnabled();

		// LISTENERS

		botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));

		// The search listener receives the result label, the more-records button, and the table's
		// own type and state filter.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, tablaFacturas.getTipo(), tablaFacturas.getEstado(), botonMasRegistros));


		// Preview is built on the parent composite rather than on this panel.
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(), tablaFacturas));

		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));

		botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));

		botonDatosAnulacion.addSelectionListener(new AnularFacturaListener(tablaFacturas, true));

		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));

		botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));

		botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, true));

		// Keeps the enabled state in step with the selection from here on.
		tablaFacturas.addSelectionListener(new ButtonControlerListener());


		// Applies the pending-TicketBAI lock over the state that changeButtonEnabled left.
		if(Syrador.getStatus().isAnulatedRectifiedInvoicesWithNotSendTicketBai()){
			unableNewVersionControls();
		}
	}
	/**
	 * Deshabilita los controles mientras haya facturas anuladas o rectificadas sin enviar a TicketBAI.
	 */
	public void unableNewVersionControls(){

		// Leaves only history and preview enabled; the send and more-records buttons are not
		// touched. Every button must already exist, so this must not run on the update-required
		// path of initialize.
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
	 * Método que carga el paquete properties con el idioma seleccionado sobre los todos los componente del panel.
	 */
	private void changeLanguage() {
		// Reads the same flag that decided whether the send button was created; only then is it
		// non-null.
		if (Syrador.getStatus().isAnulatedRectifiedInvoicesWithNotSendTicketBai()) {
			botonEnviarTicketbai.setText(ValidatorHelper
					.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.ticketbai")));
		}

		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));

		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));

		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));

		botonDatosAnulacion.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.datos.anulacion")));

		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));

		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));

		botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.estadoEnvio")));

		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
		botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
	}

	/**
	 * Método que recarga la página indicada de la tabla de facturas y muestra u oculta el botón de más registros.
	 */
	public void refrescarContenido(int pagina) {

		// The parameter shadows the field: this loads the page passed in, and the field is only
		// set further down.
		tablaFacturas.obtenerRegistros(pagina);

		if (labelBusqueda != null) {
			labelBusqueda.setText("");
		}

		changeButtonEnabled();

		// Example: refrescarContenido(0) loads page 0 and stores 1, so the next "more records"
		// click asks for page 1.
		pagina++;
		this.pagina = pagina;
		// Recounted on every refresh, so rows that were added or removed elsewhere are reflected
		// in the visibility check.
		numeroTotalFacturas = FacturaHelper.getNumeroFacturas(Integer.valueOf(FacturaHelper.TIPO_RECTIFICADA_VALUE), Integer.valueOf(FacturaHelper.ESTADO_ANULADA_VALUE));

		// Example: 50 rows loaded out of 120 keeps the button visible; at 120 out of 120 it is
		// hidden.
		boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas;
		// Null when initialize returned early, because an update is required.
		if (this.botonMasRegistros != null)
			this.botonMasRegistros.setVisible(enabled);
	}

	/**
	 * Método que habilita o deshabilita los botones según las facturas seleccionadas.
	 */
	public void changeButtonEnabled() {
		// Si el programa requiere actualización no hacemos nada
		if (Syrador.getStatus().isUpdateRequired()) {
			return;
		}
		// Caso en el que no hay nada seleccionado
		if (tablaFacturas.getSelectedFacturas().isEmpty()) {
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonDatosAnulacion.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);


		}
		// Cuando solo hay una factura seleccionada se habilitan los controles
		else if (tablaFacturas.getSelectedFacturas().size() == 1) {
			botonGestionEnvios.setEnabled(true);
			botonPrevisualizar.setEnabled(true);
			botonAdjuntos.setEnabled(true);
			botonDatosAnulacion.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonEstadoEnvio.setEnabled(true);
			// The cast assumes the selection holds Factura objects; BooleanUtils.isTrue treats a
			// null issuer flag as false, so exporting TicketBAI stays disabled.
			if (BooleanUtils.isTrue(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
				botonExportarTicketBai.setEnabled(true);
			} else {
				botonExportarTicketBai.setEnabled(false);
			}

		} else if (tablaFacturas.getSelectedFacturas().size() > 1) {
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonDatosAnulacion.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonEstadoEnvio.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
		} else {
			botonGestionEnvios.setEnabled(false);
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonDatosAnulacion.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonExportarTicketBai.setEnabled(false);
		}
		// Runs after every branch, so the pending-TicketBAI lock wins over any selection-based
		// state.
		if (Syrador.getStatus().isAnulatedRectifiedInvoicesWithNotSendTicketBai()) {
			unableNewVersionControls();

		}
	}

	/**
	 * Clase que sobre carga el método que controla los eventos sobre los elementos de la tabla de facturas.
	 * 
	 * 
	 */
	class ButtonControlerListener implements SelectionListener {

		/**
		 * A double click or Enter on a row is handled the same as a plain selection.
		 */
		public void widgetDefaultSelected(final SelectionEvent event) {
			widgetSelected(event);
		}

		public void widgetSelected(final SelectionEvent event) {
			changeButtonEnabled();
		}
	}

	/**
	 * Appends the next page of rows to the table and hides itself once every invoice is loaded.
	 */
	class MasRegistrosListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);

		}

		public void widgetSelected(SelectionEvent event) {
			// Uses the current page and only then increments it, so consecutive clicks ask for
			// pages 1, 2, 3 after refrescarContenido(0).
			tablaFacturas.obtenerMasRegistros(pagina);
			// Compares against the total cached by the last refrescarContenido, not against a
			// fresh count.
			boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas;
			botonMasRegistros.setVisible(enabled);
			pagina++;
		}

	}
}
