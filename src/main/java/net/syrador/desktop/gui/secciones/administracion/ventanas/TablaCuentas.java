/*
 * Shows the bank accounts of one emisor in a four-column SWT table (IBAN, account number, SWIFT,
 * active state) and lets the user sort them by clicking a header. Every refresh reloads the
 * accounts with CuentasHelper.findByEmisor into listaCuentas. When a sort column is set, it sorts
 * that list in place, then adds one row per element in list order, so row index i matches
 * listaCuentas element i. The selection getters rely on that mapping to turn selected row indices
 * into Cuentas objects. The header listener stores the sort column and direction on the Table
 * itself, and mostrarContenido reads them back to choose the sorted or unsorted path.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.CuentasHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class TablaCuentas extends Composite {

	private Table table = null;
	private TableColumn tcIBAN = null;
	private TableColumn tcNumCuenta = null;
	private TableColumn tcSwift = null;
	private TableColumn tcActivo = null;
	/**
	 * Header most recently clicked; the sort listener compares the next click against it to decide
	 * whether to flip the direction or restart at ascending.
	 */
	private TableColumn tcOrdenacionActual = null;
	private Emisor emisor;
	/**
	 * Accounts in the order their rows appear; reloaded and, when sorting, reordered in place on
	 * every refresh, so selection indices index straight into it.
	 */
	private List<Cuentas> listaCuentas = null;
	/**
	 * Display-order list rebuilt on each refresh; after a sorted refresh it is the same list
	 * object as listaCuentas, because the sort getters return that list.
	 */
	private List<Cuentas> listaCuentas2 = null;

	/**
	 * Stores the emisor before initialize runs, because initialize already loads that emisor's
	 * accounts through refrescarContenido.
	 */
	public TablaCuentas(Composite parent, int style, Emisor emisor) {
		super(parent, style);
		this.emisor = emisor;
		initialize();
	}

	
	private void initialize() {

		this.setLayout(new GridLayout());

		// MULTI allows several rows to be selected at once, which getSelectedCuentas reads;
		// FULL_SELECTION highlights the whole row.
		table = new Table(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		// Fill alignment with grab on both axes lets the table take all the space the layout gives
		// it; widthHint only sets its preferred width.
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.widthHint = 458;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		tcIBAN = new TableColumn(table, SWT.CENTER);
		tcNumCuenta = new TableColumn(table, SWT.LEFT);
		tcSwift = new TableColumn(table, SWT.LEFT);
		tcActivo = new TableColumn(table, SWT.LEFT);

		// Headers get their localized text and the first load runs before any sort listener
		// exists, so the first fill takes the unsorted path of mostrarContenido, since a new Table
		// has no sort column.
		changeLanguage();
		refrescarContenido();

		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn) e.widget;

				// A click on the column already sorted flips UP to DOWN and anything else back to
				// UP; a click on a different column starts at UP. For example, clicking IBAN,
				// IBAN, SWIFT gives IBAN ascending, IBAN descending, then SWIFT ascending.
				if (tcOrdenacionActual != null && tcOrdenacionActual == column) {
					if (tcOrdenacionActual == column
							&& table.getSortDirection() == SWT.UP) {
						table.setSortDirection(SWT.DOWN);
					} else {
						table.setSortDirection(SWT.UP);
					}
				} else {
					table.setSortDirection(SWT.UP);
				}
				// Sort column and direction are stored on the Table before reloading, since
				// refrescarContenido and later mostrarContenido calls read them back from there.
				table.setSortColumn(column);
				tcOrdenacionActual = column;
				refrescarContenido(column);
			}
		};
		
		// The same listener serves all four headers and finds which one was clicked from e.widget.
		tcIBAN.addListener(SWT.Selection, sortListener);
		tcIBAN.setWidth(75);
		tcNumCuenta.addListener(SWT.Selection, sortListener);
		tcNumCuenta.setWidth(200);
		tcSwift.addListener(SWT.Selection, sortListener);
		tcSwift.setWidth(100);
		tcActivo.addListener(SWT.Selection, sortListener);
		tcActivo.setWidth(100);

	}
	
	/**
	 * Sorts listaCuentas in place by IBAN ignoring case and returns that same list; a null or
	 * empty list is returned untouched. Lowercasing makes ES11 and es12 compare as es11 before
	 * es12. A null IBAN would make toLowerCase throw NullPointerException. Collections.sort is
	 * stable, so equal IBANs keep the order findByEmisor gave them.
	 */
	public List<Cuentas> getIBANOrdenUP() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object1.getIban().toLowerCase()).compareTo(object2
							.getIban().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}

	/**
	 * Same as getIBANOrdenUP with the operands swapped, giving descending IBAN order.
	 */
	public List<Cuentas> getIBANOrdenDOWN() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object2.getIban().toLowerCase()).compareTo(object1
							.getIban().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}

	/**
	 * Sorts listaCuentas in place by SWIFT code ignoring case, ascending, and returns it; a null
	 * SWIFT value would throw NullPointerException in toLowerCase.
	 */
	public List<Cuentas> getSwiftOrdenUP() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object1.getSwift().toLowerCase()).compareTo(object2
							.getSwift().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}
	
	/**
	 * Descending twin of getSwiftOrdenUP, obtained by comparing object2 against object1.
	 */
	public List<Cuentas> getSwiftOrdenDOWN() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object2.getSwift().toLowerCase()).compareTo(object1
							.getSwift().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}

	/**
	 * Compares the Boolean activo flags, where false sorts before true, so ascending order lists
	 * inactive accounts (blank status cell) first and active ones after.
	 */
	public List<Cuentas> getActivoOrdenUP() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return object1.getActivo().compareTo(object2.getActivo());
				}
			});
		}
		return listaCuentas;
	}

	/**
	 * Reversed Boolean order: active accounts first, inactive last.
	 */
	public List<Cuentas> getActivoOrdenDOWN() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return object2.getActivo().compareTo(object1.getActivo());
				}
			});
		}
		return listaCuentas;
	}
	
	/**
	 * Sorts listaCuentas in place by account number as lowercase strings, so the order is
	 * lexicographic rather than numeric: 100 sorts before 99.
	 */
	public List<Cuentas> getNumCuentaOrdenUP() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object1.getCuenta().toLowerCase())
							.compareTo(object2.getCuenta().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}

	/**
	 * Descending version of getNumCuentaOrdenUP.
	 */
	public List<Cuentas> getNumCuentaOrdenDOWN() {
		if (null != listaCuentas && !listaCuentas.isEmpty()) {
			// ordenamos
			Collections.sort(listaCuentas, new Comparator<Cuentas>() {
				@Override
				public int compare(final Cuentas object1, final Cuentas object2) {
					return (object2.getCuenta().toLowerCase())
							.compareTo(object1.getCuenta().toLowerCase());
				}
			});
		}
		return listaCuentas;
	}


	/**
	 * Sets the header captions from the current language bundle; the columns must already exist,
	 * which is why initialize creates them first.
	 */
	private void changeLanguage() {
		tcIBAN.setText(LanguageResource.getLanguage().getString(
				"emisores.cuentas.gestion.iban"));
		tcNumCuenta.setText(LanguageResource.getLanguage().getString(
				"emisores.cuentas.gestion.numeroCuenta"));
		tcSwift.setText(LanguageResource.getLanguage().getString(
				"emisores.cuentas.gestion.swift"));
		tcActivo.setText(LanguageResource.getLanguage().getString(
				"emisores.cuentas.gestion.estado"));

	}

	/**
	 * Refrescar contenido
	 */
	public void refrescarContenido() {
		mostrarContenido();
	}

	/**
	 * Mostrar contenido
	 */
	public void mostrarContenido() {
		// With a sort column set, all work is handed to refrescarContenido(TableColumn) so the
		// current sort survives a refresh; otherwise accounts are shown in the order findByEmisor
		// returns them.
		if (table.getSortColumn() != null) {
			refrescarContenido(table.getSortColumn());
		} else {
			this.table.removeAll();
			// Reloads on every call so the rows reflect the latest stored accounts rather than a
			// cached list.
			listaCuentas = CuentasHelper.findByEmisor(emisor);
			listaCuentas2 = new ArrayList<Cuentas>();
			TableItem item;
			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				// Active accounts show the localized active label in the fourth column; inactive
				// ones leave it empty.
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}

				item = new TableItem(table, SWT.NONE);
				item.setText(data);
				
				listaCuentas2.add(domicilios);
				// Since an account was just added, each pass selects the first row and fires a
				// Selection event, so listeners such as the one added via addSelectionListener
				// react as soon as a row exists; with no accounts, nothing is selected and no
				// event fires.
				if (listaCuentas2.size() > 0) {
					table.setSelection(0);
				}
				table.notifyListeners(SWT.Selection, new Event());
			}
		}
	}

	/**
	 * Refrescar contenido
	 */
	public void refrescarContenido(TableColumn column) {

		// Clears the rows and reloads listaCuentas before sorting, so each header click works on
		// fresh data; unlike the unsorted path, no row is selected and no Selection event is fired
		// afterwards.
		this.table.removeAll();
		listaCuentas = CuentasHelper.findByEmisor(emisor);
		List<Cuentas> listaCuentas3 = null;
		listaCuentas2 = new ArrayList<Cuentas>();

		TableItem item;

		// Each branch pairs a column with the table's current direction, sorts listaCuentas in
		// place through the matching getter, then rebuilds the rows by iterating listaCuentas,
		// which is now in sorted order. A column and direction pair that matches no branch leaves
		// the table empty.
		if (column == tcIBAN && SWT.UP == table.getSortDirection()) {
			// ORDENAR POR IBAN ASCENDENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getIBANOrdenUP();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			// listaCuentas3 is the list the getter returned, which is listaCuentas itself, so
			// listaCuentas2 ends up pointing at the sorted list.
			listaCuentas2 = listaCuentas3;

		} else if (column == tcIBAN && SWT.DOWN == table.getSortDirection()) {
			// ORDENAR POR IBAN DECRECIENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getIBANOrdenDOWN();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcNumCuenta && SWT.UP == table.getSortDirection()) {
			// ORDENAR POR NUM CUENTA ASCEDENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getNumCuentaOrdenUP();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcNumCuenta && SWT.DOWN == table.getSortDirection()) {
			// ORDENAR POR NUM CUENTA DECRECIENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getNumCuentaOrdenDOWN();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcSwift && SWT.UP == table.getSortDirection()) {
			// ORDENAR POR SWIFT ASCEDENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getSwiftOrdenUP();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcSwift && SWT.DOWN == table.getSortDirection()) {
			// ORDENAR POR SWIFT DECRECIENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getSwiftOrdenDOWN();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcActivo && SWT.UP == table.getSortDirection()) {
			// ORDENAR POR ACTIVO ASCEDENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			// Status sort uses the Boolean order from getActivoOrdenUP, so rows with a blank
			// status come first.
			listaCuentas3 = getActivoOrdenUP();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		} else if (column == tcActivo && SWT.DOWN == table.getSortDirection()) {
			// ORDENAR POR ACTIVO DECRECIENTE
			listaCuentas3 = new ArrayList<Cuentas>();
			listaCuentas3 = getActivoOrdenDOWN();
			table.removeAll();

			for (Cuentas domicilios : listaCuentas) {
				String data[] = new String[4];
				data[0] = domicilios.getIban();
				data[1] = domicilios.getCuenta();
				data[2] = domicilios.getSwift();
				if (domicilios.getActivo()) {
					data[3] = LanguageResource.getLanguage().getString(
							"emisores.cuentas.gestion.activo");
				} else {
					data[3] = "";
				}
				item = new TableItem(table, SWT.NONE);
				item.setText(data);
			}
			listaCuentas2 = listaCuentas3;

		}

	}

	/**
	 * Obtiene la cuenta.
	 * 
	 * @return Devuelve la cuenta seleccionada.
	 */
	public Cuentas getSelectedCuenta() {
		// Maps the SWT selection index straight into listaCuentas, which holds the accounts in
		// display order; returns null when the table is empty or nothing is selected.
		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			return listaCuentas.get(table.getSelectionIndex());
		}
		return null;
	}

	/**
	 * Gets the selected cuentas.
	 * 
	 * @return the selected cuentas
	 */
	public List<Cuentas> getSelectedCuentas() {
		ArrayList<Cuentas> list = new ArrayList<Cuentas>();

		if (table.getItemCount() != 0 && table.getSelectionCount() != 0) {
			// Collects each selected row's account in the order of the indices SWT returns; the
			// result is an empty list, not null, when nothing is selected.
			int[] array = table.getSelectionIndices();
			for (int i : array) {
				list.add(listaCuentas.get(i));
			}
		}
		return list;
	}

	/**
	 * @return the table
	 */
	public Table getTable() {
		return table;
	}
	
	

	/**
	 * @return the number of accounts of the emisor
	 */
	public int countColums() {
		// Runs a fresh query and returns how many accounts the emisor has, which can differ from
		// the rows shown if the data changed since the last refresh.
		return CuentasHelper.findByEmisor(emisor).size();
	}

	/**
	 * Añade un listener de seleccion a la tabla
	 */
	public void addSelectionListener(
			GestionCuentasDialog.ButtonControlerListener buttonControlerListener) {
		// Registers the dialog's listener on the table; it also receives the Selection events
		// mostrarContenido fires while filling the unsorted table.
		table.addSelectionListener(buttonControlerListener);
	}
}
