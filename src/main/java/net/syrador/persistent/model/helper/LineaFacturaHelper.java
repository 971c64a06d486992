/*
 * Static helpers for invoice lines: money calculations, grouping of lines by tax, persistence
 * calls and import of CSV rows. The per-line chain goes from importe (unit price × quantity),
 * minus discount, to base imponible. It then adds IVA or a repercutido generic tax plus recargo de
 * equivalencia, and subtracts any retenido tax. Recargo reads each line's stored importeTotal
 * instead of recomputing it, so actualizarTotalesLinea must store the base before the total with
 * taxes is derived. Grouping methods build unsaved LineaFactura objects whose amount fields act as
 * per-tax accumulators. save works inside the caller's Session, while delete and findById open and
 * close their own through a Home.
 */
package net.syrador.persistent.model.helper;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.syrador.CalculoFacturaHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.AlbaranHome;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaHome;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaHome;
import net.syrador.persistent.model.helper.utils.FechaFormatter;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;

public class LineaFacturaHelper {

  /**
   * Private constructor: every member is static, so the class is not instantiated from outside.
   */
  private LineaFacturaHelper() {
  }

  private static final Logger LOGGER = LogManager.getLogger(LineaFacturaHelper.class);

  /**
   * Keys of the map returned by calcularBaseRecargoEquivalencia: the first holds the summed base
   * per IVA rate, the second the blended recargo rate per IVA rate.
   */
  public static final String SUMA_BASE_IMPONIBLE_TIPO_IVA = "SUMA_BASE_IMPONIBLE_TIPO_IVA";
  public static final String TIPO_RECARGO_EQUIVALENCIA = "TIPO_RECARGO_EQUIVALENCIA";

  /**
   * Falls back to the concepto's description only when the line's own description is null; an
   * empty string on the line is returned as is, and a line with no concepto gives "".
   */
  public static String getDescripcionAlternativa(LineaFactura linea) {
    if (linea.getDescripcion() == null) {
      Concepto concepto = linea.getConcepto();
      return (concepto == null) ? "" : concepto.getDescripcion();
    }
    return linea.getDescripcion();
  }

  /**
   * Same fallback as getDescripcionAlternativa, but the result is cut to at most 250 characters;
   * StringUtils.substring returns null instead of throwing for a null description.
   */
  public static String getDescripcionAlternativaTicketBai(LineaFactura linea) {
    if (linea.getDescripcion() == null) {
      Concepto concepto = linea.getConcepto();
      return (concepto == null) ? "" : StringUtils.substring(concepto.getDescripcion(), 0, 250);
    }
    return StringUtils.substring(linea.getDescripcion(), 0, 250);
  }

  /**
   * Scans every tax attached to the line and keeps the last repercutido one in the collection's
   * iteration order, or null if there is none; the collection itself must not be null.
   */
  public static ImpuestoGenerico getImpuestoGenericoRepercutido(LineaFactura lineaFactura) {
    ImpuestoGenerico ig = null;

    for (ImpuestoGenericoLinea igl : lineaFactura.getImpuestosGenericosLinea()) {
      if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(igl.getImpuestoGenerico().getTipo())) {
        ig = igl.getImpuestoGenerico();
      }
    }

