/*
 * Shows a modal dialog where the user edits a list of Albaran records in a TablaAlbaranes, adding
 * through a CrearAlbaranWindow and removing the selected row, then hands the edited list back. The
 * constructor only stores the starting list. createSShell builds the widgets, runs its own event
 * loop until the shell is disposed, and then returns the table's contents. The inner listeners
 * share the tablaAlbaranes and sShell fields, and the close listener's dispose is what ends that
 * loop.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.CrearAlbaranWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaAlbaranes;
import net.syrador.persistent.model.hbm.Albaran;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class GestionAlbaranesWindow extends Dialog {

	private Shell sShell = null;

	/**
	 * Starting list given to the table. The close listener overwrites it with the table's
	 * contents, but createSShell's return value is read from the table directly.
	 */
	private List<Albaran> albaranes = null;

	private TablaAlbaranes tablaAlbaranes = null;
	private Button buttonAdd = null;
	private Button buttonDelete = null;
	private Button buttonClose = null;

	public GestionAlbaranesWindow(Shell parent, List<Albaran> albaranes) {
		super(parent);
		this.albaranes = albaranes;
	}

	/**
	 * Blocks the caller by pumping the parent's display until the shell is disposed, so the return
	 * statement runs only after the close button or the window trim closes the dialog.
	 */
	public List<Albaran> createSShell() {
		Shell parent = getParent();
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"albaran.gestionar"));
		sShell.setLayout(new GridLayout());
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		sShell.setLayout(gridLayout);
		tablaAlbaranes = new TablaAlbaranes(sShell, SWT.NONE, albaranes);
		GridData gdTable = new GridData();
		// A five-row span keeps the table in the first column while the three buttons stack one
		// per row in the second.
		gdTable.verticalSpan = 5;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		gdTable.minimumHeight = 300;
		gdTable.minimumWidth = 400;
		tablaAlbaranes.setLayoutData(gdTable);

		buttonAdd = new Button(sShell, SWT.NONE);
		buttonAdd.setImage(new Image(sShell.getDisplay(), ImagesResource.ADD_IMG));
		buttonAdd.setText(LanguageResource.getLanguage().getString(
				"general.boton.aniadir"));
		GridData gdAddAlbaran = new GridData();
		gdAddAlbaran.horizontalAlignment = GridData.FILL;
		buttonAdd.setLayoutData(gdAddAlbaran);

		buttonDelete = new Button(sShell, SWT.NONE);
		buttonDelete.setImage(new Image(sShell.getDisplay(), ImagesResource.REMOVE_IMG));
		buttonDelete.setText(LanguageResource.getLanguage().getString(
				"general.boton.eliminar"));
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		buttonDelete.setLayoutData(gdDelete);

		buttonClose = new Button(sShell, SWT.NONE);
		buttonClose.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
		buttonClose.setText(LanguageResource.getLanguage().getString(
				"boton.cerrar"));
		GridData gdVolver = new GridData();
		gdVolver.horizontalAlignment = GridData.FILL;
		buttonClose.setLayoutData(gdVolver);

		buttonAdd.addSelectionListener(new AddAlbaranListener());
		buttonDelete.addSelectionListener(new RemoveAlbaranListener());
		buttonClose.addSelectionListener(new CloseAlbaranListener());

		// Packing before opening sizes the shell to the table's 400x300 minimum plus the button
		// column.
		sShell.pack();
		sShell.open();
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {

		}
		// Runs whether the dialog was closed by its button or by the trim, so the list reflects
		// every add and remove made while it was open.
		return tablaAlbaranes.getAllAlbaranes();
	}

	class AddAlbaranListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);

		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			// The creation window receives the table itself and returns a table that replaces the
			// field, which the refresh then redraws so a newly added row shows.
			CrearAlbaranWindow crearAlbaranWindow = new CrearAlbaranWindow(
					tablaAlbaranes);
			tablaAlbaranes = crearAlbaranWindow.createSShell();
			tablaAlbaranes.refrescarContenido();
		}

	}

	class RemoveAlbaranListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			// With no row selected the click does nothing.
			if (tablaAlbaranes.getSelectedAlbaran() != null) {
				tablaAlbaranes.removeAlbaran();
				tablaAlbaranes.refrescarContenido();
			}
		}

	}

	class CloseAlbaranListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			// The list is copied into the field before dispose, because disposing the shell also
			// disposes the table.
			albaranes = tablaAlbaranes.getAllAlbaranes();
			try {
				// Disposing the shell ends the event loop in createSShell, which then returns.
				sShell.dispose();
			} catch (NoSuchMethodError e) {

			}

		}

	}
}
