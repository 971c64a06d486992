/*
 * Shows a modal dialog that asks for a description of a file attached to an invoice, then saves an
 * Adjunto that links the invoice, the file path given by the caller, the description and the
 * current time. createSShell builds the field and the buttons, then runs a local event loop until
 * the shell is disposed. If the description is empty, accepting shows a warning and leaves the
 * dialog open; otherwise the attachment is saved, a message is logged and the dialog closes.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.text.MessageFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.TextValidatorListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.AdjuntoHelper;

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
 * Ventana para crear un adjunto de una factura.
 * 
 */
public class CrearAdjuntoWindow extends Dialog {
    /** Log4j Logging */
    private static final Logger LOGGER = LogManager.getLogger(CrearAdjuntoWindow.class);

	/**
	 * Disposed by the accept listener after a save, which ends the loop in createSShell.
	 */
	private Shell sShell = null;
	private Label labelDescripcion = null;
	private Text  textDescripcion = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Supplied by the caller and stored unchanged as the attachment's path; this dialog neither
	 * opens nor checks the file.
	 */
	private String filePath = null;
	private Factura factura = null;


	/**
	 * Constructor.
	 * 
	 * @param parent padre de la ventana
	 * @param factura factura de la que se crea el adjunto
	 * @param filePath ruta del fichero adjunto
	 */
	public CrearAdjuntoWindow(Shell parent, Factura factura, String filePath) {
		// Only stores the invoice and path; widgets are built later in createSShell.
		super(parent);
		this.filePath = filePath;
		this.factura = factura;
	}

	/**
	 * This method initializes sShell.
	 */
	public void createSShell() {
		Shell parent = getParent();
		// APPLICATION_MODAL keeps the user in this dialog until it closes.
		sShell = new Shell(parent,  SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("adjuntos.crear.titulo_ventana"));
		sShell.setLayout(new GridLayout());
		createCompositeCampos();
		createCompositeBotones();

		sShell.pack();
		sShell.open();
        try {
            Display display = parent.getDisplay();
            // createSShell does not return until the shell is disposed.
            while (!sShell.isDisposed()) {
                if (!display.readAndDispatch())
                    display.sleep();
            }
        } catch(NoSuchMethodError error) {}
	}
	
	/**
	 * This method initializes composite	
	 *
	 */
	private void createCompositeCampos() {
		Composite compositeEmail = new Composite(sShell, SWT.NONE);
		
        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = true;
        compositeEmail.setLayoutData(gd);

		GridLayout gridLayout = new GridLayout();
		// Two columns put the label and the text field on one row.
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 50;
		
		compositeEmail.setLayout(gridLayout);

		GridData gdComun = new GridData();
		gdComun.horizontalAlignment = GridData.FILL;
		gdComun.grabExcessHorizontalSpace = true;
		// Keeps the description field at least 300 pixels wide as it grabs the spare horizontal
		// space.
		gdComun.minimumWidth = 300;
		
		

		// Labels y campos de texto
		labelDescripcion = new Label(compositeEmail, SWT.NONE);
		// The asterisk marks the field as required; the accept listener enforces this.
		labelDescripcion.setText(LanguageResource.getLanguage().getString("unidades.crear.descripcion")+" *");
		textDescripcion = new Text(compositeEmail, SWT.BORDER);
		textDescripcion.setLayoutData(gdComun);
		textDescripcion.setTextLimit(50);
        // The pattern allows only ASCII letters, digits and spaces, so accented letters or
        // punctuation do not match.
        textDescripcion.addVerifyListener(new TextValidatorListener("[A-Za-z0-9 ]+$"));

	}
	

	
	/**
	 * This method initializes composite	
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
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());		
	}	

	class BotonAceptarListener implements SelectionListener {		
		public void widgetSelected(SelectionEvent event) {
			// Only the exact empty string is rejected; a description made only of spaces passes
			// this check.
			if (!"".equals(textDescripcion.getText())) {
				Adjunto adjunto = new Adjunto();
				adjunto.setFactura(factura);
				adjunto.setRuta(filePath);
				adjunto.setDescripcion(textDescripcion.getText());
				// The timestamp records when the attachment was saved, not when the file was
				// created.
				adjunto.setTimestamp(new Date(System.currentTimeMillis()));
				AdjuntoHelper.save(adjunto);
                // The message is only logged; the user is not shown it here.
                String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), adjunto.getDescripcion());
                LOGGER.info("Message: " + message);
			
				// CERRAR VENTANA
				try {
				    // Closing after the save ends the event loop in createSShell.
				    sShell.dispose();
				} catch(NoSuchMethodError exception) {}
			} else {
				// The dialog stays open so the user can enter a description and try again.
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			}
		}
		/**
		 * Default selection runs the same check and save as a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}	

}
