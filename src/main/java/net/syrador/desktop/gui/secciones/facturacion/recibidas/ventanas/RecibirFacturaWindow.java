/*
 * Builds a modal, scrollable form for a received invoice and blocks until the form is closed.
 * Creating the groups fills the two supplier and company lists in step with their combos.
 * rellenarCampos then loads an existing invoice into the widgets, and for origen XML the identity
 * and line fields are disabled. On accept, BotonAceptarListener validates the form, copies the
 * widgets into a new or existing FacturaRecibida and recomputes totals from the lines. It saves
 * the invoice, and then copies the chosen file under the new id and saves again.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.io.File;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.LineaFacturaRecibidaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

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
 * Window to enter a received invoice by hand, either with its PDF (origen PDF) or with no file or
 * any document attached (origen nueva), and to modify one. The issuer is a supplier (a receptor
 * with the supplier role) and the receiver one of the own companies (emisores). Of an invoice
 * imported from a Syrador file only the accounting data can be changed.
 */
public class RecibirFacturaWindow extends Dialog {

	/**
	 * Log4j logger for the message written after each add or update.
	 */
	private static final Logger LOGGER = LogManager.getLogger(RecibirFacturaWindow.class);

	/**
	 * Version used for the lines of invoices entered by hand: the latest format, with every tax
	 * type.
	 */
	private static final String VERSION_SYRADOR = "3.2.2";

	/**
	 * Created in createSShell. Every group, dialog and listener depends on it, so none of them can
	 * run before createSShell.
	 */
	private Shell sShell = null;

	private Text textSerie = null;
	private Text textNumero = null;
	private FechaComposite fechaEmisionComposite = null;
	private FechaComposite fechaRecepcionComposite = null;
	private Text textFichero = null;
	private Button botonFichero = null;
	private Combo comboEmisor = null;
	private Combo comboReceptor = null;
	/**
	 * The accounting fields stay enabled for every origen, XML included.
	 */
	private FechaComposite fechaContabilizacionComposite = null;
	private Text textAsientoContable = null;
	private Text textNumeroRegistro = null;
	private Text textObservaciones = null;
	/**
	 * Holds the line list from createGroupLineas. Validation and totals read the edited lines back
	 * through getListaFacturasRecibida.
	 */
	private LineasFacturaRecibidaComposite lineasComposite = null;

	/**
	 * Index-aligned with the combo items. The last entry is null when the stored party of the
	 * invoice is not in the database; choosing it keeps the stored data.
	 */
	private List<Receptor> listaProveedores = new ArrayList<Receptor>();
	/**
	 * Index-aligned with comboReceptor, with the same trailing null rule described above for the
	 * supplier list.
	 */
	private List<Emisor> listaEmisores = new ArrayList<Emisor>();

	/**
	 * Null for a new invoice. Otherwise this same object is filled in and saved again on accept.
	 */
	private FacturaRecibida facturaRecibida = null;
	/**
	 * Decides which fields are editable, whether a file is needed and where the stored file path
	 * goes.
	 */
	private int origen = FacturaRecibidaHelper.ORIGEN_NUEVA;
	/**
	 * Set only by the modifying constructor. Together with a null invoice it makes createSShell
	 * return without opening anything.
	 */
	private boolean modificacion = false;

	/**
	 * New invoice of the given origen (FacturaRecibidaHelper.ORIGEN_NUEVA or ORIGEN_PDF).
	 */
	public RecibirFacturaWindow(Shell parent, int origen) {
		// Keeps ORIGEN_NUEVA as the default origen when no value is passed in through this
		// constructor.
		super(parent);
		this.origen = origen;
	}

	/**
	 * Modifies the given invoice. A null invoice does nothing.
	 */
	public RecibirFacturaWindow(Shell parent, FacturaRecibida facturaRecibida) {
		super(parent);
		this.facturaRecibida = facturaRecibida;
		this.modificacion = true;
		// An invoice with no stored origen is treated as ORIGEN_NUEVA, the field's default.
		if (facturaRecibida != null && facturaRecibida.getOrigen() != null) {
			this.origen = facturaRecibida.getOrigen().intValue();
		}
	}

