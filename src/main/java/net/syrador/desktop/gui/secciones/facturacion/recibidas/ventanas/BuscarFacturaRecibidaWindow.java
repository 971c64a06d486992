/*
 * Modal search dialog for received invoices: it builds a grid of filter fields and blocks in its
 * own event loop until the window is disposed. On Aceptar it turns the fields into arguments for
 * FacturaRecibidaHelper.executeQuery, puts the result list into the given table and writes its
 * size to the given label before closing. The constructor's mode decides which controls exist.
 * MODO_COMPLETA adds party, number, series and amount filters, while MODO_FECHA shows only the two
 * date ranges. For that reason each of those extra controls may be null, and empty strings, 0 or
 * null are passed in their place.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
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
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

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
 * 
 * Ventana de busqueda de facturas recibidas
 *
 *
 */
public class BuscarFacturaRecibidaWindow extends Dialog{
	
	private static final Logger LOGGER = LogManager.getLogger(BuscarFacturaRecibidaWindow.class);
	
	/**
	 * Propias de la interfaz grafica
	 */
	private Shell sShell = null;
	
	/**
	 * Campos de busqueda
	 */
	private Text textEmisorRazon = null;	
	private Text textEmisorCIF = null;	
	private Text textReceptorRazon = null;	
	private Text textReceptorCIF = null;	
	
	/**
	 * Values copied from the text fields on Aceptar; they stay empty strings when the fields were
	 * not created (MODO_FECHA), and the query receives them as such.
	 */
	private String emisorRazon = "";
	private String emisorCIF = "";
	private String receptorRazon = "";
	private String receptorCIF = "";
	
	/**
	 * Date pickers for the emission and reception ranges; they are created in every mode, so their
	 * dates are read on every search.
	 */
	private FechaComposite fechaEmisionDesdeComposite = null;	
	private FechaComposite fechaEmisionHastaComposite = null;	
	private FechaComposite fechaRecepcionDesdeComposite = null;	
	private FechaComposite fechaRecepcionHastaComposite = null;	
	private Text textNumeroFactura = null;
	private Text textNumeroSerie = null;
	/**
	 * Amount comparison selector; null in MODO_FECHA, which getOperacion turns into an empty
	 * operator.
	 */
	private Combo comboOperacionImporte = null;
	
	private String numeroSerieFactura = "";
	
	/**
	 * Amount text parsed by validarDatos; null in MODO_FECHA.
	 */
	private Text textImporteTotal = null;	
	
	/**
	 * Para la operacion del importe
	 */
	private static final int IGUAL = 0;
	/**
	 * These constants are both the combo item indexes set in loadComboTipo and the values
	 * getOperacion maps to "=", "<" and ">", so item order must match them.
	 */
	private static final int MENOR = 1;
	private static final int MAYOR = 2;
	
	/**
	 * Elementos de la propia ventana
	 */
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	/**
	 * Tabla donde se me debe cargar el resultado
	 */
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	/**
	 * Label outside the dialog that receives the result count after a search.
	 */
	private Label labelBusqueda = null;
	
	/**
	 * Variable que me indica si debe mostrar todos los filtros, o solo el de fecha
	 */
	private int modo  = 0;	
	
	/**
	 * Modos:
	 * 0-Completa
	 * 1-Solo fecha
	 */
	public static final int MODO_COMPLETA = 0;
	/**
	 * The chosen mode is also passed unchanged to executeQuery.
	 */
	public static final int MODO_FECHA = 1;
	
	/**
	 * Constructor del composite
	 */
	public BuscarFacturaRecibidaWindow(Shell parent,TablaFacturasRecibidas tabla,Label labelResultado,int modoBusqueda) {		
		// Only stores the collaborators; no widget exists until createSShell is called.
		super(parent);
		tablaFacturasRecibidas = tabla;
		labelBusqueda = labelResultado;
		modo = modoBusqueda;
	}	

