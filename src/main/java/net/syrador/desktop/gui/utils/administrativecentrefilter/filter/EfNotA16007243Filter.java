package net.syrador.desktop.gui.utils.administrativecentrefilter.filter;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

/**
 * Singleton que filtra según NO tener el código de centro A16007243.
 */
public final class EfNotA16007243Filter extends AbstractFilter {
	
	/** La única instancia de EfNotA16007243Filter. */
	private static final EfNotA16007243Filter INSTANCE = new EfNotA16007243Filter();
	
	/** Devuelve la única instancia válida de esta clase. */
	public static EfNotA16007243Filter getInstance() { return INSTANCE; }

	/** Código de centro que filtraremos */
	private static final String CENTRE_CODE = "A16007243";
	
	
	/** Bloqueo de constructor, "singleton". */
	private EfNotA16007243Filter() { };
		
		
	/** Indica si el código de centro no es A16007243. */
	@Override
	protected boolean isWorthy(CentroAdministrativo centroAdministrativo) {
		// A null centre, or one with a null code, differs from the constant and is kept. The
		// result is the exact complement of EfA16007243Filter.
		String actualCentreCode = centroAdministrativo == null? "" : centroAdministrativo.getCentreCode();
		return !CENTRE_CODE.equals(actualCentreCode);
	}
}
