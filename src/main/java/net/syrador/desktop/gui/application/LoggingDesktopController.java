/*
 * Provides a read-only console text area at the foot of the main window. Its two entry points log
 * a message and mirror it, with a timestamp and a level tag, into that console. The console widget
 * is a static shared by all callers; until initialize creates it, or once it is disposed, messages
 * only reach the log. Appends run on the display's UI thread, directly when already on it and
 * otherwise queued with asyncExec.
 */
package net.syrador.desktop.gui.application;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Consola de mensajes de la ventana principal. Los mensajes de printInfo y printError van
 * siempre al log; si la consola se ha creado con initialize (preferencia "mostrar.consola"),
 * se añaden además a ella.
 */
public final class LoggingDesktopController {

	private static final Logger LOGGER = LogManager.getLogger(LoggingDesktopController.class);

	private static final int CONSOLE_HEIGHT = 100;

	/**
	 * Written only by initialize; print copies it into a local so a later reassignment does not
	 * affect a message already being printed.
	 */
	private static Text console = null;

	private LoggingDesktopController() {
	}

	/**
	 * Crea la consola al pie de la ventana (su layout debe ser un GridLayout). Solo se crea una vez.
	 */
	public static synchronized void initialize(Shell sShell) {
		// A disposed console, for example after its window was closed, is replaced on the next
		// call.
		if (console != null && !console.isDisposed()) {
			return;
		}
		console = new Text(sShell, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData gd = new GridData(GridData.FILL, GridData.END, true, false);
		gd.heightHint = CONSOLE_HEIGHT;
		console.setLayoutData(gd);
		console.setBackground(sShell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
	}

	public static void printInfo(String message) {
		LOGGER.info(message);
		print("INFO", message);
	}

	public static void printError(String message) {
		LOGGER.error(message);
		print("ERROR", message);
	}

	/**
	 * Puede llamarse desde cualquier hilo: la escritura en la consola se hace en el hilo de SWT.
	 */
	private static void print(final String level, final String message) {
		final Text text = console;
		if (text == null || text.isDisposed()) {
			return;
		}
		// Example: an error "x" at 14:03:07 becomes "14:03:07 [ERROR] x"; the time is taken at the
		// call, not when a queued append runs.
		final String line = new SimpleDateFormat("HH:mm:ss").format(new Date()) + " [" + level + "] " + message;
		Display display = text.getDisplay();
		Runnable append = () -> {
			// Checked again because the widget can be disposed between asyncExec queuing the
			// append and the append running.
			if (!text.isDisposed()) {
				// The delimiter goes before every line but the first, so the text never starts
				// with an empty line.
				text.append((text.getCharCount() > 0 ? Text.DELIMITER : "") + line);
			}
		};
		if (Display.getCurrent() == display) {
			append.run();
		} else {
			display.asyncExec(append);
		}
	}
}
