/*
 * Shows a modal window listing the TicketBAI entity's NIF and business name, the software name and
 * the application version, with one button under the text. open builds the whole shell on each
 * call, reading the entity values from PreferencesHelper and the labels from LanguageResource. It
 * then runs its own event loop until the shell is disposed, so the call blocks the caller.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.Map;

import net.syrador.Version;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;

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
import org.eclipse.swt.widgets.Shell;

public class AboutTicketBaiDialog extends Dialog {

    /**
     * Read once at class initialisation, so every dialog instance shows the same version text.
     */
    private static final String EFAKTUR_VERSION = Version.EFAKTUR.getVersion();
    private Shell sShell = null;
    private Button buttonClose = null;
    private StyledText textDesc = null;

    public AboutTicketBaiDialog(Shell parent) {
        super(parent);
    }

    /**
     * This method initializes sShell
     */
    public int open() {
        // Builds a plain SWT shell owned by the constructor's parent rather than the one JFace
        // Dialog would create; APPLICATION_MODAL blocks input to the application's other windows
        // while it is open.
        Shell parent = this.getParentShell();
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("about.ticketBai.windowtitle"));
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        sShell.setLayout(gridLayout);
        // Obtenemos la informacion de TicketBai
        Map<String, String> infoTicketBaiPreferences = PreferencesHelper.getInformacionTicketBaiPreferences();
        String textEntidad = LanguageResource.getLanguage().getString("about.ticketBai.entidad");
        // A key missing from the preferences map gives null, which the concatenation prints as the
        // word null.
        String textNif = LanguageResource.getLanguage().getString("about.ticketBai.entidad.nif") + " " + infoTicketBaiPreferences.get("nif");
        String textRazonSocial = LanguageResource.getLanguage().getString("about.ticketBai.entidad.razonSocial") + " " + infoTicketBaiPreferences.get("razonSocial");
        String textNombreSw = LanguageResource.getLanguage().getString("about.ticketBai.nombre") + " " + infoTicketBaiPreferences.get("nombreSw");
        String textVersionSw = LanguageResource.getLanguage().getString("about.ticketBai.version") + " " + EFAKTUR_VERSION;
        // Texto a pintar en ventana
        String textoDesc = "\n" + textEntidad + "\n    " + textNif + "\n    " + textRazonSocial + "\n" + textNombreSw + "\n" + textVersionSw;
        // Creamos datos a pintar
        textDesc = new StyledText(sShell, SWT.NULL);
        textDesc.setText(textoDesc);
        textDesc.setEditable(false);
        // With pack below, this 150 pixel right margin widens the window beyond the longest line.
        textDesc.setRightMargin(150);
        textDesc.setBackground(sShell.getBackground());
        // Formateamos Texto
        StyleRange stylerangeTxtDesc = new StyleRange();
        stylerangeTxtDesc.start = 0;
        // The range spans the whole string so every character gets the small grey style; if
        // textoDesc changes after this, the length must follow it or setStyleRange rejects the
        // range.
        stylerangeTxtDesc.length = textoDesc.length();
        stylerangeTxtDesc.font = new Font(textDesc.getDisplay(), "", 8, 16777216);
        stylerangeTxtDesc.foreground = new Color(textDesc.getDisplay(), new RGB(100, 100, 100));
        textDesc.setStyleRange(stylerangeTxtDesc);
        textDesc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        Composite composite = new org.eclipse.swt.widgets.Composite(sShell, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        GridLayout gridLayoutButtons = new GridLayout();
        gridLayoutButtons.numColumns = 1;
        gridLayoutButtons.horizontalSpacing = 100;
        composite.setLayout(gridLayoutButtons);
        // The button gets its own centred composite so it stays centred under the text whatever
        // the text width.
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
            // raised inside the loop ends the wait early.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch())
                    display.sleep();
            }
        } catch (NoSuchMethodError e) {
        }
        // 0 is returned on every path, however the window was closed.
        return 0;
    }

}
