package net.syrador.desktop.gui.listeners;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Listener de cierre de la aplicación. No realiza ninguna acción
 */
public class CloseListener implements Listener{
	
	public CloseListener(){
	} 
		
	/**
	 * Leaves the event untouched, so closing goes on as if no listener were registered.
	 */
	@Override
	public void handleEvent(Event event){
	}
}
