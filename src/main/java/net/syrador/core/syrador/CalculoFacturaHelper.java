package net.syrador.core.syrador;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.LineaFacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Clase CalculoFacturaHelper.
 * 
 */
public final class CalculoFacturaHelper {

	/**
	 * Objeto Logger.
	 */
	private static final Logger LOGGER = LogManager
			.getLogger(CalculoFacturaHelper.class);

	/**
	 * Percentages are divided by this value. Division by 100 always terminates, so the plain
	 * divide calls never throw, though the scale grows by 2, e.g. 66.15 / 100 = 0.6615.
	 */
	private static final BigDecimal BD_100 = new BigDecimal(100);

	/**
	 * The class keeps no instance fields, so this single shared instance serves every caller.
	 */
	private static final CalculoFacturaHelper INSTANCE = new CalculoFacturaHelper();

	/**
	 * Método para obtener el objeto CalculoFacturaHelper.
	 * 
	 * @return El objeto CalculoFacturaHelper.
	 */
	public static CalculoFacturaHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Redondeo de BigDecimal.
	 * 
	 * @param number
	 *            BigDecimal a redondear.
	 * @param numberOfDecimal
	 *            Número de decimales.
	 * 
	 * @return El BigDecimal redondeado
	 */
	public static BigDecimal roundBigDecimal(BigDecimal number,
			int numberOfDecimal) {
		// HALF_UP rounds ties away from zero: 2.345 to 2 decimals gives 2.35, and -2.345 gives
		// -2.35. A null number throws NullPointerException.
		BigDecimal newNumber = number.setScale(numberOfDecimal,
				BigDecimal.ROUND_HALF_UP);
		return newNumber;
	}

	public static BigDecimal roundBigDecimal(BigDecimal number, int precision,
			int numberOfDecimal) {
		// Rounds twice with HALF_UP, first to precision decimals and then to numberOfDecimal. When
		// precision is the smaller value, as in the (2, 6) calls below, the value is rounded to
		// precision and then only padded with zeros. For example, 3.705 becomes 3.71 and then
		// 3.710000.
		BigDecimal newNumber = number
				.divide(BigDecimal.valueOf(1L), precision,
						BigDecimal.ROUND_HALF_UP)
				.divide(BigDecimal.valueOf(1L), numberOfDecimal,
						BigDecimal.ROUND_HALF_UP);
		return newNumber;

	}

	/**
	 * Obtiene los totales de una factura.
	 * 
	 * @param lineasFactura
	 *            Líneas de la factura.
	 * 
	 * @return Un objeto factura con los totales informados.
	 */
	public Factura getTotalesFactura(List<LineaFactura> lineasFactura) {
		// Each of these calls walks the list again, so the list and its lines must not change
		// between calls or the totals will disagree.
		BigDecimal baseImponibleFactura = calcularBaseImponibleFactura(lineasFactura);
		BigDecimal descuentoFactura = calcularDescuentoFactura(lineasFactura);
		BigDecimal impuestoRepercutidosFactura = calcularImpuestoRepercutidosFactura(lineasFactura);
		BigDecimal impuestosRetenidosFactura = calcularImpuestosRetenidosFactura(lineasFactura);
		BigDecimal importeFactura = calcularImporteFactura(lineasFactura);

		Factura factura = new Factura();
		// Bruto is rebuilt as the total base plus the total discount. Each line base is exactly
		// its bruto minus its discount, so this equals the sum of the line brutos, e.g. 3.15 +
		// 0.56 = 3.71.
		factura.setBruto(baseImponibleFactura.add(descuentoFactura));
		factura.setDescuento(descuentoFactura);
		factura.setBaseImponible(baseImponibleFactura);
		factura.setImpuestos(impuestoRepercutidosFactura);
		factura.setImpuestosRetenidos(impuestosRetenidosFactura);
		factura.setImporteTotal(importeFactura);

		return factura;
	}

	/**
	 * Calcula las bases imponibles de una lista de líneas agrupadas por su tipo
	 * de iva.
	 * 
	 * @param lineasFactura
	 *            Las líneas de facturas.
	 * 
	 * @return Un mapa con los totales por tipo de iva.
	 */
	public Map<BigDecimal, BigDecimal> calcularBaseImponiblePorTipoIva(
			final Collection<LineaFactura> lineasFactura) {
		// BigDecimal keys compare with their scale, so 21 and 21.00 form separate groups and are
		// rounded separately. A line with a null Impuesto throws NullPointerException.
		Map<BigDecimal, BigDecimal> baseImponiblePorTipoIva = new HashMap<BigDecimal, BigDecimal>();

		for (LineaFactura lineaFactura : lineasFactura) {
			BigDecimal baseImponible = calcularBaseImponibleLineaFactura(lineaFactura);
			Impuesto impuesto = lineaFactura.getImpuesto();
			BigDecimal tipoIva = impuesto.getPorcentaje();
			BigDecimal baseImponibleAcumulado = baseImponiblePorTipoIva
					.containsKey(tipoIva) ? baseImponiblePorTipoIva.get(tipoIva)
					: BigDecimal.ZERO;
			baseImponiblePorTipoIva.put(tipoIva,
					baseImponibleAcumulado.add(baseImponible));
		}

		return baseImponiblePorTipoIva;
	}

