/*
 * Creates a new administrative centre through the centre window, which is built without an
 * existing centre. The listener's role type and parent receptor are then assigned and the centre
 * is saved. The contact table is refreshed after the window returns, including when it returns
 * null and nothing is saved. No table selection is needed.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaDatosContacto;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CentroAdministrativoWindow;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

public class NuevoCentroAdministrativoListener implements SelectionListener {
	// Tabla datos de contacto
	private TablaDatosContacto tablaDatosContacto = null;
	
	// Receptor padre
	private Receptor receptor = null;
	
	// Tipo funcion centro administrativo
	private String roleTypeCode = null;

	
	// CONSTRUCTOR
	public NuevoCentroAdministrativoListener(TablaDatosContacto tablaDatosContacto, Receptor receptor, String roleTypeCode) {
		this.tablaDatosContacto = tablaDatosContacto;
		this.receptor = receptor;
		this.roleTypeCode = roleTypeCode;
	}

	
	// METHODS
	@Override
	public void widgetSelected(SelectionEvent event) {
		// ----------------------
		// 1.- Abrir la ventana
		// ----------------------
		Shell shell = this.tablaDatosContacto.getShell();
		CentroAdministrativoWindow centroAdministrativoWindow = new CentroAdministrativoWindow(shell, 1, roleTypeCode);
		// A null result is treated as nothing to create, and the refresh below still runs.
		CentroAdministrativo centroAdministrativo = centroAdministrativoWindow.createSShell();			

		if (centroAdministrativo != null) {
			// ----------------------
			// 2.- Establecer los datos restantes
			// ----------------------
			// 2.1- Establecer el tipo funcion y el RECEPTOR_ID correspondiente
			centroAdministrativo.setRoleTypeCode(this.roleTypeCode);
			// The role type is set here even though the window was given it, so the saved centre
			// always carries the listener's value.
			centroAdministrativo.setReceptor(this.receptor);

			// 2.2- Guardar el centro administrativo
			CentroAdministrativoHelper.save(centroAdministrativo);
		}

		// ----------------------
		// 3.- Refrescar la tabla
		// ----------------------
		this.tablaDatosContacto.refrescarContenido();
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
