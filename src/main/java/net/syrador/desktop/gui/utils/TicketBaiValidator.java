/*
 * Checks invoices against TicketBai rules and returns localized messages for the rules that fail.
 * validarEmisionFacturasTicketBai guards the emission order: it looks for issued invoices not yet
 * sent, lower-numbered drafts, gaps in the batch, mixed number formats and continuity with the
 * previous TicketBai invoice, and returns the first message found or an empty string. validate,
 * validateAceptarConcepto and validateAceptarDatosTicketBai run the numbered rules on a saved
 * Factura, on one line or on DatosFactura. They skip any code listed in a property chosen by the
 * tax administration. Most rules have a Factura overload that unpacks the invoice's fields into a
 * shared field-based overload. Rate rules read dated ranges from the tipoIVA and
 * tipoRecargoEquivalencia properties through estaEntreFechas.
 */
package net.syrador.desktop.gui.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.syrador.core.syrador.CalculoFacturaHelper;
import net.syrador.core.util.TimeUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosEspecificosTicketBaiWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite.TipoOperacionType;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.PersonaHelper.TipoIdentificacionType;
import net.syrador.persistent.model.helper.xml.syrador30.PaisType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stateless holder of checks: every member is static and no static field is written after class
 * initialization, so no setup or call order is needed.
 */
public class TicketBaiValidator {

	private static final Logger LOGGER = LogManager.getLogger(TicketBaiValidator.class);

	/**
	 * Retention ceiling for validate041: the retained tax may not exceed this fraction (28%) of
	 * the TicketBai amount, and both sides are rounded to two decimals before they are compared.
	 */
	private static final BigDecimal PORCENTAJE_MAX_REPERCUTIDO = new BigDecimal("0.28");

	/**
	 * Surcharge (recargo de equivalencia) percentages used by validate017, validate052 and
	 * validate062; they are compared with compareTo, so 0.5 also matches a stored 0.50.
	 */
	private static final BigDecimal ES_0000_BD = BigDecimal.ZERO;
    private static final BigDecimal ES_0050_BD = new BigDecimal("0.5");
    private static final BigDecimal ES_0062_BD = new BigDecimal("0.62");
    private static final BigDecimal ES_0140_BD = new BigDecimal("1.4");
    private static final BigDecimal ES_0175_BD = new BigDecimal("1.75");
    private static final BigDecimal ES_0520_BD = new BigDecimal("5.2");

    /**
     * VAT percentages compared with compareTo in validate017, 018, 019, 052, 060, 062 and 063, so
     * the scale written here (4.00 against 5) makes no difference to the result.
     */
    private static final BigDecimal IVA_0000_BD = BigDecimal.ZERO;
    private static final BigDecimal IVA_0400_BD = new BigDecimal("4.00");
    private static final BigDecimal IVA_0500_BD = new BigDecimal("5");
    private static final BigDecimal IVA_1000_BD = new BigDecimal("10.00");
    private static final BigDecimal IVA_2100_BD = new BigDecimal("21.00");

	/**
	 * Rule codes. Each guard tests with String.contains whether the disabled-rules property text
	 * holds the code, so the property may separate codes in any way. The codes run from 001 to
	 * 064, and no 053 is defined.
	 */
	private static final String VALIDATION_001 = "001";
	private static final String VALIDATION_002 = "002";
	private static final String VALIDATION_003 = "003";
	private static final String VALIDATION_004 = "004";
	private static final String VALIDATION_005 = "005";
	private static final String VALIDATION_006 = "006";
	private static final String VALIDATION_007 = "007";
	private static final String VALIDATION_008 = "008";
	private static final String VALIDATION_009 = "009";
	private static final String VALIDATION_010 = "010";
    private static final String VALIDATION_011 = "011";
    private static final String VALIDATION_012 = "012";
    private static final String VALIDATION_013 = "013";
    private static final String VALIDATION_014 = "014";
    private static final String VALIDATION_015 = "015";
    private static final String VALIDATION_016 = "016";
    private static final String VALIDATION_017 = "017";
    private static final String VALIDATION_018 = "018";
    private static final String VALIDATION_019 = "019";
    private static final String VALIDATION_020 = "020";
    private static final String VALIDATION_021 = "021";
    private static final String VALIDATION_022 = "022";
    private static final String VALIDATION_023 = "023";
    private static final String VALIDATION_024 = "024";
    private static final String VALIDATION_025 = "025";
    private static final String VALIDATION_026 = "026";
    private static final String VALIDATION_027 = "027";
    private static final String VALIDATION_028 = "028";
    private static final String VALIDATION_029 = "029";
    private static final String VALIDATION_030 = "030";
    private static final String VALIDATION_031 = "031";
    private static final String VALIDATION_032 = "032";
    private static final String VALIDATION_033 = "033";
    private static final String VALIDATION_034 = "034";
    private static final String VALIDATION_035 = "035";
    private static final String VALIDATION_036 = "036";
    private static final String VALIDATION_037 = "037";
    private static final String VALIDATION_038 = "038";
	private static final String VALIDATION_039 = "039";
	private static final String VALIDATION_040 = "040";
	private static final String VALIDATION_041 = "041";
	private static final String VALIDATION_042 = "042";
	private static final String VALIDATION_043 = "043";
	private static final String VALIDATION_044 = "044";
	private static final String VALIDATION_045 = "045";
	private static final String VALIDATION_046 = "046";
	private static final String VALIDATION_047 = "047";
	private static final String VALIDATION_048 = "048";
	private static final String VALIDATION_049 = "049";
	private static final String VALIDATION_050 = "050";
	private static final String VALIDATION_051 = "051";
	private static final String VALIDATION_052 = "052";
	private static final String VALIDATION_054 = "054";
	private static final String VALIDATION_055 = "055";
	private static final String VALIDATION_056 = "056";
	private static final String VALIDATION_057 = "057";
	private static final String VALIDATION_058 = "058";
	private static final String VALIDATION_059 = "059";
	private static final String VALIDATION_060 = "060";
	private static final String VALIDATION_061 = "061";
	private static final String VALIDATION_062 = "062";
	private static final String VALIDATION_063 = "063";
	private static final String VALIDATION_064 = "064";
	private static final String COD_ESP = "ESP";

    /**
     * Returns the first blocking message, or an empty string. The checks run in this order: unsent
     * issued invoices, lower-numbered drafts, gaps inside the batch, mixed numeric and non-numeric
     * numbering in the series, then continuity with the previous TicketBai invoice. The flags
     * below decide which later steps run. listaFacturasSeleccionadas holds the invoices being
     * issued together and may be null for a single emission; lower-numbered drafts that belong to
     * it do not block.
     */
    public static String validarEmisionFacturasTicketBai(Factura selectedFactura, boolean isEmision, List<Factura> listaFacturasSeleccionadas) {

        // Stays empty unless some check writes a message; the early return below and the final
        // return both hand back this value.
        String mensaje = "";
        // 1. Comprobar si todas las facturas emitidas se han enviado correctamente a TicketBai
        List<Factura> facturasEmitidas = FacturaHelper.getFacturas(FacturaHelper.ESTADO_EMITIDA_VALUE, selectedFactura.getEmisor());

        // Issued invoices of the same emisor are checked before the numbering. The first one
        // flagged for TicketBai whose envíos FacturaHelper.isTicketBaiSent does not accept stops
        // the whole validation, with a message naming both invoices.
        for (Factura facturaEmitida : facturasEmitidas) {
            if (facturaEmitida.getEmisorTicketBai() != null && facturaEmitida.getEmisorTicketBai().booleanValue() && !FacturaHelper.isTicketBaiSent(facturaEmitida.getEnvios(), false)) {
                // The message arguments are the selected invoice's number, the type label of the
                // pending invoice (ordinary when its tipo is TIPO_NORMAL_VALUE, rectifying
                // otherwise) and the pending invoice's number.
                mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_sin_ticketbai"),
                        FacturaHelper.getNumeroFactura(selectedFactura),
                        facturaEmitida.getTipo().equals(Integer.valueOf(FacturaHelper.TIPO_NORMAL_VALUE)) ? LanguageResource.getLanguage().getString("factura.tipo.ordinaria") : LanguageResource.getLanguage().getString("factura.tipo.rectificativa"),
                        FacturaHelper.getNumeroFactura(facturaEmitida));
                return mensaje;
            }
        }

		// Drafts of the same emisor. A draft in the same year and series whose number is lower
		// than the selected invoice's means the selected invoice would be issued out of order.
		List<Factura> facturasBorrador = FacturaHelper.getFacturas(FacturaHelper.ESTADO_BORRADOR_VALUE,
				selectedFactura.getEmisor());
		BigInteger serieNumero;

        // Trimmed before the numeric test, so surrounding spaces do not send a numeric number down
        // the string branch. A null or empty number is not numeric and takes the string branch.
        String serieNumeroStr = StringUtils.trim(selectedFactura.getSerieNumero());

        // Set when a lower draft blocks the selected invoice; it turns off the batch gap check
        // below.
        boolean existeFacturaAnterior = false;

        // Set when the sorted batch numbers skip a value; it turns off the format and continuity
        // checks that follow.
        boolean existeHuecoNumeracion = false;

