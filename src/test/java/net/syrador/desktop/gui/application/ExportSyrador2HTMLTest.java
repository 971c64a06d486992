/*
 * For each Syrador version, builds a draft invoice, receives its file as an incoming invoice and
 * converts the stored copy to HTML with the exporter for that version. It then checks that the
 * page shows the issuer, the receiver, the series-number, a line text and an amount. The received
 * invoice is picked by issuer CIF from FacturaRecibidaHelper.getAllEstado.
 */
package net.syrador.desktop.gui.application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Previsualizar en HTML una factura recibida de un fichero Syrador (PrevisualizarFacturaRecibidaListener,
 * modo HTML): la hoja de su versión convierte la copia guardada al recibirla en una página con los
 * datos de la factura.
 */
@ExtendWith(FacturasPrueba.class)
class ExportSyrador2HTMLTest {

	/**
	 * Static so one temporary folder serves every parameter run; each output file is named after
	 * its version, so runs do not overwrite each other.
	 */
	@TempDir
	static File carpeta;

	@ParameterizedTest
	@ValueSource(strings = { "3.0", "3.1", "3.2", "3.2.2" })
	void recibidaEnHtml(String version) throws Exception {
		Factura borrador = FacturasPrueba.borrador(version);
		// recibir must succeed, or there is no received invoice to export.
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		FacturaRecibida recibida = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> borrador.getEmisorCif().equals(r.getEmisorCif())).findFirst().get();

		File html = new File(carpeta, version + ".html");
		// La elección por versión de PrevisualizarFacturaRecibidaListener
		switch (recibida.getVersion()) {
		case "3.0":
			ExportSyrador2HTML.exportSyrador30(recibida.getRutaSyrador(), html.getPath());
			break;
		case "3.1":
			ExportSyrador2HTML.exportSyrador31(recibida.getRutaSyrador(), html.getPath());
			break;
		case "3.2":
			ExportSyrador2HTML.exportSyrador32(recibida.getRutaSyrador(), html.getPath());
			break;
		default:
			ExportSyrador2HTML.exportSyrador322(recibida.getRutaSyrador(), html.getPath());
		}
		String pagina = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
		assertTrue(pagina.contains(borrador.getEmisorRazonSocial()), pagina);
		assertTrue(pagina.contains(borrador.getReceptorRazonSocial()), pagina);
		assertTrue(pagina.contains(borrador.getSerieNumero()), pagina);
		assertTrue(pagina.contains("Consultor"), pagina);
		// The amount is checked with a comma as the decimal separator.
		assertTrue(pagina.contains("190,80"), pagina);
	}
}
