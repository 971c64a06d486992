/*
 * Shows the Cesionario records returned by CesionarioHelper.getAll() in an SWT table with eight
 * columns, and lets the user sort them by clicking a column header. A header click sets the
 * table's sort column and direction. mostrarContenido then hands over to
 * refrescarContenido(TableColumn), which reloads the list, sorts it in place with the matching
 * getXOrdenUP or getXOrdenDOWN method and rebuilds the rows. All of these methods share the field
 * listaCesionarios, which holds the records in the order their rows are drawn, so
 * getSelectedEmisor and getSelectedEmisores turn table selection indices straight into list
 * entries. After each rebuild the first row is selected and a Selection event is fired, so
 * listeners added through addSelectionListener can react.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.helper.CesionarioHelper;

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
 * Composite that owns the table and gives it a single GridLayout cell that fills all available
 * space.
 */
public class TablaCesionarios extends Composite{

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
	 * Column clicked last; the sort listener compares each new click against it to decide between
	 * flipping the direction and starting again at SWT.UP. It stays null until the first header
	 * click.
	 */
	private TableColumn tcOrdenacionActual = null;
	
	/**
	 * Records in the order their rows appear, so row i matches list entry i. Every refresh
	 * replaces it with a fresh getAll() result, and the getXOrden methods sort it in place.
	 */
	private List<Cesionario> listaCesionarios = null;
	
