/*
 * Decides whether DIR3 contracting-party data should be fetched for a receptor, and opens the
 * window that collects it. comprobarCondicionesObtenerDir3 gives the go-ahead, and
 * rellenarDatosContratanteOnline then builds a code-to-name map from the JSON text returned by
 * ResourceHelper.getAdministraciones. It hands that map and the receptor to
 * ObtenerDatosContratanteWindow. Both calls share the receptor and parent composite given to the
 * constructor.
 */
package net.syrador.desktop.gui.utils.dir3;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.ObtenerDatosContratanteWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Receptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class DatosDir3OnlineManager {

	private static final Logger LOGGER = LogManager.getLogger(DatosDir3OnlineManager.class);

	private Receptor receptor;
	private Composite parent;

	public DatosDir3OnlineManager(Receptor receptor, Composite parent) {
		this.receptor = receptor;
		this.parent = parent;
	}

	public boolean comprobarCondicionesObtenerDir3() {
		boolean cumpleCondiciones = false;

		String wsFace = receptor.getWsFace();
		CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);

		// Both conditions must hold: a receptor that already has a contracting-party file is never
		// offered the fetch, whatever its web-service type.
		if (receptor.getArchivoDatosContratante() == null && (CrearReceptorWindow.WebserviceType.FACE_AGE == webserviceType || CrearReceptorWindow.WebserviceType.FACE_AGE2 == webserviceType)) {
			cumpleCondiciones = true;
		}

		LOGGER.info("Obtener datos DIR3 online: " + cumpleCondiciones);

		return cumpleCondiciones;
	}

	/**
	 * Uses the shell of the composite passed in here, not the parent field, so the notice can
	 * belong to another window.
	 */
	public void mostrarAvisoConexion(Composite parent) {
		InfoDialog infoDialog = new InfoDialog(parent.getShell());
		infoDialog.open(LanguageResource.getLanguage().getString("info.actualizar.datos_contratante"));
	}

	public Boolean rellenarDatosContratanteOnline(Shell shell) {

		// The wait cursor covers only JSON parsing and window construction; the finally block
		// restores the default cursor and disposes the Cursor even when parsing throws, and both
		// happen before the window is opened.
		Cursor cursorWait = new Cursor(shell.getDisplay(), SWT.CURSOR_WAIT);
		shell.setCursor(cursorWait);

		ObtenerDatosContratanteWindow obtenerDatosContratanteWindow;
		try {
			Map<String, String> entidadesDir3 = obtenerEntidadesDir3();

			LOGGER.debug("Llamando al constructor");

			// The window is owned by the parent field's shell, not by the shell argument that
			// received the cursor.
			obtenerDatosContratanteWindow = new ObtenerDatosContratanteWindow(parent.getShell(), 1, entidadesDir3, receptor);
		} finally {
			shell.setCursor(null);
			cursorWait.dispose();
		}
		
		LOGGER.debug("Llamando a abrir ventana");
		
		return obtenerDatosContratanteWindow.open();
	}

	private Map<String, String> obtenerEntidadesDir3() {
		LOGGER.debug("Inicio obtenerEntidadesDir3");
		LOGGER.debug("Leyendo fichero JSON para obtener las entidades");
		String administraciones = ResourceHelper.getAdministraciones();

		Map<String, String> administracionesMap = new HashMap<String, String>();
		// Expects a top-level object with an "administraciones" array of objects holding string
		// "codigo" and "nombre"; for example, entries A→X and A→Y end as the single pair A=Y.
		// Parse errors are not caught and reach rellenarDatosContratanteOnline.
		try (JsonReader jsonReader = Json.createReader(new StringReader(administraciones))) {

			JsonObject administracionesObject = jsonReader.readObject();
			JsonArray administracionesArray = administracionesObject.getJsonArray("administraciones");

			LOGGER.debug("Termina de leer fichero JSON para obtener las entidades");
			LOGGER.debug("Mapeo del JSON");

			for (int i = 0; i < administracionesArray.size(); i++) {
				String codigo = administracionesArray.getJsonObject(i).getString("codigo");
				String nombre = administracionesArray.getJsonObject(i).getString("nombre");

				administracionesMap.put(codigo, nombre);
			}

		}

		LOGGER.debug("Termina mapeo del JSON");
		LOGGER.debug("Fin obtenerEntidadesDir3");

		return administracionesMap;
	}

}
