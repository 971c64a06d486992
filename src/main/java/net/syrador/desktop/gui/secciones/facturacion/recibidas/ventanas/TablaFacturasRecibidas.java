/*
 * Shows received invoices in a multi-select SWT table with thirteen columns, ten of which sort the
 * rows when their header is clicked. The rows come from listaRecibidas, which is loaded through
 * FacturaRecibidaHelper.getAllEstado() in refrescarContenido() or handed in by the caller through
 * setData. mostrarContenido and refrescarContenido(column) rebuild every row from that list in
 * order, so row i stands for listaRecibidas.get(i), and the selection getters rely on this. A
 * header click stores the sort column and direction on the table, and refrescarContenido(column)
 * then sorts the list in place with the matching get...Orden method before refilling. Each refill
 * frees the images of the previous rows before creating new ones, and the same freeing runs when
 * the widget is disposed.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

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

/**
 * Composite whose only child is the table; outside code reaches the table only through the public
 * methods below, such as addSelectionListener and the selection getters.
 */
public class TablaFacturasRecibidas extends Composite {
	
	private Table table = null;	
	private TableColumn tcTipo = null;
	private TableColumn tcNumeroFactura = null;
	
	private TableColumn tcCIFEmisor = null;
	private TableColumn tcRazonSocialEmisor = null;
	
	private TableColumn tcCIFReceptor = null;
	private TableColumn tcRazonSocialReceptor = null;
	
	
	private TableColumn tcFechaEmision = null;
	private TableColumn tcFechaRecepcion = null;
	private TableColumn tcImporte = null;
	private TableColumn tcConcepto = null;
	/**
	 * Last header clicked, compared by identity in the sort listener to decide whether a click
	 * flips the direction or starts again at ascending. It starts null, so the first click on any
	 * header sorts ascending.
	 */
	private TableColumn tcOrdenacionActual = null;
	private TableColumn tcAdjunto = null;
	private TableColumn tcVersion = null;
	private TableColumn tcSigned =null;
		
	/**
	 * Model behind the rows. The sort methods reorder it in place, and setData stores the caller's
	 * reference, so a list passed in there is reordered too.
	 */
	private List<FacturaRecibida> listaRecibidas = null;

	public TablaFacturasRecibidas(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	
	private void initialize() {
		setLayout(new GridLayout());
		// SWT.MULTI lets several rows be selected at once, which getSelectedRecibidas reads;
		// FULL_SELECTION highlights whole rows.
		table = new Table(this, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		// Fill and grab in both directions so the table takes all the space of this composite.
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		table.setLayoutData(gd);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Creation order fixes the column indexes used by every setText and setImage call: 0 tipo
		// icon, 1 validation icon, 2 number, 3 and 4 issuer, 5 and 6 receiver, 7 version, 8 and 9
		// dates, 10 amount, 11 attachment icon, 12 concepto. Reordering columns here means
		// changing those indexes in both fill loops and the {0, 1, 11} array in liberarImagenes.
		tcTipo = new TableColumn(table, SWT.CENTER);
		
		tcSigned = new TableColumn(table, SWT.CENTER);
		
		tcNumeroFactura = new TableColumn(table, SWT.LEFT);
		tcCIFEmisor = new TableColumn(table, SWT.LEFT);
		tcRazonSocialEmisor = new TableColumn(table, SWT.LEFT);
		tcCIFReceptor = new TableColumn(table, SWT.LEFT);
		tcRazonSocialReceptor = new TableColumn(table, SWT.LEFT);
		tcVersion = new TableColumn(table, SWT.LEFT);
		tcFechaEmision = new TableColumn(table, SWT.LEFT);
		tcFechaRecepcion = new TableColumn(table, SWT.LEFT);
		tcImporte = new TableColumn(table, SWT.LEFT);
		tcAdjunto = new TableColumn(table, SWT.CENTER);
	
		
		tcConcepto = new TableColumn(table, SWT.LEFT);
		
		// Widths are in pixels; the 22-pixel columns hold only an icon.
		tcTipo.setWidth(22);
		tcSigned.setWidth(22);
		tcNumeroFactura.setWidth(120);
		tcCIFEmisor.setWidth(100);
		tcRazonSocialEmisor.setWidth(215);
		tcVersion.setWidth(55);
		tcCIFReceptor.setWidth(100);
		tcRazonSocialReceptor.setWidth(200);
		tcFechaEmision.setWidth(120);
		tcFechaRecepcion.setWidth(120);
		tcImporte.setWidth(100);
		tcAdjunto.setWidth(22);
	
		tcConcepto.setWidth(500);
		
		// Headers get their text before the first fill; tipo, signed and adjunto get no text and
		// stay icon-only.
		changeLanguage();
		
		// First load. No sort column exists yet, so mostrarContenido fills the rows in the order
		// the helper returns them.
		refrescarContenido();
		
		// Images made with new Image hold native resources that disposing the table does not free,
		// so the row images are released here when the composite goes away.
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				liberarImagenes();
			}
		});
		
