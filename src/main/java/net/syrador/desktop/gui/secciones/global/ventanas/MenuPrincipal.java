/*
 * Builds the SWT menu bar of the main shell and routes each menu item to an action. An item either
 * swaps the content of one shared central composite for a management or VAT-book panel, or opens a
 * dialog, window, browser page or local PDF. initialize creates every menu and item first, then
 * attaches the listeners, and then calls changeLanguage to set all labels. The item fields must
 * exist before their texts can be set. The panel listeners share sShell and compositeCentro. Each
 * one calls inicializarPaneles to create the composite lazily, then disposeChildren to empty it,
 * then builds its panel and lays it out again. The Administración menu exists only when the
 * preference "modo.administrador" is exactly "true".
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.WebBrowser;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionCesionariosPanel;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionConceptosPanel;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionEmisoresPanel;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionReceptoresPanel;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionUnidadesPanel;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.GestionFacturasOtrosPanel;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.GestionFacturasPanel;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.GestionRectificadasPanel;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.GestionFacturasRecibidasPanel;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.GestionRecibidasPanel;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasManagerWindow;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.RegisterEfakturHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

/**
 * Keeps every menu and item as a field so that changeLanguage can set their texts again later, for
 * example after the preferences window returns.
 */
public class MenuPrincipal {

	/**
	 * Used only by PrimerosPasosItemListener, to log an IOException raised while opening the quick
	 * guide.
	 */
	private static final Logger LOGGER = LogManager.getLogger(MenuPrincipal.class);

	/**
	 * Parent of every menu created here, the shell that gets the menu bar, the parent of
	 * compositeCentro and the parent passed to every dialog and window opened from the menu.
	 */
	private Shell sShell = null;

	/**
	 * Stays null until the first panel item is selected; inicializarPaneles creates it once, and
	 * later selections only replace its children.
	 */
	private Composite compositeCentro = null;

	private Menu menuBar = null;

	private Menu facturacionMenu;

	private Menu submenuEmitidas;

	private Menu gestionMenu;

	private Menu herramientasMenu;

	private Menu ticketBaiMenu;

	private Menu submenuRecibidas;

	private Menu ayudaMenu;

	private Menu faqMenu;

	private Menu registroMenu;

	/**
	 * administracionMenu, administracionMenuHeader and recuperacionFacturas stay null unless the
	 * admin preference is "true" when initialize runs.
	 */
	private Menu administracionMenu = null;

	private MenuItem facturacionMenuHeader;

	private MenuItem gestionMenuHeader;

	private MenuItem herramientasMenuHeader;

	private MenuItem ticketBaiMenuHeader;

	private MenuItem ayudaMenuHeader;

	private MenuItem faqMenuHeader;

	private MenuItem registroMenuHeader;

	private MenuItem administracionMenuHeader = null;

	private MenuItem facturasItem;

	private MenuItem facturasRecibidasItem;

	private MenuItem facturasEmitidasItemMenu;

	private MenuItem facturasRecibidasItemMenu;

	private MenuItem facturasRectificadasItem;

	private MenuItem salirItem;

	/**
	 * Unlike the Emitidas and Recibidas entries, this CASCADE item gets no submenu attached; a
	 * selection listener is added to it directly.
	 */
	private MenuItem facturasEmitidasOtroItemMenu = null;

	private MenuItem emisoresItem;

	private MenuItem receptoresItem;

	private MenuItem cesionariosItem;

	private MenuItem conceptosItem;

	private MenuItem unidadesItem = null;

	private MenuItem configuracionItem;

	private MenuItem generarIVAItem;

	private MenuItem generarIVARecibidasItem;

	private MenuItem estadisticasItem;

	private MenuItem backupItem = null;

	private MenuItem informacionDiputacionForalItem;

	private MenuItem acercaDeTicketBai = null;

	private MenuItem acercaDeItem;

	private MenuItem ayudaItem;

	private MenuItem licenciaItem;

	private MenuItem primerosPasosItem = null;

	private MenuItem preguntasFrecuentesItem = null;

	private MenuItem register = null;

