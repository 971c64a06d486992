/*
 * Builds and shows a modal, read-only window with one table row per tax administration type. Each
 * row shows the type's description, its informational lines and a clickable link, and the table is
 * followed by a bold explanatory text and a close button. open reads a comma-separated property
 * for each type and sends the piece containing "http" to an untitled link column. It joins the
 * other pieces into the information cell. Each link is held in a TextLayout for its prefix (dfa,
 * dfb or dfg), which an owner-draw listener uses to size and draw the cell, and a selection
 * listener opens the row's URL in the system browser.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.awt.Desktop;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * The shell and the two widgets kept as fields are all created inside open, so they stay null
 * until it runs.
 */
public class InformacionTicketBaiDialog extends Dialog {
	private static final Logger LOGGER = LogManager.getLogger(InformacionTicketBaiDialog.class);
	
	private Shell sShell = null;

	private Button buttonClose = null;
	private StyledText textDesc = null;
        
	public InformacionTicketBaiDialog(Shell parent) {
		super(parent);
	}

	/**
	 * This method initializes sShell
	 */
	public int open() {
		// Builds every widget, packs and opens the shell, then runs its own event loop, so the
		// call returns only after the dialog is disposed.
		Shell parent = getParentShell();
		sShell = new Shell(parent,SWT.DIALOG_TRIM |SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

		sShell.setText(LanguageResource.getLanguage().getString("info.ticketBai.windowtitle"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.marginTop = 15;
		sShell.setLayout(gridLayout);

		Table table = new Table(sShell, SWT.BORDER);
		GridData gdTable = new GridData();
    gdTable.horizontalSpan = 2;
    gdTable.heightHint = 155;
		table.setLayoutData(gdTable);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn tcLink = new TableColumn(table, SWT.CENTER);
		tcLink.setMoveable(true);

		TableColumn tcDescripcion = new TableColumn(table, SWT.CENTER);
		tcDescripcion.setText(LanguageResource.getLanguage().getString("info.ticketBai.column.admonTribCompetente"));
		tcDescripcion.setMoveable(true);

		TableColumn tcAzalpena = new TableColumn(table, SWT.CENTER);
		tcAzalpena.setText(LanguageResource.getLanguage().getString("info.ticketBai.column.info"));
		tcAzalpena.setMoveable(true);

		// Column 0 is created first but displayed last, so the link appears to the right of the
		// description and information columns.
		table.setColumnOrder(new int [] {1, 2, 0});
    
    // Medir enlaces:
    TextLayout textLayoutDFA = new TextLayout(sShell.getDisplay());
    TextLayout textLayoutDFB = new TextLayout(sShell.getDisplay());
    TextLayout textLayoutDFG = new TextLayout(sShell.getDisplay());
    
		// The font and the blue underlined style give the link text its hyperlink look; each of
		// the three layouts below holds at most one URL and is reused for measuring and for
		// painting.
		Font font = new Font(sShell.getDisplay(), "Segoe UI", 9, SWT.NORMAL);
    TextStyle style = new TextStyle (font, sShell.getDisplay().getSystemColor(SWT.COLOR_BLUE), null);
    style.underline = true;
		
    Properties ticketBaiProps = ResourceHelper.getEf4ktur();
    // Each enum value yields exactly one row, in declaration order.
    for (CrearEmisorWindow.AdmonTribCompetenteType admon : CrearEmisorWindow.AdmonTribCompetenteType.values()) {
      TableItem item = new TableItem(table, SWT.NONE);
      
			// Extraer los enlaces (palabras que comienzan por http) y la información primaria
			List<String> informacionSinUrl = new ArrayList<>();
			// Si es un enlace, añadirlo a la celda de enlace, y a data. El resto, añadirlo al StyledText.
			String admonPrefix = admon.name().toLowerCase();
			// The key combines the default locale's language with the lower-cased enum name, for
			// example "ticketBai.info.es.dfa" for Spanish and DFA. Every value needs such a
			// property, because a missing one gives null and split then throws.
			String[] informacion = ticketBaiProps
					.getProperty("ticketBai.info." + Locale.getDefault().getLanguage() + "." + admonPrefix).split(",");
			for (int i = 0; i < informacion.length; i++) {
				if (StringUtils.contains(informacion[i], "http") || StringUtils.contains(informacion[i], "https")) {
					item.setText(0, informacion[informacion.length - 1]);
					String url = StringUtils.stripStart(informacion[informacion.length - 1], null);
					// Pintar en ese item el enlace, sólo lo pinto si es un link, si no, nada
					// Medir y pintar en paint
					if ("dfa".equalsIgnoreCase(admonPrefix)) {
						textLayoutDFA.setText (url);
						textLayoutDFA.setStyle (style, 0, url.length ());
					} else if ("dfb".equalsIgnoreCase(admonPrefix)) {
						textLayoutDFB.setText (url);
						textLayoutDFB.setStyle (style, 0, url.length ());
					} else if ("dfg".equalsIgnoreCase(admonPrefix)) {
						textLayoutDFG.setText (url);
						textLayoutDFG.setStyle (style, 0, url.length ());
					}
					// Row data has the form "prefix,url". The listeners split it on commas, so
					// they read the prefix at index 0 and the URL at index 1.
					item.setData(admonPrefix + ',' + url);
				} else {
					informacionSinUrl.add(StringUtils.stripStart(informacion[i], null));
				}
			}

      // Pintar en cada fila
      item.setText(1, admon.getDescripcion());
			// The pieces are joined with newlines and no trailing newline, so ["a", "b"] becomes
			// "a\nb" and fills a multi-line cell.
			String texto = "";
			for (int i = 0; i < informacionSinUrl.size(); i++) {
				if (i == informacionSinUrl.size() - 1) {
					texto += StringUtils.stripStart(informacionSinUrl.get(i), null);
				} else {
					texto += StringUtils.stripStart(informacionSinUrl.get(i), null) + "\n";
				}
			}
			item.setText(2, texto);
    }
    
    // Medidos una vez puesto el texto de cada enlace
    Rectangle textLayoutBoundsDFA = textLayoutDFA.getBounds();
    // The bounds are read once, after the loop, when each layout already holds its URL; the
    // measure handler reuses them for every row.
    Rectangle textLayoutBoundsDFB = textLayoutDFB.getBounds();
    Rectangle textLayoutBoundsDFG = textLayoutDFG.getBounds();
      
    // Aquí se miden y se pintan los enlaces
    // Listener de table
    Listener paintListener = new Listener() {
      @Override
      public void handleEvent(Event event) {
        // One listener handles measuring, painting and erasing, because all three must agree on
        // which column is drawn by hand.
        int element = event.type;
        switch (element) {
          case SWT.MeasureItem: {
            // Cualquiera salvo el enlace
            if (event.index != 0) {
              // Text columns get their text extent plus 10 pixels of padding. The height only
              // grows, so multi-line information text makes the row taller but never shrinks it.
              TableItem item = (TableItem)event.item;
              String text = item.getText(event.index);
              Point size = event.gc.textExtent(text);
              event.width = size.x + 10;
              event.height = Math.max(event.height, size.y);
            } else {
              TableItem item = (TableItem)event.item;
              if(item.getData() != null){
                // The link cell is sized from its prefix's layout bounds plus 2 pixels. Rows
                // without data, or with another prefix, keep the default size.
                String admon = ((String)item.getData()).split(",")[0];
								if ("dfa".equalsIgnoreCase(admon)) {
									event.width = textLayoutBoundsDFA.width +2;
									event.height = textLayoutBoundsDFA.height +2;
								} else if ("dfb".equalsIgnoreCase(admon)) {
									event.width = textLayoutBoundsDFB.width +2;
									event.height = textLayoutBoundsDFB.height +2;
								} else if ("dfg".equalsIgnoreCase(admon)) {
									event.width = textLayoutBoundsDFG.width +2;
									event.height = textLayoutBoundsDFG.height +2;
								}
              }
            }
            break;
          }
          case SWT.PaintItem: {
            // Pintar el link para que sea centrado-vertical
						if (event.index != 0) {
							TableItem item = (TableItem)event.item;
							String text = item.getText(event.index);
							Point size = event.gc.textExtent (text);
							// The offset centres the text vertically. A 40 pixel row with 15 pixel
							// text gives (40 - 15) / 2 = 12, and text taller than the row is
							// clamped to an offset of 0.
							int offset = Math.max (0, (event.height - size.y) / 2);
							event.gc.drawText (text, event.x, event.y + offset, true);
						} else {
							TableItem item = (TableItem)event.item;
							if(item.getData() != null){
								String admon = ((String)item.getData()).split(",")[0];
								// The URL is only the part between the first and second comma of
								// the data, so a URL that itself contains a comma would be cut
								// there.
								String url = ((String)item.getData()).split(",")[1];
								Point size = event.gc.textExtent (url);
								int offset = Math.max (0, (event.height - size.y) / 2);
								if ("dfa".equalsIgnoreCase(admon)) {
									textLayoutDFA.draw (event.gc, event.x, event.y + offset);
								} else if ("dfb".equalsIgnoreCase(admon)) {
									textLayoutDFB.draw (event.gc, event.x, event.y + offset);
								} else if ("dfg".equalsIgnoreCase(admon)) {
									textLayoutDFG.draw (event.gc, event.x, event.y + offset);
								}
							}
						}

            break;
          }
          case SWT.EraseItem: {
            // El texto se pinta en PaintItem
            event.detail &= ~SWT.FOREGROUND;
            break;
          }
        }
      }
    };
    // The three event types must be registered together; without MeasureItem the hand-drawn cells
    // would keep their default size.
    table.addListener (SWT.MeasureItem, paintListener);
    table.addListener (SWT.PaintItem, paintListener);
    table.addListener (SWT.EraseItem, paintListener);
    // Listener de selección: abrir navegador
    table.addListener(SWT.Selection,new IrListener());
		
		// Columns are packed after the listeners are attached, so the widths reported by
		// MeasureItem drive the column sizes.
		for (int i = 0, n = table.getColumnCount(); i < n; i++) {
			table.getColumn(i).pack();
    }
    
    // Texto informativo
		Composite compositeTexto = new Composite(sShell, SWT.NONE);
		compositeTexto.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout gridLayoutTexto = new GridLayout();
		gridLayoutTexto.numColumns = 1;
		gridLayoutTexto.horizontalSpacing = 100;
		compositeTexto.setLayout(gridLayoutTexto);
		
    String textoDesc = LanguageResource.getLanguage().getString("info.ticketBai.descripcion");
		textDesc = new StyledText(compositeTexto, SWT.WRAP);
		textDesc.setText(textoDesc);
		textDesc.setEditable(false);
		textDesc.setBackground(compositeTexto.getBackground());
		textDesc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
    // Negrita
    StyleRange stylerangeTxtDesc = new StyleRange();
    stylerangeTxtDesc.start = 0;
    // The style range covers the whole description, so all of it is drawn in bold.
    stylerangeTxtDesc.length = textoDesc.length();
    stylerangeTxtDesc.font = new Font(textDesc.getDisplay(), "Segoe UI", 9, SWT.BOLD);
    textDesc.setStyleRange(stylerangeTxtDesc);
		
    // Botón de cerrar
		Composite compositeBoton = new Composite(sShell, SWT.NONE);
		compositeBoton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout gridLayoutBoton = new GridLayout();
		gridLayoutBoton.numColumns = 1;
		gridLayoutBoton.horizontalSpacing = 100;
		compositeBoton.setLayout(gridLayoutBoton);

		buttonClose = new Button(compositeBoton, SWT.NONE);
		buttonClose.setText(LanguageResource.getLanguage().getString("general.boton.volver"));
		buttonClose.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
		buttonClose.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));

    buttonClose.addSelectionListener(new BotonCancelarListener());
  
		sShell.pack();
		sShell.open();

		// The loop dispatches events until the dialog shell is disposed. A NoSuchMethodError is
		// swallowed, and 0 is returned in every case.
		try {
	  	Display display = parent.getDisplay();
	  	while (!sShell.isDisposed()) {
	  		if (!display.readAndDispatch()){
		    	display.sleep();
	    	}
	  	}
	  } catch(NoSuchMethodError nsme) {}
		return 0;
	}

	/**
	 * Opens the selected row's URL. The target comes from the row data, not from the visible cell
	 * text.
	 */
	class IrListener implements Listener {
		@Override
		public void handleEvent (Event event) {
			boolean isDesktopSupported = Desktop.isDesktopSupported();
			LOGGER.info("Desktop soportado: " + isDesktopSupported);
			TableItem item = (TableItem)event.item;
			// A browser is attempted only when the row has data and the desktop API is supported.
			// A URI syntax error or a failure to launch is logged and does not propagate.
			if(item.getData() != null && isDesktopSupported){
				try{
					Desktop.getDesktop().browse(new URI(((String)item.getData()).split(",")[1]));
				}catch(Exception e){
					LOGGER.info("No se ha podido abrir el navegador",e);
				}
			}
		}
	}
}
