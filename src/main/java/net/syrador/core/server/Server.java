/*
 * Background thread that binds a fixed local port and ends the whole process if the bind fails, so
 * a second running copy of the program exits.
 */
package net.syrador.core.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public class Server extends Thread {

	public static int PORT = 46764;
	ServerSocket serverSocket = null;
	Socket clientSocket = null;

	private static Logger LOGGER = LogManager.getLogger(Server.class);

	public static Shell sShell;

	@Override
	public void run() {
		try {
			// With a backlog of one, accept blocks until a single client connects; that connection
			// is closed at once and the thread ends.
			serverSocket = new ServerSocket(PORT, 1);
			clientSocket = serverSocket.accept();
			clientSocket.close();

		} catch (IOException e) {
			// A port already held elsewhere ends the process quietly with status 0, before any
			// logging or dialog.
			if (e.getMessage().contains("Address already in use")) {
				System.exit(0);
			}

			LOGGER.error("Server exception :" + e.getCause());

			// Any other I/O failure shows a localized error dialog parented on the static sShell,
			// and the finally block exits even if the dialog throws.
			InfoDialog infoDialog = new InfoDialog(sShell);
			try {
				infoDialog.open(LanguageResource.getLanguage().getString(
						"error.server"));
			} finally {
				System.exit(0);
			}
		}
	}
}
