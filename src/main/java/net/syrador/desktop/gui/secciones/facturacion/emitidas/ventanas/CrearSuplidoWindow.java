/*
 * Shows a modal SWT dialog for entering or editing one supply entry (Suplido) of an invoice:
 * issuer and receiver type, residence and identification, plus an amount. createSShell builds the
 * shell, fills the fields from the Suplido passed in, if there is one, and then runs its own event
 * loop until the shell is disposed, so the call blocks. On Aceptar, validarDatos checks the
 * fields. If they pass, the listener copies the combo indices and texts into the Suplido, stores
 * it in the table's list and the invoice's collection, and disposes the shell. Index 0 of every
 * combo is a blank entry that means "not chosen".
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.math.BigDecimal;
import java.text.ParseException;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.NIFCIFHelper;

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
 * Clase que define la ventana para la creación/modificación de suplidos 
 */
public class CrearSuplidoWindow extends Dialog {

	private Shell sShell = null;
	private Label labelTipoEmisor = null;
	private Combo comboTipoEmisor = null;
	private Label labelResidenciaEmisor = null;
	private Combo comboResidenciaEmisor = null;
	private Label labelIdentificacionEmisor = null;
	private Text textIdentificacionEmisor = null;
	private Label labelTipoReceptor = null;
	private Combo comboTipoReceptor = null;
	private Label labelResidenciaReceptor = null;
	private Combo comboResidenciaReceptor = null;
	private Label labelIdentificacionReceptor = null;
	private Text textIdentificacionReceptor = null;
	private Label labelImporte = null;
	private Text textImporte = null;
	private Button botonAceptar = null;
	private Button botonCancelar = null;

	private Factura factura = null;
	/**
	 * Supplies both the backing list that receives the entry and the table whose current selection
	 * index decides which list element an edit replaces.
	 */
	private TablaSuplidos tablaSuplidos = null;
	/**
	 * Entry being edited, or null when creating one; the Aceptar listener replaces null with a new
	 * Suplido and then fills it in place.
	 */
	private Suplido suplido = null;
	/**
	 * Built with the amount pattern in createCompositeCampos and attached only to textImporte.
	 */
	private TextValidatorListener textShortValidatorListener = null;
	
	/**
	 * Constructor
	 * @param parent
	 * @param factura
	 * @param tablaSuplidos
	 * @param suplido suplido a modificar, o null para crear uno nuevo
	 */
	public CrearSuplidoWindow(Shell parent, Factura factura, TablaSuplidos tablaSuplidos, Suplido suplido) {
		super(parent);
		this.factura = factura;
		this.tablaSuplidos = tablaSuplidos;
		this.suplido = suplido;
	}

