/*
 * Shows a modal window announcing a newer application version reported by VersionHelper, and
 * blocks in open until that window is disposed. open builds the shell top to bottom: an optional
 * bulleted list of new features in the user's language, the caller's message with the install word
 * in bold, an install button plus either a continue or a close button, and an HTML notice in an
 * embedded Browser. The inner mouse listeners share the sShell and button fields that open
 * creates, so open must run before any of them fires. Those listeners are the way out: they
 * dispose either the shell or the whole Display, which ends the event loop in open.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import net.syrador.core.version.VersionHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.listeners.ExternalBrowserInstalarListener;
import net.syrador.desktop.gui.secciones.preferencias.ventanas.PreferenciasCertificados;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Inicialización de la Aplicación que proporciona información de la ultima versión existente.
 */
public class InitDialog extends IconAndMessageDialog{

	/**
	 * Line height in pixels and characters per line used by calculateHeigth, which clamps its
	 * result between MIN_HEIGHT and MAX_HEIGHT; WIDTH_MAX caps the measured width of the feature
	 * list.
	 */
	private static final int ALTURA_LINEAS = 47;
	private static final int ANCHO_LINEAS = 90;
	private static final int MIN_HEIGHT = 320;
	private static final int MAX_HEIGHT = 400;
	private static final int WIDTH_MAX = 800;



	public final static Logger LOGGER = LogManager.getLogger(InitDialog.class);

	/*
	 * <code>InitDialog</code> could informer two different things about versions: 
	 * <ul> 
	 * 	<li>There is a new version of the application</li>
	 * 	<li>There is a mandatory version (no possitive response from the user)</li>
	 * </ul>
	 * 
	 */
	public static final String NEW_VERSION = "NEW_VERSION";
	public static final String MIN_VERSION = "MIN_VERSION";

	/**
	 * Created anew by each call to open; the inner listeners reach it to swap button images and to
	 * dispose the window.
	 */
	private Shell sShell = null;

	/**
	 * Display given to the constructor; the install and close listeners, and the continue listener
	 * once the grace period is over, dispose it, which takes down every shell on it and not just
	 * this dialog.
	 */
	private Display display = null;

	/**
	 * Each open call creates bottonInstalar plus one of bottonContinuar or bottonCerrar; the one
	 * not created stays null and its listener is never attached.
	 */
	private CLabel bottonInstalar = null;
	private CLabel bottonContinuar = null;
	private CLabel bottonCerrar = null;

	/**
	 * Value handed back by open when its event loop ends.
	 */
	private boolean result = false; 

	/**
	 * Constructor
	 * 
	 */
	public InitDialog(Shell parent, Display display) {

		// The parent shell is kept by the JFace superclass and read back in open through
		// getParentShell.
		super(parent);
		this.setDisplay(display);
	}


