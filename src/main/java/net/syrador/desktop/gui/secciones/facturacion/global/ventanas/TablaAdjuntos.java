package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * TablaAdjuntos. Contiene la definición de la tabla 
 * donde se almacenan todos los Adjuntos asociados a una determinada factura. 
 * Se accede a través de esta clase, y de cada elemento de la 
 * tabla. 
 */
public class TablaAdjuntos extends Composite{
	private Table table = null;
	private TableColumn tcDescripcion = null;

	// Aqui almacenaremos la columna por la cual se esta ordenando
	private TableColumn tcOrdenacionActual = null; 

	private Factura factura = null;
	private List<Adjunto> adjuntoList = null;
	private Set<Adjunto> setAdjuntos = null;

	
	
	/**
	 * The factura must not be null and must have an id, because building the table already reads
	 * factura.getId().
	 */
	public TablaAdjuntos(Composite parent, int style, Factura factura){
		super(parent, style);
		this.factura = factura;
		initialize();
	}

	
	private void initialize(){
		setLayout(new GridLayout());		

		// SWT.MULTI lets several rows be selected, but getSelectedAdjunto still returns a single
		// adjunto.
		table = new Table(this, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;

		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		tcDescripcion = new TableColumn(table, SWT.LEFT);
		tcDescripcion.setWidth(150);

		changeLanguage();

		refrescarContenido();
		
		Listener sortListener = new Listener() {

			public void handleEvent(Event e) {
				
				TableColumn column = (TableColumn) e.widget;
				// The first click on a column always sorts ascending. Later clicks on the same
				// column switch between UP and DOWN.
				if (tcOrdenacionActual != null && tcOrdenacionActual == column) {
					// Si la columna por la que se esta ordenando es igual a la
					// columna por la que acabamos de hacer click toggeamos la ordenacion.
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {
						table.setSortDirection(SWT.DOWN);
					}
					else {
						table.setSortDirection(SWT.UP);
					}
				} else {
					// Si hemos hecho click por una columna distinta a la actual marcamos SWT.UP.
					table.setSortDirection(SWT.UP);
				}

				// Ponemos la nueva columna actual
				table.setSortColumn(column);
				tcOrdenacionActual = column;

				refrescarContenido(column);
			}

		};

		// The description column is the only sortable one, so sort handling only checks
		// tcDescripcion.
		tcDescripcion.addListener(SWT.Selection, sortListener);
	
	}
	
	
	
	
	public List<Adjunto> getDescripcionOrdenUP(){
		// Comparator por Descripcion
	    //Devuelve las descripciones ordenas en orden ascendente
		if (adjuntoList != null && !adjuntoList.isEmpty()) {
		// This sorts the field list in place and returns that same list, so adjuntoList follows
		// the new order. Case is ignored: "b" sorts before "C". Every descripcion must be
		// non-null.
		Collections.sort(adjuntoList,new Comparator<Adjunto>() {
				public int compare(Adjunto o1,Adjunto o2){
					return o1.getDescripcion().toLowerCase().compareTo(o2.getDescripcion().toLowerCase());
				}
			});
		}
		return adjuntoList;
		}
	
	public List<Adjunto> getDescripcionOrdenDOWN(){
		// Comparator por Descripcion
	    //Devuelve las descripciones ordenas en orden descendente
		if (adjuntoList != null && !adjuntoList.isEmpty()) {
		Collections.sort(adjuntoList,new Comparator<Adjunto>() {
				public int compare(Adjunto o1,Adjunto o2){
					return o2.getDescripcion().toLowerCase().compareTo(o1.getDescripcion().toLowerCase());
				}
			});
		}
		return adjuntoList;
		}

	
	
	private void changeLanguage(){
		tcDescripcion.setText(LanguageResource.getLanguage().getString("adjuntos.tabla.descripcion"));
	}


	/**
	 * Refresca el contenido de la tabla.
	 */
	
	public void refrescarContenido() {		
		mostrarContenido();
	}
	
	/**
	 * Muestra el contenido de la tabla, respetando la ordenación actual si la hay.
	 */	
	public void mostrarContenido(){
		// Once a column has been clicked, every refresh goes through the sorted path, so the
		// chosen order survives reloads.
		if(table.getSortColumn()!=null){
			refrescarContenido(table.getSortColumn());
			}
		else{
		table.removeAll();
		adjuntoList = new ArrayList<Adjunto>();
		
		setAdjuntos = new HashSet<Adjunto>();
		// Rows are built from the factura returned by findById, not the instance passed to the
		// constructor. The field is replaced with that result.
		factura = FacturaHelper.findById(factura.getId());
		setAdjuntos = factura.getAdjuntos();
		
			// With no sort column, rows follow the iteration order of the Set from getAdjuntos.
			// adjuntoList is filled in that same order so row i matches adjuntoList.get(i).
			for (Adjunto adjunto : setAdjuntos) {
				
				String[] tableData = new String[1];
				tableData[0] = adjunto.getDescripcion();
				
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
				
				adjuntoList.add(adjunto);
				}
			}
		}
	
	public void refrescarContenido(TableColumn column){
		table.removeAll();
		adjuntoList = new ArrayList<Adjunto>();
		List<Adjunto> adjuntoList2 = null;
		setAdjuntos = new HashSet<Adjunto>();
		factura = FacturaHelper.findById(factura.getId());
		setAdjuntos = factura.getAdjuntos();
		
			for (Adjunto adjunto : setAdjuntos) {
				
				String[] tableData = new String[1];
				tableData[0] = adjunto.getDescripcion();
				
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
				
				adjuntoList.add(adjunto);
				}
		// The unsorted rows just painted are cleared here and repainted in the order of the sorted
		// list.
		if(column == tcDescripcion && SWT.UP==table.getSortDirection()){
			adjuntoList2 = new ArrayList<Adjunto>();
			adjuntoList2 = getDescripcionOrdenUP();
			
			table.removeAll();
		adjuntoList = new ArrayList<Adjunto>();
		
		factura = FacturaHelper.findById(factura.getId());
		setAdjuntos = factura.getAdjuntos();
		
			// Las filas se pintan en el mismo orden que la lista ordenada
			for (Adjunto adjunto : adjuntoList2) {
				
				String[] tableData = new String[1];
				tableData[0] = adjunto.getDescripcion();
				
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
				}
			// adjuntoList2 is the same list object getDescripcionOrdenUP sorted, so row indexes
			// still match list indexes.
			adjuntoList = adjuntoList2;
		}
		else if(column == tcDescripcion && SWT.DOWN==table.getSortDirection()){
		adjuntoList2 = new ArrayList<Adjunto>();
		adjuntoList2 = getDescripcionOrdenDOWN();
			
			table.removeAll();
			adjuntoList = new ArrayList<Adjunto>();
			
			factura = FacturaHelper.findById(factura.getId());
			setAdjuntos = factura.getAdjuntos();
			
			// Las filas se pintan en el mismo orden que la lista ordenada
			List<String> lista = new ArrayList<String>();
			for (Adjunto subset : adjuntoList2)
			{
				String adj = subset.getDescripcion();
				lista.add(adj);
			}
			
			for (int i=0; i<lista.size();i++) {
				
				String[] tableData = new String[1];
				tableData[0] = lista.get(i);
				
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);	
				}
			adjuntoList = adjuntoList2;	
		}
	}
		
	
	
	/**
	 * Recupera el adjunto seleccionado en la tabla.
	 * 
	 */
	public Adjunto getSelectedAdjunto(){
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0)
		{
			return null;
		}
		else
		{
			// This relies on row i having been built from adjuntoList.get(i). Returns null when
			// the table is empty or nothing is selected.
			return (adjuntoList.get(table.getSelectionIndex()));
		}
	}
	
	
	/**
	 * Se devuelve el objeto Table creado.
	 * 
	 */
	public Table getTable(){
		return table;
	}
	
	
	
	
}
