/*
 * Chooses a country-specific AccountValidator by reflection: the code is upper-cased, so "es"
 * loads ESAccountValidator from the accountvalidators package, with a new instance per call. Any
 * failure, including a null code or missing class, returns the shared unknown-country validator.
 */
package net.syrador.desktop.gui.utils.iban;

import net.syrador.desktop.gui.utils.iban.accountvalidators.UnknownCountryAccountValidator;

public final class AccountValidatorFactory {

	private static final AccountValidatorFactory INSTANCE = new AccountValidatorFactory();

	private static final AccountValidator UNKNOWN_COUNTRY_ACCOUNT_VALIDATOR = new UnknownCountryAccountValidator();
	
	public static AccountValidatorFactory getInstance() {
		return INSTANCE;
	}
	
	public AccountValidator getAccountValidator(String countryCode) {
		try {
			// Convention-based approach.
			Class<?> accountValidatorClass = Class.forName("net.syrador.desktop.gui.utils.iban.accountvalidators." + countryCode.toUpperCase() + "AccountValidator");
			return (AccountValidator) accountValidatorClass.newInstance();
		} catch (Exception e) {
			return UNKNOWN_COUNTRY_ACCOUNT_VALIDATOR;
		}
	}

}