	/**
	 * Muestra la ventana de información, en función del tipo de información a mostrar.
	 * </p>
	 * La ventana se moestrará en espa&ntilde;ol, ingl&eacute;s o euskera en función del idioma seleccionado por el usuario.
	 * 
	 * @param mensaje Mensaje a mostar
	 * @param version Tipo de mensaje a mostrar
	 * @see InitDialog#NEW_VERSION
	 * @see InitDialog#MIN_VERSION
	 * @return true o false en función de la respuesta del usuario.
	 */
	public boolean open(String mensaje, String version) {

		Shell parent = getParentShell();

		// Default width for the message text; replaced by the measured feature-list width when
		// there are features.
		int widthHint = 520;

		// Application-modal, so the parent cannot be used while the notice is up.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

		// The title pattern receives the server's version string as its {0} argument.
		String title = MessageFormat.format(LanguageResource.getLanguage().getString("update.application.window.title"), VersionHelper.getServerApplicationVersionAsString());
		sShell.setText(title);

		// Every FontData is raised one point, e.g. 9 to 10, and the resulting Font is shared by
		// the shell and both text widgets; SWT fonts hold OS resources, so the dispose listener
		// frees it together with the shell.
		FontData[] fontData = sShell.getFont().getFontData();  
		for (int i = 0; i < fontData.length; i++) {  
			fontData[i].setHeight(fontData[i].getHeight()+1);
		}  
		final Font newFont = new Font(getDisplay(), fontData);
		sShell.setFont(newFont);  
		sShell.addDisposeListener(new DisposeListener() {  
			@Override 
			public void widgetDisposed(DisposeEvent e) { 
				newFont.dispose(); 
			} 
		});     

		// The window can only be closed through its buttons
		sShell.addListener(SWT.Close, new Listener() {
			@Override
			public void handleEvent(Event event) {
				event.doit = false;
			}
		});

		// Single column: features, message, buttons and browser stack vertically in creation
		// order, with 30-pixel top and bottom margins.
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginWidth = 15;
		shellGridLayout.marginBottom = 30;
		shellGridLayout.marginTop = 30;
		sShell.setLayout(shellGridLayout);

		// New version features
		List<String> listFeats = (List<String>) VersionHelper.getServerNewVersionFeatures().get(getLanguage());
		// Features are looked up by the two-letter language from getLanguage; the block is built
		// only when that language has at least one entry.
		if (listFeats.size() > 0) {
			StyledText newFeatsTextWidget = new StyledText(sShell, SWT.WRAP);	
			newFeatsTextWidget.setBackground(sShell.getBackground());
			StringBuffer newFeatsText = new StringBuffer();
			// The heading is followed by one separator and each feature is wrapped in separators,
			// so for two features the lines are 0 heading, 1 empty, 2 first feature, 3 empty, 4
			// second feature, 5 empty.
			newFeatsText.append(LanguageResource.getLanguage().getString("update.application.version.newfeats")).append(System.lineSeparator());
			for (String feat: listFeats)
				newFeatsText.append(System.lineSeparator()).append(feat).append(System.lineSeparator());
			newFeatsTextWidget.setText(newFeatsText.toString());
			newFeatsTextWidget.setFont(newFont);

			// Custom bullets
			// Create a bullet in the style range.
			StyleRange style0 = new StyleRange();
			// A 40-pixel-wide glyph reserves room for the bullet; the same 40 is used as wrap
			// indent below so wrapped feature text lines up under its first line.
			final GlyphMetrics metrics0 = new GlyphMetrics(0, 0, 40);
			style0.metrics = metrics0;
			Bullet bullet0 = new Bullet(style0);

			// lines 0 and 1 are plain text, not part of bullet list
			for (int i = 0; i < listFeats.size(); i++) {
				newFeatsTextWidget.setLineBullet(2 * i + 2,1,bullet0);
				newFeatsTextWidget.setLineWrapIndent(2 * i + 2, 1,40);
			}
			
			GridData gdTextoFeats = new GridData();
			// Unwrapped preferred width capped at WIDTH_MAX: 950 pixels becomes 800, 600 stays
			// 600; the message text below reuses this width.
			int textWidth = newFeatsTextWidget.computeSize(-1, -1).x;
			widthHint = (textWidth > WIDTH_MAX) ? WIDTH_MAX : textWidth;
			gdTextoFeats.widthHint = widthHint;
			newFeatsTextWidget.setLayoutData(gdTextoFeats);
		}

		final StyledText text = new StyledText(sShell, SWT.WRAP);		
		text.setText(mensaje);
		text.setFont(newFont);
		// No caret and the shell's background make the StyledText read like a label.
		text.setCaret(null);
		text.setBackground(sShell.getBackground());

		// Bolds the install word inside the message; the second argument only sets the array size.
		int[] indexes = getStyleRangeIndexes(mensaje, 2);
		StyleRange styleRangeBold = new StyleRange(indexes[0], indexes[1], null, null, SWT.BOLD);
		text.setStyleRange(styleRangeBold);

		GridData gdTexto = new GridData();
		gdTexto.widthHint = widthHint;
		// Keeps the message at least 520 pixels wide even when the feature list measured narrower.
		gdTexto.minimumWidth = 520;
		gdTexto.grabExcessHorizontalSpace = true;

		text.setLayoutData(gdTexto);

		// Two columns, so the install button and the second button sit side by side, 50 pixels
		// apart, centred under the message.
		Composite ButtonsComposite = new Composite (sShell, SWT.NONE);
		ButtonsComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50;
		ButtonsComposite.setLayout(compositeGridLayout);

		bottonInstalar = new CLabel(ButtonsComposite, SWT.SHADOW_NONE);
		bottonInstalar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.INSTALAR_UP_IMG, getLanguage())));
		bottonInstalar.addMouseListener(new LabelInstalarListener());

		// Any version value other than NEW_VERSION, MIN_VERSION included, gets the close button
		// instead of continue.
		if(NEW_VERSION.equals(version)){
			bottonContinuar = new CLabel(ButtonsComposite, SWT.SHADOW_NONE);
			bottonContinuar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.CONTINUAR_UP_IMG, getLanguage())));
			bottonContinuar.addMouseListener(new LabelContinuarListener());								
		}else{
			bottonCerrar = new CLabel(ButtonsComposite, SWT.SHADOW_NONE);
			bottonCerrar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.CERRAR_UP_IMG, getLanguage())));
			bottonCerrar.addMouseListener(new LabelCerrarListener());								
		}

		/**
		 * RECEPTORES
		 */
		String textFinalStrPattern = LanguageResource.getLanguage().getString("update.application.updateReceptores");				
		// Pattern arguments are the server version ({0}) and the download page read from the
		// ResourceHelper properties ({1}).
		String textFinalStr = MessageFormat.format(textFinalStrPattern, VersionHelper.getServerApplicationVersionAsString(), ResourceHelper.getEf4ktur().getProperty("application.download.page"));
		String message =  MessageFormat.format("<p><b>{0}</b></p>", textFinalStr);
		String coloredMessage = MessageFormat.format("<body style=\"background-color: #f2f2f2;font-family: Segoe UI;font-size: 80%;overflow: auto\">{0}</body>", message);

		// Height is estimated from the unstyled message, so the body wrapper built above does not
		// count toward it.
		int maxHeight = calculateHeigth(message);

		final Browser updateBrowser = new Browser(sShell, SWT.WRAP);
		updateBrowser.setLayoutData(new GridData (GridData.FILL, GridData.FILL, true, true));
		updateBrowser.setText(coloredMessage);	
		// Fixed 900-pixel width for browser and shell, with 120 extra pixels of shell height; on
		// Windows pack below replaces this with the layout's preferred size.
		updateBrowser.setSize(900, maxHeight);
		sShell.setSize(900, 120 + maxHeight);

		// Location changes in the embedded browser are reported to this listener, which receives
		// the dialog itself.
		updateBrowser.addLocationListener(new ExternalBrowserInstalarListener(this));

		if(PreferenciasCertificados.isWindows())sShell.pack();

		// Standard SWT loop: dispatch events and sleep when idle until a listener disposes the
		// shell or the Display.
		sShell.open();
		try{
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		}catch(NoSuchMethodError kk){
			//No debemos sacar ningún tipo de LOG en ningún caso.
		}
		return result;
	}

	/**
	 * Supplies no icon to the IconAndMessageDialog superclass; the dialog's images are the ones
	 * set on its buttons.
	 */
	@Override
	protected Image getImage() {
		return null;
	}

	/**
	 * Reads the idioma preference and returns the part before the first underscore, e.g. es_ES
	 * gives es and eu_ES gives eu; an empty preference leaves no token and nextElement throws
	 * NoSuchElementException.
	 */
	private static String getLanguage(){
		StringTokenizer tokenizerIdiomaValue = new StringTokenizer(ResourceHelper.getPreferences().getString("idioma"), "_");

		return (String)  tokenizerIdiomaValue.nextElement();
	}

	/**
	 * Returns the start offset and length of the install word for the current language: en looks
	 * for Install (7), eu for Instalatu (9), any other language for Instalar (8). The length comes
	 * from a substring of exactly that many characters, so it equals the fixed count; if the word
	 * is absent indexOf gives -1 and substring throws StringIndexOutOfBoundsException. Example:
	 * for "Pulse Instalar" the result is {6, 8}.
	 */
	private static int[] getStyleRangeIndexes(String mensaje, int size){

		int[] indexes = new int[size];

		if("en".equals(getLanguage())){
			indexes[0] = mensaje.indexOf("Install");
			indexes[1] = mensaje.substring(indexes[0], indexes[0]+7).length(); 
		}else if("eu".equals(getLanguage())){		
			indexes[0] = mensaje.indexOf("Instalatu");
			indexes[1] = mensaje.substring(indexes[0], indexes[0]+9).length(); 
		}else{
			indexes[0] = mensaje.indexOf("Instalar");
			indexes[1] = mensaje.substring(indexes[0], indexes[0]+8).length(); 
		}

		return indexes;
	}

	/**
	 * Install button: shows the pressed image on mouse down; on release it restores the image,
	 * opens the download page in the system browser and disposes the whole Display. An I/O or URI
	 * error is logged and leaves the dialog open.
	 */
	class LabelInstalarListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent arg0) {
			//Nothing to do here
		}

		public void mouseDown(MouseEvent arg0) {
			bottonInstalar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.INSTALAR_DOWN_IMG, getLanguage())));
		}

		public void mouseUp(MouseEvent arg0) {
			try {
				bottonInstalar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.INSTALAR_UP_IMG, getLanguage())));
				Desktop.getDesktop().browse(new URI(ResourceHelper.getEf4ktur().getProperty("application.download.page")));
				try{
					getDisplay().dispose();
				}catch(NoSuchMethodError kk){
					//No debemos sacar ningún tipo de LOG en ningún caso.
				}
			} catch (IOException e) {
				LOGGER.error("IOException", e);
			} catch (URISyntaxException e) {
				LOGGER.error("URISyntaxException: ", e);

			}
		}

	}

	/**
	 * Close button, shown when the version is not NEW_VERSION: on release it restores its image
	 * and disposes the whole Display without opening the download page.
	 */
	class LabelCerrarListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent arg0) {
			//Nothing to do here
		}

		public void mouseDown(MouseEvent arg0) {
			bottonCerrar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.CERRAR_DOWN_IMG, getLanguage())));
		}

		public void mouseUp(MouseEvent arg0) {
			bottonCerrar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.CERRAR_UP_IMG, getLanguage())));
			try{
				getDisplay().dispose();
			}catch(NoSuchMethodError kk){
				//No debemos sacar ningún tipo de LOG en ningún caso.
			}
		}
	}

	/**
	 * Continue button: lets the user skip the update for ten days counted from the
	 * ef4ktur.newVersion.noticeDate preference, after which the update is enforced.
	 */
	class LabelContinuarListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent arg0) {
			//Nothing to do here
		}

		public void mouseDown(MouseEvent arg0) {
			bottonContinuar.setImage(new Image(sShell.getDisplay(),MessageFormat.format(ImagesResource.CONTINUAR_DOWN_IMG, getLanguage())));
		}

		public void mouseUp(MouseEvent arg0) {
			bottonContinuar.setImage(new Image(sShell.getDisplay(), MessageFormat.format(ImagesResource.CONTINUAR_UP_IMG, getLanguage())));
			try{
				long nowInMillis = Calendar.getInstance().getTimeInMillis();

				long noticeDateInMillis = ResourceHelper.getPreferences().getLong("ef4ktur.newVersion.noticeDate");

				long diffInMillis = nowInMillis-noticeDateInMillis;

				// Integer division truncates to whole days, so 3.9 elapsed days count as 3.
				long diffInDays = diffInMillis/(1000*60*60*24);

				InfoDialog infoDialog = new InfoDialog(sShell);

				// Within the grace period the user is told how many days remain (3 elapsed gives
				// 7) and only this shell closes; from day 10 on the download page opens and the
				// whole Display is disposed.
				if(diffInDays < 10){							
					String messagePattern = LanguageResource.getLanguage().getString("warning.application.willNeedUpdate");
					infoDialog.open(MessageFormat.format(messagePattern, (10-diffInDays), VersionHelper.getServerApplicationVersionAsString()));
					sShell.dispose();
				}else{									
					String messagePattern = LanguageResource.getLanguage().getString("warning.application.needsUpdate");
					infoDialog.open(MessageFormat.format(messagePattern, VersionHelper.getServerApplicationVersionAsString()));
					Desktop.getDesktop().browse(new URI(ResourceHelper.getEf4ktur().getProperty("application.download.page")));										
					getDisplay().dispose();
				}


			} catch (IOException e) {
				LOGGER.error("IOException", e);
			} catch (URISyntaxException e) {
				LOGGER.error("URISyntaxException: ", e);
			} catch(NoSuchMethodError kk){
				//No debemos sacar ningún tipo de LOG en ningún caso.					
			}							
		}

	}

	/**
	 * The integer division runs before Math.ceil, so partial lines are dropped: a 200-character
	 * message gives 200/90 = 2 lines, 94 pixels, raised to MIN_HEIGHT 320; a 1000-character
	 * message gives 11 lines, 517 pixels, cut to MAX_HEIGHT 400.
	 */
	private int calculateHeigth(String message){
		int height = ALTURA_LINEAS *  (Double.valueOf(Math.ceil(message.length()/ANCHO_LINEAS)).intValue());
		return Math.max(Math.min(height,MAX_HEIGHT), MIN_HEIGHT);
	}

	public Display getDisplay() {
		return display;
	}

	public void setDisplay(Display display) {
		this.display = display;
	}

}
