package net.syrador.desktop.gui.utils.iban;

/**
 * IbanValidator passes the IBAN without its first four characters, which are the country code and
 * check digits.
 */
public interface AccountValidator {
	
	/**
	 * Checks whether the account is correct.
	 * 
     * @param accountCode IBAN account code.
     * @return true if correct, otherwise returns false.
	 */
	public boolean checkAccount(String accountCode);

}
