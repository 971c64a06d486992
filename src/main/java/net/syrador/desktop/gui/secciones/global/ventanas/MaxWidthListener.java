/*
 * Caps the dialog's shell width: on each event it reads the shell bounds and, if wider than the
 * dialog's MAX_WIDTH, resizes it to that width and keeps the height.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

class MaxWidthListener implements Listener {
	
	final RegisterDialog dialog;
	
	MaxWidthListener(RegisterDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleEvent(Event event) {	
		Rectangle rect = dialog.sShell.getBounds();
		if (rect.width > dialog.MAX_WIDTH) {
			dialog.sShell.setSize(dialog.MAX_WIDTH, rect.height);			
		}
	}
}
