package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.listeners.ComboImpuestosListener;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoLineaHelper;
import net.syrador.persistent.model.helper.ImpuestoHelper;
import net.syrador.persistent.model.helper.LineaFacturaRecibidaHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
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
 * Clase encargada de mostrar una ventana para agregar un concepto.
 */
public class CrearLineaFacturaRecibidaWindow extends Dialog {

	/**
	 * Created in createSShell; disposing it, as Aceptar does, ends the event loop there and lets
	 * createSShell return.
	 */
	private Shell sShell = null;
	/**
	 * Written into units and discount each time loadLabels runs, so a concept change resets
	 * whatever the user typed; the comma decimal separator matches the validator patterns.
	 */
	private static String CANTIDAD_POR_DEFECTO = "1,00";
	private static String DESCUENTO_POR_DEFECTO = "0,00";
	/**
	 * Values and codes the repercutido and retenido rows fall back to when a concept or line has
	 * no generic tax of that kind, and that ControlEnebled and the IVA key listener reset the
	 * repercutido row to; both codes are the IRPF code of ImpuestoGenericoHelper.TaxTypeCodeType.
	 */
	private static final String DEFAUL_IMPUESTO_REPERCUTIDO_VALUE = "0,00";
	private static final int DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
	private static final String DEFAUL_IMPUESTO_RETENIDO_VALUE = "0,00";
	private static final int DEFAUL_IMPUESTO_RETENIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
	
	/**
	 * Read-only; its items are added in listaConceptos order so getSelectedConcepto can map the
	 * selection index straight back to a Concepto.
	 */
	private Combo comboDescripcion = null;
	private Text textDescripcionAlternativa = null;
	private Text textUnidades = null;
	private Text textImporte = null;
	private Text textDescuento = null;
	private Label labelTotalValue = null;
	private Label labelRecargoEquivalencia = null;
	private Text textRecargoEquivalencia = null;
	private Combo comboImpuesto = null;
	/**
	 * Holds the IVA percentage that generarLinea looks up with ImpuestoHelper.findByPorcentaje; it
	 * carries no verify listener, only a 6-character limit.
	 */
	private Text textImpuesto = null;
	private Text textImpuestoIRPF = null;
	/**
	 * Both tax combos list one item per code of listaTiposImpuestos, in that order, and
	 * generarLinea uses their selection index to pick the code.
	 */
	private Combo comboImpuestoRetenido = null;
	private Text textImpuestoRepercutido = null;
	private Combo comboImpuestoRepercutido = null;
	private Label labelImporteTotalValue = null;
	private FechaComposite fechaComposite = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Invisible combo that fills the third grid column of the IVA row, so that row keeps the same
	 * label, narrow text, combo layout as the repercutido and retenido rows below it.
	 */
	private Combo comboHidden = null;

	private List<Concepto> listaConceptos = null;
	private List<Impuesto> listaImpuesto = null;
	/**
	 * Tax type codes backing both generic-tax combos; filled by each load method in turn, the
	 * second call replacing the first list.
	 */
	private List<Integer> listaTiposImpuestos = null;
	/**
	 * Null when creating; the line to edit otherwise. Only BotonAceptarListener replaces it, and
	 * createSShell returns whatever it holds when the shell closes.
	 */
	private LineaFacturaRecibida lineaFacturaRecibida = null;

	/**
	 * Allows at most two decimals; shared by units, discount, repercutido, IRPF and recargo, and
	 * detached from them whenever their text is written by code.
	 */
	private TextValidatorListener textShortValidatorListener = null;

	/**
	 * Allows up to six decimals; attached only to the unit price field.
	 */
	private TextValidatorListener textLong6ValidatorListener = null;
	
	/**
	 * Passed to ImpuestoGenericoHelper.getAllTypes, so the set of tax types offered in the combos
	 * depends on it.
	 */
	private String syradorVersion;

	/**
	 * Constructor del dialogo para añadir conceptos.
	 * 
	 * @param parent
	 *            el shell padre.
	 */
	public CrearLineaFacturaRecibidaWindow(Shell parent, String syradorVersion) {
		super(parent);
		// Creating mode: lineaFacturaRecibida stays null, so loadTextIva and loadInitialLabels
		// keep the concept's values and createSShell returns null unless Aceptar succeeds.
		this.syradorVersion=syradorVersion;
	}

	/**
	 * Constructor de la ventana para editar una linea
	 * 
	 * @param parent
	 *            el shell padre.
	 * @param l
	 *            la linea a editar
	 */
	public CrearLineaFacturaRecibidaWindow(Shell parent, String syradorVersion, LineaFacturaRecibida l) {
		super(parent);
		this.syradorVersion=syradorVersion;
		// Editing mode: the line feeds loadTextIva and loadInitialLabels, and it comes back
		// unchanged from createSShell if the dialog closes without a successful Aceptar.
		lineaFacturaRecibida = l;
	}

