package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Albaran;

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
 * TablaAlbaranes. Contiene la definición de la tabla 
 * donde se muestran los albaranes recibidos. 
 * Se accede a través de esta clase, y de cada elemento de la 
 * tabla. 
 */
public class TablaAlbaranes extends Composite{
	private Table table = null;
	private TableColumn tcDescripcion = null;
	private TableColumn tcFecha = null;

	// Aqui almacenaremos la columna por la cual se esta ordenando
	private TableColumn tcOrdenacionActual = null; 
	
	private List<Albaran> listAlbaranes = null;

	
	
	public TablaAlbaranes(Composite parent, int style, List<Albaran> albaranes){
		super(parent, style);
		// A null argument becomes an empty list. Otherwise the caller's list is kept by reference,
		// so sorting, adding and removing here also change the caller's list.
		if(albaranes == null)
			listAlbaranes = new ArrayList<Albaran>();
		else
			listAlbaranes = albaranes;
		initialize();
	}

	
	private void initialize(){
		setLayout(new GridLayout());		

		// Single selection only, so getSelectionIndex identifies exactly one albarán.
		table = new Table(this, SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;

		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		
		tcDescripcion = new TableColumn(table, SWT.LEFT);
		tcDescripcion.setWidth(300);
		
		tcFecha = new TableColumn(table, SWT.LEFT);
		tcFecha.setWidth(200);
		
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

		tcDescripcion.addListener(SWT.Selection, sortListener);
		tcFecha.addListener(SWT.Selection, sortListener);
	}
	
	/**
	 * Método que ordena por descripción ascendente.
	 * 
	 */
	//ORDENA POR DESCRIPCION ASCENDENTE
	public List<Albaran> getDescripcionOrdenUP(){
			// Comparator por Descripcion
		    //Devuelve las descripciones ordenas en orden ascendente
			if (listAlbaranes != null && !listAlbaranes.isEmpty()) {
			Collections.sort(listAlbaranes,new Comparator<Albaran>() {
					public int compare(Albaran o1,Albaran o2){
						// Case is ignored, so "b" sorts before "C". Every descripcion must be
						// non-null.
						return o1.getDescripcion().toLowerCase().compareTo(o2.getDescripcion().toLowerCase());
					}
				});
			}
			return this.listAlbaranes;
			}
	
	/**
	 * Método que ordena por descripción descendente.
	 * 
	 */	
	//ORDENA POR DESCRIPCION DESCENDENTE
	public List<Albaran> getDescripcionOrdenDOWN(){
		// Comparator por Descripcion
	    //Devuelve las descripciones ordenas en orden descendente
		if (listAlbaranes != null && !listAlbaranes.isEmpty()) {
		Collections.sort(listAlbaranes,new Comparator<Albaran>() {
				public int compare(Albaran o1,Albaran o2){
					return o2.getDescripcion().toLowerCase().compareTo(o1.getDescripcion().toLowerCase());
				}
			});
		}
		return this.listAlbaranes;
		}
	
	/**
	 * Método que ordena por fecha ascendente.
	 * 
	 */	
	//ORDENA POR FECHA ASCENDENTE
	public List<Albaran> getFechaOrdenUP(){
		// Comparator por fecha
	    //Devuelve las fechas ordenas en orden ascendente
		
		if (listAlbaranes != null && !listAlbaranes.isEmpty()) {
		Collections.sort(listAlbaranes,new Comparator<Albaran>() {
				public int compare(Albaran o1,Albaran o2){
					// Every fechaAlbaran must be non-null, because compareTo is called on it.
					return o1.getFechaAlbaran().compareTo(o2.getFechaAlbaran());
				}
			});
		}
		return this.listAlbaranes;
	}
	
	/**
	 * Método que ordena por fecha descendente.
	 * 
	 */	
	//ORDENA POR FECHA DESCENDENTE
	public List<Albaran> getFechaOrdenDOWN(){
		// Comparator por fecha
	    //Devuelve las fechas ordenas en orden descendente
		if (listAlbaranes != null && !listAlbaranes.isEmpty()) {
		Collections.sort(listAlbaranes,new Comparator<Albaran>() {
				public int compare(Albaran o1,Albaran o2){
					return o2.getFechaAlbaran().compareTo(o1.getFechaAlbaran());
				}
			});
		}
		return this.listAlbaranes;
	}
	
	
	
	private void changeLanguage(){
		tcDescripcion.setText(LanguageResource.getLanguage().getString("albaran.tabla.cabecera.descripcion"));
		tcFecha.setText(LanguageResource.getLanguage().getString("albaran.tabla.cabecera.fecha"));
	}

	
	/**
	 * Refresca el contenido de la tabla.
	 * 
	 */
	public void refrescarContenido() {		
			mostrarContenido();
	}
	
	
	/**
	 * Muestra el contenido de la tabla, respetando la ordenación actual si la hay.
	 * 
	 */
	public void mostrarContenido(){
		// Once a column has been clicked, every refresh re-sorts listAlbaranes before painting, so
		// the chosen order survives additions.
		if(table.getSortColumn()!=null){
			refrescarContenido(table.getSortColumn());
			}
		else{
		table.removeAll();
		for (Albaran albaran : listAlbaranes) {
				
		String[] tableData = new String[2];
		tableData[0] = albaran.getDescripcion();
		// The date text follows the short format of the current language, so changing language
		// changes how this column reads.
		SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
		tableData[1] = dateFormat.format(albaran.getFechaAlbaran());
				
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(tableData);
			}
		}
	}

	/**
	 * listAlbaranes is sorted in place and rows are painted in list order. Row i always shows
	 * listAlbaranes.get(i), which getSelectedAlbaran and removeAlbaran rely on.
	 */
	public void refrescarContenido(TableColumn column){
		
		table.removeAll();
		
		if(column == tcDescripcion && SWT.UP==table.getSortDirection()){
			getDescripcionOrdenUP();
			
		}
		else if(column == tcDescripcion && SWT.DOWN==table.getSortDirection()){
			getDescripcionOrdenDOWN();
		}
		
		// This is a separate check, not an else branch. Only one of the two column tests can
		// match, so at most one sort runs.
		if(column == tcFecha && SWT.UP==table.getSortDirection()){
			getFechaOrdenUP();
			
		}
		
		else if(column == tcFecha && SWT.DOWN==table.getSortDirection()){
			getFechaOrdenDOWN();
	}
		
		for (Albaran albaran : listAlbaranes) {
			
			String[] tableData = new String[2];
			tableData[0] = albaran.getDescripcion();
			SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
			tableData[1] = dateFormat.format(albaran.getFechaAlbaran());
					
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
			
		}
		
		
		
	}
	
	
	
	/**
	 * Recupera el albarán seleccionado en la tabla.
	 * 
	 */
	public Albaran getSelectedAlbaran(){
		
		if(table.getItemCount()==0 || table.getSelectionCount()==0)
			return null;
		int index=table.getSelectionIndex();
		// Returns null when the table is empty or nothing is selected.
		return listAlbaranes.get(index);
	}

	
	/**
	 * Obtiene todos los albaranes de la tabla.
	 * 
	 */
	public List<Albaran> getAllAlbaranes(){
		// This returns the live list, not a copy, so changes made by the caller show up in the
		// next refresh.
		return listAlbaranes;
	}
	 
	/**
	 * Añade un nuevo albarán a la tabla.
	 * 
	 */
	public void addAlbaran(Albaran albaran){
		// A null albarán is ignored. The rows are not repainted here, so the new albarán only
		// appears after refrescarContenido.
		if(albaran != null)
			listAlbaranes.add(albaran);
	}
	
	
	/**
	 * Elimina de la tabla el albarán seleccionado.
	 * 
	 */
	public void removeAlbaran(){
		// A row must be selected, because the index passed to remove comes straight from the
		// selection. The rows are not repainted here, so call refrescarContenido afterwards.
		this.getAllAlbaranes().remove(table.getSelectionIndex());
	}

	
	


	
}
