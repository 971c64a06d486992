/*
 * Deletes the HSQLDB folder under resources/db, then calls Syrador's static start-up routines by
 * reflection, in ROUTINES order, for two passes. Afterwards it checks that each IVA rate appears
 * once and the set of rates is exactly the expected one. It also checks that there are 36 unit
 * types with none lacking a Syrador value, and that TicketBAI key codes are unique and include 01
 * to 04.
 */
package net.syrador.desktop.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

/**
 * The start-up routines of Syrador.main on a new empty database, run twice as two starts would:
 * the reference rows they leave, each once. Runs in the build output, where resources/ is.
 */
class StartupRoutinesTest {

	/**
	 * Called in this order on each pass.
	 */
	private static final String[] ROUTINES = { "archivarFacturas", "actualizarIVA", "desnormalizarFacturas",
			"actualizarTipoUnidad", "actualizarDatosEspecificosTicketBai" };

	@Test
	void startUpRoutinesLeaveTheReferenceRowsOnce() throws Exception {
		// Removing the folder makes the first pass start from an empty database; the path is
		// relative to the working directory.
		FileUtils.deleteDirectory(new File("resources/db/hsqldb"));
		for (int start = 0; start < 2; start++) {
			for (String routine : ROUTINES) {
				Method method = Syrador.class.getDeclaredMethod(routine);
				// setAccessible lets the reflective call reach methods that are not public.
				method.setAccessible(true);
				method.invoke(null);
			}
		}

		ImpuestoHome impuestoHome = new ImpuestoHome();
		Set<BigDecimal> ivas = new TreeSet<>();
		for (Impuesto impuesto : impuestoHome.findByExample(new Impuesto())) {
			// The TreeSet compares by value, so 10 and 10.00 clash in add. stripTrailingZeros
			// gives each rate its shortest form, turning 10.00 into 1E+1, which is why the
			// expected set writes ten that way: Set equality uses BigDecimal.equals, which counts
			// the scale.
			assertTrue(ivas.add(impuesto.getPorcentaje().stripTrailingZeros()), "IVA repetido");
		}
		assertEquals(Set.of(new BigDecimal("0"), new BigDecimal("4"), new BigDecimal("7"), new BigDecimal("8"),
				new BigDecimal("1E+1"), new BigDecimal("16"), new BigDecimal("18"), new BigDecimal("21")), ivas);

		List<TipoUnidad> unidades = TipoUnidadHelper.getAll();
		assertEquals(36, unidades.size());
		assertTrue(TipoUnidadHelper.getAllBySyradorNull().isEmpty());

		List<DatoEspecificoTicketBai> claves = DatoEspecificoTicketBaiHelper.getAll();
		Set<String> codigos = new TreeSet<>();
		claves.forEach(clave -> codigos.add(clave.getCodigo()));
		assertEquals(claves.size(), codigos.size());
		assertTrue(codigos.containsAll(Set.of("01", "02", "03", "04")));
	}
}