	/**
	 * Calcula el importe total de unas lineas de factura para TicketBai.
	 * 
	 * @param lineasFactura
	 *            Listado de lineas.
	 * 
	 * @return BigDecimal con el importe total de la factura para TicketBai.
	 */
	public BigDecimal calcularImporteTicketBai(
			final List<LineaFactura> lineasFactura) {
		// Calculamos la base imponible de la factura.
		BigDecimal baseImponibleFactura = calcularBaseImponibleFactura(lineasFactura);

		// Calculamos los impuestos repercutidos de la factura.
		BigDecimal impuestoRepercutidos = calcularImpuestoRepercutidosTicketBai(lineasFactura);

		// Calculamos el importe de la factura.
		BigDecimal importeFactura = baseImponibleFactura
				.add(impuestoRepercutidos);

		// The result is the base plus the IVA and surcharge of the IVA lines. Unlike
		// calcularImporteFactura, no retained tax is subtracted and no other repercutido tax is
		// added.
		return importeFactura;
	}

	/**
	 * Calcula los impuses repercutidos a una lista de lineas de facturas para
	 * TicketBai.
	 * 
	 * @param lineasFactura
	 *            Listado de lineas de facturas.
	 * 
	 * @return BigDecimal Impuestos.
	 */
	private BigDecimal calcularImpuestoRepercutidosTicketBai(
			final List<LineaFactura> lineasFactura) {
		// Only lines without a generic repercutido tax contribute tax here; lines that have one
		// add nothing. calcularImporteTicketBai still counts the base of those lines.
		List<LineaFactura> lineasFacturaIva = obtenerLineasFacturaIva(lineasFactura);

		// Calculamos el iva y el recargo de equivalencia de la factura por
		// separado.
		BigDecimal importeIvaFactura = calcularImporteIvaFactura(lineasFacturaIva);
		BigDecimal importeRecargoEquivalenciaFactura = calcularImporteRecargoEquivalenciaFactura(lineasFacturaIva);

		// Sumamos el iva y el recargo de equivalencia.
		BigDecimal impuestosIvaFactura = importeIvaFactura
				.add(importeRecargoEquivalenciaFactura);
		return impuestosIvaFactura;
	}

	/**
	 * Calcula el importe total de unas lineas de factura.
	 * 
	 * @param lineasFactura
	 *            Listado de lineas.
	 * 
	 * @return BigDecimal con el importe total de la factura.
	 */
	public BigDecimal calcularImporteFactura(
			final List<LineaFactura> lineasFactura) {

		// Calculamos la base imponible de la factura.
		BigDecimal baseImponibleFactura = calcularBaseImponibleFactura(lineasFactura);

		// Calculamos los impuestos repercutidos de la factura.
		BigDecimal impuestoRepercutidos = calcularImpuestoRepercutidosFactura(lineasFactura);

		// Calculamos los impuestos retenidos de la factura.
		BigDecimal impuestosRetenidos = calcularImpuestosRetenidosFactura(lineasFactura);

		// The total is the base plus the repercutido taxes minus the retained taxes. Each of the
		// three comes from its own grouped and rounded calculation.
		BigDecimal importeFactura = baseImponibleFactura
				.add(impuestoRepercutidos).subtract(impuestosRetenidos);

		return importeFactura;
	}

	/**
	 * Calcula el importe base imponible de una factura.
	 * 
	 * @param lineasFactura
	 *            Las líneas por las que calcular los totales.
	 * 
	 * @return BigDecimal con base imponible de la factura.
	 */
	public BigDecimal calcularBaseImponibleFactura(
			final List<LineaFactura> lineasFactura) {
		BigDecimal baseImponibleFactura = BigDecimal.ZERO;

		for (LineaFactura lineaFactura : lineasFactura) {
			BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

			baseImponibleFactura = baseImponibleFactura
					.add(baseImponibleLineaFactura);
		}

		return baseImponibleFactura;
	}

	/**
	 * Calcula importe bruto de una línea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de factura sobre la que calcular el importe bruto.
	 * 
	 * @return BigDecimal con importe bruto de la línea de factura.
	 */
	public BigDecimal calcularBrutoLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal unidadesLineaFactura = lineaFactura.getCantidad();
		BigDecimal importeUnitarioLineaFactura = lineaFactura
				.getImporteUnitario();

		// Cantidad times importe unitario is rounded to 2 decimals but kept at scale 6. For
		// example, 3 x 1.235 = 3.705 gives 3.710000. A null cantidad or importe unitario throws
		// NullPointerException.
		BigDecimal brutoLineaFactura = roundBigDecimal(unidadesLineaFactura
				.multiply(importeUnitarioLineaFactura), 2, 6);