	/**
	 * Blocks until the shell is disposed and then returns the line field, so callers get the
	 * accepted line, or the constructor's value when Aceptar never succeeded.
	 */
	public LineaFacturaRecibida createSShell() {
		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the other windows of the application while this dialog
		// is open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.titulo_ventana"));
		sShell.setLayout(new GridLayout());

		// Creamos los componentes de la ventana.
		createCompositeCampos();
		createCompositeBotones();

		// pack sizes the shell to the preferred size of the grid built above, including the
		// 400-pixel width hints.
		sShell.pack();

		// Mostramos la ventana y esperamos.
		sShell.open();

		try {
			Display display = parent.getDisplay();
			// Standard SWT loop: dispatch pending events, sleep when none are queued, and stop
			// once Aceptar or another listener has disposed the shell.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError n) {
		}
		// A new line only if BotonAceptarListener ran generarLinea(true) after validation passed.
		return lineaFacturaRecibida;
	}

	/**
	 * Crea los campos del formulario.
	 */
	private void createCompositeCampos() {

		// Three-column grid: each label sits in the first column and its field spans the other
		// two, except the tax rows, whose narrow 50-pixel text takes the second column and a combo
		// (or a filler) the third.
		Composite compositeEmail = new Composite(sShell, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		compositeEmail.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 31;
		compositeEmail.setLayout(gridLayout);

		GridData gdComunText = new GridData();
		gdComunText.horizontalAlignment = GridData.FILL;
		gdComunText.grabExcessHorizontalSpace = true;
		gd.verticalAlignment = GridData.FILL;
		gdComunText.widthHint = 400;
		gdComunText.horizontalSpan = 2;
		GridData gdComunLabel = new GridData();
		gdComunLabel.horizontalAlignment = GridData.FILL;
		gdComunLabel.grabExcessHorizontalSpace = true;
		gd.verticalAlignment = GridData.FILL;
		gdComunLabel.widthHint = 400;
		gdComunLabel.horizontalSpan = 2;
		GridData gdComunCombo = new GridData();
		gdComunCombo.horizontalAlignment = GridData.FILL;
		gdComunCombo.grabExcessHorizontalSpace = true;
		gd.verticalAlignment = GridData.FILL;
		gdComunCombo.widthHint = 400;
		gdComunCombo.horizontalSpan = 2;
		GridData gdFecha = new GridData();
		gdFecha.horizontalAlignment = GridData.FILL;
		gdFecha.grabExcessHorizontalSpace = true;
		gd.verticalAlignment = GridData.FILL;
		gdFecha.widthHint = 400;
		gdFecha.horizontalSpan = 2;
		Label labelDescripcion = new Label(compositeEmail, SWT.NONE);
		labelDescripcion.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descripcion"));

		comboDescripcion = new Combo(compositeEmail, SWT.READ_ONLY);
		comboDescripcion.setLayoutData(gdComunCombo);

		Label labelDescripcionAlternativa = new Label(compositeEmail, SWT.NONE);
		labelDescripcionAlternativa.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descripcion_alternativa"));
		textDescripcionAlternativa = new Text(compositeEmail, SWT.BORDER);
		textDescripcionAlternativa.setLayoutData(gdComunText);

		Label labelUnidades = new Label(compositeEmail, SWT.NONE);
		labelUnidades.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.unidades") + " *");
		textUnidades = new Text(compositeEmail, SWT.BORDER);
		textUnidades.setLayoutData(gdComunText);

		Label labelImporte = new Label(compositeEmail, SWT.NONE);
		labelImporte.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.importe") + " *");
		textImporte = new Text(compositeEmail, SWT.BORDER);
		textImporte.setLayoutData(gdComunText);

		Label labelDescuento = new Label(compositeEmail, SWT.NONE);
		labelDescuento.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descuento"));
		textDescuento = new Text(compositeEmail, SWT.BORDER);
		textDescuento.setLayoutData(gdComunText);

		Label labelTotal = new Label(compositeEmail, SWT.NONE);
		labelTotal.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.total"));
		labelTotalValue = new Label(compositeEmail, SWT.BORDER);
		labelTotalValue.setLayoutData(gdComunLabel);

		Label labelImpuesto = new Label(compositeEmail, SWT.NONE);
		labelImpuesto.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto"));
		textImpuesto = new Text(compositeEmail, SWT.BORDER);
		// Six characters fit values such as "100,00"; the same limit is set on the repercutido and
		// IRPF fields.
		textImpuesto.setTextLimit(6);
		GridData gdTimp = new GridData();
		gdTimp.widthHint = 50;
		textImpuesto.setLayoutData(gdTimp);
		comboHidden = new Combo(compositeEmail, SWT.READ_ONLY);
		GridData gdComboHidden = new GridData();
		gdComboHidden.horizontalAlignment = GridData.FILL;
		gdComboHidden.grabExcessHorizontalSpace = true;
		gdComboHidden.horizontalSpan = 1;
		comboHidden.setLayoutData(gdComboHidden);
		// Kept in the layout but hidden, so it still reserves its cell.
		comboHidden.setVisible(false);
		
		Label labelImpuestoRepercutido = new Label(compositeEmail, SWT.NONE);
		labelImpuestoRepercutido.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto.repercutido"));
		textImpuestoRepercutido = new Text(compositeEmail, SWT.BORDER);
		textImpuestoRepercutido.setTextLimit(6);
		GridData gdValueRepercutido = new GridData();
		gdValueRepercutido.widthHint = 50;
		textImpuestoRepercutido.setLayoutData(gdValueRepercutido);
		comboImpuestoRepercutido = new Combo(compositeEmail, SWT.READ_ONLY);
		GridData gdComboRepercutido = new GridData();
		gdComboRepercutido.horizontalAlignment = GridData.FILL;
		gdComboRepercutido.grabExcessHorizontalSpace = true;
		gdComboRepercutido.horizontalSpan = 1;
		comboImpuestoRepercutido.setLayoutData(gdComboRepercutido);
		
		Label labelImpuestoIRPF = new Label(compositeEmail, SWT.NONE);
		labelImpuestoIRPF.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto.irpf"));
		textImpuestoIRPF = new Text(compositeEmail, SWT.BORDER);
		textImpuestoIRPF.setTextLimit(6);
		GridData gdValue = new GridData();
		gdValue.widthHint = 50;
		textImpuestoIRPF.setLayoutData(gdValue);
		comboImpuestoRetenido = new Combo(compositeEmail, SWT.READ_ONLY);
		GridData gdCombo = new GridData();
		gdCombo.horizontalAlignment = GridData.FILL;
		gdCombo.grabExcessHorizontalSpace = true;
		gdCombo.horizontalSpan = 1;
		comboImpuestoRetenido.setLayoutData(gdCombo);
		
		labelRecargoEquivalencia = new Label(compositeEmail, SWT.NONE);
		labelRecargoEquivalencia.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.recargo.equivalencia"));
		textRecargoEquivalencia = new Text(compositeEmail, SWT.BORDER);
		textRecargoEquivalencia.setText("0,00");
		GridData gdValue2 = new GridData();
		gdValue2.widthHint = 50;
		textRecargoEquivalencia.setLayoutData(gdValue2);
		
		// Empty label takes the third column of the recargo row so the next label starts a new
		// row.
		new Label(compositeEmail, SWT.NONE);

		Label labelImporteTotal = new Label(compositeEmail, SWT.NONE);
		labelImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.importe_total"));
		labelImporteTotalValue = new Label(compositeEmail, SWT.BORDER);
		labelImporteTotalValue.setLayoutData(gdComunLabel);

		Label labelFechaDevengo = new Label(compositeEmail, SWT.NONE);
		labelFechaDevengo.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.fecha_devengo"));
		fechaComposite = new FechaComposite(compositeEmail, SWT.NONE, true);
		fechaComposite.setLayoutData(gdFecha);

		// Both patterns allow an optional minus sign, up to 20 integer digits and an optional
		// comma with at most 6 decimals (unit price) or 2 decimals (the other fields), e.g.
		// "-12,50".
		textLong6ValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,6})?");
		textShortValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?");

