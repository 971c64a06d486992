/*
 * Shows the lines of a received invoice in a sortable SWT table, lets the user add, edit and
 * remove lines through a line-editing window, and keeps a totals panel and an editable
 * financial-costs field next to them. All state lives in one list of lines, held by reference, and
 * the table rows mirror that list in order. The modify and delete handlers rely on a row's index
 * being its line's index in the list. Every change ends in refrescarContenido(), which rebuilds
 * the rows and recomputes the totals through LineaFacturaRecibidaHelper.getTotalesFactura.
 * Clicking a header sorts the list in place, and later refreshes keep re-sorting by that column.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;
import net.syrador.persistent.model.helper.LineaFacturaRecibidaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Lays out a two-column grid: the table on the left spanning six rows, the three action buttons
 * and three filler labels stacked in the right column, and the totals panel on the row below the
 * table.
 */
public class LineasFacturaRecibidaComposite extends Composite {

	private static final Logger LOGGER = LogManager.getLogger(LineasFacturaRecibidaComposite.class);
	/**
	 * Placeholder text for each total label from creation until a refresh writes the computed
	 * value. It uses a comma as decimal separator, like the pattern given to the financial-costs
	 * validator.
	 */
	private static String TOTALES_POR_DEFECTO = "0,00"; 

	/**
	 * Rows are built in list order, so a row's index is its line's index in
	 * listaLineasFacturaRecibida. SWT.MULTI allows several selected rows, but the button handlers
	 * act only on the single index from getSelectionIndex.
	 */
	private Table table = null;	
	/**
	 * Twelve columns, created in this order. Their positions match the twelve-slot String array
	 * filled for each line (slot 0 for tcDescripcion through slot 11 for tcFechaDevengo), so
	 * adding or reordering a column means changing both the creation order and the array indices
	 * in both row builders.
	 */
	private TableColumn tcDescripcion = null;
	private TableColumn tcUnidades = null;
	private TableColumn tcImporteUnitario = null;
	private TableColumn tcDescuento = null;
	private TableColumn tcTotal = null;
	private TableColumn tcImpuestosRepercutidosDescripcion = null;
	private TableColumn tcImpuestosRepercutidosPorcentaje = null;
	private TableColumn tcRecargoEquivalenciaPercent = null;
	private TableColumn tcImpuestosRetenidosDescripcion = null;
	private TableColumn tcImpuestosRetenidosPorcentaje = null;
	private TableColumn tcImporteTotal = null;
	private TableColumn tcFechaDevengo = null;

	/**
	 * Column whose header was clicked last, null until the first click. A second click on the same
	 * header flips the direction, and a click on another header starts at ascending.
	 */
	private TableColumn tcOrdenacionActual = null;

	private Button botonAdd = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;

	/**
	 * The lines being edited. The second constructor stores the caller's list itself, so
	 * additions, removals and in-place sorts made here are visible to the caller.
	 * getListaFacturasRecibida hands back this same reference.
	 */
	private List<LineaFacturaRecibida> listaLineasFacturaRecibida = null;
	
	/**
	 * Value labels of the totals panel, rewritten by every refresh from getTotalesFactura. The
	 * exception is labelTotalFacturaValue, which only actualizarImporteTotal writes, after adding
	 * the financial costs.
	 */
	private Label labelBrutoValue = null; 
	private Label labelDescuentoTotalValue = null; 
	private Label labelBaseImponibleValue = null; 
	private Label labelImpuestosValue = null; 
	private Label labelImpuestosRetenidosValue = null; 
	private Label labelTotalFacturaValue = null; 
	/**
	 * Financial-costs field. Its text is parsed on every key release to update the invoice total,
	 * and getGastosFinancieros returns it unparsed.
	 */
	private Text textlabelGastosFinancieros = null;
	private Composite compositeGastosFinancieros = null;
	private Composite compositeTotales = null;	
	
	/**
	 * Verify listener built in initialize with a pattern of an optional minus, up to 20 digits,
	 * and an optional comma with up to two decimals. It must exist before
	 * createCompositeGastosFinancieros attaches it to the field.
	 */
	private TextValidatorListener textShortValidatorListener = null;

	/**
	 * When equal to "3.2.2", unit prices are shown with the 8-decimal format; any other value,
	 * null included, gives the 6-decimal one. It is also passed to every line-editing window this
	 * composite opens.
	 */
	private String versionSyrador;
	
	/**
	 * Used without a list or a version. Starts with an empty list and a null versionSyrador, so
	 * unit prices use the 6-decimal format.
	 */
	public LineasFacturaRecibidaComposite(Composite parent, int style) {
		super(parent, style);		
		listaLineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>();		
		initialize(BigDecimal.ZERO);
	}

	/**
	 * The list must not be null, because the first refresh iterates it. A null gastosFinancieros
	 * is treated as zero, so the field always starts with a formatted number.
	 */
	public LineasFacturaRecibidaComposite(Composite parent,
			List<LineaFacturaRecibida> l,
			BigDecimal gastosFinancieros, int style,
			String versionSyrador) {
		super(parent, style);		
		this.listaLineasFacturaRecibida = l;
		this.versionSyrador = versionSyrador;
		if (gastosFinancieros!=null){
			initialize(gastosFinancieros);
		}else{
			initialize(BigDecimal.ZERO);
		}
	}

	/**
	 * Returns the field's raw text, not a number. It may be empty or partial (for instance just
	 * "-"), so the caller has to parse it, as actualizarImporteTotal does with
	 * DECIMAL_FORMAT_SHORT.
	 */
	public String getGastosFinancieros(){
		return this.textlabelGastosFinancieros.getText();
	}
	
	/**
	 * Returns the live list, not a copy, in whatever order the last header sort left it.
	 */
	public List<LineaFacturaRecibida> getListaFacturasRecibida() {
		return listaLineasFacturaRecibida;
	}
	
