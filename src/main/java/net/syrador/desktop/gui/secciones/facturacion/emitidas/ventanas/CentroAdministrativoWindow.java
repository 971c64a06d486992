/*
 * Shows or edits one CentroAdministrativo (an administrative centre plus its contact person,
 * address, e-mail and phone) in a modal SWT window whose title depends on a role type code. The
 * caller builds the window with a mode, and createSShell builds either read-only labels (MODE_VER)
 * or editable fields plus Accept/Cancel buttons (any other mode), then blocks in an event loop
 * until the shell is disposed. In the editable form, the Accept listener checks the required
 * fields through validarDatos. In MODE_ANIADIR it also builds a new CentroAdministrativo from the
 * widgets into the shared field, and then it disposes the shell. createSShell then returns that
 * field, so the caller gets the new object, the object it passed in, or null.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.helper.ReceptorHelper;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog is used here only to hold the parent shell; the visible window is a separate Shell
 * created on every createSShell call.
 */
public class CentroAdministrativoWindow extends Dialog {

	/**
	 * Created by createSShell before any builder method runs; every composite is attached to it,
	 * and disposing it ends the blocking loop in createSShell.
	 */
	private Shell sShell = null;

	/**
	 * Serves as both input and result: the view and edit builders read from it, and only the
	 * Accept listener in MODE_ANIADIR replaces it before createSShell returns it.
	 */
	private CentroAdministrativo centroAdministrativo = null;
	/**
	 * Only used to pick the window title: "01", "02" and "03" each have their own text key, and
	 * any other value, null included, gets the fourth title.
	 */
	private String roleTypeCode = null;

	/**
	 * In view mode the info* labels are created and the text* fields stay null; in the other modes
	 * it is the reverse, so validarDatos and the Accept listener can only run after
	 * createCompositeCampos.
	 */
	private Label labelCodigo = null;
	private Label infoCodigo = null;
	private Text textCodigo = null;

	private Label labelNombre = null;
	private Label infoNombre = null;
	private Text textNombre = null;

	private Label labelPCNombre = null;
	private Label infoPCNombre = null;
	private Text textPCNombre = null;
	private Label labelPCApellidoUno = null;
	private Label infoPCApellidoUno = null;
	private Text textPCApellidoUno = null;
	private Label labelPCApellidoDos = null;
	private Label infoPCApellidoDos = null;
	private Text textPCApellidoDos = null;

	private Label labelDireccion = null;
	private Label infoDireccion = null;
	private Text textDireccion = null;
	private Label labelCodigoPostal = null;
	private Label infoCodigoPostal = null;
	private Text textCodigoPostal = null;
	private Label labelPoblacion = null;
	private Label infoPoblacion = null;
	private Text textPoblacion = null;
	private Label labelProvincia = null;
	private Label infoProvincia = null;
	private Combo comboProvincia = null;
	private Label labelPais = null;
	private Label infoPais = null;
	private Text textPais = null;
	private Label labelMail = null;
	private Label infoMail = null;
	private Text textMail = null;
	private Label labelTelefono = null;
	private Label infoTelefono = null;
	private Text textTelefono = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Any mode value other than MODE_VER builds the editable form, but only MODE_ANIADIR makes
	 * Accept build a new object; any other editing mode returns the object passed in unchanged.
	 */
	public static final int MODE_VER = 0;
	public static final int MODE_ANIADIR = 1;

	/**
	 * Overwritten by both constructors; the default only matters if no constructor sets it.
	 */
	private int mode = MODE_VER;

	/**
	 * Constructor.
	 *
	 * @param parent Shell
	 * @param mode Integer
	 * @param roleTypeCode String
	 * @param cADatos CentroAdministrativo
	 */
	public CentroAdministrativoWindow(final Shell parent, final int mode, final String roleTypeCode, final CentroAdministrativo cADatos) {
		// Use this constructor for view mode, because createCompositeCamposInformativos reads
		// every field of cADatos without a null check.
		super(parent);
		this.roleTypeCode = roleTypeCode;
		this.centroAdministrativo = cADatos;
		this.mode = mode;

	}

