/*
 * Builds the panel that lists sent invoices of the normal type in a TablaFacturas, with a column
 * of buttons beside it for acting on the selection. The constructor creates the table and, unless
 * the application reports that an update is required, also the buttons with their texts, initial
 * enabled state and action listeners. Every selection change in the table runs
 * processButtonEnabled, which enables each button by how many invoices are selected and, for a
 * single one, by its TicketBai flag. refrescarContenido loads a given page and the total count.
 * The more-records button then appends further pages, sharing the pagina and numeroTotalFacturas
 * fields with it.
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
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GenerarRectificativaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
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

public class GestionEnviadasPanel extends Composite {

  /**
   * Every button field stays null when the constructor finds an update required, because
   * generateButtons is then skipped. refrescarContenido relies on its null checks, and
   * processButtonEnabled on its early return, for that mode.
   */
  private Button botonBuscar = null;
  private Button botonExportar = null;
  private Button botonReenviar = null;
  private Button botonSubsanarTicketBai = null;
  private Button botonGestionEnvios = null;
  private Button botonEstadoEnvio = null;
  private Button botonPrevisualizar = null;
  private Button botonRectificativas = null;
  private Button botonAnularFactura = null;
  private Button botonEmitidas2Borrador = null;
  private Button botonAdjuntos = null;
  private Button  botonArchivar = null;
  private Button  botonImprimir = null;
  private Button  botonMasRegistros = null;
  private Button  botonExportarTicketBai = null;

  /**
   * Empty at first and emptied again by each refrescarContenido. It is also handed to the search
   * listener together with the more-records button.
   */
  private Label  labelBusqueda = null;

  /**
   * Holds invoices of type FacturaHelper.TIPO_NORMAL_VALUE in state ESTADO_ENVIADA_VALUE. Its tipo
   * and estado are read back when the search listener is built.
   */
  private TablaFacturas tablaFacturas = null;

  /**
   * Next page number to ask the table for. It is 0 until refrescarContenido sets it to one past
   * the page it loaded, and each more-records click then advances it by one.
   */
  int pagina = 0;
  /**
   * Total count of matching invoices, fetched only in refrescarContenido. More-records clicks
   * compare against this stored value without querying again.
   */
  int numeroTotalFacturas = 0;

  /**
   * This is the default constructor.
   * 
   * @param parent
   *            the parent of this composite.
   * @param style
   *            the style of this composite.
   */
  public GestionEnviadasPanel(Composite parent, int style) {
    super(parent, style);
    initialize();
  }

  /**
   * This method initializes this composite.
   */
  private void initialize() {
    // Fills both directions and grabs spare space, so the panel takes all the room its parent grid
    // gives it.
    GridData gdPanel = new GridData();
    gdPanel.verticalSpan = 15;
    gdPanel.horizontalAlignment = GridData.FILL;
    gdPanel.verticalAlignment = GridData.FILL;
    gdPanel.grabExcessHorizontalSpace = true;
    gdPanel.grabExcessVerticalSpace = true;

    this.setLayoutData(gdPanel);

    GridLayout gridLayout = new GridLayout();
    // Two columns: the table goes in the first and the buttons in the second.
    gridLayout.numColumns = 2;
    this.setLayout(gridLayout);

    GridData gdTabla = new GridData();
    gdTabla.horizontalAlignment = GridData.FILL;
    gdTabla.verticalAlignment = GridData.FILL;
    gdTabla.grabExcessHorizontalSpace = true;
    gdTabla.grabExcessVerticalSpace = true;
    /** Tabla de facturas **/
    tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, 0);
    // The button icons are created for this panel alone, so they are disposed with it.
    SWTUtils.liberarImagenesBotonesAlCerrar(this);
    // The table reuses gdPanel, so it spans 15 rows in column 0. GridLayout puts later children
    // into free cells in creation order. The 15 controls from generateButtons (ten action buttons,
    // the separator, Buscar, Exportar, Exportar TicketBai and Imprimir) therefore each take one
    // row of column 1, and the more-records button and labelBusqueda fall into row 16, columns 0
    // and 1.
    tablaFacturas.setLayoutData(gdPanel);
    // When an update is required, the panel shows only the table. No buttons are created, yet the
    // selection listener is still attached, and processButtonEnabled then returns at once.
    if (Syrador.getStatus().isUpdateRequired()) {
      tablaFacturas.addSelectionListener(new ButtonControlerListener());
      return;
    }
    generateButtons();
    tablaFacturas.addSelectionListener(new ButtonControlerListener());
  }

  /**
   * This method generates the buttons.
   */
  public void generateButtons() {

    /** Boton Reenviar **/
    GridData gdEnviar = new GridData();
    gdEnviar.horizontalAlignment = GridData.FILL;
    // The order in which these controls are created fixes their rows in the second column, so
    // moving a block here moves that button in the panel.
    botonReenviar = new Button(this, SWT.NONE);
    botonReenviar.setImage(new Image(this.getDisplay(), ImagesResource.SEND_IMG));
    botonReenviar.setLayoutData(gdEnviar);

    /** Boton Subsanar TicketBai **/
    GridData gdSubsanar = new GridData();
    gdSubsanar.horizontalAlignment = GridData.FILL;
    botonSubsanarTicketBai = new Button(this, SWT.NONE);
    botonSubsanarTicketBai.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
    botonSubsanarTicketBai.setLayoutData(gdSubsanar);

    /** Boton Gestion Envios / Historico**/
    GridData gdGestionEnvios = new GridData();
    gdGestionEnvios.horizontalAlignment = GridData.FILL;
    botonGestionEnvios = new Button(this, SWT.NONE);
    botonGestionEnvios.setLayoutData(gdGestionEnvios);
    botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));

    /** Boton Estado Envio **/
    GridData gdEstadoEnvio = new GridData();
    gdEstadoEnvio.horizontalAlignment = GridData.FILL;
    gdEstadoEnvio.verticalAlignment = GridData.BEGINNING;
    botonEstadoEnvio = new Button(this, SWT.NONE);
    botonEstadoEnvio.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ENVIO_IMG));
    botonEstadoEnvio.setLayoutData(gdEstadoEnvio);

    /** Boton Previsualizar **/
    GridData gdPrevisualizar = new GridData();
    gdPrevisualizar.horizontalAlignment = GridData.FILL;
    botonPrevisualizar = new Button(this, SWT.NONE);
    botonPrevisualizar.setImage(new Image(this.getDisplay(), ImagesResource.VISUALIZAR_IMG));
    botonPrevisualizar.setLayoutData(gdPrevisualizar);

    /** Boton Adjuntos */
    GridData gdAdjuntos = new GridData();
    gdAdjuntos.horizontalAlignment = GridData.FILL;
    botonAdjuntos = new Button(this, SWT.NONE);
    botonAdjuntos.setLayoutData(gdAdjuntos);
    botonAdjuntos.setImage(new Image(this.getDisplay(), ImagesResource.ADJUNTOS_IMG));

    /** Boton Archivar */
    GridData gdArchivos = new GridData();
    gdArchivos.horizontalAlignment = GridData.FILL;
    botonArchivar = new Button(this, SWT.NONE);
    botonArchivar.setLayoutData(gdArchivos);
    botonArchivar.setImage(new Image(this.getDisplay(), ImagesResource.ARCHIVAR_IMG));

    /** Boton Rectificativas **/
    GridData gdRectificativas = new GridData();
    gdRectificativas.horizontalAlignment = GridData.FILL;
    botonRectificativas = new Button(this, SWT.NONE);
    botonRectificativas.setImage(new Image(this.getDisplay(), ImagesResource.RECTIFICAR_IMG));
    botonRectificativas.setLayoutData(gdRectificativas);

    /** Boton Anular **/
    GridData gdAnular = new GridData();
    gdAnular.horizontalAlignment = GridData.FILL;
    botonAnularFactura = new Button(this, SWT.NONE);
    botonAnularFactura.setImage(new Image(this.getDisplay(), ImagesResource.ANULAR_IMG));
    botonAnularFactura.setLayoutData(gdAnular);

    /** Boton devolver a borrador **/
    GridData gdEmitidas2Borrador = new GridData();
    gdEmitidas2Borrador.horizontalAlignment = GridData.FILL;
    gdEmitidas2Borrador.verticalAlignment = GridData.BEGINNING;
    botonEmitidas2Borrador = new Button(this, SWT.NONE);
    botonEmitidas2Borrador.setImage(new Image(this.getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));
    botonEmitidas2Borrador.setLayoutData(gdEmitidas2Borrador);

    /** Separador **/
    GridData gdLabel = new GridData();
    gdLabel.horizontalAlignment = GridData.FILL;
    Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
    label.setLayoutData(gdLabel);

    /** Boton Buscar **/
    GridData gdBuscar = new GridData();
    gdBuscar.horizontalAlignment = GridData.FILL;
    botonBuscar = new Button(this, SWT.NONE);
    botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
    botonBuscar.setLayoutData(gdBuscar);

    /** Boton Export **/
    GridData gdExport = new GridData();
    gdExport.horizontalAlignment = GridData.FILL;
    gdExport.verticalAlignment = GridData.BEGINNING;
    botonExportar = new Button(this, SWT.NONE);
    botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
    botonExportar.setLayoutData(gdExport);

    /** Boton Export TicketBai **/
    GridData gdExportTicketBai = new GridData();
    gdExportTicketBai.horizontalAlignment = GridData.FILL;
    gdExportTicketBai.verticalAlignment = GridData.BEGINNING;
    botonExportarTicketBai = new Button(this, SWT.NONE);
    botonExportarTicketBai.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
    botonExportarTicketBai.setLayoutData(gdExportTicketBai);

    /** Boton Imprimir **/
    GridData gdImprimir = new GridData();
    gdImprimir.horizontalAlignment = GridData.FILL;
    gdImprimir.verticalAlignment = GridData.BEGINNING;
    botonImprimir = new Button(this, SWT.NONE);
    botonImprimir.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
    botonImprimir.setLayoutData(gdImprimir);

    // Botón para mostrar más facturas
    botonMasRegistros = new Button(this, SWT.NONE);
    // Centered at its natural size, unlike the filled buttons above. Its visibility is later
    // driven by the loaded count compared with the total.
    botonMasRegistros.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
    botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
    botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));
    botonMasRegistros.addSelectionListener(new MasRegistrosListener());

    // Label "Busqueda"
    labelBusqueda = new Label(this, SWT.NONE);
    labelBusqueda.setText("");

    // Texts and enabled state are set only after every button exists, because both methods touch
    // them. With nothing selected yet, Buscar starts enabled and the managed action buttons start
    // disabled.
    this.changeLanguage();
    this.changeButtonEnabled();

    botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));
    botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda,
        tablaFacturas.getTipo(), tablaFacturas.getEstado(), botonMasRegistros));
    botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(), tablaFacturas));
    botonReenviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
    botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(tablaFacturas));
    botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
    botonEstadoEnvio.addSelectionListener(new EstadoEnvioListener(tablaFacturas));
    botonRectificativas.addSelectionListener(new GenerarRectificativaListener(tablaFacturas));
    botonAnularFactura.addSelectionListener(new AnularFacturaListener(tablaFacturas, false));
    botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(tablaFacturas));
    botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
    botonArchivar.addSelectionListener(new ArchivarFacturaListener(tablaFacturas));
    botonImprimir.addSelectionListener(new ImprimirFacturaListener(tablaFacturas));
    botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, false));
  }
  /**
   * This method changes the language.
   */
  private void changeLanguage() {
    // Each text is looked up by key in the current language bundle and passed through
    // ValidatorHelper.formatedTextButton before it is set. botonMasRegistros gets its text in
    // generateButtons instead, unformatted.
    botonReenviar.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
    botonSubsanarTicketBai.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.subsanarTicketBai")));
    botonGestionEnvios.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
    botonEstadoEnvio.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.estadoEnvio")));
    botonPrevisualizar.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
    botonBuscar
    .setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
    botonExportar
    .setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));

    botonRectificativas.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
        .getString("general.boton.rectificativas")));

    botonAnularFactura.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
        .getString("general.boton.anular")));

    botonEmitidas2Borrador.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
        .getString("general.boton.emitidas2borrador")));

    botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
        .getString("general.boton.adjuntos")));

    botonArchivar.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.archivar")));

    botonImprimir.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));

    botonExportarTicketBai.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
  }

  /**
   * Loads the given page into the table and clears the search label, then stores pagina + 1 as the
   * next page and refreshes the total. For example, refrescarContenido(0) leaves this.pagina at 1,
   * so the first more-records click asks for page 1. The parameter shadows the field, so the
   * increment changes only the local copy until it is assigned.
   */
  public void refrescarContenido(int pagina) {
    tablaFacturas.obtenerRegistros(pagina);
    if (labelBusqueda != null)
      labelBusqueda.setText("");

    // Skipped in update-required mode, where the buttons do not exist.
    if (!Syrador.getStatus().isUpdateRequired()) {
      this.changeButtonEnabled();
    }
    pagina++;
    this.pagina = pagina;
    // Counted with the same type and state the table was built with.
    numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE);

    // Procesado del boton de MasRegistros
    boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas ? true : false;
    if (botonMasRegistros != null)
      botonMasRegistros.setVisible(enabled);
  }

  /**
   * Runs after creation, on every table selection and on each refresh.
   */
  public void changeButtonEnabled() {
    this.processButtonEnabled();
  }

  public void processButtonEnabled() {

    // No buttons exist in this mode, so setting their state would throw NullPointerException.
    if (Syrador.getStatus().isUpdateRequired())
      return;

    // Buscar is enabled in every branch, while Imprimir and the more-records button are not set
    // here. With nothing selected, every other button is disabled.
    if (tablaFacturas.getSelectedFacturas().isEmpty()) {
      botonPrevisualizar.setEnabled(false);
      botonAdjuntos.setEnabled(false);
      botonBuscar.setEnabled(true);
      botonExportar.setEnabled(false);
      botonRectificativas.setEnabled(false);
      botonAnularFactura.setEnabled(false);
      botonEmitidas2Borrador.setEnabled(false);
      botonArchivar.setEnabled(false);
      botonReenviar.setEnabled(false);
      botonSubsanarTicketBai.setEnabled(false);
      botonGestionEnvios.setEnabled(false);
      botonEstadoEnvio.setEnabled(false);
      botonExportarTicketBai.setEnabled(false);
    } else if (tablaFacturas.getSelectedFacturas().size() == 1) {
      botonPrevisualizar.setEnabled(true);
      botonAdjuntos.setEnabled(true);
      botonBuscar.setEnabled(true);
      botonExportar.setEnabled(true);
      botonRectificativas.setEnabled(true);
      botonAnularFactura.setEnabled(true);
      botonEmitidas2Borrador.setEnabled(true);
      botonArchivar.setEnabled(true);
      botonReenviar.setEnabled(true);
      botonGestionEnvios.setEnabled(true);
      botonEstadoEnvio.setEnabled(true);

      // A null emitter flag counts as false through BooleanUtils.isTrue. For TicketBai invoices,
      // returning to draft is blocked, TicketBai export is allowed, and correction depends on
      // SyradorUtils.
      if (BooleanUtils.isTrue(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())) {
        botonEmitidas2Borrador.setEnabled(false);
        botonExportarTicketBai.setEnabled(true);
        botonSubsanarTicketBai.setEnabled(SyradorUtils.isBotonSubsanarEnabled(tablaFacturas));
      } else {
        botonEmitidas2Borrador.setEnabled(true);
        botonExportarTicketBai.setEnabled(false);
        botonSubsanarTicketBai.setEnabled(false);
      }

    } else if (tablaFacturas.getSelectedFacturas().size() > 1) {
      botonPrevisualizar.setEnabled(false);
      botonAdjuntos.setEnabled(false);
      botonBuscar.setEnabled(true);
      botonExportar.setEnabled(true);
      botonRectificativas.setEnabled(false);
      botonAnularFactura.setEnabled(false);
      botonEmitidas2Borrador.setEnabled(false);
      botonArchivar.setEnabled(true);
      botonReenviar.setEnabled(true);
      botonSubsanarTicketBai.setEnabled(false);
      botonGestionEnvios.setEnabled(false);
      botonEstadoEnvio.setEnabled(false);
      botonExportarTicketBai.setEnabled(false);
    } else {
      botonPrevisualizar.setEnabled(false);
      botonAdjuntos.setEnabled(false);
      botonBuscar.setEnabled(true);
      botonExportar.setEnabled(false);
      botonRectificativas.setEnabled(false);
      botonAnularFactura.setEnabled(false);
      botonEmitidas2Borrador.setEnabled(false);
      botonArchivar.setEnabled(true);
      botonReenviar.setEnabled(true);
      botonSubsanarTicketBai.setEnabled(false);
      botonGestionEnvios.setEnabled(false);
      botonEstadoEnvio.setEnabled(false);
      botonExportarTicketBai.setEnabled(false);
    }

  }

  /**
   * Recomputes the enabled buttons whenever the table's selection changes. A default selection is
   * handled the same way.
   */
  class ButtonControlerListener implements SelectionListener {

    @Override
    public void widgetSelected(SelectionEvent event) {
      GestionEnviadasPanel.this.changeButtonEnabled();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Appends the next page to the table on each click, reading and then advancing the shared pagina
   * field.
   */
  class MasRegistrosListener implements SelectionListener {

    @Override
    public void widgetDefaultSelected(SelectionEvent selectionEvent) {
      widgetSelected(selectionEvent);
    }

    @Override
    public void widgetSelected(SelectionEvent selectionEvent) {

      // Obtenemos las facturas siguientes
      tablaFacturas.obtenerMasRegistros(pagina);

      // Compared against the total stored by the last refrescarContenido rather than a fresh
      // count.
      boolean enabled = tablaFacturas.getAll().size() != numeroTotalFacturas ? true : false;

      botonMasRegistros.setVisible(enabled);
      // Advanced only after the fetch, so the page just requested is not requested again. After
      // refrescarContenido(0), the first click fetches page 1 and leaves pagina at 2.
      pagina++;
    }
  }

}