	/**
	 * Builds the window and blocks until it is closed.
	 */
	public void createSShell() {
		Shell parent = getParent();
		// The modifying constructor was given a null invoice, so no window is shown.
		if (modificacion && facturaRecibida == null) {
			return;
		}
		// APPLICATION_MODAL blocks the rest of the application while the form is open.
		sShell = new Shell(parent, SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE | SWT.RESIZE);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				facturaRecibida == null ? "facturas.crear.titulo_ventana" : "facturas.modificar.titulo_ventana"));
		sShell.setLocation(new Point(0, 0));
		sShell.setLayout(new GridLayout());

		// The form sits inside a ScrolledComposite, so it stays usable on screens smaller than its
		// natural size.
		ScrolledComposite scrolledComposite = new ScrolledComposite(sShell, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(composite);
		// Two equal-width columns. The header, accounting and lines groups span both columns, and
		// the issuer and receiver groups share a row.
		composite.setLayout(new GridLayout(2, true));

		// The groups must exist before rellenarCampos fills them and before the XML block disables
		// them. The buttons go straight on sShell, outside the scrolled area, so they stay
		// visible.
		createGroupCabecera(composite);
		createGroupSujetos(composite);
		createGroupContabilidad(composite);
		createGroupLineas(composite);
		createCompositeBotones();
		rellenarCampos();

		// An invoice imported from a Syrador file keeps the data of its file.
		if (origen == FacturaRecibidaHelper.ORIGEN_XML) {
			textSerie.setEnabled(false);
			textNumero.setEnabled(false);
			fechaEmisionComposite.setEnable(false);
			fechaRecepcionComposite.setEnable(false);
			comboEmisor.setEnabled(false);
			comboReceptor.setEnabled(false);
			lineasComposite.disable();
		}

		// The minimum size is the form's natural size, so scrollbars appear once the shell is made
		// smaller than that.
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sShell.pack();
		Rectangle clientArea = sShell.getMonitor().getClientArea();
		// The packed size is capped to the monitor's client area. For example, a packed size of
		// 1200x900 on a 1280x800 area gives 1200x800, and the height is then scrolled.
		sShell.setSize(Math.min(sShell.getSize().x, clientArea.width), Math.min(sShell.getSize().y, clientArea.height));
		sShell.open();
		// Runs the SWT event loop until the shell is disposed by accept, cancel or close, so
		// createSShell returns only after the form is gone.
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
	 * Makes a titled group that fills its cells horizontally but keeps its natural height.
	 */
	private Group crearGrupo(Composite parent, String key, int columnas, int span) {
		Group group = new Group(parent, SWT.SHADOW_ETCHED_IN);
		group.setText(LanguageResource.getLanguage().getString(key));
		group.setLayout(new GridLayout(columnas, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, span, 1));
		return group;
	}

	private void crearLabel(Composite parent, String key, boolean obligatorio) {
		Label label = new Label(parent, SWT.NONE);
		// Mandatory fields get a trailing " *". The same rules are enforced in validarDatos.
		label.setText(LanguageResource.getLanguage().getString(key) + (obligatorio ? " *" : ""));
	}

	/**
	 * The limit caps how many characters the user can type. The 150-pixel width hint gives an
	 * empty field a usable width.
	 */
	private Text crearTexto(Composite parent, int limite, int span) {
		Text text = new Text(parent, SWT.BORDER);
		text.setTextLimit(limite);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, span, 1);
		gd.widthHint = 150;
		text.setLayoutData(gd);
		return text;
	}

	private void createGroupCabecera(Composite parent) {
		// Four columns, so each row holds two label-and-field pairs.
		Group group = crearGrupo(parent, "facturas.crear.group.cabecera", 4, 2);

		crearLabel(group, "facturas.crear.serie_factura", false);
		textSerie = crearTexto(group, 20, 1);
		crearLabel(group, "facturas.crear.numero_factura", true);
		textNumero = crearTexto(group, 20, 1);

		crearLabel(group, "facturas.crear.fecha_emision", true);
		fechaEmisionComposite = new FechaComposite(group, SWT.NONE, true);
		crearLabel(group, "facturas.tabla.recibidas.fecha_recepcion", false);
		fechaRecepcionComposite = new FechaComposite(group, SWT.NONE, true);

		// The received PDF is mandatory for origen PDF; a new invoice may carry any document.
		if (origen != FacturaRecibidaHelper.ORIGEN_XML) {
			boolean pdf = origen == FacturaRecibidaHelper.ORIGEN_PDF;
			crearLabel(group, pdf ? "recibidas.import.tipo.pdf" : "general.boton.adjuntos", pdf);
			Composite compositeFichero = new Composite(group, SWT.NONE);
			// Spans the three cells left of the label, so the read-only path field and its browse
			// button take the rest of the row.
			compositeFichero.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
			GridLayout gridLayout = new GridLayout(2, false);
			gridLayout.marginWidth = 0;
			compositeFichero.setLayout(gridLayout);
			textFichero = new Text(compositeFichero, SWT.BORDER | SWT.READ_ONLY);
			textFichero.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			botonFichero = new Button(compositeFichero, SWT.PUSH);
			botonFichero.setImage(new Image(sShell.getDisplay(), ImagesResource.SEARCH_IMG));
			botonFichero.addSelectionListener(new BotonFicheroListener());
		}
	}

	private void createGroupSujetos(Composite parent) {
		Group groupEmisor = crearGrupo(parent, "facturas.crear.group.emisor", 1, 1);
		comboEmisor = new Combo(groupEmisor, SWT.READ_ONLY);
		comboEmisor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Suppliers, and receptors that are both clients and suppliers (findByRoles includes those).
		listaProveedores.addAll(ReceptorHelper.getAllByRol(ReceptorHelper.ROL_PROVEEDOR));
		for (Receptor receptor : listaProveedores) {
			comboEmisor.add(ReceptorHelper.getDescripcion(receptor) + " - " + ValidatorHelper.formatedText(receptor.getCif()));
		}

		Group groupReceptor = crearGrupo(parent, "facturas.crear.group.receptor", 1, 1);
		comboReceptor = new Combo(groupReceptor, SWT.READ_ONLY);
		comboReceptor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Own companies are offered as the invoice's receiver, again in list order.
		listaEmisores.addAll(EmisorHelper.getAll());
		for (Emisor emisor : listaEmisores) {
			comboReceptor.add(EmisorHelper.getDescripcion(emisor) + " - " + ValidatorHelper.formatedText(emisor.getCif()));
		}
	}

	private void createGroupContabilidad(Composite parent) {
		// Six columns hold the three label-and-field pairs on one row. The observations label and
		// text below each span all six.
		Group group = crearGrupo(parent, "modificar.syrador.titulo", 6, 2);
		crearLabel(group, "modificar.syrador.fecha.contabilizacion", false);
		fechaContabilizacionComposite = new FechaComposite(group, SWT.NONE, true);
		crearLabel(group, "modificar.syrador.asiento.contable", false);
		textAsientoContable = crearTexto(group, 255, 1);
		crearLabel(group, "modificar.syrador.numero.registro", false);
		textNumeroRegistro = crearTexto(group, 255, 1);

		Label labelObservaciones = new Label(group, SWT.NONE);
		labelObservaciones.setText(LanguageResource.getLanguage().getString("modificar.syrador.observaciones"));
		labelObservaciones.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		textObservaciones = new Text(group, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		gd.heightHint = 50;
		textObservaciones.setLayoutData(gd);
	}

	private void createGroupLineas(Composite parent) {
		Group group = crearGrupo(parent, "facturas.crear.group.lineas_factura", 1, 2);
		// The composite edits this list in place; the invoice only takes it on accept.
		List<LineaFacturaRecibida> lineas = new ArrayList<LineaFacturaRecibida>();
		BigDecimal gastosFinancieros = null;
		// An existing invoice keeps its stored version, and only a missing one falls back to
		// VERSION_SYRADOR.
		String version = VERSION_SYRADOR;
		if (facturaRecibida != null) {
			lineas.addAll(facturaRecibida.getLineasFacturaRecibida());
			gastosFinancieros = facturaRecibida.getGastosFinancieros();
			if (facturaRecibida.getVersion() != null) {
				version = facturaRecibida.getVersion();
			}
		}
		lineasComposite = new LineasFacturaRecibidaComposite(group, lineas, gastosFinancieros, SWT.NONE, version);
		lineasComposite.refrescarContenido();
	}

	private void createCompositeBotones() {
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		compositeBotones.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		GridLayout gridLayout = new GridLayout(2, true);
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		Button botonAceptar = new Button(compositeBotones, SWT.NONE);
		botonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		botonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		botonAceptar.addSelectionListener(new BotonAceptarListener());

		Button botonCancelar = new Button(compositeBotones, SWT.NONE);
		botonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		botonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		botonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	private void rellenarCampos() {
		// A new invoice starts with the first supplier and the first company selected when the
		// lists are not empty. An empty list leaves the combo with no selection, which
		// validarDatos rejects.
		if (facturaRecibida == null) {
			if (comboEmisor.getItemCount() > 0) {
				comboEmisor.select(0);
			}
			if (comboReceptor.getItemCount() > 0) {
				comboReceptor.select(0);
			}
			return;
		}
		textSerie.setText(ValidatorHelper.formatedText(facturaRecibida.getSerieBase()));
		textNumero.setText(ValidatorHelper.formatedText(facturaRecibida.getSerieNumero()));
		fechaEmisionComposite.setFecha(facturaRecibida.getFechaEmision());
		fechaRecepcionComposite.setFecha(facturaRecibida.getFechaRecepcion());
		// An invoice with no accounting date leaves the date composite as FechaComposite sets it
		// up.
		if (facturaRecibida.getFechaContabilizacion() != null) {
			fechaContabilizacionComposite.setFecha(facturaRecibida.getFechaContabilizacion());
		}
		textAsientoContable.setText(ValidatorHelper.formatedText(facturaRecibida.getAsientoContable()));
		textNumeroRegistro.setText(ValidatorHelper.formatedText(facturaRecibida.getRegistroEntrada()));
		textObservaciones.setText(ValidatorHelper.formatedText(facturaRecibida.getObservaciones()));
		// The path shown depends on the origen: the PDF path for origen PDF, the attached-document
		// path for a new invoice.
		if (textFichero != null) {
			textFichero.setText(ValidatorHelper.formatedText(origen == FacturaRecibidaHelper.ORIGEN_PDF
					? facturaRecibida.getRutaPDF() : facturaRecibida.getRutaNuevaRecibida()));
		}

		// The parties are found by CIF; a stored party that is not in the database is offered as
		// it is.
		int indice = -1;
		// Stops at the first supplier whose non-null CIF equals the stored issuer CIF.
		for (int i = 0; i < listaProveedores.size() && indice < 0; i++) {
			if (listaProveedores.get(i).getCif() != null && listaProveedores.get(i).getCif().equals(facturaRecibida.getEmisorCif())) {
				indice = i;
			}
		}
		if (indice < 0) {
			// For example, with three suppliers and no match, a null is appended at index 3 along
			// with a label built from the stored data. Index 3 is then selected, and on accept
			// setEmisor is skipped.
			listaProveedores.add(null);
			comboEmisor.add(FacturaRecibidaHelper.getEmisorDescripcion(facturaRecibida) + " - "
					+ ValidatorHelper.formatedText(facturaRecibida.getEmisorCif()));
			indice = listaProveedores.size() - 1;
		}
		comboEmisor.select(indice);

		indice = -1;
		// The same lookup and fallback as above, matching the stored receiver CIF against the own
		// companies.
		for (int i = 0; i < listaEmisores.size() && indice < 0; i++) {
			if (listaEmisores.get(i).getCif() != null && listaEmisores.get(i).getCif().equals(facturaRecibida.getReceptorCif())) {
				indice = i;
			}
		}
		if (indice < 0) {
			listaEmisores.add(null);
			comboReceptor.add(FacturaRecibidaHelper.getReceptorDescripcion(facturaRecibida) + " - "
					+ ValidatorHelper.formatedText(facturaRecibida.getReceptorCif()));
			indice = listaEmisores.size() - 1;
		}
		comboReceptor.select(indice);
	}

	/**
	 * Shows a dialog for the first rule broken and returns false.
	 */
	private boolean validarDatos() {
		// Checks the number (blank once trimmed), emission date, both combo selections and, for
		// origen PDF only, the file path.
		if ("".equals(textNumero.getText().trim()) || fechaEmisionComposite.getFecha() == null
				|| comboEmisor.getSelectionIndex() < 0 || comboReceptor.getSelectionIndex() < 0
				|| (origen == FacturaRecibidaHelper.ORIGEN_PDF && "".equals(textFichero.getText()))) {
			return aviso("info.campos_obligatorios");
		}
		if (lineasComposite.getListaFacturasRecibida().isEmpty()) {
			return aviso("info.linea_factura_obligatoria");
		}
		try {
			// Called only to check that the financial expenses parse. The value is read again on
			// accept.
			getGastosFinancieros();
		} catch (ParseException e) {
			return aviso("info.campo_numerico_incorrecto");
		}
		return true;
	}

	/**
	 * Opens an information dialog with the message for the given key and returns false, so
	 * validarDatos can return the result directly.
	 */
	private boolean aviso(String key) {
		InfoDialog infoDialog = new InfoDialog(sShell);
		infoDialog.open(LanguageResource.getLanguage().getString(key));
		return false;
	}

	private BigDecimal getGastosFinancieros() throws ParseException {
		String texto = lineasComposite.getGastosFinancieros();
		// A null or blank field counts as zero expenses.
		if (texto == null || "".equals(texto.trim())) {
			return BigDecimal.ZERO;
		}
		// Parsed with ValidatorHelper.DECIMAL_FORMAT_SHORT and turned into a BigDecimal through a
		// double. Text that does not parse throws ParseException.
		return BigDecimal.valueOf(ValidatorHelper.DECIMAL_FORMAT_SHORT.parse(texto).doubleValue());
	}

	/**
	 * Copies the issuer data from the supplier chosen.
	 */
	private void setEmisor(FacturaRecibida factura, Receptor receptor) {
		// Copies the full issuer identity, with the CIF and country code, from the supplier record
		// onto the invoice.
		factura.setEmisorTipo(receptor.getTipo());
		factura.setEmisorTipoResidencia(receptor.getTipoResidencia());
		factura.setEmisorRazonSocial(receptor.getRazonSocial());
		factura.setEmisorNombre(receptor.getNombre());
		factura.setEmisorPrimerApellido(receptor.getPrimerApellido());
		factura.setEmisorSegundoApellido(receptor.getSegundoApellido());
		factura.setEmisorDireccion(receptor.getDireccion());
		factura.setEmisorCodigoPostal(receptor.getCodigoPostal());
		factura.setEmisorPoblacion(receptor.getPoblacion());
		factura.setEmisorProvincia(receptor.getProvincia());
		factura.setEmisorPais(receptor.getCodigoPais());
		factura.setEmisorCif(receptor.getCif());
		factura.setEmisorCorreo(receptor.getCorreo());
	}

	/**
	 * Copies the receiver data from the own company chosen.
	 */
	private void setReceptor(FacturaRecibida factura, Emisor emisor) {
		// Copies the full receiver identity from the chosen own company in the same way.
		factura.setReceptorTipo(emisor.getTipo());
		factura.setReceptorTipoResidencia(emisor.getTipoResidencia());
		factura.setReceptorRazonSocial(emisor.getRazonSocial());
		factura.setReceptorNombre(emisor.getNombre());
		factura.setReceptorPrimerApellido(emisor.getPrimerApellido());
		factura.setReceptorSegundoApellido(emisor.getSegundoApellido());
		factura.setReceptorDireccion(emisor.getDireccion());
		factura.setReceptorCodigoPostal(emisor.getCodigoPostal());
		factura.setReceptorPoblacion(emisor.getPoblacion());
		factura.setReceptorProvincia(emisor.getProvincia());
		factura.setReceptorPais(emisor.getCodigoPais());
		factura.setReceptorCif(emisor.getCif());
		factura.setReceptorCorreo(emisor.getCorreo());
	}

	/**
	 * Stores a copy of the chosen file as resources/db/syrador-recibidas/<id><extension>, unless it
	 * is already that stored copy. Returns the stored path.
	 */
	private String guardarFichero(FacturaRecibida factura, String fichero, String rutaActual) {
		// A blank choice, or the path already stored, keeps the stored path, so accepting again
		// without a new file copies nothing.
		if (fichero == null || "".equals(fichero) || fichero.equals(rutaActual)) {
			return rutaActual;
		}
		// For example, invoice id 42 with a chosen file gives FACTURAEPATH + "42" + the extension
		// that ExportHelper.getExtension returns. That is why the invoice must already be saved
		// and have its id.
		String ruta = FacturaRecibidaHelper.FACTURAEPATH + factura.getId() + ExportHelper.getExtension(fichero);
		ExportHelper.copyFile(fichero, ruta);
		return ruta;
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// Invoices of origen XML skip validation, since only their accounting fields can be
			// edited.
			if (origen != FacturaRecibidaHelper.ORIGEN_XML && !validarDatos()) {
				return;
			}
			boolean nueva = facturaRecibida == null;
			// When modifying, the loaded object itself is changed, so the caller's reference sees
			// the new values even before the save.
			FacturaRecibida factura = nueva ? new FacturaRecibida() : facturaRecibida;

			if (nueva) {
				// Type, state, origen and version are set only on creation and never change on
				// later edits.
				factura.setTipo(FacturaRecibidaHelper.TIPO_NORMAL_VALUE);
				factura.setEstado(FacturaRecibidaHelper.ESTADO_BORRADOR_VALUE);
				factura.setOrigen(origen);
				factura.setVersion(VERSION_SYRADOR);
			}
			// The timestamp is refreshed on every accept, for new and modified invoices alike.
			factura.setTimestamp(new Date(System.currentTimeMillis()));
			factura.setFechaContabilizacion(fechaContabilizacionComposite.getFecha());
			factura.setAsientoContable(textAsientoContable.getText());
			factura.setRegistroEntrada(textNumeroRegistro.getText());
			factura.setObservaciones(textObservaciones.getText());

			if (origen != FacturaRecibidaHelper.ORIGEN_XML) {
				factura.setSerieBase(textSerie.getText().trim());
				factura.setSerieNumero(textNumero.getText().trim());
				factura.setFechaEmision(fechaEmisionComposite.getFecha());
				// The operation date is always set to the emission date, since the form has no
				// separate field for it.
				factura.setFechaOperacion(fechaEmisionComposite.getFecha());
				// An empty reception date becomes the moment of accepting.
				factura.setFechaRecepcion(fechaRecepcionComposite.getFecha() != null ? fechaRecepcionComposite.getFecha() : new Date());

				// Both selection indexes are at least 0 here because validarDatos passed. A null
				// entry means the stored party is kept as it is.
				Receptor proveedor = listaProveedores.get(comboEmisor.getSelectionIndex());
				if (proveedor != null) {
					setEmisor(factura, proveedor);
				}
				Emisor empresa = listaEmisores.get(comboReceptor.getSelectionIndex());
				if (empresa != null) {
					setReceptor(factura, empresa);
				}

				List<LineaFacturaRecibida> lineas = lineasComposite.getListaFacturasRecibida();
				// Totals come from the edited lines through
				// LineaFacturaRecibidaHelper.getTotalesFactura, which returns them in a
				// FacturaRecibida used only to carry the values.
				FacturaRecibida totales = LineaFacturaRecibidaHelper.getTotalesFactura(lineas);
				factura.setBruto(totales.getBruto());
				factura.setDescuento(totales.getDescuento());
				factura.setBaseImponible(totales.getBaseImponible());
				factura.setImpuestos(totales.getImpuestos());
				factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
				factura.setImporteTotal(totales.getImporteTotal());
				try {
					factura.setGastosFinancieros(getGastosFinancieros());
				} catch (ParseException e) {
					factura.setGastosFinancieros(BigDecimal.ZERO);
				}
				// For example, a total of 121.00 plus 2.50 of expenses stores 123.50.
				factura.setImporteTotalMasGastos(factura.getImporteTotal().add(factura.getGastosFinancieros()));
				// The edited lines are copied into a new set, which replaces the invoice's
				// previous lines.
				factura.setLineasFacturaRecibida(new HashSet<LineaFacturaRecibida>(lineas));
			}

			// Saved first so that the stored copy of the file can be named after the id.
			FacturaRecibidaHelper.save(factura);
			if (origen == FacturaRecibidaHelper.ORIGEN_PDF) {
				factura.setRutaPDF(guardarFichero(factura, textFichero.getText(), factura.getRutaPDF()));
				FacturaRecibidaHelper.save(factura);
			} else if (origen == FacturaRecibidaHelper.ORIGEN_NUEVA && !"".equals(textFichero.getText())) {
				factura.setRutaNuevaRecibida(guardarFichero(factura, textFichero.getText(), factura.getRutaNuevaRecibida()));
				FacturaRecibidaHelper.save(factura);
			}

			// The confirmation message, formatted with the invoice number, goes both to the
			// desktop log panel and to the logger.
			String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString(nueva ? "info.add_element" : "info.update_element"),
					FacturaRecibidaHelper.getNumeroFactura(factura));
			LoggingDesktopController.printInfo(mensaje);
			LOGGER.info(mensaje);

			try {
				// Disposing the shell ends the event loop in createSShell.
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Chooses the received PDF, or any document for a new invoice.
	 */
	class BotonFicheroListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// The dialog filter is PDF for origen PDF and all files otherwise.
			String fichero = FileDialogs.openDialog(sShell,
					origen == FacturaRecibidaHelper.ORIGEN_PDF ? FileDialogs.TIPO_PDF : FileDialogs.TIPO_ALL);
			// A cancelled dialog, or a path that is not a regular file, leaves the previous choice
			// in place.
			if (fichero != null && new File(fichero).isFile()) {
				textFichero.setText(fichero);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
