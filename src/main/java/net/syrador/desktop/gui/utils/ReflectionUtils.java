package net.syrador.desktop.gui.utils;

import java.lang.reflect.Method;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public class ReflectionUtils {

	private static final Logger LOGGER = LogManager.getLogger(ReflectionUtils.class);

	/**
	 * Refresca el contenido del panel seleccionado si implementa
	 * el método refrescarContenido()
	 *
	 * @param composite Panel genérico que será evaluado para ver si
	 * implementa un método que permita refrescar su contenido.
	 */	

	public static void refrescarContenido(Composite composite) {

		// getMethods only returns public methods, inherited ones included.
		Method[] metodos = composite.getClass().getMethods();
		for (Method metodo : metodos) {
			// Every public method with this name is invoked, not just the first.
			if (metodo.getName().equals("refrescarContenido")) {
				LOGGER.info("Se refresca el contenido del siguiente panel: "
									+ metodo.getDeclaringClass().getCanonicalName());

				try {
					// Each match is called with the single argument 1. An overload with any other
					// signature throws, and that is only logged.
					metodo.invoke(composite, 1);
				} catch (Exception e) {
					LOGGER.fatal("Error al refrescar el contenido del panel", e);
				}
			}
		}

	}
}
