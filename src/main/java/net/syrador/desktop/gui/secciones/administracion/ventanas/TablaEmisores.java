/*
 * Shows every Emisor returned by EmisorHelper.getAll in an eight-column SWT table and lets the
 * user sort it by clicking column headers. refrescarContenido reloads the list and calls
 * mostrarContenido. Until a header has been clicked, mostrarContenido fills rows in load order;
 * after that it hands off to refrescarContenido(column), which reloads, sorts listaEmisores in
 * place with one of the paired get...OrdenUP/DOWN methods and rebuilds the rows. Row indexes match
 * list indexes, which the selection getters depend on. After each fill the first row is selected
 * and a Selection event is fired on the table.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.EmisorHelper;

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
 * Composite holding one table; callers read the selection through getSelectedEmisor or
 * getSelectedEmisores and listen to it through addSelectionListener.
 */
public class TablaEmisores extends Composite {

	private Table table = null;
	private TableColumn tcRazonSocial = null;
	private TableColumn tcDireccion = null;
	private TableColumn tcCodigoPostal = null;
	private TableColumn tcCiudad = null;
	private TableColumn tcProvincia = null;
	private TableColumn tcNIF = null;
	private TableColumn tcTipo = null;
	private TableColumn tcEmail = null;
	
	/**
	 * Header clicked most recently, or null before any click; the sort listener compares against
	 * it to decide whether a click toggles the direction or starts a new ascending sort.
	 */
	private TableColumn tcOrdenacionActual = null;

	/**
	 * Shared by display, sorting and selection lookup; its order must stay identical to the
	 * table's row order, because selection indexes are used directly as list indexes.
	 */
	private List<Emisor> listaEmisores = null;
	
	public TablaEmisores(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	
	private void initialize() {

		setLayout(new GridLayout());

		// SWT.MULTI allows several rows to be selected, which getSelectedEmisores reads;
		// FULL_SELECTION highlights the whole row.
		table = new Table(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		tcRazonSocial = new TableColumn(table, SWT.LEFT);
		tcDireccion = new TableColumn(table, SWT.LEFT);
		tcCodigoPostal = new TableColumn(table, SWT.LEFT);
		tcCiudad = new TableColumn(table, SWT.LEFT);
		tcProvincia = new TableColumn(table, SWT.LEFT);
		tcNIF = new TableColumn(table, SWT.LEFT);
		tcTipo = new TableColumn(table, SWT.LEFT);
		tcEmail = new TableColumn(table, SWT.LEFT);

		// Initial widths in pixels; the user can still resize columns.
		tcRazonSocial.setWidth(250);
		tcDireccion.setWidth(250);
		tcCodigoPostal.setWidth(100);
		tcCiudad.setWidth(150);
		tcProvincia.setWidth(150);
		tcNIF.setWidth(100);
		tcTipo.setWidth(200);
		tcEmail.setWidth(200);

		// Header texts are set and rows loaded before the sort listener exists, so the first fill
		// has no sort column and shows rows in load order.
		this.changeLanguage();
		this.refrescarContenido();
		
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn) e.widget;
				// A different column (or the first click) starts ascending; the same column flips
				// UP to DOWN and anything else back to UP. Example: Ciudad gives UP, Ciudad again
				// gives DOWN, a third click gives UP, then NIF gives UP.
				if (tcOrdenacionActual == null
						|| tcOrdenacionActual != column) {
					table.setSortDirection(SWT.UP);
				} else if (tcOrdenacionActual == column
						&& table.getSortDirection() == SWT.UP) {
					table.setSortDirection(SWT.DOWN);
				} else {
					table.setSortDirection(SWT.UP);
				}
				// The sort column must be set before mostrarContenido, because that method checks
				// getSortColumn to choose the sorted path.
				table.setSortColumn(column);
				tcOrdenacionActual = column;
				mostrarContenido();
			}
		};
		
