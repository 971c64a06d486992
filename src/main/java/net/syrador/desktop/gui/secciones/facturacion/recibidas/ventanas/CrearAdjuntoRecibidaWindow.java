/*
 * Modal dialog that asks for a description of a file the caller has already chosen and records it
 * as an attachment of a received invoice. The caller builds it with the parent shell, the invoice
 * and the file path, then calls createSShell, which lays out the description field and buttons,
 * opens the shell and blocks in an event loop. The inner accept listener reads the text field,
 * builds and saves the attachment, and disposes the shell, which ends that loop and lets
 * createSShell return.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.text.MessageFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.AdjuntoFacturaRecibidaHelper;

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

public class CrearAdjuntoRecibidaWindow extends Dialog{

    private static final Logger LOGGER = LogManager.getLogger(CrearAdjuntoRecibidaWindow.class);

    private Shell sShell = null;
    private Label labelDescripcion = null;
    private Text textDescripcion = null;
    private Button bottonAceptar = null;
    private Button bottonCancelar = null;

    /**
     * Stored as given and written to the attachment's route unchanged; this class never reads or
     * checks the file.
     */
    private String filePath = null;
    private FacturaRecibida facturaRecibida = null;

    public CrearAdjuntoRecibidaWindow(Shell parent, FacturaRecibida facturaRecibida, String filePath) {
        super(parent);
        this.filePath = filePath;
        this.facturaRecibida = facturaRecibida;
    }

    /**
     * This method initializes sShell
     */
    public void createSShell() {

        Shell parent = getParent();

        // APPLICATION_MODAL blocks input to the application's other windows while this dialog is
        // open.
        sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
        sShell.setText(LanguageResource.getLanguage().getString("adjuntos.crear.titulo_ventana"));
        sShell.setLayout(new GridLayout());

        createCompositeCampos();
        createCompositeBotones();

        sShell.pack();
        sShell.open();

        try{
            Display display = parent.getDisplay();
            // Pumps events until the shell is disposed, so createSShell does not return before the
            // user accepts with a description or the shell is closed some other way.
            while (!sShell.isDisposed()) {
              if (!display.readAndDispatch())
                display.sleep();
            }
        } catch (NoSuchMethodError e) {  }
    }

    private void createCompositeCampos() {

        Composite compositeEmail = new Composite(sShell, SWT.NONE);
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
        // Keeps the description box at least 300 pixels wide when the shell is packed.
        gdComun.minimumWidth = 300;

        //------ Descripcion
        labelDescripcion = new Label(compositeEmail, SWT.NONE);
        // The asterisk marks the field as required, and the accept listener enforces that.
        labelDescripcion.setText(LanguageResource.getLanguage().getString("unidades.crear.descripcion")+" *");
        textDescripcion = new Text(compositeEmail, SWT.BORDER);
        textDescripcion.setLayoutData(gdComun);
        // Caps typed input at 255 characters.
        textDescripcion.setTextLimit(255);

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

    /**
     * An inner class, so it can read the text field and the invoice and path held by the enclosing
     * dialog.
     */
    class BotonAceptarListener implements SelectionListener{

        @Override
        public void widgetDefaultSelected(SelectionEvent event) {
            // Default selection runs the same save path as a normal click.
            widgetSelected(event);
        }

        @Override
        public void widgetSelected(SelectionEvent event) {

           // Only an exactly empty string is refused; text made only of spaces, such as " ",
           // passes and is saved.
           if(!textDescripcion.getText().equals("")){
                   AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();

                   adjunto.setFacturaRecibida(facturaRecibida);
                   adjunto.setRuta(filePath);
                   adjunto.setDescripcion(textDescripcion.getText());
                   // The timestamp is the moment of acceptance, not the moment the dialog was
                   // opened.
                   adjunto.setTimestamp(new Date(System.currentTimeMillis()));
                   AdjuntoFacturaRecibidaHelper.save(adjunto);

                   //Notificacion
                   String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), adjunto.getDescripcion());
                   // The formatted notice is only written to the log; nothing is shown to the user
                   // here.
                   LOGGER.info("Message: "+m);

                   try{
                       // Disposing ends the event loop in createSShell so the caller continues.
                       sShell.dispose();
                   } catch (NoSuchMethodError e) {  }

           }else{
               // On an empty description the window stays open, and an information dialog tells
               // the user that required fields are missing.
               InfoDialog id = new InfoDialog(sShell);
               id.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
           }

        }
    }
}