	private MenuItem recuperacionFacturas = null;

	/**
	 * Builds the main menu bar on the given shell.
	 *
	 * @param sShell
	 *            Shell
	 */
	public MenuPrincipal(Shell sShell) {
		// The shell is stored before initialize because every menu and image built there is
		// created from sShell or its display.
		this.sShell = sShell;
		this.initialize();
	}

	/**
	 * Builds the bar in a fixed order, and the headers appear left to right in that order:
	 * Facturación, Gestión, Herramientas, TicketBAI, Ayuda, preguntas frecuentes, Registro, and
	 * Administración last when enabled.
	 */
	private void initialize() {

		// Menú principal de la aplicación
		menuBar = new Menu(sShell, SWT.BAR);
		// A Menu created with SWT.BAR is shown only once it is set as the shell's menu bar.
		sShell.setMenuBar(menuBar);

		// Menú general de Facturación
		facturacionMenu = new Menu(sShell, SWT.DROP_DOWN);
		// Each top-level menu follows the same pattern: a DROP_DOWN Menu owned by the shell, hung
		// under a CASCADE item in the bar through setMenu.
		facturacionMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		facturacionMenuHeader.setMenu(facturacionMenu);

		// Submenú Facturas Emitidas
		facturasEmitidasItemMenu = new MenuItem(facturacionMenu, SWT.CASCADE);
		submenuEmitidas = new Menu(sShell, SWT.DROP_DOWN);

		facturasEmitidasItemMenu.setMenu(submenuEmitidas);
		// Each setImage call builds a new Image on the shell's display from an ImagesResource
		// constant.
		facturasEmitidasItemMenu.setImage(new Image(sShell.getDisplay(), ImagesResource.FACTURAS_IMG));

		facturasItem = new MenuItem(submenuEmitidas, SWT.PUSH);
		facturasItem.setImage(new Image(sShell.getDisplay(), ImagesResource.FACTURAS_IMG));

		facturasRectificadasItem = new MenuItem(submenuEmitidas, SWT.PUSH);
		facturasRectificadasItem.setImage(new Image(sShell.getDisplay(), ImagesResource.RECTIFICATIVAS_IMG));

		// Submenú Facturas Recibidas
		facturasRecibidasItemMenu = new MenuItem(facturacionMenu, SWT.CASCADE);
		submenuRecibidas = new Menu(sShell, SWT.DROP_DOWN);
		facturasRecibidasItemMenu.setMenu(submenuRecibidas);
		facturasRecibidasItemMenu.setImage(new Image(sShell.getDisplay(), ImagesResource.FACTURAS_IMG));

		facturasRecibidasItem = new MenuItem(submenuRecibidas, SWT.PUSH);
		facturasRecibidasItem.setImage(new Image(sShell.getDisplay(), ImagesResource.FACTURAS_IMG));

		// Submenú Facturas Emitidas Otros
		facturasEmitidasOtroItemMenu = new MenuItem(facturacionMenu, SWT.CASCADE);
		facturasEmitidasOtroItemMenu.setImage(new Image(sShell.getDisplay(), ImagesResource.FACTURAS_IMG));

		// Aqui deben ir otros submenús...
		salirItem = new MenuItem(facturacionMenu, SWT.PUSH);
		salirItem.setImage(new Image(sShell.getDisplay(), ImagesResource.EXIT_IMG));

		// Menú general de Gestión
		gestionMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		gestionMenu = new Menu(sShell, SWT.DROP_DOWN);
		gestionMenuHeader.setMenu(gestionMenu);

		emisoresItem = new MenuItem(gestionMenu, SWT.PUSH);
		emisoresItem.setImage(new Image(sShell.getDisplay(), ImagesResource.EMISORES_IMG));

		// Receptores panel
		receptoresItem = new MenuItem(gestionMenu, SWT.PUSH);
		receptoresItem.setImage(new Image(sShell.getDisplay(), ImagesResource.RECEPTORES_IMG));

		// Cesionarios panel
		cesionariosItem = new MenuItem(gestionMenu, SWT.PUSH);
		cesionariosItem.setImage(new Image(sShell.getDisplay(), ImagesResource.CESIONARIOS_IMG));

		// Conceptos panel
		conceptosItem = new MenuItem(gestionMenu, SWT.PUSH);
		conceptosItem.setImage(new Image(sShell.getDisplay(), ImagesResource.CONCEPTOS_IMG));

		// Unidades panel
		unidadesItem = new MenuItem(gestionMenu, SWT.PUSH);
		unidadesItem.setImage(new Image(sShell.getDisplay(), ImagesResource.UNIDADES_IMG));

		// Menú general de Herramientas
		herramientasMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		herramientasMenu = new Menu(sShell, SWT.DROP_DOWN);
		herramientasMenuHeader.setMenu(herramientasMenu);

		configuracionItem = new MenuItem(herramientasMenu, SWT.PUSH);
		configuracionItem.setImage(new Image(sShell.getDisplay(), ImagesResource.CONFIGURATION_IMG));

		// Emisión del IVA
		generarIVAItem = new MenuItem(herramientasMenu, SWT.PUSH);
		generarIVAItem.setImage(new Image(sShell.getDisplay(), ImagesResource.BOOK_IMG));

		// Recepción del IVA
		generarIVARecibidasItem = new MenuItem(herramientasMenu, SWT.PUSH);
		generarIVARecibidasItem.setImage(new Image(sShell.getDisplay(), ImagesResource.BOOK_IMG));

		// Ver Estadísticas de negocio
		estadisticasItem = new MenuItem(herramientasMenu, SWT.PUSH);
		estadisticasItem.setImage(new Image(sShell.getDisplay(), ImagesResource.STATS_IMG));

		// HACER BACKUP
		backupItem = new MenuItem(herramientasMenu, SWT.PUSH);
		backupItem.setImage(new Image(sShell.getDisplay(), ImagesResource.BACKUP_IMG));

		// Menú exclusivo para TicketBAI
		ticketBaiMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		ticketBaiMenu = new Menu(sShell, SWT.DROP_DOWN);
		ticketBaiMenuHeader.setMenu(ticketBaiMenu);

		informacionDiputacionForalItem = new MenuItem(ticketBaiMenu, SWT.PUSH);
		informacionDiputacionForalItem.setImage(new Image(sShell.getDisplay(), ImagesResource.AYUDA_IMG));

		acercaDeTicketBai = new MenuItem(ticketBaiMenu, SWT.PUSH);
		acercaDeTicketBai.setImage(new Image(sShell.getDisplay(), ImagesResource.ACERCA_IMG));

		// Menú general de Ayuda
		ayudaMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		ayudaMenu = new Menu(sShell, SWT.DROP_DOWN);
		ayudaMenuHeader.setMenu(ayudaMenu);

		// Primeros pasos item
		primerosPasosItem = new MenuItem(ayudaMenu, SWT.PUSH);
		primerosPasosItem.setImage(new Image(sShell.getDisplay(), ImagesResource.AYUDA_IMG));

		ayudaItem = new MenuItem(ayudaMenu, SWT.PUSH);
		ayudaItem.setImage(new Image(sShell.getDisplay(), ImagesResource.AYUDA_IMG));

		licenciaItem = new MenuItem(ayudaMenu, SWT.PUSH);
		licenciaItem.setImage(new Image(sShell.getDisplay(), ImagesResource.AYUDA_IMG));

		acercaDeItem = new MenuItem(ayudaMenu, SWT.PUSH);
		acercaDeItem.setImage(new Image(sShell.getDisplay(), ImagesResource.ACERCA_IMG));

		// preguntas frecuentes
		faqMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		faqMenu = new Menu(sShell, SWT.DROP_DOWN);
		faqMenuHeader.setMenu(faqMenu);

		// menu de registro
		registroMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
		registroMenu = new Menu(sShell, SWT.DROP_DOWN);
		registroMenuHeader.setMenu(registroMenu);

		// The value is compared case-sensitively with "true" after a null check, so a missing key
		// or any other text, such as "TRUE", leaves the admin fields null.
		String admin = ResourceHelper.getPreferences().getString("modo.administrador");
		if (admin != null && admin.equals("true")) {
			administracionMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
			administracionMenu = new Menu(sShell, SWT.DROP_DOWN);
			administracionMenuHeader.setMenu(administracionMenu);

			// Recuperación de facturas
			recuperacionFacturas = new MenuItem(administracionMenu, SWT.PUSH);

			// The listener is attached inside the branch because the item exists only when this
			// branch runs.
			recuperacionFacturas.addSelectionListener(new RecuperacionFacturasItemListener());
		}

		// preguntas frecuentes
		preguntasFrecuentesItem = new MenuItem(faqMenu, SWT.PUSH);

		register = new MenuItem(registroMenu, SWT.PUSH);

		// Listeners are attached only after every item exists; each one is an inner class that
		// reaches sShell and compositeCentro through the enclosing instance.
		facturasItem.addSelectionListener(new FacturasItemListener());
		facturasRectificadasItem.addSelectionListener(new FacturasRectificadasItemListener());
		facturasRecibidasItem.addSelectionListener(new FacturasRecibidasItemListener());
		facturasEmitidasOtroItemMenu.addSelectionListener(new FacturasEmitidasOtrosItemListener());
		emisoresItem.addSelectionListener(new EmisoresItemListener());
		receptoresItem.addSelectionListener(new ReceptoresItemListener());
		cesionariosItem.addSelectionListener(new CesionariosItemListener());
		conceptosItem.addSelectionListener(new ConceptosItemListener());
		unidadesItem.addSelectionListener(new UnidadesItemListener());
		configuracionItem.addSelectionListener(new ConfiguracionItemListener());
		generarIVAItem.addSelectionListener(new LibroIVAItemEmitidasListener());
		generarIVARecibidasItem.addSelectionListener(new LibroIVAItemRecibidasListener());
		estadisticasItem.addSelectionListener(new EstadisticasItemListener());
		salirItem.addSelectionListener(new SalirItemListener());
		acercaDeItem.addSelectionListener(new AboutItemListener());
		ayudaItem.addSelectionListener(new AyudaItemListener());
		licenciaItem.addSelectionListener(new LicenciaItemListener());
		primerosPasosItem.addSelectionListener(new PrimerosPasosItemListener());
		informacionDiputacionForalItem.addSelectionListener(new InformacionTicketBaiItemListener());
		acercaDeTicketBai.addSelectionListener(new AboutTicketBaiItemListener());
		preguntasFrecuentesItem.addSelectionListener(new PreguntasFrecuentesItemListener());
		register.addSelectionListener(new RegisterItemListener());
		backupItem.addSelectionListener(new BackupItemListener());

		// Must run last, because it sets text on every item created above and would fail on any
		// field that is still null.
		changeLanguage();
	}

