/*
 * Modal SWT dialog that edits a Cesionario, either a new one or the one passed to the constructor.
 * createSShell builds a scrolled four-column form, fills it from the entity in edit mode and runs
 * its own event loop until the shell is disposed. Changes to tipo or residence rerun
 * enableTextFields, which enables the fields that apply and adjusts country, province and postal
 * code rules. Accept validates, stopping at the first broken rule with an InfoDialog; otherwise
 * the form is copied into the entity, saved through CesionarioHelper and announced on the console,
 * and the window closes.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Map;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.helper.BicSwiftHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.iban.AccountValidatorFactory;
import net.syrador.desktop.gui.utils.iban.IbanValidator;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.helper.CesionarioHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Window to create or modify a cesionario: identification, address, registry data and the bank
 * account the assigned invoices are paid into.
 */
public class CrearCesionarioWindow extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(CrearCesionarioWindow.class);

	/**
	 * Digits only; added to the postal code of residents and to the account number.
	 */
	private static final TextValidatorListener INTEGER_TEXT_VALIDATOR_LISTENER = new TextValidatorListener(
			ValidatorHelper.INTEGER_PATTERN);

	private Shell sShell = null;
	private Label labelRazonSocial = null;
	private Label labelNombre = null;
	private Label labelPrimerApellido = null;
	private Label labelSegundoApellido = null;
	private Combo comboTipo = null;
	private Text textRazonSocial = null;
	private Text textNombre = null;
	private Text textPrimerApellido = null;
	private Text textSegundoApellido = null;
	private Combo comboResidencia = null;
	private Text textDireccion = null;
	private Text textCodigoPostal = null;
	private Text textPoblacion = null;
	private Combo comboProvincia = null;
	private Text textOtraProvincia = null;
	private Combo comboPais = null;
	private Text textIdFiscal = null;
	private Text textEmail = null;
	private Text textIBAN = null;
	private Text textCuenta = null;
	private Text textSWIFT = null;
	private Text textLocalidadRegistro = null;
	private Text textHoja = null;
	private Text textLibro = null;
	private Text textTomo = null;
	private Text textFolio = null;
	private Text textOtrosDatos = null;
	private Text textSeccion = null;

	/**
	 * Null means create mode; BotonAceptarListener creates the entity on the first accept that
	 * passes validation, and that same object is filled and saved.
	 */
	private Cesionario cesionario = null;

	/**
	 * Create mode: the form starts with the first tipo and residence and empty fields.
	 */
	public CrearCesionarioWindow(Shell parent) {
		super(parent);
	}

	/**
	 * Edit mode: the given cesionario is changed and saved on accept.
	 */
	public CrearCesionarioWindow(Shell parent, Cesionario cesionario) {
		super(parent);
		this.cesionario = cesionario;
	}

	/**
	 * Builds the window and blocks until it is closed.
	 */
	public void createSShell() {
		Shell parent = getParent();
		sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("cesionarios.datos.cesionario"));
		sShell.setLayout(new GridLayout());
		sShell.setLocation(new Point(0, 0));
		// Fields are added before the buttons so the button row lands below them in the shell's
		// one-column GridLayout.
		createCompositeCampos();
		createCompositeBotones();
		// The packed size is clamped to the monitor; the scrolled composite covers the rest.
		sShell.pack();
		Rectangle clientArea = sShell.getMonitor().getClientArea();
		// Example: a form packed at 900x1200 on a 1920x1040 client area is sized 900x1040, and the
		// scrolled composite scrolls the remaining height.
		sShell.setSize(Math.min(sShell.getSize().x, clientArea.width), Math.min(sShell.getSize().y, clientArea.height));
		sShell.open();
		try {
			Display display = parent.getDisplay();
			// createSShell returns only once the shell is disposed, so the calling code waits here
			// while the dialog is open.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}
	}

	private void createCompositeCampos() {
		ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);
		// Together with setMinSize at the end of createCompositeCampos, the content fills the
		// viewport and scroll bars appear only below that minimum size.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Composite compositeCampos = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(compositeCampos);
		// Four columns: a label and its field take a row, or two label/field pairs share one.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.verticalSpacing = 7;
		gridLayout.horizontalSpacing = 20;
		compositeCampos.setLayout(gridLayout);

		Label labelTipo = new Label(compositeCampos, SWT.NONE);
		labelTipo.setText(LanguageResource.getLanguage().getString("sujetos.crear.tipo"));
		comboTipo = new Combo(compositeCampos, SWT.READ_ONLY);
		comboTipo.setLayoutData(crearGridData(true));
		// The combo index is stored as the tipo: 0 jurídica, 1 física, 2 sin personalidad.
		comboTipo.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_JURIDICA), CesionarioHelper.TIPO_JURIDICA_VALUE);
		comboTipo.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_FISICA), CesionarioHelper.TIPO_FISICA_VALUE);
		comboTipo.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_SIN_PERSONALIDAD), CesionarioHelper.TIPO_SIN_PERSONALIDAD_VALUE);
		// Index 0 is the initial tipo in create mode; edit mode reselects it from the entity
		// further down.
		comboTipo.select(0);

		// These four labels get their text, with or without the " *" mark, in enableTextFields,
		// since which ones are mandatory depends on the tipo.
		labelRazonSocial = new Label(compositeCampos, SWT.NONE);
		textRazonSocial = crearTexto(compositeCampos, true, 80);
		labelNombre = new Label(compositeCampos, SWT.NONE);
		textNombre = crearTexto(compositeCampos, true, 40);
		labelPrimerApellido = new Label(compositeCampos, SWT.NONE);
		textPrimerApellido = crearTexto(compositeCampos, true, 40);
		labelSegundoApellido = new Label(compositeCampos, SWT.NONE);
		textSegundoApellido = crearTexto(compositeCampos, true, 40);

		Label labelResidencia = new Label(compositeCampos, SWT.NONE);
		labelResidencia.setText(LanguageResource.getLanguage().getString("sujetos.crear.residencia"));
		comboResidencia = new Combo(compositeCampos, SWT.READ_ONLY);
		comboResidencia.setLayoutData(crearGridData(true));
		// The combo index is stored as the residence type: 0 residente, 1 extranjero, 2 europeo.
		comboResidencia.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE), CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		comboResidencia.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_RESIDENCIA_EXTRANJERO), CesionarioHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		comboResidencia.add(LanguageResource.getLanguage().getString(CesionarioHelper.TIPO_RESIDENCIA_EUROPEO), CesionarioHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		comboResidencia.select(0);

		crearLabel(compositeCampos, "sujetos.crear.direccion", true);
		textDireccion = crearTexto(compositeCampos, true, 80);
		crearLabel(compositeCampos, "sujetos.crear.codigo_postal", true);
		// No limit or verify listener here; enableTextFields sets both according to the residence.
		textCodigoPostal = new Text(compositeCampos, SWT.BORDER);
		textCodigoPostal.setLayoutData(crearGridData(true));
		crearLabel(compositeCampos, "sujetos.crear.pais", true);
		// Items are filled by enableTextFields according to the residence.
		comboPais = new Combo(compositeCampos, SWT.READ_ONLY);
		comboPais.setLayoutData(crearGridData(true));
		crearLabel(compositeCampos, "sujetos.crear.poblacion", true);
		textPoblacion = crearTexto(compositeCampos, true, 50);

		// Only one of province and other province is enabled, depending on the residence.
		crearLabel(compositeCampos, "sujetos.crear.provincia", false);
		comboProvincia = new Combo(compositeCampos, SWT.READ_ONLY);
		comboProvincia.setLayoutData(crearGridData(false));
		// Index 0 is the initial province; in edit mode the stored province is applied later by
		// text.
		comboProvincia.setItems(CesionarioHelper.PROVINCIAS);
		comboProvincia.select(0);
		crearLabel(compositeCampos, "sujetos.crear.otraProvincia", false);
		textOtraProvincia = crearTexto(compositeCampos, false, 20);

		crearLabel(compositeCampos, "sujetos.crear.id_fical", true);
		textIdFiscal = crearTexto(compositeCampos, true, 30);
		crearLabel(compositeCampos, "sujetos.crear.email", true);
		textEmail = crearTexto(compositeCampos, true, 60);

		// Cuenta bancaria: the 4-character IBAN prefix and the account are joined for the check.
		crearLabel(compositeCampos, "emisores.IBAN", false);
		textIBAN = crearTexto(compositeCampos, false, 4);
		crearLabel(compositeCampos, "emisores.SWIFT", false);
		textSWIFT = crearTexto(compositeCampos, false, 11);
		crearLabel(compositeCampos, "emisores.crear.cuenta", false);
		textCuenta = crearTexto(compositeCampos, true, 30);
		// Filters each edit through the shared digit pattern, so the account holds only digits.
		textCuenta.addVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);

		// Registry data, only for jurídica and sin personalidad.
		crearLabel(compositeCampos, "emisores.crear.localidad_registro", false);
		textLocalidadRegistro = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.tomo_registro", false);
		textTomo = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.libro_registro", false);
		textLibro = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.seccion_registro", false);
		textSeccion = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.folio_registro", false);
		textFolio = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.hoja_registro", false);
		textHoja = crearTexto(compositeCampos, false, 20);
		crearLabel(compositeCampos, "emisores.crear.otrosdatos_registro", false);
		// The other registry fields pair up two per row (localidad and tomo, libro and sección,
		// folio and hoja), so this last one takes the full row and closes the grid.
		textOtrosDatos = crearTexto(compositeCampos, true, 20);

		if (cesionario != null) {
			// A null stored tipo or residence falls back to index 0.
			comboTipo.select(cesionario.getTipo() != null ? cesionario.getTipo().intValue() : 0);
			comboResidencia.select(cesionario.getTipoResidencia() != null ? cesionario.getTipoResidencia().intValue() : 0);
			// Stored values go through formatedText for display, and BotonAceptarListener saves
			// the fields back through nonFormatedText.
			textRazonSocial.setText(ValidatorHelper.formatedText(cesionario.getRazonSocial()));
			textNombre.setText(ValidatorHelper.formatedText(cesionario.getNombre()));
			textPrimerApellido.setText(ValidatorHelper.formatedText(cesionario.getPrimerApellido()));
			textSegundoApellido.setText(ValidatorHelper.formatedText(cesionario.getSegundoApellido()));
			textDireccion.setText(ValidatorHelper.formatedText(cesionario.getDireccion()));
			textCodigoPostal.setText(ValidatorHelper.formatedText(cesionario.getCodigoPostal()));
			textPoblacion.setText(ValidatorHelper.formatedText(cesionario.getPoblacion()));
			textIdFiscal.setText(ValidatorHelper.formatedText(cesionario.getCif()));
			textEmail.setText(ValidatorHelper.formatedText(cesionario.getCorreo()));
			textIBAN.setText(ValidatorHelper.formatedText(cesionario.getIban()));
			textCuenta.setText(ValidatorHelper.formatedText(cesionario.getCuenta()));
			textSWIFT.setText(ValidatorHelper.formatedText(cesionario.getSwift()));
			textLocalidadRegistro.setText(ValidatorHelper.formatedText(cesionario.getLocalidadRegistro()));
			textTomo.setText(ValidatorHelper.formatedText(cesionario.getTomo()));
			textLibro.setText(ValidatorHelper.formatedText(cesionario.getLibro()));
			textSeccion.setText(ValidatorHelper.formatedText(cesionario.getSeccion()));
			textFolio.setText(ValidatorHelper.formatedText(cesionario.getFolio()));
			textHoja.setText(ValidatorHelper.formatedText(cesionario.getHoja()));
			textOtrosDatos.setText(ValidatorHelper.formatedText(cesionario.getOtrosDatos()));
		}

		// Runs once the stored tipo and residence are in their combos.
		enableTextFields();
		// The province is restored after enableTextFields and into the control that residence
		// enables: the combo for residents, the free text field otherwise.
		if (cesionario != null && cesionario.getProvincia() != null) {
			if (comboResidencia.getSelectionIndex() == CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				comboProvincia.setText(cesionario.getProvincia());
			} else {
				textOtraProvincia.setText(cesionario.getProvincia());
			}
		}

		// Each combo gets its own ComboListener, and both just rerun enableTextFields.
		comboTipo.addSelectionListener(new ComboListener());
		comboResidencia.addSelectionListener(new ComboListener());

		compositeCampos.pack();
		// The minimum size is the form's natural size, so the window scrolls rather than squeezing
		// fields below it.
		scrolledComposite.setMinSize(compositeCampos.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	private Label crearLabel(Composite composite, String key, boolean obligatorio) {
		Label label = new Label(composite, SWT.NONE);
		// Example: a key whose translation is "País" with obligatorio true renders as "País *".
		label.setText(LanguageResource.getLanguage().getString(key) + (obligatorio ? " *" : ""));
		return label;
	}

	private Text crearTexto(Composite composite, boolean filaCompleta, int limite) {
		Text text = new Text(composite, SWT.BORDER);
		text.setLayoutData(crearGridData(filaCompleta));
		// The limit caps what can be typed, for example 4 characters for the IBAN prefix and 11
		// for the SWIFT code.
		text.setTextLimit(limite);
		return text;
	}

	/**
	 * A field spanning the 3 remaining columns of its row, or a single column so that two
	 * label/field pairs share a row.
	 */
	private GridData crearGridData(boolean filaCompleta) {
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = filaCompleta ? 3 : 1;
		// A full-row field asks for 450 pixels and a paired one for 125; grabExcessHorizontalSpace
		// lets both grow when the window is wider.
		gridData.widthHint = filaCompleta ? 450 : 125;
		return gridData;
	}

	private void createCompositeBotones() {
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData botonesGridData = new GridData();
		botonesGridData.horizontalAlignment = GridData.CENTER;
		compositeBotones.setLayoutData(botonesGridData);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		Button bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		Button bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Enables the fields that apply to the selected tipo and residence, marking the mandatory
	 * ones with " *".
	 */
	private void enableTextFields() {
		// Física enables the name and surname fields and disables razón social and the registry
		// data; the other two tipos do the opposite. Three spaces stand in for " *" on the labels
		// that are not mandatory.
		boolean fisica = comboTipo.getSelectionIndex() == CesionarioHelper.TIPO_FISICA_VALUE;
		textRazonSocial.setEnabled(!fisica);
		textNombre.setEnabled(fisica);
		textPrimerApellido.setEnabled(fisica);
		textSegundoApellido.setEnabled(fisica);
		labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + (fisica ? "   " : " *"));
		labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + (fisica ? " *" : "   "));
		labelPrimerApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + (fisica ? " *" : "   "));
		labelSegundoApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + (fisica ? " *" : "   "));
		textLocalidadRegistro.setEnabled(!fisica);
		textTomo.setEnabled(!fisica);
		textLibro.setEnabled(!fisica);
		textSeccion.setEnabled(!fisica);
		textFolio.setEnabled(!fisica);
		textHoja.setEnabled(!fisica);
		textOtrosDatos.setEnabled(!fisica);

		// Read before setItems replaces the list, so a country already chosen can be selected
		// again when it exists in the new list.
		String pais = comboPais.getText();
		boolean residente = comboResidencia.getSelectionIndex() == CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE;
		// Residents and Europeans choose among the European countries, the rest among all others.
		comboPais.setItems(comboResidencia.getSelectionIndex() == CesionarioHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE
				? CesionarioHelper.PAISES : CesionarioHelper.PAISESEUROPEOS);
		// During setup in edit mode the combo is still empty, so the stored country is used
		// instead.
		if (cesionario != null && cesionario.getPais() != null && "".equals(pais)) {
			pais = cesionario.getPais();
		}
		// Residents always get ESPANIA in a disabled combo; otherwise the earlier or stored
		// country is set by text, and index 0 remains when there is none.
		comboPais.select(0);
		if (residente) {
			comboPais.setText(CesionarioHelper.ESPANIA);
		} else if (!"".equals(pais)) {
			comboPais.setText(pais);
		}
		comboPais.setEnabled(!residente);
		comboProvincia.setEnabled(residente);
		textOtraProvincia.setEnabled(!residente);

		// Residents have a 5-digit postal code; others any text of up to 20 characters.
		textCodigoPostal.removeVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
		// The shared listener was removed just above, so exactly one instance stays registered
		// however often the residence changes.
		if (residente) {
			textCodigoPostal.addVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
			textCodigoPostal.setTextLimit(5);
		} else {
			textCodigoPostal.setTextLimit(20);
		}
	}

	/**
	 * Shows a dialog for the first rule broken and returns false.
	 */
	private boolean validarDatos() {
		// Checks in order: required fields for the tipo, postal code by residence, id length, then
		// NIF/NIE or CIF, then the bank account. Only the first failure is reported.
		boolean fisica = comboTipo.getSelectionIndex() == CesionarioHelper.TIPO_FISICA_VALUE;
		// Example: a física with nombre and primer apellido but an empty segundo apellido fails
		// here, as does any tipo with an empty address, postal code, town, id or email.
		if ((!fisica && "".equals(textRazonSocial.getText()))
				|| (fisica && ("".equals(textNombre.getText()) || "".equals(textPrimerApellido.getText()) || "".equals(textSegundoApellido.getText())))
				|| "".equals(textDireccion.getText()) || "".equals(textCodigoPostal.getText()) || "".equals(textPoblacion.getText())
				|| "".equals(textIdFiscal.getText()) || "".equals(textEmail.getText())) {
			return aviso("info.campos_obligatorios");
		}

		if (comboResidencia.getSelectionIndex() == CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
			if (textCodigoPostal.getText().length() != 5) {
				return aviso("info.formato.codigo_postal.incorrecto");
			}
		} else if ((textCodigoPostal.getText() + "-" + textPoblacion.getText()).length() > 50) {
			return aviso("info.formato.codigo_postal.poblacion.incorrecto");
		}

		// Ids shorter than 2 characters are rejected before NIFCIFHelper sees them.
		if (textIdFiscal.getText().length() < 2) {
			return aviso("info.formato.cif.incorrecto");
		}
		// Personas físicas need a valid NIF or NIE; jurídica and sin personalidad need a valid
		// CIF.
		if (fisica) {
			if (!NIFCIFHelper.getInstance().validateNifNie(textIdFiscal.getText())) {
				return aviso("info.formato.nif.error.validacion");
			}
		} else if (!NIFCIFHelper.getInstance().validateCif(textIdFiscal.getText())) {
			return aviso("info.formato.cif.error.validacion");
		}

		return validarCuenta();
	}

	/**
	 * The account is optional. An account alone is checked as a Spanish account, a prefix plus an
	 * account as a whole IBAN, and a BIC needs an account and must agree with the bank-code table
	 * when its bank is listed.
	 */
	private boolean validarCuenta() {
		String iban = textIBAN.getText();
		String cuenta = textCuenta.getText();
		String bic = textSWIFT.getText();

		if ("".equals(iban)) {
			// Without a prefix the account is checked with the "ES" validator, and an empty
			// account passes, which leaves the bank data empty.
			if (!"".equals(cuenta) && !AccountValidatorFactory.getInstance().getAccountValidator("ES").checkAccount(cuenta)) {
				return aviso("info.formato.iban.cuentaIncorrecta");
			}
		} else {
			// With a prefix, a 4-character prefix plus a 20-digit account is checked as one
			// 24-character IBAN, so the account may not be empty.
			if (iban.length() != 4) {
				return aviso("info.formato.iban.longitudIncorrecta");
			}
			if ("".equals(cuenta)) {
				return aviso("info.formato.iban.sinCuenta");
			}
			if (!IbanValidator.getInstance().checkIban(iban + cuenta)) {
				return aviso("info.formato.iban.incorrecto");
			}
		}

		// isNotBlank, unlike the "".equals checks above, treats a BIC made only of spaces as
		// absent.
		if (StringUtils.isNotBlank(bic)) {
			if ("".equals(cuenta)) {
				return aviso("info.formato.bic.sinCuenta");
			}
			if (!IbanValidator.getInstance().checkBic(bic)) {
				return aviso("info.formato.bic.error.validacion");
			}
			Map<String, String> codigos;
			// If refreshing the code table fails with IOException, the local copy is used and
			// validation continues.
			try {
				codigos = BicSwiftHelper.getBicSwiftCodes();
			} catch (IOException e) {
				LOGGER.warn("Error en la actualizacion del fichero BIC-SWIFT. Se recupera fichero local", e);
				codigos = BicSwiftHelper.getBicSwiftCodesLocal();
			}
			// The bank code is the first four characters of the account, or the whole account when
			// it is shorter; for account "12345678" the key is "1234". A listed bank whose BIC
			// differs is rejected, while an unlisted bank or a null table accepts any BIC that
			// passed checkBic.
			String codBanco = cuenta.length() >= 4 ? cuenta.substring(0, 4) : cuenta;
			if (codigos != null && codigos.containsKey(codBanco) && !codigos.get(codBanco).equals(bic)) {
				return aviso("info.formato.bic.incorrecto");
			}
		}
		return true;
	}

	/**
	 * Always returns false so validators can return it directly and stop at the first broken rule.
	 */
	private boolean aviso(String key) {
		InfoDialog infoDialog = new InfoDialog(sShell);
		infoDialog.open(LanguageResource.getLanguage().getString(key));
		return false;
	}

	class BotonAceptarListener implements SelectionListener {

		/**
		 * The entity is only touched after validation passes, so a rejected accept leaves an
		 * edited cesionario as it was.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (!validarDatos()) {
				return;
			}
			if (cesionario == null) {
				cesionario = new Cesionario();
			}
			// The timestamp is refreshed on every save, whether creating or editing.
			cesionario.setTimestamp(new Date(System.currentTimeMillis()));
			// The combo index is stored directly as the tipo, which relies on the items having
			// been added at the positions given by the CesionarioHelper value constants.
			cesionario.setTipo(comboTipo.getSelectionIndex());
			// Name fields and registry data of the other kind are cleared, so a change of tipo
			// leaves nothing stale.
			if (comboTipo.getSelectionIndex() == CesionarioHelper.TIPO_FISICA_VALUE) {
				cesionario.setRazonSocial(null);
				cesionario.setNombre(ValidatorHelper.nonFormatedText(textNombre.getText()));
				cesionario.setPrimerApellido(ValidatorHelper.nonFormatedText(textPrimerApellido.getText()));
				cesionario.setSegundoApellido(ValidatorHelper.nonFormatedText(textSegundoApellido.getText()));
				cesionario.setLocalidadRegistro(null);
				cesionario.setTomo(null);
				cesionario.setLibro(null);
				cesionario.setSeccion(null);
				cesionario.setFolio(null);
				cesionario.setHoja(null);
				cesionario.setOtrosDatos(null);
			} else {
				cesionario.setRazonSocial(ValidatorHelper.nonFormatedText(textRazonSocial.getText()));
				cesionario.setNombre(null);
				cesionario.setPrimerApellido(null);
				cesionario.setSegundoApellido(null);
				cesionario.setLocalidadRegistro(ValidatorHelper.nonFormatedText(textLocalidadRegistro.getText()));
				cesionario.setTomo(ValidatorHelper.nonFormatedText(textTomo.getText()));
				cesionario.setLibro(ValidatorHelper.nonFormatedText(textLibro.getText()));
				cesionario.setSeccion(ValidatorHelper.nonFormatedText(textSeccion.getText()));
				cesionario.setFolio(ValidatorHelper.nonFormatedText(textFolio.getText()));
				cesionario.setHoja(ValidatorHelper.nonFormatedText(textHoja.getText()));
				cesionario.setOtrosDatos(ValidatorHelper.nonFormatedText(textOtrosDatos.getText()));
			}
			cesionario.setTipoResidencia(comboResidencia.getSelectionIndex());
			// Only one province source is saved, the control that residence enables.
			if (comboResidencia.getSelectionIndex() == CesionarioHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				cesionario.setProvincia(comboProvincia.getText());
			} else {
				cesionario.setProvincia(textOtraProvincia.getText());
			}
			cesionario.setDireccion(ValidatorHelper.nonFormatedText(textDireccion.getText()));
			cesionario.setCodigoPostal(ValidatorHelper.nonFormatedText(textCodigoPostal.getText()));
			cesionario.setPoblacion(ValidatorHelper.nonFormatedText(textPoblacion.getText()));
			cesionario.setPais(comboPais.getText());
			cesionario.setCif(ValidatorHelper.nonFormatedText(textIdFiscal.getText()));
			cesionario.setCorreo(ValidatorHelper.nonFormatedText(textEmail.getText()));
			cesionario.setIban(ValidatorHelper.nonFormatedText(textIBAN.getText()));
			cesionario.setCuenta(ValidatorHelper.nonFormatedText(textCuenta.getText()));
			cesionario.setSwift(ValidatorHelper.nonFormatedText(textSWIFT.getText()));

			// Saved before the message and the dispose, so the console reports an element that has
			// already been stored.
			CesionarioHelper.save(cesionario);

			// MessageFormat fills the placeholders of the "info.add_element" text with
			// CesionarioHelper.getDescripcion of the saved entity.
			String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"),
					CesionarioHelper.getDescripcion(cesionario));
			LoggingDesktopController.printInfo(mensaje);
			LOGGER.info(mensaje);

			try {
				// Disposing the shell ends the event loop in createSShell.
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		}

		/**
		 * Default selection triggers the same accept path as a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Tipo and residence changes re-enable the fields that apply.
	 */
	class ComboListener implements SelectionListener {

		/**
		 * Reruns enableTextFields, which reads both combos, so either change recomputes every
		 * enabled state and mark.
		 */
		public void widgetSelected(SelectionEvent event) {
			enableTextFields();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
