/*
 * Lets the user manage the attachments of one Factura: list them, add a file, preview or delete
 * the selected one, and go back. createSShell lays out a TablaAdjuntos on the left and four
 * buttons stacked to its right, wires their listeners and blocks in its own event loop until the
 * shell is disposed. Delete and preview listeners receive the table, so they can act on the
 * selected row. Add goes through a file chooser and CrearAdjuntoWindow and then refreshes the
 * table.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.EliminarAdjuntoListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.PrevisualizarAdjuntoListener;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.Factura;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class GestionAdjuntosDialog extends Dialog {

    private Shell sShell = null;
    private Button botonAgnadir = null;
    private Button botonEliminar = null;
    private Button botonPrevisualizar = null;
    private Button botonVolver = null;

    private TablaAdjuntos tablaAdjuntos = null;
    /**
     * Passed both to the table, which lists its attachments, and to CrearAdjuntoWindow, which
     * creates new ones for it.
     */
    private Factura factura = null;

    public GestionAdjuntosDialog(Shell parent, Factura factura) {
        super(parent);
        this.factura = factura;

    }

    /**
     * This method initializes sShell
     */
    public void createSShell() {
        Shell parent = getParent();

        GridLayout gridLayout = new GridLayout();
        // With two columns and a table spanning five rows, the table takes column 0 and the
        // buttons fall into column 1, top to bottom in creation order: add, preview, delete, back.
        gridLayout.numColumns = 2;

        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);

        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString(
                "facturas.adjuntos.gestion.titulo_ventana"));
        sShell.setLayout(gridLayout);

        GridData gdTable = new GridData();
        // The span is larger than the four buttons, so the table's height is set by its own
        // minimumHeight of 300 rather than by the button column.
        gdTable.verticalSpan = 5;
        gdTable.horizontalAlignment = GridData.FILL;
        gdTable.verticalAlignment = GridData.FILL;
        gdTable.grabExcessHorizontalSpace = true;
        gdTable.grabExcessVerticalSpace = true;
        gdTable.minimumHeight = 300;
        gdTable.minimumWidth = 400;
        // The table is created before its listeners are attached below, because the delete and
        // preview listeners need this instance.
        tablaAdjuntos = new TablaAdjuntos(sShell, SWT.NONE, factura);
        tablaAdjuntos.setLayoutData(gdTable);

        tablaAdjuntos.getTable().addListener(SWT.Selection, new Listener() {

            // Runs on every row selection, after the delete button has been created further down;
            // enabling it again when it is already enabled has no effect.
            public void handleEvent(Event event) {
                // Habilita los botones que necesiten poder seleccionar un item
                botonEliminar.setEnabled(true);
            }
        });

        // Y los botones
        GridData gdAddFile = new GridData();
        gdAddFile.horizontalAlignment = GridData.FILL;
        botonAgnadir = new Button(sShell, SWT.NONE);

        botonAgnadir.setImage(new Image(sShell.getDisplay(), ImagesResource.ADD_IMG));
        botonAgnadir.setLayoutData(gdAddFile);

        GridData gdExportar = new GridData();
        gdExportar.horizontalAlignment = GridData.FILL;
        botonPrevisualizar = new Button(sShell, SWT.NONE);

        botonPrevisualizar.setImage(new Image(sShell.getDisplay(),
                ImagesResource.VISUALIZAR_IMG));
        botonPrevisualizar.setLayoutData(gdExportar);

        GridData gdDelete = new GridData();
        gdDelete.horizontalAlignment = GridData.FILL;
        botonEliminar = new Button(sShell, SWT.NONE);

        botonEliminar.setImage(new Image(sShell.getDisplay(), ImagesResource.REMOVE_IMG));
        botonEliminar.setLayoutData(gdDelete);

        GridData gdVolver = new GridData();
        gdVolver.horizontalAlignment = GridData.FILL;
        botonVolver = new Button(sShell, SWT.NONE);

        botonVolver.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
        botonVolver.setLayoutData(gdVolver);

        // Must run after all four buttons exist, since it sets the text of each one.
        changeLanguage();
        botonAgnadir.addSelectionListener(new BotonAgnadirListener());
        botonEliminar.addSelectionListener(new EliminarAdjuntoListener(tablaAdjuntos));
        botonPrevisualizar
                .addSelectionListener(new PrevisualizarAdjuntoListener(tablaAdjuntos));
        botonVolver.addSelectionListener(new BotonCancelarListener());

        // Packing after the texts are set sizes the buttons to their labels.
        sShell.pack();

        sShell.open();

        try {

            Display display = parent.getDisplay();
            // createSShell does not return until this shell is disposed.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch())
                    display.sleep();
            }
        } catch (NoSuchMethodError e) {
            // No hacer nada
        }

    }

    /**
     * Change language elements
     */
    private void changeLanguage() {
        // Each label is passed through ValidatorHelper.formatedTextButton before being shown on
        // its button.
        botonAgnadir.setText(ValidatorHelper.formatedTextButton(LanguageResource
                .getLanguage().getString("general.boton.aniadir")));
        botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource
                .getLanguage().getString("general.boton.eliminar")));
        botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource
                .getLanguage().getString("general.boton.previsualizar")));
        botonVolver.setText(ValidatorHelper.formatedTextButton(LanguageResource
                .getLanguage().getString("general.boton.volver")));

    }

    /**
     * 
     * Listener del boton Añadir. Pide un fichero y lanza la ventana para crear el adjunto
     */
    class BotonAgnadirListener implements SelectionListener {

        public void widgetSelected(SelectionEvent event) {

            // The chooser is parented to the shell of the clicked button, and the "*" pattern is
            // used as its filter; a null result means nothing was chosen and nothing happens.
            String filePath = FileDialogs.openDialog(
                    ((Button) event.widget).getShell(), "*");

            if (filePath != null) {
                CrearAdjuntoWindow crearAdjuntoWindow = new CrearAdjuntoWindow(
                        GestionAdjuntosDialog.this.sShell, GestionAdjuntosDialog.this.factura,
                        filePath);
                // The table is refreshed only after createSShell returns, so it reloads the
                // attachments of the invoice once the new window is done.
                crearAdjuntoWindow.createSShell();

                // Actualiza la tabla
                tablaAdjuntos.refrescarContenido();
            }
        }

        public void widgetDefaultSelected(SelectionEvent event) {
            // A default selection opens the same file chooser as a normal click.
            widgetSelected(event);
        }
    }

}
