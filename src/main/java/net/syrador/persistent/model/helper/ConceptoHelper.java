/*
 * Imports, exports and persists concept (Concepto) records. addCSV turns rows of strings into
 * Concepto objects and saves each one before linking up to two generic taxes (repercutido and
 * retenido) to it. getCSV writes the same column layout back with a header row, so the two methods
 * must change together. Every persistence method except getById opens a ConceptoHome and closes
 * its session before returning.
 */
package net.syrador.persistent.model.helper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.ConceptoHome;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.TipoUnidad;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

public class ConceptoHelper {

	private static final Logger LOGGER = LogManager.getLogger(ConceptoHelper.class);

	public static final Integer GENERIC_ID = new Integer(0);

	public ConceptoHelper() {
	}

	/**
	 * Row 0 is a header and is skipped. Rows of 10 or more fields read 0 description, 2 price, 3
	 * VAT percent, 4-5 repercutido code and percent, 6-7 retenido, 8 unit type id, 9 surcharge and
	 * 10 exemption cause. Shorter rows read 4-5 as retenido, 6 unit type, 7 surcharge and 8 cause.
	 * Column 1 is ignored and the currency is always set to 0.
	 */
	public static void addCSV(List<List<String>> array) throws Exception {
		List<String> list;
		for (int i = 1; i < array.size(); i++) {
			list = array.get(i);
			Concepto concepto = new Concepto();
			concepto.setDescripcion(list.get(0));
			concepto.setDivisa(0);
			// The price goes through a double, so "10.50" becomes BigDecimal 10.5.
			concepto.setPrecio(BigDecimal.valueOf(Double.parseDouble(list.get(2))));

			Impuesto impuesto = ImpuestoHelper.findByPorcentaje(new BigDecimal(list.get(3)));
			concepto.setImpuesto(impuesto);

			// The unit type sits at column 6 in short rows; in rows of 10 or more fields it shifts
			// to column 8, for example in the 11-field rows that getCSV writes.
			int posicionTipoUnidad = 6;

			// Se suma dos a la ubicación de los campos porque la importación
			// de conceptos incluye dos columnas más para impuestos genéricos
			// repercutidos.
			if (list.size() >= 10)
				posicionTipoUnidad = posicionTipoUnidad + 2;

			TipoUnidad tipoUnidad = TipoUnidadHelper.findById(Integer.parseInt(list.get(posicionTipoUnidad)));
			concepto.setTipoUnidad(tipoUnidad);

			// The surcharge column must exist, because indexing past the row throws and aborts the
			// whole import, but it may be blank.
			if (StringUtils.isNotBlank(list.get(posicionTipoUnidad + 1))) {
				concepto.setRecargoEquivalenciaPercent(new BigDecimal(list.get(posicionTipoUnidad + 1)));
			}

			// Con esto nos evitamos el fallo si no existe la columna.
			// Tan solo lo informaremos por log
			try {
				// The cause column is optional. A missing index or a failure in getTipoExento is
				// only logged, and the concept is still saved without it.
				String causaTipoOperacion = list.get(posicionTipoUnidad + 2);

				if (StringUtils.isNotBlank(causaTipoOperacion)) {
					concepto.setMotivoExento(causaTipoOperacion);
					concepto.setIndExento(TipoOperacionComposite.TipoOperacionType.getTipoExento(causaTipoOperacion));
				}
			} catch (Exception e) {
				LOGGER.info("No se ha podido importar el campo 'Causa tipo operacion'");
			}

			// The concept is saved before the tax links are built, so each
			// ImpuestoGenericoConcepto refers to an already stored concept.
			save(concepto);

			// Se guardan los impuestos genéricos creados al concepto actual
			// si los valores no están vacíos
			int codigoImpuestoGenerico = 0;
			BigDecimal porcentajeImpuestoGenerico = null;

			// The first tax pair starts at column 4. In long rows it is the repercutido pair, and
			// the position then advances by 2, so columns 6-7 are the retenido pair. In short rows
			// columns 4-5 are retenido. A pair is used only when both its code and its percent are
			// non-empty.
			int posicionImpuestoGenerico = 4;
			if (list.size() >= 10) {
				if (!list.get(posicionImpuestoGenerico).equals("") && !list.get(posicionImpuestoGenerico + 1).equals("")) {
					codigoImpuestoGenerico = Integer.parseInt(list.get(posicionImpuestoGenerico));
					porcentajeImpuestoGenerico = BigDecimal.valueOf(Double.parseDouble(list.get(posicionImpuestoGenerico
							+ 1)));

					// Datos necesarios para crear el nuevo impuesto genérico al
					// concepto
					ImpuestoGenericoConcepto impuestoGenericoConcepto = new ImpuestoGenericoConcepto();
					impuestoGenericoConcepto.setTimestamp(new java.util.Date(System.currentTimeMillis()));

					ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
					impuestoGenerico.setTipo(ImpuestoGenericoHelper.TIPO_REPERCUTIDO);
					impuestoGenerico.setCodigo(codigoImpuestoGenerico);
					impuestoGenerico.setPorcentaje(porcentajeImpuestoGenerico);

					impuestoGenericoConcepto.setImpuestoGenerico(impuestoGenerico);
					impuestoGenericoConcepto.setConcepto(concepto);

					ImpuestoGenericoConceptoHelper.save(impuestoGenericoConcepto);
				}

				posicionImpuestoGenerico = posicionImpuestoGenerico + 2;
			}
			if (!list.get(posicionImpuestoGenerico).equals("") && !list.get(posicionImpuestoGenerico + 1).equals("")) {
				codigoImpuestoGenerico = Integer.parseInt(list.get(posicionImpuestoGenerico));
				porcentajeImpuestoGenerico = BigDecimal.valueOf(Double.parseDouble(list
						.get(posicionImpuestoGenerico + 1)));

				// Datos necesarios para crear el nuevo impuesto genérico al
				// concepto
				ImpuestoGenericoConcepto impuestoGenericoConcepto = new ImpuestoGenericoConcepto();
				impuestoGenericoConcepto.setTimestamp(new java.util.Date(System.currentTimeMillis()));

				ImpuestoGenerico impuestoGenerico = new ImpuestoGenerico();
				impuestoGenerico.setTipo(ImpuestoGenericoHelper.TIPO_RETENIDO);
				impuestoGenerico.setCodigo(codigoImpuestoGenerico);
				impuestoGenerico.setPorcentaje(porcentajeImpuestoGenerico);

				impuestoGenericoConcepto.setImpuestoGenerico(impuestoGenerico);
				impuestoGenericoConcepto.setConcepto(concepto);

				ImpuestoGenericoConceptoHelper.save(impuestoGenericoConcepto);
			}
		}
	}

