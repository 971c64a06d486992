/*
 * Builds and runs a modal SWT dialog that either creates a new Concepto or edits the one passed
 * in, then saves it together with its repercutido and retenido tax links. createSShell builds the
 * shell, adds the form through createCompositeCampos and the buttons through
 * createCompositeBotones, and then pumps events until the shell is disposed. When a concepto is
 * given, createCompositeCampos copies its values into the widgets. Inner listeners keep the IVA
 * field and the repercutido field exclusive: a nonzero value in one sets the other to "0,00" and
 * disables it, and the tipo-operación composite can lock both. On Aceptar, validarDatos checks the
 * form, and then the handler writes the widgets onto the concepto, saves it, and saves or deletes
 * its tax link rows. Numbers are typed with a comma decimal separator and are parsed through the
 * ValidatorHelper formats.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import static net.syrador.desktop.gui.application.ValidatorHelper.DECIMAL_FORMAT_LONG_6;
import static net.syrador.desktop.gui.application.ValidatorHelper.DECIMAL_FORMAT_SHORT;
import static net.syrador.desktop.gui.application.ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite.TipoOperacionType;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.DivisaHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoConceptoHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;
import net.syrador.persistent.model.helper.ImpuestoHelper;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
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
 * Modal dialog to create or modify a Concepto.
 */
public class CrearConceptoWindow extends Dialog {

    /** Logger. */
    private static final Logger LOGGER = LogManager.getLogger(CrearConceptoWindow.class);

    /**
     * Default IVA percentage written into textImpuesto in create mode. Because it is nonzero, the
     * repercutido section starts disabled.
     */
    private static final String DEFAULT_IMPUESTO_VALUE = "21,00";

    /**
     * Code whose long description is shown in the repercutido combo each time that section is
     * reset or locked. It is the IRPF code from ImpuestoGenericoHelper.
     */
    private static final int DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
    /**
     * Value written back into textImpuestoRepercutido whenever the repercutido section is reset.
     * It is also the literal that several checks compare against to decide whether a field reads
     * as zero.
     */
    private static final String DEFAUL_IMPUESTO_REPERCUTIDO_VALUE = "0,00";
    private static final String DEFAULT_RECARGO_EQUIVALENTE_VALUE = "0,00";

    /**
     * Code whose description loadComboImpuestoRetenido preselects in the retenido combo.
     */
    private static final int DEFAUL_IMPUESTO_RETENIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
    /**
     * Initial text of the retenido percentage field, in both create and edit mode, until an
     * existing retenido link overwrites it.
     */
    private static final String DEFAUL_IMPUESTO_RETENIDO_VALUE = "0,00";
    /**
     * Initial price text. Its six decimals match DECIMAL_FORMAT_LONG_6, the format used to display
     * and parse the price.
     */
    private static final String DEFAUL_VALUE = "0,000000";

    /**
     * Modal shell created in createSShell. Every InfoDialog in this class uses it as parent, and
     * disposing it ends the event loop in createSShell.
     */
    private Shell sShell = null;
    private Label labelDescripcion = null;
    private Label labelUnidadMedida = null;
    private Label labelPrecioSalida = null;
    private Label labelDivisa = null;
    private Label labelImpuesto = null;
    private Label labelImpuestoRepercutido = null;
    private Label labelImpuestoRetenido = null;
    private Label labelRecargoEquivalencia = null;
    private Text textDescripcion = null;
    private Combo comboUnidadMedida = null;
    private Text textPrecioSalida = null;
    private Combo comboDivisa = null;
    private Text textImpuesto = null;
    /**
     * Repercutido percentage. The listeners enable it only while the IVA field reads as zero, and
     * the accept handler uses its enabled state to decide between saving and deleting the
     * repercutido link.
     */
    public Text textImpuestoRepercutido = null;
    /**
     * Repercutido tax type. Its items follow the order of listaTiposImpuestos, so the selected
     * index maps back to a tax code.
     */
    public Combo comboImpuestoRepercutido = null;
    private Text textImpuestoRetenido = null;
    private Combo comboImpuestoRetenido = null;
    private Text textRecargoEquivalencia = null;
    private TipoOperacionComposite tipoOperacionComposite = null;

    private Group impuestosRepercutidosComposite = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    /**
     * Units in the same order as the items of comboUnidadMedida. The accept handler turns the
     * combo's selection index into the TipoUnidad through this list.
     */
    private List<TipoUnidad> listaTipoUnidad = null;
    /**
     * Tax codes from ImpuestoGenericoHelper.getAllTypes(syradorVersion). Both tax combo loaders
     * assign it, and the accept handler maps both combos' selection indexes through it.
     */
    private List<Integer> listaTiposImpuestos = null;

    /**
     * Null means create mode. This choice sets the window title and whether the form is prefilled,
     * and the accept handler creates a new Concepto here when it is null before saving.
     */
    private Concepto concepto = null;
    /**
     * Passed to getAllTypes when filling the tax combos. It also decides whether the recargo de
     * equivalencia listeners are attached.
     */
    private String syradorVersion;

    /**
     * Constructor.
     *
     * @param parent
     *            Padre de la ventana.
     * @param syradorVersion
     *            Versión de la syrador.
     * @param concepto
     *            Concepto.
     */
    public CrearConceptoWindow(final Shell parent, final String syradorVersion, final Concepto concepto) {
        // Edit mode: a non-null concepto makes createCompositeCampos copy its values into the
        // form, and Aceptar updates this same object.
        super(parent);
        this.syradorVersion = syradorVersion;
        this.concepto = concepto;
    }

    /**
     * Constuctor.
     *
     * @param parent
     *            Padre de la ventana.
     * @param syradorVersion
     *            Versión de la syrador.
     */
    public CrearConceptoWindow(final Shell parent, final String syradorVersion) {
        // Create mode: concepto stays null, so the form shows defaults and Aceptar builds a new
        // Concepto.
        super(parent);
        this.syradorVersion = syradorVersion;
    }