	/**
	 * Reloads the language resource and then reads every label again from it. It runs from
	 * initialize and again after the preferences window, so labels follow a language change
	 * without rebuilding the menus.
	 */
	private void changeLanguage() {
		LanguageResource.reloadLanguage();

		salirItem.setText(LanguageResource.getLanguage().getString("submenu.salir"));

		facturacionMenuHeader.setText(LanguageResource.getLanguage().getString("menu.facturacion"));
		// In SWT item text, "&" marks the next character as the mnemonic; if the key yields
		// "Emitidas", then E becomes the keyboard mnemonic.
		facturasEmitidasItemMenu.setText(
				"&" + LanguageResource.getLanguage().getString("submenu.facturacion.emitidas"));
		facturasRecibidasItemMenu.setText(
				"&" + LanguageResource.getLanguage().getString("submenu.facturacion.recibidas"));
		facturasEmitidasOtroItemMenu
				.setText(LanguageResource.getLanguage().getString("submenu.facturacion.emitidasOtros"));
		facturasItem.setText(LanguageResource.getLanguage().getString("submenu.facturas"));
		facturasRectificadasItem
				.setText(LanguageResource.getLanguage().getString("submenu.facturas_rectificadas"));
		facturasRecibidasItem.setText(LanguageResource.getLanguage().getString("submenu.facturas"));
		gestionMenuHeader.setText(LanguageResource.getLanguage().getString("menu.gestion"));
		emisoresItem.setText(LanguageResource.getLanguage().getString("submenu.emisor"));
		receptoresItem.setText(LanguageResource.getLanguage().getString("submenu.receptor"));
		cesionariosItem.setText(LanguageResource.getLanguage().getString("submenu.cesionarios"));
		conceptosItem.setText(LanguageResource.getLanguage().getString("submenu.conceptos"));
		unidadesItem.setText(LanguageResource.getLanguage().getString("submenu.unidades"));
		herramientasMenuHeader.setText(LanguageResource.getLanguage().getString("menu.herramientas"));
		configuracionItem.setText(LanguageResource.getLanguage().getString("submenu.configuracion"));
		generarIVAItem.setText(LanguageResource.getLanguage().getString("submenu.generar_iva"));
		generarIVARecibidasItem
				.setText(LanguageResource.getLanguage().getString("submenu.generar_iva_recibidas"));
		estadisticasItem.setText(LanguageResource.getLanguage().getString("submenu.estadisticas"));
		ticketBaiMenuHeader.setText(LanguageResource.getLanguage().getString("menu.ticketBai"));
		informacionDiputacionForalItem
				.setText(LanguageResource.getLanguage().getString("submenu.ticketBai.info"));
		acercaDeTicketBai
				.setText(LanguageResource.getLanguage().getString("submenu.ticketBai.about"));
		ayudaMenuHeader.setText(LanguageResource.getLanguage().getString("menu.ayuda"));
		acercaDeItem.setText(LanguageResource.getLanguage().getString("submenu.about"));
		ayudaItem.setText(LanguageResource.getLanguage().getString("submenu.manual_usuario"));
		licenciaItem.setText(LanguageResource.getLanguage().getString("submenu.licencia"));
		primerosPasosItem.setText(LanguageResource.getLanguage().getString("submenu.primeros_pasos"));
		preguntasFrecuentesItem
				.setText(LanguageResource.getLanguage().getString("menu.preguntas_frecuentes"));
		// The FAQ header and its single item share one key, and the Registro header and its item
		// share "menu.register", so each pair shows the same label.
		faqMenuHeader.setText(LanguageResource.getLanguage().getString("menu.preguntas_frecuentes"));
		registroMenuHeader.setText(LanguageResource.getLanguage().getString("menu.register"));
		register.setText(LanguageResource.getLanguage().getString("menu.register"));
		backupItem.setText(LanguageResource.getLanguage().getString("menu.backup"));

		// The preference is read again here rather than kept from initialize; the admin labels are
		// set only under the same condition that made initialize create those items.
		String admin = ResourceHelper.getPreferences().getString("modo.administrador");
		if (admin != null && admin.equals("true")) {
			administracionMenuHeader.setText(LanguageResource.getLanguage().getString("menu.administracion"));
			recuperacionFacturas
					.setText(LanguageResource.getLanguage().getString("menu.recuperacionFacturas"));

		}
	}

