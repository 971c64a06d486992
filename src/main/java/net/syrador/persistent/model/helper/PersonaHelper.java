/*
 * Gathers fixed person data for the rest of the program: paired string keys and int codes for
 * person type, residence type and signature/send type, an enum of identification document kinds
 * with Spanish, Basque and English labels, and arrays of province and country names. Three static
 * builders return fresh HashMaps that chain together: a Spanish country name becomes a PaisType
 * code string, and that string turns back into the name or into a CountryType2 constant. Two
 * converters turn the stored person-type and residence ints back into their string keys. All
 * members are static, and no state is kept between calls.
 */
package net.syrador.persistent.model.helper;

import java.util.HashMap;
import java.util.Map;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.helper.xml.syrador30.PaisType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CountryType2;

/**
 * Holds only static constants, tables and lookups and has no instance fields, so every member is
 * reached through the class name, as convertTipo does with PersonaHelper.TIPO_JURIDICA_VALUE.
 */
public class PersonaHelper {
	
	/**
	 * Person type keys come in pairs: the String is the key name and the matching _VALUE int is
	 * its number, which convertTipo maps back to the key. The three ints 0, 1, 2 must stay
	 * distinct, because convertTipo tests them in order and the first equal one wins. Two equal
	 * values would make the later key unreachable.
	 */
	public static final String TIPO_JURIDICA = "TIPO_JURIDICA";
	public static final int TIPO_JURIDICA_VALUE = 0;
	public static final String TIPO_FISICA = "TIPO_FISICA";
	public static final int TIPO_FISICA_VALUE = 1;
	public static final String TIPO_SIN_PERSONALIDAD = "TIPO_SIN_PERSONALIDAD";
	public static final int TIPO_SIN_PERSONALIDAD_VALUE = 2;
	
	/**
	 * Residence keys use the same key/number pairing and are read back by convertResidencia. Their
	 * numbers 0, 1, 2 overlap the person type numbers, so a bare int does not say which group it
	 * belongs to, and the caller must pick the right converter.
	 */
	public static final String TIPO_RESIDENCIA_RESIDENTE = "TIPO_RESIDENCIA_RESIDENTE";
	public static final int TIPO_RESIDENCIA_RESIDENTE_VALUE = 0;
	public static final String TIPO_RESIDENCIA_EXTRANJERO = "TIPO_RESIDENCIA_EXTRANJERO";
	public static final int TIPO_RESIDENCIA_EXTRANJERO_VALUE = 1;
	public static final String TIPO_RESIDENCIA_EUROPEO = "TIPO_RESIDENCIA_EUROPEO";
	public static final int TIPO_RESIDENCIA_EUROPEO_VALUE = 2;
	
	/**
	 * These signature/send keys take 0 and 1 with the same pairing. Unlike the other two groups,
	 * this class has no int-to-key converter for them, so a stored number must be compared with
	 * the two _VALUE constants directly.
	 */
	public static final String TIPO_FIRMA_ENVIO_EF4KTUR = "TIPO_FIRMA_ENVIO_EF4KTUR";
	public static final int TIPO_FIRMA_ENVIO_EF4KTUR_VALUE = 0;
	public static final String TIPO_FIRMA_ENVIO_PROVEEDOR = "TIPO_FIRMA_ENVIO_PROVEEDOR";
	public static final int TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE = 1;
	
	/**
	 * Spelled exactly like the España key in convertPaisToCodigo, the entry in PAISES and
	 * PAISESEUROPEOS[0]. So convertPaisToCodigo().get(ESPANIA) yields PaisType.ESP.toString().
	 * Lookups are exact and case-sensitive, so "Espana" without the ñ finds nothing.
	 */
	public static final String ESPANIA = "España";

	/**
	 * Enumerates identification document kinds by a numeric id from 2 to 6, with one label per
	 * language. getDescripcion picks a label from the user's language preference, and
	 * getTipoIdentificacionType turns a stored id back into a constant. Each label starts with the
	 * id as two digits: PASAPORTE has id 3 and three labels starting "03". Changing an id
	 * therefore means changing its three labels too.
	 */
	public static enum TipoIdentificacionType {
		/**
		 * Ids start at 2, and no constant has id 0 or 1, so getTipoIdentificacionType returns null
		 * for those numbers.
		 */
		NIF_IVA(2, "02 NIF-IVA", "02 IFZ-BEZ", "02 Tax code-VAT"),
		PASAPORTE(3, "03 Pasaporte", "03 Pasaportea", "03 Passport"),
		DOCUMENTO_OFICIAL(4, "04 Documento oficial de identificación expedido por el país o territorio de residencia", "04 Bizi den herrialdeak edo lurraldeak emandako identifikazio-agiri ofiziala", "04 Official identification document issued by the country or territory of residence"),
		CERTIFICADO_RESIDENCIA(5, "05 Certificado de residencia", "05 Bizileku-ziurtagiria", "05 Residence certificate"),
		OTRO_DOCUMENTO(6, "06 Otro documento probatorio", "06 Beste froga-dokumentu bat", "06 Other supporting document");
		
		/**
		 * This numeric code is what getTipoIdentificacionType matches on. Ids must stay unique,
		 * because that lookup returns the first constant in declaration order whose id matches,
		 * and a duplicate would hide the later one.
		 */
		private int id;
		private String descripcionEs;
		private String descripcionEu;
		private String descripcionEn;
		
		/**
		 * Arguments are the id, then the Spanish, Basque and English labels, in that order. All
		 * three labels are Strings, so swapping two arguments in a constant puts a label under the
		 * wrong language without any compile error.
		 */
		private TipoIdentificacionType(int id, String descripcionEs, String descripcionEu, String descripcionEn) {
			this.id = id;
			this.descripcionEs = descripcionEs;
			this.descripcionEu = descripcionEu;
			this.descripcionEn = descripcionEn;
		}
		
		/**
		 * Returns the number that getTipoIdentificacionType compares against; OTRO_DOCUMENTO gives
		 * 6, and getTipoIdentificacionType(6) gives OTRO_DOCUMENTO back.
		 */
		public int getId() {
			return this.id;
		}
		
		/**
		 * Returns the Spanish label whatever the language preference is; getDescripcion is the
		 * choice that follows the preference, and the Eu and En getters below work the same way
		 * for their languages.
		 */
		public String getDescripcionEs() {
			return this.descripcionEs;
		}
		
		public String getDescripcionEu() {
			return this.descripcionEu;
		}
		
		public String getDescripcionEn() {
			return this.descripcionEn;
		}
		
		/**
		 * Reads the "idioma" string from the application preferences on every call rather than
		 * caching it, so a change to that preference shows up the next time a label is requested.
		 * Only the exact strings "es_ES" and "en_US" select Spanish or English. Other spellings,
		 * such as "es" or "en_GB", fall through to the Basque label.
		 */
		public String getDescripcion() {
			String idioma = ResourceHelper.getPreferences().getString("idioma");
    		
    		// With the literal on the left of equals, a null idioma (if getString yields null)
    		// fails both tests instead of throwing, and the Basque label is returned.
    		if("es_ES".equals(idioma)) {
    			return this.descripcionEs;
    		} else if("en_US".equals(idioma)) {
    			return this.descripcionEn;
    		}
    		
    		// Por defecto reemplazamos por Euskera
			return this.descripcionEu;
		}
		
		/**
		 * Finds the constant whose id equals the given number by scanning values() in declaration
		 * order, with one pass over the five constants. values() gives a fresh copy of the
		 * constant array on each call. Any id outside 2 to 6, such as 1 or 7, returns null, so
		 * callers must check the result before calling methods on it.
		 */
		public static TipoIdentificacionType getTipoIdentificacionType(int id) {
			for (TipoIdentificacionType tipoIdentificacion : TipoIdentificacionType.values()) {
				if(tipoIdentificacion.getId() == id) {
					return tipoIdentificacion;
				}
			}
			// Reached only when no id matched. Returning null rather than throwing means an
			// unknown stored id goes unnoticed until the result is used.
			return null;
		}
		
	}

	
	
	/**
	 * Province names: 53 entries, with "--" at index 0 and 52 names after it, so "A Coruña" sits
	 * at index 1. If an index into this array is stored anywhere, inserting, removing or
	 * reordering a name shifts every later index and changes what a stored number means. No map in
	 * this class turns these names into codes.
	 */
	public static final String PROVINCIAS[] = new String[] {
		"--", "A Coruña", "Araba", "Albacete", "Alicante",
		"Almeria", "Asturias", "Ávila", "Badajóz", "Baleares",
		"Barcelona", "Bizkaia", "Burgos", "Cáceres", "Cádiz",
		"Cantabria", "Castellón", "Ceuta", "Ciudad Real", "Córdoba",
		"Cuenca", "Girona", "Granada", "Guadalajara",
		"Gipuzkoa", "Huelva", "Huesca", "Jaén",
		"La Rioja", "Las Palmas", "León", "Lleida",
		"Lugo", "Madrid", "Málaga", "Melilla",
		"Murcia", "Navarra", "Ourense", "Palencia",
		"Pontevedra", "Salamanca", "Segovia", "Sevilla",
		"Soria", "Tarragona", "Tenerife", "Teruél",
		"Toledo","Valencia", "Valladolid", "Zamora",
		"Zaragoza"
	};