	/**
	 * Builds all widgets, fills them, then wires the listeners. The order matters: the totals
	 * panel and the financial-costs field must exist before refrescarContenido runs, because the
	 * refresh writes the value labels and actualizarImporteTotal reads the field. Header and
	 * button texts come afterwards from changeLanguage.
	 */
	private void initialize(BigDecimal gastosFinancieros) {
		GridData gdPanel = new GridData();		
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = false;
		setLayoutData(gdPanel);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 0;
		setLayout(gridLayout);		
		
		table = new Table(this, SWT.MULTI|SWT.FULL_SELECTION|SWT.BORDER);		
		GridData gdTable = new GridData();
		// Six rows, one for each control stacked in the second column (three buttons and three
		// filler labels). This keeps the table beside all of them and puts the totals panel on the
		// next free row, in the first column.
		gdTable.verticalSpan = 6; 
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		// The hints give the preferred size. The grab flags let the table grow past that size when
		// the parent has spare room.
		gdTable.widthHint = 600;
		gdTable.heightHint = 100;
		table.setLayoutData(gdTable);		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		tcDescripcion = new TableColumn(table, SWT.LEFT);
		tcUnidades = new TableColumn(table, SWT.RIGHT);
		tcImporteUnitario = new TableColumn(table, SWT.RIGHT);
		tcDescuento = new TableColumn(table, SWT.RIGHT);
		tcTotal = new TableColumn(table, SWT.RIGHT);
		tcImpuestosRepercutidosDescripcion = new TableColumn(table, SWT.RIGHT);
		tcImpuestosRepercutidosPorcentaje= new TableColumn(table, SWT.RIGHT);
		tcRecargoEquivalenciaPercent = new TableColumn(table, SWT.RIGHT);
		tcImpuestosRetenidosDescripcion = new TableColumn(table, SWT.RIGHT);
		tcImpuestosRetenidosPorcentaje= new TableColumn(table, SWT.RIGHT);
		tcImporteTotal = new TableColumn(table, SWT.RIGHT);
		tcFechaDevengo = new TableColumn(table, SWT.CENTER);
		
		tcDescripcion.setWidth(150);
		tcUnidades.setWidth(120);
		tcImporteUnitario.setWidth(160);
		tcDescuento.setWidth(125);
		tcTotal.setWidth(100);
		tcImpuestosRepercutidosDescripcion.setWidth(75);
		tcImpuestosRepercutidosPorcentaje.setWidth(100);
		tcRecargoEquivalenciaPercent.setWidth(100);
		tcImpuestosRetenidosDescripcion.setWidth(75);
		tcImpuestosRetenidosPorcentaje.setWidth(100);
		tcImporteTotal.setWidth(150);
		tcFechaDevengo.setWidth(120);
		
        botonAdd = new Button(this, SWT.NONE);
        botonAdd.setImage(new Image(getDisplay(), ImagesResource.ADD_IMG));
        GridData gdAddFile = new GridData();
        gdAddFile.horizontalAlignment = GridData.FILL;
        botonAdd.setLayoutData(gdAddFile);
        
        botonModificar = new Button(this, SWT.NONE);
        botonModificar.setImage(new Image(getDisplay(), ImagesResource.UPDATE_IMG));
        GridData gdUpdate = new GridData();
        gdUpdate.horizontalAlignment = GridData.FILL;
        botonModificar.setLayoutData(gdUpdate);
        
        botonEliminar = new Button(this, SWT.NONE);
        botonEliminar.setImage(new Image(getDisplay(), ImagesResource.REMOVE_IMG));
        GridData gdDelete = new GridData();
        gdDelete.horizontalAlignment = GridData.FILL;
        // Only the delete button is aligned to the top of its cell; the add and modify buttons
        // keep GridData's default vertical alignment.
        gdDelete.verticalAlignment = GridData.BEGINNING;
        botonEliminar.setLayoutData(gdDelete);
        
        // Celdas de relleno de la rejilla
        new Label(this, SWT.NONE);
        new Label(this, SWT.NONE);
        new Label(this, SWT.NONE);
        
        this.textShortValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?");        
        // The totals panel takes the first free grid cell, which after the six stacked controls is
        // the one under the table. The initial financial costs are written into its field here.
        createCompositeTotales(gastosFinancieros);
        
        // First fill. No sort column is set yet, so mostrarContenido builds the rows in the list's
        // own order.
        refrescarContenido();
        // Sets the header and button texts from the current language bundle. The totals captions
        // already got their texts when they were created.
        changeLanguage();
        
        // Listener que escucha la seleccion en la cabecera de las columnas para ordenar.
 		Listener sortListener = new Listener() {
 			// Runs on a header click. Example: clicking the units header twice sorts ascending and
 			// then descending; clicking the date header next starts again at ascending.
 			public void handleEvent(final Event e) {
 				// determine new sort column and direction
 				TableColumn column = (TableColumn) e.widget;
 				 				
 				// The direction flips only when the clicked header is the one sorted before. The
 				// direction read here is the one the table kept from the previous click.
 				if(tcOrdenacionActual != null &&  tcOrdenacionActual == column){ // Aqui es donde se produce el cambio
 					if(tcOrdenacionActual == column && table.getSortDirection() == SWT.UP){//flecha para arriba
 						table.setSortDirection(SWT.DOWN);//la decimos que flecha queremos.
 						
 					}
 					else{//flecha para abajo
 						table.setSortDirection(SWT.UP);
 					}
 				}
 				else{
 					table.setSortDirection(SWT.UP);
 				}
 				// Recording the sort column makes later refreshes (after add, modify or delete)
 				// re-sort by it, because mostrarContenido checks table.getSortColumn().
 				// tcOrdenacionActual keeps the same column for the toggle test on the next click.
 				table.setSortColumn(column);
 				tcOrdenacionActual = column;
 				// sort the data based on column and direction
 				refrescarContenido(column);
 			}
 		};
 		// Asociamos el listener (sortListener) a todas las cabeceras de las columnas.
 		tcDescripcion.addListener(SWT.Selection, sortListener);
 		tcUnidades.addListener(SWT.Selection, sortListener);
 		tcImporteUnitario.addListener(SWT.Selection, sortListener);
 		tcDescuento.addListener(SWT.Selection, sortListener);
 		tcTotal.addListener(SWT.Selection, sortListener);
 		tcImpuestosRepercutidosDescripcion.addListener(SWT.Selection, sortListener);
 		tcImpuestosRepercutidosPorcentaje.addListener(SWT.Selection, sortListener);
 		tcRecargoEquivalenciaPercent.addListener(SWT.Selection, sortListener);
 		tcImpuestosRetenidosDescripcion.addListener(SWT.Selection, sortListener);
 		tcImpuestosRetenidosPorcentaje.addListener(SWT.Selection, sortListener);
 		tcImporteTotal.addListener(SWT.Selection, sortListener);
 		tcFechaDevengo.addListener(SWT.Selection, sortListener);
 		
		// Asociamos el listener al boton de añadir
        botonAdd.addSelectionListener(new BotonAddListener());
        
        // Asociamos el listener al boton de modificar
        botonModificar.addSelectionListener(new BotonModificarListener());

        // Asociamos el listener al boton de borrado
        botonEliminar.addSelectionListener(new BotonEliminarListener());
        
	}
	
