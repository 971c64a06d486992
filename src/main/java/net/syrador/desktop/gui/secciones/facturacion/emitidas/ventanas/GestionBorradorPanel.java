/*
 * Builds the drafts panel for issued invoices: a two-column grid with an invoice table on the
 * left, a column of action buttons on the right, and a load-more button and search label beneath.
 * The table is built for normal-type invoices in draft state, and each button gets a listener from
 * the eventos packages bound to that same table. Table selection events run processButtonEnabled,
 * which enables actions by how many invoices are selected. refrescarContenido loads a page and
 * stores the next page number and the draft total, which MasRegistrosListener uses to append pages
 * and hide the load-more button. When the application status reports that an update is required,
 * no buttons are built and every path that touches them is skipped.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ArchivarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EmitirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ModificarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.NuevaFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.Factura;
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
import org.eclipse.swt.widgets.Listener;

/**
 * Esta clase representa el contenedor de las facturas con la lista de facturas
 * dentro de la seccion de Borradores
 *
 */
public class GestionBorradorPanel extends Composite {

    // Elementos graficos de la clase
    private Button                botonAgnadir = null;
    private Button                botonModificar = null;
    private Button                botonEliminar = null;
    private Button                botonBuscar = null;
    private Button                botonExportar = null;
    private Button                botonImportar = null;
    private Button                botonEmitir = null;
    private Button                botonGestionEnvios = null;
    private Button                botonPrevisualizar = null;
    private Button                botonAdjuntos = null;
    private Button                botonImprimir = null;
    /**
     * Load-more button; its visibility, not its enabled state, shows whether more drafts remain to
     * be loaded.
     */
    private Button                botonMasRegistros = null;
    private Button                botonArchivar = null;

    /**
     * Search status label; like the buttons, it stays null when an update is required.
     */
    private Label                 labelBusqueda = null;
    private TablaFacturas         tablaFacturas = null;

    /**
     * Next page index for the load-more button; refrescarContenido sets it to one past the page it
     * loaded, and each load-more click increments it.
     */
    int pagina = 0;
    /**
     * Draft total read at the last refresh; it is 0 until refrescarContenido runs.
     */
    int numeroTotalFacturas = 0;

    /**
     * Constructor
     * @param parent
     * @param style
     */
    public GestionBorradorPanel(Composite parent, int style) {
        // initialize runs right after the Composite is built, so the table and any buttons exist
        // once the constructor returns.
        super(parent, style);
        initialize();
    }

    /**
     * Configuracion de la ventana de GestionBorrador
     */
    private void initialize() {
        final GridData gdPanel = new GridData();
        // Places this panel in its parent's grid, spanning 13 rows and filling both directions; it
        // only takes effect when the parent uses a GridLayout.
        gdPanel.verticalSpan = 13;
        gdPanel.horizontalAlignment = GridData.FILL;
        gdPanel.verticalAlignment = GridData.FILL;
        gdPanel.grabExcessHorizontalSpace = true;
        gdPanel.grabExcessVerticalSpace = true;
        this.setLayoutData(gdPanel);

        final GridLayout gridLayout = new GridLayout();
        // Column 0 holds the table and column 1 the buttons; GridLayout fills cells left to right,
        // row by row, skipping cells covered by a span.
        gridLayout.numColumns = 2;
        this.setLayout(gridLayout);

        final GridData gdTabla = new GridData();
        // The table spans 14 rows so that the 14 widgets of the button column (12 buttons and 2
        // separators) sit beside it, one per row; row 14 then puts botonMasRegistros under the
        // table and labelBusqueda beside it. Adding a widget to the column without raising this
        // span shifts the later widgets out of line.
        gdTabla.verticalSpan = 14;
        gdTabla.horizontalAlignment = GridData.FILL;
        gdTabla.verticalAlignment = GridData.FILL;
        gdTabla.grabExcessHorizontalSpace = true;
        gdTabla.grabExcessVerticalSpace = true;

        // The table is the first child, so it takes the top-left cell; the getTipo and getEstado
        // values later given to the search listener come from it.
        this.tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, 0);
        // The button icons are created for this panel alone, so they are disposed with it.
        SWTUtils.liberarImagenesBotonesAlCerrar(this);

        this.tablaFacturas.setLayoutData(gdTabla);

