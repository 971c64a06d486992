/*
 * Checks IbanValidator and the per-country account validators. An IBAN is valid only if mod 97
 * holds, and a Spanish one must also pass the account's own control digits. The account validator
 * for another country accepts any text, and a BIC must have 11 valid characters.
 */
package net.syrador.desktop.gui.utils.iban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The bank-account rules of the account window and of the issuer CSV import: the IBAN is the
 * four-character prefix followed by the account, checked by mod 97 and, for Spain, by the
 * account's own control digits; a BIC has 11 characters.
 */
class IbanValidatorTest {

	/**
	 * One shared instance from getInstance serves every check.
	 */
	private final IbanValidator validator = IbanValidator.getInstance();

	@Test
	void spanishIbanNeedsBothTheMod97AndTheAccountControlDigits() {
		assertTrue(validator.checkIban("ES91" + "21000418450200051332"));
		assertTrue(validator.checkIban("ES70" + "00491500010512345678"));
		// mod 97 right, account control digits (46 instead of 45) wrong
		assertFalse(validator.checkIban("ES29" + "21000418460200051332"));
		// The same account with the check digits raised by one must fail mod 97.
		assertFalse(validator.checkIban("ES92" + "21000418450200051332"));
		// A prefix with no account, and a null value, are both rejected without an exception.
		assertFalse(validator.checkIban("ES91"));
		assertFalse(validator.checkIban(null));
		// other countries: mod 97 only
		assertTrue(validator.checkIban("DE89370400440532013000"));
		assertFalse(validator.checkIban("DE88370400440532013000"));
	}

	@Test
	void accountWithoutIbanAndBicFormat() {
		AccountValidator cuentaEspaniola = AccountValidatorFactory.getInstance().getAccountValidator("ES");
		assertTrue(cuentaEspaniola.checkAccount("21000418450200051332"));
		assertFalse(cuentaEspaniola.checkAccount("21000418450200051333"));
		// An account one digit short is rejected even though its prefix is valid.
		assertFalse(cuentaEspaniola.checkAccount("2100041845020005133"));
		// The country code is given in lower case, and any text, even non-numeric, is accepted as
		// that country's account.
		assertTrue(AccountValidatorFactory.getInstance().getAccountValidator("fr").checkAccount("cualquiera"));

		assertTrue(validator.checkBic("CAIXESBBXXX"));
		assertFalse(validator.checkBic("CAIXESBB"));
		// Eleven characters are not enough: a hyphen makes the BIC invalid.
		assertFalse(validator.checkBic("CAIXESBBXX-"));
	}
}
