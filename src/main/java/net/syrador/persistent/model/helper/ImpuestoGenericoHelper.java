/*
 * Catalogues the generic tax codes and their message keys. Two enums pair each two-digit code
 * string with a short and a long description key. Static blocks copy their codes, as Integers,
 * into lists, and for the larger enum also into code-to-key maps. getAllTypes picks a list by
 * schema version string, while every description-key lookup reads the maps built from the larger
 * enum, whose codes include every code of the smaller one. All tables are filled once at class
 * load, and the methods only read them.
 */
package net.syrador.persistent.model.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Syrador tax type codes, with one list for versions before 3.2.2 and a larger one for 3.2.2,
 * plus lookup of message keys by code.
 */
public class ImpuestoGenericoHelper {
	/**
	 * Built with new Integer, so each constant is its own instance; compare other values against
	 * it with equals, because == against an equal but separately boxed value is false.
	 */
	public final static Integer TIPO_REPERCUTIDO = new Integer(0);
	public final static Integer TIPO_RETENIDO = new Integer(1);

	/**
	 * Eighteen codes, "02" to "19", each with its key pair; declaration order is the order in
	 * which the code list is filled.
	 */
	public static enum TaxTypeCodeType {
		IPSI("02", "impuesto.generico.descripcion.short.ipsi",
				"impuesto.generico.descripcion.long.ipsi"), IGIC("03",
				"impuesto.generico.descripcion.short.igic",
				"impuesto.generico.descripcion.long.igic"), IRPF("04",
				"impuesto.generico.descripcion.short.irpf",
				"impuesto.generico.descripcion.long.irpf"), OTRO("05",
				"impuesto.generico.descripcion.short.otro",
				"impuesto.generico.descripcion.long.otro"), ITPAJD("06",
				"impuesto.generico.descripcion.short.itpajd",
				"impuesto.generico.descripcion.long.itpajd"), IE("07",
				"impuesto.generico.descripcion.short.ie",
				"impuesto.generico.descripcion.long.ie"), RA("08",
				"impuesto.generico.descripcion.short.ra",
				"impuesto.generico.descripcion.long.ra"), IGTECM("09",
				"impuesto.generico.descripcion.short.igtecm",
				"impuesto.generico.descripcion.long.igtecm"), IECDPCAC("10",
				"impuesto.generico.descripcion.short.iecdpcac",
				"impuesto.generico.descripcion.long.iecdpcac"), IIIMAB("11",
				"impuesto.generico.descripcion.short.iiimab",
				"impuesto.generico.descripcion.long.iiimab"), ICIO("12",
				"impuesto.generico.descripcion.short.icio",
				"impuesto.generico.descripcion.long.icio"), IMVDN("13",
				"impuesto.generico.descripcion.short.imvdn",
				"impuesto.generico.descripcion.long.imvdn"), IMSN("14",
				"impuesto.generico.descripcion.short.imsn",
				"impuesto.generico.descripcion.long.imsn"), IMGSN("15",
				"impuesto.generico.descripcion.short.imgsn",
				"impuesto.generico.descripcion.long.imgsn"), IMPN("16",
				"impuesto.generico.descripcion.short.impn",
				"impuesto.generico.descripcion.long.impn"), REIVA("17",
				"impuesto.generico.descripcion.short.reiva",
				"impuesto.generico.descripcion.long.reiva"), REIGIC("18",
				"impuesto.generico.descripcion.short.reigic",
				"impuesto.generico.descripcion.long.reigic"), REIPSI("19",
				"impuesto.generico.descripcion.short.reipsi",
				"impuesto.generico.descripcion.long.reipsi");

		/**
		 * The code stays a zero-padded two-character string, and getCodeInteger drops the padding.
		 */
		private String code;
		private String shortKey;
		private String longKey;

		TaxTypeCodeType(String code, String shortKey, String longKey) {
			this.code = code;
			this.shortKey = shortKey;
			this.longKey = longKey;
		}

		public String getCode() {
			return code;
		}

		/**
		 * Parses on every call: "02" gives 2 and "19" gives 19, so the lists hold 2 to 19, not the
		 * padded strings.
		 */
		public Integer getCodeInteger() {
			return Integer.valueOf(code);
		}

