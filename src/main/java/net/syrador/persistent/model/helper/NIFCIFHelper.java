package net.syrador.persistent.model.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stateless validator for Spanish tax identifiers, shared through getInstance. Each validate
 * method returns false instead of throwing, and logs any exception it catches.
 */
public final class NIFCIFHelper {

	private static final Logger LOGGER = LogManager.getLogger(NIFCIFHelper.class); 

	/**
	 * Used with String.matches, so it must match the whole two-character prefix. For example "FR"
	 * matches, but "B1" and "12" do not.
	 */
	private static final String PREFIX_PATTERN = "[A-Z]{2}";
	private static final String SPAIN_PREFIX = "ES";
	private static final String SPAIN_PREFIX_PATTERN = "^ES.*";

	// A.- Sociedades anónimas, B.- Sociedades de responsabilidad limitada, C.- Sociedades colectivas,
	// D.- Sociedades comanditarias, E.- Comunidades de bienes y herencias yacentes, F.- Sociedades cooperativas,
	// G.- Asociaciones, H.- Comunidades de propietarios en régimen de propiedad horizontal
	private static final Pattern CIF_PATTERN = Pattern.compile("[[A-H][J-N][P-S]UVW][0-9]{7}[0-9A-J]");
	private static final String CONTROL_SOLO_NUMEROS = "ABEH";
	private static final String CONTROL_SOLO_LETRAS = "KPQS";
	/**
	 * Indexed by the control digit: 0 maps to J, 1 to A, and so on up to 9, which maps to I.
	 */
	private static final String CONTROL_NUMERO_A_LETRA = "JABCDEFGHI";

	// NIF: de 3 a 8 dígitos seguidos de la letra de control
	private static final Pattern NIF_PATTERN = Pattern.compile("\\d{3,8}[azA-Z]{1}");
	private static final String LETRA_CONTROL_NIF = "TRWAGMYFPDXBNJZSQVHLCKET";

	// NIE: Un carácter seguido de 7 dígitos numéricos y un carácter de control 
	private static final Pattern NIE_PATTERN = Pattern.compile("[xyzXYZ]\\d{7}[azA-Z]{1}");
	/**
	 * Maps the initial NIE letter to the digit that replaces it before the modulo 23 check.
	 */
	private static final Map<String, String> NIE_PREFIX_PARSE_MAP = getNiePrefixParseMap();
	
	private static final NIFCIFHelper INSTANCE = new NIFCIFHelper();
  
	public static NIFCIFHelper getInstance() { 
		return INSTANCE; 
	}
	  
