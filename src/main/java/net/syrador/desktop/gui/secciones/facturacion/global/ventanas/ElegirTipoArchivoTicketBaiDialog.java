/*
 * Asks the user which kind of TicketBAI XML file to produce, either emission or cancellation, and
 * returns the choice as an int code. open shows the caller's message above a read-only combo and
 * blocks in its own event loop until the shell is disposed. loadComboFormato fills the combo and
 * the parallel listaCombo in the same order, so a combo index can be turned into a code. The
 * accept listener stores that code in tipoArchivo and disposes the shell.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ElegirTipoArchivoTicketBaiDialog extends Dialog {

    /**
     * Codes returned by open for each combo entry.
     */
    public static final int XML_EMISION = 0;
    public static final int XML_ANULACION = 1;

    private Shell sShell = null;
    private Combo comboFormato = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    /**
     * Stays 10 unless accept is pressed, so a caller can tell that no choice was made because 10
     * matches neither XML_EMISION nor XML_ANULACION.
     */
    private int tipoArchivo = 10;

    /**
     * Holds the code for each combo entry, at the same index as its label.
     */
    private List<Integer> listaCombo = new ArrayList<Integer>();

    public ElegirTipoArchivoTicketBaiDialog(Shell parent) {
        super(parent);

    }

    /**
     * This method initializes sShell
     * 
     */
    public int open(String message) {
        Shell parent = getParent();
        // RESIZE lets the user widen the window; the combo fills the extra width.
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE
                | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

        sShell.setText(LanguageResource.getLanguage().getString(
                "select.tb.format.title"));
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginTop = 10;
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 10;
        sShell.setLayout(gridLayout);

        Label label = new Label(sShell, SWT.NONE);
        label.setText(message);

        GridData gdCombo = new GridData();
        gdCombo.horizontalAlignment = GridData.FILL;
        gdCombo.grabExcessHorizontalSpace = true;
        // Takes effect together with grabExcessHorizontalSpace, keeping the combo at least 400
        // pixels wide.
        gdCombo.minimumWidth = 400;

        comboFormato = new Combo(sShell, SWT.READ_ONLY);
        comboFormato.setLayoutData(gdCombo);

        loadComboFormato();

        createCompositeBotones();

        sShell.pack();

        sShell.open();

        try {

            Display display = parent.getDisplay();
            // Returns only once the shell is disposed, so tipoArchivo is final by then.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        } catch (NoSuchMethodError e) {
            // No hacer nada
        }

        return tipoArchivo;
    }

    /**
     * Example: item 0 is emission, so listaCombo.get(0) is XML_EMISION (0); item 1 is
     * cancellation, so listaCombo.get(1) is XML_ANULACION (1).
     */
    private void loadComboFormato() {

        comboFormato.add(LanguageResource.getLanguage().getString("export.tb.xml.emision"));
        listaCombo.add(XML_EMISION);
        comboFormato.add(LanguageResource.getLanguage().getString(
                "export.tb.xml.anulacion"));
        listaCombo.add(XML_ANULACION);

        // Seleccionamos el primero
        comboFormato.select(0);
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
        bottonAceptar.addSelectionListener(new BotonAceptarListener());
        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString(
                "boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(),
                ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());

    }

    /**
     * Listener, al elegir el formato
     * 
     */
    class BotonAceptarListener implements SelectionListener {

        public void widgetSelected(SelectionEvent event) {

            // The combo is read-only and loadComboFormato selected item 0, so the index is always
            // 0 or 1 and valid for listaCombo.
            tipoArchivo = listaCombo.get(comboFormato.getSelectionIndex());

            try {
                sShell.dispose();
            } catch (NoSuchMethodError e) {
            }

        }

        /**
         * Unlike a normal click, a default selection does not record a choice or close the shell.
         */
        public void widgetDefaultSelected(SelectionEvent event) {
            // Doble click. nada que hacer
        }
    }
}
