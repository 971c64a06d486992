package net.syrador.desktop.gui.secciones.global.eventos;

import net.syrador.desktop.gui.secciones.administracion.ventanas.DatosContratanteWindow;
import net.syrador.persistent.model.hbm.Receptor;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * Listener para controlar el evento de click sobre el boton de datos del
 * contratante de una factura padre en una abono.
 */

public class BotonDatosContratanteListener implements SelectionListener {

	private Shell shell = null;
	private Receptor receptor = null;

	public BotonDatosContratanteListener(Shell s, Receptor r) {
		shell = s;
		receptor = r;
	}

	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	public void widgetSelected(SelectionEvent arg0) {
		// Each selection opens a new window, so several can be open at once. The shell and
		// receptor come from the constructor, not from the event.
		new DatosContratanteWindow(shell, receptor).createSShell();
	}
}
