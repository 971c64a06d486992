/*
 * Shows the received-invoices workspace: a title across the top, the invoice table on the left,
 * and a column of action buttons on the right. Each action button gets its own listener, and each
 * listener is given the shared table (tablaRecibidas). The table also gets
 * ButtonControlerListener, so every selection change re-runs changeButtonEnabled and the
 * per-invoice buttons follow the selection. The layout depends on creation order, because
 * GridLayout fills its two columns cell by cell in the order the children are created.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.BorrarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.BuscarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.GestionAdjuntosFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.ImprimirListadoFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.ModificarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.PrevisualizarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.RecibirFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.ValidacionRecibidaListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Workspace of the received invoices: the table on the left and the buttons stacked in the right
 * column beside it.
 */
public class GestionRecibidasPanel extends Composite {

	private Button botonRecibir = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;
	private Button botonValidar = null;
	private Button botonPrevisualizar = null;
	private Button botonAdjuntos = null;
	private Button botonBuscar = null;
	private Button botonImprimir = null;
	private Label labelBusqueda = null;

	private TablaFacturasRecibidas tablaRecibidas = null;

	/**
	 * Everything is built here, so the panel is ready to lay out as soon as the constructor
	 * returns.
	 */
	public GestionRecibidasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {
		// Makes the panel take all the space its parent's grid offers in both directions.
		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);

		GridLayout gridLayout = new GridLayout();
		// Two columns, table and buttons. Every later widget fills the next free cell, so
		// reordering the creation calls moves widgets between columns.
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);

		// título sección
		String textoTitle = LanguageResource.getLanguage().getString("submenu.facturacion.recibidas");
		// The title is a read-only StyledText with the panel's background, used only for its bold
		// 12-point style range. Its span of 2 fills the whole first row.
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		styledTitle.setBackground(this.getBackground());
		StyleRange stylerangeTxtTitle = new StyleRange();
		stylerangeTxtTitle.start = 0;
		stylerangeTxtTitle.length = textoTitle.length();
		stylerangeTxtTitle.font = new Font(this.getDisplay(), "", 12, SWT.BOLD);
		styledTitle.setStyleRange(stylerangeTxtTitle);

		// The table spans the 10 rows of the right column: 8 buttons and 2 separators.
		GridData gdTabla = new GridData();
		gdTabla.verticalSpan = 10;
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		// Created before any button, so the table takes the first cell of the second row. Its span
		// then reserves column 1 while the next ten widgets fill column 2.
		tablaRecibidas = new TablaFacturasRecibidas(this, SWT.NONE);
		tablaRecibidas.setLayoutData(gdTabla);

		// These eight buttons and two separators are the ten rows the table spans. Adding or
		// removing one without changing verticalSpan pushes labelBusqueda into the right column.
		botonRecibir = crearBoton(ImagesResource.ADD_IMG);
		botonModificar = crearBoton(ImagesResource.UPDATE_IMG);
		botonEliminar = crearBoton(ImagesResource.REMOVE_IMG);
		crearSeparador();
		botonValidar = crearBoton(ImagesResource.OK_IMG);
		botonPrevisualizar = crearBoton(ImagesResource.VISUALIZAR_IMG);
		botonAdjuntos = crearBoton(ImagesResource.ADJUNTOS_IMG);
		crearSeparador();
		botonBuscar = crearBoton(ImagesResource.SEARCH_IMG);
		botonImprimir = crearBoton(ImagesResource.EXPORT_IMG);

		// Below the table, with the search summary.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");

		// Texts are set and the enabled state is taken from the table's current selection before
		// any listener exists, so the first view matches the table.
		changeLanguage();
		changeButtonEnabled();

		botonRecibir.addSelectionListener(new RecibirFacturaListener(tablaRecibidas));
		botonModificar.addSelectionListener(new ModificarFacturaRecibidaListener(tablaRecibidas));
		botonEliminar.addSelectionListener(new BorrarFacturaRecibidaListener(tablaRecibidas));
		botonValidar.addSelectionListener(new ValidacionRecibidaListener(tablaRecibidas));
		// Preview is also given the panel's parent composite. Search is given labelBusqueda to
		// hold its summary, plus the full search mode.
		botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaRecibidaListener(this.getParent(), tablaRecibidas));
		botonAdjuntos.addSelectionListener(new GestionAdjuntosFacturaRecibidaListener(tablaRecibidas));
		botonBuscar.addSelectionListener(new BuscarFacturaRecibidaListener(tablaRecibidas, labelBusqueda, BuscarFacturaRecibidaWindow.MODO_COMPLETA));
		botonImprimir.addSelectionListener(new ImprimirListadoFacturaRecibidaListener(tablaRecibidas));
		// Keeps the enabled state of the buttons in step with every later selection change.
		tablaRecibidas.addSelectionListener(new ButtonControlerListener());
	}

	/**
	 * Adds the next button in the grid order, with its icon loaded from the ImagesResource path.
	 * FILL makes every button in the column as wide as the widest one.
	 */
	private Button crearBoton(String imagen) {
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		Button boton = new Button(this, SWT.NONE);
		boton.setImage(new Image(this.getDisplay(), imagen));
		boton.setLayoutData(gd);
		return boton;
	}

	/**
	 * A horizontal separator line that takes up one row of the right column between button groups.
	 */
	private void crearSeparador() {
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(gd);
	}

	/**
	 * Each label comes from the current language bundle and goes through
	 * ValidatorHelper.formatedTextButton before it is shown.
	 */
	private void changeLanguage() {
		botonRecibir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir.factura")));
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonValidar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("validation.windowtitle")));
		botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
		botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
		botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
		botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
	}

	/**
	 * Actions on a single invoice need exactly one selected; delete works on several. Receiving,
	 * searching and printing the list are always available.
	 */
	private void changeButtonEnabled() {
		// For example, 0 selected disables all five of these buttons, 1 enables all five, and 3
		// enables only Eliminar.
		int seleccionadas = tablaRecibidas.getSelectedRecibidas().size();
		botonModificar.setEnabled(seleccionadas == 1);
		botonValidar.setEnabled(seleccionadas == 1);
		botonPrevisualizar.setEnabled(seleccionadas == 1);
		botonAdjuntos.setEnabled(seleccionadas == 1);
		botonEliminar.setEnabled(seleccionadas > 0);
	}

	/**
	 * Recomputes the button state on every table selection, and treats default selection
	 * (widgetDefaultSelected) the same way.
	 */
	class ButtonControlerListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			changeButtonEnabled();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
