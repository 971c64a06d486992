package net.syrador.desktop.gui.utils.iban;

import java.math.BigDecimal;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stateless singleton checking IBAN and BIC formats.
 */
public final class IbanValidator {

	private static final Logger LOGGER = LogManager.getLogger(IbanValidator.class);

	private static final BigDecimal IBAN_CHECKING_CONSTANT = BigDecimal.valueOf(97);

	private static final IbanValidator INSTANCE = new IbanValidator();

	public static IbanValidator getInstance() {
		return INSTANCE;
	}

	private IbanValidator() {
		super();
	}

	/**
	 * Checks whether the IBAN (International Bank Account Number) is valid.
	 * Considers also the kwnown-country account numbers.
	 * Uses conventions for calling the account validator by means of establishing
	 * a naming convention at classes.
	 * Implements the Check Digit algorithm (mod 97) for IBAN numbers (ISO 7064).
	 * 
	 * @param accountCode IBAN number
	 * @return true if correct, otherwise returns false.
	 */
	public boolean checkIban(String accountCode) {
		try {
			// Account code null.
			if (accountCode == null) {
				return false;
			}

			// Account code not in the length range.
			int accountLength = accountCode.length();
			// The length is measured before trim(), so surrounding whitespace counts toward the 34
			// limit.
			if (accountLength < 5 || accountLength > 34) {
				return false;
			}

			// Cleaning string.
			accountCode = accountCode.trim();

			// Getting country code.
			String countryCode = accountCode.substring(0, 2);

			// Getting characters 1 to 4 of the account code.
			String firstFourDigitsAccountCode = accountCode.substring(0, 4);
			// For "ES9121000418450200051332", the shifted form below is
			// "21000418450200051332ES91".
			String finalDigitsAccountCode = accountCode.substring(4);

			// Moving characters 1 to 4 from the beginning to the end.
			StringBuffer accountCodeShiftBuffer = new StringBuffer();
			accountCodeShiftBuffer.append(finalDigitsAccountCode);		// Final digits first.
			accountCodeShiftBuffer.append(firstFourDigitsAccountCode);

			String accountcodeShiftedString = accountCodeShiftBuffer.toString();

			// Applying operations to turn the Strings to a number-only code.
			StringBuilder hybridCodeBuilder = new StringBuilder(accountcodeShiftedString.length());
			for (char c : accountcodeShiftedString.toCharArray()) {
				// Radix 36 maps 0-9 to themselves and letters of either case to 10-35, so "ES91"
				// becomes "142891". Any other character appends -1, which makes the number
				// unparsable or negative, so the check fails.
				hybridCodeBuilder.append(Character.digit(c, 36));
			}

			String hybridAccountCode = hybridCodeBuilder.toString();

			// --- We have the accountCodeShiftedString. Applying the ISO 7064 algorithm. ---
			BigDecimal finalValueBigDecimal = new BigDecimal(hybridAccountCode);
			// BigDecimal holds the long digit string exactly. A valid IBAN leaves remainder 1.
			BigDecimal checkerValue = finalValueBigDecimal.remainder(IBAN_CHECKING_CONSTANT);

			boolean isIbanOk = checkerValue.intValue() == 1;

			if (!isIbanOk) {
				return false;
			}

			// --- We have the ISO 7064 algorithm. Checking for the account number. ---
			AccountValidator accountValidator = AccountValidatorFactory.getInstance().getAccountValidator(countryCode);
			// The country validator checks only the part after the first four characters.
			return accountValidator.checkAccount(finalDigitsAccountCode);
		} catch (Exception e) {
			// Any runtime error, such as input too short after trimming, is logged and reported as
			// invalid instead of thrown.
			LOGGER.error("Exception: ", e);

			return false;
		}
	}

	/**
	 * Accepts exactly 11 ASCII letters or digits, in any case. bic must not be null.
	 */
	public boolean checkBic(String bic) {
		String pattern = "^[a-zA-Z0-9]{11}$";
		if(bic.matches(pattern)) {
			return true;
		}
		
		return false;
	}

}