	/**
	 * Metodo que crea el formulario
	 */
	public void  createSShell() {
		Shell parent = getParent();
		sShell = new Shell (parent, SWT.BORDER | SWT.CLOSE | SWT.TITLE |SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		// The title depends only on whether an existing entry was passed to the constructor.
		if(suplido==null) sShell.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.crear"));
		else sShell.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.modificar"));
		sShell.setLayout(new GridLayout());
		// The fields must be built, and loadCombos run, before the stored values are applied
		// below. On an empty combo there is nothing to select, and loadCombos resets every combo
		// to the blank index 0.
		createCompositeCampos();
		createCompositeBotones();

		if(suplido!=null){
			// Stored type and residence values are the combo indices saved by the Aceptar
			// listener, with the blank entry counted. They map straight back: 1 or 2 for type, 1
			// to 3 for residence.
			comboTipoEmisor.select(suplido.getTipoEmisor());
			comboResidenciaEmisor.select(suplido.getTipoResidenciaEmisor());
			textIdentificacionEmisor.setText(suplido.getCifEmisor());
			comboTipoReceptor.select(suplido.getTipoReceptor());
			comboResidenciaReceptor.select(suplido.getTipoResidenciaReceptor());
			textIdentificacionReceptor.setText(suplido.getCifReceptor());
			// Uses the same format the Aceptar listener parses with, so an unchanged amount reads
			// back to the same value.
			textImporte.setText(ValidatorHelper.DECIMAL_FORMAT_SHORT.format(suplido.getImporte()));
		}

		sShell.pack();
		sShell.open();
		try {
			Display display = parent.getDisplay();
			// Keeps dispatching events until the shell is disposed, for example by the Aceptar
			// listener after a valid save. Callers can therefore read the list and the invoice as
			// soon as this method returns.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
		}
	}

	/**
	 * Metodo que crea el composite donde se encuentran los campos de datos principales
	 */
	private void createCompositeCampos() {

		Composite composite = new Composite(sShell, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		composite.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 50;
		composite.setLayout(gridLayout);

		GridData gdComun = new GridData();
		gdComun.horizontalAlignment = GridData.FILL;
		gdComun.grabExcessHorizontalSpace = true;
		// Every input uses this layout data, so each stretches with the dialog and starts at least
		// 300 pixels wide.
		gdComun.minimumWidth = 300;
		
		//TIPO DE EMISOR
		labelTipoEmisor = new Label(composite, SWT.NONE);
		labelTipoEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoEmisor") + ": *");
		comboTipoEmisor = new Combo(composite, SWT.READ_ONLY);
		comboTipoEmisor.setLayoutData(gdComun);
		comboTipoEmisor.setVisibleItemCount(12);

		//TIPO DE RESIDENCIA DEL EMISOR
		labelResidenciaEmisor = new Label(composite, SWT.NONE);
		labelResidenciaEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoResidencia") + ": *");
		comboResidenciaEmisor = new Combo(composite, SWT.READ_ONLY);
		comboResidenciaEmisor.setLayoutData(gdComun);
		comboResidenciaEmisor.setVisibleItemCount(12);

		//IDENTIFICACION DEL EMISOR
		labelIdentificacionEmisor = new Label(composite, SWT.NONE);
		labelIdentificacionEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.identificacion") + ": *");
		textIdentificacionEmisor = new Text(composite, SWT.BORDER);
		textIdentificacionEmisor.setLayoutData(gdComun);

		//TIPO DE RECEPTOR
		labelTipoReceptor = new Label(composite, SWT.NONE);
		labelTipoReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoReceptor") + ": *");
		comboTipoReceptor = new Combo(composite, SWT.READ_ONLY);
		comboTipoReceptor.setLayoutData(gdComun);
		comboTipoReceptor.setVisibleItemCount(12);

		//TIPO DE RESIDENCIA DEL RECEPTOR
		labelResidenciaReceptor = new Label(composite, SWT.NONE);
		labelResidenciaReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoResidencia") + ": *");
		comboResidenciaReceptor = new Combo(composite, SWT.READ_ONLY);
		comboResidenciaReceptor.setLayoutData(gdComun);
		comboResidenciaReceptor.setVisibleItemCount(12);

		//IDENTIFICACION DEL RECEPTOR
		labelIdentificacionReceptor = new Label(composite, SWT.NONE);
		labelIdentificacionReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.identificacion") + ": *");
		textIdentificacionReceptor = new Text(composite, SWT.BORDER);
		textIdentificacionReceptor.setLayoutData(gdComun);

		//IMPORTE
		labelImporte = new Label(composite, SWT.NONE);
		labelImporte.setText(LanguageResource.getLanguage().getString("facturas.listado.importe") + " (€): *");
		textImporte = new Text(composite, SWT.BORDER);
		textImporte.setLayoutData(gdComun);
		// Accepts an optional minus, up to 20 digits and an optional comma with up to two
		// decimals. For example "-1234,56" matches, while "1.234,56" and "12,345" do not. The
		// empty string also matches, which is why validarDatos checks for an empty amount on its
		// own.
		textShortValidatorListener = new TextValidatorListener("(-)?(\\d){0,20}(\\,(\\d){0,2})?");
		textImporte.addVerifyListener(textShortValidatorListener);
		// Default amount for a new entry; createSShell overwrites it when editing.
		textImporte.setText("0,00");
		
		loadCombos();
	}

	/**
	 * Metodo que carga los datos en los combos
	 */
	private void loadCombos(){
		
		comboTipoEmisor.removeAll();
		comboResidenciaEmisor.removeAll();
		comboTipoReceptor.removeAll();
		comboResidenciaReceptor.removeAll();
		// The real items are added first at fixed positions and shifted later, when the blank
		// entry is inserted below.
		comboTipoEmisor.add(LanguageResource.getLanguage().getString("TIPO_JURIDICA"), 0);
		comboTipoEmisor.add(LanguageResource.getLanguage().getString("TIPO_FISICA"), 1);
		comboTipoReceptor.add(LanguageResource.getLanguage().getString("TIPO_JURIDICA"), 0);
		comboTipoReceptor.add(LanguageResource.getLanguage().getString("TIPO_FISICA"), 1);
		comboResidenciaEmisor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"), 0);
		comboResidenciaEmisor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO"), 1);
		comboResidenciaEmisor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"), 2);
		comboResidenciaReceptor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"), 0);
		comboResidenciaReceptor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO"), 1);
		comboResidenciaReceptor.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"), 2);
		// Inserting the blank at index 0 moves every real item up by one. Type becomes [blank,
		// juridica, fisica] and residence becomes [blank, residente, extranjero, europeo].
		// validarDatos and the saved Suplido both depend on these indices.
		comboTipoEmisor.add("", 0);
		comboResidenciaEmisor.add("", 0);
		comboTipoReceptor.add("", 0);
		comboResidenciaReceptor.add("", 0);
		// Starting on the blank entry makes the user choose each value explicitly; in edit mode
		// createSShell then selects the stored values.
		comboTipoEmisor.select(0);
		comboTipoReceptor.select(0);
		comboResidenciaEmisor.select(0);
		comboResidenciaReceptor.select(0);
	}
	
	/**
	 * Metodo que crea el composite con los botones de aceptar y cancelar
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
	 * Metodo para validar los datos del formulario
	 * @return true si todo es correcto
	 */
	private boolean validarDatos(){
		
		int tipoEmisor = comboTipoEmisor.getSelectionIndex();
		int tipoReceptor = comboTipoReceptor.getSelectionIndex();
		int residenciaEmisor = comboResidenciaEmisor.getSelectionIndex();
		int residenciaReceptor = comboResidenciaReceptor.getSelectionIndex();
		String identificacionEmisor = textIdentificacionEmisor.getText();
		String identificacionReceptor = textIdentificacionReceptor.getText();
		String importe = textImporte.getText();
		
		// Any combo left on the blank index 0, or any empty text, shows the single
		// mandatory-fields message and stops here. The amount is checked only for emptiness, since
		// its format is limited while typing by the verify listener.
		if(tipoEmisor==0 || tipoReceptor==0 || residenciaEmisor==0 || residenciaReceptor==0 || 
				identificacionEmisor.equals("") || identificacionReceptor.equals("") || importe.equals("")){
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			return false;
		}
		
		// El indice 2 del combo corresponde a persona fisica
		if(tipoEmisor==2){
			if(!NIFCIFHelper.getInstance().validateNifNie(identificacionEmisor)){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.nifEmisor"));
				return false;
			}
		}else{
			if(!NIFCIFHelper.getInstance().validateCif(identificacionEmisor)){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.cifEmisor"));
				return false;
			}
		}
		if(tipoReceptor==2){
			if(!NIFCIFHelper.getInstance().validateNifNie(identificacionReceptor)){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.nifReceptor"));
				return false;
			}
		}else{
			if(!NIFCIFHelper.getInstance().validateCif(identificacionReceptor)){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.cifReceptor"));
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Listener de botón aceptar
	 * Añade un nuevo suplido a la factura
	 */
	class BotonAceptarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// When validation fails nothing is written and the dialog stays open for correction.
			if(validarDatos()){
				// Remembers whether an existing entry is being edited before suplido is replaced
				// with a new instance below.
				boolean modif = true;
				if(suplido==null){
					suplido = new Suplido();
					modif = false;
				}
				suplido.setFactura(factura);
				// Combo indices are stored as they are, blank offset included, which is the form
				// createSShell expects when it selects them again.
				suplido.setTipoEmisor(comboTipoEmisor.getSelectionIndex());
				suplido.setTipoResidenciaEmisor(comboResidenciaEmisor.getSelectionIndex());
				suplido.setCifEmisor(textIdentificacionEmisor.getText());
				suplido.setTipoReceptor(comboTipoReceptor.getSelectionIndex());
				suplido.setTipoResidenciaReceptor(comboResidenciaReceptor.getSelectionIndex());
				suplido.setCifReceptor(textIdentificacionReceptor.getText());
				try {
					// The text is parsed with the shared format and converted through a double, so
					// BigDecimal.valueOf takes the double's shortest decimal form. For example
					// 12.5 becomes 12.5 with scale 1, not 12.50. Text that cannot be parsed is
					// stored as zero.
					suplido.setImporte(BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(textImporte.getText()).doubleValue()));
				} catch (ParseException e) {
					suplido.setImporte(BigDecimal.ZERO);
				}
				// An edit replaces the list element at the table's current selection index, so
				// that row must still be selected while the dialog is open. A new entry is
				// appended instead. The add to the invoice's collection below runs in both cases.
				if(modif) tablaSuplidos.getListaSuplidos().set(tablaSuplidos.getTable().getSelectionIndex(), suplido);
				else tablaSuplidos.getListaSuplidos().add(suplido);
				factura.getSuplidos().add(suplido);
				
				try {
					// Disposing the shell ends the event loop in createSShell and returns control
					// to its caller.
					sShell.dispose();
				} catch (NoSuchMethodError e) {
				}
			}
		}
		/**
		 * A default selection, such as pressing Enter on the button, validates and saves just like
		 * a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
	
}
