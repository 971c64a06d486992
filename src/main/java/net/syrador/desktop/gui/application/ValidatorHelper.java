/*
 * Holds shared regular expressions plus date and number formats for checking and showing values,
 * with small null/empty text conversions and a filename cleaner. The static block sets each
 * format's decimal separator once: a point for the DECIMAL_FORMAT_n group and a comma for most of
 * the others, so callers must pick the field whose separator they need.
 */
package net.syrador.desktop.gui.application;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidatorHelper {
	
	public static final String TEXT_PATTERN = "^[\\D]+$";
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Allows zero digits, so an empty string passes, as does any run of up to 255 digits.
	 */
	public static final String INTEGER_PATTERN       = "(\\d){0,255}";
	/**
	 * Optional minus, up to 20 digits, then an optional comma with up to 2 digits. "12,5" and "-"
	 * both match, while "12.5" and "1,234" do not.
	 */
	public static final String DECIMAL_PATTERN_SHORT = "(-)?(\\d){0,20}(\\,(\\d){0,2})?";
	public static final String DECIMAL_PATTERN_LONG  = "(-)?(\\d){0,20}(\\,(\\d){0,3})?";
	public static final String DECIMAL_PATTERN_LONG_6 = "(-)?(\\d){0,20}(\\,(\\d){0,6})?";
	public static final String DECIMAL_PATTERN_LONG_8 = "(-)?(\\d){0,20}(\\,(\\d){0,8})?";
	public static final String DESCRIPCION_PATTERN   = "[A-Za-z0-9 ]+$";
	
	public static final DecimalFormat INTEGER_FORMAT_SHORT         = new DecimalFormat("#00");
	public static final DecimalFormat INTEGER_FORMAT_SHORT_SHORT   = new DecimalFormat("#0");
	public static final DecimalFormat DECIMAL_FORMAT_SHORT         = new DecimalFormat("#0.00");
	public static final DecimalFormat DECIMAL_FORMAT_LONG_6        = new DecimalFormat("#0.000000");
	public static final DecimalFormat DECIMAL_FORMAT_LONG_8        = new DecimalFormat("#0.00000000");
	/**
	 * Only this preview format gets the comma symbols in the static block, and the two preview
	 * formats below keep the default locale's symbols. In all three, the grouping separator comes
	 * from the default locale.
	 */
	public static final DecimalFormat DECIMAL_FORMAT_SHORT_PREVIEW = new DecimalFormat("###,##0.00");
	public static final DecimalFormat DECIMAL_FORMAT_LONG_6_PREVIEW= new DecimalFormat("###,##0.000000");
	public static final DecimalFormat DECIMAL_FORMAT_LONG_8_PREVIEW= new DecimalFormat("###,##0.00000000");

	public static final DecimalFormat DECIMAL_FORMAT_2 = new DecimalFormat("#0.00");
	public static final DecimalFormat DECIMAL_FORMAT_4 = new DecimalFormat("#0.0000");
	public static final DecimalFormat DECIMAL_FORMAT_6 = new DecimalFormat("#0.000000");
	public static final DecimalFormat DECIMAL_FORMAT_8 = new DecimalFormat("#0.00000000");
	
	static {
		// Formatos con punto como separador decimal
		DecimalFormatSymbols decimalPointSymbols = new DecimalFormatSymbols();
		decimalPointSymbols.setDecimalSeparator('.');
		DECIMAL_FORMAT_2.setDecimalFormatSymbols(decimalPointSymbols);
		DECIMAL_FORMAT_4.setDecimalFormatSymbols(decimalPointSymbols);
		DECIMAL_FORMAT_6.setDecimalFormatSymbols(decimalPointSymbols);
		DECIMAL_FORMAT_8.setDecimalFormatSymbols(decimalPointSymbols);

		// Formatos con coma como separador decimal
		DecimalFormatSymbols commaSymbols = new DecimalFormatSymbols();
		commaSymbols.setDecimalSeparator(',');
		INTEGER_FORMAT_SHORT.setDecimalFormatSymbols(commaSymbols);
		DECIMAL_FORMAT_SHORT.setDecimalFormatSymbols(commaSymbols);	
		DECIMAL_FORMAT_LONG_6.setDecimalFormatSymbols(commaSymbols);
		DECIMAL_FORMAT_LONG_8.setDecimalFormatSymbols(commaSymbols);
		DECIMAL_FORMAT_SHORT_PREVIEW.setDecimalFormatSymbols(commaSymbols);
	}
	
	public static String formatedTextButton(String text) {
		// Pads on the right to 22 characters. Longer text comes back unchanged, and null text
		// throws.
		while(text.length()<22) {
			text = text+" ";
		}
		return text;
	}
	
	public static boolean validateText(String text, String pattern) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(text);
		return m.matches();
	}
	
	/**
	 * formatedText and nonFormatedText map null to "" and "" to null respectively, so a form can
	 * show absent values and store blank fields as absent.
	 */
	public static String formatedText(String text) {
		if(text==null) {
			return "";
		}
		return text;
	}
	
	public static String nonFormatedText(String text) {
		if("".equals(text)) {
			return null;
		}
		return text;
	}
	
	public static String formatedBigDecimal(BigDecimal bigDecimal) {
		String result = "";
		if(bigDecimal!=null) {
			Locale currentLocale = Locale.getDefault();
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
			otherSymbols.setDecimalSeparator('.');
			// Up to eight decimals with the point separator, no grouping and no trailing zeros. So
			// 1234.50 becomes "1234.5" and 0.123456789 is rounded to "0.12345679", while null
			// gives "".
			DecimalFormat df = new DecimalFormat("#.#", otherSymbols);
			df.setMaximumFractionDigits(8);
			df.setMinimumFractionDigits(0);
			df.setGroupingUsed(false);
			result = df.format(bigDecimal);
		}
		return result;
	}
	
	public static String formatedDate(Date date) {
		return date!=null ? DATE_FORMAT.format(date) : "";
	}
	
	/**
	 * Normaliza el nombre del fichero a guardar
	 * - Se extrae la extensión .xml o .pdf
	 * - Borra todos los caracteres que no sean letras sin acento, dígitos o espacios
	 * - Se vuelve a añadir la extensión sin modificar
	 * @param filename nombre original del fichero
	 * @return nombre normalizado
	 */
	public static String normalizarFileName(String filename) {
		String extension = "";
		if(filename.endsWith(".xml")) {
			// indexOf finds the first ".xml", so "a.xml.xml" is cut to "a" and ends as "a.xml".
			// The check is case-sensitive, so "doc.PDF" keeps no extension and becomes "docPDF".
			filename = filename.substring(0, filename.indexOf(".xml"));
			extension = ".xml";
		} else if(filename.endsWith(".pdf")) {
			filename = filename.substring(0, filename.indexOf(".pdf"));
			extension = ".pdf";
		}
		// The class keeps unaccented letters, digits and spaces, so "Factura nº 1-2.pdf" becomes
		// "Factura n 12.pdf".
		return filename
				.replaceAll("[^A-Z a-z 0-9]", "")
				+ extension;
	}

}
