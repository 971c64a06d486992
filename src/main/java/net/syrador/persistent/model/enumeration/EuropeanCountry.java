/*
 * Lists the member states of the European Union with their two-letter codes and finds a member
 * from a country code.
 */
package net.syrador.persistent.model.enumeration;

import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CountryType2;

/**
 * Estados miembros de la Unión Europea, con su código ISO 3166-1 alfa-2.
 */
public enum EuropeanCountry {

	ALEMANIA("DE"),
	AUSTRIA("AT"),
	BELGICA("BE"),
	BULGARIA("BG"),
	CHIPRE("CY"),
	CROACIA("HR"),
	DINAMARCA("DK"),
	ESLOVAQUIA("SK"),
	ESLOVENIA("SI"),
	ESPANIA("ES"),
	ESTONIA("EE"),
	FINLANDIA("FI"),
	FRANCIA("FR"),
	GRECIA("GR"),
	HUNGRIA("HU"),
	IRLANDA("IE"),
	ITALIA("IT"),
	LETONIA("LV"),
	LITUANIA("LT"),
	LUXEMBURGO("LU"),
	MALTA("MT"),
	PAISES_BAJOS("NL"),
	POLONIA("PL"),
	PORTUGAL("PT"),
	REPUBLICA_CHECA("CZ"),
	RUMANIA("RO"),
	SUECIA("SE");

	private final String alfa2;

	EuropeanCountry(String alfa2) {
		this.alfa2 = alfa2;
	}

	/**
	 * Case-insensitive search by two-letter code or by the program's three-letter code (the
	 * receivers' codigoPais, translated as PersonaHelper translates it for TicketBAI). A code of a
	 * country outside the Union and null give null.
	 */
	public static EuropeanCountry findByAlfa2(String alfa2) {
		// Upper-casing makes the table lookup case-insensitive. A code missing from
		// PersonaHelper's table, or null, leaves codigo null, so only the direct two-letter
		// comparison can match.
		CountryType2 codigo = alfa2 == null ? null
				: PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai().get(alfa2.toUpperCase());
		for (EuropeanCountry country : values()) {
			// "fr" matches FRANCIA directly. equalsIgnoreCase is false for null, so a null
			// argument returns null.
			if (country.alfa2.equalsIgnoreCase(alfa2) || (codigo != null && country.alfa2.equals(codigo.value()))) {
				return country;
			}
		}
		return null;
	}
}