	/**
	 * Disposes each direct child of the composite. If a NoSuchMethodError is thrown, it is
	 * swallowed, the loop stops at that child and the remaining children are left in place.
	 */
	private void disposeChildren(Composite composite) {
		try {
			Control[] array = composite.getChildren();
			for (int i = 0; i < array.length; i++) {
				array[i].dispose();
			}
		} catch (NoSuchMethodError ev) {
		}

	}

	/**
	 * Does its work only on the first panel selection, while compositeCentro is still null; later
	 * calls return at once, and the caller then clears the composite's children itself.
	 */
	private void inicializarPaneles() {
		// Este método inicializa los paneles del cuerpo central, es el utilizado
		// cuando se selecciona un menú.
		// La segunda vez que se selecciona un menú, se delega a la función
		// disposeChildren
		// para que se destruyan todos los paneles, dejando una zona blanca en la que,
		// posteriormente
		// se cargan los paneles del menú elegido.
		if (compositeCentro == null) {
			// Removes whatever the shell held before the first panel selection, so that the new
			// composite starts as its only child.
			this.disposeChildren(sShell);
			compositeCentro = new Composite(sShell, SWT.NONE);

			// FILL alignment in both directions and grabbing the excess space make the composite
			// take all the room the shell's grid cell offers.
			GridData gd = new GridData();
			gd.horizontalAlignment = GridData.FILL;
			gd.verticalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			gd.grabExcessVerticalSpace = true;

			compositeCentro.setLayoutData(gd);

			GridLayout gridLayout = new GridLayout();

			// With a single column, each panel added to the composite gets the full width.
			gridLayout.numColumns = 1;

			compositeCentro.setLayout(gridLayout);

			// Runs only when the preference "mostrar.consola" equals "true", after compositeCentro
			// exists and before the shell is laid out again.
			if (ResourceHelper.getPreferences().getString("mostrar.consola").equals("true")) {
				LoggingDesktopController.initialize(sShell);
			}

			// The shell is laid out again so that the newly added composite gets a size; without
			// this call it would stay unsized until the next resize.
			sShell.layout();
		}
	}

