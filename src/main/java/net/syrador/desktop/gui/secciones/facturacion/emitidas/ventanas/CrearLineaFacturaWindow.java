/*
 * Runs a modal SWT dialog where the user picks a concept and edits the quantity, unit price,
 * discount, taxes, exemption data and accrual date of one invoice line. createSShell builds the
 * widgets and fills them from the selected Concepto, and also from the given LineaFactura when
 * editing. It then loops until a button disposes the shell, and returns the field lineaFactura.
 * Key and focus listeners keep the tax fields consistent and refresh the totals through
 * generarLinea(false), a preview built without the attach step. Accepting runs validarDatos and
 * then generarLinea(true), which may attach a new Impuesto. syradorVersion decides whether the
 * surcharge field exists, how many price decimals are allowed and whether contract codes are
 * copied.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.DescripcionGeneralComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;
import net.syrador.persistent.model.helper.ImpuestoGenericoLineaHelper;
import net.syrador.persistent.model.helper.ImpuestoHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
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
 * Ventana para la creación de lineas de factura
 *
 */
public class CrearLineaFacturaWindow extends Dialog
{
    /**
     * Default texts use a comma as the decimal separator, the same form the field patterns accept
     * and the literal "0,00" comparisons in validarDatos, generarLinea and the listeners expect.
     */
    private static final String CANTIDAD_POR_DEFECTO = "1,00";

    private static final String DESCUENTO_POR_DEFECTO = "0,00";

    /**
     * Written back into the IVA field and the other charged tax field whenever an exemption, an S2
     * cause or a nonzero IVA forces them to zero.
     */
    private static final String DEFAUL_IMPUESTO_REPERCUTIDO_VALUE = "0,00";
    
    /**
     * Code whose long description is shown in comboImpuestoRepercutido each time that combo is
     * reset; the withheld combo uses the same code as its default.
     */
    private static final int DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
    
    private static final String DEFAULT_RECARGO_EQUIVALENTE_VALUE = "0,00";
    
    private static final String DEFAUL_IMPUESTO_RETENIDO_VALUE = "0,00";
    
    /**
     * The withheld-tax combo falls back to this code when the selected concept has no generic
     * taxes.
     */
    private static final int DEFAUL_IMPUESTO_RETENIDO_CODIGO = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();

    /**
     * Dialog shell; the event loop in createSShell runs until the accept or cancel listener, or
     * the window trim, disposes it.
     */
    private Shell sShell = null;
    
    /**
     * Read-only combo whose item positions match listaConceptos, so getSelectedConcepto can map
     * the selection index straight to a Concepto.
     */
    private Combo comboDescripcion = null;
    /**
     * loadLabels sets its text and appends " *" when the generic concept is chosen, because
     * validarDatos then requires the alternative description.
     */
    private Label labelDescripcionAlternativa = null;
    /**
     * Holds the free-text description that generarLinea copies into the line through
     * ValidatorHelper.nonFormatedText.
     */
    private DescripcionGeneralComposite conceptoComposite = null;
    private Text textUnidades = null;
    private Text textImporte = null;
    private Text textDescuento = null;
    /**
     * Shows getImporteTotal of the preview line; validarDatos reads this text back to detect a
     * zero base.
     */
    private Label labelTotalValue = null;
	private Label labelRecargoEquivalencia = null;
    /**
     * Stays null under version "3.0", where the surcharge row is not created; each use checks for
     * null or for that version first.
     */
    private Text textRecargoEquivalencia = null;
    /**
     * IVA percentage; generarLinea looks up an Impuesto by this value and creates one when none
     * matches.
     */
    private Text textImpuesto = null;
    /**
     * Percentage of the other charged generic tax; the key listeners zero and disable either this
     * field or textImpuesto when the other one is nonzero.
     */
    public Text textImpuestoRepercutido = null;
    public Combo comboImpuestoRepercutido = null;
    /**
     * Withheld-tax percentage, paired with comboImpuestoRetenido; any text other than "0,00" makes
     * generarLinea add a retained entry.
     */
    private Text textImpuestoIRPF = null;
    private Combo comboImpuestoRetenido = null;
    
    
    private Label labelImporteTotalValue = null;
	private FechaComposite fechaComposite = null;
    private Button otrosDatosButton = null;

    private TipoOperacionComposite tipoOperacionComposite = null;
    private Group impuestosRepercutidosComposite = null;

    private Button bottonAceptar = null;
    private Button bottonCancelar = null;
    
    /**
     * Filled by loadComboConcepto in the same order as the combo items.
     */
    private List<Concepto> listaConceptos = null;
    /**
     * Tax codes in the order shown in both tax combos; generarLinea maps each combo's selection
     * index through this one list.
     */
    private List<Integer> listaTiposImpuestos = null;
    
    /**
     * Line being edited when the second constructor is used, and afterwards the dialog result.
     * Accept sets it, cancel clears it and the other-data window replaces it. generarLinea merges
     * it into every line it builds.
     */
    private LineaFactura lineaFactura = null;
    /**
     * The shared validator instances are kept in fields so they can be detached before a
     * programmatic setText and attached again afterwards.
     */
    private TextValidatorListener textShortValidatorListener = null;
    private TextValidatorListener textLong6ValidatorListener = null;
    /**
     * Compared with "3.0", "3.2" and "3.2.2" to choose the widgets, the decimal places and whether
     * contract codes are copied.
     */
    private String syradorVersion;
    
    /**
     * Parent invoice window; it supplies the emisor, the TicketBai invoice data and, under "3.2",
     * the contract, order and file fields.
     */
    private CrearFacturaWindow crearFacturaWindow = null;

    /**
     * Constructor para la creación de nueva línea de factura. 
     * 
     * @param parent ventana padre
     * @param syradorVersion Versión de Syrador
     */
    public CrearLineaFacturaWindow(Shell parent, String syradorVersion, CrearFacturaWindow crearFacturaWindow)
    {
        // lineaFactura stays null, so cancelling or closing returns null and loadInitialLabels
        // skips its edit-mode fill.
        super(parent);
        this.syradorVersion = syradorVersion;
        this.crearFacturaWindow = crearFacturaWindow;
    }
    
    /**
     * Constructor para la edición de una línea de factura.
     * 
     * @param parent ventana padre
     * @param lineaFactura información de la línea actual
     * @param syradorVersion Versión de Syrador
     */
    public CrearLineaFacturaWindow(Shell parent, LineaFactura lineaFactura, String syradorVersion, CrearFacturaWindow crearFacturaWindow)
    {
        // Keeping the line here makes loadInitialLabels show its stored values and generarLinea
        // merge it into the line it produces.
        super(parent);
        this.lineaFactura = lineaFactura;
        this.syradorVersion = syradorVersion;
        this.crearFacturaWindow = crearFacturaWindow;
    }

    /**
     * This method initializes sShell
     */
    public LineaFactura createSShell()
    {
    	Shell parent = getParent();
        // APPLICATION_MODAL blocks the rest of the application while the line is edited, and
        // RESIZE works together with the scrolled field area.
        sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.titulo_ventana"));
        sShell.setLayout(new GridLayout());
        sShell.setLocation(new Point(0, 0));

        // The fields are created before the buttons so they sit above them in the shell's
        // single-column GridLayout.
        createCompositeCampos();
        
        createCompositeBotones();

        sShell.pack();
        
        // After pack the shell has its preferred size. Clamping it to the monitor client area
        // keeps it on screen: a preferred 900x1100 on a 1920x1040 area becomes 900x1040, and the
        // ScrolledComposite scrolls the remainder.
        Rectangle clientArea = sShell.getMonitor().getClientArea();
        
        int width = Math.min(sShell.getSize().x, clientArea.width);
        int height = Math.min(sShell.getSize().y, clientArea.height);
     
        sShell.setSize(width, height);
        
        sShell.open();
        
        
        // The local event loop makes createSShell block until the shell is disposed, so the
        // returned value is whatever the listeners left in lineaFactura. A NoSuchMethodError ends
        // the loop silently.
        try {
	        Display display = parent.getDisplay();
	        
	        while (!sShell.isDisposed()) {
	            if (!display.readAndDispatch()) display.sleep();
	        }
        } catch (NoSuchMethodError e) {}
        
        
        // Null after cancel, or for a new line closed through the window trim; otherwise the line
        // built on accept or the one returned by the other-data window.
        return this.lineaFactura;
    }

