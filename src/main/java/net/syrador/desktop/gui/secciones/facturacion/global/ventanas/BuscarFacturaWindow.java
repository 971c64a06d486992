/*
 * Builds a modal SWT dialog that collects invoice search criteria, runs the query through
 * FacturaHelper when the user accepts, and puts the results into a table, summary label and
 * optional button that the caller supplies. The caller constructs the dialog and then calls
 * createSShell, which lays out the fields and then the buttons, and blocks in its own event loop
 * until the shell is disposed. The mode given to the constructor decides which widgets exist. In
 * MODO_FECHA only the two date pickers are built, so the other Text and Combo fields stay null and
 * the accept listener uses empty strings or null in their place. Tipo and estado are fixed by the
 * caller and go straight into the query.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.GregorianCalendar;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Ventana para buscar facturas.
 * 
 */
public class BuscarFacturaWindow extends Dialog {
    /** Log4j Logging */
    private static final Logger LOGGER = LogManager.getLogger(BuscarFacturaWindow.class);

    /**
     * Created in createSShell; disposing it in the accept listener ends the event loop there.
     */
    private Shell sShell = null;

    private Text textEmisorRazon = null;
    private Text textEmisorCIF = null;
    private Text textReceptorRazon = null;
    private Text textReceptorCIF = null;

    /**
     * These empty strings go to the query whenever the matching Text field was not built, as in
     * MODO_FECHA.
     */
    private String emisorRazon = "";
    private String emisorCIF = "";
    private String receptorRazon = "";
    private String receptorCIF = "";

    private FechaComposite fechaEmisionDesdeComposite = null;
    private FechaComposite fechaEmisionHastaComposite = null;

    private Text textNumeroFactura = null;
    private Text textNumeroSerie = null;

    private String numeroSerie = "";

    private Combo comboOperacionImporte = null;
    private Text textImporteTotal = null;

    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    private TablaFacturas tablaFacturas = null;
    private Label labelBusqueda = null;
    private Button botonMasFacturas = null;

    /**
     * These values are both the combo positions used by loadComboTipo and the indices getOperacion
     * maps back to "=", "<" and ">", so the two orders must stay in step.
     */
    private static final int IGUAL = 0;
    private static final int MENOR = 1;
    private static final int MAYOR = 2;

    public static final int MODO_COMPLETA = 0;
    public static final int MODO_FECHA = 1;

    /**
     * Checked in createCompositeCampos to decide whether the party, serial, number and amount
     * fields are built; it is also passed to FacturaHelper.executeQuery.
     */
    private int modo = MODO_COMPLETA;

    /**
     * Null unless the caller supplies them; forwarded unchanged to the query as filters.
     */
    private Integer estado = null;
    private Integer tipo = null;

    /**
     * Constructor.
     * 
     * @param parent padre de la ventana
     * @param t tabla donde se muestran los resultados
     * @param l etiqueta donde se muestra el resumen de la busqueda
     * @param botonMasFacturas boton que se oculta tras la busqueda
     * @param modo modo de busqueda
     * @param tipo tipo de factura
     * @param estado estado de factura
     */
    public BuscarFacturaWindow(Shell parent, TablaFacturas t, Label l, Button botonMasFacturas, int modo, Integer tipo,
            Integer estado) {
        // Only stores references; no widgets exist until createSShell runs.
        super(parent);
        this.tablaFacturas = t;
        this.labelBusqueda = l;
        this.botonMasFacturas = botonMasFacturas;
        this.modo = modo;
        this.tipo = tipo;
        this.estado = estado;
    }