        // Numeric numbers are compared as integers, so 10 sorts after 9; the else branch compares
        // the raw strings.
        if (StringUtils.isNumeric(serieNumeroStr)) {
            LOGGER.info("Validando numero de la factura numerico...");
            // BigInteger takes numbers of any length without overflow.
            serieNumero = new BigInteger(serieNumeroStr);

            // Years come from fechaEmision through Calendar, so invoices of different years never
            // block each other. When the other invoice's number is not numeric, order falls back
            // to the emission date-time strings from SyradorUtils, compared lexicographically.
            for (Factura f : facturasBorrador) {
                // Se comprueba: año, serie y que el número de factura sea mayor que el del borrador
                if (DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR) == DateUtils
                        .toCalendar(f.getFechaEmision()).get(Calendar.YEAR)
                        && selectedFactura.getSerieBase() != null && f.getSerieBase() != null
                        && selectedFactura.getSerieBase().equalsIgnoreCase(f.getSerieBase())
                        && (StringUtils.isNumeric(StringUtils.trim(f.getSerieNumero()))
                        ? (serieNumero.compareTo(new BigInteger(StringUtils.trim(f.getSerieNumero()))) > 0)
                        : (SyradorUtils.getFechaHoraEmisionFactura(selectedFactura)
                        .compareTo(SyradorUtils.getFechaHoraEmisionFactura(f)) > 0))) {

                    // A lower draft that is itself part of the batch being issued does not block,
                    // since it goes out together with the selected invoice. The inner loop
                    // searches the batch for it.
                    if (listaFacturasSeleccionadas != null) { //Puede ser null
                        boolean estaSeleccionada = false;
                        for (Factura fACompr : listaFacturasSeleccionadas) {
                            // The batch member and the draft must share year and series. The same
                            // invoice is then recognized by an equal number when the draft's
                            // number is numeric, or by an equal emission date-time otherwise.
                            if (DateUtils.toCalendar(fACompr.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(f.getFechaEmision()).get(Calendar.YEAR)
                                    && fACompr.getSerieBase() != null && f.getSerieBase() != null
                                    && fACompr.getSerieBase().equalsIgnoreCase(f.getSerieBase())) {
                                if (StringUtils.isNumeric(StringUtils.trim(f.getSerieNumero()))) {
                                    BigInteger bigNumERecorrer = new BigInteger(StringUtils.trim(fACompr.getSerieNumero()));
                                    BigInteger bigNumToCompare = new BigInteger(StringUtils.trim(f.getSerieNumero()));

                                    if (bigNumERecorrer.compareTo(bigNumToCompare) == 0) {
                                        estaSeleccionada = true;
                                        break;
                                    }
                                } else {
									// A non-numeric draft number cannot be compared by value, so
									// the emission date-time from SyradorUtils identifies the same
									// invoice.
									Date horaMinutosySegundosRECORRER = SyradorUtils
											.getFechaHoraEmisionFactura(fACompr);
									Date horaMinutosySegundosCOMPROBAR = SyradorUtils.getFechaHoraEmisionFactura(f);
									if ((horaMinutosySegundosRECORRER.compareTo(horaMinutosySegundosCOMPROBAR) == 0)) {
										estaSeleccionada = true;
										break;
									}
								}
                            }
                        }

                        // Found in the batch: move on to the next draft without raising a message.
                        if (estaSeleccionada) {
							continue;
						}
                    }

                    // Example: selected number 7, with drafts 5 and 6 in the same year and series.
                    // With batch [5, 6, 7] both drafts are skipped. With a null batch, draft 5
                    // triggers this message and the scan stops.
                    mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.numero_factura_menor"), FacturaHelper.getNumeroFactura(selectedFactura));
                    existeFacturaAnterior = true;
                    break;
                }
            }

            // En las facturas seleccionadas, tenemos que comprobar que no haya huecos de numeracion.
            if (!existeFacturaAnterior ) {
                // Only a batch of two or more invoices can contain a gap. Numbers are gathered
                // only for the selected invoice's year and series.
                if (listaFacturasSeleccionadas != null && listaFacturasSeleccionadas.size() > 1) {
                    List<Integer> numerosSerie = new ArrayList<>();
                    String serie = null;
                    for (Factura fACompr : listaFacturasSeleccionadas) {
                        if (DateUtils.toCalendar(fACompr.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR)
                                && fACompr.getSerieBase() != null && selectedFactura.getSerieBase() != null
                                && fACompr.getSerieBase().equalsIgnoreCase(selectedFactura.getSerieBase())) {
                            // Parsed as an int here, while the draft comparisons above use
                            // BigInteger.
                            numerosSerie.add(new Integer(StringUtils.trim(fACompr.getSerieNumero())));
                            // Kept only to prefix the number in the message; every collected
                            // number shares this series, ignoring case.
                            serie = StringUtils.trim(fACompr.getSerieBase());
                        }
                    }

                    if (numerosSerie.size() > 1) {
                        // Ascending order, the same as natural Integer order, so neighbouring
                        // elements must differ by exactly one.
                        numerosSerie.sort(new Comparator<Integer>() {
                            @Override
                            public int compare(Integer o1, Integer o2) {
                                return o1.compareTo(o2);
                            }
                        });

                        // Example: batch numbers 3, 4 and 6 sort to [3, 4, 6]. At i = 2, 6 differs
                        // from 4 + 1, so the message names serie + 6. A repeated number such as
                        // [3, 3] also fails, since 3 is not 3 + 1.
                        for (int i = 1; i < numerosSerie.size(); i++) {
                            if (numerosSerie.get(i).intValue() != (numerosSerie.get(i - 1) + 1)) {
                                mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info_numero_factura_correlativo.numerico"), serie + String.valueOf(numerosSerie.get(i)));
                                existeHuecoNumeracion = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Runs whenever no batch gap was found, including after a lower draft has set a
            // message above. A message written in this block replaces that earlier one.
            if (!existeHuecoNumeracion) {
                // Every non-draft invoice of the emisor (issued, sent, archived and cancelled) is
                // gathered, to check the series format and to find the previous invoice.
                List<Factura> facturas = new ArrayList<>();
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_EMITIDA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ENVIADA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ARCHIVADA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ANULADA_VALUE, selectedFactura.getEmisor()));

                boolean isNotNumeric = false;
                for (Factura factura : facturas) {
                    // A numeric selected number must not join a series whose other invoices in the
                    // same year have non-numeric numbers; the first such invoice sets the format
                    // error.
                    if (StringUtils.isNotBlank(factura.getSerieNumero()) && !StringUtils.isNumeric(StringUtils.trim(factura.getSerieNumero()))) {
                        if (DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)
                                && selectedFactura.getSerieBase().equalsIgnoreCase(factura.getSerieBase())) {
                            isNotNumeric = true;
                            mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info_numero_factura_numerico.error"), FacturaHelper.getNumeroFactura(selectedFactura));
                            break;
                        }
                    }
                }

                if (!isNotNumeric) {
                    // FacturaHelper supplies the number of the previous TicketBai invoice. A blank
                    // value means there is none, and continuity is not checked.
                    String numSerie = FacturaHelper.getNumeroSerieFacturaAnteriorTicketBai(selectedFactura);
                    if (StringUtils.isNotBlank(numSerie)) {
                        // The previous invoice is looked up by that number within the selected
                        // invoice's series, and it only counts when it falls in the same year and
                        // series.
                        Factura facturaAnterior = FacturaHelper.findByNumeroSerie(numSerie, selectedFactura.getSerieBase());

                        if (DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(facturaAnterior.getFechaEmision()).get(Calendar.YEAR)
                                && selectedFactura.getSerieBase() != null && facturaAnterior.getSerieBase() != null
                                && selectedFactura.getSerieBase().equalsIgnoreCase(facturaAnterior.getSerieBase())) {
                            // The expected number is the previous number plus one. Example:
                            // previous 41. Selected 42 passes. Selected 40 is below and always
                            // gets the message. Selected 44 is ahead and passes only if the batch
                            // contains 42.
                            if (serieNumero.compareTo(new BigInteger(StringUtils.trim(facturaAnterior.getSerieNumero())).add(BigInteger.ONE)) != 0) {
                                // BigInteger.compareTo returns -1, 0 or 1, so -1 here means the
                                // selected number is lower than expected.
                                if (serieNumero.compareTo(new BigInteger(StringUtils.trim(facturaAnterior.getSerieNumero())).add(BigInteger.ONE)) == -1) {
                                    mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info_numero_factura_correlativo.numerico"), FacturaHelper.getNumeroFactura(selectedFactura));
                                } else {
                                    // Ahead of the sequence: with a null batch no message is
                                    // written here. With a batch, the expected next number must
                                    // belong to one of its members in the same year and series.
                                    if (listaFacturasSeleccionadas != null) { // Puede ser null
                                        boolean estaSeleccionada = false;
                                        for (Factura fACompr : listaFacturasSeleccionadas) {
                                            if (DateUtils.toCalendar(fACompr.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(facturaAnterior.getFechaEmision()).get(Calendar.YEAR)
                                                    && fACompr.getSerieBase() != null && facturaAnterior.getSerieBase() != null
                                                    && fACompr.getSerieBase().equalsIgnoreCase(facturaAnterior.getSerieBase())) {
                                                if (new BigInteger(StringUtils.trim(facturaAnterior.getSerieNumero())).add(BigInteger.ONE)
                                                        .compareTo(new BigInteger(StringUtils.trim(fACompr.getSerieNumero()))) == 0) {
                                                    estaSeleccionada = true;
                                                    break;
                                                }
                                            }
                                        }

                                        if (!estaSeleccionada) {
                                            mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info_numero_factura_correlativo.numerico"), FacturaHelper.getNumeroFactura(selectedFactura));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else { // String serie
            // Non-numeric numbers are compared with String.compareTo, so the order is
            // lexicographic; for example, A10 sorts before A9.
            LOGGER.info("Validando numero de la factura no numerico...");

            // Scans the drafts for one in the same year and series whose number sorts lower than
            // the selected one.
            for (Factura f : facturasBorrador) {
                // Se comprueba: año, serie y mayor que el número de factura
                if (DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR) == DateUtils
                        .toCalendar(f.getFechaEmision()).get(Calendar.YEAR)
                        && selectedFactura.getSerieBase() != null && f.getSerieBase() != null
                        && selectedFactura.getSerieBase().equalsIgnoreCase(f.getSerieBase())
                        && serieNumeroStr.compareTo(StringUtils.trim(f.getSerieNumero())) > 0) {

                    // Unlike the numeric branch, any batch member in the draft's year and series
                    // counts as a match, whatever its number.
                    if (listaFacturasSeleccionadas != null) { //Puede ser null
                        boolean estaSeleccionada = false;
                        for (Factura fACompr : listaFacturasSeleccionadas) {
                            if (DateUtils.toCalendar(fACompr.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(f.getFechaEmision()).get(Calendar.YEAR)
                                    && fACompr.getSerieBase() != null && f.getSerieBase() != null
                                    && fACompr.getSerieBase().equalsIgnoreCase(f.getSerieBase())) {
                                estaSeleccionada = true;
                                break;
                            }
                        }

                        if (!estaSeleccionada) {
                            mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.numero_factura_menor"), FacturaHelper.getNumeroFactura(selectedFactura));
                            existeFacturaAnterior = true;
                        }
                    } else {
                        mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.numero_factura_menor"), FacturaHelper.getNumeroFactura(selectedFactura));
                        existeFacturaAnterior = true;
                    }

                    // Only the first lower draft is examined, whether or not it produced a
                    // message.
                    break;
                }
            }

            // Only checked when no lower draft blocked the invoice.
            if (!existeFacturaAnterior) {
                List<Factura> facturas = new ArrayList<>();
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_EMITIDA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ENVIADA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ARCHIVADA_VALUE, selectedFactura.getEmisor()));
                facturas.addAll(FacturaHelper.getFacturas(FacturaHelper.ESTADO_ANULADA_VALUE, selectedFactura.getEmisor()));

                boolean isNumeric =false;
                for (Factura factura : facturas) {
                    // Mirror of the numeric branch: a non-numeric selected number must not join a
                    // series whose other invoices in the same year are numeric.
                    if (StringUtils.isNotBlank(factura.getSerieNumero()) && StringUtils.isNumeric(StringUtils.trim(factura.getSerieNumero()))) {
                        if (DateUtils.toCalendar(selectedFactura.getFechaEmision()).get(Calendar.YEAR) == DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)
                                && selectedFactura.getSerieBase().equalsIgnoreCase(factura.getSerieBase())) {
                            isNumeric = true;
                            mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info_numero_factura_no_numerico.error"), FacturaHelper.getNumeroFactura(selectedFactura));
                            break;
                        }
                    }
                }
            }
        }

		return mensaje;
    }

	/**
	 * Valida la Factura para TicketBai y devuelve los avisos encontrados.
	 * 
	 * @param factura
	 *            - La Factura a validar
	 * @return Siempre un List pero nunca {@code null}
	 */
	public static List<String> validate(Factura factura) {

		// Warnings build up in rule order; an empty list means every enabled rule passed.
		List<String> avisos = new ArrayList<>();
		// The line set is copied into a list for validate054, which takes a List.
		List<LineaFactura> lines = new ArrayList<>(factura.getLineaFacturas());
		// Disabled-rule codes for the emisor's tax administration. The enum name, lowercased,
		// completes the property key, and a null administration id is looked up as 0.
		String noValidaciones = ResourceHelper
				.getEf4ktur().getProperty("ticketBai.NOvalidaciones." + CrearEmisorWindow.AdmonTribCompetenteType
						.getAdmonTribCompetente(
								factura.getEmisor().getAdmonTribCompetente() == null ? 0 : factura.getEmisor().getAdmonTribCompetente())
						.name().toLowerCase());

		// Every block below follows the same pattern: skip the rule when its code appears in
		// noValidaciones, otherwise add the localized message when the rule returns false.
		if (!noValidaciones.contains(VALIDATION_001)) {
			if (!validate001(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.001"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_002)) {
			if (!validate002(factura)) {
				String nombre = obtenerNombreReceptor(factura.getReceptor());
				// The receptor's country is converted through PersonaHelper's map to a TicketBai
				// value, whose text is then used to find the identifier prefix.
				String codigoPais = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai()
						.get(factura.getReceptor().getCodigoPais()).toString();
				String prefijo;
				// Greece is given EL, the prefix it uses for VAT numbers. Every other country
				// takes its prefix from the same conversion map, looked up with the converted
				// code.
				if (PaisType.GRC.name().equals(codigoPais)) {
					prefijo = "EL";
				} else {
					prefijo = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai()
							.get(codigoPais).value();
				}
				avisos.add(MessageFormat.format(
						LanguageResource.getLanguage().getString("ticketbai.validation.002"), nombre, prefijo));
			}
		}

		if (!noValidaciones.contains(VALIDATION_003)) {
			if (!validate003(factura)) {
				avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.003"),
						obtenerNombreReceptor(factura.getReceptor())));
			}
		}

		if (!noValidaciones.contains(VALIDATION_004)) {
			if (!validate004(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.004"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_005)) {
			if (!validate005(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.005"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_006)) {
			if (!validate006(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.006"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_007)) {
			if (!validate007(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.007"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_008)) {
			if (!validate008(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.008"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_009)) {
			if (!validate009(factura)) {
				avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.009"),
						obtenerNombreReceptor(factura.getReceptor())));
			}
		}

		if (!noValidaciones.contains(VALIDATION_010)) {
			if (!validate010(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.010"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_011)) {
			if (!validate011(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.011"));
			}
		}

		// The message lists the VAT rates valid on the operation date, or on the emission date
		// when there is no operation date.
		if (!noValidaciones.contains(VALIDATION_012)) {
			if (!validate012(factura)) {
				String iva = dameIVAsValidos(factura.getFechaOperacion() == null ? factura.getFechaEmision()
						: factura.getFechaOperacion());
				avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.012"), iva));
			}
		}

		if (!noValidaciones.contains(VALIDATION_013)) {
			if (!validate013(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.013"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_014)) {
			if (!validate014(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.014"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_015)) {
			if (!validate015(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.015"));
			}
		}

		// validate016 returns the VAT rate of the first line whose surcharge does not fit, or null
		// when all lines fit.
		if (!noValidaciones.contains(VALIDATION_016)) {
			String iva = validate016(factura);
			if (iva != null) {
				// The warning is added only when at least one surcharge is defined for that rate
				// on that date; with none, a failing line produces no message.
				String recargos = dameRecargosValidos(factura.getFechaOperacion() == null ? factura.getFechaEmision(): factura.getFechaOperacion(), iva);
				if (StringUtils.isNotBlank(recargos)) {
					avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.016"), iva + "%", recargos));
				}
			}
		}

		if (!noValidaciones.contains(VALIDATION_017)) {
			if (!validate017(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.017"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_018)) {
			if (!validate018(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.018"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_019)) {
			if (!validate019(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.019"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_020)) {
			if (!validate020(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.020"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_021)) {
			if (!validate021(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.021"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_022)) {
			if (!validate022(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.022"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_023)) {
			if (!validate023(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.023"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_024)) {
			if (!validate024(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.024"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_025)) {
			if (!validate025(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.025"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_026)) {
			if (!validate026(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.026"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_027)) {
			if (!validate027(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.027"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_028)) {
			if (!validate028(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.028"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_029)) {
			if (!validate029(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.029"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_030)) {
			if (!validate030(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.030"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_031)) {
			if (!validate031(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.031"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_032)) {
			if (!validate032(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.032"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_033)) {
			if (!validate033(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.033"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_034)) {
			if (!validate034(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.034"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_035)) {
			if (!validate035(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.035"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_036)) {
			if (!validate036(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.036"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_037)) {
			if (!validate037(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.037"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_038)) {
			if (!validate038(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.038"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_039)) {
			if (!validate039(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.039"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_040)) {
			if (!validate040(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.040"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_041)) {
			if (!validate041(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.041"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_042)) {
			if (!validate042(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.042"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_043)) {
			if (!validate043(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.043"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_044)) {
			if (!validate044(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.044"));
			}
		}

		// Read once here because rules 045 and 054 take the receptor directly rather than the
		// Factura.
		Receptor receptor = factura.getReceptor();
		if (!noValidaciones.contains(VALIDATION_045)) {
			if (!validate045(receptor)) {
				// Natural persons may have no razón social, so the name and first surname are used
				// instead.
				String razonSocial = receptor.getRazonSocial() == null
						? MessageFormat.format("{0} {1}", receptor.getNombre(), receptor.getPrimerApellido())
						: receptor.getRazonSocial();
				// The residence type is turned into a resource key and then into localized text
				// for the message.
				String tipoResidenciaKey = PersonaHelper.convertResidencia(receptor.getTipoResidencia());
				String tipoResidencia = LanguageResource.getLanguage().getString(tipoResidenciaKey);
				String pattern = LanguageResource.getLanguage().getString("ticketbai.validation.045");
				avisos.add(MessageFormat.format(pattern, razonSocial, tipoResidencia));
			}
		}

		if (!noValidaciones.contains(VALIDATION_046)) {
			if (!validate046(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.046"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_047)) {
			if (!validate047(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.047"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_048)) {
			if (!validate048(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.048"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_049)) {
			if (!validate049(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.049"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_050)) {
			if (!validate050(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.050"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_051)) {
			if (!validate051(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.051"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_052)) {
			if (!validate052(factura)) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.052"));
			}
		}

		// Rule 054 uses the list copied at the start; no rule 053 is run.
		if (!noValidaciones.contains(VALIDATION_054)) {
			if (!validate054(lines, receptor)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.054"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_055)) {
			if (!validate055(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.055"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_056)) {
			if (!validate056(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.056"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_057)) {
			if (!validate057(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.057"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_058)) {
			if (!validate058(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.058"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_059)) {
			if (!validate059(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.059"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_060)) {
			if (!validate060(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.060"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_061)) {
			if (!validate061(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.061"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_062)) {
			if (!validate062(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.062"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_063)) {
			if (!validate063(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.063"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_064)) {
			if (!validate064(factura)) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.064"));
			}
		}

		return avisos;
	}

	/**
	 * Natural persons (TIPO_FISICA_VALUE) are named by joining their name and both surnames with
	 * spaces. StringUtils.join writes null parts as empty text, so a missing second surname leaves
	 * a trailing space. Other receptors use their razón social.
	 */
	private static String obtenerNombreReceptor(Receptor receptor) {
		String nombre = PersonaHelper.TIPO_FISICA_VALUE == receptor.getTipo()
				? StringUtils.join(new String[] { receptor.getNombre(), receptor.getPrimerApellido(), receptor.getSegundoApellido() }, " ")
				: receptor.getRazonSocial();
		return nombre;
	}
	
	/**
	 * Checks only rule 002 for a receptor being accepted. Returns the rule's message, or null when
	 * the rule passes or is disabled for the given administration. Unlike the other entry points,
	 * idAdmonTrib is passed on unchanged, with no default for null.
	 */
	public static String validateAceptarReceptor(Receptor receptor, Integer idAdmonTrib) {
		String noValidaciones = ResourceHelper.getEf4ktur().getProperty("ticketBai.NOvalidaciones."
				+ CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(idAdmonTrib).name().toLowerCase());
		
		if (!noValidaciones.contains(VALIDATION_002)) {
			if (!validate002(receptor)) {
				String nombre = obtenerNombreReceptor(receptor);
				String codigoPais = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai()
						.get(receptor.getCodigoPais()).toString();
				String prefijo;
				if (PaisType.GRC.name().equals(codigoPais)) {
					prefijo = "EL";
				} else {
					prefijo = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai()
							.get(codigoPais).value();
				}
				return MessageFormat.format(
						LanguageResource.getLanguage().getString("ticketbai.validation.002"), nombre, prefijo);
			}
		}
		return null;
	}

	/**
	 * Runs the rules that depend on line data against a single line being accepted, wrapping it
	 * with Arrays.asList. The receptor, dates, dato específico and type come from datosFactura.
	 * Rules that read only header data, such as 001 or 007, are not run here.
	 */
	public static List<String> validateAceptarConcepto(LineaFactura lineaFactura, DatosFactura datosFactura) {
		List<String> avisos = new ArrayList<>();
		
		String noValidaciones = ResourceHelper
				.getEf4ktur().getProperty("ticketBai.NOvalidaciones." + CrearEmisorWindow.AdmonTribCompetenteType
						.getAdmonTribCompetente(
								datosFactura.getEmisor().getAdmonTribCompetente() == null ? 0 : datosFactura.getEmisor().getAdmonTribCompetente())
						.name().toLowerCase());
		
		if (!noValidaciones.contains(VALIDATION_003)) {
			// Each call builds a fresh one-element list, and the rules only read it.
			if (!validate003(datosFactura.getReceptor(), Arrays.asList(lineaFactura))) {
				avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.003"),
						obtenerNombreReceptor(datosFactura.getReceptor())));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_010)) {
			if (!validate010(Arrays.asList(lineaFactura), datosFactura.getTipoOperacionTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.010"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_011)) {
			if (!validate011(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.011"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_012)) {
			if (!validate012(Arrays.asList(lineaFactura), datosFactura.getFechaOperacion(), datosFactura.getFechaEmision())) {
				String iva = dameIVAsValidos(datosFactura.getFechaOperacion() == null ? datosFactura.getFechaEmision()
						: datosFactura.getFechaOperacion());
				avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.012"), iva));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_013)) {
			if (!validate013(Arrays.asList(lineaFactura), datosFactura.getFechaOperacion(), datosFactura.getFechaEmision())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.013"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_014)) {
			if (!validate014(Arrays.asList(lineaFactura))) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.014"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_015)) {
			if (!validate015(Arrays.asList(lineaFactura), datosFactura.getFechaOperacion(), datosFactura.getFechaEmision())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.015"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_016)) {
			String iva = validate016(Arrays.asList(lineaFactura), datosFactura.getFechaOperacion(), datosFactura.getFechaEmision());
			if (iva != null) {
				String recargos = dameRecargosValidos(datosFactura.getFechaOperacion() == null ? 
						datosFactura.getFechaEmision()
						: datosFactura.getFechaOperacion(), iva);
				if (StringUtils.isNotBlank(recargos)) {
					avisos.add(MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.016"), iva + "%", recargos));
				}
			}
		}

		if (!noValidaciones.contains(VALIDATION_017)) {
			if (!validate017(Arrays.asList(lineaFactura))) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.017"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_018)) {
			if (!validate018(Arrays.asList(lineaFactura))) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.018"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_019)) {
			if (!validate019(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getTipo())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.019"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_020)) {
			if (!validate020(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.020"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_021)) {
			if (!validate021(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getTipoOperacionTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.021"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_022)) {
			if (!validate022(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.022"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_023)) {
			if (!validate023(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.023"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_024)) {
			if (!validate024(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.024"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_025)) {
			if (!validate025(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.025"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_027)) {
			if (!validate027(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.027"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_028)) {
			if (!validate028(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.028"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_029)) {
			if (!validate029(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.029"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_031)) {
			if (!validate031(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.031"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_034)) {
			if (!validate034(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.034"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_040)) {
			if (!validate040(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.040"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_041)) {
			if (!validate041(Arrays.asList(lineaFactura))) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.041"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_043)) {
			if (!validate043(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.043"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_044)) {
			if (!validate044(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.044"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_046)) {
			if (!validate046(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.046"));
			}
		}
		

		if (!noValidaciones.contains(VALIDATION_049)) {
			if (!validate049(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.049"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_050)) {
			if (!validate050(Arrays.asList(lineaFactura))) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.050"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_051)) {
			if (!validate051(datosFactura.getFechaOperacion(), datosFactura.getFechaEmision(), Arrays.asList(lineaFactura))) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.051"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_052)) {
			if (!validate052(Arrays.asList(lineaFactura))) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.052"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_054)) {
			if (!validate054(Arrays.asList(lineaFactura), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.054"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_055)) {
			if (!validate055(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.055"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_058)) {
			if (!validate058(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.058"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_059)) {
			if (!validate059(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.059"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_060)) {
			if (!validate060(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.060"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_062)) {
			if (!validate062(Arrays.asList(lineaFactura))) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.062"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_063)) {
			if (!validate063(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.063"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_064)) {
			if (!validate064(Arrays.asList(lineaFactura), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage()
						.getString("ticketbai.validation.064"));
			}
		}
		
		return avisos;
	}
	
	/**
	 * Runs the header-level rules for the invoice-data form, using every line held in
	 * datosFactura. Rules 008, 009 and 026 concern rectifying invoices and run only when
	 * isRectificativa is true; the rest run for both types.
	 */
	public static List<String> validateAceptarDatosTicketBai(DatosFactura datosFactura, boolean isRectificativa) {
		List<String> avisos = new ArrayList<>();
		String noValidaciones = ResourceHelper
				.getEf4ktur().getProperty("ticketBai.NOvalidaciones." + CrearEmisorWindow.AdmonTribCompetenteType
						.getAdmonTribCompetente(
								datosFactura.getEmisor().getAdmonTribCompetente() == null ? 0 : datosFactura.getEmisor().getAdmonTribCompetente())
						.name().toLowerCase());

		if (!noValidaciones.contains(VALIDATION_007)) {
			if (!validate007(datosFactura.getFechaOperacion(), datosFactura.getFechaEmision(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.007"));
			}
		}
		
		// isRectificativa comes from the caller, but the rules below still test the tipo
		// themselves, so both must agree for those rules to fail.
		if (isRectificativa) {
			if (!noValidaciones.contains(VALIDATION_008)) {
				// The rectification code comes from its own field, separate from the general dato
				// específico.
				if (!validate008(datosFactura.getTipo(), datosFactura.getDatoEspecificoRectificativaTicketBai(), datosFactura.getReceptor())) {
					avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.008"));
				}
			}
			
			if (!noValidaciones.contains(VALIDATION_009)) {
				if (!validate009(datosFactura.getTipo(), datosFactura.getDatoEspecificoRectificativaTicketBai(), datosFactura.getReceptor())) {
					avisos.add(MessageFormat.format(
							LanguageResource.getLanguage().getString("ticketbai.validation.009"),
							obtenerNombreReceptor(datosFactura.getReceptor())));
				}
			}
			
			if (!noValidaciones.contains(VALIDATION_026)) {
				// Rule 026 compares the general dato específico with the rectification code, so
				// both are passed.
				if (!validate026(datosFactura.getTipo(),
						datosFactura.getDatoEspecificoTicketBai(),
						datosFactura.getDatoEspecificoRectificativaTicketBai())) {
					avisos.add(
							LanguageResource.getLanguage().getString("ticketbai.validation.026"));
				}
			}
			
		}

		if (!noValidaciones.contains(VALIDATION_010)) {
			if (!validate010(datosFactura.getLineasFactura() , datosFactura.getTipoOperacionTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.010"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_011)) {
			if (!validate011(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.011"));
			}
		}
        
		if (!noValidaciones.contains(VALIDATION_017)) {
			if (!validate017(datosFactura.getLineasFactura())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.017"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_019)) {
			if (!validate019(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getTipo())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.019"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_020)) {
			if (!validate020(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.020"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_021)) {
			if (!validate021(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getTipoOperacionTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.021"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_022)) {
			if (!validate022(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.022"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_023)) {
			if (!validate023(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.023"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_024)) {
			if (!validate024(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.024"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_025)) {
			if (!validate025(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.025"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_027)) {
			if (!validate027(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.027"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_028)) {
			if (!validate028(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.028"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_029)) {
			if (!validate029(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.029"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_031)) {
			if (!validate031(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.031"));
			}
		}

		// Rule 032 needs the operation date and the dato específico together, which is why it is
		// checked here and not when a line is accepted.
		if (!noValidaciones.contains(VALIDATION_032)) {
			if (!validate032(datosFactura.getDatoEspecificoTicketBai(), datosFactura.getFechaOperacion(), datosFactura.getFechaEmision())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.032"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_033)) {
			if (!validate033(datosFactura.getReceptor(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.033"));
			}
		}		

		if (!noValidaciones.contains(VALIDATION_034)) {
			if (!validate034(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.034"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_038)) {
			// The emisor drives rules 038, 039 and 042, which compare the emisor's tipo with the
			// chosen dato específico.
			if (!validate038(datosFactura.getEmisor(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.038"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_039)) {
			if (!validate039(datosFactura.getEmisor(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.039"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_040)) {
			if (!validate040(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.040"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_042)) {
			if (!validate042(datosFactura.getEmisor(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.042"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_043)) {
			if (!validate043(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.043"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_044)) {
			if (!validate044(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.044"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_046)) {
			if (!validate046(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.046"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_047)) {
			// Rules 047 and 048 each read one date, emission and operation respectively, and are
			// checked separately.
			if (!validate047(datosFactura.getFechaEmision(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.047"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_048)) {
			if (!validate048(datosFactura.getFechaOperacion(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(
						LanguageResource.getLanguage().getString("ticketbai.validation.048"));
			}
		}

		if (!noValidaciones.contains(VALIDATION_049)) {
			if (!validate049(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.049"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_055)) {
			if (!validate055(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.055"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_056)) {
			if (!validate056(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.056"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_058)) {
			if (!validate058(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.058"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_059)) {
			if (!validate059(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.059"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_060)) {
			if (!validate060(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.060"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_063)) {
			if (!validate063(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.063"));
			}
		}
		
		if (!noValidaciones.contains(VALIDATION_064)) {
			if (!validate064(datosFactura.getLineasFactura(), datosFactura.getDatoEspecificoTicketBai(), datosFactura.getReceptor())) {
				avisos.add(LanguageResource.getLanguage().getString("ticketbai.validation.064"));
			}
		}
		
		return avisos;
		
	}
	
	/**
	 * Re-runs rule 045 when the emisor changes, because the disabled-rule list depends on the new
	 * emisor's tax administration. Returns an empty list when the rule passes or is disabled.
	 */
	public static List<String> validarCambioEmisor(Emisor emisor, Receptor receptor) {
		String noValidaciones = ResourceHelper
				.getEf4ktur().getProperty("ticketBai.NOvalidaciones." + CrearEmisorWindow.AdmonTribCompetenteType
						.getAdmonTribCompetente(
								emisor.getAdmonTribCompetente() == null ? 0 : emisor.getAdmonTribCompetente())
						.name().toLowerCase());
		List<String> avisos = new ArrayList<>();

		if (!noValidaciones.contains(VALIDATION_045)) {
			if (!validate045(receptor)) {
				String razonSocial = receptor.getRazonSocial() == null
						? MessageFormat.format("{0} {1}", receptor.getNombre(), receptor.getPrimerApellido())
						: receptor.getRazonSocial();
				String tipoResidenciaKey = PersonaHelper.convertResidencia(receptor.getTipoResidencia());
				String tipoResidencia = LanguageResource.getLanguage().getString(tipoResidenciaKey);
				String pattern = LanguageResource.getLanguage().getString("ticketbai.validation.045");
				avisos.add(MessageFormat.format(pattern, razonSocial, tipoResidencia));
			}
		}
		return avisos;
	}
	
	/**
	 * Runs rule 045 without consulting any disabled-rule list, and returns its message, or null
	 * when the receptor passes.
	 */
	public static String validarReceptor(Receptor receptor) {

		if (!validate045(receptor)) {
			String razonSocial = receptor.getRazonSocial() == null
					? MessageFormat.format("{0} {1}", receptor.getNombre(), receptor.getPrimerApellido())
					: receptor.getRazonSocial();
			String tipoResidenciaKey = PersonaHelper.convertResidencia(receptor.getTipoResidencia());
			String tipoResidencia = LanguageResource.getLanguage().getString(tipoResidenciaKey);
			String pattern = LanguageResource.getLanguage().getString("ticketbai.validation.045");
			return MessageFormat.format(pattern, razonSocial, tipoResidencia);
		}

		return null;
	}
	
	/**
	 * 001: La fecha de emisión no puede ser posterior a la fecha actual.
	 */
	private static boolean validate001(Factura factura) {
		// Compared as a full Date including the time, so an emission dated later today than the
		// current instant already fails.
		Date currentDate = new Date();
		
		if (currentDate.compareTo(factura.getFechaEmision()) < 0) { // La fecha es superior a la fecha del sistema
			return false;
		}
		return true;
	}

	private static boolean validate002(Factura factura) {
		// Delegates to the receptor form, so the same rule also serves validateAceptarReceptor.
		return validate002(factura.getReceptor());
	}
	
	/**
	 * 002: Si el receptor no es residente y se identifica con NIF-IVA (tipo 02), el prefijo del
	 * identificador debe coincidir con el del país del receptor.
	 * 
	 * @param receptor
	 * @return
	 */
	private static boolean validate002(Receptor receptor) {
		// Builds the two-digit code from the identification type, so type 2 gives 02, the NIF-IVA
		// code; only this type is checked.
		String idType = "0" + receptor.getTipoIdentificacion();
		// The first two characters of the identifier are its country prefix, so the identifier
		// must have at least two characters.
		String id = receptor.getCif().substring(0, 2);
		// A blank country is treated as ESP.
		String codigoPais = StringUtils.defaultIfBlank(receptor.getCodigoPais(), PaisType.ESP.value());
		String prefijo;
		
		if (PaisType.GRC.name().equals(codigoPais)) {
			prefijo = "EL";
		} else {
			prefijo = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai().get(codigoPais).value();
		}

		// Fails only for a non-resident with type 02 whose prefix differs. Example: country GRC
		// gives prefix EL, so identifier EL123 passes and GR123 fails.
		if (receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && "02".equals(idType) && !id.equals(prefijo)) {
			return false;
		}

		return true;
	}

	private static boolean validate003(Factura factura) {
		
		Receptor receptor = factura.getReceptor();
		// The line set is copied into a list so the same rule can also be called with a single
		// line.
		ArrayList<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		
		return validate003(receptor, lineasFactura);
	}
	
	/**
	 * 003: Si alguna línea está exenta por E5, el receptor debe ser no residente e identificarse con NIF-IVA.
	 * 
	 * @param receptor
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate003(Receptor receptor, List<LineaFactura> lineasFactura) {

		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento = lineaFactura.getIndExento();
			String motivoExento = lineaFactura.getMotivoExento();
			// A line without a motive gets no operation type and can never match E5.
			TipoOperacionType tipoOperacionType = motivoExento == null ? null : TipoOperacionType.match(motivoExento);

			// Indicator 1 marks an exempt line; the first line exempt for E5 ends the scan.
			if (indExento == 1 && tipoOperacionType == TipoOperacionType.E5) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		// A null receptor leaves both values null.
		Integer tipoResidencia = receptor == null ? null : receptor.getTipoResidencia();
		Integer tipoIdentificacion = receptor == null ? null : receptor.getTipoIdentificacion();
		TipoIdentificacionType tipoIdentificacionType = tipoIdentificacion == null ? null
				: TipoIdentificacionType.getTipoIdentificacionType(tipoIdentificacion);

		// Passes when no E5 line exists. Otherwise the receptor must have a residence type other
		// than 0 and identify with NIF_IVA.
		return !lineaFacturaEncontrada || (tipoResidencia != 0
				&& tipoIdentificacionType == TipoIdentificacionType.NIF_IVA);
	}

	/**
	 * 004: La serie solo puede contener letras, dígitos y los caracteres - _ / . \
	 * 
	 * @param factura
	 * @return
	 */
	private static boolean validate004(Factura factura) {
		// The * quantifier also accepts an empty series. The escapes leave a literal dot and a
		// literal backslash inside the character class.
		String pattern = "[a-zA-Z0-9-_/\\.\\\\]*";
		Pattern p = Pattern.compile(pattern);
		// Trimmed so surrounding spaces are not rejected by the pattern.
		return p.matcher(StringUtils.trim(factura.getSerieBase())).matches();
	}

	/**
	 * 005: El número de la factura debe ser numérico.
	 * 
	 * @param factura
	 * @return
	 */
	private static boolean validate005(Factura factura) {
		// Not trimmed, so a number with spaces fails; signs, decimal points and empty text also
		// fail StringUtils.isNumeric.
		return StringUtils.isNumeric(factura.getSerieNumero());
	}

	/**
	 * 006: En las facturas de tipo 1 la serie es obligatoria y solo puede contener letras, dígitos y los caracteres - _ / . \
	 * @param factura
	 * @return
	 */
	private static boolean validate006(Factura factura) {
		// Only rectifying invoices are checked here; other types always pass.
		if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
			// The + quantifier rejects an empty series, which the * in validate004 accepts.
			String pattern = "[a-zA-Z0-9-_/\\.\\\\]+";
			Pattern p = Pattern.compile(pattern);
			return p.matcher(StringUtils.trim(factura.getSerieBase())).matches();
		}

		return true;
	}

	private static boolean validate007(Factura factura) {
		// Delegates so the invoice-data form can run the same rule before the invoice exists.
		return validate007(factura.getFechaOperacion(), factura.getFechaEmision(),
				factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 007: La fecha de operación no puede ser posterior a hoy salvo con dato específico 14 o 15.
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate007(Date fechaOperacion, Date fechaEmision,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		// Current time from TimeUtils, compared by calendar day only.
		Date fechaActual = TimeUtils.now().toDate();
		// Fails when the operation date is after today by day and a dato específico exists whose
		// code is neither 14 nor 15. With no dato específico, a future operation date passes.
		// Example: an operation date tomorrow fails with code 01 and passes with code 14.
		if ((fechaOperacion != null && DateUtils.truncatedCompareTo(fechaOperacion, fechaActual, Calendar.DAY_OF_MONTH) > 0)
				&& (datoEspecificoTicketBai != null && !"14".equals(datoEspecificoTicketBai.getCodigo()))
				&& (datoEspecificoTicketBai != null && !"15".equals(datoEspecificoTicketBai.getCodigo()))) {
			return false;
		}

		return true;
	}

	private static boolean validate008(Factura factura) {
		return validate008(factura.getTipo(), factura.getDatoEspecificoRectificativaTicketBai(), factura.getReceptor());
	}
	
	/**
	 * 008: Una rectificativa (tipo 1) con dato específico R3 exige un receptor residente (tipo de residencia 0).
	 * @param tipo
	 * @param datoEspecificoRectificativaTicketBai
	 * @param receptor
	 * @return
	 */
	private static boolean validate008(Integer tipo, DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai, Receptor receptor) {
		// Fails only when all three hold: rectifying type, rectification code R3 and a receptor
		// who is not resident. A null receptor passes.
		if (tipo.intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE && (datoEspecificoRectificativaTicketBai != null && "R3".equals(datoEspecificoRectificativaTicketBai.getCodigo()))
				&& (receptor != null && receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE)) {
			return false;
		}
		
		return true;
	}
	
	private static boolean validate009(Factura factura) {
		return validate009(factura.getTipo(), factura.getDatoEspecificoRectificativaTicketBai(), factura.getReceptor());
	}
	
	/**
	 * 009: Una rectificativa (tipo 1) con dato específico R2 exige un receptor residente o identificado con NIF-IVA.
	 * @param tipo
	 * @param datoEspecificoRectificativaTicketBai
	 * @param receptor
	 * @return
	 */
	private static boolean validate009(Integer tipo, DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai, Receptor receptor) {
		// With R2, the rule fails only when the receptor is neither resident nor identified with
		// NIF_IVA; either condition alone is enough to pass.
		if (tipo.intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE && (datoEspecificoRectificativaTicketBai != null && "R2".equals(datoEspecificoRectificativaTicketBai.getCodigo()))
				&& (receptor != null && receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) 
				&& TipoIdentificacionType.getTipoIdentificacionType(receptor.getTipoIdentificacion()) != TipoIdentificacionType.NIF_IVA) {
			return false;
		}
		
		return true;
	}

	private static boolean validate010(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		
		return validate010(lineasFactura, factura.getTipoOperacionTicketBai(), factura.getReceptor());
	}
	
	/**
	 * 010: Una prestación de servicios a un receptor no residente no puede tener líneas exentas por E5.
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate010(List<LineaFactura> lineasFactura, Integer tipoOperacionTicketBai, Receptor receptor) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// Null-safe on indicator and motive, unlike validate003, so lines with missing data
			// are skipped.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 1 && StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E5) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		// Fails when a non-resident receptor, the PRESTACION_SERVICIOS operation type and an E5
		// line occur together. A null receptor or a null operation type passes.
		if (receptor != null && receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && tipoOperacionTicketBai != null
				&& CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(tipoOperacionTicketBai)
						== CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.PRESTACION_SERVICIOS
				&& lineaFacturaEncontrada) {
			return false;
		}

		return true;
	}

	private static boolean validate011(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate011(lineasFactura, factura.getDatoEspecificoTicketBai());
	}

	/**
	 * 011: Con dato específico 01 no puede haber líneas exentas por E2 o E3.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate011(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// Only exempt lines with a motive are inspected; the first E2 or E3 line ends the
			// scan.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 1
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())) {				
				if (TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E2 
						|| TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E3) {
					lineaFacturaEncontrada = true;
					break;
				}				
			}
		}
		
		// The line condition is worked out first, but it only matters with code 01.
		if ( datoEspecificoTicketBai != null && "01".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}	

		return true;
	}
	
	private static boolean validate012(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate012(lineasFactura, factura.getFechaOperacion(), factura.getFechaEmision());
	}
	
	/**
	 * 012: El IVA de las líneas sujetas y no exentas debe ser uno de los tipos vigentes en la fecha de la factura
	 * (propiedad "tipoIVA").
	 * @param lineasFactura
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @return
	 */
	private static boolean validate012(List<LineaFactura> lineasFactura, Date fechaOperacion, Date fechaEmision) {
		// Each entry has the form [inicio, fin, porcentaje], with dates in dd/MM/yyyy; the list is
		// read once per call.
		List<String> valores = ResourceHelper.getPropertyList("tipoIVA");
		for (LineaFactura lineaFactura : lineasFactura) {
			// Only subject, non-exempt lines (indicator 0) are checked; exempt and non-subject
			// lines pass.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0) {
				boolean valido = false;
				for (String valor : valores) {
					// Strips the surrounding brackets, then splits on commas and trims each field.
					valor = valor.substring(1, valor.length() - 1);
					String[] arrValores = Arrays.stream(valor.split(",")).map(String::trim).toArray(String[]::new);
					
					// The operation date wins over the emission date when it is present.
					Date fechaFactura = fechaOperacion == null ? fechaEmision : fechaOperacion;
					// compareTo ignores scale, so a stored 21.00 matches an entry written as 21.
					// The date must lie inside the entry's range, both ends included.
					if (lineaFactura.getImpuesto().getPorcentaje().compareTo(new BigDecimal(arrValores[2])) == 0
							&& estaEntreFechas(arrValores[0], arrValores[1], fechaFactura)) {
						valido = true;
						break;
					}
				}
				
				// The first line whose rate matches no entry valid on that date fails the whole
				// invoice.
				if (!valido) {
					return false;
				}
			}
		}
		
		return true;
	}

	private static boolean validate013(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate013(lineasFactura, factura.getFechaOperacion(), factura.getFechaEmision());
	}
	
	/**
	 * 013: Desde 2013 el IVA de las líneas sujetas y no exentas solo puede ser 0%, 4%, 10% o 21%.
	 * @param lineasFactura
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @return
	 */
	private static boolean validate013(List<LineaFactura> lineasFactura, Date fechaOperacion, Date fechaEmision) {
		
		// GregorianCalendar months are zero-based, so month 0 is January; the cutoff is local
		// midnight on the first day of that year.
		Date dateToCompare = new GregorianCalendar(2013, 0, 1).getTime();

		for (LineaFactura lineaFactura : lineasFactura) {
			// Applies only when the operation date, or the emission date when there is no
			// operation date, is on or after the cutoff. The rate list here is fixed in code,
			// unlike validate012.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0
					&& (new BigDecimal("0.00").compareTo(lineaFactura.getImpuesto().getPorcentaje()) != 0
						&& new BigDecimal("4.00").compareTo(lineaFactura.getImpuesto().getPorcentaje()) != 0 
					 	&& new BigDecimal("10.00").compareTo(lineaFactura.getImpuesto().getPorcentaje()) != 0
					 	&& new BigDecimal("21.00").compareTo(lineaFactura.getImpuesto().getPorcentaje()) != 0)
					&& ((fechaOperacion != null && fechaOperacion.compareTo( dateToCompare ) >= 0)
							|| (fechaOperacion == null && fechaEmision.compareTo( dateToCompare ) >= 0))) {
				return false;
			}
		}

		return true;
	}

	private static boolean validate014(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate014(lineasFactura);
	}
	
	/**
	 * 014: El recargo de equivalencia de las líneas sujetas y no exentas solo puede ser
	 * 0, 0.5, 0.62, 1, 1.4, 1.75, 4 o 5.2.
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate014(List<LineaFactura> lineasFactura) {

		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento = lineaFactura.getIndExento();
			// Scaled to two decimals with HALF_EVEN before comparing: 0.625 becomes 0.62 and
			// passes, and 0.615 also becomes 0.62. The indicator is checked after this call, so
			// the surcharge is read for every line.
			BigDecimal recargoEquivalenciaPercent = lineaFactura.getRecargoEquivalenciaPercent().setScale(2,RoundingMode.HALF_EVEN);

			// The accepted set includes 1 and 4, which validate015 removes from the cutoff date
			// on, so newer invoices with those values fail 015 but pass 014.
			if (indExento != null && indExento == 0 && recargoEquivalenciaPercent.compareTo(new BigDecimal("0")) != 0
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("0.5")) != 0  
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("0.62")) != 0  
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("1")) != 0 
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("1.4")) != 0 
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("1.75")) != 0 
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("4")) != 0
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("5.2")) != 0) {
				return false;
			}
		}

		return true;
	}

	private static boolean validate015(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate015(lineasFactura, factura.getFechaOperacion(), factura.getFechaEmision());
	}

	/**
	 * 015: Desde 2013 el recargo de equivalencia de las líneas sujetas y no exentas solo puede ser
	 * 0, 0.5, 0.62, 1.4, 1.75 o 5.2.
	 * @param lineasFactura
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @return
	 */
	private static boolean validate015(List<LineaFactura> lineasFactura, Date fechaOperacion, Date fechaEmision) {
		
		// Same zero-based-month cutoff as validate013.
		Date dateToCompare = new GregorianCalendar(2013, 0, 1).getTime();

		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento = lineaFactura.getIndExento();
			BigDecimal recargoEquivalenciaPercent = lineaFactura.getRecargoEquivalenciaPercent().setScale(2,RoundingMode.HALF_EVEN);
			// Same accepted values as validate014 minus 1 and 4, applied only from the cutoff on.
			if (indExento != null && indExento == 0 && recargoEquivalenciaPercent.compareTo(new BigDecimal("0")) != 0
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("0.5")) != 0  
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("0.62")) != 0  
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("1.4")) != 0 				
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("1.75")) != 0
					&& recargoEquivalenciaPercent.compareTo(new BigDecimal("5.2")) != 0
					&& ((fechaOperacion != null && fechaOperacion.compareTo( dateToCompare ) >= 0)
					|| (fechaOperacion == null && fechaEmision.compareTo( dateToCompare ) >= 0))) {
				return false;
			}
		}

		return true;
	}
	
	private static String validate016(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate016(lineasFactura, factura.getFechaOperacion(), factura.getFechaEmision());
	}
	
	/**
	 * 016: Devuelve el IVA de la primera línea sujeta y no exenta cuyo recargo de equivalencia no es válido
	 * para ese IVA en la fecha de la factura (propiedad "tipoRecargoEquivalencia"), o {@code null} si todas son válidas.
	 * @param lineasFactura
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @return
	 */
	private static String validate016(List<LineaFactura> lineasFactura, Date fechaOperacion, Date fechaEmision) {
		// Entries have the form [inicio, fin, iva, recargo]. A line passes when one entry matches
		// both its rate and its surcharge and covers the invoice date.
		List<String> valores = ResourceHelper.getPropertyList("tipoRecargoEquivalencia");
		for (LineaFactura lineaFactura : lineasFactura) {
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0) {
				boolean valido = false;
				for (String valor : valores) {
					valor = valor.substring(1, valor.length() - 1);
					String[] arrValores = Arrays.stream(valor.split(",")).map(String::trim).toArray(String[]::new);
					
					Date fechaFactura = fechaOperacion == null ? fechaEmision : fechaOperacion;
					
					// Unlike validate014, the surcharge is not rescaled, but compareTo still
					// treats 0.5 and 0.50 as equal.
					if (lineaFactura.getImpuesto().getPorcentaje().compareTo(new BigDecimal(arrValores[2])) == 0
							&& lineaFactura.getRecargoEquivalenciaPercent().compareTo(new BigDecimal(arrValores[3])) == 0
							&& estaEntreFechas(arrValores[0], arrValores[1], fechaFactura)) {
						valido = true;
						break;
					}
				}
				
				if (!valido) {
					// Returns the rate as a double string, so 10.00 becomes 10.0;
					// dameRecargosValidos parses it back with BigDecimal, and compareTo still
					// matches entries written as 10.
					return String.valueOf(lineaFactura.getImpuesto().getPorcentaje().doubleValue());
				}
			}
		}
		
		// null means every subject, non-exempt line fits.
		return null;
	}
	
	private static boolean validate017(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate017(lineasFactura);
	}
	
	/**
	 * 017: Si el IVA es 10% en una línea sujeta y no exenta, el recargo de equivalencia solo puede ser 0 o 1.4.
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate017(List<LineaFactura> lineasFactura) {
		for (LineaFactura lineaFactura : lineasFactura) {
			 Integer indExento  = lineaFactura.getIndExento();
			 BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			 BigDecimal recargoEquivalenciaBD = lineaFactura.getRecargoEquivalenciaPercent();
			
			// Fails for a subject, non-exempt line at 10% whose surcharge is neither 0 nor 1.4;
			// exempt lines and other rates pass.
			if (indExento != null && indExento == 0 && IVA_1000_BD.compareTo(ivaBD)==0
					&& ES_0000_BD.compareTo(recargoEquivalenciaBD)!=0
					&& ES_0140_BD.compareTo(recargoEquivalenciaBD) != 0) {
				return false;
			}
		}

		return true;
	}
	
	private static boolean validate018(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate018(lineasFactura);
	}
	
	/**
	 * 018: Si el IVA es 4% en una línea sujeta y no exenta, el recargo de equivalencia solo puede ser 0 o 0.5.
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate018(List<LineaFactura> lineasFactura) {
		for (LineaFactura lineaFactura : lineasFactura) {
			 Integer indExento  = lineaFactura.getIndExento();
			 BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			 BigDecimal recargoEquivalenciaBD = lineaFactura.getRecargoEquivalenciaPercent();
			
			// Same shape as validate017, for 4%, allowing a surcharge of 0 or 0.5.
			if (indExento == 0 && IVA_0400_BD.compareTo(ivaBD) == 0
					&& ES_0000_BD.compareTo(recargoEquivalenciaBD) != 0
					&& ES_0050_BD.compareTo(recargoEquivalenciaBD) != 0) {
				return false;
			}
		}

		return true;
	}
	
	private static boolean validate019(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate019(lineasFactura, factura.getDatoEspecificoTicketBai(), factura.getTipo());
	}
	
	/**
	 * 019: En facturas de tipo distinto de 1, si hay una línea S1 al 0%, el dato específico debe ser 03, 05 o 09.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai 
	 * @param tipo
	 * @return
	 */
	private static boolean validate019(List<LineaFactura> lineasFactura, DatoEspecificoTicketBai datoEspecificoTicketBai, Integer tipo) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento  = lineaFactura.getIndExento();
			BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			
			// Looks for a subject, non-exempt line with motive S1 at 0%.
			if (indExento != null && indExento == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S1 
					&& IVA_0000_BD.compareTo(ivaBD) == 0) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		// Rectifying invoices and invoices without a dato específico pass; otherwise the code must
		// be 03, 05 or 09. validate060 tests the same kind of line against the same three codes
		// with the opposite outcome.
		if (lineaFacturaEncontrada && FacturaHelper.TIPO_RECTIFICADA_VALUE != tipo
				&& datoEspecificoTicketBai != null 
				&& !"03".equals(datoEspecificoTicketBai.getCodigo()) 
				&& !"05".equals(datoEspecificoTicketBai.getCodigo()) 
				&& !"09".equals(datoEspecificoTicketBai.getCodigo()) ) {
			return false;
		}	

		return true;
	}

	private static boolean validate020(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate020(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 020: Si hay una línea S2, el dato específico debe ser 01, 04, 05, 06, 07 o 12.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate020(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// The first subject, non-exempt S2 line ends the scan.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S2) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		// With an S2 line, any dato específico outside 01, 04, 05, 06, 07 and 12 fails; having no
		// dato específico passes.
		if (lineaFacturaEncontrada && datoEspecificoTicketBai != null
				&& !"01".equals(datoEspecificoTicketBai.getCodigo())
				&& !"04".equals(datoEspecificoTicketBai.getCodigo())
				&& !"05".equals(datoEspecificoTicketBai.getCodigo())
				&& !"06".equals(datoEspecificoTicketBai.getCodigo())
				&& !"07".equals(datoEspecificoTicketBai.getCodigo())
				&& !"12".equals(datoEspecificoTicketBai.getCodigo())) {
			return false;
		}

		return true;
	}
	
	private static boolean validate021(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate021(lineasFactura, factura.getDatoEspecificoTicketBai(), factura.getTipoOperacionTicketBai(), factura.getReceptor());
	}
	
	/**
	 * 021: Con dato específico 02 todas las líneas deben estar exentas.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @param tipoOperacionTicketBai
	 * @param receptor 
	 * @return
	 */
	private static boolean validate021(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai, Integer tipoOperacionTicketBai, Receptor receptor) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// Any line with a known indicator other than 1, whether subject or non-subject,
			// counts; lines with a null indicator are ignored.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() != 1){
				lineaFacturaEncontrada = true;
				break;
			}				
		}
		
		if ( datoEspecificoTicketBai != null && "02".equals(datoEspecificoTicketBai.getCodigo()) 
				&& lineaFacturaEncontrada) {
			return false;
		}
		
		return true;
	}

	private static boolean validate022(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate022(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 022: Con dato específico 03 no puede haber líneas no sujetas salvo VT.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate022(List<LineaFactura> lineasFactura, DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// Non-subject lines (indicator 2) with any operation type other than VT count.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 2 
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "03".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate023(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate023(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 023: Con dato específico 03 no puede haber líneas S2.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate023(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S2) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		// Same code 03 as validate022, checked against S2 lines instead of non-subject ones.
		if (datoEspecificoTicketBai != null && "03".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}

	private static boolean validate024(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate024(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 024: Con dato específico 04 no puede haber líneas no sujetas salvo VT.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate024(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// Same line test as validate022, tied to code 04.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 2 
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "04".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate025(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate025(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 025: Con dato específico 04 no puede haber líneas S1.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate025(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// Subject, non-exempt S1 lines count.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S1) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "04".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate026(Factura factura) {
		return validate026(factura.getTipo(), factura.getDatoEspecificoTicketBai(),
				factura.getDatoEspecificoRectificativaTicketBai());
	}
	
	/**
	 * 026: Una rectificativa (tipo 1) con dato específico de rectificativa R5 no admite el dato específico 06.
	 * @param tipo
	 * @param datoEspecificoTicketBai
	 * @param datoEspecificoRectificativaTicketBai
	 * @return
	 */
	private static boolean validate026(Integer tipo, DatoEspecificoTicketBai datoEspecificoTicketBai,
			DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai) {
		
		// All four conditions must hold; the tipo is unboxed, so callers pass a non-null value.
		if (datoEspecificoTicketBai != null && "06".equals(datoEspecificoTicketBai.getCodigo()) 
				&& tipo.intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE
				&& datoEspecificoRectificativaTicketBai != null && "R5".equals(datoEspecificoRectificativaTicketBai.getCodigo())) {
			return false;
		}
		
		return true;
	}
	
	private static boolean validate027(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate027(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 027: Con dato específico 07 no puede haber líneas no sujetas.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate027(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// Any non-subject line counts, whatever its motive.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 2) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "07".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate028(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate028(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 028: Con dato específico 07 no puede haber líneas S2.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate028(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S2) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "07".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate029(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate029(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 029: Con dato específico 07 no puede haber líneas exentas por E2, E3, E4 o E5.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate029(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {			
			// Lines exempt for E2 to E5 count; E1 and other motives do not.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 1 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento()) 
					&& (TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E2
						|| TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E3
						|| TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E4
						|| TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E5)) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "07".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate030(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate030(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 030: Con dato específico 08 debe haber alguna línea RL o IE; la primera línea sujeta o exenta con motivo
	 * detiene la búsqueda y la invalida.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate030(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// The first line with a motive and indicator 0 or 1 clears the flag and stops the
			// scan, even if an earlier RL or IE line had set it. Example with code 08: lines [RL
			// non-subject, S1 subject] set the flag, then clear it, and the rule fails; [S1, RL]
			// fails as well.
			if (lineaFactura.getIndExento() != null && StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& (lineaFactura.getIndExento() == 0 || lineaFactura.getIndExento() == 1) ) {
				lineaFacturaEncontrada = false;
				break;
			} else if (TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.RL
					|| TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.IE) {
				lineaFacturaEncontrada = true;
			}
		}

		// With code 08 the rule fails unless the flag is still set after the scan.
		if (datoEspecificoTicketBai != null && "08".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	!lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate031(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate031(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 031: Con dato específico 10 las líneas con motivo solo pueden ser no sujetas OT.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate031(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// && binds tighter than ||, so a line counts when it has a motive and is subject (0)
			// or exempt (1), or when it is non-subject (2) with an operation type other than OT.
			if (lineaFactura.getIndExento() != null && StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& (lineaFactura.getIndExento() == 0 || lineaFactura.getIndExento() == 1
							|| lineaFactura.getIndExento() == 2
									&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.OT)) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "10".equals(datoEspecificoTicketBai.getCodigo())
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate032(Factura factura) {
		return validate032(factura.getDatoEspecificoTicketBai(), factura.getFechaOperacion(), factura.getFechaEmision());
	}
	
	/**
	 * 032: Con dato específico 14 la fecha de operación es obligatoria y debe ser posterior a hoy.
	 * @param datoEspecificoTicketBai
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @return
	 */
	private static boolean validate032(DatoEspecificoTicketBai datoEspecificoTicketBai, Date fechaOperacion, Date fechaEmision) {
		Date fechaActual = TimeUtils.now().toDate();
		// Code 14 needs an operation date strictly after today by calendar day; a null date or
		// today's date fails.
		if (datoEspecificoTicketBai != null && "14".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	(fechaOperacion == null || DateUtils.truncatedCompareTo(fechaOperacion, fechaActual, Calendar.DAY_OF_MONTH) <= 0)) {
			return false;
		}
		
		return true;
	}
	
	private static boolean validate033(Factura factura) {
		return validate033(factura.getReceptor(), factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 033: Con dato específico 14, un receptor con NIF debe ser residente y su NIF (sin el prefijo ES)
	 * debe empezar por P, Q, S o V.
	 * @param receptor
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate033(Receptor receptor, DatoEspecificoTicketBai datoEspecificoTicketBai) {
		if (receptor != null && StringUtils.isNotBlank(receptor.getCif())) {
			String nifDestinatario = receptor.getCif();
			// Arrays.binarySearch needs a sorted array, and P, Q, S and V are already in ascending
			// order. A negative index means the letter is not in the set.
			String[] letra = {"P", "Q", "S", "V"};
			// With an ES prefix, the third character is the first letter of the NIF itself.
			// Example: ESQ123 gives Q at index 1; B123 gives a negative index and fails with code
			// 14.
			int index = Arrays.binarySearch(letra, nifDestinatario.startsWith("ES")? nifDestinatario.substring(2, 3) : nifDestinatario.substring(0, 1));
			
			// A receptor without an identifier skips the rule entirely, as does any code other
			// than 14.
			if (datoEspecificoTicketBai != null && "14".equals(datoEspecificoTicketBai.getCodigo()) 
					&&	( index < 0 || receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE)) {
				return false;
			}	
		}

		return true;
	}
	
	private static boolean validate034(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate034(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 034: Con dato específico 51 ninguna línea puede tener recargo de equivalencia mayor que 0.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate034(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		for (LineaFactura lineaFactura : lineasFactura) {
			// The code test sits inside the loop, so with any code other than 51 every line
			// passes; with 51, the first line with a positive surcharge fails.
			if (datoEspecificoTicketBai != null && "51".equals(datoEspecificoTicketBai.getCodigo()) 
					&&	lineaFactura.getRecargoEquivalenciaPercent().compareTo(new BigDecimal("0")) > 0) { 
				return false;
			}
		}

		return true;
	}
	
	/**
	 * 035: Con dato específico 51, si ninguna línea tiene recargo de equivalencia, no puede haber líneas sujetas y no exentas.
	 * @param factura
	 * @return
	 */
	private static boolean validate035(Factura factura) {
		// One line marked as a surcharge operation passes the invoice at once; otherwise any
		// subject, non-exempt line makes it fail. An invoice with no lines passes.
		if (factura.getDatoEspecificoTicketBai() != null && "51".equals(factura.getDatoEspecificoTicketBai().getCodigo())) {
			boolean isSujetayNoExenta = false;
			for (LineaFactura linea : factura.getLineaFacturas()) {
				if (linea.isOpRecargoEquivalencia()) {
					return true;
				}

				if (linea.getIndExento() == 0) {
					isSujetayNoExenta = true;
				}
			}

			if (!isSujetayNoExenta) {
				return true;
			} else {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * 036: Con dato específico 52, si ninguna línea tiene recargo de equivalencia, no puede haber líneas sujetas y no exentas.
	 * @param factura
	 * @return
	 */
	private static boolean validate036(Factura factura) {
		// Same logic as validate035, for code 52.
		if (factura.getDatoEspecificoTicketBai() != null && "52".equals(factura.getDatoEspecificoTicketBai().getCodigo())) {
			boolean isSujetayNoExenta = false;
			for (LineaFactura linea : factura.getLineaFacturas()) {
				if (linea.isOpRecargoEquivalencia()) {
					return true;
				}

				if (linea.getIndExento() == 0) {
					isSujetayNoExenta = true;
				}
			}

			if (!isSujetayNoExenta) {
				return true;
			} else {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * 037: Con dato específico 51 el emisor no puede ser de tipo 0.
	 * @param factura
	 * @return
	 */
	private static boolean validate037(Factura factura) {
		// Fails for code 51 when the emisor's tipo equals TIPO_JURIDICA_VALUE.
		if (factura.getDatoEspecificoTicketBai() != null && "51".equals(factura.getDatoEspecificoTicketBai().getCodigo())
				&& factura.getEmisor().getTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			return false;
		}

		return true;
	}
	
	private static boolean validate038(Factura factura) {
		return validate038(factura.getEmisor(), factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 038: Con dato específico 52 el emisor no puede ser de tipo 0.
	 * @param emisor
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate038(Emisor emisor, DatoEspecificoTicketBai datoEspecificoTicketBai) {
		// Same test as validate037, for code 52; a null emisor passes.
		if (datoEspecificoTicketBai != null && "52".equals(datoEspecificoTicketBai.getCodigo())
				&& emisor != null && emisor.getTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			return false;
		}

		return true;
	}
	
	private static boolean validate039(Factura factura) {
		return validate039(factura.getEmisor(), factura.getDatoEspecificoTicketBai() );
	}
	
	/**
	 * 039: Con dato específico 53 el emisor no puede ser de tipo 0.
	 * @param emisor
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate039(Emisor emisor,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		// Code 53 version of validate038.
		if (datoEspecificoTicketBai != null && "53".equals(datoEspecificoTicketBai.getCodigo())
				&& emisor != null && emisor.getTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			return false;
		}

		return true;
	}

	private static boolean validate040(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate040(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 040: Con dato específico 53 las líneas con motivo solo pueden ser no sujetas OT o VT.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate040(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// A line with a motive counts unless it is non-subject with OT or VT, so every subject
			// or exempt line with a motive counts.
			if (lineaFactura.getIndExento() != null
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& (lineaFactura.getIndExento() != 2 || 
							(TipoOperacionType.match(lineaFactura.getMotivoExento())
							!= TipoOperacionType.OT && TipoOperacionType.match(lineaFactura.getMotivoExento())
									!= TipoOperacionType.VT ))) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null && "53".equals(datoEspecificoTicketBai.getCodigo()) 
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}
	
	private static boolean validate041(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate041(lineasFactura);
	}
	
	/**
	 * 041: Las retenciones no pueden superar el 28% del importe TicketBai de las líneas.
	 * 
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate041(List<LineaFactura> lineasFactura) {
		// Both totals come from CalculoFacturaHelper; the retained amount is rounded to two
		// decimals before the comparison.
		BigDecimal retencionSoportada = CalculoFacturaHelper
				.roundBigDecimal(
						CalculoFacturaHelper.getInstance().calcularImpuestosRetenidosFactura(lineasFactura), 2
				);
		
		BigDecimal importeTotal = CalculoFacturaHelper.getInstance().calcularImporteTicketBai(lineasFactura);
		
		// Example: a TicketBai amount of 1000.00 gives a limit of 280.00, so a retention of 150.00
		// passes and 300.00 fails.
		BigDecimal limiteRetencion = CalculoFacturaHelper
				.roundBigDecimal(importeTotal.multiply(PORCENTAJE_MAX_REPERCUTIDO), 2);

		// Absolute values make negative amounts compare by size, so the sign does not decide the
		// outcome.
		if (retencionSoportada.abs().compareTo(limiteRetencion.abs()) > 0)  {
			return false;
		}

		return true;
	}

	private static boolean validate042(Factura factura) {
		return validate042(factura.getEmisor(), factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 042: Con dato específico 06 el emisor debe ser de tipo 0.
	 * @param emisor
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate042(Emisor emisor,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		// The reverse of validate038 and validate039: code 06 requires an emisor whose tipo equals
		// TIPO_JURIDICA_VALUE; a null emisor passes.
		if (datoEspecificoTicketBai != null && "06".equals(datoEspecificoTicketBai.getCodigo())
				&& emisor != null && emisor.getTipo() != PersonaHelper.TIPO_JURIDICA_VALUE) {
			return false;
		}

		return true;
	}
	
	private static boolean validate043(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate043(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 043: Con dato específico 02, 03, 05, 08 o 13 no puede haber líneas S2.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate043(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			if (lineaFactura.getIndExento() != null
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& lineaFactura.getIndExento() == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S2) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		// Any of the five codes together with an S2 line fails; having no dato específico passes.
		if (datoEspecificoTicketBai != null 
				&& ("02".equals(datoEspecificoTicketBai.getCodigo()) 
						|| "03".equals(datoEspecificoTicketBai.getCodigo())
						|| "05".equals(datoEspecificoTicketBai.getCodigo())
						|| "08".equals(datoEspecificoTicketBai.getCodigo())
						|| "13".equals(datoEspecificoTicketBai.getCodigo()))
				&&	lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}

	private static boolean validate044(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate044(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 044: Si alguna línea es operación con recargo de equivalencia, el dato específico debe ser 51 o 52.
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate044(List<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;

		for (LineaFactura lineaFactura : lineasFactura) {
			// isOpRecargoEquivalencia marks the line as a surcharge operation; one such line is
			// enough.
			if (lineaFactura.isOpRecargoEquivalencia()) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		// A null dato específico passes, even when surcharge lines exist.
		if (datoEspecificoTicketBai != null 
				&& !"51".equals(datoEspecificoTicketBai.getCodigo()) 
				&& !"52".equals(datoEspecificoTicketBai.getCodigo())
				&& lineaFacturaEncontrada) {
			return false;
		}


		return true;
	}

    /**
     * 045: El receptor debe ser residente (tipo de residencia 0) si y solo si su país es España
     * (sin país se considera España).
     * @param receptor
     * @return
     */
    private static boolean validate045(Receptor receptor) {
        Integer tipoResidencia = receptor.getTipoResidencia();
        // A null country counts as ESP, and the test against PaisType.ESP ignores case.
        String codigoPais = receptor.getCodigoPais() != null ? receptor.getCodigoPais() : "ESP";
        boolean esEspagna = PaisType.ESP.name().equalsIgnoreCase(codigoPais);
        boolean esResidenite = PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE == tipoResidencia;
        
        // Residence must agree with country: resident in ESP, or non-resident anywhere else.
        // Example: a resident with FRA fails, and a non-resident with ESP fails.
        return (esEspagna && esResidenite) || (!esEspagna && !esResidenite);
    }
	
	private static boolean validate046(Factura factura) {
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		// Passed as the Set itself, since the field-based overload accepts any Collection.
		final Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
		return validate046(lineasFactura, datoEspecificoTicketBai);
	}
	
	/**
	 * 046: Con dato específico 17 no puede haber líneas S2.
	 * 
	 * @param lineasFactura   
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate046(Collection<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		// Only code 17 activates the rule; a null dato específico or any other code passes.
		if (datoEspecificoTicketBai == null) {
			return true;
		}
		
		final String codigo = datoEspecificoTicketBai.getCodigo();
		
		if ( !("17".equals(codigo)) ) {
			return true;
		}
		
		// anyMatch stops at the first S2 line; an empty collection passes.
		return !lineasFactura.stream().anyMatch(t -> isLineaSujetaS2(t));
	}
	
	/**
	 * A null line, or a line with no indicator or no motive, is never treated as S2.
	 */
	private static boolean isLineaSujetaS2(final LineaFactura lineaFactura) {
		if (lineaFactura == null) {
			return false;
		}
		final Integer indExento = lineaFactura.getIndExento();
		final String motivoExento = lineaFactura.getMotivoExento();
		if (indExento == null || motivoExento == null) {
			return false;
		}
		return 0 == indExento && TipoOperacionType.S2 == TipoOperacionType.match(motivoExento);
	}
	
	private static boolean validate047(final Factura factura) {
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		final Date fechaEmision = factura.getFechaEmision();
		return validate047(fechaEmision, datoEspecificoTicketBai);
	}
	
	/**
	 * 047: Con dato específico 17 la fecha de emisión, si está informada, debe ser posterior al 01/07/2021.
	 * 
	 * @param fechaEmision
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate047(final Date fechaEmision, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		if (datoEspecificoTicketBai == null) {
			return true;
		}
		
		final String codigo = datoEspecificoTicketBai.getCodigo();
		if ( !("17".equals(codigo)) ) {
			return true;
		}
		
		if (fechaEmision == null) {
			return true;
		}
		
		// Zero-based month, so 6 is the seventh month.
		final Date dateToCompare = new GregorianCalendar(2021, 6, 1).getTime();
		
		// truncatedCompareTo by day is negative only when the emission day is after the cutoff
		// day, so an emission on the cutoff day itself fails.
		return DateUtils.truncatedCompareTo(dateToCompare, fechaEmision, Calendar.DAY_OF_MONTH) < 0;
	}
	
	private static boolean validate048(final Factura factura) {
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		final Date fechaOperacion = factura.getFechaOperacion();
		return validate048(fechaOperacion, datoEspecificoTicketBai);
	}
	
	/**
	 * 048: Con dato específico 17 la fecha de operación, si está informada, debe ser posterior al 01/07/2021.
	 * 
	 * @param fechaOperacion
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate048(final Date fechaOperacion, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		if (datoEspecificoTicketBai == null) {
			return true;
		}
		
		final String codigo = datoEspecificoTicketBai.getCodigo();
		if ( !("17".equals(codigo)) ) {
			return true;
		}
		
		if (fechaOperacion == null) {
			return true;
		}
		
		final Date dateToCompare = new GregorianCalendar(2021, 6, 1).getTime();
		
		// Same strict day comparison as validate047, applied to the operation date.
		return DateUtils.truncatedCompareTo(dateToCompare, fechaOperacion, Calendar.DAY_OF_MONTH) < 0;
	}

    private static boolean validate049(Factura factura) {
		final Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate049(lineasFactura, datoEspecificoTicketBai);
	}
	
	/**
	 * 049: Con dato específico 19 no puede haber líneas sujetas y no exentas con motivo informado.
	 * 
	 * @param lineasFactura   
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate049(Collection<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		if (datoEspecificoTicketBai == null) {
			return true;
		}
		
		final String codigo = datoEspecificoTicketBai.getCodigo();
		
		if ( !("19".equals(codigo)) ) {
			return true;
		}
		
		// Any subject, non-exempt line with a motive fails under code 19.
		return !lineasFactura.stream().anyMatch(t -> isSujetaNoExenta(t));
	}
	
	private static boolean isSujetaNoExenta(final LineaFactura lineaFactura) {
		if (lineaFactura == null) {
			return false;
		}
		final Integer indExento = lineaFactura.getIndExento();
		final String motivoExento = lineaFactura.getMotivoExento();
		
		// Lines without an indicator or without a motive are not counted, so a subject line with
		// no motive passes.
		if (indExento == null || motivoExento == null) {
			return false;
		}
		
		int indExentoInt = indExento;
		return 0 == indExentoInt;
	}
	
    private static boolean validate050(Factura factura) {
		final Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
		return validate050(lineasFactura);
	}
	
	/**
	 * 050: El IVA de las líneas sujetas y no exentas debe ser 0%, 4%, 5%, 10%, 21%, 7%, 8%, 16% o 18%.
	 * 
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate050(Collection<LineaFactura> lineasFactura) {
		// Passes when no line is a rule-050 error; an empty collection passes.
		final boolean resultado = lineasFactura.stream().anyMatch(t -> isValidation50Error(t));
		return !resultado;
	}
	
	/**
	 * Null lines are skipped; the rate is read through getImpuesto for every other line.
	 */
	private static boolean isValidation50Error(final LineaFactura lineaFactura) {
		if (lineaFactura == null) {
			return false;
		}
		
		final Integer indExento = lineaFactura.getIndExento();
		final BigDecimal iva = lineaFactura.getImpuesto().getPorcentaje();

		// Comprobar que no pueden ser null.
		if (indExento == null || iva == null) {
			// A missing indicator or rate is not treated as an error here.
			return false;
		}
		
		// The list is built for each line; compareTo makes scale irrelevant, so 7 matches 7.00.
		List<BigDecimal> validIVAList = Arrays.asList(
				new BigDecimal("0.00"),
				new BigDecimal("4.00"),
				new BigDecimal("5.00"),
				new BigDecimal("10.00"),
				new BigDecimal("21.00"),
				new BigDecimal("7.00"),
				new BigDecimal("8.00"),
				new BigDecimal("16.00"),
				new BigDecimal("18.00")
		);
		
		int indExentoInt = indExento;
		// An error only for a subject, non-exempt line whose rate is not in the list.
		return 0 == indExentoInt
				&&
				validIVAList
				.stream()
				.noneMatch(valor -> valor.compareTo(iva) == 0);
	}
	
	private static boolean validate051(Factura factura) {
		final Date fechaOperacion = factura.getFechaOperacion();
		final Date fechaEmision = factura.getFechaEmision();
		final Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
		return validate051(fechaOperacion, fechaEmision, lineasFactura);
	}
	
	/**
	 * 051: Desde 2013 (fecha de operación o de emisión) el IVA de las líneas sujetas y no exentas
	 * solo puede ser 0%, 4%, 5%, 10% o 21%.
	 * 
	 * @param fechaOperacion
	 * @param fechaEmision
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate051(final Date fechaOperacion, final Date fechaEmision,
			final Collection<LineaFactura> lineasFactura) {
		// Zero-based month 0, so the cutoff is the first day of that year.
		final Date dateToCompare = new GregorianCalendar(2013, 0, 1).getTime();

		// Either date on or after the cutoff triggers the check, unlike validate013, which looks
		// at the emission date only when there is no operation date. With both dates null, the
		// rule passes.
		if ((fechaOperacion != null && fechaOperacion.compareTo(dateToCompare) >= 0)
				|| (fechaEmision != null && fechaEmision.compareTo(dateToCompare) >= 0)) {
			final boolean resultado = lineasFactura.stream().anyMatch(t -> isValidation51Error(t));
			return !resultado;
		}
		
		return true;
	}
	
	private static boolean isValidation51Error(final LineaFactura lineaFactura) {
		if (lineaFactura == null) {
			return false;
		}
		
		final Integer indExento = lineaFactura.getIndExento();
		final BigDecimal iva = lineaFactura.getImpuesto().getPorcentaje();

		// Comprobar que no pueden ser null.
		if (indExento == null || iva == null) {
			return false;
		}
		
		List<BigDecimal> validIVAList = Arrays.asList(
				new BigDecimal("0.00"),
				new BigDecimal("4.00"),
				new BigDecimal("5.00"),
				new BigDecimal("10.00"),
				new BigDecimal("21.00")
		);
		
		int indExentoInt = indExento;
		// Same test as isValidation50Error with the shorter list, which leaves out 7, 8, 16 and
		// 18.
		return 0 == indExentoInt
				&&
				validIVAList
				.stream()
				.noneMatch(valor -> valor.compareTo(iva) == 0);
	}
	
	private static boolean validate052(Factura factura) {
		final Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
		return validate052(lineasFactura);
	}
	
	/**
     * 052: Si el IVA es 5% en una línea sujeta y no exenta, el recargo de equivalencia solo puede ser 0 o 0.62.
	 * 
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate052(final Collection<LineaFactura> lineasFactura) {
		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento  = lineaFactura.getIndExento();
			// Both values are rescaled to two decimals before comparing, so a surcharge of 0.6
			// becomes 0.60 and fails, while 0.620 passes.
			BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje().setScale(2,RoundingMode.HALF_EVEN);
			BigDecimal recargoEquivalenciaBD = lineaFactura.getRecargoEquivalenciaPercent().setScale(2,RoundingMode.HALF_EVEN);
			
			// Fails for a subject, non-exempt line at 5% whose surcharge is neither 0 nor 0.62.
			if (indExento == 0 && IVA_0500_BD.compareTo(ivaBD)==0
					&& ES_0000_BD.compareTo(recargoEquivalenciaBD)!=0
					&& ES_0062_BD.compareTo(recargoEquivalenciaBD)!=0) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 054: Un receptor cuyo país no es ESP no puede tener líneas S2.
	 * 
	 * @param lineasFactura
	 * @param receptor 
	 * @return
	 */
	private static boolean validate054(List<LineaFactura> lineasFactura, Receptor receptor) {
		
		// Only a receptor whose country is ESP, ignoring case, skips the rule. A null country is
		// not ESP here, unlike validate045 and validate064, which default to ESP. A null receptor
		// also passes.
		if (receptor == null || (receptor != null && "ESP".equalsIgnoreCase(receptor.getCodigoPais())) ) {
			return true;
		}
		
		for (LineaFactura lineaFactura : lineasFactura) {		
			// The first subject, non-exempt S2 line fails the rule.
			if (lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S2) {
					return false;
			}
		}

		return true;
	}
	
	private static boolean validate055(Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate055(lineasFactura, datoEspecificoTicketBai);
	}
	
	/**
	 * 055: Con dato específico 54 las líneas con motivo solo pueden ser no sujetas IE o VT.
	 * 
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate055(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// A line with a motive counts unless it is non-subject with IE or VT.
			if (lineaFactura.getIndExento() != null 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento()) 
					&& (lineaFactura.getIndExento() != 2 || (TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.IE 
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT))) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		if (datoEspecificoTicketBai != null 
				&& "54".equals(datoEspecificoTicketBai.getCodigo())
				&& lineaFacturaEncontrada) {
			return false;
		}

		return true;
	}
	
	private static boolean validate056(final Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate056(lineasFactura,datoEspecificoTicketBai);
	}
	
	/**
	 * 056: Si ninguna línea tiene un motivo distinto de no sujeta VT, el dato específico debe ser
	 * 01, 19, 51, 52, 53 o 54.
	 * 
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate056(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			if (lineaFactura.getIndExento() != null 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento()) 
					&& (lineaFactura.getIndExento() != 2 || 
							(TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT))) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		// Applies only when lines exist and none has a motive other than non-subject VT; lines
		// without a motive are ignored. Example: every line non-subject VT with code 02 fails, and
		// with code 51 passes. A null dato específico passes.
		if (datoEspecificoTicketBai != null 
				&& lineaFacturaEncontrada == false
				&& lineasFactura.size() > 0
				&& (!"01".equals(datoEspecificoTicketBai.getCodigo()))
				&& (!"19".equals(datoEspecificoTicketBai.getCodigo()))
				&& (!"51".equals(datoEspecificoTicketBai.getCodigo()))
				&& (!"52".equals(datoEspecificoTicketBai.getCodigo()))
				&& (!"53".equals(datoEspecificoTicketBai.getCodigo()))
				&& (!"54".equals(datoEspecificoTicketBai.getCodigo()))) {
			return false;
		}

		return true;

	}
	
	private static boolean validate057(final Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate057(lineasFactura,datoEspecificoTicketBai);
	}
	
	/**
	 * 057: Con dato específico 02 debe haber al menos una línea exenta.
	 *
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate057(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {

		if (datoEspecificoTicketBai == null || !("02".equals(datoEspecificoTicketBai.getCodigo()))) {
			return true; // Sin dato específico 02 no se comprueba
		}

		for (LineaFactura lineaFactura : lineasFactura) {
			// One exempt line (indicator 1) is enough; an empty line list with code 02 fails.
			if ((lineaFactura.getIndExento() != null && lineaFactura.getIndExento() == 1)) {
				return true;
			}
		}
		
		return false;
	}
	
	private static boolean validate058(final Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate058(lineasFactura,datoEspecificoTicketBai);
	}
	
	/**
	 * 058: Con dato específico 02 no puede haber líneas sujetas y no exentas ni no sujetas distintas de VT
	 * (entre las que tienen motivo).
	 *
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate058(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// Lines with a motive count when they are subject and not exempt, or non-subject other
			// than VT; exempt lines never count.
			if (lineaFactura.getIndExento() != null 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& ( lineaFactura.getIndExento() == 0 || (lineaFactura.getIndExento() == 2 && TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT))) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null 
				&& "02".equals(datoEspecificoTicketBai.getCodigo())
				&& lineaFacturaEncontrada) {
			return false;
		}

		return true;

	}
	
	private static boolean validate059(final Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		final DatoEspecificoTicketBai datoEspecificoTicketBai = factura.getDatoEspecificoTicketBai();
		return validate059(lineasFactura,datoEspecificoTicketBai);
	}
	
	/**
	 * 059: Con dato específico 08 no puede haber líneas no sujetas distintas de RL, IE o VT.
	 * 
	 * @param linesfactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate059(final Collection<LineaFactura> linesfactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : linesfactura) {
			// Non-subject lines with a motive other than RL, IE or VT count; subject and exempt
			// lines are ignored.
			if (lineaFactura.getIndExento() != null 
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& lineaFactura.getIndExento() == 2
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.RL
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.IE
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) != TipoOperacionType.VT) {
				lineaFacturaEncontrada = true;
				break;
			}
		}

		if (datoEspecificoTicketBai != null 
				&& "08".equals(datoEspecificoTicketBai.getCodigo())
				&& lineaFacturaEncontrada) {
			return false;
		}

		return true;
	}
	
	private static boolean validate060(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate060(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 060: Si hay una línea S1 al 0%, el dato específico no puede ser 03, 05 o 09.
	 * 
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate060(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento  = lineaFactura.getIndExento();
			BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			
			// Same line test as validate019.
			if (indExento != null && indExento == 0
					&& StringUtils.isNotBlank(lineaFactura.getMotivoExento())
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.S1 
					&& IVA_0000_BD.compareTo(ivaBD) == 0) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		// Fails when such a line exists and the code is 03, 05 or 09.
		if (lineaFacturaEncontrada
				&& datoEspecificoTicketBai != null 
				&& ("03".equals(datoEspecificoTicketBai.getCodigo()) 
						|| "05".equals(datoEspecificoTicketBai.getCodigo()) 
						|| "09".equals(datoEspecificoTicketBai.getCodigo()))) {
			return false;
		}	

		return true;
	}
	
	/**
	 * 061: La fecha de operación no puede ser anterior a hace 20 años.
	 * 
	 * @param factura
	 * @return
	 */
	private static boolean validate061(Factura factura) {
		Date currentDate20 =  new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate20);
		// Twenty years are subtracted from the current instant, keeping the time of day.
		calendar.add(Calendar.YEAR, -20);
		currentDate20 = calendar.getTime();
		
		final Date fechaOperacion = factura.getFechaOperacion();
		// The full Date is compared, so a date on the limit day but earlier in the day fails; a
		// null operation date passes.
		if (fechaOperacion != null && fechaOperacion.compareTo(currentDate20) < 0) {
			return false;
		}
		
		return true;
	}
	
	private static boolean validate062(Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate062(lineasFactura);
	}
	
	/**
	 * 062: Una línea sujeta y no exenta al 0% no puede tener recargo de equivalencia.
	 * 
	 * @param lineasFactura
	 * @return
	 */
	private static boolean validate062(final Collection<LineaFactura> lineasFactura) {

		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento  = lineaFactura.getIndExento();
			BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			BigDecimal recargo = lineaFactura.getRecargoEquivalenciaPercent();
			
			// A subject, non-exempt line at 0% fails with any surcharge other than 0; compareTo
			// accepts 0.00.
			if (indExento != null && indExento == 0
					&& IVA_0000_BD.compareTo(ivaBD) == 0
					&& ES_0000_BD.compareTo(recargo) != 0) {
				return false;
			}
		}

		return true;
	}
	
	private static boolean validate063(Factura factura) {
		final List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate063(lineasFactura, factura.getDatoEspecificoTicketBai());
	}
	
	/**
	 * 063: Con dato específico 11, 12 o 13 todas las líneas sujetas y no exentas deben ir al 21%.
	 * 
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @return
	 */
	private static boolean validate063(final Collection<LineaFactura> lineasFactura, final DatoEspecificoTicketBai datoEspecificoTicketBai) {
		
		boolean lineaFacturaEncontrada = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			Integer indExento  = lineaFactura.getIndExento();
			BigDecimal ivaBD = lineaFactura.getImpuesto().getPorcentaje();
			
			// The first subject, non-exempt line not at 21% sets the flag; exempt and non-subject
			// lines are ignored.
			if (indExento != null && indExento == 0
					&& IVA_2100_BD.compareTo(ivaBD) != 0) {
				lineaFacturaEncontrada = true;
				break;
			}
		}
		
		// The flag matters only with code 11, 12 or 13.
		if (lineaFacturaEncontrada
				&& datoEspecificoTicketBai != null 
				&& ("11".equals(datoEspecificoTicketBai.getCodigo()) 
						|| "12".equals(datoEspecificoTicketBai.getCodigo()) 
						|| "13".equals(datoEspecificoTicketBai.getCodigo()))) {
			return false;
		}	

		return true;
	}
	
	private static boolean validate064(Factura factura) {
		List<LineaFactura> lineasFactura = new ArrayList<>(factura.getLineaFacturas());
		return validate064(lineasFactura, factura.getDatoEspecificoTicketBai(), factura.getReceptor());
	}
	
	/**
	 * 064: Una línea exenta por E5 solo se admite con un receptor de fuera de España (sin país se considera España)
	 * y sin dato específico o con dato específico 01, 15, 19, 51 o 52.
	 * 
	 * @param lineasFactura
	 * @param datoEspecificoTicketBai
	 * @param receptor
	 * @return
	 */
	private static boolean validate064(Collection<LineaFactura> lineasFactura,
			DatoEspecificoTicketBai datoEspecificoTicketBai, Receptor receptor) {
		// The receptor is read without a null test, so callers pass one; a null country counts as
		// ESP.
		String codigoPais = receptor.getCodigoPais() != null ? receptor.getCodigoPais() : "ESP";
		boolean esEspagna = PaisType.ESP.name().equalsIgnoreCase(codigoPais);
		boolean lineaFacturaErronea = false;
		
		for (LineaFactura lineaFactura : lineasFactura) {
			// An exempt E5 line fails when the receptor is in Spain, or when a dato específico
			// exists outside 01, 15, 19, 51 and 52. Example: a receptor in FRA with no dato
			// específico passes; with code 02 it fails.
			if (lineaFactura.getIndExento() != null 
					&& lineaFactura.getIndExento() == 1
					&& TipoOperacionType.match(lineaFactura.getMotivoExento()) == TipoOperacionType.E5
					&& ((datoEspecificoTicketBai != null 
								&& (!"01".equals(datoEspecificoTicketBai.getCodigo())) 
								&& (!"15".equals(datoEspecificoTicketBai.getCodigo())) 
								&& (!"19".equals(datoEspecificoTicketBai.getCodigo()))
								&& (!"51".equals(datoEspecificoTicketBai.getCodigo())) 
								&& (!"52".equals(datoEspecificoTicketBai.getCodigo())))
							|| esEspagna)) {
				lineaFacturaErronea = true;
				break;
			}
		}
		
		if (lineaFacturaErronea) {
			return false;
		}

		return true;
	}
	
	
	/**
	 * Both ends are inclusive. The invoice Date is formatted in the default time zone with
	 * SimpleDateFormat and parsed back to a LocalDate, which drops the time of day. Example: an
	 * invoice dated on fechaFin is not after it, so it counts as inside.
	 */
	private static boolean estaEntreFechas(String fechaInicioStr, String fechaFinStr, Date fechaFactura) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

		LocalDate fechaInicio = LocalDate.parse(fechaInicioStr, formatter);
		LocalDate fechaFin = LocalDate.parse(fechaFinStr, formatter);
		
		String fechaFacturaStr = formato.format(fechaFactura);
		LocalDate fechaAComparar = LocalDate.parse(fechaFacturaStr, formatter);
		
		return !fechaAComparar.isBefore(fechaInicio) && !fechaAComparar.isAfter(fechaFin);
	}
	
	private static String dameIVAsValidos(Date fecha) {
		String ivas = "";
		// Collects, in property order, every rate valid on the date as text; entries for 4 and 21
		// give 4%, 21%.
		List<String> valores = ResourceHelper.getPropertyList("tipoIVA");
		for (String valor : valores) {
			valor = valor.substring(1, valor.length() - 1);
			String[] arrValores = Arrays.stream(valor.split(",")).map(String::trim).toArray(String[]::new);
			if (TicketBaiValidator.estaEntreFechas(arrValores[0], arrValores[1], fecha)) {
				ivas += arrValores[2] + "%, ";
			}
		}
		
		// Removes the trailing comma and space; with no valid entry the result is empty.
		return ivas.length() > 0 ? ivas.substring(0, ivas.length() - 2) : "";
	}
	
	/**
	 * Like dameIVAsValidos, but only entries whose rate equals iva by compareTo contribute, and
	 * they contribute their surcharge field.
	 */
	private static String dameRecargosValidos(Date fecha, String iva) {
		String recargos = "";
		List<String> valores = ResourceHelper.getPropertyList("tipoRecargoEquivalencia");

		for (String valor : valores) {
			valor = valor.substring(1, valor.length() - 1);
			String[] arrValores = Arrays.stream(valor.split(",")).map(String::trim).toArray(String[]::new);
			if (new BigDecimal(arrValores[2]).compareTo(new BigDecimal(iva)) == 0 && TicketBaiValidator.estaEntreFechas(arrValores[0], arrValores[1], fecha)) {
					recargos += arrValores[3] + "%, ";
			}
		}

		// An empty result makes the callers skip the 016 warning.
		return recargos.length() > 0 ? recargos.substring(0, recargos.length() - 2) : "";
	}
	
	/**
	 * Invoice data not yet saved, handed to validateAceptarConcepto and
	 * validateAceptarDatosTicketBai so the rules can run before a Factura exists. Every field is
	 * set once in the constructor, and the line list is kept as the reference passed in.
	 */
	public static class DatosFactura {
		private final Receptor receptor;
		private final Emisor emisor;
		private final Date fechaEmision;
		private final Date fechaOperacion;
		private final Integer tipoOperacionTicketBai;
		private final DatoEspecificoTicketBai datoEspecificoTicketBai;
		private final DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai;
		private final Integer tipo;
		private final List<LineaFactura> lineasFactura;
		
		public DatosFactura(Receptor receptor, Emisor emisor, Date fechaEmision, Date fechaOperacion,
				Integer tipoOperacionTicketBai, DatoEspecificoTicketBai datoEspecificoTicketBai,
				DatoEspecificoTicketBai datoEspecificoRectificativaTicketBai, Integer tipo, List<LineaFactura> lineasFactura) {
			this.receptor = receptor;
			this.emisor = emisor;
			this.fechaEmision = fechaEmision;
			this.fechaOperacion = fechaOperacion;
			this.tipoOperacionTicketBai = tipoOperacionTicketBai;
			this.datoEspecificoTicketBai = datoEspecificoTicketBai;
			this.datoEspecificoRectificativaTicketBai = datoEspecificoRectificativaTicketBai;
			this.tipo = tipo;
			this.lineasFactura = lineasFactura;
		}

		public Receptor getReceptor() {
			return receptor;
		}
		
		public Emisor getEmisor() {
			return emisor;
		}
		
		public Date getFechaEmision() {
			return fechaEmision;
		}
		
		public Date getFechaOperacion() {
			return fechaOperacion;
		}
		
		public DatoEspecificoTicketBai getDatoEspecificoTicketBai() {
			return datoEspecificoTicketBai;
		}
		
		public DatoEspecificoTicketBai getDatoEspecificoRectificativaTicketBai() {
			return datoEspecificoRectificativaTicketBai;
		}
		
		public Integer getTipoOperacionTicketBai() {
			return tipoOperacionTicketBai;
		}
		
		public Integer getTipo() {
			return tipo;
		}
		
		public List<LineaFactura> getLineasFactura() {
			return lineasFactura;
		}
		
		
	}
	
}