    /**
     * This method initializes sShell.
     */
    public void createSShell() {

        Shell parent = getParent();
        // APPLICATION_MODAL blocks input to the other windows of the application while the dialog
        // is open. RESIZE lets the user shrink the window, and the scrolled composite then shows
        // scrollbars.
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(concepto == null ? LanguageResource.getLanguage().getString("conceptos.crear.titulo_ventana")
                : LanguageResource.getLanguage().getString("conceptos.modificar.titulo_ventana"));
        sShell.setLayout(new GridLayout());

        sShell.setLocation(new Point(0, 0));
        // The shell's GridLayout has one column and places children in creation order, so the
        // fields must be created before the button row to appear above it.
        createCompositeCampos();
        createCompositeBotones();
        // pack sizes the shell to its preferred size. The following lines then cut that size down
        // to the monitor's client area.
        sShell.pack();

        // Keep the shell within the monitor's client area
        Rectangle clientArea = sShell.getMonitor().getClientArea();

        // Worked example: a preferred size of 700x1200 on a 1920x1040 client area becomes
        // 700x1040, and the ScrolledComposite supplies a vertical scrollbar for the rest.
        int width = Math.min(sShell.getSize().x, clientArea.width);
        int height = Math.min(sShell.getSize().y, clientArea.height);
        sShell.setSize(width, height);

        sShell.open();

        try {
            Display display = parent.getDisplay();
            // Standard SWT modal loop: the method does not return until sShell is disposed, which
            // the Aceptar handler does after a successful save.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        } catch (NoSuchMethodError e) {
            // ignored
        }
    }

