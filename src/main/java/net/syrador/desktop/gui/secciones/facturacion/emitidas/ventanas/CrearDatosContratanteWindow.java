/*
 * Shows a modal SWT dialog where the user picks four administrative centres for an invoice
 * receiver, stored in a caller-supplied map under the keys "01" to "04". createSShell builds the
 * dialog, runs the event loop until the shell is disposed, and then returns that same map. Each
 * combo is filled by a load method that queries CentroAdministrativoHelper by centre type and, in
 * linked mode, by the code picked in a higher combo. In linked mode, the "01" combo drives "02"
 * and "04", and "02" drives "03". BotonAceptarListener validates the typed texts against the
 * loaded lists and writes the matching centres back into the map.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.List;
import java.util.Map;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.desktop.gui.secciones.administracion.ventanas.DatosContratanteWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.administrativecentrefilter.Filter;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;
import net.syrador.desktop.gui.utils.contentproposal.ContentProposalUtils;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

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

/**
 * Each combo's items line up with one list field: item 0 is a blank entry, and item i+1 shows
 * element i of the list as text built by textoCentro. Any code that reads the combo text depends
 * on that layout.
 */
public class CrearDatosContratanteWindow extends Dialog {

	/**
	 * Placeholder texts for the four combos. They are written into a combo when no centre is
	 * preselected. The key listeners clear them when typing starts and put them back when the text
	 * becomes empty. validarDatos treats the "04" placeholder like an empty value.
	 */
	private final static String INTRODUZCA_OFICINA_CONTABLE_PLACEHOLDER = LanguageResource
			.getLanguage()
			.getString(
					"facturas.receptores.datos_contratante.oficina_contable.introduzca");

	private final static String INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER = LanguageResource
			.getLanguage()
			.getString(
					"facturas.receptores.datos_contratante.organo_gestor.introduzca");

	private final static String INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER = LanguageResource
			.getLanguage()
			.getString(
					"facturas.receptores.datos_contratante.unidad_tramitadora.introduzca");
	
	private final static String INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER = LanguageResource
			.getLanguage()
			.getString(
					"facturas.receptores.datos_contratante.organo_proponente.introduzca");
	
	/**
	 * Created in createSShell and parent of every widget in this dialog; null until that method
	 * runs, so no load method may be called before it.
	 */
	private Shell sShell = null;

	private Button bottonAceptar = null;

	private Button bottonCancelar = null;

	private Button botonDatosContratante = null;
	
	/**
	 * Caller-owned map, changed in place. Load methods read keys "01" to "04" to preselect a
	 * centre. BotonAceptarListener writes those keys and VERSION_DATOS_CONTRATANTE. createSShell
	 * returns this same reference. BotonAceptarListener calls put on it without a check, so it
	 * must be non-null whenever the user can accept.
	 */
	private Map<String, Object> datosContratante = null;

	private Receptor receptor;
	
	private Label labelOficinaContable = null;
	
	private Combo comboOficinaContable = null;
	
	private Button botonOficinaContableVer = null;
	
	private CentroAdministrativo oficinaContable = null;
	
	/**
	 * Current candidate centres for each combo, kept in the same order as the combo items, which
	 * are offset by one. A null list means the combo was disabled with no items; validation and
	 * lookups search these lists.
	 */
	private List<CentroAdministrativo> listaOficinasContables = null;
	
	private Label labelOrganoGestor = null;
	
	private Combo comboOrganoGestor = null;
	
	private Button botonOrganoGestorVer = null;
	
	private CentroAdministrativo organoGestor = null;
	
	private List<CentroAdministrativo> listaOrganosGestores = null;
	
	private Label labelUnidadTramitadora = null;
	
	private Combo comboUnidadTramitadora = null;
	
	private Button botonUnidadTramitadoraVer = null;
	
	private CentroAdministrativo unidadTramitadora = null;
	
	private List<CentroAdministrativo> listaUnidadesTramitadoras = null;
	
	private Label labelOrganoProponente = null;
	
	private Combo comboOrganoProponente = null;
	
	private Button botonOrganoProponenteVer = null;
	
	private CentroAdministrativo organoProponente = null;
	
	private List<CentroAdministrativo> listaOrganosProponentes = null;

	/**
	 * Optional per-level filters applied only by the linked loaders. It is null when the
	 * four-argument constructor is used, and then the lists are used as queried.
	 */
	private FilterSet filterSet = null;

	/**
	 * Delegates with a null filter set, so the linked loaders show every centre the helper
	 * returns.
	 */
	public CrearDatosContratanteWindow(Shell parent, Receptor receptor, 
			Map<String, Object> datosContratante, 
			boolean datosContratanteRelacionados) {
		this(parent, receptor, datosContratante, null, datosContratanteRelacionados);
	}
	
	/**
	 * Only stores the receiver, map and filters; no widget exists until createSShell is called.
	 */
	public CrearDatosContratanteWindow(Shell parent, Receptor receptor, 
			Map<String, Object> datosContratante, 
			FilterSet filterSet, boolean datosContratanteRelacionados) {
		super(parent);

		this.receptor = receptor;
		this.datosContratante = datosContratante;
		this.filterSet = filterSet;
	}
	
	/**
	 * Builds the fields and then the buttons; both read receptor, so it must be set. Then it opens
	 * the modal shell and blocks in the event loop. It returns the map it was given, updated only
	 * if BotonAceptarListener disposed the shell after a successful validation.
	 */
	public Map<String, Object> createSShell() {
		Shell parent = getParent();

		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(),
				ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource
				.getLanguage()
				.getString("facturas.receptores.datos_contratante.titulo_ventana"));
		sShell.setLayout(new GridLayout());
		
		
		createCompositeCampos();
		createCompositeBotones();
		
		sShell.pack();
		sShell.open();

		// Standard SWT modal loop. It keeps dispatching events until something disposes sShell, as
		// BotonAceptarListener does, so the return below runs only after the dialog is gone.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}