		public String getShortKey() {
			return shortKey;
		}

		public String getLongKey() {
			return longKey;
		}

	}

	/**
	 * Filled by the next static block. This declaration must stay above that block, because static
	 * initialisers run in source order.
	 */
	private static List<Integer> IMPUESTO_GENERICO_CODE_LIST = new ArrayList<Integer>();
	/**
	 * Message key for a description that has no entry in either enum, so the lookup methods below
	 * never return it.
	 */
	public static final String SHORT_IVA = "impuesto.generico.descripcion.short.iva";

	static {
		for (TaxTypeCodeType taxTypeCodeType : TaxTypeCodeType.values()) {
			IMPUESTO_GENERICO_CODE_LIST.add(taxTypeCodeType.getCodeInteger());
		}
	}
	
	/**
	 * Created and filled together in the block below from the larger enum declared further down;
	 * this works because a nested enum is initialised on first use, not in source order.
	 */
	private static List<Integer> IMPUESTO_GENERICO_322_CODE_LIST;
	private static Map<Integer,String> IMPUESTO_GENERICO_322_SHORT_KEY_MAP;
	private static Map<Integer,String> IMPUESTO_GENERICO_322_LONG_KEY_MAP;
	
	static {
		IMPUESTO_GENERICO_322_CODE_LIST = new ArrayList<Integer>();
		IMPUESTO_GENERICO_322_SHORT_KEY_MAP = new HashMap<Integer,String>();
		IMPUESTO_GENERICO_322_LONG_KEY_MAP = new HashMap<Integer, String>();
		// Keys are the parsed codes, so a lookup must pass 20, not "20". Every code is distinct,
		// so no put overwrites another.
		for (TaxTypeCodeType322 taxTypeCodeType : TaxTypeCodeType322.values()) {
			IMPUESTO_GENERICO_322_CODE_LIST.add(taxTypeCodeType.getCodeInteger());
			IMPUESTO_GENERICO_322_SHORT_KEY_MAP.put(taxTypeCodeType.getCodeInteger(), taxTypeCodeType.getShortKey());
			IMPUESTO_GENERICO_322_LONG_KEY_MAP.put(taxTypeCodeType.getCodeInteger(), taxTypeCodeType.getLongKey());
		}
	}
	
	/**
	 * Only the exact string "3.2.2" selects the 28-code list (2 to 29); null, "3.2" or any other
	 * value yields the 18-code list (2 to 19). Both branches return the shared list itself, so
	 * callers must not modify it.
	 */
	public static List<Integer> getAllTypes(String syradorVersion) {
		if ("3.2.2".equals(syradorVersion)) {
			return IMPUESTO_GENERICO_322_CODE_LIST;
		} else {
			return IMPUESTO_GENERICO_CODE_LIST;
		}
	}
	
	/**
	 * Reads the 3.2.2 map whatever the version. Code 5 yields the short key ending in ".otro",
	 * while 1, 30 or null yield null because no entry exists.
	 */
	public static String getShortDescriptionKey(Integer codigo) {
		return IMPUESTO_GENERICO_322_SHORT_KEY_MAP.get(codigo);
	}
	
	/**
	 * Same lookup against the long-key map, returning null for codes outside 2 to 29.
	 */
	public static String getLongDescriptionKey(Integer codigo) {
		return IMPUESTO_GENERICO_322_LONG_KEY_MAP.get(codigo);
	}
	
