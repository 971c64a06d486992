package net.syrador.desktop.gui.listeners;

import net.syrador.desktop.gui.application.WebBrowser;
import net.syrador.desktop.gui.secciones.global.ventanas.InitDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;

/**
 * Listener para la gestion de locations en el explorador web. Se crea para que
 * se puedan mostrar las páginas web en el explorador del sistema
 */
public final class ExternalBrowserLocationListener implements LocationListener {

	//Logger
	public static final Logger LOGGER = LogManager.getLogger(InitDialog.class);
	
	//Instancia única
	public static final ExternalBrowserLocationListener INSTANCE = new ExternalBrowserLocationListener();

	/**
	 * One shared instance. It holds no per-browser state, so it can be added to any number of
	 * browsers.
	 */
	public static ExternalBrowserLocationListener getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Constructor privado
	 */
	private ExternalBrowserLocationListener(){
	}
	
	/**
	 * Acción a realizar al cliquear en un enlace
	 */
	@Override
	public void changing(LocationEvent locationEvent) {
		
		/**
		 * AL cliquear, abrimos el explorador del sistema para que se puedan ver la location correspondiente/URL
		 */
		String location = locationEvent.location;
		LOGGER.info("[ExternalBrowserLocationListener - changing] " + location);
		
		// Only locations starting with "http" are cancelled and handed to the system browser. Any
		// other location, including null, loads in the embedded browser as usual.
		if(  null != location &&
			(location.startsWith("http") || 
			 location.startsWith("https"))){
			locationEvent.doit = false;
			WebBrowser.openDefaultBrowser(location);
		}
	}

	@Override
	public void changed(LocationEvent locationEvent) {
		//do nothing
		
	}
}
