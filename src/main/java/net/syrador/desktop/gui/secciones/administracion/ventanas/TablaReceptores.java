/*
 * Shows receptor records in an SWT table with nine text columns. The records come from
 * ReceptorHelper.getAll when the widget is built or refreshed, or from a list passed to setData.
 * The list field and the table rows are kept in the same order, so row i always shows list element
 * i and the selection getters map selected indices straight back to list entries. Clicking a
 * header that has the sort listener sets the table's sort column and direction, reloads the data
 * and sorts the list in place with one of the paired ascending/descending comparator methods, then
 * rebuilds the rows. Every rebuild selects the first row when there is one and fires a Selection
 * event so listeners added through addSelectionListener can react to the new content.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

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

/**
 * Column fields are compared by identity in the sort listener and in ordenarContenido, so each
 * must keep referring to the column created in initialize.
 */
public class TablaReceptores extends Composite {
	private Table table = null;
	private TableColumn tcRazonSocial = null;
	private TableColumn tcDireccion = null;
	private TableColumn tcCodigoPostal = null;
	private TableColumn tcCiudad = null;
	private TableColumn tcProvincia = null;
	private TableColumn tcNIF = null;
	private TableColumn tcDepartamento = null;
	private TableColumn tcTipo = null;
	private TableColumn tcEmail = null;
	/**
	 * Header clicked last, null until the first click; the sort listener compares it with the
	 * clicked column to choose between toggling the direction and starting over ascending.
	 */
	private TableColumn tcOrdenacionActual = null;
	
	
	/**
	 * Source of the rows: element i is shown in row i, and the selection getters rely on that, so
	 * any reordering of this list must be followed by a row rebuild.
	 */
	private List<Receptor> listaReceptores = null;
	
	/**
	 * Building the widget already queries persistence, since initialize calls refrescarContenido.
	 */
	public TablaReceptores(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {
		GridLayout gridLayout = new GridLayout();
		setLayout(gridLayout);
		// SWT.MULTI lets several rows be selected at once, which getSelectedReceptores reads;
		// FULL_SELECTION highlights the whole row rather than only its first cell.
		table = new Table(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Columns are created in display order, which must match the order of the tableData arrays
		// built for each row.
		tcRazonSocial = new TableColumn(table, SWT.LEFT);
		tcDireccion = new TableColumn(table, SWT.LEFT);
		tcCodigoPostal = new TableColumn(table, SWT.LEFT);
		tcCiudad = new TableColumn(table, SWT.LEFT);
		tcProvincia = new TableColumn(table, SWT.LEFT);
		tcNIF = new TableColumn(table, SWT.LEFT);
		tcDepartamento = new TableColumn(table, SWT.LEFT);
		tcTipo = new TableColumn(table, SWT.LEFT);
		tcEmail = new TableColumn(table, SWT.LEFT);
	
		tcRazonSocial.setWidth(250);
		tcDireccion.setWidth(250);
		tcCodigoPostal.setWidth(100);
		tcCiudad.setWidth(150);
		tcProvincia.setWidth(150);
		tcNIF.setWidth(100);
		tcDepartamento.setWidth(150);
		tcTipo.setWidth(200);
		tcEmail.setWidth(200);
		
		// Header texts come from the language resource and are set only here, before the first
		// fill.
		changeLanguage();
		
		/**
		 * Pintamos contenido por primera vez
		 */
		refrescarContenido();

		// The direction is decided and stored on the table before refrescarContenido(column) runs,
		// because ordenarContenido reads table.getSortDirection() to pick the comparator. Example:
		// clicking Ciudad gives ascending, clicking it again descending, a third time ascending;
		// clicking Email after that starts again at ascending.
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				org.eclipse.swt.widgets.TableColumn column = (org.eclipse.swt.widgets.TableColumn) e.widget;
				
				// Same column as last time toggles: UP becomes DOWN, and anything else becomes UP.
				if (tcOrdenacionActual != null && tcOrdenacionActual == column){
					if(tcOrdenacionActual == column && table.getSortDirection() == SWT.UP)
						table.setSortDirection(SWT.DOWN);
					else
						table.setSortDirection(SWT.UP);
				}else{
					table.setSortDirection(SWT.UP);
				}
				// Setting the sort column also makes later calls of mostrarContenido, including
				// those from setData and refrescarContenido(), sort by it instead of showing the
				// list in its given order.
				table.setSortColumn(column); 
				tcOrdenacionActual = column;
				// The data is reloaded from persistence on every header click, so a list passed to
				// setData is replaced by ReceptorHelper.getAll here.
				refrescarContenido(column);
			}
		};
		
		// One listener instance serves every header it is added to; it tells them apart through
		// e.widget.
		tcRazonSocial.addListener(SWT.Selection, sortListener);
		tcDireccion.addListener(SWT.Selection, sortListener);
		tcCodigoPostal.addListener(SWT.Selection, sortListener);
		tcCiudad.addListener(SWT.Selection, sortListener);
		tcProvincia.addListener(SWT.Selection, sortListener);
		tcNIF.addListener(SWT.Selection, sortListener);
		tcTipo.addListener(SWT.Selection, sortListener);
		tcEmail.addListener(SWT.Selection, sortListener);
	}
	
