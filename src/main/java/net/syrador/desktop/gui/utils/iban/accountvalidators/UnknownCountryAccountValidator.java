/*
 * Fallback validator that accepts every account code, null included, so only the IBAN checksum
 * decides.
 */
package net.syrador.desktop.gui.utils.iban.accountvalidators;

import net.syrador.desktop.gui.utils.iban.AccountValidator;

public class UnknownCountryAccountValidator implements AccountValidator {
	
	public UnknownCountryAccountValidator() {
		super();
	}

	@Override
	public boolean checkAccount(String accountCode) {
		return true;
	}

}
