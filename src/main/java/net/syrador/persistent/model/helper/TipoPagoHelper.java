/*
 * Defines the payment means types as an enum of two-digit codes with text keys; when the class
 * loads, a static block copies them into a list of integer codes and a map from integer code to
 * key.
 */
package net.syrador.persistent.model.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TipoPagoHelper {

	public enum PaymentMeansType {
		AL_CONTADO("01", "tipos.pago.CONTADO"),
		RECIBO_DOMICILIADO("02", "tipos.pago.RECIBO_DOMICILIADO"),
		RECIBO("03", "tipos.pago.RECIBO"),
		TRANSFERENCIA("04", "tipos.pago.TRANSFERENCIA"),
		LETRA_ACEPTADA("05", "tipos.pago.LETRA_ACEPTADA"),
		CREDITO_DOCUMENTARIO("06", "tipos.pago.CREDITO_DOCUMENTADO"),
		CONTRATO_ADJUDICACION("07", "tipos.pago.CONTRATO_ADJUDICACION"),
		LETRA_DE_CAMBIO("08", "tipos.pago.LETRA"),
		PAGARE_A_LA_ORDEN("09", "tipos.pago.PAGARE_ORDEN"),
		PAGARE_NO_A_LA_ORDEN("10", "tipos.pago.PAGARE"),
		CHEQUE("11", "tipos.pago.CHECQUE"),
		REPOSICION("12", "tipos.pago.REPOSICION"),
		ESPECIALES("13", "tipos.pago.ESPECIALES"),
		COMPENSACION("14", "tipos.pago.COMPENSA"),
		GIRO_POSTAL("15", "tipos.pago.GIRO"),
		CHEQUE_CONFORMADO("16", "tipos.pago.CHEQUE_CONFORMADO"),
		CHEQUE_BANCARIO("17", "tipos.pago.CHEQUE_BANCARIO"),
		PAGO_CONTRA_REEMBOLSO("18", "tipos.pago.PAGO_CONTRA_REEMBOLSO"),
		PAGO_MEDIANTE_TARJETA("19", "tipos.pago.PAGO_MEDIANTE_TARJETA");
		
		private String code;
		private String key;
		
		private PaymentMeansType(String code, String key) {
			this.code = code;
			this.key = key;
		}
		
		public String getCode() {
			return code;
		}
		
		/**
		 * Parses the code as a decimal integer, dropping the leading zero, so "05" becomes 5.
		 */
		public Integer getCodeInteger() {
			return Integer.valueOf(code);
		}		
		
		public String getKey() {
			return key;
		}		
	}

	private static List<Integer> TIPO_PAGO_CODE_LIST =
			new ArrayList<Integer>();
	private static Map<Integer, String> TIPO_PAGO_KEY_MAP =
			new HashMap<Integer, String>();
	
	static {
		// Runs once at class load; values() keeps declaration order, so the list holds 1 to 19 in
		// order.
		for (PaymentMeansType paymentMeansType : PaymentMeansType.values()) {
			TIPO_PAGO_CODE_LIST.add(paymentMeansType.getCodeInteger());
			TIPO_PAGO_KEY_MAP.put(paymentMeansType.getCodeInteger(), paymentMeansType.getKey());
		}
	}


	/**
	 * Returns the shared list itself, so a change a caller makes to it is seen by every later
	 * caller.
	 */
	public static List<Integer> getAllTypes() {
		return TIPO_PAGO_CODE_LIST;
	}
	
	/**
	 * Returns null for null or for any code outside 1 to 19, since the map holds no such key.
	 */
	public static String getDescriptionKey(Integer codigo) {
		return TIPO_PAGO_KEY_MAP.get(codigo);
	}
}