	/**
	 * The style goes to the Composite, while the inner table uses its own fixed style; the table
	 * is built and filled before the constructor returns.
	 */
	public TablaCesionarios(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	
	/**
	 * Order matters here: the columns must exist before changeLanguage sets their headers.
	 * refrescarContenido runs before the sort listener is attached, so the first fill has no sort
	 * column and keeps the getAll() order.
	 */
	private void initialize() {
		
		this.setLayout(new GridLayout());
		
		// SWT.MULTI allows several rows to be selected, which getSelectedEmisores relies on;
		// FULL_SELECTION highlights whole rows.
		table = new Table(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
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
		
		// Widths are in pixels; the header text is set later by changeLanguage.
		tcRazonSocial.setWidth(250);
		tcDireccion.setWidth(250);
		tcCodigoPostal.setWidth(100);
		tcCiudad.setWidth(150);
		tcProvincia.setWidth(150);
		tcNIF.setWidth(100);
		tcTipo.setWidth(200);
		tcEmail.setWidth(200);
		
		changeLanguage();
		refrescarContenido();
		
	    Listener sortListener = new Listener() {
	        public void handleEvent(Event e) {
	          // determine new sort column and direction
	          TableColumn sortColumn = (TableColumn) e.widget;
            // Clicking the current column again turns UP into DOWN and anything else into UP,
            // while a click on a different column always starts at UP. Example: clicking Ciudad,
            // Ciudad, Ciudad, then NIF gives Ciudad UP, Ciudad DOWN, Ciudad UP, then NIF UP.
            if (tcOrdenacionActual != null && tcOrdenacionActual == sortColumn) {
              if(	tcOrdenacionActual == sortColumn && table.getSortDirection() == SWT.UP)
              table.setSortDirection(SWT.DOWN);
              else
              table.setSortDirection(SWT.UP);
	          } else {
	            table.setSortDirection(SWT.UP);
	          }
            // Once a sort column is set, mostrarContenido takes the sorted path through
            // refrescarContenido(TableColumn).
            table.setSortColumn(sortColumn);
            tcOrdenacionActual = sortColumn;
	          mostrarContenido();
	        }
	    };
	    // One shared listener serves all eight headers; e.widget tells it which header was
	    // clicked.
	    tcRazonSocial.addListener(SWT.Selection, sortListener);
	    tcDireccion.addListener(SWT.Selection, sortListener);
	    tcCodigoPostal.addListener(SWT.Selection, sortListener);
	    tcCiudad.addListener(SWT.Selection, sortListener);
	    tcProvincia.addListener(SWT.Selection, sortListener);
	    tcNIF.addListener(SWT.Selection, sortListener);
	    tcTipo.addListener(SWT.Selection, sortListener);
	    tcEmail.addListener(SWT.Selection, sortListener);
	}
	
	
	/**************************************************************
	*** 		             ORDENA POR RAZON SOCIAL				 ****
	**************************************************************/	
	public List<Cesionario> getRazonSocialOrdenUP(){
	  // Null or empty lists are returned unchanged because there is nothing to sort. Every
	  // getXOrden method opens with this same guard.
	  if(listaCesionarios==null || listaCesionarios.isEmpty())
	    return listaCesionarios;

		// Sorts listaCesionarios in place by CesionarioHelper.getDescripcion, ignoring case
		// through toLowerCase, so "Beta" and "alfa" end up as "alfa" before "Beta".
		// Collections.sort is stable, so equal names keep their getAll() order. The method returns
		// the field itself.
		Collections.sort(listaCesionarios,	new Comparator<Cesionario>() {
			public int compare(Cesionario o1, Cesionario o2) {
				return CesionarioHelper.getDescripcion(o1).toLowerCase().compareTo(CesionarioHelper.getDescripcion(o2).toLowerCase());
			}
		});
	  
	  return listaCesionarios;
	}
	
	public List<Cesionario> getRazonSocialOrdenDOWN(){
	  if(listaCesionarios==null || listaCesionarios.isEmpty())
	    return listaCesionarios;
    
    // Uses the same key as the UP method but swaps o1 and o2 in the comparison, which reverses the
    // order; each DOWN method below works the same way.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
	    public int compare(Cesionario o1, Cesionario o2) {
	      return CesionarioHelper.getDescripcion(o2).toLowerCase().compareTo(CesionarioHelper.getDescripcion(o1).toLowerCase());    
	    }
	  });
	  
	  return listaCesionarios;
	}

  
	/**************************************************************
	*** 		             ORDENA POR DIRECCION  					 ****
  **************************************************************/ 
  public List<Cesionario> getDireccionOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // Sorts by getDireccion, ignoring case.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o1.getDireccion().toLowerCase().compareTo(o2.getDireccion().toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getDireccionOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o2.getDireccion().toLowerCase().compareTo(o1.getDireccion().toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR CODIGO POSTAL 				 ****
  **************************************************************/ 
  public List<Cesionario> getCodigoPostalOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // Postal codes are compared as Integer values rather than as text, so 9 comes before 10.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return new Integer(o1.getCodigoPostal()).compareTo(new Integer(o2.getCodigoPostal()));
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getCodigoPostalOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
      return new Integer(o2.getCodigoPostal()).compareTo(new Integer(o1.getCodigoPostal()));   
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR POBLACION 					 ****
  **************************************************************/ 
  public List<Cesionario> getCiudadOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // The Ciudad column sorts by getPoblacion, ignoring case.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o1.getPoblacion().toLowerCase().compareTo(o2.getPoblacion().toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getCiudadOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o2.getPoblacion().toLowerCase().compareTo(o1.getPoblacion().toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR PROVINCIA 					 ****
  **************************************************************/ 
  public List<Cesionario> getProvinciaOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // Sorts by getProvincia, ignoring case.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o1.getProvincia().toLowerCase().compareTo(o2.getProvincia().toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getProvinciaOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o2.getProvincia().toLowerCase().compareTo(o1.getProvincia().toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR CIF 						 ****
  **************************************************************/ 
  public List<Cesionario> getNIFOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // The NIF column sorts by getCif, ignoring case.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o1.getCif().toLowerCase().compareTo(o2.getCif().toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getNIFOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o2.getCif().toLowerCase().compareTo(o1.getCif().toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR TIPO 						 ****
  **************************************************************/ 
  public List<Cesionario> getTipoOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // Sorts by the text CesionarioHelper.convertTipo returns for each type. This is not the label
    // shown in the column, which mostrarContenido gets by passing that text to LanguageResource as
    // a key.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return CesionarioHelper.convertTipo(o1.getTipo()).toLowerCase().compareTo(CesionarioHelper.convertTipo(o2.getTipo().intValue()).toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getTipoOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return CesionarioHelper.convertTipo(o2.getTipo()).toLowerCase().compareTo(CesionarioHelper.convertTipo(o1.getTipo().intValue()).toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }

  
  /**************************************************************
  *** 		             ORDENA POR CORREO 					 ****
  **************************************************************/ 
  public List<Cesionario> getEmailOrdenUP(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;

    // The email column sorts by getCorreo, ignoring case.
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o1.getCorreo().toLowerCase().compareTo(o2.getCorreo().toLowerCase());
      }
    });
    
    return listaCesionarios;
  }
  
  public List<Cesionario> getEmailOrdenDOWN(){
    if(listaCesionarios==null || listaCesionarios.isEmpty())
      return listaCesionarios;
    
    Collections.sort(listaCesionarios,  new Comparator<Cesionario>() {
      public int compare(Cesionario o1, Cesionario o2) {
        return o2.getCorreo().toLowerCase().compareTo(o1.getCorreo().toLowerCase());    
      }
    });
    
    return listaCesionarios;
  }


	/**
	 * Header texts come from LanguageResource under keys starting with sujetos.tabla. The method
	 * is called only from initialize, so the headers are set once, at construction.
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
	 * Reloads from the data source and keeps the current sort column and direction, because
	 * mostrarContenido applies them again.
	 */
	public void refrescarContenido(){
		listaCesionarios = CesionarioHelper.getAll();
		mostrarContenido();
	}

	/**
	 * Redraws the rows from listaCesionarios. When a sort column is active, it hands over to
	 * refrescarContenido(TableColumn), which fetches and sorts the list again before drawing.
	 */
	private void mostrarContenido(){
		
		if(table.getSortColumn()!=null)
			refrescarContenido(table.getSortColumn());
		else{
			// Old rows are cleared first, so row indices start at 0 and match list indices.
			table.removeAll();
			
			for(Cesionario emisor : listaCesionarios){
				
				// One cell per column, in the order the columns were created in initialize. The
				// type cell shows the translated label for the convertTipo key.
				String[] tableData = new String[8];
			    tableData[0] = ValidatorHelper.formatedText(CesionarioHelper.getDescripcion(emisor));
			    tableData[1] = ValidatorHelper.formatedText(emisor.getDireccion());
			    tableData[2] = ValidatorHelper.formatedText(emisor.getCodigoPostal());
			    tableData[3] = ValidatorHelper.formatedText(emisor.getPoblacion());
			    tableData[4] = emisor.getProvincia();
			    tableData[5] = ValidatorHelper.formatedText(emisor.getCif());
			    tableData[6] = LanguageResource.getLanguage().getString(CesionarioHelper.convertTipo(emisor.getTipo()));
			    tableData[7] = ValidatorHelper.formatedText(emisor.getCorreo());
			    
			    TableItem item = new TableItem(table,SWT.NONE);
			    item.setText(tableData);
			}
			
			// Row 0 is selected only when it exists. The Selection event still fires on an empty
			// table, so listeners can clear what they show.
			if(listaCesionarios.size()>0)
				table.setSelection(0);
			// A programmatic setSelection raises no event in SWT, so notifyListeners is what tells
			// listeners added through addSelectionListener about the new selection.
			table.notifyListeners(SWT.Selection, new Event());	
		}
	}
	
	/**
	 * Rebuilds the table sorted by the given column in the table's current direction. Only the
	 * branch where both column and direction match runs; any direction other than UP or DOWN
	 * leaves the list in getAll() order.
	 */
	public void refrescarContenido(TableColumn column){
	  table.removeAll();   
    // Reloading before sorting means each header click also picks up changed data. The getXOrden
    // return values are ignored because they sort this same field.
    listaCesionarios = CesionarioHelper.getAll();
    
    if(column==tcRazonSocial && SWT.UP == table.getSortDirection()){
    	getRazonSocialOrdenUP();
    }else if(column == tcRazonSocial && SWT.DOWN == table.getSortDirection()){
    	getRazonSocialOrdenDOWN();
    }
    
    if(column==tcDireccion && SWT.UP == table.getSortDirection()){
    	getDireccionOrdenUP();
    }else if(column==tcDireccion && SWT.DOWN == table.getSortDirection()){
    	getDireccionOrdenDOWN();
    }
    
    if(column==tcCodigoPostal && SWT.UP == table.getSortDirection()){
    	getCodigoPostalOrdenUP();
    }else if(column==tcCodigoPostal && SWT.DOWN == table.getSortDirection()){
    	getCodigoPostalOrdenDOWN();
    }
    
    if(column==tcCiudad && SWT.UP == table.getSortDirection()){
    	getCiudadOrdenUP();
    }else if(column==tcCiudad && SWT.DOWN == table.getSortDirection()){
    	getCiudadOrdenDOWN();
    }
    
    if(column==tcProvincia && SWT.UP == table.getSortDirection()){
    	getProvinciaOrdenUP();
    }else if(column==tcProvincia && SWT.DOWN == table.getSortDirection()){
    	getProvinciaOrdenDOWN();
    }
    
    if(column==tcNIF && SWT.UP == table.getSortDirection()){
    	getNIFOrdenUP();
    }else if(column==tcNIF && SWT.DOWN == table.getSortDirection()){
    	getNIFOrdenDOWN();
    }
    
    if(column==tcTipo && SWT.UP == table.getSortDirection()){
    	getTipoOrdenUP();
    }else if(column==tcTipo && SWT.DOWN == table.getSortDirection()){
    	getTipoOrdenDOWN();
    }
    
    if(column==tcEmail && SWT.UP == table.getSortDirection()){
    	getEmailOrdenUP();
    }else if(column==tcEmail && SWT.DOWN == table.getSortDirection()){
    	getEmailOrdenDOWN();
    }
    
    // Builds the rows exactly as mostrarContenido does, so a change to the columns has to be made
    // in both places.
    for(Cesionario emisor : listaCesionarios){
      
      String[] tableData = new String[8];
        tableData[0] = ValidatorHelper.formatedText(CesionarioHelper.getDescripcion(emisor));
        tableData[1] = ValidatorHelper.formatedText(emisor.getDireccion());
        tableData[2] = ValidatorHelper.formatedText(emisor.getCodigoPostal());
        tableData[3] = ValidatorHelper.formatedText(emisor.getPoblacion());
        tableData[4] = emisor.getProvincia();
        tableData[5] = ValidatorHelper.formatedText(emisor.getCif());
        tableData[6] = LanguageResource.getLanguage().getString(CesionarioHelper.convertTipo(emisor.getTipo()));
        tableData[7] = ValidatorHelper.formatedText(emisor.getCorreo());
      
      TableItem item = new TableItem(table,SWT.NONE);
      item.setText(tableData);
    }
    
    if(listaCesionarios.size()>0)
      table.setSelection(0);
    table.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Maps Table.getSelectionIndex straight to listaCesionarios, which works because rows are
	 * drawn in list order. Returns null when the table is empty or nothing is selected.
	 */
	public Cesionario getSelectedEmisor(){
		if(table.getItemCount()==0 || table.getSelectionCount()==0)
			return null;
		
		return listaCesionarios.get(table.getSelectionIndex());
	}
	
	/**
	 * Returns a new list holding the record for each selected row, in getSelectionIndices order.
	 * When nothing is selected the list is empty, not null.
	 */
	public List<Cesionario> getSelectedEmisores(){
		List<Cesionario> list = new ArrayList<Cesionario>();
		
		if(table.getItemCount()==0 || table.getSelectionCount()==0)
			return list;
		
		int[] array = table.getSelectionIndices();
		
		for(int i : array){
			list.add(listaCesionarios.get(i));
		}
		return list;
	}
	
	/**
	 * Listeners added here receive both user selections and the Selection event fired after each
	 * rebuild.
	 */
	public void addSelectionListener(SelectionListener s){
		table.addSelectionListener(s);
	}
}
