/*
 * Checks whether apt lists an installed package matching libwebkitgtk* or libwebkit2gtk*; if
 * neither matches, it shows a modal warning window with one button that closes it and one that
 * opens an installation manual in the default browser. validGtk runs isGtk2 first and runs isGtk3
 * only if that finds nothing. Only when both return false does it build the shell, set the title
 * bar, then the content, and block in prepareContent's event loop until the window is disposed.
 * Any exception thrown during the checks is treated as a valid installation.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.WebBrowser;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class GtkWarningDialog extends Dialog
{	
	private static final Logger LOGGER = LogManager.getLogger(GtkWarningDialog.class);
	
	/**
	 * These captions are read once, when the class is initialised, so they use whatever language
	 * LanguageResource returns at that moment.
	 */
	private static final String TITLE =  LanguageResource.getLanguage().getString("info.dialog.title");
	
	private static final String CAPTION_1 = LanguageResource.getLanguage().getString("info.invalidGtk.caption.1");
	private static final String CAPTION_2 = LanguageResource.getLanguage().getString("info.invalidGtk.caption.2");
	private static final String CAPTION_3 = LanguageResource.getLanguage().getString("info.invalidGtk.caption.3");
	
	private static final String ACEPTAR_CAPTION =  LanguageResource.getLanguage().getString("boton.aceptar");
	private static final String NAVEGAR_CAPTION =  LanguageResource.getLanguage().getString("boton.manualInstalacionLinux");
		
	private Shell shell;
		
	public GtkWarningDialog(Shell shell)
	{
		super(shell);
	}
	
	/**
	 * Returns true when either package query finds a matching line or when either query throws. It
	 * returns false only after the warning window has been shown and closed, because
	 * prepareContent does not return until the shell is disposed.
	 */
	public boolean validGtk() {
		try {
			if (isGtk2() || isGtk3()) {
				// Todo OK
				return true;
			}
			else
			{
				//significa que no existe la librería libwebkitgtk
				this.shell = new Shell(getParentShell(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
				Display display = shell.getDisplay();
				prepareTitleBar(shell, display);	
				prepareContent(shell, display);
				return false;
			}
		}
		catch(Exception e) {
			// Un error al comprobar, vamos a probar...
			return true;
		}
	}
	
	private boolean isGtk2() throws IOException {
		Runtime rt = Runtime.getRuntime();
		// Runtime.exec splits the command on spaces without a shell, so the asterisk reaches apt
		// as part of its pattern. If apt cannot be started, exec throws an IOException, which
		// validGtk turns into true.
		Process pr = rt.exec("apt list --installed libwebkitgtk*");
		
		int numberlines = 0;
		String l;
		try (InputStream is = pr.getInputStream();
				Reader r = new InputStreamReader(is);
				BufferedReader in = new BufferedReader(r);) {		
			// Reads standard output until the process closes it. One line containing the package
			// name is enough to count as installed.
			while((l = in.readLine()) != null) {
				LOGGER.info(" >> " + l);
				if(l.contains("libwebkitgtk")) {
					numberlines++;
				}
			}		
			return numberlines > 0; // at least one matching package line
		}
		
	}
	
	private boolean isGtk3() throws IOException {
		Runtime rt = Runtime.getRuntime();
		// Works like isGtk2 with the other package name. A line such as "libwebkit2gtk-4.0" does
		// not contain "libwebkitgtk", because of the 2, so the two checks never count each other's
		// packages.
		Process pr = rt.exec("apt list --installed libwebkit2gtk*");
		
		int numberlines = 0;
		String l;
		try (InputStream is = pr.getInputStream();
				Reader r = new InputStreamReader(is);
				BufferedReader in = new BufferedReader(r);) {		
			while((l = in.readLine()) != null) {
				LOGGER.info(" >> " + l);
				if(l.contains("libwebkit2gtk")) {
					numberlines++;
				}
			}		
			return numberlines > 0; // at least one matching package line
		}
		
	}
		
	/**
	 * Lays out three wrapping labels and a centred row of two buttons, then opens the shell and
	 * runs a local event loop. The loop ends when Aceptar disposes the shell or the window is
	 * closed; a NoSuchMethodError during the loop also ends it silently.
	 */
	private void prepareContent( Shell sShell, Display display) {
		GridLayout gridLayout = new GridLayout ();
		gridLayout.numColumns = 1;
		gridLayout.marginTop = 15;
		
		sShell.setLayout (gridLayout);
		
		Label label1 = new Label(sShell, SWT.WRAP);
		label1.setText(CAPTION_1);
		
		Label label2 = new Label(sShell, SWT.WRAP);
		label2.setText(CAPTION_2);
		
		Label label3 = new Label(sShell, SWT.WRAP);
		label3.setText(CAPTION_3);
		
		//boton
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50; //añade un margen entre botones
		
		//composite con dos botones
		Composite ButtonsComposite = new Composite(sShell, SWT.NONE);
		ButtonsComposite.setLayoutData (new GridData (GridData.HORIZONTAL_ALIGN_CENTER));
		ButtonsComposite.setLayout (compositeGridLayout);
		
		Button botonAceptar = new Button(ButtonsComposite, SWT.NONE);		
		botonAceptar.setImage(new Image(display, ImagesResource.VOLVER_IMG));
		botonAceptar.setText(ACEPTAR_CAPTION);
		botonAceptar.addSelectionListener(new BotonAceptarListener(sShell));
		
		Button botonNavegar = new Button(ButtonsComposite, SWT.NONE);		
		botonNavegar.setImage(new Image(display, ImagesResource.PDF_IMG));
		botonNavegar.setText(NAVEGAR_CAPTION);
		botonNavegar.addSelectionListener(new BotonNavegarListener());
		
		// pack runs before open so the shell is sized to its labels and buttons.
		sShell.pack();
		sShell.open();		
		sShell.layout();	
		
		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		}
		catch(NoSuchMethodError e)
		{
		}
	}
	
	private void prepareTitleBar(Shell sShell, Display display) {
		sShell.setImage(new Image (display, ImagesResource.LOGO_ICON));
		sShell.setText(TITLE);
	}

	
	/**
	 * Closes the warning by disposing the shell passed in, which ends the loop in prepareContent
	 * and lets validGtk return false.
	 */
	private class BotonAceptarListener implements SelectionListener 
	{
		private Shell shell = null;
		
		public BotonAceptarListener(Shell shell)
		{
			this.shell = shell;
		}
		
		public void widgetSelected(SelectionEvent event) {
			doSomething();
		}
		
		public void widgetDefaultSelected(SelectionEvent event)	{
			doSomething();			
		}
		
		private void doSomething()
		{
			this.shell.dispose();
		}
	}

	/**
	 * Leaves the warning open and picks the manual from the default locale. Language "es" gets the
	 * first address; every other language, including an unset one, gets the second.
	 */
	private class BotonNavegarListener implements SelectionListener 
	{
		
		public void widgetSelected(SelectionEvent event) {
			doSomething();
		}
		
		public void widgetDefaultSelected(SelectionEvent event)	{
			doSomething();	
		}
		
		private void doSomething() {
			String language = Locale.getDefault().getLanguage();
			String url = "es".equals(language)
					? "https://docs.invoicing-app.example/manuales/es/manual_instalacion_ubuntu.pdf"
					: "https://docs.invoicing-app.example/manuales/eu/ubuntu_instalatzea.pdf";
			
			WebBrowser.openDefaultBrowser(url);
		}
	}
}