		textImporte.addVerifyListener(textLong6ValidatorListener);
		textDescuento.addVerifyListener(textShortValidatorListener);
		textUnidades.addVerifyListener(textShortValidatorListener);
		textImpuestoRepercutido.addVerifyListener(textShortValidatorListener);
		textImpuestoIRPF.addVerifyListener(textShortValidatorListener);
		textRecargoEquivalencia.addVerifyListener(textShortValidatorListener);
		
		
		
		// Order matters: the concept combo must be filled before loadLabels reads
		// getSelectedConcepto, both tax-type combos before any generarLinea call indexes
		// listaTiposImpuestos, and loadInitialLabels must run after loadLabels so an edited line's
		// values overwrite the concept's defaults.
		loadComboConcepto();
		loadComboImpuestoRepercutido();
		loadComboImpuestoRetenido();
		// In creating mode the "0,00" written here is replaced right after by loadLabels with the
		// concept's IVA.
		loadTextIva();
		loadLabels();
		loadInitialLabels();
		actualizarTotales();

		// Listeners are added only after the fields are loaded; a concept change reloads every
		// field from the new concept.
		comboDescripcion.addSelectionListener(new ComboConceptosListener());
		textDescuento.addKeyListener(new TextKeyListener());
		textImporte.addKeyListener(new TextKeyListener());
		textUnidades.addKeyListener(new TextKeyListener());
		textImpuesto.addFocusListener(new FocusImpuestoListener());
		textImpuesto.addKeyListener(new TextKeyImpuestoListener());
		// This field has two key listeners, so each key release recomputes the totals twice, once
		// here and once in TextKeyImpuestoRepercutidoListener.
		textImpuestoRepercutido.addKeyListener(new TextKeyListener());
		textImpuestoRepercutido.addFocusListener(new FocusImpuestoRepercutidoListener());
		textImpuestoRepercutido.addKeyListener(new TextKeyImpuestoRepercutidoListener());
		textImpuestoIRPF.addKeyListener(new TextKeyListener());
		textRecargoEquivalencia.addKeyListener(new TextKeyListener());
	}

	/**
	 * This method initializes compositeBotones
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
		// Aceptar closes the dialog only when validarDatos passes; otherwise the form stays open
		// with the user's values.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Transforma la lista de conceptos en un combo.
	 */
	public void loadComboConcepto() {
		// Clearing first keeps the combo's indexes equal to listaConceptos indexes, which
		// getSelectedConcepto depends on.
		comboDescripcion.removeAll();
		listaConceptos = ConceptoHelper.getAll();

		for (Concepto concepto : listaConceptos) {
			comboDescripcion.add(concepto.getDescripcion());
		}
		if (listaConceptos != null) {
			// Selects the first concept; at least one concept must exist, since loadLabels and
			// generarLinea read the selected one.
			comboDescripcion.select(0);
		}
	}

	/**
	 * Uses the edited line's IVA percentage when there is one, otherwise "0,00"; loadLabels and,
	 * when editing, loadInitialLabels overwrite this text afterwards.
	 */
	public void loadTextIva() {
		String iva = "0,00";
		if (lineaFacturaRecibida != null && lineaFacturaRecibida.getImpuesto().getPorcentaje() != null) {
			iva = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(lineaFacturaRecibida.getImpuesto().getPorcentaje());
		}
		textImpuesto.setText(iva);
	}

	/**
	 * Transforma la lista de impuestos en un combo.
	 */
	private void loadComboImpuesto() {
		listaImpuesto = ImpuestoHelper.getAll();

		for (Impuesto impuesto : listaImpuesto) {
			comboImpuesto.add(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(impuesto.getPorcentaje()));
		}
		if (listaImpuesto != null) {
			comboImpuesto.select(0);
		}

		comboImpuesto.addSelectionListener(new ComboImpuestosListener(sShell, comboImpuesto));
	}
	
	
	/**
	 * Transforma una lista de impuesto repercutido en un combo.
	 *  
	 */
	private void loadComboImpuestoRepercutido() {
		// Each code becomes one item whose text comes from the language resource under the code's
		// long description key; select(0) picks the first code's item.
		listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
		for (Integer codigo : listaTiposImpuestos) {
			comboImpuestoRepercutido.add(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(codigo)));
		}
		comboImpuestoRepercutido.select(0);
	}

	/**
	 * Transforma una lista de impuesto retenido en un combo.
	 *  
	 */
	private void loadComboImpuestoRetenido() {
		// Reassigns listaTiposImpuestos; generarLinea maps both the repercutido and the retenido
		// selection index through this single list.
		listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
		for (Integer codigo : listaTiposImpuestos) {
			comboImpuestoRetenido.add(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(codigo)));
		}
		comboImpuestoRetenido.select(0);
	}
	
	/**
	 * Carga los campos de texto con la informacion de la linea a editar.
	 * 
	 */
	public void loadInitialLabels() {
		// Only in edit mode. The concept combo is set to the line's concept, and the line's amounts
		// and taxes replace those loaded from the first concept.
		if (lineaFacturaRecibida != null) {
			// In SWT setText fires verify events, so the validators are detached while formatted
			// values are written and re-added once the whole line is loaded.
			textUnidades.removeVerifyListener(textShortValidatorListener);
			textDescuento.removeVerifyListener(textShortValidatorListener);
			textImpuestoRepercutido.removeVerifyListener(textShortValidatorListener);
			textImpuestoIRPF.removeVerifyListener(textShortValidatorListener);
			
			// On a read-only combo setText selects the item with the same text, which changes
			// getSelectionIndex and therefore the concept generarLinea puts on the line.
			comboDescripcion.setText(lineaFacturaRecibida.getConcepto().getDescripcion());
			textDescripcionAlternativa.setText(LineaFacturaRecibidaHelper.getDescripcionAlternativa(lineaFacturaRecibida));

			if (textImporte != null) {
				textImporte.removeVerifyListener(textLong6ValidatorListener);
				textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_6.format(lineaFacturaRecibida.getImporteUnitario()));
				textImporte.addVerifyListener(textLong6ValidatorListener);
			}

			textUnidades.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(lineaFacturaRecibida.getCantidad()));
			textDescuento.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(lineaFacturaRecibida.getDescuento()));

			textImpuesto.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(lineaFacturaRecibida.getImpuesto().getPorcentaje()));

			// Defaults are written first so a kind of generic tax absent from the line shows
			// "0,00" and the IRPF entry; the loop then overwrites them. Any tipo other than
			// TIPO_REPERCUTIDO goes to the retenido row, and of two taxes of the same kind the one
			// iterated last wins.
			textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
			textImpuestoIRPF.setText(DEFAUL_IMPUESTO_RETENIDO_VALUE);
			comboImpuestoRetenido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_RETENIDO_CODIGO)));
			if (lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida() != null && !lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) {
				for (ImpuestoGenericoLineaFacturaRecibida impuestoGenericoLineaFacturaRecibida : lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida()) {
					ImpuestoGenerico ig = impuestoGenericoLineaFacturaRecibida.getImpuestoGenerico();
					if(ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo())){
						textImpuestoRepercutido.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
						comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo())));
					}else{
						textImpuestoIRPF.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
						comboImpuestoRetenido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo())));
					}
				}

			}
			// A line without a recargo percentage shows 0 rather than keeping the concept's value
			// written by loadLabels.
			if(lineaFacturaRecibida.getRecargoEquivalenciaPercent() != null){
				textRecargoEquivalencia.removeVerifyListener(textShortValidatorListener);
				textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(lineaFacturaRecibida.getRecargoEquivalenciaPercent()));
				textRecargoEquivalencia.addVerifyListener(textShortValidatorListener);
			}else{
				textRecargoEquivalencia.removeVerifyListener(textShortValidatorListener);
				textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(0d));
				textRecargoEquivalencia.addVerifyListener(textShortValidatorListener);
			}

			
			textUnidades.addVerifyListener(textShortValidatorListener);
			textDescuento.addVerifyListener(textShortValidatorListener);
			textImpuestoRepercutido.addVerifyListener(textShortValidatorListener);
			textImpuestoIRPF.addVerifyListener(textShortValidatorListener);
			

			// Recomputes both totals from the edited line's values instead of the concept's.
			actualizarTotales();
		}
	}
	
	/**
	 * Carga las labels y los campos de texto con la informacion del concepto seleccionado.
	 */
	public void loadLabels() {
		// Same detach and re-add of the validators as in loadInitialLabels, because every field
		// below is rewritten by code.
		textUnidades.removeVerifyListener(textShortValidatorListener);
		textDescuento.removeVerifyListener(textShortValidatorListener);
		textImpuestoRepercutido.removeVerifyListener(textShortValidatorListener);
		textImpuestoIRPF.removeVerifyListener(textShortValidatorListener);

		Concepto concepto = getSelectedConcepto();
		

		textImporte.removeVerifyListener(textLong6ValidatorListener);
		// The concept's price fills the unit price with the six-decimal format.
		textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_6.format(concepto.getPrecio()));
		textImporte.addVerifyListener(textLong6ValidatorListener);
		// A concept without a recargo percentage leaves the field with its previous value, which
		// is "0,00" when the dialog opens.
		if(concepto.getRecargoEquivalenciaPercent() != null){
			textRecargoEquivalencia.removeVerifyListener(textShortValidatorListener);
			textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(concepto.getRecargoEquivalenciaPercent()));
			textRecargoEquivalencia.addVerifyListener(textShortValidatorListener);
		}
		textUnidades.setText(CANTIDAD_POR_DEFECTO);
		textDescuento.setText(DESCUENTO_POR_DEFECTO);

		textImpuesto.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(concepto.getImpuesto().getPorcentaje()));

		// Defaults are written only when the concept has no generic taxes at all; a concept with
		// just one kind leaves the other row with whatever it showed before.
		if (concepto.getImpuestosGenericosConcepto() != null && !concepto.getImpuestosGenericosConcepto().isEmpty()) {
			for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()) {
				ImpuestoGenerico ig = impuestoGenericoConcepto.getImpuestoGenerico();
				if(ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico().getTipo())){
					textImpuestoRepercutido.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
					comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo())));
				}else{
					textImpuestoIRPF.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
					comboImpuestoRetenido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo())));
				}
			}
		}else{
			textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
			textImpuestoIRPF.setText(DEFAUL_IMPUESTO_RETENIDO_VALUE);
			comboImpuestoRetenido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_RETENIDO_CODIGO)));
		}

		textUnidades.addVerifyListener(textShortValidatorListener);
		textDescuento.addVerifyListener(textShortValidatorListener);
		textImpuestoRepercutido.addVerifyListener(textShortValidatorListener);
		textImpuestoIRPF.addVerifyListener(textShortValidatorListener);
				

		// Totals follow each concept change immediately, without waiting for a key release.
		actualizarTotales();
	}

	/**
	 * Actualiza los totales de la linea del concepto.
	 */
	private void actualizarTotales() {
		// Called on each key release in the numeric fields, so the tax lookup and the
		// enabled-state changes in generarLinea happen on every keystroke. A new IVA is not
		// stored here.
		LineaFacturaRecibida linea = generarLinea(false);

		// generarLinea read these two labels before they are rewritten here; on the first call
		// they are empty, fail to parse and enter the line as zero.
		labelTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(linea.getImporteTotal()));
		labelImporteTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(linea.getImporteTotalImpuestos()));
	}

	/**
	 * Recupera el impuesto seleccionado
	 * 
	 * @return el impuesto seleccionado en la ventana.
	 */
	public Impuesto getSelectedImpuesto() {
		return listaImpuesto.get(comboImpuesto.getSelectionIndex());
	}

	/**
	 * Recupera el concepto seleccionado en el combo.
	 * 
	 * @return el concepto seleccionado en el combo.
	 */
	public Concepto getSelectedConcepto() {
		// Index into listaConceptos; with no selection the index is -1.
		return listaConceptos.get(comboDescripcion.getSelectionIndex());
	}

	/**
	 * Valida los datos insertados en el formulario.
	 * 
	 * @return true si lo has insertado bien.
	 */
	private boolean validarDatos() {
		// Units, unit price and discount are required; any of them empty shows the required-fields
		// message and returns false.
		if (!textUnidades.getText().equals("") && !textImporte.getText().equals("") && !textDescuento.getText().equals("")) {
			BigDecimal repercutido = null;
			BigDecimal irpf = null;
			try {

				// The parsed values are discarded; these calls only check that each field parses,
				// jumping to the numeric-error message if one does not.
				ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textUnidades.getText());
				ValidatorHelper.DECIMAL_FORMAT_LONG_6.parse(textImporte.getText());
				ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textDescuento.getText());
				if(textRecargoEquivalencia != null && textRecargoEquivalencia.getText() != null && !textRecargoEquivalencia.getText().equals("")){
					ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText());
				}
				if(!textImpuestoRepercutido.getText().equals("")){
					repercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
				}
				if(!textImpuestoIRPF.getText().equals("")){
					irpf = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoIRPF.getText()).doubleValue());
				}
			} catch (ParseException n) {
				InfoDialog id = new InfoDialog(sShell);
				id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));

				return false;
			}
			// compareTo != -1 means 100 or more: "100,00" is rejected, "99,99" passes, and
			// negative values pass. The IVA field is not checked here; generarLinea handles it
			// when it fails to parse.
			if(!textImpuestoRepercutido.getText().equals("") && repercutido.compareTo(new BigDecimal(100)) != -1){
				InfoDialog id = new InfoDialog(sShell);
				id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
				return false;				
			}
			if(!textImpuestoIRPF.getText().equals("") && irpf.compareTo(new BigDecimal(100)) != -1){
				InfoDialog id = new InfoDialog(sShell);
				id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
				return false;
			}
		} else {
			InfoDialog id = new InfoDialog(sShell);
			id.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			return false;
		}
		return true;
	}

	/**
	 * Genera una linea de factura con la informacion insertada en el formulario.
	 * 
	 * @param isAceptar true al aceptar; solo entonces se guarda un IVA nuevo.
	 * @return <code>LineaFacturaRecibida</code> con la informacion insertada.
	 */
	private LineaFacturaRecibida generarLinea(boolean isAceptar) {

		// Builds a new object on each call, never the edited line itself, so previews leave
		// lineaFacturaRecibida untouched.
		LineaFacturaRecibida linea = new LineaFacturaRecibida();
		linea.setConcepto(getSelectedConcepto());
		linea.setDescripcion(ValidatorHelper.nonFormatedText(textDescripcionAlternativa.getText()));
		try {
			// A field that fails to parse, such as empty units, becomes zero instead of aborting,
			// so totals can be shown while the user is still typing.
			linea.setCantidad(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textUnidades.getText()).doubleValue()));
		} catch (ParseException n) {
			linea.setCantidad(BigDecimal.ZERO);
		}
		try {
			linea.setImporteUnitario(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_LONG_6.parse(textImporte.getText()).doubleValue()));
		} catch (ParseException n) {
			linea.setImporteUnitario(BigDecimal.ZERO);
		}
		try {
			linea.setDescuento(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textDescuento.getText()).doubleValue()));
		} catch (ParseException n) {
			linea.setDescuento(BigDecimal.ZERO);
		}
		try {
			// These label values are the previous computation's results; on the first call the
			// labels are empty and both totals start as zero.
			linea.setImporteTotal(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(labelTotalValue.getText()).doubleValue()));
		} catch (ParseException n) {
			linea.setImporteTotal(BigDecimal.ZERO);
		}
		try {
			linea.setImporteTotalImpuestos(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(labelImporteTotalValue.getText()).doubleValue()));
		} catch (ParseException n) {
			linea.setImporteTotalImpuestos(BigDecimal.ZERO);
		}
		try {
			// The IVA text is parsed and matched by percentage, e.g. "21,00" is looked up as 21.0.
			Impuesto impuesto = ImpuestoHelper.findByPorcentaje(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue()));

			// No stored Impuesto has this percentage, so a new IVA one is built. It is stored only
			// on Aceptar, where the findByExample check keeps a second equal row from being
			// attached; a preview uses it unsaved.
			if (impuesto == null) {
				impuesto = new Impuesto();
				impuesto.setTipo("IVA");
				impuesto.setPorcentaje(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue()));

				if (isAceptar) {
					ImpuestoHome impHome = new ImpuestoHome();

					List<Impuesto> lista = impHome.findByExample(impuesto);
					if (lista.isEmpty()) {
						impHome.attach(impuesto);
					}
				}
			}
			linea.setImpuesto(impuesto);
		} catch (ParseException n) {
			// An unparseable IVA text, such as an empty field, uses the stored zero-percent
			// Impuesto and never builds a new one.
			linea.setImpuesto(ImpuestoHelper.findByPorcentaje(BigDecimal.ZERO));
		}

		linea.setFechaDevengo(fechaComposite.getFecha());
		try{
			linea.setRecargoEquivalenciaPercent(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText()).doubleValue()));
		}catch(ParseException e){
			linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
		}
		
		
		// The enabled state read here was left by the previous ControlEnebled call or key
		// listener, since ControlEnebled runs only after the taxes are built. While enabled, a
		// repercutido entry is always added, even at 0, in a fresh set that replaces any on the
		// new line.
		if(textImpuestoRepercutido.isEnabled()){
			BigDecimal porcentajeRepercutido = null;
			if(!"".equals(textImpuestoRepercutido.getText())){
				try{
					porcentajeRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
				}catch (ParseException e) {
					porcentajeRepercutido = BigDecimal.ZERO;
				}
			}else{
				porcentajeRepercutido = BigDecimal.ZERO;
			}
			
			ImpuestoGenericoLineaFacturaRecibida iglfr = new ImpuestoGenericoLineaFacturaRecibida();
			iglfr.setTimestamp(new Date());
			iglfr.setLineaFacturaRecibida(linea);
			ImpuestoGenerico ig = new ImpuestoGenerico();
			// The combo's selection index is mapped through listaTiposImpuestos to a tax code.
			ig.setCodigo(listaTiposImpuestos.get(comboImpuestoRepercutido.getSelectionIndex()));
			ig.setPorcentaje(porcentajeRepercutido);
			ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_REPERCUTIDO);
			iglfr.setImpuestoGenerico(ig);
			Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();
			set.add(iglfr);
	
			linea.setImpuestosGenericosLineaFacturaRecibida(set);
		}
		
		// A retenido entry is added only for a non-zero percentage: "0,00" or an unparseable text
		// adds nothing.
		if(!textImpuestoIRPF.getText().equals("")){
			BigDecimal porcentajeIRPF = null;
				try {
					porcentajeIRPF = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoIRPF.getText()).doubleValue());
				} catch (ParseException e) {
					porcentajeIRPF = BigDecimal.ZERO;
				}
				
			if(porcentajeIRPF.compareTo(BigDecimal.ZERO) != 0){
				ImpuestoGenericoLineaFacturaRecibida iglfr = new ImpuestoGenericoLineaFacturaRecibida();
				iglfr.setTimestamp(new Date());
				iglfr.setLineaFacturaRecibida(linea);
				ImpuestoGenerico ig = new ImpuestoGenerico();
				ig.setCodigo(listaTiposImpuestos.get(comboImpuestoRetenido.getSelectionIndex()));
				ig.setPorcentaje(porcentajeIRPF);
				ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
				iglfr.setImpuestoGenerico(ig);
				Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();
				set.add(iglfr);
				// Joins the retenido entry to the set already on the line.
				linea.getImpuestosGenericosLineaFacturaRecibida().addAll(set);
			}
		}
		// Runs after the line is built, so the enabled-state changes it makes affect the next
		// call, not this one.
		ControlEnebled();
		// The totals are computed from the fields set above; actualizarTotales then reads them
		// back from this line.
		LineaFacturaRecibidaHelper.actualizarTotalesLinea(linea);
		return linea;
	}
	
	/**
	 * Habilita el IVA o el impuesto repercutido segun cual de los dos tenga valor.
	 */
	public void ControlEnebled(){
		BigDecimal impuestoBd; 
		try {
			// Unparseable text counts as zero, for the IVA and for the repercutido field.
			impuestoBd = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
		} catch (ParseException e) {
			impuestoBd = BigDecimal.ZERO;
		}
		
		BigDecimal impuestoRepercutido;
		try {
			impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
		} catch (ParseException e) {
			impuestoRepercutido = BigDecimal.ZERO;
		}
		
		// Only IVA non-zero, e.g. IVA 21,00 with repercutido 0,00: IVA stays editable and the
		// repercutido row is reset to "0,00" and the IRPF entry and disabled.
		if(impuestoBd.compareTo(BigDecimal.ZERO) != 0 && impuestoRepercutido.compareTo(BigDecimal.ZERO)==0){
			textImpuesto.setEnabled(true);
			comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
			comboImpuestoRepercutido.setEnabled(false);
			textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			textImpuestoRepercutido.setEnabled(false);
		}else if(impuestoBd.compareTo(BigDecimal.ZERO) == 0 && impuestoRepercutido.compareTo(BigDecimal.ZERO)!=0){
			textImpuesto.setEnabled(false);
			textImpuesto.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			comboImpuestoRepercutido.setEnabled(true);
			textImpuestoRepercutido.setEnabled(true);
		}else{
			textImpuesto.setEnabled(true);
			comboImpuestoRepercutido.setEnabled(true);
			textImpuestoRepercutido.setEnabled(true);
		}
		
	}

	/**
	 * Choosing another concept reloads every field through loadLabels, dropping the values the
	 * user typed.
	 */
	class ComboConceptosListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			loadLabels();
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			widgetSelected(arg0);
		}
	}

	class ImpuestoListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			actualizarTotales();
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			widgetSelected(arg0);
		}
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			// Validation comes first; generarLinea(true) may then store a new IVA Impuesto, and
			// disposing the shell ends the loop in createSShell, which returns the line stored
			// here.
			if (validarDatos()) {
				lineaFacturaRecibida = generarLinea(true);
				try {
					sShell.dispose();
				} catch (NoSuchMethodError n) {
				}
			}
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			widgetSelected(arg0);
		}
	}
	class TextKeyListener implements KeyListener {

		public void keyPressed(KeyEvent arg0) {
		}

		/**
		 * keyReleased runs after the key has changed the text, so the totals use the updated
		 * value.
		 */
		public void keyReleased(KeyEvent event) {
			actualizarTotales();
		}
	}
	class FocusImpuestoListener implements FocusListener {

		public void focusGained(FocusEvent event) {
			
		}

		/**
		 * Leaving the IVA field with a zero or unparseable value, e.g. an empty field, rewrites it
		 * as "0,00".
		 */
		public void focusLost(FocusEvent event) {
			BigDecimal impuesto; 
			try {
				impuesto = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
			} catch (ParseException e) {
				impuesto = BigDecimal.ZERO; 
			}
			if(impuesto.compareTo(BigDecimal.ZERO)==0){
				textImpuesto.setText("0,00");
			}
		}
	}class FocusImpuestoRepercutidoListener implements FocusListener {

		public void focusGained(FocusEvent event) {
			
		}

		/**
		 * Leaving the repercutido field with a zero or unparseable value rewrites it as "0,00".
		 */
		public void focusLost(FocusEvent event) {
			BigDecimal impuestoRepercutido;
			try {
				impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
			} catch (ParseException e) {
				impuestoRepercutido = BigDecimal.ZERO;
			}
			if(impuestoRepercutido.compareTo(BigDecimal.ZERO)==0){
				textImpuestoRepercutido.setText("0,00");
			}	
		}
	}
	class TextKeyImpuestoListener implements KeyListener {

		public void keyPressed(KeyEvent arg0) {
		}

		/**
		 * A non-zero IVA resets and disables the repercutido row; zero re-enables it. Totals are
		 * then recomputed, which also runs ControlEnebled.
		 */
		public void keyReleased(KeyEvent event) {
			BigDecimal impuesto; 
			try {
				impuesto = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
			} catch (ParseException e) {
				impuesto = BigDecimal.ZERO; 
			}
			if(impuesto.compareTo(BigDecimal.ZERO)==0){
				comboImpuestoRepercutido.setEnabled(true);
				textImpuestoRepercutido.setEnabled(true);
			}else{
				comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
				comboImpuestoRepercutido.setEnabled(false);
				textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
				textImpuestoRepercutido.setEnabled(false);
			}
			
			actualizarTotales();
		}
	}
	class TextKeyImpuestoRepercutidoListener implements KeyListener {

		public void keyPressed(KeyEvent arg0) {
		}

		/**
		 * A non-zero repercutido forces the IVA to "0,00" and disables it; zero re-enables the
		 * IVA. Totals are then recomputed.
		 */
		public void keyReleased(KeyEvent event) {
			BigDecimal impuestoRepercutido;
			try {
				impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
			} catch (ParseException e) {
				impuestoRepercutido = BigDecimal.ZERO;
			}
			if(impuestoRepercutido.compareTo(BigDecimal.ZERO)==0){
				textImpuesto.setEnabled(true);
			}else{
				textImpuesto.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
				textImpuesto.setEnabled(false);
			}	
			actualizarTotales();
		}
	}
}
