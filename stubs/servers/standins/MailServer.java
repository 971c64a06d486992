/*
 * Stand-in for the SMTP server the program mails invoices through (hosts.md S17), written for
 * this project: GreenMail, listening on the host and port of the shipped preference defaults
 * (email.smtp.host, email.smtp.port). It keeps every message it receives, for the tests to read.
 */
package standins;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import jakarta.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Runs an in-memory GreenMail SMTP server at the host and port of the preference defaults; it
 * keeps every accepted message for received() and never relays mail onward as a real server would.
 */
public final class MailServer {

	private static final String DEFAULTS = "resources/defaults/preferences-syrador.properties";

	private static GreenMail greenMail;

	private MailServer() {
	}

	/**
	 * Starts the SMTP server and returns once it listens. A second call does nothing.
	 */
	public static synchronized void start() throws IOException {
		if (greenMail != null) {
			return;
		}
		Properties defaults = new Properties();
		try (InputStream in = MailServer.class.getClassLoader().getResourceAsStream(DEFAULTS)) {
			defaults.load(in);
		}
		ServerSetup smtp = new ServerSetup(Integer.parseInt(defaults.getProperty("email.smtp.port").trim()),
				defaults.getProperty("email.smtp.host").trim(), ServerSetup.PROTOCOL_SMTP);
		GreenMail server = new GreenMail(smtp);
		server.start();
		greenMail = server;
	}

	/**
	 * The messages received so far, oldest first.
	 */
	public static synchronized MimeMessage[] received() {
		return greenMail.getReceivedMessages();
	}
}
