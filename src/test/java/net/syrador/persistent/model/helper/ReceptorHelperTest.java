/*
 * Tests for receivers that drive ReceptorHelper and CentroAdministrativoHelper against the data
 * set up by the FacturasPrueba extension, and that also open the SWT receivers table and edit
 * window. Each test makes its own receivers with FacturasPrueba.receptor, changes them through a
 * helper, a CSV import or a window, and reads them back with ReceptorHelper.executeQuery. That
 * query takes four string filters: here the first is a CIF piece, the second a description piece
 * and the third a town, and the fourth is always empty. The CSV tests write a file with
 * ExportHelper.exportCSV, edit its rows by column index and feed them back to
 * ReceptorHelper.addCSV.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaReceptores;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow.WebserviceType;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;

/**
 * Receivers (Gestión › Receptores): what GestionReceptoresPanel, CrearReceptorWindow,
 * BuscarReceptorWindow and the contracting-data (DIR3) windows do through ReceptorHelper and
 * CentroAdministrativoHelper.
 */
@ExtendWith(FacturasPrueba.class)
class ReceptorHelperTest {

	/**
	 * Covers the whole life of a receiver: two search matches, the delete refused for an invoiced
	 * receiver, and the plain delete.
	 */
	@Test
	void receiverIsSavedSearchedEditedAndDeletedUnlessInvoiced() throws Exception {
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		// The department is set before the save so that the "(compras)" description filter below
		// has something to match.
		receptor.setDescripcionDepartamento("Compras");
		ReceptorHelper.save(receptor);
		// The search matches pieces of the CIF and of the description (name and department), in any case
		String cif = receptor.getCif();
		// The CIF loses its first character and is lowercased, so the one-id result shows the
		// match is partial and ignores case.
		assertEquals(List.of(receptor.getId()), ids(ReceptorHelper.executeQuery(cif.substring(1).toLowerCase(), "(compras)", "", "")));
		// The full CIF is kept but the description filter changes, and nothing comes back, so a
		// row must pass both filters.
		assertTrue(ReceptorHelper.executeQuery(cif, "ventas", "", "").isEmpty());

		Receptor facturado = FacturasPrueba.receptor("3.2.2");
		// The draft invoice is what links this second receiver to an invoice and makes its delete
		// fail.
		FacturasPrueba.borrador(FacturasPrueba.emisor(null), facturado);
		assertThrows(DBRemoveException.class, () -> ReceptorHelper.delete(facturado));
		// The count of one shows the refused delete left the receiver stored.
		assertEquals(1, ReceptorHelper.executeQuery(facturado.getCif(), "", "", "").size());

		ReceptorHelper.delete(receptor);
		// The first receiver has no invoice, so its delete goes through and the same search now
		// finds nothing.
		assertTrue(ReceptorHelper.executeQuery(cif, "", "", "").isEmpty());
	}

	/**
	 * The column is sorted while the table is still empty, and only then is the search result set,
	 * as the search window does it.
	 */
	@Test
	void searchResultStaysShownWhenAColumnIsSorted() throws Exception {
		FacturasPrueba.receptor("3.2.2");
		Receptor buscado = FacturasPrueba.receptor("3.2.2");
		Shell ventana = new Shell(Display.getDefault());
		TablaReceptores tabla = new TablaReceptores(ventana, SWT.NONE);
		Table filas = FacturasPrueba.controles(tabla, Table.class).get(0);
		// The user sorts by NIF, then BuscarReceptorWindow hands over what it found
		for (TableColumn columna : filas.getColumns()) {
			// The NIF column is found by its localized header, so the test follows whatever
			// language LanguageResource has loaded.
			if (LanguageResource.getLanguage().getString("sujetos.tabla.NIF").equals(columna.getText())) {
				columna.notifyListeners(SWT.Selection, new Event());
			}
		}
		tabla.setData(ReceptorHelper.executeQuery(buscado.getCif(), "", "", ""));
		assertEquals(1, filas.getItemCount());
		// The single row must also be the selected receptor, not just a visible one.
		assertEquals(buscado.getId(), tabla.getSelectedReceptor().getId());
		ventana.dispose();
	}

