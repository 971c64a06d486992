/*
 * Tests the TicketBAI specific-data lists and the epigraph import. The start-up routine runs
 * through reflection to seed the regime and rectification keys. An epigraph list is then imported
 * twice: first with two new test epigraphs, then without one of them, after a draft invoice has
 * been tied to that one. The second import must mark the missing epigraph inactive and clear it
 * from the draft. The three lists must keep no codes in common.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.Syrador;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Factura;

/**
 * TicketBAI specific data of an invoice (CrearDatosEspecificosTicketBaiWindow): its three lists
 * (VAT regime keys, rectification codes, active IAE epigraphs) and the epigraph list import that
 * retires the epigraphs a new list leaves out.
 */
@ExtendWith(FacturasPrueba.class)
class DatoEspecificoTicketBaiHelperTest {

	@Test
	void windowListsAreDisjointAndARetiredEpigraphLeavesTheDrafts() throws Exception {
		// the regime and rectification keys, as the start-up leaves them
		Method arranque = Syrador.class.getDeclaredMethod("actualizarDatosEspecificosTicketBai");
		// The method is private and is invoked with a null target, so it must be static and needs
		// setAccessible first.
		arranque.setAccessible(true);
		arranque.invoke(null);

		// Codes start with 9 and end in the last eight digits of the clock, so each run makes new
		// epigraphs; the two epigraphs add ".1" and ".2" to that base.
		String base = "9" + System.currentTimeMillis() % 100000000L;
		String sigue = base + ".1";
		String retirado = base + ".2";
		// the active epigraphs stay in the list, so only the new ones change
		List<List<String>> lista = new ArrayList<List<String>>();
		// The first row is a header; the five columns are section, group, code and the Spanish and
		// Basque descriptions.
		lista.add(List.of("Sección", "Agrupación", "Epígrafe", "Descripción", "Deskribapena"));
		for (DatoEspecificoTicketBai epigrafe : epigrafesActivos()) {
			// Existing epigraphs go in with section and group 1; only code and descriptions are
			// taken from the stored row.
			lista.add(List.of("1", "1", epigrafe.getCodigo(), epigrafe.getDescripcionEs(), epigrafe.getDescripcionEu()));
		}
		lista.add(List.of("9", "99", sigue, "Prueba que sigue", "Jarraitzen duen proba"));
		lista.add(List.of("9", "99", retirado, "Prueba retirada", "Kendutako proba"));
		DatoEspecificoTicketBaiHelper.addEpigrafesCSV(lista);

		Factura factura = FacturasPrueba.borrador("3.2.2");
		// The draft is tied to the epigraph that the second import leaves out.
		factura.setDatoEspecificoEpigrafeTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo(retirado));
		FacturaHelper.save(factura);

		// Drops the last row, the retired test epigraph, so the new list no longer contains it.
		lista.remove(lista.size() - 1);
		DatoEspecificoTicketBaiHelper.addEpigrafesCSV(lista);
		// The retired epigraph stays in the table with activo "0" instead of being removed, so
		// findByCodigo still finds it.
		assertEquals("0", DatoEspecificoTicketBaiHelper.findByCodigo(retirado).getActivo());
		assertNull(FacturaHelper.findById(factura.getId()).getDatoEspecificoEpigrafeTicketBai());

		List<String> epigrafes = epigrafesActivos().stream().map(DatoEspecificoTicketBai::getCodigo).collect(Collectors.toList());
		List<String> regimenes = codigos(DatoEspecificoTicketBaiHelper.getAllByRegimenIva());
		List<String> rectificativas = codigos(DatoEspecificoTicketBaiHelper.getAllByCodigoFacturaRectificativa());
		assertTrue(epigrafes.contains(sigue));
		assertTrue(regimenes.containsAll(List.of("01", "02", "51", "52", "53")));
		assertEquals(List.of("R1", "R2", "R3", "R4", "R5"), rectificativas);
		// No regime code may appear among the active epigraphs or the rectification codes.
		assertTrue(regimenes.stream().noneMatch(codigo -> epigrafes.contains(codigo) || rectificativas.contains(codigo)));
	}

	/** The epigraph list the window shows: only the active ones. */
	private static List<DatoEspecificoTicketBai> epigrafesActivos() {
		// The active flag is a string, with "1" for active.
		return DatoEspecificoTicketBaiHelper.getAllByCodigoEpigrafe().stream().filter(epigrafe -> "1".equals(epigrafe.getActivo()))
				.collect(Collectors.toList());
	}

	private static List<String> codigos(List<DatoEspecificoTicketBai> datos) {
		return datos.stream().map(DatoEspecificoTicketBai::getCodigo).collect(Collectors.toList());
	}
}
