package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.MostrarReceptoresComposite;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;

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
 * Clase necesaria para mostrar las líneas de una facturación.
 */
public class LineasFacturaComposite extends Composite {

	/**
	 * Logger de la clase.
	 */
	private static final Logger LOGGER = LogManager.getLogger(LineasFacturaComposite.class);

	/**
	 * Constante para los mostrar totales por defecto.
	 */
	private static String TOTALES_POR_DEFECTO = "0,00";
	
	/**
	 * El componente padre que tiene este Composite.
	 */
	private Composite parent = null;
	
	/**
	 * Tabla con los datos a mostrar.
	 */
	private Table table = null;
	
	/**
	 * Columna de la descripción.
	 */
	private TableColumn tcDescripcion = null;
	
	/**
	 * Columna de las unidades.
	 */
	private TableColumn tcUnidades = null;
	
	/**
	 * Columna del importe unitario.
	 */
	private TableColumn tcImporteUnitario = null;
	
	/**
	 * Columna del descuento.
	 */
	private TableColumn tcDescuento = null;
	
	/**
	 * Columna del total.
	 */
	private TableColumn tcTotal = null;
	
	/**
	 * Columna de la descripción del impuesto repercutidos.
	 */
	private TableColumn tcImpuestosRepercutidosDescripcion = null;
	
	/**
	 * Columna del porcentaje del impuesto repercutidos.
	 */
	private TableColumn tcImpuestosRepercutidosPorcentaje = null;
	
	/**
	 * Columna del porcentaje de recargo de equivalencia.
	 */
	private TableColumn tcRecargoEquivalenciaPercent = null;
	
	/**
	 * Columna de la descripción del impuesto retenido.
	 */
	private TableColumn tcImpuestosRetenidosDescripcion = null;
	
	/**
	 * Columna del porcentaje del impuesto retenido.
	 */
	private TableColumn tcImpuestosRetenidosPorcentaje = null;
	
	/**
	 * Columna del importe total.
	 */
	private TableColumn tcImporteTotal = null;
	
	
	/**
	 * Columna de la fecha de devengo.
	 */
	private TableColumn tcFechaDevengo = null;
	
	/**
	 * Columna que se está ordenando actualmente.
	 */
	private TableColumn tcOrdenacionActual = null;
	
	/**
	 * Botón para añadir un registro a la tabla.
	 */
	private Button botonAdd = null;
		
	/**
	 * Botón para modificar información de una línea del tabla.
	 */
	private Button botonModificar = null;
	
	/**
	 * Botón para eliminar un registro de la tabla.
	 */
	private Button botonEliminar = null;
		
	/**
	 * Lista de las líneas de factura.
	 */
	private List<LineaFactura> listaLineasFactura = null;
	
	/**
	 * Label donde se encuentra el valor del bruto.
	 */
	private Label labelBrutoValue = null;
	
	/**
	 * Label donde se encuentra el valor del descuento.
	 */
	private Label labelDescuentoTotalValue = null;
	
	/**
	 * Label donde se encuentra el valor de la base imponible.
	 */
	private Label labelBaseImponibleValue = null;
	
	/**
	 * Label donde se encuentra el valor de los impuestos.
	 */
	private Label labelImpuestosValue = null;
	
	/**
	 * Label donde se encuentra el valor de los impuestos retenidos.
	 */
	private Label labelImpuestosRetenidosValue = null;
	
	/**
	 * Label donde se encuentra el valor de los suplidos.
	 */
	private Label labelSuplidosValue = null;
	
	/**
	 * Label donde se encuentra el valor de la total de la factura.
	 */
	private Label labelTotalFacturaValue = null;

	
	/**
	 * Texto asociado al valor de los gastos financieros.
	 */
	private Text textlabelGastosFinancieros = null;
	
	/**
	 * Composite del componente que incluye los gastos financieros.
	 */
	private Composite compositeGastosFinancieros = null;
	
	
	/**
	 * Composite del componente que indica los totales de las facturas.
	 */
	private Composite compositeTotales = null;
	
	
	/**
	 * Textbox listener para los datos con el formato #,## que incluye gastos financieros.
	 */
	private TextValidatorListener textShortValidatorListener = null;
	
	/**
	 * Variable necesaria para realizar las validaciones de la ventana.
	 */
	private String syradorVersion = "3.0";
	
	/**
	 * Ventana padre de esta ventana.
	 */
	private CrearFacturaWindow crearFacturaWindow= null;
	
	/**
	 * Valor necesario para capturar el importe de los suplidos asociados a la factura.
	 */
	private BigDecimal importeSuplidos = null;

	/**
	 * Constructor de la ventana.
	 *
	 * @param parent componente padre que incluye esta ventana.
	 * @param syradorVersion versión de la syrador que se está utilizando.
	 * @param style la clase base para este widget.
	 * @param crearFacturaWindow ventana de creación de la factura.
	 */
	public LineasFacturaComposite(Composite parent, String syradorVersion, int style, CrearFacturaWindow crearFacturaWindow){
		super(parent, style);
		// Kept so that the line dialogs can open on the parent's shell.
		this.parent = parent;
		this.crearFacturaWindow= crearFacturaWindow;
		listaLineasFactura = new ArrayList<>();
		this.syradorVersion = syradorVersion;
		// A new invoice starts with no lines and zero financial expenses.
		this.initialize(BigDecimal.ZERO);
	}
	
	/**
	 * Constructor de la ventana.
	 *
	 * @param parent componente padre que incluye esta ventana.
	 * @param lineas lineas de la factura.
	 * @param gastosFinancieros los gastos financieros de la factura.
	 * @param syradorVersion versión de la syrador que se está utilizando.
	 * @param style la clase base para este widget.
	 * @param crearFacturaWindow ventana de creación de la factura.
	 */
	public LineasFacturaComposite(Composite parent, List<LineaFactura> lineas, BigDecimal gastosFinancieros,
			String syradorVersion, int style, CrearFacturaWindow crearFacturaWindow){
		super(parent, style);
		this.parent = parent;
		this.crearFacturaWindow= crearFacturaWindow;
		// The caller's list is kept, not copied. Adding, removing, replacing and sorting lines
		// here all act on that same list object.
		listaLineasFactura = lineas;
		this.syradorVersion = syradorVersion;
		// Null financial expenses are shown as zero.
		if(gastosFinancieros!=null){
			this.initialize(gastosFinancieros);
		}
		else{
			this.initialize(BigDecimal.ZERO);
		}
	}
	
	
	/**
	 * Cambia la versión de syrador.
	 *
	 * @param version la versión de syrador
	 */
	public void changeSyradorVersion(String version){
		this.syradorVersion = version;
		// Version "3.0" zeroes the recargo de equivalencia on every line, resets financial
		// expenses to zero and locks their field. Other versions only unlock the field. Values
		// already cleared are not restored on switching back.
		if("3.0".equals(this.syradorVersion)){
			for(LineaFactura lineaFactura : listaLineasFactura){
				lineaFactura.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
			}
			setGastosFinancieros(BigDecimal.ZERO);
			textlabelGastosFinancieros.setEnabled(false);
		}
		else{
			textlabelGastosFinancieros.setEnabled(true);
		}
		// Redraws the rows and totals so the cleared recargo and expenses are shown immediately.
		refrescarContenido();
	}
	