		// Toggles the direction for a header click, then re-sorts and refills.
		Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				TableColumn column = (TableColumn)e.widget;
				// Clicking the same header again flips the direction: UP becomes DOWN, and
				// anything else becomes UP. Clicking a different header starts at UP. Example: two
				// clicks on Importe sort ascending and then descending, and a following click on
				// the emission date sorts that column ascending.
				if (tcOrdenacionActual != null && tcOrdenacionActual == column) {
					if (tcOrdenacionActual == column && table.getSortDirection() == SWT.UP) {
						table.setSortDirection(SWT.DOWN);
					}
					else {
						table.setSortDirection(SWT.UP);
					}
				}
				else {
					table.setSortDirection(SWT.UP);
				}	
				// The direction is set before refrescarContenido runs because that method reads it
				// back from the table to choose the sort method. Setting the sort column also
				// makes mostrarContenido take the sorted path from now on.
				table.setSortColumn(column);
				tcOrdenacionActual = column;
				refrescarContenido(column);					
			}
		};
		// Only these ten headers sort; tipo, signed and adjunto have no listener, so clicking them
		// does nothing.
		tcNumeroFactura.addListener(SWT.Selection, sortListener);
		tcRazonSocialEmisor.addListener(SWT.Selection, sortListener);
		tcCIFEmisor.addListener(SWT.Selection, sortListener);
		tcRazonSocialReceptor.addListener(SWT.Selection, sortListener);
		tcVersion.addListener(SWT.Selection,sortListener);
		tcCIFReceptor.addListener(SWT.Selection, sortListener);
		tcFechaEmision.addListener(SWT.Selection, sortListener);
		tcFechaRecepcion.addListener(SWT.Selection, sortListener);
		tcImporte.addListener(SWT.Selection, sortListener);
		tcConcepto.addListener(SWT.Selection, sortListener);
	}		
	
	/**
	 * Each get...OrdenUP/DOWN method sorts listaRecibidas in place and returns that same list. A
	 * null or empty list is returned untouched. A null value in the compared field throws
	 * NullPointerException from the comparator, except in the concepto sort, which treats null
	 * as empty.
	 */
	public List<FacturaRecibida> getNumeroOrdenUP() {
		
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Boxes both numbers as Integer and compares them numerically, so 9 comes
					// before 10 rather than after it as it would in text order.
					return new Integer(o1.getSerieNumero()).compareTo(new Integer(o2.getSerieNumero()));
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getNumeroOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Each DOWN variant swaps the operands of the UP comparison instead of
					// negating its result.
					return new Integer(o2.getSerieNumero()).compareTo(new Integer(o1.getSerieNumero()));
				}					
			});
		}
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getNombreEmisorOrdenUP() {
		
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Lowercases both names, so "acme" and "ACME" compare equal. Collections.sort
					// is stable, so such ties keep their previous relative order.
					return o1.getEmisorRazonSocial().toLowerCase().compareTo(o2.getEmisorRazonSocial().toLowerCase());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getNombreEmisorOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getEmisorRazonSocial().toLowerCase().compareTo(o1.getEmisorRazonSocial().toLowerCase());
				}					
			});
		}
		return listaRecibidas;
	}

	public List<FacturaRecibida> getCIFEmisorOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Tax IDs are compared as lowercase text, so letters inside an ID do not
					// depend on case.
					return o1.getEmisorCif().toLowerCase().compareTo(o2.getEmisorCif().toLowerCase());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getCIFEmisorOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getEmisorCif().toLowerCase().compareTo(o1.getEmisorCif().toLowerCase());
				}					
			});
		}
		return listaRecibidas;
	}

	public List<FacturaRecibida> getNombreReceptorOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o1.getReceptorRazonSocial().toLowerCase().compareTo(o2.getReceptorRazonSocial().toLowerCase());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getNombreReceptorOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getReceptorRazonSocial().toLowerCase().compareTo(o1.getReceptorRazonSocial().toLowerCase());
				}					
			});
		}
		return listaRecibidas;
	}

	
	public List<FacturaRecibida> getCIFReceptorOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o1.getReceptorCif().toLowerCase().compareTo(o2.getReceptorCif().toLowerCase());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getCIFReceptorOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getReceptorCif().toLowerCase().compareTo(o1.getReceptorCif().toLowerCase());
				}					
			});
		}
		return listaRecibidas;
	}

	
	
	
	public List<FacturaRecibida> getFechaEmisionOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Emission dates are compared with their own compareTo, so UP puts the
					// earliest invoice first.
					return o1.getFechaEmision().compareTo(o2.getFechaEmision());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getFechaEmisionOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getFechaEmision().compareTo(o1.getFechaEmision());
				}					
			});
		}
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getFechaRepecionOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Same ordering by reception date; UP puts the earliest received first.
					return o1.getFechaRecepcion().compareTo(o2.getFechaRecepcion());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getFechaRepecionOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getFechaRecepcion().compareTo(o1.getFechaRecepcion());
				}					
			});
		}
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getImporteOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// intValue drops the fraction before comparing, so amounts of 10.20 and 10.90
					// both compare as 10 and keep their previous order.
					return new Integer(o1.getImporteTotal().intValue()).compareTo(new Integer(o2.getImporteTotal().intValue()));
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getImporteOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return new Integer(o2.getImporteTotal().intValue()).compareTo(new Integer(o1.getImporteTotal().intValue()));
				}					
			});
		}
		return listaRecibidas;
	}
	
	
	public List<FacturaRecibida> getVersionOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Versions are compared as text, character by character, so "3.2.2" sorts
					// after "3.2" because it is longer with the same start.
					return o1.getVersion().toLowerCase().compareTo(o2.getVersion().toLowerCase());
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getVersionOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return o2.getVersion().toLowerCase().compareTo(o1.getVersion().toLowerCase());
				}					
			});
		}
		return listaRecibidas;
	}
	
	
	public List<FacturaRecibida> getConceptoOrdenUP() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					// Goes through textoConcepto, so an invoice without concepto compares as ""
					// and comes first in UP order.
					return textoConcepto(o1).compareTo(textoConcepto(o2));
				}	
			});
		}	
		return listaRecibidas;
	}
	
	public List<FacturaRecibida> getConceptoOrdenDOWN() {
		if (listaRecibidas != null && !listaRecibidas.isEmpty()) {
			Collections.sort(listaRecibidas, new Comparator<FacturaRecibida>() {
				public int compare(FacturaRecibida o1, FacturaRecibida o2) {
					return textoConcepto(o2).compareTo(textoConcepto(o1));
				}					
			});
		}
		return listaRecibidas;
	}
	
	
	/**
	 * Lowercased concepto used as the sort key, with null mapped to "" so the comparator never
	 * dereferences null.
	 */
	private static String textoConcepto(FacturaRecibida f) {
		return f.getInformacionAdicional() == null ? "" : f.getInformacionAdicional().toLowerCase();
	}
	
	/**
	 * Only columns 0, 1 and 11 ever receive images in the fill loops. This must run before
	 * removeAll, because once the items are gone their images can no longer be reached.
	 */
	private void liberarImagenes() {
		for (TableItem item : table.getItems()) {
			for (int i : new int[] {0, 1, 11}) {
				Image imagen = item.getImage(i);
				// Skips cells that have no image, which return null, and images already freed.
				if (imagen != null && !imagen.isDisposed()) {
					imagen.dispose();
				}
			}
		}
	}
	
	/**
	 * Header labels come from the current LanguageResource bundle. The method is private and only
	 * initialize calls it, so a later language change does not relabel the headers.
	 */
	private void changeLanguage() {
		tcCIFEmisor.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.CIF_emisor"));
		tcRazonSocialEmisor.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.razon_social_emisor"));
		tcCIFReceptor.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.CIF_receptor"));
		tcRazonSocialReceptor.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.razon_social_receptor"));
		tcVersion.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.version"));
		tcFechaEmision.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.fecha_emision"));
		tcFechaRecepcion.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.fecha_recepcion"));
		tcImporte.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.importe"));
		tcNumeroFactura.setText(LanguageResource.getLanguage().getString("facturas.tabla.recibidas.numero_factura"));
		tcConcepto.setText(LanguageResource.getLanguage().getString("facturas.tabla.concepto"));
		
	}
	
	/**
	 * Reloads the whole list from the helper, replacing any list given earlier through setData,
	 * and then shows it, sorted if a sort column is active.
	 */
	public void refrescarContenido() {
		listaRecibidas = FacturaRecibidaHelper.getAllEstado();
		mostrarContenido();
	}
	
	public void mostrarContenido() {
		// When a sort column is active, this delegates to refrescarContenido(column), which sorts
		// the current list, so a list passed to setData is shown sorted.
		if (table.getSortColumn() != null) {
			refrescarContenido(table.getSortColumn());
		} else {
			// Unsorted path: free the old images, drop all rows, then add one row per invoice in
			// list order.
			liberarImagenes();
			table.removeAll();
			for (FacturaRecibida facturaRecibida : listaRecibidas) {
				TableItem item = new TableItem(table, SWT.NONE);
				// The date formatter is fetched from LanguageResource for each row.
				SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
				String[] tableText = new String[12];
				
				// Origin chooses the icon in column 0. An origin matching none of the three
				// constants leaves column 0 without an image and column 7 with its default text.
				if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_NUEVA) {
					item.setImage(0, new Image(getDisplay(),ImagesResource.IMAGE_IMG));
					item.setText(7,"");
				} else
					if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_PDF) {
						item.setImage(0, new Image(getDisplay(),ImagesResource.PDF_IMG));
						item.setText(7,"");
					} else
						if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_XML) {
							item.setImage(0, new Image(getDisplay(),ImagesResource.FACTURAS_IMG));
							// For XML invoices, column 7 shows the version only when it equals one
							// of these four strings; any other value leaves the cell with its
							// default text.
							if(facturaRecibida.getVersion().equals("3.0"))
								item.setText(7, "3.0");
							else if(facturaRecibida.getVersion().equals("3.1"))
								item.setText(7, "3.1");
							else if(facturaRecibida.getVersion().equals("3.2"))
								item.setText(7, "3.2");
							else if(facturaRecibida.getVersion().equals("3.2.2"))
								item.setText(7, "3.2.2");
						}		
				
				// Columns 2 to 6 take the invoice number and the issuer and receiver data, with
				// tax IDs passed through ValidatorHelper.formatedText.
				item.setText(2, FacturaRecibidaHelper.getNumeroFactura(facturaRecibida));
								
				item.setText(3, ValidatorHelper.formatedText(facturaRecibida.getEmisorCif()));
				item.setText(4, FacturaRecibidaHelper.getEmisorDescripcion(facturaRecibida));
				
				item.setText(5, ValidatorHelper.formatedText(facturaRecibida.getReceptorCif()));
				item.setText(6, FacturaRecibidaHelper.getReceptorDescripcion(facturaRecibida));
				
				item.setText(8, dateFormat.format(facturaRecibida.getFechaEmision()));
				item.setText(9,dateFormat.format(facturaRecibida.getFechaRecepcion()));
				// Column 10 shows getImporteTotalMasGastos through the short preview decimal
				// format.
				item.setText(10, ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImporteTotalMasGastos()));				
				// The attachment icon appears only when the invoice has at least one attachment;
				// otherwise the cell is set to no image.
				if (facturaRecibida.getAdjuntosFacturaRecibida().size() > 0) {
					item.setImage(11, new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
				} else {
					item.setImage(11, null);
				}
				// Validation state 0, 1 and 2 map to the unknown, OK and OK-with-warning icons in
				// column 1. A null state or any other value leaves that cell without an icon.
				if (facturaRecibida.getValidacionEstado() != null
						&& facturaRecibida.getValidacionEstado().intValue() == 0) {
					item.setImage(1, new Image(getDisplay(), ImagesResource.UNKNOWN_IMG));
				} else if (facturaRecibida.getValidacionEstado() != null
						&& facturaRecibida.getValidacionEstado().intValue() == 1) {
					item.setImage(1, new Image(getDisplay(), ImagesResource.OK_IMG));
				} else if (facturaRecibida.getValidacionEstado() != null
						&& facturaRecibida.getValidacionEstado().intValue() == 2) {
					item.setImage(1, new Image(getDisplay(), ImagesResource.OK_WARNING_IMG));
				} 	
				// A null concepto is shown as an empty cell.
				if(facturaRecibida.getInformacionAdicional() != null )
				{
					item.setText(12, facturaRecibida.getInformacionAdicional());
				}else
				{
					item.setText(12, "");
				}
				
				item.setText(tableText);			
			}
			// After the fill, the first row is selected when there is one, and Selection listeners
			// are notified so dependent views refresh. With an empty list nothing is selected, and
			// getSelectedRecibida returns null to those listeners.
			table.setFocus();
			if(listaRecibidas.size() > 0 ){
				table.setSelection(0);	
			}
			
			// The synthetic event carries no item, so listeners must ask this widget or the table
			// for the current selection.
			table.notifyListeners(SWT.Selection, new Event());
		}		
	}
	
	/**
	 * Sorts the current list in place by the given column and current direction, then
	 * rebuilds every row. Sorting must finish before the fill loop so that row i matches
	 * listaRecibidas.get(i). A column with no matching branch (tipo, signed, adjunto) leaves the
	 * list order.
	 */
	public void refrescarContenido(TableColumn column) {
		// The old rows and their images are cleared before sorting so the refill starts from an
		// empty table.
		liberarImagenes();
		table.removeAll();
		
		// Each block below tests both the column and the direction, so at most one sort method
		// runs. For the tipo, signed and adjunto columns none matches and the list keeps its
		// order.
		if (column == tcNumeroFactura	&&	SWT.UP ==  table.getSortDirection())
		{
			getNumeroOrdenUP();
		}else if (column == tcNumeroFactura &&SWT.DOWN == table.getSortDirection()) 
		{
			getNumeroOrdenDOWN();
		}
		
		if(column == tcRazonSocialEmisor &&	SWT.UP ==  table.getSortDirection())
		{
			getNombreEmisorOrdenUP();
		}else if (column ==  tcRazonSocialEmisor && SWT.DOWN == table.getSortDirection())
		{
			getNombreEmisorOrdenDOWN();
		}
		
		if(column == tcCIFEmisor && SWT.UP == table.getSortDirection())
		{
			getCIFEmisorOrdenUP();
		}else if(column ==  tcCIFEmisor && SWT.DOWN == table.getSortDirection())
		{
			getCIFEmisorOrdenDOWN();
		}
		
		
		if(column == tcCIFReceptor && SWT.UP == table.getSortDirection())
		{
			getCIFReceptorOrdenUP();
		}else if(column ==  tcCIFReceptor && SWT.DOWN == table.getSortDirection())
		{
			getCIFReceptorOrdenDOWN();
		}

		if(column == tcRazonSocialReceptor && SWT.UP == table.getSortDirection())
		{
			getNombreReceptorOrdenUP();
		}else if(column ==  tcRazonSocialReceptor && SWT.DOWN == table.getSortDirection())
		{
			getNombreReceptorOrdenDOWN();
		}
		
		if(column == tcVersion && SWT.UP == table.getSortDirection())
		{
			getVersionOrdenUP();
		}else if(column ==  tcVersion && SWT.DOWN == table.getSortDirection())
		{
			getVersionOrdenDOWN();
		}

		
		if (column == tcFechaEmision 	&&	SWT.UP ==  table.getSortDirection())
		{
			getFechaEmisionOrdenUP();
		}else if (column == tcFechaEmision &&SWT.DOWN == table.getSortDirection()) 
		{
			getFechaEmisionOrdenDOWN();
		}
		
		if (column == tcFechaRecepcion 	&&	SWT.UP ==  table.getSortDirection())
		{
			getFechaRepecionOrdenUP();
		}else if (column == tcFechaRecepcion &&SWT.DOWN == table.getSortDirection()) 
		{
			getFechaRepecionOrdenDOWN();
		}
		if (column == tcImporte 	&&	SWT.UP ==  table.getSortDirection())
		{
			getImporteOrdenUP();
		}else if (column == tcImporte &&SWT.DOWN == table.getSortDirection()) 
		{
			getImporteOrdenDOWN();
		}
		
		
		if (column == tcConcepto 	&&	SWT.UP ==  table.getSortDirection())
		{
			getConceptoOrdenUP();
		}else if (column == tcConcepto &&SWT.DOWN == table.getSortDirection()) 
		{
			getConceptoOrdenDOWN();
		}
		
		
		
		
		// This loop matches the unsorted branch of mostrarContenido line for line, so any change
		// to what a row shows must be made in both loops.
		for (FacturaRecibida facturaRecibida : listaRecibidas) {
			TableItem item = new TableItem(table, SWT.NONE);
			SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
			String[] tableText = new String[12];
			
			if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_NUEVA) {
				item.setImage(0, new Image(getDisplay(),ImagesResource.IMAGE_IMG));
				item.setText(7,"");
			} else
				if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_PDF) {
					item.setImage(0, new Image(getDisplay(),ImagesResource.PDF_IMG));
					item.setText(7,"");
				} else
					if (facturaRecibida.getOrigen().intValue() == FacturaRecibidaHelper.ORIGEN_XML) {
						item.setImage(0, new Image(getDisplay(),ImagesResource.FACTURAS_IMG));
						
						if(facturaRecibida.getVersion().equals("3.0"))
							item.setText(7, "3.0");
						else if(facturaRecibida.getVersion().equals("3.1"))
							item.setText(7, "3.1");
						else if(facturaRecibida.getVersion().equals("3.2"))
							item.setText(7, "3.2");
						else if(facturaRecibida.getVersion().equals("3.2.2"))
							item.setText(7, "3.2.2");
					}		
			
			item.setText(2, FacturaRecibidaHelper.getNumeroFactura(facturaRecibida));
							
			item.setText(3, ValidatorHelper.formatedText(facturaRecibida.getEmisorCif()));
			item.setText(4, FacturaRecibidaHelper.getEmisorDescripcion(facturaRecibida));
			
			item.setText(5, ValidatorHelper.formatedText(facturaRecibida.getReceptorCif()));
			item.setText(6, FacturaRecibidaHelper.getReceptorDescripcion(facturaRecibida));
			
			item.setText(8, dateFormat.format(facturaRecibida.getFechaEmision()));
			item.setText(9,dateFormat.format(facturaRecibida.getFechaRecepcion()));
			item.setText(10, ValidatorHelper.DECIMAL_FORMAT_SHORT_PREVIEW.format(facturaRecibida.getImporteTotalMasGastos()));				
			if (facturaRecibida.getAdjuntosFacturaRecibida().size() > 0) {
				item.setImage(11, new Image(getDisplay(), ImagesResource.ADJUNTOS_IMG));
			} else {
				item.setImage(11, null);
			}
			if (facturaRecibida.getValidacionEstado() != null
					&& facturaRecibida.getValidacionEstado().intValue() == 0) {
				item.setImage(1, new Image(getDisplay(), ImagesResource.UNKNOWN_IMG));
			} else if (facturaRecibida.getValidacionEstado() != null
					&& facturaRecibida.getValidacionEstado().intValue() == 1) {
				item.setImage(1, new Image(getDisplay(), ImagesResource.OK_IMG));
			} else if (facturaRecibida.getValidacionEstado() != null
					&& facturaRecibida.getValidacionEstado().intValue() == 2) {
				item.setImage(1, new Image(getDisplay(), ImagesResource.OK_WARNING_IMG));
			} 
			
			if(facturaRecibida.getInformacionAdicional() != null )
			{
				item.setText(12, facturaRecibida.getInformacionAdicional());
			}else
			{
				item.setText(12, "");
			}
			
			item.setText(tableText);			
		}
		table.setFocus();
		// As in mostrarContenido, the first row is selected only when the list has rows, and
		// listeners are then told that the selection changed.
		if(listaRecibidas.size() > 0 ){
			table.setSelection(0);	
		}
		
		table.notifyListeners(SWT.Selection, new Event());	
	}
	
	/**
	 * Replaces the displayed list without reloading it. The list is sorted in place if a sort
	 * column is active.
	 */
	public void setData(List l) {
		// The raw List is stored as it is. It must not be null, and every element must be a
		// FacturaRecibida, or the fill loop fails.
		listaRecibidas = l;
		mostrarContenido();
	}
	
	public FacturaRecibida getSelectedRecibida() {
		// Maps the table's selection index straight back into the list, which is valid only
		// because every fill adds rows in list order.
		if (table.getItemCount() == 0 || table.getSelectionCount() == 0 ) {
			return null;
		}
		return listaRecibidas.get(table.getSelectionIndex());
	}

	/**
	 * Returns a new list in selection-index order; it is empty, never null, when nothing is
	 * selected.
	 */
	public List<FacturaRecibida> getSelectedRecibidas() {
		List <FacturaRecibida> list = new ArrayList<FacturaRecibida>();
		
		if (table.getItemCount() == 0  || table.getSelectionCount() == 0)
		{
			return list;

		}
		int [] array = table.getSelectionIndices();
		
		for(int i : array )
		{
			list.add(listaRecibidas.get(i));
		}
		return list;
	}
	
	
	/**
	 * Returns the live list in its current display order, not a copy, so changes to it affect what
	 * the selection getters return until the next refill.
	 */
	public List<FacturaRecibida> getAll() {
		return listaRecibidas;
	}	
	
	/**
	 * Listeners are attached to the inner table, so they also get the synthetic Selection event
	 * sent after each refill.
	 */
	public void addSelectionListener(SelectionListener s) {
		table.addSelectionListener(s);
	}

	
}
