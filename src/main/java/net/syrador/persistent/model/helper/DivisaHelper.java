/*
 * Maps currency value 0 to DIVISA_EURO and 1 to DIVISA_DOLAR. Any other integer yields an empty
 * string.
 */
package net.syrador.persistent.model.helper;

public class DivisaHelper {
    public static final String DIVISA_EURO = "DIVISA_EURO";
    public static final int DIVISA_EURO_VALUE = 0;

    public static final String DIVISA_DOLAR = "DIVISA_DOLAR";
    public static final int DIVISA_DOLAR_VALUE = 1;

    public static String convert(int divisa) {
        if (divisa == DIVISA_EURO_VALUE) return DIVISA_EURO;
        else if (divisa == DIVISA_DOLAR_VALUE) return DIVISA_DOLAR;
        else return "";
    }

}
