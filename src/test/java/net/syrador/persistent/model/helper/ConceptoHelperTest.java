/*
 * Tests concept persistence, including the concept's generic taxes, the rule that blocks deletion
 * and the CSV round trip. concepto() saves a concept with a unique description, and buscar() finds
 * rows by that description, so each test sees only its own concepts. impuestoGenerico() attaches a
 * repercutido or retenido generic tax to a saved concept. datos() flattens a concept into
 * comparable values, and texto() normalises decimals so that differences of scale do not fail
 * comparisons. The CSV test exports one concept and imports it back as a second row with the same
 * description. It also sends an older nine-column row through the same import.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.LineaFactura;

/**
 * Concepts (Gestión › Conceptos): what GestionConceptosPanel and CrearConceptoWindow do through
 * ConceptoHelper and ImpuestoGenericoConceptoHelper. Uses the start-up rows: VAT 16 % and the unit
 * with id 2.
 */
@ExtendWith(FacturasPrueba.class)
class ConceptoHelperTest {

	/**
	 * Id of the unit that exists from start-up, used by every concept here; datos() compares it
	 * with the unit id read back.
	 */
	private static final Integer HORAS = 2;

	@Test
	void conceptIsEditedAndDeletedUnlessAnInvoiceLineUsesIt() throws Exception {
		Concepto concepto = concepto();
		// A retained tax is attached before the deletion below, so that delete also has
		// generic-tax rows to take with it.
		impuestoGenerico(concepto, ImpuestoGenericoHelper.TIPO_RETENIDO, 4, "15");
		concepto.setPrecio(new BigDecimal("15"));
		ConceptoHelper.save(concepto);
		// compareTo ignores scale, so a stored 15.00 still matches 15.
		assertEquals(0, new BigDecimal("15").compareTo(buscar(concepto.getDescripcion()).get(0).getPrecio()));

		Concepto usado = concepto();
		Factura factura = FacturasPrueba.borrador("3.2.2");
		LineaFactura linea = new LineaFactura();
		linea.setConcepto(usado);
		linea.setDescripcion(usado.getDescripcion());
		linea.setImpuesto(usado.getImpuesto());
		factura.getLineaFacturas().add(linea);
		FacturaHelper.save(factura);
		// A saved invoice line references this concept, so the delete fails and the concept stays
		// listed.
		assertThrows(DBRemoveException.class, () -> ConceptoHelper.delete(usado));
		assertEquals(1, buscar(usado.getDescripcion()).size());

		// its generic taxes go with it
		ConceptoHelper.delete(concepto);
		assertTrue(buscar(concepto.getDescripcion()).isEmpty());
	}

	@Test
	void conceptsCsvImportsBackWithTaxesUnitAndExemption(@TempDir Path carpeta) throws Exception {
		Concepto concepto = concepto();
		// The surcharge 5.20 must come back as "5.2" through texto(), and the exemption reason and
		// indicator must survive the export and import.
		concepto.setRecargoEquivalenciaPercent(new BigDecimal("5.20"));
		concepto.setMotivoExento("E1");
		concepto.setIndExento(TipoOperacionComposite.SUJETO_PERO_EXENTO);
		ConceptoHelper.save(concepto);
		impuestoGenerico(concepto, ImpuestoGenericoHelper.TIPO_REPERCUTIDO, 3, "7");
		impuestoGenerico(concepto, ImpuestoGenericoHelper.TIPO_RETENIDO, 4, "15");
		String fichero = carpeta.resolve("conceptos.csv").toString();
		// Only the rows with this description are exported, which is the one concept.
		ExportHelper.exportCSV(fichero, ConceptoHelper.getCSV(buscar(concepto.getDescripcion())));

		// Copied into an ArrayList so another row can be appended before the import.
		List<List<String>> filas = new ArrayList<List<String>>(ExportHelper.importCSV(fichero));
		// files of earlier versions have nine columns: no repercutido pair, the retenido one at 4-5
		String antiguo = "Antiguo " + FacturasPrueba.unico();
		// As the assertion below traces: price 3.5, VAT 16, the retenido pair code 4 and 19 %,
		// unit 2, no surcharge and reason S1; the indicator comes back SUJETO.
		filas.add(List.of(antiguo, "0", "3.5", "16.00", "4", "19", "2", "", "S1"));
		ConceptoHelper.addCSV(filas);

		List<Concepto> mismos = buscar(concepto.getDescripcion());
		assertEquals(2, mismos.size());
		// The original and the imported copy share the description, so the import adds a row
		// rather than updating one; the copy is the row whose id differs.
		Concepto importado = mismos.get(0).getId().equals(concepto.getId()) ? mismos.get(1) : mismos.get(0);
		// Price 12.5 and VAT 16 come from concepto(), the surcharge is stripped to 5.2, and each
		// generic tax appears as its code and percentage.
		assertEquals(List.of("12.5", "16", HORAS, "5.2", "E1", TipoOperacionComposite.SUJETO_PERO_EXENTO, "3 7", "4 15"),
				datos(importado));
		assertEquals(List.of("3.5", "16", HORAS, "-", "S1", TipoOperacionComposite.SUJETO, "-", "4 19"),
				datos(buscar(antiguo).get(0)));
	}

