/*
 * A modal dialog that creates a new unit type or renames an existing one through a single required
 * description field. The constructor chosen sets the mode: with a TipoUnidad the dialog edits that
 * object and shows the modify title, and without one the field starts empty and accept builds a
 * new object. createSShell builds the fields and buttons, packs and opens the shell, then pumps
 * events until it is disposed, so the call blocks. Accept rejects an empty description with an
 * info dialog; otherwise it sets the description and a fresh timestamp, saves the object, logs a
 * message and disposes the shell.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CrearUnidadWindow extends Dialog {

    private static final Logger LOGGER = LogManager.getLogger(CrearUnidadWindow.class);

    private Shell sShell = null;
    private Label labelDescripcion = null;
    private Text textDescripcion = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    /**
     * Null means create mode until the first successful accept, which then stores the newly built
     * object here.
     */
    private TipoUnidad tipoUnidad = null;

    /**
     * Para modificar una unidad existente.
     * 
     * @param parent
     * @param tipoUnidad
     */
    public CrearUnidadWindow(Shell parent, TipoUnidad tipoUnidad) {
	super(parent);
	this.tipoUnidad = tipoUnidad;
    }

    /**
     * Para crear una unidad nueva.
     * 
     * @param parent
     */
    public CrearUnidadWindow(Shell parent) {
	super(parent);
    }

    /**
     * This method initializes sShell
     */
    public void createSShell() {
	Shell parent = this.getParent();
	this.sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	this.sShell.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(), ImagesResource.LOGO_ICON));
	// The title follows the mode: the create title when no unit was given, the modify title
	// otherwise.
	if (this.tipoUnidad == null)
	    this.sShell.setText(LanguageResource.getLanguage().getString("unidades.crear.titulo_ventana"));
	else
	    this.sShell.setText(LanguageResource.getLanguage().getString("unidades.modificar.titulo_ventana"));
	this.sShell.setLayout(new GridLayout());
	/* CREAR CAMPOS */
	this.createCompositeCampos();
	/* CREAR BOTONES */
	this.createCompositeBotones();
	this.sShell.pack();
	this.sShell.open();
	try {
	    Display display = parent.getDisplay();
	    while (!this.sShell.isDisposed()) {
		if (!display.readAndDispatch()) {
		    display.sleep();
		}
	    }
	} catch (java.lang.NoSuchMethodError e) {
	    // Se ignora si el metodo no esta disponible
	}
    }

    private void createCompositeCampos() {
	// Two columns, so the label and its text field sit side by side on one row.
	Composite compositeEmail = new Composite(this.sShell, SWT.NONE);
	GridData gd = new GridData();
	gd.horizontalAlignment = GridData.FILL;
	gd.verticalAlignment = GridData.FILL;
	gd.grabExcessHorizontalSpace = true;
	gd.grabExcessVerticalSpace = true;
	compositeEmail.setLayoutData(gd);
	GridLayout gridLayout = new GridLayout();
	gridLayout.numColumns = 2;
	gridLayout.verticalSpacing = 5;
	gridLayout.horizontalSpacing = 50;
	compositeEmail.setLayout(gridLayout);

	GridData gdComun = new GridData();
	gdComun.horizontalAlignment = GridData.FILL;
	gdComun.grabExcessHorizontalSpace = true;
	gdComun.minimumWidth = 300;

	this.labelDescripcion = new Label(compositeEmail, SWT.NONE);
	// The asterisk marks the field as required, which the accept listener enforces.
	this.labelDescripcion
		.setText(LanguageResource.getLanguage().getString("unidades.crear.descripcion") + " *");
	this.textDescripcion = new Text(compositeEmail, SWT.BORDER);
	this.textDescripcion.setLayoutData(gdComun);
	// Typing stops at 255 characters, so the description saved never exceeds that length through
	// this field.
	this.textDescripcion.setTextLimit(255);
	// In edit mode the field is pre-filled with the current description; in create mode it stays
	// empty.
	if (this.tipoUnidad != null)
	    this.textDescripcion.setText(this.tipoUnidad.getDescripcion());
    }

    private void createCompositeBotones() {
	// /////////////COMPOSITE BOTONES////////////////////////
	Composite compositeBotones = new Composite(this.sShell, SWT.NONE);
	GridData gd10 = new GridData();
	gd10.horizontalAlignment = GridData.CENTER;
	gd10.horizontalSpan = 2;
	compositeBotones.setLayoutData(gd10);
	GridLayout gridLayout = new GridLayout();
	gridLayout.numColumns = 2;
	gridLayout.horizontalSpacing = 30;
	compositeBotones.setLayout(gridLayout);
	this.bottonAceptar = new Button(compositeBotones, SWT.NONE);
	this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
	this.bottonAceptar
		.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
	this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
	this.bottonCancelar = new Button(compositeBotones, SWT.NONE);
	this.bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
	this.bottonCancelar.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(),
		ImagesResource.CANCELAR_IMG));
	this.bottonCancelar.addSelectionListener(new BotonCancelarListener());
    }

    class BotonAceptarListener implements SelectionListener {

	public void widgetSelected(SelectionEvent event) {
	    // Only an exactly empty string is rejected, so a description of only spaces passes and is
	    // saved as it is.
	    if (!CrearUnidadWindow.this.textDescripcion.getText().equals("")) {
		// Only new units get the syrador code "05". An edited unit keeps the code it already has.
		if (CrearUnidadWindow.this.tipoUnidad == null) {
		    CrearUnidadWindow.this.tipoUnidad = new TipoUnidad();
		    CrearUnidadWindow.this.tipoUnidad.setSyrador("05");
		}
		CrearUnidadWindow.this.tipoUnidad.setDescripcion(CrearUnidadWindow.this.textDescripcion.getText());
		// The timestamp is set on every save, both for a new unit and for an edited one.
		CrearUnidadWindow.this.tipoUnidad.setTimestamp(new Date(System.currentTimeMillis()));
		TipoUnidadHelper.save(CrearUnidadWindow.this.tipoUnidad);
		// The message uses the description just saved.
		String m = MessageFormat
			.format(LanguageResource.getLanguage().getString("info.add_element"), CrearUnidadWindow.this.tipoUnidad.getDescripcion());
		LoggingDesktopController.printInfo(m);
		LOGGER.info(m);
		try {
		    CrearUnidadWindow.this.sShell.dispose();
		} catch (NoSuchMethodError e) {
		    // Se ignora si el metodo no esta disponible
		}
	    } else {
		// The shell stays open after the warning, so the user can correct the field and accept
		// again.
		InfoDialog id = new InfoDialog(CrearUnidadWindow.this.sShell);
		id.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
	    }
	}

	public void widgetDefaultSelected(SelectionEvent event) {
	    // A default selection, such as pressing Enter, runs the same check and save.
	    this.widgetSelected(event);

	}

    }

}
