/*
 * Builds and runs a modal SWT dialog that creates an issued Factura, edits one, or turns one into
 * a rectificativa, then validates the input, copies it into the Factura, saves it and writes its
 * PDF. open() fixes the emission moment and builds the header, rectification, data, party and line
 * groups in a fixed order, because later groups receive widgets made by earlier ones. It then
 * loads the existing values and blocks in an event loop until the shell is disposed. The version
 * text, the emitter and receiver pickers, the contracting-party map and the TicketBai choices live
 * in instance and static fields shared by every method. The accept listener runs a chain of checks
 * in which the first failure shows a message and stops. Only when every check passes does it copy
 * the widgets into the Factura, recompute the totals and call generarFacturaPDF.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import com.sun.org.apache.xerces.internal.jaxp.datatype.XMLGregorianCalendarImpl;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.datatype.XMLGregorianCalendar;

import net.syrador.core.proxy.ProxyHelper;
import net.syrador.core.util.Time;
import net.syrador.core.util.TimeUtils;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.MostrarEmisoresComposite;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.MostrarReceptoresComposite;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.DescripcionGeneralComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InformacionAdicionalComposite;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;
import net.syrador.desktop.gui.utils.ReflectionUtils;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaHelper30;
import net.syrador.persistent.model.helper.LineaFacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Clase que crea la ventana para insertar o modificar una factura
 * 
 */
public class CrearFacturaWindow extends Dialog {

    private static final Logger LOGGER = LogManager.getLogger(CrearFacturaWindow.class);

    /**
     * Moment fixed once when open() runs. Drafts and invoices with no state take it from
     * TimeUtils.now(), and every other state takes it from TimeUtils.getCurrent().
     * obtenerDatosGenerales stamps it as the emission date and hour of a new invoice,
     * obtenerFechaOperacion compares the operation date against its day, and
     * getDatosFacturaValTicketBai passes it on as the emission date.
     */
    private Time now;

    /**
     * This variable stores the shell variable
     */
    private Shell sShell = null;

    /**
     * This variable stores the parent variable
     */
    private Composite parent = null;

    /**
     * Runs BotonAceptarListener, the only path in this class that saves the factura.
     */
    private Button botonAceptar = null;

    private Button botonCancelar = null;

    /**
     * Static, like the suplidos, cesionarios and TicketBai buttons below, so that the static
     * setBoton…Visible methods can reach it without an instance. Each window that is built
     * overwrites these fields, so those setters act on the most recently created window and do
     * nothing once its button is disposed or was never created.
     */
    private static Button botonLiteralesLegales = null;

    private static Button botonCesionarios = null;

    private static Button botonSuplidos = null;

    /**
     * Created hidden in createGroupOtrosDatos. open() shows it only when the selected emitter has
     * its TicketBai flag set, and MostrarEmisoresComposite also receives it when the emitter
     * picker is built.
     */
    private static Button botonTicketBai = null;

    /**
     * This variable stores the factura variable
     */
    private Factura factura = null;

    /**
     * true when the factura passed to the constructor has no id (new factura),
     * false when the dialog window is created to edit an existing entity
     */
    private Boolean InitialFacturaIsNull;

    /**
     * This variable stores if should convert in rectificative
     */
    private Boolean convertInRectificative = false;

    /**
     * This variable stores the text version variable
     */
    public static Text textVersionSyrador = null;

    /**
     * Required field: validarDatos rejects an empty text here before any other check, which
     * matches the asterisk added to its label. It is limited to 20 characters and is copied into
     * serieNumero on save.
     */
    private Text textNumeroFacturaValue = null;

    private Text textSerieFacturaValue = null;

    /**
     * Created only for invoices that reference an original. It shows that original's number,
     * looked up by id, and it is read-only.
     */
    private Label labelFacturaReferenciadaValue = null;

    /**
     * Emission date shown read-only. createGroupCabecera disables it and blanks its label, and the
     * emission date that is saved comes from now rather than from this widget. It is still passed
     * to MostrarReceptoresComposite along with the due date.
     */
    private FechaComposite fechaEmisionComposite = null;

    private Label labelFechaEmisionIcon = null;

    /**
     * Operation date. It is disabled for version 3.0, and obtenerFechaOperacion keeps it only for
     * 3.1, 3.2 and 3.2.2 and only when its day differs from the emission day.
     */
    private FechaComposite fechaOperacionComposite = null;

    private Label labelFechaOperacionIcon = null;

    /**
     * Start of the billing period. validarDatos requires either both bounds or neither, and a
     * start that is not after the end.
     */
    private FechaComposite fechaPeriodoDesdeComposite = null;

    private FechaComposite fechaPeriodoHastaComposite = null;

    /**
     * Display list of emitting companies
     */
    public static MostrarEmisoresComposite mostrarEmisorComposite = null;

    /**
     * Receiver picker. Every save-time read of receiver data, payment type, extra contact and the
     * temporary contracting-party map goes through it, so a receiver must be selected before
     * accepting.
     */
    private MostrarReceptoresComposite mostrarReceptorComposite = null;

    /**
     * Due date. It is created in createGroupOtrosDatos and handed to the receiver composite, so it
     * must exist before createCompositeSujetos runs.
     */
    private FechaComposite fechaVencimientoComposite = null;

    /**
     * Static holder for the text the factura stores as informacionAdicional. The crossed naming is
     * consistent with open() and obtenerDatosGenerales, so any change has to be made on both
     * sides.
     */
    private static DescripcionGeneralComposite descripcionGeneralComposite = null;

    /**
     * Static holder for the factura's descripcionAdicional, so that setInformacionAdicionalVisible
     * can hide it together with its label.
     */
    private static InformacionAdicionalComposite informacionAdicionalComposite = null;

    private static Label labelDescripcionGeneral = null;

    /**
     * Shown and hidden together with informacionAdicionalComposite by
     * setInformacionAdicionalVisible.
     */
    private static Label labelInformacionAdicional;

    /**
     * Order code. Like the contract code and expediente number below, it is stored on the factura
     * itself for version 3.2.2, while for other versions obtenerOtrosDatos writes it into every
     * line. A disabled state means the lines disagree and must be left untouched.
     */
    private Text textCodigoPedidoValue = null;

    private Text textCodigoContratoValue = null;

    private Text textNumeroExpediente = null;

    /**
     * Exists only for rectificativas, which is why every use is null-checked. Its text, up to 255
     * characters, becomes motivoRectificacionDescPlus for versions 3.2 and 3.2.2.
     */
    private Text textDescripcionRectificacion = null;

    /*
     * Textos de los literales legales seleccionados
     */
    private List<String> listaTextosSeleccionados = new ArrayList<String>();

    /**
     * Read-only combo whose item i corresponds to listaComboTiposRectificacion.get(i). Both
     * rectification combos exist only when the factura has an original.
     */
    private Combo comboTipoRectificacion = null;

    private Combo comboMotivoRectificacion = null;

    /**
     * Owns the editable list of lines and the financial-expenses text. validarDatos, the totals,
     * the TicketBai checks and the data sent to the validator all read its getListaFacturas().
     */
    private LineasFacturaComposite lineasFacturaComposite = null;

    /**
     * Parallel to the items of comboTipoRectificacion, and the motives list below is parallel to
     * its own combo in the same way. For example, if the third item is selected, getSelectionIndex
     * gives 2 and get(2) returns that item's code, which obtenerParametrosRectificacion stores on
     * the factura.
     */
    private List<Integer> listaComboTiposRectificacion = new ArrayList<Integer>();

    private List<Integer> listaComboMotivosRectificacion = new ArrayList<Integer>();

    /**
     * Datos del contratante (centros administrativos) de la factura
     */
    private Map<String, Object> datosContratante = new TreeMap<String, Object>();

    /**
     * Datos del contratante temporales
     */
    private Map<String, Object> datosContratanteTemp = new TreeMap<String, Object>();

    /**
     * Datos específicos de tipo ticketBai
     */
    private Map<String, String> datoEspecificoTicketBai = null;

    /**
     * Same shape as datoEspecificoTicketBai: null or a one-entry map from code to description. It
     * is filled from the factura when the window opens or from the TicketBai dialog, and on save
     * its first key is looked up with DatoEspecificoTicketBaiHelper.findByCodigo. The accept
     * listener requires it for rectificativas of TicketBai emitters.
     */
    private Map<String, String> datoEspecificoRectificativaTicketBai = null;

    /**
     * Epígrafe code chosen in the TicketBai dialog. The accept listener requires it, and stores
     * it, only under the DFB administration for physical-person emitters or for the entity types
     * whose prefix-stripped NIF matches TicketBaiHelper.TIPOS_JURIDICA_DFB_140.
     */
    private Map<String, String> datoEspecificoEpigrafeTicketBai = null;

    /**
     * Tipo de operacion de tipo TicketBai
     */
    private Integer tipoOperacionTicketBai = null;

    /**
     * Constructor to create or modify a Factura
     */
    public CrearFacturaWindow(TablaFacturas mostrarFacturas, Factura factura) {
        // Uses the table's shell as the dialog's parent. This is the Shell that getParent()
        // returns inside open().
        super(mostrarFacturas.getShell());
        this.factura = factura;
        // Evaluated only once, here. It therefore stays true after FacturaHelper.save assigns an
        // id, and generarFacturaPDF relies on it to decide both the file integrity check and the
        // delete after a failed save.
        InitialFacturaIsNull = this.factura.getId() == null;
        // The table's parent composite. Its display colours the TicketBai button, and
        // ReflectionUtils.refrescarContenido refreshes it after a successful save.
        parent = mostrarFacturas.getParent();
    }

    /**
     * Constructor to convert in rectificative
     */
    public CrearFacturaWindow(TablaFacturas mostrarFacturas, Factura factura, Boolean covertInRectificative) {
        super(mostrarFacturas.getShell());
        this.factura = factura;
        // When true, generarFacturaPDF treats the factura like a new one, running the file check
        // and deleting it after a failed save, even though it already has an id.
        convertInRectificative = covertInRectificative;
        InitialFacturaIsNull = this.factura.getId() == null;
        parent = mostrarFacturas.getParent();
    }

    /**
     * Exposed so that code holding this window, such as LineasFacturaComposite, which receives
     * this, can read the global order code. The two getters below do the same.
     */
    public Text getTextCodigoPedidoValue() {
        return textCodigoPedidoValue;
    }

    public Text getTextCodigoContratoValue() {
        return textCodigoContratoValue;
    }

    public Text getTextNumeroExpediente() {
        return textNumeroExpediente;
    }

    /**
     * Reads the static text field, so it returns the version of the most recently built window,
     * not necessarily this one's.
     */
    public String getSyradorVersion() {
        return textVersionSyrador.getText();
    }

