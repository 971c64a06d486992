/*
 * Shows the sends (Envio) of one invoice in an SWT table, one row per send, with icon and text
 * columns for type, invoice state, date, send options and result message. Construction builds the
 * columns, loads the rows and attaches one sort listener to all seven column headers. A full load
 * rereads the invoice by id and copies its sends into envioList, which is kept in the same order
 * as the table rows so a selected row index maps straight back to its send. Sorting first does a
 * full load, then sorts envioList in place and redraws the rows from it without another lookup.
 * Every load frees the previous rows' images, and table disposal frees the last set.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class TablaEnvios extends Composite {

	private Table		  table		   		  	 = null;
	private TableColumn   tcTipo 		  	     = null;
	private TableColumn   tcEstado 		  	     = null;
	private TableColumn	  tcFecha				 = null;
	private TableColumn	  tcSyrador		 	 = null;
	private TableColumn	  tcPDF		 			 = null;
	private TableColumn	  tcAdjuntos		 	 = null;
	private TableColumn	  tcMensaje		 		 = null;
	/**
	 * Header clicked most recently; the sort listener compares against it to decide between
	 * starting ascending and flipping the direction.
	 */
	private TableColumn	  tcOrdenacionActual	 = null;
	
	/**
	 * Only its id is read; each full load replaces it with the instance returned by
	 * FacturaHelper.findById.
	 */
	private Factura factura	   = null;
	/**
	 * Sends in displayed row order, so index i is row i; null until the first load and rebuilt on
	 * each full load.
	 */
	private List<Envio> envioList = null;
	
	/**
	 * The invoice must be non-null with an id, because initialize loads the rows at once through
	 * factura.getId().
	 */
	public TablaEnvios(Composite parent, int style, Factura factura) {
		super(parent, style);
		
		this.factura = factura;
		initialize();
	}

	private void initialize() {
		setLayout(new GridLayout());
		
		table = new Table(this, SWT.BORDER | SWT.FULL_SELECTION);
		
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
	    table.setLayoutData(gd);
	    table.setHeaderVisible(true);
	    table.setLinesVisible(true);
	    // Each row image is created with new Image, so it stays alive when items are removed; this
	    // frees the images still in the table when it is disposed.
	    table.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				SWTUtils.liberarImagenes(table);
			}
		});
		
		// Columns must be created in this order. Their index (0 type, 1 state, 2 date, 3 Syrador,
		// 4 PDF, 5 attachments, 6 message) is what cargarContenido passes to setText and setImage.
		tcTipo = new TableColumn(table, SWT.LEFT);
		tcTipo.setWidth(150);
		tcEstado = new TableColumn(table, SWT.LEFT);
		tcEstado.setWidth(150);
		tcFecha = new TableColumn(table, SWT.LEFT);
		tcFecha.setWidth(100);
		tcSyrador = new TableColumn(table, SWT.LEFT);
		tcSyrador.setWidth(25);
		tcPDF = new TableColumn(table, SWT.LEFT);
		tcPDF.setWidth(25);
		tcAdjuntos = new TableColumn(table, SWT.LEFT);
		tcAdjuntos.setWidth(50);
		tcMensaje = new TableColumn(table, SWT.LEFT);
		tcMensaje.setWidth(1000);
		
		// Only the four text columns get a header label; the Syrador, PDF and attachments columns
		// stay blank and show icons only.
		changeLanguage();
		
		// No sort column is set yet, so this takes the unsorted path of mostrarContenido.
		refrescarContenido();
		
		// A column other than the current sort column always starts ascending; clicking the
		// current column again toggles UP to DOWN and DOWN back to UP. Example: Fecha gives UP,
		// Fecha again gives DOWN, then Tipo gives UP. The direction must be set before
		// refrescarContenido(column), which reads it from the table.
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn) e.widget;
				
				if (tcOrdenacionActual == null || tcOrdenacionActual != column) {
					table.setSortDirection(SWT.UP);
				} else {
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {
						table.setSortDirection(SWT.DOWN);
					} else {
						table.setSortDirection(SWT.UP);
					}
				}

				table.setSortColumn(column);
				tcOrdenacionActual = column;
				
				refrescarContenido(column);
			}
		};
		
		tcTipo.addListener(SWT.Selection, sortListener);
		tcEstado.addListener(SWT.Selection, sortListener);
		tcFecha.addListener(SWT.Selection, sortListener);
		tcSyrador.addListener(SWT.Selection, sortListener);
		tcPDF.addListener(SWT.Selection, sortListener);
		tcAdjuntos.addListener(SWT.Selection, sortListener);
		tcMensaje.addListener(SWT.Selection, sortListener);
	}

	private void changeLanguage() {
		tcTipo.setText(LanguageResource.getLanguage().getString("envios.tabla.tipo"));
		tcEstado.setText(LanguageResource.getLanguage().getString("envios.tabla.estado"));
		tcFecha.setText(LanguageResource.getLanguage().getString("envios.tabla.fecha"));
		tcMensaje.setText(LanguageResource.getLanguage().getString("envios.tabla.mensaje"));
	}

	/**
	 * Keeps whatever sort column and direction the table already has.
	 */
	public void refrescarContenido() {
		mostrarContenido();
	}
	
	/**
	 * With a sort column the rows are reloaded and resorted; otherwise they appear in the
	 * invoice's own send order. On that path cargarContenido has already fired a selection event,
	 * so listeners receive the event twice.
	 */
	public void mostrarContenido() {
		if (table.getSortColumn() != null) {
			refrescarContenido(table.getSortColumn());
		} else {
			cargarContenido(true);

			//Notificamos un evento de selección a los listeners de la tabla
			table.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Always reloads first, so new or changed sends appear and envioList holds fresh data in load
	 * order. At most one branch then matches the column and direction, sorts envioList in place
	 * and redraws it with cargarContenido(false). A column outside the seven, or a direction other
	 * than UP or DOWN, leaves the unsorted load on screen.
	 */
	public void refrescarContenido(TableColumn column) {
		cargarContenido(true);

		List<Envio> listaOrdenada = null;
		
		if (column == tcTipo && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			// The sort getters sort envioList itself and return that same list, so this assignment
			// keeps the same object and the new ArrayList above is discarded.
			listaOrdenada = getTipoOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcTipo && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getTipoOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcEstado && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getEstadoOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcEstado && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getEstadoOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcFecha && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getFechaOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcFecha && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getFechaOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcSyrador && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getSyradorOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcSyrador && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getSyradorOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcPDF && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getPDFOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcPDF && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getPDFOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcAdjuntos && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getAdjuntoOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcAdjuntos && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getAdjuntoOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
		if (column == tcMensaje && (SWT.UP == table.getSortDirection())){
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getMensajeOrdenUP();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		} else if (column == tcMensaje && (SWT.DOWN == table.getSortDirection())) {
			listaOrdenada = new ArrayList<Envio>();
			listaOrdenada = getMensajeOrdenDOWN();
			envioList = listaOrdenada;
			
			cargarContenido(false);
		}
	}
	
	/**
	 * True reloads the invoice and rebuilds envioList from its sends; false redraws the rows from
	 * envioList as it stands, which is how a sorted order is shown. Rows are added in list order,
	 * keeping the row-index to send mapping that getSelectedEnvio relies on.
	 */
	public void cargarContenido(boolean columnaClikeada) {
		// Images are freed before removeAll, while the items that refer to them still exist.
		SWTUtils.liberarImagenes(table);
		table.removeAll();
		List<Envio> listaEnvios = null;
		
		if (columnaClikeada) {
			envioList = new ArrayList<Envio>();
			factura = FacturaHelper.findById(factura.getId());
			// Copy of the invoice's send collection, so later sorting never reorders the
			// collection held by the invoice.
			listaEnvios = new ArrayList<Envio>(factura.getEnvios());
		} else {
			listaEnvios = envioList;
		}

		for (Envio envio : listaEnvios) {
			if (columnaClikeada) {
				envioList.add(envio);
			}
			TableItem item = new TableItem(table, 0);
			
			Integer tipo			= envio.getTipo();
			Integer procesado		= envio.getProcesado();
			Integer estadoFactura	= envio.getEstadoFactura();
			// Shadows the field; this is the send's own invoice, used for its number and issuer.
			Factura factura			= envio.getFactura();
			String numeroFactura	= FacturaHelper.getNumeroFactura(factura);
			Emisor emisor			= factura.getEmisor();
			// A null value counts as 0. Only 1 and 3 pick a TicketBAI response to read the
			// reception date from; any other value, or a missing response, leaves fechaRecepcion
			// empty.
			int admonTrib			= (emisor.getAdmonTribCompetente() == null)?0:emisor.getAdmonTribCompetente();
			String fechaRecepcion	= "";
			if (admonTrib == 1 && envio.getRespuestaDFATicketBai() != null) {
				fechaRecepcion = envio.getRespuestaDFATicketBai().getFechaRecepcion();
			} else if (admonTrib == 3 && envio.getRespuestaDFGTicketBai() != null) {
				fechaRecepcion = envio.getRespuestaDFGTicketBai().getFechaRecepcion();
			}
			
			// Type labels are fixed strings, not looked up in LanguageResource; a type matching
			// none of the six leaves column 0 empty. tipo must be non-null, as must procesado and
			// estadoFactura below.
			if (tipo.equals(EnvioHelper.TIPO_MAIL)) {
				item.setText(0, " Email - Factura");
				item.setImage(0, new Image(getDisplay(), ImagesResource.EMAIL_IMG));
			} else if (tipo.equals(EnvioHelper.TIPO_WS_FACTURA)) {
				item.setText(0, " WS - Factura");
				item.setImage(0, new Image(getDisplay(), ImagesResource.WS_IMG));
			} else if (tipo.equals(EnvioHelper.TIPO_WS_TICKETBAI)) {
				item.setText(0, " WS - TicketBAI");
				item.setImage(0, new Image(getDisplay(), ImagesResource.WS_IMG));
			} else if (tipo.equals(EnvioHelper.TIPO_WS_ANULAR_FACTURA)) {
				item.setText(0, " WS - Factura Anulación");
				item.setImage(0, new Image(getDisplay(), ImagesResource.WS_IMG));
			} else if (tipo.equals(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI)) {
				item.setText(0, " WS - TicketBAI Anulación");
				item.setImage(0, new Image(getDisplay(), ImagesResource.WS_IMG));
			} else if (tipo.equals(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI)) {
				item.setText(0, " WS - TicketBAI Subsanación");
				item.setImage(0, new Image(getDisplay(), ImagesResource.WS_IMG));
			}
			
			// The state shown is the one stored on the send, not the invoice's current state; an
			// unmatched value leaves column 1 empty.
			if (estadoFactura.intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
				item.setText(1, " " + LanguageResource.getLanguage().getString("facturas.pestanias.borrador"));
				item.setImage(1, new Image(getDisplay(), ImagesResource.ESTADO_BORRADORES_IMG));
			} else if (estadoFactura.intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE) {
				item.setText(1, " " + LanguageResource.getLanguage().getString("facturas.pestanias.emitidas"));
				item.setImage(1, new Image(getDisplay(), ImagesResource.ESTADO_EMITIDAS_IMG));
			} else if (estadoFactura.intValue() == FacturaHelper.ESTADO_ENVIADA_VALUE) {
				item.setText(1, " " + LanguageResource.getLanguage().getString("facturas.pestanias.enviadas"));
				item.setImage(1, new Image(getDisplay(), ImagesResource.ESTADO_ENVIADAS_IMG));
			} else if (estadoFactura.intValue() == FacturaHelper.ESTADO_ARCHIVADA_VALUE) {
				item.setText(1, " " + LanguageResource.getLanguage().getString("facturas.pestanias.archivadas"));
				item.setImage(1, new Image(getDisplay(), ImagesResource.ESTADO_ARCHIVADAS_IMG));
			} else if (estadoFactura.intValue() == FacturaHelper.ESTADO_ANULADA_VALUE) {
				item.setText(1, " " + LanguageResource.getLanguage().getString("facturas.pestanias.anuladas"));
				item.setImage(1, new Image(getDisplay(), ImagesResource.ESTADO_ANULADAS_IMG));
			}
			
			SimpleDateFormat dateFormat =  LanguageResource.getShortFormater();
			item.setText(2, dateFormat.format(envio.getFecha()));
			
			// BooleanUtils.isTrue treats null as false, so a send with both flags null gets no
			// icon in column 3.
			if (BooleanUtils.isTrue(envio.getEnviarSyrador()) || BooleanUtils.isTrue(envio.getEnviarTicketBai())) {
				item.setImage(3, new Image(getDisplay(), ImagesResource.FACTURAS_IMG));
			}
			
			if (BooleanUtils.isTrue(envio.getEnviarPDF())) {
				item.setImage(4, new Image(getDisplay(), ImagesResource.PDF_IMG));
			}
			
			if (BooleanUtils.isTrue(envio.getEnviarAdjuntos())) {
				item.setImage(5, new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
			}

			// The message column has three cases. OK shows the accept icon and the full stored
			// message. OK_ERROR with admonTrib other than 2 shows a localized message built from
			// the invoice number, plus the reception date for the three TicketBAI types. Anything
			// else shows the first line of the stored message with a cancel icon.
			if (procesado.equals(EnvioHelper.PROCESADO_OK)) {
				item.setImage(6, new Image(getDisplay(), ImagesResource.ACEPTAR_IMG));				
				item.setText(6, envio.getMensaje());
			} else {
				if (admonTrib != 2 && procesado.equals(EnvioHelper.PROCESADO_OK_ERROR)) {
					String mensaje = "";
					
					if (tipo.equals(EnvioHelper.TIPO_MAIL)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.email"), numeroFactura);
					} else if (tipo.equals(EnvioHelper.TIPO_WS_FACTURA)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.ws"), numeroFactura);
					} else if (tipo.equals(EnvioHelper.TIPO_WS_ANULAR_FACTURA)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.ws.anulacion"),numeroFactura);
					} else if (tipo.equals(EnvioHelper.TIPO_WS_TICKETBAI)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.alta"), numeroFactura, fechaRecepcion);
					} else if (tipo.equals(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.anulacion"), numeroFactura, fechaRecepcion);
					} else if (tipo.equals(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI)) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.subsanacion"), numeroFactura, fechaRecepcion);
					}
					
					// For a duplicate send the built message is not used and no icon is set; the
					// first line of the stored message is shown instead.
					if (!EnvioHelper.esEnvioDuplicado(envio)) {
						item.setImage(6, new Image(getDisplay(), ImagesResource.EXCLAMATION_IMG));				
						item.setText(6, mensaje);
					} else {
						// Only the text before the first newline is kept, so a message "A\nB"
						// shows as "A"; the stored message must be non-null.
						item.setText(6, envio.getMensaje().split("\n")[0]);
					}
				} else {
					if (!EnvioHelper.esEnvioDuplicado(envio)) {
						item.setImage(6, new Image(getDisplay(), ImagesResource.CANCELAR_IMG));	
					}
					item.setText(6, envio.getMensaje().split("\n")[0]);
				}
			}
		}
		
		// Selecting row 0 makes getSelectedEnvio return the first send right after a load; with no
		// sends nothing is selected.
		table.setFocus();
		if (envioList.size() > 0) {
			table.setSelection(0);
		}
		
		//Notificamos un evento de selección a los listeners de la tabla
		table.notifyListeners(SWT.Selection, new Event());
	}
	
	/**
	 * Collections.sort is stable, so sends with the same type keep their relative order from the
	 * previous step. A null or empty list is returned untouched; a null type in a non-empty list
	 * throws from the comparator.
	 */
	public List<Envio> getTipoOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				public int compare(Envio o1, Envio o2) {
					return o1.getTipo().compareTo(o2.getTipo());
				}
			});
		}
		return envioList;
	}
	
	/**
	 * Reversed by swapping the arguments, not by negating the result.
	 */
	public List<Envio> getTipoOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				public int compare(Envio o1, Envio o2) {
					return o2.getTipo().compareTo(o1.getTipo());
				}
			});
		}
		return envioList;
	}
	
	public List<Envio> getEstadoOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o1.getEstadoFactura().compareTo(o2.getEstadoFactura());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getEstadoOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o2.getEstadoFactura().compareTo(o1.getEstadoFactura());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getFechaOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o1.getFecha().compareTo(o2.getFecha());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getFechaOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o2.getFecha().compareTo(o1.getFecha());
				}
			});
		}
		return envioList;
	}

	/**
	 * Orders by enviarSyrador alone; Boolean.compareTo puts false before true, and a null value
	 * throws.
	 */
	public List<Envio> getSyradorOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o1.getEnviarSyrador().compareTo(o2.getEnviarSyrador());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getSyradorOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o2.getEnviarSyrador().compareTo(o1.getEnviarSyrador());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getPDFOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o1.getEnviarPDF().compareTo(o2.getEnviarPDF());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getPDFOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o2.getEnviarPDF().compareTo(o1.getEnviarPDF());
				}
			});
		}
		return envioList;
	}
	
	public List<Envio> getAdjuntoOrdenUP(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o1.getEnviarAdjuntos().compareTo(o2.getEnviarAdjuntos());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getAdjuntoOrdenDOWN(){
		if (envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>(){
				@Override
				public int compare(Envio o1, Envio o2) {
					return o2.getEnviarAdjuntos().compareTo(o1.getEnviarAdjuntos());
				}
			});
		}
		return envioList;
	}

	/**
	 * Compares the whole message, not just the first line shown, in lower case, so "abc" and "ABC"
	 * are equal and keep their order.
	 */
	public List<Envio> getMensajeOrdenUP(){
		if(envioList != null && envioList.isEmpty() == false){
			Collections.sort(envioList, new Comparator<Envio>(){
				public int compare(Envio o1, Envio o2) {
					return o1.getMensaje().toLowerCase().compareTo(o2.getMensaje().toLowerCase());
				}
			});
		}
		return envioList;
	}

	public List<Envio> getMensajeOrdenDOWN(){
		if(envioList != null && envioList.isEmpty() == false){
			Collections.sort(envioList, new Comparator<Envio>(){
				public int compare(Envio o1, Envio o2) {
					return o2.getMensaje().toLowerCase().compareTo(o1.getMensaje().toLowerCase());
				}
			});
		}
		return envioList;
	}
	
	/**
	 * Returns null when the table is empty or no row is selected. The table has no SWT.MULTI
	 * style, so getSelectionIndex gives the single selected row, which is also its index in
	 * envioList.
	 */
	public Envio getSelectedEnvio(){
		Envio envio = null;
		if((table.getItemCount() != 0) && (table.getSelectionCount() != 0)){
			envio = envioList.get(table.getSelectionIndex());
		}
		return envio;
	}
	
	/**
	 * Listeners added here also receive the synthetic selection event fired after every load.
	 */
	public void addSelectionListener(SelectionListener listener){
		
		table.addSelectionListener(listener);
	}
	
}
