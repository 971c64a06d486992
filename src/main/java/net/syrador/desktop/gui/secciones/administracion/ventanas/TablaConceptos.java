/*
 * Shows every concepto in a five-column SWT table that can be sorted by clicking a header.
 * refrescarContenido loads the list from ConceptoHelper. mostrarContenido then sorts that held
 * list in place with the comparator for the table's current sort column and direction, rebuilds
 * all rows in that order and selects the first row. Each refill ends with a Selection event, so
 * listeners added through addSelectionListener can update the controls that depend on the chosen
 * concepto. The sort header listener only changes the table's sort state and redraws the list
 * already loaded.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.DivisaHelper;

import org.apache.commons.lang3.StringUtils;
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
 * Table of every Concepto from ConceptoHelper.getAll(), sortable by clicking a column header. Row
 * i always shows listaConceptos.get(i), which the selection getters rely on.
 */
public class TablaConceptos extends Composite {

	private Table table = null;
	private TableColumn tcDescripcion = null;
	private TableColumn tcUnidad = null;
	private TableColumn tcPrecio = null;
	private TableColumn tcDivisa = null;
	private TableColumn tcImpuesto = null;
	/**
	 * Last column clicked; a repeated click reverses the direction.
	 */
	private TableColumn tcOrdenacionActual = null;

	/**
	 * Replaced on every refrescarContenido and reordered in place by mostrarContenido. Sorting and
	 * the selection getters both work on this list, so it must only change together with a rebuild
	 * of the rows.
	 */
	private List<Concepto> listaConceptos = null;

