/*
 * Gets the current time from the HTTPS service named by the time.api property in
 * ResourceHelper.getEf4ktur and checks it against the local clock. A second test points that
 * property at a path that does not exist and expects a failure whose message ends in 404. The
 * Properties object is shared state, so the second test restores the property in finally.
 */
package net.syrador.core.util;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.syrador.desktop.gui.application.ResourceHelper;
import standins.StandIns;

/**
 * Hora oficial con la que se emiten las facturas (EmitirFacturaListener): el servicio HTTPS de
 * ef4ktur.properties time.api, con el certificado de servidor de la CA de confianza.
 */
class TimeUtilsTest {

	@BeforeAll
	static void preparar() throws Exception {
		StandIns.startAll();
	}

	@Test
	void horaDelServicio() throws Exception {
		// Whole seconds, since the service's time may drop milliseconds; for example, 1234567 ms
		// gives 1234000.
		long antes = System.currentTimeMillis() / 1000 * 1000;
		Time hora = TimeUtils.getCurrent();
		assertTrue(hora.toDate().getTime() >= antes && hora.toDate().getTime() <= System.currentTimeMillis(),
				hora.toDate().toString());
	}

	/** Una respuesta que no es la del servicio: sin hora, y la emisión no sigue. */
	@Test
	void sinRespuestaDelServicioNoHayHora() {
		Properties ef4ktur = ResourceHelper.getEf4ktur();
		String api = ef4ktur.getProperty("time.api");
		// Cuts at the first '/' after the scheme, so the scheme and host stay the same and only
		// the path becomes /no-existe.
		ef4ktur.setProperty("time.api", api.substring(0, api.indexOf('/', "https://".length())) + "/no-existe");
		try {
			Exception error = assertThrows(Exception.class, TimeUtils::getCurrent);
			assertTrue(error.getMessage().endsWith(": 404"), error.getMessage());
		} finally {
			// Restored even when the assertion fails, because later code reads the same Properties
			// object.
			ef4ktur.setProperty("time.api", api);
		}
	}
}
