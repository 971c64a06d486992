/*
 * A resizable modal window that shows a receptor's contracting data in four tabs, each holding its
 * own panel built on the same Receptor. Before showing anything, createSShell asks
 * DatosDir3OnlineManager whether the data can be fetched online. If it can, the method shows a
 * connection notice, fills the data online and, when that returns true, shows a success dialog; on
 * this path the method never opens the window itself. Otherwise all four panels are refreshed, the
 * shell is opened and events are pumped until it is disposed. A tab listener refreshes the panel
 * of each tab as it is selected.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.dir3.DatosDir3OnlineManager;
import net.syrador.persistent.model.hbm.Receptor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class DatosContratanteWindow extends Dialog {

	private Shell shell = null;

	private TabFolder datosContranteTabFolder = null;

	private TabItem oficinaContableTabItem = null;
	private TabItem organoGestorTabItem = null;
	private TabItem unidadTramitadoraTabItem = null;
	private TabItem organoProponenteTabItem = null;

	private GestionOficinaContablePanel oficinaContablePanel = null;
	private GestionOrganoGestorPanel organoGestorPanel = null;
	private GestionUnidadTramitadoraPanel unidadTramitadora = null;
	private GestionOrganoProponentePanel organoProponentePanel = null;

	/**
	 * Shared by all four panels and by the online data manager, so they all work on the same
	 * receptor.
	 */
	private Receptor receptor = null;

	/**
	 * Constructor de la clase.
	 * 
	 * @param parent
	 * @param receptor
	 */
	public DatosContratanteWindow(Shell parent, Receptor receptor) {
		super(parent);
		this.receptor = receptor;
	}

	/**
	 * This method initializes sShell
	 */
	public void createSShell() {
		Shell parent = this.getParent();
		Display display = parent.getDisplay();
		this.shell = new Shell(this.getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		this.shell.setImage(new org.eclipse.swt.graphics.Image(this.shell.getDisplay(), ImagesResource.LOGO_ICON));
		this.shell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.boton"));
		// The size is fixed at 1050x750 instead of packing, so the window does not grow to fit the
		// panels' content.
		this.shell.setSize(new Point(1050, 750));

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		this.shell.setLayout(gridLayout);

		GridData tabFolderGridData = new GridData();
		tabFolderGridData.horizontalAlignment = GridData.FILL;
		tabFolderGridData.verticalAlignment = GridData.FILL;
		tabFolderGridData.grabExcessHorizontalSpace = true;
		tabFolderGridData.grabExcessVerticalSpace = true;

		this.datosContranteTabFolder = new TabFolder(this.shell, SWT.NONE);
		this.datosContranteTabFolder.setLayoutData(tabFolderGridData);

		this.oficinaContableTabItem = new TabItem(this.datosContranteTabFolder, SWT.NONE);
		this.oficinaContableTabItem.setText(LanguageResource.getLanguage().getString(
				"facturas.receptores.datos_contratante.oficina_contable.label"));
		this.oficinaContableTabItem.setImage(new org.eclipse.swt.graphics.Image(display,
				ImagesResource.ESTADO_BORRADORES_IMG));

		this.organoGestorTabItem = new TabItem(this.datosContranteTabFolder, SWT.NONE);
		this.organoGestorTabItem.setText(LanguageResource.getLanguage().getString(
				"facturas.receptores.datos_contratante.organo_gestor.label"));
		this.organoGestorTabItem.setImage(new org.eclipse.swt.graphics.Image(display, ImagesResource.ESTADO_EMITIDAS_IMG));

		this.unidadTramitadoraTabItem = new TabItem(this.datosContranteTabFolder, SWT.NONE);
		this.unidadTramitadoraTabItem.setText(" "
				+ LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.unidad_tramitadora.label"));
		this.unidadTramitadoraTabItem.setImage(new org.eclipse.swt.graphics.Image(display, ImagesResource.ESTADO_ENVIADAS_IMG));

		this.organoProponenteTabItem = new TabItem(this.datosContranteTabFolder, SWT.NONE);
		this.organoProponenteTabItem.setText(" "
				+ LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.organo_proponente.label"));
		this.organoProponenteTabItem.setImage(new org.eclipse.swt.graphics.Image(display, ImagesResource.ESTADO_ARCHIVADAS_IMG));

		// Cada pestana con contenido tiene su panel especifico
		this.oficinaContablePanel = new GestionOficinaContablePanel(this.datosContranteTabFolder, this.receptor, SWT.NONE);
		this.organoGestorPanel = new GestionOrganoGestorPanel(this.datosContranteTabFolder, this.receptor, SWT.NONE);
		this.unidadTramitadora = new GestionUnidadTramitadoraPanel(this.datosContranteTabFolder, this.receptor, SWT.NONE);
		this.organoProponentePanel = new GestionOrganoProponentePanel(this.datosContranteTabFolder, this.receptor, SWT.NONE);

		this.oficinaContableTabItem.setControl(this.oficinaContablePanel);
		this.organoGestorTabItem.setControl(this.organoGestorPanel);
		this.unidadTramitadoraTabItem.setControl(this.unidadTramitadora);
		this.organoProponenteTabItem.setControl(this.organoProponentePanel);

		// The listener refreshes a panel whenever its tab is chosen, so switching tabs reloads its
		// content.
		this.datosContranteTabFolder.addSelectionListener(new tabFolderListener());
		// The first tab's panel is refreshed here; in the offline branch it is refreshed again
		// together with the other three.
		this.oficinaContablePanel.refrescarContenido();

		DatosDir3OnlineManager datosDir3OnlineManager = new DatosDir3OnlineManager(this.receptor, parent);
		
		// Declared as Boolean so that a null result from the online fill can be caught before it
		// is used as a condition.
		Boolean result=false;

		if (datosDir3OnlineManager.comprobarCondicionesObtenerDir3()) {
			datosDir3OnlineManager.mostrarAvisoConexion(parent);

			result = datosDir3OnlineManager.rellenarDatosContratanteOnline(this.shell);
			// A null result counts as failure; unboxing a null Boolean in the following if would
			// otherwise throw NullPointerException.
			if (result == null) {
				result = false;
			}
			// A false or null result shows no dialog at all.
			if (result) {
				// The success dialog is parented to the caller's shell, since this window has not
				// been opened on the online path.
				InfoDialog infoDialog = new InfoDialog(parent.getShell());
				infoDialog.open(LanguageResource.getLanguage().getString("info.actualizar.datos_contratante.exito"));
			}
		} else {
			// Si no se cumplen las condiciones para obtener los datos online se muestra la ventana
			this.oficinaContablePanel.refrescarContenido();
			this.organoGestorPanel.refrescarContenido();
			this.unidadTramitadora.refrescarContenido();
			this.organoProponentePanel.refrescarContenido();

			// The blocking event loop runs only in this branch.
			this.shell.open();
			try {
				while (!this.shell.isDisposed()) {
					if (!display.readAndDispatch()) {
						display.sleep();
					}
				}
			} catch (java.lang.NoSuchMethodError e) {
				// Se ignora si el metodo no esta disponible
			}
		}

	} // Cierre de createSShell

	/**
	 * Clase que actualiza el contenido dependiendo de la pestana seleccionada.
	 *
	 */
	private class tabFolderListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// Tabs are matched by reference against the stored TabItems, so a selection of any
			// other item refreshes nothing.
			if (event.item == DatosContratanteWindow.this.oficinaContableTabItem) {
				DatosContratanteWindow.this.oficinaContablePanel.refrescarContenido();
			} else if (event.item == DatosContratanteWindow.this.organoGestorTabItem) {
				DatosContratanteWindow.this.organoGestorPanel.refrescarContenido();
			} else if (event.item == DatosContratanteWindow.this.unidadTramitadoraTabItem) {
				DatosContratanteWindow.this.unidadTramitadora.refrescarContenido();
			} else if (event.item == DatosContratanteWindow.this.organoProponenteTabItem) {
				DatosContratanteWindow.this.organoProponentePanel.refrescarContenido();
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection on a tab refreshes its panel in the same way as a normal
			// selection.
			this.widgetSelected(event);
		}
	}// Cierre tabFolderListener

}