	/**
	 * Constructor.
	 *
	 * @param parent Shell
	 * @param mode Integer
	 * @param roleTypeCode String
	 */
	public CentroAdministrativoWindow(final Shell parent, final int mode, final String roleTypeCode) {
		// Leaves centroAdministrativo null, so it suits only MODE_ANIADIR; createSShell then
		// returns null unless Accept succeeds.
		super(parent);
		this.roleTypeCode = roleTypeCode;
		this.mode = mode;

	}

	/**
	 * Se abre la ventana.
	 */
	public void open() {
		// Discards the object that createSShell returns, so a caller that needs the result must
		// call createSShell directly.
		createSShell();
	}

	/**
	 * This method initializes sShell.
	 *
	 * @return CentroAdministrativo
	 */
	public CentroAdministrativo createSShell() {
		Shell parent = this.getParent();
		// APPLICATION_MODAL blocks input to the other windows of the application while this one is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

		// The literal is the receiver of equals, so a null roleTypeCode takes the final else
		// branch instead of failing.
		if ("01".equals(roleTypeCode)) {
			sShell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.oficina_contable.titulo_ventana"));
		} else if ("02".equals(roleTypeCode)) {
			sShell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.organo_gestor.titulo_ventana"));
		} else if ("03".equals(roleTypeCode)) {
			sShell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.unidad_tramitadora.titulo_ventana"));
		} else {
			sShell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.organo_proponente.titulo_ventana"));
		}
		sShell.setLayout(new GridLayout());
		
		// Chooses both the field set and the button set, so the two always match: labels plus a
		// single Accept button, or text fields plus Accept and Cancel.
		if (mode == MODE_VER) {
			createCompositeCamposInformativos();
			createCompositeBoton();
		} else {
			createCompositeCampos();
			createCompositeBotones();
		}

		// pack sizes the shell to the preferred size of the composites just built, so every
		// builder must finish before this call.
		sShell.pack();
		sShell.open();

		// Se espera hasta que el SShell se destruye
		try {
			Display display = parent.getDisplay();
			// Runs the SWT event loop on the parent's display until a listener disposes sShell,
			// which makes createSShell block like a modal call; a NoSuchMethodError raised here is
			// swallowed and the method still returns.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
		}
		// Returns the field as the listeners left it: a new object after Accept in MODE_ANIADIR,
		// otherwise the constructor argument or null.
		return centroAdministrativo;

	}

