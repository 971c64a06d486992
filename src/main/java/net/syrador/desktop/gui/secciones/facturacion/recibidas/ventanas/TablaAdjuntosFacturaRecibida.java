package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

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
 * Single-column table of the attachment descriptions of a received invoice, sortable by clicking
 * the column header.
 */
public class TablaAdjuntosFacturaRecibida extends Composite{

	private Table table = null;
	private TableColumn tcDescripcion = null;
	private TableColumn tcOrdenacionActual = null;
	
	private FacturaRecibida facturaRecibida = null;
	private List<AdjuntoFacturaRecibida> adjuntoList = null;
	Set<AdjuntoFacturaRecibida> setAdjuntosFacturaRecibida = null;

	public TablaAdjuntosFacturaRecibida(Composite parent, int style, Factura factura) { //Constructor
		super(parent,style);
		facturaRecibida = null;
		this.initialize();
	}//Constructor
	
	public TablaAdjuntosFacturaRecibida(Composite parent, int style, FacturaRecibida facturaRecibida) { //Constructor
		super(parent,style);
		this.facturaRecibida = facturaRecibida;
		this.initialize();
	}//Constructor
	
	private void initialize() {
		
		this.setLayout(new GridLayout());		
		// adjuntoList is kept in the same order as the table rows so a selected row index can be
		// mapped to its attachment.
		table = new Table(this,SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);		
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment   = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);

	    table.setHeaderVisible(true);
	    table.setLinesVisible(true);
	    
	    /** Columna Descripcion */
	    tcDescripcion = new TableColumn(table, SWT.LEFT);
	    tcDescripcion.setWidth(150);
	    
	    // Headers are set and rows filled before the sort listener exists, so the first fill has
	    // no sort column.
	    changeLanguage();
	    refrescarContenido();
	    