	/**
	 * European countries: 48 entries, with "España" (the same text as ESPANIA) first. Every name
	 * here is spelled as a key of convertPaisToCodigo, so any entry can be turned into a PaisType
	 * code string; a new entry needs that same spelling. The comma after "Ucrania" adds no
	 * element, because Java allows a trailing comma in an array initializer.
	 */
	public static final String PAISESEUROPEOS[] = new String[] {
		"España",
		"Albania", "Alemania", "Andorra", "Armenia",
		"Austria", "Azerbaiyán", "Belgica", "Bielorrusia", 
		"Bosnia y Herzegovina", "Bulgaria", "Chipre",
		"Croacia", "Dinamarca", "Eslovaquia", "Eslovenia",
		"Estonia", "Finlandia", "Francia", "Georgia", 
		"Grecia", "Hungria", "Irlanda", "Islandia", 
		"Italia", "Letonia", "Liechtenstein", "Lituania",
		"Luxemburgo", "Macedonia", "Malta", "Moldavia",
		"Mónaco", "Montenegro", "Noruega", "Paises Bajos",
		"Polonia", "Portugal", "Reino Unido", "Republica Checa", 
		"Rumania", "Rusia", "Santa Sede (Vaticano)", "San Marino",
		"Serbia", "Suecia", "Suiza", "Ucrania",
	};

	/**
	 * Country names, looked up by exact text in convertPaisToCodigo. A new entry needs a matching
	 * key there, otherwise that lookup returns null. Spellings must match character for character,
	 * including accents such as "Mónaco" and "Azerbaiyán".
	 */
	public static final String PAISES[] = new String[] {
		"Afganistan", "Albania", "Alemania", "Andorra", "Angola", 
		"Antigua y Barbuda", "Arabia Saudita", "Argelia", "Argentina", 
		"Armenia","Aruba", "Australia", "Austria", 
		"Azerbaiyán", "Bahamas", "Bahrain", 
		"Bangladesh", "Barbados", "Bielorrusia", "Belgica", "Belice", 
		"Benin", "Bermudas", "Bolivia", "Bosnia y Herzegovina", "Botswana", 
		"Brasil", "Brunei Darussulam", "Bulgaria", "Burkina Faso", "Burundi", 
		"Butan", "Cabo Verde", "Camboya", "Camerun", "Canada",
		"Chad", "Chile", "China", "Chipre",
		"Colombia", "Comoros", "Congo", "Corea del Norte",
		"Corea del Sur", "Costa de Marfil", "Costa Rica", "Croacia",
		"Cuba", "Dinamarca", "Djibouti", "Dominica",
		"Ecuador", "Egipto", "El Salvador", "Emiratos Arabes Unidos",
		"Eritrea", "Eslovenia", "Eslovaquia", "España",
		"Estados Unidos", "Estonia", "Etiopia", "Fiji",
		"Filipinas", "Finlandia", "Francia", "Gabon",
		"Gambia", "Georgia", "Ghana", "Granada",
		"Grecia", "Groenlandia", "Guadalupe", "Guam",
		"Guatemala", "Guayana Francesa", "Guerney", "Guinea",
		"Guinea-Bissau", "Guyana", "Haiti", "Honduras", 
		"Hong Kong", "Hungria", "India", "Indonesia", 
		"Irak", "Iran", "Irlanda", "Islandia",
		"Islas Aland", "Islas Caiman", "Islas Faroe", "Islas Malvinas",
		"Islas Marshall", "Islas Solomon", "Islas Virgenes (U.S.)", "Israel",
		"Italia", "Jamaica", "Japon", "Jersey",
		"Jordania", "Kazakhstan", "Kenia", "Kiribati",
		"Kuwait", "Kyrgyzstan", "Laos", "Letonia",
		"Lesotho", "Libano", "Liberia", "Libia", 
		"Liechtenstein", "Lituania", "Luxemburgo", "Macao",
		"Macedonia", "Madagascar", "Malasia", "Malawi",
		"Maldivas", "Mali", "Malta", "Marruecos",
		"Martinica", "Mauricio", "Mauritania", "Mexico",
		"Micronesia", "Moldavia", "Mónaco", "Mongolia", 
		"Montenegro", "Mozambique", "Myanmar (Burma)", "Namibia",
		"Nepal", "Nicaragua", "Niger", "Nigeria",
		"Noruega", "Nueva Caledonia", "Nueva Zelanda", "Oman",
		"Paises Bajos", "Pakistan", "Palestina", "Panama",
		"Papua Nueva Guinea", "Paraguay", "Peru", "Polinesia Francesa",
		"Polonia", "Portugal", "Puerto Rico", "Qatar",
		"Reino Unido","Republica Centroafricana", "Republica Checa", "Republica Democratica del Congo",
		"Republica Dominicana", "Reunion", "Ruanda", "Rumania",
		"Rusia", "Sahara", "San Marino", "Santa Lucia",
		"Santa Sede (Vaticano)", "Sao Tome & Principe", "Senegal", "Serbia",
		"Seychelles", "Sierra Leona", "Singapur", "Siria",
		"Somalia", "Sri Lanka (Ceilan)", "Sudafrica", "Sudan",
		"Suecia", "Suiza", "Surinam", "Svalbard y Jan Mayen",
		"Swaziland", "Tailandia", "Taiwan", "Tajikistan",
		"Tanzania", "Timor Oriental", "Togo", "Tonga",
		"Trinidad & Tobago", "Tunisia", "Turkmenistan", "Turquia",
		"Ucrania", "Uganda", "Uruguay", "Uzbekistan",
		"Vanuatu", "Venezuela", "Vietnam", "Yemen",
		"Yugoslavia", "Zambia", "Zimbabwe"
	};
	
