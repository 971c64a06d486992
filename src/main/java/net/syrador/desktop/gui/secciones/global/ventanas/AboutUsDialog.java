/*
 * Shows a modal about window with a logo label, a bold title holding the application version, and
 * a grey block with the operating system, JVM version, a 32 or 64 bit tag and the licence text.
 * open builds the whole shell on each call from LanguageResource strings and system properties,
 * then runs its own event loop until the shell is disposed, so the call blocks. getTipoSistema
 * turns the os.arch property into the bit tag shown in that block.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import net.syrador.Version;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AboutUsDialog extends Dialog {

    /**
     * Read once at class initialisation and appended to the title of every dialog instance.
     */
    private static final String EFAKTUR_VERSION = Version.EFAKTUR.getVersion();
    private Label labelImage = null;
    private Shell sShell = null;
    private Button buttonClose = null;
    private StyledText textTitle = null;
    private StyledText textDesc = null;

    public AboutUsDialog(Shell parent) {
        super(parent);
    }

    /**
     * This method initializes sShell
     */
    public int open() {
        // Uses a hand-built SWT shell owned by the constructor's parent instead of the JFace one;
        // APPLICATION_MODAL blocks the application's other windows until this shell is disposed.
        Shell parent = this.getParentShell();
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("about.windowtitle"));
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 10;
        gridLayout.marginTop = 10;
        sShell.setLayout(gridLayout);
        // No image or text is set on this label here, so it only adds an empty centred row above
        // the title.
        labelImage = new Label(sShell, SWT.NONE);
        labelImage.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        // Texto a pintar en ventana
        String textoTitle = LanguageResource.getLanguage().getString("about.title") + " " + EFAKTUR_VERSION;
        String textoDesc = LanguageResource.getLanguage().getString("about.licencia");
        // Prepends the system lines to the licence, for example a blank line, the OS name, then
        // JVM followed by java.version and the bit tag in brackets, then the licence on the next
        // lines.
        textoDesc = "\n" + System.getProperty("os.name") + "\nJVM " + System.getProperty("java.version") + " ("
                + getTipoSistema(System.getProperty("os.arch")) + ")\n" + textoDesc;
        // Creamos datos a pintar
        textTitle = new StyledText(sShell, SWT.NULL);
        textTitle.setText(textoTitle);
        textTitle.setEditable(false);
        textTitle.setBackground(sShell.getBackground());
        textDesc = new StyledText(sShell, SWT.NULL);
        textDesc.setText(textoDesc);
        textDesc.setEditable(false);
        textDesc.setBackground(sShell.getBackground());
        // Formateamos Texto
        StyleRange stylerangeTxtTitle = new StyleRange();
        stylerangeTxtTitle.start = 0;
        // Each range spans its whole string, so changing textoTitle or textoDesc after this point
        // needs the lengths to match or setStyleRange rejects the range.
        stylerangeTxtTitle.length = (textoTitle).length();
        // Title in 16 point bold, description in 8 point grey further down, which sets the two
        // blocks apart.
        stylerangeTxtTitle.font = new Font(textTitle.getDisplay(), "", 16, SWT.BOLD);
        textTitle.setStyleRange(stylerangeTxtTitle);
        StyleRange stylerangeTxtDesc = new StyleRange();
        stylerangeTxtDesc.start = 0;
        stylerangeTxtDesc.length = (textoDesc).length();
        stylerangeTxtDesc.font = new Font(textDesc.getDisplay(), "", 8, 16777216);
        stylerangeTxtDesc.foreground = new Color(textDesc.getDisplay(), new RGB(100, 100, 100));
        textDesc.setStyleRange(stylerangeTxtDesc);
        textTitle.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        textDesc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        Composite composite = new org.eclipse.swt.widgets.Composite(sShell, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        GridLayout gridLayoutButtons = new GridLayout();
        gridLayoutButtons.numColumns = 1;
        gridLayoutButtons.horizontalSpacing = 100;
        composite.setLayout(gridLayoutButtons);
        // The button sits in its own centred composite so it stays centred under texts of any
        // width.
        buttonClose = new Button(composite, SWT.NONE);
        buttonClose.setText(LanguageResource.getLanguage().getString("general.boton.volver"));
        buttonClose.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
        buttonClose.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        buttonClose.addSelectionListener(new BotonCancelarListener());
        sShell.pack();
        sShell.open();
        try {
            Display display = parent.getDisplay();
            // Waits until sShell is disposed, dispatching events meanwhile; a NoSuchMethodError
            // inside the loop ends the wait early.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch())
                    display.sleep();
            }
        } catch (NoSuchMethodError e) {
        }
        // 0 on every path, however the window was closed.
        return 0;
    }

    /**
     * Only the exact value x86 maps to 32 bits; anything else, including amd64 or a null property,
     * maps to 64 bits, since "x86".equals returns false for them.
     */
    private static String getTipoSistema(String osArch) {
        String tipoSistema = "";
        if ("x86".equals(osArch)) {
            tipoSistema = "32 bits";
        } else {
            tipoSistema = "64 bits";
        }
        return tipoSistema;
    }

}
