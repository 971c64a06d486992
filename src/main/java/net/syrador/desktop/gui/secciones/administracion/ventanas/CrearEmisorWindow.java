/*
 * Shows a modal SWT dialog that creates a new Emisor or edits one passed in, then saves it through
 * EmisorHelper. createSShell builds a scrollable four-column form and a button row, fills the
 * fields from the existing Emisor if there is one, and then runs the event loop until the shell is
 * disposed. enableTextFields is the single place that enables fields and fills combos from the
 * current tipo and residencia; the combo listeners call it again on every change. On Aceptar,
 * validarDatos gates the listener, which writes every widget back into the same Emisor field,
 * saves it, logs it and closes the shell.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.commons.lang3.BooleanUtils;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Holds a reference to every input widget and to the Emisor being edited, so that the listeners,
 * validarDatos and enableTextFields all read the same state. createSShell builds the widgets, so
 * call it before anything else touches them.
 */
public class CrearEmisorWindow extends Dialog {

	/**
	 * A single static verify listener shared by every dialog instance, built with a pattern of
	 * zero to 255 digits. enableTextFields adds it to the postal code field only for residents and
	 * removes it for the other residencias.
	 */
	private static final TextValidatorListener INTEGER_TEXT_VALIDATOR_LISTENER = new TextValidatorListener(
			"(\\d){0,255}");
	private static final Logger LOGGER = LogManager.getLogger(CrearEmisorWindow.class);

	/**
	 * Lista para rellenar el combo con los tipos de Administraciones Tributarias
	 * Competentes
	 */
	public enum AdmonTribCompetenteType {
		/**
		 * The ids 1 to 3 are what gets stored through setAdmonTribCompetente, and 0 is stored when
		 * Ticket BAI is off. The descripcion texts are shown in the combo and mapped back to ids
		 * by exact comparison, so an id must not change once stored.
		 */
		DFA(1, "Arabako Foru Aldundia/Diputación Foral de Álava"), DFB(2, "Bizkaia Foru Aldundia/Diputación Foral de Bizkaia"),
		DFG(3, "Gipuzkoako Foru Aldundia/Diputación Foral de Gipuzkoa");

		private int id;
		private String descripcion;

		private AdmonTribCompetenteType(final int id, final String descripcion) {
			this.id = id;
			this.descripcion = descripcion;
		}

		public int getId() {
			return this.id;
		}

		public String getDescripcion() {
			return this.descripcion;
		}

		/**
		 * Scans the constants linearly and returns the first one with a matching id, or null when
		 * none matches (for example the stored 0). A null argument throws NullPointerException on
		 * unboxing.
		 */
		public static AdmonTribCompetenteType getAdmonTribCompetente(final Integer id) {
			for (final AdmonTribCompetenteType admonTribCompetente : AdmonTribCompetenteType.values()) {
				if (id.intValue() == admonTribCompetente.getId()) {
					return admonTribCompetente;
				}
			}
			return null;
		}

		/**
		 * Matches the combo text against each descripcion with case-sensitive equals, so the "--"
		 * placeholder and any unknown text return null. A null argument throws
		 * NullPointerException.
		 */
		public static AdmonTribCompetenteType getAdmonTribCompetente(final String descripcion) {

			for (final AdmonTribCompetenteType admonTribCompetente : AdmonTribCompetenteType.values()) {
				if (descripcion.equals(admonTribCompetente.getDescripcion())) {
					return admonTribCompetente;
				}
			}
			return null;
		}
	}

	/**
	 * Created only in createSShell; disposing it ends the event loop there and closes the dialog.
	 */
	private Shell sShell = null;
	private Label labelRazonSocial = null;
	private Label labelNombre = null;
	private Label labelPrimerApellido = null;
	private Label labelSegundoApellido = null;
	/**
	 * Read-only combo whose item indices are fixed by loadComboTipo: 0 jurídica, 1 física, 2 sin
	 * personalidad. validarDatos and the Aceptar listener branch on the index, and the index is
	 * stored as the tipo.
	 */
	private Combo comboTipo = null;
	private Text textRazonSocial = null;
	private Text textNombre = null;
	private Text textPrimerApellido = null;
	private Text textSegundoApellido = null;
	/**
	 * Read-only combo with indices 0 residente, 1 extranjero, 2 europeo; the index is stored as
	 * tipoResidencia, and the Aceptar listener uses index 0 to choose where the provincia comes
	 * from.
	 */
	private Combo comboResidencia = null;
	private Text textDireccion = null;
	private Text textCodigoPostal = null;
	private Text textPoblacion = null;
	private Text textOtraProvincia = null;
	/**
	 * Used for the provincia only when residencia is residente; otherwise textOtraProvincia
	 * supplies it.
	 */
	private Combo comboProvincia = null;
	private Combo comboPais = null;
	private Text textIdFiscal = null;
	private Text textEmail = null;
	private Text textSerieFacturas = null;
	private Text textSerieRectificativas = null;
	private Text textLocalidadRegistro = null;
	private Text textHoja = null;
	private Text textLibro = null;
	private Text textTomo = null;
	private Text textFolio = null;
	private Text textOtrosDatos = null;
	private Text textSeccion = null;
	private Button checkActivarTicketBai = null;
	private Label labelActivarTicketBai = null;
	private Label labelComboTicketBai = null;
	private Combo comboAdmonTribCompetente = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Null means create mode. The Aceptar listener creates a new Emisor in that case; otherwise it
	 * mutates the object the caller passed in, so the caller's reference reflects the saved
	 * values.
	 */
	private Emisor emisor = null;

	public CrearEmisorWindow(final Shell parent) {
		super(parent);
	}

	/**
	 * Edit mode: the window title and all fields are filled from this Emisor when createSShell
	 * runs.
	 */
	public CrearEmisorWindow(final Shell parent, final Emisor emisor) {
		super(parent);
		this.emisor = emisor;
	}

