/*
 * Builds the panel for generating the VAT book of issued invoices: a bold title over a two-column
 * grid holding the invoice table, a search button and a generate button. initialize creates the
 * widgets, sets the button captions and loads every invoice from FacturaHelper into the table.
 * Only after that does it attach the two listeners, both of which work on that same table. The
 * search listener also receives labelBusqueda, the empty label placed in the row below the table.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.eventos.GenerarLibroIVAFacturasEmitidasListener;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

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

public class LibroIVAFacturasEmitidasPanel extends Composite {

	private Button botonGenerar = null;
	private Button botonBuscar = null;
	private TablaFacturas tablaFacturas = null;
	private Label labelBusqueda = null;

	/**
	 * Constructor de la clase
	 * -Contiene tabla Facturas, botón para exportar y botón para buscar
	 * @param parent
	 * @param style
	 */
	public LibroIVAFacturasEmitidasPanel(Composite parent, int style) {
		// initialize runs inside the constructor, so the panel is fully built and filled with data
		// as soon as it exists.
		super(parent, style);
		initialize();
	}

	private void initialize() {
		GridData gdPanel = new GridData();
		// In the 2-column grid, this spans two rows. The table below has its own layout data, so the
		// table fills the first column while Buscar and Generar stack in the second.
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
		String textoTitle = LanguageResource.getLanguage().getString("libro_iva.section.title");
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;		
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		styledTitle.setBackground(getBackground());

		// The style range covers the whole title, so all of it renders in a 12-point bold font
		// built from an empty font name.
		StyleRange stylerangeTxtTitle = new StyleRange();  
		stylerangeTxtTitle.start = 0;  
		stylerangeTxtTitle.length = textoTitle.length();  
		stylerangeTxtTitle.font = new Font(getDisplay(),"",12,SWT.BOLD); 
		styledTitle.setStyleRange(stylerangeTxtTitle); 

		tablaFacturas = new TablaFacturas(this, SWT.NONE, 0, 0);
		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = SWT.FILL;
		gdTabla.verticalAlignment = SWT.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		gdTabla.verticalSpan = 2;
		tablaFacturas.setLayoutData(gdTabla);

		botonBuscar = new Button(this, SWT.NONE);
		botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
		GridData gdBuscar = new GridData();
		gdBuscar.horizontalAlignment = SWT.FILL;
		botonBuscar.setLayoutData(gdBuscar);

		botonGenerar = new Button(this, SWT.NONE);		
		botonGenerar.setImage(new Image(getDisplay(), ImagesResource.BOOK_IMG));		
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = SWT.FILL;
		// Generar is top-aligned in its cell rather than stretched to the height of the two-row
		// table.
		gdAddFile.verticalAlignment = SWT.BEGINNING;
		botonGenerar.setLayoutData(gdAddFile);

		// With both cells of the table's two rows taken, this empty label falls into the first
		// column of the next row.
		labelBusqueda = new Label(this, SWT.NONE);
		labelBusqueda.setText("");



		// Captions and data are set before the listeners are attached, so the table already holds
		// all invoices when either button can fire.
		changeLanguage();
		inicializarTabla();

		botonGenerar.addSelectionListener(new GenerarLibroIVAFacturasEmitidasListener(tablaFacturas));
		botonBuscar.addSelectionListener(new BuscarFacturaListener(tablaFacturas, labelBusqueda, 1));
	}


	/**
	 * Sets the button captions from the current language bundle; the title was read once earlier
	 * in initialize.
	 */
	private void changeLanguage() {
		botonGenerar.setText(LanguageResource.getLanguage().getString("libro_iva.boton.generar"));
		botonBuscar.setText(LanguageResource.getLanguage().getString("general.boton.buscar"));
	}

	/**
	 * Mostrar las Facturas a añadir al libro IVA
	 */
	private void inicializarTabla() {
		// Every invoice returned by FacturaHelper.getAll is shown; this panel applies no filter of
		// its own.
		List<Factura> lista = FacturaHelper.getAll();
		tablaFacturas.setData(lista, 0);
	}

}
