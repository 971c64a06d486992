/*
 * Fetches DIR3 centres online for a FACe receiver and checks how
 * SenderHelper.obtenerDatosContratante replaces the stored ones, counting them by role type read
 * back from the database. Each test first confirms that DatosDir3OnlineManager accepts the
 * receiver. The first test checks that a second administration replaces all earlier centres. The
 * second checks that a code the service rejects throws and leaves the previous centres untouched.
 */
package net.syrador.desktop.gui.utils.dir3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.core.sender.SenderHelper;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Obtener los centros DIR3 en línea (DatosDir3OnlineManager, ObtenerDatosContratanteWindow): para
 * un receptor de FACe sin fichero de datos del contratante, SenderHelper.obtenerDatosContratante
 * sustituye sus centros por las relaciones de la administración elegida, una fila por centro
 * distinto; si el servicio no conoce la administración, los centros quedan como estaban.
 */
@ExtendWith(FacturasPrueba.class)
class DatosDir3OnlineManagerTest {

	/** FACe v2 con el directorio de relaciones (wsFace 7, listarRelaciones). */
	@Test
	void relacionesSustituyenLosCentros() throws Exception {
		Receptor receptor = FacturasPrueba.receptorDeLaLista("S2826011E");
		// Without these conditions the window would not offer the online lookup, so the calls
		// below would not match real use.
		assertTrue(new DatosDir3OnlineManager(receptor, null).comprobarCondicionesObtenerDir3());

		SenderHelper.obtenerDatosContratante(receptor, "A16003011");
		// Dos oficinas contables, dos órganos gestores y tres unidades tramitadoras
		assertEquals(Map.of("01", 2L, "02", 2L, "03", 3L), roles(receptor));
		// The unit's relation codes must point to the related entity and to the primary entity.
		CentroAdministrativo unidad = centros(receptor).stream().filter(c -> "A16017847".equals(c.getCentreCode()))
				.findFirst().get();
		assertEquals("A16017846", unidad.getCodEntidadRel());
		assertEquals("A16017845", unidad.getCodPrimaryEntidadRel());

		SenderHelper.obtenerDatosContratante(receptor, "L02000048");
		// Only the second administration's three codes must remain, so nothing from the first call
		// is kept.
		assertEquals(Set.of("L02000048", "LA0002346", "LA0002345"),
				centros(receptor).stream().map(CentroAdministrativo::getCentreCode).collect(Collectors.toSet()));
	}

	/** FACe de la AGE (wsFace 4, consultarUnidadesPorAdministracion en el endpoint del receptor). */
	@Test
	void administracionDesconocidaNoBorraLosCentros() throws Exception {
		Receptor receptor = FacturasPrueba.receptorDeLaLista("Q4818001B");
		assertTrue(new DatosDir3OnlineManager(receptor, null).comprobarCondicionesObtenerDir3());

		SenderHelper.obtenerDatosContratante(receptor, "L01480209");
		// Four centres in total: one with role 01, one with 02 and two with 03.
		assertEquals(Map.of("01", 1L, "02", 1L, "03", 2L), roles(receptor));
		assertThrows(Exception.class, () -> SenderHelper.obtenerDatosContratante(receptor, "L99999999"));
		// After the failed call, the four centres stored by the successful call must still be
		// there.
		assertEquals(4, centros(receptor).size());
	}

	private static List<CentroAdministrativo> centros(Receptor receptor) {
		return CentroAdministrativoHelper.getAllByReceptor(receptor);
	}

	private static Map<String, Long> roles(Receptor receptor) {
		// Counts centres per role type code; for example, two 01 centres give "01" → 2.
		return centros(receptor).stream().collect(Collectors.groupingBy(CentroAdministrativo::getRoleTypeCode, Collectors.counting()));
	}
}
