package net.syrador.desktop.gui.listeners;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.WebBrowser;
import net.syrador.desktop.gui.secciones.global.ventanas.InitDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;

public final class ExternalBrowserInstalarListener implements LocationListener {

	//Logger
	public static final Logger LOGGER = LogManager.getLogger(InitDialog.class);
	
	//Instancia InitDialog
	private InitDialog initdialog;
	
	/**
	 * @param initdialog
	 */
	public ExternalBrowserInstalarListener(InitDialog initdialog){
		this.initdialog = initdialog;
	}
	
	@Override
	public void changing(LocationEvent locationEvent) {
		// The page InitDialog sets with Browser.setText loads as about:blank: that is no click.
		if ("about:blank".equals(locationEvent.location)) {
			return;
		}
		/**
		 * Al cliquear, por ahora que nos dirija a la página
		 */
		locationEvent.doit = false;

		// doit is cleared for every other location, so nothing else loads inside the embedded browser.
		String location = locationEvent.location;
		LOGGER.info("[ExternalBrowserInstalarListener - changing] " + location);
		
		//Abrimos la página con la URL/Location correspondiente asociada al explorador por defecto del Sistema Operativo
		WebBrowser.openDefaultBrowser(location);
		try {
			// Besides the clicked location, this also opens application.download.page from the
			// ef4ktur properties. A malformed value ends in URISyntaxException and leaves the
			// dialog display open.
			Desktop.getDesktop().browse(new URI(ResourceHelper.getEf4ktur().getProperty("application.download.page")));			
			
			//Cerramos el display, ignorando el error si el método no está disponible
			try{
				// The display is disposed only after browse succeeds. NoSuchMethodError is
				// swallowed so the listener still returns normally.
				initdialog.getDisplay().dispose();
			}
			catch(NoSuchMethodError noSuchMethodError){
				//do nothing
			}
			
		} catch (IOException e) {
			LOGGER.error("IOException", e);
		} catch (URISyntaxException e) {
			LOGGER.error("URISyntaxException: ", e);
		}
	}

	@Override
	public void changed(LocationEvent locationEvent) {
		//do nothing
	}
}
