/*
 * Shows a modal window with a localized message in which each bracketed segment becomes an
 * underlined link, plus a "don't show again" check box and an Accept button. open builds the
 * widgets and then blocks in its own event loop until the shell is disposed.
 * obtenerMensajeYEstilos turns the raw property text into display text and fills the list of link
 * StyleRanges, each carrying its URL in its data field. StyledTextListener reads those ranges back
 * on mouse down to open the browser. BotonAceptarListener may store the preference and then
 * disposes the shell, which ends the loop in open.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.WebBrowser;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class StyledTextDialog extends Dialog {
	
	private static final String CHAR_NUEVA_LINEA = "#";

	private static final String CHAR_INICIO_LINK = "[";
	
	private static final String CHAR_FIN_LINK = "]";

	/**
	 * Each constant holds three keys: the language key for the window title, the property prefix
	 * for the message and its link URLs, and the preference key written when the user opts out.
	 */
	public enum TipoMensaje {
		BIENVENIDA("bienvenida.title", "mensaje.bienvenida", "mostrar.bienvenida"),
		NOVEDADES("novedades.title", "mensaje.novedades", "mostrar.novedades");
		
		private final String titulo;
		private final String mensajePrefix;
		private final String mostrarVentanaMensaje;
		
		private TipoMensaje(String titulo, String mensajePrefix, String mostrarVentanaMensaje) {
			this.titulo = titulo;
			this.mensajePrefix = mensajePrefix;
			this.mostrarVentanaMensaje = mostrarVentanaMensaje;
		}

		public String getTitulo() {
			return titulo;
		}
		
		public String getMensajePrefix() {
			return mensajePrefix;
		}

		public String getMostrarVentanaMensaje() {
			return mostrarVentanaMensaje;
		}
	}
	
	private Shell sShell = null;
	private Button checkNoMostrar = null;
	private Button bottonAceptar = null;

	public StyledTextDialog(Shell parent) {
		super(parent);
	}
	
	/**
	 * Blocks until the Accept button disposes the shell; the caller decides beforehand whether to
	 * show the window at all.
	 */
	public void open(final TipoMensaje tipoMensaje) {

		Shell parent = getParentShell();
		String titulo = LanguageResource.getLanguage().getString(tipoMensaje.getTitulo());
		
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.CLOSE
				| SWT.ON_TOP | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(),
				ImagesResource.LOGO_ICON));
		sShell.setText(titulo);

		sShell.addListener(SWT.Close, new Listener() {
			public void handleEvent(Event event) {
				// Vetoing SWT.Close makes the title-bar close do nothing, so Accept is the only
				// way out of the loop below.
				event.doit = false;
			}
		});
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginWidth = 15;
		shellGridLayout.marginTop = 20;
		sShell.setLayout(shellGridLayout);
		
		
		List<StyleRange> listaEstilos = new ArrayList<>();
		String formattedMensaje = obtenerMensajeYEstilos(tipoMensaje, listaEstilos);
		
		final StyledText styledText = new StyledText(sShell, SWT.WRAP);
		styledText.setText(formattedMensaje);
		styledText.setEditable(false);
		// Matching the shell background makes the read-only StyledText look like a plain label.
		styledText.setBackground(sShell.getBackground());
		styledText.setStyleRanges(listaEstilos.toArray(new StyleRange[listaEstilos.size()]));

		styledText.addListener(SWT.MouseDown, new StyledTextListener(styledText));
		
		GridData gdTexto = new GridData();
		// With SWT.WRAP this width fixes where lines wrap; pack then derives the height from it.
		gdTexto.widthHint = 600;
		styledText.setLayoutData(gdTexto);
		
		checkNoMostrar = new Button(sShell, SWT.CHECK);
		checkNoMostrar.setText(LanguageResource.getLanguage()
				.getString("bienvenida_novedades.noMostrarMasCheck"));
		checkNoMostrar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		
        Composite ButtonsComposite = new Composite(sShell, SWT.NONE);
        ButtonsComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        GridLayout compositeGridLayout = new GridLayout();
        compositeGridLayout.numColumns = 2;
        compositeGridLayout.horizontalSpacing = 50;
        ButtonsComposite.setLayout(compositeGridLayout);

		bottonAceptar = new Button(ButtonsComposite, SWT.NONE);
		bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonAceptar.setText(LanguageResource.getLanguage()
				.getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener(tipoMensaje));

		sShell.pack();
		sShell.open();
		// Nested event loop: open does not return until sShell is disposed.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}

	}

	/**
	 * Obtiene el mensaje y los estilos añadidos a los enlaces.
	 * 
	 * El formato del mensaje es:
	 * Un mensaje cualquiera con algún link [textoLink1] otro mensaje cualquiera[textoLink2].#
	 * 
	 * Cada # se sustituye por un salto de línea y cada enlace debe estar englobado entre [ ].
	 * La url de cada enlace se obtiene de la propiedad prefijo.N.idioma, donde N es el número del enlace.
	 * @param tipoMensaje 
	 * @param listaEstilos lista a la que se añaden los estilos de los enlaces
	 * 
	 * @return Mensaje formateado.
	 */
	private String obtenerMensajeYEstilos(TipoMensaje tipoMensaje, List<StyleRange> listaEstilos) {
		
		// Se obtiene el mensaje según el idioma:
		String mensajePrefix = tipoMensaje.getMensajePrefix();
		// For prefix "mensaje.bienvenida" and a default locale language of "en", this reads
		// "mensaje.bienvenida.en", falling back to "mensaje.bienvenida.es" when that key is
		// absent.
		String mensaje = ResourceHelper.getEf4ktur().getProperty(mensajePrefix
				.concat(".")
				.concat(Locale.getDefault().getLanguage()),
				ResourceHelper.getEf4ktur().getProperty(mensajePrefix
				.concat(".")
				.concat("es")));
		
		// Reemplaza # por saltos de línea:
		String mensajeConSaltos = StringUtils.replace(mensaje, CHAR_NUEVA_LINEA, System.lineSeparator());
		
		// Añadir estilo a los enlaces:
		int numLinks = Math.min(StringUtils.countMatches(mensajeConSaltos, CHAR_INICIO_LINK),
				StringUtils.countMatches(mensajeConSaltos, CHAR_FIN_LINK));
		// Search position for the next "["; the loop only counts as many links as the smaller of
		// the "[" and "]" counts.
		int startIndex = 0;
		for (int i = 0; i < numLinks; i++) {
			
			int linkStringStartIndex = StringUtils.indexOf(mensajeConSaltos, CHAR_INICIO_LINK, startIndex);
			int linkStringEndIndex = StringUtils.indexOf(mensajeConSaltos, CHAR_FIN_LINK, linkStringStartIndex);
			
			// Brackets already handled are stripped from the string, so this always returns the
			// text of the next remaining pair.
			String text = StringUtils.substringBetween(mensajeConSaltos, CHAR_INICIO_LINK, CHAR_FIN_LINK);
			
			// The start index refers to the string after earlier links were stripped, and later
			// removals occur only past it, so it stays valid in the returned text. Example:
			// "ab[cd]ef" gives a range starting at 2 with length 2, over "cd" in "abcdef".
			StyleRange linkStyleRange = new StyleRange(linkStringStartIndex, text.length(), null, null);
			linkStyleRange.underline = true;
			linkStyleRange.underlineStyle = SWT.UNDERLINE_LINK;
			
			// URL keys are numbered from 1 in order of appearance: the second link of
			// "mensaje.novedades" in "en" is read from "mensaje.novedades.2.en", else
			// "mensaje.novedades.2.es".
			String linkUrl = ResourceHelper.getEf4ktur().getProperty(mensajePrefix
					.concat(".")
					.concat(String.valueOf(i+1))
					.concat(".")
					.concat(Locale.getDefault().getLanguage()),
					ResourceHelper.getEf4ktur().getProperty(mensajePrefix
					.concat(".")
					.concat(String.valueOf(i+1))
					.concat(".es")));
			
			// Se guardan los datos necesarios para abrir el enlace (en este caso la url):
			linkStyleRange.data = linkUrl.toString();
			listaEstilos.add(linkStyleRange);
			
			// Se eliminan los corchetes del texto del enlace:
			mensajeConSaltos = StringUtils.join(new String[]{
					mensajeConSaltos.substring(0, linkStringStartIndex),
					text,
					mensajeConSaltos.substring(linkStringEndIndex + 1)
			});
			
			// Two bracket characters were removed, so the old "]" position minus one is just past
			// the link text. For "ab[cd]ef" the "]" was at 5, so the next search starts at 4 in
			// "abcdef".
			startIndex = linkStringEndIndex - 1;
		}
		
		return mensajeConSaltos;
	}

	/**
	 * The opt-out is written only when the check box is ticked; a failed save is ignored, and the
	 * shell is disposed in every case.
	 */
	class BotonAceptarListener implements SelectionListener {
		
		private TipoMensaje tipoMensaje = null;
		
		public BotonAceptarListener(TipoMensaje tipoMensaje) {
			this.tipoMensaje = tipoMensaje;
		}

		public void widgetSelected(SelectionEvent event) {
			if (checkNoMostrar.getSelection()) {
				ResourceHelper.getPreferences().setValue(tipoMensaje.getMostrarVentanaMensaje(), false);
				try {
					ResourceHelper.getPreferences().save();
				} catch (IOException e) {
				}
			}
			sShell.dispose();
		}

		public void widgetDefaultSelected(final SelectionEvent event) {
			widgetSelected(event);
		}
	}
	
	class StyledTextListener implements Listener {

		private StyledText styledText;

		public StyledTextListener(StyledText styledText) {
			this.styledText = styledText;
		}

		@Override
		public void handleEvent(Event event) {
			// getOffsetAtPoint gives -1 when the click is not over a character, so clicks on empty
			// space are ignored.
			int offset = styledText.getOffsetAtPoint(new Point(event.x, event.y));
			if (offset != -1) {
				StyleRange style = null;
				try {
					// An offset outside the text raises IllegalArgumentException; it is swallowed
					// and style stays null.
					style = styledText.getStyleRangeAtOffset(offset);
				} catch (IllegalArgumentException e) {
					//Nothing to do...
				}
				// Only ranges built in obtenerMensajeYEstilos have this underline style, and their
				// data holds the URL string.
				if (style != null && style.underline
						&& style.underlineStyle == SWT.UNDERLINE_LINK) {
					
					WebBrowser.openDefaultBrowser(style.data.toString());
				}
			}
		}
	}

}