	/**
	 * Obtiene los gastos financieros. 
	 *
	 * @return los gastos financieros.
	 */
	public String getGastosFinancieros(){
		// Returns the field's raw text in the short decimal format, for example "12,50", so
		// callers must parse it.
		return this.textlabelGastosFinancieros.getText();
	}

    /**
     * Obtiene la lista de líneas de factura.
     *
     * @return la lista de líneas de factura.
     */
	public List<LineaFactura> getListaFacturas(){
		// Returns the live list that this composite edits and sorts, not a copy.
		return this.listaLineasFactura;
	}
		
	/**
	 * Establece los gastos financieros.
	 *
	 * @param gastosFinancieros the new gastos financieros
	 */
	private void setGastosFinancieros(BigDecimal gastosFinancieros){
		// The verify listener is removed while the text is replaced, so the formatted value is not
		// checked against the input pattern. It is added back straight after, so only later user
		// typing is validated.
		textlabelGastosFinancieros.removeVerifyListener(textShortValidatorListener);
		textlabelGastosFinancieros.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(gastosFinancieros));
		textlabelGastosFinancieros.addVerifyListener(textShortValidatorListener);
	}
	
	/**
	 * This method initializes this.
	 *
	 * @param gastosFinancieros los gastos financieros.
	 */
	private void initialize(BigDecimal gastosFinancieros){
		
		
		/*
		 * Estas líneas inicializan el GridData primario que indica el orden de los
		 * datos de la ventana y de la forma que se va mostrar la ventana.
		 */
		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		
		this.setLayoutData(gdPanel);
		
		/*
		 * La inicilización de los datos del Grid Layout
		 */
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;		
		gridLayout.verticalSpacing = 0;
		this.setLayout(gridLayout);
		
		/*
		 * Creamos la tabla que incluirá los datos de la facturación.
		 * Estas líneas establecen la información de la tabla.
		 */
		table = new Table(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		GridData gdTable = new GridData ();
		// The table spans six rows of the first column. Those six rows are the three buttons plus
		// the three empty labels in the second column.
		gdTable.verticalSpan=6;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		gdTable.widthHint = 600;
		gdTable.heightHint= 100;
		table.setLayoutData(gdTable);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		/*
		 * La descripción del ítem.
		 */
		tcDescripcion = new TableColumn(table, SWT.LEFT);
		
		/*
		 * Las unidades del ítem.
		 */
		tcUnidades = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * El precio unitario de cada ítem definido en la factura.
		 */
		tcImporteUnitario = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * El descuento que sobre el precio unitario se va a realizar.
		 */
		tcDescuento = new TableColumn(table, SWT.RIGHT);
			
		/*
		 * El total después de aplicar el descuento.
		 */
		tcTotal = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Impuestos repercutidos sobre el ítem.
		 */
		tcImpuestosRepercutidosDescripcion = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Porcentaje del impuesto repercutido.
		 */
		tcImpuestosRepercutidosPorcentaje = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Porcentaje del recargo de equivalencia.
		 */
		tcRecargoEquivalenciaPercent= new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Impuestos retenidos sobre el ítem.
		 */
		tcImpuestosRetenidosDescripcion = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Porcentaje del impuesto retenido.
		 */
		tcImpuestosRetenidosPorcentaje = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * El importe total incluyendo impuestos y retenciones.
		 */
		tcImporteTotal = new TableColumn(table, SWT.RIGHT);
		
		/*
		 * Fecha de devengo.
		 */
		tcFechaDevengo = new TableColumn(table, SWT.CENTER);		
		
		/*
		 * Las anchuras de las columnas de la tabla.
		 */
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
		
		/*
		 * Botón Añadir: Añadir una línea a la tabla.
		 */
		botonAdd = new Button(this, SWT.NONE);
		botonAdd.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));      
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = GridData.FILL;
		botonAdd.setLayoutData(gdAddFile);
		
		/*
		 * Botón Modificar: Modificar información de una línea del tabla.
		 */
		botonModificar = new Button(this, SWT.NONE);
		botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));      
		GridData gdUpdate = new GridData();
		gdUpdate.horizontalAlignment = GridData.FILL;
		botonModificar.setLayoutData(gdUpdate);
		
		/*
		 * Botón Eliminar: Eliminar un registro de la tabla.
		 */
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));      
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		gdDelete.verticalAlignment = GridData.BEGINNING;
		botonEliminar.setLayoutData(gdDelete);
		
		
		/*
		 * Etiquetas vacías para completar las celdas de la rejilla.
		 */
		new Label(this, SWT.NONE);
		new Label(this, SWT.NONE);
		new Label(this, SWT.NONE);
		
		// Creación de sus correspondientes listener sobre el texto para el formato #,## en los gastos financieros
		textShortValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?");
		
		// Creamos el composite de totales de las facturas
		createCompositeTotales(gastosFinancieros);
		
		/*
		 * Se actualiza todo para su visualización
		 */	
		refrescarContenido();
		
		//Cargar idioma
		changeLanguage();
		
		
		/*
		 * Definición de los listener para cada una de las columnas de la tabla
		 */
		Listener sortListener = new Listener() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
			 */
			public void handleEvent(Event e) {
				// Se determina con qué columna se van a realizar las acciones de ordenación.				
				TableColumn column = (TableColumn) e.widget;
				
				// Se determina cuál es la forma de ordenación actual.				
				if (tcOrdenacionActual != null && tcOrdenacionActual == column) {										
					// Como la anterior ordenación ha sido con la misma columnas
					// se establece cuál sería la forma de ordenación que sería necesario realizar.					
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {						
						//Si se había ordenado ascendentemente se vuelve a ordenar de modo descendente.
						table.setSortDirection(SWT.DOWN);
					} else {
						//Si se había ordenado descendentemente se vuelve a ordenar de modo ascendente.
						table.setSortDirection(SWT.UP);
					}

				} else {
					table.setSortDirection(SWT.UP);
				}
				
				// The sort column is recorded on the table as well, so later calls to
				// mostrarContenido keep this ordering.
				table.setSortColumn(column);				
				tcOrdenacionActual = column;				
				// Ordenamos los datos de la tabla				
				refrescarContenido(column);
			}
		};
		tcDescripcion.addListener (SWT.Selection, sortListener);
		tcUnidades.addListener (SWT.Selection, sortListener);
		tcImporteUnitario.addListener (SWT.Selection, sortListener);
		tcDescuento.addListener(SWT.Selection,sortListener);
		tcTotal.addListener (SWT.Selection, sortListener);
		tcImpuestosRepercutidosDescripcion.addListener (SWT.Selection, sortListener);
		tcImpuestosRepercutidosPorcentaje.addListener (SWT.Selection, sortListener);
		tcRecargoEquivalenciaPercent.addListener (SWT.Selection, sortListener);
		tcImpuestosRetenidosDescripcion.addListener (SWT.Selection, sortListener);
		tcImpuestosRetenidosPorcentaje.addListener (SWT.Selection, sortListener);
		tcImporteTotal.addListener (SWT.Selection, sortListener);
		tcFechaDevengo.addListener(SWT.Selection, sortListener);

		
		/*
		 * Listener para añadir la información los botones de añadir, modificar y eliminar.
		 */
		botonAdd.addSelectionListener(new BotonAddListener(crearFacturaWindow));
		botonModificar.addSelectionListener(new BotonModificarListener(crearFacturaWindow));
		botonEliminar.addSelectionListener(new BotonEliminarListener());
	}
	
	/**
	 * Actualiza el importe total de la factura en el momento que se introduce los gastos financieros
	 */
	private void actualizarImporteTotal(){
		Factura factura = null;
		BigDecimal gastosFinancieros = null;
		try {
			// The field text is parsed with the same short format it was written with. Text that
			// cannot be parsed, such as an empty field, counts as zero, so typing never stops the
			// total from updating. The value passes through a double, so "12,50" becomes 12.5.
			gastosFinancieros = BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(this.textlabelGastosFinancieros.getText()).doubleValue());
		} catch (ParseException e) {
			gastosFinancieros = BigDecimal.ZERO;
		}
		factura = LineaFacturaHelper.getTotalesFactura(this.listaLineasFactura);
		// Total shown is the lines' total plus financial expenses plus suplidos. For example
		// 100,00 + 5,00 + 20,00 = 125,00.
		BigDecimal totalMasGastos = factura.getImporteTotal().add(gastosFinancieros).add(importeSuplidos);

		this.labelTotalFacturaValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(totalMasGastos));
	}
	
	/**
	 * Actualiza el importe de los suplidos asociados a la factura en el momento que se añade, elimina o se modifica.
	 */
	private void actualizarSuplidos(){
		// Reset on every call so that repeated refreshes do not add the same suplidos twice. A
		// null or empty set leaves the amount at zero.
		this.importeSuplidos = BigDecimal.ZERO;
		Set<Suplido> suplidos = this.crearFacturaWindow.getSuplidosFactura();
		if(suplidos != null && suplidos.size() > 0){
			for(Suplido suplido: suplidos){
				this.importeSuplidos = this.importeSuplidos.add(suplido.getImporte());
			}
		}
		this.labelSuplidosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(importeSuplidos));
	}
	
	/**
	 * Carga de todos los idiomas.
	 */
	private void changeLanguage(){
		// Column and button texts are read from the current language bundle; this runs after all
		// widgets exist.
		this.tcDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.descripcion"));
		this.tcUnidades.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.unidades"));
		this.tcImporteUnitario.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.importe_unitario"));
		this.tcDescuento.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.descuento"));
		this.tcTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.total"));
		this.tcImpuestosRepercutidosDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.repercutidos.descripcion"));
		this.tcImpuestosRepercutidosPorcentaje.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.repercutidos.porcentaje"));
		this.tcRecargoEquivalenciaPercent.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.recargo_equivalencia_percent"));
		this.tcImpuestosRetenidosDescripcion.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.retenidos.descripcion"));
		this.tcImpuestosRetenidosPorcentaje.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.impuesto.retenidos.porcentaje"));
		this.tcImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.importe_total"));
		this.tcFechaDevengo.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.tabla.fecha_devengo"));
		
		this.botonAdd.setText(LanguageResource.getLanguage().getString("general.boton.aniadir"));
		this.botonModificar.setText(LanguageResource.getLanguage().getString("general.boton.modificar"));
		this.botonEliminar.setText(LanguageResource.getLanguage().getString("general.boton.eliminar"));
	}
	
	
	/**
	 * Método necesario para la creación del composite que muestra los totales de la fatura.
	 */
	private void createCompositeTotales(BigDecimal gastosFinancieros) {
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment= GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		
		GridLayout gridLayout = new GridLayout();		
		// Eight sub-composites are added in a four-column grid, so they form two rows of four. The
		// call order below fixes each one's position.
		gridLayout.numColumns = 4;
		gridLayout.horizontalSpacing = 10;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;

		this.compositeTotales = new Composite(this, SWT.NONE);
		this.compositeTotales.setLayoutData(gd);
		this.compositeTotales.setLayout(gridLayout);

		this.createCompositeGastosFinancieros(this.compositeTotales, gastosFinancieros);
		this.createCompositeTotalesBruto(this.compositeTotales);
		this.createCompositeTotalesDescuento(this.compositeTotales);
		this.createCompositeTotalesBaseImponible(this.compositeTotales);
		this.createCompositeTotalesImpuestosRetenidos(this.compositeTotales);
		this.createCompositeTotalesImpuestos(this.compositeTotales);
		this.createCompositeSuplidos(this.compositeTotales);
		this.createCompositeTotalesTotalFactura(this.compositeTotales);
	}
	
	/**
	 * Composite de los gastos financieros.
	 *
	 * @param parent the parent
	 * @param gastosFinancieros los gastos financieros.
	 */
	private void createCompositeGastosFinancieros(Composite parent, BigDecimal gastosFinancieros){
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 10;
		gridLayout.verticalSpacing = 0;

		compositeGastosFinancieros = new Composite(parent, SWT.NONE);
		compositeGastosFinancieros.setLayoutData(gd);
		compositeGastosFinancieros.setLayout(gridLayout);
		
		Label labelGastosFinancieros = new Label(compositeGastosFinancieros, SWT.NONE); 
		labelGastosFinancieros.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.gastos.financieros"));
		
		textlabelGastosFinancieros = new Text(compositeGastosFinancieros, SWT.RIGHT | SWT.BORDER);
		textlabelGastosFinancieros.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(gastosFinancieros));
		// Financial expenses can be edited only for versions other than "3.0";
		// changeSyradorVersion applies the same rule later.
		if("3.0".equals(this.syradorVersion)){
			textlabelGastosFinancieros.setEnabled(false);
		}
		else{
			textlabelGastosFinancieros.setEnabled(true);
		}
		// Added after the initial setText, so the starting value is not checked against the
		// pattern.
		textlabelGastosFinancieros.addVerifyListener(this.textShortValidatorListener);
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		textlabelGastosFinancieros.setLayoutData(gd2);
		// The total is recomputed on every key release, so it follows the text as it is typed; key
		// presses are ignored.
		textlabelGastosFinancieros.addKeyListener(new KeyListener() {
			
			@Override
			public void keyReleased(KeyEvent event) {
				actualizarImporteTotal();
				
			}
			
			@Override
			public void keyPressed(KeyEvent event) {
				return;
			}
		});
		
	}
	
	
	
	/**
	 * Composite del bruto.
	 *
	 * @param parent the parent
	 */
	private void createCompositeTotalesBruto(Composite parent){
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 10;

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(gd);
		composite.setLayout(gridLayout);
		
		
		Label labelBruto = new Label(composite, SWT.NONE);
		labelBruto.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.bruto"));
		labelBrutoValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelBrutoValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelBrutoValue.setLayoutData(gd2);

	}
	
	/**
	 * Composite del total del descuento.
	 *
	 * @param parent the parent
	 */
	private void createCompositeTotalesDescuento(Composite parent){
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 10;

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(gd);
		composite.setLayout(gridLayout);
		
		
		Label labelDescuentoTotal = new Label(composite, SWT.NONE);
		labelDescuentoTotal.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.totales.descuento"));
		labelDescuentoTotalValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelDescuentoTotalValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelDescuentoTotalValue.setLayoutData(gd2);

	}
	
	/**
	 * Composite de la base imponible.
	 *
	 * @param parent the parent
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
		labelBaseImponibleValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelBaseImponibleValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelBaseImponibleValue.setLayoutData(gd2);
		
	}
	
	/**
	 * Composite del total de impuestos.
	 *
	 * @param parent the parent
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
		labelImpuestosValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelImpuestosValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelImpuestosValue.setLayoutData(gd2);
	}
	
	/**
	 * Composite del total de los suplidos.
	 *
	 * @param parent the parent
	 */
	private void createCompositeSuplidos(Composite parent){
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
		labelImpuestos.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.boton")+":");
		this.labelSuplidosValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelSuplidosValue.setText("kkk");
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelSuplidosValue.setLayoutData(gd2);
	}
	
	/**
	 * Composite de los impuestos retenidos.
	 *
	 * @param parent the parent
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
		labelImpuestosRetenidosValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelImpuestosRetenidosValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelImpuestosRetenidosValue.setLayoutData(gd2);
	}
	
	/**
	 * Composite del total.
	 *
	 * @param parent the parent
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
		labelTotalFacturaValue = new Label(composite, SWT.RIGHT | SWT.BORDER);
		labelTotalFacturaValue.setText(TOTALES_POR_DEFECTO);
		
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.minimumWidth = 65;
		labelTotalFacturaValue.setLayoutData(gd2);
	}	
	
	/**
	 * Actualiza el contenido.
	 * Método principal para actualizar el contenido de la tabla
	 */
	public void refrescarContenido(){
		this.mostrarContenido();		
	}
	
	/**
	 * Establece datos nivel factura.
	 *
	 * @param listaLineasFactura la lista de líneas de la factura.
	 */
	public void establecerDatosNivelFactura(List<LineaFactura> listaLineasFactura){
		// Invoice-level fields are only ever enabled here, and only when no line carries its own
		// pedido, contrato or expediente. Nothing in this class disables them again.
		if(comprobarValoresNulos(listaLineasFactura)){
			mostrarDatosNivelFactura();
		}
	}
	
	/**
	 * Comprobar valores nulos.
	 *
	 * @param listaLineasFactura la lista de líneas de la factura.
	 * @return true, si ninguna línea tiene número de expediente, pedido o contrato.
	 */
	public Boolean comprobarValoresNulos(List<LineaFactura> listaLineasFactura){
		List<String> numExpedienteLista = new ArrayList<>();
		List<String> pedidoLista = new ArrayList<>();
		List<String> contratoLista = new ArrayList<>();

		// Each list is seeded with null, so a set of size one or less means every value is null.
		// The method therefore returns true only when no line has an expediente, pedido, pedido
		// receptor, contrato or contrato receptor. For example, one line with pedido "P1" gives
		// the set {null, "P1"}, size 2, and the result is false. An empty list gives true.
		numExpedienteLista.add(null);
		pedidoLista.add(null);
		contratoLista.add(null);
		
		for(LineaFactura lineaFactura : listaLineasFactura){
			numExpedienteLista.add(lineaFactura.getNumeroExpediente());
			pedidoLista.add(lineaFactura.getCodigoPedido());
			pedidoLista.add(lineaFactura.getCodigoPedidoReceptor());
			contratoLista.add(lineaFactura.getCodigoContrato());
			contratoLista.add(lineaFactura.getCodigoContratoReceptor());
		}
		
		boolean allExpedienteEqual = new HashSet<>(numExpedienteLista).size() <=1;
		boolean allPedidoEqual = new HashSet<>(pedidoLista).size() <=1;
		boolean allContratoEqual = new HashSet<>(contratoLista).size() <=1;
		
		return (allExpedienteEqual && allPedidoEqual && allContratoEqual);
	}
	
	/**
	 * Normalizar otros datos de la información de la línea.
	 *
	 * @param linea la línea de factura.
	 * @return la información normalizada.
	 */
	public LineaFactura normalizarOtrosDatos(LineaFactura linea){
		// Blank strings become null so that comprobarValoresNulos counts a blank field as absent;
		// otherwise "" would be a second distinct value beside the seeded null. The given line is
		// changed in place and the same object is returned.
		linea.setCodigoContrato(emptyToNull(linea.getCodigoContrato()));
		linea.setCodigoContratoReceptor(emptyToNull(linea.getCodigoContratoReceptor()));
		linea.setCodigoPedido(emptyToNull(linea.getCodigoPedido()));
		linea.setCodigoPedidoReceptor(emptyToNull(linea.getCodigoPedidoReceptor()));
		linea.setNumeroExpediente(emptyToNull(linea.getNumeroExpediente()));		
		return linea;
	}
	
	/**
	 * Pasar a null los valores de "".
	 *
	 * @param valor el valor a pasar a null.
	 * @return el valor pasado.
	 */
	public String emptyToNull(String valor){
		// Only the exact empty string is turned into null; null stays null and whitespace is kept.
		if("".equals(valor)){
			return null;
		}
		else{
			return valor;
		}
	}
	
	/**
	 * Muestra el contenido completo de la tabla.
	 */
	public void mostrarContenido(){
		//Si se estaba ordenando por alguna columna se mantiene esa ordenación
		if(table.getSortColumn() != null){
			this.refrescarContenido(table.getSortColumn());
		}
		//Se muestran los datos en el orden recibidos.
		else{
			/*
			 * Se elimina todos detalles de la tabla y después se comienza a mostrar los detalles de forma no ordenada
			 */	
			this.table.removeAll();
			/*
			 * Construimos la información que corresponde a cada línea de la tabla.
			 * Se toman cada uno de los datos de la tabla.
			 */
			for(LineaFactura linea : listaLineasFactura){
				
				/*
				 * Indica la información correspondiente a la línea
				 * 0: Descripción
				 * 1: Unidades
				 * 2: Precio Unitario
				 * 3: Descuento
				 * 4: Total
				 * 5: Descripción del Iva.
				 * 6: Porcentaje del Iva.
				 * 7: Porcentaje Recargo de equivalencia
				 * 8: Descripción del Irpf.
				 * 9: Porcentaje del Irpf.
				 * 10: Importe total de impuestos (Iva y Irpf).
				 * 11: Fecha
				 */
				String[] tableData  = new String[12]; 
				
				/*
				 * Asignamos cada uno de los datos de la tabla a construir
				 */
				tableData [0] = LineaFacturaHelper.getDescripcionAlternativa(linea);
				tableData [1] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getCantidad());
				// Only version "3.2.2" shows the unit price with the LONG_8 preview format; every
				// other version uses LONG_6.
				if ("3.2.2".equals(this.syradorVersion)) {
					tableData [2] = ValidatorHelper.DECIMAL_FORMAT_LONG_8_PREVIEW.format(linea.getImporteUnitario());
				} else {
					tableData [2] = ValidatorHelper.DECIMAL_FORMAT_LONG_6_PREVIEW.format(linea.getImporteUnitario());
				}
				tableData [3] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getDescuento());
				tableData [4] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotal());
				
				// The recargo column is blank when the value is null or numerically zero;
				// compareTo treats 0.00 as zero.
				if(linea.getRecargoEquivalenciaPercent() != null &&  linea.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) != 0){
					tableData [7] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getRecargoEquivalenciaPercent());
				}
				else{
					tableData [7] = "";
				}
				
				if(linea.getImpuestosGenericosLinea() != null && !linea.getImpuestosGenericosLinea().isEmpty()){
					
					boolean isDefinedImpuestoRepercutido = false;
					boolean isDefinedImpuestoRetenido = false;
					
					for(ImpuestoGenericoLinea impuestoGenericoLinea : linea.getImpuestosGenericosLinea()){
						ImpuestoGenerico ig = impuestoGenericoLinea.getImpuestoGenerico();
						// Only non-zero repercutido and retenido taxes fill their columns. The
						// check uses intValue, so a rate of 0,50 truncates to 0 and is not shown.
						// When several taxes of one type match, the last one in iteration order
						// wins.
						if(ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo()) && BigDecimal.ZERO.intValue() != ig.getPorcentaje().intValue()){
							tableData [5] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
							tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
							isDefinedImpuestoRepercutido = true;
						}
						if(ImpuestoGenericoHelper.TIPO_RETENIDO.equals(ig.getTipo()) && BigDecimal.ZERO.intValue() != ig.getPorcentaje().intValue()){
							tableData [8] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
							tableData [9] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
							isDefinedImpuestoRetenido = true;
						}
					}
					
					// Without a shown repercutido generic tax, the columns fall back to the line's
					// own impuesto, labelled as IVA. A null or zero rate is shown as "0,00". The
					// line's impuesto must not be null.
					if(!isDefinedImpuestoRepercutido){
						if(linea.getImpuesto().getPorcentaje() != null && BigDecimal.ZERO.intValue() != linea.getImpuesto().getPorcentaje().intValue()){
							tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
							tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
						}
						else{
							tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
							tableData [6] = "0,00";
						}
					}
					
					// Retenido columns stay blank when no non-zero retenido tax was found.
					if(!isDefinedImpuestoRetenido){
						tableData [8] = "";
						tableData [9] = "";
					}
				}
				else{
					// A line with no generic taxes shows only its own impuesto as IVA and leaves
					// the retenido columns blank.
					if(linea.getImpuesto().getPorcentaje() != null && BigDecimal.ZERO.intValue() != linea.getImpuesto().getPorcentaje().intValue()){
						tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
					}
					else{
						tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData [6] = "0,00";
					}
					
					tableData [8] = "";
					tableData [9] = "";
				}
				
				// Column 10 shows importeTotalImpuestos; getImporteTotalOrdenUP and
				// getImporteTotalOrdenDOWN sort by this same value.
				tableData [10] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotalImpuestos());
				// The short date format is fetched for each row, so it follows the current
				// language.
				SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
				tableData [11] = dateFormat.format(linea.getFechaDevengo());
				
				/*
				 * Se asigna la información previamente introducida a cada una de las filas.
				 */
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
			}
				
			// Totals are always recomputed from the whole list, whatever the display order.
			Factura factura = LineaFacturaHelper.getTotalesFactura(this.listaLineasFactura);
			this.labelBrutoValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getBruto()));
			this.labelDescuentoTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getDescuento()));
			this.labelBaseImponibleValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getBaseImponible()));
			this.labelImpuestosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getImpuestos()));
			this.labelImpuestosRetenidosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getImpuestosRetenidos()));
			// Suplidos are recalculated first because actualizarImporteTotal adds importeSuplidos;
			// if it were still null, that addition would fail.
			this.actualizarSuplidos();
			this.actualizarImporteTotal();
		}

	}
	
	
	/**
	 * Muestra las líneas de factura ordenadas por la columna indicada.
	 *
	 * @param column la columna por la que se va a ordenar.
	 */
	public void refrescarContenido(TableColumn column){
		/*
		 * Se eliminan todos los detalles de la tabla antes de mostrarlos ordenados
		 */	
		this.table.removeAll();
		
		/*
		 * Se obtienen los datos de cada uno de los datos a ordenar por una de sus columnas.
		 * Los datos son ordenados ascendement y descendentemente.
		 */
		if(column == tcDescripcion && SWT.UP == table.getSortDirection()){
			this.getDescripcionOrdenUP();
		}
		else if(column == tcDescripcion && SWT.DOWN == table.getSortDirection ()){
			this.getDescripcionOrdenDOWN();
		}
		
		if(column == tcUnidades && SWT.UP == table.getSortDirection()){
			this.getUnidadesOrdenUP();
		}
		else if(column == tcUnidades && SWT.DOWN == table.getSortDirection ()){
			this.getUnidadesOrdenDOWN();
		}
		
		if(column == tcImporteUnitario && SWT.UP == table.getSortDirection()){
			this.getImporteUnitarioOrdenUP();
		}
		else if(column == tcImporteUnitario && SWT.DOWN == table.getSortDirection ()){
			this.getImporteUnitarioOrdenDOWN();
		}
		
		if(column == tcDescuento && SWT.UP == table.getSortDirection()){
			this.getDescuentoOrdenUP();
		}
		else if(column == tcDescuento && SWT.DOWN == table.getSortDirection ()){
			this.getDescuentoOrdenDOWN();
		}
		
		if(column == tcTotal && SWT.UP == table.getSortDirection()){
			this.getTotalOrdenUP();
		}
		else if(column == tcTotal && SWT.DOWN == table.getSortDirection ()){
			this.getTotalOrdenDOWN();
		}
		
		if(column == tcImpuestosRepercutidosDescripcion && SWT.UP == table.getSortDirection()){
			this.getImpReperDescOrdenUP();
		}
		else if(column == tcImpuestosRepercutidosDescripcion && SWT.DOWN == table.getSortDirection ()){
			this.getImpReperDescOrdenDOWN();
		}
		
		if(column == tcImpuestosRepercutidosPorcentaje && SWT.UP == table.getSortDirection()){
			this.getImpReperPerOrdenUP();
		}
		else if(column == tcImpuestosRepercutidosPorcentaje && SWT.DOWN == table.getSortDirection ()){
			this.getImpReperPerOrdenDOWN();
		}
		
		if(column == tcRecargoEquivalenciaPercent && SWT.UP == table.getSortDirection()){
			this.getRecarEquivalPerOrdenUP();
		}
		else if(column == tcRecargoEquivalenciaPercent && SWT.DOWN == table.getSortDirection ()){
			this.getRecarEquivalPerOrdenDOWN();
		}
		
		if(column == tcImpuestosRetenidosDescripcion && SWT.UP == table.getSortDirection()){
			this.getImpReteDescOrdenUP();
		}
		else if(column == tcImpuestosRetenidosDescripcion && SWT.DOWN == table.getSortDirection ()){
			this.getImpReteDescOrdenDOWN();
		}
		
		if(column == tcImpuestosRetenidosPorcentaje && SWT.UP == table.getSortDirection()){
			this.getImpRetePerOrdenUP();
		}
		else if(column == tcImpuestosRetenidosPorcentaje && SWT.DOWN == table.getSortDirection ()){
			this.getImpRetePerOrdenDOWN();
		}
		
		if(column == tcImporteTotal && SWT.UP == table.getSortDirection()){
			this.getImporteTotalOrdenUP();
		}
		else if(column == tcImporteTotal && SWT.DOWN == table.getSortDirection ()){
			this.getImporteTotalOrdenDOWN();
		}
		
		if(column == tcFechaDevengo && SWT.UP == table.getSortDirection()){
			this.getFechaDevengoOrdenUP();
		}
		else if(column == tcFechaDevengo && SWT.DOWN == table.getSortDirection ()){
			this.getFechaDevengoOrdenDOWN();
		}

		/*
		 * Se construyen los datos que van a ser mostrados en la tabla de forma ordenada.
		 */
		for(LineaFactura linea : listaLineasFactura){
			/*
			 * Indica la información correspondiente a la línea
			 * 0: Descripción
			 * 1: Unidades
			 * 2: Precio Unitario
			 * 3: Descuento
			 * 4: Total
			 * 5: Descripción del Iva.
			 * 6: Porcentaje del Iva.
			 * 7: Porcentaje de recargo de equivalencia
			 * 8: Descripción del Irpf.
			 * 9: Porcentaje del Irpf.
			 * 10: Importe total de impuestos (Iva y Irpf).
			 * 11: Fecha
			 */
			String[] tableData  = new String[12]; 
			
			/*
			 * Asignamos cada uno de los datos de la tabla a construir
			 */
			tableData [0] = LineaFacturaHelper.getDescripcionAlternativa(linea);
			tableData [1] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getCantidad());
			// Same version rule for the unit price as in mostrarContenido.
			if ("3.2.2".equals(this.syradorVersion)) {
				tableData [2] = ValidatorHelper.DECIMAL_FORMAT_LONG_8_PREVIEW.format(linea.getImporteUnitario());
			} else {
				tableData [2] = ValidatorHelper.DECIMAL_FORMAT_LONG_6_PREVIEW.format(linea.getImporteUnitario());
			}
			tableData [3] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getDescuento());
			tableData [4] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotal());
			
			if(linea.getRecargoEquivalenciaPercent() != null &&  linea.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) != 0){
				tableData [7] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getRecargoEquivalenciaPercent());
			}
			else{
				tableData [7] = "";
			}
			
			if(linea.getImpuestosGenericosLinea() != null && !linea.getImpuestosGenericosLinea().isEmpty()){
				
				boolean isDefinedImpuestoRepercutido = false;
				boolean isDefinedImpuestoRetenido = false;
				
				for(ImpuestoGenericoLinea impuestoGenericoLinea : linea.getImpuestosGenericosLinea()){
					ImpuestoGenerico ig = impuestoGenericoLinea.getImpuestoGenerico();

					// In this branch every repercutido tax is shown whatever its rate, and any tax
					// that is not repercutido fills the retenido columns. When several taxes fill
					// the same column, the last one wins.
					if(ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(ig.getTipo())){
						tableData [5] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
						tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
						isDefinedImpuestoRepercutido = true;
					}
					else{
						tableData [8] = LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig.getCodigo()));
						tableData [9] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(ig.getPorcentaje());
						isDefinedImpuestoRetenido = true;
					}
					
				}
				
				// Same fallback to the line's own impuesto as in mostrarContenido.
				if(!isDefinedImpuestoRepercutido){
					if(linea.getImpuesto().getPorcentaje() != null && BigDecimal.ZERO.intValue() != linea.getImpuesto().getPorcentaje().intValue()){
						tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
					}
					else{
						tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
						tableData [6] = "0,00";
					}
				}
				
				if(!isDefinedImpuestoRetenido){
					tableData [8] = "";
					tableData [9] = "";
				}
			}
			else{
				if(linea.getImpuesto().getPorcentaje() != null && BigDecimal.ZERO.intValue() != linea.getImpuesto().getPorcentaje().intValue()){
					tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
					tableData [6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImpuesto().getPorcentaje());
				}
				else{
					tableData [5] = LanguageResource.getLanguage().getString("impuesto.generico.descripcion.short.iva");
					tableData [6] = "0,00";
				}
				
				tableData [8] = "";
				tableData [9] = "";
			}
			
			tableData [10] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(linea.getImporteTotalImpuestos());
			SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
			tableData [11] = dateFormat.format(linea.getFechaDevengo());
			
			/*
			 * Se asigna la información previamente introducida a cada una de las filas.
			 */
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}
					
		Factura factura = LineaFacturaHelper.getTotalesFactura(this.listaLineasFactura);
		this.labelBrutoValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getBruto()));
		this.labelDescuentoTotalValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getDescuento()));
		this.labelBaseImponibleValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getBaseImponible()));
		this.labelImpuestosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getImpuestos()));
		this.labelImpuestosRetenidosValue.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getImpuestosRetenidos()));
		// Same order as in mostrarContenido: importeSuplidos must be up to date before the total
		// is added up.
		this.actualizarSuplidos();
		this.actualizarImporteTotal();
	}
	
	
	
	/**
	 * Habilita los datos de nivel factura de la ventana padre.
	 */
	public void mostrarDatosNivelFactura() {
		// Enables the contrato, expediente and pedido fields of the parent window.
		crearFacturaWindow.getTextCodigoContratoValue().setEnabled(true);
		crearFacturaWindow.getTextNumeroExpediente().setEnabled(true);
		crearFacturaWindow.getTextCodigoPedidoValue().setEnabled(true);
	}
	
	/**
	 * Listener del botón para añadir un nuevo item.
	 */
	class BotonAddListener implements SelectionListener{
		private CrearFacturaWindow crearFacturaWindow = null;
		/**
		 * Crear la nueva ventana auxiliar.
		 *
		 * @param crearFacturaWindow ventana padre.
		 */
		public BotonAddListener(CrearFacturaWindow crearFacturaWindow){
			this.crearFacturaWindow = crearFacturaWindow;
		}
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			// The version is read again from the main window's field on each click, so a new line
			// uses the version currently entered there.
			LineasFacturaComposite.this.syradorVersion = CrearFacturaWindow.textVersionSyrador.getText();
			/*
			 * Se crea una nueva ventana para introducir una nueva línea de factura.
			 */
			CrearLineaFacturaWindow crearLineaFacturaWindow = new CrearLineaFacturaWindow(parent.getShell(), LineasFacturaComposite.this.syradorVersion, crearFacturaWindow);
			LineaFactura linea = crearLineaFacturaWindow.createSShell();
			// A null result means the dialog returned no line; the list and the table are then
			// left untouched.
			if(linea != null){
				/*
				 * Se normalizan los datos opcionales de la línea.
				 */
				linea = normalizarOtrosDatos(linea);
				
				// Logs the quantity and concept description of the added line.
				LOGGER.info("A\u00f1adida: " + (linea.getCantidad()));
				LOGGER.info("Linea a\u00f1adida: " + (linea.getConcepto().getDescripcion()));
				
				listaLineasFactura.add(linea);				
				// Re-checks whether the lines share no pedido, contrato or expediente before the
				// invoice-level fields are enabled.
				establecerDatosNivelFactura(listaLineasFactura);
				refrescarContenido();
			}
			// The shared line count is updated even when no line was added.
			MostrarReceptoresComposite.numeroLineasFactura = table.getItemCount();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection, such as pressing Enter on the button, acts like a click.
			widgetSelected(event);
		}
	}
	
	/**
	 * Listener del botón para modificar un item.
	 */
	class BotonModificarListener implements SelectionListener{
		private CrearFacturaWindow crearFacturaWindow = null;
		
		/**
		 * Crear la nueva ventana auxiliar.
		 *
		 * @param crearFacturaWindow ventana padre.
		 */
		public BotonModificarListener(CrearFacturaWindow crearFacturaWindow){
			this.crearFacturaWindow = crearFacturaWindow;
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			// Nothing happens without at least one row and one selected row; the error is logged
			// and also shown to the user.
			if(table.getItemCount() == 0 || table.getSelectionCount() == 0){
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
			else{
				/*
				 * Se abre la ventana para modificar la línea de factura seleccionada.
				 */
				CrearLineaFacturaWindow crearLineaFacturaWindow = new CrearLineaFacturaWindow(parent.getShell(), listaLineasFactura.get(table.getSelectionIndex()), syradorVersion, crearFacturaWindow);
				LineaFactura linea = crearLineaFacturaWindow.createSShell();
				if(linea != null){
					/*
					 * Se normalizan los datos opcionales de la línea.
					 */
					linea = normalizarOtrosDatos(linea);
					
					LOGGER.info("Linea a\u00f1adida: " + (linea.getCantidad()));
					LOGGER.info("Linea a\u00f1adida: " + (linea.getConcepto().getDescripcion()));
					
					// Replaces the line at the same position, so the row keeps its place until the
					// next sort.
					listaLineasFactura.set(table.getSelectionIndex(), linea);				
					establecerDatosNivelFactura(listaLineasFactura);
					refrescarContenido();
				}
			}
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection acts like a click.
			widgetSelected(event);
		}
	}
	
	/**
	 * Listener del botón para eliminar un item.
	 */
	class BotonEliminarListener implements SelectionListener{
		
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			if(table.getItemCount() == 0 || table.getSelectionCount() == 0){
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
			else{
				// The int overload of remove deletes by position. The table index matches the list
				// index because every refresh rebuilds the rows from the list in list order.
				listaLineasFactura.remove(table.getSelectionIndex());
				/*
				 * Si el tamaño de la tabla es igual a uno se mostrarán los datos de nivel Factura
				 */
				if(table.getItemCount()==1){
					mostrarDatosNivelFactura();
				}
				// After the last line is removed, the empty list passes the check, so the
				// invoice-level fields are enabled.
				establecerDatosNivelFactura(listaLineasFactura);
				refrescarContenido();
			}
			// The table was rebuilt above, so this count already leaves out the removed line.
			MostrarReceptoresComposite.numeroLineasFactura = table.getItemCount();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection acts like a click.
			widgetSelected(event);
		}
	}
	
	/**
	 * Obtiene una lista de la descripción ordenada hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getDescripcionOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Descriptions are lower-cased before comparing, so "abc" and "ABC" sort
					// together.
					return LineaFacturaHelper.getDescripcionAlternativa(o1).toLowerCase().compareTo(LineaFacturaHelper.getDescripcionAlternativa(o2).toLowerCase());
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de la descripción ordenada hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getDescripcionOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return LineaFacturaHelper.getDescripcionAlternativa(o2).toLowerCase().compareTo(LineaFacturaHelper.getDescripcionAlternativa(o1).toLowerCase());
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de la unidades ordenadas hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getUnidadesOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Quantities are compared as truncated ints, so 2,9 and 2,1 both compare as 2.
					// Because Collections.sort is stable, such lines keep their previous relative
					// order.
					return new Integer(o1.getCantidad().intValue()).compareTo(new Integer(o2.getCantidad().intValue())); 
				}
			});
		}
		return this.listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de la unidades ordenadas hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getUnidadesOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Same int truncation as the ascending sort, with the operands swapped.
					return new Integer(o2.getCantidad().intValue()).compareTo(new Integer(o1.getCantidad().intValue())); 
				}
			});
		}
		return this.listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista del descuento ordenado hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getDescuentoOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Discounts are compared as truncated ints; for example 0,40 and 0,90 are
					// equal.
					return new Integer(o1.getDescuento().intValue()).compareTo(new Integer(o2.getDescuento().intValue())); 
				}
			});
		}
		return this.listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista del desucento ordenado hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getDescuentoOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o2.getDescuento().intValue()).compareTo(new Integer(o1.getDescuento().intValue())); 
				}
			});
		}
		return this.listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los importes unitarios ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImporteUnitarioOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Unit prices are compared by their integer part only, so 3,25 and 3,99 are
					// equal here.
					return new Integer(o1.getImporteUnitario().intValue()).compareTo(new Integer(o2.getImporteUnitario().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los importes unitarios ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImporteUnitarioOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o2.getImporteUnitario().intValue()).compareTo(new Integer(o1.getImporteUnitario().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los importes totales ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getTotalOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Line totals are compared by their integer part only.
					return new Integer(o1.getImporteTotal().intValue()).compareTo(new Integer(o2.getImporteTotal().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los importes totales ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getTotalOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o2.getImporteTotal().intValue()).compareTo(new Integer(o1.getImporteTotal().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los impuestos ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpuestoOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o1.getImpuesto().getPorcentaje().intValue()).compareTo(new Integer(o2.getImpuesto().getPorcentaje().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los impuestos ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpuestoOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o2.getImpuesto().getPorcentaje().intValue()).compareTo(new Integer(o1.getImpuesto().getPorcentaje().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de los impuestos de equivalencia ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getRecarEquivalPerOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					// A line whose recargo is null or zero compares equal to any other line,
					// including lines with a non-zero recargo.
					if( (o1.getRecargoEquivalenciaPercent()==null || o1.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0) ||
							(o2.getRecargoEquivalenciaPercent()==null || o2.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0)){
						return 0;
					}
					else{
						return new Integer(o1.getRecargoEquivalenciaPercent().intValue()).compareTo(new Integer(o2.getRecargoEquivalenciaPercent().intValue())); 
					}
				}
			});
		}
		return listaLineasFactura;
	}
		
	/**
	 * Obtiene una lista de los impuestos de equivalencia ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getRecarEquivalPerOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					// Same rule as the ascending sort: a null or zero recargo compares equal to
					// anything.
					if( (o1.getRecargoEquivalenciaPercent()==null || o1.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0) ||
							(o2.getRecargoEquivalenciaPercent()==null || o2.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) == 0)){
						return 0;
					}
					else{
						return new Integer(o2.getRecargoEquivalenciaPercent().intValue()).compareTo(new Integer(o1.getRecargoEquivalenciaPercent().intValue())); 
					}
					
					
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de la descripción de los impuestos repercutidos ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReperDescOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					// Lines compare as equal unless both have generic taxes and both have a
					// repercutido one.
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o2);
							
						if(ig1 != null && ig2 != null){
							// Compares the localised short descriptions, so the order follows the
							// current language and is case-sensitive.
							return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())).
									compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo()))); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista de la descripción de los impuestos repercutidos ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReperDescOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o2);
							
						if(ig1 != null && ig2 != null){
							return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())).
									compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo()))); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista del porcentaje de los impuestos repercutidos ordenados hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReperPerOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o2);
							
						if(ig1 != null && ig2 != null){
							// Rates are compared as truncated ints; for example 21,00 and 21,50
							// are equal.
							return new Integer(ig1.getPorcentaje().intValue()).compareTo(ig2.getPorcentaje().intValue()); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista del porcentaje de los impuestos repercutidos ordenados hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReperPerOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRepercutido(o2);
							
						if(ig1 != null && ig2 != null){
							return new Integer(ig2.getPorcentaje().intValue()).compareTo(ig1.getPorcentaje().intValue()); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con la descripción del impuesto retenido ordenado hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReteDescOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							// Uses the retenido tax of each line; a line without one compares
							// equal to every line.
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRetenido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRetenido(o2);
							
						if(ig1 != null && ig2 != null){
							return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo())).
									compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo()))); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	
	/**
	 * Obtiene una lista con la descripción del impuesto retenido ordenado hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpReteDescOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRetenido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRetenido(o2);
							
						if(ig1 != null && ig2 != null){
							return LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig2.getCodigo())).
									compareTo(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getShortDescriptionKey(ig1.getCodigo()))); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con el porcentaje del impuesto retenido ordenado hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpRetePerOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRetenido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRetenido(o2);
							
						if(ig1 != null && ig2 != null){
							// Retenido rates are compared by their integer part only.
							return new Integer(ig1.getPorcentaje().intValue()).compareTo(ig2.getPorcentaje().intValue()); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con el porcentaje del impuesto retenido ordenado hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImpRetePerOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					
					if(o1.getImpuestosGenericosLinea() != null && !o1.getImpuestosGenericosLinea().isEmpty()
							&& o2.getImpuestosGenericosLinea() != null && !o2.getImpuestosGenericosLinea().isEmpty()){
							ImpuestoGenerico ig1 = LineaFacturaHelper.getImpuestoGenericoRetenido(o1);
							ImpuestoGenerico ig2 = LineaFacturaHelper.getImpuestoGenericoRetenido(o2);
							
						if(ig1 != null && ig2 != null){
							return new Integer(ig2.getPorcentaje().intValue()).compareTo(ig1.getPorcentaje().intValue()); 
						}
						else{
							return 0;
						}
					}
					else{
						return 0;
					}
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con el importe total ordenado hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImporteTotalOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// The total column is sorted by importeTotalImpuestos, the value shown in that
					// column, not by importeTotal.
					return new Integer(o1.getImporteTotalImpuestos().intValue()).compareTo(new Integer(o2.getImporteTotalImpuestos().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con el importe total ordenado hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getImporteTotalOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					return new Integer(o2.getImporteTotalImpuestos().intValue()).compareTo(new Integer(o1.getImporteTotalImpuestos().intValue())); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con la fecha de devengo ordenado hacia UP.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getFechaDevengoOrdenUP(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Compares the accrual dates directly; both dates must be set.
					return o1.getFechaDevengo().compareTo(o2.getFechaDevengo()); 
				}
			});
		}
		return listaLineasFactura;
	}
	
	/**
	 * Obtiene una lista con la fecha de devengo ordenado hacia DOWN.
	 *
	 * @return la lista con un criterio de ordenación.
	 */
	public List<LineaFactura> getFechaDevengoOrdenDOWN(){
		if(this.listaLineasFactura != null && !this.listaLineasFactura.isEmpty()){
			Collections.sort(listaLineasFactura, new Comparator<LineaFactura>(){
				public int compare(LineaFactura o1, LineaFactura o2) {
					// Latest accrual date first.
					return o2.getFechaDevengo().compareTo(o1.getFechaDevengo()); 
				}
			});
		}
		return listaLineasFactura;
	}
}