    return ig;
  }

  /**
   * Mirror of getImpuestoGenericoRepercutido for the retenido type; with several retenido taxes
   * the last one iterated wins.
   */
  public static ImpuestoGenerico getImpuestoGenericoRetenido(LineaFactura lineaFactura) {
    ImpuestoGenerico ig = null;

    for (ImpuestoGenericoLinea igl : lineaFactura.getImpuestosGenericosLinea()) {
      if (ImpuestoGenericoHelper.TIPO_RETENIDO.equals(igl.getImpuestoGenerico().getTipo())) {
        ig = igl.getImpuestoGenerico();
      }
    }

    return ig;
  }

  /* CALCULOS */
  public static void actualizarTotalesLinea(LineaFactura linea) {
    BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(linea);
    linea.setImporteTotal(baseImponible);
    BigDecimal importeTotal = LineaFacturaHelper.calcularImporteTotal(linea);
    linea.setImporteTotalImpuestos(importeTotal);
  }

  //-- Importe = (Precio unitario x Cantidad)
  public static BigDecimal calcularImporteUnrounded(LineaFactura linea) {
    // Exact product with no rounding; its scale is the sum of the operand scales, e.g. 1.25 × 3.0
    // = 3.750.
    return linea.getImporteUnitario().multiply(linea.getCantidad());
  }

  /**
   * Rounds the product half-up to two decimals and then pads it to scale 6, e.g. 10.005 × 3 =
   * 30.015 becomes 30.02 and then 30.020000.
   */
  public static BigDecimal calcularImporte(LineaFactura linea) {
    BigDecimal importe = linea.getImporteUnitario().multiply(linea.getCantidad());
    return roundBigDecimal(importe, 2, 6);
  }

  //-- Descuento = (Importe * %Descuento)/100
  public static BigDecimal calcularDescuentoUnrounded(LineaFactura linea) {
    // Only the final product is left unrounded; the discount is taken from the rounded importe.
    // Dividing by 100 is exact because any decimal divided by 100 terminates, so no MathContext is
    // needed.
    BigDecimal importe = calcularImporte(linea);
    return importe.multiply(linea.getDescuento().divide(new BigDecimal(100)));
  }

  /**
   * Example: importe 30.020000 with a 10% discount gives 3.0020000, rounded to 3.00 and padded to
   * 3.000000.
   */
  public static BigDecimal calcularDescuento(LineaFactura linea) {
    BigDecimal importe = calcularImporte(linea);
    BigDecimal descuento = importe.multiply(linea.getDescuento().divide(new BigDecimal(100)));
    return roundBigDecimal(descuento, 2, 6);
  }

  //-- Base imponible = (Importe - Descuento)
  public static BigDecimal calcularBaseImponibleUnrounded(LineaFactura linea) {
    // Subtracts the discount from calcularDescuentoUnrounded, which starts from the rounded
    // importe, from the exact unrounded product.
    BigDecimal importe = calcularImporteUnrounded(linea);
    BigDecimal descuento = calcularDescuentoUnrounded(linea);
    return importe.subtract(descuento);
  }

  /**
   * Both terms are already at two decimals padded to scale 6, so the final rounding only brings
   * the scale back to 2: 30.020000 − 3.000000 = 27.020000 → 27.02.
   */
  public static BigDecimal calcularBaseImponible(LineaFactura linea) {
    BigDecimal importe = calcularImporte(linea);
    BigDecimal descuento = calcularDescuento(linea);
    BigDecimal baseImponible = importe.subtract(descuento);
    return roundBigDecimal(baseImponible, 2);
  }

  /**
   * Sums the per-line rounded bases, so the total is a sum of rounded values and not a rounding of
   * the sum; an empty set gives zero.
   */
  public static BigDecimal calcularBaseImponible(Set<LineaFactura> lineas) {
    BigDecimal importe = BigDecimal.ZERO;

    for (LineaFactura lineaFactura : lineas) {
      importe = importe.add(LineaFacturaHelper.calcularBaseImponible(lineaFactura));
    }

    return importe;
  }

  //-- Importe IVA= (Base imponible * %Impuesto)/100
  public static BigDecimal calcularImpuestosIVAUnrounded(LineaFactura linea) {
    // Applies the line's IVA percentage to the rounded base and leaves the product unrounded; the
    // line must have an Impuesto.
    BigDecimal baseImponible = calcularBaseImponible(linea);
    return baseImponible.multiply(linea.getImpuesto().getPorcentaje().divide(new BigDecimal(100)));
  }

  /**
   * Example: base 27.02 at 21% gives 27.02 × 0.21 = 5.6742, rounded half-up to 5.67.
   */
  public static BigDecimal calcularImpuestosIVA(LineaFactura linea) {
    BigDecimal baseImponible = calcularBaseImponible(linea);
    BigDecimal iva = baseImponible
        .multiply(linea.getImpuesto().getPorcentaje().divide(new BigDecimal(100)));
    return roundBigDecimal(iva, 2);
  }

  /**
   * Each line's IVA is rounded before adding, so the total can differ by cents from applying the
   * rate to the summed base.
   */
  public static BigDecimal calcularImpuestosIVA(Set<LineaFactura> lineas) {
    BigDecimal importe = BigDecimal.ZERO;

    for (LineaFactura lineaFactura : lineas) {
      BigDecimal incrImpuestosIVA = calcularImpuestosIVA(lineaFactura);
      importe = importe.add(incrImpuestosIVA);
    }

    return importe;
  }

  //-- Importe Imp. repercutidos = (Base imponible * %Imp. repercutido)/100
  public static BigDecimal calcularOtrosImpuestosRepercutidos(LineaFactura linea) {
    // Zero when the line has no repercutido generic tax; otherwise the base times that tax's
    // percentage over 100, left unrounded.
    BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(linea);
    BigDecimal otrosImpuestosRepercutidos = BigDecimal.ZERO;
    ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(linea);

    if (impuestoGenerico != null) {
      otrosImpuestosRepercutidos = baseImponible.multiply(
          impuestoGenerico.getPorcentaje().divide(new BigDecimal(100)));
    }

    return otrosImpuestosRepercutidos;
  }

  /**
   * Sums the unrounded per-line amounts; lines without a repercutido tax contribute zero.
   */
  public static BigDecimal calcularOtrosImpuestosRepercutidos(Set<LineaFactura> lineas) {
    BigDecimal importe = BigDecimal.ZERO;

    for (LineaFactura lineaFactura : lineas) {
      BigDecimal incrOtrosImpuestosRepercutidos = calcularOtrosImpuestosRepercutidos(lineaFactura);
      importe = importe.add(incrOtrosImpuestosRepercutidos);
    }

    return importe;
  }

  /**
   * Lógica para el cálculo Recargo Equivalencia: Se mapea en recargoEq el resultado por cada tipo
   * de IVA-recargo de equivalencia. Hay que sumar todos los importe total de cada linea con el mismo
   * tipo de IVA y recargo de equivalencia. En recargoEqAux mapeamos el importe de recargo con cada
   * tipo de IVA. En sumaBaseImponibleTipoIVA mapeamos la suma de la base imponible de cada tipo de
   * IVA.
   */
  public static Map<String, HashMap<String, BigDecimal>> calcularBaseRecargoEquivalencia(
      Set<LineaFactura> lineas) {
    Map<String, HashMap<String, BigDecimal>> baseRecargoEquivalencia = new HashMap<>();
    HashMap<String, BigDecimal> recargoEq = new HashMap<>();
    BigDecimal importeTotal;
    BigDecimal porcentajeIVA;
    BigDecimal recargoEqPercent;

    for (LineaFactura linea : lineas) {
      // Reads the stored importeTotal, which actualizarTotalesLinea fills with the base imponible;
      // a line whose importeTotal was not refreshed feeds its old base into the recargo.
      importeTotal = roundBigDecimal(linea.getImporteTotal(), 2);
      porcentajeIVA = linea.getImpuesto().getPorcentaje();
      recargoEqPercent = linea.getRecargoEquivalenciaPercent();
      // Both percentages pass through bd2string, so the key holds them at two decimals with '.' as
      // separator, e.g. IVA 21 and recargo 5.2 give "21.00#5.20"; rates that differ only in scale
      // share one key.
      String key = MessageFormat
          .format("{0}#{1}", bd2string(porcentajeIVA), bd2string(recargoEqPercent));

      // Accumulates the base per IVA#recargo key.
      if (recargoEq.containsKey(key)) {
        BigDecimal recargoPrevio = recargoEq.get(key);
        recargoEq.remove(key);
        recargoEq.put(key, recargoPrevio.add(importeTotal));
      } else {
        recargoEq.put(key, importeTotal);
      }
    }

    HashMap<String, BigDecimal> recargoEqAux = new HashMap<>();
    // Iterates a copy of the key set; the same list is reused by the next loop, which removes
    // entries from recargoEq while walking it.
    ArrayList<String> keys = new ArrayList<>(recargoEq.keySet());
    for (String key : keys) {
      // Splitting the key recovers the two formatted percentages; the recargo string can be parsed
      // back with new BigDecimal because bd2string forced '.' as the decimal separator.
      String[] split = key.split("#");
      String ivaStr = split[0];
      String recargoEquivalenciaStr = split[1];
      BigDecimal recargo = recargoEq.get(key);
      recargoEqPercent = new BigDecimal(recargoEquivalenciaStr);

      // recargoEqAux ends with the recargo amount per IVA rate: each pair's base times its recargo
      // percentage over 100, summed over the recargo rates under that IVA. Example: bases 150 at
      // "21.00#5.20" and 200 at "10.00#1.40" give 7.8000 for "21.00" and 2.8000 for "10.00".
      if (recargoEqAux.containsKey(ivaStr)) {
        BigDecimal recargoPrevio = recargoEqAux.get(ivaStr);
        recargoEqAux.remove(ivaStr);
        recargoEqAux.put(ivaStr,
            recargoPrevio.add(recargo.multiply(recargoEqPercent).divide(new BigDecimal(100))));
      } else {
        recargoEqAux.put(ivaStr, recargo.multiply(recargoEqPercent).divide(new BigDecimal(100)));
      }
    }

    HashMap<String, BigDecimal> sumaBaseImponibleTipoIVA = new HashMap<>();
    // Sums the bases of every recargo rate under their IVA rate, giving the IVA-level base that
    // the blended rate is measured against.
    for (String key : keys) {

      BigDecimal sumaBaseImponibleTipoIVATipoRecEq = recargoEq.get(key);
      String[] split = key.split("#");
      String ivaStr = split[0];

      if (sumaBaseImponibleTipoIVA.containsKey(ivaStr)) {
        BigDecimal recargoPrevio = sumaBaseImponibleTipoIVA.get(ivaStr);
        recargoEq.remove(key);
        sumaBaseImponibleTipoIVA.put(ivaStr, recargoPrevio.add(sumaBaseImponibleTipoIVATipoRecEq));
      } else {
        sumaBaseImponibleTipoIVA.put(ivaStr, sumaBaseImponibleTipoIVATipoRecEq);
      }
    }

    // tipoRecargoEq holds a blended recargo rate per IVA rate: recargo amount × 100 / base,
    // rounded to two decimals; DECIMAL64 is needed because this division may not terminate.
    // Example: bases 100 at 5.20 and 100 at 0.00 under IVA 21 give 5.2 × 100 / 200 = 2.60.
    HashMap<String, BigDecimal> tipoRecargoEq = new HashMap<>();
    keys = new ArrayList<>(sumaBaseImponibleTipoIVA.keySet());
    for (String key : keys) {
      BigDecimal value1 = sumaBaseImponibleTipoIVA.get(key);
      BigDecimal value2 = recargoEqAux.get(key);

      // Groups whose summed base equals ImpuestoHelper.IVA_0 as a number are left out of
      // tipoRecargoEq; calcularRecargoEquivalencia applies the same test, so every key it looks up
      // there is present.
      if (value1.doubleValue() != ImpuestoHelper.IVA_0.intValue()) {
        tipoRecargoEq.put(key, roundBigDecimal(value2.multiply(new BigDecimal(100))
            .divide(value1, MathContext.DECIMAL64), 2));
      }
    }
    baseRecargoEquivalencia.put(SUMA_BASE_IMPONIBLE_TIPO_IVA, sumaBaseImponibleTipoIVA);
    baseRecargoEquivalencia.put(TIPO_RECARGO_EQUIVALENCIA, tipoRecargoEq);

    return baseRecargoEquivalencia;
  }

  /**
   * Turns the blended rates back into amounts per IVA rate, rounds each to two decimals and sums
   * them: 150 × 5.20 / 100 = 7.80 plus 200 × 1.40 / 100 = 2.80 gives 10.60, and an empty set gives
   * zero. Since the blended rate is rounded first, bases 100 at 5.2 and 200 at 0 under one IVA
   * give 1.73 and then 5.19, not 5.20.
   */
  public static BigDecimal calcularRecargoEquivalencia(Set<LineaFactura> lineas) {
    BigDecimal importeRecargoEq = BigDecimal.ZERO;
    BigDecimal recargoEq;
    BigDecimal value1;
    BigDecimal value2;

    Map<String, HashMap<String, BigDecimal>> calcularBaseRecargoEquivalencia =
        calcularBaseRecargoEquivalencia(lineas);
    HashMap<String, BigDecimal> sumaBaseImponibleTipoIVA =
        calcularBaseRecargoEquivalencia.get(SUMA_BASE_IMPONIBLE_TIPO_IVA);
    HashMap<String, BigDecimal> tipoRecargoEq =
        calcularBaseRecargoEquivalencia.get(TIPO_RECARGO_EQUIVALENCIA);
    ArrayList<String> keys = new ArrayList<>(sumaBaseImponibleTipoIVA.keySet());
    HashMap<String, BigDecimal> importeRecargoEqAux = new HashMap<>();

    for (String key : keys) {
      value1 = sumaBaseImponibleTipoIVA.get(key);
      value2 = tipoRecargoEq.get(key);
      // Same exclusion test as in calcularBaseRecargoEquivalencia, which keeps value2 from being
      // null here.
      if (value1.doubleValue() != ImpuestoHelper.IVA_0.intValue()) {
        recargoEq = roundBigDecimal(value1.multiply(value2).divide(new BigDecimal(100),
            MathContext.DECIMAL64), 2);
        importeRecargoEqAux.put(key, recargoEq);
      }
    }

    keys = new ArrayList<>(importeRecargoEqAux.keySet());
    for (String key : keys) {
      importeRecargoEq = importeRecargoEq.add(importeRecargoEqAux.get(key));
    }

    return importeRecargoEq;
  }

  /**
   * Keeps the lines with no repercutido generic tax, the ones whose tax comes from their Impuesto;
   * order follows the set's iteration.
   */
  public static List<LineaFactura> obtenerLineasFacturaIva(Set<LineaFactura> lineasFactura) {
    List<LineaFactura> lineasFacturaIva = new ArrayList<>();

    for (LineaFactura lineaFactura : lineasFactura) {
      ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
          .getImpuestoGenericoRepercutido(lineaFactura);
      if (impuestoGenerico == null) {
        lineasFacturaIva.add(lineaFactura);
      }
    }
    return lineasFacturaIva;
  }

  //-- Importe Imp. repercutidos = Importe IVA + Recargo Equivalencia
  public static BigDecimal calcularImpuestosRepercutidos(List<LineaFactura> lista) {
    // The first element alone picks the branch, so the list must not be empty and a mixed list is
    // treated entirely according to its first line: repercutido tax plus recargo, or else IVA plus
    // recargo. IVA is computed in both cases.
    BigDecimal iva = LineaFacturaHelper.calcularImpuestosIVA(new HashSet(lista));
    BigDecimal recEqui = LineaFacturaHelper.calcularRecargoEquivalencia(new HashSet<>(lista));
    ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
        .getImpuestoGenericoRepercutido(lista.get(0));

    if (impuestoGenerico != null) {
      BigDecimal otrosImpuestosRepercutidos = LineaFacturaHelper
          .calcularOtrosImpuestosRepercutidos(new HashSet(lista));
      return otrosImpuestosRepercutidos.add(recEqui);
    } else {
      return iva.add(recEqui);
    }
  }

  //-- Importe Imp. retenidos = (Base imponible * %Importe de IRPF)/100
  public static BigDecimal calcularImpuestosRetenidos(LineaFactura linea) {
    // Zero when the line has no generic taxes or no retenido one; the amount is left unrounded.
    BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(linea);
    BigDecimal retenidos = BigDecimal.ZERO;

    if (linea.getImpuestosGenericosLinea() != null && !linea.getImpuestosGenericosLinea()
        .isEmpty()) {
      ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(linea);

      if (impuestoGenerico != null) {
        retenidos = baseImponible.multiply(
            impuestoGenerico.getPorcentaje().divide(new BigDecimal(100)));
      }
    }

    return retenidos;
  }

  //-- Total = Base imponible + Imp. repercutidos - Imp. retenidos
  public static BigDecimal calcularImporteTotal(LineaFactura linea) {
    // Wraps the line in a one-element list to reuse calcularImpuestosRepercutidos. Example: base
    // 100.00, IVA 21, recargo 5.2 and a 15% retenido give 21.00 + 5.20 − 15 = 11.20, total 111.20,
    // provided importeTotal already holds 100.00.
    BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(linea);
    List<LineaFactura> lineasFactura = new ArrayList<>();
    lineasFactura.add(linea);
    BigDecimal repercutidos = LineaFacturaHelper.calcularImpuestosRepercutidos(lineasFactura);
    BigDecimal retenidos = LineaFacturaHelper.calcularImpuestosRetenidos(linea);
    BigDecimal impuestosTotales = repercutidos.subtract(retenidos);
    return baseImponible.add(impuestosTotales);
  }

  /* FIN CALCULOS */

  public static Factura getTotalesFactura(List<LineaFactura> lista) {
    // Delegates the invoice totals to the CalculoFacturaHelper singleton.
    return CalculoFacturaHelper.getInstance().getTotalesFactura(lista);
  }

  /**
   * Builds one unsaved LineaFactura per repercutido tax (same codigo and percentage) and uses its
   * fields as accumulators: importeTotal sums the bases, importeTotalImpuestos the tax amounts and
   * recargoEquivalenciaPercent the recargo amount, not a percentage. Lines with no generic taxes
   * or only a retenido one are skipped.
   */
  public static Set<LineaFactura> agruparLineasPorImpuestosRepercutidos(
      Set<LineaFactura> lineasFactura) {
    Set<LineaFactura> out = new HashSet<>();

    for (LineaFactura lineaFactura : lineasFactura) {
      if (lineaFactura.getImpuestosGenericosLinea() != null
          && lineaFactura.getImpuestosGenericosLinea().size() > 0) {
        ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
            .getImpuestoGenericoRepercutido(lineaFactura);

        if (impuestoGenerico != null) {
          LineaFactura tempLinea = null;

          // Linear search through the groups built so far; each synthetic line is given its first
          // source line's tax collection, which lets getImpuestoGenericoRepercutido read its key
          // here. BigDecimal.equals also compares scale, so 4.0 and 4.00 form separate groups.
          for (LineaFactura lineaFactura2 : out) {
            ImpuestoGenerico impuestoGenerico2 = LineaFacturaHelper
                .getImpuestoGenericoRepercutido(lineaFactura2);
            if (impuestoGenerico2 != null && impuestoGenerico.getCodigo().equals(
                impuestoGenerico2.getCodigo())
                && impuestoGenerico.getPorcentaje().equals(impuestoGenerico2.getPorcentaje())) {
              tempLinea = lineaFactura2;
              break;
            }
          }

          Set<LineaFactura> lineasFacturaAux = new HashSet<>();
          lineasFacturaAux.add(lineaFactura);
          // Per-line amounts: the rounded base, the unrounded repercutido tax and the recargo
          // computed for this line alone from its stored importeTotal.
          BigDecimal base = LineaFacturaHelper.calcularBaseImponible(lineaFactura);
          BigDecimal repercutidos = LineaFacturaHelper
              .calcularOtrosImpuestosRepercutidos(lineasFacturaAux);
          BigDecimal recEqui = LineaFacturaHelper
              .calcularRecargoEquivalencia(new HashSet<>(lineasFacturaAux));

          if (tempLinea != null) {
            tempLinea.setImporteTotal(tempLinea.getImporteTotal().add(base));
            tempLinea.setImporteTotalImpuestos(tempLinea.getImporteTotalImpuestos()
                .add(repercutidos));
            tempLinea
                .setRecargoEquivalenciaPercent(tempLinea.getRecargoEquivalenciaPercent()
                    .add(recEqui));
          } else {
            tempLinea = new LineaFactura();
            tempLinea.setImporteTotal(base);
            tempLinea.setImporteTotalImpuestos(repercutidos);
            tempLinea.setRecargoEquivalenciaPercent(recEqui);
            tempLinea.setImpuestosGenericosLinea(lineaFactura.getImpuestosGenericosLinea());
            out.add(tempLinea);
          }
        }
      }
    }

    return out;
  }

  /**
   * Maps each repercutido tax percentage to the distinct recargo percentages seen with it; null
   * lines, lines without a recargo percentage and lines without a repercutido tax are ignored.
   * Keys and set elements are BigDecimal, so equal values with different scales count as
   * different.
   */
  public static Map<BigDecimal, Set<BigDecimal>> agruparLineasPorImpuestosRepercutidosYRecargoEquivalencia(
      Factura factura) {
    Set<BigDecimal> recargoEquivalenciaImpuestoRepercutido = new HashSet<>();
    Map<BigDecimal, Set<BigDecimal>> lineasFacturaPorImpuestoRepercutido = new HashMap<>();

    for (LineaFactura lineaFactura : factura.getLineaFacturas()) {
      if (lineaFactura != null && lineaFactura.getRecargoEquivalenciaPercent() != null) {
        ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
            .getImpuestoGenericoRepercutido(lineaFactura);

        if (impuestoGenerico != null) {
          if (lineasFacturaPorImpuestoRepercutido.get(impuestoGenerico.getPorcentaje()) == null) {
            recargoEquivalenciaImpuestoRepercutido = new HashSet<>();
            recargoEquivalenciaImpuestoRepercutido.add(lineaFactura.getRecargoEquivalenciaPercent());
            lineasFacturaPorImpuestoRepercutido
                .put(impuestoGenerico.getPorcentaje(), recargoEquivalenciaImpuestoRepercutido);
          } else {
            lineasFacturaPorImpuestoRepercutido.get(impuestoGenerico.getPorcentaje())
                .add(lineaFactura.getRecargoEquivalenciaPercent());
          }
        }
      }
    }

    return lineasFacturaPorImpuestoRepercutido;
  }

  /**
   * Same grouping as agruparLineasPorImpuestosRepercutidos for retenido taxes: one unsaved line
   * per codigo and percentage, with importeTotal summing the bases and importeTotalImpuestos the
   * unrounded retained amounts; no recargo is tracked.
   */
  public static Set<LineaFactura> agruparLineasPorImpuestosRetenidos(
      Set<LineaFactura> lineasFactura) {
    Set<LineaFactura> out = new HashSet<>();

    for (LineaFactura lineaFactura : lineasFactura) {
      if (lineaFactura.getImpuestosGenericosLinea() != null
          && lineaFactura.getImpuestosGenericosLinea().size() > 0) {
        ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
            .getImpuestoGenericoRetenido(lineaFactura);

        if (impuestoGenerico != null) {
          LineaFactura tempLinea = null;

          for (LineaFactura lineaFactura2 : out) {
            ImpuestoGenerico impuestoGenerico2 = LineaFacturaHelper
                .getImpuestoGenericoRetenido(lineaFactura2);
            if (impuestoGenerico2 != null && impuestoGenerico.getCodigo().equals(
                impuestoGenerico2.getCodigo())
                && impuestoGenerico.getPorcentaje().equals(impuestoGenerico2.getPorcentaje())) {
              tempLinea = lineaFactura2;
              break;
            }
          }

          BigDecimal base = LineaFacturaHelper.calcularBaseImponible(lineaFactura);
          BigDecimal retenidos = LineaFacturaHelper.calcularImpuestosRetenidos(lineaFactura);

          if (tempLinea != null) {
            tempLinea.setImporteTotal(tempLinea.getImporteTotal().add(base));
            tempLinea.setImporteTotalImpuestos(tempLinea.getImporteTotalImpuestos()
                .add(retenidos));
          } else {
            tempLinea = new LineaFactura();
            tempLinea.setImporteTotal(base);
            tempLinea.setImporteTotalImpuestos(retenidos);
            tempLinea.setImpuestosGenericosLinea(lineaFactura.getImpuestosGenericosLinea());
            out.add(tempLinea);
          }
        }
      }
    }

    return out;
  }

  /**
   * Groups the lines without a repercutido tax by IVA and recargo percentage. The key concatenates
   * the BigDecimal strings, so unlike calcularBaseRecargoEquivalencia it depends on scale
   * ("21_5.2" and "21.00_5.20" differ), and a null recargo yields a "null" suffix.
   */
  public static Map<String, Set<LineaFactura>> agruparLineasPorIVAyRecEqui(
      Set<LineaFactura> lineasFactura) {
    Map<String, Set<LineaFactura>> group = new HashMap<>();
    List<LineaFactura> lineasFacturaIva = obtenerLineasFacturaIva(lineasFactura);

    for (LineaFactura linea : lineasFacturaIva) {
      String key = linea.getImpuesto().getPorcentaje() + "_" + linea
          .getRecargoEquivalenciaPercent();
      if (group.containsKey(key)) {
        group.get(key).add(linea);
      } else {
        Set<LineaFactura> set = new HashSet<>();
        set.add(linea);
        group.put(key, set);
      }
    }
    return group;
  }

  /**
   * Attaches the line and then its children through Home objects sharing one session; no commit or
   * close call is made here, so the caller handles the session.
   */
  public static void save(Session session, LineaFactura o) {
    LineaFacturaHome h = new LineaFacturaHome(session);
    h.attach(o);

    ImpuestoGenericoLineaHome iglh = new ImpuestoGenericoLineaHome(h.getSession());
    AlbaranHome ah = new AlbaranHome(h.getSession());
    for (ImpuestoGenericoLinea instance : o.getImpuestosGenericosLinea()) {
      // The id is cleared and the owner reset before attaching, so whatever record a tax line came
      // from, it is attached as belonging to this line.
      instance.setId(null);
      instance.setLineaFactura(o);
      iglh.attach(instance);
    }

    for (Albaran albaran : o.getAlbaranes()) {
      // Albaranes are not attached as they are: a fresh Albaran copies only description and date,
      // gets a null id, this line as owner and the current time as timestamp.
      Albaran aux = new Albaran();
      aux.setId(null);
      aux.setLineaFactura(o);
      aux.setDescripcion(albaran.getDescripcion());
      aux.setFechaAlbaran(albaran.getFechaAlbaran());
      aux.setTimestamp(new Date(System.currentTimeMillis()));
      ah.attach(aux);
    }
  }

  /**
   * Uses its own Home and session instead of a caller's; a Hibernate ConstraintViolationException
   * is logged and rethrown as DBRemoveException carrying its message.
   */
  public static void delete(LineaFactura o) throws DBRemoveException {
    try {
      LineaFacturaHome h = new LineaFacturaHome();
      h.delete(o);
      h.closeSession();
    } catch (ConstraintViolationException e) {
      LOGGER.error("ConstraintViolationException: ", e);
      throw new DBRemoveException(e.getMessage());
    }
  }

  /**
   * Each call opens and closes its own session through a new Home.
   */
  public static LineaFactura findById(Integer id) {
    LineaFacturaHome h = new LineaFacturaHome();
    LineaFactura o = h.findById(id);
    h.closeSession();
    return o;
  }

  /**
   * Builds an unsaved LineaFactura from one CSV row: description and amounts from columns 27 to
   * 32, order, contract and expediente codes from 9 to 13, the date from 33, taxes from 25, 26 and
   * 34 to 36, and the exemption cause from 48. Malformed numbers and dates become
   * CoreImportSyradorException with a localized message.
   */
  public static LineaFactura importFromCSVLine(List<String> linea)
      throws CoreImportSyradorException {
    // Column positions are fixed by the CSV layout. An index past the row's end throws
    // IndexOutOfBoundsException, which is not turned into CoreImportSyradorException, except for
    // column 48.
    LineaFactura lf = new LineaFactura();

    // Every imported line is tied to the generic concepto; the row's own text goes into the line's
    // description.
    Concepto conceptoGenerico = ConceptoHelper.getById(ConceptoHelper.GENERIC_ID);
    lf.setConcepto(conceptoGenerico);
    lf.setDescripcion(ValidatorHelper.nonFormatedText(linea.get(27)));
    try {
      lf.setCantidad(new BigDecimal(linea.get(28)));
      lf.setImporteUnitario(new BigDecimal(linea.get(29)));
      lf.setDescuento(new BigDecimal(linea.get(30)));
      // Totals are taken from the file as given and not recomputed with actualizarTotalesLinea.
      lf.setImporteTotal(new BigDecimal(linea.get(31)));
      lf.setImporteTotalImpuestos(new BigDecimal(linea.get(32)));

    } catch (NumberFormatException e) {
      throw new CoreImportSyradorException(LanguageResource.getLanguage()
          .getString("factura.csv.parse.error.decimal"));
    }

    String codigoPedidoStr = linea.get(9);

    String nonFormatedCodigoPedido = ValidatorHelper.nonFormatedText(codigoPedidoStr);
    lf.setCodigoPedido(nonFormatedCodigoPedido);

    String codigoPedidoReceptorStr = linea.get(11);
    String nonFormatedCodigoPedidoReceptor = ValidatorHelper.nonFormatedText(
        codigoPedidoReceptorStr);
    lf.setCodigoPedidoReceptor(nonFormatedCodigoPedidoReceptor);

    String numeroExpedienteStr = linea.get(13);

    // Unlike the other codes, the expediente number is stored without nonFormatedText and only
    // when non-empty; null or empty leaves the field untouched.
    if (numeroExpedienteStr != null && !"".equals(numeroExpedienteStr)) {
      lf.setNumeroExpediente(numeroExpedienteStr);
    }

    String codigoContratoStr = linea.get(10);

    String nonFormatedCodigoContrato = ValidatorHelper.nonFormatedText(
        codigoContratoStr);
    lf.setCodigoContrato(nonFormatedCodigoContrato);

    String codigoContratoReceptorStr = linea.get(12);

    String nonFormatedCodigoContratoReceptor = ValidatorHelper.nonFormatedText(
        codigoContratoReceptorStr);
    lf.setCodigoContratoReceptor(nonFormatedCodigoContratoReceptor);

    //Fecha devengo
    try {
      // An empty column 33 means no fecha de devengo; anything else must match
      // FechaFormatter.SIMPLE_DATE_FORMAT.
      lf.setFechaDevengo(!"".equals(linea.get(33)) ? FechaFormatter.SIMPLE_DATE_FORMAT
          .parse(linea.get(33)) : null);
    } catch (ParseException e) {
      throw new CoreImportSyradorException(LanguageResource.getLanguage()
          .getString("factura.csv.parse.error.fecha"));
    }

    // 48 - causa tipo operacion
    try {
      // Any failure here, including a row shorter than 49 columns, is logged and ignored, so the
      // line is imported without exemption data.
      String causaTipoOperacion = linea.get(48);
      if (StringUtils.isNotBlank(causaTipoOperacion)) {
        lf.setMotivoExento(causaTipoOperacion);
        lf.setIndExento(TipoOperacionComposite.TipoOperacionType.getTipoExento(causaTipoOperacion));
      }
    } catch (Exception e) {
      LOGGER.info("No se ha podido importar el campo 48");
    }

    Set<ImpuestoGenericoLinea> set = new HashSet<>();

    // Column 26 is parsed as a double; it is the IVA rate unless column 25 names a repercutido
    // tax, in which case it is that tax's percentage.
    Double rate = 0.0;
    try {
      rate = Double.parseDouble(linea.get(26));
    } catch (NumberFormatException e) {
      throw new CoreImportSyradorException(LanguageResource.getLanguage()
          .getString("factura.csv.parse.error.impuesto"));
    }

    boolean isIva = true;
    boolean isDefinedImpuestoRepercutido = false;

    // Column 25 is read only when the row has more than 38 columns; shorter rows skip this block
    // and are treated as IVA.
    if (linea.size() > 38 && linea.get(25) != null) {

      int codigoImpuestoId = 0;
      try {
        codigoImpuestoId = Integer.parseInt(linea.get(25));
      } catch (NumberFormatException e) {
        throw new CoreImportSyradorException(LanguageResource.getLanguage()
            .getString("factura.csv.parse.error.decimal"));
      }

      // tiene codigo impuesto repercutido
      if (codigoImpuestoId > 1) {

        // Codes above 1 mark a repercutido generic tax: the line gets the IVA_0 Impuesto and a new
        // unsaved ImpuestoGenerico with that code and column 26 as percentage; codes of 1 or less
        // fall through to IVA.
        Impuesto iva0 = ImpuestoHelper.getById(ImpuestoHelper.IVA_0);
        lf.setImpuesto(iva0);
        isIva = false;
        ImpuestoGenericoLinea igl = new ImpuestoGenericoLinea();
        igl.setTimestamp(new Date());
        igl.setLineaFactura(lf);

        ImpuestoGenerico ig = new ImpuestoGenerico();
        ig.setCodigo(codigoImpuestoId);
        ig.setPorcentaje(new BigDecimal(linea.get(26)));
        ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_REPERCUTIDO);
        igl.setImpuestoGenerico(ig);

        set.add(igl);
        isDefinedImpuestoRepercutido = true;
      }
    }

    // BigDecimal.valueOf goes through Double.toString, so 21 is looked up as 21.0. When no
    // Impuesto has that percentage, a new IVA one is built and attached only if findByExample
    // returns nothing; in both cases the new object is the one set on the line.
    if (isIva == true) {
      BigDecimal ivaBD = BigDecimal.valueOf(rate);

      Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);
      if (iva == null) {
        iva = new Impuesto();
        iva.setTipo("IVA");
        iva.setPorcentaje(ivaBD);

        ImpuestoHome impHome = new ImpuestoHome();
        List<Impuesto> lista = impHome.findByExample(iva);

        if (lista.isEmpty()) {
          impHome.attach(iva);
        }
      }

      lf.setImpuesto(iva);
    }

    BigDecimal porcentajeIRPF = null;
    int codigo = 0;

    // Columns 35 and 34 must both be numeric even when there is no retention, since both are
    // parsed before the zero test.
    try {
      porcentajeIRPF = new BigDecimal(linea.get(35));
      codigo = Integer.parseInt(linea.get(34));
    } catch (NumberFormatException e) {
      throw new CoreImportSyradorException(LanguageResource.getLanguage()
          .getString("factura.csv.parse.error.decimal"));
    }

    boolean isDefinedImpuestoRetenido = false;

    // compareTo ignores scale, so "0" and "0.00" both mean no retenido tax.
    if (porcentajeIRPF.compareTo(BigDecimal.ZERO) != 0) {
      ImpuestoGenericoLinea igl = new ImpuestoGenericoLinea();
      igl.setTimestamp(new Date());
      igl.setLineaFactura(lf);

      ImpuestoGenerico ig = new ImpuestoGenerico();
      ig.setCodigo(codigo);
      ig.setPorcentaje(porcentajeIRPF);
      ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
      igl.setImpuestoGenerico(ig);

      set.add(igl);
      isDefinedImpuestoRetenido = true;
    }

    // The tax set is assigned only when it holds at least one entry; otherwise the line keeps the
    // collection it was constructed with.
    if (isDefinedImpuestoRepercutido || isDefinedImpuestoRetenido) {
      lf.setImpuestosGenericosLinea(set);
    }

    BigDecimal porcentajeRecEquiv = null;
    try {
      // Column 36 is required and is stored as the recargo de equivalencia percentage.
      porcentajeRecEquiv = new BigDecimal(linea.get(36));
      lf.setRecargoEquivalenciaPercent(porcentajeRecEquiv);
    } catch (NumberFormatException e) {
      throw new CoreImportSyradorException(LanguageResource.getLanguage()
          .getString("factura.csv.parse.error.decimal"));
    }

    return lf;
  }

  /**
   * Reads an albarán from columns 37 (description) and 38 (date); when either is empty the
   * returned Albaran is new with no fields set. It is never null and is not linked to a line here.
   */
  public static Albaran importFromCSVAlbaran(List<String> linea)
      throws CoreImportSyradorException {

    Albaran albaran = new Albaran();
    if (!"".equals(linea.get(37)) && !"".equals(linea.get(38))) {
      albaran.setTimestamp(new Date());
      try {
        albaran.setFechaAlbaran(
            !"".equals(linea.get(38)) ? FechaFormatter.SIMPLE_DATE_FORMAT.parse(linea.get(38))
                : null);
      } catch (ParseException e) {
        throw new CoreImportSyradorException(LanguageResource.getLanguage()
            .getString("factura.csv.parse.error.fecha"));
      }

      albaran.setDescripcion(linea.get(37));
    }
    return albaran;
  }

  //-------------------------------------------------
  //	Utilidades
  //-------------------------------------------------
  public static BigDecimal roundBigDecimal(BigDecimal number, int numberOfDecimal) {
    // Half-up rounding sends ties away from zero: 2.345 → 2.35 and −2.345 → −2.35; a larger scale
    // only pads with zeros.
    return number.setScale(numberOfDecimal, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * Rounds half-up to precision decimal places, then sets the scale to numberOfDecimal: with (2,
   * 6), 3.14159 → 3.14 → 3.140000. When numberOfDecimal is below precision the value is rounded
   * twice.
   */
  public static BigDecimal roundBigDecimal(BigDecimal number, int precision, int numberOfDecimal) {
    return (number.divide(BigDecimal.valueOf(1), precision, BigDecimal.ROUND_HALF_UP))
        .divide(BigDecimal.valueOf(1), numberOfDecimal, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * Formats with exactly two decimals, '.' as separator and no grouping whatever the default
   * locale, e.g. 5.2 → "5.20" and 1234.5 → "1234.50". These strings form the keys in
   * calcularBaseRecargoEquivalencia and are parsed back with new BigDecimal. DecimalFormat rounds
   * half-even by default, so a third decimal is rounded that way.
   */
  public static String bd2string(BigDecimal bigDecimal) {
    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
        Locale.getDefault());
    decimalFormatSymbols.setDecimalSeparator('.');
    decimalFormatSymbols.setGroupingSeparator(',');

    DecimalFormat decimalFormat = new DecimalFormat();
    decimalFormat.setMaximumFractionDigits(2);
    decimalFormat.setMinimumFractionDigits(2);
    decimalFormat.setGroupingUsed(false);
    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    return decimalFormat.format(bigDecimal);
  }
}