	/**
	 * Builds the shell, fields and buttons, sizes the window, opens it and then blocks, pumping
	 * the parent display's event queue until the shell is disposed by Aceptar, by the cancel
	 * listener or by closing the window.
	 */
	public void createSShell() {
		final Shell parent = this.getParent();
		// APPLICATION_MODAL blocks input to the other windows of the application while the dialog
		// is open; RESIZE lets the user shrink the window and use the scroll bars of the fields
		// area.
		this.sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
		this.sShell.setImage(new Image(this.sShell.getDisplay(), ImagesResource.LOGO_ICON));
		// The title text alone tells the user whether a new emisor is being created or an existing
		// one changed.
		if (this.emisor == null) {
			this.sShell.setText(LanguageResource.getLanguage().getString("emisores.crear.titulo_ventana"));
		} else {
			this.sShell.setText(LanguageResource.getLanguage().getString("emisores.modificar.titulo_ventana"));
		}
		this.sShell.setLayout(new GridLayout());
		// Igualamos la posicion de la Shell a la posicion 0,0
		this.sShell.setLocation(new Point(0, 0));
		this.createCompositeCampos();
		this.createCompositeBotones();
		// pack sizes the shell to its preferred size, and the next lines clamp it to the monitor's
		// client area. Example: a packed 700x1100 shell on a 1920x1040 area becomes 700x1040, and
		// the ScrolledComposite supplies vertical scrolling.
		this.sShell.pack();
		final Rectangle clientArea = this.sShell.getMonitor().getClientArea();
		final int width = Math.min(this.sShell.getSize().x, clientArea.width);
		final int height = Math.min(this.sShell.getSize().y, clientArea.height);
		this.sShell.setSize(width, height);
		this.sShell.open();
		// Standard SWT loop: readAndDispatch handles one event and returns false when the queue is
		// empty, and then sleep waits for the next one. A NoSuchMethodError raised inside the loop
		// is caught and the method returns.
		try {
			final Display display = parent.getDisplay();
			while (!this.sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (final NoSuchMethodError e) {
		}
	}

	/**
	 * Crea la pantalla con los campos de la ventana.
	 */
	private void createCompositeCampos() {
		// The fields live inside a ScrolledComposite so the form stays reachable when the window
		// is smaller than its content; with expand set both ways, scroll bars appear only below
		// the minimum size set at the end of this method.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(this.sShell,
				SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Igualamos el layout de scrolledComposite a Grid
		scrolledComposite.setLayout(new GridLayout());
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		final Composite compositeCampos = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(compositeCampos);
		// Igualamos el layout a Grid
		compositeCampos.setLayout(new GridLayout());
		// The layout data and layout set here are replaced just below, so the four-column
		// GridLayout and the fill-and-grab GridData are the ones in effect.
		compositeCampos.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		final GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		compositeCampos.setLayoutData(gridData);
		final GridLayout gridLayout = new GridLayout();
		// Four columns: a label plus a comunGridData field (span 3) fills one row, while fields
		// with column2GridData take one cell, so two label/field pairs share a row, such as
		// Provincia with Otra provincia, Localidad with Tomo, Libro with Sección, and Folio with
		// Hoja.
		gridLayout.numColumns = 4;
		gridLayout.verticalSpacing = 7;
		gridLayout.horizontalSpacing = 20;
		compositeCampos.setLayout(gridLayout);
		// Columna con 2 elementos
		final GridData column2GridData = new GridData();
		column2GridData.horizontalAlignment = GridData.FILL;
		column2GridData.widthHint = 125;
		column2GridData.grabExcessHorizontalSpace = true;
		// Columnas con 3 elementos
		final GridData comunGridData = new GridData();
		comunGridData.horizontalAlignment = GridData.FILL;
		comunGridData.horizontalSpan = 3;
		comunGridData.grabExcessHorizontalSpace = true;
		comunGridData.widthHint = 450;
		// Combo Tipo
		final Label labelTipo = new Label(compositeCampos, SWT.NONE);
		labelTipo.setText(LanguageResource.getLanguage().getString("sujetos.crear.tipo"));
		// Read-only, so getText always returns one of the loaded texts; enableTextFields depends
		// on that to compare against the localized strings.
		this.comboTipo = new Combo(compositeCampos, SWT.READ_ONLY);
		this.comboTipo.setLayoutData(comunGridData);
		this.loadComboTipo();

		// Campo Persona Jurídica / Razón Social
		this.labelRazonSocial = new Label(compositeCampos, SWT.NONE);
		// A trailing " *" marks a mandatory field; enableTextFields rewrites these four labels
		// each time the tipo changes.
		this.labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + " *");
		this.textRazonSocial = new Text(compositeCampos, SWT.BORDER);
		this.textRazonSocial.setLayoutData(comunGridData);
		// Text limits cap what the user can type, for example 80 characters for razón social and
		// 40 for each name part.
		this.textRazonSocial.setTextLimit(80);

		// Campo Persona Física / Nombre
		this.labelNombre = new Label(compositeCampos, SWT.NONE);
		this.labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + " *");
		this.textNombre = new Text(compositeCampos, SWT.BORDER);
		this.textNombre.setLayoutData(comunGridData);
		this.textNombre.setTextLimit(40);

		// Primer apellido
		this.labelPrimerApellido = new Label(compositeCampos, SWT.NONE);
		this.labelPrimerApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + " *");
		this.textPrimerApellido = new Text(compositeCampos, SWT.BORDER);
		this.textPrimerApellido.setLayoutData(comunGridData);
		this.textPrimerApellido.setTextLimit(40);