		// The same map that was passed in, not a copy; callers see the entries put by the accept
		// handler.
		return datosContratante;
	}

	/**
	 * Lays out four rows, each made of a full-width label and then a combo beside a "Ver" button,
	 * in a two-column grid. Then it chooses between independent loading and linked loading for the
	 * combos.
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
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 20;
		
		composite.setLayout(gridLayout);
		
		GridData gdlabels = new GridData();
		gdlabels.horizontalAlignment = GridData.FILL;
		gdlabels.grabExcessHorizontalSpace = true;
		gdlabels.horizontalSpan = 2;
		
		GridData gdtexts = new GridData();
		gdtexts.horizontalAlignment = GridData.FILL;
		gdtexts.grabExcessHorizontalSpace = true;
		// Fixed width hint so the long "code - description" texts stay readable;
		// grabExcessHorizontalSpace lets the combo grow further if the shell is wider.
		gdtexts.widthHint = 750;
		gdtexts.heightHint = 20;
		
		GridData gdbuttons = new GridData();
		gdbuttons.horizontalAlignment = GridData.CENTER;
		gdbuttons.grabExcessHorizontalSpace = true;
		gdbuttons.widthHint = 100;
		
		this.labelOficinaContable = new Label(composite, SWT.NONE);
		// The trailing " *" marks the first three fields as required, matching the emptiness check
		// in validarDatos; the "04" label at the proponente row has no asterisk because that field
		// is optional.
		this.labelOficinaContable.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.oficina_contable.label") + " *");
		this.labelOficinaContable.setLayoutData(gdlabels);
		this.comboOficinaContable = new Combo(composite, SWT.NONE);
		this.comboOficinaContable.setLayoutData(gdtexts);
		this.comboOficinaContable.setVisibleItemCount(12);
		this.botonOficinaContableVer = new Button(composite, SWT.NONE);
		this.botonOficinaContableVer.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.ver"));
		this.botonOficinaContableVer.setLayoutData(gdbuttons);
		this.botonOficinaContableVer.addSelectionListener(new BotonOficinaContableVerListener());
		
		this.labelOrganoGestor = new Label(composite, SWT.NONE);
		this.labelOrganoGestor.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.organo_gestor.label") + " *");
		this.labelOrganoGestor.setLayoutData(gdlabels);
		this.comboOrganoGestor = new Combo(composite, SWT.NONE);
		this.comboOrganoGestor.setLayoutData(gdtexts);
		this.comboOrganoGestor.setVisibleItemCount(12);
		this.botonOrganoGestorVer = new Button(composite, SWT.NONE);
		this.botonOrganoGestorVer.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.ver"));
		this.botonOrganoGestorVer.setLayoutData(gdbuttons);
		this.botonOrganoGestorVer.addSelectionListener(new BotonOrganoGestorVerListener());
		
		this.labelUnidadTramitadora = new Label(composite, SWT.NONE);
		this.labelUnidadTramitadora.setText(
			LanguageResource.getLanguage()
					.getString("facturas.receptores.datos_contratante.unidad_tramitadora.label") + 
					" *");
		this.labelUnidadTramitadora.setLayoutData(gdlabels);
		this.comboUnidadTramitadora = new Combo(composite, SWT.NONE);
		this.comboUnidadTramitadora.setLayoutData(gdtexts);
		this.comboUnidadTramitadora.setVisibleItemCount(12);
		this.botonUnidadTramitadoraVer = new Button(composite, SWT.NONE);
		this.botonUnidadTramitadoraVer.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.ver"));
		this.botonUnidadTramitadoraVer.setLayoutData(gdbuttons);
		this.botonUnidadTramitadoraVer.addSelectionListener(new BotonUnidadTramitadoraVerListener());
		
		this.labelOrganoProponente = new Label(composite, SWT.NONE);
		this.labelOrganoProponente.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.organo_proponente.label"));
		this.labelOrganoProponente.setLayoutData(gdlabels);
		this.comboOrganoProponente = new Combo(composite, SWT.NONE);
		this.comboOrganoProponente.setLayoutData(gdtexts);
		this.comboOrganoProponente.setVisibleItemCount(12);
		this.botonOrganoProponenteVer = new Button(composite, SWT.NONE);
		this.botonOrganoProponenteVer.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.ver"));
		this.botonOrganoProponenteVer.setLayoutData(gdbuttons);
		this.botonOrganoProponenteVer.addSelectionListener(new BotonOrganoProponenteVerListener());	
		
		String archivoDatosContratante = receptor.getArchivoDatosContratante();
		String wsFace = receptor.getWsFace();
		CrearReceptorWindow.WebserviceType webserviceType = 
			CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);
		// Unlinked mode applies only when the receiver's web service type is neither FACE_AGE nor
		// FACE_AGE2 and it has no contractor-data file name (null or blank). Any other combination
		// uses linked mode.
		if (webserviceType != CrearReceptorWindow.WebserviceType.FACE_AGE && 
			webserviceType != CrearReceptorWindow.WebserviceType.FACE_AGE2 && 
			(archivoDatosContratante == null || "".equals(archivoDatosContratante.trim()))) {
			
			// loadComboOficinaContable also runs the linked loaders for "02", "03" and "04". The
			// three unlinked calls must come after it so their full, unfiltered lists replace
			// those linked results. No modify listeners are attached in this mode, so later picks
			// do not reload anything.
			this.loadComboOficinaContable();
			this.loadComboOrganoGestorUnrelated();
			this.loadComboUnidadTramitadoraUnrelated();
			this.loadComboOrganoProponenteUnrelated();
						
		} else {
		
			// Each combo gets two separate listener instances, one for modify events and one for
			// key events. Only the "01" and "02" listeners reload other combos; the "03" and "04"
			// ones only manage placeholder text.
			this.comboOficinaContable.addModifyListener(new ComboOficinaContableListener());
			this.comboOficinaContable.addKeyListener(new ComboOficinaContableListener());
			this.comboOrganoGestor.addModifyListener(new ComboOrganoGestorListener());
			this.comboOrganoGestor.addKeyListener(new ComboOrganoGestorListener());
			this.comboUnidadTramitadora.addModifyListener(new ComboUnidadTramitadoraListener());
			this.comboUnidadTramitadora.addKeyListener(new ComboUnidadTramitadoraListener());
			this.comboOrganoProponente.addModifyListener(new ComboOrganoProponenteListener());
			this.comboOrganoProponente.addKeyListener(new ComboOrganoProponenteListener());
		
			// Starting at the top level is enough: this loader refills "02" and "04", and the "02"
			// loader in turn refills "03".
			this.loadComboOficinaContable();
			
		}
	}

	/**
	 * Adds Accept and Cancel and, only when the receiver has no contractor-data file name, a third
	 * button for editing contractor data. This test is narrower than the one in
	 * createCompositeCampos because it ignores the web service type.
	 */
	private void createCompositeBotones() {
		String archivoDatosContratante = receptor.getArchivoDatosContratante();
		boolean noHayDatosContratante = 
				archivoDatosContratante == null || "".equals(archivoDatosContratante.trim());
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 2;
		
		GridLayout gridLayout = new GridLayout();
		// The column count equals the number of buttons created below, so the buttons sit in one
		// centred row: 3 with the extra button, otherwise 2.
		gridLayout.numColumns = noHayDatosContratante ? 3 : 2;
		gridLayout.horizontalSpacing = 30;

		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		compositeBotones.setLayoutData(gridData);
		compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString(
				"boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
		
		if (noHayDatosContratante) {
			botonDatosContratante = new Button(compositeBotones, SWT.NONE);
			botonDatosContratante.setText(LanguageResource.getLanguage().getString(
				"general.boton.datosContratante"));
			botonDatosContratante.setImage(new Image(sShell.getDisplay(),
					ImagesResource.CONTRACTOR_DATA_IMG));
			// The extra button's listener reloads all four combos in unlinked mode after the
			// contractor-data window returns.
			botonDatosContratante.addSelectionListener(new BotonDatosContratanteListener());
		}
	}
	
	/**
	 * Matches the combo's current text, ignoring case, against textoCentro of each loaded centre
	 * and returns the first match. It never returns null; when the combo or list is null or
	 * nothing matches, it returns a new empty CentroAdministrativo.
	 */
	public CentroAdministrativo getSelectedOficinaContable() {
		if (comboOficinaContable != null && listaOficinasContables != null) {
			String oficinaContableText = comboOficinaContable.getText();
			for (CentroAdministrativo centroAdministrativo : listaOficinasContables) {
				String centroAdministrativoText = 
					textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equalsIgnoreCase(oficinaContableText)) {
					return centroAdministrativo;
				}
			}
		}
		
		// Callers such as loadComboOrganoGestor test the result for null, so the branch they take
		// depends on the centre code this empty object reports.
		return new CentroAdministrativo();
		
	}
	
	/**
	 * Same lookup as getSelectedOficinaContable over the "02" list. loadComboUnidadTramitadora
	 * uses its result as the upper centre, and the "Ver" button shows it.
	 */
	public CentroAdministrativo getSelectedOrganoGestor() {
		if (comboOrganoGestor != null && listaOrganosGestores != null) {
			String organoGestorText = comboOrganoGestor.getText();
			for (CentroAdministrativo centroAdministrativo : listaOrganosGestores) {
				String centroAdministrativoText = 
					textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equalsIgnoreCase(organoGestorText)) {
					return centroAdministrativo;
				}
			}
		}
		
		return new CentroAdministrativo();
		
	}
	
	/**
	 * Same case-insensitive lookup over the "03" list; used only by the "Ver" button of that row.
	 */
	public CentroAdministrativo getSelectedUnidadTramitadora() {
		if (comboUnidadTramitadora != null && listaUnidadesTramitadoras != null) {
			String unidadTramitadoraText = comboUnidadTramitadora.getText();
			for (CentroAdministrativo centroAdministrativo : listaUnidadesTramitadoras) {
				String centroAdministrativoText = 
					textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equalsIgnoreCase(unidadTramitadoraText)) {
					return centroAdministrativo;
				}
			}
		}
		
		return new CentroAdministrativo();
		
	}
	
	/**
	 * Same case-insensitive lookup over the "04" list; it likewise returns an empty centre instead
	 * of null.
	 */
	public CentroAdministrativo getSelectedOrganoProponente() {
		if (comboOrganoProponente != null && listaOrganosProponentes != null) {
			String organoProponenteText = comboOrganoProponente.getText();
			for (CentroAdministrativo centroAdministrativo : listaOrganosProponentes) {
				String centroAdministrativoText = 
					textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equalsIgnoreCase(organoProponenteText)) {
					return centroAdministrativo;
				}
			}
		}
		
		return new CentroAdministrativo();
		
	}
	
	/**
	 * Refills the "01" combo with every type "01" centre of the receiver, optionally filtered. It
	 * then chooses the selection and enabled state, and finally reloads the dependent "02" and
	 * "04" combos, so one call refreshes the whole linked chain.
	 */
	public void loadComboOficinaContable() {
		
		this.comboOficinaContable.removeAll();
		// Both upper-centre arguments are null, so the query is limited only by receiver and type
		// "01".
		this.listaOficinasContables = 
				CentroAdministrativoHelper.getAllByReceptor(this.receptor, null, null, "01");
		
		if (this.filterSet != null) {
			Filter oficinaContableFilter = this.filterSet.getOficinaContableFilter();
			this.listaOficinasContables = oficinaContableFilter.filterList(this.listaOficinasContables);
		}
		
		if (this.listaOficinasContables != null) {
			// Blank item 0 is added before the centres, which is why every centre sits one index
			// higher in the combo than in its list.
			this.comboOficinaContable.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaOficinasContables) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..." 
								: centroAdministrativo.getCentreDescription();
				this.comboOficinaContable.add(centreCode + " - " + centreDescription);
			}
			// Attaches type-ahead proposals to the combo after all items are added, so the
			// proposals can cover the complete item set.
			ContentProposalUtils.getInstance().setContentProposal(this.comboOficinaContable);
			
			// With no centres, the blank item is selected and the combo disabled; validarDatos
			// then rejects the empty required text.
			if (this.listaOficinasContables.isEmpty()) {
				this.comboOficinaContable.select(0);
				this.comboOficinaContable.setEnabled(false);    				
			} else if (this.listaOficinasContables.size() == 1) {
				this.comboOficinaContable.select(1);
				this.comboOficinaContable.setEnabled(true);  
			} else {
				// With several centres, the centre saved under "01" in the map is preselected when
				// its code is still in the list; otherwise the placeholder is shown.
				CentroAdministrativo selectedOficinaContrable = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("01"));
				if (selectedOficinaContrable != null) {
					String selectedCentreCode = selectedOficinaContrable.getCentreCode();
					// Combo index of the saved code. For example, with list codes A, B and C and
					// saved code B, the loop stops at list index 1 and sets selected to 2. A code
					// not in the list leaves selected at 0, the blank item.
					int selected = 0;
					for (int index=0; index<listaOficinasContables.size(); index++) {
						CentroAdministrativo oficinaContable = listaOficinasContables.get(index);
						String centreCode = oficinaContable.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboOficinaContable.select(selected);
					// select(0) alone would leave the text empty; writing the placeholder shows
					// the user that a choice is still needed.
					if (selected == 0) {
						this.comboOficinaContable.setText(this.INTRODUZCA_OFICINA_CONTABLE_PLACEHOLDER);
					}
					this.comboOficinaContable.setEnabled(true);  
				} else {
					this.comboOficinaContable.select(0);
					this.comboOficinaContable.setText(this.INTRODUZCA_OFICINA_CONTABLE_PLACEHOLDER);
					this.comboOficinaContable.setEnabled(true);  
				}
			}			
		} else {
			// A null list leaves the combo empty and disabled, and getSelectedOficinaContable then
			// returns an empty centre.
			this.comboOficinaContable.setEnabled(false);
		}
		
		
		// Both dependent combos are keyed on the "01" selection just made, so they must be
		// reloaded after it.
		this.loadComboOrganoGestor();
		this.loadComboOrganoProponente();
	}
	
	/**
	 * Refills "02" with the centres below the currently matched "01" centre, then reloads "03".
	 * The selection rules are the same as for "01", using map key "02" and the gestor placeholder.
	 */
	public void loadComboOrganoGestor() {
		
		this.comboOrganoGestor.removeAll();
		
		// The upper code comes from the "01" combo text, so "01" must already be loaded; an empty
		// centre returned here yields whatever code that object holds.
		CentroAdministrativo oficinaContable = getSelectedOficinaContable();
		String upperCentreCode = oficinaContable == null ? null : oficinaContable.getCentreCode();
		if (upperCentreCode != null) {
			this.listaOrganosGestores =
					CentroAdministrativoHelper.getAllByReceptor(this.receptor, upperCentreCode, null, "02");
			if (this.filterSet != null) {
				Filter organoGestorFilter = this.filterSet.getOrganoGestorFilter();
				// The filter receives the parent "01" code before filterList, so it can judge
				// entries relative to that parent.
				organoGestorFilter.setData("UPPER_CENTRE_CODE", upperCentreCode);
				this.listaOrganosGestores = organoGestorFilter.filterList(this.listaOrganosGestores);
			}
		} else {
			// Without an upper code the list is cleared, and the combo is disabled further down.
			this.listaOrganosGestores = null;
		}
		
		if (this.listaOrganosGestores != null) {
			this.comboOrganoGestor.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaOrganosGestores) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboOrganoGestor.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboOrganoGestor);
			
			if (this.listaOrganosGestores.isEmpty()) {
				this.comboOrganoGestor.select(0);
				this.comboOrganoGestor.setEnabled(false);    				
			} else if (this.listaOrganosGestores.size() == 1) {
				this.comboOrganoGestor.select(1);
				this.comboOrganoGestor.setEnabled(true);   	
			} else {
				CentroAdministrativo selectedOrganoGestor = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("02"));
				if (selectedOrganoGestor != null) {
					String selectedCentreCode = selectedOrganoGestor.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaOrganosGestores.size(); index++) {
						CentroAdministrativo organoGestor = listaOrganosGestores.get(index);
						String centreCode = organoGestor.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboOrganoGestor.select(selected);
					if (selected == 0) {
						this.comboOrganoGestor.setText(this.INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER);
					}
					this.comboOrganoGestor.setEnabled(true);  
				} else {
					this.comboOrganoGestor.select(0);
					this.comboOrganoGestor.setText(this.INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER);
					this.comboOrganoGestor.setEnabled(true);  
				}		
			}			
		} else {
			this.comboOrganoGestor.setEnabled(false);
		}
		
		// "03" depends on this combo's text, so it is refreshed every time "02" changes.
		this.loadComboUnidadTramitadora();
	}
	
	/**
	 * Fills "02" with every type "02" centre of the receiver, ignoring the "01" choice and the
	 * filter set. It does not reload "03". The selection and enabled rules are the same as in
	 * loadComboOrganoGestor.
	 */
	public void loadComboOrganoGestorUnrelated() {
		
		this.comboOrganoGestor.removeAll();
		
		this.listaOrganosGestores = 
				CentroAdministrativoHelper.getAllByReceptor(this.receptor, null, null, "02");

		if (this.listaOrganosGestores != null) {
			this.comboOrganoGestor.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaOrganosGestores) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboOrganoGestor.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboOrganoGestor);
			
			if (this.listaOrganosGestores.isEmpty()) {
				this.comboOrganoGestor.select(0);
				this.comboOrganoGestor.setEnabled(false);    				
			} else if (this.listaOrganosGestores.size() == 1) {
				this.comboOrganoGestor.select(1);
				this.comboOrganoGestor.setEnabled(true);   	
			} else {
				CentroAdministrativo selectedOrganoGestor = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("02"));
				if (selectedOrganoGestor != null) {
					String selectedCentreCode = selectedOrganoGestor.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaOrganosGestores.size(); index++) {
						CentroAdministrativo organoGestor = listaOrganosGestores.get(index);
						String centreCode = organoGestor.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboOrganoGestor.select(selected);
					if (selected == 0) {
						this.comboOrganoGestor.setText(this.INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER);
					}
					this.comboOrganoGestor.setEnabled(true);  
				} else {
					this.comboOrganoGestor.select(0);
					this.comboOrganoGestor.setText(this.INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER);
					this.comboOrganoGestor.setEnabled(true);  
				}		
			}			
		} else {
			this.comboOrganoGestor.setEnabled(false);
		}
			
	}
	
	/**
	 * Refills "03" using the matched "02" centre as its parent and the matched "01" centre as an
	 * extra criterion. The selection rules match the other loaders, using map key "03".
	 */
	public void loadComboUnidadTramitadora() {

		this.comboUnidadTramitadora.removeAll();
		
		CentroAdministrativo organoGestor = getSelectedOrganoGestor();
		String upperCentreCode = organoGestor == null ? null : organoGestor.getCentreCode();
		
		CentroAdministrativo oficinaContable = getSelectedOficinaContable();
		
		// The first query narrows by both the "02" and "01" codes. If that gives an empty list, it
		// queries again with the "02" code only, so "03" centres not tied to this "01" centre
		// still appear.
		if (upperCentreCode != null) {
			this.listaUnidadesTramitadoras =
					CentroAdministrativoHelper.getAllByReceptor(
							this.receptor, organoGestor.getCentreCode(), oficinaContable.getCentreCode(), "03");
			if (this.listaUnidadesTramitadoras.isEmpty()) {
				this.listaUnidadesTramitadoras =
						CentroAdministrativoHelper.getAllByReceptor(
								this.receptor, organoGestor.getCentreCode(), null, "03");
			}
			if (this.filterSet != null) {
				Filter unidadTramitadoraFilter = this.filterSet.getUnidadTramitadoraFilter();
				// The filter is told the "02" code, not the "01" code, because "02" is the parent
				// level here.
				unidadTramitadoraFilter.setData("UPPER_CENTRE_CODE", upperCentreCode);
				this.listaUnidadesTramitadoras = unidadTramitadoraFilter.filterList(this.listaUnidadesTramitadoras);
			}
		} else {
			this.listaUnidadesTramitadoras = null;
		}
		
		if (this.listaUnidadesTramitadoras != null) {
			this.comboUnidadTramitadora.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaUnidadesTramitadoras) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboUnidadTramitadora.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboUnidadTramitadora);
			
			if (this.listaUnidadesTramitadoras.isEmpty()) {
				this.comboUnidadTramitadora.select(0);
				this.comboUnidadTramitadora.setEnabled(false);    				
			} else if (this.listaUnidadesTramitadoras.size() == 1) {
				this.comboUnidadTramitadora.select(1);
				this.comboUnidadTramitadora.setEnabled(true);    	
			} else {
				CentroAdministrativo selectedUnidadTramitadora = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("03"));
				if (selectedUnidadTramitadora != null) {
					String selectedCentreCode = selectedUnidadTramitadora.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaUnidadesTramitadoras.size(); index++) {
						CentroAdministrativo unidadTramitadora = listaUnidadesTramitadoras.get(index);
						String centreCode = unidadTramitadora.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboUnidadTramitadora.select(selected);
					if (selected == 0) {
						this.comboUnidadTramitadora.setText(this.INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER);
					}
					this.comboUnidadTramitadora.setEnabled(true);  
				} else {
					this.comboUnidadTramitadora.select(0);
					this.comboUnidadTramitadora.setText(this.INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER);
					this.comboUnidadTramitadora.setEnabled(true);  
				}		
			}			
		} else {
			this.comboUnidadTramitadora.setEnabled(false);
		}
		
	}
	
	/**
	 * Fills "03" with every type "03" centre of the receiver, with no parent codes and no filter;
	 * the selection rules are the same as the linked loader's.
	 */
	public void loadComboUnidadTramitadoraUnrelated() {
		
		this.comboUnidadTramitadora.removeAll();
		
		this.listaUnidadesTramitadoras = 
				CentroAdministrativoHelper.getAllByReceptor(this.receptor, null, null, "03");
		
		if (this.listaUnidadesTramitadoras != null) {
			this.comboUnidadTramitadora.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaUnidadesTramitadoras) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboUnidadTramitadora.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboUnidadTramitadora);
			
			if (this.listaUnidadesTramitadoras.isEmpty()) {
				this.comboUnidadTramitadora.select(0);
				this.comboUnidadTramitadora.setEnabled(false);    				
			} else if (this.listaUnidadesTramitadoras.size() == 1) {
				this.comboUnidadTramitadora.select(1);
				this.comboUnidadTramitadora.setEnabled(true);    	
			} else {
				CentroAdministrativo selectedUnidadTramitadora = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("03"));
				if (selectedUnidadTramitadora != null) {
					String selectedCentreCode = selectedUnidadTramitadora.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaUnidadesTramitadoras.size(); index++) {
						CentroAdministrativo unidadTramitadora = listaUnidadesTramitadoras.get(index);
						String centreCode = unidadTramitadora.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboUnidadTramitadora.select(selected);
					if (selected == 0) {
						this.comboUnidadTramitadora.setText(this.INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER);
					}
					this.comboUnidadTramitadora.setEnabled(true);  
				} else {
					this.comboUnidadTramitadora.select(0);
					this.comboUnidadTramitadora.setText(this.INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER);
					this.comboUnidadTramitadora.setEnabled(true);  
				}		
			}			
		} else {
			this.comboUnidadTramitadora.setEnabled(false);
		}
			
	}
	
	/**
	 * Refills "04" with centres whose upper centre is the matched "01" centre; "04" hangs directly
	 * off "01" and not off "02". It uses map key "04" for preselection.
	 */
	public void loadComboOrganoProponente() {
		
		this.comboOrganoProponente.removeAll();
		
		CentroAdministrativo oficinaContable = getSelectedOficinaContable();
		String upperCentreCode = oficinaContable == null ? null : oficinaContable.getCentreCode();
		if (upperCentreCode != null) {
			this.listaOrganosProponentes =
					CentroAdministrativoHelper.getAllByReceptor(this.receptor, oficinaContable.getCentreCode(), null, "04");
			if (this.filterSet != null) {
				Filter organoProponenteFilter = this.filterSet.getOrganoProponenteFilter();
				// As with the other linked loaders, the filter receives the parent code, here the
				// "01" code, before filtering.
				organoProponenteFilter.setData("UPPER_CENTRE_CODE", upperCentreCode);
				this.listaOrganosProponentes = organoProponenteFilter.filterList(this.listaOrganosProponentes);
			}
		} else {
			this.listaOrganosProponentes = null;
		}
		
		if (this.listaOrganosProponentes != null) {
			this.comboOrganoProponente.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaOrganosProponentes) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboOrganoProponente.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboOrganoProponente);
			
			if (this.listaOrganosProponentes.isEmpty()) {
				this.comboOrganoProponente.select(0);
				this.comboOrganoProponente.setEnabled(false);    				
			} else if (this.listaOrganosProponentes.size() == 1) {
				this.comboOrganoProponente.select(1);
				this.comboOrganoProponente.setEnabled(true);     	
			} else {
				CentroAdministrativo selectedOrganoProponente = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("04"));
				if (selectedOrganoProponente != null) {
					String selectedCentreCode = selectedOrganoProponente.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaOrganosProponentes.size(); index++) {
						CentroAdministrativo organoProponente = listaOrganosProponentes.get(index);
						String centreCode = organoProponente.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboOrganoProponente.select(selected);
					if (selected == 0) {
						this.comboOrganoProponente.setText(this.INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER);
					}
					this.comboOrganoProponente.setEnabled(true);  
				} else {
					this.comboOrganoProponente.select(0);
					this.comboOrganoProponente.setText(this.INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER);
					this.comboOrganoProponente.setEnabled(true);  
				}		
			}			
		} else {
			this.comboOrganoProponente.setEnabled(false);
		}
		
	}
	
	/**
	 * Fills "04" with every type "04" centre of the receiver, with no parent and no filter; it is
	 * used by the unlinked mode and after editing contractor data.
	 */
	public void loadComboOrganoProponenteUnrelated() {
		
		this.comboOrganoProponente.removeAll();
		
		this.listaOrganosProponentes = 
				CentroAdministrativoHelper.getAllByReceptor(this.receptor, null, null, "04");

		if (this.listaOrganosProponentes != null) {
			this.comboOrganoProponente.add("");
			for (CentroAdministrativo centroAdministrativo : this.listaOrganosProponentes) {
				String centreCode = centroAdministrativo.getCentreCode();
				String centreDescription = 
						centroAdministrativo.getCentreDescription() == null ? "..."
								: centroAdministrativo.getCentreDescription();
				this.comboOrganoProponente.add(centreCode + " - " + centreDescription);
			}
			ContentProposalUtils.getInstance().setContentProposal(this.comboOrganoProponente);
			
			if (this.listaOrganosProponentes.isEmpty()) {
				this.comboOrganoProponente.select(0);
				this.comboOrganoProponente.setEnabled(false);    				
			} else if (this.listaOrganosProponentes.size() == 1) {
				this.comboOrganoProponente.select(1);
				this.comboOrganoProponente.setEnabled(true);     	
			} else {
				CentroAdministrativo selectedOrganoProponente = 
						(datosContratante == null ? null :
						(CentroAdministrativo) datosContratante.get("04"));
				if (selectedOrganoProponente != null) {
					String selectedCentreCode = selectedOrganoProponente.getCentreCode();
					int selected = 0;
					for (int index=0; index<listaOrganosProponentes.size(); index++) {
						CentroAdministrativo organoProponente = listaOrganosProponentes.get(index);
						String centreCode = organoProponente.getCentreCode();
						if (centreCode.equals(selectedCentreCode)) {
							selected = index + 1;
							break;
						}
					}
					this.comboOrganoProponente.select(selected);
					if (selected == 0) {
						this.comboOrganoProponente.setText(this.INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER);
					}
					this.comboOrganoProponente.setEnabled(true);  
				} else {
					this.comboOrganoProponente.select(0);
					this.comboOrganoProponente.setText(this.INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER);
					this.comboOrganoProponente.setEnabled(true);  
				}		
			}			
		} else {
			this.comboOrganoProponente.setEnabled(false);
		}
			
	}
	
	/**
	 * Returns true only when "01", "02" and "03" each have non-empty text that exactly matches an
	 * entry of their loaded list, and "04" is blank, the placeholder, or also an exact match. The
	 * first failure shows one InfoDialog and returns false.
	 */
	private boolean validarDatos() {
		if (this.comboOficinaContable != null) {
			String oficinaContableText = this.comboOficinaContable.getText();
			String organoGestorText = this.comboOrganoGestor.getText();
			String unidadTramitadoraText = this.comboUnidadTramitadora.getText();
			String organoProponenteText = this.comboOrganoProponente.getText();
			
			// The emptiness check comes first. A combo still showing its placeholder is not empty
			// and passes here, but it then fails the list match below with the field-specific
			// message.
			if ("".equals(oficinaContableText) ||
				"".equals(organoGestorText) ||
				"".equals(unidadTramitadoraText)) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
				return false;
			}
			
			// Matching here is case-sensitive, unlike the getSelected methods. For example, text
			// "a100 - Centro" passes getSelectedOficinaContable for a centre "A100 - Centro" but
			// is rejected here.
			boolean validOficinaContable = false;
			for (CentroAdministrativo centroAdministrativo : this.listaOficinasContables) {
				String centroAdministrativoText = 
						textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equals(oficinaContableText)) {
					validOficinaContable = true;
					break;
				}
			}
			if (!validOficinaContable) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.datosContratante.invalidOficinaContable"));
				return false;
			}
			
			boolean validOrganoGestor = false;
			for (CentroAdministrativo centroAdministrativo : this.listaOrganosGestores) {
				String centroAdministrativoText = 
						textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equals(organoGestorText)) {
					validOrganoGestor = true;
					break;
				}
			}
			if (!validOrganoGestor) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.datosContratante.invalidOrganoGestor"));
				return false;
			}
			
			boolean validUnidadTramitadora = false;
			for (CentroAdministrativo centroAdministrativo : this.listaUnidadesTramitadoras) {
				String centroAdministrativoText = 
						textoCentro(centroAdministrativo);
				if (centroAdministrativoText.equals(unidadTramitadoraText)) {
					validUnidadTramitadora = true;
					break;
				}
			}
			if (!validUnidadTramitadora) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.datosContratante.invalidUnidadTramitadora"));
				return false;
			}
			
			// "04" is optional, so an empty value or its placeholder skips the check; any other
			// text must match a loaded centre exactly.
			if (!"".equals(organoProponenteText) && 
					!this.INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER.equals(organoProponenteText)) {
				boolean validOrganoProponente = false;
				for (CentroAdministrativo centroAdministrativo : this.listaOrganosProponentes) {
					String centroAdministrativoText = 
							textoCentro(centroAdministrativo);
					if (centroAdministrativoText.equals(organoProponenteText)) {
						validOrganoProponente = true;
						break;
					}
				}
				if (!validOrganoProponente) {
					InfoDialog infoDialog = new InfoDialog(this.sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.datosContratante.invalidOrganoProponente"));
					return false;
				}
			}
					
		} else {
			if ("".equals(this.comboOficinaContable.getText()) ||
				"".equals(this.comboOrganoGestor.getText()) ||
				"".equals(this.comboUnidadTramitadora.getText())) {
				InfoDialog infoDialog = new InfoDialog(this.sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
				return false;
			}	
		}
		
		return true;
	}
	
	/**
	 * Display text used both to fill the combos and to match their text back to centres. A centre
	 * with code A100 and no description gives "A100 - ...", so the loaders and this method must
	 * format it the same way.
	 */
	private static String textoCentro(CentroAdministrativo centro) {
		return centro.getCentreCode() + " - " 
				+ (centro.getCentreDescription() == null ? "..." : centro.getCentreDescription());
	}
	
	/**
	 * Exact, case-sensitive match of the combo text against the list; unlike the getSelected
	 * methods, it returns null when nothing matches. It is called only after validarDatos has
	 * confirmed a match for the required fields.
	 */
	private CentroAdministrativo getSelectedCentroAdministrativo(List<CentroAdministrativo> lista, Combo combo) {
		CentroAdministrativo centroAdministrativo = null;
		for (int i = 0; i < lista.size(); i++) {
			String texto = textoCentro(lista.get(i));
			if (texto.equals(combo.getText())) {
				centroAdministrativo = lista.get(i);
				break;
			}
		}			
		return centroAdministrativo;
	}
	
	/**
	 * On a successful validation, writes the four chosen centres and the data version into the
	 * map, then disposes the shell, which ends the loop in createSShell.
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			if (validarDatos()) {
				
				// When a level's list and combo both exist, the entry is taken from the combo. For
				// "04", blank or placeholder text stores null under its key, since no list entry
				// matches it.
				if (listaOficinasContables != null && 
					comboOficinaContable != null) {
					datosContratante.put("01", 
						getSelectedCentroAdministrativo(
							listaOficinasContables, comboOficinaContable));
				} else if (oficinaContable != null) {
					datosContratante.put("01", oficinaContable);
				}
				
				if (listaOrganosGestores != null && 
						comboOrganoGestor != null) {
					datosContratante.put("02", 
						getSelectedCentroAdministrativo(
							listaOrganosGestores, comboOrganoGestor));
				} else if (organoGestor != null) {
					datosContratante.put("02", organoGestor);
				}
				
				if (listaUnidadesTramitadoras != null && 
						comboUnidadTramitadora != null) {
					datosContratante.put("03", 
						getSelectedCentroAdministrativo(
							listaUnidadesTramitadoras, comboUnidadTramitadora));
				} else if (unidadTramitadora != null) {
					datosContratante.put("03", unidadTramitadora);
				}
				
				if (listaOrganosProponentes != null && 
						comboOrganoProponente != null) {
					datosContratante.put("04", 
						getSelectedCentroAdministrativo(
							listaOrganosProponentes, comboOrganoProponente));
				} else if (organoProponente != null) {
					datosContratante.put("04", organoProponente);
				}

				// A map that already holds the string "true" keeps it unchanged. Otherwise the
				// receiver's version is stored, or "0" when the receiver has none; for example, a
				// fresh map with a receiver version of null ends with "0".
				if ("true".equals(datosContratante.get("VERSION_DATOS_CONTRATANTE"))) {
					datosContratante.put("VERSION_DATOS_CONTRATANTE", 
							datosContratante.get("VERSION_DATOS_CONTRATANTE"));
				} else {
					datosContratante.put("VERSION_DATOS_CONTRATANTE", 
							receptor.getVersionDatosContratante() == null ? "0" : receptor.getVersionDatosContratante());
				}
				
				// Disposing the shell stops the event loop in createSShell, which then returns the
				// updated map.
				try {
					sShell.dispose();
				} catch (java.lang.NoSuchMethodError e) {
				}
			}
		}

		/**
		 * Default selection, such as pressing Enter on the button, behaves exactly like a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}
	
	/**
	 * In linked mode, keeps the "01" dependants in step with its text and manages the placeholder.
	 */
	class ComboOficinaContableListener implements ModifyListener, KeyListener {

		/**
		 * Any text change, including typing one character, re-queries and refills "02", "03" and
		 * "04" against the new "01" match.
		 */
		public void modifyText(ModifyEvent event) {
			loadComboOrganoGestor();
			loadComboOrganoProponente();
		}

		/**
		 * Clears the placeholder on the first key press, so the typed character is not appended to
		 * it.
		 */
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboOficinaContable.getText();
			if (INTRODUZCA_OFICINA_CONTABLE_PLACEHOLDER.equals(text)) {
				comboOficinaContable.setText("");
			}
		}

		/**
		 * Restores the placeholder once the text becomes empty, for example after deleting the
		 * last character, so the field does not stay blank.
		 */
		public void keyReleased(KeyEvent keyEvent) {
			String text = comboOficinaContable.getText();
			if ("".equals(text)) {
				comboOficinaContable.setText(INTRODUZCA_OFICINA_CONTABLE_PLACEHOLDER);
			}
		}		
		
	}
	
	class ComboOrganoGestorListener implements ModifyListener, KeyListener {

		/**
		 * A change in "02" only affects "03"; "04" hangs off "01" and is not reloaded.
		 */
		public void modifyText(ModifyEvent modifyEvent) {
			loadComboUnidadTramitadora();
		}

		public void keyPressed(KeyEvent keyEvent) {
			String text = comboOrganoGestor.getText();
			if (INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER.equals(text)) {
				comboOrganoGestor.setText("");
			}
		}

		public void keyReleased(KeyEvent keyEvent) {
			String text = comboOrganoGestor.getText();
			if ("".equals(text)) {
				comboOrganoGestor.setText(INTRODUZCA_ORGANO_GESTOR_PLACEHOLDER);
			}
		}		
		
	}
	
	/**
	 * The modify handler does nothing because no combo depends on "03"; only the placeholder
	 * handling is active.
	 */
	class ComboUnidadTramitadoraListener implements ModifyListener, KeyListener {

		public void modifyText(ModifyEvent event) {

		}
		
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboUnidadTramitadora.getText();
			if (INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER.equals(text)) {
				comboUnidadTramitadora.setText("");
			}
		}

		public void keyReleased(KeyEvent keyEvent) {
			String text = comboUnidadTramitadora.getText();
			if ("".equals(text)) {
				 comboUnidadTramitadora.setText(INTRODUZCA_UNIDAD_TRAMITADORA_PLACEHOLDER);
			}
		}		
		
	}
	
	/**
	 * The modify handler does nothing because no combo depends on "04"; the key handlers manage
	 * only the placeholder.
	 */
	class ComboOrganoProponenteListener implements ModifyListener, KeyListener {

		public void modifyText(ModifyEvent event) {

		}
		
		public void keyPressed(KeyEvent keyEvent) {
			String text = comboOrganoProponente.getText();
			if (INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER.equals(text)) {
				comboOrganoProponente.setText("");
			}
		}

		public void keyReleased(KeyEvent keyEvent) {
			String text = comboOrganoProponente.getText();
			if ("".equals(text)) {
				comboOrganoProponente.setText(INTRODUZCA_ORGANO_PROPONENTE_PLACEHOLDER);
			}
		}		
		
	}
	
	/**
	 * Opens a CentroAdministrativoWindow for type "01" with the centre matching the combo text, or
	 * an empty centre when there is no match.
	 */
	class BotonOficinaContableVerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			CentroAdministrativo selectedOficinaContable = getSelectedOficinaContable();
			CentroAdministrativoWindow centroAdministrativoWindow = 
				new CentroAdministrativoWindow(sShell, SWT.NONE, "01", selectedOficinaContable);
			centroAdministrativoWindow.createSShell();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}
	
	/**
	 * Opens the detail window for type "02" with the case-insensitive match of the "02" combo
	 * text.
	 */
	class BotonOrganoGestorVerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			CentroAdministrativo selectedOrganoGestor = getSelectedOrganoGestor();
			CentroAdministrativoWindow centroAdministrativoWindow = 
				new CentroAdministrativoWindow(sShell, SWT.NONE, "02", selectedOrganoGestor);
			centroAdministrativoWindow.createSShell();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}
	
	/**
	 * Opens the detail window for type "03" with the case-insensitive match of the "03" combo
	 * text.
	 */
	class BotonUnidadTramitadoraVerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			CentroAdministrativo selectedUnidadTramitadora = getSelectedUnidadTramitadora();
			CentroAdministrativoWindow centroAdministrativoWindow = 
				new CentroAdministrativoWindow(sShell, SWT.NONE, "03", selectedUnidadTramitadora);
			centroAdministrativoWindow.createSShell();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}
	
	class BotonOrganoProponenteVerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			CentroAdministrativo selectedOrganoProponente = getSelectedOrganoProponente();
			// getSelectedOrganoProponente returns an empty centre rather than null when nothing
			// matches, so the window opens in that case too, showing an empty centre.
			if (selectedOrganoProponente != null) {
				CentroAdministrativoWindow centroAdministrativoWindow = 
					new CentroAdministrativoWindow(sShell, SWT.NONE, "04", selectedOrganoProponente);
				centroAdministrativoWindow.createSShell();
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}
	
	/**
	 * Opens the contractor-data window for the receiver and, after its createSShell returns,
	 * reloads all four combos, so any centres added there become selectable.
	 */
	class BotonDatosContratanteListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			DatosContratanteWindow datosContratanteWindow = 
					new DatosContratanteWindow(sShell, receptor);
			datosContratanteWindow.createSShell();
			
			// The same sequence as the unlinked branch of createCompositeCampos: "01" first,
			// because its loader refills the others, then the three unlinked loaders replace those
			// results.
			CrearDatosContratanteWindow.this.loadComboOficinaContable();
			CrearDatosContratanteWindow.this.loadComboOrganoGestorUnrelated();
			CrearDatosContratanteWindow.this.loadComboUnidadTramitadoraUnrelated();
			CrearDatosContratanteWindow.this.loadComboOrganoProponenteUnrelated();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
		
	}

	
}
