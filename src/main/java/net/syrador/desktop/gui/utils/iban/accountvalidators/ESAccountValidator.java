package net.syrador.desktop.gui.utils.iban.accountvalidators;

import net.syrador.desktop.gui.utils.iban.AccountValidator;

/**
 * Checks the two control digits of a 20-digit Spanish account laid out as bank(4), branch(4),
 * control(2), account number(10).
 */
public class ESAccountValidator implements AccountValidator {
	
	private static final long[] CONTROL_DIGIT_WEIGHT_ARRAY = new long[] { 1, 2, 4, 8, 5, 10, 9, 7, 3, 6 };
	
	public ESAccountValidator() {
		super();
	}

	@Override
	public boolean checkAccount(String accountCode) {
		try {
			// Account code null.
			if (accountCode == null) {
				return false;
			}
			
			// Account code is not 20 characters long.
			if (accountCode.length() != 20) {
				return false;
			}
			
			// --- Getting the check digit. ---
			String bankCode = accountCode.substring(0, 4);
			String branchCode = accountCode.substring(4, 8);
			String controlCode = accountCode.substring(8, 10);
			String accountNumberCode = accountCode.substring(10);

			// Getting first control digit.
			String firstControlDigit = calculateControlDigit("00" + bankCode + branchCode);

			// Getting second control digit.
			String secondControlDigit = calculateControlDigit(accountNumberCode);
			
			String controlDigits = firstControlDigit + secondControlDigit;

			// The control digits match the 9th and 10th character of the Spanish account code.
			return controlCode.equals(controlDigits);
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Reads only the first ten characters. A non-digit throws, and checkAccount turns that into
	 * false. For "0000000001" the sum is 6, and 11 - 6 gives "5".
	 */
	private String calculateControlDigit(String controlString) {
		long sum = 0;
		
		// Weighted sum.
		for (int index = 0; index < CONTROL_DIGIT_WEIGHT_ARRAY.length; index++) {
			long controlDigitWeight = CONTROL_DIGIT_WEIGHT_ARRAY[index];
			
			// Transforming mumerical character into number.
			String controlChar = controlString.substring(index, index + 1);
			long controlLong = Long.parseLong(controlChar);
			
			sum += (controlDigitWeight * controlLong);
		}
		
		// sum % 11 lies in 0..10, so rest lies in 1..11. It is then folded to a single digit.
		long rest = 11 - (sum % 11);
		
		if (rest == 10) {
			rest = 1;
		} else if (rest == 11) {
			rest = 0;
		} 
		
		return String.valueOf(rest);
	}

}
