package net.syrador.desktop.gui.secciones.administracion.eventos;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.helper.BicSwiftHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.iban.AccountValidator;
import net.syrador.desktop.gui.utils.iban.AccountValidatorFactory;
import net.syrador.desktop.gui.utils.iban.IbanValidator;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.CuentasHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog that creates or edits a bank account of an Emisor. A null account means a new one is
 * created on accept.
 */
public class CrearCuentaWindow extends Dialog{

	private static final Logger LOGGER = LogManager.getLogger(CrearCuentaWindow.class.getName());

	/**
	 * Static, so the BIC-SWIFT code map is shared by every instance of this window and loaded only
	 * until one load succeeds.
	 */
	private static boolean BIC_SWIFT_CODE_FILE_DOWNLOADED = false;

	private static Map<String, String> BIC_SWIFT_CODE_MAP ;

	private Shell sShell = null;

	private Label labelIBAN = null;

	private Text textIBAN = null;

	private Label labelCuenta = null;
	private Text textCuenta = null;

	private Label labelSWIFT = null;
	private Text textSWIFT = null;

	
	private Label labelActivo = null;
	private Button checkActivo = null;
	
	

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	private Emisor emisor = null;
	private Cuentas cuenta = null;

	private int numeroCuentas = 0;

	/**
	 * Crea la ventana, la abre y espera hasta que se cierre.
	 */
	public void createSShell() {

		Shell parent = this.getParent();
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		if(cuenta == null) {
			sShell.setText(LanguageResource.getLanguage().getString("cuentas.crear.titulo_ventana"));
		} else {
			sShell.setText(LanguageResource.getLanguage().getString("cuentas.modificar.titulo_ventana"));
		}
		sShell.setLayout(new GridLayout());

		createCompositeCampos();
		createCompositeBotones();

		sShell.pack();
		sShell.open();

		try {

			Display display = parent.getDisplay();
			while(!sShell.isDisposed()) {
				if(!display.readAndDispatch())
					display.sleep();
			}

		} catch (NoSuchMethodError e) {
		}

	}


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
		gdComun.minimumWidth = 300;


		labelIBAN = new Label(composite, SWT.NONE);
		labelIBAN.setText(LanguageResource.getLanguage().getString("emisores.IBAN") + " *");
		textIBAN = new Text(composite, SWT.BORDER);
		textIBAN.setLayoutData(gdComun);
		// This field holds only the 4-character IBAN prefix. The account number is entered
		// separately, and the two are joined for the IBAN check.
		textIBAN.setTextLimit(4);

		labelCuenta = new Label(composite, SWT.NONE);
		labelCuenta.setText(LanguageResource.getLanguage().getString("emisores.crear.cuenta") + " *");	
		textCuenta = new Text(composite, SWT.BORDER);		
		// Only digits can be typed into the account number, up to 30 of them.
		textCuenta.addVerifyListener(new TextValidatorListener("(\\d){0,255}"));
		textCuenta.setTextLimit(30);
		textCuenta.setLayoutData(gdComun);
		
		labelSWIFT = new Label(composite, SWT.NONE);
		labelSWIFT.setText(LanguageResource.getLanguage().getString("emisores.SWIFT"));
		textSWIFT = new Text(composite, SWT.BORDER);		
		textSWIFT.setTextLimit(11);
		textSWIFT.setLayoutData(gdComun);
		
		labelActivo = new Label(composite, SWT.NONE);
		labelActivo.setText(LanguageResource.getLanguage().getString("cuenta.establecer_activo"));
		checkActivo = new Button(composite, SWT.CHECK);
		
