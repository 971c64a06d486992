/*
 * Shows a modal SWT dialog for the assignment fields of a Factura: a Cesionario picked from a
 * list, a clause text, naturaleza, representación and tipo combos, a file-name combo, a URL and a
 * reference. open builds the widgets, fills the combos from CesionarioHelper, copies any values
 * already on the Factura into them, then runs a nested event loop until the shell is disposed. The
 * Accept listener checks the required fields, writes every value back into the same Factura object
 * and disposes the shell. Two combo listeners switch flags that add the representación or the URL
 * to the required set. cesionarioList and the cesionario combo share index order.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearCesionarioWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.SubtextLabel;
import net.syrador.desktop.gui.secciones.global.ventanas.TextoLargoDialog;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.CesionarioHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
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

public class CrearCesionWindow extends Dialog {

	protected Object result;
	/**
	 * Created by createContents and used as parent by every nested dialog; open's event loop runs
	 * until this shell is disposed.
	 */
	protected Shell shlDatosDeCesion;

	/**
	 * Set by open and edited in place by BotonAceptarListener; open returns this same instance.
	 */
	private Factura factura;

	private static final String RESOURCES_PATH = "resources";
	private static final String IMAGES_PATH = RESOURCES_PATH + File.separatorChar + "images";
	/**
	 * A relative path, so the image file is looked up against the process working directory when
	 * the Image is built.
	 */
	private static final String SEARCH_IMG = IMAGES_PATH + File.separatorChar + "sign2.png";

	/**
	 * These strings are read once, when the class is initialized, so a later language change does
	 * not reach them.
	 */
	private static final String TITULO = LanguageResource.getLanguage().getString("cesionarios.datos.titulo");

	private static final String CESIONARIO = LanguageResource.getLanguage().getString("cesionarios.datos.cesionario");
	/**
	 * A trailing "*" marks a required field. hayObligatoriosSinCompletar must check the same set of
	 * fields.
	 */
	private static final String CLAUSULA = LanguageResource.getLanguage().getString("cesionarios.datos.clausula") + "*";
	private static final String DOCUMENTO = LanguageResource.getLanguage().getString("cesionarios.datos.documento");
	private static final String NATURALEZA = LanguageResource.getLanguage().getString("cesionarios.datos.naturaleza") + "*";
	private static final String REPRESENTACION = LanguageResource.getLanguage().getString("cesionarios.datos.representacion");
	private static final String TIPO = LanguageResource.getLanguage().getString("cesionarios.datos.tipo") + "*";
	private static final String ARCHIVO = LanguageResource.getLanguage().getString("cesionarios.datos.archivo");
	private static final String NOMBRE = LanguageResource.getLanguage().getString("cesionarios.datos.nombre") + "*";
	private static final String URL = LanguageResource.getLanguage().getString("cesionarios.datos.url");
	private static final String REFERENCIA = LanguageResource.getLanguage().getString("cesionarios.datos.referencia") + "*";

	private static final String ACEPTAR = LanguageResource.getLanguage().getString("boton.aceptar");
	private static final String CANCELAR = LanguageResource.getLanguage().getString("boton.cancelar");

	private Text textClausula;
	private Combo comboCesionario;
	private Combo comboNaturaleza;
	private Combo comboRepresentacion;
	private Combo comboTipo;
	private Combo comboNombre;
	private Text textUrl;
	private Text textReferencia;

	/**
	 * Kept as fields because ComboNombreListener and ComboNaturalezaListener rewrite their text to
	 * add or drop the "*" marker.
	 */
	private Label lblUrl;
	private Label lblRepresentacion;

	/**
	 * Both flags start false and change only in the combo listeners. Combo.select does not fire
	 * selection events, so values preset by rellenarDatos leave them false until the user picks an
	 * item.
	 */
	private boolean isRepresentacionObligatorio;
	private boolean isUrlObligatorio;

	/**
	 * Item i of comboCesionario describes element i of this list; BotonAceptarListener relies on
	 * that to map the selection index back to a Cesionario.
	 */
	List<Cesionario> cesionarioList = null;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public CrearCesionWindow(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Factura open(Factura factura) {
		// The order matters: widgets must exist before loadCombos fills them, and rellenarDatos
		// looks up stored values among the combo items, so the items must already be loaded.
		this.factura = factura;
		createContents();
		loadCombos();
		rellenarDatos();
		// pack sizes the shell to its preferred size before it is shown.
		shlDatosDeCesion.pack();
		shlDatosDeCesion.open();
		shlDatosDeCesion.layout();

		// Blocks the caller here, dispatching events until the shell is disposed by Accept or
		// another close; a NoSuchMethodError raised in the loop is caught so the method still
		// returns.
		try {
			Display display = getParent().getDisplay();
			while (!shlDatosDeCesion.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}

		// The same Factura that was passed in; its fields change only through the Accept listener,
		// so closing any other way returns it as it was.
		return factura;
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		shlDatosDeCesion = new Shell(getParent(), getStyle());
		shlDatosDeCesion.setImage(new Image(this.shlDatosDeCesion.getDisplay(), ImagesResource.LOGO_ICON));
		shlDatosDeCesion.setText(TITULO);
		// Two columns, so each row is a label followed by its control.
		GridLayout gridLayoutShlDatosDeCesion = new GridLayout(2, false);
		shlDatosDeCesion.setLayout(gridLayoutShlDatosDeCesion);

		Label cesionarioLabel = new Label(shlDatosDeCesion, SWT.NONE);
		GridData gdCesionarioLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdCesionarioLabel.widthHint = 168;
		cesionarioLabel.setLayoutData(gdCesionarioLabel);
		cesionarioLabel.setText(CESIONARIO);

		Composite composite = new Composite(shlDatosDeCesion, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		composite.setLayout(new GridLayout(2, false));
		// Read-only, so the user can only pick a listed entry and the selection index always
		// points into cesionarioList.
		comboCesionario = new Combo(composite, SWT.READ_ONLY);
		comboCesionario.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Button btnAdd = new Button(composite, SWT.NONE);
		btnAdd.setText(LanguageResource.getLanguage().getString("general.boton.aniadir"));
		btnAdd.addSelectionListener(new ButtonAddListener());

		Label lblClausulaCesion = new Label(shlDatosDeCesion, SWT.NONE);
		lblClausulaCesion.setText(CLAUSULA);

		Composite compositeClausulaCesion = new Composite(shlDatosDeCesion, SWT.NONE);
		compositeClausulaCesion.setLayout(new GridLayout(2, false));
		compositeClausulaCesion.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		// Not editable by typing; ClausulaMouseListener and the button beside it edit the text
		// through a TextoLargoDialog.
		textClausula = new SubtextLabel(compositeClausulaCesion, SWT.BORDER);
		textClausula.setEditable(false);
		textClausula.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textClausula.addMouseListener(new ClausulaMouseListener());

		GridData gridDataText = new GridData(SWT.FILL, SWT.CENTER, true, false, 0, 0);
		gridDataText.heightHint = 18;

		Button btnClusula = new Button(compositeClausulaCesion, SWT.PUSH);
		btnClusula.setImage(new Image(this.shlDatosDeCesion.getDisplay(), SEARCH_IMG));
		btnClusula.addSelectionListener(new ButtonClausulaListener());

		Group grpDocumentoDeCesion = new Group(shlDatosDeCesion, SWT.SHADOW_ETCHED_IN);
		grpDocumentoDeCesion.setText(DOCUMENTO);
		GridLayout gridLayoutGrpDocumentoDeCesion = new GridLayout(2, false);
		gridLayoutGrpDocumentoDeCesion.horizontalSpacing = 15;
		grpDocumentoDeCesion.setLayout(gridLayoutGrpDocumentoDeCesion);
		grpDocumentoDeCesion.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label lblNaturaleza = new Label(grpDocumentoDeCesion, SWT.NONE);
		GridData gdLblNaturaleza = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdLblNaturaleza.widthHint = 190;
		lblNaturaleza.setLayoutData(gdLblNaturaleza);
		lblNaturaleza.setText(NATURALEZA);
		comboNaturaleza = new Combo(grpDocumentoDeCesion, SWT.READ_ONLY);
		comboNaturaleza.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Makes the representación field required or optional depending on the naturaleza chosen.
		comboNaturaleza.addSelectionListener(new ComboNaturalezaListener());

		lblRepresentacion = new Label(grpDocumentoDeCesion, SWT.NONE);
		GridData gdLblRepresentacion = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdLblRepresentacion.widthHint = 150;
		lblRepresentacion.setLayoutData(gdLblRepresentacion);
		lblRepresentacion.setBounds(0, 0, 55, 15);
		lblRepresentacion.setText(REPRESENTACION);
		comboRepresentacion = new Combo(grpDocumentoDeCesion, SWT.READ_ONLY);
		comboRepresentacion.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		comboRepresentacion.setBounds(0, 0, 91, 23);

		Label lblTipo = new Label(grpDocumentoDeCesion, SWT.NONE);
		GridData gdLblTipo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdLblTipo.widthHint = 150;
		lblTipo.setLayoutData(gdLblTipo);
		lblTipo.setText(TIPO);
		comboTipo = new Combo(grpDocumentoDeCesion, SWT.READ_ONLY);
		comboTipo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Group grpArchivoElectronico = new Group(shlDatosDeCesion, SWT.SHADOW_ETCHED_IN);
		grpArchivoElectronico.setText(ARCHIVO);
		GridLayout gridLayoutGrpArchivoElectronico = new GridLayout(2, false);
		gridLayoutGrpArchivoElectronico.horizontalSpacing = 15;
		grpArchivoElectronico.setLayout(gridLayoutGrpArchivoElectronico);
		grpArchivoElectronico.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label lblNombre = new Label(grpArchivoElectronico, SWT.NONE);
		GridData gdLblNombre = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdLblNombre.widthHint = 135;
		lblNombre.setLayoutData(gdLblNombre);
		lblNombre.setText(NOMBRE);
		comboNombre = new Combo(grpArchivoElectronico, SWT.READ_ONLY);
		comboNombre.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Makes the URL field required or optional depending on the file name chosen.
		comboNombre.addSelectionListener(new ComboNombreListener());

		lblUrl = new Label(grpArchivoElectronico, SWT.NONE);
		GridData gdLblUrl = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdLblUrl.widthHint = 135;
		lblUrl.setLayoutData(gdLblUrl);
		lblUrl.setText(URL);
		textUrl = new Text(grpArchivoElectronico, SWT.BORDER);
		textUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// SWT.WRAP with the 185 width hint lets a long reference label break over several lines
		// instead of widening the column.
		Label lblReferenciaElectronica = new Label(grpArchivoElectronico, SWT.WRAP);
		lblReferenciaElectronica.setText(REFERENCIA);
		GridData gridDataReferenciaElectronica = new GridData(GridData.HORIZONTAL_ALIGN_FILL, SWT.TOP, true, false, 1, 1);
		gridDataReferenciaElectronica.widthHint = 185;
		lblReferenciaElectronica.setLayoutData(gridDataReferenciaElectronica);

		Composite referenciaCesionComposite = new Composite(grpArchivoElectronico, SWT.NONE);
		referenciaCesionComposite.setLayout(new GridLayout(2, false));
		GridData gdReferenciaCesionComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gdReferenciaCesionComposite.widthHint = 475;
		referenciaCesionComposite.setLayoutData(gdReferenciaCesionComposite);
		// Read-only like the clause field; ReferenciaMouseListener and btnReferencia edit it
		// through a TextoLargoDialog.
		textReferencia = new SubtextLabel(referenciaCesionComposite, SWT.BORDER);
		textReferencia.setEditable(false);
		textReferencia.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textReferencia.addMouseListener(new ReferenciaMouseListener());

		Button btnReferencia = new Button(referenciaCesionComposite, SWT.NONE);
		btnReferencia.setImage(new Image(this.shlDatosDeCesion.getDisplay(), SEARCH_IMG));
		btnReferencia.addSelectionListener(new ButtonReferenciaListener());

		Composite compositeBotones = new Composite(shlDatosDeCesion, SWT.NONE);
		// Equal-width columns keep the Accept and Cancel buttons the same size.
		GridLayout glCompositeBotones = new GridLayout(2, true);
		glCompositeBotones.horizontalSpacing = 30;
		glCompositeBotones.marginTop = 0;
		compositeBotones.setLayout(glCompositeBotones);
		compositeBotones.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 3, 1));

		Button btnAceptar = new Button(compositeBotones, SWT.NONE);
		btnAceptar.setImage(new Image(this.shlDatosDeCesion.getDisplay(), ImagesResource.ACEPTAR_IMG));
		btnAceptar.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		btnAceptar.setText(ACEPTAR);
		btnAceptar.addSelectionListener(new BotonAceptarListener());

		Button btnCancelar = new Button(compositeBotones, SWT.NONE);
		btnCancelar.setImage(new Image(this.shlDatosDeCesion.getDisplay(), ImagesResource.CANCELAR_IMG));
		btnCancelar.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		btnCancelar.setText(CANCELAR);
		btnCancelar.addSelectionListener(new BotonCancelarListener());
	}

	private void loadCombos() {
		loadComboCesionario();

		// Each list replaces the combo's items wholesale, so these combos offer only
		// helper-supplied values.
		comboNaturaleza.setItems(CesionarioHelper.getNaturalezaList());
		comboTipo.setItems(CesionarioHelper.getTipoList());
		comboRepresentacion.setItems(CesionarioHelper.getRepresentacionList());
		comboNombre.setItems(CesionarioHelper.getArchivoList());
	}

	private void loadComboCesionario() {
		// Clearing first lets ButtonAddListener call this again without duplicating items.
		comboCesionario.removeAll();

		// The list is replaced, not appended to, so its indices realign with the items added
		// below.
		cesionarioList = CesionarioHelper.getAll();

		Cesionario cesionario = null;
		for (Iterator<Cesionario> iterator = cesionarioList.iterator(); iterator.hasNext();) {
			cesionario = iterator.next();
			// Each item reads "description - formatted CIF", in the same order as cesionarioList.
			comboCesionario.add((CesionarioHelper.getDescripcion(cesionario) + " - " + ValidatorHelper.formatedText(cesionario.getCif())));
		}

		// A non-empty list always leaves index 0 selected; an empty list leaves the combo with no
		// items and no selection.
		if (!cesionarioList.isEmpty()) {
			comboCesionario.select(0);
		}
	}

	private void rellenarDatos() {
		// Each field is set only when the Factura holds a value, so null fields keep the empty
		// text or the first cesionario already selected.
		if (null != this.factura.getCesionario()) {
			fijarCesionario();
		}

		if (null != this.factura.getCesionTextoClausula()) {
			this.textClausula.setText(this.factura.getCesionTextoClausula());
		}
		if (null != this.factura.getCesionUrl()) {
			this.textUrl.setText(this.factura.getCesionUrl());
		}
		if (null != this.factura.getCesionReferencia()) {
			this.textReferencia.setText(this.factura.getCesionReferencia());
		}

		if (null != this.factura.getCesionNaturaleza()) {
			// indexOf returns -1 when the stored text is not among the items, and Combo.select
			// ignores out-of-range indices, so the combo then stays unselected. For example, a
			// stored naturaleza missing from getNaturalezaList leaves the combo empty, and Accept
			// reports missing fields.
			this.comboNaturaleza.select(Arrays.asList(this.comboNaturaleza.getItems()).indexOf(this.factura.getCesionNaturaleza()));
		}
		if (null != this.factura.getCesionTipo()) {
			this.comboTipo.select(Arrays.asList(this.comboTipo.getItems()).indexOf(this.factura.getCesionTipo()));
		}
		if (null != this.factura.getCesionRepresentacion()) {
			this.comboRepresentacion.select(Arrays.asList(this.comboRepresentacion.getItems()).indexOf(this.factura.getCesionRepresentacion()));
		}
		if (null != this.factura.getCesionNombre()) {
			this.comboNombre.select(Arrays.asList(this.comboNombre.getItems()).indexOf(this.factura.getCesionNombre()));
		}
	}

	/**
	 * Matches by id, not by object identity, because the Factura's Cesionario and the reloaded
	 * list are separate instances.
	 */
	private void fijarCesionario() {
		// The loop does not stop at a match, so the last matching index wins; with no match the
		// first entry chosen by loadComboCesionario stays selected.
		for (int i = 0; i < cesionarioList.size(); i++) {
			if (cesionarioList.get(i).getId().equals(this.factura.getCesionario().getId())) {
				this.comboCesionario.select(i);
			}
		}
	}

	class BotonAceptarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			Cesionario cesionario = null;
			// When a required field is empty, only the InfoDialog is shown and the shell stays
			// open, so the user can complete the form.
			boolean obligatoriosSinCompletar = hayObligatoriosSinCompletar();

			if (obligatoriosSinCompletar) {
				InfoDialog infoDialog = new InfoDialog(shlDatosDeCesion);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			} else {
				// With items present loadComboCesionario has selected index 0, and the read-only
				// combo keeps a selection, so the index is never -1 here. With no items the
				// Factura's cesionario is set to null.
				if (comboCesionario.getItemCount() > 0) {
					cesionario = cesionarioList.get(comboCesionario.getSelectionIndex());
				}

				factura.setCesionario(cesionario);
				// Unselected optional combos and an empty URL give "", so the Factura stores empty
				// strings rather than null for those fields.
				factura.setCesionTextoClausula(textClausula.getText());
				factura.setCesionNaturaleza(comboNaturaleza.getText());
				factura.setCesionRepresentacion(comboRepresentacion.getText());
				factura.setCesionTipo(comboTipo.getText());
				factura.setCesionNombre(comboNombre.getText());
				factura.setCesionUrl(textUrl.getText());
				factura.setCesionReferencia(textReferencia.getText());

				try {
					// Disposing the shell ends the event loop in open, which then returns the
					// edited Factura.
					shlDatosDeCesion.dispose();
				} catch (NoSuchMethodError e) {
				}
			}
		}

		/**
		 * Returns true when any required field is still empty.
		 */
		private boolean hayObligatoriosSinCompletar() {
			// The clause, naturaleza, tipo, nombre and reference are always required, matching the
			// labels built with "*".
			boolean sinCompletar = textClausula.getText().isEmpty();
			sinCompletar = sinCompletar || comboNaturaleza.getText().isEmpty();
			sinCompletar = sinCompletar || comboTipo.getText().isEmpty();
			sinCompletar = sinCompletar || comboNombre.getText().isEmpty();
			sinCompletar = sinCompletar || textReferencia.getText().isEmpty();

			// The last two checks apply only while their flags are set; for example, with
			// naturaleza equal to the localized "poder" string and an empty representación, this
			// returns true.
			if (isRepresentacionObligatorio) {
				sinCompletar = sinCompletar || comboRepresentacion.getText().isEmpty();
			}
			if (isUrlObligatorio) {
				sinCompletar = sinCompletar || textUrl.getText().isEmpty();
			}

			return sinCompletar;
		}

		/**
		 * Default selection, such as pressing Enter, behaves like a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/********************************** ButtonAddListener **********************************/
	class ButtonAddListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {

			// Opens the window for creating a cesionario with this dialog's shell as parent.
			CrearCesionarioWindow crearSujetoWindow = new CrearCesionarioWindow(shlDatosDeCesion);
			crearSujetoWindow.createSShell();

			// Rebuilds the combo from CesionarioHelper.getAll so a newly stored cesionario
			// appears; this also moves the selection back to index 0, dropping any earlier choice.
			loadComboCesionario();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/********************************** ButtonReferenciaListener **********************************/
	class ButtonReferenciaListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {

			// The TextoLargoDialog is parented to the caller's shell, not to shlDatosDeCesion.
			TextoLargoDialog descripcionDialog = new TextoLargoDialog(getParent().getShell());
			// The current text and the REFERENCIA label go to the dialog, with 250 as its last
			// argument.
			String newReferencia = descripcionDialog.createSShell(textReferencia.getText(), REFERENCIA, 250);

			// A null result leaves the field unchanged, so only a non-null reply replaces the
			// reference.
			if (newReferencia != null) {
				textReferencia.setText(newReferencia);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/********************************** ReferenciaMouseListener **********************************/
	class ReferenciaMouseListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent event) {
		}

		public void mouseDown(MouseEvent event) {
		}

		/**
		 * Clicking the read-only field does the same as the button beside it; acting on mouseUp
		 * leaves down and double-click events with nothing to do.
		 */
		public void mouseUp(MouseEvent event) {

			TextoLargoDialog descripcionDialog = new TextoLargoDialog(getParent().getShell());
			String newReferencia = descripcionDialog.createSShell(textReferencia.getText(), REFERENCIA, 250);

			if (newReferencia != null) {
				textReferencia.setText(newReferencia);
			}
		}
	}

	/********************************** ButtonClausulaListener **********************************/
	class ButtonClausulaListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {

			TextoLargoDialog descripcionDialog = new TextoLargoDialog(getParent().getShell());
			// Same pattern as the reference editor, but with the CLAUSULA label and 2500 as the
			// last argument.
			String newReferencia = descripcionDialog.createSShell(textClausula.getText(), CLAUSULA, 2500);

			if (newReferencia != null) {
				textClausula.setText(newReferencia);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/********************************** ClausulaMouseListener **********************************/
	class ClausulaMouseListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent event) {
		}

		public void mouseDown(MouseEvent event) {
		}

		/**
		 * Mirrors ButtonClausulaListener so a click on the read-only clause field opens the same
		 * editor.
		 */
		public void mouseUp(MouseEvent event) {

			TextoLargoDialog descripcionDialog = new TextoLargoDialog(getParent().getShell());
			String newReferencia = descripcionDialog.createSShell(textClausula.getText(), CLAUSULA, 2500);

			if (newReferencia != null) {
				textClausula.setText(newReferencia);
			}
		}
	}

	/********************************** ComboNaturalezaListener **********************************/
	class ComboNaturalezaListener implements SelectionListener {

		/**
		 * The label gets a "*" to match the other required labels, and the flag makes
		 * hayObligatoriosSinCompletar demand a representación. The rule depends on the combo text
		 * equalling the localized "poder" string exactly.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (comboNaturaleza.getText().equals(LanguageResource.getLanguage().getString("otros_datos.cesion.naturaleza.poder"))) {
				lblRepresentacion.setText(REPRESENTACION + "*");
				isRepresentacionObligatorio = true;
			} else {
				// Any other naturaleza drops the requirement, so an empty representación no longer
				// blocks Accept.
				lblRepresentacion.setText(REPRESENTACION);
				isRepresentacionObligatorio = false;
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/********************************** ComboNombreListener **********************************/
	class ComboNombreListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// Same pattern as ComboNaturalezaListener: the URL becomes required only when the
			// chosen name equals the localized "otros" string exactly, and choosing any other name
			// makes it optional again.
			if (comboNombre.getText().equals(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.otros"))) {
				lblUrl.setText(URL + "*");
				isUrlObligatorio = true;
			} else {
				lblUrl.setText(URL);
				isUrlObligatorio = false;
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