	/**
	 * Panel pattern shared by the panel listeners: make sure compositeCentro exists, dispose the
	 * previous panel, build the new one as its child, then lay out the composite so it is shown.
	 * Only this listener and the rectificadas one also call the two Syrador update methods
	 * afterwards.
	 */
	class FacturasItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionFacturasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();

			Syrador.checkUpdateStatusFlags();
			Syrador.notificateUpdateRequirements();
		}

		/**
		 * Every listener here routes the default selection to widgetSelected, so both kinds of
		 * event run the same action.
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Same panel pattern, using GestionFacturasRecibidasPanel.
	 */
	class FacturasEntrantesItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionFacturasRecibidasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class FacturasRectificadasItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionRectificadasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();

			Syrador.checkUpdateStatusFlags();
			Syrador.notificateUpdateRequirements();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Attached to the Facturas item of the Recibidas submenu; it shows GestionRecibidasPanel in
	 * the central composite.
	 */
	class FacturasRecibidasItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionRecibidasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Attached straight to the Emitidas Otros cascade item, and shows GestionFacturasOtrosPanel.
	 */
	class FacturasEmitidasOtrosItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionFacturasOtrosPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * The five Gestión listeners that follow differ only in the panel class they build in
	 * compositeCentro.
	 */
	class EmisoresItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionEmisoresPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class ReceptoresItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionReceptoresPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class CesionariosItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionCesionariosPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class ConceptosItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionConceptosPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class UnidadesItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new GestionUnidadesPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * changeLanguage runs once abrirVentana returns, so the menu labels match a language chosen in
	 * the preferences window.
	 */
	class ConfiguracionItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			PreferenciasManagerWindow ventanaPreferencias = new PreferenciasManagerWindow();
			ventanaPreferencias.abrirVentana(sShell);

			changeLanguage();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Closing the shell hands control to the shell's own close handling; nothing else is done
	 * here.
	 */
	class SalirItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			sShell.close();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class AboutItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			AboutUsDialog aboutUsDialog = new AboutUsDialog(sShell);
			aboutUsDialog.open();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * The property key is built from the JVM default locale, not from LanguageResource; for
	 * example, default language "es" gives key "manualUsuario.url.es", whose value is opened in
	 * the browser.
	 */
	class AyudaItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {

			String key = MessageFormat.format("{0}.{1}", "manualUsuario.url", Locale.getDefault().getLanguage());

			String url = ResourceHelper.getEf4ktur().getProperty(key);

			WebBrowser.openDefaultBrowser(url);
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Only an exact eu_ES locale selects the "preguntasfrecuentes.eus" URL. A plain "eu" locale
	 * with no country is not equal to it and falls back to the "es" URL, as does every other
	 * locale.
	 */
	class PreguntasFrecuentesItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			String url;
			if (new Locale("eu", "ES").equals(LanguageResource.getLanguage().getLocale())) {
				url = ResourceHelper.getEf4ktur().getProperty("preguntasfrecuentes.eus");
			} else {
				url = ResourceHelper.getEf4ktur().getProperty("preguntasfrecuentes.es");
			}
			WebBrowser.openDefaultBrowser(url);
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class LicenciaItemListener implements SelectionListener {
		public void widgetSelected(SelectionEvent e) {
			VentanaLicencia vl = new VentanaLicencia(sShell);
			vl.open();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Takes the first "_"-separated token of the "idioma" preference; for example, "es_ES" gives
	 * "es", which opens resources/manuales/Guia_rapida_ef4ktur_es.pdf relative to the working
	 * directory. If Desktop is unsupported, nothing happens. Only IOException is caught here: an
	 * empty value has no first token, so nextElement throws NoSuchElementException, which this
	 * catch does not handle.
	 */
	class PrimerosPasosItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			try {
				StringTokenizer tokenizerIdiomaValue = new StringTokenizer(
						ResourceHelper.getPreferences().getString("idioma"), "_");

				String idioma = (String) tokenizerIdiomaValue.nextElement();
				if (Desktop.isDesktopSupported()) {
					Desktop.getDesktop()
							.open(new File("resources/manuales/Guia_rapida_ef4ktur_" + idioma + ".pdf"));
				}
			} catch (IOException exc) {
				// A failure to open the file is shown to the user as the generic runtime error
				// text and is logged with the exception.
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString("error.runtime"));
				LOGGER.warn("Error al abrir el manual(IOException): ", exc);
			}
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

	}

	/**
	 * Each selection creates a new statistics window through createSShell; no earlier instance is
	 * reused.
	 */
	class EstadisticasItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			EstadisticasWindow estadisticasWindow = new EstadisticasWindow(sShell);
			estadisticasWindow.createSShell();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * The two VAT-book listeners use the central-composite panel pattern, for issued and received
	 * invoices.
	 */
	class LibroIVAItemEmitidasListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new LibroIVAFacturasEmitidasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class LibroIVAItemRecibidasListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			inicializarPaneles();
			disposeChildren(compositeCentro);

			new LibroIVAFacturasRecibidasPanel(compositeCentro, SWT.NONE);

			compositeCentro.layout();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * The TicketBAI and registration entries open dialogs owned by sShell, so compositeCentro is
	 * left untouched.
	 */
	class AboutTicketBaiItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			AboutTicketBaiDialog aboutTicketBaiDialog = new AboutTicketBaiDialog(sShell);
			aboutTicketBaiDialog.open();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	class InformacionTicketBaiItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {

			InformacionTicketBaiDialog infoTicketBaiDialog = new InformacionTicketBaiDialog(sShell);
			infoTicketBaiDialog.open();

		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Opens the registration dialog only when at least one register record exists. The dialog gets
	 * every emitter, the first stored record and a TRUE flag. With zero records nothing happens,
	 * and any exception is printed to standard error.
	 */
	class RegisterItemListener implements SelectionListener {
		public void widgetSelected(SelectionEvent e) {
			try {
				if (RegisterEfakturHelper.count().intValue() > 0 && RegisterEfakturHelper.count() != null) {
					List<Emisor> emisorList = EmisorHelper.getAll();
					RegisterEfaktur registerOfReference = RegisterEfakturHelper.getFirst();
					RegisterDialog rg = new RegisterDialog(sShell, emisorList, Boolean.valueOf(true),
							registerOfReference);
					rg.open();

				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Reachable only when the admin menu was built, because this listener is attached inside the
	 * admin branch of initialize.
	 */
	class RecuperacionFacturasItemListener implements SelectionListener {
		public void widgetSelected(SelectionEvent e) {
			RecuperacionFacturasDialog recuperacionFacturasDialog = new RecuperacionFacturasDialog(sShell);
			recuperacionFacturasDialog.open();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	/**
	 * Like the statistics item, each selection builds a new BackupWindow and calls createSShell on
	 * it.
	 */
	class BackupItemListener implements SelectionListener {

		public void widgetSelected(SelectionEvent e) {
			BackupWindow backupWindow = new BackupWindow(sShell);
			backupWindow.createSShell();
		}

		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}
}