	/**
	 * Three letters at positions 0, 1 and 2, which are the same numbers as the
	 * TIPO_RESIDENCIA_*_VALUE constants. Indexing with a residence number gives its letter:
	 * RESIDENTE 0 gives "R", EXTRANJERO 1 gives "U" and EUROPEO 2 gives "E". A number outside 0 to
	 * 2 throws ArrayIndexOutOfBoundsException, whereas convertResidencia returns "" for such a
	 * number.
	 */
	public static final String RESIDENCE_CODE_TYPES[] = new String[] {
		"R", "U", "E"
	};
	
    
	/**
	 * Builds a new map from Spanish country name to the code string of the matching PaisType
	 * constant on every call. Callers that look up often can keep the result instead of rebuilding
	 * it, and can change their copy without affecting anyone else. Keys are exact and
	 * case-sensitive: "Alemania" gives PaisType.DEU.toString(), while "alemania", "--" or a
	 * province name gives null. The resulting code string can then be passed to
	 * convertCodigoPaisSyradorToCodigoPaisTicketBai.
	 */
	public static final Map<String, String> convertPaisToCodigo() {
		// A HashMap keeps no insertion order, so the order of the puts below does not matter. The
		// one exception is a repeated name: a second put under the same name silently replaces the
		// first value.
		Map<String, String> codigoPaises = new HashMap<String, String>(); 

		// Every value below is a PaisType toString() except four literal codes, those for Guerney,
		// Jersey, Palestina and Timor Oriental.
		codigoPaises.put("Afganistan", PaisType.AFG.toString());
		// Sudafrica is put second although it sorts under S; position in the put sequence has no
		// effect on lookups, so new entries can go anywhere.
		codigoPaises.put("Sudafrica", PaisType.ZAF.toString());
		codigoPaises.put("Albania", PaisType.ALB.toString());
		codigoPaises.put("Alemania", PaisType.DEU.toString());
		codigoPaises.put("Andorra", PaisType.AND.toString());
		codigoPaises.put("Angola", PaisType.AGO.toString());
		codigoPaises.put("Antigua y Barbuda", PaisType.ATG.toString());
		// Antillas Holandesas has a key here but is not in PAISES. PaisType.ANT.toString() also
		// has no entry in convertCodigoPaisSyradorToCodigoPaisTicketBai, so following this name
		// through the chain ends in null.
		codigoPaises.put("Antillas Holandesas", PaisType.ANT.toString());
		codigoPaises.put("Arabia Saudita", PaisType.SAU.toString());
		codigoPaises.put("Argelia", PaisType.DZA.toString());
		codigoPaises.put("Argentina", PaisType.ARG.toString());
		codigoPaises.put("Armenia", PaisType.ARM.toString());
		codigoPaises.put("Aruba", PaisType.ABW.toString());
		codigoPaises.put("Australia", PaisType.AUS.toString());
		codigoPaises.put("Austria", PaisType.AUT.toString());
		codigoPaises.put("Azerbaiyán", PaisType.AZE.toString());
		codigoPaises.put("Bahamas", PaisType.BHS.toString());
		codigoPaises.put("Bahrain", PaisType.BHR.toString());
		codigoPaises.put("Bangladesh", PaisType.BGD.toString());
		codigoPaises.put("Barbados", PaisType.BRB.toString());
		codigoPaises.put("Bielorrusia", PaisType.BLR.toString());
		codigoPaises.put("Belgica", PaisType.BEL.toString());
		codigoPaises.put("Belice", PaisType.BLZ.toString());
		codigoPaises.put("Benin", PaisType.BEN.toString());
		codigoPaises.put("Bermudas", PaisType.BMU.toString());
		codigoPaises.put("Bolivia", PaisType.BOL.toString());
		codigoPaises.put("Bosnia y Herzegovina", PaisType.BIH.toString());
		codigoPaises.put("Botswana", PaisType.BWA.toString());
		codigoPaises.put("Brasil", PaisType.BRA.toString());
		codigoPaises.put("Brunei Darussulam", PaisType.BRN.toString());
		codigoPaises.put("Bulgaria", PaisType.BGR.toString());
		codigoPaises.put("Burkina Faso", PaisType.BFA.toString());
		codigoPaises.put("Burundi", PaisType.BDI.toString());
		codigoPaises.put("Butan", PaisType.BTN.toString());
		codigoPaises.put("Camboya", PaisType.KHM.toString());
		codigoPaises.put("Camerun", PaisType.CMR.toString());
		codigoPaises.put("Canada", PaisType.CAN.toString());
		codigoPaises.put("Cabo Verde", PaisType.CPV.toString());
		codigoPaises.put("Chad", PaisType.TCD.toString());
		codigoPaises.put("Chile", PaisType.CHL.toString());
		codigoPaises.put("China", PaisType.CHN.toString());
		codigoPaises.put("Chipre", PaisType.CYP.toString());
		codigoPaises.put("Colombia", PaisType.COL.toString());
		codigoPaises.put("Comoros", PaisType.COM.toString());
		codigoPaises.put("Congo", PaisType.COG.toString());
		codigoPaises.put("Corea del Norte", PaisType.PRK.toString());
		codigoPaises.put("Corea del Sur", PaisType.KOR.toString());
		codigoPaises.put("Costa de Marfil", PaisType.CIV.toString());
		codigoPaises.put("Costa Rica", PaisType.CRI.toString());
		codigoPaises.put("Croacia", PaisType.HRV.toString());
		codigoPaises.put("Cuba", PaisType.CUB.toString());
		codigoPaises.put("Dinamarca", PaisType.DNK.toString());
		codigoPaises.put("Djibouti", PaisType.DJI.toString());
		codigoPaises.put("Dominica", PaisType.DMA.toString());
		codigoPaises.put("Ecuador", PaisType.ECU.toString());
		codigoPaises.put("Egipto", PaisType.EGY.toString());
		codigoPaises.put("El Salvador", PaisType.SLV.toString());
		codigoPaises.put("Emiratos Arabes Unidos", PaisType.ARE.toString());
		codigoPaises.put("Eritrea", PaisType.ERI.toString());
		codigoPaises.put("Eslovaquia", PaisType.SVK.toString());
		codigoPaises.put("Eslovenia", PaisType.SVN.toString());
		// España maps to PaisType.ESP.toString(), and
		// convertCodigoPaisSyradorToCodigoPaisTicketBai turns that into CountryType2.ES. ESPANIA
		// is the same key.
		codigoPaises.put("España", PaisType.ESP.toString());
		codigoPaises.put("Estados Unidos", PaisType.USA.toString());
		codigoPaises.put("Estonia", PaisType.EST.toString());
		codigoPaises.put("Etiopia", PaisType.ETH.toString());
		codigoPaises.put("Fiji", PaisType.FJI.toString());
		codigoPaises.put("Filipinas", PaisType.PHL.toString());
		codigoPaises.put("Finlandia", PaisType.FIN.toString());
		codigoPaises.put("Francia", PaisType.FRA.toString());
		codigoPaises.put("Gabon", PaisType.GAB.toString());
		codigoPaises.put("Gambia", PaisType.GMB.toString());
		codigoPaises.put("Georgia", PaisType.GEO.toString());
		codigoPaises.put("Ghana", PaisType.GHA.toString());
		codigoPaises.put("Granada", PaisType.GRD.toString());
		codigoPaises.put("Grecia", PaisType.GRC.toString());
		codigoPaises.put("Groenlandia", PaisType.GRL.toString());
		// Guadalupe's code, PaisType.GLP.toString(), has no entry in
		// convertCodigoPaisSyradorToCodigoPaisTicketBai, so the chain from this name stops there
		// with null. Guayana Francesa (GUF), Martinica (MTQ), Reunion (REU), Sahara (ESH) and
		// Yugoslavia (YUG) behave the same way.
		codigoPaises.put("Guadalupe", PaisType.GLP.toString());
		codigoPaises.put("Guam", PaisType.GUM.toString());
		codigoPaises.put("Guatemala", PaisType.GTM.toString());
		codigoPaises.put("Guayana Francesa", PaisType.GUF.toString());
		// "GGY" is written as a literal, not taken from PaisType. It must stay equal to
		// PaisType.GGY.toString(), because convertCodigoPaisSyradorToCodigoPaisTicketBai is keyed
		// by that form. If the two differ, "Guerney" still gets a code here, but that code finds
		// no CountryType2.
		codigoPaises.put("Guerney", "GGY");
		codigoPaises.put("Guinea", PaisType.GIN.toString());
		codigoPaises.put("Guinea-Bissau", PaisType.GNB.toString());
		codigoPaises.put("Guyana", PaisType.GUY.toString());
		codigoPaises.put("Haiti", PaisType.HTI.toString());
		codigoPaises.put("Paises Bajos", PaisType.NLD.toString());
		codigoPaises.put("Honduras", PaisType.HND.toString());
		codigoPaises.put("Hong Kong", PaisType.HKG.toString());
		codigoPaises.put("Hungria", PaisType.HUN.toString());
		codigoPaises.put("India", PaisType.IND.toString());
		codigoPaises.put("Indonesia", PaisType.IDN.toString());
		codigoPaises.put("Irak", PaisType.IRQ.toString());
		codigoPaises.put("Iran", PaisType.IRN.toString());
		codigoPaises.put("Irlanda", PaisType.IRL.toString());
		codigoPaises.put("Islandia", PaisType.ISL.toString());
		codigoPaises.put("Islas Aland", PaisType.ALA.toString());
		codigoPaises.put("Islas Caiman", PaisType.CYM.toString());
		codigoPaises.put("Islas Faroe", PaisType.FRO.toString());
		codigoPaises.put("Islas Malvinas", PaisType.FLK.toString());
		codigoPaises.put("Islas Marshall", PaisType.MHL.toString());
		codigoPaises.put("Islas Solomon", PaisType.SLB.toString());
		codigoPaises.put("Islas Virgenes (U.S.)", PaisType.VGB.toString());
		codigoPaises.put("Israel", PaisType.ISR.toString());
		codigoPaises.put("Italia", PaisType.ITA.toString());
		codigoPaises.put("Jamaica", PaisType.JAM.toString());
		codigoPaises.put("Japon", PaisType.JPN.toString());
		// Like Guerney, Jersey uses a literal code. It must equal PaisType.JEY.toString(), the key
		// that convertCodigoPaisSyradorToCodigoPaisTicketBai uses for CountryType2.JE.
		// convertCodigoToPais uses the same literal as its key.
		codigoPaises.put("Jersey", "JEY");
		codigoPaises.put("Jordania", PaisType.JOR.toString());
		codigoPaises.put("Kazakhstan", PaisType.KAZ.toString());
		codigoPaises.put("Kenia", PaisType.KEN.toString());
		codigoPaises.put("Kiribati", PaisType.KIR.toString());
		codigoPaises.put("Kuwait", PaisType.KWT.toString());
		codigoPaises.put("Kyrgyzstan", PaisType.KGZ.toString());
		codigoPaises.put("Laos", PaisType.LAO.toString());
		codigoPaises.put("Letonia", PaisType.LVA.toString());
		codigoPaises.put("Lesotho", PaisType.LSO.toString());
		codigoPaises.put("Libano", PaisType.LBN.toString());
		codigoPaises.put("Liberia", PaisType.LBR.toString());
		codigoPaises.put("Libia", PaisType.LBY.toString());
		codigoPaises.put("Liechtenstein", PaisType.LIE.toString());
		codigoPaises.put("Lituania", PaisType.LTU.toString());
		codigoPaises.put("Luxemburgo", PaisType.LUX.toString());
		codigoPaises.put("Macao", PaisType.MAC.toString());
		codigoPaises.put("Macedonia", PaisType.MKD.toString());
		codigoPaises.put("Madagascar", PaisType.MDG.toString());
		codigoPaises.put("Malasia", PaisType.MYS.toString());
		codigoPaises.put("Malawi", PaisType.MWI.toString());
		codigoPaises.put("Maldivas", PaisType.MDV.toString());
		codigoPaises.put("Mali", PaisType.MLI.toString());
		codigoPaises.put("Malta", PaisType.MLT.toString());
		codigoPaises.put("Marruecos", PaisType.MAR.toString());
		codigoPaises.put("Martinica", PaisType.MTQ.toString());
		codigoPaises.put("Mauricio", PaisType.MUS.toString());
		codigoPaises.put("Mauritania", PaisType.MRT.toString());
		codigoPaises.put("Mexico", PaisType.MEX.toString());
		codigoPaises.put("Micronesia", PaisType.FSM.toString());
		codigoPaises.put("Moldavia", PaisType.MDA.toString());
		codigoPaises.put("Mónaco", PaisType.MCO.toString());
		codigoPaises.put("Mongolia", PaisType.MNG.toString());
		codigoPaises.put("Mozambique", PaisType.MOZ.toString());
		codigoPaises.put("Montenegro", PaisType.MNE.toString());
		codigoPaises.put("Myanmar (Burma)", PaisType.MMR.toString());
		codigoPaises.put("Namibia", PaisType.NAM.toString());
		codigoPaises.put("Nepal", PaisType.NPL.toString());
		codigoPaises.put("Nicaragua", PaisType.NIC.toString());
		codigoPaises.put("Niger", PaisType.NER.toString());
		codigoPaises.put("Nigeria", PaisType.NGA.toString());
		codigoPaises.put("Noruega", PaisType.NOR.toString());
		codigoPaises.put("Nueva Caledonia", PaisType.NCL.toString());
		codigoPaises.put("Nueva Zelanda", PaisType.NZL.toString());
		codigoPaises.put("Oman", PaisType.OMN.toString());
		codigoPaises.put("Pakistan", PaisType.PAK.toString());
		// Palestina also takes a literal, "PSE". It must match PaisType.PSE.toString() to reach
		// CountryType2.PS, and it must match the literal key in convertCodigoToPais for the name
		// to come back.
		codigoPaises.put("Palestina", "PSE");
		codigoPaises.put("Panama", PaisType.PAN.toString());
		codigoPaises.put("Papua Nueva Guinea", PaisType.PNG.toString());
		codigoPaises.put("Paraguay", PaisType.PRY.toString());
		codigoPaises.put("Peru", PaisType.PER.toString());
		codigoPaises.put("Polinesia Francesa", PaisType.PYF.toString());
		codigoPaises.put("Polonia", PaisType.POL.toString());
		codigoPaises.put("Portugal", PaisType.PRT.toString());
		codigoPaises.put("Puerto Rico", PaisType.PRI.toString());
		codigoPaises.put("Qatar", PaisType.QAT.toString());
		codigoPaises.put("Reino Unido", PaisType.GBR.toString());
		codigoPaises.put("Republica Centroafricana", PaisType.CAF.toString());
		codigoPaises.put("Republica Checa", PaisType.CZE.toString());
		codigoPaises.put("Republica Democratica del Congo", PaisType.COD.toString());
		codigoPaises.put("Republica Dominicana", PaisType.DOM.toString());
		codigoPaises.put("Reunion", PaisType.REU.toString());
		codigoPaises.put("Ruanda", PaisType.RWA.toString());
		codigoPaises.put("Rumania", PaisType.ROU.toString());
		codigoPaises.put("Rusia", PaisType.RUS.toString());
		codigoPaises.put("Sahara", PaisType.ESH.toString());
		codigoPaises.put("San Marino", PaisType.SMR.toString());
		codigoPaises.put("Santa Lucia", PaisType.LCA.toString());
		codigoPaises.put("Santa Sede (Vaticano)", PaisType.VAT.toString());
		codigoPaises.put("Sao Tome & Principe", PaisType.STP.toString());
		codigoPaises.put("Senegal", PaisType.SEN.toString());
		codigoPaises.put("Serbia", PaisType.SRB.toString());
		codigoPaises.put("Seychelles", PaisType.SYC.toString());
		codigoPaises.put("Sierra Leona", PaisType.SLE.toString());
		codigoPaises.put("Singapur", PaisType.SGP.toString());
		codigoPaises.put("Siria", PaisType.SYR.toString());
		codigoPaises.put("Somalia", PaisType.SOM.toString());
		codigoPaises.put("Sri Lanka (Ceilan)", PaisType.LKA.toString());
		codigoPaises.put("Sudan", PaisType.SDN.toString());
		codigoPaises.put("Suecia", PaisType.SWE.toString());
		codigoPaises.put("Suiza", PaisType.CHE.toString());
		codigoPaises.put("Surinam", PaisType.SUR.toString());
		codigoPaises.put("Swaziland", PaisType.SWZ.toString());
		codigoPaises.put("Svalbard y Jan Mayen", PaisType.SJM.toString());
		codigoPaises.put("Tailandia", PaisType.THA.toString());
		codigoPaises.put("Taiwan", PaisType.TWN.toString());
		codigoPaises.put("Tajikistan", PaisType.TJK.toString());
		codigoPaises.put("Tanzania", PaisType.TZA.toString());
		// Timor Oriental's literal "TLS" follows the same rule: it has to equal
		// PaisType.TLS.toString() to reach CountryType2.TL, and to equal the "TLS" key in
		// convertCodigoToPais.
		codigoPaises.put("Timor Oriental", "TLS");
		codigoPaises.put("Togo", PaisType.TGO.toString());
		codigoPaises.put("Tonga", PaisType.TON.toString());
		codigoPaises.put("Trinidad & Tobago", PaisType.TTO.toString());
		codigoPaises.put("Tunisia", PaisType.TUN.toString());
		codigoPaises.put("Turkmenistan", PaisType.TKM.toString());
		codigoPaises.put("Turquia", PaisType.TUR.toString());
		codigoPaises.put("Ucrania", PaisType.UKR.toString());
		codigoPaises.put("Uganda", PaisType.UGA.toString());
		codigoPaises.put("Uruguay", PaisType.URY.toString());
		codigoPaises.put("Uzbekistan", PaisType.UZB.toString());
		codigoPaises.put("Vanuatu", PaisType.VUT.toString());
		codigoPaises.put("Venezuela", PaisType.VEN.toString());
		codigoPaises.put("Vietnam", PaisType.VNM.toString());
		codigoPaises.put("Yemen", PaisType.YEM.toString());
		codigoPaises.put("Yugoslavia", PaisType.YUG.toString());
		codigoPaises.put("Zambia", PaisType.ZMB.toString());
		codigoPaises.put("Zimbabwe", PaisType.ZWE.toString());        
		
		// The map is built fresh here and not cached in any static field, so every call pays for
		// all the puts again.
		return codigoPaises;
	}
	
