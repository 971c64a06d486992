/*
 * Maps legal-reference codes to pairs of message keys through an enum, and saves LiteralLegal
 * records on a caller-supplied session. A static block turns each enum constant's two-digit code
 * into an Integer, e.g. "03" becomes 3. It records that integer in a code list and under both of
 * the constant's keys, so lookups by number need no scan of the enum.
 */
package net.syrador.persistent.model.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalHome;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;

public class LiteralLegalHelper {
	
	private static final Logger LOGGER = LogManager.getLogger(LiteralLegalHelper.class);
	
	/**
	 * Each constant holds a two-digit code text, a short message key and a full message key.
	 */
	public static enum LegalReferenceCodeType {
		
		OPERACION("01", "otros_datos.literales_legales.operacion.short", "otros_datos.literales_legales.operacion"),
		MEDIO("02", "otros_datos.literales_legales.medio.short", "otros_datos.literales_legales.medio"),
		FACTURACION("03", "otros_datos.literales_legales.facturacion.short", "otros_datos.literales_legales.facturacion"),
		INVERSION("04", "otros_datos.literales_legales.inversion.short", "otros_datos.literales_legales.inversion"),
		VIAJES("05", "otros_datos.literales_legales.viajes.short", "otros_datos.literales_legales.viajes"),
		BIENES("06", "otros_datos.literales_legales.bienes.short", "otros_datos.literales_legales.bienes"),
		ARTE("07", "otros_datos.literales_legales.arte.short", "otros_datos.literales_legales.arte"),
		ANTIGUEDADES("08", "otros_datos.literales_legales.antiguedades.short", "otros_datos.literales_legales.antiguedades"),
		CAJA("09", "otros_datos.literales_legales.caja.short", "otros_datos.literales_legales.caja");

		private String code;
		private String shortKey;
		private String key;

		LegalReferenceCodeType(String code, String shortKey, String key) {
			this.code = code;
			this.shortKey = shortKey;
			this.key = key;
		}

		public String getCode() {
			return code;
		}
		
		/**
		 * Parses the code text, so leading zeros are lost: "09" gives 9.
		 */
		public Integer getCodeInteger(){
			return Integer.valueOf(code);
		}

		public String getShortKey() {
			return shortKey;
		}

		public String getKey() {
			return key;
		}
	};
	
	/**
	 * Private, so the class offers only static members.
	 */
	private LiteralLegalHelper() {
		
	}
	
	/**
	 * Declared above the static block so these collections already exist when the block fills
	 * them.
	 */
	private static List<Integer> LITERAL_LEGAL_CODE_LIST = new ArrayList<Integer>();
	private static Map<Integer, String> LITERAL_LEGAL_SHORT_KEY_MAP = new HashMap<Integer, String>();
	private static Map<Integer, String> LITERAL_LEGAL_KEY_MAP = new HashMap<Integer, String>();
	
	static {
		
		// values() follows declaration order, so the list runs 1 through 9.
		for (LegalReferenceCodeType taxTypeCodeType : LegalReferenceCodeType.values()) {
			
			LITERAL_LEGAL_CODE_LIST.add(taxTypeCodeType.getCodeInteger());
			LITERAL_LEGAL_SHORT_KEY_MAP.put(taxTypeCodeType.getCodeInteger(), taxTypeCodeType.getShortKey());
			LITERAL_LEGAL_KEY_MAP.put(taxTypeCodeType.getCodeInteger(), taxTypeCodeType.getKey());
		}
	}

	public static List<Integer> getAllTypes() {

		// Returns the shared list itself, not a copy.
		return LITERAL_LEGAL_CODE_LIST;
	}

	public static String getDescriptionKey(Integer codigo) {
		
		// Gives null for a code that no constant defines.
		return LITERAL_LEGAL_KEY_MAP.get(codigo);
	}

	public static String getDescriptionShortKey(Integer codigo) {
		
		return LITERAL_LEGAL_SHORT_KEY_MAP.get(codigo);
	}
	
	public static void save(Session session, LiteralLegal o) {
		
		// The message is logged before the attach, so it appears even when the attach fails.
		LOGGER.info("Literal legal insertado bd.");

		LiteralLegalHome h = new LiteralLegalHome(session);
		h.attach(o);
	}
}