	/**
	 * Este método inicializa el composite de campos informativos.
	 *
	 */
	private void createCompositeCamposInformativos() {
		// The main composite uses two columns, so each following label/value pair takes one row;
		// it fills and grows with the shell.
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 10;

		Composite composite = new Composite(sShell, SWT.NONE);
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		// modo ver

		GridData infoGridData = new GridData();
		infoGridData.horizontalAlignment = GridData.FILL;
		// One GridData instance is shared by all main-grid labels and values, so every one of them
		// gets the same 100-pixel width hint.
		infoGridData.widthHint = 100;

		// Código
		labelCodigo = new Label(composite, SWT.NONE);
		labelCodigo.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo") + ": *");
		labelCodigo.setLayoutData(infoGridData);
		infoCodigo = new Label(composite, SWT.BORDER);
		infoCodigo.setLayoutData(infoGridData);
		// Every displayed value passes through ValidatorHelper.formatedText, and each getter is
		// called on centroAdministrativo directly, so this path needs a non-null object.
		infoCodigo.setText(ValidatorHelper.formatedText(centroAdministrativo.getCentreCode()));

		// Nombre
		labelNombre = new Label(composite, SWT.NONE);
		labelNombre.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.nombre") + ": *");
		labelCodigo.setLayoutData(infoGridData);
		infoNombre = new Label(composite, SWT.BORDER);
		infoNombre.setLayoutData(infoGridData);
		infoNombre.setText(ValidatorHelper.formatedText(centroAdministrativo.getCentreDescription()));

		// COMPOSITE PERSONA CONTACTO
		GridData compositeGridData = new GridData();
		// The same GridData and GridLayout instances are given to both the contact composite and
		// its group below, so changing one setting here changes both controls.
		compositeGridData.horizontalSpan = 4;
		compositeGridData.horizontalAlignment = GridData.FILL;
		compositeGridData.grabExcessHorizontalSpace = true;
		compositeGridData.grabExcessVerticalSpace = true;
		compositeGridData.verticalIndent = 5;

		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.verticalSpacing = 5;
		compositeGridLayout.horizontalSpacing = 10;
		compositeGridLayout.marginBottom = 10;

		Composite compositePersonaContacto = new Composite(composite, SWT.NONE);
		compositePersonaContacto.setLayoutData(compositeGridData);
		compositePersonaContacto.setLayout(compositeGridLayout);

		Group grupoPersonaContacto = new Group(compositePersonaContacto, SWT.SHADOW_ETCHED_IN);
		grupoPersonaContacto.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.persona_contacto"));
		grupoPersonaContacto.setLayoutData(compositeGridData);
		grupoPersonaContacto.setLayout(compositeGridLayout);

		GridData labelGridData = new GridData();
		labelGridData.horizontalAlignment = GridData.FILL;
		labelGridData.grabExcessHorizontalSpace = true;
		// Contact-person rows use their own widths (98 for labels, 422 for values) instead of the
		// 100-pixel hint used by the main grid.
		labelGridData.widthHint = 98;

		GridData textGridData = new GridData();
		textGridData.horizontalAlignment = GridData.FILL;
		textGridData.grabExcessHorizontalSpace = true;
		textGridData.widthHint = 422;

		// PC Nombre
		labelPCNombre = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCNombre.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_nombre") + ":");
		labelPCNombre.setLayoutData(labelGridData);
		infoPCNombre = new Label(grupoPersonaContacto, SWT.BORDER);
		infoPCNombre.setLayoutData(textGridData);
		infoPCNombre.setText(ValidatorHelper.formatedText(centroAdministrativo.getNombre()));

		// PC Primer Apellido
		labelPCApellidoUno = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCApellidoUno.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_apellido_uno") + ":");
		labelPCApellidoUno.setLayoutData(labelGridData);
		infoPCApellidoUno = new Label(grupoPersonaContacto, SWT.BORDER);
		infoPCApellidoUno.setLayoutData(textGridData);
		infoPCApellidoUno.setText(ValidatorHelper.formatedText(centroAdministrativo.getPrimerApellido()));

		// PC Segundo Apellido
		labelPCApellidoDos = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCApellidoDos.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_apellido_dos") + ":");
		labelPCApellidoDos.setLayoutData(labelGridData);
		infoPCApellidoDos = new Label(grupoPersonaContacto, SWT.BORDER);
		infoPCApellidoDos.setLayoutData(textGridData);
		infoPCApellidoDos.setText(ValidatorHelper.formatedText(centroAdministrativo.getSegundoApellido()));

		// Dirección
		labelDireccion = new Label(composite, SWT.NONE);
		labelDireccion.setLayoutData(infoGridData);
		labelDireccion.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.direccion") + ": *");
		infoDireccion = new Label(composite, SWT.BORDER);
		infoDireccion.setLayoutData(infoGridData);
		infoDireccion.setText(ValidatorHelper.formatedText(centroAdministrativo.getDireccion()));

		// Código Postal
		labelCodigoPostal = new Label(composite, SWT.NONE);
		labelCodigoPostal.setLayoutData(infoGridData);
		labelCodigoPostal.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo_postal") + ": *");
		infoCodigoPostal = new Label(composite, SWT.BORDER);
		infoCodigoPostal.setLayoutData(infoGridData);
		infoCodigoPostal.setText(ValidatorHelper.formatedText(centroAdministrativo.getCodigoPostal()));

		// País
		labelPais = new Label(composite, SWT.NONE);
		labelPais.setLayoutData(infoGridData);
		labelPais.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pais") + ": *");
		infoPais = new Label(composite, SWT.BORDER);
		infoPais.setLayoutData(infoGridData);
		infoPais.setText(ValidatorHelper.formatedText(centroAdministrativo.getPais()));

		// Población
		labelPoblacion = new Label(composite, SWT.NONE);
		labelPoblacion.setLayoutData(infoGridData);
		labelPoblacion.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.poblacion") + ": *");
		infoPoblacion = new Label(composite, SWT.BORDER);
		infoPoblacion.setLayoutData(infoGridData);
		infoPoblacion.setText(ValidatorHelper.formatedText(centroAdministrativo.getPoblacion()));

		// Provincia
		labelProvincia = new Label(composite, SWT.NONE);
		labelProvincia.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.provincia") + ": *");
		labelProvincia.setLayoutData(infoGridData);
		infoProvincia = new Label(composite, SWT.BORDER);
		infoProvincia.setLayoutData(infoGridData);
		infoProvincia.setText(ValidatorHelper.formatedText(centroAdministrativo.getProvincia()));

		// Email
		labelMail = new Label(composite, SWT.NONE);
		labelMail.setLayoutData(infoGridData);
		labelMail.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.mail") + ":");
		infoMail = new Label(composite, SWT.BORDER);
		infoMail.setLayoutData(infoGridData);
		infoMail.setText(ValidatorHelper.formatedText(centroAdministrativo.getEmail()));

		// Teléfono
		labelTelefono = new Label(composite, SWT.NONE);
		labelTelefono.setLayoutData(infoGridData);
		labelTelefono.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.telefono") + ":");
		infoTelefono = new Label(composite, SWT.BORDER);
		infoTelefono.setLayoutData(infoGridData);
		infoTelefono.setText(ValidatorHelper.formatedText(centroAdministrativo.getTelefono()));

	}