	/**
	 * Builds the reverse map, from code string to Spanish name, again as a new map on each call. A
	 * name from convertPaisToCodigo round-trips: "Alemania" gives PaisType.DEU.toString(), and
	 * that code gives "Alemania" here. An unknown code returns null. So does a code known only to
	 * the TicketBai map, such as PaisType.AIA.toString().
	 */
	public static final Map<String, String> convertCodigoToPais() {
		// Keys here are codes, so a second put with the same code would replace the name stored
		// for it, and only one name per code can be kept.
		Map<String, String> codigoPaises = new HashMap<String, String>(); 

		// As in convertPaisToCodigo, only the four codes for Guerney, Jersey, Palestina and Timor
		// Oriental are written as literals; all other keys come from PaisType.
		codigoPaises.put(PaisType.AFG.toString(), "Afganistan");
		codigoPaises.put(PaisType.ZAF.toString(), "Sudafrica");
		codigoPaises.put(PaisType.ALB.toString(), "Albania");
		codigoPaises.put(PaisType.ALA.toString(), "Islas Aland");
		codigoPaises.put(PaisType.DEU.toString(), "Alemania");
		codigoPaises.put(PaisType.AND.toString(), "Andorra");
		codigoPaises.put(PaisType.AGO.toString(), "Angola");
		codigoPaises.put(PaisType.ATG.toString(), "Antigua y Barbuda");
		codigoPaises.put(PaisType.ANT.toString(), "Antillas Holandesas");
		codigoPaises.put(PaisType.SAU.toString(), "Arabia Saudita");
		codigoPaises.put(PaisType.DZA.toString(), "Argelia");
		codigoPaises.put(PaisType.ARG.toString(), "Argentina");
		codigoPaises.put(PaisType.ARM.toString(), "Armenia");
		codigoPaises.put(PaisType.ABW.toString(), "Aruba");
		codigoPaises.put(PaisType.AUS.toString(), "Australia");
		codigoPaises.put(PaisType.AUT.toString(), "Austria");
		codigoPaises.put(PaisType.AZE.toString(), "Azerbaiyán");
		codigoPaises.put(PaisType.BHS.toString(), "Bahamas");
		codigoPaises.put(PaisType.BHR.toString(), "Bahrain");
		codigoPaises.put(PaisType.BGD.toString(), "Bangladesh");
		codigoPaises.put(PaisType.BRB.toString(), "Barbados");
		codigoPaises.put(PaisType.BLR.toString(), "Bielorrusia");
		codigoPaises.put(PaisType.BEL.toString(), "Belgica");
		codigoPaises.put(PaisType.BLZ.toString(), "Belice");
		codigoPaises.put(PaisType.BEN.toString(), "Benin");
		codigoPaises.put(PaisType.BMU.toString(), "Bermudas");
		codigoPaises.put(PaisType.BOL.toString(), "Bolivia");
		codigoPaises.put(PaisType.BIH.toString(), "Bosnia y Herzegovina");
		codigoPaises.put(PaisType.BWA.toString(), "Botswana");
		codigoPaises.put(PaisType.BRA.toString(), "Brasil");
		codigoPaises.put(PaisType.BRN.toString(), "Brunei Darussulam");
		codigoPaises.put(PaisType.BGR.toString(), "Bulgaria");
		codigoPaises.put(PaisType.BFA.toString(), "Burkina Faso");
		codigoPaises.put(PaisType.BDI.toString(), "Burundi");
		codigoPaises.put(PaisType.BTN.toString(), "Butan");
		codigoPaises.put(PaisType.KHM.toString(), "Camboya");
		codigoPaises.put(PaisType.CMR.toString(), "Camerun");
		codigoPaises.put(PaisType.CAN.toString(), "Canada");
		codigoPaises.put(PaisType.CPV.toString(), "Cabo Verde");
		codigoPaises.put(PaisType.TCD.toString(), "Chad");
		codigoPaises.put(PaisType.CHL.toString(), "Chile");
		codigoPaises.put(PaisType.CHN.toString(), "China");
		codigoPaises.put(PaisType.CYP.toString(), "Chipre");
		codigoPaises.put(PaisType.COL.toString(), "Colombia");
		codigoPaises.put(PaisType.COM.toString(), "Comoros");
		codigoPaises.put(PaisType.COG.toString(), "Congo");
		codigoPaises.put(PaisType.PRK.toString(), "Corea del Norte");
		codigoPaises.put(PaisType.KOR.toString(), "Corea del Sur");
		codigoPaises.put(PaisType.CIV.toString(), "Costa de Marfil");
		codigoPaises.put(PaisType.CRI.toString(), "Costa Rica");
		codigoPaises.put(PaisType.HRV.toString(), "Croacia");
		codigoPaises.put(PaisType.CUB.toString(), "Cuba");
		codigoPaises.put(PaisType.DNK.toString(), "Dinamarca");
		codigoPaises.put(PaisType.DJI.toString(), "Djibouti");
		codigoPaises.put(PaisType.DMA.toString(), "Dominica");
		codigoPaises.put(PaisType.ECU.toString(), "Ecuador");
		codigoPaises.put(PaisType.EGY.toString(), "Egipto");
		codigoPaises.put(PaisType.SLV.toString(), "El Salvador");
		codigoPaises.put(PaisType.ARE.toString(), "Emiratos Arabes Unidos");
		codigoPaises.put(PaisType.ERI.toString(), "Eritrea");
		codigoPaises.put(PaisType.SVK.toString(), "Eslovaquia");
		codigoPaises.put(PaisType.SVN.toString(), "Eslovenia");
		// Getting PaisType.ESP.toString() from this map yields "España", the same text as ESPANIA,
		// so the round trip back to that constant is exact.
		codigoPaises.put(PaisType.ESP.toString(), "España");
		codigoPaises.put(PaisType.USA.toString(), "Estados Unidos");
		codigoPaises.put(PaisType.EST.toString(), "Estonia");
		codigoPaises.put(PaisType.ETH.toString(), "Etiopia");
		codigoPaises.put(PaisType.FJI.toString(), "Fiji");
		codigoPaises.put(PaisType.PHL.toString(), "Filipinas");
		codigoPaises.put(PaisType.FIN.toString(), "Finlandia");
		codigoPaises.put(PaisType.FRA.toString(), "Francia");
		codigoPaises.put(PaisType.GAB.toString(), "Gabon");
		codigoPaises.put(PaisType.GMB.toString(), "Gambia");
		codigoPaises.put(PaisType.GEO.toString(), "Georgia");
		codigoPaises.put(PaisType.GHA.toString(), "Ghana");
		codigoPaises.put(PaisType.GRD.toString(), "Granada");
		codigoPaises.put(PaisType.GRC.toString(), "Grecia");
		codigoPaises.put(PaisType.GRL.toString(), "Groenlandia");
		codigoPaises.put(PaisType.GLP.toString(), "Guadalupe");
		codigoPaises.put(PaisType.GUM.toString(), "Guam");
		codigoPaises.put(PaisType.GTM.toString(), "Guatemala");
		codigoPaises.put(PaisType.GUF.toString(), "Guayana Francesa");
		// This literal key, and the "JEY", "PSE" and "TLS" keys below, must equal the strings
		// convertPaisToCodigo produces for those countries. Otherwise the code it returns would
		// find no name here.
		codigoPaises.put("GGY", "Guerney");
		codigoPaises.put(PaisType.GIN.toString(), "Guinea");
		codigoPaises.put(PaisType.GNB.toString(), "Guinea-Bissau");
		codigoPaises.put(PaisType.GUY.toString(), "Guyana");
		codigoPaises.put(PaisType.HTI.toString(), "Haiti");
		codigoPaises.put(PaisType.NLD.toString(), "Paises Bajos");
		codigoPaises.put(PaisType.HND.toString(), "Honduras");
		codigoPaises.put(PaisType.HKG.toString(), "Hong Kong");
		codigoPaises.put(PaisType.HUN.toString(), "Hungria");
		codigoPaises.put(PaisType.IND.toString(), "India");
		codigoPaises.put(PaisType.IDN.toString(), "Indonesia");
		codigoPaises.put(PaisType.IRQ.toString(), "Irak");
		codigoPaises.put(PaisType.IRN.toString(), "Iran");
		codigoPaises.put(PaisType.IRL.toString(), "Irlanda");
		codigoPaises.put(PaisType.ISL.toString(), "Islandia");
		codigoPaises.put(PaisType.CYM.toString(), "Islas Caiman");
		codigoPaises.put(PaisType.FRO.toString(), "Islas Faroe");
		codigoPaises.put(PaisType.FLK.toString(), "Islas Malvinas");
		codigoPaises.put(PaisType.MHL.toString(), "Islas Marshall");
		codigoPaises.put(PaisType.SLB.toString(), "Islas Solomon");
		codigoPaises.put(PaisType.VGB.toString(), "Islas Virgenes (U.S.)");
		codigoPaises.put(PaisType.ISR.toString(), "Israel");
		codigoPaises.put(PaisType.ITA.toString(), "Italia");
		codigoPaises.put(PaisType.JAM.toString(), "Jamaica");
		codigoPaises.put(PaisType.JPN.toString(), "Japon");
		codigoPaises.put("JEY", "Jersey");
		codigoPaises.put(PaisType.JOR.toString(), "Jordania");
		codigoPaises.put(PaisType.KAZ.toString(), "Kazakhstan");
		codigoPaises.put(PaisType.KEN.toString(), "Kenia");
		codigoPaises.put(PaisType.KIR.toString(), "Kiribati");
		codigoPaises.put(PaisType.KWT.toString(), "Kuwait");
		codigoPaises.put(PaisType.KGZ.toString(), "Kyrgyzstan");
		codigoPaises.put(PaisType.LAO.toString(), "Laos");
		codigoPaises.put(PaisType.LVA.toString(), "Letonia");
		codigoPaises.put(PaisType.LSO.toString(), "Lesotho");
		codigoPaises.put(PaisType.LBN.toString(), "Libano");
		codigoPaises.put(PaisType.LBR.toString(), "Liberia");
		codigoPaises.put(PaisType.LBY.toString(), "Libia");
		codigoPaises.put(PaisType.LIE.toString(), "Liechtenstein");
		codigoPaises.put(PaisType.LTU.toString(), "Lituania");
		codigoPaises.put(PaisType.LUX.toString(), "Luxemburgo");
		codigoPaises.put(PaisType.MAC.toString(), "Macao");
		codigoPaises.put(PaisType.MKD.toString(), "Macedonia");
		codigoPaises.put(PaisType.MDG.toString(), "Madagascar");
		codigoPaises.put(PaisType.MYS.toString(), "Malasia");
		codigoPaises.put(PaisType.MWI.toString(), "Malawi");
		codigoPaises.put(PaisType.MDV.toString(), "Maldivas");
		codigoPaises.put(PaisType.MLI.toString(), "Mali");
		codigoPaises.put(PaisType.MLT.toString(), "Malta");
		codigoPaises.put(PaisType.MAR.toString(), "Marruecos");
		codigoPaises.put(PaisType.MTQ.toString(), "Martinica");
		codigoPaises.put(PaisType.MUS.toString(), "Mauricio");
		codigoPaises.put(PaisType.MRT.toString(), "Mauritania");
		codigoPaises.put(PaisType.MEX.toString(), "Mexico");
		codigoPaises.put(PaisType.FSM.toString(), "Micronesia");
		codigoPaises.put(PaisType.MDA.toString(), "Moldavia");
		codigoPaises.put(PaisType.MCO.toString(), "Mónaco");
		codigoPaises.put(PaisType.MNG.toString(), "Mongolia");
		codigoPaises.put(PaisType.MNE.toString(), "Montenegro");
		codigoPaises.put(PaisType.MOZ.toString(), "Mozambique");
		codigoPaises.put(PaisType.MMR.toString(), "Myanmar (Burma)");
		codigoPaises.put(PaisType.NAM.toString(), "Namibia");
		codigoPaises.put(PaisType.NPL.toString(), "Nepal");
		codigoPaises.put(PaisType.NIC.toString(), "Nicaragua");
		codigoPaises.put(PaisType.NER.toString(), "Niger");
		codigoPaises.put(PaisType.NGA.toString(), "Nigeria");
		codigoPaises.put(PaisType.NOR.toString(), "Noruega");
		codigoPaises.put(PaisType.NCL.toString(), "Nueva Caledonia");
		codigoPaises.put(PaisType.NZL.toString(), "Nueva Zelanda");
		codigoPaises.put(PaisType.OMN.toString(), "Oman");
		codigoPaises.put(PaisType.PAK.toString(), "Pakistan");
		codigoPaises.put("PSE", "Palestina");
		codigoPaises.put(PaisType.PAN.toString(), "Panama");
		codigoPaises.put(PaisType.PNG.toString(), "Papua Nueva Guinea");
		codigoPaises.put(PaisType.PRY.toString(), "Paraguay");
		codigoPaises.put(PaisType.PER.toString(), "Peru");
		codigoPaises.put(PaisType.PYF.toString(), "Polinesia Francesa");
		codigoPaises.put(PaisType.POL.toString(), "Polonia");
		codigoPaises.put(PaisType.PRT.toString(), "Portugal");
		codigoPaises.put(PaisType.PRI.toString(), "Puerto Rico");
		codigoPaises.put(PaisType.QAT.toString(), "Qatar");
		codigoPaises.put(PaisType.GBR.toString(), "Reino Unido");
		codigoPaises.put(PaisType.CAF.toString(), "Republica Centroafricana");
		codigoPaises.put(PaisType.CZE.toString(), "Republica Checa");
		codigoPaises.put(PaisType.COD.toString(), "Republica Democratica del Congo");
		codigoPaises.put(PaisType.DOM.toString(), "Republica Dominicana");
		codigoPaises.put(PaisType.REU.toString(), "Reunion");
		codigoPaises.put(PaisType.RWA.toString(), "Ruanda");
		codigoPaises.put(PaisType.ROU.toString(), "Rumania");
		codigoPaises.put(PaisType.RUS.toString(), "Rusia");
		codigoPaises.put(PaisType.ESH.toString(), "Sahara");
		codigoPaises.put(PaisType.SMR.toString(), "San Marino");
		codigoPaises.put(PaisType.LCA.toString(), "Santa Lucia");
		codigoPaises.put(PaisType.VAT.toString(), "Santa Sede (Vaticano)");
		codigoPaises.put(PaisType.STP.toString(), "Sao Tome & Principe");
		codigoPaises.put(PaisType.SEN.toString(), "Senegal");
		codigoPaises.put(PaisType.SRB.toString(), "Serbia");
		codigoPaises.put(PaisType.SYC.toString(), "Seychelles");
		codigoPaises.put(PaisType.SLE.toString(), "Sierra Leona");
		codigoPaises.put(PaisType.SGP.toString(), "Singapur");
		codigoPaises.put(PaisType.SYR.toString(), "Siria");
		codigoPaises.put(PaisType.SOM.toString(), "Somalia");
		codigoPaises.put(PaisType.LKA.toString(), "Sri Lanka (Ceilan)");
		codigoPaises.put(PaisType.SDN.toString(), "Sudan");
		codigoPaises.put(PaisType.SWE.toString(), "Suecia");
		codigoPaises.put(PaisType.CHE.toString(), "Suiza");
		codigoPaises.put(PaisType.SUR.toString(), "Surinam");
		codigoPaises.put(PaisType.SWZ.toString(), "Swaziland");
		codigoPaises.put(PaisType.SJM.toString(), "Svalbard y Jan Mayen");
		codigoPaises.put(PaisType.THA.toString(), "Tailandia");
		codigoPaises.put(PaisType.TWN.toString(), "Taiwan");
		codigoPaises.put(PaisType.TJK.toString(), "Tajikistan");
		codigoPaises.put(PaisType.TZA.toString(), "Tanzania");
		codigoPaises.put("TLS", "Timor Oriental");
		codigoPaises.put(PaisType.TGO.toString(), "Togo");
		codigoPaises.put(PaisType.TON.toString(), "Tonga");
		codigoPaises.put(PaisType.TTO.toString(), "Trinidad & Tobago");
		codigoPaises.put(PaisType.TUN.toString(), "Tunisia");
		codigoPaises.put(PaisType.TKM.toString(), "Turkmenistan");
		codigoPaises.put(PaisType.TUR.toString(), "Turquia");
		codigoPaises.put(PaisType.UKR.toString(), "Ucrania");
		codigoPaises.put(PaisType.UGA.toString(), "Uganda");
		codigoPaises.put(PaisType.URY.toString(), "Uruguay");
		codigoPaises.put(PaisType.UZB.toString(), "Uzbekistan");
		codigoPaises.put(PaisType.VUT.toString(), "Vanuatu");
		codigoPaises.put(PaisType.VEN.toString(), "Venezuela");
		codigoPaises.put(PaisType.VNM.toString(), "Vietnam");
		codigoPaises.put(PaisType.YEM.toString(), "Yemen");
		codigoPaises.put(PaisType.YUG.toString(), "Yugoslavia");
		codigoPaises.put(PaisType.ZMB.toString(), "Zambia");
		codigoPaises.put(PaisType.ZWE.toString(), "Zimbabwe");  
		
		// As with the forward map, nothing is cached; callers get their own map to keep or
		// discard.
		return codigoPaises;
	}	
	
	
	/**
	 * Builds a new map from PaisType code string to the CountryType2 constant of the TicketBai XML
	 * model. It covers codes that no name map reaches, such as PaisType.AIA.toString() and
	 * PaisType.ATA.toString(). It lacks some codes the name maps produce, such as
	 * PaisType.ANT.toString(), and get returns null for those. Example: "Alemania" via
	 * convertPaisToCodigo gives PaisType.DEU.toString(), which gives CountryType2.DE here.
	 */
	public static final Map<String, CountryType2> convertCodigoPaisSyradorToCodigoPaisTicketBai() {
		// Values are enum constants, not strings, so the result can be used where a CountryType2
		// is required without parsing any text.
		Map<String, CountryType2> codigoPaises = new HashMap<String, CountryType2>();
		
		// Unlike the two name maps, this one has no literal keys. Here JEY, PSE, TLS and GGY come
		// from PaisType, and they are the reference that the literals in the other maps must
		// match.
		codigoPaises.put(PaisType.AFG.toString(), CountryType2.AF);
		codigoPaises.put(PaisType.ALA.toString(), CountryType2.AX);
	   	codigoPaises.put(PaisType.ALB.toString(), CountryType2.AL);
	   	codigoPaises.put(PaisType.DEU.toString(), CountryType2.DE);
	   	codigoPaises.put(PaisType.AND.toString(), CountryType2.AD);
	   	codigoPaises.put(PaisType.AGO.toString(), CountryType2.AO);
	   	codigoPaises.put(PaisType.AIA.toString(), CountryType2.AI);
	   	codigoPaises.put(PaisType.ATA.toString(), CountryType2.AQ);
	   	codigoPaises.put(PaisType.ATG.toString(), CountryType2.AG);
	   	codigoPaises.put(PaisType.SAU.toString(), CountryType2.SA);
	   	codigoPaises.put(PaisType.DZA.toString(), CountryType2.DZ);
	   	codigoPaises.put(PaisType.ARG.toString(), CountryType2.AR);
	   	codigoPaises.put(PaisType.ARM.toString(), CountryType2.AM);
	   	codigoPaises.put(PaisType.ABW.toString(), CountryType2.AW);
	   	codigoPaises.put(PaisType.AUS.toString(), CountryType2.AU);
	   	codigoPaises.put(PaisType.AUT.toString(), CountryType2.AT);
	   	codigoPaises.put(PaisType.AZE.toString(), CountryType2.AZ);
	   	codigoPaises.put(PaisType.BHS.toString(), CountryType2.BS);
	   	codigoPaises.put(PaisType.BHR.toString(), CountryType2.BH);
	   	codigoPaises.put(PaisType.BGD.toString(), CountryType2.BD);
	   	codigoPaises.put(PaisType.BRB.toString(), CountryType2.BB);
	   	codigoPaises.put(PaisType.BEL.toString(), CountryType2.BE);
	   	codigoPaises.put(PaisType.BLZ.toString(), CountryType2.BZ);
	   	codigoPaises.put(PaisType.BEN.toString(), CountryType2.BJ);
	   	codigoPaises.put(PaisType.BMU.toString(), CountryType2.BM);
	   	codigoPaises.put(PaisType.BLR.toString(), CountryType2.BY);
	   	codigoPaises.put(PaisType.BOL.toString(), CountryType2.BO);
	   	codigoPaises.put(PaisType.BIH.toString(), CountryType2.BA);
	   	codigoPaises.put(PaisType.BWA.toString(), CountryType2.BW);
	   	codigoPaises.put(PaisType.BRA.toString(), CountryType2.BR);
	   	codigoPaises.put(PaisType.BRN.toString(), CountryType2.BN);
	   	codigoPaises.put(PaisType.BGR.toString(), CountryType2.BG);
	   	codigoPaises.put(PaisType.BFA.toString(), CountryType2.BF);
	   	codigoPaises.put(PaisType.BDI.toString(), CountryType2.BI);
	   	codigoPaises.put(PaisType.BTN.toString(), CountryType2.BT);
	   	codigoPaises.put(PaisType.CPV.toString(), CountryType2.CV);
	   	codigoPaises.put(PaisType.CYM.toString(), CountryType2.KY);
	   	codigoPaises.put(PaisType.KHM.toString(), CountryType2.KH);
	   	codigoPaises.put(PaisType.CMR.toString(), CountryType2.CM);
	   	codigoPaises.put(PaisType.CAN.toString(), CountryType2.CA);
	   	codigoPaises.put(PaisType.CAF.toString(), CountryType2.CF);
	   	codigoPaises.put(PaisType.CCK.toString(), CountryType2.CC);
	   	codigoPaises.put(PaisType.COL.toString(), CountryType2.CO);
	   	codigoPaises.put(PaisType.COM.toString(), CountryType2.KM);
	   	codigoPaises.put(PaisType.COG.toString(), CountryType2.CG);
	   	codigoPaises.put(PaisType.COD.toString(), CountryType2.CD);
	   	codigoPaises.put(PaisType.COK.toString(), CountryType2.CK);
	   	codigoPaises.put(PaisType.PRK.toString(), CountryType2.KP);
	   	codigoPaises.put(PaisType.KOR.toString(), CountryType2.KR);
	   	codigoPaises.put(PaisType.CIV.toString(), CountryType2.CI);
	   	codigoPaises.put(PaisType.CRI.toString(), CountryType2.CR);
	   	codigoPaises.put(PaisType.HRV.toString(), CountryType2.HR);
	   	codigoPaises.put(PaisType.CUB.toString(), CountryType2.CU);
	   	codigoPaises.put(PaisType.TCD.toString(), CountryType2.TD);
	   	codigoPaises.put(PaisType.CZE.toString(), CountryType2.CZ);
	   	codigoPaises.put(PaisType.CHL.toString(), CountryType2.CL);
	   	codigoPaises.put(PaisType.CHN.toString(), CountryType2.CN);
	   	codigoPaises.put(PaisType.CYP.toString(), CountryType2.CY);
	   	codigoPaises.put(PaisType.DNK.toString(), CountryType2.DK);
	   	codigoPaises.put(PaisType.DMA.toString(), CountryType2.DM);
	   	codigoPaises.put(PaisType.DOM.toString(), CountryType2.DO);
	   	codigoPaises.put(PaisType.ECU.toString(), CountryType2.EC);
	   	codigoPaises.put(PaisType.EGY.toString(), CountryType2.EG);
	   	codigoPaises.put(PaisType.ARE.toString(), CountryType2.AE);
	   	codigoPaises.put(PaisType.ERI.toString(), CountryType2.ER);
	   	codigoPaises.put(PaisType.SVK.toString(), CountryType2.SK);
	   	codigoPaises.put(PaisType.SVN.toString(), CountryType2.SI);
	   	codigoPaises.put(PaisType.ESP.toString(), CountryType2.ES);
	   	codigoPaises.put(PaisType.USA.toString(), CountryType2.US);
	   	codigoPaises.put(PaisType.EST.toString(), CountryType2.EE);
	   	codigoPaises.put(PaisType.ETH.toString(), CountryType2.ET);
	   	codigoPaises.put(PaisType.FRO.toString(), CountryType2.FO);
	   	codigoPaises.put(PaisType.PHL.toString(), CountryType2.PH);
	   	codigoPaises.put(PaisType.FIN.toString(), CountryType2.FI);
	   	codigoPaises.put(PaisType.FJI.toString(), CountryType2.FJ);
	   	codigoPaises.put(PaisType.FRA.toString(), CountryType2.FR);
	   	codigoPaises.put(PaisType.GAB.toString(), CountryType2.GA);
	   	codigoPaises.put(PaisType.GMB.toString(), CountryType2.GM);
	   	codigoPaises.put(PaisType.GEO.toString(), CountryType2.GE);
	   	codigoPaises.put(PaisType.SGS.toString(), CountryType2.GS);
	   	codigoPaises.put(PaisType.GHA.toString(), CountryType2.GH);
	   	codigoPaises.put(PaisType.GIB.toString(), CountryType2.GI);
	   	codigoPaises.put(PaisType.GRD.toString(), CountryType2.GD);
	   	codigoPaises.put(PaisType.GRC.toString(), CountryType2.GR);
	   	codigoPaises.put(PaisType.GRL.toString(), CountryType2.GL);
	   	codigoPaises.put(PaisType.GUM.toString(), CountryType2.GU);
	   	codigoPaises.put(PaisType.GTM.toString(), CountryType2.GT);
	   	codigoPaises.put(PaisType.GGY.toString(), CountryType2.GG);
	   	codigoPaises.put(PaisType.GIN.toString(), CountryType2.GN);
	   	codigoPaises.put(PaisType.GNQ.toString(), CountryType2.GQ);
	   	codigoPaises.put(PaisType.GNB.toString(), CountryType2.GW);
	   	codigoPaises.put(PaisType.GUY.toString(), CountryType2.GY);
	   	codigoPaises.put(PaisType.HTI.toString(), CountryType2.HT);
	   	codigoPaises.put(PaisType.HND.toString(), CountryType2.HN);
	   	codigoPaises.put(PaisType.HKG.toString(), CountryType2.HK);
	   	codigoPaises.put(PaisType.HUN.toString(), CountryType2.HU);
	   	codigoPaises.put(PaisType.IND.toString(), CountryType2.IN);
	   	codigoPaises.put(PaisType.IDN.toString(), CountryType2.ID);
	   	codigoPaises.put(PaisType.IRN.toString(), CountryType2.IR);
	   	codigoPaises.put(PaisType.IRQ.toString(), CountryType2.IQ);
	   	codigoPaises.put(PaisType.IRL.toString(), CountryType2.IE);
	   	codigoPaises.put(PaisType.ISL.toString(), CountryType2.IS);
	   	codigoPaises.put(PaisType.ISR.toString(), CountryType2.IL);
	   	codigoPaises.put(PaisType.ITA.toString(), CountryType2.IT);
	   	codigoPaises.put(PaisType.JAM.toString(), CountryType2.JM);
	   	codigoPaises.put(PaisType.JPN.toString(), CountryType2.JP);
	   	codigoPaises.put(PaisType.JEY.toString(), CountryType2.JE);
	   	codigoPaises.put(PaisType.JOR.toString(), CountryType2.JO);
	   	codigoPaises.put(PaisType.KAZ.toString(), CountryType2.KZ);
	   	codigoPaises.put(PaisType.KEN.toString(), CountryType2.KE);
	   	codigoPaises.put(PaisType.KGZ.toString(), CountryType2.KG);
	   	codigoPaises.put(PaisType.KIR.toString(), CountryType2.KI);
	   	codigoPaises.put(PaisType.KWT.toString(), CountryType2.KW);
	   	codigoPaises.put(PaisType.LAO.toString(), CountryType2.LA);
	   	codigoPaises.put(PaisType.LSO.toString(), CountryType2.LS);
	   	codigoPaises.put(PaisType.LVA.toString(), CountryType2.LV);
	   	codigoPaises.put(PaisType.LBN.toString(), CountryType2.LB);
	   	codigoPaises.put(PaisType.LBR.toString(), CountryType2.LR);
	   	codigoPaises.put(PaisType.LBY.toString(), CountryType2.LY);
	   	codigoPaises.put(PaisType.LIE.toString(), CountryType2.LI);
	   	codigoPaises.put(PaisType.LTU.toString(), CountryType2.LT);
	   	codigoPaises.put(PaisType.LUX.toString(), CountryType2.LU);
	   	// Macao's MAC maps to CountryType2.MO, and Serbia's SRB maps to RS. The two-letter
	   	// constant is not always the first two letters of the three-letter key, so each pair has
	   	// to be written out rather than derived.
	   	codigoPaises.put(PaisType.MAC.toString(), CountryType2.MO);
	   	codigoPaises.put(PaisType.MKD.toString(), CountryType2.MK);
	   	codigoPaises.put(PaisType.MDG.toString(), CountryType2.MG);
	   	codigoPaises.put(PaisType.MYS.toString(), CountryType2.MY);
	   	codigoPaises.put(PaisType.MWI.toString(), CountryType2.MW);
	   	codigoPaises.put(PaisType.MDV.toString(), CountryType2.MV);
	   	codigoPaises.put(PaisType.MLI.toString(), CountryType2.ML);
	   	codigoPaises.put(PaisType.MLT.toString(), CountryType2.MT);
	   	codigoPaises.put(PaisType.FLK.toString(), CountryType2.FK);
	   	codigoPaises.put(PaisType.MNP.toString(), CountryType2.MP);
	   	codigoPaises.put(PaisType.MAR.toString(), CountryType2.MA);
	   	codigoPaises.put(PaisType.MHL.toString(), CountryType2.MH);
	   	codigoPaises.put(PaisType.MUS.toString(), CountryType2.MU);
	   	codigoPaises.put(PaisType.MRT.toString(), CountryType2.MR);
	   	codigoPaises.put(PaisType.MYT.toString(), CountryType2.YT);
	   	codigoPaises.put(PaisType.MEX.toString(), CountryType2.MX);
	   	codigoPaises.put(PaisType.FSM.toString(), CountryType2.FM);
	   	codigoPaises.put(PaisType.MDA.toString(), CountryType2.MD);
	   	codigoPaises.put(PaisType.MCO.toString(), CountryType2.MC);
	   	codigoPaises.put(PaisType.MNG.toString(), CountryType2.MN);
	   	codigoPaises.put(PaisType.MSR.toString(), CountryType2.MS);
	   	codigoPaises.put(PaisType.MNE.toString(), CountryType2.ME);
	   	codigoPaises.put(PaisType.MOZ.toString(), CountryType2.MZ);
	   	codigoPaises.put(PaisType.MMR.toString(), CountryType2.MM);
	   	codigoPaises.put(PaisType.NAM.toString(), CountryType2.NA);
	   	codigoPaises.put(PaisType.NRU.toString(), CountryType2.NR);
	   	codigoPaises.put(PaisType.CXR.toString(), CountryType2.CX);
	   	codigoPaises.put(PaisType.NPL.toString(), CountryType2.NP);
	   	codigoPaises.put(PaisType.NIC.toString(), CountryType2.NI);
	   	codigoPaises.put(PaisType.NER.toString(), CountryType2.NE);
	   	codigoPaises.put(PaisType.NGA.toString(), CountryType2.NG);
	   	codigoPaises.put(PaisType.NIU.toString(), CountryType2.NU);
	   	codigoPaises.put(PaisType.NFK.toString(), CountryType2.NF);
	   	codigoPaises.put(PaisType.NOR.toString(), CountryType2.NO);
	   	codigoPaises.put(PaisType.NCL.toString(), CountryType2.NC);
	   	codigoPaises.put(PaisType.NZL.toString(), CountryType2.NZ);
	   	codigoPaises.put(PaisType.IOT.toString(), CountryType2.IO);
	   	codigoPaises.put(PaisType.OMN.toString(), CountryType2.OM);
	   	codigoPaises.put(PaisType.NLD.toString(), CountryType2.NL);
	   	codigoPaises.put(PaisType.PAK.toString(), CountryType2.PK);
	   	codigoPaises.put(PaisType.PLW.toString(), CountryType2.PW);
	   	codigoPaises.put(PaisType.PAN.toString(), CountryType2.PA);
	   	codigoPaises.put(PaisType.PNG.toString(), CountryType2.PG);
	   	codigoPaises.put(PaisType.PRY.toString(), CountryType2.PY);
	   	codigoPaises.put(PaisType.PER.toString(), CountryType2.PE);
	   	codigoPaises.put(PaisType.PCN.toString(), CountryType2.PN);
	   	codigoPaises.put(PaisType.PYF.toString(), CountryType2.PF);
	   	codigoPaises.put(PaisType.POL.toString(), CountryType2.PL);
	   	codigoPaises.put(PaisType.PRT.toString(), CountryType2.PT);
	   	codigoPaises.put(PaisType.PRI.toString(), CountryType2.PR);
	   	codigoPaises.put(PaisType.QAT.toString(), CountryType2.QA);
	   	codigoPaises.put(PaisType.GBR.toString(), CountryType2.GB);
	   	codigoPaises.put(PaisType.RWA.toString(), CountryType2.RW);
	   	codigoPaises.put(PaisType.ROU.toString(), CountryType2.RO);
	   	codigoPaises.put(PaisType.RUS.toString(), CountryType2.RU);
	   	codigoPaises.put(PaisType.SLB.toString(), CountryType2.SB);
	   	codigoPaises.put(PaisType.SLV.toString(), CountryType2.SV);
	   	codigoPaises.put(PaisType.WSM.toString(), CountryType2.WS);
	   	codigoPaises.put(PaisType.ASM.toString(), CountryType2.AS);
	   	codigoPaises.put(PaisType.KNA.toString(), CountryType2.KN);
	   	codigoPaises.put(PaisType.SMR.toString(), CountryType2.SM);
	   	codigoPaises.put(PaisType.SPM.toString(), CountryType2.PM);
	   	codigoPaises.put(PaisType.VCT.toString(), CountryType2.VC);
	   	codigoPaises.put(PaisType.SHN.toString(), CountryType2.SH);
	   	codigoPaises.put(PaisType.LCA.toString(), CountryType2.LC);
	   	codigoPaises.put(PaisType.STP.toString(), CountryType2.ST);
	   	codigoPaises.put(PaisType.SEN.toString(), CountryType2.SN);
	   	codigoPaises.put(PaisType.SRB.toString(), CountryType2.RS);
	   	codigoPaises.put(PaisType.SYC.toString(), CountryType2.SC);
	   	codigoPaises.put(PaisType.SLE.toString(), CountryType2.SL);
	   	codigoPaises.put(PaisType.SGP.toString(), CountryType2.SG);
	   	codigoPaises.put(PaisType.SYR.toString(), CountryType2.SY);
	   	codigoPaises.put(PaisType.SOM.toString(), CountryType2.SO);
	   	codigoPaises.put(PaisType.LKA.toString(), CountryType2.LK);
	   	codigoPaises.put(PaisType.SJM.toString(), CountryType2.SJ);
	   	codigoPaises.put(PaisType.SWZ.toString(), CountryType2.SZ);
	   	codigoPaises.put(PaisType.ZAF.toString(), CountryType2.ZA);
	   	codigoPaises.put(PaisType.SDN.toString(), CountryType2.SD);
	   	codigoPaises.put(PaisType.SWE.toString(), CountryType2.SE);
	   	codigoPaises.put(PaisType.CHE.toString(), CountryType2.CH);
	   	codigoPaises.put(PaisType.SUR.toString(), CountryType2.SR);
	   	codigoPaises.put(PaisType.THA.toString(), CountryType2.TH);
	   	codigoPaises.put(PaisType.TWN.toString(), CountryType2.TW);
	   	codigoPaises.put(PaisType.TZA.toString(), CountryType2.TZ);
	   	codigoPaises.put(PaisType.TJK.toString(), CountryType2.TJ);
	   	codigoPaises.put(PaisType.PSE.toString(), CountryType2.PS);
	   	codigoPaises.put(PaisType.ATF.toString(), CountryType2.TF);
	   	codigoPaises.put(PaisType.TLS.toString(), CountryType2.TL);
	   	codigoPaises.put(PaisType.TGO.toString(), CountryType2.TG);
	   	codigoPaises.put(PaisType.TKL.toString(), CountryType2.TK);
	   	codigoPaises.put(PaisType.TON.toString(), CountryType2.TO);
	   	codigoPaises.put(PaisType.TTO.toString(), CountryType2.TT);
	   	codigoPaises.put(PaisType.TUN.toString(), CountryType2.TN);
	   	codigoPaises.put(PaisType.TCA.toString(), CountryType2.TC);
	   	codigoPaises.put(PaisType.TKM.toString(), CountryType2.TM);
	   	codigoPaises.put(PaisType.TUR.toString(), CountryType2.TR);
	   	codigoPaises.put(PaisType.TUV.toString(), CountryType2.TV);
	   	codigoPaises.put(PaisType.UKR.toString(), CountryType2.UA);
	   	codigoPaises.put(PaisType.UGA.toString(), CountryType2.UG);
	   	codigoPaises.put(PaisType.URY.toString(), CountryType2.UY);
	   	codigoPaises.put(PaisType.UZB.toString(), CountryType2.UZ);
	   	codigoPaises.put(PaisType.VUT.toString(), CountryType2.VU);
	   	codigoPaises.put(PaisType.VAT.toString(), CountryType2.VA);
	   	codigoPaises.put(PaisType.VEN.toString(), CountryType2.VE);
	   	codigoPaises.put(PaisType.VNM.toString(), CountryType2.VN);
	   	codigoPaises.put(PaisType.VGB.toString(), CountryType2.VG);
	   	codigoPaises.put(PaisType.VIR.toString(), CountryType2.VI);
	   	codigoPaises.put(PaisType.WLF.toString(), CountryType2.WF);
	   	codigoPaises.put(PaisType.YEM.toString(), CountryType2.YE);
	   	codigoPaises.put(PaisType.DJI.toString(), CountryType2.DJ);
	   	codigoPaises.put(PaisType.ZMB.toString(), CountryType2.ZM);
	   	codigoPaises.put(PaisType.ZWE.toString(), CountryType2.ZW);

		// Each code needs its own put above. A code left out has no entry and get returns null for
		// it, with no error when the map is built.
		return codigoPaises;
	}