		if(cuenta != null) {

			
			textIBAN.setText(ValidatorHelper.formatedText(cuenta.getIban()));
			textCuenta.setText(ValidatorHelper.formatedText(cuenta.getCuenta()));
			textSWIFT.setText(ValidatorHelper.formatedText(cuenta.getSwift()));
			// An account that is already active, or any account when numeroCuentas is 0, is shown
			// as active with the checkbox locked, so the user cannot untick it here.
			if(cuenta.getActivo() || numeroCuentas == 0) {
				checkActivo.setSelection(true);
				checkActivo.setEnabled(false);
			}
		}else if(numeroCuentas == 0) {
			checkActivo.setSelection(true);
			checkActivo.setEnabled(false);
		}		
		
		
	}

	private void createCompositeBotones() {

		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing=30;
		compositeBotones.setLayout(gridLayout);

		this.bottonAceptar = new Button(compositeBotones, SWT.NONE);
		this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		this.bottonAceptar.addSelectionListener(new BotonAceptarListener());

		this.bottonCancelar = new Button(compositeBotones, SWT.NONE);
		this.bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		this.bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		this.bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Constructor de la clase.
	 * @param parent ventana padre
	 * @param emisor Empresa Emisora
	 * @param cuenta cuenta a modificar, o null para crear una nueva
	 * @param numeroCuentas numero de cuentas existentes
	 */
	public CrearCuentaWindow(Shell parent, Emisor emisor, Cuentas cuenta, int numeroCuentas) {
		super(parent);
		this.emisor = emisor;
		this.cuenta = cuenta;
		this.numeroCuentas = numeroCuentas;
	}


	/**
	 * Shows a dialog and returns false at the first rule broken. Accepted combinations are: all
	 * fields empty; an account only, checked as a Spanish account; or a 4-character prefix plus an
	 * account, checked together as a full IBAN. A BIC, if given, needs an account, must pass the
	 * format check, and must agree with the bank-code table when its bank code is listed.
	 */
	private boolean validarDatos(){

		String iban = this.textIBAN.getText();
		String cuenta = this.textCuenta.getText();

		boolean emptyIban = "".equals(iban);
		boolean emptyCuenta = "".equals(cuenta);

		// Comprobamos codigo IBAN.
		if (emptyIban){

			if(emptyCuenta){
				// Ambos campos vacios. Resultado valido.
				LOGGER.info("No hay ni iban, ni cuenta => No se valida nada");

			}else{
				// Sin IBAN pero con cuenta; solo valido cuenta.
				
				AccountValidator accountValidator = AccountValidatorFactory.getInstance().getAccountValidator("ES");
				
				if (!accountValidator.checkAccount(cuenta)){
					//Número de cuenta incorrecto. Resultado inválido.
					InfoDialog infoDialog = new InfoDialog(this.sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.iban.cuentaIncorrecta"));
					return false;
				}
			}

			
		}else{
			// Primero validamos el valor del IBAN.

			int ibanLength = iban.length(); // El valor del iban debe tener una longitud de 4 caracteres.
			// The text limit only caps the length at 4, so 1 to 3 characters can still reach this
			// point.
			if (ibanLength != 4){
				// Longitud del IBAN incorrecta.
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.iban.longitudIncorrecta"));
				return false;
			}


			if(emptyCuenta){
				// Si el IBAN tiene valor, el numero de cuenta es obligatorio.
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.iban.sinCuenta"));
				return false;
			}				

			// -------------------------------
			// A partir de este punto se valida el IBAN completo.
			String ibanCode = iban + cuenta; // El IBAN es el código de entidad + el número de cuenta.

			if (!IbanValidator.getInstance().checkIban(ibanCode)){
				// IBAN incorrecto. Resultado inválido
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.iban.incorrecto"));
				return false;
			}

		}


		// Comprobamos el código BIC
		String bic = this.textSWIFT.getText();
		if (StringUtils.isNotBlank(bic)){
			// El código BIC está informado.

			// El BIC sin cuenta no es valido
			if (emptyCuenta){
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.bic.sinCuenta"));
				return false;
			}

			// Valida si no se corresponde con un valor esperado.
			if (!IbanValidator.getInstance().checkBic(bic)){
				// Código BIC incorrecto. Resultado inválido.
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.bic.error.validacion"));
				return false;
			}

			// El código BIC se ha informado y ha validado correctamente. 
			
			// Cargamos un Map con los valores del BIC-SWIFT.
			try {
				
				// The download is tried until it succeeds once; after that the cached map is
				// reused. On IOException the flag stays false, so the local file is used now and
				// the next validation tries the download again.
				if(!BIC_SWIFT_CODE_FILE_DOWNLOADED) {
					BIC_SWIFT_CODE_MAP = BicSwiftHelper.getBicSwiftCodes();
					BIC_SWIFT_CODE_FILE_DOWNLOADED = true;
				}
				
				
			} catch (IOException e) {
				LOGGER.warn("Error en la actualizacion del fichero BIC-SWIFT. Se recupera fichero local", e);
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("error.update.bic"));
				
				BIC_SWIFT_CODE_MAP = BicSwiftHelper.getBicSwiftCodesLocal();
			} catch (Exception e) {
				LOGGER.error("Error en la actualizacion del fichero BIC-SWIFT", e);
				// Any other load failure is not caught here and escapes the accept button handler.
				throw new RuntimeException("Error en la actualizacion del fichero BIC-SWIFT", e);
			}				

			// Para validar el código BIC se extrae un código de 4 caracteres del número de cuenta (caracteres 1 - 4)
			// y se compara con los que existen en el código BIC.
			String codBanco = cuenta.substring(0, 4);					

			// Si el codigo banco existe en el fichero de Bic-Swift se valida el BIC.
			if (BIC_SWIFT_CODE_MAP.containsKey(codBanco)){

				boolean isBicValid = false;
				boolean encontrado = false;
				Set<Entry<String, String>> entrySet = BIC_SWIFT_CODE_MAP.entrySet();
				// Map keys are unique and this key is known to exist, so the loop always ends on
				// exactly that entry. The BIC must equal its value exactly, including case and
				// length.
				for (Iterator<Entry<String, String>> iterator = entrySet.iterator(); iterator.hasNext();) {
					Entry<String, String> entry = iterator.next();
					if (entry.getKey().equals(codBanco) && entry.getValue().equals(bic)){
						LOGGER.info("Existe la entrada BIC => " + entry.getKey() + " - " + entry.getValue());
						isBicValid = true;
						encontrado = true;
						break;
					}
					if (entry.getKey().equals(codBanco) && !entry.getValue().equals(bic)){
						LOGGER.info("Existe la entrada BIC pero no coincide el valor => " + entry.getKey() + ". Se esperaba  '" + entry.getValue() + "' pero se ha obtenido '" + bic + "'");
						encontrado = true;
						break;
					}

				}


				if (!isBicValid && encontrado){
					// BIC no válido.
					InfoDialog infoDialog = new InfoDialog(this.sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.bic.incorrecto"));
					return false;
				}

			}

		}

		// Valores por defecto (IBAN vacío, Cuenta vacia, BIC vacío) o todos con valor y validados o solo cuenta informada y validada.
		return true;

	}


	class BotonAceptarListener implements SelectionListener {

		/**
		 * Cuando se selecciona el boton aceptar, se crea o se actualiza la cuenta
		 * y se cierra la ventana.
		 */

		@Override
		public void widgetSelected(SelectionEvent event) {

			boolean valid = validarDatos();
			// validarDatos accepts all-empty and account-only input, but saving also requires the
			// prefix and the account. Those cases stop here with a required-fields message, and
			// the window stays open.
			if(valid){
				//Si los campos obligatorios no esta rellenos se muestra un mensaje
				if("".equals(textIBAN.getText()) || "".equals(textCuenta.getText())){
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
				}
				else {
					// A new Cuentas is created only once the input has passed every check, so an
					// invalid attempt never creates one.
					if (cuenta == null){
						cuenta = new Cuentas();
					}
					cuenta.setIban(textIBAN.getText());
					cuenta.setCuenta(textCuenta.getText());
					cuenta.setSwift(textSWIFT.getText());
					cuenta.setEmisor(emisor);
					
					// numeroCuentas 0 forces the first account to be active even if the checkbox
					// were cleared. desactive is called with this account before it is saved. A
					// DBRemoveException there is only logged, and the save still goes ahead.
					if(checkActivo.getSelection() || numeroCuentas == 0) {
						cuenta.setActivo(true);
						try {
							CuentasHelper.desactive(cuenta);
						} catch (DBRemoveException e) {
							String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.update_element"), cuenta.getCuenta());
							LOGGER.info(message, e);
						}
					}else {
						cuenta.setActivo(false);
					}

					// Runs for both new and edited accounts. The window is closed only after the
					// save returns.
					CuentasHelper.save(cuenta);
					String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), cuenta.getCuenta());
					LOGGER.info(message);

					try {
						sShell.dispose();
					}
					catch (NoSuchMethodError e) {
					}
				}
			}
			
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

}
