/*
 * Sends an issued invoice by mail the way the send dialog does, then reads it back from the test
 * SMTP server. MailSender.createMail builds the Mail from the preferences, the test adds
 * recipient, subject, body and attachments, and MailSenderProgress.run sends it synchronously.
 * recibido finds the message by its recipient and re-parses it with the program's javax.mail
 * library so its parts can be compared. A second test points the HTTP proxy preferences at a
 * one-connection local proxy, which records the CONNECT line and relays bytes both ways.
 */
package net.syrador.desktop.gui.senders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.apache.commons.io.IOUtils;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.MailSenderProgress;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturasPrueba;
import standins.MailServer;

/**
 * Envío de una factura por correo como EnviarMailDialog: el correo de las preferencias
 * (MailSender.createMail) con el XML y el PDF firmados, enviado por MailSenderProgress al servidor
 * SMTP de prueba.
 */
@ExtendWith(FacturasPrueba.class)
class MailSenderTest {

	/**
	 * A fixed sender written into the preferences, since the value they ship with may be empty.
	 */
	private static final String REMITENTE = "facturas@emisora.example.org";

	@Test
	void llegaConLaFacturaAdjunta() throws Exception {
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));
		// Series base plus number names both the attachments and the recipient, so every issued
		// invoice gets its own address.
		String nombre = factura.getSerieBase() + factura.getSerieNumero();
		String destinatario = "cliente." + nombre.toLowerCase() + "@example.org";
		// el remitente de las preferencias de correo (vacío en las que se distribuyen)
		String remitente = ResourceHelper.getPreferences().getString("email.remitente");
		// The sender is set only around createMail and restored at once. The From check below
		// shows that createMail takes the value at call time.
		ResourceHelper.getPreferences().setValue("email.remitente", REMITENTE);
		Mail mail = MailSender.createMail();
		ResourceHelper.getPreferences().setValue("email.remitente", remitente);
		mail.setDestinatarios(List.of(destinatario));
		mail.setAsunto("Factura " + nombre);
		mail.setContenido("Adjuntamos la factura.");
		Map<String, String> adjuntos = Map.of(nombre + ".xml", factura.getRutaSyrador(), nombre + ".pdf", factura.getRutaPDF());
		// Mail.getAdjuntos is keyed by file path with the attachment name as its value, the
		// reverse of the adjuntos map used for the checks.
		adjuntos.forEach((adjunto, ruta) -> mail.getAdjuntos().put(ruta, adjunto));

		new MailSenderProgress(mail).run(new NullProgressMonitor());

		MimeMessage recibido = recibido(destinatario);
		assertEquals(REMITENTE, recibido.getFrom()[0].toString());
		assertEquals("Factura " + nombre, recibido.getSubject());
		Multipart partes = (Multipart) recibido.getContent();
		// Three parts: the body at index 0 and the two attachments, which is why the loop starts
		// at 1.
		assertEquals(3, partes.getCount());
		for (int i = 1; i < 3; i++) {
			// Each attachment is matched by its file name, so the comparison holds whatever order
			// the parts come in.
			String ruta = adjuntos.get(partes.getBodyPart(i).getFileName());
			assertArrayEquals(Files.readAllBytes(Paths.get(ruta)), IOUtils.toByteArray(partes.getBodyPart(i).getInputStream()));
		}
	}

	/** Con el proxy HTTP de las preferencias, el correo sale por él (CONNECT al servidor SMTP) y llega. */
	@Test
	void llegaPorElProxyHttp() throws Exception {
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));
		String nombre = factura.getSerieBase() + factura.getSerieNumero();
		String destinatario = "proxy." + nombre.toLowerCase() + "@example.org";
		IPreferenceStore preferencias = ResourceHelper.getPreferences();
		Map<String, String> antes = new HashMap<String, String>();
		CompletableFuture<String> peticion = new CompletableFuture<String>();
		// Closing the ServerSocket ends the proxy even if no connection arrived; the accept thread
		// then fails and the request stays incomplete.
		try (ServerSocket proxy = proxy(peticion)) {
			Map.of("proxy.http.enable", "true", "proxy.http.host", "127.0.0.1", "proxy.http.port", String.valueOf(proxy.getLocalPort()))
					.forEach((clave, valor) -> {
						// Only the keys changed here are saved, and the finally block writes them
						// back even if the send throws.
						antes.put(clave, preferencias.getString(clave));
						preferencias.setValue(clave, valor);
					});
			Mail mail = MailSender.createMail();
			mail.setRemitente(REMITENTE);
			mail.setDestinatarios(List.of(destinatario));
			mail.setAsunto("Factura " + nombre);
			mail.setContenido("Adjuntamos la factura.");
			mail.getAdjuntos().put(factura.getRutaSyrador(), nombre + ".xml");
			new MailSenderProgress(mail).run(new NullProgressMonitor());
		} finally {
			antes.forEach(preferencias::setValue);
		}
		assertEquals("Factura " + nombre, recibido(destinatario).getSubject());
		String smtp = preferencias.getString("email.smtp.host") + ":" + preferencias.getString("email.smtp.port");
		// getNow(null) gives null if the proxy never got a request, so this check fails unless the
		// mail really went through the proxy.
		assertEquals("CONNECT " + smtp + " HTTP/1.1", peticion.getNow(null));
	}

	/**
	 * Proxy HTTP mínimo: atiende una conexión, guarda su petición CONNECT, responde 200 y pasa los
	 * bytes en los dos sentidos entre el cliente y el destino.
	 */
	private static ServerSocket proxy(CompletableFuture<String> peticion) throws IOException {
		// Port 0 lets the system pick a free port; the backlog of 1 and the loopback address keep
		// it to this process's single connection.
		ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Thread hilo = new Thread(() -> {
			try (Socket cliente = proxy.accept()) {
				// el cliente no envía nada más hasta la respuesta: el lector no se queda con bytes del correo
				BufferedReader lector = new BufferedReader(new InputStreamReader(cliente.getInputStream(), StandardCharsets.US_ASCII));
				String linea = lector.readLine();
				// Header lines are skipped up to the blank line that ends the request.
				while (!lector.readLine().isEmpty()) {
				}
				String[] destino = linea.split(" ")[1].split(":");
				try (Socket servidor = new Socket(destino[0], Integer.parseInt(destino[1]))) {
					// The request is recorded only after the connection to the SMTP server has
					// been opened.
					peticion.complete(linea);
					cliente.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					InputStream vuelta = servidor.getInputStream();
					OutputStream alCliente = cliente.getOutputStream();
					// A second thread relays server-to-client, while this thread relays
					// client-to-server until the client closes.
					new Thread(() -> pasar(vuelta, alCliente)).start();
					pasar(cliente.getInputStream(), servidor.getOutputStream());
				}
			} catch (IOException e) {
				// sin conexión (el proxy se cerró): la petición queda sin completar
			}
		});
		// A daemon thread does not keep the JVM alive if the relay is still blocked when the tests
		// end.
		hilo.setDaemon(true);
		hilo.start();
		return proxy;
	}

	private static void pasar(InputStream entrada, OutputStream salida) {
		try {
			// transferTo copies until end of stream, so each direction stops when its source
			// closes.
			entrada.transferTo(salida);
		} catch (IOException e) {
			// la otra parte cerró la conexión
		}
	}

	/**
	 * El mensaje que recibió el servidor SMTP para esa dirección, leído con la librería de correo
	 * del programa.
	 */
	private static MimeMessage recibido(String destinatario) throws Exception {
		// The test server stores jakarta.mail messages, which are serialized to bytes and parsed
		// again as javax.mail messages.
		for (jakarta.mail.internet.MimeMessage mensaje : MailServer.received()) {
			// Only the first TO recipient is compared, so each test must use its own address.
			if (destinatario.equals(mensaje.getRecipients(jakarta.mail.Message.RecipientType.TO)[0].toString())) {
				ByteArrayOutputStream crudo = new ByteArrayOutputStream();
				mensaje.writeTo(crudo);
				return new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(crudo.toByteArray()));
			}
		}
		throw new AssertionError("No ha llegado ningún correo a " + destinatario);
	}
}