        // In update-required mode no buttons are built, so the button fields stay null; the
        // selection listener is still added, but it does nothing because processButtonEnabled
        // returns early.
        if (Syrador.getStatus().isUpdateRequired()) {
            this.tablaFacturas.addSelectionListener(new ButtonControlerListener());
        }
        else {
            // Buttons are generated after the table exists because generateButtons passes
            // this.tablaFacturas to every action listener.
            this.generateButtons();
            this.tablaFacturas.addSelectionListener(new ButtonControlerListener());
        }

    }

    /**
     * Este metodo se utiliza para refrescar el contenido de la pantalla de
     * Facturas
     */
    public void refrescarContenido(int pagina) {
        // Loads the requested page into the table, then clears the search label, which exists only
        // when buttons were built.
        this.tablaFacturas.obtenerRegistros(pagina);
        if (this.labelBusqueda != null) {
            this.labelBusqueda.setText("");
        }

        // Skipped in update-required mode, where there are no buttons to enable.
        if (!Syrador.getStatus().isUpdateRequired()) {
            this.changeButtonEnabled();
        }

        // The parameter is bumped before it is stored, so this.pagina holds the next page to
        // fetch: refrescarContenido(0) leaves this.pagina at 1, and the first load-more click asks
        // the table for page 1.
        pagina += 1;
        this.pagina = pagina;
        // The total is re-read on each refresh for normal draft invoices, the same type and state
        // the table was built with. The load-more button stays visible while the table's row count
        // differs from it: 50 loaded of 120 shows it, and 120 of 120 hides it.
        this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(Integer.valueOf(FacturaHelper.TIPO_NORMAL_VALUE), Integer.valueOf(FacturaHelper.ESTADO_BORRADOR_VALUE));
        boolean enabled = (this.tablaFacturas.getAll().size() != this.numeroTotalFacturas);

        // Null in update-required mode, where generateButtons never ran.
        if (this.botonMasRegistros != null) {
            this.botonMasRegistros.setVisible(enabled);
        }      
    }

    /**
     * Este metodo se utiliza para cambiar el estado de enable y disable de
     * todos los botones
     */
    public void changeButtonEnabled() {
        // Public entry point used by the selection listener, generateButtons and
        // refrescarContenido; all the logic lives in processButtonEnabled.
        this.processButtonEnabled();
    }

    /**
     * Este metodo se utiliza para cambiar el estado de enable y disable de
     * todos los botones dependiendo de la tabla
     */
    public void processButtonEnabled() {

        // Returning here keeps the method from dereferencing the button fields, which are null
        // when the buttons were never generated.
        if (Syrador.getStatus().isUpdateRequired()) {
            return;
        }

        // The branch is chosen by selection size, and getSelectedFacturas is called again in each
        // test. With nothing selected only add, search and import are on. botonImprimir is not set
        // in any branch, so it keeps the state it was created with.
        if (this.tablaFacturas.getSelectedFacturas().isEmpty()) {
            // Botones

            this.botonAgnadir.setEnabled(true);
            this.botonModificar.setEnabled(false);
            this.botonEliminar.setEnabled(false);
            this.botonEmitir.setEnabled(false);
            this.botonGestionEnvios.setEnabled(false);
            this.botonPrevisualizar.setEnabled(false);
            this.botonAdjuntos.setEnabled(false);
            this.botonBuscar.setEnabled(true);
            this.botonExportar.setEnabled(false);
            this.botonImportar.setEnabled(true);
            this.botonArchivar.setEnabled(false);

        }
        else if (this.tablaFacturas.getSelectedFacturas().size() == 1) {
            // Botones
            this.botonAgnadir.setEnabled(true);
            // Exactly one invoice selected: every per-invoice action is on, and archiving
            // additionally depends on the selected invoice's ticket path.
            this.botonModificar.setEnabled(true);
            this.botonEliminar.setEnabled(true);
            this.botonEmitir.setEnabled(true);
            this.botonGestionEnvios.setEnabled(true);
            this.botonPrevisualizar.setEnabled(true);
            this.botonAdjuntos.setEnabled(true);
            this.botonBuscar.setEnabled(true);
            this.botonExportar.setEnabled(true);
            this.botonImportar.setEnabled(true);
            // Solo se puede archivar si la factura tiene ticketBAI
            if (((Factura) this.tablaFacturas.getSelectedFacturas().get(0)).getRutaTicketBai() != null) {
                this.botonArchivar.setEnabled(true);
            } else {
                this.botonArchivar.setEnabled(false);
            }

        }
        else if (this.tablaFacturas.getSelectedFacturas().size() > 1) {
            // Botones

            this.botonAgnadir.setEnabled(true);
            // Several invoices selected: single-invoice actions (modify, shipments, preview,
            // attachments, archive) are off, while delete, emit and export stay on.
            this.botonModificar.setEnabled(false);
            this.botonEliminar.setEnabled(true);
            this.botonEmitir.setEnabled(true);
            this.botonGestionEnvios.setEnabled(false);
            this.botonPrevisualizar.setEnabled(false);
            this.botonAdjuntos.setEnabled(false);
            this.botonBuscar.setEnabled(true);
            this.botonExportar.setEnabled(true);
            this.botonImportar.setEnabled(true);
            this.botonArchivar.setEnabled(false);

        }
        else {
            // Botones
            this.botonAgnadir.setEnabled(true);
            // Any size not matched above lands here, with delete and emit on and export off.
            this.botonModificar.setEnabled(false);
            this.botonEliminar.setEnabled(true);
            this.botonEmitir.setEnabled(true);
            this.botonGestionEnvios.setEnabled(false);
            this.botonPrevisualizar.setEnabled(false);
            this.botonAdjuntos.setEnabled(false);
            this.botonBuscar.setEnabled(true);
            this.botonExportar.setEnabled(false);
            this.botonImportar.setEnabled(true);
            this.botonArchivar.setEnabled(false);

        }
    }

    /**
     * Este metodo crea todos los botones en la ventana de Borradores
     */
    public void generateButtons() {
        // Widgets are added in the order they fill column 1, one per row, so reordering these
        // blocks reorders the button column. Each icon is a new Image on this panel's display.
        final GridData gdAddFile = new GridData();

        gdAddFile.horizontalAlignment = GridData.FILL;
        this.botonAgnadir = new Button(this, SWT.NONE);

        this.botonAgnadir.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
        this.botonAgnadir.setLayoutData(gdAddFile);

        final GridData gdUpdate = new GridData();

        gdUpdate.horizontalAlignment = GridData.FILL;
        this.botonModificar = new Button(this, SWT.LEFT);

        this.botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
        this.botonModificar.setLayoutData(gdUpdate);

        final GridData gdDelete = new GridData();

        gdDelete.horizontalAlignment = GridData.FILL;
        this.botonEliminar = new Button(this, SWT.NONE);

        this.botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
        this.botonEliminar.setLayoutData(gdDelete);

        final GridData gdLabel = new GridData();
        gdLabel.horizontalAlignment = GridData.FILL;
        // Separators take a grid cell like a button and split the column into groups: editing
        // actions, per-invoice actions, then search and file actions.
        final Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
        label.setLayoutData(gdLabel);

        final GridData gdEmitir = new GridData();

        gdEmitir.horizontalAlignment = GridData.FILL;
        this.botonEmitir = new Button(this, SWT.NONE);

        this.botonEmitir.setImage(new Image(this.getDisplay(), ImagesResource.SIGN_IMG));
        this.botonEmitir.setLayoutData(gdEmitir);

        final GridData gdGestionEnvios = new GridData();

        gdGestionEnvios.horizontalAlignment = GridData.FILL;
        this.botonGestionEnvios = new Button(this, SWT.NONE);
        this.botonGestionEnvios.setLayoutData(gdGestionEnvios);

        this.botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));

        final GridData gdPrevisualizar = new GridData();

        gdPrevisualizar.horizontalAlignment = GridData.FILL;
        this.botonPrevisualizar = new Button(this, SWT.NONE);

        this.botonPrevisualizar.setImage(new Image(this.getDisplay(), ImagesResource.VISUALIZAR_IMG));
        this.botonPrevisualizar.setLayoutData(gdPrevisualizar);

        final GridData gdAdjuntos = new GridData();

        gdAdjuntos.horizontalAlignment = GridData.FILL;
        this.botonAdjuntos = new Button(this, SWT.NONE);
        this.botonAdjuntos.setLayoutData(gdAdjuntos);

        this.botonAdjuntos.setImage(new Image(this.getDisplay(), ImagesResource.ADJUNTOS_IMG));

        final GridData gdArchivos = new GridData();

        gdArchivos.horizontalAlignment = GridData.FILL;
        this.botonArchivar = new Button(this, SWT.NONE);
        this.botonArchivar.setLayoutData(gdArchivos);

        this.botonArchivar.setImage(new Image(this.getDisplay(), ImagesResource.ARCHIVAR_IMG));

        final GridData gdLabel2 = new GridData();
        gdLabel2.horizontalAlignment = GridData.FILL;
        final Label lable2 = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
        lable2.setLayoutData(gdLabel2);

        final GridData gdBuscar = new GridData();

        gdBuscar.horizontalAlignment = GridData.FILL;
        this.botonBuscar = new Button(this, SWT.NONE);

        this.botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
        this.botonBuscar.setLayoutData(gdBuscar);

        final GridData gdExport = new GridData();

        gdExport.horizontalAlignment = GridData.FILL;
        // Export, import and print align to the top of their rows, instead of GridData's default
        // vertical centering.
        gdExport.verticalAlignment = GridData.BEGINNING;
        this.botonExportar = new Button(this, SWT.NONE);

        this.botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
        this.botonExportar.setLayoutData(gdExport);

        final GridData gdImportar = new GridData();
        gdImportar.horizontalAlignment = GridData.FILL;
        gdImportar.verticalAlignment = GridData.BEGINNING;
        this.botonImportar = new Button(this, SWT.NONE);

        this.botonImportar.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
        this.botonImportar.setLayoutData(gdImportar);

        final GridData gdImprimir = new GridData();
        gdImprimir.horizontalAlignment = GridData.FILL;
        gdImprimir.verticalAlignment = GridData.BEGINNING;
        this.botonImprimir = new Button(this, SWT.NONE);

        this.botonImprimir.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
        this.botonImprimir.setLayoutData(gdImprimir);

        // Created with no fill and centered, so it lands alone in row 14, column 0, under the
        // table; refrescarContenido and MasRegistrosListener control its visibility.
        this.botonMasRegistros = new Button(this, SWT.NONE);
        GridData gdMasRegistros = new GridData(GridData.CENTER, GridData.CENTER, false, false, 1, 1);
        this.botonMasRegistros.setLayoutData(gdMasRegistros);
        this.botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
        this.botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));

        this.botonMasRegistros.addSelectionListener(new MasRegistrosListener());

        // Fills row 14, column 1; it is handed to the search listener and cleared by
        // refrescarContenido.
        this.labelBusqueda = new Label(this, SWT.NONE);
        this.labelBusqueda.setText("");

        // Setear los textos de los botones

        this.botonAgnadir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir.factura")));
        // Each label is looked up by key in the current language bundle and passed through
        // ValidatorHelper.formatedTextButton before it is set.
        this.botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
        this.botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
        this.botonEmitir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitir")));
        this.botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
        this.botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
        this.botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
        this.botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
        this.botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
        this.botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
        this.botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
        this.botonArchivar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.archivar")));

        // Estado inicial de los botones segun la seleccion
        this.changeButtonEnabled();

        // Agregar Listeners
        this.botonAgnadir.addSelectionListener(new NuevaFacturaListener(this.tablaFacturas));
        // Every action listener is built over the same TablaFacturas instance, so all of them
        // share one table.
        this.botonModificar.addSelectionListener(new ModificarFacturaListener(this.tablaFacturas));
        this.botonEliminar.addSelectionListener(new BorrarFacturaListener(this.tablaFacturas));
        this.botonEmitir.addSelectionListener(new EmitirFacturaListener(this.tablaFacturas));
        this.botonExportar.addSelectionListener(new ExportarFacturaListener(this.tablaFacturas));
        this.botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(this.tablaFacturas));
        // Preview is the only listener given a composite, and it gets this panel's parent, not the
        // panel itself.
        this.botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(), this.tablaFacturas));
        this.botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(this.tablaFacturas));
        // The search listener also receives labelBusqueda and botonMasRegistros, so both widgets
        // have to be created before this line.
        this.botonBuscar.addSelectionListener(new BuscarFacturaListener(this.tablaFacturas, this.labelBusqueda, this.tablaFacturas.getTipo(), this.tablaFacturas.getEstado(), this.botonMasRegistros));
        this.botonImportar.addSelectionListener(new ImportarFacturaListener(this.tablaFacturas));
        this.botonImprimir.addSelectionListener(new ImprimirFacturaListener(this.tablaFacturas));
        this.botonArchivar.addSelectionListener(new ArchivarFacturaListener(this.tablaFacturas));
    }

    /**
     * Listener de tabla para cambiar el estado de los botones
     *
     */
    class ButtonControlerListener implements SelectionListener {
        /**
         * Every table selection event re-runs the enable logic for the current selection.
         */
        public void widgetSelected(SelectionEvent event) {
            GestionBorradorPanel.this.changeButtonEnabled();
        }

        /**
         * Default selection (such as Enter or a double-click in SWT) goes to the same handler as a
         * plain selection.
         */
        public void widgetDefaultSelected(SelectionEvent event) {
            this.widgetSelected(event);
        }
    }
    
    /**
     * Listener que carga la siguiente pagina de facturas
     */
    class MasRegistrosListener implements SelectionListener {

        @Override
        public void widgetDefaultSelected(SelectionEvent selectionEvent) {
           // A default selection on the button counts as an ordinary click.
           this.widgetSelected(selectionEvent);
            
        }

        @Override
        public void widgetSelected(SelectionEvent selectionEvent) {
            // Requests the page held in pagina, re-checks visibility against the total stored by
            // the last refresh, then advances pagina: with pagina at 1, a click loads page 1 and
            // leaves pagina at 2. The total is not re-read here, so drafts added since the last
            // refresh are not counted.
            tablaFacturas.obtenerMasRegistros(pagina);
            boolean enabled = (tablaFacturas.getAll().size() != numeroTotalFacturas);
            botonMasRegistros.setVisible(enabled);
            pagina++;
        }
        
    }
}