		// Segundo apellido
		this.labelSegundoApellido = new Label(compositeCampos, SWT.NONE);
		this.labelSegundoApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + " *");
		this.textSegundoApellido = new Text(compositeCampos, SWT.BORDER);
		this.textSegundoApellido.setLayoutData(comunGridData);
		this.textSegundoApellido.setTextLimit(40);

		// Combo Residencia
		final Label labelResidencia = new Label(compositeCampos, SWT.NONE);
		labelResidencia.setText(LanguageResource.getLanguage().getString("sujetos.crear.residencia"));
		this.comboResidencia = new Combo(compositeCampos, SWT.READ_ONLY);
		this.comboResidencia.setLayoutData(comunGridData);
		this.loadComboResidencia();

		// Campo Dirección Facturación
		final Label labelDireccion = new Label(compositeCampos, SWT.NONE);
		labelDireccion.setText(LanguageResource.getLanguage().getString("sujetos.crear.direccion") + " *");
		this.textDireccion = new Text(compositeCampos, SWT.BORDER);
		this.textDireccion.setLayoutData(comunGridData);
		this.textDireccion.setTextLimit(80);

		// Campo Código Postal
		final Label labelCodigoPostal = new Label(compositeCampos, SWT.NONE);
		labelCodigoPostal.setText(LanguageResource.getLanguage().getString("sujetos.crear.codigo_postal") + " *");
		this.textCodigoPostal = new Text(compositeCampos, SWT.BORDER);
		// No limit is set here; enableTextFields sets 5 characters plus the digits-only listener
		// for residents, or 20 characters for the other residencias.
		this.textCodigoPostal.setLayoutData(comunGridData);

		// Campo Pais
		final Label labelPais = new Label(compositeCampos, SWT.NONE);
		labelPais.setText(LanguageResource.getLanguage().getString("sujetos.crear.pais") + " *");
		this.comboPais = new Combo(compositeCampos, SWT.READ_ONLY);
		this.comboPais.setLayoutData(comunGridData);
		// Starts with the European country list; enableTextFields reloads the list to match the
		// residencia before the dialog opens.
		this.loadComboPaisesEuropeos();

		// Campo Población
		final Label labelPoblacion = new Label(compositeCampos, SWT.NONE);
		labelPoblacion.setText(LanguageResource.getLanguage().getString("sujetos.crear.poblacion") + " *");
		this.textPoblacion = new Text(compositeCampos, SWT.BORDER);
		this.textPoblacion.setLayoutData(comunGridData);
		this.textPoblacion.setTextLimit(50);

		// Combo Provincia
		final Label labelProvincia = new Label(compositeCampos, SWT.NONE);
		labelProvincia.setText(LanguageResource.getLanguage().getString("sujetos.crear.provincia"));
		this.comboProvincia = new Combo(compositeCampos, SWT.READ_ONLY);
		this.comboProvincia.setLayoutData(column2GridData);
		this.loadComboProvincia();

		final Label labelOtraProvincia = new Label(compositeCampos, SWT.NONE);
		labelOtraProvincia.setText(LanguageResource.getLanguage().getString("sujetos.crear.otraProvincia"));
		this.textOtraProvincia = new Text(compositeCampos, SWT.BORDER);
		this.textOtraProvincia.setLayoutData(column2GridData);
		this.textOtraProvincia.setTextLimit(20);
		// Disabled until a non-resident residencia is chosen, because residents pick their
		// province from comboProvincia.
		this.textOtraProvincia.setEnabled(false);

		// Campo Datos Fiscales
		final Label labelIdFiscal = new Label(compositeCampos, SWT.NONE);
		labelIdFiscal.setText(LanguageResource.getLanguage().getString("sujetos.crear.id_fical") + " *");
		this.textIdFiscal = new Text(compositeCampos, SWT.BORDER);
		this.textIdFiscal.setLayoutData(comunGridData);
		// Up to 30 characters can be typed; validarDatos also requires at least 2 and then a valid
		// NIF/NIE or CIF.
		this.textIdFiscal.setTextLimit(30);

		// Campo email
		final Label labelEmail = new Label(compositeCampos, SWT.NONE);
		labelEmail.setText(LanguageResource.getLanguage().getString("sujetos.crear.email") + " *");
		this.textEmail = new Text(compositeCampos, SWT.BORDER);
		this.textEmail.setLayoutData(comunGridData);
		this.textEmail.setTextLimit(60);

		// Serie facturas
		final Label labelSerieFacturas = new Label(compositeCampos, SWT.NONE);
		labelSerieFacturas.setText(LanguageResource.getLanguage().getString("emisores.crear.serie_facturas"));
		this.textSerieFacturas = new Text(compositeCampos, SWT.BORDER);
		this.textSerieFacturas.setLayoutData(comunGridData);
		this.textSerieFacturas.setTextLimit(20);

		// Serie Rectificativas
		final Label labelSerieRectificativas = new Label(compositeCampos, SWT.NONE);
		labelSerieRectificativas.setText(LanguageResource.getLanguage().getString("emisores.crear.serie_rectificativas"));
		this.textSerieRectificativas = new Text(compositeCampos, SWT.BORDER);
		this.textSerieRectificativas.setLayoutData(comunGridData);
		this.textSerieRectificativas.setTextLimit(20);

		final GridData cuentaGridData = new GridData();
		cuentaGridData.grabExcessHorizontalSpace = true;
		cuentaGridData.horizontalAlignment = GridData.FILL;

		// Localidad registro
		final Label labelLocalidadRegistro = new Label(compositeCampos, SWT.NONE);
		labelLocalidadRegistro.setText(LanguageResource.getLanguage().getString("emisores.crear.localidad_registro"));
		this.textLocalidadRegistro = new Text(compositeCampos, SWT.BORDER);
		this.textLocalidadRegistro.setLayoutData(column2GridData);
		this.textLocalidadRegistro.setTextLimit(20);

		// Tomo
		final Label labelTomo = new Label(compositeCampos, SWT.NONE);
		labelTomo.setText(LanguageResource.getLanguage().getString("emisores.crear.tomo_registro"));
		this.textTomo = new Text(compositeCampos, SWT.BORDER);
		this.textTomo.setLayoutData(column2GridData);
		this.textTomo.setTextLimit(20);

		// Libro
		final Label labelLibro = new Label(compositeCampos, SWT.NONE);
		labelLibro.setText(LanguageResource.getLanguage().getString("emisores.crear.libro_registro"));
		this.textLibro = new Text(compositeCampos, SWT.BORDER);
		this.textLibro.setLayoutData(column2GridData);
		this.textLibro.setTextLimit(20);

		// Seccion
		final Label labelSeccion = new Label(compositeCampos, SWT.NONE);
		labelSeccion.setText(LanguageResource.getLanguage().getString("emisores.crear.seccion_registro"));
		this.textSeccion = new Text(compositeCampos, SWT.BORDER);
		this.textSeccion.setLayoutData(column2GridData);
		this.textSeccion.setTextLimit(20);

		// Folio
		final Label labelFolio = new Label(compositeCampos, SWT.NONE);
		labelFolio.setText(LanguageResource.getLanguage().getString("emisores.crear.folio_registro"));
		this.textFolio = new Text(compositeCampos, SWT.BORDER);
		this.textFolio.setLayoutData(column2GridData);
		this.textFolio.setTextLimit(20);

		// Hoja
		final Label labelHoja = new Label(compositeCampos, SWT.NONE);
		labelHoja.setText(LanguageResource.getLanguage().getString("emisores.crear.hoja_registro"));
		this.textHoja = new Text(compositeCampos, SWT.BORDER);
		this.textHoja.setLayoutData(column2GridData);
		this.textHoja.setTextLimit(20);

		// Otros datos
		final Label labelOtrosDatos = new Label(compositeCampos, SWT.NONE);
		labelOtrosDatos.setText(LanguageResource.getLanguage().getString("emisores.crear.otrosdatos_registro"));
		this.textOtrosDatos = new Text(compositeCampos, SWT.BORDER);
		this.textOtrosDatos.setLayoutData(comunGridData);
		this.textOtrosDatos.setTextLimit(20);

		// Si existe cargamos los datos del emisor
		if (this.emisor != null) {
			// The stored tipo is mapped by EmisorHelper.convertTipo to a resource key, and that
			// key to the localized text loaded into the combo; the residencia below goes through
			// convertResidencia the same way.
			this.comboTipo.setText(LanguageResource.getLanguage().getString(EmisorHelper.convertTipo(this.emisor.getTipo())));
			this.textRazonSocial.setText(ValidatorHelper.formatedText(this.emisor.getRazonSocial()));
			this.textNombre.setText(ValidatorHelper.formatedText(this.emisor.getNombre()));
			this.textPrimerApellido.setText(ValidatorHelper.formatedText(this.emisor.getPrimerApellido()));
			this.textSegundoApellido.setText(ValidatorHelper.formatedText(this.emisor.getSegundoApellido()));
			this.comboResidencia.setText(LanguageResource.getLanguage().getString(EmisorHelper.convertResidencia(this.emisor.getTipoResidencia())));
			this.textDireccion.setText(ValidatorHelper.formatedText(this.emisor.getDireccion()));
			this.textCodigoPostal.setText(ValidatorHelper.formatedText(this.emisor.getCodigoPostal()));
			this.textPoblacion.setText(ValidatorHelper.formatedText(this.emisor.getPoblacion()));
			// The stored provincia goes to the province combo for residents and to the free-text
			// field for the other two residencias, matching how the Aceptar listener reads it
			// back.
			if (this.comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
				this.comboProvincia.setText(this.emisor.getProvincia());
			} else {
				// TIPO_RESIDENCIA_EXTRANJERO Y TIPO_RESIDENCIA_EUROPEO
				this.textOtraProvincia.setText(this.emisor.getProvincia());
			}
			this.textIdFiscal.setText(ValidatorHelper.formatedText(this.emisor.getCif()));
			this.textEmail.setText(ValidatorHelper.formatedText(this.emisor.getCorreo()));
			this.textSerieFacturas.setText(ValidatorHelper.formatedText(this.emisor.getSerieFacturas()));
			this.textSerieRectificativas.setText(ValidatorHelper.formatedText(this.emisor.getSerieRectificativas()));
			this.textFolio.setText(ValidatorHelper.formatedText(this.emisor.getFolio()));
			this.textLibro.setText(ValidatorHelper.formatedText(this.emisor.getLibro()));
			this.textTomo.setText(ValidatorHelper.formatedText(this.emisor.getTomo()));
			this.textHoja.setText(ValidatorHelper.formatedText(this.emisor.getHoja()));
			this.textLocalidadRegistro.setText(ValidatorHelper.formatedText(this.emisor.getLocalidadRegistro()));
			this.textOtrosDatos.setText(ValidatorHelper.formatedText(this.emisor.getOtrosDatos()));
			this.textSeccion.setText(ValidatorHelper.formatedText(this.emisor.getSeccion()));
			// A null pais is skipped and the first country stays selected; enableTextFields
			// applies the stored pais again after reloading the country list.
			if (this.emisor.getPais() != null) {
				this.comboPais.setText(this.emisor.getPais());
			}
		}

		// ------------------------- Ticket BAI --------------------------

		// Grupo Ticket Bai
		final GridLayout gridLayoutTicketBai = new GridLayout();
		gridLayoutTicketBai.numColumns = 4;
		gridLayoutTicketBai.verticalSpacing = 7;
		gridLayoutTicketBai.horizontalSpacing = 15;
		final GridData groupGridDataTicketBai = new GridData();
		groupGridDataTicketBai.horizontalAlignment = GridData.FILL;
		groupGridDataTicketBai.grabExcessHorizontalSpace = true;
		groupGridDataTicketBai.horizontalSpan = 4;
		final Group groupTicketBai = new Group(compositeCampos, SWT.SHADOW_ETCHED_IN);
		groupTicketBai.setText(LanguageResource.getLanguage().getString("emisores.ticketBai"));
		groupTicketBai.setLayout(gridLayoutTicketBai);
		groupTicketBai.setLayoutData(groupGridDataTicketBai);

		// Botón activar Ticket Bai
		final GridData gridDataCheck = new GridData();
		gridDataCheck.horizontalAlignment = GridData.FILL;
		gridDataCheck.horizontalSpan = 1;
		this.checkActivarTicketBai = new Button(groupTicketBai, SWT.CHECK);
		this.checkActivarTicketBai.setLayoutData(gridDataCheck);

		// Label activar Ticket Bai
		final GridData gridDataCheckLabel = new GridData();
		gridDataCheckLabel.horizontalAlignment = GridData.FILL;
		gridDataCheckLabel.horizontalSpan = 2;
		this.labelActivarTicketBai = new Label(groupTicketBai, SWT.NONE);
		this.labelActivarTicketBai.setText(LanguageResource.getLanguage().getString("emisores.ticketBai.activar"));
		this.labelActivarTicketBai.setLayoutData(gridDataCheckLabel);

		// Label administración tributaria ticket Bai
		final GridData gridDataLabel = new GridData();
		gridDataLabel.horizontalAlignment = GridData.FILL;
		gridDataLabel.horizontalSpan = 2;
		this.labelComboTicketBai = new Label(groupTicketBai, SWT.NONE);
		this.labelComboTicketBai.setText(LanguageResource.getLanguage().getString("emisores.ticketBai.admon"));
		this.labelComboTicketBai.setLayoutData(gridDataLabel);

		// Combo administración tributaria ticket Bai
		final GridData gridDataCombo = new GridData();
		gridDataCombo.horizontalAlignment = GridData.FILL;
		gridDataCombo.horizontalSpan = 2;
		this.comboAdmonTribCompetente = new Combo(groupTicketBai, SWT.READ_ONLY);
		this.comboAdmonTribCompetente.setLayoutData(gridDataCombo);
		// Fills the combo with "--" plus only the configured administrations; it must run before
		// enableTextFields, which selects in it.
		this.loadComboAdmonTribCompetente();

		// Runs once every widget exists, including the Ticket BAI ones, because it touches all of
		// them. It sets which fields are enabled, loads the province and country lists, and
		// applies the stored Ticket BAI state.
		this.enableTextFields();

		// From here on every user change of tipo or residencia, or of the checkbox, re-runs the
		// matching logic.
		this.comboTipo.addSelectionListener(new ComboTipoListener());

		this.comboResidencia.addSelectionListener(new ComboResidenciaListener());

		this.checkActivarTicketBai.addSelectionListener(new CheckActivarComboAdmonTribCompetenteListener());

		compositeCampos.pack();

		// Computes the content's preferred size as the scroll minimum; outside Windows 150 pixels
		// are added to the height, so for example 620x900 becomes a minimum of 620x1050.
		final Point size = compositeCampos.computeSize(-1, -1);

		// Fuera de Windows se reserva espacio adicional
		if (!PreferenciasCertificados.isWindows()) {
			size.y = size.y + 150;
		}
		scrolledComposite.setMinSize(size);
	}

	/**
	 * Crea la pantalla con los botones de la ventana.
	 */
	private void createCompositeBotones() {
		// Second row of the shell's grid, centred under the scrollable fields area.
		final Composite compositeBotones = new Composite(this.sShell, SWT.NONE);
		final GridData botonesGridData = new GridData();
		botonesGridData.horizontalAlignment = GridData.CENTER;
		botonesGridData.horizontalSpan = 2;
		compositeBotones.setLayoutData(botonesGridData);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		// Aceptar
		this.bottonAceptar = new Button(compositeBotones, SWT.NONE);
		this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		this.bottonAceptar.setImage(new Image(this.sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// Aceptar validates, writes the widgets into the Emisor, saves it and disposes the shell;
		// Cancelar uses the shared BotonCancelarListener.
		this.bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// Cancelar
		this.bottonCancelar = new Button(compositeBotones, SWT.NONE);
		this.bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		this.bottonCancelar.setImage(new Image(this.sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		this.bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Carga el combo de provincias.
	 */
	private void loadComboProvincia() {
		// removeAll comes first because enableTextFields calls this on every switch to residente,
		// and without it the provinces would be added again each time. The list comes from
		// ReceptorHelper.PROVINCIAS and the first entry is selected.
		this.comboProvincia.removeAll();
		final String[] provincias = ReceptorHelper.PROVINCIAS;
		for (int i = 0; i < provincias.length; i++) {
			this.comboProvincia.add(provincias[i]);
		}
		this.comboProvincia.select(0);
	}

	/**
	 * Carga el combo de paises europeos.
	 */
	private void loadComboPaisesEuropeos() {
		// Shares comboPais with loadComboPaisesExtranjeros; each one clears the combo and loads
		// its own list, so the combo always holds exactly one of the two lists, with the first
		// country selected.
		this.comboPais.removeAll();
		final String[] paisesEuropeos = EmisorHelper.PAISESEUROPEOS;
		for (int i = 0; i < paisesEuropeos.length; i++) {
			this.comboPais.add(paisesEuropeos[i]);
		}
		this.comboPais.select(0);
	}

	/**
	 * Carga el combo de paises extranjeros.
	 */
	private void loadComboPaisesExtranjeros() {
		this.comboPais.removeAll();
		final String[] paises = EmisorHelper.PAISES;
		for (int i = 0; i < paises.length; i++) {
			this.comboPais.add(paises[i]);
		}
		this.comboPais.select(0);
	}

	/**
	 * Carga el combo de tipo.
	 */
	private void loadComboTipo() {
		// Items are inserted at explicit indices 0, 1 and 2 because the index is what gets stored
		// and checked elsewhere. There is no removeAll, so this is meant to be called only once,
		// from createCompositeCampos.
		this.comboTipo.add(LanguageResource.getLanguage().getString("TIPO_JURIDICA"), 0);
		this.comboTipo.add(LanguageResource.getLanguage().getString("TIPO_FISICA"), 1);
		this.comboTipo.add(LanguageResource.getLanguage().getString("TIPO_SIN_PERSONALIDAD"), 2);
		this.comboTipo.select(0);
	}

	/**
	 * Carga el combo de Residencia.
	 */
	private void loadComboResidencia() {
		// Same fixed-index scheme as loadComboTipo: index 0 is the residente case tested by the
		// Aceptar listener, and the index is stored as tipoResidencia.
		this.comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"), 0);
		this.comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO"), 1);
		this.comboResidencia.add(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"), 2);
		this.comboResidencia.select(0);
	}

	/**
	 * Carga el combo de administración tributaria competente.
	 */
	private void loadComboAdmonTribCompetente() {
		// "--" sits at index 0 as the "no administration" entry; validarDatos rejects it when
		// Ticket BAI is checked, and the listeners reselect index 0 when Ticket BAI is off.
		this.comboAdmonTribCompetente.add("--");

		String admonTribCompetente = "";

		// Sólo se añade la administración cuya url esté informada en las propiedades
		for (final AdmonTribCompetenteType type : AdmonTribCompetenteType.values()) {
			// The property key is "ticketBai.url." plus the lower-cased constant name, for example
			// "ticketBai.url.dfb" for DFB. A constant whose property is blank or absent is left
			// out, so the combo may hold only "--".
			admonTribCompetente = ResourceHelper.getEf4ktur().getProperty("ticketBai.url." + type.name().toLowerCase());
			if (StringUtils.isNotBlank(admonTribCompetente)) {
				this.comboAdmonTribCompetente.add(type.getDescripcion());
			}
		}

		this.comboAdmonTribCompetente.select(0);

	}

	/**
	 * Habilita o deshabilita los campos según el tipo o residencia
	 */
	private void enableTextFields() {
		// Three independent steps run on every call: tipo decides which name fields and registry
		// fields are enabled, residencia decides the province, country and postal code rules, and
		// the last block restores the Ticket BAI controls. All comparisons use the localized combo
		// text, not the index.
		if (this.comboTipo.getText().equals(LanguageResource.getLanguage().getString("TIPO_JURIDICA"))
				|| this.comboTipo.getText().equals(LanguageResource.getLanguage().getString("TIPO_SIN_PERSONALIDAD"))) {
			this.textRazonSocial.setEnabled(true);
			this.textNombre.setEnabled(false);
			this.textPrimerApellido.setEnabled(false);
			this.textSegundoApellido.setEnabled(false);
			// Seteamos el obligatorio
			this.labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + " *");
			// Fields that stop being mandatory lose the " *" mark, which is replaced by blanks.
			this.labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + "   ");
			this.labelPrimerApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + "   ");
			this.labelSegundoApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + "   ");
			// Datos legales, solo se cumplimentan para jurídicas y sin personalidad
			this.textLocalidadRegistro.setEnabled(true);
			this.textTomo.setEnabled(true);
			this.textLibro.setEnabled(true);
			this.textHoja.setEnabled(true);
			this.textFolio.setEnabled(true);
			this.textOtrosDatos.setEnabled(true);
			this.textSeccion.setEnabled(true);
		}
		if (this.comboTipo.getText().equals(LanguageResource.getLanguage().getString("TIPO_FISICA"))) {
			this.textRazonSocial.setEnabled(false);
			this.textNombre.setEnabled(true);
			this.textPrimerApellido.setEnabled(true);
			this.textSegundoApellido.setEnabled(true);
			// Seteamos el obligatorio
			this.labelRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.crear.razon_social") + "   ");
			this.labelNombre.setText(LanguageResource.getLanguage().getString("sujetos.crear.nombre") + " *");
			this.labelPrimerApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.primer_apellido") + " *");
			this.labelSegundoApellido.setText(LanguageResource.getLanguage().getString("sujetos.crear.segundo_apellido") + " *");
			// Datos legales, no se cumplimentan
			this.textLocalidadRegistro.setEnabled(false);
			this.textTomo.setEnabled(false);
			this.textLibro.setEnabled(false);
			this.textHoja.setEnabled(false);
			this.textFolio.setEnabled(false);
			this.textOtrosDatos.setEnabled(false);
			this.textSeccion.setEnabled(false);
		}
		// Reloads the lists on every call, then reapplies the stored provincia and pais when
		// editing. Switching residencia back and forth therefore restores the Emisor's saved
		// values, or the first item when creating.
		if (this.comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
			// Cargamos las provincias.
			this.loadComboProvincia();
			if ((this.emisor != null) && (this.emisor.getProvincia() != null)) {
				this.comboProvincia.setText(this.emisor.getProvincia());
			} else {
				this.comboProvincia.select(0);
			}
			// Cargamos los países.
			this.loadComboPaisesEuropeos();
			if ((this.emisor != null) && (this.emisor.getPais() != null)) {
				this.comboPais.setText(this.emisor.getPais());
			} else {
				this.comboPais.select(0);
			}
			// Seteamos longitud del código postal
			this.textCodigoPostal.removeVerifyListener(CrearEmisorWindow.INTEGER_TEXT_VALIDATOR_LISTENER);
			this.textCodigoPostal.addVerifyListener(CrearEmisorWindow.INTEGER_TEXT_VALIDATOR_LISTENER);
			this.textCodigoPostal.setTextLimit(5);
			// Desactivamos el combo de Paises.
			this.comboPais.setEnabled(false);
			// Desactivamos el texto de Otra Provincia.
			this.textOtraProvincia.setEnabled(false);
			// Activamos combo provincia.
			this.comboProvincia.setEnabled(true);
		} else if (this.comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO"))) {
			// Cargamos los países.
			this.loadComboPaisesEuropeos();
			if ((this.emisor != null) && (this.emisor.getPais() != null)) {
				this.comboPais.setText(this.emisor.getPais());
			} else {
				this.comboPais.select(0);
			}
			// Seteamos longitud del código postal
			this.textCodigoPostal.removeVerifyListener(CrearEmisorWindow.INTEGER_TEXT_VALIDATOR_LISTENER);
			this.textCodigoPostal.setTextLimit(20);
			// Activamos el combo de Paises.
			this.comboPais.setEnabled(true);
			// Activamos el texto de Otra Provincia.
			this.textOtraProvincia.setEnabled(true);
			// Desactivamos combo provincia.
			this.comboProvincia.setEnabled(false);
		} else {
			// TIPO_RESIDENCIA_EXTRANJERO
			// Cargamos los países.
			this.loadComboPaisesExtranjeros();
			if ((this.emisor != null) && (this.emisor.getPais() != null)) {
				this.comboPais.setText(this.emisor.getPais());
			} else {
				this.comboPais.select(0);
			}
			// Seteamos longitud del código postal
			this.textCodigoPostal.removeVerifyListener(CrearEmisorWindow.INTEGER_TEXT_VALIDATOR_LISTENER);
			this.textCodigoPostal.setTextLimit(20);
			// Activamos el combo de Paises.
			this.comboPais.setEnabled(true);
			// Activamos el texto de Otra Provincia.
			this.textOtraProvincia.setEnabled(true);
			// Desactivamos combo provincia.
			this.comboProvincia.setEnabled(false);
		}

		// Algunos campos de Ticket Bai
		if ((this.emisor != null) && BooleanUtils.isTrue(this.emisor.getTicketBai())) {
			// The stored id is turned back into its descripcion; as a read-only combo it selects
			// that entry only if the administration was loaded from the properties.
			this.comboAdmonTribCompetente
					.setText(AdmonTribCompetenteType.getAdmonTribCompetente(this.emisor.getAdmonTribCompetente()).getDescripcion());
			this.comboAdmonTribCompetente.setEnabled(true);
			this.checkActivarTicketBai.setSelection(this.emisor.getTicketBai());
		} else {
			this.comboAdmonTribCompetente.select(0);
			this.comboAdmonTribCompetente.setEnabled(false);
			this.checkActivarTicketBai.setSelection(false);
		}
	}

	/**
	 * Valida los datos introducidos.
	 * 
	 * @return Boolean
	 */
	private boolean validarDatos() {

		// Mandatory-field check. Razón social is required for tipo 0 or 2, all three name parts
		// for tipo 1, and dirección, postal code, población, id fiscal and email for every tipo.
		// Example: a física with an empty segundo apellido gets the campos obligatorios dialog and
		// false. Only the empty string counts as missing, so a value of just spaces passes.
		if ((((this.comboTipo.getSelectionIndex() == 0) || (this.comboTipo.getSelectionIndex() == 2)) && "".equals(this.textRazonSocial.getText()))
				|| ((this.comboTipo.getSelectionIndex() == 1)
						&& (("".equals(this.textNombre.getText())) || ("".equals(this.textPrimerApellido.getText()))
								|| ("".equals(this.textSegundoApellido.getText()))))
				|| ("".equals(this.textDireccion.getText())) || ("".equals(this.textCodigoPostal.getText())) || ("".equals(this.textPoblacion.getText()))
				|| ("".equals(this.textIdFiscal.getText())) || ("".equals(this.textEmail.getText()))) {

			final InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			return false;
		}

		// Residents need exactly 5 characters, which the digits-only listener already limits to
		// digits. For the others the text "CP-población" must not exceed 50: a 20-character postal
		// code and a 30-character población give 51 and are rejected.
		if (this.comboResidencia.getText().equals(LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE"))) {
			if (this.textCodigoPostal.getText().length() != 5) {
				final InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.codigo_postal.incorrecto"));
				return false;
			}
		} else {
			// Código postal + población no debe superar 50 caracteres
			final String cpConPoblacion = this.textCodigoPostal.getText() + "-" + this.textPoblacion.getText();
			if (cpConPoblacion.length() > 50) {
				final InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.codigo_postal.poblacion.incorrecto"));
				return false;
			}
		}

		// El CIF debe tener al menos 2 caracteres
		if (this.textIdFiscal.getText().length() < 2) {
			final InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.formato.cif.incorrecto"));
			return false;
		}

		// Validamos el identificador fiscal según el tipo
		boolean validation = false;

		// Física (index 1) is checked as a NIF/NIE; jurídica and sin personalidad are checked as a
		// CIF, each with its own error message.
		if (this.comboTipo.getSelectionIndex() == 1) {
			// Si el tipo es física validamos el NIF/NIE
			validation = NIFCIFHelper.getInstance().validateNifNie(this.textIdFiscal.getText());
			if (!validation) {
				final InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
				return false;
			}
		} else {
			// Sino validamos el CIF
			validation = NIFCIFHelper.getInstance().validateCif(this.textIdFiscal.getText());
			if (!validation) {
				final InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
				return false;
			}
		}

		// Comprueba que el combo de administración tributaria competente no esté en
		// blanco (--) al activar Ticket Bai
		if (this.checkActivarTicketBai.getSelection()) {

			if ("--".equals(this.comboAdmonTribCompetente.getText())) {

				final InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.ticketBai.campo_obligatorio"));
				return false;
			}
		}

		return true;
	}

	/**
	 * Listener de boton aceptar
	 * 
	 */
	final class BotonAceptarListener implements SelectionListener {

		/**
		 * Does nothing unless validarDatos passes, and each failed check has already shown its own
		 * dialog. It then fills the Emisor (created here in create mode), saves it, logs a message
		 * and disposes the shell, which ends the loop in createSShell.
		 */
		public void widgetSelected(final SelectionEvent event) {
			if (CrearEmisorWindow.this.validarDatos()) {
				if (CrearEmisorWindow.this.emisor == null) {
					CrearEmisorWindow.this.emisor = new Emisor();
				}
				// The timestamp is refreshed on every save, for both create and edit.
				CrearEmisorWindow.this.emisor.setTimestamp(new Date(System.currentTimeMillis()));
				CrearEmisorWindow.this.emisor.setTipo(CrearEmisorWindow.this.comboTipo.getSelectionIndex());
				// The fields that don't apply to the chosen tipo are set to null, so switching an
				// existing emisor from física to jurídica, or back, leaves no stale names or
				// registry data.
				if ((CrearEmisorWindow.this.comboTipo.getSelectionIndex() == 0) || (CrearEmisorWindow.this.comboTipo.getSelectionIndex() == 2)) {
					CrearEmisorWindow.this.emisor.setRazonSocial(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textRazonSocial.getText()));
					CrearEmisorWindow.this.emisor.setNombre(null);
					CrearEmisorWindow.this.emisor.setPrimerApellido(null);
					CrearEmisorWindow.this.emisor.setSegundoApellido(null);
					CrearEmisorWindow.this.emisor
							.setLocalidadRegistro(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textLocalidadRegistro.getText()));
					CrearEmisorWindow.this.emisor.setHoja(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textHoja.getText()));
					CrearEmisorWindow.this.emisor.setTomo(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textTomo.getText()));
					CrearEmisorWindow.this.emisor.setLibro(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textLibro.getText()));
					CrearEmisorWindow.this.emisor.setFolio(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textFolio.getText()));
					CrearEmisorWindow.this.emisor.setOtrosDatos(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textOtrosDatos.getText()));
					CrearEmisorWindow.this.emisor.setSeccion(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textSeccion.getText()));
				}
				if (CrearEmisorWindow.this.comboTipo.getSelectionIndex() == 1) {
					CrearEmisorWindow.this.emisor.setRazonSocial(null);
					CrearEmisorWindow.this.emisor.setNombre(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textNombre.getText()));
					CrearEmisorWindow.this.emisor.setPrimerApellido(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textPrimerApellido.getText()));
					CrearEmisorWindow.this.emisor
							.setSegundoApellido(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textSegundoApellido.getText()));
					CrearEmisorWindow.this.emisor.setLocalidadRegistro(null);
					CrearEmisorWindow.this.emisor.setHoja(null);
					CrearEmisorWindow.this.emisor.setTomo(null);
					CrearEmisorWindow.this.emisor.setLibro(null);
					CrearEmisorWindow.this.emisor.setFolio(null);
					CrearEmisorWindow.this.emisor.setOtrosDatos(null);
					CrearEmisorWindow.this.emisor.setSeccion(null);
				}
				// Index 0 (residente) takes the province from the combo; the other residencias
				// take the free text, which may be empty.
				if (CrearEmisorWindow.this.comboResidencia.getSelectionIndex() == 0) {
					// Si es residente usamos el combo de provincias
					CrearEmisorWindow.this.emisor.setProvincia(CrearEmisorWindow.this.comboProvincia.getText());
				} else {
					// Sino utilizamos el texto de otra provincia
					CrearEmisorWindow.this.emisor.setProvincia(CrearEmisorWindow.this.textOtraProvincia.getText());
				}
				CrearEmisorWindow.this.emisor.setTipoResidencia(CrearEmisorWindow.this.comboResidencia.getSelectionIndex());
				CrearEmisorWindow.this.emisor.setDireccion(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textDireccion.getText()));
				CrearEmisorWindow.this.emisor.setCodigoPostal(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textCodigoPostal.getText()));
				CrearEmisorWindow.this.emisor.setPoblacion(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textPoblacion.getText()));
				// The country is taken from the combo text for every residencia, including
				// residentes, whose disabled combo still holds a European country.
				CrearEmisorWindow.this.emisor.setPais(CrearEmisorWindow.this.comboPais.getText());
				CrearEmisorWindow.this.emisor.setCif(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textIdFiscal.getText()));
				CrearEmisorWindow.this.emisor.setCorreo(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textEmail.getText()));
				CrearEmisorWindow.this.emisor.setSerieFacturas(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textSerieFacturas.getText()));
				CrearEmisorWindow.this.emisor
						.setSerieRectificativas(ValidatorHelper.nonFormatedText(CrearEmisorWindow.this.textSerieRectificativas.getText()));

				// The combo's description is mapped back to its id; validarDatos has already
				// excluded "--", so the lookup finds a constant.
				if (CrearEmisorWindow.this.checkActivarTicketBai.getSelection()) {
					CrearEmisorWindow.this.emisor.setTicketBai(true);
					CrearEmisorWindow.this.emisor.setAdmonTribCompetente(AdmonTribCompetenteType
							.getAdmonTribCompetente(CrearEmisorWindow.this.comboAdmonTribCompetente.getText()).getId());
				} else {
					CrearEmisorWindow.this.emisor.setTicketBai(false);
					// 0 matches no AdmonTribCompetenteType id, so it marks that no administration
					// is set.
					CrearEmisorWindow.this.emisor.setAdmonTribCompetente(0);
				}

				// Guardamos el emisor
				EmisorHelper.save(CrearEmisorWindow.this.emisor);

				// The "info.add_element" message is filled with EmisorHelper's description of the
				// saved emisor and is written both to the desktop log and to log4j.
				final String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"),
						EmisorHelper.getDescripcion(CrearEmisorWindow.this.emisor));

				// Logueamos
				LoggingDesktopController.printInfo(mensaje);

				LOGGER.info(mensaje);

				// Disposing the shell makes the loop in createSShell see isDisposed and return; a
				// NoSuchMethodError from dispose is caught and ignored.
				try {
					CrearEmisorWindow.this.sShell.dispose();
				} catch (final NoSuchMethodError e) {
				}
			}
		}

		/**
		 * A default selection (for example Enter on the button) takes the same validate-and-save
		 * path.
		 */
		public void widgetDefaultSelected(final SelectionEvent event) {
			this.widgetSelected(event);
		}
	}

	/**
	 * Listener de combo tipo
	 * 
	 */
	final class ComboTipoListener implements SelectionListener {

		/**
		 * Every tipo change re-runs enableTextFields, which also recomputes residencia and Ticket
		 * BAI state, as described there.
		 */
		public void widgetSelected(final SelectionEvent se) {
			CrearEmisorWindow.this.enableTextFields();
		}

		public void widgetDefaultSelected(final SelectionEvent se) {
			this.widgetSelected(se);
		}
	}

	/**
	 * Listener de combo residencia
	 * 
	 */
	final class ComboResidenciaListener implements SelectionListener {

		/**
		 * Residencia changes re-run the whole enableTextFields, so the country list, postal code
		 * rules and province source switch together.
		 */
		public void widgetSelected(final SelectionEvent se) {
			CrearEmisorWindow.this.enableTextFields();
		}

		public void widgetDefaultSelected(final SelectionEvent se) {
			this.widgetSelected(se);
		}
	}

	/**
	 * Listener de check activar ticketBai
	 * 
	 */
	final class CheckActivarComboAdmonTribCompetenteListener implements SelectionListener {

		/**
		 * Checking only enables the combo and leaves "--" selected, so the user must pick an
		 * administration or validarDatos rejects the save. Unchecking disables it and goes back to
		 * "--", so no earlier choice is kept.
		 */
		public void widgetSelected(final SelectionEvent se) {

			if (CrearEmisorWindow.this.checkActivarTicketBai.getSelection()) {

				CrearEmisorWindow.this.comboAdmonTribCompetente.setEnabled(true);
			} else {

				CrearEmisorWindow.this.comboAdmonTribCompetente.setEnabled(false);
				CrearEmisorWindow.this.comboAdmonTribCompetente.select(0);
			}
		}

		public void widgetDefaultSelected(final SelectionEvent se) {
			this.widgetSelected(se);
		}
	}
}