	/**
	 * Recomputes only the invoice total, as the line totals from getTotalesFactura plus the
	 * financial costs. If the field text cannot be parsed (for instance when it is empty), the
	 * costs count as zero. Example: lines totalling 100.00 with the field holding 12.50 give
	 * 112.50, formatted with DECIMAL_FORMAT_SHORT_PREVIEW.
	 */
	private void actualizarImporteTotal(){
		
		BigDecimal gastosFinancieros = null;
		try {
			// The parsed Number goes through double before it becomes a BigDecimal, so the sum
			// uses the double's decimal form of the typed value.
			gastosFinancieros = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textlabelGastosFinancieros.getText()).doubleValue());
		} catch (ParseException e) {
			gastosFinancieros = BigDecimal.ZERO;			
		}
		// Builds a FacturaRecibida that holds the summed figures of all lines. Only its importe
		// total is used here.
		FacturaRecibida facturaRecibida = LineaFacturaRecibidaHelper.getTotalesFactura(listaLineasFacturaRecibida);
		
		BigDecimal totalMasGastos = facturaRecibida.getImporteTotal().add(gastosFinancieros);		
		labelTotalFacturaValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(totalMasGastos));
	}
	

	 /**
	  * Sets the twelve header texts and three button texts from the language bundle. It must run
	  * after those widgets exist. The totals captions and the financial-costs caption are not
	  * touched here.
	  */
	 private void changeLanguage(){

		tcDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.descripcion")); 
		tcUnidades.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.unidades"));
		tcImporteUnitario.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.importe_unitario"));
		tcDescuento.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.descuento"));
		tcTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.total"));
		tcImpuestosRepercutidosDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.repercutidos.descripcion"));
		tcImpuestosRepercutidosPorcentaje.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.repercutidos.porcentaje"));
		tcRecargoEquivalenciaPercent.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.recargo_equivalencia_percent"));
		tcImpuestosRetenidosDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.retenidos.descripcion"));
		tcImpuestosRetenidosPorcentaje.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.retenidos.porcentaje"));
		tcImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.importe_total"));
		tcFechaDevengo.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.fecha_devengo"));
		
		botonAdd.setText(LanguageResource.getLanguage().getString("general.boton.aniadir"));
		botonModificar.setText(LanguageResource.getLanguage().getString("general.boton.modificar"));
		botonEliminar.setText(LanguageResource.getLanguage().getString("general.boton.eliminar"));
	 }
	 
	 
	 /**
	  * Three-column panel. The financial-costs row spans all three columns. The six total cells
	  * then fill two rows of three in creation order: bruto, descuento and base imponible first,
	  * then impuestos retenidos, impuestos and total factura.
	  */
	 private void createCompositeTotales(BigDecimal gastosFinancieros){
		
		 compositeTotales = new Composite(this, SWT.NONE);
			GridData gd = new GridData();
			gd.horizontalAlignment = GridData.FILL;
			gd.verticalAlignment = GridData.BEGINNING;
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = false;
			compositeTotales.setLayoutData(gd);
			
		 GridLayout gridLayout = new GridLayout();		 
		 gridLayout.numColumns = 3;
		 gridLayout.horizontalSpacing = 10;
		 gridLayout.verticalSpacing = 0;		 
		 gridLayout.marginBottom = 0;
		 gridLayout.marginTop = 0;
		
		 compositeTotales.setLayout(gridLayout);
		 
		 // Creation order is grid order, so moving one of these calls moves its cell in the panel.
		 createCompositeGastosFinancieros(compositeTotales, gastosFinancieros);
		 createCompositeTotalesBruto(compositeTotales);
		 createCompositeTotalesDescuento(compositeTotales);
		 createCompositeTotalesBaseImponible(compositeTotales);
		 createCompositeTotalesImpuestosRetenidos(compositeTotales);
		 createCompositeTotalesImpuestos(compositeTotales);
		 createCompositeTotalesTotalFactura(compositeTotales);
	 }

	 /**
	  * Creates the financial-costs caption and text field. The field starts with the formatted
	  * initial amount, is checked by the shared verify listener, and recalculates the invoice
	  * total on each key release.
	  */
	 private void createCompositeGastosFinancieros(Composite parent, BigDecimal gastosFinancieros){
		 
		 compositeGastosFinancieros = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 gd.horizontalSpan = 3;		 
		 compositeGastosFinancieros.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 gridLayout.verticalSpacing = 0;
		 
		 compositeGastosFinancieros.setLayout(gridLayout);
		 		 
		 Label labelGastosFinancieros = new Label(compositeGastosFinancieros, SWT.NONE);
		 labelGastosFinancieros.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.gastos.financieros"));
		 
		 textlabelGastosFinancieros = new Text(compositeGastosFinancieros, SWT.BORDER | SWT.RIGHT);
		 // Formatted with the same DECIMAL_FORMAT_SHORT that actualizarImporteTotal parses with,
		 // so the initial text is in the form the parser reads.
		 textlabelGastosFinancieros.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(gastosFinancieros));
		 textlabelGastosFinancieros.addVerifyListener(this.textShortValidatorListener);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = false;
			gd2.minimumWidth = 500;
			gd2.widthHint = 100;
			textlabelGastosFinancieros.setLayoutData(gd2);	
			
		 textlabelGastosFinancieros.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent arg0) {
				 // Key release rather than key press, so the text already contains the typed
				 // character when it is parsed. Only the invoice total changes; the other totals
				 // do not depend on this field.
				 actualizarImporteTotal();				
			}
			
			@Override
			public void keyPressed(KeyEvent arg0) {
				
			}
		});	 
	 }

	 /**
	  * Each total cell is its own two-column composite: a caption label, and a bordered
	  * right-aligned value label that starts at the placeholder text. The sibling methods below
	  * repeat this shape and differ only in the caption key and the field that stores the value
	  * label.
	  */
	 private void createCompositeTotalesBruto(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 composite.setLayout(gridLayout);
		 
		 
		 Label labelBruto = new Label(composite, SWT.NONE);
		 labelBruto.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.bruto"));
		 
		 // Kept in a field so that each refresh can rewrite the number.
		 labelBrutoValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelBrutoValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelBrutoValue.setLayoutData(gd2);
		 
		 
	 }
	 
	 /**
	  * Discount total cell. Its value comes from getDescuento of the computed totals.
	  */
	 private void createCompositeTotalesDescuento(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 composite.setLayout(gridLayout);
		 
		 Label labelDescuentoTotal = new Label(composite, SWT.NONE);
		 labelDescuentoTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.descuento"));
		 
		 labelDescuentoTotalValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelDescuentoTotalValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelDescuentoTotalValue.setLayoutData(gd2);
		 
	 }
	 
	 /**
	  * Taxable-base cell, fed by getBaseImponible. It is the last cell of the first row of three.
	  */
	 private void createCompositeTotalesBaseImponible(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 composite.setLayout(gridLayout);
		 
		 Label labelBaseImponible = new Label(composite, SWT.NONE);
		 labelBaseImponible.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.base_imponible"));
		 
		 labelBaseImponibleValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelBaseImponibleValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelBaseImponibleValue.setLayoutData(gd2);
		 
	 }


	 /**
	  * Taxes cell, fed by getImpuestos. It is created after the withheld-taxes cell, so it sits in
	  * the middle column of the second row.
	  */
	 private void createCompositeTotalesImpuestos(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 composite.setLayout(gridLayout);
		 
		 Label labelImpuestos = new Label(composite, SWT.NONE);
		 labelImpuestos.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.impuestos"));
		 
		 labelImpuestosValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelImpuestosValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelImpuestosValue.setLayoutData(gd2);
		 
	 }
	 
	 /**
	  * Withheld-taxes cell, fed by getImpuestosRetenidos. It is the first cell of the second row.
	  */
	 private void createCompositeTotalesImpuestosRetenidos(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;		 
		 composite.setLayout(gridLayout);
		 
		 Label labelImpuestos = new Label(composite, SWT.NONE);
		 labelImpuestos.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.impuestos.retenidos"));
		 
		 labelImpuestosRetenidosValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelImpuestosRetenidosValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelImpuestosRetenidosValue.setLayoutData(gd2);
		 
	 }
	 /**
	  * Total cell. Unlike the others it is written only by actualizarImporteTotal, which adds the
	  * financial costs to the computed total.
	  */
	 private void createCompositeTotalesTotalFactura(Composite parent){
		 
		 Composite composite = new Composite(parent, SWT.NONE);
		 GridData gd = new GridData();
		 gd.horizontalAlignment = GridData.FILL;		 		 
		 gd.grabExcessHorizontalSpace = true;		 
		 composite.setLayoutData(gd);
		
		 GridLayout gridLayout = new GridLayout();	 
		 gridLayout.numColumns = 2;
		 gridLayout.horizontalSpacing = 10;
		 composite.setLayout(gridLayout);
		 
		 Label labelTotalFactura = new Label(composite, SWT.NONE);
		 labelTotalFactura.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.total"));
		 
		 labelTotalFacturaValue = new Label(composite, SWT.BORDER | SWT.RIGHT);
		 labelTotalFacturaValue.setText(TOTALES_POR_DEFECTO);
		 GridData gd2 = new GridData();
			gd2.horizontalAlignment = GridData.FILL;
			gd2.grabExcessHorizontalSpace = true;
			gd2.minimumWidth = 65;
			labelTotalFacturaValue.setLayoutData(gd2);
		 
	 }	 
	
	/**
	 * Public entry point for a full redraw after any change to the list. It delegates to
	 * mostrarContenido, which picks the sorted or the unsorted path.
	 */
	public void refrescarContenido() {
		mostrarContenido();
	}

	/**
	 * Without a sort column, rebuilds the rows in list order and then the totals. Once a header
	 * has been clicked, it hands over to refrescarContenido(TableColumn), which re-sorts the list
	 * first, so new or edited lines move to their sorted place.
	 */
	public void mostrarContenido() {
		
		if (this.table.getSortColumn() != null) {
			refrescarContenido(table.getSortColumn());
		} else {
			// Clears the rows first, so no row of a removed line stays behind.
			table.removeAll();

			for (LineaFacturaRecibida linea : listaLineasFacturaRecibida) {
				// Each of the twelve slots is set on every path below, either to a value or to an
				// empty string, before the row is created.
				String[] tableData = new String[12];
		
				tableData[0] = LineaFacturaRecibidaHelper.getDescripcionAlternativa(linea); 
				tableData[1] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getCantidad());
				
				// A null versionSyrador, or any value other than "3.2.2", selects the 6-decimal
				// format.
				if(!("3.2.2").equals(versionSyrador)) {
					tableData[2] = ValidatorHelper.DECIMAL_FORMAT_LONG_6_PREVIEW.format(linea.getImporteUnitario());
				} else {
					tableData[2] = ValidatorHelper.DECIMAL_FORMAT_LONG_8_PREVIEW.format(linea.getImporteUnitario());
				}
				
				tableData[3] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getDescuento());
				tableData[4] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotal());
				// A null or zero surcharge percentage leaves the cell empty instead of showing
				// zero. compareTo ignores scale, so 0.00 counts as zero.
				if (linea.getRecargoEquivalenciaPercent() != null && linea.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) != 0) {
					tableData[7] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getRecargoEquivalenciaPercent());	
				} else {
					tableData[7] = "";
				}
								
				// For lines with generic taxes, each tax of type TIPO_REPERCUTIDO fills columns 5
				// and 6, and any other type fills columns 8 and 9. When there are two taxes of the
				// same kind, the later one in iteration order overwrites the earlier.
				if(linea.getImpuestosGenericosLineaFacturaRecibida() != null && !linea.getImpuestosGenericosLineaFacturaRecibida().isEmpty()){
					boolean isDefinedImpuestoRepercutido = false;
					boolean isDefinedImpuestoRetenido = false;
					
					for (ImpuestoGenericoLineaFacturaRecibida impuestoGenericoLineaFacturaRecibida : linea.getImpuestosGenericosLineaFacturaRecibida()) {
						ImpuestoGenerico ig =  impuestoGenericoLineaFacturaRecibida.getImpuestoGenerico();
						
						if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo())) {
							tableData[5] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
							tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
							isDefinedImpuestoRepercutido = true;
						}else{
							tableData[8] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
							tableData[9] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
							isDefinedImpuestoRetenido = true;
						}
					}
					
					// With no repercussed generic tax, the code falls back to the line's own
					// impuesto, labelled with the text of the
					// "impuesto.generico.descripcion.short.iva" key. The test compares integer
					// parts: 21.00 is shown formatted, while 0.50 (integer part 0) or null shows
					// "0,00".
					if((!isDefinedImpuestoRepercutido)){
						if ( linea.getImpuesto().getPorcentaje() != null && !(BigDecimal.ZERO.intValue() == linea.getImpuesto().getPorcentaje().intValue())) {
							tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
							tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
						} else {
							tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
							tableData[6] = "0,00";
						}
					}
					
					// Without a withheld generic tax, both withheld-tax cells are blanked.
					if(!isDefinedImpuestoRetenido){
						tableData[8] = "";
						tableData[9] = "";
					}
				}else{					
					// For a line with no generic taxes at all, the same fallback fills the
					// repercussed columns and the withheld columns stay empty.
					if (linea.getImpuesto().getPorcentaje() != null && !(BigDecimal.ZERO.intValue() == linea.getImpuesto().getPorcentaje().intValue())) {
						tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
					} else {
						tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData[6] = "0,00";
					}
					
					tableData[8] = "";
					tableData[9] = "";
					
				}
				
				// Column 10 shows getImporteTotalImpuestos, the same value getImporteTotalOrdenUP
				// and getImporteTotalOrdenDOWN sort on.
				tableData[10] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotalImpuestos());				

				// The formatter is fetched from LanguageResource for each line, so the date form
				// follows the current language.
				SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
				tableData[11] = dateFormat.format(linea.getFechaDevengo());

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
			}
			// Totals are computed from the whole list after the rows, so they do not depend on row
			// order. actualizarImporteTotal computes them again for the final total.
			FacturaRecibida facturaRecibida = LineaFacturaRecibidaHelper.getTotalesFactura(listaLineasFacturaRecibida);
			this.labelBrutoValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getBruto()));
			this.labelDescuentoTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getDescuento()));
			this.labelBaseImponibleValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getBaseImponible()));
			this.labelImpuestosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImpuestos()));
			this.labelImpuestosRetenidosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImpuestosRetenidos()));
			this.actualizarImporteTotal();
		}	
	}	
	 
	/**
	 * Sorts the list in place by the given column in the table's current direction, then rebuilds
	 * rows and totals the same way mostrarContenido does. Columns are matched by reference, so at
	 * most one branch sorts. A column not listed, or a direction that is neither UP nor DOWN,
	 * leaves the list order unchanged.
	 */
	public void refrescarContenido(TableColumn column) {
		// Clearing before sorting has no visible effect on the result, because the rows are
		// rebuilt from the sorted list afterwards.
		table.removeAll();
		//Descripcion
		if(column == tcDescripcion && SWT.UP == table.getSortDirection()){
			getDescripcionOrdenUP();
		}else if(column == tcDescripcion && SWT.DOWN == table.getSortDirection()){
			getDescripcionOrdenDOWN();			
		}
		//Unidades
		if(column == tcUnidades && SWT.UP == table.getSortDirection()){
			getUnidadesOrdenUP();
		}else if(column == tcUnidades && SWT.DOWN == table.getSortDirection()){
			getUnidadesOrdenDOWN();			
		}
		//Importe Unitario
		if(column == tcImporteUnitario && SWT.UP == table.getSortDirection()){
			getImporteUnitarioOrdenUP();
		}else if(column == tcImporteUnitario && SWT.DOWN == table.getSortDirection()){
			getImporteUnitarioOrdenDOWN();			
		}
		//Descuento
		if(column == tcDescuento && SWT.UP == table.getSortDirection()){
			getDescuentoOrdenUP();
		}else if(column == tcDescuento && SWT.DOWN == table.getSortDirection()){
			getDescuentoOrdenDOWN();			
		}
		//Total
		if(column == tcTotal && SWT.UP == table.getSortDirection()){
			getTotalOrdenUP();
		}else if(column == tcTotal && SWT.DOWN == table.getSortDirection()){
			getTotalOrdenDOWN();			
		}
		//Impuesto Repercutido Descripcion
		if(column == tcImpuestosRepercutidosDescripcion && SWT.UP == table.getSortDirection()){
			getImpReperDescOrdenUP();
		}else if(column == tcImpuestosRepercutidosDescripcion && SWT.DOWN == table.getSortDirection()){
			getImpReperDescOrdenDOWN();			
		}
		//Impuestos Repercutidos Porcentaje
		if(column == tcImpuestosRepercutidosPorcentaje && SWT.UP == table.getSortDirection()){
			getImpReperPerOrdenUP();
		}else if(column == tcImpuestosRepercutidosPorcentaje && SWT.DOWN == table.getSortDirection()){
			getImpReperPerOrdenDOWN();			
		}
		//Recargo Equivalencia Percent
		if(column == tcRecargoEquivalenciaPercent && SWT.UP == table.getSortDirection()){
			getRecarEquivalPerOrdenUP();
		}else if(column == tcRecargoEquivalenciaPercent && SWT.DOWN == table.getSortDirection()){
			getRecarEquivalPerOrdenDOWN();			
		}
		//Impuestos Retenidos Descripcion
		if(column == tcImpuestosRetenidosDescripcion && SWT.UP == table.getSortDirection()){
			getImpReteDescOrdenUP();
		}else if(column == tcImpuestosRetenidosDescripcion && SWT.DOWN == table.getSortDirection()){
			getImpReteDescOrdenDOWN();			
		}
		//Impuestos Retenidos Porcentaje
		if(column == tcImpuestosRetenidosPorcentaje && SWT.UP == table.getSortDirection()){
			getImpRetePerOrdenUP();
		}else if(column == tcImpuestosRetenidosPorcentaje && SWT.DOWN == table.getSortDirection()){
			getImpRetePerOrdenDOWN();			
		}
		//Importe total
		if(column == tcImporteTotal && SWT.UP == table.getSortDirection()){
			getImporteTotalOrdenUP();
		}else if(column == tcImporteTotal && SWT.DOWN == table.getSortDirection()){
			getImporteTotalOrdenDOWN();			
		}
		//Fecha Devengo
		if(column == tcFechaDevengo && SWT.UP == table.getSortDirection()){
			getFechaDevengoOrdenUP();
		}else if(column == tcFechaDevengo && SWT.DOWN == table.getSortDirection()){
			getFechaDevengoOrdenDOWN();			
		}
		
		// Row building below mirrors mostrarContenido line for line. A change to what a column
		// shows has to be made in both places to keep the sorted and unsorted views the same.
		for (LineaFacturaRecibida linea : listaLineasFacturaRecibida) {
			String[] tableData = new String[12];
	
			tableData[0] = LineaFacturaRecibidaHelper.getDescripcionAlternativa(linea); 
			tableData[1] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getCantidad());
			
			if(!("3.2.2").equals(versionSyrador)) {
				tableData[2] = ValidatorHelper.DECIMAL_FORMAT_LONG_6_PREVIEW.format(linea.getImporteUnitario());
			} else {
				tableData[2] = ValidatorHelper.DECIMAL_FORMAT_LONG_8_PREVIEW.format(linea.getImporteUnitario());
			}
			
			tableData[3] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getDescuento());
			tableData[4] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotal());
			if (linea.getRecargoEquivalenciaPercent() != null && linea.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) != 0) {
				tableData[7] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getRecargoEquivalenciaPercent());	
			} else {
				tableData[7] = "";
			}
							
			// Same tax rules as in mostrarContenido: the last generic tax of each kind wins, and a
			// missing repercussed tax falls back to the line's impuesto.
			if(linea.getImpuestosGenericosLineaFacturaRecibida() != null && !linea.getImpuestosGenericosLineaFacturaRecibida().isEmpty()){
				boolean isDefinedImpuestoRepercutido = false;
				boolean isDefinedImpuestoRetenido = false;
				
				for (ImpuestoGenericoLineaFacturaRecibida impuestoGenericoLineaFacturaRecibida : linea.getImpuestosGenericosLineaFacturaRecibida()) {
					ImpuestoGenerico ig =  impuestoGenericoLineaFacturaRecibida.getImpuestoGenerico();
					
					if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo())) {
						tableData[5] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
						tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
						isDefinedImpuestoRepercutido = true;
					}else{
						tableData[8] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
						tableData[9] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
						isDefinedImpuestoRetenido = true;
					}
				}
				
				if((!isDefinedImpuestoRepercutido)){
					if ( linea.getImpuesto().getPorcentaje() != null && !(BigDecimal.ZERO.intValue() == linea.getImpuesto().getPorcentaje().intValue())) {
						tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
					} else {
						tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData[6] = "0,00";
					}
				}
				
				if(!isDefinedImpuestoRetenido){
					tableData[8] = "";
					tableData[9] = "";
				}
			}else{					
				if (linea.getImpuesto().getPorcentaje() != null && !(BigDecimal.ZERO.intValue() == linea.getImpuesto().getPorcentaje().intValue())) {
					tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
					tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
				} else {
					tableData[5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
					tableData[6] = "0,00";
				}
				
				tableData[8] = "";
				tableData[9] = "";
				
			}
			
			tableData[10] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotalImpuestos());				

			SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
			tableData[11] = dateFormat.format(linea.getFechaDevengo());

			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}
		// Totals are summed over all lines, so sorting never changes them.
		FacturaRecibida facturaRecibida = LineaFacturaRecibidaHelper.getTotalesFactura(listaLineasFacturaRecibida);
		this.labelBrutoValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getBruto()));
		this.labelDescuentoTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getDescuento()));
		this.labelBaseImponibleValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getBaseImponible()));
		this.labelImpuestosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImpuestos()));
		this.labelImpuestosRetenidosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImpuestosRetenidos()));
		this.actualizarImporteTotal();	
	}

	/**
	 * Blocks editing by disabling the three buttons and the financial-costs field. The table stays
	 * enabled, so rows can still be selected and header clicks still sort the list.
	 */
	public void disable(){
		botonAdd.setEnabled(false);
	    botonEliminar.setEnabled(false);
	    botonModificar.setEnabled(false);
	    textlabelGastosFinancieros.setEnabled(false);
	}
		
	/**
	 * Opens the line-editing window without a line. A null result leaves the list untouched. A
	 * returned line is appended and the table refreshed, which re-sorts it if a header sort is
	 * active.
	 */
	class BotonAddListener implements SelectionListener {
		
		public void widgetSelected(SelectionEvent event) {
			// The line returned by createSShell, or null, decides whether anything is added.
			CrearLineaFacturaRecibidaWindow crearLineaFacturaRecibidaWindow = new CrearLineaFacturaRecibidaWindow(getShell(), versionSyrador);
			LineaFacturaRecibida lineaFacturaRecibida = crearLineaFacturaRecibidaWindow.createSShell();
			
			if (lineaFacturaRecibida != null) {
				// Logging reads getConcepto().getDescripcion(), so the returned line is expected
				// to carry a concepto.
				LOGGER.info("Linea añadida: " + lineaFacturaRecibida.getCantidad());
				LOGGER.info("Linea añadida: " + lineaFacturaRecibida.getConcepto().getDescripcion());
				listaLineasFacturaRecibida.add(lineaFacturaRecibida);
				
				refrescarContenido();
			}
		}

		/**
		 * Default selection is handled exactly as a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
	
	/**
	 * Edits the row that getSelectionIndex reports. The line at that index is passed to the
	 * editing window, and a returned line replaces the list element at the same index. This works
	 * only because a row's index equals its line's index.
	 */
	class BotonModificarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {			

			// Without rows or without a selection, nothing opens. The error text is logged and
			// also shown through LoggingDesktopController.
			if(table.getItemCount() != 0 && table.getSelectionCount() != 0) {
				CrearLineaFacturaRecibidaWindow crearLineaFacturaRecibidaWindow = new CrearLineaFacturaRecibidaWindow(getShell(), versionSyrador, 
														listaLineasFacturaRecibida.get(table.getSelectionIndex()));
				LineaFacturaRecibida linea = crearLineaFacturaRecibidaWindow.createSShell();
				
				if (linea != null) {
					LOGGER.info("Linea añadida: " + linea.getCantidad());
					LOGGER.info("Linea añadida: " + linea.getConcepto().getDescripcion());
					// set keeps the list's size and the line's position. The following refresh may
					// move the line if a sort is active.
					listaLineasFacturaRecibida.set(table.getSelectionIndex(), linea);
					refrescarContenido();
				}
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}
	
	/**
	 * Removes the list element at the selected row's index and refreshes. When several rows are
	 * selected, only the one getSelectionIndex reports is removed.
	 */
	class BotonEliminarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			
			if (table.getItemCount() > 0 && table.getSelectionCount() > 0) {
				// The argument is an int, so remove(int) deletes by position, not by object.
				listaLineasFacturaRecibida.remove(table.getSelectionIndex());
				
				refrescarContenido();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	} 
	
	//ordenar la lista luego con esta lista mostrar en la tabla en orden Ascendente
 	public List<LineaFacturaRecibida> getDescripcionOrdenUP(){
		
		// Sorts the list in place and returns the same reference. A null or empty list is returned
		// unchanged. Both descriptions from getDescripcionAlternativa are lowercased, so
		// "Tornillo" and "tornillo" tie and keep their previous order, because Collections.sort is
		// stable.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                		//Se ordena ascendente, sin importar que la letra sea mayuscula o minuscula.
                		return LineaFacturaRecibidaHelper.getDescripcionAlternativa(o1).toLowerCase().compareTo(LineaFacturaRecibidaHelper.getDescripcionAlternativa(o2).toLowerCase());
                }
            });
		}		
		return listaLineasFacturaRecibida;
	}
 	
 	public List<LineaFacturaRecibida> getDescripcionOrdenDOWN(){
		
		// Same comparison with the operands swapped, giving descending order.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            		return LineaFacturaRecibidaHelper.getDescripcionAlternativa(o2).toLowerCase().compareTo(LineaFacturaRecibidaHelper.getDescripcionAlternativa(o1).toLowerCase());
            }
		   });
		}		
		return listaLineasFacturaRecibida;
	}
 	
	public List<LineaFacturaRecibida> getUnidadesOrdenUP(){
		
		// Compares only the integer part of the quantity, through intValue. Example: 2.7 and 2.3
		// both give 2 and tie, keeping their earlier relative order; 3.1 gives 3 and sorts after
		// both.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                		return new Integer(o1.getCantidad().intValue()).compareTo(new Integer(o2.getCantidad().intValue()));
                }
            });
		}		
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getUnidadesOrdenDOWN(){
		
		// Descending version: o2 is compared with o1, so the larger integer part comes first.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            		return new Integer(o2.getCantidad().intValue()).compareTo(new Integer(o1.getCantidad().intValue()));
            }
		 });
		}		
		return listaLineasFacturaRecibida;
	}
	
	 public List<LineaFacturaRecibida> getDescuentoOrdenUP(){
			
			// Discount, compared by integer part as with quantities: 10.9 and 10.1 tie, and 11.0
			// follows them.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	                		return new Integer(o1.getDescuento().intValue()).compareTo(new Integer(o2.getDescuento().intValue()));
	                }
	            });
			}		
			return listaLineasFacturaRecibida;
		}
		
	 public List<LineaFacturaRecibida> getDescuentoOrdenDOWN(){
			
			// Descending discount order, by integer part with operands swapped.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	            		return new Integer(o2.getDescuento().intValue()).compareTo(new Integer(o1.getDescuento().intValue()));
	            }
	         });
			}		
			return listaLineasFacturaRecibida;
		}
		
	public List<LineaFacturaRecibida> getImporteUnitarioOrdenUP(){
			
			// Unit price by integer part. Example: 0.125 and 0.9 both become 0 and tie, although
			// the column shows them with six or eight decimals.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	                		return new Integer(o1.getImporteUnitario().intValue()).compareTo(new Integer(o2.getImporteUnitario().intValue()));
	                }
	            });
			}		
			return listaLineasFacturaRecibida;
		}
		
	public List<LineaFacturaRecibida> getImporteUnitarioOrdenDOWN(){
			
			// Descending unit-price order, by integer part with operands swapped.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	            		return new Integer(o2.getImporteUnitario().intValue()).compareTo(new Integer(o1.getImporteUnitario().intValue()));
	            }
	         });
			}		
			return listaLineasFacturaRecibida;
		}
		
	public List<LineaFacturaRecibida> getTotalOrdenUP(){
			
			// Sorts on getImporteTotal, the value shown in column 4 under tcTotal, by integer
			// part.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	                		return new Integer(o1.getImporteTotal().intValue()).compareTo(new Integer(o2.getImporteTotal().intValue()));
	                }
	            });
			}		
			return listaLineasFacturaRecibida;
		}
		
	public List<LineaFacturaRecibida> getTotalOrdenDOWN(){
			
			// Descending order of getImporteTotal by integer part.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	            		return new Integer(o2.getImporteTotal().intValue()).compareTo(new Integer(o1.getImporteTotal().intValue()));
	            }
	         });
			}		
			return listaLineasFacturaRecibida;
		}

	public List<LineaFacturaRecibida> getImpuestoOrdenUP(){
		
		// Sorts on the integer part of the line's own impuesto percentage. Example: 21 sorts after
		// 10, and 4.5 and 4 tie.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                		return new Integer(o1.getImpuesto().getPorcentaje().intValue()).compareTo(new Integer(o2.getImpuesto().getPorcentaje().intValue()));
                }
            });
		}		
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImpuestoOrdenDOWN(){
		
		// Descending order of the line impuesto percentage by integer part.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            		return new Integer(o2.getImpuesto().getPorcentaje().intValue()).compareTo(new Integer(o1.getImpuesto().getPorcentaje().intValue()));
            }
         });
		}		
		return listaLineasFacturaRecibida;
	}
	
	/**
	 * A line whose surcharge is null or zero ties with every other line, because compare returns
	 * 0. Only pairs where both surcharges are non-zero are ordered, by integer part. Example: 5.2
	 * against 1.4 gives 5 and 1, so the 1.4 line comes first.
	 */
	public List<LineaFacturaRecibida> getRecarEquivalPerOrdenUP(){
		
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {          		
                	if((o1.getRecargoEquivalenciaPercent() == null || o1.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0) || 
                		      (o2.getRecargoEquivalenciaPercent() == null || o2.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0)){
                		return 0;
                	}else{
                			return new Integer(o1.getRecargoEquivalenciaPercent().intValue()).compareTo(new Integer(o2.getRecargoEquivalenciaPercent().intValue()));
                	}
                }
            });
		}
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getRecarEquivalPerOrdenDOWN(){
		
		// Descending surcharge order, with the same tie rule for null or zero surcharges.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            		if((o1.getRecargoEquivalenciaPercent() == null || o1.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0) || 
            		   (o2.getRecargoEquivalenciaPercent() == null || o2.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0)){
            		   	return 0;
            		}else{
            			return new Integer(o2.getRecargoEquivalenciaPercent().intValue()).compareTo(new Integer(o1.getRecargoEquivalenciaPercent().intValue()));
            		}

            }
         });
		}
		return listaLineasFacturaRecibida;
	}	

	//****************Impuestos Repercutidos Descripcion*******************************
	public List<LineaFacturaRecibida> getImpReperDescOrdenUP(){
		
		// Orders by the translated short description of each line's repercussed generic tax, found
		// by LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido. A line without generic
		// taxes, or without a repercussed one, ties with every line. Lines whose column shows the
		// fallback impuesto text are therefore not placed by that text.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {

                	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) 
                	   || (o2.getImpuestosGenericosLineaFacturaRecibida() == null || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
                	   return 0;
                	}else{
                		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o1);
                		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o2);
                		
                		if(ig1 != null && ig2 != null){
                			// Compares the translated texts, not the codes, so the order follows
                			// the current language. String.compareTo is case-sensitive, so
                			// uppercase letters sort before lowercase.
                			return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())).compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())));
                		}else{
                			return 0;
                    	}
                	}
                }
            });
		}
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImpReperDescOrdenDOWN(){
		
		// Descending version of the repercussed-description order, with the same tie rules.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            	
            	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                	   (o2.getImpuestosGenericosLineaFacturaRecibida() == null  || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
            	   return 0;
            	}else{
            		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o1);
            		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o2);
            		
            		if(ig1 != null && ig2 != null){
            			return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())).compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())));
            		}else{
            			return 0;
                	}
            	}
            }
         });
		}
		return listaLineasFacturaRecibida;
	}
	
	//****************Impuestos Repercutidos Porcentajes*******************************
	public List<LineaFacturaRecibida> getImpReperPerOrdenUP(){
		
		// Same tie rules, ordering by the integer part of the repercussed generic tax percentage.
		// Example: 21 against 10 puts the 10 line first, while 10.5 and 10 tie.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                	
                	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                            (o2.getImpuestosGenericosLineaFacturaRecibida() == null  || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
                     return 0;
                  	}else{
                  		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o1);
                  		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o2);
                  		
                  		if(ig1 != null && ig2 != null){
                  			return new Integer(ig1.getPorcentaje().intValue()).compareTo(ig2.getPorcentaje().intValue());
                      	}else{
                      		return 0;
                      	}
                  	}
                }
            });
		}
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImpReperPerOrdenDOWN(){
			
			// Descending. The null-or-empty test is written as a positive condition here but gives
			// the same result: 0 unless both lines have generic taxes and a repercussed one.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	            	if ((o1.getImpuestosGenericosLineaFacturaRecibida() != null && !o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) 
	            			&& (o2.getImpuestosGenericosLineaFacturaRecibida() != null && !o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
	            		   	
	            		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o1);
	            		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRepercutido(o2);
	            		
	            		if (ig1 != null && ig2 != null) {
	            			return new Integer(ig2.getPorcentaje().intValue()).compareTo(ig1.getPorcentaje().intValue());
	            		}else{
	            			return 0;
	            		}
	            	} else {
	            		return 0;
	            	}
	            }
			  });
			}
			return listaLineasFacturaRecibida;
		}

	//********************Impuestos Retenidos Descripcion************************
	public List<LineaFacturaRecibida> getImpReteDescOrdenUP(){
		
		// Like the repercussed-description sort, but using getImpuestoGenericoRetenido. Lines
		// without a withheld generic tax tie with every line.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                	   (o2.getImpuestosGenericosLineaFacturaRecibida() == null || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
                	   return 0;
                	}else{
                		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o1);
                		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o2);
                		
                		if(ig1 != null && ig2 != null){
                			return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())).compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())));
                		}else{
                			return 0;
                    	}
                	}
                }
            });
		}
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImpReteDescOrdenDOWN(){
		
		// Descending version of the withheld-description order, with the same tie rules.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            	
            	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                	  (o2.getImpuestosGenericosLineaFacturaRecibida() == null  || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
            	  return 0;
            	}else{
            		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o1);
            		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o2);
            		
            		if(ig1 != null && ig2 != null){
            			return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())).compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())));
            		}else{
            			return 0;
                	}
            	}
            }
         });
		}
		return listaLineasFacturaRecibida;
	}
	
	//********************Impuestos Retenidos Porcentaje************************
	public List<LineaFacturaRecibida> getImpRetePerOrdenUP(){
		
		// Integer part of the withheld generic tax percentage, with the same tie rules: 15 against
		// 7 puts the 7 line first.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                	
                	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                            (o2.getImpuestosGenericosLineaFacturaRecibida() == null  || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
                     return 0;
                  	}else{
                  		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o1);
                  		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o2);
                  		
                  		if(ig1 != null && ig2 != null){
                  			return new Integer(ig1.getPorcentaje().intValue()).compareTo(ig2.getPorcentaje().intValue());
                      	}else{
                      		return 0;
                      	}
                  	}
                }
            });
		}
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImpRetePerOrdenDOWN(){
		
		// Descending withheld-percentage order, with the same tie rules.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            	
            	if((o1.getImpuestosGenericosLineaFacturaRecibida() == null || o1.getImpuestosGenericosLineaFacturaRecibida().isEmpty()) || 
                       (o2.getImpuestosGenericosLineaFacturaRecibida() == null  || o2.getImpuestosGenericosLineaFacturaRecibida().isEmpty())){
                 return 0;
              	}else{
              		ImpuestoGenerico ig1 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o1);
              		ImpuestoGenerico ig2 = LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(o2);
              		
              		if(ig1 != null && ig2 != null){
              			return new Integer(ig2.getPorcentaje().intValue()).compareTo(ig1.getPorcentaje().intValue());
                  	}else{
                  		return 0;
                  	}
              	}
            }
         });
		}
		return listaLineasFacturaRecibida;
	}
	
	//Importe total (Importe total mas los impuestos).
	public List<LineaFacturaRecibida> getImporteTotalOrdenUP(){
		
		// Sorts on getImporteTotalImpuestos by integer part, the value shown in column 10.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
                		return new Integer(o1.getImporteTotalImpuestos().intValue()).compareTo(new Integer(o2.getImporteTotalImpuestos().intValue()));
                }
            });
		}		
		return listaLineasFacturaRecibida;
	}
	
	public List<LineaFacturaRecibida> getImporteTotalOrdenDOWN(){
		
		// Descending order of getImporteTotalImpuestos by integer part.
		if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
			Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
            		return new Integer(o2.getImporteTotalImpuestos().intValue()).compareTo(new Integer(o1.getImporteTotalImpuestos().intValue()));
            }
         });
		}		
		return listaLineasFacturaRecibida;
	}
	
	//Fecha
	public List<LineaFacturaRecibida> getFechaDevengoOrdenUP(){
			
			// Compares the fechaDevengo values directly, with their full precision, unlike the
			// numeric sorts. A null value in either line makes the comparison throw.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	                public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	                		return o1.getFechaDevengo().compareTo(o2.getFechaDevengo());
	                }
	            });
			}		
			return listaLineasFacturaRecibida;
	}
		
	public List<LineaFacturaRecibida> getFechaDevengoOrdenDOWN(){
			
			// Descending date order, with the operands swapped.
			if (listaLineasFacturaRecibida != null && !listaLineasFacturaRecibida.isEmpty()) {
				Collections.sort(listaLineasFacturaRecibida, new Comparator<LineaFacturaRecibida>() {
	            public int compare(LineaFacturaRecibida o1, LineaFacturaRecibida o2) {
	            		return o2.getFechaDevengo().compareTo(o1.getFechaDevengo());
	            }
	         });
			}		
			return listaLineasFacturaRecibida;
	}
}