	/**
	 * Sorts listaReceptores in place and returns that same list; a null list is returned as null
	 * and an empty one unchanged. The key is ReceptorHelper.getDescripcion, the text of the first
	 * column, lowercased on both sides so "acme" and "ACME" tie, and Collections.sort is stable,
	 * so ties keep their previous relative order. String.compareTo compares UTF-16 code units, so
	 * "Ávila" (lowercased to "á", U+00E1) sorts after "zeta" (U+007A).
	 */
	public List<Receptor> getRazonSocialOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return ReceptorHelper.getDescripcion(o1).toLowerCase().compareTo(ReceptorHelper.getDescripcion(o2).toLowerCase());
				}
			});
		}
		
		return listaReceptores;
	}
	
	/**
	 * Same key as getRazonSocialOrdenUP with the operands swapped, which reverses the order; equal
	 * keys still keep their previous relative order.
	 */
	public List<Receptor> getRazonSocialOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return ReceptorHelper.getDescripcion(o2).toLowerCase().compareTo(ReceptorHelper.getDescripcion(o1).toLowerCase());
				}
			});
		}
		
		return listaReceptores;
	}
	
	/**
	 * Lowercased getDireccion text compared with String.compareTo; digits sort before letters, so
	 * "12 Calle" comes before "Avenida".
	 */
	public List<Receptor> getDireccionOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o1.getDireccion().toLowerCase().compareTo(o2.getDireccion().toLowerCase());
				}
			});
		}
		
		return listaReceptores;
	}
	
	public List<Receptor> getDireccionOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getDireccion().toLowerCase().compareTo(o1.getDireccion().toLowerCase());
				}
			});
		}
		
		return listaReceptores;
	}
	
	/**
	 * Postal codes are wrapped in Integer and compared numerically, so 9000 sorts before 10000,
	 * whereas a text comparison would put "10000" first.
	 */
	public List<Receptor> getCodigoPostalOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return new Integer(o1.getCodigoPostal()).compareTo(new Integer(o2.getCodigoPostal()));
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * Operands swapped, so the largest postal code comes first.
	 */
	public List<Receptor> getCodigoPostalOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return new Integer(o2.getCodigoPostal()).compareTo(new Integer(o1.getCodigoPostal()));
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * Sorts by getPoblacion, the value shown in the Ciudad column, ignoring letter case.
	 */
	public List<Receptor> getCiudadOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o1.getPoblacion().toLowerCase().compareTo(o2.getPoblacion().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	public List<Receptor> getCiudadOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getPoblacion().toLowerCase().compareTo(o1.getPoblacion().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * Sorts by getProvincia, ignoring letter case through toLowerCase on both sides.
	 */
	public List<Receptor> getProvinciaOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o1.getProvincia().toLowerCase().compareTo(o2.getProvincia().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	public List<Receptor> getProvinciaOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getProvincia().toLowerCase().compareTo(o1.getProvincia().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * Sorts by getCif, the value shown in the NIF column; lowercasing makes "12345678z" and
	 * "12345678Z" tie, keeping their previous order.
	 */
	public List<Receptor> getNIFOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o1.getCif().toLowerCase().compareTo(o2.getCif().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	public List<Receptor> getNIFOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getCif().toLowerCase().compareTo(o1.getCif().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * getNumeroDepartamento is compared as text, so "10" sorts before "9" because '1' is lower
	 * than '9' at the first character.
	 */
	public List<Receptor> getDepartamentoOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o1.getNumeroDepartamento().toLowerCase().compareTo(o2.getNumeroDepartamento().toLowerCase());
				}
			});
		}
		return listaReceptores;
	}
	
	public List<Receptor> getDepartamentoOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getNumeroDepartamento().toLowerCase().compareTo(o1.getNumeroDepartamento().toLowerCase());
				}
			});
		}
		return listaReceptores;
	}
	
	/**
	 * Ordena los receptores por el valor convertido de su tipo.
	 */
	public List<Receptor> getTipoOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					// Orders by what EmisorHelper.convertTipo returns, compared with its own
					// compareTo; the cell text instead comes from ReceptorHelper.convertTipo
					// looked up in the language resource, so the sort follows the converted value,
					// not the translated text in the cell.
					return EmisorHelper.convertTipo(o1.getTipo()).compareTo(EmisorHelper.convertTipo(o2.getTipo().intValue()));
				}
			});
		}
		return listaReceptores;
	}
	
	public List<Receptor> getTipoOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					// Operands swapped relative to getTipoOrdenUP, giving the reverse order.
					return EmisorHelper.convertTipo(o2.getTipo()).compareTo(EmisorHelper.convertTipo(o1.getTipo().intValue()));
				}
			});
		}
		return listaReceptores;
	}
	
	public List<Receptor> getEmailOrdenUP(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					// Sorts by getCorreo lowercased; addresses differing only in letter case tie
					// and keep their previous relative order.
					return o1.getCorreo().toLowerCase().compareTo(o2.getCorreo().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	public List<Receptor> getEmailOrdenDOWN(){
		if (listaReceptores != null && !listaReceptores.isEmpty()){
			Collections.sort(listaReceptores, new Comparator<Receptor>() {

				@Override
				public int compare(Receptor o1, Receptor o2) {
					return o2.getCorreo().toLowerCase().compareTo(o1.getCorreo().toLowerCase());
				}
			});
		}
			
		return listaReceptores;
	}
	
	/**
	 * Only header texts are set here; the Tipo cell text is translated each time rows are built.
	 */
	private void changeLanguage() {
		tcRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.tabla.razon_social"));
		tcDireccion.setText(LanguageResource.getLanguage().getString("sujetos.tabla.direccion"));
		tcCodigoPostal.setText(LanguageResource.getLanguage().getString("sujetos.tabla.codigo_postal"));
		tcCiudad.setText(LanguageResource.getLanguage().getString("sujetos.tabla.ciudad"));
		tcProvincia.setText(LanguageResource.getLanguage().getString("sujetos.tabla.provincia"));
		tcNIF.setText(LanguageResource.getLanguage().getString("sujetos.tabla.NIF"));
		tcDepartamento.setText(LanguageResource.getLanguage().getString("sujetos.tabla.departamento"));
		tcTipo.setText(LanguageResource.getLanguage().getString("sujetos.tabla.tipo"));
		tcEmail.setText(LanguageResource.getLanguage().getString("sujetos.tabla.email"));
	}

	/**
	 * Carga nuevo contendio a la tabla.
	 * @param list
	 */
	public void setData(List<Receptor> list) {
		// The list is shown as given while no column is sorted; once one is, mostrarContenido
		// sorts the given list by that column. A null list throws in the loop.
		this.listaReceptores = list;
		
		mostrarContenido();
	}
	
	/**
	 * Carga los datos de la persistencia y muestra los registros de
	 * 		de Receptor.
	 * 
	 */
	public void refrescarContenido() {
		//Primero recogemos todos los datos
		this.listaReceptores = ReceptorHelper.getAll();
		// Replaces whatever setData supplied with the full persisted list.
		mostrarContenido();
	}
	
	public void mostrarContenido(){
		// With a sort column set, the current list is re-sorted so a refresh keeps the order
		// the user chose.
		if (table.getSortColumn() != null) ordenarContenido(table.getSortColumn());
		else {
			//Borramos el contenido
			table.removeAll();
			
			//items
			for (Receptor receptor : listaReceptores) {
				//Con la información de un receptor cargamos sólo los datos necesarios para la tabla.
				String[] tableData = {
					ValidatorHelper.formatedText(ReceptorHelper.getDescripcion(receptor)),
					ValidatorHelper.formatedText(receptor.getDireccion()),
					ValidatorHelper.formatedText(receptor.getCodigoPostal()),
					ValidatorHelper.formatedText(receptor.getPoblacion()),
					receptor.getProvincia(),
					ValidatorHelper.formatedText(receptor.getCif()),
					ValidatorHelper.formatedText(receptor.getNumeroDepartamento()),
					LanguageResource.getLanguage().getString(ReceptorHelper.convertTipo(receptor.getTipo())),
					ValidatorHelper.formatedText(receptor.getCorreo())
				};

				// Rows are appended in list order, which keeps row index and list index equal.
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
			}
			
			//Si existe al menos un registro seleccionamos el primero e iniciamos el evento
			//de selección con esos datos.
			if (listaReceptores.size() > 0) {
				// Selecting programmatically does not raise a Selection event in SWT, hence the
				// explicit notification below.
				table.setSelection(0);
			}
			// Fired even when the list is empty, so listeners also learn that nothing is selected;
			// the Event carries no item, so listeners read the selection from the table or
			// getSelectedReceptor.
			table.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Unlike refrescarContenido(), this always goes through ordenarContenido, which uses the
	 * table's current sort direction; if that is SWT.NONE no comparator matches and the loaded
	 * order is shown.
	 */
	public void refrescarContenido(TableColumn column) {
		//Primero recogemos todos los datos
		this.listaReceptores = ReceptorHelper.getAll();
		ordenarContenido(column);
	}

	/**
	 * Sorts the current listaReceptores by the given column and rebuilds the rows from it.
	 */
	private void ordenarContenido(TableColumn column) {
		//Borramos el contenido
		table.removeAll();
		
		// Each column is a separate object, so at most one branch below matches; with SWT.NONE or
		// an unmatched column the list order is kept.
		if ((column == tcRazonSocial) && SWT.UP == table.getSortDirection()){
			// Each sort method reorders listaReceptores in place; their return values are ignored
			// here because the loop below reads the field.
			getRazonSocialOrdenUP();
		}else if ((column == tcRazonSocial) && SWT.DOWN == table.getSortDirection()){
			getRazonSocialOrdenDOWN();
		}if ((column == tcDireccion) && SWT.UP == table.getSortDirection()){
			getDireccionOrdenUP();
		}else if ((column == tcDireccion) && SWT.DOWN == table.getSortDirection()){
			getDireccionOrdenDOWN();
		}if ((column == tcCodigoPostal) && SWT.UP == table.getSortDirection()){
			getCodigoPostalOrdenUP();
		}else if ((column == tcCodigoPostal) && SWT.DOWN == table.getSortDirection()){
			getCodigoPostalOrdenDOWN();
		}if ((column == tcCiudad) && SWT.UP == table.getSortDirection()){
			getCiudadOrdenUP();
		}else if ((column == tcCiudad) && SWT.DOWN == table.getSortDirection()){
			getCiudadOrdenDOWN();
		}if ((column == tcProvincia) && SWT.UP == table.getSortDirection()){
			getProvinciaOrdenUP();
		}else if ((column == tcProvincia) && SWT.DOWN == table.getSortDirection()){
			getProvinciaOrdenDOWN();
		}if ((column == tcNIF) && SWT.UP == table.getSortDirection()){
			getNIFOrdenUP();
		}else if ((column == tcNIF) && SWT.DOWN == table.getSortDirection()){
			getNIFOrdenDOWN();
		}if ((column == tcDepartamento) && SWT.UP == table.getSortDirection()){
			getDepartamentoOrdenUP();
		}else if ((column == tcDepartamento) && SWT.DOWN == table.getSortDirection()){
			getDepartamentoOrdenDOWN();
		}if ((column == tcTipo) && SWT.UP == table.getSortDirection()){
			getTipoOrdenUP();
		}else if ((column == tcTipo) && SWT.DOWN == table.getSortDirection()){
			getTipoOrdenDOWN();
		}if ((column == tcEmail) && SWT.UP == table.getSortDirection()){
			getEmailOrdenUP();
		}else if ((column == tcEmail) && SWT.DOWN == table.getSortDirection()){
			getEmailOrdenDOWN();
		}
		
		//items
		for (Receptor receptor : listaReceptores) {
			//Con la información de un receptor cargamos sólo los datos necesarios para la tabla.
			String[] tableData = {
				ValidatorHelper.formatedText(ReceptorHelper.getDescripcion(receptor)),
				ValidatorHelper.formatedText(receptor.getDireccion()),
				ValidatorHelper.formatedText(receptor.getCodigoPostal()),
				ValidatorHelper.formatedText(receptor.getPoblacion()),
				receptor.getProvincia(),
				ValidatorHelper.formatedText(receptor.getCif()),
				ValidatorHelper.formatedText(receptor.getNumeroDepartamento()),
				LanguageResource.getLanguage().getString(ReceptorHelper.convertTipo(receptor.getTipo())),
				ValidatorHelper.formatedText(receptor.getCorreo())
			};

			// Rows are created after sorting so row i matches element i of the sorted list.
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}
		
		//Si existe al menos un registro seleccionamos el primero e iniciamos el evento
		//de selección con esos datos.
		if (listaReceptores.size() > 0) {
			table.setSelection(0);
		}
		// As in mostrarContenido, the first row is selected if any and listeners are told the
		// content changed.
		table.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Devuelve el receptor de la fila seleccionada.
	 * 
	 * @return	Receptor, o null si la tabla está vacía o no hay selección.
	 */
	public Receptor getSelectedReceptor() {
		Receptor selectedReceptor = null;
			
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			// With several rows selected, getSelectionIndex gives a single index, so only one
			// receptor comes back; the lookup is correct only while listaReceptores has the same
			// order as the rows.
			selectedReceptor = listaReceptores.get(table.getSelectionIndex());
		}
		
		return selectedReceptor;
	}
	
	/**
	 * Permite recoger una lista con los receptores seleccionados.
	 */
	public List<Receptor> getSelectedReceptores() {
		List<Receptor> selectedReceptores = new ArrayList<Receptor>();
			
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			// Each index maps to the same list position; the returned list is new, but its
			// elements are the Receptor objects held in listaReceptores.
			int[] indices = table.getSelectionIndices();
			for (int i : indices) {
				selectedReceptores.add(listaReceptores.get(i));
			}
		}
		
		return selectedReceptores;
	}
	
		
	/**
	 * Listeners registered here receive both user clicks on rows and the Selection events sent
	 * after each rebuild.
	 */
	public void addSelectionListener(SelectionListener s) {
		table.addSelectionListener(s);
	}
}
