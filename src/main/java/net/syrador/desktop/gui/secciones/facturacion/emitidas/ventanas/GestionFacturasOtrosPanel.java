/*
 * Builds a full-size panel with a centred bold title above a tab folder of two tabs, each holding
 * its own sub-panel for the emitidas and enviadas states. initialize fills the emitidas panel once
 * with refrescarContenido(1) and then installs a selection listener. After that, choosing a tab
 * calls refrescarContenido(1) on the panel behind it, so a tab's contents are reloaded each time
 * it is chosen. The enviadas panel gets no refrescarContenido call until its tab is first
 * selected.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Parte de contenido de Otros.
 * Eventos: -
 */
public class GestionFacturasOtrosPanel extends Composite {

	/**
	 * The listener compares selection events against the two tab items stored below.
	 */
	private TabFolder tabFolderFacturas = null;
	private TabItem tabItemEmitidas = null;
	private TabItem tabItemEnviadas = null;
	/**
	 * The sub-panels are kept for the life of this panel so the listener can refresh the one
	 * behind the chosen tab.
	 */
	private GestionEmitidasOtrosPanel panelEmitidas = null;
	private GestionEnviadasOtrosPanel panelEnviadas = null;

	/**
	 * Constructor del panel de otros.
	 */
	public GestionFacturasOtrosPanel(Composite parent, int style) {
		super(parent, style);
		// Runs after super so that this composite exists to parent every widget created there.
		initialize();
	}

	/**
	 * Inicialización de componentes del panel de otros.
	 */
	private void initialize() {
		// panel
		GridData gdPanel = new GridData();
		// Fill and grab in both directions so the panel takes all the space a GridLayout parent
		// gives it.
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);
		// layout
		GridLayout gridLayout = new GridLayout();
		// A default GridLayout has one column, so the title and the folder stack vertically in
		// creation order.
		this.setLayout(gridLayout);

		// título sección
		String textoTitle = LanguageResource.getLanguage().getString("submenu.facturacion.emitidasOtros");
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		// The read-only text takes the panel's background so it reads as a label.
		styledTitle.setBackground(this.getBackground());
		StyleRange stylerangeTxtTitle = new StyleRange();
		// The range covers the whole title: a 20-character text gets start 0 and length 20, so all
		// of it is drawn bold at 12 points.
		stylerangeTxtTitle.start = 0;
		stylerangeTxtTitle.length = textoTitle.length();
		stylerangeTxtTitle.font = new Font(this.getDisplay(),"",12,SWT.BOLD);
		styledTitle.setStyleRange(stylerangeTxtTitle);

		// folder
		tabFolderFacturas = new TabFolder(this, SWT.NONE);
		GridData gdFolderFacturas = new GridData();
		gdFolderFacturas.horizontalAlignment = GridData.FILL;
		gdFolderFacturas.verticalAlignment = GridData.FILL;
		gdFolderFacturas.grabExcessHorizontalSpace = true;
		gdFolderFacturas.grabExcessVerticalSpace = true;
		tabFolderFacturas.setLayoutData(gdFolderFacturas);

		tabItemEmitidas = new TabItem(tabFolderFacturas, SWT.NONE);
		// A single space is prepended to the localized label.
		tabItemEmitidas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.emitidas"));
		tabItemEmitidas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_EMITIDAS_IMG));
		// The panel's parent must be the folder, because a TabItem only accepts a control whose
		// parent is its own folder.
		panelEmitidas = new GestionEmitidasOtrosPanel(tabFolderFacturas, SWT.NONE);
		tabItemEmitidas.setControl(panelEmitidas);

		tabItemEnviadas = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemEnviadas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.enviadas"));
		tabItemEnviadas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ENVIADAS_IMG));
		panelEnviadas = new GestionEnviadasOtrosPanel(tabFolderFacturas, SWT.NONE);
		tabItemEnviadas.setControl(panelEnviadas);

		// rellenar datos
		panelEmitidas.refrescarContenido(1);

		// listeners del folder
		tabFolderFacturas.addSelectionListener(new TabFolderListener());
	}

	/**
	 * Acciones asociadas a cada uno de los TabItem
	 */
	class TabFolderListener implements SelectionListener {

		/**
		 * Items are matched by identity against the stored tabs, and an item matching neither
		 * triggers no refresh.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (event.item == tabItemEmitidas) {
				panelEmitidas.refrescarContenido(1);
			}
			else if (event.item == tabItemEnviadas) {
				panelEnviadas.refrescarContenido(1);
			}
		}

		/**
		 * Default selection goes through the same path, so either event kind refreshes the chosen
		 * tab.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