	/**
	 * Scans every link and returns the last repercutido tax found, or null if there is none.
	 */
	public static ImpuestoGenerico getImpuestoGenericoRepercutido(Concepto concepto) {
		ImpuestoGenerico impuestoGenerico = null;
		for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()) {
			if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico().getTipo()))
				impuestoGenerico = impuestoGenericoConcepto.getImpuestoGenerico();
		}
		return impuestoGenerico;
	}

	/**
	 * Same scan as the repercutido lookup, but for TIPO_RETENIDO.
	 */
	public static ImpuestoGenerico getImpuestoGenericoRetenido(Concepto concepto) {
		ImpuestoGenerico impuestoGenerico = null;
		for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()) {
			if (ImpuestoGenericoHelper.TIPO_RETENIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico().getTipo()))
				impuestoGenerico = impuestoGenericoConcepto.getImpuestoGenerico();
		}
		return impuestoGenerico;
	}

	/**
	 * Produces an 11-column header followed by one 11-field row per concept, in the long-row order
	 * that addCSV reads, so an exported file can be imported again. The currency column is
	 * written, but the importer does not read it back.
	 */
	public static List<List<String>> getCSV(List<Concepto> list) {
		List<List<String>> array = new ArrayList<List<String>>();
		List<String> fila = new ArrayList<String>();

		// Cabeceras
		fila.add("Descripción");
		fila.add("Divisa");
		fila.add("Precio");
		fila.add("Porcentaje IVA");
		fila.add("Id repercutido");
		fila.add("Porcentaje repercutido");
		fila.add("Id retencion");
		fila.add("Porcentaje retencion");
		fila.add("Id tipo unidad");
		fila.add("Rec. equiv.");
		fila.add("Causa tipo operacion");
		array.add(fila);

		for (Concepto concepto : list) {
			fila = new ArrayList<String>();
			fila.add(concepto.getDescripcion());
			fila.add("" + concepto.getDivisa());
			fila.add("" + concepto.getPrecio());
			fila.add("" + concepto.getImpuesto().getPorcentaje());

			// Se comprueba si existen impuestos genéricos repercutidos y
			// retenidos para añadir las columnas de código y porcentaje de
			// dichos impuestos
			if (concepto.getImpuestosGenericosConcepto() != null && !concepto.getImpuestosGenericosConcepto().isEmpty()) {
				ImpuestoGenerico impuestoRepercutido = null;
				ImpuestoGenerico impuestoRetenido = null;

				// Any link that is not repercutido is treated as retenido; if several links share
				// a type, the last one wins.
				for (ImpuestoGenericoConcepto impuestoGenericoConcepto : concepto.getImpuestosGenericosConcepto()) {
					if (ImpuestoGenericoHelper.TIPO_REPERCUTIDO.equals(impuestoGenericoConcepto.getImpuestoGenerico()
							.getTipo())) {
						impuestoRepercutido = impuestoGenericoConcepto.getImpuestoGenerico();
					} else {
						impuestoRetenido = impuestoGenericoConcepto.getImpuestoGenerico();
					}
				}

				if (impuestoRepercutido != null) {
					fila.add("" + impuestoRepercutido.getCodigo());
					fila.add("" + impuestoRepercutido.getPorcentaje());
				} else {
					fila.add("");
					fila.add("");
				}

				if (impuestoRetenido != null) {
					fila.add("" + impuestoRetenido.getCodigo());
					fila.add("" + impuestoRetenido.getPorcentaje());
				} else {
					fila.add("");
					fila.add("");
				}
			} else {
				fila.add("");
				fila.add("");
				fila.add("");
				fila.add("");
			}

			// The concept's impuesto and tipoUnidad must be loadable here; getAll(true) reads both
			// before its session closes.
			fila.add("" + concepto.getTipoUnidad().getId());

			if (concepto.getRecargoEquivalenciaPercent() == null) {
				fila.add("");
			} else {
				fila.add("" + concepto.getRecargoEquivalenciaPercent());
			}

			if (StringUtils.isBlank(concepto.getMotivoExento())) {
				fila.add("");
			} else {
				fila.add("" + concepto.getMotivoExento());
			}

			array.add(fila);
		}

		return array;
	}

	/**
	 * Each save uses a fresh home and closes its session immediately after attach.
	 */
	public static void save(Concepto concepto) {
		ConceptoHome unidadHome = new ConceptoHome();
		unidadHome.attach(concepto);
		unidadHome.closeSession();
	}

	/**
	 * A ConstraintViolationException from the delete is rethrown as DBRemoveException with its
	 * message; other exceptions propagate.
	 */
	public static void delete(Concepto concepto) throws DBRemoveException {
		try {
			ConceptoHome unidadHome = new ConceptoHome();
			unidadHome.delete(concepto);
			unidadHome.closeSession();
		} catch (ConstraintViolationException cve) {
			throw new DBRemoveException(cve.getMessage());
		}
	}

	public static List<Concepto> getAll() {
		return getAll(true);
	}

	/**
	 * When populate is true, reading a field of each concept's impuesto and tipoUnidad while the
	 * session is still open loads those associations, so callers such as getCSV can use them after
	 * closeSession.
	 */
	public static List<Concepto> getAll(boolean populate) {
		ConceptoHome unidadHome = new ConceptoHome();
		List<Concepto> unidades = unidadHome.findByExample(new Concepto());
		if (populate) {
			for (Concepto concepto : unidades) {
				concepto.getImpuesto().getTimestamp();
				concepto.getTipoUnidad().getTimestamp();
			}
		}
		unidadHome.closeSession();
		return unidades;
	}

	public static Concepto getById(Integer id) {
		ConceptoHome home = new ConceptoHome();
		return home.findById(id);
	}

	public static Integer count() {
		ConceptoHome home = new ConceptoHome();
		Integer count = home.count();
		home.closeSession();
		return count;
	}
}
