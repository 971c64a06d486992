/*
 * Shows an invoice's suplidos in a multi-select SWT table with seven columns: emitter type,
 * residence and identification, the same three for the receiver, and the amount. Clicking a header
 * sorts by that column. The constructor copies the invoice's suplidos into listaSuplidos, the one
 * list that every sort reorders in place and from which every row is rebuilt. Because of this, a
 * row index in the table is also an index into listaSuplidos, and the selection getters rely on
 * that. Header clicks go through one shared listener, which sets the sort column and direction and
 * then calls refrescarContenido(column) to choose the matching comparator method and redraw.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.SuplidoHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class TablaSuplidos extends Composite
{
	/**
	 * Created in initialize(), so every method except the constructor assumes it is already set.
	 */
	private Table table = null;

	private TableColumn tcTipoEmisor = null;

	private TableColumn tcTipoResidenciaEmisor = null;

	private TableColumn tcIdentificacionEmisor = null;

	private TableColumn tcTipoReceptor = null;

	private TableColumn tcTipoResidenciaReceptor = null;

	private TableColumn tcIdentificacionReceptor = null;

	private TableColumn tcImporte = null;

	/**
	 * The column clicked last, or null before any click; the sort listener compares it with the
	 * clicked column to decide whether to flip the direction or restart at ascending.
	 */
	private TableColumn tcOrdenacionActual = null;
	
	/**
	 * Kept only so countColums() can look up the saved suplidos of this invoice through
	 * SuplidoHelper.
	 */
	private Factura factura;

	/**
	 * A separate ArrayList built from the invoice's suplidos at construction; sorting reorders
	 * only this list, and rows plus selection lookups are read from it.
	 */
	private List<Suplido> listaSuplidos = null;

	/**
	 * Set by each redraw to the list that backs the shown rows; after a matched sort it is the
	 * same object as listaSuplidos, and when no sort branch matched it is a new empty list.
	 */
	private List<Suplido> listaSuplidos2 = null;

	public TablaSuplidos(Composite parent, int style, Factura factura)
	{
		super(parent, style);
		this.factura = factura;
		// Must happen before initialize(), because initialize() fills the table from this list.
		listaSuplidos = new ArrayList<Suplido>(factura.getSuplidos());
		initialize();
	}

	/**
	 * Builds the table, adds the columns in the order that matches the seven-slot row arrays, sets
	 * the header texts, fills the rows and only then attaches the sort listener to each column.
	 */
	private void initialize()
	{
		setLayout(new GridLayout());

		table = new Table(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		// Only a preferred width for the layout; the seven column widths set below add up to 850
		// pixels, so the table can scroll horizontally inside this hint.
		gd.widthHint = 400;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		tcTipoEmisor = new TableColumn(table, SWT.LEFT);
		tcTipoResidenciaEmisor = new TableColumn(table, SWT.LEFT);
		tcIdentificacionEmisor = new TableColumn(table, SWT.LEFT);

		tcTipoReceptor = new TableColumn(table, SWT.LEFT);
		tcTipoResidenciaReceptor = new TableColumn(table, SWT.LEFT);
		tcIdentificacionReceptor = new TableColumn(table, SWT.LEFT);

		tcImporte = new TableColumn(table, SWT.LEFT);

		changeLanguage();

		// No sort column exists yet at this point, so this fills the rows in the invoice's
		// original order.
		refrescarContenido();

		Listener sortListener = new Listener()
		{
			public void handleEvent(Event e)
			{
				TableColumn column = (TableColumn) e.widget;

				// The same column clicked again flips the direction (UP becomes DOWN, DOWN becomes
				// UP); a different column, or the first click, always starts at UP. For example,
				// clicking Importe three times gives UP, DOWN, UP, and then clicking the emitter
				// CIF column gives UP again.
				if (tcOrdenacionActual != null && tcOrdenacionActual == column)
				{
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP)
					{
						table.setSortDirection(SWT.DOWN);
					}
					else
					{
						table.setSortDirection(SWT.UP);
					}
				}
				else
				{
					table.setSortDirection(SWT.UP);
				}

				// The sort column and direction must be stored on the table before redrawing,
				// because refrescarContenido(column) reads the direction back from the table to
				// pick the comparator.
				table.setSortColumn(column);
				tcOrdenacionActual = column;

				refrescarContenido(column);
			}
		};

		tcTipoEmisor.addListener(SWT.Selection, sortListener);
		tcTipoEmisor.setWidth(100);

		tcTipoResidenciaEmisor.addListener(SWT.Selection, sortListener);
		tcTipoResidenciaEmisor.setWidth(150);

		tcIdentificacionEmisor.addListener(SWT.Selection, sortListener);
		tcIdentificacionEmisor.setWidth(125);

		tcTipoReceptor.addListener(SWT.Selection, sortListener);
		tcTipoReceptor.setWidth(100);

		tcTipoResidenciaReceptor.addListener(SWT.Selection, sortListener);
		tcTipoResidenciaReceptor.setWidth(150);

		tcIdentificacionReceptor.addListener(SWT.Selection, sortListener);
		tcIdentificacionReceptor.setWidth(125);

		tcImporte.addListener(SWT.Selection, sortListener);
		tcImporte.setWidth(100);
	}
	
	
	
	/********************** Métodos para la ordenación. *****************************************/
	
	public List<Suplido> getTipoEmisorOrdenUP() 
	{
		// Each of the fourteen sort methods works the same way: it reorders listaSuplidos in place
		// with the field's compareTo (ascending for UP, arguments swapped for DOWN) and returns
		// that same list object. A null or empty list is returned untouched.
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o1.getTipoEmisor().
					compareTo(o2.getTipoEmisor());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getTipoEmisorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getTipoEmisor().
					compareTo(o1.getTipoEmisor());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getTipoResidenciaEmisorOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o1.getTipoResidenciaEmisor().
					compareTo(o2.getTipoResidenciaEmisor());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getTipoResidenciaEmisorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getTipoResidenciaEmisor().
					compareTo(o1.getTipoResidenciaEmisor());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getCifEmisorOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					// The identification is lower-cased on both sides so that the ordering ignores
					// letter case; the receiver versions below do the same.
					return o1.getCifEmisor().toLowerCase().
					compareTo(o2.getCifEmisor().toLowerCase());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getCifEmisorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getCifEmisor().toLowerCase().
					compareTo(o1.getCifEmisor().toLowerCase());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getTipoReceptorOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o1.getTipoReceptor().
					compareTo(o2.getTipoReceptor());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getTipoReceptorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getTipoReceptor().
					compareTo(o1.getTipoReceptor());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getTipoResidenciaReceptorOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o1.getTipoResidenciaReceptor().
					compareTo(o2.getTipoResidenciaReceptor());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getTipoResidenciaReceptorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getTipoResidenciaReceptor().
					compareTo(o1.getTipoResidenciaReceptor());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getCifReceptorOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o1.getCifReceptor().toLowerCase().
					compareTo(o2.getCifReceptor().toLowerCase());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getCifReceptorOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getCifReceptor().toLowerCase().
					compareTo(o1.getCifReceptor().toLowerCase());
				}
			});
		}
		return listaSuplidos;
	}
	
	public List<Suplido> getImporteOrdenUP() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					// Compares the amounts with their own compareTo, so the order is numeric and
					// not by the formatted text shown in the cell.
					return o1.getImporte().
					compareTo(o2.getImporte());
				}
			});
		}
		return listaSuplidos;
	}
	public List<Suplido> getImporteOrdenDOWN() 
	{
		if ((listaSuplidos != null) && !listaSuplidos.isEmpty()) 
		{
			Collections.sort(listaSuplidos, new Comparator<Suplido>() 
			{
				public int compare(Suplido o1, Suplido o2) 
				{
					return o2.getImporte().
					compareTo(o1.getImporte());
				}
			});
		}
		return listaSuplidos;
	}



	private void changeLanguage()
	{
		// Both residence columns share one header key, and so do both identification columns, so
		// emitter and receiver columns are told apart only by their type headers.
		tcTipoEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoEmisor"));
		tcTipoResidenciaEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoResidencia"));
		tcIdentificacionEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.identificacion"));
		
		tcTipoReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoReceptor"));
		tcTipoResidenciaReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.tipoResidencia"));
		tcIdentificacionReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.otros_datos.suplidos.identificacion"));
		
		tcImporte.setText(LanguageResource.getLanguage().getString("facturas.listado.importe"));
	}

	/*****************************************************/
	/*** METODOS PARA EL CORRECTO FUNCIONAMIENTO DE LA TABLA ***/
	/*****************************************************/
	public void refrescarContenido()
	{
		// Redraws while keeping the current sort, if there is one.
		this.mostrarContenido();
	}

	public void mostrarContenido()
	{
		// Once a header has been clicked, every redraw goes through the sorting path, so the
		// chosen order survives refreshes.
		if (table.getSortColumn() != null)
		{
			this.refrescarContenido(table.getSortColumn());
		}
		else
		{
			table.removeAll();

			listaSuplidos2 = new ArrayList<Suplido>(); 
			for (Suplido suplido : listaSuplidos)
			{
				String[] tableData = new String[7];
				//Indices 0,1,2 Emisor
				//Tipo emisor
				if ((suplido.getTipoEmisor().intValue()-1) == 0)//Jurídica
				{
					tableData[0] = LanguageResource.getLanguage().getString("TIPO_JURIDICA");
				}
				else if ((suplido.getTipoEmisor().intValue()-1) == 1)//Física
				{
					tableData[0] = LanguageResource.getLanguage().getString("TIPO_FISICA");
				}
				//Tipo residencia
				if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 0)//Residente
				{
					tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE");
				}
				else if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 1)//Extranjero
				{
					tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO");
				}
				else if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 2)//Europeo
				{
					tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO");
				}
				//CIF
				tableData[2] = suplido.getCifEmisor();
				
				//Indices 3,4,5 Receptor
				//Tipo receptor
				if ((suplido.getTipoReceptor().intValue()-1) == 0)//Jurídica
				{
					tableData[3] = LanguageResource.getLanguage().getString("TIPO_JURIDICA");
				}
				else if ((suplido.getTipoReceptor().intValue()-1) == 1)//Física
				{
					tableData[3] = LanguageResource.getLanguage().getString("TIPO_FISICA");
				}
				//Tipo residencia
				if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 0)//Residente
				{
					tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE");
				}
				else if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 1)//Extranjero
				{
					tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO");
				}
				else if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 2)//Europeo
				{
					tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO");
				}
				//CIF
				tableData[5] = suplido.getCifReceptor();
				
				//Importe
				tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(suplido.getImporte());

				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(tableData);
				
				listaSuplidos2.add(suplido);

				// This runs after an add, so the size is at least 1 and row 0 is selected again
				// after every appended row.
				if (listaSuplidos2.size() > 0)
				{
					table.setSelection(0);
				}

				// Sends a Selection event once per row, with row 0 selected, so listeners
				// registered through addSelectionListener can react to the filled table.
				table.notifyListeners(SWT.Selection, new Event());
			}
		}
	}

	/**
	 * Sorts listaSuplidos by the given column and the table's current direction, then rebuilds
	 * every row from listaSuplidos, whose order now matches that sort. Unlike mostrarContenido(),
	 * it does not select a row or send a Selection event.
	 */
	public void refrescarContenido(TableColumn column)
	{
		table.removeAll();
		List<Suplido> listaSuplido3 = null;
		this.listaSuplidos2 = new ArrayList<Suplido>(); 
		listaSuplido3 = new ArrayList<Suplido>();
		
		// Exactly one branch runs for each known column and direction pair. If none matches,
		// listaSuplidos keeps its previous order and listaSuplido3 stays the empty list created
		// above.
		if (column == tcTipoEmisor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoEmisorOrdenUP();
		} 
		else if (column == tcTipoEmisor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoEmisorOrdenDOWN();
		}
		else if (column == tcTipoResidenciaEmisor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoResidenciaEmisorOrdenUP();
		} 
		else if (column == tcTipoResidenciaEmisor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoResidenciaEmisorOrdenDOWN();
		}
		else if (column == tcIdentificacionEmisor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getCifEmisorOrdenUP();
		} 
		else if (column == tcIdentificacionEmisor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getCifEmisorOrdenDOWN();
		}
		
		else if (column == tcTipoReceptor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoReceptorOrdenUP();
		} 
		else if (column == tcTipoReceptor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoReceptorOrdenDOWN();
		}
		else if (column == tcTipoResidenciaReceptor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoResidenciaReceptorOrdenUP();
		} 
		else if (column == tcTipoResidenciaReceptor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getTipoResidenciaReceptorOrdenDOWN();
		}
		else if (column == tcIdentificacionReceptor && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getCifReceptorOrdenUP();
		} 
		else if (column == tcIdentificacionReceptor && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getCifReceptorOrdenDOWN();
		}
		
		else if (column == tcImporte && SWT.UP == table.getSortDirection()) 
		{
			listaSuplido3 = getImporteOrdenUP();
		} 
		else if (column == tcImporte && SWT.DOWN == table.getSortDirection()) 
		{
			listaSuplido3 = getImporteOrdenDOWN();
		}
		
		
		//mostrar.
		table.removeAll();

		
		// Reads listaSuplidos and not listaSuplido3: the sort methods reorder listaSuplidos in
		// place, so the rows appear in the new order either way. The cell mapping is the same as
		// in mostrarContenido().
		for (Suplido suplido : this.listaSuplidos)
		{
			String[] tableData = new String[7];
			//Indices 0,1,2 Emisor
			//Tipo emisor
			if ((suplido.getTipoEmisor().intValue()-1) == 0)//Jurídica
			{
				tableData[0] = LanguageResource.getLanguage().getString("TIPO_JURIDICA");
			}
			else if ((suplido.getTipoEmisor().intValue()-1) == 1)//Física
			{
				tableData[0] = LanguageResource.getLanguage().getString("TIPO_FISICA");
			}
			//Tipo residencia
			if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 0)//Residente
			{
				tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE");
			}
			else if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 1)//Extranjero
			{
				tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO");
			}
			else if ((suplido.getTipoResidenciaEmisor().intValue()-1) == 2)//Europeo
			{
				tableData[1] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO");
			}
			//CIF
			tableData[2] = suplido.getCifEmisor();
			
			//Indices 3,4,5 Receptor
			//Tipo receptor
			if ((suplido.getTipoReceptor().intValue()-1) == 0)//Jurídica
			{
				tableData[3] = LanguageResource.getLanguage().getString("TIPO_JURIDICA");
			}
			else if ((suplido.getTipoReceptor().intValue()-1) == 1)//Física
			{
				tableData[3] = LanguageResource.getLanguage().getString("TIPO_FISICA");
			}
			//Tipo residencia
			if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 0)//Residente
			{
				tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_RESIDENTE");
			}
			else if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 1)//Extranjero
			{
				tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EXTRANJERO");
			}
			else if ((suplido.getTipoResidenciaReceptor().intValue()-1) == 2)//Europeo
			{
				tableData[4] = LanguageResource.getLanguage().getString("TIPO_RESIDENCIA_EUROPEO");
			}
			//CIF
			tableData[5] = suplido.getCifReceptor();
			
			//Importe
			tableData[6] = ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(suplido.getImporte());
			
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(tableData);
		}
		// After a matched sort this is the listaSuplidos object itself.
		this.listaSuplidos2 = listaSuplido3;
	}

	/**
	 * Returns the suplido in the first selected row, or null when the table is empty or nothing is
	 * selected. It depends on rows having been drawn in the current order of listaSuplidos.
	 */
	public Suplido getSelectedSuplido()
	{
		Suplido suplido = null;

		if (table.getItemCount() != 0 && table.getSelectionCount() != 0)
		{
			// getSelectionIndex() gives the first selected row in the table's order, which is the
			// same index in listaSuplidos.
			suplido = listaSuplidos.get(table.getSelectionIndex());
		}

		return suplido;
	}

	/**
	 * Gathers every selected suplido in ascending row order, with the same row-to-list index
	 * mapping; the result is an empty list when nothing is selected.
	 */
	public List<Suplido> getSelectedSuplidos()
	{
		List<Suplido> list = new ArrayList<Suplido>();

		if (table.getItemCount() != 0 && table.getSelectionCount() != 0)
		{
			int[] array = table.getSelectionIndices();

			for (int index : array)
			{
				list.add(listaSuplidos.get(index));
			}
		}

		return list;
	}

	/** Retorna la tabla */
	public Table getTable()
	{
		return this.table;
	}

	/** Cuenta los suplidos guardados de la factura */
	public int countColums()
	{
		// Asks SuplidoHelper for the suplidos saved for this invoice, so the count can differ from
		// the rows shown here, which come from the copy taken at construction.
		return SuplidoHelper.findByFactura(factura).size();
	}

	public void addSelectionListener(CrearSuplidosWindow.ButtonControlerListener buttonControlerListener)
	{
		// Listeners added here also receive the Selection events that mostrarContenido() sends
		// while filling the table.
		table.addSelectionListener(buttonControlerListener);
	}

	public List<Suplido> getListaSuplidos()
	{
		// Returns the live list, not a copy; its order is whatever the last sort left, and
		// changing it affects later redraws and selection lookups.
		return listaSuplidos;
	}
}
