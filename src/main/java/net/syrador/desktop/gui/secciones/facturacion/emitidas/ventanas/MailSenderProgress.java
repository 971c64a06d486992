/*
 * Sends one Mail as a JFace progress operation with no measurable steps. The caller supplies the
 * Mail at construction and passes this runnable to a progress runner.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;

import javax.mail.MessagingException;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.senders.Mail;
import net.syrador.desktop.gui.senders.MailSender;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Envía un correo como operación con progreso de JFace. Un fallo del envío llega al que llama
 * envuelto en InvocationTargetException.
 */
public class MailSenderProgress implements IRunnableWithProgress {

	private Mail mail = null;

	public MailSenderProgress(Mail mail) {
		this.mail = mail;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// UNKNOWN gives an indeterminate progress bar, since the send reports no partial progress.
		monitor.beginTask(LanguageResource.getLanguage().getString("info.progreso"), IProgressMonitor.UNKNOWN);
		try {
			MailSender.sendMail(mail);
		} catch (MessagingException e) {
			throw new InvocationTargetException(e);
		}
		// Reached only after a successful send; on failure the exception leaves before done is
		// called.
		monitor.done();
	}

}
