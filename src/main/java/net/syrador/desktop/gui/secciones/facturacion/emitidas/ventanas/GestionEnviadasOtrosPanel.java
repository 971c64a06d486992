/*
 * Builds an SWT panel that lists invoices of FacturaHelper's "otros" type in its "enviada" state,
 * in a paged TablaFacturas, with a column of action buttons beside it. Every action listener
 * receives the same table, so each action works on whatever rows the table has selected. A
 * selection listener on the table recomputes which buttons are enabled from the number of selected
 * invoices. Paging state is set by refrescarContenido and advanced by the more-records button,
 * which hides itself once the table's row count equals the helper's total.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EstadoEnvioListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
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

/**
 * Panel para la gestion de otras facturas enviadas.
 * 
 */
public class GestionEnviadasOtrosPanel extends Composite {

	private Button botonBuscar = null;

	private Button botonExportar = null;

	private Button botonReenviar = null;

	private Button botonGestionEnvios = null;

	private Button botonEstadoEnvio = null;

	private Button botonPrevisualizar = null;

	private Button botonAdjuntos = null;

	private Button botonImprimir = null;

	/**
	 * Shown only while the table's row count differs from numeroTotalFacturas; it is toggled by
	 * refrescarContenido and by MasRegistrosListener.
	 */
	private Button botonMasRegistros = null;

	private Button botonEliminar = null;

	/**
	 * Handed to the search listener, which may write into it; refrescarContenido blanks it again.
	 */
	private Label labelBusqueda = null;

	/**
	 * Shared by every action listener, so it must be created before generateButtons wires them.
	 */
	private TablaFacturas tablaFacturas = null;

	/**
	 * Next page number that MasRegistrosListener asks the table for; it stays 0 until
	 * refrescarContenido or a more-records click advances it.
	 */
	int pagina = 0;

	/**
	 * Set only in refrescarContenido from FacturaHelper, and compared with the table's row count
	 * to decide whether more records remain.
	 */
	int numeroTotalFacturas = 0;

	/**
	 * Constructor por defecto.
	 * 
	 * @param parent
	 * @param style
	 */
	public GestionEnviadasOtrosPanel(Composite parent, int style) {
		super(parent, style);
		// All widgets are built here, so the panel is complete as soon as the constructor returns.
		initialize();
	}

	/**
	 * Crea el panel con los componentes necesarios para la gestion de los datos.
	 * 
	 */
	private void initialize() {
		// Set the form Layout and Layout Data
		GridData gdPanel = new GridData();
		// Because this same GridData is also given to the table, the table spans ten rows of the
		// first column. The ten controls created next (nine buttons and the separator) then fill
		// the second column one per row.
		gdPanel.verticalSpan = 10;
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;

		this.setLayoutData(gdPanel);
		GridLayout gridLayout = new GridLayout();
		// With two columns the grid fills like this: the table takes column 1 for rows 1 to 10,
		// the buttons and separator take column 2 for those rows, and the more-records button and
		// search label share row 11.
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);

		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;