	/**
	 * Repeats the eighteen constants of TaxTypeCodeType with identical codes and keys, then adds
	 * ten more, "20" to "29", for 28 in all; only this enum feeds the key maps.
	 */
	public static enum TaxTypeCodeType322 {
		IPSI("02", "impuesto.generico.descripcion.short.ipsi",
				"impuesto.generico.descripcion.long.ipsi"), IGIC("03",
				"impuesto.generico.descripcion.short.igic",
				"impuesto.generico.descripcion.long.igic"), IRPF("04",
				"impuesto.generico.descripcion.short.irpf",
				"impuesto.generico.descripcion.long.irpf"), OTRO("05",
				"impuesto.generico.descripcion.short.otro",
				"impuesto.generico.descripcion.long.otro"), ITPAJD("06",
				"impuesto.generico.descripcion.short.itpajd",
				"impuesto.generico.descripcion.long.itpajd"), IE("07",
				"impuesto.generico.descripcion.short.ie",
				"impuesto.generico.descripcion.long.ie"), RA("08",
				"impuesto.generico.descripcion.short.ra",
				"impuesto.generico.descripcion.long.ra"), IGTECM("09",
				"impuesto.generico.descripcion.short.igtecm",
				"impuesto.generico.descripcion.long.igtecm"), IECDPCAC("10",
				"impuesto.generico.descripcion.short.iecdpcac",
				"impuesto.generico.descripcion.long.iecdpcac"), IIIMAB("11",
				"impuesto.generico.descripcion.short.iiimab",
				"impuesto.generico.descripcion.long.iiimab"), ICIO("12",
				"impuesto.generico.descripcion.short.icio",
				"impuesto.generico.descripcion.long.icio"), IMVDN("13",
				"impuesto.generico.descripcion.short.imvdn",
				"impuesto.generico.descripcion.long.imvdn"), IMSN("14",
				"impuesto.generico.descripcion.short.imsn",
				"impuesto.generico.descripcion.long.imsn"), IMGSN("15",
				"impuesto.generico.descripcion.short.imgsn",
				"impuesto.generico.descripcion.long.imgsn"), IMPN("16",
				"impuesto.generico.descripcion.short.impn",
				"impuesto.generico.descripcion.long.impn"), REIVA("17",
				"impuesto.generico.descripcion.short.reiva",
				"impuesto.generico.descripcion.long.reiva"), REIGIC("18",
				"impuesto.generico.descripcion.short.reigic",
				"impuesto.generico.descripcion.long.reigic"), REIPSI("19",
				"impuesto.generico.descripcion.short.reipsi",
				"impuesto.generico.descripcion.long.reipsi"),
				// 3.2.2. Agregados

				IPS("20", "impuesto.generico.descripcion.short.ips", "impuesto.generico.descripcion.long.ips"),
				RLEA("21", "impuesto.generico.descripcion.short.rlea", "impuesto.generico.descripcion.long.rlea"),
				IVPEE("22", "impuesto.generico.descripcion.short.ivpee", "impuesto.generico.descripcion.long.ivpee"),
				I23("23", "impuesto.generico.descripcion.short.i23", "impuesto.generico.descripcion.long.i23"),
				I24("24", "impuesto.generico.descripcion.short.i24", "impuesto.generico.descripcion.long.i24"),
				IDEC("25", "impuesto.generico.descripcion.short.idec", "impuesto.generico.descripcion.long.idec"),
				I26("26", "impuesto.generico.descripcion.short.i26", "impuesto.generico.descripcion.long.i26"),
				IGFEI("27", "impuesto.generico.descripcion.short.igfei", "impuesto.generico.descripcion.long.igfei"),
				IRNR("28", "impuesto.generico.descripcion.short.irnr", "impuesto.generico.descripcion.long.irnr"),
				I29("29", "impuesto.generico.descripcion.short.i29", "impuesto.generico.descripcion.long.i29");
		

		private String code;
		private String shortKey;
		private String longKey;

		TaxTypeCodeType322(String code, String shortKey, String longKey) {
			this.code = code;
			this.shortKey = shortKey;
			this.longKey = longKey;
		}

		public String getCode() {
			return code;
		}

		public Integer getCodeInteger() {
			return Integer.valueOf(code);
		}

		public String getShortKey() {
			return shortKey;
		}

		public String getLongKey() {
			return longKey;
		}

	}
	
	/**
	 * Same list that getAllTypes("3.2.2") returns.
	 */
	public static List<Integer> getAllTypes322() {
		return IMPUESTO_GENERICO_322_CODE_LIST;
	}

	/**
	 * Reads the same map as getShortDescriptionKey, with the same results.
	 */
	public static String getShortDescriptionKey322(Integer codigo) {
		return IMPUESTO_GENERICO_322_SHORT_KEY_MAP.get(codigo);
	}

	/**
	 * Reads the same map as getLongDescriptionKey.
	 */
	public static String getLongDescriptionKey322(Integer codigo) {
		return IMPUESTO_GENERICO_322_LONG_KEY_MAP.get(codigo);
	}

}
