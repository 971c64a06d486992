/*
 * Checks the singleton's two validators against control characters worked out by hand, with
 * prefixes, case, blanks and null.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The identifier checks the issuer, receiver, assignee and suplido windows run before saving:
 * validateCif for companies, validateNifNie for people.
 */
class NIFCIFHelperTest {

	private final NIFCIFHelper helper = NIFCIFHelper.getInstance();

	@Test
	void cifControlCharacterDependsOnTheInitialLetter() {
		// Q2826000H: control digit 8, letter H; Q (like K, P, S) takes only the letter
		assertTrue(helper.validateCif("Q2826000H"));
		assertFalse(helper.validateCif("Q28260008"));
		// A1234567: control digit 4, letter D; A (like B, E, H) takes only the digit, G either
		assertTrue(helper.validateCif("A12345674"));
		assertFalse(helper.validateCif("A1234567D"));
		assertTrue(helper.validateCif("G1234567D"));
		assertTrue(helper.validateCif("G12345674"));
		assertFalse(helper.validateCif("G12345675"));
		// The Spanish prefix is dropped, case is ignored, another country's prefix is accepted as it is
		assertTrue(helper.validateCif(" esq2826000h "));
		assertTrue(helper.validateCif("FR12345678901"));
		// A valid NIF is not a CIF, and B alone is too short. Null gives false rather than an
		// exception.
		assertFalse(helper.validateCif("12345678Z"));
		assertFalse(helper.validateCif("B"));
		assertFalse(helper.validateCif(null));
	}

	@Test
	void nifAndNieLetterIsTheNumberModulo23() {
		// 12345678 leaves 14 when divided by 23, and place 14 (counting from 0) of the standard
		// NIF letter table is Z.
		assertTrue(helper.validateNifNie("12345678Z"));
		assertFalse(helper.validateNifNie("12345678A"));
		assertTrue(helper.validateNifNie("ES12345678z"));
		// NIE: X, Y, Z stand for 0, 1, 2 before the check
		assertTrue(helper.validateNifNie("X1234567L"));
		assertTrue(helper.validateNifNie("Y1234567X"));
		assertTrue(helper.validateNifNie("ESX1234567L"));
		assertFalse(helper.validateNifNie("X1234567X"));
		assertFalse(helper.validateNifNie("A12345674"));
		assertFalse(helper.validateNifNie(null));
	}
}
