/*
 * Tests assignee persistence and the credit-assignment fields of an invoice against the database
 * that the FacturasPrueba extension prepares. The first test saves, reloads by CIF and deletes
 * assignees, and checks that an assignee a saved draft points to refuses deletion. The second
 * fills every assignment field of a draft from the helper's choice lists. After reloading, each
 * stored text must map back to the same list position. Every assignee comes from cesionario(),
 * which has already saved it with its own CIF, so lookups by CIF find only that test's rows.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.hbm.Factura;

/**
 * Assignees (Gestión › Cesionarios, CrearCesionarioWindow) and the credit assignment of an invoice
 * (CrearCesionWindow), through CesionarioHelper.
 */
@ExtendWith(FacturasPrueba.class)
class CesionarioHelperTest {

	@Test
	void assigneeIsCreatedEditedAndDeletedUnlessAnInvoiceAssignsToIt() throws Exception {
		// cesionario() has saved it once already, so the save below must update that row; the
		// count of one by CIF confirms no second row was added.
		Cesionario cesionario = cesionario();
		cesionario.setPrimerApellido("Otaegi");
		CesionarioHelper.save(cesionario);
		List<Cesionario> guardados = CesionarioHelper.getCesionarioByCif(cesionario.getCif());
		assertEquals(1, guardados.size());
		// The description joins the first name and the edited first surname with a space, so the
		// surname change shows in it.
		assertEquals("Ane Otaegi", CesionarioHelper.getDescripcion(guardados.get(0)));

		Cesionario asignado = cesionario();
		Factura factura = FacturasPrueba.borrador("3.2.2");
		factura.setCesionario(asignado);
		FacturaHelper.save(factura);
		// The failed delete must leave the row in place, which the count by CIF checks next.
		assertThrows(DBRemoveException.class, () -> CesionarioHelper.delete(asignado));
		assertEquals(1, CesionarioHelper.getCesionarioByCif(asignado.getCif()).size());

		// No invoice points to this assignee, so the delete succeeds and the lookup by CIF comes
		// back empty.
		CesionarioHelper.delete(cesionario);
		assertTrue(CesionarioHelper.getCesionarioByCif(cesionario.getCif()).isEmpty());
	}

	@Test
	void creditAssignmentIsKeptWithTheDraftAndShownAgainByItsLists() throws Exception {
		String[] naturalezas = CesionarioHelper.getNaturalezaList();
		String[] archivos = CesionarioHelper.getArchivoList();
		// a blank first choice, then the texts the window's rules compare with
		assertEquals("", naturalezas[0]);
		// Positions are fixed: after the blank entry at 0, the "poder" text sits at index 2 of the
		// nature list and the "otros" text at index 4 of the file list.
		assertEquals(2, Arrays.asList(naturalezas).indexOf(LanguageResource.getLanguage().getString("otros_datos.cesion.naturaleza.poder")));
		assertEquals(4, Arrays.asList(archivos).indexOf(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.otros")));

		Cesionario cesionario = cesionario();
		Factura factura = FacturasPrueba.borrador("3.2.2");
		factura.setCesionario(cesionario);
		// Each field stores the text of a list entry, not its index; the reload check below
		// depends on those texts matching exactly.
		factura.setCesionNaturaleza(naturalezas[2]);
		factura.setCesionRepresentacion(CesionarioHelper.getRepresentacionList()[1]);
		factura.setCesionTipo(CesionarioHelper.getTipoList()[1]);
		factura.setCesionNombre(archivos[4]);
		factura.setCesionUrl("http://127.0.0.1/cesion");
		factura.setCesionReferencia("REF-1");
		factura.setCesionTextoClausula("Cláusula de cesión");
		FacturaHelper.save(factura);

		Factura leida = FacturaHelper.findById(factura.getId());
		// The assignee link survives the reload, matched by id.
		assertEquals(cesionario.getId(), leida.getCesionario().getId());
		// CrearCesionWindow selects each stored text again by its place in the same list
		assertEquals(List.of(2, 1, 1, 4), List.of(Arrays.asList(CesionarioHelper.getNaturalezaList()).indexOf(leida.getCesionNaturaleza()),
				Arrays.asList(CesionarioHelper.getRepresentacionList()).indexOf(leida.getCesionRepresentacion()),
				Arrays.asList(CesionarioHelper.getTipoList()).indexOf(leida.getCesionTipo()),
				Arrays.asList(CesionarioHelper.getArchivoList()).indexOf(leida.getCesionNombre())));
		assertEquals(List.of("http://127.0.0.1/cesion", "REF-1", "Cláusula de cesión"),
				List.of(leida.getCesionUrl(), leida.getCesionReferencia(), leida.getCesionTextoClausula()));
	}

	/** Persona física residente, como la guarda CrearCesionarioWindow. */
	private static Cesionario cesionario() {
		Cesionario cesionario = new Cesionario();
		cesionario.setTimestamp(new Date());
		cesionario.setTipo(PersonaHelper.TIPO_FISICA_VALUE);
		cesionario.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		// FacturasPrueba.unico() supplies the CIF, which keeps the two assignees of the first test
		// apart in lookups by CIF.
		cesionario.setCif(FacturasPrueba.unico());
		cesionario.setNombre("Ane");
		cesionario.setPrimerApellido("Etxeberria");
		// The assignee is saved before it is returned, so callers can attach it to an invoice or
		// delete it straight away.
		CesionarioHelper.save(cesionario);
		return cesionario;
	}
}
