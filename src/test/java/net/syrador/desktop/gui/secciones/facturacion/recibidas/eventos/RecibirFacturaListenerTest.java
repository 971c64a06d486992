/*
 * Checks that a received invoice is accepted only while its signature still matches its content.
 * One invoice is issued and signed, and its file is copied twice: once unchanged and once with an
 * address altered after signing. Both copies go through validarXmlFacturaRecibida and then
 * recibir. Only the unchanged copy may be stored, leaving exactly one received invoice of that
 * issuer, marked valid and with its file on disk.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.esle.sinadura.core.model.Status;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Recibir una factura electrónica firmada (RecibirFacturaListener, importación de carpeta):
 * validarXmlFacturaRecibida da por buena la que firma el programa al emitir y se guarda como
 * recibida; una copia con un dato cambiado tras la firma pasa formato y contabilidad, pero su firma
 * es inválida y no se importa.
 */
@ExtendWith(FacturasPrueba.class)
class RecibirFacturaListenerTest {

	@TempDir
	static File carpeta;

	@Test
	void soloSeRecibeConFirmaValida() throws Exception {
		Factura emitida = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));
		File firmada = new File(carpeta, "firmada.xsig");
		// Only the copy in the temporary folder is used from here on, so the issued file itself is
		// never touched.
		Files.copy(new File(emitida.getRutaSyrador()).toPath(), firmada.toPath());
		File alterada = new File(carpeta, "alterada.xsig");
		String xml = new String(Files.readAllBytes(firmada.toPath()), StandardCharsets.UTF_8);
		// Changing one address keeps the XML well formed and every amount intact, so only the
		// signature check can fail. If the text were absent, replace would change nothing and the
		// signature would stay valid.
		Files.write(alterada.toPath(), xml.replace("Plaza Nueva 2", "Plaza Nueva 3").getBytes(StandardCharsets.UTF_8));

		ValidationInfo valida = FacturaRecibidaHelper.validarXmlFacturaRecibida(firmada.getPath(), false);
		assertEquals(Status.VALID, valida.getValidacionFormato().getSimpleStatus());
		assertEquals(Status.VALID, valida.getValidacionContable().getSimpleStatus());
		assertEquals(Status.VALID, valida.getValidacionFirma().getStatus());
		assertTrue(FacturasPrueba.recibir(firmada.getPath()));

		// The accounting check stays VALID because no amount changed, which shows that the
		// rejection comes from the signature alone.
		ValidationInfo invalida = FacturaRecibidaHelper.validarXmlFacturaRecibida(alterada.getPath(), false);
		assertEquals(Status.VALID, invalida.getValidacionContable().getSimpleStatus());
		assertEquals(Status.INVALID, invalida.getValidacionFirma().getStatus());
		// recibir must return false for the altered copy. The count below confirms that nothing
		// was stored for it.
		assertFalse(FacturasPrueba.recibir(alterada.getPath()));

		List<FacturaRecibida> recibidas = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(recibida -> emitida.getEmisorCif().equals(recibida.getEmisorCif())).collect(Collectors.toList());
		// One record: the unchanged copy. A second record would mean the altered copy was imported
		// despite its invalid signature.
		assertEquals(1, recibidas.size());
		assertEquals(Integer.valueOf(FacturaRecibidaHelper.VALIDACION_ESTADO_VALID), recibidas.get(0).getValidacionEstado());
		assertTrue(new File(recibidas.get(0).getRutaSyrador()).isFile());
	}
}
