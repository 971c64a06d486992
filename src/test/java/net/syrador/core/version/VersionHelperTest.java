/*
 * Runs VersionHelper's update steps one after another against the update server and checks what
 * each step leaves in the database or on disk. The version checks must report that no update is
 * required and that no newer version exists. After the receptor update, a receptor saved
 * beforehand must be gone, the FACe and AGE receptors must carry their endpoints, and contractor
 * data must give Vitoria its administrative centres. The last three downloads are compared byte
 * for byte with the server copies named in the configuration.
 */
package net.syrador.core.version;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.ReceptorHelper;

/**
 * Lo que hace el arranque (Syrador.actualizarAplicacion) con el servidor de actualizaciones de
 * prueba: comprobar la versión del programa y descargar los datos de referencia (receptores con
 * sus datos de contratante, epígrafes, ef4ktur.properties, almacén de confianza, lista FACe).
 */
@ExtendWith(FacturasPrueba.class)
class VersionHelperTest {

	@Test
	void versionAlDiaYDatosDeReferenciaDelServidor() throws Exception {
		// un receptor de una lista anterior que esta da de baja (columna Baja = 1)
		Receptor deBaja = new Receptor();
		deBaja.setTimestamp(new Date());
		deBaja.setCif("P4800063B");
		deBaja.setRazonSocial("Mancomunidad de Servicios del Txorierri");
		deBaja.setRol(ReceptorHelper.ROL_CLIENTE);
		deBaja.setFavorito(false);
		// Saved before updateReceivers, so the later isEmpty check proves the update removed it.
		ReceptorHelper.save(deBaja);

		// Called before checkMinVersion and isThereApplicationNewVersion; both must be false for
		// an up-to-date build.
		VersionHelper.getServerVersions();
		assertFalse(VersionHelper.checkMinVersion());
		assertFalse(VersionHelper.isThereApplicationNewVersion());

		VersionHelper.updateReceivers();
		Receptor face = ReceptorHelper.getReceptorByCif("P4800000D", null).get(0);
		assertEquals("1", face.getWsFace());
		assertTrue(face.getWsEndpoint().endsWith("/face/SSPPWebServiceProxyService"), face.getWsEndpoint());
		// FACe de la AGE: la dirección de ef4ktur.properties, no la de la lista
		Receptor age = ReceptorHelper.getReceptorByCif("Q4818001B", null).get(0);
		assertEquals(ResourceHelper.getEf4ktur().getProperty("face.age.endpoint"), age.getWsEndpoint());
		assertTrue(ReceptorHelper.getReceptorByCif("P4800063B", null).isEmpty());

		// An empty result is required; the Vitoria receptor must then have at least one
		// administrative centre.
		assertTrue(VersionHelper.updateReceiversDatosContratante().isEmpty());
		Receptor vitoria = ReceptorHelper.getReceptorByCif("P0105900E", null).get(0);
		assertFalse(CentroAdministrativoHelper.getAllByReceptor(vitoria).isEmpty());

		VersionHelper.updateEpigrafes();
		assertNotNull(DatoEspecificoTicketBaiHelper.findByCodigo("763"));

		VersionHelper.updateEf4ktur();
		VersionHelper.updateTrustedCerts();
		VersionHelper.updateFaceJson();
		Properties configuracion = ResourceHelper.getConfiguration();
		String[][] ficheros = { { "ef4ktur.server.file", "ef4ktur.local.file" },
				{ "trustedCerts.server.keystore.file", "trustedCerts.local.keystore.file" },
				{ "faceJson.server.file", "faceJson.local.file" } };
		// Each pair holds the configuration key of the server URL and the key of the local path;
		// the local file must equal the server file byte for byte.
		for (String[] fichero : ficheros) {
			// try-with-resources closes the stream even when the assertion fails.
			try (InputStream in = new URL(configuracion.getProperty(fichero[0])).openStream()) {
				assertArrayEquals(in.readAllBytes(), Files.readAllBytes(Paths.get(configuracion.getProperty(fichero[1]))), fichero[1]);
			}
		}
	}
}