	/** Como CrearConceptoWindow: descripción única, 12,5 € la hora, IVA 16 %. */
	private static Concepto concepto() {
		Concepto concepto = new Concepto();
		concepto.setTimestamp(new Date());
		concepto.setDescripcion("Asesoría " + FacturasPrueba.unico());
		concepto.setDivisa(0);
		concepto.setPrecio(new BigDecimal("12.5"));
		// Relies on a VAT row of 16 % already existing, found by its percentage.
		concepto.setImpuesto(ImpuestoHelper.findByPorcentaje(new BigDecimal("16")));
		concepto.setTipoUnidad(TipoUnidadHelper.findById(HORAS));
		concepto.setIndExento(TipoOperacionComposite.SUJETO);
		ConceptoHelper.save(concepto);
		return concepto;
	}

	private static void impuestoGenerico(Concepto concepto, Integer tipo, int codigo, String porcentaje) {
		ImpuestoGenerico impuesto = new ImpuestoGenerico();
		impuesto.setTipo(tipo);
		impuesto.setCodigo(codigo);
		impuesto.setPorcentaje(new BigDecimal(porcentaje));
		ImpuestoGenericoConcepto impuestoConcepto = new ImpuestoGenericoConcepto();
		impuestoConcepto.setTimestamp(new Date());
		impuestoConcepto.setImpuestoGenerico(impuesto);
		impuestoConcepto.setConcepto(concepto);
		// Only the link is saved here; the generic tax travels inside it, so the test relies on
		// this one save storing both.
		ImpuestoGenericoConceptoHelper.save(impuestoConcepto);
	}

	/** The concepts with that description, as the panel's table lists them. */
	private static List<Concepto> buscar(String descripcion) {
		// The filter runs in memory over every concept; descriptions built with unico() keep the
		// matches to this test's rows.
		return ConceptoHelper.getAll().stream().filter(c -> descripcion.equals(c.getDescripcion()))
				.collect(Collectors.toList());
	}

	private static List<Object> datos(Concepto concepto) {
		// Either one may be null when the concept has no tax of that kind, and it is then shown as
		// "-".
		ImpuestoGenerico repercutido = ConceptoHelper.getImpuestoGenericoRepercutido(concepto);
		ImpuestoGenerico retenido = ConceptoHelper.getImpuestoGenericoRetenido(concepto);
		return List.of(texto(concepto.getPrecio()), texto(concepto.getImpuesto().getPorcentaje()), concepto.getTipoUnidad().getId(),
				texto(concepto.getRecargoEquivalenciaPercent()), concepto.getMotivoExento(), concepto.getIndExento(),
				repercutido == null ? "-" : repercutido.getCodigo() + " " + texto(repercutido.getPorcentaje()),
				retenido == null ? "-" : retenido.getCodigo() + " " + texto(retenido.getPorcentaje()));
	}

	private static String texto(BigDecimal numero) {
		// stripTrailingZeros followed by toPlainString turns 16.00 into "16" and 5.20 into "5.2"
		// with no exponent notation; null becomes "-".
		return numero == null ? "-" : numero.stripTrailingZeros().toPlainString();
	}
}
