package net.syrador.desktop.gui.utils.administrativecentrefilter;

/**
 * Clase singleton que construye gestores de filtro.
 * Cada gestor de filtro proporciona a su vez los conjuntos
 * de filtros que se aplican a los datos presentados en la GUI principal.
 */
public final class FilterManagerFactory {

	/** La única instancia de esta fábrica. */
	private static final FilterManagerFactory INSTANCE = new FilterManagerFactory();


	/** Devuelve la única instancia válida de esta clase. */
	public static FilterManagerFactory getInstance() { return INSTANCE; }


	/** Bloqueamos constructor de clase "singleton". */
	private FilterManagerFactory() { };


	/**
	 * Devuelve un gestor de filtro según su CIF.
	 * En caso de error devuelve NULL.
	 *
	 * @param cif El CIF de la organización dueña del filtro.
	 * @return El filtro o NULL en caso de error.
	 */
	public FilterManager getFilterManager(String cif) {
		// Any failure, such as no class for this CIF, no public no-argument constructor or a class
		// that is not a FilterManager, is caught and turned into null, so callers must check for
		// null.
		try {
			//Obtenemos el manager de filtro mediante reflexión
			String filterManagerClassName = "net.syrador.desktop.gui.utils.administrativecentrefilter.filtermanager.Ef"+cif+"FilterManager";
			Class<FilterManager> filterManagerClass = (Class<FilterManager>) Class.forName(filterManagerClassName);
			return filterManagerClass.newInstance();
		} catch (Exception ex) {
			return null;
		}
	}
}
