package net.syrador.desktop.gui.senders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.apache.commons.io.IOUtils;
import org.eclipse.core.runtime.NullProgressMonitor;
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

	private static final String REMITENTE = "facturas@emisora.example.org";

	@Test
	void llegaConLaFacturaAdjunta() throws Exception {
		Factura factura = FacturasPrueba.emitir(FacturasPrueba.borrador("3.2.2"));
		String nombre = factura.getSerieBase() + factura.getSerieNumero();
		String destinatario = "cliente." + nombre.toLowerCase() + "@example.org";
		// el remitente de las preferencias de correo (vacío en las que se distribuyen)
		String remitente = ResourceHelper.getPreferences().getString("email.remitente");
		ResourceHelper.getPreferences().setValue("email.remitente", REMITENTE);
		Mail mail = MailSender.createMail();
		ResourceHelper.getPreferences().setValue("email.remitente", remitente);
		mail.setDestinatarios(List.of(destinatario));
		mail.setAsunto("Factura " + nombre);
		mail.setContenido("Adjuntamos la factura.");
		Map<String, String> adjuntos = Map.of(nombre + ".xml", factura.getRutaSyrador(), nombre + ".pdf", factura.getRutaPDF());
		adjuntos.forEach((adjunto, ruta) -> mail.getAdjuntos().put(ruta, adjunto));

		new MailSenderProgress(mail).run(new NullProgressMonitor());

		MimeMessage recibido = recibido(destinatario);
		assertEquals(REMITENTE, recibido.getFrom()[0].toString());
		assertEquals("Factura " + nombre, recibido.getSubject());
		Multipart partes = (Multipart) recibido.getContent();
		assertEquals(3, partes.getCount());
		for (int i = 1; i < 3; i++) {
			String ruta = adjuntos.get(partes.getBodyPart(i).getFileName());
			assertArrayEquals(Files.readAllBytes(Paths.get(ruta)), IOUtils.toByteArray(partes.getBodyPart(i).getInputStream()));
		}
	}

	/**
	 * El mensaje que recibió el servidor SMTP para esa dirección, leído con la librería de correo
	 * del programa.
	 */
	private static MimeMessage recibido(String destinatario) throws Exception {
		for (jakarta.mail.internet.MimeMessage mensaje : MailServer.received()) {
			if (destinatario.equals(mensaje.getRecipients(jakarta.mail.Message.RecipientType.TO)[0].toString())) {
				ByteArrayOutputStream crudo = new ByteArrayOutputStream();
				mensaje.writeTo(crudo);
				return new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(crudo.toByteArray()));
			}
		}
		throw new AssertionError("No ha llegado ningún correo a " + destinatario);
	}
}
