/*
 * Builds the panel for generating the VAT book of received invoices: a bold title spanning a
 * two-column grid, the received-invoice table in the first column and the search and generate
 * buttons stacked in the second. initialize lays out the widgets, applies the language captions
 * and fills the table from FacturaRecibidaHelper.getAllEstado. The generate and search listeners
 * are wired last and both act on that table. The search listener is also handed labelBusqueda, an
 * empty label placed below the table.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos.BuscarFacturaRecibidaListener;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.eventos.GenerarLibroIVAFacturasRecibidasListener;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class LibroIVAFacturasRecibidasPanel extends Composite {

	private Button botonGenerar = null;
	private Button botonBuscar = null;
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	private Label labelBusqueda = null;

	/**
	 * Constructor de la clase
	 * -Contiene tabla Facturas, botón para exportar y botón para buscar
	 * @param parent
	 * @param style
	 */
	public LibroIVAFacturasRecibidasPanel(Composite parent, int style) {
		super(parent, style);
		// Everything is built and loaded during construction; there is no separate step a caller
		// must invoke.
		initialize();
	}

	private void initialize() {
		GridData gdPanel = new GridData();
		// Spans two grid rows. The received-invoice table has its own layout data and takes the
		// first column over two rows while Buscar and Generar stack beside it.
		gdPanel.verticalSpan = 2;
		gdPanel.horizontalAlignment = SWT.FILL;
		gdPanel.verticalAlignment = SWT.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;		
		this.setLayout(gridLayout);

		// Creación del TITLE en un Styled Text
		String textoTitle = LanguageResource.getLanguage().getString("libro_iva_recibidas.section.title");
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;		
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		styledTitle.setBackground(getBackground());

		// One style range from offset 0 over the full title length renders the whole title in a
		// 12-point bold font built from an empty font name.
		StyleRange stylerangeTxtTitle = new StyleRange();  
		stylerangeTxtTitle.start = 0;  
		stylerangeTxtTitle.length = textoTitle.length();  
		stylerangeTxtTitle.font = new Font(getDisplay(),"",12,SWT.BOLD); 
		styledTitle.setStyleRange(stylerangeTxtTitle); 

		tablaFacturasRecibidas = new TablaFacturasRecibidas(this, SWT.NONE);
		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = SWT.FILL;
		gdTabla.verticalAlignment = SWT.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		gdTabla.verticalSpan = 2;
		tablaFacturasRecibidas.setLayoutData(gdTabla);

		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		GridData gdBuscar = new GridData();
		gdBuscar.horizontalAlignment = SWT.FILL;
		botonBuscar.setLayoutData(gdBuscar);

		botonGenerar = new Button(this, SWT.NONE);		
		botonGenerar.setImage(new Image(getDisplay(), ImagesResource.BOOK_IMG));		
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = SWT.FILL;
		// Keeps Generar at the top of its cell instead of stretching it down beside the two-row
		// table.
		gdAddFile.verticalAlignment = SWT.BEGINNING;
		botonGenerar.setLayoutData(gdAddFile);

		// The two rows next to the table are already full, so this empty label lands in the first
		// column of a third row.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");



		// The table is filled before the listeners are attached, so both buttons act on loaded
		// data from their first click.
		changeLanguage();
		inicializarTabla();

		botonGenerar.addSelectionListener(new GenerarLibroIVAFacturasRecibidasListener(tablaFacturasRecibidas));
		botonBuscar.addSelectionListener(new BuscarFacturaRecibidaListener(tablaFacturasRecibidas, labelBusqueda,1));
	}


	/**
	 * Only the two button captions come from the language bundle here; the section title is
	 * fetched once in initialize.
	 */
	private void changeLanguage() {
		botonGenerar.setText(LanguageResource.getLanguage().getString("libro_iva_recibidas.boton.generar"));
		botonBuscar.setText(LanguageResource.getLanguage().getString("general.boton.buscar"));
	}

	/**
	 * Mostrar las Facturas a añadir al libro IVA
	 */
	private void inicializarTabla() {
		// The list comes from FacturaRecibidaHelper.getAllEstado and is passed to the table
		// unchanged.
		List<FacturaRecibida> lista = FacturaRecibidaHelper.getAllEstado();
		tablaFacturasRecibidas.setData(lista);
	}

}