		return brutoLineaFactura;
	}

	/**
	 * Calcula el descuento bruto de una línea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de factura sobre la que calcular el importe descuento.
	 * 
	 * @return BigDecimal con descuento bruto de la línea de factura.
	 */
	public BigDecimal calcularDescuentoLineaFactura(
			final LineaFactura lineaFactura) {

		BigDecimal brutoLineaFactura = calcularBrutoLineaFactura(lineaFactura);

		BigDecimal porcDescuentoLineaFactura = lineaFactura.getDescuento();

		// The discount is taken on the already rounded bruto and is itself rounded to 2 decimals
		// at scale 6. For example, 3.710000 x 15 / 100 = 0.5565 gives 0.560000.
		BigDecimal descuentoLineaFactura = roundBigDecimal(brutoLineaFactura
				.multiply(porcDescuentoLineaFactura).divide(BD_100), 2, 6);

		return descuentoLineaFactura;
	}

	/**
	 * Calcula el importe base imponible de una línea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de factura.
	 * 
	 * @return BigDecimal con base imponible de la línea de factura.
	 */
	public BigDecimal calcularBaseImponibleLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal brutoLineaFactura = calcularBrutoLineaFactura(lineaFactura);

		BigDecimal descuentoLineaFactura = calcularDescuentoLineaFactura(lineaFactura);

		// Both operands already hold 2-decimal values, so this rounding only sets the scale to 2.
		// For example, 3.710000 - 0.560000 gives 3.15.
		BigDecimal baseImponibleLineaFactura = roundBigDecimal(brutoLineaFactura
				.subtract(descuentoLineaFactura), 2);

		return baseImponibleLineaFactura;
	}

	/**
	 * Calcula el importe base imponible de una línea de factura con seis
	 * decimales.
	 * 
	 * @param lineaFactura
	 *            Línea de factura.
	 * 
	 * @return BigDecimal con base imponible de la línea de factura.
	 */
	public BigDecimal calcularGrossAmountLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal brutoLineaFactura = calcularBrutoLineaFactura(lineaFactura);

		BigDecimal descuentoLineaFactura = calcularDescuentoLineaFactura(lineaFactura);

		// This gives the same value as calcularBaseImponibleLineaFactura at scale 6, because bruto
		// and descuento are already rounded to 2 decimals. The extra decimals are always zeros,
		// e.g. 3.150000.
		BigDecimal grossAmountLineaFactura = roundBigDecimal(brutoLineaFactura
				.subtract(descuentoLineaFactura), 6);

		return grossAmountLineaFactura;
	}

	/**
	 * Calcula el importe total de una línea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de factura.
	 * 
	 * @return BigDecimal con el importe total de la línea de factura.
	 */
	public BigDecimal calcularImporteLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);
		BigDecimal impuestosRepercutidosLineaFactura = calcularImpuestosRepercutidosLineaFactura(lineaFactura);

		BigDecimal importeLineaFactura = baseImponibleLineaFactura
				.add(impuestosRepercutidosLineaFactura);

		return importeLineaFactura;
	}

	/**
	 * Calcula el importe del total de impuestos repercutidos de una linea de
	 * factura.
	 * 
	 * @param lineaFactura
	 *            Línea de la factura.
	 * 
	 * @return BigDecimal con el importe del total de impuestos repercutidos de
	 *         la línea de factura.
	 */
	public BigDecimal calcularImpuestosRepercutidosLineaFactura(
			final LineaFactura lineaFactura) {
		// Calculamos el iva de la linea de factura.
		BigDecimal importeIvaLineaFactura = calcularImporteIvaLineaFactura(lineaFactura);

		// Calculamos el recargo de equivalencias de la linea de factura.
		BigDecimal importeRecargoEquivalenciasLineaFactura = calcularImporteRecargoEquivalenciasLineaFactura(lineaFactura);

		// Sumamos el iva y el recargo de equivalencia.
		BigDecimal total = importeIvaLineaFactura
				.add(importeRecargoEquivalenciasLineaFactura);

		return total;
	}

	/**
	 * Calcula el importe del iva de una linea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de la factura.
	 * 
	 * @return BigDecimal con el importe del iva de la línea de factura.
	 */
	public BigDecimal calcularImporteIvaLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

		Impuesto impuesto = lineaFactura.getImpuesto();

		BigDecimal tipoIvaLineaFactura = impuesto.getPorcentaje();

		// IVA is rounded per line here, so summing this value over the lines can differ from
		// calcularImporteIvaFactura, which rounds per rate group.
		BigDecimal importeIvaLineaFactura = roundBigDecimal(
				baseImponibleLineaFactura.multiply(tipoIvaLineaFactura).divide(
						BD_100), 2);

		return importeIvaLineaFactura;
	}

	/**
	 * Calcula el importe del recargo de equivalencias de una linea de factura.
	 * 
	 * @param lineaFactura
	 *            Línea de la factura.
	 * 
	 * @return BigDecimal con el importe del recargo de equivalencias de la
	 *         línea de factura.
	 */
	public BigDecimal calcularImporteRecargoEquivalenciasLineaFactura(
			final LineaFactura lineaFactura) {
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);
		BigDecimal porcRecargoEquivalenciaLineaFactura = lineaFactura
				.getRecargoEquivalenciaPercent();

		BigDecimal recargoEquivalenciaLineaFactura = roundBigDecimal(
				baseImponibleLineaFactura.multiply(
						porcRecargoEquivalenciaLineaFactura).divide(BD_100), 2);

		return recargoEquivalenciaLineaFactura;
	}

	/**
	 * Calcula el importe del total de impuestos retenidos de una linea de
	 * factura.
	 * 
	 * Para el cálculo de importe se aplicará como base imponible la base
	 * imponible calculada para esta misma línea.
	 * 
	 * @param lineaFactura
	 *            Línea de la factura.
	 * 
	 * @return BigDecimal con el importe del total de impuestos retenidos de la
	 *         línea de factura.
	 */
	public BigDecimal calcularImpuestosRetenidosLineaFactura(
			final LineaFactura lineaFactura) {

		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

		Set<ImpuestoGenericoLinea> impuestosGenericosLineaFactura = lineaFactura
				.getImpuestosGenericosLinea();

		// An empty set returns BigDecimal.ZERO at scale 0, not 0.00, and a null set throws
		// NullPointerException. Only the single tax returned by getImpuestoGenericoRetenido is
		// applied.
		if (impuestosGenericosLineaFactura.isEmpty()) {
			return BigDecimal.ZERO;
		}

		BigDecimal impuestosRetenidosLineaFactura = BigDecimal.ZERO;
		ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
				.getImpuestoGenericoRetenido(lineaFactura);
		if (impuestoGenerico != null) {
			BigDecimal porcImpuestoRetenidoLineaFactura = impuestoGenerico
					.getPorcentaje();
			impuestosRetenidosLineaFactura = roundBigDecimal(
					baseImponibleLineaFactura.multiply(
							porcImpuestoRetenidoLineaFactura).divide(BD_100), 2);
		}

		return impuestosRetenidosLineaFactura;
	}

	/**
	 * Obtiene las lineas iva de una factura.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return List<LineaFactura> Las lineas de iva.
	 */
	public List<LineaFactura> obtenerLineasFacturaIva(
			List<LineaFactura> lineasFactura) {

		// This filter and obtenerLineasFacturaOtroImpuestoRepercutido use the same test with
		// opposite outcomes. Together they split the list, so each line lands in exactly one of
		// them.
		List<LineaFactura> lineasFacturaIva = new ArrayList<LineaFactura>();

		for (LineaFactura lineaFactura : lineasFactura) {
			ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
					.getImpuestoGenericoRepercutido(lineaFactura);
			if (impuestoGenerico == null) {
				lineasFacturaIva.add(lineaFactura);
			}
		}

		return lineasFacturaIva;
	}

	/**
	 * Obtiene las lineas de factura con impuesto repercutido distinto del iva.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return List<LineaFactura> Las lineas con otro impuesto repercutido.
	 */
	public List<LineaFactura> obtenerLineasFacturaOtroImpuestoRepercutido(
			List<LineaFactura> lineasFactura) {

		List<LineaFactura> lineasFacturaOtroImpuestoRepercutido = new ArrayList<LineaFactura>();

		for (LineaFactura lineaFactura : lineasFactura) {
			ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
					.getImpuestoGenericoRepercutido(lineaFactura);
			if (impuestoGenerico != null) {
				lineasFacturaOtroImpuestoRepercutido.add(lineaFactura);
			}
		}

		return lineasFacturaOtroImpuestoRepercutido;
	}

	/**
	 * Calculo de impuestos repercutidos de la factura.
	 * 
	 * @param lineasFactura
	 *            Líneas en las que calcular los impuestos sobre la factura.
	 * 
	 * @return BigDecimal con el calculo de impuestos sobre la factura.
	 */
	public BigDecimal calcularImpuestoRepercutidosFactura(
			final List<LineaFactura> lineasFactura) {

		// Obtenemos las lineas de iva.
		List<LineaFactura> lineasFacturaIva = obtenerLineasFacturaIva(lineasFactura);

		// Obtenemos las lineas con impuesto repercutido distnto a iva.
		List<LineaFactura> lineasFacturaOtroImpuestoRepercutido = obtenerLineasFacturaOtroImpuestoRepercutido(lineasFactura);

		// Calculamos el iva y el recargo de equivalencia de la factura por
		// separado.
		BigDecimal importeIvaFactura = calcularImporteIvaFactura(lineasFacturaIva);
		BigDecimal importeRecargoEquivalenciaFactura = calcularImporteRecargoEquivalenciaFactura(lineasFacturaIva);

		// Sumamos el iva y el recargo de equivalencia.
		BigDecimal impuestosIvaFactura = importeIvaFactura
				.add(importeRecargoEquivalenciaFactura);

		// Calculamos el importe de los otros impuestos repercutidos.
		BigDecimal importeOtrosImpuestosRepercutidosFactura = LineaFacturaHelper
				.calcularOtrosImpuestosRepercutidos(new HashSet<LineaFactura>(
						lineasFacturaOtroImpuestoRepercutido));

		// Calculdamos el recargo de equivalencia de los otros impuestos
		// repercutidos.
		BigDecimal importeRecEquiOtrosImpuestosRepercutidosFactura = calcularImporteRecargoEquivalenciaFactura(lineasFacturaOtroImpuestoRepercutido);

		// The other repercutido taxes are computed on a HashSet copy, so list entries that are
		// equal under LineaFactura.equals count only once there. The surcharge just computed, by
		// contrast, sums every entry and groups these lines by their generic tax percentage.
		BigDecimal impuestosOtrosImpuestosRepercutidpsFactura = importeOtrosImpuestosRepercutidosFactura
				.add(importeRecEquiOtrosImpuestosRepercutidosFactura);

		BigDecimal impuestosRepercutidosFactura = impuestosIvaFactura
				.add(impuestosOtrosImpuestosRepercutidpsFactura);

		return impuestosRepercutidosFactura;
	}

	/**
	 * Calcular importe de iva de una factura.
	 * 
	 * @param lineasFactura
	 *            Líneas en las que calcular el iva sobre la factura.
	 * 
	 * @return BigDecimal con el importe de iva sobre la factura.
	 */
	public BigDecimal calcularImporteIvaFactura(
			final List<LineaFactura> lineasFactura) {
		// Calculamos la base imponible para cada tipo iva.
		Map<BigDecimal, BigDecimal> baseImponiblesMap = calcularBaseImponiblePorTipoIva(lineasFactura);

		// El importe iva de la factura.
		BigDecimal importeIvaFactura = BigDecimal.ZERO;
		// IVA is rounded once per rate over the summed bases, not once per line, so it can differ
		// from the sum of calcularImporteIvaLineaFactura. Two lines of 0.07 at 21 give 0.14 x 21 /
		// 100 = 0.0294, rounded to 0.03. Taken per line, each gives 0.0147, rounded to 0.01, for a
		// total of 0.02.
		for (BigDecimal tipoIva : baseImponiblesMap.keySet()) {
			BigDecimal baseImponible = baseImponiblesMap.get(tipoIva);
			importeIvaFactura = importeIvaFactura.add(roundBigDecimal(
					baseImponible.multiply(tipoIva).divide(BD_100), 2));
		}

		return importeIvaFactura;
	}

	/**
	 * Calcula el importe de recargo de equivalencia en función de los diferentes
	 * tipos de recargo y tipos de iva de una lista de líneas de facturas.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return BigDecimal con el importe de recargo de equivalencia de la
	 *         factura.
	 */
	public BigDecimal calcularImporteRecargoEquivalenciaFactura(
			final List<LineaFactura> lineasFactura) {

		Map<BigDecimal, Map<BigDecimal, BigDecimal>> baseImponiblesMap = new HashMap<BigDecimal, Map<BigDecimal, BigDecimal>>();

		for (LineaFactura lineaFactura : lineasFactura) {
			BigDecimal baseImponible = calcularBaseImponibleLineaFactura(lineaFactura);
			Impuesto impuesto = lineaFactura.getImpuesto();
			BigDecimal tipoIva = impuesto.getPorcentaje();
			// The group key becomes the generic repercutido tax percentage when the line has one,
			// and the IVA percentage otherwise. An IVA rate and a generic tax rate of equal value
			// therefore share one group.
			ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
					.getImpuestoGenericoRepercutido(lineaFactura);
			if (impuestoGenerico != null) {
				tipoIva = impuestoGenerico.getPorcentaje();
			}

			BigDecimal tipoRecargoEquivalencia = lineaFactura
					.getRecargoEquivalenciaPercent();
			if (!baseImponiblesMap.containsKey(tipoIva)) {
				baseImponiblesMap.put(tipoIva,
						new HashMap<BigDecimal, BigDecimal>());
			}
			Map<BigDecimal, BigDecimal> tipoEquivalenciaPorIvaMap = baseImponiblesMap
					.get(tipoIva);
			BigDecimal baseImponibleAcumulado = tipoEquivalenciaPorIvaMap
					.containsKey(tipoRecargoEquivalencia) ? tipoEquivalenciaPorIvaMap
					.get(tipoRecargoEquivalencia) : BigDecimal.ZERO;

			tipoEquivalenciaPorIvaMap.put(tipoRecargoEquivalencia,
					baseImponibleAcumulado.add(baseImponible));
		}

		// Recorremos el array de base imponible agrupado por tipo iva y tipo
		// recargo de equivalencia para calcular el recargo.
		BigDecimal importeRecargoEquivalenciaFactura = BigDecimal.ZERO;
		// For each group, the surcharge uses a weighted average rate rounded to 2 decimals, then
		// applies that rate to the summed base. Bases of 100 at 5.2 and 50 at 1.4 give 5.9 / 150 x
		// 100 = 3.9333, rounded to 3.93. Then 150 x 3.93 / 100 = 5.895, rounded to 5.90.
		for (BigDecimal tipoIva : baseImponiblesMap.keySet()) {
			Map<BigDecimal, BigDecimal> recargoEquivalenciaPorIvaMap = baseImponiblesMap
					.get(tipoIva);
			// Recorremos la linea iva para calcular el tipo del recargo en
			// función de las bases imponibles agrupadas por recargo.
			BigDecimal baseImponiblePorTipoIva = BigDecimal.ZERO;
			BigDecimal recargoEquivalenciaAuxPorTipoIva = BigDecimal.ZERO;
			for (BigDecimal tipoRecargoEquivalencia : recargoEquivalenciaPorIvaMap
					.keySet()) {
				BigDecimal baseImponiblePorTipoIvapTipoRecargo = recargoEquivalenciaPorIvaMap
						.get(tipoRecargoEquivalencia);
				baseImponiblePorTipoIva = baseImponiblePorTipoIva
						.add(baseImponiblePorTipoIvapTipoRecargo);
				recargoEquivalenciaAuxPorTipoIva = recargoEquivalenciaAuxPorTipoIva
						.add(baseImponiblePorTipoIvapTipoRecargo.multiply(
								tipoRecargoEquivalencia).divide(BD_100));
			}

			// Calculamos la media ponderada del recargo de equivalencia para el
			// tipo iva.
			BigDecimal tipoRecargoEquivalenciaPorTipoIva = BigDecimal.ZERO;
			// A group whose summed base is zero makes the division throw ArithmeticException. The
			// exception is logged, the rate stays zero, and the group adds 0.00 to the total.
			try {
				tipoRecargoEquivalenciaPorTipoIva = roundBigDecimal(
						recargoEquivalenciaAuxPorTipoIva.multiply(BD_100)
								.divide(baseImponiblePorTipoIva, 12,
										BigDecimal.ROUND_HALF_UP), 2);
			} catch (Exception e) {
				LOGGER.error("Exception: ", e);
			}

			// Calculamos el importe de recargo de equivalencia para el tipo
			// iva para los diferentes tipos de recargo.
			BigDecimal recargoEquivalenciaPorTipoIvap = roundBigDecimal(
					baseImponiblePorTipoIva
							.multiply(tipoRecargoEquivalenciaPorTipoIva)
							.divide(BD_100), 2);
			importeRecargoEquivalenciaFactura = importeRecargoEquivalenciaFactura
					.add(recargoEquivalenciaPorTipoIvap);
		}

		return importeRecargoEquivalenciaFactura;
	}

	/**
	 * Calcula el porcentaje recargo de equivalencia en función de los
	 * diferentes tipos de recargo y tipos de iva de una lista de líneas de
	 * facturas.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return BigDecimal con el porcenteje recargo de equivalencia de la
	 *         factura.
	 */
	public BigDecimal calcularTipoRecargoEquivalenciaParaTipoIva(
			final List<LineaFactura> lineasFactura) {

		Map<BigDecimal, Map<BigDecimal, BigDecimal>> baseImponiblesMap = new HashMap<BigDecimal, Map<BigDecimal, BigDecimal>>();

		for (LineaFactura lineaFactura : lineasFactura) {
			BigDecimal baseImponible = calcularBaseImponibleLineaFactura(lineaFactura);
			Impuesto impuesto = lineaFactura.getImpuesto();
			BigDecimal tipoIva = impuesto.getPorcentaje();
			ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
					.getImpuestoGenericoRepercutido(lineaFactura);
			if (impuestoGenerico != null) {
				tipoIva = impuestoGenerico.getPorcentaje();
			}
			BigDecimal tipoRecargoEquivalencia = lineaFactura
					.getRecargoEquivalenciaPercent();
			if (!baseImponiblesMap.containsKey(tipoIva)) {
				baseImponiblesMap.put(tipoIva,
						new HashMap<BigDecimal, BigDecimal>());
			}
			Map<BigDecimal, BigDecimal> tipoEquivalenciaPorIvaMap = baseImponiblesMap
					.get(tipoIva);
			BigDecimal baseImponibleAcumulado = tipoEquivalenciaPorIvaMap
					.containsKey(tipoRecargoEquivalencia) ? tipoEquivalenciaPorIvaMap
					.get(tipoRecargoEquivalencia) : BigDecimal.ZERO;

			tipoEquivalenciaPorIvaMap.put(tipoRecargoEquivalencia,
					baseImponibleAcumulado.add(baseImponible));
		}

		// Recorremos el array de base imponible agrupado por tipo iva y tipo
		// recargo de equivalencia para calcular el recargo.
		BigDecimal recargoEquivalenciaParaTipoIva = BigDecimal.ZERO;
		// Each group overwrites recargoEquivalenciaParaTipoIva. With several groups, the result is
		// the rate of whichever group the HashMap iteration visits last, and that order is not
		// specified. With no lines, the result is zero.
		for (BigDecimal tipoIva : baseImponiblesMap.keySet()) {
			Map<BigDecimal, BigDecimal> recargoEquivalenciaPorIvaMap = baseImponiblesMap
					.get(tipoIva);
			// Recorremos la linea iva para calcular el tipo del recargo.
			BigDecimal baseImponiblePorTipoIva = BigDecimal.ZERO;
			BigDecimal recargoEquivalenciaAuxPorTipoIva = BigDecimal.ZERO;
			for (BigDecimal tipoRecargoEquivalencia : recargoEquivalenciaPorIvaMap
					.keySet()) {
				BigDecimal baseImponiblePorTipoIvapTipoRecargo = recargoEquivalenciaPorIvaMap
						.get(tipoRecargoEquivalencia);
				baseImponiblePorTipoIva = baseImponiblePorTipoIva
						.add(baseImponiblePorTipoIvapTipoRecargo);
				recargoEquivalenciaAuxPorTipoIva = recargoEquivalenciaAuxPorTipoIva
						.add(baseImponiblePorTipoIvapTipoRecargo.multiply(
								tipoRecargoEquivalencia).divide(BD_100));
			}
			// Unlike calcularImporteRecargoEquivalenciaFactura, this method rounds the dividend to
			// 2 decimals before dividing.
			final BigDecimal recargoEquivalenciaParaTipoIvaDividendo = roundBigDecimal(
					recargoEquivalenciaAuxPorTipoIva.multiply(BD_100), 2);
			// On a zero summed base, the exception is logged and the value from the previous
			// group, or zero, is kept.
			try {
				recargoEquivalenciaParaTipoIva = roundBigDecimal(
						recargoEquivalenciaParaTipoIvaDividendo.divide(
								baseImponiblePorTipoIva, 12,
								BigDecimal.ROUND_HALF_UP), 2);
			} catch (Exception e) {
				LOGGER.error("Exception: ", e);
			}
		}
		return recargoEquivalenciaParaTipoIva;
	}

	/**
	 * Aplica el importe retenido de la factura. Se informará el importe de la
	 * suma de todos los porcentajes de los impuestos aplicados a las líneas de
	 * la factura.
	 * 
	 * @param lineasFactura
	 *            Listado de líneas de la factura.
	 * 
	 * @return BigDecimal con el importe de los impuestos retenidos de la
	 *         factura.
	 */
	public BigDecimal calcularImpuestosRetenidosFactura(
			final List<LineaFactura> lineasFactura) {

		// Retained bases are grouped by tax codigo and then by percentage, and each group is
		// rounded once to 2 decimals. The total can therefore differ from summing
		// calcularImpuestosRetenidosLineaFactura over the lines. Lines without a retained tax add
		// nothing.
		Map<Integer, Map<BigDecimal, BigDecimal>> baseImponibleMap = new HashMap<Integer, Map<BigDecimal, BigDecimal>>();
		for (LineaFactura lineaFactura : lineasFactura) {
			Set<ImpuestoGenericoLinea> impuestosGenericosLinea = lineaFactura
					.getImpuestosGenericosLinea();
			if (!impuestosGenericosLinea.isEmpty()) {
				ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
						.getImpuestoGenericoRetenido(lineaFactura);
				if (impuestoGenerico != null) {
					Integer tipoImpuesto = impuestoGenerico.getCodigo();
					BigDecimal porcentajeImpuesto = impuestoGenerico
							.getPorcentaje();
					BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);
					// Categorizar la base imponible por tipo de impuesto.
					if (!baseImponibleMap.containsKey(tipoImpuesto)) {
						baseImponibleMap.put(tipoImpuesto,
								new HashMap<BigDecimal, BigDecimal>());
					}
					Map<BigDecimal, BigDecimal> baseImponiblePorTipoImpuestoMap = baseImponibleMap
							.get(tipoImpuesto);
					BigDecimal baseImponibleAcumulado = baseImponiblePorTipoImpuestoMap
							.containsKey(porcentajeImpuesto) ? baseImponiblePorTipoImpuestoMap
							.get(porcentajeImpuesto) : BigDecimal.ZERO;
					baseImponiblePorTipoImpuestoMap.put(porcentajeImpuesto,
							baseImponibleAcumulado
									.add(baseImponibleLineaFactura));
				}
			}
		}

		BigDecimal impuestosRetenidosFactura = BigDecimal.ZERO;
		for (Integer tipoImpuesto : baseImponibleMap.keySet()) {
			Map<BigDecimal, BigDecimal> baseImponiblePorTipoImpuestoMap = baseImponibleMap
					.get(tipoImpuesto);
			for (BigDecimal porcentajeImpuesto : baseImponiblePorTipoImpuestoMap
					.keySet()) {
				BigDecimal baseImponibleAcumulado = baseImponiblePorTipoImpuestoMap
						.get(porcentajeImpuesto);
				impuestosRetenidosFactura = impuestosRetenidosFactura
						.add(roundBigDecimal(baseImponibleAcumulado
								.multiply(porcentajeImpuesto).divide(BD_100),
								2));
			}
		}

		return impuestosRetenidosFactura;
	}

	/**
	 * Obtiene el descuento de una factura.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return BigDecimal con el descuento correspondiente a la factura.
	 */
	public BigDecimal calcularDescuentoFactura(
			final List<LineaFactura> lineasFactura) {
		// Each line discount already holds a 2-decimal value, so the sum is exact and the final
		// rounding only sets the scale to 2. An empty list gives 0.00.
		BigDecimal importeDescuentoFacturaUnrounded = BigDecimal.ZERO;

		for (LineaFactura lineaFactura : lineasFactura) {
			BigDecimal calcularDescuentoLineaFactura = calcularDescuentoLineaFactura(lineaFactura);
			importeDescuentoFacturaUnrounded = importeDescuentoFacturaUnrounded
					.add(calcularDescuentoLineaFactura);
		}
		// Redondeamos el descuento total a dos decimales.
		BigDecimal importeDescuentoFactura = roundBigDecimal(
				importeDescuentoFacturaUnrounded, 2);

		return importeDescuentoFactura;
	}

	/**
	 * Obtiene el importe bruto de una factura.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return BigDecimal con el importe bruto correspondiente a la factura.
	 */
	public BigDecimal calcularImporteBrutoFactura(
			final List<LineaFactura> lineasFactura) {

		// This equals the sum of calcularBrutoLineaFactura over the lines at scale 2, because each
		// line base is exactly its bruto minus its discount.
		BigDecimal baseImponibleFactura = calcularBaseImponibleFactura(lineasFactura);
		BigDecimal importeDescuentoFactura = calcularDescuentoFactura(lineasFactura);

		BigDecimal importeButoFactura = baseImponibleFactura
				.add(importeDescuentoFactura);

		return importeButoFactura;
	}

	/**
	 * Obtiene el impuesto retenido de una linea de factura.
	 * 
	 * @param lineaFactura
	 *            La línea de la factura.
	 * 
	 * @return BigDecimal con el impuesto retenido correspondiente a la línea
	 *         de factura.
	 */
	public BigDecimal calcularImpuestoRetenidoLineaFactura(
			final LineaFactura lineaFactura) {

		// Computes the same value as calcularImpuestosRetenidosLineaFactura, so a change to the
		// rounding or rules of one needs the same change in the other.
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

		Set<ImpuestoGenericoLinea> impuestosGenericosLinea = lineaFactura
				.getImpuestosGenericosLinea();

		if (impuestosGenericosLinea.isEmpty()) {
			return BigDecimal.ZERO;
		}

		BigDecimal ivaLineaFactura = BigDecimal.ZERO;

		ImpuestoGenerico impuestoGenerico = LineaFacturaHelper
				.getImpuestoGenericoRetenido(lineaFactura);
		if (impuestoGenerico != null) {
			BigDecimal porcImpuestoRetenido = impuestoGenerico.getPorcentaje();

			// Calculamos el porcentaje retenido.
			ivaLineaFactura = roundBigDecimal(baseImponibleLineaFactura.multiply(porcImpuestoRetenido).divide(BD_100), 2);
		}

		return ivaLineaFactura;
	}

	/**
	 * Obtiene el impuesto iva de una linea de factura.
	 * 
	 * @param lineaFactura
	 *            La línea de la factura.
	 * 
	 * @return BigDecimal con el iva correspondiente a la línea de factura.
	 */
	public BigDecimal calcularIvaLineaFactura(final LineaFactura lineaFactura) {
		
		// Computes the same value as calcularImporteIvaLineaFactura, so both must change together.
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

		Impuesto impuesto = lineaFactura.getImpuesto();

		BigDecimal porcIva = impuesto.getPorcentaje();

		// Calculamos el porcentaje del iva.
		return roundBigDecimal(baseImponibleLineaFactura.multiply(porcIva).divide(BD_100), 2);
	}

	/**
	 * Obtiene el recargo de equivalencia de una línea de la factura.
	 * 
	 * @param lineaFactura
	 *            La línea de la factura.
	 * 
	 * @return BigDecimal con el recargo equivalencia correspondiente a la línea
	 *         de factura.
	 */
	public BigDecimal calcularRecargoEquivalenciaLineaFactura(final LineaFactura lineaFactura) {
		
		// Computes the same value as calcularImporteRecargoEquivalenciasLineaFactura, so both must
		// change together.
		BigDecimal baseImponibleLineaFactura = calcularBaseImponibleLineaFactura(lineaFactura);

		BigDecimal porcRecargoEquivalencia = lineaFactura.getRecargoEquivalenciaPercent();

		return roundBigDecimal(baseImponibleLineaFactura.multiply(porcRecargoEquivalencia).divide(BD_100), 2);
	}

	/**
	 * Obtiene las lineas de una factura con RE en true.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return List<LineaFactura> con las líneas de la factura con recargo de
	 *         equivalencia.
	 */
	public List<LineaFactura> obtenerLineasFacturaTrueRE(
			final List<LineaFactura> lineasFactura) {

		List<LineaFactura> lineasFacturaTrueRE = new ArrayList<LineaFactura>();

		// Obtenemos las líneas con recargo de equivalencia.
		for (LineaFactura lineaFactura : lineasFactura) {
			// The surcharge calculations in this class read getRecargoEquivalenciaPercent and
			// never this flag. A line's surcharge percentage is therefore applied regardless of
			// this flag.
			if (lineaFactura.isOpRecargoEquivalencia()) {
				lineasFacturaTrueRE.add(lineaFactura);
			}
		}
		return lineasFacturaTrueRE;
	}

	/**
	 * Obtiene las lineas de una factura con RE en false.
	 * 
	 * @param lineasFactura
	 *            Las líneas de la factura.
	 * 
	 * @return List<LineaFactura> con las líneas de la factura sin recargo de
	 *         equivalencia.
	 */
	public List<LineaFactura> obtenerLineasFacturaFalseRE(
			final List<LineaFactura> lineasFactura) {

		List<LineaFactura> lineasFacturaFalseRE = new ArrayList<LineaFactura>();

		// Obtenemos las líneas sin recargo de equivalencia.
		for (LineaFactura lineaFactura : lineasFactura) {
			if (!lineaFactura.isOpRecargoEquivalencia()) {
				lineasFacturaFalseRE.add(lineaFactura);
			}
		}
		return lineasFacturaFalseRE;
	}

}
