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

/**
 * Modal dialog that lists only the formats enabled by the constructor flags and returns the
 * FORMATO constant the user picks.
 */
public class ElegirTipoArchivoDialog extends Dialog {

    /**
     * These are the values open returns. They match the combo positions only when every earlier
     * format is enabled.
     */
    public static final int FORMATO_PDF = 0;
    public static final int FORMATO_SYRADOR = 1;
    public static final int FORMATO_CSV = 2;
    public static final int FORMATO_SYRADOR_DIR = 3;

    private Shell sShell = null;
    private Combo comboFormato = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    private boolean isPDF = false;
    private boolean isSyrador = false;
    private boolean isCSV = false;
    private boolean isSyradorDir = false;

    /**
     * Returned when the shell is disposed without Accept. 10 matches none of the FORMATO
     * constants, so callers can tell that no format was chosen.
     */
    private int tipoArchivo = 10;

    /**
     * Maps a combo position to a format constant: entry i is the constant for combo item i.
     */
    private List<Integer> listaCombo = new ArrayList<Integer>();

    /**
     * 
     * @param parent
     * @param isPDF
     *            true si se puede generar PDF
     * @param isSyrador
     *            true si se puede generar factura Syrador
     * @param isCSV
     *            true si se puede generar el csv
     * @param isSyradorDir
     *            true si se puede leer un directorio de Facturas Syrador
     */
    public ElegirTipoArchivoDialog(Shell parent, boolean isPDF, boolean isSyrador,
            boolean isCSV, boolean isSyradorDir) {
        super(parent);

        this.isPDF = isPDF;
        this.isSyrador = isSyrador;
        this.isCSV = isCSV;
        this.isSyradorDir = isSyradorDir;
    }

    /**
     * 
     * @param parent
     * @param isPDF
     * @param isSyrador
     * @param isCSV
     *            true si se puede generar el csv
     */
    public ElegirTipoArchivoDialog(Shell parent, boolean isPDF, boolean isSyrador,
            boolean isCSV) {
        // Same as the four-flag constructor with the Syrador directory option turned off.
        this(parent, isPDF, isSyrador, isCSV, false);
    }

    /**
     * This method initializes sShell
     * 
     */
    public int open(String message) {
        // Blocks in the event loop until the shell is disposed, then returns tipoArchivo. The
        // message appears as a label above the combo.
        Shell parent = getParent();
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE
                | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

        sShell.setText(LanguageResource.getLanguage().getString("select.format.title"));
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
        gdCombo.minimumWidth = 400;

        // READ_ONLY allows no free text, so the selection index is either a listed item or -1.
        comboFormato = new Combo(sShell, SWT.READ_ONLY);
        comboFormato.setLayoutData(gdCombo);

        loadComboFormato();

        createCompositeBotones();

        sShell.pack();

        sShell.open();

        try {

            Display display = parent.getDisplay();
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
     * Each combo entry is paired with a listaCombo entry added in the same order, and the two must
     * stay in step. Example: with isPDF false and isSyrador and isCSV true, item 0 maps to
     * FORMATO_SYRADOR (1) and item 1 to FORMATO_CSV (2).
     */
    private void loadComboFormato() {

        if (isPDF) {
            comboFormato.add(LanguageResource.getLanguage().getString(
                    "export.format.pdf"));
            listaCombo.add(FORMATO_PDF);
        }
        if (isSyrador) {
            comboFormato.add(LanguageResource.getLanguage().getString(
                    "export.format.syrador"));
            listaCombo.add(FORMATO_SYRADOR);
        }
        if (isCSV) {
            comboFormato.add(LanguageResource.getLanguage().getString(
                    "export.format.csv"));
            listaCombo.add(FORMATO_CSV);
        }
        if (isSyradorDir) {
            comboFormato.add(LanguageResource.getLanguage().getString(
                    "recibidas.import.tipo.syrador_dir"));
            listaCombo.add(FORMATO_SYRADOR_DIR);
        }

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

            // Converts the combo position back to its format constant through listaCombo.
            tipoArchivo = listaCombo.get(comboFormato.getSelectionIndex());

            try {
                sShell.dispose();
            } catch (NoSuchMethodError e) {
            }

        }

        public void widgetDefaultSelected(SelectionEvent event) {
            // Doble click. nada que hacer
        }
    }
}
