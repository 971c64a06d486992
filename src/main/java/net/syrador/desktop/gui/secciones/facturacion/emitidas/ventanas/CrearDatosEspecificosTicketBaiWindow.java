/*
 * Shows a modal SWT dialog in which the user picks the TicketBai specific data of an invoice. A
 * regimen IVA code is always asked for. A factura rectificativa code, an epigrafe code and an
 * operation type are added only when the invoice, issuer or receiver meet the conditions in
 * createCompositeCampos. The caller builds the window with the current choices, may call
 * setIsSubsanar, then calls createSShell, which blocks in its own event loop until the shell is
 * disposed. Each load method fills a combo from DatoEspecificoTicketBaiHelper, optionally narrowed
 * by the FilterSet, and preselects the caller's code. Aceptar runs validarDatos; on success its
 * listener rewrites the result fields and disposes the shell, and the caller then reads them
 * through the getters.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.desktop.gui.utils.contentproposal.ContentProposalUtils;
import net.syrador.desktop.gui.utils.ticketbaifilter.Filter;
import net.syrador.desktop.gui.utils.ticketbaifilter.FilterSet;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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

public class CrearDatosEspecificosTicketBaiWindow extends Dialog {

	/**
	 * Operation types offered in comboTipoOperacion. The combo lists them after a blank item in
	 * declaration order, so each constant's combo index equals its id (1 and 2). This lets
	 * loadComboTipoOperacion select by id and the accept listener store the selection index as the
	 * id.
	 */
	public static enum TipoOperacionType {
		PRESTACION_SERVICIOS			(1, "Prestación de servicios", "Zerbitzuak emate", "Provision of services"),
		ENTREGA_BIENES					(2, "Entrega de bienes", "Ondasun emate", "Delivery of goods");
		private int id;
		private String descripcionEs;
		private String descripcionEu;
		private String descripcionEn;

		private TipoOperacionType(int id, String descripcionEs, String descripcionEu, String descripcionEn) {
			this.id = id;
			this.descripcionEs = descripcionEs;
			this.descripcionEu = descripcionEu;
			this.descripcionEn = descripcionEn;
		}

		public int getId() {
			return id;
		}

		public String getDescripcionEs() {
			return descripcionEs;
		}

		public String getDescripcionEu() {
			return descripcionEu;
		}

		public String getDescripcionEn() {
			return descripcionEn;
		}

		/**
		 * Chooses the text by the "idioma" preference: "es_ES" gives descripcionEs, "en_US" gives
		 * descripcionEn, and any other value falls back to descripcionEu.
		 */
		public String getDescripcion() {
			String idioma = ResourceHelper.getPreferences().getString("idioma");
			if ("es_ES".equals(idioma)) {
				return descripcionEs;
			} else if ("en_US".equals(idioma)) {
				return descripcionEn;
			} else {
				return descripcionEu;
			}
		}

		/**
		 * Linear search over values(); returns null when no constant has the given id, for example
		 * 3.
		 */
		public static TipoOperacionType getTipoOperacion(Integer id) {
			for (TipoOperacionType tipoOperacion : values()) {
				if (id == tipoOperacion.getId()) {
					return tipoOperacion;
				}
			}
			return null;
		}
	}

	/**
	 * Prompt texts shown in the combos when nothing is chosen, read once when the class loads.
	 * validarDatos and the key listeners compare combo text against them, so a combo showing one
	 * counts as having no choice.
	 */
	private static final String INTRODUZCA_REGIMEN_IVA_PLACEHOLDER =
			LanguageResource.getLanguage().getString("facturas.ticketBai.regimen_iva.introduzca");
	private static final String INTRODUZCA_EPIGRAFE_PLACEHOLDER =
			LanguageResource.getLanguage().getString("facturas.ticketBai.epigrafe.introduzca");
	private static final String INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER =
			LanguageResource.getLanguage().getString("facturas.ticketBai.factura_rectificativa.introduzca");

	/**
	 * Modal shell built in createSShell; disposing it ends the event loop there.
	 */
	private Shell sShell = null;
	private Button bottonAceptar = null;
    private Button bottonCancelar = null;
    /**
     * The factura's tipo decides whether the rectificativa combo is shown and checked, the emisor
     * decides the epigrafe combo, and the receptor decides the tipo operacion combo and its
     * identification check.
     */
    private Factura factura = null;
    private Emisor emisor = null;
    private Receptor receptor = null;

    private Label labelDatoEspecifico = null;
    private Combo comboDatosEspecificos = null;
    /**
     * Entries in the order loaded into the combo, which holds a blank item first, so list index i
     * is combo item i + 1.
     */
    private List<DatoEspecificoTicketBai> listaDatosEspecificos = null;
    /**
     * On entry its first key is the code to preselect; after a valid accept it is replaced by a
     * new map with one entry, code to description, parsed from the combo text.
     */
    private Map<String,String> datosEspecificos = null;

    private Label labelDatoEspecificoRectificativa = null;
    private Combo comboDatosEspecificosRectificativa = null;
    private List<DatoEspecificoTicketBai> listaDatosEspecificosRectificativa = null;
    /**
     * Same role as datosEspecificos, for the rectificativa combo, which exists only for rectified
     * invoices.
     */
    private Map<String,String> datosEspecificosRectificativa = null;

	private Label labelDatoEspecificoEpigrafe = null;
    private Combo comboDatosEspecificosEpigrafe = null;
    private List<DatoEspecificoTicketBai> listaDatosEspecificosEpigrafe = null;
    /**
     * Same role as datosEspecificos, for the epigrafe combo, which exists only under the issuer
     * conditions in createCompositeCampos.
     */
    private Map<String,String> datosEspecificosEpigrafe = null;

	private Label labelTipoOperacion = null;
    private Combo comboTipoOperacion = null;
    /**
     * Operation type id; used directly as the combo index to preselect, and overwritten with the
     * combo's selection index after accept.
     */
    private Integer tipoOperacion = null;
    /**
     * Only picks the window title, so it must be set before createSShell.
     */
    private Boolean isSubsanar;
    /**
     * Stays null until a valid accept sets it to true; nothing sets it to false.
     */
    private Boolean isAceptarClicked = null;
    /**
     * Optional filter applied to all three code lists; null leaves the lists unfiltered.
     */
    private FilterSet filterSet = null;

    /**
     * Invoice context copied into the TicketBai validator call, with the codes and operation type
     * chosen in this dialog put in its place.
     */
    private TicketBaiValidator.DatosFactura datosFacturaValTicketBai;

	/**
	 * Constructor
	 */
    public CrearDatosEspecificosTicketBaiWindow(Shell parent, Map<String,String> datosEspecificos,
			Map<String,String> datosEspecificosRectificativa, Map<String,String> datosEspecificosEpigrafe,
			Integer tipoOperacion,
			Factura factura, Emisor emisor, Receptor receptor) {
		// Delegates with no filter set and no validator data.
		this(parent, datosEspecificos, datosEspecificosRectificativa, datosEspecificosEpigrafe, tipoOperacion,
				factura, emisor, receptor, (FilterSet)null);
	}

	/**
	 * Constructor
	 */
	public CrearDatosEspecificosTicketBaiWindow(Shell parent, Map<String,String> datosEspecificos,
			Map<String,String> datosEspecificosRectificativa, Map<String, String> datosEspecificosEpigrafe,
			Integer tipoOperacion,
			Factura factura, Emisor emisor, Receptor receptor, FilterSet filterSet) {
		super(parent);
		// The maps are kept as passed; the accept listener later replaces these fields rather than
		// writing into the caller's maps.
		this.datosEspecificos = datosEspecificos;
		this.datosEspecificosRectificativa = datosEspecificosRectificativa;
		this.datosEspecificosEpigrafe = datosEspecificosEpigrafe;
		this.tipoOperacion = tipoOperacion;
		this.factura = factura;
		this.emisor = emisor;
		this.receptor = receptor;
		this.filterSet = filterSet;
	}

	/**
	 * Constructor
	 */
	public CrearDatosEspecificosTicketBaiWindow(Shell parent, Map<String,String> datosEspecificos,
			Map<String,String> datosEspecificosRectificativa, Map<String, String> datosEspecificosEpigrafe,
			Integer tipoOperacion, Factura factura, Emisor emisor, Receptor receptor,
			TicketBaiValidator.DatosFactura datosFacturaValTicketBai) {
		this(parent, datosEspecificos, datosEspecificosRectificativa, datosEspecificosEpigrafe, tipoOperacion,
				factura, emisor, receptor, (FilterSet)null);
		// Only this constructor sets datosFacturaValTicketBai. validarDatos runs the TicketBai
		// validation only when it is set. The filter set is null here, so the lists
		// are not filtered.
		this.datosFacturaValTicketBai = datosFacturaValTicketBai;
	}

	/**
	 * This method initializes sShell
	 */
	public void createSShell() {

		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the other windows of the application while this dialog
		// is open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		// A null isSubsanar counts as false and gives the normal title.
		sShell.setText(BooleanUtils.isTrue(isSubsanar)
				? LanguageResource.getLanguage().getString("facturas.ticketBai.datos_especificos.subsanar.titulo_ventana")
				: LanguageResource.getLanguage().getString("facturas.ticketBai.datos_especificos.titulo_ventana"));

		GridLayout gridLayout = new GridLayout ();
        sShell.setLayout (gridLayout);

		// Fields are created before buttons because the shell's one-column grid stacks its
		// children in creation order.
		createCompositeCampos();
		createCompositeBotones();

		// pack sizes the shell to its contents, so the 750 pixel width hint of the combos sets the
		// dialog width.
		sShell.pack();
		sShell.open();
		// Runs a local event loop, so createSShell does not return until the shell is disposed,
		// for example by the accept listener; the caller reads the results after it returns.
		try {
			Display display = parent.getDisplay();
			while( !sShell.isDisposed() ) {
				if (!display.readAndDispatch()) display.sleep ();
			}
		}
		catch(NoSuchMethodError e) {
			// Se ignora
		}
	}

	/**
	 * Crea el composite con los campos
	 */
	private void createCompositeCampos() {

		// Composite
		Composite composite = new Composite(sShell, SWT.NONE);
        // The field area fills the shell and takes any extra space in both directions.
        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
        composite.setLayoutData(gd);

        GridLayout gridLayout = new GridLayout ();
		// Two columns, but every label spans both, so each label sits on its own row above its
		// combo.
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 20;
		composite.setLayout(gridLayout);

		// Rellena Composite
		GridData gdlabels = new GridData();
		gdlabels.horizontalAlignment = GridData.FILL;
		gdlabels.grabExcessHorizontalSpace = true;
		gdlabels.horizontalSpan = 2;

		GridData gdtexts = new GridData();
		gdtexts.horizontalAlignment = GridData.FILL;
		gdtexts.grabExcessHorizontalSpace = true;
		// Fixed 750 pixel width and 20 pixel height hints for every combo.
		gdtexts.widthHint = 750;
		gdtexts.heightHint = 20;

		GridData gdbuttons = new GridData();
		gdbuttons.horizontalAlignment = GridData.CENTER;
		gdbuttons.grabExcessHorizontalSpace = true;
		gdbuttons.widthHint = 100;

		this.labelDatoEspecifico = new Label(composite, SWT.NONE);
		this.labelDatoEspecifico.setText(LanguageResource.getLanguage().getString(
				"facturas.ticketBai.regimen_iva.label") + " *");
		labelDatoEspecifico.setLayoutData(gdlabels);
		// SWT.NONE gives an editable combo, so the user can type in it, which is why placeholder
		// handling is tied to key events.
		this.comboDatosEspecificos = new Combo(composite, SWT.NONE);
		this.comboDatosEspecificos.setLayoutData(gdtexts);
		// Shows up to 12 entries in the drop-down list.
		this.comboDatosEspecificos.setVisibleItemCount(12);
		this.comboDatosEspecificos.addModifyListener(new ComboRegimenIvaListener());
		this.comboDatosEspecificos.addKeyListener(new ComboRegimenIvaListener());
		loadComboDatosEspecificos();

		// Only rectified invoices get the rectificativa combo. validarDatos tests the same invoice
		// type before reading it, so the two conditions must stay in step.
		if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
			this.labelDatoEspecificoRectificativa = new Label(composite, SWT.NONE);
			this.labelDatoEspecificoRectificativa.setText(LanguageResource.getLanguage().getString(
					"facturas.ticketBai.factura_rectificativa.label") + " *");
			labelDatoEspecificoRectificativa.setLayoutData(gdlabels);
			this.comboDatosEspecificosRectificativa = new Combo(composite, SWT.NONE);
			this.comboDatosEspecificosRectificativa.setLayoutData(gdtexts);
			this.comboDatosEspecificosRectificativa.setVisibleItemCount(12);
			this.comboDatosEspecificosRectificativa.addModifyListener(new ComboCodigoFacturaRectificativaListener());
			this.comboDatosEspecificosRectificativa.addKeyListener(new ComboCodigoFacturaRectificativaListener());
			loadComboDatosEspecificosRectificativas();
		}

		// The issuer's CIF is uppercased and stripped of its prefix so its first characters can be
		// matched against TicketBaiHelper.TIPOS_JURIDICA_DFB_140.
		String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(emisor.getCif().toUpperCase());
		// The epigrafe combo appears only for TicketBai issuers whose AdmonTribCompetente resolves
		// to DFB (a null value is looked up as 0). The issuer must also be TIPO_FISICA, or be
		// TIPO_SIN_PERSONALIDAD or TIPO_JURIDICA with a stripped NIF starting with one of the
		// listed prefixes.
		if (BooleanUtils.isTrue(emisor.getTicketBai())
				&& CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(
						(emisor.getAdmonTribCompetente() == null ? 0 : emisor.getAdmonTribCompetente()))
				&& (emisor.getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
						|| (emisor.getTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE
								&& StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
						|| (emisor.getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
								&& StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))) {
			this.labelDatoEspecificoEpigrafe = new Label(composite, SWT.NONE);
			this.labelDatoEspecificoEpigrafe.setText(LanguageResource.getLanguage().getString(
					"facturas.ticketBai.epigrafe.label") + " *");
			labelDatoEspecificoEpigrafe.setLayoutData(gdlabels);
			this.comboDatosEspecificosEpigrafe = new Combo(composite, SWT.NONE);
			this.comboDatosEspecificosEpigrafe.setLayoutData(gdtexts);
			this.comboDatosEspecificosEpigrafe.setVisibleItemCount(12);
			this.comboDatosEspecificosEpigrafe.addModifyListener(new ComboEpigrafeListener());
			this.comboDatosEspecificosEpigrafe.addKeyListener(new ComboEpigrafeListener());
			loadComboDatosEspecificosEpigrafes();
		}

		// The tipo operacion combo appears only for TicketBai issuers with a receptor that is
		// non-resident or whose uppercased CIF starts with "N" or "ESN". With a null receptor it
		// never appears, and getTipoOperacion then returns null.
		if (BooleanUtils.isTrue(emisor.getTicketBai()) && receptor != null
				&& ((receptor.getTipoResidencia().intValue() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE)
					|| receptor.getCif().toUpperCase().startsWith("N")
					|| receptor.getCif().toUpperCase().startsWith("ESN"))) {
			this.labelTipoOperacion = new Label(composite, SWT.NONE);
			this.labelTipoOperacion.setText(LanguageResource.getLanguage().getString(
					"facturas.ticketBai.tipo_operacion.label") + " *");
			labelTipoOperacion.setLayoutData(gdlabels);
			this.comboTipoOperacion = new Combo(composite, SWT.NONE);
			this.comboTipoOperacion.setLayoutData(gdtexts);
			// No placeholder listener here: the blank first item stands for no choice.
			loadComboTipoOperacion();
		}
	}

	/**
	 * Crea el composite con los botones
	 */
	private void createCompositeBotones() {

		GridData gridData = new GridData (); 
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 2;

        GridLayout gridLayout = new GridLayout ();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;

       // The button row is the shell's second child, centred below the fields.
       Composite compositeBotones = new Composite(sShell, SWT.NONE);
       compositeBotones.setLayoutData(gridData);
       compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// Accept validates and, on success, stores the choices and disposes the shell.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));		
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Carga combo de datos específicos
	 */
	@SuppressWarnings("unchecked")
	private void loadComboDatosEspecificos() {

		// Clears the combo so it holds only the freshly loaded entries.
		comboDatosEspecificos.removeAll();
		this.listaDatosEspecificos = DatoEspecificoTicketBaiHelper.getAllByRegimenIva();

		// Narrows the list through the FilterSet's DatoEspecificoTicketBai filter when one was
		// given; the result comes back untyped, hence the unchecked cast.
		if (this.filterSet != null) {
			Filter regimenIvaFilter = this.filterSet.getDatoEspecificoTicketBaiFilter();
			this.listaDatosEspecificos = (List<DatoEspecificoTicketBai>)regimenIvaFilter.filterList(this.listaDatosEspecificos);
		}

		if (listaDatosEspecificos != null) {
			// Item 0 is blank, shifting every code by one position: list index i shows as combo
			// item i + 1.
			comboDatosEspecificos.add("");
			for (DatoEspecificoTicketBai datoEspecifico: this.listaDatosEspecificos) {
				// getCodigo and getDescripcion parse this "codigo - descripcion" format back, so
				// the format and those methods must change together.
				comboDatosEspecificos.add(datoEspecifico.getCodigo() + " - " + datoEspecifico.getDescripcion());
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboDatosEspecificos);

			// Only the first key of the caller's map is used as the code to preselect.
			String selectedDatoEspecifico = (this.datosEspecificos == null 
					? null
					: (String)this.datosEspecificos.keySet().toArray()[0]);
			if (selectedDatoEspecifico != null) {
				int selected = 0;
				// Example: if that code is at list index 2, the loop sets selected to 3. If no
				// entry matches, selected stays 0 and the blank item is replaced by the
				// placeholder.
				for (int index = 0; index < listaDatosEspecificos.size(); index++) {
					String codigo = this.listaDatosEspecificos.get(index).getCodigo();
					if (codigo.equals(selectedDatoEspecifico)) {
						selected = index + 1;
					    break;
					}
				}
				comboDatosEspecificos.select(selected);
				if (selected == 0) {
					comboDatosEspecificos.setText(INTRODUZCA_REGIMEN_IVA_PLACEHOLDER);
				}
			    comboDatosEspecificos.setEnabled(true);
			} else {
				// Without a preselected code the placeholder is shown over the blank item.
				comboDatosEspecificos.select(0);
				comboDatosEspecificos.setText(INTRODUZCA_REGIMEN_IVA_PLACEHOLDER);
				comboDatosEspecificos.setEnabled(true);
			}
		}
	}

	/**
	 * Carga combo de datos específicos rectificativas
	 */
	@SuppressWarnings("unchecked")
	private void loadComboDatosEspecificosRectificativas() {

		// Same steps as loadComboDatosEspecificos over the rectificativa codes: blank item 0,
		// offset of one, first map key preselected, placeholder when nothing matches.
		comboDatosEspecificosRectificativa.removeAll();
		this.listaDatosEspecificosRectificativa = DatoEspecificoTicketBaiHelper.getAllByCodigoFacturaRectificativa();

		if (this.filterSet != null) {
			Filter codFacturaRectificativaFilter = this.filterSet.getDatoEspecificoTicketBaiFilter();
			this.listaDatosEspecificosRectificativa = (List<DatoEspecificoTicketBai>)codFacturaRectificativaFilter.filterList(this.listaDatosEspecificosRectificativa);
		}

		if (listaDatosEspecificosRectificativa != null) {
			comboDatosEspecificosRectificativa.add("");
			for (DatoEspecificoTicketBai datoEspecifico: this.listaDatosEspecificosRectificativa) {
				comboDatosEspecificosRectificativa.add(datoEspecifico.getCodigo() 
						+ " - " + datoEspecifico.getDescripcion());
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboDatosEspecificosRectificativa);

			String selectedDatoEspecifico = (this.datosEspecificosRectificativa == null 
					? null
					: (String)this.datosEspecificosRectificativa.keySet().toArray()[0]);
			if (selectedDatoEspecifico != null) {
				int selected = 0;
				for (int index = 0; index < listaDatosEspecificosRectificativa.size(); index++) {
					String codigo = this.listaDatosEspecificosRectificativa.get(index).getCodigo();
					if (codigo.equals(selectedDatoEspecifico)) {
						selected = index + 1;
					    break;
					}
				}
				comboDatosEspecificosRectificativa.select(selected);
				if (selected == 0) {
					comboDatosEspecificosRectificativa.setText(INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER);
				}
			    comboDatosEspecificosRectificativa.setEnabled(true);
			} else {
				comboDatosEspecificosRectificativa.select(0);
				comboDatosEspecificosRectificativa.setText(INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER);
				comboDatosEspecificosRectificativa.setEnabled(true);
			}
		}
	}

	/**
	 * Carga combo de datos específicos epígrafes
	 */
	@SuppressWarnings("unchecked")
	private void loadComboDatosEspecificosEpigrafes() {

		comboDatosEspecificosEpigrafe.removeAll();
		// Only entries whose activo is the string "1" are kept, before the FilterSet is applied;
		// the remaining steps match loadComboDatosEspecificos.
		this.listaDatosEspecificosEpigrafe = DatoEspecificoTicketBaiHelper.getAllByCodigoEpigrafe()
				.stream()
				.filter(datoEspecificoTicketBai -> "1".equals(datoEspecificoTicketBai.getActivo()))
				.collect(Collectors.toList());

		if (this.filterSet != null) {
			Filter epigrafeFilter = this.filterSet.getDatoEspecificoTicketBaiFilter();
			this.listaDatosEspecificosEpigrafe = (List<DatoEspecificoTicketBai>)epigrafeFilter.filterList(this.listaDatosEspecificosEpigrafe);
		}

		if (listaDatosEspecificosEpigrafe != null) {
			comboDatosEspecificosEpigrafe.add("");
			for (DatoEspecificoTicketBai datoEspecifico: this.listaDatosEspecificosEpigrafe) {
				comboDatosEspecificosEpigrafe.add(datoEspecifico.getCodigo() + " - " + datoEspecifico.getDescripcion());
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboDatosEspecificosEpigrafe);

			String selectedDatoEspecifico = (this.datosEspecificosEpigrafe == null 
					? null
					: (String)this.datosEspecificosEpigrafe.keySet().toArray()[0]);
			if (selectedDatoEspecifico != null) {
				int selected = 0;
				for (int index = 0; index < listaDatosEspecificosEpigrafe.size(); index++) {
					String codigo = this.listaDatosEspecificosEpigrafe.get(index).getCodigo();
					if (codigo.equals(selectedDatoEspecifico)) {
						selected = index + 1;
					    break;
					}
				}
				comboDatosEspecificosEpigrafe.select(selected);
				if (selected == 0) {
					comboDatosEspecificosEpigrafe.setText(INTRODUZCA_EPIGRAFE_PLACEHOLDER);
				}
			    comboDatosEspecificosEpigrafe.setEnabled(true);
			} else {
				comboDatosEspecificosEpigrafe.select(0);
				comboDatosEspecificosEpigrafe.setText(INTRODUZCA_EPIGRAFE_PLACEHOLDER);
				comboDatosEspecificosEpigrafe.setEnabled(true);
			}
		}
	}

	/**
	 * Carga combo tipos operación
	 */
	private void loadComboTipoOperacion() {

		comboTipoOperacion.removeAll();
		// Blank item 0, then the constants in declaration order, so each item index equals the
		// TipoOperacionType id.
		comboTipoOperacion.add("");
		TipoOperacionType[] tipoOperacionType = TipoOperacionType.values();
		for (int i = 0; i < tipoOperacionType.length; i++) {
			comboTipoOperacion.add(tipoOperacionType[i].getDescripcion());
		}
		// null selects the blank item. Otherwise the stored id is used directly as the item index;
		// for example, 2 selects the ENTREGA_BIENES description.
		if (this.tipoOperacion == null) {
			comboTipoOperacion.select(0);
		} else {
			comboTipoOperacion.select(this.tipoOperacion);
		}
	}

	/**
	 * Realiza las validaciones de los datos antes de guardar
	 */
	private boolean validarDatos() {

		// Checks run in a fixed order and stop at the first failure, each showing an InfoDialog
		// and returning false. First every shown combo must have text, then the texts must resolve
		// to stored codes, then, if validator data was given, the TicketBai rules must pass. The
		// regimen IVA combo exists once createCompositeCampos has run.
		if ((this.comboDatosEspecificos != null)) {
			String regimenIvaText = this.comboDatosEspecificos.getText();
			// Blank text and the placeholder both count as no choice.
			if ("".equals(regimenIvaText) || INTRODUZCA_REGIMEN_IVA_PLACEHOLDER.equals(regimenIvaText)) {
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
				return false;

			} else {
				if ((this.comboDatosEspecificosRectificativa != null)) {
					String codFacturaRectificativaText = this.comboDatosEspecificosRectificativa.getText();
					if ("".equals(codFacturaRectificativaText)
							|| INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER.equals(codFacturaRectificativaText)) {
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
						return false;
					}
				}

				if ((this.comboDatosEspecificosEpigrafe != null)) {
					String epigrafeText = this.comboDatosEspecificosEpigrafe.getText();
					if ("".equals(epigrafeText) || INTRODUZCA_EPIGRAFE_PLACEHOLDER.equals(epigrafeText)) {
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
						return false;
					}
				}

				// A non-resident receptor without tipoIdentificacion is rejected with its own
				// message before the operation type text is checked.
				if ((this.comboTipoOperacion != null)) {
					if ((receptor.getTipoIdentificacion() == null)
							&& receptor.getTipoResidencia().intValue() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(LanguageResource.getLanguage().getString("info.ticketBai.tipo_identificacion_obligatorio"));
						return false;
					}
					String tipoOperacionText = this.comboTipoOperacion.getText();
					// Only blank is rejected here, since this combo has no placeholder.
					if ("".equals(tipoOperacionText)) {
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
						return false;
					}
				}

				// Typed text without "-" gives a null code, and a code that findByCodigo does not
				// find is rejected the same way. Only text in the "codigo - descripcion" form with
				// a known code passes.
				String codigo = getCodigo(this.comboDatosEspecificos.getText());
				DatoEspecificoTicketBai datoEspecifico = DatoEspecificoTicketBaiHelper.findByCodigo(codigo);
				if (codigo == null || datoEspecifico == null) {
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
					return false;
				} else {
					DatoEspecificoTicketBai datoEspecificoRectificativa = null;
					// Tested on the invoice type rather than on the combo, which exists under the
					// same condition in createCompositeCampos.
					if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
						codigo = getCodigo(this.comboDatosEspecificosRectificativa.getText());
						datoEspecificoRectificativa = DatoEspecificoTicketBaiHelper.findByCodigo(codigo);
						if (codigo == null || datoEspecificoRectificativa == null) {
							InfoDialog infoDialog = new InfoDialog(sShell);
							infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
							return false;
						}
					}
					// The epigrafe code is only checked for existence; it is not passed to the
					// validator below.
					if ((this.comboDatosEspecificosEpigrafe != null)) {
						codigo = getCodigo(this.comboDatosEspecificosEpigrafe.getText());
						DatoEspecificoTicketBai datoEspecificoEpigrafe = DatoEspecificoTicketBaiHelper.findByCodigo(codigo);
						if (codigo == null || datoEspecificoEpigrafe == null) {
							InfoDialog infoDialog = new InfoDialog(sShell);
							infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
							return false;
						}
					}

					if (this.datosFacturaValTicketBai == null) {
						return true;
					}
					// Validación
					TicketBaiValidator.DatosFactura datosFactura = new TicketBaiValidator.DatosFactura(
							this.datosFacturaValTicketBai.getReceptor(),
							this.datosFacturaValTicketBai.getEmisor(),
							this.datosFacturaValTicketBai.getFechaEmision(),
							this.datosFacturaValTicketBai.getFechaOperacion(),
							(this.comboTipoOperacion != null
								? Integer.valueOf(this.comboTipoOperacion.getSelectionIndex())
								: null),
							datoEspecifico,
							datoEspecificoRectificativa,
							this.datosFacturaValTicketBai.getTipo(),
							this.datosFacturaValTicketBai.getLineasFactura());
					// The DatosFactura copies the stored invoice context but takes the operation
					// type from the combo's selection index (the TipoOperacionType id) and uses
					// the regimen IVA and rectificativa entries just looked up. The validator is
					// also told whether the invoice is rectified, and any warnings it returns are
					// shown together and block acceptance.
					List<String> avisos = TicketBaiValidator.validateAceptarDatosTicketBai(datosFactura, FacturaHelper.TIPO_RECTIFICADA_VALUE == this.factura.getTipo().intValue());
					if (!avisos.isEmpty()) {
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(avisos);
						return false;
					} else {
						return true;
					}
				}
			}
		} else {
			// Reached only if the regimen IVA combo was never created, that is,
			// createCompositeCampos has not run.
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			return false;
		}
	}

	/**
	 * Listener de selección del botón aceptar
	 */
	class BotonAceptarListener implements SelectionListener {
		@Override
		public void widgetSelected(SelectionEvent event) {
			// While validation fails nothing is stored and the dialog stays open.
			if (validarDatos()) {
				isAceptarClicked = true;
				// Each shown combo's map is replaced by a new one-entry map, code to description.
				// Maps for combos that were not shown keep the value given to the constructor.
				if ((listaDatosEspecificos != null) && (comboDatosEspecificos != null)) {
					datosEspecificos = new HashMap<>();
					datosEspecificos.put(getCodigo(comboDatosEspecificos.getText()),
							getDescripcion(comboDatosEspecificos.getText()));
				}
				if ((listaDatosEspecificosRectificativa != null) && (comboDatosEspecificosRectificativa != null)) {
					datosEspecificosRectificativa = new HashMap<>();
					datosEspecificosRectificativa.put(getCodigo(comboDatosEspecificosRectificativa.getText()),
							getDescripcion(comboDatosEspecificosRectificativa.getText()));
				}
				if ((listaDatosEspecificosEpigrafe != null) && (comboDatosEspecificosEpigrafe != null)) {
					datosEspecificosEpigrafe = new HashMap<>();
					datosEspecificosEpigrafe.put(getCodigo(comboDatosEspecificosEpigrafe.getText()),
							getDescripcion(comboDatosEspecificosEpigrafe.getText()));
				}
				if (comboTipoOperacion != null) {
					// The selection index is the TipoOperacionType id, 1 or 2 for the listed
					// types.
					tipoOperacion = comboTipoOperacion.getSelectionIndex();
				}
				try {
					// Disposing ends the event loop in createSShell, which then returns to the
					// caller.
					sShell.dispose();
				} catch(NoSuchMethodError e) {
					// Se ignora
				}
			}
		}
		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// Default selection of the button takes the same path as a click.
			widgetSelected(event);
		}
	}

	/**
	 * Listener que controla el texto de ayuda del combo de selección del regimen de iva
	 */
	class ComboRegimenIvaListener implements ModifyListener, KeyListener {
		/**
		 * modifyText does nothing; only the key events maintain the placeholder.
		 */
		@Override
		public void modifyText(ModifyEvent arg0) {
		}
		@Override
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboDatosEspecificos.getText();
			if (INTRODUZCA_REGIMEN_IVA_PLACEHOLDER.equals(text)) {
				comboDatosEspecificos.setText("");
			}
		}
		@Override
		public void keyReleased(KeyEvent keyEvent) {
			String text = comboDatosEspecificos.getText();
			if ("".equals(text)) {
				comboDatosEspecificos.setText(INTRODUZCA_REGIMEN_IVA_PLACEHOLDER);
			}
		}
	}

	/**
	 * Listener que controla el texto de ayuda del combo de código factura rectificativa
	 */
	class ComboCodigoFacturaRectificativaListener implements ModifyListener, KeyListener {
		/**
		 * Same placeholder handling as ComboRegimenIvaListener, for the rectificativa combo.
		 */
		@Override
		public void modifyText(ModifyEvent arg0) {
		}
		@Override
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboDatosEspecificosRectificativa.getText();
			if (INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER.equals(text)) {
				comboDatosEspecificosRectificativa.setText("");
			}
		}
		@Override
		public void keyReleased(KeyEvent keyEvent) {
			String text = comboDatosEspecificosRectificativa.getText();
			if ("".equals(text)) {
				comboDatosEspecificosRectificativa.setText(INTRODUZCA_CODIGO_FACTURA_RECTIFICATIVA_PLACEHOLDER);
			}
		}
	}

	/**
	 * Listener que controla el texto de ayuda del combo de código de epígrafes
	 */
	class ComboEpigrafeListener implements ModifyListener, KeyListener {
		/**
		 * Same placeholder handling as ComboRegimenIvaListener, for the epigrafe combo.
		 */
		@Override
		public void modifyText(ModifyEvent arg0) {
		}
		@Override
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboDatosEspecificosEpigrafe.getText();
			if (INTRODUZCA_EPIGRAFE_PLACEHOLDER.equals(text)) {
				comboDatosEspecificosEpigrafe.setText("");
			}
		}
		@Override
		public void keyReleased(KeyEvent keyEvent) {
			String text = comboDatosEspecificosEpigrafe.getText();
			if ("".equals(text)) {
				comboDatosEspecificosEpigrafe.setText(INTRODUZCA_EPIGRAFE_PLACEHOLDER);
			}
		}
	}

	/**
	 * Before a valid accept these return the maps given to the constructor; after it, the new
	 * one-entry maps built by the accept listener.
	 */
	public Map<String,String> getDatosEspecificos() {
		return datosEspecificos;
	}

	public Map<String,String> getDatosEspecificosRectificativa() {
		return datosEspecificosRectificativa;
	}

	public Map<String,String> getDatosEspecificosEpigrafe() {
		return datosEspecificosEpigrafe;
	}

	/**
	 * Obtiene el tipo de operación
	 * @return el tipo de operación
	 */
	public Integer getTipoOperacion() {
		// Returns null whenever the combo was not shown, even if the constructor received an id.
		// Otherwise it returns the constructor's id, or the selected index after accept.
		if (this.comboTipoOperacion == null) {
			return null;
		}
		return this.tipoOperacion;
	}

	/**
	 * Takes everything before the first "-" minus the character just before it, the space of the "
	 * - " separator. For "01 - Texto", "-" is at index 3, giving substring(0, 2) = "01". Returns
	 * null when there is no "-".
	 */
	private String getCodigo(String texto) {
		if (texto.indexOf("-") == -1) {
			return null;
		}
		return texto.substring(0, (texto.indexOf("-") - 1));
	}

	/**
	 * Skips the "-" and the space after it: for "01 - Texto", indexOf gives 3 and the result
	 * starts at index 5, giving "Texto".
	 */
	private String getDescripcion(String texto) {
		return texto.substring(texto.indexOf("-") + 2);
	}

	/**
	 * Call before createSShell; it only changes the window title.
	 */
	public void setIsSubsanar(Boolean isSubsanar) {
		this.isSubsanar = isSubsanar;
	}

	/**
	 * true only after a valid accept; null otherwise, including when the shell is closed without
	 * accepting.
	 */
	public Boolean getAceptarClicked() {
		return isAceptarClicked;
	}
}
