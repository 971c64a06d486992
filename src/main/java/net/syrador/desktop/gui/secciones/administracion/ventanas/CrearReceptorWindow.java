/*
 * Builds and runs a modal SWT form that creates a new Receptor or edits the one passed to the
 * constructor, then saves it through ReceptorHelper. createSShell lays out the field grid
 * (createCompositeCampos) and the button row, then blocks in an event loop until the shell is
 * disposed. Selection listeners on the type, residence and web-service combos call
 * enableTextFileds and enableTextWSFileds to switch fields on or off, reload lists and restore
 * stored values. The receptor field is shared state: those helpers read it and write to it, and
 * the accept listener fills it from the widgets. That listener runs validarDatos, copies every
 * field into the receptor, runs validarReceptor, and only then saves and closes.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.IdentificadorFiscalValidator;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;
import net.syrador.persistent.model.helper.RoleTypeHelper;
import net.syrador.persistent.model.helper.TipoPagoHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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

public class CrearReceptorWindow extends Dialog {

	/**
	 * Shared by every dialog instance because it is static. It is attached to the postal-code
	 * field only while the residence is "resident". enableTextFileds always removes it before
	 * adding it again, because SWT would otherwise register the same listener twice on repeated
	 * calls.
	 */
	private static final TextValidatorListener INTEGER_TEXT_VALIDATOR_LISTENER = new TextValidatorListener(
			"(\\d){0,255}");

	private static final Logger LOGGER = LogManager.getLogger(CrearReceptorWindow.class);
	/**
	 * Payment code that loadComboTipoPago preselects, matched through its localized description
	 * text rather than by index.
	 */
	private static final Integer DEFAUL_TIPO_PAGO_CODIGO = TipoPagoHelper.PaymentMeansType.TRANSFERENCIA.getCodeInteger(); 		//TRANSFERENCIA

	/**
	 * Each constant pairs a language key for its combo label, the string stored on the receptor,
	 * and whether it appears in the combo. Combo positions count only the visible constants, in
	 * declaration order. Because EFAKTUR is hidden, SIN_WS is index 0, FACE is index 1,
	 * FACE_BISCAYTIK is index 2, and so on up to FACE_AGE2 at index 7.
	 */
	public enum WebserviceType {
		//                  KEY                               DB    VISIBLE
		SIN_WS(             "receptores.crear.radioWSType.sinWs", "-1", true),
		EFAKTUR(            "receptores.crear.radioWSType.ef4ktur", "0", false),
		FACE(               "receptores.crear.radioWSType.face", "1", true),
		FACE_BISCAYTIK(     "receptores.crear.radioWSType.faceBiscaytik", "2", true),
		FACE_2(	            "receptores.crear.radioWSType.face2", "3", true),
		FACE_AGE(	        "receptores.crear.radioWSType.faceAge", "4", true),
		FACE_GV(	        "receptores.crear.radioWSType.faceGV", "5", true),
		FACE_3(	            "receptores.crear.radioWSType.face3", "6", true),
		FACE_AGE2(	        "receptores.crear.radioWSType.faceAge2", "7", true); 		//WS AGE, segunda versión

		private String key;
		private String dbConstant;
		
		private boolean showInCombo;

		WebserviceType(String key, String dbConstant, boolean showInCombo) {
			this.key = key;
			this.dbConstant = dbConstant;
			this.showInCombo = showInCombo;
		}

		/**
		 * Linear search over every constant. A null or unknown value matches nothing, because
		 * equals on a non-null constant returns false, so the method falls back to SIN_WS and
		 * never returns null.
		 */
		public static WebserviceType getFromDbConstant(final String dbConstant) {
			for (WebserviceType webserviceType : values()) {
				if(webserviceType.getDbConstant().equals(dbConstant)) {
					return webserviceType;
				}
			}
			return SIN_WS;
		}

		/**
		 * Inverse of getComboIndex: it walks the constants and counts only the visible ones. For
		 * index 1, SIN_WS is counted as 0, EFAKTUR is skipped, and FACE matches. A negative index
		 * (nothing selected) or one past the last visible entry yields SIN_WS.
		 */
		public static WebserviceType getFromSelectionIndex(final int index) {
			if(index < 0) {
				return SIN_WS;
			}
			int innerIndex = 0;
			for (WebserviceType webserviceType : values()) {
				if(webserviceType.showInCombo()) {
					if(index == innerIndex) {
						return webserviceType;
					}
					
					innerIndex++;
				}
			}
			return SIN_WS;
		}

		/**
		 * Number of visible constants, 8 with the current list. Used to size the label array that
		 * fills the combo.
		 */
		public static int getWebserviceNumber() {
			int webserviceNumber = 0;
			for (WebserviceType webserviceType : values()) {
				webserviceNumber += webserviceType.showInCombo ? 1 : 0;
			}
			return webserviceNumber;
		}

		public String getKey() {
			return key;
		}

		public String getDbConstant() {
			return dbConstant;
		}

		public boolean showInCombo() {
			return showInCombo;
		}
		
		/**
		 * Position of this constant among the visible constants only. Returns -1 for a hidden
		 * constant such as EFAKTUR, which callers must guard against before using it as an array
		 * index or combo selection.
		 */
		public int getComboIndex() {
			int comboIndex = 0;
			for (WebserviceType webserviceType : values()) {
				if(webserviceType.showInCombo()) {
					if(webserviceType == this) {
						return comboIndex;
					}
					
					comboIndex++;
				}
			}
			return -1;
		}
	}

	/**
	 * Every widget field stays null until createSShell has built the shell and its composites. The
	 * helper methods and listeners below all assume that construction has already run.
	 */
	private Shell sShell = null;
	private Label labelRazonSocial = null;
	private Label labelNombre = null;
	private Label labelPrimerApellido = null;
	private Label labelSegundoApellido = null;
	private Combo comboRol = null;
	private Combo comboFormatoSyrador = null;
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
	private Combo comboPais = null;
	private Text textOtraProvincia = null;
	private Text textIdFiscal = null;
	private Combo comboTipoIdentificacion = null;
	private Text textNumeroDepartamento = null;
	private Text textDescripcionDepartamento = null;
	private Text textContactoAdicional = null;
	private Button checkFavorito = null;
	private Text textEmail = null;
	private Text textEmailEnvio = null;
	private Label labelWSEndpoint = null;
	private Text textWSEndpoint = null;
	private Label labelWSOperation = null;
	private Text textWSOperation = null;
	private Label labelWSNamespace = null;
	private Text textWSNamespace = null;
	private Label labelWSNodename = null;
	private Text textWSNodename = null;
	private Text textArchivoDatosContratante = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	private Combo comboTipoPago = null;
	private Combo comboTipoPagoDiferencial = null;

	/**
	 * Null means create mode. The two-argument constructor sets it for edit mode. Several methods
	 * modify it in place, and the accept listener creates a new instance if it is still null.
	 */
	private Receptor receptor = null;
	private Combo wsCombo = null;

	public CrearReceptorWindow(Shell parent) {
		super(parent);
	}

	public CrearReceptorWindow(Shell parent, Receptor receptor) {
		super(parent);
		this.receptor = receptor;
	}

	/**
	 * This method initializes sShell
	 * 
	 */
	public void createSShell() {
		Shell parent = getParent();
		sShell = new Shell(parent, SWT.CLOSE | SWT.TITLE | SWT.APPLICATION_MODAL 
						| SWT.RESIZE| SWT.BORDER);
		sShell.setImage(new org.eclipse.swt.graphics.Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		// The window title depends on whether a receptor was supplied.
		if (receptor == null) {
			sShell.setText(LanguageResource.getLanguage().getString("receptores.crear.titulo_ventana"));
		} else {
			sShell.setText(LanguageResource.getLanguage().getString("receptores.modificar.titulo_ventana"));
		}
		sShell.setLayout(new GridLayout());
		sShell.setLocation(new org.eclipse.swt.graphics.Point(0, 0));
		createCompositeCampos();
		createCompositeBotones();
		sShell.pack();

		// Clamps the packed size to the monitor's client area, so a tall form cannot open larger
		// than the screen. The scrolled composite then provides scroll bars for the hidden part.
		Rectangle clientArea = sShell.getMonitor().getClientArea();
		int width = Math.min(sShell.getSize().x, clientArea.width);
		int height = Math.min(sShell.getSize().y, clientArea.height);
		sShell.setSize(width, height);

		sShell.open();

		// Blocks the caller until the shell is disposed, for example by a successful accept. Code
		// after createSShell therefore runs only once the dialog has closed.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}
	}

	/**
	 * This method initializes compositeCampos
	 * 
	 */
	private void createCompositeCampos() {

		// Wraps the whole field grid so it can scroll when the shell is clamped smaller than its
		// packed size.
		ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);

		scrolledComposite.setLayout(new GridLayout());
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true, 1, 1));
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		Composite compositeCampos = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(compositeCampos);

        compositeCampos.setLayout(new GridLayout());
        compositeCampos.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
        		true, true, 1, 1));

		// This GridData and the four-column GridLayout below replace the layout data and layout
		// set just above. The later settings are the ones in effect.
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		compositeCampos.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();

		// Four columns hold label/control pairs. gdComun spans three columns, so its control fills
		// the rest of the row. gdComun2 spans one column, so two such pairs share a row.
		gridLayout.numColumns = 4;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 20;
		compositeCampos.setLayout(gridLayout);
		GridData gdComun2 = new GridData();
		gdComun2.horizontalAlignment = GridData.FILL;
		gdComun2.widthHint = 125;
		gdComun2.grabExcessHorizontalSpace = true;
		GridData gdComun = new GridData();
		gdComun.horizontalAlignment = GridData.FILL;
		gdComun.horizontalSpan = 3;
		gdComun.grabExcessHorizontalSpace = true;
		gdComun.widthHint = 400;

		GridData gdComun3 = new GridData();
		gdComun3.horizontalAlignment = GridData.FILL;
		gdComun3.horizontalSpan = 2;
		gdComun3.grabExcessHorizontalSpace = true;
		gdComun3.widthHint = 400;

		Label tipoReceptor = new Label(compositeCampos, SWT.NONE);
		tipoReceptor.setText(LanguageResource.getLanguage().getString("receptores.rol"));
		comboRol = new Combo(compositeCampos, SWT.READ_ONLY);
		comboRol.setLayoutData(gdComun2);
		// Fills the role combo and preselects "both". In edit mode the stored role index overrides
		// this later.
		loadComboTipoClientesProveedores();

		Label tipoSyrador = new Label(compositeCampos, SWT.NONE);
		tipoSyrador.setText(LanguageResource.getLanguage().getString("receptores.formato.syrador"));
		comboFormatoSyrador = new Combo(compositeCampos, SWT.READ_ONLY);
		comboFormatoSyrador.setLayoutData(gdComun2);
		loadComboTipoFormatoSyrador();

		Label labelTipo = new Label(compositeCampos, SWT.NONE);
		labelTipo.setText(LanguageResource.getLanguage().getString("sujetos.crear.tipo"));
		comboTipo = new Combo(compositeCampos, SWT.READ_ONLY);
		comboTipo.setLayoutData(gdComun);
		loadComboTipo();

		labelRazonSocial = new Label(compositeCampos, SWT.NONE);
		// A trailing " *" marks a required field. enableTextFileds rewrites these suffixes when
		// the person type changes.
		labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + " *");
		textRazonSocial = new Text(compositeCampos, SWT.BORDER);
		textRazonSocial.setLayoutData(gdComun);
		textRazonSocial.setTextLimit(80);

		labelNombre = new Label(compositeCampos, SWT.NONE);
		labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + " *");
		textNombre = new Text(compositeCampos, SWT.BORDER);
		textNombre.setLayoutData(gdComun);
		textNombre.setTextLimit(40);

		labelPrimerApellido = new Label(compositeCampos, SWT.NONE);
		labelPrimerApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + " *");
		textPrimerApellido = new Text(compositeCampos, SWT.BORDER);
		textPrimerApellido.setLayoutData(gdComun);
		textPrimerApellido.setTextLimit(40);

		labelSegundoApellido = new Label(compositeCampos, SWT.NONE);
		labelSegundoApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + " *");
		textSegundoApellido = new Text(compositeCampos, SWT.BORDER);
		textSegundoApellido.setLayoutData(gdComun);
		textSegundoApellido.setTextLimit(40);

		Label labelResidencia = new Label(compositeCampos, SWT.NONE);
		labelResidencia.setText(LanguageResource.getLanguage().getString("sujetos.crear.residencia"));
		comboResidencia = new Combo(compositeCampos, SWT.READ_ONLY);
		comboResidencia.setLayoutData(gdComun);
		loadComboResidencia();

		Label labelDireccion = new Label(compositeCampos, SWT.NONE);
		labelDireccion.setText(LanguageResource.getLanguage().getString("sujetos.crear.direccion") + " *");
		textDireccion = new Text(compositeCampos, SWT.BORDER);
		textDireccion.setLayoutData(gdComun);
		textDireccion.setTextLimit(80);

		Label labelCodigoPostal = new Label(compositeCampos, SWT.NONE);
		labelCodigoPostal.setText(LanguageResource.getLanguage().getString("sujetos.crear.codigo_postal") + " *");
		textCodigoPostal = new Text(compositeCampos, SWT.BORDER);
		// No text limit is set here. enableTextFileds sets it to 5 for residents and 20 otherwise.
		textCodigoPostal.setLayoutData(gdComun);

		Label labelPais = new Label(compositeCampos, SWT.NONE);
		labelPais.setText(LanguageResource.getLanguage().getString("sujetos.crear.pais") + " *");
		comboPais = new Combo(compositeCampos, SWT.READ_ONLY);
		comboPais.setLayoutData(gdComun);
		// Starts with the European country list. enableTextFileds reloads the list according to
		// the selected residence.
		loadComboPaisesEuropeos();

		Label labelPoblacion = new Label(compositeCampos, SWT.NONE);
		labelPoblacion.setText(LanguageResource.getLanguage().getString("sujetos.crear.poblacion") + " *");
		textPoblacion = new Text(compositeCampos, SWT.BORDER);
		textPoblacion.setLayoutData(gdComun);
		textPoblacion.setTextLimit(50);

		Label labelProvincia = new Label(compositeCampos, SWT.NONE);
		labelProvincia.setText(LanguageResource.getLanguage().getString("sujetos.crear.provincia"));
		comboProvincia = new Combo(compositeCampos, SWT.READ_ONLY);
		comboProvincia.setLayoutData(gdComun2);
		loadComboProvincia();

		Label labelOtraProvincia = new Label(compositeCampos, SWT.NONE);
		labelOtraProvincia.setText(LanguageResource.getLanguage().getString("sujetos.crear.otraProvincia"));
		textOtraProvincia = new Text(compositeCampos, SWT.BORDER);
		textOtraProvincia.setLayoutData(gdComun2);
		textOtraProvincia.setTextLimit(20);
		// Disabled at first. enableTextFileds enables it for non-resident receptors, who enter a
		// free-text province instead of choosing one from the list.
		textOtraProvincia.setEnabled(false);

		Label labelIdFiscal = new Label(compositeCampos, SWT.NONE);
		labelIdFiscal.setText(LanguageResource.getLanguage().getString("sujetos.crear.id_fical") + " *");
		textIdFiscal = new Text(compositeCampos, SWT.BORDER);
		textIdFiscal.setLayoutData(gdComun2);
		textIdFiscal.setTextLimit(30);

		Label labelTipoIdentificacion = new Label(compositeCampos, SWT.NONE);
		labelTipoIdentificacion.setText(LanguageResource.getLanguage().getString("sujetos.crear.tipo_identificacion") + " *");
		comboTipoIdentificacion = new Combo(compositeCampos, SWT.READ_ONLY);
		comboTipoIdentificacion.setLayoutData(gdComun2);
		loadComboTipoIdentificacion();

		Label labelNumeroDepartamento = new Label(compositeCampos, SWT.NONE);
		labelNumeroDepartamento.setText(LanguageResource.getLanguage().getString("sujetos.crear.numero_departamento"));
		textNumeroDepartamento = new Text(compositeCampos, SWT.BORDER);
		textNumeroDepartamento.setLayoutData(gdComun);
		textNumeroDepartamento.setTextLimit(10);

		Label labelDescripcionDepartamento = new Label(compositeCampos, SWT.NONE);
		labelDescripcionDepartamento.setText(LanguageResource.getLanguage().getString("sujetos.crear.descripcion_departamento"));
		textDescripcionDepartamento = new Text(compositeCampos, SWT.BORDER);
		textDescripcionDepartamento.setLayoutData(gdComun);
		textDescripcionDepartamento.setTextLimit(255);

		Label labelEmail = new Label(compositeCampos, SWT.NONE);
		labelEmail.setText(LanguageResource.getLanguage().getString("sujetos.crear.email") + " *");
		textEmail = new Text(compositeCampos, SWT.BORDER);
		textEmail.setLayoutData(gdComun);
		textEmail.setTextLimit(60);

		Label labelContactoAdicional = new Label(compositeCampos, SWT.NONE);
		labelContactoAdicional.setText(LanguageResource.getLanguage().getString("sujetos.crear.contacto_adicional"));
		textContactoAdicional = new Text(compositeCampos, SWT.BORDER);
		textContactoAdicional.setLayoutData(gdComun);
		textContactoAdicional.setTextLimit(60);

		Label labelFavorito = new Label(compositeCampos, SWT.NONE);
		labelFavorito.setText(LanguageResource.getLanguage().getString("receptores.crear.favorito"));
		checkFavorito = new Button(compositeCampos, SWT.CHECK);
		// New receptors default to favourite. In edit mode the stored flag replaces this.
		checkFavorito.setSelection(true);

		Label labelEmailEnvio = new Label(compositeCampos, SWT.NONE);
		labelEmailEnvio.setText(LanguageResource.getLanguage().getString("sujetos.crear.email_envio"));
		textEmailEnvio = new Text(compositeCampos, SWT.BORDER);
		textEmailEnvio.setLayoutData(gdComun2);
		textEmailEnvio.setTextLimit(255);

		Label labelEspecificacionWS = new Label(compositeCampos, SWT.NONE);
		labelEspecificacionWS.setText(LanguageResource.getLanguage().getString("receptores.crear.especificacion_ws"));
		wsCombo = new Combo(compositeCampos, SWT.READ_ONLY);
		// The array is sized to the visible count and filled by each constant's combo index, so
		// the label order matches what getFromSelectionIndex decodes. Hidden constants are
		// skipped, because their index of -1 would be out of bounds.
		String[] items = new String[WebserviceType.getWebserviceNumber()];
		for (WebserviceType webserviceType : WebserviceType.values()) {
			int webserviceIndex = webserviceType.getComboIndex();
			String webserviceKey = webserviceType.getKey();
			boolean showInCombo = webserviceType.showInCombo();
			if(showInCombo) {
				items[webserviceIndex] = LanguageResource.getLanguage().getString(webserviceKey);
			}
		}
		wsCombo.setItems(items);

		wsCombo.addSelectionListener(new WsComboListener());

		// The web-service combo has no layout data and takes one cell, so these two empty labels
		// fill the remaining columns. The endpoint field then starts on a new row.
		new Label(compositeCampos, SWT.NONE);
		new Label(compositeCampos, SWT.NONE);
		labelWSEndpoint = new Label(compositeCampos, SWT.NONE);
		labelWSEndpoint.setText(LanguageResource.getLanguage().getString("receptores.crear.ws.endpoint"));
		textWSEndpoint = new Text(compositeCampos, SWT.BORDER);
		textWSEndpoint.setLayoutData(gdComun2);
		textWSEndpoint.setTextLimit(255);

		labelWSOperation = new Label(compositeCampos, SWT.NONE);
		labelWSOperation.setText(LanguageResource.getLanguage().getString("receptores.crear.ws.operation"));
		textWSOperation = new Text(compositeCampos, SWT.BORDER);
		textWSOperation.setLayoutData(gdComun2);
		textWSOperation.setTextLimit(255);

		labelWSNamespace = new Label(compositeCampos, SWT.NONE);
		labelWSNamespace.setText(LanguageResource.getLanguage().getString("receptores.crear.ws.namespace"));
		textWSNamespace = new Text(compositeCampos, SWT.BORDER);
		textWSNamespace.setLayoutData(gdComun2);
		textWSNamespace.setTextLimit(255);

		labelWSNodename = new Label(compositeCampos, SWT.NONE);
		labelWSNodename.setText(LanguageResource.getLanguage().getString("receptores.crear.ws.nodename"));
		textWSNodename = new Text(compositeCampos, SWT.BORDER);
		textWSNodename.setLayoutData(gdComun2);
		textWSNodename.setTextLimit(255);
		
		Label labelArchivoDatosContratante = new Label(compositeCampos, SWT.NONE);
		labelArchivoDatosContratante.setText(LanguageResource.getLanguage().getString("receptores.crear.archivo_datos_contratante"));
		textArchivoDatosContratante = new Text(compositeCampos, SWT.BORDER);
		textArchivoDatosContratante.setLayoutData(gdComun);
		textArchivoDatosContratante.setTextLimit(255);
		// Always disabled: the value is only shown from the stored receptor and written back
		// unchanged on save.
		textArchivoDatosContratante.setEnabled(false);


		Label labelTipoPago = new Label(compositeCampos, SWT.NONE);
		labelTipoPago.setText(LanguageResource.getLanguage().getString("receptores.tipo.pago"));
		comboTipoPago = new Combo(compositeCampos, SWT.READ_ONLY);
		comboTipoPago.setLayoutData(gdComun);
		loadComboTipoPago();


		Label labelTipoPagoDiferencial = new Label(compositeCampos, SWT.NONE);
		labelTipoPagoDiferencial.setText(LanguageResource.getLanguage().getString("receptores.tipo.pago.diferencial"));
		comboTipoPagoDiferencial = new Combo(compositeCampos, SWT.READ_ONLY);
		comboTipoPagoDiferencial.setLayoutData(gdComun);
		loadComboTipoPagoDiferencial();

			
		// Edit mode: copy stored values into the widgets. For read-only combos the stored code is
		// turned into its localized text, and that text selects the matching entry.
		if (receptor != null) {
			comboTipo.setText(LanguageResource.getLanguage().getString(ReceptorHelper.convertTipo(receptor.getTipo())));
			textRazonSocial.setText(ValidatorHelper.formatedText(receptor.getRazonSocial()));
			textNombre.setText(ValidatorHelper.formatedText(receptor.getNombre()));
			textPrimerApellido.setText(ValidatorHelper.formatedText(receptor.getPrimerApellido()));
			textSegundoApellido.setText(ValidatorHelper.formatedText(receptor.getSegundoApellido()));
			comboResidencia.setText(
					LanguageResource.getLanguage().getString(ReceptorHelper.convertResidencia(receptor.getTipoResidencia())));
			textDireccion.setText(ValidatorHelper.formatedText(receptor.getDireccion()));
			textCodigoPostal.setText(ValidatorHelper.formatedText(receptor.getCodigoPostal()));
			textPoblacion.setText(ValidatorHelper.formatedText(receptor.getPoblacion()));

			// The stored role is used directly as the combo index. A null role selects "clients"
			// (index 0).
			if (receptor.getRol() == null) {
				comboRol.select(0);
			} else {
				comboRol.select(receptor.getRol());
			}
			// Any stored version other than "3.2" selects "3.2.2". For example, "3.2.2" selects
			// index 1, while null or "3.2" selects index 0.
			if (receptor.getVersionSyrador() != null && !receptor.getVersionSyrador().equals("3.2")) {
				comboFormatoSyrador.select(1);
			} else {
				comboFormatoSyrador.select(0);
			}
			// One stored province field feeds the province combo for residents and the free-text
			// field for everyone else, mirroring how the accept listener saves it.
			if (comboResidencia.getText()
					.equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
				comboProvincia.setText(StringUtils.defaultString(receptor.getProvincia()));
			} else {
				textOtraProvincia.setText(StringUtils.defaultString(receptor.getProvincia()));
			}
			textIdFiscal.setText(ValidatorHelper.formatedText(receptor.getCif()));
			textNumeroDepartamento.setText(ValidatorHelper.formatedText(receptor.getNumeroDepartamento()));
			textDescripcionDepartamento.setText(ValidatorHelper.formatedText(receptor.getDescripcionDepartamento()));
			textEmail.setText(ValidatorHelper.formatedText(receptor.getCorreo()));
			textContactoAdicional.setText(ValidatorHelper.formatedText(receptor.getContactoAdicional()));
			checkFavorito.setSelection(receptor.getFavorito());
			textEmailEnvio.setText(ValidatorHelper.formatedText(receptor.getCorreoEnvio()));

			String wsFace = receptor.getWsFace();
			WebserviceType webserviceType = WebserviceType.getFromDbConstant(wsFace);

			// getFromDbConstant never returns null. A stored hidden type such as EFAKTUR fails the
			// showInCombo test and so selects SIN_WS at index 0.
			if (webserviceType != null && webserviceType.showInCombo()) {
				int comboIndex = webserviceType.getComboIndex();
				wsCombo.select(comboIndex);
				if (WebserviceType.EFAKTUR != webserviceType) {
					textWSEndpoint.setText(ValidatorHelper.formatedText(receptor.getWsEndpointFace()));
				} else {
					textWSEndpoint.setText(ValidatorHelper.formatedText(receptor.getWsEndpointEfactur()));
					textWSOperation.setText(ValidatorHelper.formatedText(receptor.getWsOperation()));
					textWSNamespace.setText(ValidatorHelper.formatedText(receptor.getWsNamespace()));
					textWSNodename.setText(ValidatorHelper.formatedText(receptor.getWsNodename()));
				}
			} else {
				wsCombo.select(0);
			}			
			
			textArchivoDatosContratante.setText(ValidatorHelper.formatedText(receptor.getArchivoDatosContratante()));
			// The payment type is stored 1-based and the combo is 0-based. A stored 1 selects the
			// first entry, which assumes the combo follows the order of getAllTypes.
			if(null!=receptor.getTipoPago()) {
				comboTipoPago.select(receptor.getTipoPago()-1);
			}
			if(null!=receptor.getTipoPagoDiferencial()) {
				// The deferral option is stored as the combo index itself (0 to 8).
				comboTipoPagoDiferencial.select(receptor.getTipoPagoDiferencial());
			}
			
		} else {
			// Create mode starts with SIN_WS, the first visible entry.
			wsCombo.select(0);
		}
		// Must run after the fields are filled, so that enable states, the country and province
		// lists, and the identification type reflect the loaded receptor.
		enableTextFileds();
		enableTextWSFileds();

		comboTipo.addSelectionListener(new ComboTipoListener());
		comboResidencia.addSelectionListener(new ComboResidenciaListener());

		// Packs the content to its natural size and uses that as the scroll minimum, so scroll
		// bars appear whenever the shell is smaller than the form.
		compositeCampos.pack();
    	scrolledComposite.setMinSize(compositeCampos.getSize());

	}

	/**
	 * This method initializes compositeBotones
	 * 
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
		bottonAceptar.setImage(new org.eclipse.swt.graphics.Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// Accept validates, fills the receptor and saves it. The dialog closes only when every
		// check passes.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new org.eclipse.swt.graphics.Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Clears the combo before filling it, because enableTextFileds calls this on every residence
	 * change. It then selects the first province.
	 */
	private void loadComboProvincia() {
		comboProvincia.removeAll();
		String[] provinciasArray = ReceptorHelper.PROVINCIAS;
		for (int i = 0; i < provinciasArray.length; i++) {
			comboProvincia.add(provinciasArray[i]);
		}
		comboProvincia.select(0);
	}

	/**
	 * The blank first entry means "none chosen". It shifts each enum description one place down,
	 * so the value at enum position i sits at combo index i + 1.
	 */
	private void loadComboTipoIdentificacion() {
		comboTipoIdentificacion.removeAll();
		comboTipoIdentificacion.add("");
		PersonaHelper.TipoIdentificacionType tipoIdentificacionType[] = PersonaHelper.TipoIdentificacionType.values();
		for (int i = 0; i < tipoIdentificacionType.length; i++) {
			comboTipoIdentificacion.add(tipoIdentificacionType[i].getDescripcion());
		}
		comboTipoIdentificacion.select(0);
	}

	/**
	 * Indices 0, 1 and 2 are saved unchanged through setRol. The default is index 2, "both".
	 */
	private void loadComboTipoClientesProveedores() {
		comboRol.add(LanguageResource.getLanguage().getString("receptores.rol.clientes"), 0);
		comboRol.add(LanguageResource.getLanguage().getString("receptores.rol.proveedores"), 1);
		comboRol.add(LanguageResource.getLanguage().getString("receptores.rol.ambos"), 2);
		comboRol.select(2);
	}

	/**
	 * New receptors default to format "3.2.2" (index 1).
	 */
	private void loadComboTipoFormatoSyrador() {
		comboFormatoSyrador.add("3.2");
		comboFormatoSyrador.add("3.2.2");
		comboFormatoSyrador.select(1);
	}

	/**
	 * validarDatos and the accept listener rely on these positions: 0 legal entity, 1 natural
	 * person, 2 entity without legal personality.
	 */
	private void loadComboTipo() {
		comboTipo.add(LanguageResource.getLanguage().getString("TIPO_JURIDICA"), 0);
		comboTipo.add(LanguageResource.getLanguage().getString("TIPO_FISICA"), 1);
		comboTipo.add(LanguageResource.getLanguage().getString("TIPO_SIN_PERSONALIDAD"), 2);
		comboTipo.select(0);
	}

	/**
	 * Replaces the country list with the European subset and selects the first entry.
	 */
	private void loadComboPaisesEuropeos() {
		comboPais.removeAll();
		String[] paisesEuropeosArray = ReceptorHelper.PAISESEUROPEOS;
		for (int i = 0; i < paisesEuropeosArray.length; i++) {
			comboPais.add(paisesEuropeosArray[i]);
		}
		comboPais.select(0);
	}

	/**
	 * Replaces the country list with the full foreign list and selects the first entry.
	 */
	private void loadComboPaisesExtranjeros() {
		comboPais.removeAll();
		String[] paisesArray = ReceptorHelper.PAISES;
		for (int i = 0; i < paisesArray.length; i++) {
			comboPais.add(paisesArray[i]);
		}
		comboPais.select(0);
	}

	/**
	 * Entries follow the order of getAllTypes. The accept listener saves the selected index plus
	 * one.
	 */
	private void loadComboTipoPago() {
		List<Integer> tipoPagoCodeList = TipoPagoHelper.getAllTypes();
		for (Integer codigo : tipoPagoCodeList) {
			comboTipoPago.add(LanguageResource.getLanguage().getString(TipoPagoHelper.getDescriptionKey(codigo)));
		}
		comboTipoPago.setText(LanguageResource.getLanguage().getString(TipoPagoHelper.getDescriptionKey(DEFAUL_TIPO_PAGO_CODIGO)));
	}


	/**
	 * Nine deferral options, indices 0 to 8, saved directly as the deferral type.
	 */
	private void loadComboTipoPagoDiferencial() {
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.0_Dias"), 0);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.30_Dias"), 1);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.60_Dias"), 2);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.90_Dias"), 3);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.120_Dias"), 4);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.180_Dias"), 5);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.210_Dias"), 6);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.240_Dias"), 7);
		comboTipoPagoDiferencial.add(LanguageResource.getLanguage().getString("receptores.fecha.diferencial.270_Dias"), 8);
		comboTipoPagoDiferencial.select(0);
	}
	/**
	 * The index is saved as the residence type and compared against
	 * PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE. Elsewhere residence is checked by comparing
	 * localized text.
	 */
	private void loadComboResidencia() {
		comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"), 0);
		comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO"), 1);
		comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"), 2);
		comboResidencia.select(0);
	}

	/**
	 * Applies two independent rules. The person type decides which name fields are enabled and
	 * which labels carry " *", using three spaces in place of " *" to keep label widths stable.
	 * The residence then reloads the country list, the postal-code rule, the province controls and
	 * the identification-type combo. Because it reloads and reselects combos, ComboTipoListener
	 * saves and restores their indices around the call.
	 */
	private void enableTextFileds() {
		if (comboTipo.getText().equals(LanguageResource.getLanguage().getString("TIPO_JURIDICA"))
				|| comboTipo.getText()
						.equals(LanguageResource.getLanguage().getString("TIPO_SIN_PERSONALIDAD"))) {
			textRazonSocial.setEnabled(true);
			textNombre.setEnabled(false);
			textPrimerApellido.setEnabled(false);
			textSegundoApellido.setEnabled(false);
			labelRazonSocial
					.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + " *");
			labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + "   ");
			labelPrimerApellido
					.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + "   ");
			labelSegundoApellido.setText(
					LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + "   ");

		}

		if (comboTipo.getText().equals(LanguageResource.getLanguage().getString("TIPO_FISICA"))) {
			textRazonSocial.setEnabled(false);
			textNombre.setEnabled(true);
			textPrimerApellido.setEnabled(true);
			textSegundoApellido.setEnabled(true);
			labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + "   ");
			labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + " *");
			labelPrimerApellido
					.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + " *");
			labelSegundoApellido
					.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + " *");

		}

		// Residents get the European list, disabled. The accept listener still saves its first
		// entry as the country.
		if (comboResidencia.getText()
				.equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
			loadComboPaisesEuropeos();
			// Clears the edited receptor's stored country. A later switch to a non-resident branch
			// then selects the first country instead of the old one.
			if(receptor != null)
				receptor.setPais(null);
			comboPais.select(0);
			loadComboProvincia();
			if(receptor != null && receptor.getProvincia() != null)
				comboProvincia.setText(receptor.getProvincia());
			else
				comboProvincia.select(0);
			// Removing the listener before adding it keeps exactly one copy registered. The
			// 5-character limit here matches the exact-length check in validarDatos.
			textCodigoPostal.removeVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
			textCodigoPostal.addVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
			textCodigoPostal.setTextLimit(5);
			comboPais.setEnabled(false);
			textOtraProvincia.setEnabled(false);
			comboProvincia.setEnabled(true);
			// Residents have no identification type: it is reset to blank and locked, and the
			// accept listener stores null for it.
			comboTipoIdentificacion.select(0);
			comboTipoIdentificacion.setEnabled(false);
		} else if (comboResidencia.getText()
				.equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"))) {
			// European receptors choose a country from the European list. The stored country is
			// reselected by text when present.
			loadComboPaisesEuropeos();
			if(receptor != null && receptor.getPais() != null) {
				comboPais.setText(receptor.getPais());
			} else {
				comboPais.select(0);
			}
			textCodigoPostal.removeVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
			textCodigoPostal.setTextLimit(20);
			comboPais.setEnabled(true);
			textOtraProvincia.setEnabled(true);
			comboProvincia.setEnabled(false);
			// Reloading resets the combo to its blank entry before the stored identification type,
			// if any, is reselected by its description.
			loadComboTipoIdentificacion(); 
			if(receptor != null && receptor.getTipoIdentificacion() != null) {
				PersonaHelper.TipoIdentificacionType tipoIdentificacionType = PersonaHelper.TipoIdentificacionType.getTipoIdentificacionType(receptor.getTipoIdentificacion());
				if(tipoIdentificacionType != null) {
					comboTipoIdentificacion.setText(tipoIdentificacionType.getDescripcion());
				} else {
					comboTipoIdentificacion.select(0);
				}
			} else {
				comboTipoIdentificacion.select(0);
			}
			comboTipoIdentificacion.setEnabled(true);
		} else {
			// Any other residence text, that is foreign, uses the full country list. Otherwise it
			// follows the same rules as the European branch.
			loadComboPaisesExtranjeros();
			if(receptor != null && receptor.getPais() != null) {
				comboPais.setText(receptor.getPais());
			} else {
				comboPais.select(0);
			}
			textCodigoPostal.removeVerifyListener(INTEGER_TEXT_VALIDATOR_LISTENER);
			textCodigoPostal.setTextLimit(20);
			comboPais.setEnabled(true);
			textOtraProvincia.setEnabled(true);
			comboProvincia.setEnabled(false);
			loadComboTipoIdentificacion(); 
			if(receptor != null && receptor.getTipoIdentificacion() != null) {
				PersonaHelper.TipoIdentificacionType tipoIdentificacionType = PersonaHelper.TipoIdentificacionType.getTipoIdentificacionType(receptor.getTipoIdentificacion());
				if(tipoIdentificacionType != null) {
					comboTipoIdentificacion.setText(tipoIdentificacionType.getDescripcion());
				} else {
					comboTipoIdentificacion.select(0);
				}
			} else {
				comboTipoIdentificacion.select(0);
			}
			comboTipoIdentificacion.setEnabled(true);
		}
	}

	/**
	 * Called just before enableTextWSFileds reloads the fields when the web-service combo changes.
	 * It writes the current text into the receptor slots of the type stored on the receptor, not
	 * the newly picked one. For example, with FACE stored and FACE_2 picked, the typed endpoint
	 * goes to the FACE endpoint and is read straight back for FACE_2, so it is not lost.
	 */
	private void consolidarValoresWS() {
		if(receptor != null) { //En la modificacion los valores al cambiar de lista se consolidan
			String wsFace = receptor.getWsFace();
			if(wsFace!=null) {
				WebserviceType webserviceType = WebserviceType.getFromDbConstant(wsFace);
				if(WebserviceType.EFAKTUR == webserviceType) {
					receptor.setWsEndpointEfactur(textWSEndpoint.getText());
					receptor.setWsOperation(textWSOperation.getText());
					receptor.setWsNamespace(textWSNamespace.getText());
					receptor.setWsNodename(textWSNodename.getText());
				} else {
					receptor.setWsEndpointFace(textWSEndpoint.getText());
				}
			}
		}
	}
	
	/**
	 * Sets the state of the four web-service fields from the combo selection. The EFAKTUR branch
	 * enables all four and reloads them from the receptor. Both AGE types show a fixed endpoint
	 * from the properties file and lock it. Every other type, including SIN_WS, gets an editable
	 * endpoint, reloaded from the receptor in edit mode. Operation, namespace and node name are
	 * cleared and locked for every non-EFAKTUR type.
	 */
	private void enableTextWSFileds() {			
		int selectionIndex = wsCombo.getSelectionIndex();
		WebserviceType webserviceType = WebserviceType.getFromSelectionIndex(selectionIndex);
		
		if(null == webserviceType) {
			textWSEndpoint.setEnabled(false);
			textWSOperation.setEnabled(false);
			textWSNamespace.setEnabled(false);
			textWSNodename.setEnabled(false);
		} else if (WebserviceType.EFAKTUR == webserviceType) {
			textWSEndpoint.setEnabled(true);
			textWSOperation.setEnabled(true);
			textWSNamespace.setEnabled(true);
			textWSNodename.setEnabled(true);			
			
			if (receptor != null) { //En la modificacion los valores al cambiar de lista se consolidan
				textWSEndpoint.setText(ValidatorHelper.formatedText(receptor.getWsEndpointEfactur()));
				textWSOperation.setText(ValidatorHelper.formatedText(receptor.getWsOperation()));
				textWSNamespace.setText(ValidatorHelper.formatedText(receptor.getWsNamespace()));
				textWSNodename.setText(ValidatorHelper.formatedText(receptor.getWsNodename()));
			}
		} else {
			if (WebserviceType.FACE_AGE == webserviceType) {
				textWSEndpoint.setEnabled(false);
				textWSEndpoint.setText(ResourceHelper.getEf4ktur().getProperty("face.age.endpoint"));
			} else if (WebserviceType.FACE_AGE2 == webserviceType) {
				textWSEndpoint.setEnabled(false);
				textWSEndpoint.setText(ResourceHelper.getEf4ktur().getProperty("face.age.endpoint2"));
			} else {
				textWSEndpoint.setEnabled(true);
				if (receptor != null) {
					textWSEndpoint.setText(ValidatorHelper.formatedText(receptor.getWsEndpointFace()));
				}
			}
			
			textWSOperation.setEnabled(false);
			textWSOperation.setText("");
			textWSNamespace.setEnabled(false);
			textWSNamespace.setText("");
			textWSNodename.setEnabled(false);
			textWSNodename.setText("");
		}
	}

	/**
	 * The first condition checks required fields by person-type index: 0 or 2 needs a company
	 * name, 1 needs a first name and both surnames, and every type needs address, postal code,
	 * town, email and fiscal id. Only exactly empty text fails, so whitespace passes. The later
	 * checks run in order, and the first failure shows its message and returns false.
	 */
	private boolean validarDatos() {
		if (!((comboTipo.getSelectionIndex() == 0 || comboTipo.getSelectionIndex() == 2)
				&& "".equals(textRazonSocial.getText()))
				&& !((comboTipo.getSelectionIndex() == 1) && ("".equals(textNombre.getText())
						|| "".equals(textPrimerApellido.getText())
						|| "".equals(textSegundoApellido.getText())))
				&& !"".equals(textDireccion.getText())
				&& !"".equals(textCodigoPostal.getText())
				&& !"".equals(textPoblacion.getText())
				&& !"".equals(textEmail.getText())
				&& !"".equals(textIdFiscal.getText())) {

			// Non-residents must pick an identification type. Residents have that combo locked to
			// blank.
			if(StringUtils.isBlank(comboTipoIdentificacion.getText()) 
					&& (comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"))
					|| comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO")))) {
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
				return false;
			}

			if (comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
				// Residents need exactly 5 characters. The verify listener added in
				// enableTextFileds restricts the field to digits.
				if (textCodigoPostal.getText().length() != 5) {
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.codigo_postal.incorrecto"));
					return false;
				}				
			} else {
				// Postal code and town are joined with "-" and may not exceed 50 characters. For
				// example, a 20-character code, the dash and a 30-character town make 51, which is
				// rejected.
				String cpConPoblacion = textCodigoPostal.getText() + "-" + textPoblacion.getText();
				if (cpConPoblacion.length() > 50) {
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.codigo_postal.poblacion.incorrecto"));
					return false;
				}
			}

			if (!RoleTypeHelper.validarNumeroDepartamento(textNumeroDepartamento.getText())) {
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.numero_departamento.incorrecto"));
				return false;
			}

			if (!RoleTypeHelper.validarDescripcionDepartamento(textDescripcionDepartamento.getText())) {
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.descrip_departamento.incorrecto"));
				return false;
			}

			// Ids shorter than 2 characters are rejected before the format checks.
			if (textIdFiscal.getText().length()<2) {
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.cif.incorrecto"));
				return false;
			}			

			// A natural person (index 1) must have a valid NIF/NIE, and every other type a valid
			// CIF, whatever the residence.
			if (comboTipo.getSelectionIndex() == 1) { //Fisica
				if(!NIFCIFHelper.getInstance().validateNifNie(textIdFiscal.getText())) {
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
					return false;				
				}
			} else {
				if(!NIFCIFHelper.getInstance().validateCif(textIdFiscal.getText())) {
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
					return false;
				}
			}
			return true;
		} else {
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
		}
		return false;
	}
	
	/**
	 * Runs both validators on the already filled receptor and collects every non-blank message,
	 * then shows them together in one dialog. On failure the dialog stays open, and the receptor
	 * keeps the form values without having been saved here.
	 */
	private boolean validarReceptor(Receptor receptor) {
		List<String> avisos = new ArrayList<>();
		String avisoValidacionReceptor = IdentificadorFiscalValidator.validateCrearReceptor(receptor);
		if(StringUtils.isNotBlank(avisoValidacionReceptor)) {
			avisos.add(avisoValidacionReceptor);
		}
		String avisoValidacion045 = TicketBaiValidator.validarReceptor(receptor);
		if(StringUtils.isNotBlank(avisoValidacion045)) {
			avisos.add(avisoValidacion045);
		}
		if(!avisos.isEmpty()) {
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(avisos);
			return false;
		}
		return true;
	}

	/**
	 * Saves only after validarDatos passes. It then fills the receptor from every widget, runs
	 * validarReceptor, saves, logs and closes the shell.
	 */
	final class BotonAceptarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (validarDatos()) {

				if (receptor == null) {
					receptor = new Receptor();
				}
				// Stamps the time of each save, for new and edited receptors alike.
				receptor.setTimestamp(new Date(System.currentTimeMillis()));
				receptor.setTipo(comboTipo.getSelectionIndex());
				receptor.setVersionSyrador(comboFormatoSyrador.getText());
				// Only the name fields that belong to the chosen type are kept: the others are set
				// to null, so switching type on an existing receptor clears the old names.
				if (comboTipo.getSelectionIndex() == 0 || comboTipo.getSelectionIndex() == 2) {
					receptor.setRazonSocial(ValidatorHelper.nonFormatedText(textRazonSocial.getText()));
					receptor.setNombre(null);
					receptor.setPrimerApellido(null);
					receptor.setSegundoApellido(null);
				}
				if (comboTipo.getSelectionIndex() == 1) {
					receptor.setNombre(ValidatorHelper.nonFormatedText(textNombre.getText()));
					receptor.setPrimerApellido(ValidatorHelper.nonFormatedText(textPrimerApellido.getText()));
					receptor.setSegundoApellido(ValidatorHelper.nonFormatedText(textSegundoApellido.getText()));
					receptor.setRazonSocial(null);
				}
				receptor.setTipoResidencia(comboResidencia.getSelectionIndex());
				// Residents save the chosen province from the list. Everyone else saves the
				// free-text province.
				if (PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE == receptor.getTipoResidencia()) {					
					receptor.setProvincia(comboProvincia.getText());
				} else {
					receptor.setProvincia(textOtraProvincia.getText());
				}
				receptor.setDireccion(ValidatorHelper.nonFormatedText(textDireccion.getText()));
				receptor.setCodigoPostal(ValidatorHelper.nonFormatedText(textCodigoPostal.getText()));
				receptor.setPoblacion(ValidatorHelper.nonFormatedText(textPoblacion.getText()));
				receptor.setCif(ValidatorHelper.nonFormatedText(textIdFiscal.getText()));
				receptor.setNumeroDepartamento(ValidatorHelper.nonFormatedText(textNumeroDepartamento.getText()));
				receptor.setDescripcionDepartamento(ValidatorHelper.nonFormatedText(textDescripcionDepartamento.getText()));
				receptor.setCorreo(ValidatorHelper.nonFormatedText(textEmail.getText()));
				receptor.setContactoAdicional(ValidatorHelper.nonFormatedText(textContactoAdicional.getText()));
				receptor.setFavorito(checkFavorito.getSelection());
				receptor.setCorreoEnvio(ValidatorHelper.nonFormatedText(textEmailEnvio.getText()));
				if (comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"))
						|| comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO"))) {	
					// Stored as the combo index plus one. Residents store null because their combo
					// is locked to blank.
					receptor.setTipoIdentificacion(comboTipoIdentificacion.getSelectionIndex() + 1);
				} else {
					receptor.setTipoIdentificacion(null);
				}

				// The combo position is turned into the stored type constant. For non-EFAKTUR
				// types only the FACE endpoint is written, and the stored operation, namespace and
				// node name are left as they were.
				int selectionIndex = wsCombo.getSelectionIndex();
				WebserviceType webserviceType = WebserviceType.getFromSelectionIndex(selectionIndex);
				receptor.setWsFace(webserviceType.getDbConstant());
				if (WebserviceType.EFAKTUR != webserviceType) {
					receptor.setWsEndpointFace(ValidatorHelper.nonFormatedText(textWSEndpoint.getText()));
				} else {
					receptor.setWsEndpointEfactur(ValidatorHelper.nonFormatedText(textWSEndpoint.getText()));
					receptor.setWsOperation(ValidatorHelper.nonFormatedText(textWSOperation.getText()));
					receptor.setWsNamespace(ValidatorHelper.nonFormatedText(textWSNamespace.getText()));
					receptor.setWsNodename(ValidatorHelper.nonFormatedText(textWSNodename.getText()));
				}
				receptor.setFirmaEnvioFacturas(PersonaHelper.TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE); // Siempre firma true
				// The payment type is 1-based in storage, hence the plus one.
				receptor.setTipoPago(comboTipoPago.getSelectionIndex() + 1 ); //Valor de indexado 1 en tipo Pago en la db
				receptor.setTipoPagoDiferencial(comboTipoPagoDiferencial.getSelectionIndex());
				// The country is always saved from the combo. For residents this is the first
				// European entry, because enableTextFileds selects it there.
				receptor.setPais(comboPais.getText());
				receptor.setRol(comboRol.getSelectionIndex());
				receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(textArchivoDatosContratante.getText()));
				
				// Save, log and close happen only when both validators return no message.
				if(validarReceptor(receptor)) {
	
					ReceptorHelper.save(receptor);
					String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), ReceptorHelper.getDescripcion(receptor));
					LoggingDesktopController.printInfo(message);
					LOGGER.info(message);
	
					// Disposing the shell ends the event loop in createSShell and returns control
					// to its caller.
					try {
						sShell.dispose();
					} catch (NoSuchMethodError e) {
					}
				}
			}
		}

		/**
		 * Default selection behaves like a normal click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * enableTextFileds reloads and reselects the country, province and identification combos. The
	 * indices are saved first and restored after, so a change of person type does not discard
	 * those choices. The residence is unchanged here, so the reloaded lists have the same order.
	 */
	final class ComboTipoListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			int paisIndex = comboPais.getSelectionIndex();
			int provinciaIndex = comboProvincia.getSelectionIndex();
			int tipoIdentificacionIndex = comboTipoIdentificacion.getSelectionIndex();
			enableTextFileds();
			comboPais.select(paisIndex);
			comboProvincia.select(provinciaIndex);
			comboTipoIdentificacion.select(tipoIdentificacionIndex);
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * A residence change switches country lists, so selections are not restored. enableTextFileds
	 * picks stored values or first entries instead.
	 */
	final class ComboResidenciaListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			enableTextFileds();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Order matters: values must be written into the receptor before enableTextWSFileds reloads
	 * the fields from it, otherwise typed text would be overwritten by the stored values.
	 */
	final class WsComboListener implements SelectionListener{
		@Override
		public void widgetSelected(SelectionEvent selectionEvent) {
			consolidarValoresWS();
			enableTextWSFileds();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			widgetSelected(selectionEvent);
		}
	}

}