	public TablaConceptos(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {
		setLayout(new GridLayout());
		// MULTI lets getSelectedConceptos return several rows. FULL_SELECTION highlights the whole
		// row rather than only its first cell.
		table = new Table(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Creation order fixes the column index used in pintarDatos.
		tcDescripcion = new TableColumn(table, SWT.LEFT);
		tcUnidad = new TableColumn(table, SWT.LEFT);
		tcPrecio = new TableColumn(table, SWT.RIGHT);
		tcDivisa = new TableColumn(table, SWT.LEFT);
		tcImpuesto = new TableColumn(table, SWT.RIGHT);
		tcDescripcion.setWidth(350);
		tcUnidad.setWidth(150);
		tcPrecio.setWidth(120);
		tcDivisa.setWidth(80);
		tcImpuesto.setWidth(80);
		// The headers only need the columns, so they are set before any data is loaded.
		changeLanguage();

		// No sort column is set yet, so the first fill keeps the order returned by
		// ConceptoHelper.getAll().
		refrescarContenido();

		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn) e.widget;
				// Example: the first click on Precio sorts up, a second click on Precio sorts down
				// and a third sorts up again. A click on a different column always starts
				// ascending.
				if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {
					table.setSortDirection(SWT.DOWN);
				} else {
					table.setSortDirection(SWT.UP);
				}
				// Set before the refresh, which reads the sort column and direction.
				table.setSortColumn(column);
				tcOrdenacionActual = column;
				// Re-sorts the list already in memory; nothing is reloaded from the database here.
				mostrarContenido();
			}
		};
		tcDescripcion.addListener(SWT.Selection, sortListener);
		tcUnidad.addListener(SWT.Selection, sortListener);
		tcPrecio.addListener(SWT.Selection, sortListener);
		tcDivisa.addListener(SWT.Selection, sortListener);
		tcImpuesto.addListener(SWT.Selection, sortListener);
	}

	/**
	 * The headers reuse the labels of the concepto window, without their closing colon.
	 */
	private void changeLanguage() {
		tcDescripcion.setText(cabecera("conceptos.crear.descripcion"));
		tcUnidad.setText(cabecera("conceptos.crear.unidad.medida"));
		tcPrecio.setText(cabecera("conceptos.crear.precio.salida"));
		tcDivisa.setText(cabecera("conceptos.crear.divisa"));
		tcImpuesto.setText(cabecera("conceptos.crear.impuesto"));
	}

	private static String cabecera(String key) {
		// Trims first and then removes one trailing colon, so a label such as "Precio: " becomes
		// "Precio".
		return StringUtils.removeEnd(LanguageResource.getLanguage().getString(key).trim(), ":");
	}

	/**
	 * Reloads every concepto and redraws, keeping the current sort column and direction.
	 */
	public void refrescarContenido() {
		// The new list comes back in getAll order, and mostrarContenido applies the remembered
		// sort to it again.
		listaConceptos = ConceptoHelper.getAll();
		mostrarContenido();
	}

	private void mostrarContenido() {
		// With no sort column the list keeps whatever order it already has.
		if (table.getSortColumn() != null) {
			Comparator<Concepto> comparator = getComparator(table.getSortColumn());
			if (table.getSortDirection() == SWT.DOWN) {
				// reverseOrder flips the whole comparator, so missing values, which come first
				// when ascending, come last when descending.
				comparator = Collections.reverseOrder(comparator);
			}
			Collections.sort(listaConceptos, comparator);
		}

		// All rows are rebuilt so that row i matches the freshly sorted list.
		table.removeAll();
		for (Concepto concepto : listaConceptos) {
			String[] tableData = new String[5];
			tableData[0] = ValidatorHelper.formatedText(concepto.getDescripcion());
			// A missing unit, price, currency or tax shows as an empty cell instead of failing.
			tableData[1] = concepto.getTipoUnidad() != null ? ValidatorHelper.formatedText(concepto.getTipoUnidad().getDescripcion()) : "";
			tableData[2] = concepto.getPrecio() != null ? ValidatorHelper.DECIMAL_FORMAT_LONG_6_PREVIEW.format(concepto.getPrecio()) : "";
			tableData[3] = getDivisa(concepto);
			// A tax without a percentage also gives an empty cell.
			tableData[4] = (concepto.getImpuesto() != null && concepto.getImpuesto().getPorcentaje() != null)
					? ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(concepto.getImpuesto().getPorcentaje()) : "";

			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}

		if (listaConceptos.size() > 0) {
			// After a refill of a non-empty list, getSelectedConcepto therefore returns the first
			// row's concepto.
			table.setSelection(0);
		}
		// setSelection sends no event; listeners are told about the refill here.
		table.notifyListeners(SWT.Selection, new Event());
	}

	private String getDivisa(Concepto concepto) {
		if (concepto.getDivisa() == null) {
			return "";
		}
		// If convert returns an empty key, the cell stays blank instead of being looked up in the
		// language resource.
		String key = DivisaHelper.convert(concepto.getDivisa().intValue());
		return "".equals(key) ? "" : LanguageResource.getLanguage().getString(key);
	}

	/**
	 * Ascending order of the given column; texts ignore case and missing values sort first.
	 */
	private Comparator<Concepto> getComparator(TableColumn column) {
		// Columns are matched by identity. Any column not tested here, tcDescripcion included,
		// falls through to the description comparator at the end.
		if (column == tcPrecio) {
			return new Comparator<Concepto>() {
				public int compare(Concepto o1, Concepto o2) {
					return compareNullable(o1.getPrecio(), o2.getPrecio());
				}
			};
		} else if (column == tcImpuesto) {
			return new Comparator<Concepto>() {
				public int compare(Concepto o1, Concepto o2) {
					return compareNullable(o1.getImpuesto() != null ? o1.getImpuesto().getPorcentaje() : null,
							o2.getImpuesto() != null ? o2.getImpuesto().getPorcentaje() : null);
				}
			};
		} else if (column == tcUnidad) {
			return new Comparator<Concepto>() {
				public int compare(Concepto o1, Concepto o2) {
					return compareNullable(o1.getTipoUnidad() != null ? lower(o1.getTipoUnidad().getDescripcion()) : null,
							o2.getTipoUnidad() != null ? lower(o2.getTipoUnidad().getDescripcion()) : null);
				}
			};
		} else if (column == tcDivisa) {
			return new Comparator<Concepto>() {
				public int compare(Concepto o1, Concepto o2) {
					// Currency sorts by the translated text shown in the cell, not by the stored
					// code. getDivisa never returns null, so no null check is needed.
					return getDivisa(o1).toLowerCase().compareTo(getDivisa(o2).toLowerCase());
				}
			};
		}
		return new Comparator<Concepto>() {
			public int compare(Concepto o1, Concepto o2) {
				return compareNullable(lower(o1.getDescripcion()), lower(o2.getDescripcion()));
			}
		};
	}

	private static String lower(String text) {
		return text == null ? null : text.toLowerCase();
	}

	/**
	 * Null counts as smaller than any value, and two nulls are equal. For example, prices null, 5,
	 * 2 sort ascending as null, 2, 5.
	 */
	private static <T extends Comparable<T>> int compareNullable(T a, T b) {
		if (a == null) {
			return b == null ? 0 : -1;
		}
		return b == null ? 1 : a.compareTo(b);
	}

	/**
	 * Returns null when the table is empty or nothing is selected. With several rows selected it
	 * returns the one at table.getSelectionIndex().
	 */
	public Concepto getSelectedConcepto() {
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0) {
			return null;
		}
		return listaConceptos.get(table.getSelectionIndex());
	}

	/**
	 * Returns an empty list, never null, when nothing is selected.
	 */
	public List<Concepto> getSelectedConceptos() {
		List<Concepto> list = new ArrayList<Concepto>();
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0) {
			return list;
		}
		// Conceptos are added in the order that getSelectionIndices reports the rows.
		for (int i : table.getSelectionIndices()) {
			list.add(listaConceptos.get(i));
		}
		return list;
	}

	/**
	 * Listeners also receive the Selection event sent after each refill.
	 */
	public void addSelectionListener(SelectionListener s) {
		// Registered on the inner table, so the events come from the table, not from this
		// composite.
		table.addSelectionListener(s);
	}
}
