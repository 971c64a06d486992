package net.syrador.desktop.gui.utils.administrativecentrefilter.filter;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

/**
 * Singleton que filtra según el código de centro A16007243.
 */
public final class EfA16007243Filter extends AbstractFilter {
	
	/** La única instancia de EfA16007243Filter. */
	private static final EfA16007243Filter INSTANCE = new EfA16007243Filter();
	
	/** Devuelve la única instancia válida de esta clase. */
	public static EfA16007243Filter getInstance() { return INSTANCE; }

	/** Código de centro que filtraremos */
	private static final String CENTRE_CODE = "A16007243";
	
	
	/** Bloqueo de constructor, "singleton". */
	private EfA16007243Filter() { };
		
		
	/** Indica si el código de centro es A16007243. */
	@Override
	protected boolean isWorthy(CentroAdministrativo centroAdministrativo) {
		// A null centre becomes the empty string and never matches. Calling equals on the constant
		// means a null centre code is also just a mismatch.
		String actualCentreCode = centroAdministrativo == null? "" : centroAdministrativo.getCentreCode();
		return CENTRE_CODE.equals(actualCentreCode);
	}
}