	/**
	 * Maps a stored person-type number to its key string, comparing it with
	 * TIPO_JURIDICA_VALUE, TIPO_FISICA_VALUE and TIPO_SIN_PERSONALIDAD_VALUE.
	 */
	public static String convertTipo(int value){
		// Tests in the order juridica, fisica, sin personalidad. With the values 0, 1 and 2, at
		// most one branch can match, so 1 returns TIPO_FISICA.
		if(value == PersonaHelper.TIPO_JURIDICA_VALUE){
			return PersonaHelper.TIPO_JURIDICA;
		}else if(value == PersonaHelper.TIPO_FISICA_VALUE){
			return PersonaHelper.TIPO_FISICA;
		}else if(value == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE){
			return PersonaHelper.TIPO_SIN_PERSONALIDAD;	
		}else{
			// Any other number, such as 3 or -1, gives the empty string rather than null. A caller
			// can compare the result with a key or test isEmpty() without a null check.
			return "";
		}
	}
	
	/**
	 * Maps a stored residence number to its key string, comparing it with the
	 * TIPO_RESIDENCIA_*_VALUE constants.
	 */
	public static String convertResidencia(int value){
		// Follows the same pattern for residence: 0 gives TIPO_RESIDENCIA_RESIDENTE and 2 gives
		// TIPO_RESIDENCIA_EUROPEO.
		if(value == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE){
			return PersonaHelper.TIPO_RESIDENCIA_RESIDENTE;
		}else if(value == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE){
			return PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO;
		}else if(value == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE){
			return PersonaHelper.TIPO_RESIDENCIA_EUROPEO;	
		}else{
			// Unknown numbers return "" here too. This differs from indexing RESIDENCE_CODE_TYPES
			// with the same number, which throws an exception instead.
			return "";
		}
	}
	
	
	
}