	    /** Implementacion del listener para implementar la ordenacion de la tabla */
	    Listener sortListener = new Listener(){
	        public void handleEvent(Event e) {
	          TableColumn column = (TableColumn) e.widget;
	          // A repeated click on the same column toggles between UP and DOWN. A click on
	          // another column always starts with UP.
	          if(tcOrdenacionActual!=null && tcOrdenacionActual == column){//Para el click sobre la misma columna
	          	if(tcOrdenacionActual==column && table.getSortDirection()==SWT.UP){
              	table.setSortDirection(SWT.DOWN);
	          	}else{
	          		table.setSortDirection(SWT.UP);
	          	}
	          }else{//Para el click sobre columnas distintas         	
              table.setSortDirection(SWT.UP);
	          }
	          // Direction and column are set before the refresh, because
	          // refrescarContenido(TableColumn) reads them to choose the order.
	          table.setSortColumn(column);
	          tcOrdenacionActual=column;
            // Primero ordeno la lista de datos en memoria y el refresco
            refrescarContenido(column);
	        }
	    };
	    /** Relacionamos listener en las columnas */
	    tcDescripcion.addListener(SWT.Selection, sortListener);

	  }//initialize
	
	/** Metodo que realiza el ordenamiento de los datos en memoria (ASCENDENTE) */
	public List<AdjuntoFacturaRecibida> getDescripcionOrdenUP(){
		/** Codigo de bajada ASCENDENTE */
		if(adjuntoList!=null && !adjuntoList.isEmpty()){
			// Sorts adjuntoList in place and returns that same list. Lowercasing makes "abc" and
			// "ABC" compare equal, so their relative order is kept. Every description must be
			// non-null.
			Collections.sort(adjuntoList, new Comparator<AdjuntoFacturaRecibida>(){
				public int compare(AdjuntoFacturaRecibida o1, AdjuntoFacturaRecibida o2){
					return o1.getDescripcion().toLowerCase().compareTo(o2.getDescripcion().toLowerCase());
				}//compare
			});
		}
		return adjuntoList;
	}//getDescripcionOrdenUP

	/** Metodo que realiza el ordenamiento de los datos en memoria (DESCENDENTE) */
	public List<AdjuntoFacturaRecibida> getDescripcionOrdenDOWN(){
		/** Codigo de bajada DESCENDENTE */
		if(adjuntoList!=null && !adjuntoList.isEmpty()){
			Collections.sort(adjuntoList, new Comparator<AdjuntoFacturaRecibida>(){
				public int compare(AdjuntoFacturaRecibida o1, AdjuntoFacturaRecibida o2){
					// The arguments are swapped to get descending order, with the same
					// case-insensitive key.
					return o2.getDescripcion().toLowerCase().compareTo(o1.getDescripcion().toLowerCase());
				}//compare
			});
		}
		return adjuntoList;
	}//getDescripcionOrdenDOWN
	
	/** Cambia el idioma a la tabla */
	private void changeLanguage(){

		tcDescripcion.setText(LanguageResource.getLanguage().getString("adjuntos.tabla.descripcion"));

	}
	
	/** Refresca los contenidos de la tabla (reinicializando el orden de muestra) */
	public void refrescarContenido(){
		
		// If a sort column is already set, the current sort order is kept instead of the unsorted
		// set order.
		mostrarContenido();
		
	}//refrescarContenidos

	public void mostrarContenido(){
		
		if(table.getSortColumn()!=null){
			refrescarContenido(table.getSortColumn());	
		}else if(facturaRecibida!=null){//Sin factura recibida la tabla queda vacia
	    table.removeAll();
            adjuntoList = new ArrayList<AdjuntoFacturaRecibida>();
                setAdjuntosFacturaRecibida = new HashSet<AdjuntoFacturaRecibida>();
                // Each refresh reloads the invoice by id, so facturaRecibida must be non-null
                // here. Rows follow the set's iteration order, which has no defined sequence.
                facturaRecibida = FacturaRecibidaHelper.findById(facturaRecibida.getId());
                setAdjuntosFacturaRecibida = facturaRecibida.getAdjuntosFacturaRecibida();
            for(AdjuntoFacturaRecibida adjunto : setAdjuntosFacturaRecibida){
                String[] tableData = { adjunto.getDescripcion() };
                TableItem item = new TableItem(table, SWT.NONE);
                item.setText(tableData);
                    // Added in the same order as the rows, so row i matches adjuntoList index i.
                    adjuntoList.add(adjunto);
            }
    }
}

	/** Refresca los contenidos de la tabla conservando el orden que se tenga por columna */
	public void refrescarContenido(TableColumn column){
		if(facturaRecibida==null){//Sin factura recibida no hay adjuntos que ordenar
			return;
		}
	    table.removeAll();
        adjuntoList = new ArrayList<AdjuntoFacturaRecibida>();
        List<AdjuntoFacturaRecibida> adjuntoList2 = null;
            setAdjuntosFacturaRecibida = new HashSet<AdjuntoFacturaRecibida>();
            facturaRecibida = FacturaRecibidaHelper.findById(facturaRecibida.getId());
            setAdjuntosFacturaRecibida = facturaRecibida.getAdjuntosFacturaRecibida();
        for (AdjuntoFacturaRecibida adjunto : setAdjuntosFacturaRecibida){
            String[] tableData = { adjunto.getDescripcion() };
            TableItem item = new TableItem(table, SWT.NONE);
            item.setText(tableData);
                adjuntoList.add(adjunto);
        }
        
		if(column == tcDescripcion && SWT.UP == table.getSortDirection()){
			adjuntoList2 = new ArrayList<AdjuntoFacturaRecibida>();
			// adjuntoList2 ends up as the same list object as adjuntoList. Replacing adjuntoList
			// with a new list afterwards leaves the sorted one intact.
			adjuntoList2 = this.getDescripcionOrdenUP();
		    table.removeAll();
	            adjuntoList = new ArrayList<AdjuntoFacturaRecibida>();
	                facturaRecibida = FacturaRecibidaHelper.findById(facturaRecibida.getId());
	                setAdjuntosFacturaRecibida = facturaRecibida.getAdjuntosFacturaRecibida();
	            // Las filas se pintan en el mismo orden que la lista ordenada
	            for (AdjuntoFacturaRecibida adjunto : adjuntoList2){
	                String[] tableData = { adjunto.getDescripcion() };
	                TableItem item = new TableItem(table, SWT.NONE);
	                item.setText(tableData);
	            }
        // adjuntoList again matches the rows index for index.
        adjuntoList = adjuntoList2;
		}else if(column == tcDescripcion && SWT.DOWN == table.getSortDirection()){
			adjuntoList2 = new ArrayList<AdjuntoFacturaRecibida>();
			adjuntoList2 = this.getDescripcionOrdenDOWN();//ordeno mediante un comparador decreciente
		    table.removeAll();
	            adjuntoList = new ArrayList<AdjuntoFacturaRecibida>();
	                facturaRecibida = FacturaRecibidaHelper.findById(facturaRecibida.getId());
	                setAdjuntosFacturaRecibida = facturaRecibida.getAdjuntosFacturaRecibida();
	            /** Ordenacion de lista de cadena en decremental */
	            List<String> lista = new ArrayList<String>();
	            for (AdjuntoFacturaRecibida subset : adjuntoList2){
	                String adj = subset.getDescripcion();
	                        lista.add(adj);
	                    }
	                    // reverseOrder uses the same case-insensitive key as getDescripcionOrdenDOWN,
	                    // and the stable sort keeps the order of equal keys.
	                    Collections.sort( lista, Collections.reverseOrder(String.CASE_INSENSITIVE_ORDER) );
	                    // The set size equals lista's size, since lista got one entry per
	                    // attachment.
	                    for(int i=0;i<setAdjuntosFacturaRecibida.size();i++){
	                        String[] tableData = { lista.get(i) };
	                        TableItem item = new TableItem(table, SWT.NONE);
	                        item.setText(tableData);
	                    }
	        // adjuntoList holds the case-insensitive descending order from
	        // getDescripcionOrdenDOWN.
	        adjuntoList = adjuntoList2;
		}
	}
	
	/** Devuelve el adjunto seleccionado en la tabla o null */  
	public AdjuntoFacturaRecibida getSelectedAdjuntoFacturaRecibida(){
		// Returns null for an empty table or no selection. Otherwise the selection index is used
		// directly as an index into adjuntoList.
		if(table.getItemCount()!=0 && table.getSelectionCount()!=0){
			return adjuntoList.get(table.getSelectionIndex());
		}
		return null;				
	}
	
}//TablaAdjuntosFacturaRecibida