	private static Map<String, String> getNiePrefixParseMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("X", "0");
		map.put("Y", "1");
		map.put("Z", "2");
		return map;
	}
	  
	private NIFCIFHelper() { 
	}

    /**
     * Valida un CIF o un NIF-extranjero, realizando primero una comprobación 
     * de que el prefijo del país es válido. Si se comprueba que el CIF 
     * comienza por un prefijo identificativo de un país que no es España, el
     * CIF se considerará valido.
     * 
     * Si el CIF comienza por el prefijo de España 'ES', dicho prefijo se
     * elimina antes de la validación
     * 
     * @param cif Número CIF a validar
     * @return <b>true</b> cuando es válido <br>
     *         <b>false</b> cuando es incorrecto o null
     */
    public boolean validateCif(String cif) {

		try {
			if (cif == null)
				return false;

			String trimmedCif = cif.trim();
			String parsedCif = trimmedCif.toUpperCase();

			// Inputs shorter than two characters throw here. The catch below logs the exception
			// and returns false.
			String prefijo = parsedCif.substring(0, 2);

			// Compruebo si es un cif de un país extranjero
			// (empieza por 2 carácteres seguidos de algo) que no sea ES,
			if (prefijo.matches(PREFIX_PATTERN) && !prefijo.equals(SPAIN_PREFIX)) {
				return true;
			}

			// Quito el prefijo SPAIN 'ES'
			String testingCif = parsedCif.matches(SPAIN_PREFIX_PATTERN) ? 
					parsedCif.substring(2, parsedCif.length()) :
					parsedCif;

			// Requires exactly nine characters once the prefix is removed, so indexes 0 to 8 used
			// below always exist.
			if (!CIF_PATTERN.matcher(testingCif).matches())
				return false;

			int parA = 0;
			int nonB = 0;
			int parcialC = 0;
			int digitoD; // Dígito de acuerdo
			int digitoE;

			// Posiciones pares
			for (int i = 2; i < 8; i += 2) {
				int digito = Character.digit(testingCif.charAt(i), 10);
				if (digito < 0)
					return false;
				parA += digito;
			}

			// Posiciones impares
			for (int i = 1; i < 9; i += 2) {
				int digito = Character.digit(testingCif.charAt(i), 10);
				if (digito < 0)
					return false;
				// Doubling a digit gives at most 18. A two-digit result is replaced by the sum of
				// its digits, for example 14 becomes 5.
				int nn = 2 * digito;
				if (nn > 9)
					nn = 1 + (nn - 10);
				nonB += nn;
			}

			// Calculo el Dígito de Acuerdo
			parcialC = parA + nonB;
			// Example for A1234567 plus a control character: even positions give 2+4+6 = 12, and
			// odd positions give 2+6+1+5 = 14. The total is 26, the remainder 6, the control digit
			// 4 and the control letter D. A is in ABEH, so only A12345674 passes.
			digitoE = parcialC % 10;
			// A remainder of 0 gives control digit 0, so digitoD stays within 0..9 and always
			// indexes CONTROL_NUMERO_A_LETRA.
			digitoD = digitoE > 0 ? (10 - digitoE) : 0;

			char letraIni = testingCif.charAt(0);
			char caracterFin = testingCif.charAt(8); 
			
			// Si la letra inicial está en 'ABEH' el carácter final solo puede ser el dígito de acuerdo;
			// si está en 'KPQS' solo puede ser la letra correspondiente; en otro caso vale cualquiera de los dos
			boolean esControlValido =
					(CONTROL_SOLO_NUMEROS.indexOf(letraIni) < 0 && CONTROL_NUMERO_A_LETRA.charAt(digitoD) == caracterFin) ||
					(CONTROL_SOLO_LETRAS.indexOf(letraIni) < 0 && digitoD == Character.digit(caracterFin, 10));

			return esControlValido;

		} catch (Exception e) {			
			LOGGER.error("Exception: ", e);
		}
		return false;
	}

    /**
     * Valida un NIF o un NIE; se quita el prefijo por país si existe.
     * 
     * @param nifNie Número NIF o NIE a validar
     * @return <b>true</b> cuando es válido <br>
     *         <b>false</b> cuando es incorrecto o null
     */
	public boolean validateNifNie(String nifNie) {
		// The NIF check runs first and short-circuits. An input with a foreign two-letter prefix
		// is accepted there.
		return validateNif(nifNie) || validateNie(nifNie);
	}
	
    /**
     * Valida un NIF, realizando primero una comprobación de que el prefijo del
     * país es valido. Si se comprueba que el NIF comienza por un prefijo 
     * identificativo de un país que no es España, el NIF se considerarán válidos.
     * 
     * @param nif Número NIF a validar
     * @return <b>true</b> cuando es válido <br>
     *         <b>false</b> cuando es incorrecto o null
     */
	public boolean validateNif(String nif) {

		try {
			if (nif == null)
				return false;

			String trimmedNif = nif.trim();
			String parsedNif = trimmedNif.toUpperCase();

			String prefijo = parsedNif.substring(0, 2);

			// Compruebo si es un cif de un país extranjero 
			// (empieza por 2 carácteres seguidos de algo) que no sea ES,
			if (prefijo.matches(PREFIX_PATTERN) && !prefijo.equals(SPAIN_PREFIX)) {
				return true;
			}

			// Quito el prefijo SPAIN 'ES'
			String testingNif = parsedNif.matches(SPAIN_PREFIX_PATTERN) ? 
					parsedNif.substring(2, parsedNif.length()) : 
					parsedNif;

			// Compruebo la forma de NIF
			return NIF_PATTERN.matcher(testingNif.toUpperCase()).matches() && validarLetra(testingNif.toUpperCase());
		} catch (Exception e) {			
			LOGGER.error("Exception: ", e);
		}
		return false;
	}

    /**
     * Valida un NIE. Retorna cierto sí y solo sí el NIE es correcto.
     * 
     * Se transforma el primer carácter en los dígitos 0 (X), 1 (Y) y 2 (Z)
     * y posteriormente se realiza la validación correspondiente al NIF.
     * 
     * @param nie Número NIE a validar
     * @return <b>true</b> cuando es válido <br>
     *         <b>false</b> cuando es incorrecto o null
     */	
	public boolean validateNie(String nie) {
		
		try {
			if (nie == null)
				return false;

			String trimmedNie = nie.trim();
			String parsedNie = trimmedNie.toUpperCase();

			// Quito el prefijo SPAIN 'ES'
			if (parsedNie.matches(SPAIN_PREFIX_PATTERN))
				parsedNie = parsedNie.substring(2, parsedNie.length());

			// Runs before the pattern check, so any input not starting with X, Y or Z throws here
			// and is logged before false is returned. Only the Spanish prefix ES is removed above.
			String controlNie =getControlNif(parsedNie); 
			
			// Compruebo la forma de NIE
			return NIE_PATTERN.matcher(parsedNie.toUpperCase()).matches() &&
					validarLetra(controlNie.toUpperCase());
		} catch (Exception e) {			
			LOGGER.error("Exception: ", e);
		}
		return false;
	}
	
	// --------------------------------------------------------------------------------------
	// Utilitarios privados 
	// --------------------------------------------------------------------------------------
	private boolean validarLetra(String n) throws Exception {
		// obtenemos la longitud de la cadena
		int length = n.length();
		// separamos la letra del numero en dos cadenas distintas
		String letra = n.substring(length - 1);
		// The last character is the letter. The rest must parse as an int; both patterns limit it
		// to at most eight digits.
		String numeros = n.substring(0, length - 1);
		// obtenemos el int resultante del modulo 23 de la parte numerica del nif
		int mod = Integer.valueOf(numeros) % 23;
		// obtenemos la letra que deberia identificar al nif
		char letraControl = LETRA_CONTROL_NIF.charAt(mod);
		// comprobamos que la letra introducida coincida con la calculada
		return Character.toString(letraControl).equalsIgnoreCase(letra);
	}

	private String getControlNif(String nie) {
		// retornamos la cadena 
		String prefix = nie.substring(0, 1);
		String suffix = nie.substring(1);
		
		// Throws for any first character other than X, Y or Z. validateNie catches this and
		// returns false.
		if (!NIE_PREFIX_PARSE_MAP.containsKey(prefix))
			throw new RuntimeException("No se encuentra prefijo NIE valido");
 
		String parsedPrefix = NIE_PREFIX_PARSE_MAP.get(prefix);
		return parsedPrefix + suffix;
	}	

    /**
     * Only inputs longer than nine characters are trimmed. Anything still longer after trimming
     * keeps its last nine characters, so ES12345678Z becomes 12345678Z. A null input throws
     * NullPointerException.
     */
    public String parseNIF(String nif){
    	if (nif.length() > 9){
    		nif = nif.trim();
    		if (nif.length() <= 9) {
    			return nif;
    		}
    		return nif.subSequence(nif.length() - 9, nif.length()).toString();
    	} else {
    		return nif;
    	}
    }
    
    /**
     * Keeps the first 20 characters. Unlike parseNIF, nothing is trimmed.
     */
    public String parseNIFExtranjero(String nif){
    	if (nif.length() > 20){
    		return nif.substring(0, 20);
    	} else {
    		return nif;
    	}
    }

	/**
	 * Case-sensitive and untrimmed: only a value starting with uppercase ES loses its first two
	 * characters.
	 */
	public String quitarPrefijoNIF(String nif) {
		return nif.matches(SPAIN_PREFIX_PATTERN) ? 
				nif.substring(2, nif.length()) : 
				nif;
	}	
}
