/*
 * Edits the administrative centre selected in the contact table by opening the centre window with
 * that centre. If the window returns a result, the result gets the listener's role type and parent
 * receptor, is merged into the selected centre, and the selected centre is saved. The table is
 * refreshed after the window closes, whether or not anything was saved. With no selection, a
 * localized error is shown on screen and logged at info level.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaDatosContacto;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CentroAdministrativoWindow;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

public class ModificarCentroAdministrativoListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(ModificarCentroAdministrativoListener.class);

	// Tabla centros administrativos
	private TablaDatosContacto tablaDatosContacto = null;
	
	// Receptor padre
	private Receptor receptor = null;
	
	// Tipo funcion centro administrativo
	private String roleTypeCode = null;

	
	// CONSTRUCTOR
	public ModificarCentroAdministrativoListener(TablaDatosContacto tablaDatosContacto, Receptor receptor, String roleTypeCode) {
		this.tablaDatosContacto = tablaDatosContacto;
		this.receptor = receptor;
		this.roleTypeCode = roleTypeCode;
	}

	
	// METHODS
	@Override
	public void widgetSelected(SelectionEvent event) {
		CentroAdministrativo centroAdministrativo = this.tablaDatosContacto.getSelected();

		if (centroAdministrativo != null) {
			// ----------------------
			// 2.- Abrir la ventana
			// ----------------------
			Shell shell = this.tablaDatosContacto.getShell();
			CentroAdministrativoWindow centroAdministrativoWindow = new CentroAdministrativoWindow(shell, 1, roleTypeCode, centroAdministrativo);
			// A null result skips the save below, but the table refresh after it still runs.
			CentroAdministrativo modifiedCentroAdministrativo = centroAdministrativoWindow.createSShell();
			
			// Ventana cancelada: no hay nada que guardar
			if (modifiedCentroAdministrativo != null) {
				// 2.5- Establecer el tipo funcion y el RECEPTOR_ID correspondiente
				modifiedCentroAdministrativo.setRoleTypeCode(this.roleTypeCode);
				// Role type and receptor are set on the edited values before the merge. Whatever
				// the window returned for them is replaced by the listener's values.
				modifiedCentroAdministrativo.setReceptor(this.receptor);
				// After the merge, the object passed to save is the selected instance from the
				// table, not the window's result.
				centroAdministrativo.merge(modifiedCentroAdministrativo);
				
				// 2.6- Guardar el centro administrativo
				CentroAdministrativoHelper.save(centroAdministrativo);
			}


			// ----------------------
			// 3.- Refrescar la tabla
			// ----------------------
			this.tablaDatosContacto.refrescarContenido();
		}
		else {
			String message = LanguageResource.getLanguage().getString("error.no_selected_file");
			LoggingDesktopController.printError(message);
			// A missing selection here is logged at info level, and the message also goes to the
			// on-screen log.
			LOGGER.info(message);
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