    private void createCompositeCampos()
    {
    	// The fields go into a scrolled composite so every row can still be reached once the shell
    	// is clamped; setMinSize at the end supplies the content size.
    	ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setLayout(new GridLayout());
		scrolledComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));

    	Composite composite = new Composite(scrolledComposite, SWT.NONE);
    	
    	scrolledComposite.setContent(composite);
    	
    	GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;

        composite.setLayoutData(gridData);

        GridLayout gridLayout = new GridLayout();
        // Three columns: each label takes one, and most inputs span two through the shared
        // GridData objects below.
        gridLayout.numColumns = 3;
        gridLayout.verticalSpacing = 5;
        gridLayout.horizontalSpacing = 31;

        composite.setLayout(gridLayout);
        
        // These GridData instances are shared by several widgets that use the same span and width
        // hint.
        GridData gdComunText = new GridData();
        gdComunText.horizontalAlignment = GridData.FILL;
        gdComunText.grabExcessHorizontalSpace = true;
        gridData.verticalAlignment = GridData.FILL;
        gdComunText.widthHint = 400;
        gdComunText.horizontalSpan = 2;

        GridData gdComunLabel = new GridData();
        gdComunLabel.horizontalAlignment = GridData.FILL;
        gdComunLabel.grabExcessHorizontalSpace = true;
        gridData.verticalAlignment = GridData.FILL;
        gdComunLabel.widthHint = 400;
        gdComunLabel.horizontalSpan = 2;

        GridData gdComunCombo = new GridData();
        gdComunCombo.horizontalAlignment = GridData.FILL;
        gdComunCombo.grabExcessHorizontalSpace = true;
        gridData.verticalAlignment = GridData.FILL;
        gdComunCombo.widthHint = 400;
        gdComunCombo.horizontalSpan = 2;
        
        GridData gdFecha = new GridData();
        gdFecha.horizontalAlignment = GridData.FILL;
        gdFecha.grabExcessHorizontalSpace = true;
        gridData.verticalAlignment = GridData.FILL;
        gdFecha.widthHint = 400;
        gdFecha.horizontalSpan = 2;

        GridData gdValueRepercutido = new GridData();
        gdValueRepercutido.widthHint = 50;
        
        GridData gdValue = new GridData();
        gdValue.widthHint = 50;

        GridData gdOtrosButton = new GridData();
        gdOtrosButton.horizontalAlignment = GridData.FILL;
        gdOtrosButton.horizontalSpan = 3;

        GridData gdValue2 = new GridData();
        gdValue2.widthHint = 50;
        gdValue2.horizontalSpan = 2;
        
        Label labelDescripcion = new Label(composite, SWT.NONE);
        labelDescripcion.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descripcion"));

        comboDescripcion = new Combo(composite, SWT.READ_ONLY);
        comboDescripcion.setLayoutData(gdComunCombo);
        comboDescripcion.setVisibleItemCount(12);
        
        // loadLabels fills this text according to the chosen concept.
        labelDescripcionAlternativa = new Label(composite, SWT.NONE);
        
        conceptoComposite = new DescripcionGeneralComposite(composite, SWT.NONE, 2);

        Label labelUnidades = new Label(composite, SWT.NONE);
        labelUnidades.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.unidades") + " *");

        textUnidades = new Text(composite, SWT.BORDER);
        textUnidades.setLayoutData(gdComunText);

        Label labelImporte = new Label(composite, SWT.NONE);
        labelImporte.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.importe") + " *");

        textImporte = new Text(composite, SWT.BORDER);
        textImporte.setLayoutData(gdComunText);

        Label labelDescuento = new Label(composite, SWT.NONE);
        labelDescuento.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descuento"));

        textDescuento = new Text(composite, SWT.BORDER);
        textDescuento.setLayoutData(gdComunText);

        Label labelTotal = new Label(composite, SWT.NONE);
        labelTotal.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.total"));

        labelTotalValue = new Label(composite, SWT.BORDER);
        labelTotalValue.setLayoutData(gdComunLabel);

       // The emisor is read once here; the anonymous TipoOperacionComposite below uses this
       // captured value rather than re-reading it.
       Emisor emisor = crearFacturaWindow.getSelectedEmisor();
       
        // The third constructor argument is true only when an emisor is selected and its
        // getTicketBai flag is true.
        boolean mostrarCheckRE = emisor != null && BooleanUtils.isTrue(emisor.getTicketBai());

   
        tipoOperacionComposite = new TipoOperacionComposite(composite, 5, mostrarCheckRE)
        {
			@Override
			protected void processTipoOperacionChanged(int selectionIndex)
			{

				
				// Selection index 1 or 2 zeroes and disables IVA, the other charged tax and the
				// surcharge. Any other index re-enables IVA and the surcharge.
				if (selectionIndex == 1 || selectionIndex == 2) 
				{
					textImpuesto.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
					textImpuesto.setEnabled(false);
					
					comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
					comboImpuestoRepercutido.setEnabled(false);
					
					textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
					textImpuestoRepercutido.setEnabled(false);
					
					if (textRecargoEquivalencia != null) {
						textRecargoEquivalencia.setText(DEFAULT_RECARGO_EQUIVALENTE_VALUE);
						textRecargoEquivalencia.setEnabled(false);
					}

				} else {
					
					textImpuesto.setEnabled(true);
					if (textRecargoEquivalencia != null) {
						textRecargoEquivalencia.setEnabled(true);
					}
					
					// The other charged tax opens only while IVA reads exactly "0,00" and the
					// emisor is not TicketBai. Otherwise it is reset to the default code and zero;
					// for example, IVA "21,00" keeps it disabled.
					if( DEFAUL_IMPUESTO_REPERCUTIDO_VALUE.equals(textImpuesto.getText()) && !BooleanUtils.isTrue(emisor.getTicketBai())) {
						comboImpuestoRepercutido.setEnabled(true);
						textImpuestoRepercutido.setEnabled(true);
					} else {
						comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
						comboImpuestoRepercutido.setEnabled(false);
						
						textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
						textImpuestoRepercutido.setEnabled(false);
					}
				}
				
			}

			@Override
			protected void processCausaChanged(int selectionIndex, TipoOperacionComposite.TipoOperacionType tipoOperacion) {
				
				// Index 1 or 2 zeroes the same fields as a type change. Any other cause goes to
				// resetCamposTipoOperacionSujeta, which handles S2 and the TicketBai case.
				if (selectionIndex == 1 || selectionIndex == 2)  
				{
					textImpuesto.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
					textImpuesto.setEnabled(false);
					
					comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
					comboImpuestoRepercutido.setEnabled(false);
					
					textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
					textImpuestoRepercutido.setEnabled(false);
					
					if (textRecargoEquivalencia != null) {
						textRecargoEquivalencia.setText(DEFAULT_RECARGO_EQUIVALENTE_VALUE);
						textRecargoEquivalencia.setEnabled(false);
					}
				} else {
					
					resetCamposTipoOperacionSujeta(tipoOperacion);
				}
			}
        	
        };
	    

		// The regime flag comes from the parent window's TicketBai data code and is true only for
		// the codes "51" and "52"; a missing DatoEspecificoTicketBai gives false.
		DatoEspecificoTicketBai datoEspecificoTicketBai = crearFacturaWindow.getDatosFacturaValTicketBai().getDatoEspecificoTicketBai();
		String codigoTicketBai = datoEspecificoTicketBai != null ? datoEspecificoTicketBai.getCodigo() : null;
		boolean isRegimenIVA51_52 = "51".equals(codigoTicketBai) || "52".equals(codigoTicketBai);
		tipoOperacionComposite.setRegimenIVA51_52(isRegimenIVA51_52);
        
        // Group holding IVA, the other charged tax and, except under "3.0", the surcharge, laid
        // out in its own three-column grid.
        this.impuestosRepercutidosComposite = new Group(composite, SWT.SHADOW_ETCHED_IN);
        
        impuestosRepercutidosComposite.setText(LanguageResource.getLanguage().
        	getString("impuestosRepercutidosComposite.impuestosRepercutidos")
        );
        
        GridData gridDataImpuestosRepercutidos = new GridData();
        gridDataImpuestosRepercutidos.horizontalAlignment = GridData.FILL;
        gridDataImpuestosRepercutidos.verticalAlignment = GridData.FILL;
        gridDataImpuestosRepercutidos.grabExcessHorizontalSpace = true;
        gridDataImpuestosRepercutidos.horizontalSpan = 5;
        
        impuestosRepercutidosComposite.setLayoutData(gridDataImpuestosRepercutidos);
        
        GridLayout gridLayoutImpuestosRepercutidos = new GridLayout();
        gridLayoutImpuestosRepercutidos.numColumns = 3;
        
        impuestosRepercutidosComposite.setLayout(gridLayoutImpuestosRepercutidos);
        
        GridData gridDataImpuesto = new GridData();
        gridDataImpuesto.horizontalSpan = 1;
        
        Label labelImpuesto = new Label(impuestosRepercutidosComposite, SWT.NONE);
        labelImpuesto.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto"));
        labelImpuesto.setLayoutData(gridDataImpuesto);

        gridDataImpuesto = new GridData();
        gridDataImpuesto.horizontalSpan = 2;
        gridDataImpuesto.widthHint = 50;
        
        textImpuesto = new Text(impuestosRepercutidosComposite, SWT.BORDER);
        textImpuesto.setLayoutData(gridDataImpuesto);
        
        GridData gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.grabExcessHorizontalSpace = false;

        Label labelImpuestoRepercutido = new Label(impuestosRepercutidosComposite, SWT.NONE);
        labelImpuestoRepercutido.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto.repercutido"));
        labelImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);
        
        gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.widthHint = 50;
 
        
        textImpuestoRepercutido = new Text(impuestosRepercutidosComposite, SWT.BORDER);
        // Limited to six characters, so a two-decimal value such as "100,00" just fits.
        textImpuestoRepercutido.setTextLimit(6);
        textImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);
  
        gridDataImpuestoRepercutido = new GridData();
        gridDataImpuestoRepercutido.horizontalSpan = 1;
        gridDataImpuestoRepercutido.horizontalIndent = 26;
        gridDataImpuestoRepercutido.widthHint = 334;
        
        comboImpuestoRepercutido = new Combo(impuestosRepercutidosComposite, SWT.READ_ONLY);
        comboImpuestoRepercutido.setLayoutData(gridDataImpuestoRepercutido);
        comboImpuestoRepercutido.setVisibleItemCount(12);
        
     // SyradorVersion 3.0 no tiene recargo de equivalencia
        if (!"3.0".equals(syradorVersion)){
            // Version "3.0" creates no surcharge row, which leaves labelRecargoEquivalencia and
            // textRecargoEquivalencia null.
            GridData gridDataRecargoEquivalencia = new GridData();
            gridDataRecargoEquivalencia.horizontalSpan = 1;
            
            labelRecargoEquivalencia = new Label(impuestosRepercutidosComposite, SWT.NONE);
            labelRecargoEquivalencia.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.recargo.equivalencia"));
            labelRecargoEquivalencia.setLayoutData(gridDataRecargoEquivalencia);
            
            gridDataRecargoEquivalencia = new GridData();
            gridDataRecargoEquivalencia.horizontalSpan = 2;
            gridDataRecargoEquivalencia.widthHint = 50;
            
            textRecargoEquivalencia = new Text(impuestosRepercutidosComposite, SWT.BORDER);
            textRecargoEquivalencia.setText("0,00");
            textRecargoEquivalencia.setTextLimit(6);
            textRecargoEquivalencia.setLayoutData(gridDataRecargoEquivalencia);
        }
        
        Label labelImpuestoIRPF = new Label(composite, SWT.NONE);
        labelImpuestoIRPF.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto.irpf"));

        textImpuestoIRPF = new Text(composite, SWT.BORDER);
        textImpuestoIRPF.setTextLimit(6);
        textImpuestoIRPF.setLayoutData(gdValue);

        GridData gdComboLargo = new GridData();
        gdComboLargo.grabExcessHorizontalSpace = true;
        gdComboLargo.widthHint = 390;
        
        comboImpuestoRetenido = new Combo(composite, SWT.READ_ONLY);
        comboImpuestoRetenido.setLayoutData(gdComboLargo);
        comboImpuestoRetenido.setVisibleItemCount(12);
        
        Label labelImporteTotal = new Label(composite, SWT.NONE);
        labelImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.importe_total"));

        labelImporteTotalValue = new Label(composite, SWT.BORDER);
        labelImporteTotalValue.setLayoutData(gdComunLabel);
      
        Label labelFechaDevengo = new Label(composite, SWT.NONE);
        labelFechaDevengo.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.fecha_devengo"));
        
        fechaComposite = new FechaComposite(composite, SWT.NONE, true);
        fechaComposite.setLayoutData(gdFecha);
        
        otrosDatosButton = new Button(composite, SWT.NONE);
        otrosDatosButton.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.otrosDatos"));
        otrosDatosButton.setLayoutData(gdOtrosButton);
        otrosDatosButton.addSelectionListener(new BotonOtrosDatosListener());
        

        // Accepts an optional minus, up to 20 digits and up to two decimals after a comma, for
        // example "-12,50", "7," or an empty text. The pattern is registered as a verify listener
        // through TextValidatorListener.
        textShortValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?");
        
        // The unit price allows eight decimals under "3.2.2" and six otherwise, matching the
        // DecimalFormat used when the price is loaded and parsed.
        if ("3.2.2".equals(syradorVersion)) {
        	textLong6ValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,8})?");
        } else {
        	textLong6ValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,6})?");
        }
        
      
        
        textImporte.addVerifyListener(textLong6ValidatorListener);
        textDescuento.addVerifyListener(textShortValidatorListener);
    	textUnidades.addVerifyListener(textShortValidatorListener);
    	textImpuestoRepercutido.addVerifyListener(textShortValidatorListener);
    	textImpuestoIRPF.addVerifyListener(textShortValidatorListener);
    	
    	// SyradorVersion 3.0 no tiene recargo de equivalencia
        if (!"3.0".equals(syradorVersion)){
        	textRecargoEquivalencia.addVerifyListener(textShortValidatorListener);
        }
        
        
        // Order matters here. The concept list and both tax-code lists must exist before
        // loadLabels reads the selected concept and sets the combo texts. loadInitialLabels then
        // overrides those concept defaults with the edited line.
        loadComboConcepto();
        loadComboImpuestoRepercutido();
        loadComboImpuestoRetenido();
        loadLabels();
        loadInitialLabels();

    	// Choosing another concept reloads price, taxes and exemption from it through loadLabels,
    	// discarding the user's edits to those fields.
    	comboDescripcion.addSelectionListener(new ComboConceptosListener());
    	
    	textDescuento.addKeyListener(new TextKeyListener());
    	textImporte.addKeyListener(new TextKeyListener());
    	textUnidades.addKeyListener(new TextKeyListener());
    	
    	// Releasing a key in IVA also toggles the other charged tax; losing focus rewrites a zero
    	// IVA as "0,00".
    	textImpuesto.addKeyListener(new TextKeyImpuestoListener());
    	textImpuesto.addFocusListener(new FocusImpuestoListener());
    	// These separate validator instances are attached after the initial load above. Later
    	// programmatic setText calls on these fields pass through them, since loadLabels detaches
    	// only the shared instances.
    	textImpuesto.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));

    	textImpuestoRepercutido.addKeyListener(new TextKeyImpuestoRepercutidoListener());
    	textImpuestoRepercutido.addFocusListener(new FocusImpuestoRepercutidoListener());
    	textImpuestoRepercutido.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));

    	textImpuestoIRPF.addKeyListener(new TextKeyListener());
    	// SyradorVersion 3.0 no tiene recargo de equivalencia
        if (!"3.0".equals(syradorVersion)){
        	textRecargoEquivalencia.addKeyListener(new TextKeyListener());
        	textRecargoEquivalencia.addFocusListener(new FocusRecargoEquivalenciaListener());
        	textRecargoEquivalencia.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));
        }

        // The content size is measured after packing, so the scrolled composite shows scroll bars
        // once the shell is smaller than that size.
        composite.pack();
        Point size = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        scrolledComposite.setMinSize(size);
    }

    /**
     * This method initializes compositeBotones
     *
     */
    private void createCompositeBotones()
    {
    	// Two-column layout that centres Accept and Cancel below the field area.
    	GridData gd10 = new GridData();
        gd10.horizontalAlignment = GridData.CENTER;
        gd10.horizontalSpan = 2;

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.horizontalSpacing = 30;

    	Composite compositeBotones = new  Composite(sShell, SWT.NONE);
        compositeBotones.setLayoutData(gd10);
        compositeBotones.setLayout(gridLayout);

        bottonAceptar = new Button(compositeBotones, SWT.NONE);
        bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
        bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
        // Accept validates and builds the final line, while Cancel clears the result; both dispose
        // the shell to end the event loop in createSShell.
        bottonAceptar.addSelectionListener(new BotonAceptarListener());

        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());
    }

    private void loadComboConcepto()
    {
    	// The combo is rebuilt from ConceptoHelper.getAll so its indices line up with
    	// listaConceptos. The first concept is selected so that getSelectedConcepto has an index
    	// to use.
    	comboDescripcion.removeAll();
    	
    	listaConceptos = ConceptoHelper.getAll();
    	
    	for(Concepto concepto : listaConceptos) {
    		comboDescripcion.add(concepto.getDescripcion());
    	}

    	if (listaConceptos != null)	comboDescripcion.select(0);
    }
    
    private void loadComboImpuestoRepercutido()
    {
    	// Both tax-combo loaders assign listaTiposImpuestos from the same call with the same
    	// version, so the second assignment replaces the first and both combos index into the list
    	// kept last.
    	listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
    	
    	for(Integer codigo : listaTiposImpuestos) {
    		comboImpuestoRepercutido.add(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(codigo)));
    	}

    	// Selecting the first code gives generarLinea a valid index for its lookup whenever the
    	// list is not empty.
    	comboImpuestoRepercutido.select(0);
    }
    
    
   
    
    private void loadComboImpuestoRetenido()
    {
    	listaTiposImpuestos = ImpuestoGenericoHelper.getAllTypes(syradorVersion);
    	
    	for(Integer codigo : listaTiposImpuestos) {
    		comboImpuestoRetenido.add(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(codigo)));
    	}

    	comboImpuestoRetenido.select(0);
    }
    
    /**
     * Edit-mode fill that does nothing for a new line. It runs loadLabels for the stored concept
     * to set the defaults, then overwrites the price, quantity, discount, IVA, exemption, generic
     * taxes, surcharge and date with the stored values.
     */
    private void loadInitialLabels()
    {
    	if( this.lineaFactura != null ){
    		
    		// The shared validators are detached so formatted values can be set programmatically;
    		// they are attached again near the end.
    		this.textUnidades.removeVerifyListener(this.textShortValidatorListener);
        	this.textDescuento.removeVerifyListener(this.textShortValidatorListener);
            this.textImpuestoRepercutido.removeVerifyListener(this.textShortValidatorListener);
            this.textImpuestoIRPF.removeVerifyListener(this.textShortValidatorListener);
            
    		// On a read-only combo, setText selects the matching item, and loadLabels relies on
    		// that selection through getSelectedConcepto.
    		this.comboDescripcion.setText(lineaFactura.getConcepto().getDescripcion());
    		this.loadLabels();
    		this.conceptoComposite.setDescripcionGeneral(LineaFacturaHelper.getDescripcionAlternativa(lineaFactura));
    		
    		if (this.textImporte != null) {
    			this.textImporte.removeVerifyListener(this.textLong6ValidatorListener);
    			// The stored unit price is shown with eight decimals under "3.2.2" and six
    			// otherwise, with the price validator detached meanwhile.
    			if ("3.2.2".equals(syradorVersion)) {
    				this.textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_8.format(this.lineaFactura.getImporteUnitario()));
    			} else {
    				this.textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_6.format(this.lineaFactura.getImporteUnitario()));
    			}
    			
    			this.textImporte.addVerifyListener(this.textLong6ValidatorListener);
    		}
    		
    		this.textUnidades.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(this.lineaFactura.getCantidad()));
    		this.textDescuento.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(this.lineaFactura.getDescuento()));
    		this.textImpuesto.setText( ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(this.lineaFactura.getImpuesto().getPorcentaje() ));
    		
    		// A null exemption indicator is shown as 0.
    		Integer indExento = this.lineaFactura.getIndExento();
			String motivoExento = this.lineaFactura.getMotivoExento();
			
			this.tipoOperacionComposite.setTipoExento(indExento == null ? 0 : indExento);
			
			TipoOperacionComposite.TipoOperacionType tipoOperacion = null;
			
			// motivoExento may hold an enum constant name or an id. valueOf tries the name and
			// shows "id-description"; on IllegalArgumentException, getTipoOperacion resolves it
			// and only the id is set. An unknown value clears the cause.
			if (StringUtils.isBlank(motivoExento)) {
				this.tipoOperacionComposite.setCausaExento("");
			} else {
				try {
					tipoOperacion = TipoOperacionComposite.TipoOperacionType.valueOf(motivoExento);
					String causaIdMasDescripcion = tipoOperacion.getId() + "-" + tipoOperacion.getDescripcion();
					this.tipoOperacionComposite.setCausaExento(causaIdMasDescripcion);
				} catch(IllegalArgumentException e) {
					tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(motivoExento);
					if (tipoOperacion == null) {
						this.tipoOperacionComposite.setCausaExento("");
					} else {
						this.tipoOperacionComposite.setCausaExento(tipoOperacion.getId());
					}
				}
			}

			// The surcharge-operation flag is restored only when the stored indicator is exactly
			// 0.
			if (indExento!= null && indExento==0) {
				this.tipoOperacionComposite.setOperacionRE(this.lineaFactura.isOpRecargoEquivalencia());
			}
			// Cause S2 disables IVA, the other charged tax and the surcharge, as
			// resetCamposTipoOperacionSujeta does, but here the stored values stay visible.
			if (tipoOperacion != null && tipoOperacion == TipoOperacionComposite.TipoOperacionType.S2) {
				this.textImpuesto.setEnabled(false);
				this.comboImpuestoRepercutido.setEnabled(false);
				this.textImpuestoRepercutido.setEnabled(false);
				if (this.textRecargoEquivalencia != null) {
					this.textRecargoEquivalencia.setEnabled(false);
				}
			}
			
			// Each stored generic tax fills the charged pair or the withheld pair by its type. Any
			// type other than repercutido goes to the withheld fields, and a later entry of the
			// same kind overwrites an earlier one.
			if (this.lineaFactura.getImpuestosGenericosLinea() != null && !this.lineaFactura.getImpuestosGenericosLinea().isEmpty() ){
	    		for (ImpuestoGenericoLinea impuestoGenericoLinea : this.lineaFactura.getImpuestosGenericosLinea() ){
	    			ImpuestoGenerico ig = impuestoGenericoLinea.getImpuestoGenerico() ;
	    			
	    			if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo())) {
	    				
	    				this.textImpuestoRepercutido.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
	    				this.comboImpuestoRepercutido.setText(
	    					LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo()))
	    				);
	    			} else {
	    				this.textImpuestoIRPF.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(ig.getPorcentaje()));
	    				this.comboImpuestoRetenido.setText(
	    					LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(ig.getCodigo()))
	    				);	    				
	    			}
	    		}
	    	}
			// SyradorVersion 3.0 no tiene recargo de equivalencia
	        if (!"3.0".equals(syradorVersion)) {
				// A missing stored surcharge is shown as zero rather than keeping the concept's
				// value.
				if (this.lineaFactura.getRecargoEquivalenciaPercent() != null) {
					this.textRecargoEquivalencia.removeVerifyListener(this.textShortValidatorListener);
					this.textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(this.lineaFactura.getRecargoEquivalenciaPercent()));
					this.textRecargoEquivalencia.addVerifyListener(this.textShortValidatorListener);
				} else {
					this.textRecargoEquivalencia.removeVerifyListener(this.textShortValidatorListener);
					this.textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(0.0));
					this.textRecargoEquivalencia.addVerifyListener(this.textShortValidatorListener);
				}
	        }
			this.textUnidades.addVerifyListener(this.textShortValidatorListener);
	    	this.textDescuento.addVerifyListener(this.textShortValidatorListener);
	    	this.textImpuestoRepercutido.addVerifyListener(this.textShortValidatorListener);
	    	this.textImpuestoIRPF.addVerifyListener(this.textShortValidatorListener);
    		
    		// Totals are recomputed from the stored values, which also applies generarLinea's rule
    		// that makes IVA and the other charged tax exclusive.
    		this.fechaComposite.setFecha(this.lineaFactura.getFechaDevengo());
    		this.actualizarTotales();
    	}
    }
    
    /**
     * Resets the price, quantity, discount, taxes and exemption from the selected concept. It runs
     * at start-up, on every concept change and inside loadInitialLabels.
     */
    private void loadLabels()
    {
    	this.textUnidades.removeVerifyListener(this.textShortValidatorListener);
    	this.textDescuento.removeVerifyListener(this.textShortValidatorListener);
        this.textImpuestoRepercutido.removeVerifyListener(this.textShortValidatorListener);
        this.textImpuestoIRPF.removeVerifyListener(this.textShortValidatorListener);
      
    	// Requires a selected concept; with selection index -1, listaConceptos.get throws.
    	Concepto concepto = getSelectedConcepto();
    	
    	
    	
    	
    	this.textImporte.removeVerifyListener(this.textLong6ValidatorListener);
    	if ("3.2.2".equals(syradorVersion)) {
    		this.textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_8.format(concepto.getPrecio()));
    	} else {
    		this.textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_LONG_6.format(concepto.getPrecio()));
    	}
    	
    	this.textImporte.addVerifyListener(this.textLong6ValidatorListener);
    	// SyradorVersion 3.0 no tiene recargo de equivalencia
        if (!"3.0".equals(syradorVersion)){
	    	// The surcharge text is left unchanged when the concept has no percentage, unless the
	    	// generic-tax branch below resets it.
	    	if (concepto.getRecargoEquivalenciaPercent() != null) {
	    		this.textRecargoEquivalencia.removeVerifyListener(this.textShortValidatorListener);
			    this.textRecargoEquivalencia.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(concepto.getRecargoEquivalenciaPercent()));
				this.textRecargoEquivalencia.addVerifyListener(this.textShortValidatorListener);
	    	}
        }
	
    	// Quantity and discount always restart at 1,00 and 0,00. The charged tax is zeroed here
    	// before the concept's generic taxes may set it again.
    	this.textUnidades.setText(CANTIDAD_POR_DEFECTO);
    	this.textDescuento.setText(DESCUENTO_POR_DEFECTO);
    	this.textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
	    	
    	this.textImpuesto.setText( ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(concepto.getImpuesto().getPorcentaje()));
		
		Integer indExento = concepto.getIndExento();
		String motivoExento = concepto.getMotivoExento();
		
		this.tipoOperacionComposite.setTipoExento(indExento == null ? 0 : indExento);
		
		// motivoExento is resolved by name or id as in loadInitialLabels. Only a nonblank cause
		// goes on to resetCamposTipoOperacionSujeta, which enables or disables the tax fields.
		if (StringUtils.isBlank(motivoExento)) {
			this.tipoOperacionComposite.setCausaExento("");
		} else {
			TipoOperacionComposite.TipoOperacionType tipoOperacion = null;
			try {
				tipoOperacion = TipoOperacionComposite.TipoOperacionType.valueOf(motivoExento);
				String causaIdMasDescripcion = tipoOperacion.getId() + "-" + tipoOperacion.getDescripcion();
				this.tipoOperacionComposite.setCausaExento(causaIdMasDescripcion);
			} catch(IllegalArgumentException e) {
				tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(motivoExento);
				if (tipoOperacion == null) {
					this.tipoOperacionComposite.setCausaExento("");
				} else {
					this.tipoOperacionComposite.setCausaExento(tipoOperacion.getId());
				}
			}
			resetCamposTipoOperacionSujeta(tipoOperacion);
		}
	    	
    	// When the concept has no generic taxes, both tax pairs and the surcharge go back to their
    	// defaults; otherwise each entry fills the pair that matches its type.
    	if (concepto.getImpuestosGenericosConcepto() == null || concepto.getImpuestosGenericosConcepto().isEmpty() ){
    		this.textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
    		this.comboImpuestoRepercutido.setText(
    			LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO))
    		);
    		
    		if (this.textRecargoEquivalencia != null) {
    			this.textRecargoEquivalencia.setText(DEFAULT_RECARGO_EQUIVALENTE_VALUE);
    		}
    		
    		this.textImpuestoIRPF.setText(DEFAUL_IMPUESTO_RETENIDO_VALUE);
    		this.comboImpuestoRetenido.setText(
    			LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_RETENIDO_CODIGO))
    		);
    	}else {
    		
    		for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()){
    			ImpuestoGenerico impuestoGenerico = impuestoGenericoConcepto.getImpuestoGenerico();
    			
    			if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico().getTipo())) {
    				this.textImpuestoRepercutido.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(impuestoGenerico.getPorcentaje()));
    				this.comboImpuestoRepercutido.setText(
    					LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(impuestoGenerico.getCodigo()))
    				);
    			} else {
    				this.textImpuestoIRPF.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(impuestoGenerico.getPorcentaje()));
    				this.comboImpuestoRetenido.setText(
    					LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(impuestoGenerico.getCodigo()))
    				);	    				
    			}
    		}
    	}
    	this.textUnidades.addVerifyListener(this.textShortValidatorListener);
    	this.textDescuento.addVerifyListener(this.textShortValidatorListener);
    	this.textImpuestoRepercutido.addVerifyListener(this.textShortValidatorListener);
    	this.textImpuestoIRPF.addVerifyListener(this.textShortValidatorListener);
    	
    	// For "Concepto Genérico" the alternative description label gets " *", matching the
    	// requirement checked in validarDatos.
    	if ("Concepto Gen\u00e9rico".equals(comboDescripcion.getText())) {
    		labelDescripcionAlternativa.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descripcion_alternativa") + " *");
    	} else {
    		labelDescripcionAlternativa.setText(LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.descripcion_alternativa"));
    	}
    	
    	this.actualizarTotales();
    }
    
    private void actualizarTotales()
    {
    	// Builds a preview line with isAceptar false, so no new Impuesto is attached, then shows
    	// the line total and the total with taxes. generarLinea also enables or disables IVA and
    	// the other charged tax, so each refresh can change their state.
    	LineaFactura lineaFactura = generarLinea(false);
    	
    	
    	this.labelTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(lineaFactura.getImporteTotal()));
    	this.labelImporteTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(lineaFactura.getImporteTotalImpuestos()));
    }
    
    private Concepto getSelectedConcepto()
    {
    	// This works because the combo items were added in listaConceptos order; a missing
    	// selection gives index -1 and an exception.
    	return listaConceptos.get(this.comboDescripcion.getSelectionIndex());
    }
    
    private void resetCamposTipoOperacionSujeta(TipoOperacionComposite.TipoOperacionType tipoOperacion) {
    	// The emisor is read from the parent window on each call, unlike the value captured by the
    	// anonymous composite.
    	final Emisor emisor = crearFacturaWindow.getSelectedEmisor();
    	// S2 zeroes and disables IVA, the other charged tax and the surcharge. For a TicketBai
    	// emisor, only IVA and the surcharge are re-enabled and the other charged tax keeps its
    	// state; otherwise all of them are enabled.
    	if (tipoOperacion == TipoOperacionComposite.TipoOperacionType.S2) {
    	
    		this.textImpuesto.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			this.textImpuesto.setEnabled(false);
			
			this.comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
			this.comboImpuestoRepercutido.setEnabled(false);
			
			this.textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			this.textImpuestoRepercutido.setEnabled(false);
			
			if (this.textRecargoEquivalencia != null) {
				this.textRecargoEquivalencia.setText(DEFAULT_RECARGO_EQUIVALENTE_VALUE);
				this.textRecargoEquivalencia.setEnabled(false);
			}
			
		} else if (BooleanUtils.isTrue(emisor.getTicketBai())) {
			
			this.textImpuesto.setEnabled(true);
			if (this.textRecargoEquivalencia != null) {
				this.textRecargoEquivalencia.setEnabled(true);
			}
			
		} else {
			
			this.textImpuesto.setEnabled(true);
			
			this.comboImpuestoRepercutido.setEnabled(true);
			this.textImpuestoRepercutido.setEnabled(true);
			
			if (this.textRecargoEquivalencia != null) {
				this.textRecargoEquivalencia.setEnabled(true);
			}
			
		}
    }
    
    /**
     * The checks run in order and stop at the first failure, each showing an InfoDialog and
     * returning false: required fields, numeric parsing, percentages below 100, an exemption
     * cause, no taxes on a zero base, then the TicketBai rules.
     */
    private boolean validarDatos()
    {
    	// Quantity and price are always required; the alternative description is required only
    	// when the generic concept is chosen.
    	if ( "".equals(this.textUnidades.getText()) || 
    			( "".equals(this.conceptoComposite.getDescripcionGeneral()) && "Concepto Gen\u00e9rico".equals(comboDescripcion.getText())) ||
    			"".equals(this.textImporte.getText()))
    	{
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			
			return false;
    	}
    	
    	BigDecimal repercutido = null;
    	BigDecimal recargoEquivalencia = null;
    	BigDecimal irpf = null;
    	
    	// Quantity, price and discount are only parse-checked, while the three percentages are
    	// kept for the range checks below. An empty discount, surcharge, charged or withheld field
    	// is skipped.
    	try {
			ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textUnidades.getText());
	
			if ("3.2.2".equals(syradorVersion)) {
				ValidatorHelper.DECIMAL_FORMAT_LONG_8.parse(this.textImporte.getText());
			} else {
				ValidatorHelper.DECIMAL_FORMAT_LONG_6.parse(this.textImporte.getText());
			}
			
			if (StringUtils.isNotBlank(this.textDescuento.getText())) {
				ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textDescuento.getText());
			}
			if (this.textRecargoEquivalencia != null && this.textRecargoEquivalencia.getText() != null && !"".equals(this.textRecargoEquivalencia.getText())) {
				recargoEquivalencia = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textRecargoEquivalencia.getText()).doubleValue());
			}
			if (!"".equals(this.textImpuestoRepercutido.getText())) {
				repercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuestoRepercutido.getText()).doubleValue());
			}
			if (!"".equals(this.textImpuestoIRPF.getText())) {
				irpf = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuestoIRPF.getText()).doubleValue());
			}
    	} catch (ParseException e) {
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
			
			return false;
    	}
    	// compareTo != -1 rejects any value of 100 or more: "100,00" fails and "99,99" passes. The
    	// empty-text guard skips the range check when no value was parsed.
    	if (!"".equals(this.textImpuestoRepercutido.getText()) && repercutido.compareTo(new BigDecimal(100)) != -1) {
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
			
			return false;
    	}
    	// The surcharge gets the same below-100 range check, guarded for a missing field under
    	// "3.0".
    	if (this.textRecargoEquivalencia != null && this.textRecargoEquivalencia.getText() != null &&
    			!"".equals(this.textRecargoEquivalencia.getText()) && recargoEquivalencia.compareTo(new BigDecimal(100)) != -1) {
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
			
			return false;
    	}
    	if (!"".equals(this.textImpuestoIRPF.getText()) && irpf.compareTo(new BigDecimal(100)) != -1) {
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
			
			return false;
    	}
    	
    	final Emisor emisor = crearFacturaWindow.getSelectedEmisor();
    	
    	// An exemption cause must be chosen, whatever the operation type.
    	if (StringUtils.isBlank(tipoOperacionComposite.getCausaExento())) {
    		InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.tipo.exencion.obligatorio"));
			
			return false;
    	}
    	
    	// When the line total reads exactly "0,00", every tax field not reading "0,00" adds a
    	// message, and all of them are shown in one dialog. For example, quantity 0 with IVA
    	// "21,00" fails with the IVA message.
    	if (labelTotalValue != null && "0,00".equals(labelTotalValue.getText())) {
    		List<String> mensajes = new ArrayList<String>();
    		
    		boolean problema = false;
    		
    		if (textImpuesto != null && !"0,00".equals(textImpuesto.getText())) {
    			mensajes.add(LanguageResource.getLanguage().getString("info.base_imponible_cero.IVA"));
    			problema = true;
    		}
    		if (textImpuestoRepercutido != null && !"0,00".equals(textImpuestoRepercutido.getText())) {
    			mensajes.add(LanguageResource.getLanguage().getString("info.base_imponible_cero.otro_impuesto_repercutido"));
    			problema = true;
    		}
    		if (textRecargoEquivalencia != null && !"0,00".equals(textRecargoEquivalencia.getText())) {
    			mensajes.add(LanguageResource.getLanguage().getString("info.base_imponible_cero.recargo_equivalencia"));
    			problema = true;
    		}
    		if (textImpuestoIRPF != null && !"0,00".equals(textImpuestoIRPF.getText())) {
    			mensajes.add(LanguageResource.getLanguage().getString("info.base_imponible_cero.retencion"));
    			problema = true;
    		}
    		
    		if (problema) {
    			InfoDialog infoDialog = new InfoDialog(this.sShell);
    			infoDialog.open(
    				mensajes
    			);
    			
    			return false;
    		}
    	}
    	
    	
    	// For a TicketBai emisor, a fresh preview line is checked against the invoice's TicketBai
    	// data, and any warning blocks acceptance.
    	if (BooleanUtils.isTrue(emisor.getTicketBai())) {
	    	List<String> avisos = TicketBaiValidator.validateAceptarConcepto(generarLinea(false), crearFacturaWindow.getDatosFacturaValTicketBai());

	    	if (!avisos.isEmpty()) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(
					avisos
				);
				
				return false;
			}
    	}
    	
		return true;
    }
    
    /**
     * Builds a new LineaFactura from the widgets, starting from a merge of lineaFactura so values
     * set elsewhere, such as by the other-data window, carry over. Text that does not parse
     * becomes zero. With isAceptar true it may attach a new Impuesto and replaces the generic-tax
     * set. It finishes with actualizarTotalesLinea.
     */
    private LineaFactura generarLinea(boolean isAceptar)
    {
    	LineaFactura linea = new LineaFactura();
    	
    	if (lineaFactura != null) {
    		linea.merge(lineaFactura);
    	}
    	
    	linea.setConcepto(getSelectedConcepto());
    	linea.setDescripcion(ValidatorHelper.nonFormatedText(this.conceptoComposite.getDescripcionGeneral()));
    	
    	try {
    		// A parse failure, such as an empty quantity, gives zero instead of an error, so
    		// previews still work while fields are incomplete.
    		linea.setCantidad(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textUnidades.getText()).doubleValue()));
    	} catch (ParseException e) {
    		linea.setCantidad(BigDecimal.ZERO);
    	}
    	try {
    		// The price is parsed and passed to roundBigDecimal with 8 and 8 under "3.2.2", and
    		// with 6 and 6 otherwise.
    		if ("3.2.2".equals(syradorVersion)) {
    			linea.setImporteUnitario(LineaFacturaHelper.roundBigDecimal(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_LONG_8.parse(textImporte.getText()).doubleValue()), 8,8));
    		} else {    			
    			linea.setImporteUnitario(LineaFacturaHelper.roundBigDecimal(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_LONG_8.parse(textImporte.getText()).doubleValue()), 6,6));
    		}
    	} catch (ParseException e) {
    		linea.setImporteUnitario(BigDecimal.ZERO);
    	}
    	try {
    		linea.setDescuento(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textDescuento.getText()).doubleValue()));
    	} catch (ParseException e) {
    		linea.setDescuento(BigDecimal.ZERO);
    	}
    	
    	try {
    		// Looks up the IVA record by the typed percentage. When none exists, a new "IVA"
    		// Impuesto is built; on accept it is attached only if findByExample finds no equal
    		// record. actualizarTotales also goes through this method, so the lookup runs while the
    		// user types, but a preview uses the new Impuesto unsaved.
    		Impuesto impuesto = ImpuestoHelper.findByPorcentaje(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuesto.getText()).doubleValue()));
    	
    		if (impuesto == null) {
    			impuesto = new Impuesto();
    			impuesto.setTipo("IVA");
    			impuesto.setPorcentaje(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuesto.getText()).doubleValue()));

    			if (isAceptar) {
    				ImpuestoHome impHome = new ImpuestoHome();
    				List<Impuesto> lista = impHome.findByExample(impuesto);

    				if(lista.isEmpty()) {
    					impHome.attach(impuesto);
    				}
    			}
    		}
    		
    		linea.setImpuesto(impuesto);
    	} catch (ParseException e) {
    		// When the IVA text does not parse, the Impuesto found for zero percent is used.
    		linea.setImpuesto(ImpuestoHelper.findByPorcentaje(BigDecimal.ZERO));
    	}
    	
    	// The accrual date is taken as FechaComposite returns it.
    	linea.setFechaDevengo(fechaComposite.getFecha());
    	
    	
    	// The exemption indicator is copied as the composite reports it.
    	linea.setIndExento(tipoOperacionComposite.getTipoExento());
    	
		if (StringUtils.isBlank(tipoOperacionComposite.getCausaExento()) ) {
			linea.setMotivoExento(tipoOperacionComposite.getCausaExento());
		} else {
			TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(tipoOperacionComposite.getCausaExento());
			if (tipoOperacion == null) {
				linea.setMotivoExento("");
			} else {
				linea.setMotivoExento(tipoOperacion.getId());
			}
		}
    	
		// The surcharge-operation flag is copied whatever the exemption indicator is.
		linea.setOpRecargoEquivalencia(tipoOperacionComposite.isOperacionRE());   	
		
		
		// SyradorVersion 3.0 no tiene recargo de equivalencia
    	if (!"3.0".equals(this.syradorVersion)) {
    		// A surcharge that does not parse is stored as zero; under "3.0" there is no field and
    		// zero is stored directly.
    		try {
    			linea.setRecargoEquivalenciaPercent(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText()).doubleValue()));
    		} catch (ParseException e) {
    			linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
    		}
    	} else {
    		linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
    	}
    	
    	
    	boolean isDefinedImpuestoGenerico = false;
    	
    	//Impuestos genéricos	
    	Set<ImpuestoGenericoLinea> set = new HashSet<ImpuestoGenericoLinea>();
    	// A charged generic tax is built only while its field is enabled and does not read "0,00";
    	// an empty field gives zero percent.
    	if ( this.textImpuestoRepercutido.isEnabled() && !"0,00".equals(this.textImpuestoRepercutido.getText()) ){
        	    		
    		BigDecimal porcentajeRepercutido = null;
    		if (!"".equals(this.textImpuestoRepercutido.getText()) ){
    			try {
    				porcentajeRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuestoRepercutido.getText()).doubleValue());
    			} catch (ParseException e) {
    				porcentajeRepercutido = BigDecimal.ZERO;
    			}
    		} else {
    			porcentajeRepercutido = BigDecimal.ZERO;
    		}
    		
    		ImpuestoGenericoLinea impuestoGenericoLinea = new ImpuestoGenericoLinea();
    		impuestoGenericoLinea.setTimestamp(new Date());
    		impuestoGenericoLinea.setLineaFactura(linea);
    		
    		ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
    		// The code is the listaTiposImpuestos entry at the combo's selection index, relying on
    		// both being filled in the same order.
    		impuestoGenerico.setCodigo( listaTiposImpuestos.get(comboImpuestoRepercutido.getSelectionIndex()) );
    		impuestoGenerico.setPorcentaje(porcentajeRepercutido);
    		impuestoGenerico.setTipo(ImpuestoGenericoLineaHelper.TIPO_REPERCUTIDO);
    		
    		impuestoGenericoLinea.setImpuestoGenerico(impuestoGenerico);
    		
    		set.add(impuestoGenericoLinea);    		
    		isDefinedImpuestoGenerico = true;
    	} else if ( linea.getImpuestosGenericosLinea() != null && !linea.getImpuestosGenericosLinea().isEmpty()  && isAceptar ){
    		
    		// On accept without a charged tax, the charged entry is removed from the merged set;
    		// when several match, the last one found is removed.
    		ImpuestoGenericoLinea iglAux = null;
    		for (ImpuestoGenericoLinea igl : linea.getImpuestosGenericosLinea() ){
    			
    			if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(igl.getImpuestoGenerico().getTipo())){
    				iglAux = igl;
    			}
    		}
    		
    		if (iglAux != null){
    			linea.getImpuestosGenericosLinea().remove(iglAux);
    		}
    		
		} 
    	        
    	// Any withheld text other than "0,00" builds an entry. An empty field is not "0,00", so it
    	// yields an entry with zero percent.
    	if ( !"0,00".equals(this.textImpuestoIRPF.getText()) ){
    		BigDecimal porcentajeIRPF = null;
    		if (StringUtils.isNotBlank(textImpuestoIRPF.getText() ) ){
    			try {
    				porcentajeIRPF = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuestoIRPF.getText()).doubleValue());
    			} catch (ParseException e) {
    				porcentajeIRPF = BigDecimal.ZERO;
    			}
    		} else {
    			porcentajeIRPF = BigDecimal.ZERO;
    		}
    		    		
    		ImpuestoGenericoLinea impuestoGenericoLinea = new ImpuestoGenericoLinea();
    		impuestoGenericoLinea.setTimestamp(new Date());
    		impuestoGenericoLinea.setLineaFactura(linea);
    		
    		ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
    		impuestoGenerico.setCodigo( listaTiposImpuestos.get(comboImpuestoRetenido.getSelectionIndex()) );
    		impuestoGenerico.setPorcentaje(porcentajeIRPF);
    		impuestoGenerico.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
    		
    		impuestoGenericoLinea.setImpuestoGenerico(impuestoGenerico);
    		
    		set.add(impuestoGenericoLinea);
    		
    		isDefinedImpuestoGenerico = true;
    	}

    	// The merged set is replaced on accept or when at least one generic tax was built here.
    	// Otherwise the set from the merge stays for the preview.
    	if( isDefinedImpuestoGenerico || isAceptar){
    		linea.setImpuestosGenericosLinea( set );
    	}
    	
    	// Under "3.2", the contract, order and file codes are copied from the parent window only
    	// when all three of its fields are enabled. The contract and order codes fill both the
    	// line fields and the receptor fields.
    	if ("3.2".equals(syradorVersion) && this.crearFacturaWindow.getTextCodigoContratoValue().getEnabled() && this.crearFacturaWindow.getTextCodigoPedidoValue().getEnabled() &&
			this.crearFacturaWindow.getTextNumeroExpediente().getEnabled()) {
    		
    		linea.setCodigoContrato(this.crearFacturaWindow.getTextCodigoContratoValue().getText());
    		linea.setCodigoContratoReceptor(this.crearFacturaWindow.getTextCodigoContratoValue().getText());
    		
			linea.setCodigoPedido(this.crearFacturaWindow.getTextCodigoPedidoValue().getText());
			linea.setCodigoPedidoReceptor(this.crearFacturaWindow.getTextCodigoPedidoValue().getText());
			
			linea.setNumeroExpediente(this.crearFacturaWindow.getTextNumeroExpediente().getText());
			
		}
    	
    	// IVA and the charged tax are parsed again to keep them exclusive: nonzero IVA with a zero
    	// charged tax resets and disables the charged tax. Zero IVA with a nonzero charged tax
    	// zeroes and disables IVA; equal zero-ness leaves both as they are.
    	BigDecimal impuesto;
    	try {
    		impuesto = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuesto.getText()).doubleValue());
    	} catch (ParseException e) {
    		impuesto = BigDecimal.ZERO;
    	}

    	BigDecimal impuestoRepercutido;
    	try {
    		impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textImpuestoRepercutido.getText()).doubleValue());
    	} catch (ParseException e) {
    		impuestoRepercutido = BigDecimal.ZERO;
    	}

    	if (impuesto.compareTo(BigDecimal.ZERO) != 0 && impuestoRepercutido.compareTo(BigDecimal.ZERO) == 0) {
    		this.textImpuesto.setEnabled(true);

    		this.comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
			this.comboImpuestoRepercutido.setEnabled(false);
			
			this.textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
			this.textImpuestoRepercutido.setEnabled(false);
		} else if (impuesto.compareTo(BigDecimal.ZERO) == 0 && impuestoRepercutido.compareTo(BigDecimal.ZERO) != 0) {
			this.textImpuesto.setEnabled(false);
			this.textImpuesto.setText("0,00");
		}

    	// Runs after every field of the line is set, so the totals shown by actualizarTotales
    	// reflect all of them.
    	LineaFacturaHelper.actualizarTotalesLinea(linea);

    	return linea;
    }

    class ComboConceptosListener implements SelectionListener
    {
    	public void widgetSelected(SelectionEvent event)
        {
    		// Default selection behaves the same way, reloading the fields from the newly selected
    		// concept.
    		loadLabels();
        }

        public void widgetDefaultSelected(SelectionEvent event)
        {
            widgetSelected(event);
        }
    }

    class BotonAceptarListener implements SelectionListener
    {
    	public void widgetSelected(SelectionEvent event)
        {
    		// A failed check leaves the shell open so the user can correct the fields.
    		if (validarDatos())
    		{
    			// isAceptar true lets generarLinea attach a new Impuesto and replace the
    			// generic-tax set.
    			lineaFactura = generarLinea(true);
    			
    			try {
    				// Disposing ends the loop in createSShell, which then returns this line.
    				sShell.dispose();
    			}catch (NoSuchMethodError e) {}
    		}
        }

        public void widgetDefaultSelected(SelectionEvent event)
        {
            widgetSelected(event);
        }
    }

    class BotonCancelarListener implements SelectionListener
    {
    	public void widgetSelected(SelectionEvent event)
        {
    		// The result becomes null even when an existing line was being edited.
    		lineaFactura = null;
    		try {
    			sShell.dispose();
    		} catch (NoSuchMethodError e) {}
        }

        public void widgetDefaultSelected(SelectionEvent event)
        {
            widgetSelected(event);
        }
    }

    class BotonOtrosDatosListener implements SelectionListener
    {
    	public void widgetSelected(SelectionEvent event)
        {
            // The other-data window receives a preview line built from the current fields.
            CrearLineaFacturaOtrosDatosWindow crearLineaFacturaOtrosDatosWindow = new CrearLineaFacturaOtrosDatosWindow(getParent().getShell(), 
            		
            	generarLinea(false), CrearLineaFacturaWindow.this.crearFacturaWindow);
            
            // Its result replaces lineaFactura. Later generarLinea calls merge it, and
            // createSShell returns it if the shell is closed without Accept or Cancel.
            lineaFactura = crearLineaFacturaOtrosDatosWindow.createSShell();
        }

    	public void widgetDefaultSelected(SelectionEvent event)
        {
            widgetSelected(event);
        }
    }

    class TextKeyListener implements KeyListener
    {
		public void keyReleased(KeyEvent event)
        {
			// Releasing a key in quantity, price, discount, withheld tax or surcharge refreshes
			// the totals.
			actualizarTotales();
        }

		public void keyPressed(KeyEvent event) {}
    }

    class TextKeyImpuestoListener implements KeyListener
    {
		public void keyReleased(KeyEvent event)
        {
			final Emisor emisor = crearFacturaWindow.getSelectedEmisor();
			
			BigDecimal impuesto;
        	
	    	try {
	    		impuesto = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
	    	} catch (ParseException e) {
	    		impuesto = BigDecimal.ZERO;
	    	}

	    	// A zero or unparseable IVA, such as "" or "-", opens the other charged tax for a
	    	// non-TicketBai emisor. Any other value resets that tax to the default code and zero.
	    	if (impuesto.compareTo(BigDecimal.ZERO) == 0 && !BooleanUtils.isTrue(emisor.getTicketBai())) {
	    		comboImpuestoRepercutido.setEnabled(true);
	    		textImpuestoRepercutido.setEnabled(true);
	    	} else {
	    		comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
				comboImpuestoRepercutido.setEnabled(false);
				
	    		textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
	    		textImpuestoRepercutido.setEnabled(false);
	    	}
			
        	actualizarTotales();
        }

		public void keyPressed(KeyEvent event) {}
    }

    class TextKeyImpuestoRepercutidoListener implements KeyListener
    {
		public void keyReleased(KeyEvent event)
        {
			
			BigDecimal impuestoRepercutido;
        	
	    	try {
	    		impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
	    	} catch (ParseException e) {
	    		impuestoRepercutido = BigDecimal.ZERO;
	    	}

	    	// A nonzero charged tax forces IVA to "0,00" and disables it; a zero value re-enables
	    	// IVA without changing its text.
	    	if (impuestoRepercutido.compareTo(BigDecimal.ZERO) == 0) {
	    		textImpuesto.setEnabled(true);
	    	} else {
	    		textImpuesto.setText("0,00");
	    		textImpuesto.setEnabled(false);
	    	}
			
        	actualizarTotales();
        }

		public void keyPressed(KeyEvent event) {}
    }

    class FocusImpuestoListener implements FocusListener
    {
		public void focusGained(FocusEvent event) {}

		public void focusLost(FocusEvent event)
        {
			BigDecimal impuesto;
        	
	    	try {
	    		impuesto = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuesto.getText()).doubleValue());
	    	} catch (ParseException e) {
	    		impuesto = BigDecimal.ZERO;
	    	}

	    	// On focus loss, a zero or unparseable IVA such as "" or "0" is rewritten as "0,00",
	    	// so the literal "0,00" comparisons elsewhere treat it as zero.
	    	if (impuesto.compareTo(BigDecimal.ZERO) == 0) {
	    		textImpuesto.setText("0,00");
	    	}
        }
    }
    
    class FocusImpuestoRepercutidoListener implements FocusListener
    {
		public void focusGained(FocusEvent event) {}

		public void focusLost(FocusEvent event)
        {
			BigDecimal impuestoRepercutido;
        	
	    	try {
	    		impuestoRepercutido = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImpuestoRepercutido.getText()).doubleValue());
	    	} catch (ParseException e) {
	    		impuestoRepercutido = BigDecimal.ZERO;
	    	}

	    	// Same normalisation for the charged tax; generarLinea skips building a charged entry
	    	// only when the text is exactly "0,00".
	    	if (impuestoRepercutido.compareTo(BigDecimal.ZERO) == 0) {
	    		textImpuestoRepercutido.setText(DEFAUL_IMPUESTO_REPERCUTIDO_VALUE);
	    	}
        }
    }
    
    class FocusRecargoEquivalenciaListener implements FocusListener
    {
		public void focusGained(FocusEvent event) {}

		public void focusLost(FocusEvent event)
        {
			BigDecimal recargoEquivalencia;
        	
	    	try {
	    		recargoEquivalencia = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textRecargoEquivalencia.getText()).doubleValue());
	    	} catch (ParseException e) {
	    		recargoEquivalencia = BigDecimal.ZERO;
	    	}

	    	// Same normalisation for the surcharge, which validarDatos compares with "0,00" when
	    	// the line total is zero.
	    	if (recargoEquivalencia.compareTo(BigDecimal.ZERO) == 0) {
	    		textRecargoEquivalencia.setText(DEFAULT_RECARGO_EQUIVALENTE_VALUE);
	    	}
        }
    }
  
}