    /**
     * This method initializes sShell.
     */
    public void createSShell() {
        Shell parent = getParent();
        // APPLICATION_MODAL blocks input to the application's other windows while the search
        // dialog is open.
        sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("facturas.buscar.titulo_ventana"));
        sShell.setLayout(new GridLayout());
        createCompositeCampos();
        createCompositeBotones();
        // pack sizes the shell to its children, so every widget must already be added.
        sShell.pack();
        sShell.open();
        try {
            Display display = parent.getDisplay();
            // Local event loop: createSShell returns only after the shell is disposed, for example
            // by the accept listener after a search.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch())
                    display.sleep();
            }
        } catch (NoSuchMethodError error) {
        }
    }

    /**
     * This method initializes composite
     */
    private void createCompositeCampos() {
        Composite compositeEmail = new Composite(sShell, SWT.NONE);

        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = true;
        compositeEmail.setLayoutData(gd);

        GridLayout gridLayout = new GridLayout();
        gridLayout.marginTop = 10;
        // Five columns. A label plus a field spanning four (gdDoble) fills a row, and so does a
        // label plus the combo and the amount text spanning two each (gdSimple).
        gridLayout.numColumns = 5;
        gridLayout.verticalSpacing = 5;
        gridLayout.horizontalSpacing = 15;
        compositeEmail.setLayout(gridLayout);

        GridData gdDoble = new GridData();
        gdDoble.horizontalAlignment = GridData.FILL;
        gdDoble.grabExcessHorizontalSpace = true;
        gdDoble.horizontalSpan = 4;

        GridData gdSimple = new GridData();
        gdSimple.horizontalAlignment = GridData.FILL;
        gdSimple.grabExcessHorizontalSpace = true;
        gdSimple.horizontalSpan = 2;

        // Labels y campos de texto
        if (modo == MODO_COMPLETA) {
            Label labelEmisorRazon = new Label(compositeEmail, SWT.NONE);
            labelEmisorRazon.setText(LanguageResource.getLanguage().getString("facturas.buscar.emisor.razon"));
            textEmisorRazon = new Text(compositeEmail, SWT.BORDER);
            textEmisorRazon.setLayoutData(gdDoble);
            textEmisorRazon.setTextLimit(255);
            Label labelEmisorCIF = new Label(compositeEmail, SWT.NONE);
            labelEmisorCIF.setText(LanguageResource.getLanguage().getString("facturas.buscar.emisor.cif"));
            textEmisorCIF = new Text(compositeEmail, SWT.BORDER);
            textEmisorCIF.setLayoutData(gdDoble);
            textEmisorCIF.setTextLimit(30);
            Label labelReceptorRazon = new Label(compositeEmail, SWT.NONE);
            labelReceptorRazon.setText(LanguageResource.getLanguage().getString(
                    "facturas.buscar.receptor.razon"));
            textReceptorRazon = new Text(compositeEmail, SWT.BORDER);
            textReceptorRazon.setLayoutData(gdDoble);
            textReceptorRazon.setTextLimit(255);
            Label labelReceptorCIF = new Label(compositeEmail, SWT.NONE);
            labelReceptorCIF.setText(LanguageResource.getLanguage().getString(
                    "facturas.buscar.receptor.cif"));
            textReceptorCIF = new Text(compositeEmail, SWT.BORDER);
            textReceptorCIF.setLayoutData(gdDoble);
            textReceptorCIF.setTextLimit(30);
        }

        // DATOS DE FECHA
        Label labelFechaEmision = new Label(compositeEmail, SWT.NONE);
        labelFechaEmision.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision"));

        Label labelFechaDesde = new Label(compositeEmail, SWT.NONE);
        labelFechaDesde.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision.desde"));
        fechaEmisionDesdeComposite = new FechaComposite(compositeEmail, SWT.NONE, true);
        // Por defecto, la fecha desde es un mes antes de hoy
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(java.util.Calendar.DAY_OF_MONTH, cal.get(java.util.Calendar.DAY_OF_MONTH));
        // Only the month changes here. The lenient calendar normalises out-of-range values:
        // January (month 0) becomes month -1, which rolls to December of the previous year. 31
        // March becomes 31 February, which normalises to 3 March in a non-leap year.
        cal.set(java.util.Calendar.MONTH, cal.get(java.util.Calendar.MONTH) - 1);
        cal.set(java.util.Calendar.YEAR, cal.get(java.util.Calendar.YEAR));
        fechaEmisionDesdeComposite.setFecha(cal.getTime());

        Label labelFechaHasta = new Label(compositeEmail, SWT.NONE);
        labelFechaHasta.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision.hasta"));
        // No default is set for the hasta picker here, so it keeps whatever FechaComposite starts
        // with.
        fechaEmisionHastaComposite = new FechaComposite(compositeEmail, SWT.NONE, true);

        if (modo == MODO_COMPLETA) {
            // NUMERO SERIE, NUMERO FACTURA E IMPORTE
            Label labelNumeroSerie = new Label(compositeEmail, SWT.NONE);
            labelNumeroSerie.setText(LanguageResource.getLanguage().getString("facturas.buscar.numero_serie"));
            textNumeroSerie = new Text(compositeEmail, SWT.BORDER);
            textNumeroSerie.setTextLimit(20);
            textNumeroSerie.setLayoutData(gdDoble);

            Label labelNumeroFactura = new Label(compositeEmail, SWT.NONE);
            labelNumeroFactura.setText(LanguageResource.getLanguage().getString("facturas.buscar.numero_factura"));
            textNumeroFactura = new Text(compositeEmail, SWT.BORDER);
            textNumeroFactura.setTextLimit(20);
            textNumeroFactura.setLayoutData(gdDoble);

            Label labelImporteTotal = new Label(compositeEmail, SWT.NONE);
            labelImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.buscar.importe_total"));
            // READ_ONLY restricts the choice to the three loaded entries, which getOperacion
            // relies on.
            comboOperacionImporte = new Combo(compositeEmail, SWT.READ_ONLY);
            comboOperacionImporte.setLayoutData(gdSimple);
            loadComboTipo(comboOperacionImporte);
            textImporteTotal = new Text(compositeEmail, SWT.BORDER);
            textImporteTotal.setLayoutData(gdSimple);
            // The pattern allows an optional minus, up to 20 digits and up to two decimals after a
            // comma; for example "-1234,50" matches it.
            textImporteTotal.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));
        }
    }

    /**
     * Each add uses an index equal to the current item count, so the entries land at positions
     * IGUAL, MENOR and MAYOR in that order.
     */
    private void loadComboTipo(Combo c) {
        c.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_igual"), IGUAL);
        c.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_menor"), MENOR);
        c.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_mayor"), MAYOR);
        // Preselects "equal" so getOperacion returns "=" if the user never touches the combo.
        c.select(0);
    }

    /**
     * This method initializes composite
     */
    private void createCompositeBotones() {
        Composite compositeBotones = new Composite(sShell, SWT.NONE);

        GridData gd10 = new GridData();
        gd10.horizontalAlignment = GridData.CENTER;
        gd10.horizontalSpan = 2;
        compositeBotones.setLayoutData(gd10);

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.horizontalSpacing = 30;
        compositeBotones.setLayout(gridLayout);
        bottonAceptar = new Button(compositeBotones, SWT.NONE);
        bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
        bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
        bottonAceptar.addSelectionListener(new BotonAceptarListener());
        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());
    }

    /**
     * Reads the dialog's widgets and fields directly; it runs on an Aceptar click or on default
     * selection.
     */
    class BotonAceptarListener implements SelectionListener {
        public void widgetSelected(SelectionEvent event) {

            // SE VALIDAN LOS CAMPOS ANTES DE LANZAR LA BUSQUEDA
            boolean validar = true;
            BigDecimal importe = null;
            String numeroFactura = "";
            try {
                // The amount is parsed first, so a bad amount stops the search before any query
                // runs; numeroFactura stays "" when its field was not built.
                importe = validarDatos();
                if (textNumeroFactura != null && textNumeroFactura.getText() != null) {
                    numeroFactura = textNumeroFactura.getText();
                }
            } catch (ParseException e) {
                InfoDialog id = new InfoDialog(sShell);
                id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                validar = false;
            }

            // SE LANZA LA BUSQUEDA Y SE MUESTRAN LOS RESULTADOS
            if (validar) {

                // Each field is copied only when its widget exists; otherwise the empty default
                // from the declaration is kept.
                if (textEmisorCIF != null) {
                    emisorCIF = textEmisorCIF.getText();
                }

                if (textEmisorRazon != null) {
                    emisorRazon = textEmisorRazon.getText();
                }

                if (textReceptorCIF != null) {
                    receptorCIF = textReceptorCIF.getText();
                }

                if (textReceptorRazon != null) {
                    receptorRazon = textReceptorRazon.getText();
                }

                if (textNumeroSerie != null) {
                    numeroSerie = textNumeroSerie.getText();
                }

                // Both modes read the dates from the two pickers; in MODO_FECHA importe is null
                // and getOperacion returns "" because the combo is null.
                List<Factura> list = FacturaHelper.executeQuery(true, modo, emisorCIF, emisorRazon,
                        receptorCIF, receptorRazon, fechaEmisionDesdeComposite.getFecha(),
                        fechaEmisionHastaComposite.getFecha(), tipo, estado, numeroSerie,
                        numeroFactura, importe, getOperacion(comboOperacionImporte));
                // Replaces the table contents with the result list; the 0 is passed as given.
                tablaFacturas.setData(list, 0);
                // The result count fills the message placeholder; twelve matches give the
                // search_results text with 12 in it.
                String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.search_results"),
                        list.size());
                LoggingDesktopController.printInfo(m);
                LOGGER.info("Message: " + m);
                labelBusqueda.setText(" " + m);
                // Lays out the label's parent again so the label resizes to fit its new text.
                labelBusqueda.getParent().layout();
                // Null-checked because the caller may pass no button; when one is given, it is
                // hidden after each search.
                if (botonMasFacturas != null) {
                    botonMasFacturas.setVisible(false);
                }

                // CERRAR VENTANA
                try {
                    // Disposing the shell ends the loop in createSShell and returns control to its
                    // caller.
                    sShell.dispose();
                } catch (NoSuchMethodError exception) {
                }
            }
        }

        /**
         * Default selection, such as pressing Enter on the button, runs the same search.
         */
        public void widgetDefaultSelected(SelectionEvent event) {
            widgetSelected(event);
        }

        /**
         * Returns null when the amount field is absent or empty, so the query gets no amount
         * filter. Otherwise the text is parsed with the shared DECIMAL_FORMAT_SHORT, and a
         * ParseException goes to widgetSelected. The parsed number passes through a double before
         * becoming a BigDecimal.
         */
        private BigDecimal validarDatos() throws ParseException {
            if (textImporteTotal != null && !textImporteTotal.getText().equals("")) {
                return BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(
                        textImporteTotal.getText()).doubleValue());
            }
            return null;
        }

        /**
         * Turns the selected index into an operator symbol. A null combo (MODO_FECHA) or no
         * selection (index -1) gives "".
         */
        private String getOperacion(Combo c) {

            if (c == null) {
                return "";
            }

            if (c.getSelectionIndex() == IGUAL) {
                return "=";
            }
            if (c.getSelectionIndex() == MENOR) {
                return "<";
            }
            if (c.getSelectionIndex() == MAYOR) {
                return ">";
            }
            return "";
        }

    }

}