    /**
     * This method initializes compositeCampos.
     */
    private void createCompositeCampos() {

        // With both expand flags set, the content fills the viewport. Scrollbars appear only when
        // the viewport is smaller than the minimum size set at the end of this method.
        ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setLayout(new GridLayout());
        scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        Composite composite = new Composite(scrolledComposite, SWT.NULL);
        scrolledComposite.setContent(composite);
        GridData gd = new GridData();
        gd.horizontalAlignment = SWT.FILL;
        gd.verticalAlignment = SWT.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = true;
        composite.setLayoutData(gd);

        GridLayout gridLayout = new GridLayout();
        // Three columns: each plain row is a label followed by a control spanning two columns
        // through gdComun.
        gridLayout.numColumns = 3;
        gridLayout.verticalSpacing = 10;
        gridLayout.horizontalSpacing = 30;
        gridLayout.marginBottom = 20;
        composite.setLayout(gridLayout);

        // Layout data for the description, unit, price and currency controls: a 2-column span with
        // a 450-pixel width hint, so that each row fills the 3-column grid.
        GridData gdComun = new GridData();
        gdComun.horizontalAlignment = SWT.FILL;
        gdComun.grabExcessHorizontalSpace = false;
        gdComun.horizontalSpan = 2;
        gdComun.widthHint = 450;

        labelDescripcion = new Label(composite, SWT.NONE);
        labelDescripcion.setText(LanguageResource.getLanguage().getString("conceptos.crear.descripcion") + " *");
        textDescripcion = new Text(composite, SWT.BORDER);
        textDescripcion.setLayoutData(gdComun);
        // Caps the description at 255 characters.
        textDescripcion.setTextLimit(255);

        labelUnidadMedida = new Label(composite, SWT.NONE);
        labelUnidadMedida.setText(LanguageResource.getLanguage().getString("conceptos.crear.unidad.medida"));
        comboUnidadMedida = new Combo(composite, SWT.READ_ONLY);
        comboUnidadMedida.setLayoutData(gdComun);
        comboUnidadMedida.setVisibleItemCount(12);
        // Must run after comboUnidadMedida exists. The loader also fills listaTipoUnidad, which
        // the accept handler needs for mapping the selection.
        loadComboUnidadMedida();

        labelPrecioSalida = new Label(composite, SWT.NONE);
        labelPrecioSalida.setText(LanguageResource.getLanguage().getString("conceptos.crear.precio.salida") + " *");
        textPrecioSalida = new Text(composite, SWT.BORDER);
        textPrecioSalida.setText(DEFAUL_VALUE);
        textPrecioSalida.setLayoutData(gdComun);

        labelDivisa = new Label(composite, SWT.NONE);
        labelDivisa.setText(LanguageResource.getLanguage().getString("conceptos.crear.divisa"));
        comboDivisa = new Combo(composite, SWT.READ_ONLY);
        comboDivisa.setLayoutData(gdComun);
        // Only one currency is offered, so the stored divisa is index 0 unless loadComboDivisa
        // changes.
        loadComboDivisa();

        // Anonymous subclass that overrides the composite's two change hooks to lock or unlock the
        // tax fields. Those fields are created further down, so the hooks depend on running only
        // after this method has finished.
        tipoOperacionComposite = new TipoOperacionComposite(composite, 5, false) {
            @Override
            protected void processTipoOperacionChanged(final int selectionIndex) {

                // Selection indexes 1 and 2 zero and disable IVA and recargo, and reset the
                // repercutido combo and text to the IRPF default with "0,00" and disable them.
                // Every other index re-enables IVA and recargo.
                if ((selectionIndex == 1) || (selectionIndex == 2)) {
                    textImpuesto.setText("0,00");
                    textImpuesto.setEnabled(false);
                    comboImpuestoRepercutido
                            .setText(LanguageResource.getLanguage()
                                    .getString(ImpuestoGenericoHelper
                                            .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                    comboImpuestoRepercutido.setEnabled(false);
                    textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                    textImpuestoRepercutido.setEnabled(false);
                    textRecargoEquivalencia.setText("0,00");
                    textRecargoEquivalencia.setEnabled(false);
                } else {
                    textImpuesto.setEnabled(true);
                    textRecargoEquivalencia.setEnabled(true);
                    // This is an exact text compare: "21,00" keeps repercutido locked, and only
                    // the literal "0,00" unlocks it. The focus listener rewrites any zero value to
                    // that literal when the IVA field loses focus.
                    if ("0,00".equals(textImpuesto.getText())) {
                        comboImpuestoRepercutido.setEnabled(true);
                        textImpuestoRepercutido.setEnabled(true);
                    } else {
                        comboImpuestoRepercutido
                                .setText(LanguageResource.getLanguage()
                                        .getString(ImpuestoGenericoHelper
                                                .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                        comboImpuestoRepercutido.setEnabled(false);
                        textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                        textImpuestoRepercutido.setEnabled(false);
                    }
                }
            }

            // Applies the same lock as the previous hook for indexes 1 and 2, and also for causa
            // S2 at any index. Any other combination enables all four tax fields at once without
            // touching their values, and the key listeners restore the IVA/repercutido exclusivity
            // on the next key release.
            @Override
            protected void processCausaChanged(final int selectionIndex, final TipoOperacionType tipoOperacion) {
                //- The combobox has changed its selected index
                //- We have the new selected index plus that corresponding tipoOperacion

                if ((selectionIndex == 1) || (selectionIndex == 2)) {
                    textImpuesto.setText("0,00");
                    textImpuesto.setEnabled(false);
                    comboImpuestoRepercutido
                            .setText(LanguageResource.getLanguage()
                                    .getString(ImpuestoGenericoHelper
                                            .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                    comboImpuestoRepercutido.setEnabled(false);
                    textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                    textImpuestoRepercutido.setEnabled(false);
                    textRecargoEquivalencia.setText("0,00");
                    textRecargoEquivalencia.setEnabled(false);
                } else if (tipoOperacion == TipoOperacionType.S2) {
                    textImpuesto.setText("0,00");
                    textImpuesto.setEnabled(false);
                    comboImpuestoRepercutido.setText(
                        LanguageResource.getLanguage().getString(
                            ImpuestoGenericoHelper.getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                    comboImpuestoRepercutido.setEnabled(false);
                    textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                    textImpuestoRepercutido.setEnabled(false);
                    textRecargoEquivalencia.setText("0,00");
                    textRecargoEquivalencia.setEnabled(false);
                } else {
                    // No other combination, gets enabled all fields
                    textImpuesto.setEnabled(true);
                    comboImpuestoRepercutido.setEnabled(true);
                    textImpuestoRepercutido.setEnabled(true);
                    textRecargoEquivalencia.setEnabled(true);
                }
            }
        };

        // Group with its own 3-column grid that holds the IVA row, the repercutido row (label,
        // percentage, type combo) and the recargo row.
        impuestosRepercutidosComposite = new Group(composite, SWT.SHADOW_ETCHED_IN);
        impuestosRepercutidosComposite.setText(LanguageResource.getLanguage()
                .getString("impuestosRepercutidosComposite.impuestosRepercutidos"));
        GridData gridDataImpuestosRepercutidos = new GridData();
        gridDataImpuestosRepercutidos.horizontalAlignment = SWT.FILL;
        gridDataImpuestosRepercutidos.verticalAlignment = SWT.FILL;
        gridDataImpuestosRepercutidos.grabExcessHorizontalSpace = true;
        gridDataImpuestosRepercutidos.horizontalSpan = 5;
        impuestosRepercutidosComposite.setLayoutData(gridDataImpuestosRepercutidos);
        GridLayout gridLayoutImpuestosRepercutidos = new GridLayout();
        gridLayoutImpuestosRepercutidos.numColumns = 3;
        impuestosRepercutidosComposite.setLayout(gridLayoutImpuestosRepercutidos);

        GridData gridDataImpuesto = new GridData();
        gridDataImpuesto.horizontalSpan = 1;
        labelImpuesto = new Label(impuestosRepercutidosComposite, SWT.NONE);
        labelImpuesto.setText(LanguageResource.getLanguage().getString("conceptos.crear.impuesto"));
        labelImpuesto.setLayoutData(gridDataImpuesto);

        gridDataImpuesto = new GridData();
        gridDataImpuesto.horizontalSpan = 2;
        gridDataImpuesto.widthHint = 50;
        textImpuesto = new Text(impuestosRepercutidosComposite, SWT.BORDER);
        textImpuesto.setLayoutData(gridDataImpuesto);

        GridData gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.grabExcessHorizontalSpace = false;
        labelImpuestoRepercutido = new Label(impuestosRepercutidosComposite, SWT.NONE);
        labelImpuestoRepercutido.setText(LanguageResource.getLanguage()
                .getString("conceptos.crear.impuesto.repercutido"));
        labelImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);

        gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.widthHint = 50;
        textImpuestoRepercutido = new Text(impuestosRepercutidosComposite, SWT.BORDER);
        textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
        // Six characters fits values such as "100,00" or "-99,99". The verify pattern added later
        // restricts the format further.
        textImpuestoRepercutido.setTextLimit(6);
        textImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);

        gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.horizontalIndent = 26;
        gridDataImpuestoRepercutido.widthHint = 334;
        comboImpuestoRepercutido = new Combo(impuestosRepercutidosComposite, SWT.READ_ONLY);
        comboImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);
        comboImpuestoRepercutido.setVisibleItemCount(12);
        // Fills the combo and assigns listaTiposImpuestos. loadComboImpuestoRetenido later
        // reassigns the list from the same call.
        loadComboImpuestoRepercutido();

        GridData gridDataRecargoEquivalencia = new GridData();
        gridDataRecargoEquivalencia.horizontalSpan = 1;
        labelRecargoEquivalencia = new Label(impuestosRepercutidosComposite, SWT.NONE);
        labelRecargoEquivalencia.setText(LanguageResource.getLanguage()
                .getString("conceptos.crear.recargo.equivalencia"));
        labelRecargoEquivalencia.setLayoutData(gridDataRecargoEquivalencia);

        gridDataRecargoEquivalencia = new GridData();
        gridDataRecargoEquivalencia.horizontalSpan = 2;
        gridDataRecargoEquivalencia.widthHint = 50;
        textRecargoEquivalencia = new Text(impuestosRepercutidosComposite, SWT.BORDER);
        // Recargo starts at "0,00". In edit mode it is replaced only when the concepto has a
        // recargo value.
        textRecargoEquivalencia.setText("0,00");
        textRecargoEquivalencia.setTextLimit(6);
        textRecargoEquivalencia.setLayoutData(gridDataRecargoEquivalencia);

        // The retenido row sits directly in the main 3-column grid: label, 50-pixel text and type
        // combo fill one row.
        labelImpuestoRetenido = new Label(composite, SWT.NONE);
        labelImpuestoRetenido.setText(LanguageResource.getLanguage().getString("conceptos.crear.impuesto.irpf"));
        GridData gdValue = new GridData();
        gdValue.widthHint = 50;
        textImpuestoRetenido = new Text(composite, SWT.BORDER);
        textImpuestoRetenido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_RETENIDO_VALUE);
        textImpuestoRetenido.setTextLimit(6);
        textImpuestoRetenido.setLayoutData(gdValue);

        GridData gdCombo = new GridData();
        gdCombo.horizontalAlignment = SWT.FILL;
        gdCombo.grabExcessHorizontalSpace = true;
        gdCombo.horizontalSpan = 1;
        gdCombo.widthHint = 50;
        comboImpuestoRetenido = new Combo(composite, SWT.READ_ONLY);
        comboImpuestoRetenido.setLayoutData(gdCombo);
        comboImpuestoRetenido.setVisibleItemCount(12);
        loadComboImpuestoRetenido();

        // Edit-mode prefill. The order matters: the values are copied first, then the tipo
        // operación is restored, then the S2 lock is applied, and finally the IVA/repercutido
        // reconciliation reads the texts set above.
        if (concepto != null) {
            textDescripcion.setText(concepto.getDescripcion());
            // In a READ_ONLY combo, setText selects the item with matching text and leaves the
            // combo unchanged when no item matches.
            comboUnidadMedida.setText(concepto.getTipoUnidad().getDescripcion());

            // The price is formatted with DECIMAL_FORMAT_LONG_6, the same format validarDatos and
            // the accept handler parse, so an unchanged price converts back to the same value.
            textPrecioSalida.setText(DECIMAL_FORMAT_LONG_6.format(concepto.getPrecio()));

            // DivisaHelper.convert turns the stored divisa into a language key, and its
            // translation selects the matching combo item.
            comboDivisa.setText(LanguageResource.getLanguage().getString(DivisaHelper.convert(concepto.getDivisa())));

            textImpuesto.setText(DECIMAL_FORMAT_SHORT_PREVIEW.format(concepto.getImpuesto().getPorcentaje()));

            // A null recargo keeps the "0,00" default.
            if (concepto.getRecargoEquivalenciaPercent() != null) {
                textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(concepto.getRecargoEquivalenciaPercent()));
            }

            // Links of type TIPO_REPERCUTIDO fill the repercutido row, and links of any other type
            // fill the retenido row. If several links share a type, the last one iterated wins.
            if ((concepto.getImpuestosGenericosConcepto() != null) && (!concepto.getImpuestosGenericosConcepto().isEmpty())) {
                for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()) {
                    ImpuestoGenerico impuestoGenerico = impuestoGenericoConcepto.getImpuestoGenerico();
                    if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico().getTipo())) {
                        textImpuestoRepercutido.setText(DECIMAL_FORMAT_SHORT.format(impuestoGenerico.getPorcentaje()));
                        comboImpuestoRepercutido.setText(LanguageResource.getLanguage()
                                .getString(ImpuestoGenericoHelper.getLongDescriptionKey(impuestoGenerico.getCodigo())));
                    } else {
                        textImpuestoRetenido.setText(DECIMAL_FORMAT_SHORT.format(impuestoGenerico.getPorcentaje()));
                        comboImpuestoRetenido.setText(LanguageResource.getLanguage()
                                .getString(ImpuestoGenericoHelper.getLongDescriptionKey(impuestoGenerico.getCodigo())));
                    }
                }
            }

            Integer indExento = concepto.getIndExento();
            String motivoExento = concepto.getMotivoExento();

            // A null indExento is shown as 0.
            tipoOperacionComposite.setTipoExento(indExento == null ? 0 : indExento.intValue());

            TipoOperacionType tipoOperacion = null;

            // A blank motivo leaves the causa empty, and validarDatos then refuses to save until
            // the user chooses one.
            if (StringUtils.isBlank(motivoExento)) {
                tipoOperacionComposite.setCausaExento("");
            } else {
                // El motivo puede estar guardado como nombre del tipo de operación o como su código
                try {
                    // valueOf matches the enum constant's name and shows it as "id-descripcion".
                    // If the name does not match, valueOf throws IllegalArgumentException and the
                    // catch looks the value up as a code instead.
                    tipoOperacion = TipoOperacionType.valueOf(motivoExento);

                    String causaIdMasDescripcion = tipoOperacion.getId() + "-" + tipoOperacion.getDescripcion();
                    tipoOperacionComposite.setCausaExento(causaIdMasDescripcion);

                } catch (IllegalArgumentException e) {
                    // Fallback lookup by code. A match sets only the id as causa, and an unknown
                    // value clears the causa.
                    tipoOperacion = TipoOperacionType.getTipoOperacion(motivoExento);

                    if (tipoOperacion == null) {
                        tipoOperacionComposite.setCausaExento("");
                    } else {
                        tipoOperacionComposite.setCausaExento(tipoOperacion.getId());
                    }
                }
            }

            // Con la causa S2 se desactivan los campos de impuestos repercutidos
            if ((tipoOperacion != null) && ((tipoOperacion == TipoOperacionType.S2))) {
                textImpuesto.setEnabled(false);
                comboImpuestoRepercutido.setEnabled(false);
                textImpuestoRepercutido.setEnabled(false);
                textRecargoEquivalencia.setEnabled(false);
            }

            // Reconciles the two exclusive fields. With IVA at 21,00 and repercutido at "0,00",
            // repercutido is reset and disabled. With IVA at "0,00" and repercutido at 1,50, IVA
            // is disabled. When both are zero, neither is changed. Because this runs after the S2
            // block, the first case enables textImpuesto again.
            if (("0,00".equals(textImpuesto.getText()) == false) && ("0,00".equals(textImpuestoRepercutido
                    .getText()))) {
                textImpuesto.setEnabled(true);
                comboImpuestoRepercutido
                        .setText(LanguageResource.getLanguage()
                                .getString(ImpuestoGenericoHelper
                                        .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                comboImpuestoRepercutido.setEnabled(false);
                textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                textImpuestoRepercutido.setEnabled(false);
            } else if (("0,00".equals(textImpuesto.getText())) && (("0,00".equals(textImpuestoRepercutido
                    .getText()) == false))) {
                textImpuesto.setEnabled(false);
                textImpuesto.setText("0,00");
            }
        } else {
            // Create mode: the IVA default is nonzero, so repercutido starts disabled, consistent
            // with the key listener's rule.
            textImpuesto.setText(CrearConceptoWindow.DEFAULT_IMPUESTO_VALUE);
            comboImpuestoRepercutido.setEnabled(false);
            textImpuestoRepercutido.setEnabled(false);
        }

        // The pattern allows an optional minus sign, up to 20 integer digits and an optional comma
        // with up to 6 decimals. For example "1234,5" and "-" match, while "1,1234567" does not.
        textPrecioSalida.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,6})?"));

        // The key listener enforces the exclusivity while the user types, the focus listener
        // rewrites a zero value to "0,00", and the pattern limits input to 2 decimals.
        textImpuesto.addKeyListener(new TextKeyImpuestoListener());
        textImpuesto.addFocusListener(new FocusImpuestoListener());
        textImpuesto.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));

        // Mirror of the IVA listeners: a nonzero repercutido value locks IVA at "0,00".
        textImpuestoRepercutido.addKeyListener(new TextKeyImpuestoRepercutidoListener());
        textImpuestoRepercutido.addFocusListener(new FocusImpuestoRepercutidoListener());
        textImpuestoRepercutido.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));

        // Retenido only gets the format pattern. It has no exclusivity rule and no zero
        // normalisation.
        textImpuestoRetenido.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));

        // The recargo de equivalencia listeners are not added for Syrador 3.0
        if (!"3.0".equals(syradorVersion)) {
            textRecargoEquivalencia.addFocusListener(new FocusRecargoEquivalenciaListener());
            textRecargoEquivalencia.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));
        }

        // The content's preferred size becomes the scroll minimum, so scrollbars appear only when
        // the window is smaller than the form. On platforms other than Windows, 150 pixels are
        // added to the height.
        composite.pack();
        Point size = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        if (!PreferenciasCertificados.isWindows()) {
            size.y += 150;
        }
        scrolledComposite.setMinSize(size);
    }

    /**
     * This method initializes compositeBotones and creates the actions controls for the dialog.
     */
    private void createCompositeBotones() {
        // Button row centred below the form, with two columns 30 pixels apart.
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
        // Aceptar runs validation and, when it passes, saves and closes the dialog.
        bottonAceptar.addSelectionListener(new BotonAceptarListener());

        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());
    }

    /**
     * Rellena el ComboUnidad de Medida.
     */
    private void loadComboUnidadMedida() {
        // Rellenamos el combo de Tipos de unidades.
        listaTipoUnidad = TipoUnidadHelper.getAll();
        // Adds items in list order, so combo index i always corresponds to listaTipoUnidad.get(i).
        for (TipoUnidad tipoUnidad : listaTipoUnidad) {
            comboUnidadMedida.add(tipoUnidad.getDescripcion());
        }

        // Preselects the first unit, so a new concepto always has a valid selection index to map
        // in the accept handler.
        if (listaTipoUnidad != null) {
            comboUnidadMedida.select(0);
        }
    }

    /**
     * Rellena el ComboTipo Impuesto de Repercutido.
     */
    private void loadComboImpuestoRepercutido() {
        // Rellenamos el combo de Tipos de impuestos.
        listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
        // Each code is shown through its translated long description, in the order returned by
        // getAllTypes.
        for (Integer codigo : listaTiposImpuestos) {
            comboImpuestoRepercutido.add(LanguageResource.getLanguage().getString(
                    ImpuestoGenericoHelper.getLongDescriptionKey(codigo)));
        }

        // Preselects the IRPF default. On a READ_ONLY combo this selects the item whose text
        // matches.
        comboImpuestoRepercutido
                .setText(LanguageResource.getLanguage()
                        .getString(ImpuestoGenericoHelper
                                .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
    }

    /**
     * Rellena el ComboTipo Impuesto de Retenido.
     */
    private void loadComboImpuestoRetenido() {
        // Rellenamos el combo de Tipos de impuestos.
        listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
        // Same list and order as the repercutido combo, so the two combos' indexes map through the
        // same listaTiposImpuestos.
        for (Integer codigo : listaTiposImpuestos) {
            comboImpuestoRetenido
                    .add(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper
                        .getLongDescriptionKey(codigo)));
        }

        // Preselects the default retenido code. An existing retenido link overrides this later in
        // edit mode.
        comboImpuestoRetenido
                .setText(LanguageResource.getLanguage()
                        .getString(ImpuestoGenericoHelper
                                .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_RETENIDO_CODIGO)));
    }

    /**
     * Rellena el ComboDivisa.
     */
    private void loadComboDivisa() {
        // Only the euro entry exists, at index 0. The accept handler stores the selection index as
        // the divisa.
        comboDivisa.add(LanguageResource.getLanguage().getString("DIVISA_EURO"), 0);
        comboDivisa.select(0);
    }

    /**
     * Método que valida los datos del formulario.
     * 
     * @return boolean. Cierto si los datos son Correctos.
     */
    private boolean validarDatos() {

        // Description and price must be non-empty. A description made only of spaces passes this
        // check because it is not the empty string.
        if (!"".equals(textDescripcion.getText()) && !"".equals(textPrecioSalida.getText())) {
            // A causa must be chosen. This also catches edited concepts whose stored motivo could
            // not be matched.
            if (StringUtils.isBlank(tipoOperacionComposite.getCausaExento())) {
                InfoDialog infoDialog = new InfoDialog(sShell);
                infoDialog.open(LanguageResource.getLanguage().getString("info.tipo.exencion.obligatorio"));
                return false;
            }

            BigDecimal porcentajeRepercutido = null;
            BigDecimal recargoEquivalencia = null;
            BigDecimal porcentaje = null;

            {

                // The price is parsed only as a check and the value is discarded. For example "-"
                // passes the verify pattern but holds no number, so parsing fails and the error
                // dialog is shown.
                try {
                    DECIMAL_FORMAT_LONG_6.parse(textPrecioSalida.getText());
                } catch (ParseException e) {
                    InfoDialog infoDialog = new InfoDialog(sShell);
                    infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                    return false;
                }
            }

            {
                // An empty repercutido field is not checked. Otherwise it must parse and be below
                // 100.
                if (!"".equals(textImpuestoRepercutido.getText())) {
                    try {
                        porcentajeRepercutido =
                                BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText())
                                    .doubleValue());
                    } catch (ParseException e) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }

                    // compareTo returning anything but -1 means the value is 100 or more: "100,00"
                    // is rejected and "99,99" is accepted. Negative values are not rejected here.
                    if (porcentajeRepercutido.compareTo(BigDecimal.valueOf(100)) != -1) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }
                }
            }

            {
                // Recargo is checked the same way, whether or not the field is enabled or the
                // recargo listeners are attached.
                if (!"".equals(textRecargoEquivalencia.getText())) {
                    try {
                        recargoEquivalencia =
                                BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText())
                                    .doubleValue());
                    } catch (ParseException e) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }

                    if (recargoEquivalencia.compareTo(BigDecimal.valueOf(100)) != -1) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }
                }
            }

            {

                // Retenido follows the same rule: it may be empty, and otherwise it must parse and
                // be below 100.
                if (!"".equals(textImpuestoRetenido.getText())) {
                    try {
                        porcentaje = BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRetenido.getText())
                                .doubleValue());
                    } catch (ParseException e) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }

                    if (porcentaje.compareTo(BigDecimal.valueOf(100)) != -1) {
                        InfoDialog infoDialog = new InfoDialog(sShell);
                        infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
                        return false;
                    }
                }
            }

            // Every check showed at most one dialog and returned on the first failure, so reaching
            // here means the form passed.
            return true;
        } else {
            // Either the description or the price is empty.
            InfoDialog infoDialog = new InfoDialog(sShell);
            infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
            return false;
        }
    }

    /**
     * Listener para el botón aceptar.
     */
    class BotonAceptarListener implements SelectionListener {

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
         */
        public void widgetSelected(final SelectionEvent event) {
            // When validation fails the dialog stays open with the user's input intact.
            if (validarDatos()) {
                if (concepto == null) {
                    // Create mode: the new object is kept in the field, so later statements and
                    // the saved links refer to it.
                    concepto = new Concepto();
                }

                concepto.setTimestamp(new Date(System.currentTimeMillis()));

                concepto.setDescripcion(textDescripcion.getText());
                // Maps the unit combo's selection index through listaTipoUnidad, which relies on
                // the order set in loadComboUnidadMedida.
                concepto.setTipoUnidad(listaTipoUnidad.get(comboUnidadMedida.getSelectionIndex()));

                // Price and recargo share one try block. If recargo fails to parse (for example
                // empty text), the price is already set and recargo becomes zero.
                try {
                    concepto.setPrecio(BigDecimal.valueOf(DECIMAL_FORMAT_LONG_6.parse(textPrecioSalida.getText())
                            .doubleValue()));
                    concepto.setRecargoEquivalenciaPercent(BigDecimal.valueOf(DECIMAL_FORMAT_SHORT
                            .parse(textRecargoEquivalencia.getText()).doubleValue()));
                } catch (ParseException e) {
                    concepto.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
                }

                // Stores the currency as its combo index, which is 0 for the single euro entry.
                concepto.setDivisa(comboDivisa.getSelectionIndex());

                try {
                    // Looks up an Impuesto by the parsed IVA percentage. If none is found, it
                    // builds an IVA Impuesto with that percentage and attaches it through
                    // ImpuestoHome when findByExample returns no match.
                    Impuesto impuesto =
                            ImpuestoHelper.findByPorcentaje(BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(
                                    textImpuesto.getText()).doubleValue()));
                    if (impuesto == null) {
                        impuesto = new Impuesto();
                        impuesto.setTipo("IVA");
                        impuesto.setPorcentaje(BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText())
                                .doubleValue()));

                        ImpuestoHome impHome = new ImpuestoHome();

                        List<Impuesto> lista = impHome.findByExample(impuesto);

                        if (lista.isEmpty()) {
                            impHome.attach(impuesto);
                        }
                    }
                    concepto.setImpuesto(impuesto);
                } catch (ParseException e) {
                    // Unparsable IVA text, such as an empty field, falls back to the Impuesto
                    // found for 0%.
                    concepto.setImpuesto(ImpuestoHelper.findByPorcentaje(BigDecimal.ZERO));
                }

                concepto.setIndExento(tipoOperacionComposite.getTipoExento());

                // A blank causa is stored as is. Any other causa is stored as the id that
                // getTipoOperacion resolves, or as an empty string when it resolves nothing, so
                // edited concepts later load through the code-lookup path.
                if (StringUtils.isBlank(tipoOperacionComposite.getCausaExento())) {
                    concepto.setMotivoExento(tipoOperacionComposite.getCausaExento());
                } else {
                    TipoOperacionType tipoOperacion =
                            TipoOperacionType.getTipoOperacion(tipoOperacionComposite.getCausaExento());

                    if (tipoOperacion == null) {
                        concepto.setMotivoExento("");
                    } else {
                        concepto.setMotivoExento(TipoOperacionType.getTipoOperacion(
                                tipoOperacionComposite.getCausaExento()).getId());
                    }
                }

                // The concepto is saved before its tax links because each link saved below refers
                // to it.
                ConceptoHelper.save(concepto);

                // This branch depends on the enabled state, not the value. While IVA is nonzero
                // the field is disabled, so any existing repercutido link is deleted. When the
                // field is enabled, the link is created or updated, even with 0%.
                if (textImpuestoRepercutido.isEnabled()) {
                    BigDecimal porcentajeRepercutido;
                    if (!"".equals(textImpuestoRepercutido.getText())) {
                        try {
                            porcentajeRepercutido =
                                    BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText())
                                        .doubleValue());
                        } catch (ParseException e) {
                            porcentajeRepercutido = BigDecimal.ZERO;
                        }
                    } else {
                        porcentajeRepercutido = BigDecimal.ZERO;
                    }

                    // Reuses the concepto's existing link of this type (the last match) or starts
                    // a new one. In both cases the link gets a new ImpuestoGenerico with the
                    // chosen code and percentage.
                    ImpuestoGenericoConcepto impuestoGenericoConcepto = new ImpuestoGenericoConcepto();

                    if ((concepto.getImpuestosGenericosConcepto() != null)
                            && (!concepto.getImpuestosGenericosConcepto().isEmpty())) {
                        for (ImpuestoGenericoConcepto igc : concepto.getImpuestosGenericosConcepto()) {
                            if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(igc.getImpuestoGenerico().getTipo())) {
                                impuestoGenericoConcepto = igc;
                            }
                        }
                    }

                    impuestoGenericoConcepto.setTimestamp(new Date(System.currentTimeMillis()));
                    ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
                    impuestoGenerico.setTipo(ImpuestoGenericoHelper.TIPO_REPERCUTIDO);
                    // Combo index i corresponds to listaTiposImpuestos.get(i). This holds only
                    // because both tax combos were filled from the same
                    // getAllTypes(syradorVersion) list in the same order.
                    impuestoGenerico.setCodigo(listaTiposImpuestos.get(comboImpuestoRepercutido.getSelectionIndex()));
                    impuestoGenerico.setPorcentaje(porcentajeRepercutido);
                    impuestoGenericoConcepto.setImpuestoGenerico(impuestoGenerico);
                    impuestoGenericoConcepto.setConcepto(concepto);
                    ImpuestoGenericoConceptoHelper.save(impuestoGenericoConcepto);
                } else {
                    if ((concepto.getImpuestosGenericosConcepto() != null)
                            && (!concepto.getImpuestosGenericosConcepto().isEmpty())) {
                        try {
                            // Deletes each repercutido link. A DBRemoveException stops the loop
                            // and is only logged, and the dialog still closes.
                            for (ImpuestoGenericoConcepto igc : concepto.getImpuestosGenericosConcepto()) {
                                if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(igc.getImpuestoGenerico().getTipo())) {
                                    ImpuestoGenericoConceptoHelper.delete(igc);
                                }
                            }
                        } catch (DBRemoveException e) {
                            LOGGER.error(e);
                        }
                    }
                }

                // Retenido depends on the text, not the enabled state: any non-empty value,
                // including "0,00", saves a link. Only an empty field deletes existing retenido
                // links.
                if (!"".equals(textImpuestoRetenido.getText())) {
                    BigDecimal porcentaje;
                    try {
                        porcentaje =
                                BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRetenido.getText())
                                        .doubleValue());
                    } catch (ParseException e) {
                        porcentaje = BigDecimal.ZERO;
                    }
                    ImpuestoGenericoConcepto impuestoGenericoConcepto = new ImpuestoGenericoConcepto();

                    if ((concepto.getImpuestosGenericosConcepto() != null)
                            && (!concepto.getImpuestosGenericosConcepto().isEmpty())) {
                        for (ImpuestoGenericoConcepto igc : concepto.getImpuestosGenericosConcepto()) {
                            if (ImpuestoGenericoHelper.TIPO_RETENIDO.equals(igc.getImpuestoGenerico().getTipo())) {
                                impuestoGenericoConcepto = igc;
                            }
                        }
                    }

                    impuestoGenericoConcepto.setTimestamp(new Date(System.currentTimeMillis()));
                    ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
                    impuestoGenerico.setTipo(ImpuestoGenericoHelper.TIPO_RETENIDO);
                    // Maps the retenido combo index through the shared code list, as the
                    // repercutido branch does.
                    impuestoGenerico.setCodigo(listaTiposImpuestos.get(comboImpuestoRetenido.getSelectionIndex()));
                    impuestoGenerico.setPorcentaje(porcentaje);
                    impuestoGenericoConcepto.setImpuestoGenerico(impuestoGenerico);
                    impuestoGenericoConcepto.setConcepto(concepto);
                    ImpuestoGenericoConceptoHelper.save(impuestoGenericoConcepto);
                } else {
                    if ((concepto.getImpuestosGenericosConcepto() != null)
                                && (!concepto.getImpuestosGenericosConcepto().isEmpty())) {
                        try {
                            for (ImpuestoGenericoConcepto igc : concepto.getImpuestosGenericosConcepto()) {
                                if (ImpuestoGenericoHelper.TIPO_RETENIDO.equals(igc.getImpuestoGenerico().getTipo())) {
                                    ImpuestoGenericoConceptoHelper.delete(igc);
                                }
                            }
                        } catch (DBRemoveException e) {
                            LOGGER.fatal("DBRemoveException: " + e.getMessage(), e);
                        }
                    }
                }

                // Announces the save with the concepto's description in the application's log view
                // and in the logger.
                String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), concepto
                        .getDescripcion());
                LoggingDesktopController.printInfo(message);
                LOGGER.info(message);

                try {
                    // Disposing the shell ends the event loop in createSShell, which then returns.
                    sShell.dispose();
                } catch (NoSuchMethodError e) {
                    // ignored
                }
            }
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
         */
        public void widgetDefaultSelected(final SelectionEvent event) {
            // Default selection, such as pressing Enter on the button, behaves like a click.
            widgetSelected(event);
        }
    }

    /**
     * After every key release in the IVA field, the text is parsed. Zero or unparsable text (for
     * example "") unlocks the repercutido section. Any other value, such as typing "2", resets
     * repercutido to the IRPF default at "0,00" and disables it.
     */
    class TextKeyImpuestoListener implements KeyListener {

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
         */
        public void keyPressed(final KeyEvent arg0) {
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt.events.KeyEvent)
         */
        public void keyReleased(final KeyEvent arg0) {
            BigDecimal impuesto;
            try {
                impuesto =
                        BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
            } catch (ParseException e) {
                impuesto = BigDecimal.ZERO;
            }

            if (impuesto.compareTo(BigDecimal.ZERO) == 0) {
                comboImpuestoRepercutido.setEnabled(true);
                textImpuestoRepercutido.setEnabled(true);
            } else {
                comboImpuestoRepercutido
                        .setText(LanguageResource.getLanguage()
                                .getString(ImpuestoGenericoHelper
                                        .getLongDescriptionKey(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
                comboImpuestoRepercutido.setEnabled(false);
                textImpuestoRepercutido.setText(CrearConceptoWindow.DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
                textImpuestoRepercutido.setEnabled(false);
            }
        }
    }

    /**
     * Mirror of the IVA key listener. A nonzero repercutido value, such as 1,5, forces IVA to
     * "0,00" and disables it, and a zero or unparsable value enables IVA again.
     */
    class TextKeyImpuestoRepercutidoListener implements KeyListener {

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.KeyListener#keyPressed(org.eclipse.swt.events.KeyEvent)
         */
        public void keyPressed(final KeyEvent arg0) {
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt.events.KeyEvent)
         */
        public void keyReleased(final KeyEvent arg0) {
            BigDecimal impuestoRepercutido;
            try {
                impuestoRepercutido =
                        BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText())
                                .doubleValue());
            } catch (ParseException e) {
                impuestoRepercutido = BigDecimal.ZERO;
            }

            if (impuestoRepercutido.compareTo(BigDecimal.ZERO) == 0) {
                textImpuesto.setEnabled(true);
            } else {
                textImpuesto.setText("0,00");
                textImpuesto.setEnabled(false);
            }
        }
    }

    /**
     * When the IVA field loses focus, zero or unparsable text such as "", "0" or "0,0" becomes
     * "0,00". This lets the exact-string checks elsewhere recognise it as zero.
     */
    class FocusImpuestoListener implements FocusListener {

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
         */
        public void focusGained(final FocusEvent arg0) {
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
         */
        public void focusLost(final FocusEvent arg0) {
            BigDecimal impuesto;
            try {
                impuesto =
                        BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
            } catch (ParseException e) {
                impuesto = BigDecimal.ZERO;
            }

            if (impuesto.compareTo(BigDecimal.ZERO) == 0) {
                textImpuesto.setText("0,00");
            }
        }
    }

    /**
     * Same normalisation for the repercutido field: "" or "0" becomes "0,00" on focus loss, which
     * keeps the string compares in the prefill and hook logic consistent.
     */
    class FocusImpuestoRepercutidoListener implements FocusListener {
        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
         */
        public void focusGained(final FocusEvent arg0) {
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
         */
        public void focusLost(final FocusEvent arg0) {
            BigDecimal impuestoRepercutido;
            try {
                impuestoRepercutido =
                        BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText())
                                .doubleValue());
            } catch (ParseException e) {
                impuestoRepercutido = BigDecimal.ZERO;
            }

            if (impuestoRepercutido.compareTo(BigDecimal.ZERO) == 0) {
                textImpuestoRepercutido.setText("0,00");
            }
        }
    }

    /**
     * Rewrites a zero or unparsable recargo as "0,00" when the field loses focus, for example ""
     * becomes "0,00".
     */
    class FocusRecargoEquivalenciaListener implements FocusListener {
        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
         */
        public void focusGained(final FocusEvent arg0) {
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
         */
        public void focusLost(final FocusEvent arg0) {
            BigDecimal recargoEquivalencia;
            try {
                recargoEquivalencia =
                        BigDecimal.valueOf(DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText())
                                .doubleValue());
            } catch (ParseException e) {
                recargoEquivalencia = BigDecimal.ZERO;
            }

            // Same normalisation for the recargo de equivalencia. This listener is not registered
            // for Syrador 3.0.
            if (recargoEquivalencia.compareTo(BigDecimal.ZERO) == 0) {
                textRecargoEquivalencia.setText("0,00");
            }
        }
    }
}