	/**
	 * Checks that a change of person type in the edit window does not wipe a province typed just
	 * before it.
	 */
	@Test
	void receiverWithoutProvinceIsEditedAndKeepsTheChosenProvince() throws Throwable {
		// As one recovered from a received invoice without a province
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		// The null province is saved first, so the window opens on a receiver with no province at
		// all.
		receptor.setProvincia(null);
		ReceptorHelper.save(receptor);

		// The user picks a province, then changes the person type, and accepts
		Shell padre = new Shell(Display.getDefault());
		// conVentana runs this callback on the window with the localized modify title, which the
		// supplier at the end of the call opens.
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("receptores.modificar.titulo_ventana"), ventana -> {
			FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("sujetos.crear.provincia"), Combo.class)
					.setText("Gipuzkoa");
			Combo tipo = FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("sujetos.crear.tipo"), Combo.class);
			// The constant is used here as the combo index and below as the stored type, so the
			// two must agree for this type.
			tipo.select(PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE);
			tipo.notifyListeners(SWT.Selection, new Event());
			FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar"));
		}, () -> new CrearReceptorWindow(padre, receptor).createSShell());
		padre.dispose();

		Receptor guardado = ReceptorHelper.executeQuery(receptor.getCif(), "", "", "").get(0);
		// Both values come from a fresh query, so they show what the Accept button stored.
		assertEquals(List.of(PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE, "Gipuzkoa"), List.of(guardado.getTipo(), guardado.getProvincia()));
	}

	@Test
	void townSearchSkipsAReceiverWithoutTown() throws Exception {
		Receptor sinPoblacion = FacturasPrueba.receptor("3.2.2");
		sinPoblacion.setPoblacion(null);
		ReceptorHelper.save(sinPoblacion);
		// With a null town, a town filter returns nothing; with an empty filter the same receiver
		// is still found.
		assertTrue(ReceptorHelper.executeQuery(sinPoblacion.getCif(), "", "Bilbao", "").isEmpty());
		assertEquals(List.of(sinPoblacion.getId()), ids(ReceptorHelper.executeQuery(sinPoblacion.getCif(), "", "", "")));
	}

	@Test
	void receiversCsvImportsBackAndSkipsUnsupportedFormats(@TempDir Path carpeta) throws Exception {
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		// The FACe settings are set so that the export and the import must carry them through.
		receptor.setWsFace(WebserviceType.FACE.getDbConstant());
		receptor.setWsEndpointFace("http://127.0.0.1:18091/face/SSPPWebServiceProxyService");
		receptor.setCorreoEnvio("facturas@receptor.example");
		ReceptorHelper.save(receptor);
		String fichero = carpeta.resolve("receptores.csv").toString();
		ExportHelper.exportCSV(fichero, ReceptorHelper.getCSV(List.of(receptor)));

		// The receiver is deleted first, so the import has to create it again.
		ReceptorHelper.delete(receptor);
		ReceptorHelper.addCSV(ExportHelper.importCSV(fichero));
		List<Receptor> importados = ReceptorHelper.executeQuery(receptor.getCif(), "", "", "");
		assertEquals(1, importados.size());
		Receptor importado = importados.get(0);
		// Town and province come from the fixture. The FACe value shows as "1", and the signature
		// flag comes back as 1 though this test never sets it.
		assertEquals(List.of(receptor.getRazonSocial(), "Bilbao", "Bizkaia", "1", receptor.getWsEndpointFace(), "facturas@receptor.example",
				"3.2.2", 1), List.of(importado.getRazonSocial(), importado.getPoblacion(), importado.getProvincia(), importado.getWsFace(),
						importado.getWsEndpointFace(), importado.getCorreoEnvio(), importado.getVersionSyrador(), importado.getFirmaEnvioFacturas()));

		// Imported again with changes: the same receiver is updated
		List<List<String>> filas = ExportHelper.importCSV(fichero);
		// Row 0 is the header and row 1 the receiver, and column 8 holds the town.
		filas.get(1).set(8, "Getxo");
		ReceptorHelper.addCSV(filas);
		importados = ReceptorHelper.executeQuery(receptor.getCif(), "", "", "");
		// The id is unchanged, so the second import updated the stored receiver instead of adding
		// another.
		assertEquals(List.of(importado.getId()), ids(importados));
		assertEquals("Getxo", importados.get(0).getPoblacion());

		// A Syrador format other than 3.2 or 3.2.2 is not imported and is listed as an error
		String otro = FacturasPrueba.unico();
		// Column 19 holds the CIF, so a fresh value makes this row a new receiver. Column 23 holds
		// the Syrador version.
		filas.get(1).set(19, otro);
		filas.get(1).set(23, "3.1");
		ReceptorHelper.addCSV(filas);
		assertTrue(ReceptorHelper.executeQuery(otro, "", "", "").isEmpty());
		// The rejected row is reported by its CIF in receptoresErrorList.
		assertTrue(ReceptorHelper.receptoresErrorList.contains("Error en el siguiente Receptor: " + otro));
	}

	@Test
	void receiversCsvWithoutTheFaceEndpointOrVersionColumnsImports(@TempDir Path carpeta) throws Exception {
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		receptor.setWsFace(WebserviceType.FACE.getDbConstant());
		ReceptorHelper.save(receptor);
		String fichero = carpeta.resolve("receptores.csv").toString();
		ExportHelper.exportCSV(fichero, ReceptorHelper.getCSV(List.of(receptor)));
		ReceptorHelper.delete(receptor);

		// The 24-column layout: the exported one without the FACe endpoint column
		List<List<String>> filas = ExportHelper.importCSV(fichero);
		// Column 21, the FACe endpoint, is removed from both rows so that header and data stay
		// aligned. The version then moves from 23 to 22.
		filas.get(0).remove(21);
		filas.get(1).remove(21);
		ReceptorHelper.addCSV(filas);
		List<Receptor> importados = ReceptorHelper.executeQuery(receptor.getCif(), "", "", "");
		assertEquals(1, importados.size());
		assertEquals(List.of("1", "3.2.2", 1), List.of(importados.get(0).getWsFace(), importados.get(0).getVersionSyrador(),
				importados.get(0).getFirmaEnvioFacturas()));
		// Imported again with format 3.2: the same receiver is updated
		filas.get(1).set(22, "3.2");
		// Column 22 now holds the version, so this import sets 3.2 on the same receiver.
		ReceptorHelper.addCSV(filas);
		assertEquals("3.2", ReceptorHelper.executeQuery(receptor.getCif(), "", "", "").get(0).getVersionSyrador());

		// The 22-column layout, without the Syrador version and signature columns
		String otro = FacturasPrueba.unico();
		// Only the first 22 columns are kept, which drops the version and signature, and a fresh
		// CIF at 19 makes a new receiver.
		List<String> corta = new ArrayList<String>(filas.get(1).subList(0, 22));
		corta.set(19, otro);
		ReceptorHelper.addCSV(List.of(filas.get(0), corta));
		assertEquals(1, ReceptorHelper.executeQuery(otro, "", "", "").size());
	}

	@Test
	void contractingDataDownloadReplacesTheCentresAndRelinksIssuedInvoices() throws Exception {
		// The server address comes from the configuration. Each receiver's file URL is resolved
		// against it, so the test needs the XML files served there.
		URL servidor = new URL(ResourceHelper.getConfiguration().getProperty("receivers.datosContratante.csv.file"));
		Receptor receptor = FacturasPrueba.receptor("3.2.2");
		receptor.setArchivoDatosContratante(new URL(servidor, "datosContratante/P4800000D.xml").toString());
		ReceptorHelper.save(receptor);
		// This existing accounting-office centre is the one the file's data must replace.
		CentroAdministrativo anterior = centro(receptor, "LA0002345");
		Factura emitida = FacturasPrueba.borrador(FacturasPrueba.emisor(null), receptor);
		emitida.setEstado(1);
		// The invoice is saved against the old centre, which is why that centre cannot be deleted
		// below.
		FacturaHelper.setOficinaContable(emitida, anterior);
		FacturaHelper.save(emitida);
		// While an invoice uses it, the centre cannot be deleted from its panel
		assertThrows(DBRemoveException.class, () -> CentroAdministrativoHelper.delete(anterior));

		Receptor sinFichero = FacturasPrueba.receptor("3.2.2");
		// This receiver points at a file named after its own CIF. The assertions below expect this
		// download to fail.
		sinFichero.setArchivoDatosContratante(new URL(servidor, "datosContratante/" + sinFichero.getCif() + ".xml").toString());
		ReceptorHelper.save(sinFichero);
		CentroAdministrativo conservado = centro(sinFichero, "LA0009999");

		// The rows are a header followed by one CIF and version per receiver.
		List<String> errores = ReceptorHelper.addDatosContratanteCSV(List.of(List.of("CIF", "Version"),
				List.of(receptor.getCif(), "5"), List.of(sinFichero.getCif(), "5")));

		// Only the failing receiver is reported, as "[CIF] name", and its single centre is kept.
		assertEquals(List.of("[" + sinFichero.getCif() + "] " + sinFichero.getRazonSocial()), errores);
		assertEquals(List.of(conservado.getId()), CentroAdministrativoHelper.getAllByReceptor(sinFichero).stream()
				.map(CentroAdministrativo::getId).collect(Collectors.toList()));
		// The successful receiver now has exactly the three centres from the file, keyed by role
		// and centre code.
		assertEquals(Set.of("01 LA0002345", "02 L02000048", "03 LA0002346"), CentroAdministrativoHelper.getAllByReceptor(receptor)
				.stream().map(c -> c.getRoleTypeCode() + " " + c.getCentreCode()).collect(Collectors.toSet()));
		CentroAdministrativo oficina = FacturaHelper.findById(emitida.getId()).getOficinaContable();
		assertEquals("LA0002345", oficina.getCentreCode());
		// The invoice still points to code LA0002345, but with a new id, so the old centre was
		// replaced and the invoice relinked.
		assertNotEquals(anterior.getId(), oficina.getId());
		// The version from the CSV row is stored on the receiver.
		assertEquals("5", ReceptorHelper.executeQuery(receptor.getCif(), "", "", "").get(0).getVersionDatosContratante());
	}

	/**
	 * Saves a centre for the receiver under the accounting-office role, with a description built
	 * from its code.
	 */
	private static CentroAdministrativo centro(Receptor receptor, String codigo) {
		CentroAdministrativo centro = new CentroAdministrativo();
		centro.setReceptor(receptor);
		centro.setCentreCode(codigo);
		centro.setCentreDescription("Centro " + codigo);
		centro.setRoleTypeCode(CentroAdministrativoHelper.ROL_OFICINA_CONTABLE);
		CentroAdministrativoHelper.save(centro);
		return centro;
	}

	/**
	 * Turns receivers into their ids, in query order, for comparing lists.
	 */
	private static List<Integer> ids(List<Receptor> receptores) {
		return receptores.stream().map(Receptor::getId).collect(Collectors.toList());
	}
}
