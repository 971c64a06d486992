/*
 * Builds a modal dialog to manage the attachments of one received invoice and blocks until it
 * closes. createSShell lays out the attachment table on the left and four stacked buttons on the
 * right. Each button gets its listener, and the add, preview and delete listeners share the same
 * table instance, which lets them read the selection and refresh the table. Button labels are set
 * in changeLanguage, which must run after the buttons exist.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.AdjuntarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.EliminarAdjuntoFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.PrevisualizarAdjuntoFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.hbm.FacturaRecibida;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal dialog for the attachments of one received invoice.
 */
public class GestionAdjuntosRecibidaDialog extends Dialog {

	/**
	 * Created in createSShell; crearBoton depends on it already existing.
	 */
	private Shell sShell = null;
	private Button botonAgnadir = null;
	private Button botonEliminar = null;
	private Button botonPrevisualizar = null;
	private Button botonVolver = null;

	/**
	 * The same instance is passed to the add, preview and delete listeners.
	 */
	private TablaAdjuntosFacturaRecibida tablaAdjuntos = null;
	/**
	 * The invoice whose attachments are shown and added to.
	 */
	private FacturaRecibida facturaRecibida = null;

	public GestionAdjuntosRecibidaDialog(Shell parent, FacturaRecibida facturaRecibida) {
		super(parent);
		this.facturaRecibida = facturaRecibida;
	}

	/**
	 * Builds the dialog and blocks until it is closed.
	 */
	public void createSShell() {
		// The parent's display also drives the event loop below.
		Shell parent = getParent();

		// Two columns: the table in the first and the buttons stacked in the second.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;

		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("facturas.adjuntos.gestion.titulo_ventana"));
		sShell.setLayout(gridLayout);

		GridData gdTable = new GridData();
		// The table spans five rows of the first column, so the four buttons stack beside it in
		// the second column.
		gdTable.verticalSpan = 5;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		// Minimum sizes keep the table at least 400 by 300 pixels, even when it has few rows.
		gdTable.minimumHeight = 300;
		gdTable.minimumWidth = 400;
		tablaAdjuntos = new TablaAdjuntosFacturaRecibida(sShell, SWT.NONE, facturaRecibida);
		tablaAdjuntos.setLayoutData(gdTable);

		// Creation order sets the top-to-bottom order of the buttons in the second column.
		botonAgnadir = crearBoton(ImagesResource.ADD_IMG);
		botonPrevisualizar = crearBoton(ImagesResource.VISUALIZAR_IMG);
		botonEliminar = crearBoton(ImagesResource.REMOVE_IMG);
		botonVolver = crearBoton(ImagesResource.VOLVER_IMG);

		// Must come after the four buttons are created, since it sets text on each of them.
		changeLanguage();
		// The add listener also receives the invoice, so new attachments are tied to it.
		botonAgnadir.addSelectionListener(new AdjuntarFacturaRecibidaListener(facturaRecibida, tablaAdjuntos));
		botonPrevisualizar.addSelectionListener(new PrevisualizarAdjuntoFacturaRecibidaListener(tablaAdjuntos));
		botonEliminar.addSelectionListener(new EliminarAdjuntoFacturaRecibidaListener(tablaAdjuntos));
		botonVolver.addSelectionListener(new BotonCancelarListener());

		sShell.pack();
		sShell.open();

		// The call returns only after the shell is disposed.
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
	}

	/**
	 * Horizontal FILL makes all buttons as wide as the widest one in the column.
	 */
	private Button crearBoton(String imagen) {
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		Button boton = new Button(sShell, SWT.NONE);
		boton.setImage(new Image(sShell.getDisplay(), imagen));
		boton.setLayoutData(gd);
		return boton;
	}

	/**
	 * Labels pass through ValidatorHelper.formatedTextButton before being set.
	 */
	private void changeLanguage() {
		botonAgnadir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonVolver.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.volver")));
	}
}
