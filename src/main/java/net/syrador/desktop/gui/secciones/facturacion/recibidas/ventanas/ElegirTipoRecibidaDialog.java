/*
 * Modal dialog that asks which kind of received-invoice import to perform and returns the choice
 * as one of four int constants. open builds the shell with a read-only combo filled by
 * loadComboFormato and with accept and cancel buttons, then blocks in an event loop until the
 * shell is disposed. The accept listener maps the combo index through listaCombo into tipoArchivo
 * and disposes the shell, and open returns that field. If the shell goes away without accept, the
 * initial value comes back.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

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

public class ElegirTipoRecibidaDialog extends Dialog{

    /**
     * These are the values open can return after accept; they are not combo indexes.
     */
    public static final int FORMATO_PDF = 0;
    public static final int FORMATO_SYRADOR = 1;
    public static final int FORMATO_SYRADOR_DIR = 2;
    public static final int FORMATO_NUEVA = 3;


    private Shell sShell = null;
    private Combo comboFormato = null;

    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    /**
     * Starts at 10, outside the range of the four constants, so a caller can tell that no format
     * was accepted.
     */
    private int tipoArchivo = 10;
    /**
     * Maps each combo index to its format constant. The entries are added in a different order
     * from the constant values, so both lists must be kept in step. For example, index 2 gives
     * FORMATO_PDF (0) and index 0 gives FORMATO_SYRADOR (1).
     */
    private List<Integer> listaCombo = new ArrayList<Integer>();


    public ElegirTipoRecibidaDialog(Shell parent) {
        super(parent);
    }

    /**
     * Blocks until the shell is disposed and then returns tipoArchivo.
     */
    public int open(){

        Shell parent = getParent();
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("recibidas.import.tipo.title"));

        GridLayout gridLayout = new GridLayout();
        gridLayout.marginTop = 10;
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 10;
        sShell.setLayout(gridLayout);

        //MENSAJE
        Label label = new Label(sShell, SWT.NONE);
        label.setText(LanguageResource.getLanguage().getString("recibidas.import.tipo.message"));

        //COMBO tipo de archivo
        GridData gdCombo = new GridData();
        gdCombo.horizontalAlignment = GridData.FILL;
        gdCombo.grabExcessHorizontalSpace = true;
        gdCombo.minimumWidth = 400;

        // READ_ONLY stops free text, so the selection is always one of the added entries.
        comboFormato = new Combo(sShell, SWT.READ_ONLY);
        comboFormato.setLayoutData(gdCombo);
        loadComboFormato();

        //Botones aceptar / cancelar
        createCompositeBotones();

        sShell.pack();
        sShell.open();

        try{
            Display display = parent.getDisplay();
            // Keeps open from returning until the accept listener, or some other close, disposes
            // the shell.
            while (!sShell.isDisposed()) {
              if (!display.readAndDispatch())
                display.sleep();
            }
        } catch (NoSuchMethodError e) {  }

        return tipoArchivo;

    }

    private void loadComboFormato(){

        // Each combo add is followed at once by its listaCombo add, so the constant for entry i
        // sits at list index i.
        comboFormato.add(LanguageResource.getLanguage().getString("recibidas.import.tipo.syrador"));
        listaCombo.add(FORMATO_SYRADOR);
        comboFormato.add(LanguageResource.getLanguage().getString("recibidas.import.tipo.syrador_dir"));
        listaCombo.add(FORMATO_SYRADOR_DIR);
        comboFormato.add(LanguageResource.getLanguage().getString("recibidas.import.tipo.pdf"));
        listaCombo.add(FORMATO_PDF);
        comboFormato.add(LanguageResource.getLanguage().getString("recibidas.import.tipo.new"));
        listaCombo.add(FORMATO_NUEVA);

        // Preselecting index 0 makes FORMATO_SYRADOR the result if the user accepts without
        // touching the combo.
        comboFormato.select(0);
    }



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
        bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
        bottonAceptar.addSelectionListener(new BotonAceptarListener());

        bottonCancelar = new Button(compositeBotones, SWT.NONE);
        bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
        bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
        bottonCancelar.addSelectionListener(new BotonCancelarListener());
    }

    class BotonAceptarListener implements SelectionListener{

        /**
         * Default selection is ignored, so only a real click on accept records a choice.
         */
        @Override
        public void widgetDefaultSelected(SelectionEvent event) {}

        @Override
        public void widgetSelected(SelectionEvent event) {

           // For example, choosing the fourth entry gives index 3, and listaCombo.get(3) is
           // FORMATO_NUEVA (3); index 1 gives FORMATO_SYRADOR_DIR (2).
           tipoArchivo = listaCombo.get(comboFormato.getSelectionIndex());

            try{
               // Disposing ends the loop in open, which then returns the stored value.
               sShell.dispose();
            } catch (NoSuchMethodError e) {  }
        }
    }

}
