package net.syrador.persistent.model.enumeration;

/**
 * Estados miembros de la Unión Europea, con sus códigos ISO 3166-1 alfa-2 y alfa-3.
 */
public enum EuropeanCountry {

	ALEMANIA("DE", "DEU"),
	AUSTRIA("AT", "AUT"),
	BELGICA("BE", "BEL"),
	BULGARIA("BG", "BGR"),
	CHIPRE("CY", "CYP"),
	CROACIA("HR", "HRV"),
	DINAMARCA("DK", "DNK"),
	ESLOVAQUIA("SK", "SVK"),
	ESLOVENIA("SI", "SVN"),
	ESPANIA("ES", "ESP"),
	ESTONIA("EE", "EST"),
	FINLANDIA("FI", "FIN"),
	FRANCIA("FR", "FRA"),
	GRECIA("GR", "GRC"),
	HUNGRIA("HU", "HUN"),
	IRLANDA("IE", "IRL"),
	ITALIA("IT", "ITA"),
	LETONIA("LV", "LVA"),
	LITUANIA("LT", "LTU"),
	LUXEMBURGO("LU", "LUX"),
	MALTA("MT", "MLT"),
	PAISES_BAJOS("NL", "NLD"),
	POLONIA("PL", "POL"),
	PORTUGAL("PT", "PRT"),
	REPUBLICA_CHECA("CZ", "CZE"),
	RUMANIA("RO", "ROU"),
	SUECIA("SE", "SWE");

	private final String alfa2;
	/** The program's own country code (PaisType), which is what the receivers store. */
	private final String alfa3;

	EuropeanCountry(String alfa2, String alfa3) {
		this.alfa2 = alfa2;
		this.alfa3 = alfa3;
	}

	/**
	 * Case-insensitive search by two-letter code or by the program's three-letter code (the
	 * receivers' codigoPais). A code of a country outside the Union and null give null.
	 */
	public static EuropeanCountry findByAlfa2(String alfa2) {
		for (EuropeanCountry country : values()) {
			if (country.alfa2.equalsIgnoreCase(alfa2) || country.alfa3.equalsIgnoreCase(alfa2)) {
				return country;
			}
		}
		return null;
	}
}