		// Build the components
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, 0);
		tablaFacturas.setLayoutData(gdPanel);

		generateButtons();

		// Added after generateButtons, since processButtonEnabled dereferences the button fields
		// and would fail if they were still null.
		tablaFacturas.addSelectionListener(new ButtonControlerListener());
	}

	/**
	 * Genera los botones a mostrar en el panel
	 */
	public void generateButtons() {

		// Reenviar
		GridData gdEnviar = new GridData();
		gdEnviar.horizontalAlignment = GridData.FILL;
		botonReenviar = new Button(this, SWT.NONE);
		botonReenviar.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
		botonReenviar.setLayoutData(gdEnviar);

		// Gestion de envios
		GridData gdGestionEnvios = new GridData();
		gdGestionEnvios.horizontalAlignment = GridData.FILL;
		botonGestionEnvios = new Button(this, SWT.NONE);
		botonGestionEnvios.setLayoutData(gdGestionEnvios);
		botonGestionEnvios.setImage(new Image(getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));

		// Estado de envio
		GridData gdEstadoEnvio = new GridData();
		gdEstadoEnvio.horizontalAlignment = GridData.FILL;
		gdEstadoEnvio.verticalAlignment = GridData.BEGINNING;
		botonEstadoEnvio = new Button(this, SWT.NONE);
		botonEstadoEnvio.setImage(new Image(getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));
		botonEstadoEnvio.setLayoutData(gdEstadoEnvio);

		// Previsualizar
		GridData gdPrevisualizar = new GridData();
		gdPrevisualizar.horizontalAlignment = GridData.FILL;
		botonPrevisualizar = new Button(this, SWT.NONE);
		botonPrevisualizar.setImage(new Image(getDisplay(), ImagesResource.VISUALIZAR_IMG));
		botonPrevisualizar.setLayoutData(gdPrevisualizar);

		// Adjuntar
		GridData gdAdjuntos = new GridData();
		gdAdjuntos.horizontalAlignment = GridData.FILL;
		botonAdjuntos = new Button(this, SWT.NONE);
		botonAdjuntos.setLayoutData(gdAdjuntos);
		botonAdjuntos.setImage(new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));

		// Componente de separación
		GridData gdLabel = new GridData();
		gdLabel.horizontalAlignment = GridData.FILL;
		// The separator takes one grid cell in the button column, between the attachments and
		// delete buttons.
		Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(gdLabel);

		// Borrar
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(getDisplay(), ImagesResource.REMOVE_IMG));
		botonEliminar.setLayoutData(gdDelete);

		// Boton buscar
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

		// Imprimir
		GridData gdImprimir = new GridData();
		gdImprimir.horizontalAlignment = GridData.FILL;
		gdImprimir.verticalAlignment = GridData.BEGINNING;
		botonImprimir = new Button(this, SWT.NONE);
		botonImprimir.setImage(new Image(getDisplay(), ImagesResource.EXPORT_IMG));
		botonImprimir.setLayoutData(gdImprimir);

		// Boton mas registros
		botonMasRegistros = new Button(this, SWT.NONE);
		// Centered rather than filled; it lands in column 1 of row 11, under the table.
		botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
		botonMasRegistros.setImage(new Image(getDisplay(), ImagesResource.MORE_IMG));
		// Its listener is attached here, unlike the other buttons, whose listeners are attached
		// after the enabled states are set.
		botonMasRegistros.addSelectionListener(new MasRegistrosListener());

		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");

		// Texts for most buttons are set here. The more-records text was already set directly,
		// without ValidatorHelper formatting.
		changeLanguage();

		// Gives the initial enabled state. On construction nothing is selected yet, so search is
		// enabled and the selection-driven buttons are disabled.
		changeButtonEnabled();

		// Add the listeners to the buttons
		botonExportar.addSelectionListener(new ExportarFacturaOtrosListener(tablaFacturas));
		botonEliminar.addSelectionListener(new BorrarFacturaListener(tablaFacturas));
		// The search listener is given the table's own type and state filters together with the
		// label and the more-records button.
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, tablaFacturas.getTipo(),
				tablaFacturas.getEstado(), botonMasRegistros));
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaOtrosListener(getParent(), tablaFacturas));
		botonReenviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
		botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
		botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));
		botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
		botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));
	}

	/**
	 * Aplica el idioma a los textos de los botones.
	 * 
	 */
	private void changeLanguage() {
		// Each text comes from the current LanguageResource bundle by key and is passed through
		// ValidatorHelper.formatedTextButton before being set.
		botonReenviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.enviar.factura")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.eliminar")));
		botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.envios_historico")));
		botonEstadoEnvio.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.estadoEnvio")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
				"general.boton.previsualizar")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
		botonAdjuntos
				.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
	}

	/**
	 * Refresca el contenido de la parte cliente del panel.
	 * 
	 */
	public void refrescarContenido(int pagina) {
		// Loads the requested page, clears any search text and recomputes the button states from
		// the new selection.
		tablaFacturas.obtenerRegistros(pagina);

		if (labelBusqueda != null) {
			labelBusqueda.setText("");
		}

		changeButtonEnabled();
		// The incremented parameter is stored so the next more-records click asks for the
		// following page. For example, refrescarContenido(0) loads page 0 and stores 1, and the
		// first click then loads page 1 and stores 2.
		pagina++;

		this.pagina = pagina;

		// The total is counted with the same type and state filters the table was built with, so
		// the two counts are comparable.
		this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE);

		// For example, with 120 matching invoices and 50 rows loaded the button stays visible;
		// once 120 rows are loaded it is hidden. The test is inequality, not less-than.
		final boolean enabled = (this.tablaFacturas.getAll().size() != this.numeroTotalFacturas);

		if (this.botonMasRegistros != null) {
			this.botonMasRegistros.setVisible(enabled);
		}
	}

	/**
	 * Actualiza el estado de los botones.
	 *
	 */
	public void changeButtonEnabled() {
		// Every caller in this panel goes through this method, which simply delegates to
		// processButtonEnabled.
		processButtonEnabled();
	}

	/**
	 * Busca el estado de los botones en funcion de las facturas seleccionadas
	 * en el panel.
	 * 
	 */
	public void processButtonEnabled() {
		// Si no hay ninguna seleccionada
		if (tablaFacturas.getSelectedFacturas().isEmpty()) {
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonReenviar.setEnabled(false);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEliminar.setEnabled(false);
		} else if (tablaFacturas.getSelectedFacturas().size() == 1) {
			// Si hay una seleccionada
			botonPrevisualizar.setEnabled(true);
			botonAdjuntos.setEnabled(true);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonReenviar.setEnabled(true);
			botonGestionEnvios.setEnabled(true);
			botonEstadoEnvio.setEnabled(true);
			botonEliminar.setEnabled(true);
		} else if (tablaFacturas.getSelectedFacturas().size() > 1) {
			// Si hay mas de una seleccionada
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(true);
			botonReenviar.setEnabled(true);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEliminar.setEnabled(false);
		} else {
			botonPrevisualizar.setEnabled(false);
			botonAdjuntos.setEnabled(false);
			botonBuscar.setEnabled(true);
			botonExportar.setEnabled(false);
			botonReenviar.setEnabled(true);
			botonGestionEnvios.setEnabled(false);
			botonEstadoEnvio.setEnabled(false);
			botonEliminar.setEnabled(true);
		}
	}

	/**
	 * Queremos que los diferentes botones se activen o se desactiven en
	 * funcion de si hay facturas seleccionadas o no.
	 * 
	 * 
	 */
	class ButtonControlerListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			// Runs on every selection change in the table, so the button states always follow the
			// current selection.
			changeButtonEnabled();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection, such as a double-click or Enter, is handled exactly like a
			// plain selection.
			widgetSelected(event);
		}
	}

	class MasRegistrosListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			widgetSelected(selectionEvent);
		}

		@Override
		public void widgetSelected(SelectionEvent selectionEvent) {

			// Appends the page stored in pagina, then updates the button's visibility and advances
			// the page. Without the increment, each click would request the same page again.
			tablaFacturas.obtenerMasRegistros(pagina);

			// Same test as in refrescarContenido, but against the total stored there; the total is
			// not queried again on each click.
			final boolean enabled = (tablaFacturas.getAll().size() != numeroTotalFacturas);

			botonMasRegistros.setVisible(enabled);

			pagina++;
		}

	}
}
