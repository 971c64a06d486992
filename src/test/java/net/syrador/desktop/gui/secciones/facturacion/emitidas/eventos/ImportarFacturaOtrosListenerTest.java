/*
 * Checks importing an invoice issued with another program, plus the two exports that reuse its
 * stored file. A draft's unsigned XML must fail the received-invoice validation, while a copy of
 * the issued, signed XML must pass it. The signed copy is then imported through the private
 * importarFactura method by reflection. The newest record is checked for type, state, number and a
 * stored file that is identical byte for byte. Finally the PDF and XSIG exports are reproduced
 * with the helpers they call and compared with the source.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.esle.sinadura.core.model.Status;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Importar una factura emitida con otro programa (ImportarFacturaOtrosListener): solo un fichero
 * firmado pasa la validación para importar; se guarda como factura de otros (tipo 2) emitida, con
 * el fichero firmado tal cual, y se exporta (ExportarFacturaOtrosListener, tras el diálogo de guardar)
 * a PDF a partir de él y a XSIG como copia de él.
 */
@ExtendWith(FacturasPrueba.class)
class ImportarFacturaOtrosListenerTest {

	@TempDir
	static File carpeta;

	@Test
	void firmadaSeImportaComoDeOtros() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		// Both validations pass true as the second argument, so the unsigned and signed cases
		// differ only in the file.
		assertEquals(Status.INVALID, FacturaRecibidaHelper.validarXmlFacturaRecibida(borrador.getRutaSyrador(), true).getStatus());
		Factura emitida = FacturasPrueba.emitir(borrador);
		File firmada = new File(carpeta, "otros.xsig");
		// From here on this signed copy is the only source the test uses.
		Files.copy(new File(emitida.getRutaSyrador()).toPath(), firmada.toPath());
		assertEquals(Status.VALID, FacturaRecibidaHelper.validarXmlFacturaRecibida(firmada.getPath(), true).getStatus());

		// The table is set to other-party, issued invoices, which matches what the import is
		// expected to store.
		TablaFacturas tabla = FacturasPrueba.tabla(FacturaHelper.TIPO_OTROS_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, List.of());
		Method importar = ImportarFacturaOtrosListener.class.getDeclaredMethod("importarFactura", Shell.class, String.class);
		importar.setAccessible(true);
		// The value returned by invoke is ignored; success is judged by the record read back
		// below.
		importar.invoke(new ImportarFacturaOtrosListener(tabla), tabla.getShell(), firmada.getPath());
		tabla.getShell().dispose();

		Factura importada = FacturaHelper.findById(FacturaHelper.getLastId());
		assertNotEquals(emitida.getId(), importada.getId());
		assertEquals(Integer.valueOf(FacturaHelper.TIPO_OTROS_VALUE), importada.getTipo());
		assertEquals(Integer.valueOf(FacturaHelper.ESTADO_EMITIDA_VALUE), importada.getEstado());
		assertEquals(FacturaHelper.getNumeroFactura(emitida), FacturaHelper.getNumeroFactura(importada));
		// The stored file must equal the imported one byte for byte.
		assertArrayEquals(Files.readAllBytes(firmada.toPath()), Files.readAllBytes(new File(importada.getRutaSyrador()).toPath()));

		File pdf = new File(carpeta, "otros.pdf");
		// The PDF export is reproduced by calling the generator with an explicit output path, with
		// no save dialog involved.
		FacturaPDFHelper.generarPDFFactura(importada, pdf.getPath());
		assertTrue(pdf.length() > 0);
		File xsig = new File(carpeta, "exportada.xsig");
		// The XSIG export is a plain file copy, so it too must match the signed source exactly.
		ExportHelper.copyFile(importada.getRutaSyrador(), xsig.getPath());
		assertArrayEquals(Files.readAllBytes(firmada.toPath()), Files.readAllBytes(xsig.toPath()));
	}
}