    /**
     * Create a new Dialog window
     */
    public void open() {
        // This local Shell shadows the parent composite field for the rest of open(), so the
        // InfoDialog and getDisplay() calls below use the table's shell.
        Shell parent = getParent();
        // Application-modal: other windows of the application take no input until this shell is
        // closed.
        sShell = new Shell(parent, SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE | SWT.RESIZE);

        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

        GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

        // A null state counts as a draft, so new invoices use the local clock. Other states ask
        // TimeUtils.getCurrent(), and if it throws the user sees a message containing a contact
        // URL read from configuration under a key suffixed with the default locale's language. The
        // method then returns before any group is built, so the window is never opened.
        Integer state = factura.getEstado();
        if (state == null || (state != null && state.intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE)) {
            now = TimeUtils.now();
        } else {
            try {
                now = TimeUtils.getCurrent();

            } catch (Exception e) {

                String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
                String url = ResourceHelper.getEf4ktur().getProperty(key);
                String i18nMessage = LanguageResource.getLanguage().getString("error.fechaServicio");
                String message = MessageFormat.format(i18nMessage, url);
                InfoDialog infoDialog = new InfoDialog(parent);
                infoDialog.open(message);
                return;
            }
        }

        // The title depends only on whether the factura already has an id, so a rectificativa
        // built from another invoice but not yet saved shows the create title.
        if (factura.getId() == null) {
            sShell.setText(LanguageResource.getLanguage().getString("facturas.crear.titulo_ventana"));
        } else {
            sShell.setText(LanguageResource.getLanguage().getString("facturas.modificar.titulo_ventana"));
        }

        // Starts at the top-left corner, and the size is limited to the monitor after packing.
        sShell.setLocation(new Point(0, 0));
        sShell.setLayout(new GridLayout());

        // Every group goes inside this scrolled area. The accept and cancel buttons are attached
        // to sShell directly and stay visible while the content scrolls.
        ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);
        GridLayout scGridLayout = new GridLayout();
        scrolledComposite.setLayout(scGridLayout);
        GridData scGridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        scrolledComposite.setLayoutData(scGridData);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);

        // Content of the scrolled composite. createCompositeLineaFactura later replaces the layout
        // and layout data set on it here.
        Composite compositeScroll = new Composite(scrolledComposite, SWT.SINGLE);
        scrolledComposite.setContent(compositeScroll);

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.marginBottom = 0;
        compositeScroll.setLayout(new GridLayout());

        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        gridData.heightHint = -5;
        compositeScroll.setLayoutData(gridData);

        /*
         * Add cabecera: versión, serie, número y fechas
         */
        createGroupCabecera(compositeScroll);

        // Add composite Rectificativa in case the factura is rectificativa
        createGroupRectificativa(compositeScroll);

        /*
         * Add periodo, fecha vencimiento y descripción de la factura
         */
        createCompositeDatos(compositeScroll);

        /*
         * Add emisor y receptor de la factura
         */
        createCompositeSujetos(compositeScroll);

        /*
         * Add las líneas de la factura
         */
        createCompositeLineaFactura(compositeScroll);

        // By this point the groups exist in the order the code needs: the header (version text,
        // series, number, operation and emission dates), then the data groups (due date, TicketBai
        // button), then the parties (which receive those widgets), then the lines (which read the
        // version text). The buttons come last, outside the scrolled content.
        createCompositeBotones();

        // Minimum sizes are taken after all content is built. Whenever the shell is smaller than
        // the content, the scrolled composite shows scrollbars instead of shrinking the groups.
        scrolledComposite.setMinHeight(compositeScroll.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
        scrolledComposite.setMinWidth(compositeScroll.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);

        /*
         * En caso de que sea una factura existente (modificar) extraemos la versión de
         * la factura y rellenamos los campos existentes
         */
        String versionSyrador = textVersionSyrador.getText();
        if (factura != null) {
            if (factura.getId() != null) {
                // Runs only for persisted invoices. The selected legal literals are copied in by
                // description, so that the literals dialog starts with them and
                // obtenerLiteralesLegales rebuilds them on save.
                rellenarCampos();
                for (LiteralLegal literalLegal : factura.getLiteralesLegales()) {
                    listaTextosSeleccionados.add(literalLegal.getDescripcion());
                }
            }

            // The TicketBai button is shown only for an emitter whose TicketBai flag is true. No
            // emitter, or a null or false flag, hides it.
            if (mostrarEmisorComposite.getSelectedEmisor() != null && BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
                botonTicketBai.setVisible(true);
            } else {
                botonTicketBai.setVisible(false);
            }

            // A rectificativa built from another invoice may not have an id yet, in which case
            // rellenarCampos did not run, so its operation and period dates are copied here. For
            // persisted rectificativas this repeats values that are already set.
            if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
                if (factura.getFechaOperacion() != null) {
                    fechaOperacionComposite.setFecha(factura.getFechaOperacion());
                }
                if (factura.getFechaFacturacionInicio() != null) {
                    fechaPeriodoDesdeComposite.setFecha(factura.getFechaFacturacionInicio());
                }
                if (factura.getFechaFacturacionFin() != null) {
                    fechaPeriodoHastaComposite.setFecha(factura.getFechaFacturacionFin());
                }
            }

            // Crossed on purpose: informacionAdicional fills the general-description composite and
            // descripcionAdicional fills the additional-information composite, exactly as
            // obtenerDatosGenerales writes them back.
            if (factura.getInformacionAdicional() != null) {
                descripcionGeneralComposite.setDescripcionGeneral(factura.getInformacionAdicional());
            }
            if (factura.getDescripcionAdicional() != null) {
                informacionAdicionalComposite.setInformacion(factura.getDescripcionAdicional());
            }

            // Version-specific state. 3.0 disables the operation date and the rectification
            // description, and 3.1 disables the description. 3.2 hides literales and cesionarios
            // and shows suplidos, while 3.2.2 shows all three. Keep this in step with the listener
            // in loadComboVersionSyrador.
            if ("3.0".equals(versionSyrador)) {
                fechaOperacionComposite.setEnable(false);
                if (textDescripcionRectificacion != null) {
                    textDescripcionRectificacion.setEnabled(false);
                }
            } else if ("3.1".equals(versionSyrador)) {
                if (textDescripcionRectificacion != null) {
                    textDescripcionRectificacion.setEnabled(false);
                }
            } else if ("3.2".equals(versionSyrador)) {
                botonLiteralesLegales.setVisible(false);
                botonCesionarios.setVisible(false);
                botonSuplidos.setVisible(true);
                // Assumes an emitter is already selected, because getSelectedEmisor() is
                // dereferenced without a null check in this branch and in the 3.2.2 branch.
                if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
                    botonTicketBai.setVisible(true);
                }
                if (factura.getMotivoRectificacionDescPlus() != null && factura.getMotivoRectificacionDescPlus().length() > 0) {
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setText(factura.getMotivoRectificacionDescPlus());
                    }
                }
            } else if ("3.2.2".equals(versionSyrador)) {
                botonLiteralesLegales.setVisible(true);
                botonCesionarios.setVisible(true);
                botonSuplidos.setVisible(true);
                if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
                    botonTicketBai.setVisible(true);
                }
                if (factura.getMotivoRectificacionDescPlus() != null && factura.getMotivoRectificacionDescPlus().length() > 0) {
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setText(factura.getMotivoRectificacionDescPlus());
                    }
                }
            }
        }

        // Checks whether a newer contracting-party data set exists for the receiver. This runs
        // only when the factura records a version and the receiver has a non-blank archivo. If a
        // newer set is found, the flag turns false and a notice is shown once the window is open.
        boolean coincidenVersiones = true;
        String versionDatosContratante = factura.getVersionDatosContratante();
        Receptor receptor = factura.getReceptor();
        String archivoDatosContratante = receptor == null ? null : receptor.getArchivoDatosContratante();
        if (versionDatosContratante != null && archivoDatosContratante != null && !"".equals(archivoDatosContratante.trim())) {
            // The CSV location comes from configuration. It is downloaded through ProxyHelper,
            // without caches, and decoded as ISO-8859-1.
            String csvVersionDatosContratante = ResourceHelper.getConfiguration().getProperty("receivers.datosContratante.csv.file");
            try {
                URL url = new URL(csvVersionDatosContratante);
                URLConnection urlConnection = ProxyHelper.getConnection(url, Syrador.getProxy(), csvVersionDatosContratante);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.ISO_8859_1));
                List<List<String>> csvFile = ExportHelper.importCSV(bufferedReader);
                // Row 0 is skipped as a header. Each remaining row holds a CIF in column 0 and an
                // integer version in column 1.
                for (int index = 1; index < csvFile.size(); index++) {
                    List<String> list = csvFile.get(index);
                    String cif = list.get(0);
                    int versionReceptor = Integer.parseInt(list.get(1));
                    // For example, if the factura stores version "2" and a row gives 3 for the
                    // same CIF, the factura's centre data is reset, keys "01" to "04" are emptied,
                    // "VERSION_DATOS_CONTRATANTE" becomes "3" and "ACTUALIZADO" becomes "true".
                    // The break means that only the first matching newer row acts.
                    if (cif.equals(factura.getReceptorCif()) && versionReceptor > Integer.parseInt(versionDatosContratante)) {
                        FacturaHelper.resetDatosContratante(factura);
                        datosContratante.put("01", null);
                        datosContratante.put("02", null);
                        datosContratante.put("03", null);
                        datosContratante.put("04", null);
                        datosContratante.put("VERSION_DATOS_CONTRATANTE", Integer.toString(versionReceptor));
                        datosContratante.put("ACTUALIZADO", "true");
                        coincidenVersiones = false;
                        break;
                    }
                }

            } catch (Exception e) {
                // Any failure, such as a network error or a non-numeric version, is logged,
                // reported to the user, and open() returns before the shell is packed, so the
                // window never appears.
                LOGGER.fatal("Error en al comprobar la version de la factura con la de receptor(Exception): ", e);
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("error.conexion.datosContratante"));
                return;
            }

        }

        // Pack first and then clamp to the monitor's client area. For example, a packed 1400×1100
        // shell on a 1920×1040 area becomes 1400×1040, and the scrollbars cover the rest.
        sShell.pack();
        Rectangle clientArea = sShell.getMonitor().getClientArea();
        int width = Math.min(sShell.getSize().x, clientArea.width);
        int height = Math.min(sShell.getSize().y, clientArea.height);
        sShell.setSize(width, height);
        sShell.open();

        if (!coincidenVersiones) {
            // Shown only after sShell.open(), so the notice appears over the visible invoice
            // window.
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.nueva_version.datos_contratante"));
        }

        // Standard SWT dispatch loop. open() returns only after the shell is disposed, whether by
        // accepting, by cancelling or by the integrity check in TextFilesPdfXml.
        try {
            Display display = parent.getDisplay();
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        } catch (NoSuchMethodError e) {
        }
    }

    /**
     * Rellena los campos de la ventana con los datos de la factura existente
     */
    private void rellenarCampos() {
        // Fills the header and text fields from a persisted factura. It must run after all groups
        // exist, because it writes into widgets created by each of them.
        textSerieFacturaValue.setText(factura.getSerieBase());
        textNumeroFacturaValue.setText(factura.getSerieNumero());
        fechaVencimientoComposite.setFecha(factura.getFechaVencimiento());
        descripcionGeneralComposite.setDescripcionGeneral(factura.getInformacionAdicional());
        informacionAdicionalComposite.setInformacion(factura.getDescripcionAdicional());

        if (factura.getFechaOperacion() != null) {
            fechaOperacionComposite.setFecha(factura.getFechaOperacion());
        }

        if (factura.getFechaFacturacionInicio() != null) {
            fechaPeriodoDesdeComposite.setFecha(factura.getFechaFacturacionInicio());
        }

        if (factura.getFechaFacturacionFin() != null) {
            fechaPeriodoHastaComposite.setFecha(factura.getFechaFacturacionFin());
        }

        // For 3.2.2 the order, contract and expediente codes are read from the factura itself. Any
        // other version reads them from the lines, and they stay blank when there are no lines.
        if (factura.getVersion().equals("3.2.2")) {
            if (!factura.getLineaFacturas().isEmpty()) {
                textNumeroExpediente.setText(ValidatorHelper.formatedText(factura.getNumeroExpediente()));
                textCodigoContratoValue.setText(ValidatorHelper.formatedText(factura.getCodigoContrato()));
                textCodigoPedidoValue.setText(ValidatorHelper.formatedText(factura.getCodigoPedido()));
                textNumeroExpediente.setEnabled(true);
                textCodigoContratoValue.setEnabled(true);
                textCodigoPedidoValue.setEnabled(true);
            }
        } else {
            if (!factura.getLineaFacturas().isEmpty()) {
                // The fields are pre-filled only when every line carries the same three codes.
                // Otherwise they are blanked and disabled, so that obtenerOtrosDatos sees a
                // disabled field and leaves each line's own values untouched.
                if (comprobarDatosLineasFacturaIguales(factura.getLineaFacturas())) {
                    LineaFactura lineaFactura = factura.getLineaFacturas().iterator().next();
                    textNumeroExpediente.setText(ValidatorHelper.formatedText(lineaFactura.getNumeroExpediente()));
                    textCodigoContratoValue.setText(ValidatorHelper.formatedText(lineaFactura.getCodigoContrato()));
                    textCodigoPedidoValue.setText(ValidatorHelper.formatedText(lineaFactura.getCodigoPedido()));
                    textNumeroExpediente.setEnabled(true);
                    textCodigoContratoValue.setEnabled(true);
                    textCodigoPedidoValue.setEnabled(true);
                } else {
                    textNumeroExpediente.setText(StringUtils.EMPTY);
                    textNumeroExpediente.setEnabled(false);
                    textCodigoContratoValue.setText(StringUtils.EMPTY);
                    textCodigoContratoValue.setEnabled(false);
                    textCodigoPedidoValue.setText(StringUtils.EMPTY);
                    textCodigoPedidoValue.setEnabled(false);
                }
            }
        }
    }

    /**
     * Comprueba si todas las líneas comparten número de expediente, código de
     * pedido y código de contrato
     * 
     * @param listaLineasFactura líneas de la factura
     * @return true si los valores coinciden en todas las líneas
     */
    private boolean comprobarDatosLineasFacturaIguales(Set<LineaFactura> listaLineasFactura) {

        // Each line's own order and contract codes go into the same list as the receiver's
        // versions of those codes. A line whose two values differ therefore counts as a mismatch,
        // just like two lines that differ from each other.
        List<String> numExpedienteLista = new ArrayList<String>();
        List<String> pedidoLista = new ArrayList<String>();
        List<String> contratoLista = new ArrayList<String>();
        boolean allExpedienteEqual;
        boolean allPedidoEqual;
        boolean allContratoEqual;

        for (LineaFactura lineaFactura : listaLineasFactura) {
            numExpedienteLista.add(lineaFactura.getNumeroExpediente());
            pedidoLista.add(lineaFactura.getCodigoPedido());
            pedidoLista.add(lineaFactura.getCodigoPedidoReceptor());
            contratoLista.add(lineaFactura.getCodigoContrato());
            contratoLista.add(lineaFactura.getCodigoContratoReceptor());
        }

        // HashSet accepts null, so lines that all have null codes still count as equal. For
        // example, codes "P","P" and receiver codes "P","P" give the set {"P"} of size 1, which
        // counts as equal, while a null with a "P" gives {null,"P"} of size 2, which does not. An
        // empty line set gives size 0 and counts as equal.
        allExpedienteEqual = new HashSet<String>(numExpedienteLista).size() <= 1;
        allPedidoEqual = new HashSet<String>(pedidoLista).size() <= 1;
        allContratoEqual = new HashSet<String>(contratoLista).size() <= 1;

        return allExpedienteEqual && allPedidoEqual && allContratoEqual;

    }

    /**
     * Esta función muestra y rellena la cabecera rectificativa de la factura si lo
     * fuera
     * 
     * @param sc un <code>Composite</code> padre
     */
    private void createGroupRectificativa(final Composite sc) {
        // Builds the rectification group only for invoices that reference an original. Without an
        // original the combos and the description text stay null.
        if (factura.getIdFacturaOriginal() != null) {
            GridData gridData = new GridData();
            gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
            gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
            gridData.grabExcessHorizontalSpace = true;
            GridLayout gridLayout = new GridLayout();
            gridLayout.numColumns = 1;
            gridLayout.verticalSpacing = 0;
            gridLayout.horizontalSpacing = 15;
            Composite compositeRectificativa = new Composite(sc, SWT.NONE);
            compositeRectificativa.setLayoutData(gridData);
            compositeRectificativa.setLayout(gridLayout);

            // Grupo de datos de rectificación
            Group groupRectificativa = new Group(compositeRectificativa, SWT.SHADOW_ETCHED_IN);
            groupRectificativa.setText(LanguageResource.getLanguage().getString("facturas.crear.group.rectificativa"));
            GridData gdGroupRectificativa = new GridData();
            gdGroupRectificativa.horizontalAlignment = GridData.FILL;
            gdGroupRectificativa.verticalAlignment = GridData.FILL;
            gdGroupRectificativa.grabExcessHorizontalSpace = true;
            groupRectificativa.setLayoutData(gdGroupRectificativa);

            GridLayout gridLayoutCabecera = new GridLayout();
            gridLayoutCabecera.numColumns = 7;
            gridLayoutCabecera.horizontalSpacing = 15;
            gridLayoutCabecera.verticalSpacing = 0;
            groupRectificativa.setLayout(gridLayoutCabecera);

            Label labelFacturaReferenciada = new Label(groupRectificativa, SWT.NONE);
            labelFacturaReferenciada.setText(LanguageResource.getLanguage().getString("facturas.crear.referencia_rectificada"));
            labelFacturaReferenciadaValue = new Label(groupRectificativa, SWT.BORDER);
            // Fetches the original invoice by id, only to display its number.
            Factura facturaRectificada = FacturaHelper.findById(factura.getIdFacturaOriginal());
            labelFacturaReferenciadaValue.setText(FacturaHelper.getNumeroFactura(facturaRectificada));
            GridData gdVacio = new GridData();
            gdVacio.grabExcessHorizontalSpace = false;
            gdVacio.horizontalAlignment = GridData.FILL;
            Label labelVacio = new Label(groupRectificativa, SWT.NONE);
            labelVacio.setLayoutData(gdVacio);
            Label labelTipoRectificacion = new Label(groupRectificativa, SWT.NONE);
            labelTipoRectificacion.setText(LanguageResource.getLanguage().getString("facturas.crear.tipo.rectificacion"));
            GridData gdComboTipo = new GridData();
            gdComboTipo.horizontalAlignment = GridData.FILL;
            gdComboTipo.grabExcessHorizontalSpace = false;
            comboTipoRectificacion = new Combo(groupRectificativa, SWT.READ_ONLY);
            comboTipoRectificacion.setLayoutData(gdComboTipo);
            // The combo must exist before it is loaded, because loading adds items to it and may
            // select one.
            loadComboTipoRectificacion();

            Label labelMotivoRectificacion = new Label(groupRectificativa, SWT.NONE);
            labelMotivoRectificacion.setText(LanguageResource.getLanguage().getString("facturas.crear.motivo.rectificacion"));
            GridData gdCombo = new GridData();
            gdCombo.horizontalAlignment = GridData.FILL;
            gdCombo.grabExcessHorizontalSpace = true;
            comboMotivoRectificacion = new Combo(groupRectificativa, SWT.READ_ONLY);
            comboMotivoRectificacion.setLayoutData(gdCombo);
            loadComboMotivoRectificacion();

            // Add descripcion motivo rectificacion
            Composite compositeRectificativaDescripcion = new Composite(groupRectificativa, SWT.NONE);

            GridData gridDataDescripcion = new GridData();
            gridDataDescripcion.horizontalAlignment = GridData.FILL;
            gridDataDescripcion.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
            gridDataDescripcion.grabExcessHorizontalSpace = true;
            // Spans beyond the group's seven columns, so the description row takes a line of its
            // own under the combos.
            gridDataDescripcion.horizontalSpan = 50;
            compositeRectificativaDescripcion.setLayoutData(gridDataDescripcion);

            GridLayout gridLayoutDescripcion = new GridLayout();
            gridLayoutDescripcion.numColumns = 2;
            gridLayoutDescripcion.marginLeft = 223;
            gridLayoutDescripcion.marginRight = -5;
            compositeRectificativaDescripcion.setLayout(gridLayoutDescripcion);

            Label labelDescripcionMotivoRectificacion = new Label(compositeRectificativaDescripcion, SWT.NONE);
            labelDescripcionMotivoRectificacion.setText(LanguageResource.getLanguage().getString("albaran.tabla.cabecera.descripcion"));

            textDescripcionRectificacion = new Text(compositeRectificativaDescripcion, SWT.BORDER);
            textDescripcionRectificacion.setLayoutData(gdCombo);
            textDescripcionRectificacion.setTextLimit(255);

        }

    }

    public void loadComboTipoRectificacion() {

        // The map's key order decides the order of the combo items and of the parallel code list,
        // so both stay aligned by index.
        Map<Integer, String> listaTipos = FacturaHelper30.LISTA_TIPOS_RECTIFICACION_LENGUAJE;
        Iterator<Integer> iterator = listaTipos.keySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            listaComboTiposRectificacion.add(key);
            comboTipoRectificacion.add(LanguageResource.getLanguage().getString(listaTipos.get(key)));
            // Preselects the item whose key equals the factura's current criterio. The criterio is
            // compared with equals, so it is expected to be non-null here, and if no key matches,
            // nothing is selected.
            if (factura.getCriterioRectificacion().equals(key)) {
                comboTipoRectificacion.select(index);
            }
            index++;
        }
    }

    public void loadComboMotivoRectificacion() {

        // Same pattern as loadComboTipoRectificacion, applied to the motives map and the factura's
        // motivoRectificacion.
        Map<Integer, String> listaMotivos = FacturaHelper30.LISTA_MOTIVOS_RECTIFICACION_LENGUAJE;
        Iterator<Integer> iterator = listaMotivos.keySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            listaComboMotivosRectificacion.add(key);
            comboMotivoRectificacion.add(LanguageResource.getLanguage().getString(listaMotivos.get(key)));
            if (factura.getMotivoRectificacion().equals(key)) {
                comboMotivoRectificacion.select(index);
            }
            index++;
        }
    }

    public void loadComboVersionSyrador() {
        // Blanks the version text. The listener below then adapts the lines composite, the
        // operation date and the rectification description whenever a selection event reaches the
        // text.
        textVersionSyrador.setText(""); //$NON-NLS-1$
        textVersionSyrador.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                String versionSyrador = textVersionSyrador.getText();
                // Switching to 3.0 warns the user, switches the lines composite, and disables both
                // the operation date and the rectification description. Each later branch switches
                // the lines composite and re-enables the operation date, while the description is
                // enabled only for 3.2 and 3.2.2. Any other text changes nothing.
                if ("3.0".equals(versionSyrador)) {
                    InfoDialog infoDialog = new InfoDialog(sShell);
                    infoDialog.open(LanguageResource.getLanguage().getString("info.factura.emitida.version.change30"));
                    lineasFacturaComposite.changeSyradorVersion("3.0");
                    fechaOperacionComposite.setEnable(false);
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setEnabled(false);
                    }

                } else if ("3.1".equals(versionSyrador)) {
                    lineasFacturaComposite.changeSyradorVersion("3.1");
                    fechaOperacionComposite.setEnable(true);
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setEnabled(false);
                    }
                } else if ("3.2".equals(versionSyrador)) {
                    lineasFacturaComposite.changeSyradorVersion("3.2");
                    fechaOperacionComposite.setEnable(true);
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setEnabled(true);
                    }
                } else if ("3.2.2".equals(versionSyrador)) {
                    lineasFacturaComposite.changeSyradorVersion("3.2.2");
                    fechaOperacionComposite.setEnable(true);
                    if (textDescripcionRectificacion != null) {
                        textDescripcionRectificacion.setEnabled(true);
                    }
                }
            }

            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
    }

    /**
     * Esta función muestra y rellena los datos de la factura
     * 
     * @param sc un <code>Composite</code> padre
     */
    private void createCompositeDatos(Composite sc) {
        // Two columns, with the billing period on the left and the other data on the right. The
        // period group must be built first, because it touches fechaEmisionComposite from the
        // header.
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 10;
        Composite compositeDatos = new Composite(sc, SWT.NONE);
        compositeDatos.setLayoutData(gridData);
        compositeDatos.setLayout(gridLayout);

        // Add group periodo de facturacion
        createGroupPeriodoFacturacion(compositeDatos);

        // Add group otros datos
        createGroupOtrosDatos(compositeDatos);
    }

    /**
     * Esta función muestra y rellena los datos de los sujetos de la factura
     * 
     * @param sc un <code>Composite</code> padre
     */
    private void createCompositeSujetos(Composite sc) {
        // Two equal-width columns for the emitter and receiver pickers.
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 20;
        gridLayout.makeColumnsEqualWidth = true;
        Composite compositeDatos = new Composite(sc, SWT.NONE);
        compositeDatos.setLayoutData(gridData);
        compositeDatos.setLayout(gridLayout);

        // The emitter picker receives the series and number texts and the TicketBai button, so
        // createGroupCabecera and createGroupOtrosDatos must already have run.
        mostrarEmisorComposite = new MostrarEmisoresComposite(compositeDatos, SWT.NONE, factura, textSerieFacturaValue, textNumeroFacturaValue,
                botonTicketBai, MostrarEmisoresComposite.MODE_EMISOR);

        // Datos contratante
        if (factura.getReceptor() != null && factura.getReceptor().getVersionDatosContratante() != null && factura.getVersionDatosContratante() != null) {
            // For example, if the factura stores "1" and the receiver now has "2", the four centre
            // keys are emptied and the user has to choose them again. In that branch neither the
            // "VERSION_DATOS_CONTRATANTE" key nor the "RECEPTOR" key is put into the map.
            if (Integer.parseInt(factura.getVersionDatosContratante()) < Integer.parseInt(factura.getReceptor().getVersionDatosContratante())) {
                datosContratante.put("01", null);
                datosContratante.put("02", null);
                datosContratante.put("03", null);
                datosContratante.put("04", null);
            } else {
                datosContratante.put("01", FacturaHelper.getOfinaContable(factura));
                datosContratante.put("02", FacturaHelper.getOrganoGestor(factura));
                datosContratante.put("03", FacturaHelper.getUnidadTramitadora(factura));
                datosContratante.put("04", FacturaHelper.getOrganoProponente(factura));
                datosContratante.put("VERSION_DATOS_CONTRATANTE", factura.getVersionDatosContratante());
                datosContratante.put("RECEPTOR", factura.getReceptor());
            }
        } else {
            // When the factura has no receiver, or either side has no version, the centres stored
            // on the factura are loaded unchanged with its version and receiver.
            datosContratante.put("01", FacturaHelper.getOfinaContable(factura));
            datosContratante.put("02", FacturaHelper.getOrganoGestor(factura));
            datosContratante.put("03", FacturaHelper.getUnidadTramitadora(factura));
            datosContratante.put("04", FacturaHelper.getOrganoProponente(factura));
            datosContratante.put("VERSION_DATOS_CONTRATANTE", factura.getVersionDatosContratante());
            datosContratante.put("RECEPTOR", factura.getReceptor());
        }
        // Receives both contracting-party maps and the current line count. At save the accept
        // listener reads centres "01" to "04" from datosContratante and reads the temporary map
        // back through getDatosContratanteTemp.
        mostrarReceptorComposite = new MostrarReceptoresComposite(compositeDatos, SWT.NONE, null, fechaVencimientoComposite, fechaEmisionComposite,
                MostrarReceptoresComposite.MODE_RECEPTOR, datosContratante, datosContratanteTemp, factura.getLineaFacturas().size());

        // Only invoices that already have an emitter are preselected, along with their receiver,
        // extra contact and, if stored, payment type.
        if (factura.getEmisor() != null) {
            mostrarEmisorComposite.setSelectedEmisor(factura);
            mostrarReceptorComposite.setSelectedReceptor(factura);
            mostrarReceptorComposite.setContactoAdicionalReceptor(factura.getContactoAdicionalReceptor());
            if (null != factura.getTipoPago()) {
                mostrarReceptorComposite.setTipoPago(factura.getTipoPago());
            }
        }

        // Loads the saved TicketBai codes into one-entry maps only for TicketBai emitters. These
        // maps feed the dialog and the checks made on accept.
        if (mostrarEmisorComposite.getSelectedEmisor() != null && BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
            if (factura.getDatoEspecificoTicketBai() != null) {
                datoEspecificoTicketBai = new HashMap<String, String>();
                datoEspecificoTicketBai.put(factura.getDatoEspecificoTicketBai().getCodigo(), factura.getDatoEspecificoTicketBai().getDescripcion());
            }

            if (factura.getDatoEspecificoRectificativaTicketBai() != null) {
                datoEspecificoRectificativaTicketBai = new HashMap<String, String>();
                datoEspecificoRectificativaTicketBai.put(factura.getDatoEspecificoRectificativaTicketBai().getCodigo(),
                        factura.getDatoEspecificoRectificativaTicketBai().getDescripcion());
            }

            if (factura.getDatoEspecificoEpigrafeTicketBai() != null) {
                datoEspecificoEpigrafeTicketBai = new HashMap<String, String>();
                datoEspecificoEpigrafeTicketBai.put(factura.getDatoEspecificoEpigrafeTicketBai().getCodigo(), factura.getDatoEspecificoEpigrafeTicketBai()
                        .getDescripcion());
            }

            Receptor selectedReceptor = mostrarReceptorComposite.getSelectedReceptor();
            // The operation type is kept only for non-resident receivers or receivers whose CIF
            // starts with "N" or "ESN". The accept listener applies the same rule when it stores
            // the value.
            if (selectedReceptor != null
                    && (selectedReceptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE || selectedReceptor.getCif().toUpperCase().startsWith("N") || selectedReceptor.getCif()
                    .toUpperCase().startsWith("ESN"))) {
                tipoOperacionTicketBai = factura.getTipoOperacionTicketBai();
            }

        }

    }

    /**
     * Esta función muestra y rellena los datos de la cabecera de la factura
     * 
     * @param sc un <code>Composite</code> padre
     */
    private void createGroupCabecera(final Composite sc) {
        // The header group has twelve columns, and its twelve widgets fill one row: the version,
        // series and number each as a label and field, then an icon, a label and a date for the
        // operation date and the same three for the emission date. Adding a widget would wrap the
        // row.
        GridData gridData = new GridData();
        gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 5;
        Composite compositeCabecera = new Composite(sc, SWT.NONE);
        compositeCabecera.setLayoutData(gridData);
        compositeCabecera.setLayout(gridLayout);

        GridData gdGroupCabecera = new GridData();
        gdGroupCabecera.horizontalAlignment = GridData.FILL;
        gdGroupCabecera.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gdGroupCabecera.grabExcessHorizontalSpace = true;

        GridLayout gridLayoutCabecera = new GridLayout();
        gridLayoutCabecera.numColumns = 12;
        gridLayoutCabecera.horizontalSpacing = 5;
        gridLayoutCabecera.verticalSpacing = 0;

        Group groupCabecera = new Group(compositeCabecera, SWT.SHADOW_ETCHED_IN);
        groupCabecera.setText(LanguageResource.getLanguage().getString("facturas.crear.group.cabecera"));
        groupCabecera.setLayoutData(gdGroupCabecera);
        groupCabecera.setLayout(gridLayoutCabecera);

        // Add Versión Syrador

        Label labelVersionSyrador = new Label(groupCabecera, SWT.NONE);
        labelVersionSyrador.setText(LanguageResource.getLanguage().getString("facturas.crear.version.syrador"));
        GridData gdCombo = new GridData();
        gdCombo.widthHint = 5;
        gdCombo.grabExcessHorizontalSpace = true;
        gdCombo.horizontalAlignment = GridData.FILL;

        // The version cannot be edited here. Its value comes from loadComboVersionSyrador and
        // whatever later sets the text.
        textVersionSyrador = new Text(groupCabecera, SWT.READ_ONLY);
        textVersionSyrador.setEnabled(false);
        textVersionSyrador.setLayoutData(gdCombo);
        // Must come after textVersionSyrador is created, since it blanks the text and attaches the
        // version listener to it.
        loadComboVersionSyrador();

        // Añadir la serie de factura
        Label labelSerieFactura = new Label(groupCabecera, SWT.NONE);
        labelSerieFactura.setText(LanguageResource.getLanguage().getString("facturas.crear.serie_factura"));
        textSerieFacturaValue = new Text(groupCabecera, SWT.BORDER);
        // The series and the number share one GridData with a 75-pixel width hint, and each is
        // limited to 20 characters.
        textSerieFacturaValue.setTextLimit(20);
        GridData gdMin = new GridData();
        gdMin.widthHint = 75;
        textSerieFacturaValue.setLayoutData(gdMin);

        // Añadir numero de factura
        Label labelNumeroFactura = new Label(groupCabecera, SWT.NONE);
        labelNumeroFactura.setText(LanguageResource.getLanguage().getString("facturas.crear.numero_factura") + " *");

        textNumeroFacturaValue = new Text(groupCabecera, SWT.BORDER);
        textNumeroFacturaValue.setLayoutData(gdMin);
        textNumeroFacturaValue.setTextLimit(20);

        // Añadir icono de info
        labelFechaOperacionIcon = new Label(groupCabecera, SWT.NONE);
        // The help cursor and the question-mark image signal that the icon's tooltip explains the
        // operation date.
        labelFechaOperacionIcon.setCursor(new Cursor(sShell.getDisplay(), SWT.CURSOR_HELP));
        labelFechaOperacionIcon.setImage(new Image(sShell.getDisplay(), ImagesResource.QUESTION_IMG));
        labelFechaOperacionIcon.setToolTipText(LanguageResource.getLanguage().getString("facturas.crear.tooltip.fecha_operacion"));

        // Añadir fecha de operación
        Label labelFechaOperacion = new Label(groupCabecera, SWT.NONE);
        labelFechaOperacion.setText(LanguageResource.getLanguage().getString("facturas.crear.fecha_operacion"));
        fechaOperacionComposite = new FechaComposite(groupCabecera, SWT.NONE, false);
        labelFechaOperacion.setToolTipText(LanguageResource.getLanguage().getString("facturas.crear.tooltip.fecha_operacion"));

        // Add fecha de emisión
        labelFechaEmisionIcon = new Label(groupCabecera, SWT.NONE);
        labelFechaEmisionIcon.setImage(new Image(sShell.getDisplay(), ImagesResource.QUESTION_IMG));
        labelFechaEmisionIcon.setCursor(new Cursor(sShell.getDisplay(), SWT.CURSOR_HELP));
        labelFechaEmisionIcon.setToolTipText(LanguageResource.getLanguage().getString("facturas.crear.tooltip.fecha_emision"));
        Label labelFechaEmision = new Label(groupCabecera, SWT.NONE);
        labelFechaEmision.setText(LanguageResource.getLanguage().getString("facturas.crear.fecha_emision"));
        labelFechaEmision.setToolTipText(LanguageResource.getLanguage().getString("facturas.crear.tooltip.fecha_emision"));
        fechaEmisionComposite = new FechaComposite(groupCabecera, SWT.NONE, true);
        // Disabled with its label blanked. The emission date comes from now, and FechaComposite
        // here only takes part in the layout and the receiver composite.
        fechaEmisionComposite.setEnable(false);
        fechaEmisionComposite.getLabelFecha().setText(StringUtils.EMPTY);

    }

    /**
     * create Group Periodo Facturación
     * 
     * @param parent
     */
    private void createGroupPeriodoFacturacion(final Composite parent) {
        // Two columns, each holding a label followed by its date.
        GridData gdGroupCabecera = new GridData();
        gdGroupCabecera.horizontalAlignment = GridData.FILL;
        gdGroupCabecera.verticalAlignment = GridData.FILL;
        GridLayout gridLayoutPeriodo = new GridLayout();
        gridLayoutPeriodo.numColumns = 2;
        gridLayoutPeriodo.horizontalSpacing = 10;
        Group groupPeriodoFacturacion = new Group(parent, SWT.SHADOW_ETCHED_IN);
        groupPeriodoFacturacion.setText(LanguageResource.getLanguage().getString("facturas.crear.group.periodo_facturacion"));
        groupPeriodoFacturacion.setLayoutData(gdGroupCabecera);
        groupPeriodoFacturacion.setLayout(gridLayoutPeriodo);

        GridData gdGroup = new GridData();
        gdGroup.horizontalAlignment = GridData.FILL;
        gdGroup.verticalAlignment = GridData.CENTER;

        Label labelPeriodoDesde = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelPeriodoDesde.setText(LanguageResource.getLanguage().getString("facturas.crear.periodo_facturacion.desde"));
        labelPeriodoDesde.setLayoutData(gdGroup);

        GridData gdGroup2 = new GridData();
        gdGroup2.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gdGroup2.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        fechaPeriodoDesdeComposite = new FechaComposite(groupPeriodoFacturacion, SWT.NONE, false);
        fechaPeriodoDesdeComposite.setLayoutData(gdGroup2);
        // Hides the header's emission-date button, so the header must have been built before this
        // group.
        fechaEmisionComposite.getButton().setVisible(false);

        Label labelPeriodoHasta = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelPeriodoHasta.setLayoutData(gdGroup);
        labelPeriodoHasta.setText(LanguageResource.getLanguage().getString("facturas.crear.periodo_facturacion.hasta"));
        fechaPeriodoHastaComposite = new FechaComposite(groupPeriodoFacturacion, SWT.NONE, false);
        fechaPeriodoHastaComposite.setLayoutData(gdGroup2);
    }

    /**
     * create Group Otros Datos
     * 
     * @param parent
     */
    private void createGroupOtrosDatos(final Composite parent) {
        // Six columns. The first row holds the order code, the contract code and the due date,
        // each with its label, followed by the expediente, the four action buttons and the two
        // description composites.
        GridData gdGroupgroupCabecera = new GridData();
        gdGroupgroupCabecera.horizontalAlignment = GridData.FILL;
        gdGroupgroupCabecera.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gdGroupgroupCabecera.grabExcessHorizontalSpace = true;

        GridLayout gridLayoutCabecera = new GridLayout();
        gridLayoutCabecera.numColumns = 6;
        gridLayoutCabecera.horizontalSpacing = 5;

        Group groupPeriodoFacturacion = new Group(parent, SWT.SHADOW_ETCHED_IN);
        groupPeriodoFacturacion.setText(LanguageResource.getLanguage().getString("facturas.crear.group.otros_datos"));
        groupPeriodoFacturacion.setLayoutData(gdGroupgroupCabecera);
        groupPeriodoFacturacion.setLayout(gridLayoutCabecera);

        GridData gd1 = new GridData();
        gd1.horizontalAlignment = GridData.FILL;
        gd1.grabExcessHorizontalSpace = true;
        // A minimum width of 80 stops the code fields from collapsing when the window is narrow.
        gd1.minimumWidth = 80;

        Label labelCodigoPedido = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelCodigoPedido.setText(LanguageResource.getLanguage().getString("facturas.crear.codigo_pedido_global"));
        textCodigoPedidoValue = new Text(groupPeriodoFacturacion, SWT.BORDER);
        textCodigoPedidoValue.setLayoutData(gd1);
        textCodigoPedidoValue.setTextLimit(20);

        Label labelCodigoContrato = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelCodigoContrato.setText(LanguageResource.getLanguage().getString("facturas.crear.codigo_contrato_global"));
        textCodigoContratoValue = new Text(groupPeriodoFacturacion, SWT.BORDER);
        textCodigoContratoValue.setLayoutData(gd1);
        textCodigoContratoValue.setTextLimit(20);

        Label labelFechaVencimiento = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelFechaVencimiento.setText(LanguageResource.getLanguage().getString("facturas.crear.fecha_vencimiento"));
        fechaVencimientoComposite = new FechaComposite(groupPeriodoFacturacion, SWT.NONE, true);
        GridData gdia2 = new GridData();
        gdia2.horizontalAlignment = GridData.FILL;
        gdia2.grabExcessHorizontalSpace = true;
        gdia2.minimumWidth = 150;

        Label lNumExpediente = new Label(groupPeriodoFacturacion, SWT.NONE);
        lNumExpediente.setText(LanguageResource.getLanguage().getString("facturas.crear.num_expediente"));
        textNumeroExpediente = new Text(groupPeriodoFacturacion, SWT.BORDER);
        textNumeroExpediente.setTextLimit(20);
        textNumeroExpediente.setLayoutData(gdia2);

        // Añadir el boton de literales legales
        botonLiteralesLegales = new Button(groupPeriodoFacturacion, SWT.NONE);
        botonLiteralesLegales.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.literales_legales.boton"));
        botonLiteralesLegales.setVisible(false);
        botonLiteralesLegales.setLayoutData(gdia2);
        botonLiteralesLegales.addSelectionListener(new BotonLiteralesLegalesListener());

        // Añadir boton de cesionarios
        botonCesionarios = new Button(groupPeriodoFacturacion, SWT.NONE);
        botonCesionarios.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.cesionarios.boton"));
        botonCesionarios.setVisible(false);
        botonCesionarios.setLayoutData(gdia2);
        botonCesionarios.addSelectionListener(new BotonCesionariosListener());

        // Añadir boton de suplidos
        botonSuplidos = new Button(groupPeriodoFacturacion, SWT.NONE);
        botonSuplidos.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.boton"));
        botonSuplidos.setVisible(false);
        botonSuplidos.setLayoutData(gdia2);
        botonSuplidos.addSelectionListener(new BotonSuplidosListener());

        // Botón "Datos Específicos TicketBAI"
        Display display = this.parent.getDisplay();
        botonTicketBai = new Button(groupPeriodoFacturacion, SWT.NONE);
        botonTicketBai.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.ticketBai.boton"));
        botonTicketBai.setVisible(false);

        // On Windows and macOS the button gets a fixed background colour with white text.
        // Elsewhere only the text is coloured, since the platform may ignore button backgrounds.
        if (PreferenciasCertificados.isWindows() || PreferenciasCertificados.isMac()) {
            botonTicketBai.setBackground(new Color(display, new RGB(36, 172, 242)));
            botonTicketBai.setForeground(new Color(display, new RGB(255, 255, 255)));
        } else {
            botonTicketBai.setForeground(new Color(display, new RGB(36, 172, 242)));
        }
        // Keeps the current face and size and only sets bold, based on the first FontData of the
        // existing font.
        Font oldFont = botonTicketBai.getFont();
        FontData fontData = oldFont.getFontData()[0];
        fontData.setStyle(SWT.BOLD);
        botonTicketBai.setFont(new Font(display, fontData));

        botonTicketBai.addSelectionListener(new BotonTicketBaiListener());

        // Añadir la descripción general
        labelDescripcionGeneral = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelDescripcionGeneral.setText(LanguageResource.getLanguage().getString("facturas.crear.descripcion_general"));
        descripcionGeneralComposite = new DescripcionGeneralComposite(groupPeriodoFacturacion, SWT.NONE, 5);

        labelInformacionAdicional = new Label(groupPeriodoFacturacion, SWT.NONE);
        labelInformacionAdicional.setText(LanguageResource.getLanguage().getString("facturas.crear.informacion_adicional"));
        informacionAdicionalComposite = new InformacionAdicionalComposite(groupPeriodoFacturacion, SWT.NONE, 5);

    }

    /**
     * Esta función muestra las líneas que concurren en la factura
     * 
     * @param sc un Composite padre
     */
    private void createCompositeLineaFactura(final Composite sc) {
        // Reconfigures the scroll content composite itself, replacing the GridData and GridLayout
        // that open() set on it. The lines group then grabs the spare vertical space.
        GridData gd = new GridData();
        gd.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 20;
        Composite compositeConceptos = sc;
        compositeConceptos.setLayoutData(gd);
        compositeConceptos.setLayout(gridLayout);

        GridData gdGroupConceptos = new GridData();
        gdGroupConceptos.horizontalAlignment = GridData.FILL;
        gdGroupConceptos.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gdGroupConceptos.grabExcessHorizontalSpace = true;
        gdGroupConceptos.grabExcessVerticalSpace = true;

        Group groupConceptos = new Group(compositeConceptos, SWT.SHADOW_ETCHED_IN);
        groupConceptos.setText(LanguageResource.getLanguage().getString("facturas.crear.group.lineas_factura"));
        groupConceptos.setLayoutData(gdGroupConceptos);
        groupConceptos.setLayout(new GridLayout());

        if (factura != null) {
            // Copies the factura's line set into a list for the composite. The composite receives
            // the financial expenses and the version text as it reads at this point.
            List<LineaFactura> lineaFacturaList = new ArrayList<LineaFactura>(factura.getLineaFacturas());

            lineasFacturaComposite = new LineasFacturaComposite(groupConceptos, lineaFacturaList, factura.getGastosFinancieros(),
                    textVersionSyrador.getText(), SWT.NONE, this);
        } else {
            lineasFacturaComposite = new LineasFacturaComposite(groupConceptos, textVersionSyrador.getText(), SWT.NONE, this);
        }
    }

    /**
     * Esta función muestra los botones de "Aceptar" y "Cancelar"
     * 
     */
    private void createCompositeBotones() {
        // Centred and aligned to the bottom of the shell, outside the scrolled area.
        GridData gd10 = new GridData();
        gd10.horizontalAlignment = GridData.CENTER;
        gd10.verticalAlignment = org.eclipse.swt.layout.GridData.END;
        gd10.horizontalSpan = 2;

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.horizontalSpacing = 30;
        gridLayout.marginTop = 0;
        Composite compositeBotones = new Composite(sShell, SWT.NONE);
        compositeBotones.setLayoutData(gd10);
        compositeBotones.setLayout(gridLayout);

        botonAceptar = new Button(compositeBotones, SWT.NONE);
        botonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
        botonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
        botonAceptar.addSelectionListener(new BotonAceptarListener());

        botonCancelar = new Button(compositeBotones, SWT.NONE);
        botonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
        botonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
        botonCancelar.addSelectionListener(new BotonCancelarListener());

    }

    /**
     * Validaciones de los campos
     * 
     * @return boolean
     */
    private boolean validarDatos() {
        // The checks run in order, and the first failure shows its message and returns false. The
        // order is: a number is required, then at least one line, then a period that is either
        // complete or empty, then a start that is not after the end, then the checks that depend
        // on the type and version.
        if ("".equals(textNumeroFacturaValue.getText())) {
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
            return false;
        } else if (lineasFacturaComposite.getListaFacturas().isEmpty()) {
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.linea_factura_obligatoria"));
            return false;
        } else if (fechaPeriodoDesdeComposite.getFecha() != null && fechaPeriodoHastaComposite.getFecha() == null
                || fechaPeriodoDesdeComposite.getFecha() == null && fechaPeriodoHastaComposite.getFecha() != null) {
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.periodo_facturacion.obligatorio"));
            return false;
        } else if (fechaPeriodoDesdeComposite.getFecha() != null && fechaPeriodoHastaComposite.getFecha() != null
                && fechaPeriodoDesdeComposite.getFecha().compareTo(fechaPeriodoHastaComposite.getFecha()) > 0) {
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.periodo_facturacion.error"));
            return false;
        } else {
            // A rectificativa needs a billing period either on its original or in this form. It
            // fails only when all four dates are null.
            if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
                Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());
                if (facturaOriginal.getFechaFacturacionInicio() == null && facturaOriginal.getFechaFacturacionFin() == null
                        && fechaPeriodoDesdeComposite.getFecha() == null && fechaPeriodoHastaComposite.getFecha() == null) {
                    InfoDialog infoDialog = new InfoDialog(sShell);
                    infoDialog.open(LanguageResource.getLanguage().getString("info.periodo_facturacion.obligatorio"));
                    return false;
                }
            } else {
                String version = textVersionSyrador.getText();

                if ("3.0".equals(version)) {
                    List<LineaFactura> lineasFactura = lineasFacturaComposite.getListaFacturas();
                    // Version 3.0 accepts no negative values: any tax percentage, quantity, unit
                    // price or discount below zero rejects the whole invoice.
                    for (LineaFactura lineaFactura : lineasFactura) {
                        Set<ImpuestoGenericoLinea> impuestosGenericosLinea = lineaFactura.getImpuestosGenericosLinea();

                        for (ImpuestoGenericoLinea impuestoGenericoLinea : impuestosGenericosLinea) {
                            if (impuestoGenericoLinea.getImpuestoGenerico().getPorcentaje().compareTo(BigDecimal.ZERO) == -1) {
                                InfoDialog infoDialog = new InfoDialog(sShell);
                                infoDialog.open(LanguageResource.getLanguage().getString("error.factura.emitida.negativos_30"));
                                return false;
                            }

                        }

                        if (lineaFactura.getCantidad().compareTo(BigDecimal.ZERO) == -1 || lineaFactura.getImporteUnitario().compareTo(BigDecimal.ZERO) == -1
                                || lineaFactura.getDescuento().compareTo(BigDecimal.ZERO) == -1) {
                            InfoDialog infoDialog = new InfoDialog(sShell);
                            infoDialog.open(LanguageResource.getLanguage().getString("error.factura.emitida.negativos_30"));
                            return false;
                        }

                    }
                }

                // Versiones distintas de 3.0: los gastos financieros deben ser un número válido
                if (!"3.0".equals(version)) {
                    // For every other version the financial-expenses text must parse with
                    // DECIMAL_FORMAT_SHORT. A failure is only logged and returns false, so no
                    // message is shown and nothing is saved.
                    try {
                        BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(lineasFacturaComposite.getGastosFinancieros()).doubleValue());
                    } catch (ParseException e) {
                        LOGGER.fatal("ParseException: ", e);
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Comprueba, para emisores TicketBAI, si alguna línea no tiene una causa de
     * exención válida
     * 
     * @return true si alguna línea tiene la causa vacía o inválida
     */
    private boolean validarCausaLineaFacturaTicketBai() {
        boolean isCausaVacia = false;
        // Applies when either the selected emitter or the factura's saved emitter is a TicketBai
        // emitter. A line fails if its exemption cause is blank or longer than two characters, so
        // "AB" passes while "" and "ABC" fail, and the first failing line ends the scan.
        if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())
                || (factura.getEmisor() != null && BooleanUtils.isTrue(factura.getEmisor().getTicketBai()))) {
            Iterator<LineaFactura> lineaFacturasIterator = lineasFacturaComposite.getListaFacturas().iterator();
            while (lineaFacturasIterator.hasNext()) {
                LineaFactura lineaFactura = lineaFacturasIterator.next();

                if (StringUtils.isBlank(lineaFactura.getMotivoExento()) || lineaFactura.getMotivoExento().length() > 2) {
                    isCausaVacia = true;
                    break;
                }

            }
        }
        return isCausaVacia;
    }

    /**
     * Comprueba, para emisores TicketBAI, si la descripción general está vacía
     * 
     * @return true si la descripción general está vacía
     */
    private boolean validarDescripcionGeneralTicketBai() {
        boolean isDescripcionVacia = false;
        // Uses the same emitter test as validarCausaLineaFacturaTicketBai. A blank general
        // description, including one that is only whitespace, blocks the save.
        if ((BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai()) || (factura.getEmisor() != null && BooleanUtils.isTrue(factura
                .getEmisor().getTicketBai())))
                && StringUtils.isBlank(descripcionGeneralComposite.getDescripcionGeneral())) {
            isDescripcionVacia = true;
        }
        return isDescripcionVacia;
    }

    class BotonLiteralesLegalesListener implements SelectionListener {

        public void widgetSelected(SelectionEvent event) {
            // Replaces the selection with the list that the literals dialog returns.
            // obtenerLiteralesLegales turns that list into the factura's literals on save.
            CrearLiteralLegalWindow literalesLegalesWindow = new CrearLiteralLegalWindow(sShell, listaTextosSeleccionados);
            listaTextosSeleccionados = literalesLegalesWindow.createSShell();
        }

        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }
    }

    class BotonCesionariosListener implements SelectionListener {

        public void widgetSelected(SelectionEvent event) {
            CrearCesionWindow cesionWindow = new CrearCesionWindow(sShell, SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE);
            // The dialog returns a factura that replaces this window's instance, and every later
            // step, including the save, uses the returned object.
            factura = cesionWindow.open(factura);
        }

        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }
    }

    class BotonSuplidosListener implements SelectionListener {

        public void widgetSelected(SelectionEvent event) {
            CrearSuplidosWindow suplidosWindow = new CrearSuplidosWindow(sShell, SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE);
            // Also replaces the factura, then refreshes the lines composite so that it reflects
            // the suplidos that were changed.
            factura = suplidosWindow.open(factura);
            lineasFacturaComposite.refrescarContenido();
        }

        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }
    }

    class BotonTicketBaiListener implements SelectionListener {

        @Override
        public void widgetSelected(SelectionEvent event) {
            // Opens the TicketBai dialog with the current codes, emitter, receiver and a snapshot
            // from getDatosFacturaValTicketBai. Once createSShell returns, all four values are
            // read back and overwrite the previous choices.
            CrearDatosEspecificosTicketBaiWindow ticketBaiWindow = new CrearDatosEspecificosTicketBaiWindow(sShell, datoEspecificoTicketBai,
                    datoEspecificoRectificativaTicketBai, datoEspecificoEpigrafeTicketBai, tipoOperacionTicketBai, factura,
                    mostrarEmisorComposite.getSelectedEmisor(), mostrarReceptorComposite.getSelectedReceptor(), getDatosFacturaValTicketBai());
            ticketBaiWindow.createSShell();
            datoEspecificoTicketBai = ticketBaiWindow.getDatosEspecificos();
            datoEspecificoRectificativaTicketBai = ticketBaiWindow.getDatosEspecificosRectificativa();
            datoEspecificoEpigrafeTicketBai = ticketBaiWindow.getDatosEspecificosEpigrafe();
            tipoOperacionTicketBai = ticketBaiWindow.getTipoOperacion();
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }
    }

    /**
     * Valida los datos introducidos, guarda la factura y genera su PDF
     */
    class BotonAceptarListener implements SelectionListener {
        @Override
        public void widgetSelected(SelectionEvent event) {
            // For TicketBai emitters, a series listed as restricted for the emitter's
            // administration blocks the save. A null administration code is treated as 0.
            if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
                CrearEmisorWindow.AdmonTribCompetenteType ticketBaiAdministration = CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(Integer
                        .valueOf(mostrarEmisorComposite.getSelectedEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : mostrarEmisorComposite
                                .getSelectedEmisor().getAdmonTribCompetente()));
                // The DFG values are the defaults, so any administration that does not match a
                // case in the switch keeps the DFG list and message.
                String restrictedResource = ResourceHelper.getEf4ktur().getProperty("serieRestringida.DFG");
                String message = LanguageResource.getLanguage().getString("validation.restricted.series.DFG");
                switch (ticketBaiAdministration) {
                case DFG:
                    restrictedResource = ResourceHelper.getEf4ktur().getProperty("serieRestringida.DFG");
                    message = LanguageResource.getLanguage().getString("validation.restricted.series.DFG");
                    break;
                case DFB:
                    restrictedResource = ResourceHelper.getEf4ktur().getProperty("serieRestringida.DFB");
                    message = LanguageResource.getLanguage().getString("validation.restricted.series.DFB");
                    break;
                case DFA:
                    restrictedResource = ResourceHelper.getEf4ktur().getProperty("serieRestringida.DFA");
                    message = LanguageResource.getLanguage().getString("validation.restricted.series.DFA");
                    break;
                default:
                    break;
                }

                // For example, with the property "A,B" and series "B", the loop stops at i=1 with
                // restricted true, and the message is formatted with "A,B".
                if (!restrictedResource.isEmpty()) {
                    boolean restricted = false;
                    String[] restrictedSeries = restrictedResource.split(",");
                    for (int i = 0; !restricted && i < restrictedSeries.length; i++) {
                        String serie = restrictedSeries[i];
                        String currentSerie = textSerieFacturaValue.getText();
                        restricted = serie.equals(currentSerie);
                    }
                    if (restricted) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(MessageFormat.format(message, String.join(",", restrictedSeries)));
                        return;
                    }
                }
            }

            // The emitter NIF in upper case with its prefix removed by NIFCIFHelper. The
            // entity-type tests below match it against TicketBaiHelper.TIPOS_JURIDICA_DFB_140.
            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(mostrarEmisorComposite.getSelectedEmisor().getCif().toUpperCase());

            // Centres chosen in the receiver composite: "01" oficina contable, "02" órgano gestor,
            // "03" unidad tramitadora, "04" órgano proponente. Any of them may be null.
            CentroAdministrativo oficinaContable = (CentroAdministrativo) datosContratante.get("01");
            CentroAdministrativo organoGestor = (CentroAdministrativo) datosContratante.get("02");
            CentroAdministrativo unidadTramitador = (CentroAdministrativo) datosContratante.get("03");
            CentroAdministrativo organoProponente = (CentroAdministrativo) datosContratante.get("04");

            String archivoDatosContratante = mostrarReceptorComposite.getSelectedReceptor().getArchivoDatosContratante();
            // The first of the save checks, where each branch shows one message and stops. A
            // receiver with an archivo of contracting-party data needs centre codes for "01", "02"
            // and "03", while "04" stays optional.
            if (archivoDatosContratante != null
                    && !"".equals(archivoDatosContratante)
                    && (oficinaContable == null || oficinaContable.getCentreCode() == null || "".equals(oficinaContable.getCentreCode())
                            || organoGestor == null || organoGestor.getCentreCode() == null || "".equals(organoGestor.getCentreCode()) || unidadTramitador == null
                            || unidadTramitador.getCentreCode() == null || "".equals(unidadTramitador.getCentreCode()))) {
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("info.error.guardado.datos_contratante"));
            } else if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai()) && factura.getTipo().intValue() == FacturaHelper.TIPO_NORMAL_VALUE
                    && (datoEspecificoTicketBai == null || datoEspecificoTicketBai.isEmpty())) {
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai()) && factura.getTipo().intValue() == FacturaHelper.TIPO_NORMAL_VALUE
                    && (mostrarEmisorComposite.getSelectedEmisor().getTipo() == PersonaHelper.TIPO_FISICA_VALUE
                            || (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == mostrarEmisorComposite.getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                            || (PersonaHelper.TIPO_JURIDICA_VALUE == mostrarEmisorComposite.getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo,
                                    TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))
                    && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(
                            Integer.valueOf(mostrarEmisorComposite.getSelectedEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : mostrarEmisorComposite
                                    .getSelectedEmisor().getAdmonTribCompetente()))
                    && (datoEspecificoTicketBai == null || datoEspecificoTicketBai.isEmpty() || datoEspecificoEpigrafeTicketBai == null || datoEspecificoEpigrafeTicketBai
                            .isEmpty())) {
                fillTicketBaiAlert();
            } else if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai()) && factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE
                    && (datoEspecificoTicketBai == null || datoEspecificoTicketBai.isEmpty() || datoEspecificoRectificativaTicketBai == null || datoEspecificoRectificativaTicketBai
                            .isEmpty())) {
                fillTicketBaiAlert();
            } else if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai()) && factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE
                    && (mostrarEmisorComposite.getSelectedEmisor().getTipo() == PersonaHelper.TIPO_FISICA_VALUE
                            || (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == mostrarEmisorComposite.getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                            || (PersonaHelper.TIPO_JURIDICA_VALUE == mostrarEmisorComposite.getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo,
                                    TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))
                    && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(
                            Integer.valueOf(mostrarEmisorComposite.getSelectedEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : mostrarEmisorComposite
                                    .getSelectedEmisor().getAdmonTribCompetente()))
                    && (datoEspecificoTicketBai == null || datoEspecificoTicketBai.isEmpty() || datoEspecificoRectificativaTicketBai == null
                            || datoEspecificoRectificativaTicketBai.isEmpty() || datoEspecificoEpigrafeTicketBai == null || datoEspecificoEpigrafeTicketBai
                            .isEmpty())) {
                fillTicketBaiAlert();
            } else if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())
                    && mostrarReceptorComposite.getSelectedReceptor().getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && tipoOperacionTicketBai == null) {
                fillTicketBaiAlert();
            } else if (hasTicketBai() && isResident() && cifStartsWithN() && ticketBaiOperationEmpty()) {
                fillTicketBaiAlert();
            } else if (validarCausaLineaFacturaTicketBai()) {
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("info.error.guardado.causa_vacia_ticket_bai"));
            } else if (validarDescripcionGeneralTicketBai()) {
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("info.error.guardado.descripcion_general_vacia_ticket_bai"));
            } else if (validarDatos()) {

                // Taken before obtenerDatosGenerales overwrites the factura's version with the
                // header text. An existing invoice therefore drives the version-dependent steps
                // below with its stored version, while a new one uses the text.
                String version = (factura.getVersion() == null) ? textVersionSyrador.getText() : factura.getVersion();

                // Copies the widgets into the factura: general data, an emitter snapshot, the bank
                // account, a receiver snapshot and the four centres, where a null centre clears
                // its fields.
                obtenerDatosGenerales();

                obtenerDatosEmisor();

                obtenerDatosCuentaBancaria();

                obtenerDatosReceptor();

                obtenerDatosOficinaContable(oficinaContable);

                obtenerDatosOrganoGestor(organoGestor);

                obtenerDatosUnidadTramitadora(unidadTramitador);

                obtenerDatosOrganoProponente(organoProponente);

                // May carry the newer version recorded by the CSV check in open(), or null when
                // createCompositeSujetos emptied the centres without recording one.
                factura.setVersionDatosContratante((String) datosContratante.get("VERSION_DATOS_CONTRATANTE"));

                obtenerMotivoRectificacion(version);

                // Besides the operation date, this sets the financial expenses, which the total
                // including expenses below depends on, so it must run first.
                obtenerFechaOperacion(version);

                // The combo index is zero-based and the stored payment type is that index plus
                // one, so the first item is stored as 1.
                factura.setTipoPago(mostrarReceptorComposite.getSelectedTipoPago() + 1);

                obtenerOtrosDatos(version);

                // The set holds the same line objects as the composite's list, in their order, so
                // updating their totals here also updates the list that getTotalesFactura reads
                // below.
                Set<LineaFactura> setLineas = new LinkedHashSet<LineaFactura>(lineasFacturaComposite.getListaFacturas());
                procesarLineasFactura(setLineas);
                LOGGER.info("Lineas de factura a almacenar: {}", setLineas.size());

                factura.setLineaFacturas(setLineas);

                // The totals are computed from the lines after procesarLineasFactura has refreshed
                // each line.
                Factura tempFactura = LineaFacturaHelper.getTotalesFactura(lineasFacturaComposite.getListaFacturas());
                factura.setBruto(tempFactura.getBruto());
                factura.setDescuento(tempFactura.getDescuento());
                factura.setBaseImponible(tempFactura.getBaseImponible());
                factura.setImpuestos(tempFactura.getImpuestos());
                factura.setImpuestosRetenidos(tempFactura.getImpuestosRetenidos());
                factura.setImporteTotal(tempFactura.getImporteTotal());

                // For example, a total of 100 plus expenses of 5 plus suplidos of 20 gives 125.
                BigDecimal totalMasGastosFinancieros = tempFactura.getImporteTotal().add(factura.getGastosFinancieros()).add(factura.getTotalSuplidos());
                factura.setImporteTotalMasGastos(totalMasGastosFinancieros);

                if (BooleanUtils.isTrue(mostrarEmisorComposite.getSelectedEmisor().getTicketBai())) {
                    // Only the first key of each map is used. The checks above already guarantee
                    // that the maps needed for this emitter and invoice type are non-empty.
                    DatoEspecificoTicketBai datoEspecifico = DatoEspecificoTicketBaiHelper.findByCodigo(datoEspecificoTicketBai.keySet().toArray()[0].toString());
                    factura.setDatoEspecificoTicketBai(datoEspecifico);
                    // The same DFB condition as in the checks above, so the epígrafe map is known
                    // to be non-empty whenever this branch runs.
                    if ((mostrarEmisorComposite.getSelectedEmisor().getTipo() == PersonaHelper.TIPO_FISICA_VALUE
                            || (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == mostrarEmisorComposite.getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) || (PersonaHelper.TIPO_JURIDICA_VALUE == mostrarEmisorComposite
                            .getSelectedEmisor().getTipo() && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))
                            && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(Integer
                                    .valueOf(mostrarEmisorComposite.getSelectedEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : mostrarEmisorComposite
                                            .getSelectedEmisor().getAdmonTribCompetente()))) {
                        DatoEspecificoTicketBai datoEspecificoEpigrafe = DatoEspecificoTicketBaiHelper.findByCodigo(datoEspecificoEpigrafeTicketBai.keySet()
                                .toArray()[0].toString());
                        factura.setDatoEspecificoEpigrafeTicketBai(datoEspecificoEpigrafe);
                    }
                    if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
                        DatoEspecificoTicketBai datoEspecificoRectificativa = DatoEspecificoTicketBaiHelper.findByCodigo(datoEspecificoRectificativaTicketBai.keySet()
                                .toArray()[0].toString());
                        factura.setDatoEspecificoRectificativaTicketBai(datoEspecificoRectificativa);
                    }
                    // Same rule as in createCompositeSujetos, applied to the receiver data just
                    // copied: the operation type is kept only for non-residents or for CIFs
                    // starting with "N" or "ESN", and cleared otherwise.
                    if (factura.getReceptorTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE || factura.getReceptorCif().toUpperCase().startsWith("N") || factura.getReceptorCif().toUpperCase()
                            .startsWith("ESN")) {
                        factura.setTipoOperacionTicketBai(tipoOperacionTicketBai);
                    } else {
                        factura.setTipoOperacionTicketBai(null);
                    }
                    // Any validator warning stops the save here. The fields already copied stay on
                    // the in-memory factura, but nothing is stored yet.
                    List<String> avisos = TicketBaiValidator.validate(factura);
                    if (!avisos.isEmpty()) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(avisos);
                        return;
                    }
                }

                // Estado de la factura antes de guardarla
                factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);

                // Only for invoices with an original: it stores the codes behind the selected
                // combo items, which needs both combos to have a selection.
                obtenerParametrosRectificacion(listaComboMotivosRectificacion);

                obtenerLiteralesLegales();

                // Temporary centres created in the receiver composite are deleted when their
                // receiver has no archivo of contracting-party data. "04" is deleted only if
                // present. A delete failure is logged and does not stop the save.
                Map<String, Object> datosContratanteTemporal = mostrarReceptorComposite.getDatosContratanteTemp();
                if (datosContratanteTemporal.get("01") != null && ((Receptor) datosContratanteTemporal.get("RECEPTOR")).getArchivoDatosContratante() == null) {
                    try {
                        CentroAdministrativoHelper.delete((CentroAdministrativo) datosContratanteTemporal.get("01"));
                        CentroAdministrativoHelper.delete((CentroAdministrativo) datosContratanteTemporal.get("02"));
                        CentroAdministrativoHelper.delete((CentroAdministrativo) datosContratanteTemporal.get("03"));
                        if (datosContratanteTemporal.get("04") != null) {
                            CentroAdministrativoHelper.delete((CentroAdministrativo) datosContratanteTemporal.get("04"));
                        }

                    } catch (DBRemoveException e) {
                        String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.add_element"), factura.getReceptor().getCif());
                        LoggingDesktopController.printError(message);
                        LOGGER.fatal("Message: " + message + " - DBRemoveException: ", e);
                    }
                }

                // Performs the optional integrity check and then the save, the XML and the PDF. If
                // the integrity check disposed the shell, nothing is saved.
                generarFacturaPDF();

                // Refreshes the parent table so that the new or changed invoice appears.
                ReflectionUtils.refrescarContenido(parent);

                try {
                    sShell.dispose();
                } catch (NoSuchMethodError e) {
                }
            }
        }

        /**
         * Assumes that an emitter is selected.
         */
        private boolean hasTicketBai() {
            Emisor transmitter = mostrarEmisorComposite.getSelectedEmisor();
            return BooleanUtils.isTrue(transmitter.getTicketBai());
        }

        /**
         * Compares the receiver's residence type with the resident value.
         */
        private boolean isResident() {
            Integer tipoResidencia = mostrarReceptorComposite.getSelectedReceptor().getTipoResidencia();
            return tipoResidencia == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE;
        }

        private boolean cifStartsWithN() {
            factura = CrearFacturaWindow.this.factura;

            String cif = mostrarReceptorComposite.getSelectedReceptor().getCif().toUpperCase();
            // Upper-casing first means "n…" and "esn…" also count.
            return cif.startsWith("N") || cif.startsWith("ESN");
        }

        private boolean ticketBaiOperationEmpty() {
            return tipoOperacionTicketBai == null;
        }

        /**
         * All the TicketBai branches share this message, which asks the user to complete the
         * specific data.
         */
        private void fillTicketBaiAlert() {
            alert("info.error.guardado.datos_especificos_ticket_bai");
        }

        private void alert(String text) {
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString(text));
        }

        /**
         * The timestamp is refreshed on every save. The emission date and hour come from now and
         * are set only for invoices without an id, so editing keeps the originals.
         */
        private void obtenerDatosGenerales() {
            factura.setTimestamp(new Date(System.currentTimeMillis()));
            factura.setSerieBase(textSerieFacturaValue.getText());
            factura.setVersion(textVersionSyrador.getText());
            factura.setSerieNumero(textNumeroFacturaValue.getText());
            if (factura.getId() == null) {
                factura.setHoraEmision(now.formatOnlyTime());
                factura.setFechaEmision(now.toDate());
            }
            factura.setFechaFacturacionInicio(fechaPeriodoDesdeComposite.getFecha());
            factura.setFechaFacturacionFin(fechaPeriodoHastaComposite.getFecha());
            factura.setFechaVencimiento(fechaVencimientoComposite.getFecha());

            factura.setInformacionAdicional(descripcionGeneralComposite.getDescripcionGeneral());
            factura.setDescripcionAdicional(informacionAdicionalComposite.getInformacion());
            factura.setEmisor(mostrarEmisorComposite.getSelectedEmisor());
            factura.setReceptor(mostrarReceptorComposite.getSelectedReceptor());
        }

        /**
         * Copies each emitter field into the factura's own columns. A null tax administration is
         * stored as 0, the same default the checks above use.
         */
        private void obtenerDatosEmisor() {
            factura.setEmisorCif(mostrarEmisorComposite.getSelectedEmisor().getCif());
            factura.setEmisorCodigoPostal(mostrarEmisorComposite.getSelectedEmisor().getCodigoPostal());
            factura.setEmisorCorreo(mostrarEmisorComposite.getSelectedEmisor().getCorreo());
            factura.setEmisorDireccion(mostrarEmisorComposite.getSelectedEmisor().getDireccion());
            factura.setEmisorFolio(mostrarEmisorComposite.getSelectedEmisor().getFolio());
            factura.setEmisorHoja(mostrarEmisorComposite.getSelectedEmisor().getHoja());
            factura.setEmisorLibro(mostrarEmisorComposite.getSelectedEmisor().getLibro());
            factura.setEmisorLocalidadRegistro(mostrarEmisorComposite.getSelectedEmisor().getLocalidadRegistro());
            factura.setEmisorNombre(mostrarEmisorComposite.getSelectedEmisor().getNombre());
            factura.setEmisorOtrosDatos(mostrarEmisorComposite.getSelectedEmisor().getOtrosDatos());
            factura.setEmisorPais(mostrarEmisorComposite.getSelectedEmisor().getPais());
            factura.setEmisorPoblacion(mostrarEmisorComposite.getSelectedEmisor().getPoblacion());
            factura.setEmisorPrimerApellido(mostrarEmisorComposite.getSelectedEmisor().getPrimerApellido());
            factura.setEmisorProvincia(mostrarEmisorComposite.getSelectedEmisor().getProvincia());
            factura.setEmisorRazonSocial(mostrarEmisorComposite.getSelectedEmisor().getRazonSocial());
            factura.setEmisorSeccion(mostrarEmisorComposite.getSelectedEmisor().getSeccion());
            factura.setEmisorSegundoApellido(mostrarEmisorComposite.getSelectedEmisor().getSegundoApellido());
            factura.setEmisorTipo(mostrarEmisorComposite.getSelectedEmisor().getTipo());
            factura.setEmisorTipoResidencia(mostrarEmisorComposite.getSelectedEmisor().getTipoResidencia());
            factura.setEmisorTomo(mostrarEmisorComposite.getSelectedEmisor().getTomo());
            factura.setEmisorTicketBai(mostrarEmisorComposite.getSelectedEmisor().getTicketBai());
            factura.setEmisorAdmonTribCompetente(mostrarEmisorComposite.getSelectedEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : mostrarEmisorComposite
                    .getSelectedEmisor().getAdmonTribCompetente());
        }

        /**
         * Blank account, IBAN or SWIFT values are stored as null, and having no selected account
         * clears all three.
         */
        private void obtenerDatosCuentaBancaria() {
            if (mostrarEmisorComposite.getSelectedCuenta() != null) {
                factura.setEmisorCuenta(StringUtils.isBlank(mostrarEmisorComposite.getSelectedCuenta().getCuenta()) ? null : mostrarEmisorComposite
                        .getSelectedCuenta().getCuenta());
                factura.setEmisorIban(StringUtils.isBlank(mostrarEmisorComposite.getSelectedCuenta().getIban()) ? null : mostrarEmisorComposite
                        .getSelectedCuenta().getIban());

                if (StringUtils.isNotBlank(mostrarEmisorComposite.getSelectedCuenta().getSwift())) {
                    factura.setEmisorSwift(mostrarEmisorComposite.getSelectedCuenta().getSwift());
                } else {
                    factura.setEmisorSwift(null);
                }
            } else {
                factura.setEmisorCuenta(null);
                factura.setEmisorIban(null);
                factura.setEmisorSwift(null);
            }
        }

        /**
         * Copies each receiver field into the factura. The extra contact is passed through
         * ValidatorHelper.nonFormatedText before it is stored.
         */
        private void obtenerDatosReceptor() {
            factura.setReceptorCif(mostrarReceptorComposite.getSelectedReceptor().getCif());
            factura.setReceptorTipoIdentificacion(mostrarReceptorComposite.getSelectedReceptor().getTipoIdentificacion());
            factura.setReceptorCodigoPostal(mostrarReceptorComposite.getSelectedReceptor().getCodigoPostal());
            factura.setReceptorCorreo(mostrarReceptorComposite.getSelectedReceptor().getCorreo());
            factura.setReceptorDescripcionDepartamento(mostrarReceptorComposite.getSelectedReceptor().getDescripcionDepartamento());
            factura.setReceptorDireccion(mostrarReceptorComposite.getSelectedReceptor().getDireccion());
            factura.setReceptorNombre(mostrarReceptorComposite.getSelectedReceptor().getNombre());
            factura.setReceptorNumeroDepartamento(mostrarReceptorComposite.getSelectedReceptor().getNumeroDepartamento());
            factura.setReceptorPais(mostrarReceptorComposite.getSelectedReceptor().getPais());
            factura.setReceptorPoblacion(mostrarReceptorComposite.getSelectedReceptor().getPoblacion());
            factura.setReceptorPrimerApellido(mostrarReceptorComposite.getSelectedReceptor().getPrimerApellido());
            factura.setReceptorProvincia(mostrarReceptorComposite.getSelectedReceptor().getProvincia());
            factura.setReceptorRazonSocial(mostrarReceptorComposite.getSelectedReceptor().getRazonSocial());
            factura.setReceptorSegundoApellido(mostrarReceptorComposite.getSelectedReceptor().getSegundoApellido());
            factura.setReceptorTipo(mostrarReceptorComposite.getSelectedReceptor().getTipo());
            factura.setReceptorTipoResidencia(mostrarReceptorComposite.getSelectedReceptor().getTipoResidencia());
            factura.setContactoAdicionalReceptor(ValidatorHelper.nonFormatedText(mostrarReceptorComposite.getContactoAdicionalReceptor()));
        }

        /**
         * With no centre, every field is set to null, so values from an earlier save do not remain
         * on the factura. The three methods below apply the same rule to their own centre.
         */
        private void obtenerDatosOficinaContable(CentroAdministrativo oficinaContable) {
            if (oficinaContable != null) {
                factura.setOficinaContableCentreCode(oficinaContable.getCentreCode());
                factura.setOficinaContableCentreDescription(oficinaContable.getCentreDescription());
                factura.setOficinaContableRoleTypeCode(oficinaContable.getRoleTypeCode());
                factura.setOficinaContableCodEntidadRel(oficinaContable.getCodEntidadRel());
                factura.setOficinaContableNombre(oficinaContable.getNombre());
                factura.setOficinaContablePrimerApellido(oficinaContable.getPrimerApellido());
                factura.setOficinaContableSegundoApellido(oficinaContable.getSegundoApellido());
                factura.setOficinaContableDireccion(oficinaContable.getDireccion());
                factura.setOficinaContableCodigoPostal(oficinaContable.getCodigoPostal());
                factura.setOficinaContablePoblacion(oficinaContable.getPoblacion());
                factura.setOficinaContableProvincia(oficinaContable.getProvincia());
                factura.setOficinaContablePais(oficinaContable.getPais());
                factura.setOficinaContableEmail(oficinaContable.getEmail());
                factura.setOficinaContableTelefono(oficinaContable.getTelefono());
            } else {
                factura.setOficinaContableCentreCode(null);
                factura.setOficinaContableCentreDescription(null);
                factura.setOficinaContableRoleTypeCode(null);
                factura.setOficinaContableCodEntidadRel(null);
                factura.setOficinaContableNombre(null);
                factura.setOficinaContablePrimerApellido(null);
                factura.setOficinaContableSegundoApellido(null);
                factura.setOficinaContableDireccion(null);
                factura.setOficinaContableCodigoPostal(null);
                factura.setOficinaContablePoblacion(null);
                factura.setOficinaContableProvincia(null);
                factura.setOficinaContablePais(null);
                factura.setOficinaContableEmail(null);
                factura.setOficinaContableTelefono(null);
            }
        }

        /**
         * Same copy-or-clear rule as obtenerDatosOficinaContable, applied to the órgano gestor.
         */
        private void obtenerDatosOrganoGestor(CentroAdministrativo organoGestor) {
            if (organoGestor != null) {
                factura.setOrganoGestorCentreCode(organoGestor.getCentreCode());
                factura.setOrganoGestorCentreDescription(organoGestor.getCentreDescription());
                factura.setOrganoGestorRoleTypeCode(organoGestor.getRoleTypeCode());
                factura.setOrganoGestorCodEntidadRel(organoGestor.getCodEntidadRel());
                factura.setOrganoGestorNombre(organoGestor.getNombre());
                factura.setOrganoGestorPrimerApellido(organoGestor.getPrimerApellido());
                factura.setOrganoGestorSegundoApellido(organoGestor.getSegundoApellido());
                factura.setOrganoGestorDireccion(organoGestor.getDireccion());
                factura.setOrganoGestorCodigoPostal(organoGestor.getCodigoPostal());
                factura.setOrganoGestorPoblacion(organoGestor.getPoblacion());
                factura.setOrganoGestorProvincia(organoGestor.getProvincia());
                factura.setOrganoGestorPais(organoGestor.getPais());
                factura.setOrganoGestorEmail(organoGestor.getEmail());
                factura.setOrganoGestorTelefono(organoGestor.getTelefono());
            } else {
                factura.setOrganoGestorCentreCode(null);
                factura.setOrganoGestorCentreDescription(null);
                factura.setOrganoGestorRoleTypeCode(null);
                factura.setOrganoGestorCodEntidadRel(null);
                factura.setOrganoGestorNombre(null);
                factura.setOrganoGestorPrimerApellido(null);
                factura.setOrganoGestorSegundoApellido(null);
                factura.setOrganoGestorDireccion(null);
                factura.setOrganoGestorCodigoPostal(null);
                factura.setOrganoGestorPoblacion(null);
                factura.setOrganoGestorProvincia(null);
                factura.setOrganoGestorPais(null);
                factura.setOrganoGestorEmail(null);
                factura.setOrganoGestorTelefono(null);
            }
        }

        /**
         * Same copy-or-clear rule, applied to the unidad tramitadora.
         */
        private void obtenerDatosUnidadTramitadora(CentroAdministrativo unidadTramitador) {
            if (unidadTramitador != null) {
                factura.setUnidadTramitadoraCentreCode(unidadTramitador.getCentreCode());
                factura.setUnidadTramitadoraCentreDescription(unidadTramitador.getCentreDescription());
                factura.setUnidadTramitadoraRoleTypeCode(unidadTramitador.getRoleTypeCode());
                factura.setUnidadTramitadoraCodEntidadRel(unidadTramitador.getCodEntidadRel());
                factura.setUnidadTramitadoraNombre(unidadTramitador.getNombre());
                factura.setUnidadTramitadoraPrimerApellido(unidadTramitador.getPrimerApellido());
                factura.setUnidadTramitadoraSegundoApellido(unidadTramitador.getSegundoApellido());
                factura.setUnidadTramitadoraDireccion(unidadTramitador.getDireccion());
                factura.setUnidadTramitadoraCodigoPostal(unidadTramitador.getCodigoPostal());
                factura.setUnidadTramitadoraPoblacion(unidadTramitador.getPoblacion());
                factura.setUnidadTramitadoraProvincia(unidadTramitador.getProvincia());
                factura.setUnidadTramitadoraPais(unidadTramitador.getPais());
                factura.setUnidadTramitadoraEmail(unidadTramitador.getEmail());
                factura.setUnidadTramitadoraTelefono(unidadTramitador.getTelefono());
            } else {
                factura.setUnidadTramitadoraCentreCode(null);
                factura.setUnidadTramitadoraCentreDescription(null);
                factura.setUnidadTramitadoraRoleTypeCode(null);
                factura.setUnidadTramitadoraCodEntidadRel(null);
                factura.setUnidadTramitadoraNombre(null);
                factura.setUnidadTramitadoraPrimerApellido(null);
                factura.setUnidadTramitadoraSegundoApellido(null);
                factura.setUnidadTramitadoraDireccion(null);
                factura.setUnidadTramitadoraCodigoPostal(null);
                factura.setUnidadTramitadoraPoblacion(null);
                factura.setUnidadTramitadoraProvincia(null);
                factura.setUnidadTramitadoraPais(null);
                factura.setUnidadTramitadoraEmail(null);
                factura.setUnidadTramitadoraTelefono(null);
            }
        }

        /**
         * Same copy-or-clear rule, applied to the optional órgano proponente.
         */
        private void obtenerDatosOrganoProponente(CentroAdministrativo organoProponente) {
            if (organoProponente != null) {
                factura.setOrganoProponenteCentreCode(organoProponente.getCentreCode());
                factura.setOrganoProponenteCentreDescription(organoProponente.getCentreDescription());
                factura.setOrganoProponenteRoleTypeCode(organoProponente.getRoleTypeCode());
                factura.setOrganoProponenteCodEntidadRel(organoProponente.getCodEntidadRel());
                factura.setOrganoProponenteNombre(organoProponente.getNombre());
                factura.setOrganoProponentePrimerApellido(organoProponente.getPrimerApellido());
                factura.setOrganoProponenteSegundoApellido(organoProponente.getSegundoApellido());
                factura.setOrganoProponenteDireccion(organoProponente.getDireccion());
                factura.setOrganoProponenteCodigoPostal(organoProponente.getCodigoPostal());
                factura.setOrganoProponentePoblacion(organoProponente.getPoblacion());
                factura.setOrganoProponenteProvincia(organoProponente.getProvincia());
                factura.setOrganoProponentePais(organoProponente.getPais());
                factura.setOrganoProponenteEmail(organoProponente.getEmail());
                factura.setOrganoProponenteTelefono(organoProponente.getTelefono());
            } else {
                factura.setOrganoProponenteCentreCode(null);
                factura.setOrganoProponenteCentreDescription(null);
                factura.setOrganoProponenteRoleTypeCode(null);
                factura.setOrganoProponenteCodEntidadRel(null);
                factura.setOrganoProponenteNombre(null);
                factura.setOrganoProponentePrimerApellido(null);
                factura.setOrganoProponenteSegundoApellido(null);
                factura.setOrganoProponenteDireccion(null);
                factura.setOrganoProponenteCodigoPostal(null);
                factura.setOrganoProponentePoblacion(null);
                factura.setOrganoProponenteProvincia(null);
                factura.setOrganoProponentePais(null);
                factura.setOrganoProponenteEmail(null);
                factura.setOrganoProponenteTelefono(null);
            }
        }

        private void obtenerMotivoRectificacion(String version) {
            // Only 3.2 and 3.2.2 rectificativas take the description. In any other case the
            // factura keeps whatever value it already had.
            if (("3.2".equals(version) || "3.2.2".equals(version)) && factura.getIdFacturaOriginal() != null
                    && textDescripcionRectificacion != null && textDescripcionRectificacion.getText() != null)
                factura.setMotivoRectificacionDescPlus(textDescripcionRectificacion.getText());
        }

        private void obtenerFechaOperacion(String version) {
            if ("3.1".equals(version) || "3.2".equals(version) || "3.2.2".equals(version)) {
                if (fechaOperacionComposite.getFecha() != null) {
                    // Both dates are reduced to year, month and day in XMLGregorianCalendar
                    // objects. MONTH is zero-based in GregorianCalendar and one-based in XML
                    // dates, hence the +1.
                    XMLGregorianCalendar opedate = new XMLGregorianCalendarImpl();
                    GregorianCalendar calope = new GregorianCalendar();
                    calope.setTime(fechaOperacionComposite.getFecha());
                    opedate.setYear(calope.get(GregorianCalendar.YEAR));
                    opedate.setMonth(calope.get(GregorianCalendar.MONTH) + 1);
                    opedate.setDay(calope.get(GregorianCalendar.DAY_OF_MONTH));
                    XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();
                    GregorianCalendar calemi = new GregorianCalendar();
                    calemi.setTime(now.toDate());
                    emidate.setYear(calemi.get(GregorianCalendar.YEAR));
                    emidate.setMonth(calemi.get(GregorianCalendar.MONTH) + 1);
                    emidate.setDay(calemi.get(GregorianCalendar.DAY_OF_MONTH));

                    // Only the fields that were set are compared, so the time of day is ignored.
                    // An operation date on the same day as the emission day is stored as null, and
                    // any other day is kept. A null date leaves the stored value unchanged.
                    if (!opedate.equals(emidate)) {
                        factura.setFechaOperacion(fechaOperacionComposite.getFecha());
                    } else {
                        factura.setFechaOperacion(null);
                    }
                }
                try {
                    // On a parse error the previous expenses value stays. validarDatos has already
                    // run the same parse for every version except 3.0.
                    factura.setGastosFinancieros(new BigDecimal(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(lineasFacturaComposite.getGastosFinancieros()).doubleValue()));
                } catch (ParseException e) {
                    LOGGER.fatal("ParseException: ", e);
                }
            } else {
                // Version 3.0 has no operation date and no financial expenses.
                factura.setFechaOperacion(null);
                factura.setGastosFinancieros(BigDecimal.ZERO);
            }
        }

        private void obtenerOtrosDatos(String version) {
            if ("3.2.2".equals(version)) {
                // For 3.2.2 the codes are stored on the factura only when all three fields are
                // enabled, and cleared otherwise.
                if (textCodigoContratoValue.getEnabled() && textCodigoPedidoValue.getEnabled() && textNumeroExpediente.getEnabled()) {

                    factura.setCodigoPedido(textCodigoPedidoValue.getText());
                    factura.setCodigoContrato(textCodigoContratoValue.getText());
                    factura.setNumeroExpediente(textNumeroExpediente.getText());
                } else {
                    factura.setCodigoPedido(null);
                    factura.setCodigoContrato(null);
                    factura.setNumeroExpediente(null);
                }
            } else {
                // For other versions, enabled fields mean the lines agreed or there were none, and
                // their values are written into every line. Disabled fields leave the lines as
                // they are.
                if (textCodigoContratoValue.getEnabled() && textCodigoPedidoValue.getEnabled() && textNumeroExpediente.getEnabled()) {
                    actualizarValoresEnLineasFactura(textCodigoContratoValue.getText(), textCodigoPedidoValue.getText(), textNumeroExpediente.getText());
                }
            }
        }

        private void obtenerLiteralesLegales() {
            // Rebuilds the set on every save from the selected descriptions, as new LiteralLegal
            // objects that carry only a description. An empty selection gives an empty set.
            Set<LiteralLegal> setLiteralesLegales = new LinkedHashSet<LiteralLegal>();

            if (!listaTextosSeleccionados.isEmpty()) {
                for (String textoSeleccionado : listaTextosSeleccionados) {
                    LiteralLegal literalLegal = new LiteralLegal();
                    literalLegal.setDescripcion(textoSeleccionado);
                    setLiteralesLegales.add(literalLegal);
                }
            }
            factura.setLiteralesLegales(setLiteralesLegales);
        }

        /**
         * The parameter shadows the field of the same name and receives that field. The origin's
         * emission date is copied only for 3.2 and 3.2.2.
         */
        private void obtenerParametrosRectificacion(List<Integer> listaComboMotivosRectificacion) {
            if (factura.getIdFacturaOriginal() != null) {
                factura.setMotivoRectificacion(listaComboMotivosRectificacion.get(comboMotivoRectificacion.getSelectionIndex()));
                factura.setCriterioRectificacion(listaComboTiposRectificacion.get(comboTipoRectificacion.getSelectionIndex()));
                Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());
                if (textVersionSyrador.getText().equals("3.2") || textVersionSyrador.getText().equals("3.2.2")) {
                    factura.setFechaEmisionFacturaOrigen(facturaOriginal.getFechaEmision());
                }
            }
        }

        private void TextFilesPdfXml() {
            try {
                // Predicts the next id as the last id plus one. For example, a last id of 41
                // checks for 42.pdf, 42.xml and 42_ticketbai.xml, and if any of them exists an
                // integrity message is shown and the shell is disposed.
                int id = FacturaHelper.getLastId() + 1;
                final String pathPdf = "resources/db/syrador/" + id + ".pdf";
                final String pathXml = "resources/db/syrador/" + id + ".xml";
                final String pathTbXml = "resources/db/syrador/" + id + "_ticketbai.xml";
                File pdfFile = new File(pathPdf);
                File xmlFile = new File(pathXml);
                File pathTbXmlFile = new File(pathTbXml);
                if (pdfFile.exists() || xmlFile.exists() || pathTbXmlFile.exists()) {
                    try {
                        String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
                        String url = ResourceHelper.getEf4ktur().getProperty(key);
                        String i18nMessage = LanguageResource.getLanguage().getString("error.Integrity");
                        String message = MessageFormat.format(i18nMessage, url);
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(message);
                        sShell.dispose();
                    } catch (NoSuchMethodError e) {
                        LOGGER.error("TextFilesPdfXml - Error: exception NoSuchMethodError: " + e.getMessage());
                    }

                }
            } catch (NoSuchMethodError | SWTException e) {
                LOGGER.fatal("TextFilesPdfXml - Message: exception SWTException: " + e.getMessage());
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open("TextFilesPdfXml - Message: exception SWTException: " + e.getMessage());
                sShell.dispose();

            } catch (Exception e) {
                LOGGER.fatal("TextFilesPdfXml - Message: excepcion no controlada: " + e.getMessage());
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open("TextFilesPdfXml - Message: excepcion no controlada: " + e.getMessage());
                sShell.dispose();
            }
        }

        /* Metodo para guardar la factura y generar su PDF */
        private void generarFacturaPDF() {
            // The file check runs only for new or converted invoices, since editing keeps an
            // existing id whose files already exist.
            try {
                /*
                 * InitialFacturaIsNull es true cuando la factura es nueva y
                 * convertInRectificative es true cuando se convierte en rectificativa
                 */
                if (InitialFacturaIsNull == true || convertInRectificative == true) {
                    // Si ya existen ficheros PDF/XML para el siguiente id se avisa del error de
                    // integridad y se cierra la ventana sin guardar.
                    TextFilesPdfXml();
                }
                // A shell disposed by TextFilesPdfXml means the save is abandoned.
                if (!sShell.isDisposed()) {
                    // Order: database record, then Syrador XML, then PDF. On
                    // SyradorSaveException the factura is deleted only if it was new or converted.
                    FacturaHelper.save(factura);
                    // Save Syrador XML file
                    FacturaHelper.saveAsSyrador(factura);
                    // Save PDF file
                    byte[] bytes = FacturaPDFHelper.generarPDFFactura(factura);
                    FacturaHelper.savePDF(factura, bytes);

                    String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), FacturaHelper.getNumeroFactura(factura));
                    LoggingDesktopController.printInfo(message);
                    LOGGER.info("Message: {}", message);
                }
            } catch (SyradorSaveException e) {
                // The user is told the invoice number that failed to save.
                String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.add_element"), FacturaHelper.getNumeroFactura(factura));
                LoggingDesktopController.printError(message);
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(message);
                LOGGER.fatal("Message: " + message + " - SyradorSaveException: ", e);

                // Removes a new or converted record that was partly saved, while an edited invoice
                // is kept. A failure of that delete is only logged.
                if (InitialFacturaIsNull == true || convertInRectificative == true) {
                    try {
                        FacturaHelper.delete(factura);
                    } catch (DBRemoveException e1) {
                        LOGGER.fatal("Message: " + message + " - DBRemoveException: ", e1);
                    }
                }
            }
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }

        /**
         * Writes the same value to the line's own code and to the receiver's code. That keeps
         * comprobarDatosLineasFacturaIguales true for these lines the next time the window opens.
         */
        private void actualizarValoresEnLineasFactura(String codContrato, String codPedido, String numExpediente) {
            for (LineaFactura lineaFactura : lineasFacturaComposite.getListaFacturas()) {
                lineaFactura.setCodigoContrato(codContrato);
                lineaFactura.setCodigoContratoReceptor(codContrato);
                lineaFactura.setCodigoPedido(codPedido);
                lineaFactura.setCodigoPedidoReceptor(codPedido);
                lineaFactura.setNumeroExpediente(numExpediente);
            }
        }

    }

    /**
     * Recomputes each line's totals in place through LineaFacturaHelper.actualizarTotalesLinea.
     */
    private static void procesarLineasFactura(Collection<LineaFactura> lineasFactura) {
        for (LineaFactura lineaFactura : lineasFactura)
            LineaFacturaHelper.actualizarTotalesLinea(lineaFactura);
    }

    /**
     * Static entry point for code without this window's instance, typically when the version
     * changes. A null or disposed button is skipped.
     */
    public static void setBotonLiteralesLegalesVisible(boolean visible) {
        if (botonLiteralesLegales != null && !botonLiteralesLegales.isDisposed())
            botonLiteralesLegales.setVisible(visible);
    }

    public static void setBotonCesionarioVisible(boolean visible) {
        if (botonCesionarios != null && !botonCesionarios.isDisposed())
            botonCesionarios.setVisible(visible);
    }

    public static void setBotonSuplidosVisible(boolean visible) {
        if (botonSuplidos != null && !botonSuplidos.isDisposed())
            botonSuplidos.setVisible(visible);
    }

    /**
     * The composite and its label are shown or hidden together, and only when both exist and
     * neither is disposed.
     */
    public static void setInformacionAdicionalVisible(boolean visible) {
        if (informacionAdicionalComposite != null && labelInformacionAdicional != null
                && !informacionAdicionalComposite.isDisposed() && !labelInformacionAdicional.isDisposed()) {
            informacionAdicionalComposite.setVisible(visible);
            labelInformacionAdicional.setVisible(visible);
        }
    }

    /**
     * Delegates to the emitter picker and may return null when no emitter is selected.
     */
    public Emisor getSelectedEmisor() {
        return mostrarEmisorComposite.getSelectedEmisor();
    }

    /**
     * Snapshot for TicketBaiValidator built from the current widgets and choices. A null map gives
     * a null specific-data entry, and a map's first key is looked up by code.
     */
    public TicketBaiValidator.DatosFactura getDatosFacturaValTicketBai() {
        DatoEspecificoTicketBai datoEspecifico = null;
        if (datoEspecificoTicketBai != null) {
            datoEspecifico = DatoEspecificoTicketBaiHelper.findByCodigo(datoEspecificoTicketBai.keySet().toArray()[0].toString());
        }
        DatoEspecificoTicketBai datoEspecificoRectificativa = null;
        if (datoEspecificoRectificativaTicketBai != null) {
            datoEspecificoRectificativa = DatoEspecificoTicketBaiHelper.findByCodigo(datoEspecificoRectificativaTicketBai.keySet().toArray()[0].toString());
        }
        // Emission is now and the operation date is read from the widget. The lines are the
        // composite's live list, not the factura's saved set.
        return new TicketBaiValidator.DatosFactura(mostrarReceptorComposite.getSelectedReceptor(), getSelectedEmisor(), now.toDate(), fechaOperacionComposite.getFecha(),
                tipoOperacionTicketBai, datoEspecifico, datoEspecificoRectificativa, factura.getTipo(), lineasFacturaComposite.getListaFacturas());
    }

    /**
     * Returns the suplidos of the current factura, which may be the instance returned by the
     * suplidos or cesionarios dialogs.
     */
    public Set<Suplido> getSuplidosFactura() {
        return factura.getSuplidos();
    }
}
