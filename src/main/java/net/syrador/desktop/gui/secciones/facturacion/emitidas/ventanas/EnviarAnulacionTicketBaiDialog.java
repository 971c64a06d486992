/*
 * Asks the user to confirm cancelling a single Factura's TicketBAI record, and when accepted sends
 * the cancellation through AnulationUtils. open blocks in its own event loop until the dialog
 * shell is disposed, then returns whether accept was pressed. The accept handler disposes the
 * shell, sends, and sets the result flag, so the send finishes before open returns.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.ArrayList;
import java.util.List;

import net.syrador.core.anulation.AnulationUtils;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.hbm.Factura;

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

public class EnviarAnulacionTicketBaiDialog extends Dialog{

	private Shell parentShell = null;
	private Shell    sShell        = null;
	private Label textLabel = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	/**
	 * Holds just the one invoice given to the constructor, wrapped in a list because
	 * sendAnulationTicketBai takes a list.
	 */
	private List<Factura> facturas = null;
	
	/**
	 * Stays false unless the accept handler runs to its end, so closing the dialog any other way
	 * returns false.
	 */
	private boolean envioOk = false;
	
	public EnviarAnulacionTicketBaiDialog(Shell parent, Factura f) {
		super(parent);
		
		parentShell = parent;
		
		List<Factura> fas = new ArrayList<Factura>();
		fas.add(f);
		
		facturas = fas;
	}
	
	/**
	 * The label and the button row each span both grid columns; the dialog is packed to fit before
	 * it opens.
	 */
	public boolean open() {
		
		Shell parent = getParent();
		
	    sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
	    sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
	    sShell.setText(LanguageResource.getLanguage().getString("tb.anulacion.title"));
	    
	    GridLayout gridLayout3 = new GridLayout();
	    gridLayout3.marginTop = 10;
	    gridLayout3.numColumns = 2;
	    gridLayout3.verticalSpacing = 10;
	    gridLayout3.horizontalSpacing = 20;
	    sShell.setLayout(gridLayout3);
	    
	    GridData gd2 = new GridData();
	    gd2.horizontalSpan = 2;
	    gd2.minimumWidth = 600;
	    gd2.grabExcessHorizontalSpace = true;
	    textLabel = new Label(sShell,SWT.NONE);
	    textLabel.setText(LanguageResource.getLanguage().getString("tb.anulacion.body"));
	    textLabel.setLayoutData(gd2);
	    
	    createCompositeBotones();
	    
	    sShell.pack();
	    
	    sShell.open();
	    
	    // The loop ends once the shell is disposed; a NoSuchMethodError raised during dispatch
	    // also ends it silently.
	    try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
	    }
		catch (NoSuchMethodError error) {}
	    
	    return envioOk;
}
	
	private void createCompositeBotones(){
		
		Composite compositeBotones  = new Composite(sShell, SWT.NONE);
	    GridData gd10 = new GridData();
	    gd10.horizontalAlignment = GridData.CENTER;
	    gd10.horizontalSpan = 2;
	    
	    compositeBotones.setLayoutData(gd10);
	    GridLayout gridLayout18 = new GridLayout();
	    gridLayout18.numColumns = 2;
	    gridLayout18.horizontalSpacing = 30;
	    compositeBotones.setLayout(gridLayout18);
	    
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
        	
		    try {
				// The dialog is closed before sending, so the send has to use the parent shell
				// stored by the constructor.
				sShell.dispose();
		    }
			catch (NoSuchMethodError error) {}
		    
            // The event loop in open checks for disposal only after this handler returns, so the
            // whole send runs before open gives back its result.
            AnulationUtils.sendAnulationTicketBai(parentShell, facturas, true);
            // Set only after the send returns normally; if the send throws, open returns false.
            envioOk = true;
        }

        /**
         * A default selection on the accept button does nothing.
         */
        public void widgetDefaultSelected(SelectionEvent e) {}
    };
}