	/**
	 * Este método inicializa el composite de campos.
	 *
	 */
	private void createCompositeCampos() {
		// Mirrors the view layout cell by cell, with editable Text widgets in place of the info
		// labels, so both modes show the same arrangement.
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 10;

		Composite composite = new Composite(sShell, SWT.NONE);
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		GridData infoGridData = new GridData();
		infoGridData.horizontalAlignment = GridData.FILL;
		infoGridData.widthHint = 100;

		// Código
		labelCodigo = new Label(composite, SWT.NONE);
		labelCodigo.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo") + ": *");
		labelCodigo.setLayoutData(infoGridData);
		textCodigo = new Text(composite, SWT.BORDER);
		textCodigo.setLayoutData(infoGridData);
		// Each Text gets its own setTextLimit (10 for the code, 2500 for the name, 40 for each
		// contact field, and so on), which caps what the user can type.
		textCodigo.setTextLimit(10);
		// Each field is filled only when both the object and the value are non-null, so in
		// MODE_ANIADIR with no object every field starts empty.
		if (centroAdministrativo != null && centroAdministrativo.getCentreCode() != null) {
			textCodigo.setText(centroAdministrativo.getCentreCode());
		}

		// Nombre
		labelNombre = new Label(composite, SWT.NONE);
		labelNombre.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.nombre") + ": *");
		labelCodigo.setLayoutData(infoGridData);
		textNombre = new Text(composite, SWT.BORDER);
		textNombre.setLayoutData(infoGridData);
		textNombre.setTextLimit(2500);
		if (centroAdministrativo != null && centroAdministrativo.getCentreDescription() != null) {
			textNombre.setText(centroAdministrativo.getCentreDescription());
		}

		// COMPOSITE PERSONA CONTACTO
		GridData compositeGridData = new GridData();
		compositeGridData.horizontalSpan = 4;
		compositeGridData.horizontalAlignment = GridData.FILL;
		compositeGridData.grabExcessHorizontalSpace = true;
		compositeGridData.grabExcessVerticalSpace = true;
		compositeGridData.verticalIndent = 5;

		GridLayout gridLayoutComposite = new GridLayout();
		gridLayoutComposite.numColumns = 2;
		gridLayoutComposite.verticalSpacing = 5;
		gridLayoutComposite.horizontalSpacing = 10;
		gridLayoutComposite.marginBottom = 10;

		Composite compositePersonaContacto = new Composite(composite, SWT.NONE);
		compositePersonaContacto.setLayoutData(compositeGridData);
		compositePersonaContacto.setLayout(gridLayoutComposite);

		Group grupoPersonaContacto = new Group(compositePersonaContacto, SWT.SHADOW_ETCHED_IN);
		grupoPersonaContacto.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.persona_contacto"));
		grupoPersonaContacto.setLayoutData(compositeGridData);
		grupoPersonaContacto.setLayout(gridLayoutComposite);

		GridData pcLabelGridData = new GridData();
		pcLabelGridData.horizontalAlignment = GridData.FILL;
		pcLabelGridData.grabExcessHorizontalSpace = true;
		pcLabelGridData.widthHint = 98;

		GridData pcTextGridData = new GridData();
		pcTextGridData.horizontalAlignment = GridData.FILL;
		pcTextGridData.grabExcessHorizontalSpace = true;
		pcTextGridData.widthHint = 422;

		// PC Nombre
		labelPCNombre = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCNombre.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_nombre") + ":");
		labelPCNombre.setLayoutData(pcLabelGridData);
		textPCNombre = new Text(grupoPersonaContacto, SWT.BORDER);
		textPCNombre.setLayoutData(pcTextGridData);
		textPCNombre.setTextLimit(40);
		if (centroAdministrativo != null && centroAdministrativo.getNombre() != null) {
			textPCNombre.setText(centroAdministrativo.getNombre());
		}

		// PC Primer Apellido
		labelPCApellidoUno = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCApellidoUno.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_apellido_uno") + ":");
		labelPCApellidoUno.setLayoutData(pcLabelGridData);
		textPCApellidoUno = new Text(grupoPersonaContacto, SWT.BORDER);
		textPCApellidoUno.setLayoutData(pcTextGridData);
		textPCApellidoUno.setTextLimit(40);
		if (centroAdministrativo != null && centroAdministrativo.getPrimerApellido() != null) {
			textPCApellidoUno.setText(centroAdministrativo.getPrimerApellido());
		}

		// PC Segundo Apellido
		labelPCApellidoDos = new Label(grupoPersonaContacto, SWT.NONE);
		labelPCApellidoDos.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pc_apellido_dos") + ":");
		labelPCApellidoDos.setLayoutData(pcLabelGridData);
		textPCApellidoDos = new Text(grupoPersonaContacto, SWT.BORDER);
		textPCApellidoDos.setLayoutData(pcTextGridData);
		textPCApellidoDos.setTextLimit(40);
		if (centroAdministrativo != null && centroAdministrativo.getSegundoApellido() != null) {
			textPCApellidoDos.setText(centroAdministrativo.getSegundoApellido());
		}

		// Dirección
		labelDireccion = new Label(composite, SWT.NONE);
		labelDireccion.setLayoutData(infoGridData);
		labelDireccion.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.direccion") + ": *");
		textDireccion = new Text(composite, SWT.BORDER);
		textDireccion.setLayoutData(infoGridData);
		textDireccion.setTextLimit(80);
		if (centroAdministrativo != null && centroAdministrativo.getDireccion() != null) {
			textDireccion.setText(centroAdministrativo.getDireccion());
		}

		// Código Postal
		labelCodigoPostal = new Label(composite, SWT.NONE);
		labelCodigoPostal.setLayoutData(infoGridData);
		labelCodigoPostal.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo_postal") + ": *");
		textCodigoPostal = new Text(composite, SWT.BORDER);
		textCodigoPostal.setLayoutData(infoGridData);
		textCodigoPostal.setTextLimit(5);
		// The listener is given a pattern of digits only, and the 5-character limit above caps the
		// length, so a postal code such as 28001 fits and 280012 cannot be typed.
		textCodigoPostal.addVerifyListener(new TextValidatorListener("(\\d){0,255}"));
		if (centroAdministrativo != null && centroAdministrativo.getCodigoPostal() != null) {
			textCodigoPostal.setText(centroAdministrativo.getCodigoPostal());
		}

		// País
		labelPais = new Label(composite, SWT.NONE);
		labelPais.setLayoutData(infoGridData);
		labelPais.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pais") + ": *");
		textPais = new Text(composite, SWT.BORDER);
		textPais.setLayoutData(infoGridData);
		// The country is disabled and fixed to "España", so any object built by Accept always gets
		// that value for país, whatever the object held before.
		textPais.setEnabled(false);
		textPais.setText("España");

		// Población
		labelPoblacion = new Label(composite, SWT.NONE);
		labelPoblacion.setLayoutData(infoGridData);
		labelPoblacion.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.poblacion") + ": *");
		textPoblacion = new Text(composite, SWT.BORDER);
		textPoblacion.setLayoutData(infoGridData);
		textPoblacion.setTextLimit(50);
		// The pattern given here is one or more non-digit characters, the opposite of the postal
		// code and phone patterns.
		textPoblacion.addVerifyListener(new TextValidatorListener("^[\\D]+$"));
		if (centroAdministrativo != null && centroAdministrativo.getPoblacion() != null) {
			textPoblacion.setText(centroAdministrativo.getPoblacion());
		}

		// Provincia
		GridData provinciaGridData = new GridData();
		provinciaGridData.horizontalAlignment = GridData.FILL;
		provinciaGridData.grabExcessHorizontalSpace = true;
		// The combo has its own GridData with a 125-pixel hint, unlike the 100-pixel hint shared
		// by the text fields.
		provinciaGridData.widthHint = 125;

		labelProvincia = new Label(composite, SWT.NONE);
		labelProvincia.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.provincia") + ": *");
		comboProvincia = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		comboProvincia.setLayoutData(provinciaGridData);
		// The items must be loaded before the matching loop below, which searches them.
		loadComboProvincia();

		boolean existeProvincia = false;
		// Looks for an item exactly equal to the stored province (case and accents included); if
		// none matches, the combo keeps the index-0 selection made by loadComboProvincia.
		if (centroAdministrativo != null && centroAdministrativo.getProvincia() != null) {
			for (int i = 0; i < comboProvincia.getItemCount(); i++) {
				if (comboProvincia.getItem(i).equals(centroAdministrativo.getProvincia())) {
					existeProvincia = true;
					break;
				}
			}
			// On a READ_ONLY Combo, setText can only choose an existing item, which is why the
			// loop checks that the item exists before this call.
			if (existeProvincia) {
				comboProvincia.setText(centroAdministrativo.getProvincia());
			}
		}

		// Mail
		labelMail = new Label(composite, SWT.NONE);
		labelMail.setLayoutData(infoGridData);
		labelMail.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.mail") + ":");
		textMail = new Text(composite, SWT.BORDER);
		textMail.setLayoutData(infoGridData);
		textMail.setTextLimit(60);
		if (centroAdministrativo != null && centroAdministrativo.getEmail() != null) {
			textMail.setText(centroAdministrativo.getEmail());
		}

		// Teléfono
		labelTelefono = new Label(composite, SWT.NONE);
		labelTelefono.setLayoutData(infoGridData);
		labelTelefono.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.telefono") + ":");
		textTelefono = new Text(composite, SWT.BORDER);
		textTelefono.setLayoutData(infoGridData);
		textTelefono.setTextLimit(15);
		// The phone field uses the same digits-only pattern as the postal code, with a
		// 15-character limit; e-mail above has no verify listener, only a 60-character limit.
		textTelefono.addVerifyListener(new TextValidatorListener("(\\d){0,255}"));
		if (centroAdministrativo != null && centroAdministrativo.getTelefono() != null) {
			textTelefono.setText(centroAdministrativo.getTelefono());
		}

	}

