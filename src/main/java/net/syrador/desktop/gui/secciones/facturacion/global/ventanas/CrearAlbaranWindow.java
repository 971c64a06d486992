/*
 * Shows a modal dialog where the user types a delivery-note description and picks a date, then
 * hands the resulting Albaran to the owning TablaAlbaranes. createSShell builds the shell from two
 * composites, fields and then buttons, and blocks in its own event loop until the shell is
 * disposed. The accept listener writes the shared albaran field and disposes the shell, which ends
 * that loop. Only after the loop ends does createSShell pass albaran, still null unless accept
 * succeeded, to the table.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.sql.Date;
import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Albaran;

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
 * Meant to be used once per instance: albaran starts null and is only set by the accept listener,
 * so a fresh window is needed for each new note.
 */
public class CrearAlbaranWindow extends Dialog {

    private static final Logger LOGGER = LogManager
            .getLogger(CrearAlbaranWindow.class);

    private Shell sShell = null;
    private Label labelDescripcion = null;
    private Text textDescripcion = null;
    private Label labelFecha = null;
    private FechaComposite fecha = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    private Albaran albaran = null;

    /**
     * The table supplies the parent shell in the constructor and receives the result at the end of
     * createSShell.
     */
    private TablaAlbaranes tablaAlbaran = null;

    public CrearAlbaranWindow(TablaAlbaranes tabla) {
        super(tabla.getShell());
        tablaAlbaran = tabla;
    }

    /**
     * This method initializes sShell
     * 
     * @return TablaAlbaranes
     */
    public TablaAlbaranes createSShell() {
        // The parent comes from the table's shell passed to the constructor, so the modal window
        // blocks input to that shell.
        Shell parent = getParent();
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

        sShell.setText(LanguageResource.getLanguage().getString(
                "albaran.title.window"));
        sShell.setLayout(new GridLayout());

        createCompositeCampos();
        createCompositeBotones();

        sShell.pack();

        sShell.open();

        try {

            Display display = parent.getDisplay();
            // Blocks the caller until the shell is disposed; the accept listener disposes it on
            // success.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        } catch (NoSuchMethodError e) {
            // No hacer nada
        }

        // Añade el albarán a la tabla (null si no se ha aceptado)
        tablaAlbaran.addAlbaran(albaran);

        // The same table passed in is returned, so the caller can chain on it.
        return tablaAlbaran;
    }

    /**
     * This method initializes composite
     * 
     */
    private void createCompositeCampos() {
        // A two-column grid pairs each label with its input: description on the first row, date on
        // the second.
        Composite compositeEmail = new Composite(sShell, SWT.NONE);
        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = true;

        compositeEmail.setLayoutData(gd);
        GridLayout gridLayout = new org.eclipse.swt.layout.GridLayout();
        gridLayout.numColumns = 2;
        gridLayout.verticalSpacing = 5;
        gridLayout.horizontalSpacing = 50;
        compositeEmail.setLayout(gridLayout);

        // //////////////////////
        // VALORES COMUNES COMPOSITES

        GridData gdComun = new GridData();
        gdComun.horizontalAlignment = GridData.FILL;
        gdComun.grabExcessHorizontalSpace = true;
        // minimumWidth only takes effect because grabExcessHorizontalSpace is true; it keeps the
        // text field at least 300 pixels wide.
        gdComun.minimumWidth = 300;

        labelDescripcion = new Label(compositeEmail, SWT.NONE);
        labelDescripcion.setText(LanguageResource.getLanguage().getString(
                "albaran.tabla.cabecera.descripcion"));
        textDescripcion = new Text(compositeEmail, SWT.BORDER);
        textDescripcion.setLayoutData(gdComun);
        // Descriptions longer than 30 characters cannot be typed, so the Albaran never receives a
        // longer one from this window.
        textDescripcion.setTextLimit(30);

        labelFecha = new Label(compositeEmail, SWT.NONE);
        labelFecha.setText(LanguageResource.getLanguage().getString(
                "albaran.tabla.cabecera.fecha"));
        // The date widget is read only when the user accepts, through fecha.getFecha().
        fecha = new FechaComposite(compositeEmail, SWT.NONE, true);

    }

    /**
     * This method initializes composite1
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
        bottonAceptar.setText(LanguageResource.getLanguage().getString(
                "boton.aceptar"));
        bottonAceptar.setImage(new Image(sShell.getDisplay(),
                ImagesResource.ACEPTAR_IMG));
        bottonAceptar.addSelectionListener(new ButtonAcceptListener());
        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString(
                "boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(),
                ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());

    }

    /**
     * Listener. Crea el albarán si se ha indicado la descripción; en caso
     * contrario avisa de que hay campos obligatorios.
     */
    class ButtonAcceptListener implements SelectionListener {

        /**
         * Builds the Albaran only when the description is not empty; a description of only spaces
         * still counts as filled in.
         */
        public void widgetSelected(SelectionEvent event) {

            // Generar albaran
            if (!textDescripcion.getText().equals("")) {
                albaran = new Albaran();
                albaran.setDescripcion(textDescripcion.getText());
                albaran.setFechaAlbaran(fecha.getFecha());
                // The timestamp is taken at the moment of acceptance, not when the window opened.
                albaran.setTimestamp(new Date(System.currentTimeMillis()));

                String m = MessageFormat.format(LanguageResource.getLanguage().getString(
                        "info.add_element"), albaran.getDescripcion());
                LoggingDesktopController.printInfo(m);
                LOGGER.info("Message: " + m);
                try {
                    // Disposing the shell ends the event loop in createSShell, which then hands
                    // albaran to the table.
                    sShell.dispose();
                } catch (NoSuchMethodError e) {
                    // No hacer nada
                }

            }
            else {
                // The shell stays open here, so the user can fill in the description and accept
                // again.
                InfoDialog id = new InfoDialog(sShell);
                id.open(LanguageResource.getLanguage().getString(
                        "info.campos_obligatorios"));
            }
        }

        public void widgetDefaultSelected(SelectionEvent event) {
            // A default selection behaves exactly like a normal click on accept.
            widgetSelected(event);
        }
    }

}
