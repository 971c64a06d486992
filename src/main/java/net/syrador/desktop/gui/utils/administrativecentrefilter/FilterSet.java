package net.syrador.desktop.gui.utils.administrativecentrefilter;

/**
 * Conjunto de filtros que deben proporcionar para ser
 * usados por la GUI.
 * (Solo cuatro, para no complicarlo más de lo necesario.
 * Oficina contable, Órgano Gestor, Unidad Tramitadora y
 * Órgano Proponente.)
 */
public interface FilterSet {

	/** Filtro de la oficina contable. */
	public Filter getOficinaContableFilter();

	/** Filtro del órgano gestor. */
	public Filter getOrganoGestorFilter();

	/** Filtro de la unidad tramitadora. */
	public Filter getUnidadTramitadoraFilter();

	/** Filtro del órgano proponente. */
	public Filter getOrganoProponenteFilter();

}
