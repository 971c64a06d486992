/*
 * Computes a bitwise CRC-8 of a string, without a lookup table, and formats it as three digits.
 */
package net.syrador.desktop.gui.utils.crc;

import java.io.UnsupportedEncodingException;

/**
 * CRC-8 de TicketBAI (polinomio x^8 + x^2 + x + 1, valor inicial 0, sin reflexión) sobre los
 * bytes UTF-8 del texto, devuelto como tres cifras decimales ("000" a "255").
 */
public final class CRC8 {

	private static final int POLINOMIO = 0x07;

	private CRC8() {
	}

	public static String calculate(String texto) throws UnsupportedEncodingException {
		int crc = 0;
		for (byte b : texto.getBytes("UTF-8")) {
			// Java bytes are signed, so the mask turns 0x80 to 0xFF into 128 to 255 before they
			// are mixed in.
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				// Shifts left one bit, applies the polynomial when the top bit falls out, and
				// keeps eight bits. The single byte 0x01 ends as 0x07, formatted "007".
				crc = ((crc & 0x80) != 0) ? ((crc << 1) ^ POLINOMIO) & 0xFF : (crc << 1) & 0xFF;
			}
		}
		return String.format("%03d", crc);
	}
}
