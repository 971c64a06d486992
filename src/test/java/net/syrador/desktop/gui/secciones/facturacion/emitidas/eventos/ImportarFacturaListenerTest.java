/*
 * Round-trips a draft through its own Syrador XML for each supported format version, calling the
 * XML import routine directly. For every version the draft's XML is copied into a temporary folder
 * and imported by reflection into an empty table. The newest stored invoice is then compared field
 * by field with the original. The checks cover the number, the receptor, the version, the totals,
 * the first line, the version written in the new XML file, and a non-empty PDF.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.SyradorHelper;

/**
 * Importar una factura (ImportarFacturaListener, opción XML) a partir del XML Syrador que escribe
 * el programa al guardar un borrador, en cada versión: nueva factura en borrador con los mismos
 * datos, su XML y su PDF.
 */
@ExtendWith(FacturasPrueba.class)
class ImportarFacturaListenerTest {

	/**
	 * The field is static, so one temporary folder is shared by all parameter runs, and each
	 * version writes its own file name in it.
	 */
	@TempDir
	static File carpeta;

	@ParameterizedTest
	@ValueSource(strings = { "3.0", "3.1", "3.2", "3.2.1", "3.2.2" })
	void xmlDeUnBorradorSeImportaIgual(String version) throws Exception {
		Factura original = FacturasPrueba.borrador(version);
		File fichero = new File(carpeta, "factura-" + version + ".xml");
		// REPLACE_EXISTING keeps the copy from failing if a file with the same name is already
		// there.
		Files.copy(new File(original.getRutaSyrador()).toPath(), fichero.toPath(), StandardCopyOption.REPLACE_EXISTING);

		// The empty table, with type and state 0, only hosts the listener; the import needs no
		// rows.
		TablaFacturas tabla = FacturasPrueba.tabla(0, 0, List.of());
		// The private method is reached by reflection, so its parameters must stay a String, two
		// booleans and an int, or getDeclaredMethod throws.
		Method importar = ImportarFacturaListener.class.getDeclaredMethod("importFacturaSyrador", String.class,
				boolean.class, boolean.class, int.class);
		importar.setAccessible(true);
		// The call passes the file path, true, false and 0, and must return true for the import to
		// count as done.
		assertTrue((Boolean) importar.invoke(new ImportarFacturaListener(tabla), fichero.getPath(), true, false, 0));
		tabla.getShell().dispose();

		Factura importada = FacturaHelper.findById(FacturaHelper.getLastId());
		assertNotEquals(original.getId(), importada.getId());
		// The import keeps the same invoice number but stores the invoice as a new record with its
		// own id.
		assertEquals(FacturaHelper.getNumeroFactura(original), FacturaHelper.getNumeroFactura(importada));
		assertEquals(original.getReceptor().getId(), importada.getReceptor().getId());
		// The imported invoice keeps the source version rather than taking a different one.
		assertEquals(version, importada.getVersion());
		// compareTo ignores BigDecimal scale, so 190.8 and 190.80 count as equal.
		assertEquals(0, original.getImporteTotal().compareTo(importada.getImporteTotal()));
		LineaFactura linea = importada.getLineaFacturas().iterator().next();
		assertEquals("Consultoría", linea.getDescripcion());
		assertEquals(0, original.getLineaFacturas().iterator().next().getImporteTotalImpuestos()
				.compareTo(linea.getImporteTotalImpuestos()));
		// getVersion reads the version back from the written XML, so the stored file also keeps
		// the source version.
		assertEquals(version, SyradorHelper.getVersion(importada.getRutaSyrador()));
		assertTrue(new File(importada.getRutaPDF()).length() > 0);
	}
}
