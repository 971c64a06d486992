package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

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
 * Single-column table of unit types; row i always shows listaTipoUnidad.get(i), which the
 * selection getters rely on.
 */
public class TablaUnidades extends Composite {

	private Table table = null;
	private TableColumn tcDescripcion = null;
	/**
	 * Last column clicked; a repeated click reverses the direction.
	 */
	private TableColumn tcOrdenacionActual = null;

	private List<TipoUnidad> listaTipoUnidad = null;

	public TablaUnidades(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {
		GridLayout gridLayout = new GridLayout();
		setLayout(gridLayout);
		table = new Table(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		tcDescripcion = new TableColumn(table, SWT.LEFT);
		tcDescripcion.setWidth(400);
		changeLanguage();

		/**
		 * Pintamos contenido por primera vez
		 */
		refrescarContenido();

		/* Al seleccionar la cabecera de la columna se alterna la ordenación */

		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				org.eclipse.swt.widgets.TableColumn column = (org.eclipse.swt.widgets.TableColumn) e.widget;

				if (tcOrdenacionActual != null
						&& tcOrdenacionActual == column) {
					if (tcOrdenacionActual == column
							&& table.getSortDirection() == SWT.UP)
						table.setSortDirection(SWT.DOWN);
					else
						table.setSortDirection(SWT.UP);
				} else {
					table.setSortDirection(SWT.UP);
				}
				// Set before the refresh, which reads getSortDirection() to choose the order.
				table.setSortColumn(column);
				tcOrdenacionActual = column;
				refrescarContenido(column);
			}
		};

		tcDescripcion.addListener(SWT.Selection, sortListener);
	}

	/**
	 * Sorts listaTipoUnidad in place, ignoring case; null or empty lists are left as they are. A
	 * null description throws NullPointerException.
	 */
	public List<TipoUnidad> getDescripcionOrdenUP() {
		if (listaTipoUnidad != null && !listaTipoUnidad.isEmpty()) {
			Collections.sort(listaTipoUnidad, new Comparator<TipoUnidad>() {

				@Override
				public int compare(TipoUnidad o1, TipoUnidad o2) {
					return o1.getDescripcion()
							.toLowerCase()
							.compareTo(o2.getDescripcion().toLowerCase());
				}
			});
		}
		return listaTipoUnidad;
	}

	public List<TipoUnidad> getDescripcionOrdenDOWN() {
		if (listaTipoUnidad != null && !listaTipoUnidad.isEmpty()) {
			Collections.sort(listaTipoUnidad, new Comparator<TipoUnidad>() {

				@Override
				public int compare(TipoUnidad o1, TipoUnidad o2) {
					return o2.getDescripcion()
							.toLowerCase()
							.compareTo(o1.getDescripcion().toLowerCase());
				}
			});
		}
		return listaTipoUnidad;
	}

	private void changeLanguage() {
		tcDescripcion.setText(LanguageResource.getLanguage().getString(
				"unidades.tabla.descripcion"));
	}

	/**
	 * Carga los datos de la persistencia y muestra los registros de
	 * TipoUnidad.
	 * 
	 */
	public void refrescarContenido() {
		// Primero recogemos todos los datos
		this.listaTipoUnidad = TipoUnidadHelper.getAll();
		mostrarContenido();
	}

	public void mostrarContenido() {
		// A set sort column forces a reload and re-sort so the chosen order survives a refresh.
		if (table.getSortColumn() != null) {
			refrescarContenido(table.getSortColumn());
		} else {
			// Borramos el contenido
			table.removeAll();

			// items
			for (TipoUnidad tipoUnidad : listaTipoUnidad) {
				// Con la información de un tipoUnidad cargamos sólo los datos
				// necesarios para la tabla.
				String[] tableData = { tipoUnidad.getDescripcion() };

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
			}

			// Si existe al menos un registro seleccionamos el primero e
			// iniciamos el evento
			// de selección con esos datos.
			if (listaTipoUnidad.size() > 0) {
				table.setSelection(0);
			}
			// Fired even with no rows, so listeners run for an empty table too.
			table.notifyListeners(SWT.Selection, new Event());
		}
	}

	/**
	 * Always reloads from TipoUnidadHelper.getAll(); with SWT.NONE the loaded order is kept.
	 */
	public void refrescarContenido(TableColumn column) {
		// Borramos el contenido
			table.removeAll();

		// Primero recogemos todos los datos
		this.listaTipoUnidad = TipoUnidadHelper.getAll();

		if ((column == tcDescripcion) && SWT.UP == table.getSortDirection()) {
			getDescripcionOrdenUP();
		} else if ((column == tcDescripcion)
				&& SWT.DOWN == table.getSortDirection()) {
			getDescripcionOrdenDOWN();
		}

		// items
		for (TipoUnidad tipoUnidad : listaTipoUnidad) {
			String[] tableData = {tipoUnidad.getDescripcion()};

			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}

		if (listaTipoUnidad.size() > 0) {
			table.setSelection(0);
		}
		table.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Devuelve el tipo de unidad de la fila seleccionada.
	 * 
	 * @return TipoUnidad, o null si la tabla está vacía o no hay selección.
	 */
	public TipoUnidad getSelectedTipoUnidad() {
		TipoUnidad selectedtipoUnidad = null;

		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			// Only one index is returned when several rows are selected; getSelectedTipoUnidades
			// returns them all.
			selectedtipoUnidad = listaTipoUnidad.get(table
					.getSelectionIndex());
		}

		return selectedtipoUnidad;
	}
	
	/**
	 * Permite recoger una lista con los tipos de unidad seleccionados.
	 */
	public List<TipoUnidad> getSelectedTipoUnidades() {
		List<TipoUnidad> selectedTipoUnidades = new ArrayList<TipoUnidad>();
			
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			int[] indices = table.getSelectionIndices();
			for (int i : indices) {
				selectedTipoUnidades.add(listaTipoUnidad.get(i));
			}
		}
		
		return selectedTipoUnidades;
	}

	/**
	 * Listeners also receive the Selection event fired after each refill.
	 */
	public void addSelectionListener(SelectionListener s) {
		table.addSelectionListener(s);
	}

}