	/**
	 * Crea las acciones de datos de la ventana.
	 *
	 */
	private void createCompositeBoton() {
		// The view-mode button bar has one column and a single centred Accept button.
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.horizontalSpacing = 30;

		Composite botonesComposite = new Composite(sShell, SWT.NONE);
		botonesComposite.setLayoutData(gridData);
		botonesComposite.setLayout(gridLayout);

		GridData gridDataBoton = new GridData();
		gridDataBoton.horizontalAlignment = GridData.CENTER;
		gridDataBoton.grabExcessHorizontalSpace = true;
		gridDataBoton.grabExcessVerticalSpace = true;

		bottonAceptar = new Button(botonesComposite, SWT.CENTER);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.setLayoutData(gridDataBoton);
		// In view mode Accept is wired to BotonCancelarListener, not BotonAceptarListener, so it
		// never runs validarDatos or touches centroAdministrativo.
		bottonAceptar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Crea las acciones de datos de la ventana.
	 *
	 */
	private void createCompositeBotones() {
		// The edit-mode bar has two columns and spans two cells, so Accept and Cancel sit side by
		// side, 30 pixels apart.
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 2;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;

		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		compositeBotones.setLayoutData(gridData);
		compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// Only this listener validates the fields and can replace centroAdministrativo.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		// Cancel never touches centroAdministrativo, so after Cancel createSShell returns the
		// constructor argument, or null.
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}


	/**
	 * Carga el combo de provincias.
	 *
	 */
	private void loadComboProvincia() {
		// Clearing first keeps the list from holding duplicates if this method runs again on the
		// same combo.
		comboProvincia.removeAll();
		for (String provincia : ReceptorHelper.PROVINCIAS) {
			comboProvincia.add(provincia);
		}
		// Selecting index 0 means the combo always has a value, the first entry of
		// ReceptorHelper.PROVINCIAS, until the user or the stored province changes it.
		comboProvincia.select(0);
	}

	/**
	 * Comprueba que los campos obligatorios estén rellenos; si no, avisa al usuario.
	 */
	private boolean validarDatos() {
		// Code, name, address, postal code and town must be non-empty, and the province text must
		// not be "--"; contact person, e-mail and phone are optional.
		if ("".equals(textCodigo.getText()) || "".equals(textNombre.getText())|| "".equals(textDireccion.getText())
				|| "".equals(textCodigoPostal.getText()) || "".equals(textPoblacion.getText()) ||
				"--".equals(comboProvincia.getText())) {

			// On failure the user is told which fields are required, and returning false keeps the
			// shell open so the entries can be corrected.
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));

			return false;
		}
		return true;
	}


	/**
	 * Listener sobre el botón Aceptar.
	 */
	class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetSelected(final SelectionEvent event) {

			// If validation fails, nothing is saved and the window stays open; the next click runs
			// the whole check again.
			if (validarDatos()) {

				// Only MODE_ANIADIR copies the widgets into an object; in any other editing mode
				// the typed values are dropped and the original object is returned.
				if (mode == MODE_ANIADIR) {
					// A fresh instance is built, so the object given to the constructor (if any)
					// is left as it was, and only setters set from the form have values.
					centroAdministrativo = new CentroAdministrativo();
					centroAdministrativo.setCentreCode(textCodigo.getText());
					centroAdministrativo.setCentreDescription(textNombre.getText());
					centroAdministrativo.setNombre(textPCNombre.getText());
					centroAdministrativo.setPrimerApellido(textPCApellidoUno.getText());
					centroAdministrativo.setSegundoApellido(textPCApellidoDos.getText());
					centroAdministrativo.setDireccion(textDireccion.getText());
					centroAdministrativo.setCodigoPostal(textCodigoPostal.getText());
					centroAdministrativo.setPoblacion(textPoblacion.getText());
					centroAdministrativo.setProvincia(comboProvincia.getText());
					// Always the fixed "España" text, because textPais is disabled and set in
					// createCompositeCampos.
					centroAdministrativo.setPais(textPais.getText());
					centroAdministrativo.setEmail(textMail.getText());
					centroAdministrativo.setTelefono(textTelefono.getText());
				}

				try {
					// Disposing the shell ends the loop in createSShell, which then returns
					// centroAdministrativo to the caller.
					sShell.dispose();
				} catch (NoSuchMethodError e) {
				}


			}

		}

		@Override
		public void widgetDefaultSelected(final SelectionEvent event) {
			// Delegates so that default selection (for example, pressing Enter on the button) goes
			// through the same validation and save path as a click.
			widgetSelected(event);
		}
	}

}
