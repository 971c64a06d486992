/*
 * Checks that validating a received invoice that carries only a basic signature extends that
 * signature and records the change. The invoice is issued and received with the advanced signature
 * and timestamp preferences off, which leaves an XAdES_BES file. The preferences are then switched
 * back on, and ValidacionRecibidaListener runs on a table holding that invoice.
 * FacturasPrueba.conVentana reads and closes the validation dialog. The stored record and its file
 * are then checked for the previous type, the extension date, the valid state and an XAdES_XL
 * signature.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.esle.sinadura.core.model.Status;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;

/**
 * Validar una factura recibida (ValidacionRecibidaListener) firmada sin firma avanzada (XAdES_BES):
 * con la firma avanzada activa, AmpliarFacturaHelper la amplía con los sellos de tiempo y las
 * respuestas OCSP de los servicios de prueba, el fichero recibido queda XAdES_XL válido, la factura
 * guarda el tipo anterior, y SignaturePropertiesDialog muestra los dos tipos.
 */
@ExtendWith(FacturasPrueba.class)
class ValidacionRecibidaListenerTest {

	@TempDir
	static File carpeta;

	@Test
	void ampliaLaFirmaBes() throws Throwable {
		// emitida y recibida sin firma avanzada ni sellos de tiempo: XAdES_BES, sin ampliar al recibir
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		Factura emitida;
		File bes = new File(carpeta, "bes.xsig");
		// Both preferences are switched off before issuing, so the issued signature comes out
		// basic.
		preferencias.setValue("adavanced.sign.active", false);
		preferencias.setValue("ts.active", false);
		try {
			emitida = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));
			Files.copy(new File(emitida.getRutaSyrador()).toPath(), bes.toPath());
			assertTrue(FacturasPrueba.recibir(bes.getPath()));
		} finally {
			preferencias.setValue("adavanced.sign.active", true);
			preferencias.setValue("ts.active", true);
		}
		// The record is looked up by the issuer's tax id after the preferences have been restored.
		FacturaRecibida recibida = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> emitida.getEmisorCif().equals(r.getEmisorCif())).findFirst().get();
		// This confirms the starting point. If the file were already extended, the later XAdES_XL
		// check would pass without the listener doing anything.
		assertEquals("XAdES_BES", FacturaRecibidaHelper.validarXmlFacturaRecibida(recibida.getRutaSyrador(), false)
				.getValidacionFirmaTipo());

		TablaFacturasRecibidas tabla = new TablaFacturasRecibidas(new Shell(Display.getDefault()), SWT.NONE);
		tabla.setData(List.of(recibida));
		// A lambda cannot assign local variables, so an array carries the two label texts back to
		// the test.
		String[] tipos = new String[2];
		// The first lambda receives the window titled like the validation dialog, reads both type
		// labels and disposes it. The second lambda starts the listener that opens it.
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("validation.windowtitle"), dialogo -> {
			tipos[0] = FacturasPrueba.campo(dialogo, LanguageResource.getLanguage().getString("validation.label.signature.type"), Label.class).getText();
			tipos[1] = FacturasPrueba.campo(dialogo, LanguageResource.getLanguage().getString("validation.label.signature.extension.type"), Label.class).getText();
			dialogo.dispose();
		}, () -> new ValidacionRecibidaListener(tabla).widgetSelected(null));
		tabla.getShell().dispose();

		// The record is read again by id, because the recibida in memory was loaded before the
		// extension.
		FacturaRecibida ampliada = FacturaRecibidaHelper.findById(recibida.getId());
		assertEquals("XAdES_BES", ampliada.getAmpliacionTipoAnterior());
		assertNotNull(ampliada.getAmpliacionFecha());
		assertEquals(Integer.valueOf(FacturaRecibidaHelper.VALIDACION_ESTADO_VALID), ampliada.getValidacionEstado());
		ValidationInfo validacion = FacturaRecibidaHelper.validarXmlFacturaRecibida(ampliada.getRutaSyrador(), false);
		assertEquals("XAdES_XL", validacion.getValidacionFirmaTipo());
		assertEquals(Status.VALID, validacion.getValidacionFirma().getStatus());
		// The dialog shows the original type as XADES EPES, a different spelling from the
		// XAdES_BES that validarXmlFacturaRecibida reports, and shows the extended type as
		// XAdES_XL.
		assertEquals(List.of("XADES EPES", "XAdES_XL"), List.of(tipos));
	}
}
