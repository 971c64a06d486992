/*
 * Shows the administrative centres of one receptor in a ten-column SWT table that the user can
 * sort. Construction builds the table and its columns, sets the header texts and loads rows. It
 * then attaches one sort listener to every column. refrescarContenido reloads the list through
 * CentroAdministrativoHelper for the stored receptor and role type code, while setData installs a
 * list given by the caller. Both paths end in mostrarContenido, which sorts the held list by the
 * table's current sort column and direction and then rebuilds the rows in list order. After each
 * rebuild, row i matches list element i, and getSelected and getSelecteds rely on that by using
 * table selection indices directly as list positions.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class TablaDatosContacto extends Composite {

	private Table table = null;
	private TableColumn codeTableColumn = null;
	private TableColumn nameTableColumn = null;
	private TableColumn contactTableColumn = null;
	private TableColumn addressTableColumn = null;
	private TableColumn postalCodeTableColumn = null;
	private TableColumn countryTableColumn = null;
	private TableColumn stateTableColumn = null;
	private TableColumn localityTableColumn = null;
	private TableColumn mailTableColumn = null;
	private TableColumn phoneTableColumn = null;

	/**
	 * Starts empty and is replaced by refrescarContenido or setData; table rows are built from it
	 * in its order, and selection lookups index into it.
	 */
	private List<CentroAdministrativo> centroAdministrativoList = new ArrayList<CentroAdministrativo>();

	// *** Receptor whose administrative centres are shown ***//
	private Receptor receptor = null;
	/**
	 * Passed unchanged to CentroAdministrativoHelper.getAllByReceptor on every reload, together
	 * with the receptor.
	 */
	private String roleTypeCode = null;

	/**
	 * Both fields are assigned before initialize runs, because initialize ends in
	 * refrescarContenido, which queries with them.
	 */
	public TablaDatosContacto(Composite parent, Receptor receptor, String roleTypeCode, int style) {
		super(parent, style);
		this.receptor = receptor;
		this.roleTypeCode = roleTypeCode;
		this.initialize();
	}

	/**
	 * This method initializes this component
	 */
	private void initialize() {
		this.setLayout(new GridLayout());
		
		// SWT.MULTI lets several rows be selected at once, which getSelecteds reads;
		// FULL_SELECTION highlights the whole row.
		this.table = new Table(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		this.table.setLayoutData(gd);
		this.table.setHeaderVisible(true);
		this.table.setLinesVisible(true);

		// Creation order fixes the column indices 0 to 9 that mostrarContenido uses in setText, so
		// reordering these lines changes which value lands under which header.
		this.codeTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.nameTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.contactTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.addressTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.postalCodeTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.countryTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.stateTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.localityTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.mailTableColumn = new TableColumn(this.table, SWT.LEFT);
		this.phoneTableColumn = new TableColumn(this.table, SWT.LEFT);

		this.codeTableColumn.setWidth(75);
		this.nameTableColumn.setWidth(150);
		this.contactTableColumn.setWidth(200);
		this.addressTableColumn.setWidth(200);
		this.postalCodeTableColumn.setWidth(100);
		this.countryTableColumn.setWidth(100);
		this.stateTableColumn.setWidth(150);
		this.localityTableColumn.setWidth(150);
		this.mailTableColumn.setWidth(200);
		this.phoneTableColumn.setWidth(75);
		
		this.changeLanguage();
		// No sort column is set yet, so getCompareItem returns "" for every entry and every
		// comparison is 0; Collections.sort is stable, so the first display keeps the helper's
		// order.
		this.refrescarContenido();
		
		// Clicking the column that is already sorted ascending switches it to descending; any
		// other click sorts ascending. For example, clicking name gives UP, again gives DOWN,
		// again gives UP, and clicking code then gives UP.
		Listener sortListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
	            TableColumn tableColumn = (TableColumn) event.widget;        
	            TableColumn sortColumn = table.getSortColumn();    
	            int sortDirection = table.getSortDirection();
	            if (sortColumn != null && sortColumn == tableColumn) {
	                if (sortColumn == tableColumn && sortDirection == SWT.UP) {
	                    table.setSortDirection(SWT.DOWN);
	                } else {
	                    table.setSortDirection(SWT.UP);
	                }
	            } else {
	            	table.setSortDirection(SWT.UP);
	            }
	            table.setSortColumn(tableColumn);
	            // Re-queries the helper rather than only re-sorting, so a list installed through
	            // setData is replaced by the helper's data on any header click.
	            refrescarContenido();
	        }
		};
        
        // *** Add listeners ***//
        this.countryTableColumn.addListener(SWT.Selection, sortListener);
        // Every one of the ten columns shares the same listener, which identifies the clicked
        // column from event.widget.
        this.codeTableColumn.addListener(SWT.Selection, sortListener);
        this.nameTableColumn.addListener(SWT.Selection, sortListener);
        this.contactTableColumn.addListener(SWT.Selection, sortListener);
        this.addressTableColumn.addListener(SWT.Selection, sortListener);
        this.postalCodeTableColumn.addListener(SWT.Selection, sortListener);
        this.stateTableColumn.addListener(SWT.Selection, sortListener);
        this.localityTableColumn.addListener(SWT.Selection, sortListener);
        this.mailTableColumn.addListener(SWT.Selection, sortListener);
        this.phoneTableColumn.addListener(SWT.Selection, sortListener);    


	}
	
	/**
	 * Method for set the language in the components
	 * 
	 */
	private void changeLanguage(){
		this.codeTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo"));
		this.nameTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.nombre"));
		this.contactTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.persona_contacto"));
		this.addressTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.direccion"));
		this.postalCodeTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.codigo_postal"));
		this.countryTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.pais"));
		this.stateTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.provincia"));
		this.localityTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.poblacion"));
		this.mailTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.mail"));
		this.phoneTableColumn.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.telefono"));
	}

	/**
	 * Add information to table
	 */
	public void refrescarContenido() {
		// Replaces the held list with a fresh query result and redraws it.
		this.centroAdministrativoList = CentroAdministrativoHelper.getAllByReceptor(this.receptor, null, null, this.roleTypeCode);
		this.mostrarContenido();
	}

	/**
	 * Display content in table component
	 */
	public void mostrarContenido() {
		// *** Clean contents ***//
		table.removeAll();      
        
        // Read once and captured as finals, so the comparator uses one column and direction for
        // the whole sort.
        final TableColumn sortColumn = this.table.getSortColumn(); 
        final int sortDirection = this.table.getSortDirection();
        
        // Sorts the held list in place, so a list passed to setData or obtained from getAll is
        // reordered as well.
        Collections.sort(this.centroAdministrativoList, new Comparator<CentroAdministrativo>() {
			@Override
			public int compare(CentroAdministrativo centroAdministrativo1, CentroAdministrativo centroAdministrativo2) {
				String compareItem1 = getCompareItem(centroAdministrativo1, sortColumn);
                String compareItem2 = getCompareItem(centroAdministrativo2, sortColumn);
                return compareItems(compareItem1, compareItem2, sortDirection);
			}
        });

		for (CentroAdministrativo centroAdministrativo : this.centroAdministrativoList){
			TableItem tableItem = new TableItem(table, SWT.NONE);
			// Missing name parts become empty text; with only nombre set, the contact cell shows
			// nombre followed by two spaces.
			String nombre = centroAdministrativo.getNombre() == null ? "" : centroAdministrativo.getNombre();
			String primerApellido = centroAdministrativo.getPrimerApellido() == null ? "" : centroAdministrativo.getPrimerApellido();
			String segundoApellido = centroAdministrativo.getSegundoApellido() == null ? "" : centroAdministrativo.getSegundoApellido();
			
			tableItem.setText(0, centroAdministrativo.getCentreCode() == null ? "" : centroAdministrativo.getCentreCode());
			tableItem.setText(1, centroAdministrativo.getCentreDescription() == null ? "" : centroAdministrativo.getCentreDescription());
			tableItem.setText(2, nombre + " " + primerApellido + " " + segundoApellido);
			tableItem.setText(3, centroAdministrativo.getDireccion() == null ? "" : centroAdministrativo.getDireccion());
			tableItem.setText(4, centroAdministrativo.getCodigoPostal() == null ? "" : centroAdministrativo.getCodigoPostal());
			tableItem.setText(5, centroAdministrativo.getPais() == null ? "" : centroAdministrativo.getPais());
			tableItem.setText(6, centroAdministrativo.getProvincia() == null ? "" : centroAdministrativo.getProvincia());
			tableItem.setText(7, centroAdministrativo.getPoblacion() == null ? "" : centroAdministrativo.getPoblacion());
			tableItem.setText(8, centroAdministrativo.getEmail() == null ? "" : centroAdministrativo.getEmail());
			tableItem.setText(9, centroAdministrativo.getTelefono() == null ? "" : centroAdministrativo.getTelefono());
		}		
		// Fires event type 13 on the table with an empty Event after every rebuild, so listeners
		// registered on the table for that type run each time the content changes.
		table.notifyListeners(13, new Event());
	}
	
	/**
	 * Null values compare as empty text, and the comparison ignores case. For DOWN the arguments
	 * are swapped to reverse the order; UP or no direction gives ascending order. For example,
	 * "abc" versus "ABD" is negative, so "abc" comes first ascending and "ABD" first descending.
	 */
	private int compareItems(String compareItem1, String compareItem2, int sortDirection) {
		// Empty fields are compared as empty text
		String item1 = compareItem1 == null ? "" : compareItem1;
		String item2 = compareItem2 == null ? "" : compareItem2;
		return SWT.DOWN == sortDirection ? item2.compareToIgnoreCase(item1) : item1.compareToIgnoreCase(item2);
	}

	/**
	 * Maps the sort column to the matching field by comparing against each column field. A null
	 * field value is returned as null and turned into "" by compareItems.
	 */
	private String getCompareItem(CentroAdministrativo centroAdministrativo, TableColumn sortColumn) {
		if( centroAdministrativo == null ) {
			return "";
		}
		if( this.codeTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getCentreCode();
		} else if( this.nameTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getCentreDescription();
		} else if( this.contactTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getNombre() + " "
				+ centroAdministrativo.getPrimerApellido() + " "
				+ centroAdministrativo.getSegundoApellido();
		} else if( this.addressTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getDireccion();
		} else if( this.postalCodeTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getCodigoPostal();
		} else if( this.countryTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getPais();
		} else if( this.stateTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getProvincia();
		} else if( this.localityTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getPoblacion();
		} else if( this.mailTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getEmail();
		} else if( this.phoneTableColumn.equals(sortColumn) ) {
			return centroAdministrativo.getTelefono();
		}
		// Reached when sortColumn is null or matches no column, so every entry compares equal and
		// the stable sort leaves the order unchanged.
		return "";
	}
	
	
	/**
	 * Set data in the component
	 * @param centroAdministrativoList
	 */
	public void setData(List<CentroAdministrativo> centroAdministrativoList) {
		this.centroAdministrativoList = centroAdministrativoList;
		this.mostrarContenido();
	}



	/**
	 * Get only the contractor selected
	 * @return
	 */
	public CentroAdministrativo getSelected(){
		// Returns null when the table is empty or nothing is selected.
		if( this.table.getItemCount() == 0 || this.table.getSelectionCount() == 0 ) {
			return null;
		}
		// The table index is valid as a list index because rows were added in list order by
		// mostrarContenido.
		return this.centroAdministrativoList.get( this.table.getSelectionIndex() );
	}

	/**
	 * Get all contractors selected
	 * @return
	 */
	public List<CentroAdministrativo> getSelecteds(){
		// A new list is built, so the result is never null and is empty when nothing is selected.
		List<CentroAdministrativo> centroAdministrativoList = new ArrayList<CentroAdministrativo>();
		if( this.table.getItemCount() == 0 || this.table.getSelectionCount() == 0 ) {
			return centroAdministrativoList;
		}
		
		int[] selectionIndices = this.table.getSelectionIndices();
		
		// Each selection index maps to the list position of the same row, in the order the indices
		// are reported.
		for(int selectionIndex : selectionIndices) {
			centroAdministrativoList.add( this.centroAdministrativoList.get( selectionIndex ) );
		}
		
		return centroAdministrativoList;
	}


	/**
	 * Get all contractors showed in the component
	 * @return
	 */
	public List<CentroAdministrativo> getAll() {
		// Returns the held list itself, not a copy; changes made through it alter what later sorts
		// and selection lookups see.
		return this.centroAdministrativoList;
	}

	/**
	 * Method for add listeners to the component, that could work with the acction of select elements
	 * 
	 * @param s
	 */
	public void addSelectionListener(SelectionListener s){
		// Attaches to the inner table rather than the composite, so the listener receives row
		// selection events from the table.
		this.table.addSelectionListener(s);
	}


}