		// One listener instance serves all eight headers; it identifies the clicked header from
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
	 * Sorts listaEmisores in place by lower-cased description, ascending, and returns the same
	 * list; a null or empty list is returned unchanged. Every get...Orden method below follows
	 * this pattern, and DOWN variants swap o1 and o2 to reverse the order.
	 */
	public List<Emisor> getRazonSocialOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return EmisorHelper.getDescripcion(o1).toLowerCase().compareTo(EmisorHelper.getDescripcion(o2).toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getRazonSocialOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return EmisorHelper.getDescripcion(o2).toLowerCase().compareTo(EmisorHelper.getDescripcion(o1).toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	/**
	 * Case-insensitive comparison: "calle Mayor" and "Calle Mayor" compare as equal, so their
	 * relative order is kept by the stable sort.
	 */
	public List<Emisor> getDireccionOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o1.getDireccion().toLowerCase().compareTo(o2.getDireccion().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}

	public List<Emisor> getDireccionOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o2.getDireccion().toLowerCase().compareTo(o1.getDireccion().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getCodigoPostalOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					// Postal codes are compared as Integer values rather than as text, so 9000
					// sorts before 10000.
					return new Integer(o1.getCodigoPostal()).compareTo(new Integer(o2.getCodigoPostal()));
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getCodigoPostalOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return new Integer(o2.getCodigoPostal()).compareTo(new Integer(o1.getCodigoPostal()));
				}
			});
		}
		return this.listaEmisores;
	}
	
	/**
	 * Column titled Ciudad is sorted by the poblacion field, matching the value shown in column 3.
	 */
	public List<Emisor> getCiudadOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o1.getPoblacion().toLowerCase().compareTo(o2.getPoblacion().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getCiudadOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o2.getPoblacion().toLowerCase().compareTo(o1.getPoblacion().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getProvinciaOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o1.getProvincia().toLowerCase().compareTo(o2.getProvincia().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getProvinciaOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o2.getProvincia().toLowerCase().compareTo(o1.getProvincia().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	/**
	 * The NIF column is backed by the cif field, both for display and sorting.
	 */
	public List<Emisor> getNIFOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o1.getCif().toLowerCase().compareTo(o2.getCif().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getNIFOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o2.getCif().toLowerCase().compareTo(o1.getCif().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getTipoOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					// Sorts by the string convertTipo returns, which mostrarContenido uses as a
					// language key, so the order follows those keys rather than the translated
					// text shown in the column.
					return EmisorHelper.convertTipo(o1.getTipo()).toLowerCase().compareTo(EmisorHelper.convertTipo(o2.getTipo().intValue()).toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getTipoOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return EmisorHelper.convertTipo(o2.getTipo()).toLowerCase().compareTo(EmisorHelper.convertTipo(o1.getTipo().intValue()).toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getEmailOrdenUP() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o1.getCorreo().toLowerCase().compareTo(o2.getCorreo().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}
	
	public List<Emisor> getEmailOrdenDOWN() {
		if (this.listaEmisores != null && !this.listaEmisores.isEmpty()) {
			Collections.sort(this.listaEmisores, new Comparator<Emisor>() {
				public int compare(Emisor o1, Emisor o2) {
					return o2.getCorreo().toLowerCase().compareTo(o1.getCorreo().toLowerCase());
				}
			});
		}
		return this.listaEmisores;
	}

	/**
	 * Looks up each header label through the current language bundle; nothing here re-runs it
	 * after construction.
	 */
	private void changeLanguage() {
		tcRazonSocial.setText(LanguageResource.getLanguage().getString("sujetos.tabla.razon_social"));
		tcDireccion.setText(LanguageResource.getLanguage().getString("sujetos.tabla.direccion"));
		tcCodigoPostal.setText(LanguageResource.getLanguage().getString("sujetos.tabla.codigo_postal"));
		tcCiudad.setText(LanguageResource.getLanguage().getString("sujetos.tabla.ciudad"));
		tcProvincia.setText(LanguageResource.getLanguage().getString("sujetos.tabla.provincia"));
		tcNIF.setText(LanguageResource.getLanguage().getString("sujetos.tabla.NIF"));
		tcTipo.setText(LanguageResource.getLanguage().getString("sujetos.tabla.tipo"));
		tcEmail.setText(LanguageResource.getLanguage().getString("sujetos.tabla.email"));
	}
	
	/**
	 * Public entry point for reloading from EmisorHelper.getAll; if a sort column is active,
	 * mostrarContenido reloads once more inside refrescarContenido(column) so the current order is
	 * reapplied.
	 */
	public void refrescarContenido() {
		this.listaEmisores = EmisorHelper.getAll();
		this.mostrarContenido();
	}
	
	private void mostrarContenido() {
		//Si ya está ordenado por la última columna, mantener el orden
		if (table.getSortColumn() != null) {
			this.refrescarContenido(table.getSortColumn());
		//En caso contrario, mostrar la tabla inicial
		} else {
			// Unsorted path: clears old rows and rebuilds them from listaEmisores in load order,
			// keeping row index i equal to list index i.
			table.removeAll();
			
			String[] tableData = null;
			for (Emisor emisor : this.listaEmisores) {
				tableData = new String[8];
				tableData[0] = ValidatorHelper.formatedText(EmisorHelper.getDescripcion(emisor));
				tableData[1] = ValidatorHelper.formatedText(emisor.getDireccion());
				tableData[2] = ValidatorHelper.formatedText(emisor.getCodigoPostal());
				tableData[3] = ValidatorHelper.formatedText(emisor.getPoblacion());
				// Province text is placed in the row directly; the other text cells go through
				// ValidatorHelper.formatedText.
				tableData[4] = emisor.getProvincia();
				tableData[5] = ValidatorHelper.formatedText(emisor.getCif());
				// convertTipo yields a resource key, which is translated here for display.
				tableData[6] = LanguageResource.getLanguage().getString(EmisorHelper.convertTipo(emisor.getTipo()));
				tableData[7] = ValidatorHelper.formatedText(emisor.getCorreo());
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
			}
			// Programmatic setSelection does not raise SWT selection events, so an empty Selection
			// event is sent by hand, letting listeners refresh even when the table is empty.
			if (this.listaEmisores.size() > 0) table.setSelection(0);
			table.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Clears rows, reloads the list and applies the sort matching column and the table's current
	 * direction. At most one of the eight blocks fires, since each checks a distinct column. A
	 * column outside the eight, or a direction other than UP or DOWN, leaves load order. Rows are
	 * then rebuilt as in mostrarContenido.
	 */
	public void refrescarContenido(TableColumn column) {
		table.removeAll();
		
		// Reloading before sorting means each header click shows fresh data, and the sorter works
		// on the new list that the selection getters will index.
		this.listaEmisores = EmisorHelper.getAll();
		
		if (column == tcRazonSocial && SWT.UP == table.getSortDirection()) {
			this.getRazonSocialOrdenUP();
		} else if (column == tcRazonSocial && SWT.DOWN == table.getSortDirection()){
			this.getRazonSocialOrdenDOWN();
		}
		
		if (column == tcDireccion && SWT.UP == table.getSortDirection()) {
			this.getDireccionOrdenUP();
		} else if (column == tcDireccion && SWT.DOWN == table.getSortDirection()){
			this.getDireccionOrdenDOWN();
		}
		
		if (column == tcCodigoPostal && SWT.UP == table.getSortDirection()) {
			this.getCodigoPostalOrdenUP();
		} else if (column == tcCodigoPostal && SWT.DOWN == table.getSortDirection()){
			this.getCodigoPostalOrdenDOWN();
		}
		
		if (column == tcCiudad && SWT.UP == table.getSortDirection()) {
			this.getCiudadOrdenUP();
		} else if (column == tcCiudad && SWT.DOWN == table.getSortDirection()){
			this.getCiudadOrdenDOWN();
		}
		
		if (column == tcProvincia && SWT.UP == table.getSortDirection()) {
			this.getProvinciaOrdenUP();
		} else if (column == tcProvincia && SWT.DOWN == table.getSortDirection()){
			this.getProvinciaOrdenDOWN();
		}
		
		if (column == tcNIF && SWT.UP == table.getSortDirection()) {
			this.getNIFOrdenUP();
		} else if (column == tcNIF && SWT.DOWN == table.getSortDirection()){
			this.getNIFOrdenDOWN();
		}
		
		if (column == tcTipo && SWT.UP == table.getSortDirection()) {
			this.getTipoOrdenUP();
		} else if (column == tcTipo && SWT.DOWN == table.getSortDirection()){
			this.getTipoOrdenDOWN();
		}
		
		if (column == tcEmail && SWT.UP == table.getSortDirection()) {
			this.getEmailOrdenUP();
		} else if (column == tcEmail && SWT.DOWN == table.getSortDirection()){
			this.getEmailOrdenDOWN();
		}
		
		String[] tableData = null;
		for (Emisor emisor : this.listaEmisores) {
			tableData = new String[8];
			tableData[0] = ValidatorHelper.formatedText(EmisorHelper.getDescripcion(emisor));
			tableData[1] = ValidatorHelper.formatedText(emisor.getDireccion());
			tableData[2] = ValidatorHelper.formatedText(emisor.getCodigoPostal());
			tableData[3] = ValidatorHelper.formatedText(emisor.getPoblacion());
			tableData[4] = emisor.getProvincia();
			tableData[5] = ValidatorHelper.formatedText(emisor.getCif());
			tableData[6] = LanguageResource.getLanguage().getString(EmisorHelper.convertTipo(emisor.getTipo()));
			tableData[7] = ValidatorHelper.formatedText(emisor.getCorreo());
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}
		// Same first-row selection and manual Selection event as the unsorted path, so both paths
		// leave listeners in the same state.
		if (this.listaEmisores.size() > 0) table.setSelection(0);
		table.notifyListeners(SWT.Selection, new Event());
	}
	
	/**
	 * Maps the table's selection index straight into listaEmisores, relying on rows and list
	 * sharing order; returns null when the table is empty or nothing is selected.
	 */
	public Emisor getSelectedEmisor() {
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			return this.listaEmisores.get(table.getSelectionIndex());
		}
		return null;
	}
	
	/**
	 * Returns a new list with one Emisor per selected row, in the order getSelectionIndices
	 * reports; empty when nothing is selected.
	 */
	public List<Emisor> getSelectedEmisores() {
		List<Emisor> list = new ArrayList<Emisor>();
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			int[] array = table.getSelectionIndices();
			for (int i : array) {
				list.add(this.listaEmisores.get(i));
			}
		}
		return list;
	}
	
	/**
	 * Listeners are attached to the inner table, so they also receive the events sent by hand
	 * after every refill.
	 */
	public void addSelectionListener(SelectionListener s) {
		table.addSelectionListener(s);
	}

}
