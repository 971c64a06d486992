/*
 * Checks the unit catalogue through TipoUnidadHelper. An edit is stored, and deletion is refused
 * while a concept uses the unit but allowed once the concept is gone. A CSV import updates a unit
 * matched by its description and gives a new unit code 05. Each description carries a
 * FacturasPrueba.unico suffix so it cannot clash with the start-up units. The CSV test deletes
 * what it created in finally, even when an assertion fails.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.TipoUnidad;

/**
 * Units (Gestión › Unidades): what GestionUnidadesPanel and CrearUnidadWindow do through
 * TipoUnidadHelper. Each test removes the units it adds, so the start-up unit list stays as it is.
 */
class TipoUnidadHelperTest {

	@Test
	void unitIsEditedAndDeletedUnlessAConceptUsesIt() throws Exception {
		TipoUnidad unidad = unidad("Bultos " + FacturasPrueba.unico());
		unidad.setDescripcion(unidad.getDescripcion() + " grandes");
		TipoUnidadHelper.save(unidad);
		assertEquals(unidad.getDescripcion(), TipoUnidadHelper.findById(unidad.getId()).getDescripcion());

		Concepto concepto = new Concepto();
		concepto.setTimestamp(new Date());
		concepto.setDescripcion("Transporte " + FacturasPrueba.unico());
		concepto.setPrecio(BigDecimal.ONE);
		// The concept uses the zero-percent tax found in storage, so that tax must already exist.
		concepto.setImpuesto(ImpuestoHelper.findByPorcentaje(BigDecimal.ZERO));
		concepto.setTipoUnidad(unidad);
		ConceptoHelper.save(concepto);
		assertThrows(DBRemoveException.class, () -> TipoUnidadHelper.delete(unidad));
		// The refused delete leaves the unit and its edited description in place.
		assertEquals(unidad.getDescripcion(), TipoUnidadHelper.findById(unidad.getId()).getDescripcion());

		ConceptoHelper.delete(concepto);
		TipoUnidadHelper.delete(unidad);
		assertNull(TipoUnidadHelper.findById(unidad.getId()));
	}

	@Test
	void unitsCsvUpdatesByDescriptionAndGivesNewUnitsTheOtherCode(@TempDir Path carpeta) throws Exception {
		TipoUnidad unidad = unidad("Palés " + FacturasPrueba.unico());
		String fichero = carpeta.resolve("unidades.csv").toString();
		ExportHelper.exportCSV(fichero, TipoUnidadHelper.getCSV(List.of(unidad)));
		List<List<String>> filas = ExportHelper.importCSV(fichero);
		// Row 1, the exported unit, gets code 01 in column 1. After the import that unit keeps its
		// id and takes 01, which shows that rows are matched by description.
		filas.get(1).set(1, "01");
		String nueva = "Sacos " + FacturasPrueba.unico();
		// A row with a blank code stands for a new unit, which must be stored with code 05.
		filas.add(List.of(nueva, ""));
		try {
			TipoUnidadHelper.addCSV(filas);
			assertEquals(List.of(unidad.getId() + " 01"), buscar(unidad.getDescripcion()));
			List<String> nuevas = buscar(nueva);
			assertEquals(1, nuevas.size());
			assertTrue(nuevas.get(0).endsWith(" 05"));
		} finally {
			// Every unit is scanned by description because the new unit's id is known only from
			// the import.
			for (TipoUnidad creada : TipoUnidadHelper.getAll()) {
				if (creada.getDescripcion().equals(unidad.getDescripcion()) || creada.getDescripcion().equals(nueva)) {
					TipoUnidadHelper.delete(creada);
				}
			}
		}
	}

	/** Como CrearUnidadWindow: las unidades nuevas llevan el código "05" (otras). */
	private static TipoUnidad unidad(String descripcion) {
		TipoUnidad unidad = new TipoUnidad();
		unidad.setSyrador("05");
		unidad.setDescripcion(descripcion);
		unidad.setTimestamp(new Date());
		TipoUnidadHelper.save(unidad);
		return unidad;
	}

	/** "id código" de las unidades con esa descripción. */
	private static List<String> buscar(String descripcion) {
		return TipoUnidadHelper.getAll().stream().filter(u -> descripcion.equals(u.getDescripcion()))
				.map(u -> u.getId() + " " + u.getSyrador()).collect(Collectors.toList());
	}
}
