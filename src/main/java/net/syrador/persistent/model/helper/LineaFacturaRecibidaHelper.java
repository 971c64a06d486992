/*
 * Computes totals for lines of received invoices by copying each LineaFacturaRecibida into a
 * detached LineaFactura and handing the copy to LineaFacturaHelper, so both invoice kinds share
 * one set of formulas. The single-line calculators convert and delegate. The Set overloads add up
 * the single-line results from zero. The grouping methods split lines by VAT and surcharge rate.
 * save and delete write the lines and their generic-tax links through Hibernate homes.
 */
package net.syrador.persistent.model.helper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibidaHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibidaHome;

import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;

public class LineaFacturaRecibidaHelper {
	
	/**
	 * Falls back to the concept's description when the line has no description of its own.
	 */
	public static String getDescripcionAlternativa(LineaFacturaRecibida lineaFacturaRecibida) {
		
		if (lineaFacturaRecibida.getDescripcion() == null) {
			return lineaFacturaRecibida.getConcepto().getDescripcion();
		} else {
			return lineaFacturaRecibida.getDescripcion();
		}
	}

	/**
	 * If several linked taxes are of the repercutido type, the last one the iteration visits wins.
	 * Returns null when none matches.
	 */
	public static ImpuestoGenerico getImpuestoGenericoRepercutido(LineaFacturaRecibida lineaFacturaRecibida) {
		ImpuestoGenerico ig = null;
		for (ImpuestoGenericoLineaFacturaRecibida igl : lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida()) {
			if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(igl.getImpuestoGenerico().getTipo())) {
				ig = igl.getImpuestoGenerico();
			}
		}
		return ig;
	}
	
	/**
	 * Same search as the repercutido lookup, for the retenido type, with the same last-match and
	 * null rules.
	 */
	public static ImpuestoGenerico getImpuestoGenericoRetenido(LineaFacturaRecibida lineaFacturaRecibida) {
		ImpuestoGenerico ig = null;
		for (ImpuestoGenericoLineaFacturaRecibida igl : lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida()) {
			if (ImpuestoGenericoHelper.TIPO_RETENIDO.equals(igl.getImpuestoGenerico().getTipo())) {
				ig = igl.getImpuestoGenerico();
			}
		}
		return ig;
	}

	
	
	/**
	 * The copy has no invoice and no albaranes, so the shared calculations see only the line's own
	 * amounts, rates and taxes. It is never persisted.
	 */
	private static LineaFactura parseLineaToLineaRecibida(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = new LineaFactura();
		linea.setAlbaranes(null);
		linea.setCantidad(lineaFacturaRecibida.getCantidad());
		linea.setConcepto(lineaFacturaRecibida.getConcepto());
		linea.setDescripcion(lineaFacturaRecibida.getDescripcion());
		linea.setDescuento(lineaFacturaRecibida.getDescuento());
		linea.setFactura(null);
		linea.setFechaDevengo(lineaFacturaRecibida.getFechaDevengo());
		linea.setImporteTotal(lineaFacturaRecibida.getImporteTotal());
		linea.setImporteTotalImpuestos(lineaFacturaRecibida.getImporteTotalImpuestos());
		linea.setImporteUnitario(lineaFacturaRecibida.getImporteUnitario());
		linea.setImpuesto(lineaFacturaRecibida.getImpuesto());
		linea.setRecargoEquivalenciaPercent(lineaFacturaRecibida.getRecargoEquivalenciaPercent());
		// New link objects are built so the copy does not share the received line's link entities.
		Set<ImpuestoGenericoLinea> impuestosGenericosLinea = getImpuestosGenericosLinea(lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida());
		linea.setImpuestosGenericosLinea(impuestosGenericosLinea);
		
		return linea;
	}
	
	private static Set<ImpuestoGenericoLinea> getImpuestosGenericosLinea(
			Set<ImpuestoGenericoLineaFacturaRecibida> impuestosGenericosLineaFacturaRecibida) {
		
		Set<ImpuestoGenericoLinea> impuestos = new HashSet<ImpuestoGenericoLinea>();
		
		for (ImpuestoGenericoLineaFacturaRecibida impuesto : impuestosGenericosLineaFacturaRecibida) {
			// Only the ImpuestoGenerico reference is carried over; ids and back-references stay
			// unset.
			ImpuestoGenericoLinea igl = new ImpuestoGenericoLinea();
			igl.setImpuestoGenerico(impuesto.getImpuestoGenerico());
			
			impuestos.add(igl);
		}
		
		return impuestos;
	}

	private static List<LineaFactura> parseLineaToLineaRecibida(List<LineaFacturaRecibida> lineasFacturaRecibida) {
		
		List<LineaFactura> lineas = new ArrayList<LineaFactura>();
		
		for (LineaFacturaRecibida lineaFacturaRecibida : lineasFacturaRecibida) {
			LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
			lineas.add(linea);
		}
		
		return lineas;
	}

	/**
	 * Writes two results back onto the received line: importeTotal receives the taxable base, and
	 * importeTotalImpuestos receives the total including taxes.
	 */
	public static void actualizarTotalesLinea(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		
		BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(linea);
		lineaFacturaRecibida.setImporteTotal(baseImponible);
		
		BigDecimal importeTotal = LineaFacturaHelper.calcularImporteTotal(linea);
		lineaFacturaRecibida.setImporteTotalImpuestos(importeTotal);
	}

	public static BigDecimal calcularImporte(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		
		return LineaFacturaHelper.calcularImporte(linea);
	}

	public static BigDecimal calcularDescuento(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);

		return LineaFacturaHelper.calcularDescuento(linea);
	}

	public static BigDecimal calcularBaseImponible(LineaFacturaRecibida lineaFacturaRecibida) {

		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		return LineaFacturaHelper.calcularBaseImponible(linea);
	}

	public static BigDecimal calcularBaseImponible(Set<LineaFacturaRecibida> lineas) {
		
		// Summing starts from zero, so an empty set gives 0.
		BigDecimal importe = BigDecimal.ZERO;
		
		for (LineaFacturaRecibida lineaFactura : lineas) {
			importe = importe.add(calcularBaseImponible(lineaFactura));
		}
		
		return importe;
	}

	public static BigDecimal calcularImpuestosIVA(LineaFacturaRecibida lineaFacturaRecibida) {

		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		return LineaFacturaHelper.calcularImpuestosIVA(linea);
	}

	public static BigDecimal calcularImpuestosIVA(Set<LineaFacturaRecibida> lineas) {
		
		BigDecimal importe = BigDecimal.ZERO;
		
		for (LineaFacturaRecibida lineaFactura : lineas) {
			importe = importe.add(calcularImpuestosIVA(lineaFactura));
		}
		
		return importe;
	}

	public static BigDecimal calcularRecargoEquivalencia(LineaFacturaRecibida lineaFacturaRecibida) {

		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		
		List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
		lineasFactura.add(linea);
		
		// The shared surcharge calculation takes a Set, so the single copy is wrapped in one.
		return LineaFacturaHelper.calcularRecargoEquivalencia(new HashSet<LineaFactura>(lineasFactura));
	}

	public static BigDecimal calcularRecargoEquivalencia(Set<LineaFacturaRecibida> lineas) {
		
		BigDecimal importe = BigDecimal.ZERO;
		
		for (LineaFacturaRecibida lineaFactura : lineas) {
			importe = importe.add(calcularRecargoEquivalencia(lineaFactura));
		}

		return importe;
	}

	public static BigDecimal calcularImpuestosRepercutidos(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);

		List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
		lineasFactura.add(linea);
		
		// The shared repercutido calculation takes a List, so the single copy is wrapped in one.
		return LineaFacturaHelper.calcularImpuestosRepercutidos(lineasFactura);
	}

	public static BigDecimal calcularImpuestosRetenidos(LineaFacturaRecibida lineaFacturaRecibida) {

		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		return LineaFacturaHelper.calcularImpuestosRetenidos(linea);
	}

	public static BigDecimal calcularImporteTotal(LineaFacturaRecibida lineaFacturaRecibida) {
		
		LineaFactura linea = parseLineaToLineaRecibida(lineaFacturaRecibida);
		return LineaFacturaHelper.calcularImporteTotal(linea);
	}

	public static FacturaRecibida getTotalesFactura(List<LineaFacturaRecibida> lista) {

		List<LineaFactura> lineas = parseLineaToLineaRecibida(lista);

		// The shared helper returns a Factura. Only the six totals below are copied to a new
		// FacturaRecibida, and every other field stays unset.
		Factura factura = LineaFacturaHelper.getTotalesFactura(lineas);

		FacturaRecibida facturaRecibida = new FacturaRecibida();
		facturaRecibida.setBruto(factura.getBruto());
		facturaRecibida.setDescuento(factura.getDescuento());
		facturaRecibida.setBaseImponible(factura.getBaseImponible());
		facturaRecibida.setImpuestos(factura.getImpuestos());
		facturaRecibida.setImpuestosRetenidos(factura.getImpuestosRetenidos());
		facturaRecibida.setImporteTotal(factura.getImporteTotal());

		return facturaRecibida;
	}
	
	/**
	 * Keeps the lines that carry no repercutido generic tax. Lines that carry one are left out of
	 * VAT grouping.
	 */
	public static List<LineaFacturaRecibida> obtenerLineasFacturaRecibidaIva(Set<LineaFacturaRecibida> lineasFacturaRecibida) {
		
		List<LineaFacturaRecibida> lineasFacturaRecibidaIva = new ArrayList<LineaFacturaRecibida>();
		
		for (LineaFacturaRecibida lineaFacturaRecibida : lineasFacturaRecibida) {
			
			ImpuestoGenerico impuestoGenerico = getImpuestoGenericoRepercutido(lineaFacturaRecibida);
			
			if (impuestoGenerico == null) {
				
				lineasFacturaRecibidaIva.add(lineaFacturaRecibida);
			}
		}
		
		return lineasFacturaRecibidaIva;
	}

	public static Map<String, Set<LineaFacturaRecibida>> agruparLineasPorIVAyRecEqui(Set<LineaFacturaRecibida> lineasFactura) {
		
		Map<String, Set<LineaFacturaRecibida>> group = new HashMap<String, Set<LineaFacturaRecibida>>();
		
		List<LineaFacturaRecibida> lineasFacturaRecibidaIva = obtenerLineasFacturaRecibidaIva(lineasFactura);
		
		for (LineaFacturaRecibida linea : lineasFacturaRecibidaIva) {
			
			// The key joins the percentage and the surcharge as text, e.g. 21.00 and 5.20 give
			// "21.00_5.20". A null surcharge gives "21.00_null". 21.0 and 21.00 make different
			// keys. Every line must have an Impuesto.
			String key = linea.getImpuesto().getPorcentaje() + "_" + linea.getRecargoEquivalenciaPercent();
			
			if (group.containsKey(key)) {
				
				group.get(key).add(linea);
			} else {
				
				Set<LineaFacturaRecibida> set = new HashSet<LineaFacturaRecibida>();
				set.add(linea);
				
				group.put(key, set);
			}
		}
		
		return group;
	}
	
	/**
	 * The caller's session is used and not closed here, so the caller controls the transaction and
	 * closing.
	 */
	public static void save(LineaFacturaRecibida lineaFacturaRecibida, Session session) {
		LineaFacturaRecibidaHome h = new LineaFacturaRecibidaHome(session);
		// The id is cleared before the attach, and cleared likewise on each tax link below.
		lineaFacturaRecibida.setId(null);
		h.attach(lineaFacturaRecibida);
		
		// Links go through the same session, after their parent line is attached, each pointed
		// back at that line.
		ImpuestoGenericoLineaFacturaRecibidaHome iglfrh = new ImpuestoGenericoLineaFacturaRecibidaHome(h.getSession());
		for (ImpuestoGenericoLineaFacturaRecibida instance : lineaFacturaRecibida.getImpuestosGenericosLineaFacturaRecibida()) {
			instance.setId(null);
			instance.setLineaFacturaRecibida(lineaFacturaRecibida);
			iglfrh.attach(instance);
		}
	}
	
	
	/**
	 * All lines are deleted through one home, whose session is closed once the deletes end,
	 * whether they complete or fail.
	 */
	public static void delete(Set<LineaFacturaRecibida> lineasFacturaRecibida) throws DBRemoveException {

		LineaFacturaRecibidaHome home = new LineaFacturaRecibidaHome();
		try {
			// The loop stops at the first constraint violation. Deletes already issued before it
			// are not undone here.
			for (LineaFacturaRecibida linea : lineasFacturaRecibida) {
				home.delete(linea);
			}
		} catch (ConstraintViolationException e) {
			throw new DBRemoveException(e.getMessage());
		} finally {
			home.closeSession();
		}
	}
}
