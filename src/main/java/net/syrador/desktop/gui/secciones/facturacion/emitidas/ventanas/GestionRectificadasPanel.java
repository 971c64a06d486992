/*
 * Builds the view for managing rectifying invoices: a bold, centred title above a tab folder with
 * five tabs, one list panel per invoice state. The constructor calls initialize once. initialize
 * creates the widgets, fills the first tab at once and then hooks TabFolderListener, which
 * refreshes whichever tab the user selects. The tab items and panels are kept in fields so the
 * listener can match the selected item by identity and reach its panel. A dispose listener frees
 * the title font and the tab images that the panel created.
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Parte de contenido de gestión de facturas rectificativas. Una pestaña por
 * estado de factura: borrador, emitidas, enviadas, archivadas y anuladas.
 */
public class GestionRectificadasPanel extends Composite {

	/**
	 * Assigned in initialize after the dispose listener is registered; the listener only reads it
	 * at dispose time, when it is already set.
	 */
	private TabFolder tabFolderFacturas = null;
	private TabItem tabItemBorrador = null;
	private TabItem tabItemEmitidas = null;
	private TabItem tabItemEnviadas = null;
	private TabItem tabItemArchivadas = null;
	private TabItem tabItemAnuladas = null;
	private GestionRectificadasBorradorPanel panelBorrador = null;
	private GestionRectificadasEmitidasPanel panelEmitidas = null;
	private GestionRectificadasEnviadasPanel panelEnviadas = null;
	private GestionRectificadasArchivadasPanel panelArchivadas = null;
	private GestionRectificadasAnuladasPanel panelAnuladas = null;

	/**
	 * Constructor del panel de gestión de facturas rectificativas.
	 */
	public GestionRectificadasPanel(Composite parent, int style) {
		// The composite must exist before initialize runs, because initialize uses this as the
		// parent of every child widget and reads its display and background.
		super(parent, style);
		initialize();
	}

	/**
	 * Inicialización de componentes del panel de gestión de facturas rectificativas.
	 */
	private void initialize() {
		// panel
		GridData gdPanel = new GridData();
		// FILL with grab on both axes lets the panel take all the space of its cell; GridData only
		// takes effect if the parent lays the panel out with a GridLayout.
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);
		// layout
		GridLayout gridLayout = new GridLayout();
		// A default GridLayout has one column, so the title and the folder stack vertically in the
		// order they are created.
		this.setLayout(gridLayout);

		// título sección
		String textoTitle = LanguageResource.getLanguage().getString("submenu.facturas_rectificadas");
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		// Giving the read-only StyledText the panel's background makes the title look like a label
		// rather than an input field.
		styledTitle.setBackground(this.getBackground());
		StyleRange stylerangeTxtTitle = new StyleRange();
		stylerangeTxtTitle.start = 0;
		// The range starts at index 0 and spans the whole title, so every character gets the bold
		// 12-point font; a 20-character title gives start 0, length 20.
		stylerangeTxtTitle.length = textoTitle.length();
		stylerangeTxtTitle.font = new Font(this.getDisplay(),"",12,SWT.BOLD);
		styledTitle.setStyleRange(stylerangeTxtTitle);
		// The title font and the tab icons are created for this panel alone, so they are disposed
		// with it.
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				stylerangeTxtTitle.font.dispose();
				// All five tabs get an image in initialize, so getImage is not null here; any tab
				// added later needs its own image or this loop fails.
				for (TabItem tabItem : tabFolderFacturas.getItems()) {
					tabItem.getImage().dispose();
				}
			}
		});

		// folder
		tabFolderFacturas = new TabFolder(this, SWT.NONE);
		GridData gdFolderFacturas = new GridData();
		gdFolderFacturas.horizontalAlignment = GridData.FILL;
		gdFolderFacturas.verticalAlignment = GridData.FILL;
		gdFolderFacturas.grabExcessHorizontalSpace = true;
		gdFolderFacturas.grabExcessVerticalSpace = true;
		tabFolderFacturas.setLayoutData(gdFolderFacturas);

		// Only the borrador tab, shown at start, is filled here; the others load when selected.
		tabItemBorrador = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemBorrador.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.borrador"));
		tabItemBorrador.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_BORRADORES_IMG));
		// The panel's parent is the folder, as setControl requires, and the panel is shown when
		// its tab is selected.
		panelBorrador = new GestionRectificadasBorradorPanel(tabFolderFacturas, SWT.NONE);
		tabItemBorrador.setControl(panelBorrador);

		// Tabs appear in creation order: borrador, emitidas, enviadas, archivadas, anuladas.
		tabItemEmitidas = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemEmitidas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.emitidas"));
		tabItemEmitidas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_EMITIDAS_IMG));
		panelEmitidas = new GestionRectificadasEmitidasPanel(tabFolderFacturas, SWT.NONE);
		tabItemEmitidas.setControl(panelEmitidas);

		tabItemEnviadas = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemEnviadas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.enviadas"));
		tabItemEnviadas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ENVIADAS_IMG));
		panelEnviadas = new GestionRectificadasEnviadasPanel(tabFolderFacturas, SWT.NONE);
		tabItemEnviadas.setControl(panelEnviadas);

		tabItemArchivadas = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemArchivadas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.archivadas"));
		tabItemArchivadas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ARCHIVADAS_IMG));
		panelArchivadas = new GestionRectificadasArchivadasPanel(tabFolderFacturas, SWT.NONE);
		tabItemArchivadas.setControl(panelArchivadas);

		tabItemAnuladas = new TabItem(tabFolderFacturas, SWT.NONE);
		tabItemAnuladas.setText(" "+LanguageResource.getLanguage().getString("facturas.pestanias.anuladas"));
		tabItemAnuladas.setImage(new Image(this.getDisplay(), ImagesResource.ESTADO_ANULADAS_IMG));
		panelAnuladas = new GestionRectificadasAnuladasPanel(tabFolderFacturas, SWT.NONE);
		tabItemAnuladas.setControl(panelAnuladas);

		// rellenar datos
		panelBorrador.refrescarContenido(1);

		// listeners del folder
		tabFolderFacturas.addSelectionListener(new TabFolderListener());
	}

	/**
	 * Acciones asociadas a cada uno de los TabItem
	 */
	class TabFolderListener implements SelectionListener {

		/**
		 * Each selection reloads the chosen panel every time, not only the first time. The item is
		 * compared by identity with the stored TabItem fields, so at most one branch runs.
		 */
		public void widgetSelected(SelectionEvent event) {
			// borrador
			if (event.item == tabItemBorrador) {
				panelBorrador.refrescarContenido(1);
			}
			// emitidas
			if (event.item == tabItemEmitidas) {
				panelEmitidas.refrescarContenido(1);
			}
			// enviadas
			if (event.item == tabItemEnviadas) {
				panelEnviadas.refrescarContenido(1);
			}
			// archivadas
			if (event.item == tabItemArchivadas) {
				panelArchivadas.refrescarContenido(1);
			}
			// anuladas
			if (event.item == tabItemAnuladas) {
				panelAnuladas.refrescarContenido(1);
			}
		}

		/**
		 * A default selection does the same as a plain selection.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
