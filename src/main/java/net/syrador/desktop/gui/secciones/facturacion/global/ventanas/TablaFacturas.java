/*
 * Shows invoices in an SWT table with sortable columns and gives callers the invoices the user has
 * selected. Rows come from FacturaHelper.getAllEstadoPaginacion, filtered by tipo and estado, and
 * are held in listaFacturas. pintarDatos writes one TableItem per element in list order, so a row
 * index is also a list index, and the selection getters rely on that. A header click picks a sort
 * direction, reorders listaFacturas in place through the matching get...Orden method, and repaints
 * the table. listaFacturasOrdenInicial keeps the load order, so obtenerMasRegistros can append a
 * page to it and drop the current sort.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaHome;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.commons.lang3.StringUtils;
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

public class TablaFacturas extends Composite{
	/**
	 * These indices must match the order in which initialize creates the columns, because
	 * TableItem.setText and setImage address columns by creation position.
	 */
	private static final int TC_NUMERO_FACTURA_INDEX = 0;
	private static final int TC_NOMBRE_EMISOR_INDEX = 1;
	private static final int TC_CIF_EMISOR_INDEX = 2;
	private static final int TC_NOMBRE_RECEPTOR_INDEX = 3;
	private static final int TC_CIF_RECEPTOR_INDEX = 4;
	private static final int TC_FECHA_INDEX = 5;
	private static final int TC_IMPORTE_INDEX = 6;
	private static final int TC_CONCEPTO_INDEX = 7;
	private static final int TC_ENVIADO_TICKETBAI_INDEX = 8;
	private static final int TC_ENVIADO_SYRADOR_INDEX = 9;
	private static final int TC_VERSION_INDEX = 10;
	private static final int TC_ADJUNTOS_INDEX = 11;
	private static final int TC_ENVIADO_INDEX = 12;
	private static final int TC_RECTIFICADA_INDEX = 13;
	
	
	
	/**
	 * A single table built in initialize; every repaint clears and refills its items rather than
	 * replacing the widget.
	 */
	private Table table = null;
	private TableColumn tcNombreEmisor = null;
	private TableColumn tcCIFEmisor = null;
	private TableColumn tcNombreReceptor = null;
	private TableColumn tcCIFReceptor = null;
	private TableColumn tcFecha = null;
	private TableColumn tcNumeroFactura = null;
	private TableColumn tcImporte= null;
	private TableColumn tcVersion = null;
	private TableColumn tcAdjuntos = null;
	private TableColumn tcEnviado =null;
	private TableColumn tcRectificada =null;
	private TableColumn tcConcepto = null;
	/**
	 * The column clicked last. The sort listener compares against it to decide whether a click on
	 * the same header flips the direction or a click on a new header starts at ascending.
	 */
	private TableColumn tcOrdenacionActual = null;
	private TableColumn tcEnviadoSyrador = null;
	private TableColumn tcEnviadoTicketbai = null;
	
	
	/**
	 * The invoices in the order currently shown. The sort methods reorder this same list, and
	 * getAll hands it out directly.
	 */
	private List<Factura> listaFacturas = null; 
	/**
	 * A copy of the list in the order it was loaded. obtenerMasRegistros rebuilds listaFacturas
	 * from it, so appended pages follow load order and not whatever sort is active.
	 */
	private List<Factura> listaFacturasOrdenInicial = null;
	/**
	 * estado and tipo are passed unchanged to every FacturaHelper query. tipo must not be null,
	 * because initialize and pintarDatos call equals on it.
	 */
	private Integer estado = null;
	private Integer tipo = null;
	
	/**
	 * The page that refrescarContenido(int) reloads. The pagina arguments of obtenerRegistros and
	 * obtenerMasRegistros shadow this field and never change it.
	 */
	private int pagina = 1;
	
	public TablaFacturas(Composite parent, Integer tipo, Integer estado, int style) {
		super(parent, style);
		this.tipo = tipo;
		this.estado = estado;

		// initialize reads tipo to decide which columns to dispose, so the fields must be assigned
		// before this call.
		initialize();
	}
	
	private void initialize() {
		setLayout(new GridLayout());
		table = new Table(this, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Rows carry Image objects created per row in pintarDatos. The same
		// SWTUtils.liberarImagenes call that runs before each removeAll also runs when the table
		// is disposed.
		table.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				SWTUtils.liberarImagenes(table);
			}
		});
		// The creation order here fixes the column positions that the TC_*_INDEX constants refer
		// to.
		tcNumeroFactura = new TableColumn(table, SWT.LEFT);
		tcNombreEmisor = new TableColumn(table, SWT.LEFT);
		tcCIFEmisor = new TableColumn(table, SWT.LEFT);
		tcNombreReceptor = new TableColumn(table, SWT.LEFT);
		tcCIFReceptor = new TableColumn(table, SWT.LEFT);
		tcFecha = new TableColumn(table, SWT.LEFT);
		tcImporte= new TableColumn(table, SWT.RIGHT);
		tcConcepto = new TableColumn(table, SWT.LEFT);
		tcEnviadoTicketbai = new TableColumn(table, SWT.CENTER);
		tcEnviadoSyrador = new TableColumn(table, SWT.CENTER);
		tcVersion = new TableColumn(table, SWT.RIGHT);//version
		tcAdjuntos = new TableColumn(table, SWT.CENTER);
		tcEnviado = new TableColumn(table, SWT.CENTER);	
		tcRectificada = new TableColumn(table, SWT.CENTER);	
		
		
		tcNumeroFactura.setWidth(120);
		tcNombreEmisor.setWidth(230);
		tcCIFEmisor.setWidth(90);
		tcNombreReceptor.setWidth(230);
		tcCIFReceptor.setWidth(100);
		tcFecha.setWidth(120);
		tcImporte.setWidth(100);
		tcVersion.setWidth(55);
		// tcAdjuntos, tcEnviado and tcRectificada are narrow and get no header text below, because
		// pintarDatos only puts icons in them.
		tcAdjuntos.setWidth(20);
		tcEnviado.setWidth(20);
		tcRectificada.setWidth(20);
		tcConcepto.setWidth(355);
		tcEnviadoTicketbai.setWidth(120);
		tcEnviadoSyrador.setWidth(120);
		
		tcNumeroFactura.setText(LanguageResource.getLanguage().getString("facturas.tabla.numero_factura"));
		tcNombreEmisor.setText(LanguageResource.getLanguage().getString("facturas.tabla.nombre_emisor"));
		tcCIFEmisor.setText(LanguageResource.getLanguage().getString("facturas.tabla.CIF_emisor"));
		tcNombreReceptor.setText(LanguageResource.getLanguage().getString("facturas.tabla.nombre_receptor"));
		tcCIFReceptor.setText(LanguageResource.getLanguage().getString("facturas.tabla.CIF_receptor"));
		tcFecha.setText(LanguageResource.getLanguage().getString("facturas.tabla.fecha"));
		tcImporte.setText(LanguageResource.getLanguage().getString("facturas.tabla.importe"));
		tcVersion.setText(LanguageResource.getLanguage().getString("facturas.tabla.version"));
		tcConcepto.setText(LanguageResource.getLanguage().getString("facturas.tabla.concepto"));
		tcEnviadoTicketbai.setText(LanguageResource.getLanguage().getString("facturas.tabla.enviado_ticketbai"));
		tcEnviadoSyrador.setText(LanguageResource.getLanguage().getString("facturas.tabla.enviado"));
		
		// One listener serves every header. A header that differs from tcOrdenacionActual starts
		// ascending, and repeat clicks alternate. For example, clicking Fecha three times gives
		// UP, DOWN, UP, and clicking Importe next gives UP again.
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn)e.widget;
				if (null == tcOrdenacionActual || tcOrdenacionActual != column) {
					table.setSortDirection(SWT.UP);
				}
				else {
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {
						table.setSortDirection(SWT.DOWN);
					}
					else {
						table.setSortDirection(SWT.UP);
					}
				}
				// The sort column and direction must be set before refrescarContenido, because it
				// reads the direction back from the table to choose the comparator.
				table.setSortColumn(column);
				
				tcOrdenacionActual = column;
				refrescarContenido(column);
			}
		};
		tcNumeroFactura.addListener(SWT.Selection, sortListener);
		tcNombreEmisor.addListener(SWT.Selection, sortListener);
		tcCIFEmisor.addListener(SWT.Selection, sortListener);
		tcNombreReceptor.addListener(SWT.Selection, sortListener);
		tcCIFReceptor.addListener(SWT.Selection, sortListener);
		tcFecha.addListener(SWT.Selection, sortListener);
		tcImporte.addListener(SWT.Selection, sortListener);
		tcVersion.addListener(SWT.Selection, sortListener);
		tcAdjuntos.addListener(SWT.Selection, sortListener);
		tcEnviado.addListener(SWT.Selection, sortListener);
		tcEnviadoSyrador.addListener(SWT.Selection, sortListener);
		tcEnviadoTicketbai.addListener(SWT.Selection, sortListener);
		tcRectificada.addListener(SWT.Selection, sortListener);
		tcConcepto.addListener(SWT.Selection, sortListener);


		

		
		// Type 2 drops the columns at indices 8, 12 and 13, so later columns shift left by one:
		// Syrador 9→8, version 10→9, attachments 11→10. pintarDatos subtracts 1 for exactly these
		// and skips writing to 8, 12 and 13.
		if (tipo.equals(FacturaHelper.TIPO_OTROS_VALUE)){
			
			tcEnviado.dispose();
			tcEnviadoTicketbai.dispose();
			tcRectificada.dispose();
			
		}
	}
	
	/*
	 * METODOS DE ORDENACION
	 */
	
	public List<Factura> getNumeroOrdenUP() {
		// Each sort method reorders listaFacturas in place with Collections.sort and returns that
		// same list. A null or empty list is returned untouched.
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// The key is serieBase followed directly by serieNumero, lowercased and
					// compared as text. For example, "a" plus "10" gives "a10", which sorts before
					// "a9".
					return o1.getSerieBase().concat(o1.getSerieNumero()).toLowerCase().compareTo(o2.getSerieBase().concat(o2.getSerieNumero()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getNumeroOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return o2.getSerieBase().concat(o2.getSerieNumero()).toLowerCase().compareTo(o1.getSerieBase().concat(o1.getSerieNumero()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getNombreEmisorOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					String emisor1 = "";
					String emisor2 = "";
					// Legal entities and entities without legal personality are keyed by razón
					// social. Everyone else is keyed by first name and both surnames joined with
					// single spaces.
					if (o1.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || o1.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
						emisor1 = o1.getEmisorRazonSocial();
					}
					else {
						emisor1 = o1.getEmisorNombre() + " " + o1.getEmisorPrimerApellido() + " "+ o1.getEmisorSegundoApellido();
					}
					if (o2.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || o2.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
						emisor2 = o2.getEmisorRazonSocial();
					}
					else {
						emisor2 = o2.getEmisorNombre() + " " + o2.getEmisorPrimerApellido() + " "+ o2.getEmisorSegundoApellido();
					}
					return emisor1.toLowerCase().compareTo(emisor2.toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getNombreEmisorOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					String emisor1 = "";
					String emisor2 = "";
					if (o1.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || o1.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
						emisor1 = o1.getEmisorRazonSocial();
					}
					else {
						emisor1 = o1.getEmisorNombre() + " " + o1.getEmisorPrimerApellido() + " "+ o1.getEmisorSegundoApellido();
					}
					if (o2.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || o2.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
						emisor2 = o2.getEmisorRazonSocial();
					}
					else {
						emisor2 = o2.getEmisorNombre() + " " + o2.getEmisorPrimerApellido() + " "+ o2.getEmisorSegundoApellido();
					}
					return emisor2.toLowerCase().compareTo(emisor1.toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getCIFEmisorOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// The comparison ignores case, so "b123" and "B123" compare as equal and keep
					// their existing relative order.
					return o1.getEmisorCif().toLowerCase().compareTo(o2.getEmisorCif().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getCIFEmisorOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return o2.getEmisorCif().toLowerCase().compareTo(o1.getEmisorCif().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getNombreReceptorOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// A blank razón social is replaced by "" on the Factura itself, so sorting
					// changes the entity as well as the order. Blank receptors sort first when
					// ascending.
					if (StringUtils.isBlank(o1.getReceptorRazonSocial())) {
						o1.setReceptorRazonSocial("");
					}
					if (StringUtils.isBlank(o2.getReceptorRazonSocial())) {
						o2.setReceptorRazonSocial("");
					}
					return o1.getReceptorRazonSocial().toLowerCase().compareTo(o2.getReceptorRazonSocial().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getNombreReceptorOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					if (StringUtils.isBlank(o1.getReceptorRazonSocial())) {
						o1.setReceptorRazonSocial("");
					}
					if (StringUtils.isBlank(o2.getReceptorRazonSocial())) {
						o2.setReceptorRazonSocial("");
					}
					return o2.getReceptorRazonSocial().toLowerCase().compareTo(o1.getReceptorRazonSocial().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getCIFReceptorOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return o1.getReceptorCif().toLowerCase().compareTo(o2.getReceptorCif().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getCIFReceptorOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return o2.getReceptorCif().toLowerCase().compareTo(o1.getReceptorCif().toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getFechaOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					Date o1date = SyradorUtils.getFechaHoraEmisionFactura(o1);
					Date o2date = SyradorUtils.getFechaHoraEmisionFactura(o2);
					// Invoices without an emission date go first when ascending; getFechaOrdenDOWN
					// puts them last.
					if (o1date == null && o2date == null) {
						return 0;
					}
					if (o1date == null) {
						return -1;
					}
					if (o2date == null) {
						return 1;
					}
					return o1date.compareTo(o2date);
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getFechaOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					Date o1date = SyradorUtils.getFechaHoraEmisionFactura(o1);
					Date o2date = SyradorUtils.getFechaHoraEmisionFactura(o2);
					if (o1date == null && o2date == null) {
						return 0;
					}
					if (o1date == null) {
						return 1;
					}
					if (o2date == null) {
						return -1;
					}
					return o2date.compareTo(o1date);
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getImporteOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// Only the integer part of getImporteTotal is compared, so 10.20 and 10.90
					// both compare as 10. Because Collections.sort is stable, such rows keep their
					// previous relative order.
					return (new Integer(o1.getImporteTotal().intValue())).compareTo(new Integer(o2.getImporteTotal().intValue()));
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getImporteOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return (new Integer(o2.getImporteTotal().intValue())).compareTo(new Integer(o1.getImporteTotal().intValue()));
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getVersionOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// Plain text comparison, so "3.10" sorts before "3.2". Rows displayed as "3.0"
					// because their version is empty or missing are sorted as an empty value.
					return StringUtils.defaultString(o1.getVersion()).toLowerCase().compareTo(StringUtils.defaultString(o2.getVersion()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getVersionOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return StringUtils.defaultString(o2.getVersion()).toLowerCase().compareTo(StringUtils.defaultString(o1.getVersion()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getConceptoOrdenUP() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					// A null concepto is compared as "", so those rows come first when ascending.
					return StringUtils.defaultString(o1.getInformacionAdicional()).toLowerCase().compareTo(StringUtils.defaultString(o2.getInformacionAdicional()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getConceptoOrdenDOWN() {
		if ((null != listaFacturas) && (!listaFacturas.isEmpty())) {
			Collections.sort(listaFacturas, new Comparator<Factura>() {
				public int compare(Factura o1, Factura o2) {
					return StringUtils.defaultString(o2.getInformacionAdicional()).toLowerCase().compareTo(StringUtils.defaultString(o1.getInformacionAdicional()).toLowerCase());
				}
			});	
		}
		return listaFacturas;
	}
	
	public List<Factura> getEnviadoSyradorOrdenDOWN() {
		return listaFacturas;
	}
	
	public List<Factura> getEnviadoSyradorOrdenUP() {
		return listaFacturas;
	}
	
	public List<Factura> getEnviadoTicketBaiOrdenDOWN() {
		return listaFacturas;
	}
	
	public List<Factura> getEnviadoTicketBaiOrdenUP() {
		return listaFacturas;
	} 
	
	/**
	 * Replaces the list with the given page and takes a fresh snapshot of its load order. The
	 * mostrar.todas.facturas preference decides whether the table scrolls to the first row or
	 * passes the list size as the top index.
	 */
	public void obtenerRegistros(int pagina) {
		listaFacturas = FacturaHelper.getAllEstadoPaginacion(tipo, estado, true, pagina);
		// A copy, so that later in-place sorting of listaFacturas leaves the snapshot in load
		// order.
		listaFacturasOrdenInicial = new ArrayList<Factura>(listaFacturas);
		//Indicamos si queremos todas las facturas o solo el numero de la paginacion desde el fichero de preferencias
		if (ResourceHelper.getPreferences().getBoolean("mostrar.todas.facturas")) {
			//TODAS LAS FACTURAS
			mostrarContenido(0);
		} else {
			//MENOS FACTURAS
			mostrarContenido(listaFacturas.size());
		}
	}
	
	/**
	 * Starts from the snapshot and appends the next page. It then stores the combined list as the
	 * new snapshot.
	 */
	public void obtenerMasRegistros(int pagina) {
		listaFacturas = new ArrayList<Factura>(listaFacturasOrdenInicial);
		listaFacturas.addAll(FacturaHelper.getAllEstadoPaginacion(tipo, estado, true, pagina));
		listaFacturasOrdenInicial = new ArrayList<Factura>(listaFacturas);
		// Clearing the sort column sends mostrarContenido down its unsorted branch, so the
		// combined list is painted in load order and the header arrow disappears.
		table.setSortColumn(null);
		mostrarContenido(listaFacturas.size());
	}
	
	/**
	 * Joins base and number with a hyphen: base "A" with number "15" gives "A-15", and an empty
	 * base gives just "15".
	 */
	private String formatInvoiceNumer(Factura invoice) {
		StringBuilder format = new StringBuilder();
		if(!invoice.getSerieBase().isEmpty()) {
			format.append(invoice.getSerieBase()).append("-");
		}
		format.append(invoice.getSerieNumero());
		
		return format.toString();
	}
	
	/**
	 * posicionBarra is passed to Table.setTopIndex and is used as a row index, not a pixel offset.
	 */
	public void mostrarContenido(int posicionBarra) {
		// With an active sort, the current list is re-sorted and repainted through
		// refrescarContenido(TableColumn), which also fires the selection notification.
		if (null != table.getSortColumn()) {
			refrescarContenido(table.getSortColumn());
			table.setTopIndex(posicionBarra);
		}
		else {
			// Images must be released before removeAll, because the removed rows are the only
			// place these per-row images are referenced.
			SWTUtils.liberarImagenes(table);
			table.removeAll();
			pintarDatos();
			table.setTopIndex(posicionBarra);
			// An empty Selection event tells every table selection listener, including those added
			// through addSelectionListener, that the rows have changed. The event carries no item.
			table.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Re-queries only the page held in the pagina field, so rows appended by obtenerMasRegistros
	 * are replaced and listaFacturasOrdenInicial is left unchanged. Zero scrolls to the top; any
	 * other value scrolls by the list size.
	 */
	public void refrescarContenido(int posicionBarra) {
		listaFacturas = FacturaHelper.getAllEstadoPaginacion(tipo, estado, true, pagina);
		
		if(posicionBarra == 0) {
			mostrarContenido(0);
		}else {
			mostrarContenido(listaFacturas.size());
		}
		
	}
	
	/**
	 * Clears the rows, sorts listaFacturas for the given column, and repaints. 128 and 1024 are
	 * the values of SWT.UP and SWT.DOWN. No branch exists for the attachments, sent-draft or
	 * rectified columns, so clicking those repaints in the current order.
	 */
	public void refrescarContenido(TableColumn column) {
		SWTUtils.liberarImagenes(table);
		table.removeAll();
		if (column == tcNumeroFactura && 128 == table.getSortDirection()) {
			getNumeroOrdenUP();
		}
		else if (column == tcNumeroFactura && 1024 == table.getSortDirection()) {
			getNumeroOrdenDOWN();
		}
		if (column == tcNombreEmisor && 128 == table.getSortDirection()) {
			getNombreEmisorOrdenUP();
		}
		else if (column == tcNombreEmisor && 1024 == table.getSortDirection()) {
			getNombreEmisorOrdenDOWN();
		}
		if (column == tcCIFEmisor && 128 == table.getSortDirection()) {
			getCIFEmisorOrdenUP();
		}
		else if (column == tcCIFEmisor && 1024 == table.getSortDirection()) {
			getCIFEmisorOrdenDOWN();
		}
		if (column == tcNombreReceptor && 128 == table.getSortDirection()) {
			getNombreReceptorOrdenUP();
		}
		else if (column == tcNombreReceptor && 1024 == table.getSortDirection()) {
			getNombreReceptorOrdenDOWN();
		}
		if (column == tcCIFReceptor && 128 == table.getSortDirection()) {
			getCIFReceptorOrdenUP();
		}
		else if (column == tcCIFReceptor && 1024 == table.getSortDirection()) {
			getCIFReceptorOrdenDOWN();
		}
		if (column == tcFecha && 128 == table.getSortDirection()) {
			getFechaOrdenUP();
		}
		else if (column == tcFecha && 1024 == table.getSortDirection()) {
			getFechaOrdenDOWN();
		}
		if (column == tcImporte && 128 == table.getSortDirection()) {
			getImporteOrdenUP();
		}
		else if (column == tcImporte && 1024 == table.getSortDirection()) {
			getImporteOrdenDOWN();
		}
		if (column == tcVersion && 128 == table.getSortDirection()) {
			getVersionOrdenUP();
		}
		else if (column == tcVersion && 1024 == table.getSortDirection()) {
			getVersionOrdenDOWN();
		}
		if (column == tcConcepto && 128 == table.getSortDirection()) {
			getConceptoOrdenUP();
		}
		else if (column == tcConcepto && 1024 == table.getSortDirection()) {
			getConceptoOrdenDOWN();
		}
		// The sent-Syrador and TicketBAI "sorts" return the list unchanged, so clicking these
		// headers only flips the arrow.
		if (column == tcEnviadoSyrador && 128 == table.getSortDirection()) {
			getEnviadoSyradorOrdenUP();
		}
		else if (column == tcEnviadoSyrador && 1024 == table.getSortDirection()) {
			getEnviadoTicketBaiOrdenDOWN();
		}
		if (column == tcEnviadoTicketbai && 128 == table.getSortDirection()) {
			getEnviadoTicketBaiOrdenUP();
		}
		else if (column == tcEnviadoTicketbai && 1024 == table.getSortDirection()) {
			getEnviadoTicketBaiOrdenDOWN();
		}
		
		pintarDatos();
		table.notifyListeners(SWT.Selection, new Event());
		
	}
	
	
	/**
	 * Feeds the Syrador-sent column of every row, on both layouts.
	 */
	private boolean isBillSent(	Set<Envio> deliveries) {
		for (Envio delivery : deliveries) {
			// Counts as sent when any delivery is flagged for Syrador and has procesado 0 or 3.
			// An empty set gives false.
			if (delivery.getEnviarSyrador() && (delivery.getProcesado().intValue() == EnvioHelper.PROCESADO_OK || delivery.getProcesado().intValue() == EnvioHelper.PROCESADO_OK_ERROR)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Shows the given list as-is without updating listaFacturasOrdenInicial, so a later
	 * obtenerMasRegistros rebuilds from the previous snapshot instead of this list.
	 */
	public void setData(List<Factura> list, int posicionBarra) {
		listaFacturas = list;
		mostrarContenido(posicionBarra);
	}
	
	/**
	 * The row index is used as a list index, which holds because pintarDatos adds rows in list
	 * order. Returns null when the table is empty or nothing is selected.
	 */
	public Factura getSelectedFactura() {
		if(table.getItemCount() == 0 || table.getSelectionCount() == 0) {
			return null;
		}
		
		return listaFacturas.get(table.getSelectionIndex());
	}
	
	/**
	 * Returns an empty list, not null, when nothing is selected.
	 */
	public List<Factura> getSelectedFacturas() {
		List<Factura> list = new ArrayList<Factura>();
		
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0) {
			return list;
		}
		
		int[] array = table.getSelectionIndices();
		for (int i : array) {
			list.add(listaFacturas.get(i));
		}
		
		return list;
	}
	
	/**
	 * The result is ordered by emission date ascending, whatever the table order. For example,
	 * selected rows dated day 5 and then day 1 come back as day 1, day 5.
	 */
	public List<Factura> getSelectedFacturasReverseOrder() {
		List<Factura> list = new ArrayList<Factura>();
		
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0) {
			return list;
		}
		
		int[] array = table.getSelectionIndices();
		for (int i : array) {
			list.add(listaFacturas.get(i));
		}
		//ordenamos la lista (las facturas sin fecha de emisión van primero, como en getFechaOrdenUP)
		Collections.sort(list, (f1, f2) -> {
			return Comparator.nullsFirst(Comparator.<Date>naturalOrder()).compare(SyradorUtils.getFechaHoraEmisionFactura(f1), SyradorUtils.getFechaHoraEmisionFactura(f2));
		});
		
		return list;
	}
	
	
	/**
	 * Appends one row per invoice and never clears the table first, so callers must call removeAll
	 * beforehand.
	 */
	private void pintarDatos() {
		for (Factura factura : listaFacturas) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(TC_NUMERO_FACTURA_INDEX, formatInvoiceNumer(factura));
			item.setText(TC_NOMBRE_EMISOR_INDEX, EmisorHelper.getDescripcion(factura));
			item.setText(TC_CIF_EMISOR_INDEX, factura.getEmisorCif());
			item.setText(TC_NOMBRE_RECEPTOR_INDEX, ReceptorHelper.getDescripcion(factura));
			item.setText(TC_CIF_RECEPTOR_INDEX, factura.getReceptorCif());
			
			SimpleDateFormat dateFormat = LanguageResource.getFullFormaterTabla();
			
			// The date column stays blank for drafts and for invoices without an emission date.
			if (null != SyradorUtils.getFechaHoraEmisionFactura(factura) && factura.getEstado().intValue() != FacturaHelper.ESTADO_BORRADOR_VALUE) {
				item.setText(TC_FECHA_INDEX, dateFormat.format(SyradorUtils.getFechaHoraEmisionFactura(factura)));
			}
			
			item.setText(TC_IMPORTE_INDEX, ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(factura.getImporteTotalMasGastos()));
			
			// An empty or null version is shown as "3.0". For the layout with three columns
			// disposed, the index is one lower because the columns after the TicketBAI column have
			// shifted.
			if (null != factura.getVersion() && factura.getVersion().length() > 0) {
				item.setText(tipo.equals(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE)) ? (TC_VERSION_INDEX - 1) : TC_VERSION_INDEX, factura.getVersion());
			}
			else {
				item.setText(tipo.equals(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE)) ? (TC_VERSION_INDEX - 1) : TC_VERSION_INDEX, "3.0");
			}
			
			if(!factura.getAdjuntos().isEmpty()){
			// A new Image is created for each row that has attachments. The release calls before
			// removeAll and on dispose cover these.
			item.setImage(tipo.equals(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE)) ? (TC_ADJUNTOS_INDEX - 1):TC_ADJUNTOS_INDEX, new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));				
				
			}
			
			if (!tipo.equals(FacturaHelper.TIPO_OTROS_VALUE)) {
				if (factura.getEnviadoBorrador() != null && factura.getEnviadoBorrador().equals(true)) {
					item.setImage(TC_ENVIADO_INDEX, new Image(getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));				
					
				}
				// The rectified icon needs both an original invoice id and a
				// FacturaHome.isRectificada query, which runs once per qualifying row on every
				// repaint.
				if (null != factura.getIdFacturaOriginal() && new FacturaHome().isRectificada(factura.getId())) {
					item.setImage(TC_RECTIFICADA_INDEX, new Image(getDisplay(), ImagesResource.RECTIFICAR_IMG));				
				}
				
			}
			
			if (null != factura.getInformacionAdicional()) {
				item.setText(TC_CONCEPTO_INDEX, factura.getInformacionAdicional());
			}
			else {
				item.setText(TC_CONCEPTO_INDEX, "");
			}
			// ENVIADO TICKETBAI SI SE MUESTRAN FACTURAS EMITIDAS
			if (!tipo.equals(FacturaHelper.TIPO_OTROS_VALUE)) {
				// The second argument is true only for cancelled invoices, so
				// FacturaHelper.isTicketBaiSent can apply its own rule for them.
				if (FacturaHelper.isTicketBaiSent(factura.getEnvios(), factura.getEstado().intValue() == FacturaHelper.ESTADO_ANULADA_VALUE)) {
					item.setText(TC_ENVIADO_TICKETBAI_INDEX, "S\u00ed");
				}
				else {
					item.setText(TC_ENVIADO_TICKETBAI_INDEX, "No");
				}
			}
			// ENVIADO SYRADOR -> se muestra para facturas recibidas o emitidas
			item.setText(tipo.equals(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE)) ? (TC_ENVIADO_SYRADOR_INDEX - 1) : TC_ENVIADO_SYRADOR_INDEX,
					isBillSent(factura.getEnvios()) ? "S\u00ed" : "No");
		}
	}
	
	/**
	 * Returns the live list, so later sorts and reloads are visible through the returned
	 * reference.
	 */
	public List<Factura> getAll() {
		return listaFacturas;
	}
	
	public Integer getTipo() {
		return tipo;
	}
	
	public Integer getEstado() {
		return estado;
	}

	/**
	 * Registers on the inner table, so the listener also receives the synthetic events fired after
	 * each repaint, in addition to real user selections.
	 */
	public void addSelectionListener(SelectionListener s) {
		table.addSelectionListener(s);
	}

}