	/**
	 * Metodo que crea la ventana
	 */
	public void createSShell() {
		
		// Obtengo el dialogo padre, es el que me lo invoca
		Shell parent = getParent();
		
		// Creo la ventana
		sShell = new Shell(parent,SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("facturas.buscar.titulo_ventana"));
	
		// Distribuimos los controles en la ventana
		sShell.setLayout(new GridLayout());
				
		// Creamos los elementos
		createCompositeCampos();
		createCompositeBotones();
	
		// Ahora empaquetamos para mostrar la ventana
		sShell.pack();			
		sShell.open();			
		
		Display display = null;
	    
		// A NoSuchMethodError raised while the loop runs is swallowed and the method simply
		// returns.
		try{			
			// Mientras se muestre la ventana
			display = parent.getDisplay();		
			// Local event loop: createSShell does not return until the shell is disposed, for
			// example by Aceptar after a search.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					// Es como un wait
					display.sleep();
				}
			}
		}
		catch(NoSuchMethodError e) {}	   
						
	}
	
	/**
	 * Metodo que crea la zona de campos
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
		gridLayout.numColumns = 5;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 15;		
		compositeEmail.setLayout(gridLayout);
		
		// Layout de 5 columnas: los campos dobles ocupan 4 columnas y los simples 2
		GridData gdDoble = new GridData();
		gdDoble.horizontalAlignment = GridData.FILL;
		gdDoble.grabExcessHorizontalSpace = true;
		gdDoble.horizontalSpan = 4;
		
		GridData gdSimple = new GridData();
		gdSimple.horizontalAlignment = GridData.FILL;
		gdSimple.grabExcessHorizontalSpace = true;
		gdSimple.horizontalSpan = 2;
		
		if(modo==MODO_COMPLETA) {
			// Each party row is a label in one cell plus a text spanning four with gdDoble,
			// filling the five columns.
			Label labelEmisorRazon = new Label(compositeEmail, SWT.NONE);
			labelEmisorRazon.setText(LanguageResource.getLanguage().getString("facturas.buscar.emisor.razon"));		
			textEmisorRazon = new Text(compositeEmail,SWT.BORDER);
			textEmisorRazon.setLayoutData(gdDoble);
			textEmisorRazon.setTextLimit(255);		
					
			Label labelEmisorCIF = new Label(compositeEmail, SWT.NONE);
			labelEmisorCIF.setText(LanguageResource.getLanguage().getString("facturas.buscar.emisor.cif"));		
			textEmisorCIF = new Text(compositeEmail,SWT.BORDER);
			textEmisorCIF.setLayoutData(gdDoble);
			textEmisorCIF.setTextLimit(30);		
					
			Label labelReceptorRazon = new Label(compositeEmail, SWT.NONE);
			labelReceptorRazon.setText(LanguageResource.getLanguage().getString("facturas.buscar.receptor.razon"));		
			textReceptorRazon = new Text(compositeEmail,SWT.BORDER);
			textReceptorRazon.setLayoutData(gdDoble);
			textReceptorRazon.setTextLimit(255);				
					
			Label labelReceptorCIF = new Label(compositeEmail, SWT.NONE);
			labelReceptorCIF.setText(LanguageResource.getLanguage().getString("facturas.buscar.receptor.cif"));		
			textReceptorCIF = new Text(compositeEmail,SWT.BORDER);
			textReceptorCIF.setLayoutData(gdDoble);
			textReceptorCIF.setTextLimit(30);		
		}
		
		// Fecha
		Label labelFechaEmision = new Label(compositeEmail, SWT.NONE);
		labelFechaEmision.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision"));		
	
		Label labelFechaEmisionDesde = new Label(compositeEmail, SWT.NONE);
		labelFechaEmisionDesde.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision.desde"));				
		fechaEmisionDesdeComposite = new FechaComposite(compositeEmail,SWT.NONE,true);
		// Fijo la fecha por defecto
		GregorianCalendar cal = new GregorianCalendar();
		// Day and year are set to their own values, so only the month moves back by one. The
		// lenient GregorianCalendar rolls the year when needed, e.g. January (0) becomes December
		// of the previous year. A day the previous month lacks spills forward, e.g. 31 March gives
		// 3 March, or 2 March in a leap year.
		cal.set(Calendar.DAY_OF_MONTH,cal.get(Calendar.DAY_OF_MONTH));
		cal.set(Calendar.MONTH,cal.get(Calendar.MONTH)-1); // Solo le resto 1 mes
		cal.set(Calendar.YEAR,cal.get(Calendar.YEAR));
		fechaEmisionDesdeComposite.setFecha(cal.getTime());

		Label labelFechaEmisionHasta = new Label(compositeEmail, SWT.NONE);
		labelFechaEmisionHasta.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.emision.hasta"));				
		fechaEmisionHastaComposite = new FechaComposite(compositeEmail,SWT.NONE,true);

		Label labelFechaRecepcion = new Label(compositeEmail, SWT.NONE);
		labelFechaRecepcion.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.recepcion"));		
	
		Label labelFechaRecepcionDesde = new Label(compositeEmail, SWT.NONE);
		labelFechaRecepcionDesde.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.recepcion.desde"));				
		fechaRecepcionDesdeComposite = new FechaComposite(compositeEmail,SWT.NONE,true);
		// Fijo la fecha por defecto
		fechaRecepcionDesdeComposite.setFecha(cal.getTime());
	
		Label labelFechaRecepcionHasta = new Label(compositeEmail, SWT.NONE);
		labelFechaRecepcionHasta.setText(LanguageResource.getLanguage().getString("facturas.buscar.fecha.recepcion.hasta"));				
		fechaRecepcionHastaComposite = new FechaComposite(compositeEmail,SWT.NONE,true);
				
		if(modo==MODO_COMPLETA) {
			Label labelNumeroSerie = new Label(compositeEmail, SWT.NONE);
			labelNumeroSerie.setText(LanguageResource.getLanguage().getString("facturas.buscar.numero_serie"));		
			textNumeroSerie = new Text(compositeEmail,SWT.BORDER);
			textNumeroSerie.setTextLimit(20);				
			textNumeroSerie.setLayoutData(gdDoble);
						
			Label labelNumeroFactura = new Label(compositeEmail, SWT.NONE);
			labelNumeroFactura.setText(LanguageResource.getLanguage().getString("facturas.buscar.numero_factura"));		
			textNumeroFactura = new Text(compositeEmail,SWT.BORDER);
			textNumeroFactura .setTextLimit(20);		
			textNumeroFactura.setLayoutData(gdDoble);
			// The validator gets a pattern of up to 255 digits, empty included, so an empty
			// invoice number remains possible and is handled on Aceptar.
			textNumeroFactura.addVerifyListener(new TextValidatorListener("(\\d){0,255}"));	

			// Amount row: label (1 cell), combo with gdSimple (2) and text with gdSimple (2) fill
			// the five columns.
			Label labelImporteTotal = new Label(compositeEmail, SWT.NONE);					
			labelImporteTotal.setText(LanguageResource.getLanguage().getString("facturas.buscar.importe_total"));		
		
			// Cargo el combo de operaciones del importe
			comboOperacionImporte = new Combo(compositeEmail, SWT.READ_ONLY);
			comboOperacionImporte.setLayoutData(gdSimple);								
			loadComboTipo(comboOperacionImporte);		
						
			// Con comprobacion de que es numerico
			textImporteTotal = new Text(compositeEmail,SWT.BORDER);
			textImporteTotal.setLayoutData(gdSimple);
			// The pattern allows an optional minus sign, up to 20 digits and an optional comma
			// with up to two decimals, e.g. -1234,56.
			textImporteTotal.addVerifyListener(new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?"));		
		}
	}
	
	/**
	 * Metodo que crea la zona de botones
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
		
		// Boton de aceptar
		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));		
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));	
		// Aceptar runs the search and closes the window; Cancelar uses the shared
		// BotonCancelarListener.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		
		// Boton de cancelar
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());		
	}	
	
	/**
	 * Metodo que carga los combos
	 */
	private void loadComboTipo(Combo combo) {
		// Each item is inserted at the index equal to its constant, and IGUAL is preselected, so a
		// typed amount is compared for equality unless another operator is picked.
		combo.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_igual"),IGUAL);
		combo.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_menor"),MENOR);
		combo.add(LanguageResource.getLanguage().getString("facturas.buscar.operacion_mayor"),MAYOR);
		combo.select(IGUAL);
	}
	
	/**
	 * Funcion que valida el importe introducido
	 * 
	 * @return el importe, o null si no se ha introducido
	 */
	private BigDecimal validarDatos() throws ParseException {
			
		// Si tiene importe
		if(textImporteTotal != null && !textImporteTotal.getText().equals("")) {
			// The text is parsed with the shared DECIMAL_FORMAT_SHORT format, turned into a double
			// and then into BigDecimal with BigDecimal.valueOf. Text the format cannot parse
			// throws ParseException, and the caller reports it.
			return BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImporteTotal.getText()).doubleValue());
		}
		else {
			// null means no amount filter: the field is empty or, in MODO_FECHA, does not exist.
			return null;
		}	
		
	}	
	
	/**
	 * Listener del boton aceptar
	 */	
	class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			// Indicador
			boolean validar = true;
			BigDecimal importe = null;
			// A parse failure shows a localised error, skips the search and keeps the dialog open
			// with the fields as typed.
			try {
				importe = validarDatos();
			
			} catch (ParseException e) {
				InfoDialog id = new InfoDialog(sShell);
    			id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
    			validar = false;
			}
		
			if(validar) {				
	
				/**
				 * Asocio los valores a las variables globales, pero comprobando primero que posee datos
				 */
				if(textEmisorCIF != null) {
					emisorCIF = textEmisorCIF.getText();
				}
				if(textEmisorRazon != null) {
					emisorRazon = textEmisorRazon.getText();
				}
				if(textReceptorCIF != null) {
					receptorCIF = textReceptorCIF.getText();
				}
				if(textReceptorRazon != null) {
					receptorRazon = textReceptorRazon.getText();
				}
				if(textNumeroSerie != null) {
					numeroSerieFactura = textNumeroSerie.getText();				
				}
								
				/**
				 * Me quedan validar los campos numericos
				 */
				long numeroFactura = 0;				
								
				try {	
					importe = validarDatos();
					if( textNumeroFactura!=null && textNumeroFactura.getText() != null) {
						// An empty field makes Long.parseLong throw NumberFormatException, caught
						// below, so numeroFactura stays 0; in MODO_FECHA the field is null and it
						// also stays 0.
						numeroFactura = Long.parseLong(textNumeroFactura.getText());
					}					
				} catch (ParseException e) {
					InfoDialog id = new InfoDialog(sShell);
	    			id.open(LanguageResource.getLanguage().getString("info.campo_numerico_incorrecto"));
	    			validar = false;
	    		} catch (NumberFormatException ne){
	    			// Un vacio produce ese error asi que no necesito mas.
	    		}			
				
				// Una vez tengo las variables globales fijas y validadas, puedo ejecutar la consulta
				List<FacturaRecibida> list = FacturaRecibidaHelper.executeQuery(true, 
						modo, 
						numeroFactura, 
						numeroSerieFactura, 						 
						emisorRazon, 
						emisorCIF, 
						receptorRazon, 
						receptorCIF, 
						fechaEmisionDesdeComposite.getFecha(), 
						fechaEmisionHastaComposite.getFecha(), 
						fechaRecepcionDesdeComposite.getFecha(), 
						fechaRecepcionHastaComposite.getFecha(), 
						getOperacion(comboOperacionImporte), 
						importe);				
				
				// Seteo el contenido en la tabla
				tablaFacturasRecibidas.setData(list);

				/**
				 * Pongo el numero de resultados
				 */
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.search_results"),list.size());
				// The result count goes to LoggingDesktopController, the log and the result label.
				LoggingDesktopController.printInfo(m);
				LOGGER.info("Message: " + m);
				
				labelBusqueda.setText(" " + m);
				// The label's parent is laid out again so the label is resized to the new text.
				labelBusqueda.getParent().layout();
				
				// Ahora cierro el dialogo ya que ha finalizado todo el trabajo
				try{
					// Disposing the shell ends the event loop in createSShell, which then returns.
					sShell.dispose();
				}
				catch(NoSuchMethodError e) {}
			}
		}
		
		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// Enter or double-click on Aceptar runs the same search.
			widgetSelected(event);
		}	
		
		private String getOperacion(Combo combo) {
			// null in MODO_FECHA, where there is no amount filter; a selection index matching no
			// constant, such as -1 with nothing selected, also yields an empty operator.
			if(combo == null) {
				return "";
			}
			else if(combo.getSelectionIndex() == IGUAL) {
				return "=";
			}
			else if(combo.getSelectionIndex() == MENOR) {
				return "<";
			}
			else if(combo.getSelectionIndex() == MAYOR) {
				return ">";
			}
			else {
				return "";
			}
		}
	}
}
