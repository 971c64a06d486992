/*
 * Applies fonts, colours and underlines to parts of StyledText messages, and disposes images held
 * by tables and buttons. setEstiloMsgContactosTicketBai looks up a comma-separated contact list in
 * the ef4ktur properties and styles each entry at the offset where it appears in the message. The
 * other two style methods style either the whole text or, for errors, only its leading part in
 * red. The two release methods dispose images that are not yet disposed: one does it at once for
 * every table cell, the other later, when the composite fires SWT.Dispose.
 */
package net.syrador.desktop.gui.utils;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.persistent.model.hbm.Envio;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class SWTUtils {
	
	public static final String FONT_SEGOE_UI = "Segoe UI";
	public static final int FONT_HEIGHT_9 = 9;
	
	public static void setEstiloMsgContactosTicketBai(Envio envio, StyledText label, String texto, int estilo){
		Font font = new Font(label.getDisplay(), FONT_SEGOE_UI, FONT_HEIGHT_9, estilo);
		// The key is ticketBai.contacto. followed by the lower-cased name of the tax authority
		// constant chosen from the invoice issuer's value on the shipment.
		String contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." 
				+ CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(envio.getFactura().getEmisorAdmonTribCompetente()).name().toLowerCase());

		String[] mediosContacto = getMediosContacto(contacto);
		
		//Recorremos para asignar los estilos
		for (int i = 0; i < mediosContacto.length; i++) {
			// The first entry is placed after a colon in the text. Entries containing no @ and no
			// https take the branch that sets the font on the whole text without colour.
			if (i == 0) {
				if (!StringUtils.contains(mediosContacto[i], "@") && (!StringUtils.contains(mediosContacto[i],"http") || !StringUtils.contains(mediosContacto[i],"https"))) {
					StyleRange stylerangeTxtContacto = new StyleRange();
					stylerangeTxtContacto.start = 0;
					stylerangeTxtContacto.length = texto.length();
					stylerangeTxtContacto.font = font;
					label.setStyleRange(stylerangeTxtContacto);
				}
				else {
					// start is the length of the text up to the colon plus one more character, the
					// space after it. For "Contact: a@b" the colon is at 7, so start is 9, where
					// the entry begins. The last colon is used when the text holds the localized
					// error.envio.ef4ktur message.
					StyleRange stylerangeTxtContacto = new StyleRange();
					 //Si contiene el mensaje de error de envío, es el error controlado de facturas
					 stylerangeTxtContacto.start = texto.contains(LanguageResource.getLanguage().getString("error.envio.ef4ktur"))
							 ? texto.substring(0, texto.lastIndexOf(':') +2).length()
							 : texto.substring(0, texto.indexOf(':') +2).length(); // +2 por el :
					 stylerangeTxtContacto.length = mediosContacto[i].length();
					 stylerangeTxtContacto.font = font;
					 stylerangeTxtContacto.foreground = new Color(label.getDisplay(), 66, 139, 202);
					 // Only entries without @ are underlined, so mail addresses get the colour but
					 // no underline.
					 stylerangeTxtContacto.underline = !StringUtils.contains(mediosContacto[i],"@");
					 label.setStyleRange(stylerangeTxtContacto);
				}
			}
			else {
				if (!StringUtils.contains(mediosContacto[i], "@") && (!StringUtils.contains(mediosContacto[i],"http") || !StringUtils.contains(mediosContacto[i],"https"))) {
					StyleRange stylerangeTxtContacto = new StyleRange();
					// Entry i starts two characters after the i-th comma of the text. For "x: a,
					// b, c" with i = 1, the first comma is at 4, so start is 6, at b.
					stylerangeTxtContacto.start = texto.substring(0, StringUtils.ordinalIndexOf(texto, ",", i) +2).length();
					// split keeps the space that follows each comma, so an entry such as " b" has
					// length 2; subtracting one gives the visible length when the property
					// separates entries with a comma and a space.
					stylerangeTxtContacto.length = mediosContacto[i].length()-1;
					stylerangeTxtContacto.font = font;
					label.setStyleRange(stylerangeTxtContacto);
				}
				else {
					StyleRange stylerangeTxtContacto = new StyleRange();
					stylerangeTxtContacto.start = texto.substring(0, StringUtils.ordinalIndexOf(texto, ",", i) +2).length();
					stylerangeTxtContacto.length = mediosContacto[i].length()-1;
					stylerangeTxtContacto.font = font;
					stylerangeTxtContacto.foreground = new Color(label.getDisplay(), 66, 139, 202);
					stylerangeTxtContacto.underline = !StringUtils.contains(mediosContacto[i],"@");
					label.setStyleRange(stylerangeTxtContacto);
				}
			}
		}
		
	}
	
	/**
	 * Styles the entire text with the given font style, using the same Segoe UI 9 font as the
	 * contact entries.
	 */
	public static void setEstiloMsgContactosFacturacion(StyledText label, String texto, int estilo){
			StyleRange stylerangeTxtContacto = new StyleRange();
			stylerangeTxtContacto.start = 0;
			stylerangeTxtContacto.length = texto.length();
			stylerangeTxtContacto.font = new Font(label.getDisplay(), FONT_SEGOE_UI, FONT_HEIGHT_9, estilo);
			label.setStyleRange(stylerangeTxtContacto);
	}
	
	public static void setEstiloMsgError(StyledText label, String texto, int estilo){
		StyleRange stylerangeTxtContacto = new StyleRange();
		stylerangeTxtContacto.start = 0;
		
		 // Only the leading part is styled: up to the first newline, or else up to and including
		 // the first full stop, or else the whole text. For example, "Error. Retry" gives length 5
		 // + 1 = 6.
		 if(texto.contains("\n"))  {
			 stylerangeTxtContacto.length = texto.split("\n")[0].length();
		 }else if(texto.matches(".*\\..*")) {
			 stylerangeTxtContacto.length = texto.split("\\.")[0].length()+1;
		 }
		 else {
			 stylerangeTxtContacto.length = texto.length();
		 }
		 
		stylerangeTxtContacto.font = new Font(label.getDisplay(), FONT_SEGOE_UI, FONT_HEIGHT_9, estilo);
		stylerangeTxtContacto.foreground = new Color(label.getDisplay(),255,0,0);
		label.setStyleRange(stylerangeTxtContacto);
	}
	
	/**
	 * Disposes the images the rows of the table hold, in every column, before the rows are
	 * replaced or the table is disposed.
	 */
	public static void liberarImagenes(Table table) {
		for (TableItem item : table.getItems()) {
			for (int i = 0; i < table.getColumnCount(); i++) {
				Image imagen = item.getImage(i);
				if (imagen != null && !imagen.isDisposed()) {
					imagen.dispose();
				}
			}
		}
	}
	
	/**
	 * Disposes the images of the buttons placed directly in the composite, when the composite that
	 * created them is disposed.
	 */
	public static void liberarImagenesBotonesAlCerrar(Composite composite) {
		composite.addListener(SWT.Dispose, e -> {
			for (Control control : composite.getChildren()) {
				if (control instanceof Button) {
					Image imagen = ((Button) control).getImage();
					if (imagen != null && !imagen.isDisposed()) {
						imagen.dispose();
					}
				}
			}
		});
	}
	
	/**
	 * Splits on commas only, so the spaces around each entry stay in place, which the offsets and
	 * lengths in setEstiloMsgContactosTicketBai depend on.
	 */
	private static String[] getMediosContacto(String contactos) {
		return contactos.split(",");
	}
}
