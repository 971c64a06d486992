/*
 * Shows a modal information window that renders its messages as HTML paragraphs in an embedded
 * Browser, sized from the text length. Every open overload ends up in open(List, String). If a
 * TablaFacturas was set through setTablaFacturas and the selected invoice's emitter has its
 * TicketBai flag true, the window adds two underlined headings, a checkbox that stays checked, and
 * Aceptar and Cancelar buttons; Aceptar then opens EnviarWSDialog with TicketBai sending enabled
 * before closing. Otherwise it shows only Aceptar, centres itself on the screen and applies the
 * optional title. open blocks in its own event loop until the shell is disposed.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.listeners.ExternalBrowserLocationListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarWSDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;
import net.syrador.desktop.gui.utils.SWTUtils;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class InfoDialog extends Dialog 
{	
	/**
	 * Inputs to calculateHeigth: 51 pixels for each estimated line of 90 characters, with the
	 * result clamped between 50 and 220 pixels.
	 */
	private static final int ALTURA_LINEAS = 51;
	private static final int ANCHO_LINEAS = 90;
	private static final int MIN_HEIGHT = 50;
	private static final int MAX_HEIGHT = 220;
	
	private Shell sShell = null;
	/**
	 * Stays null unless setTablaFacturas is called before open. It decides which layout open
	 * builds and what Aceptar does.
	 */
	private TablaFacturas tablaFacturas = null;
	
	// Texto para ver el envio de la factura sin o con TicketBai en el navegador
	private StyledText textEnvioFactura = null;
	private StyledText textEnvioTicketBai = null;
	private Button checkTicketBai = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	public InfoDialog(Shell parent)
	{
		super(parent);
	}
	
	public boolean open(String mensaje)
	{
		return open(Arrays.asList(mensaje));
	}
	
	public boolean open(String mensaje, String titulo)
	{
		return open(Arrays.asList(mensaje), titulo);
	}
	
	public boolean open(List<String> mensajes) {		
		return open(mensajes, null);
	}
	
	/**
	 * Builds, shows and runs the dialog, and returns true only after the shell is disposed. titulo
	 * is applied only in the plain layout; the TicketBai layout keeps the default title.
	 */
	public boolean open(List<String> mensajes, String titulo)
	{
		Shell parent = getParentShell();
		Display display = parent.getDisplay();
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL); //remove min and resize		
		sShell.setImage(new Image (sShell.getDisplay(), ImagesResource.LOGO_ICON));		
		sShell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));

		GridLayout gridLayout = new GridLayout ();
		gridLayout.numColumns = 1;
		gridLayout.marginTop = 15;
		
		sShell.setLayout (gridLayout);
		
		// BooleanUtils.isTrue treats a null flag as false, so an emitter with no TicketBai value
		// gets the plain layout.
		if (tablaFacturas != null && BooleanUtils.isTrue(tablaFacturas.getSelectedFactura().getEmisor().getTicketBai())) {
			//Si el emisor no está acogido a la normativa del TicketBai no se mostrará la opción de enviar el Ticket, es decir
			//en este caso se mostrará el formulario sin la opción de TicketBai
			String textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.factura");
				
			//Texto para ver el envio de la factura
			textEnvioFactura = new StyledText(sShell, SWT.NONE);
			textEnvioFactura.setText(textoEnvioFactura);
			textEnvioFactura.setEditable(false);
			textEnvioFactura.setBackground(sShell.getBackground());
				
			StyleRange stylerangeTxtEnvioFactura = new StyleRange();
			stylerangeTxtEnvioFactura.start = 0;
			stylerangeTxtEnvioFactura.length = textoEnvioFactura.length();
			stylerangeTxtEnvioFactura.font = new Font(textEnvioFactura.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
			stylerangeTxtEnvioFactura.underline = true;		
			textEnvioFactura.setStyleRange(stylerangeTxtEnvioFactura);

			Browser textoBrowser = new Browser(sShell, SWT.WRAP);
			textoBrowser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			// Each message becomes its own p element and is inserted as MessageFormat argument
			// {0}, so any HTML markup inside a message is rendered.
			String message = mensajes.stream().map(msg -> MessageFormat.format("<p>{0}</p>", msg)).collect(Collectors.joining());
			
			// The height is estimated from the HTML, tags included. For example, one 200-character
			// message becomes 207 characters; ceil(207/90) is 3, and 3 × 51 gives 153 pixels.
			int maxHeight = calculateHeigth(message);
			
			//Ajustamos el color de fondo de la ventana con el resto de botones de la interfaz
			String coloredMessage = MessageFormat.format(
					"<body style=\"background-color: #f2f2f2;" +
							"font-family: Segoe UI;" +
							"font-size: 80%;" +
							"overflow: auto\">" +
					"{0}" +
					"</body>", 
					message);
					
			textoBrowser.setText(coloredMessage);
			
			textoBrowser.setSize(700, maxHeight);
			
			// The shell gets 120 pixels on top of the browser height for the headings, checkbox
			// and buttons, so 153 becomes 273.
			sShell.setSize(700, 120 + maxHeight);
			
			// Links clicked in the rendered HTML go to the shared ExternalBrowserLocationListener
			// instance.
			textoBrowser.addLocationListener(ExternalBrowserLocationListener.getInstance());
					
			//Texto para ver el envio de la factura con TicketBai		
			String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
			
			//Texto para ver el envio de la factura con TicketBai
			textEnvioTicketBai = new StyledText(sShell, SWT.NONE);
			textEnvioTicketBai.setText(textoEnvioTicketBai);
			textEnvioTicketBai.setEditable(false);
			textEnvioTicketBai.setBackground(sShell.getBackground());
				
			StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
			stylerangeTxtEnvioTicketBai.start = 0;
			stylerangeTxtEnvioTicketBai.length = textoEnvioTicketBai.length();
			stylerangeTxtEnvioTicketBai.font = new Font(textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
			stylerangeTxtEnvioTicketBai.underline = true;		
			textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
			
			// Starts checked, and TicketBaiCheckListener re-checks it on every click, so the user
			// cannot clear it.
			checkTicketBai = new Button(sShell, SWT.CHECK);
			checkTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai"));
			checkTicketBai.setSelection(true);
			
			checkTicketBai.addSelectionListener(new TicketBaiCheckListener());
			
			Composite compositeBotones = new Composite(sShell, SWT.NONE);
			GridData gridData = new GridData();
			gridData.horizontalAlignment = GridData.CENTER;
			gridData.horizontalSpan = 2;
			compositeBotones.setLayoutData(gridData);
			GridLayout gridLayoutBotones = new GridLayout();
			gridLayoutBotones.numColumns = 2;
			gridLayoutBotones.horizontalSpacing = 50; //añade un margen entre botones
			compositeBotones.setLayout(gridLayoutBotones);
			
			bottonAceptar = new Button(compositeBotones, SWT.NONE);
			bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));		
			bottonAceptar.addSelectionListener(new BotonAceptarListener());
			
			bottonCancelar = new Button(compositeBotones, SWT.NONE);
			bottonCancelar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
			bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));		
			bottonCancelar.addSelectionListener(new BotonCancelarListener());			
		}
		else {		
			Browser textoBrowser = new Browser(sShell, SWT.WRAP);
			textoBrowser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			String message = mensajes.stream().map(msg -> MessageFormat.format("<p>{0}</p>", msg)).collect(Collectors.joining());
			
			int maxHeight = calculateHeigth(message);
			
			//Ajustamos el color de fondo de la ventana con el resto de botones de la interfaz
			String coloredMessage = MessageFormat.format(
					"<body style=\"background-color: #f2f2f2;" +
							"font-family: Segoe UI;" +
							"font-size: 80%;" +
							"overflow: auto;\">" +
					"{0}" +
					"</body>", 
					message);
					
			textoBrowser.setText(coloredMessage);
			
			textoBrowser.setSize(700, maxHeight);
			
			textoBrowser.addLocationListener(ExternalBrowserLocationListener.getInstance());
			
			sShell.setSize(700, 120 + maxHeight);
		
			bottonAceptar = new Button(sShell, SWT.NONE);		
			bottonAceptar.setLayoutData (new GridData (GridData.HORIZONTAL_ALIGN_CENTER));
			bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));		
			bottonAceptar.addSelectionListener(new BotonAceptarListener());		
		
			// Centres the shell using AWT's maximum window bounds and the size set above. For
			// example, 1920×1040 bounds and a 700×273 shell place it at (610, 384). Only this
			// plain layout is centred.
			Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
			sShell.setLocation(new Point((winSize.width / 2) - sShell.getSize().x / 2,  (winSize.height / 2) - sShell.getSize().y / 2));
			
			if (titulo != null) {
				sShell.setText(titulo);
			}
		}
		
		// When PreferenciasCertificados.isWindows() is true, pack recomputes the size from the
		// contents and replaces the setSize values; on other systems the explicit size stays.
		if (PreferenciasCertificados.isWindows())
		{
			sShell.pack();
		}
		
		sShell.open();		
		sShell.layout();				
		
		try
		{
			// This local loop keeps open from returning until one of the listeners, or closing the
			// window, disposes the shell.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		}
		catch(NoSuchMethodError e)
		{
		}
		
		return true;
	}
	
	public void setTablaFacturas(TablaFacturas tablaFacturas) {
		this.tablaFacturas = tablaFacturas;
	}
		
	/**
	 * lines = ceil(length / 90) and height = 51 × lines, clamped to 50..220. An empty string gives
	 * 0, raised to 50; 500 characters give 6 lines, 306 pixels, cut to 220.
	 */
	private int calculateHeigth(String message) {
		int height = ALTURA_LINEAS * Double.valueOf(Math.ceil(message.length() / (double) ANCHO_LINEAS)).intValue();
		return Math.max(Math.min(height, MAX_HEIGHT), MIN_HEIGHT);
	}
	
	/**
	 * Checks the same TicketBai condition again at click time. In that case it opens
	 * EnviarWSDialog on the table's shell with sending enabled and disposes this shell only after
	 * that open call returns. A NoSuchMethodError is swallowed and leaves the window open.
	 */
	class BotonAceptarListener implements SelectionListener
	{
		public void widgetSelected(SelectionEvent event) {
			try
			{
				//Si la factura seleccionada está acogida a la normativa del TicketBai
				if (tablaFacturas != null && BooleanUtils.isTrue(tablaFacturas.getSelectedFactura().getEmisor().getTicketBai())){
					EnviarWSDialog enviarWSDialog = new EnviarWSDialog(tablaFacturas.getShell(), tablaFacturas.getSelectedFactura());
					enviarWSDialog.setSendTicketBai(true);
					enviarWSDialog.open();
					//Cerramos la ventana
					sShell.dispose();
				}
				else {
					sShell.dispose();
				}
			}
			catch(NoSuchMethodError e)
			{
			}
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
			widgetSelected(event);
		}

	}	
	
	class TicketBaiCheckListener implements SelectionListener {
		
		/**
		 * Any click on the checkbox forces it back to selected.
		 */
		public void widgetSelected(SelectionEvent event) {
			checkTicketBai.setSelection(true);
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
			//No haremos nada. Siempre se envía el TicketBai
		}
	}
}
