/*
 * Shows a modal dialog that offers to copy the application's working directory to a dated sibling
 * folder, and then copies it in the background while a second modal shell shows progress.
 * createSShell builds the confirmation shell and runs its event loop. BotonAceptarListener checks
 * the destination and free space, builds the progress shell and calls updateProgressBar.
 * updateProgressBar counts the entries and then starts two threads. The copy thread advances
 * actual and finally sets terminado or error. The polling thread turns actual into a percentage on
 * the UI thread once a second, and reads those flags to close the progress shell, show the result
 * and dispose the main shell.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.syrador.core.util.OperativeSystemDetectorUtil;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

/**
 * Ventana para realizar una copia de seguridad de la carpeta de la aplicación
 *
 */
public class BackupWindow extends Dialog {

	private Shell sShell = null;
	private String pathOrigen = "";
	private String pathDestino = "";
	private File fileOrigen;
	private File fileDestino;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	/**
	 * Safety margin for the free-space check, in decimal bytes: a 500,000,000-byte folder needs
	 * more than 510,000,000 usable bytes.
	 */
	private final long DIEZ_MB = 10 * 1000 * 1000;
	private Label info = null;
	/**
	 * Created by setUpStatusBar and read by the polling thread's UI task, which skips its update
	 * once the bar is disposed.
	 */
	private static ProgressBar progressBar = null;
	/**
	 * Modal child of sShell that holds the label, the bar and the percentage while the copy runs;
	 * only the polling thread's final task disposes it.
	 */
	private Shell shellProgreso = null;
	/**
	 * actual, numeroFicheros, terminado and error are shared by the UI thread, the copy thread and the
	 * progress thread. widgetSelected resets them before each run.
	 */
	private int actual = 0;
	private boolean terminado = false;
	private int numeroFicheros = 0;
	/**
	 * Assigned only by the copy thread when the copy fails; a non-null value ends the polling loop
	 * and selects the error dialog, which shows this exception's message.
	 */
	private Exception error;
	private Label porcentaje = null;
	private static final Logger LOGGER = LogManager.getLogger(BackupWindow.class);

	public BackupWindow(Shell parent) {
		super(parent);
	}

	/**
	 * Builds the confirmation shell, packs and centers it, then blocks in its own event loop, so
	 * the call returns only once sShell is disposed.
	 */
	public void createSShell() {
		// Ventana Padre
		Shell parent = this.getParentShell();

		// ventana
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;

		GridData gridData = new org.eclipse.swt.layout.GridData();

		Display display = parent.getDisplay();
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		sShell = new org.eclipse.swt.widgets.Shell(parent, org.eclipse.swt.SWT.APPLICATION_MODAL | org.eclipse.swt.SWT.DIALOG_TRIM);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("backup.tituloVentana"));
		sShell.setLayout(gridLayout);
		sShell.setLayoutData(gridData);

		LocalDate fechaActual = LocalDate.now();
		String fechaFormato = fechaActual.format(DateTimeFormatter.ofPattern("yyyyMMdd"));

		pathOrigen = System.getProperty("user.dir");
		// The destination sits next to the working directory, named after it plus " copia " and
		// the yyyyMMdd stamp; a second run on the same day yields the same path, which the accept
		// listener then refuses as existing.
		pathDestino = pathOrigen + " copia " + fechaFormato;

		Label labelInfo = new Label(sShell, SWT.NONE);
		labelInfo.setText(LanguageResource.getLanguage().getString("backup.informacion") + "\r\n\r\n");
		Label labelOrigen = new Label(sShell, SWT.NONE);
		labelOrigen.setText(LanguageResource.getLanguage().getString("backup.carpetaOrigen") + pathOrigen);
		Label labelDestino = new Label(sShell, SWT.NONE);
		labelDestino.setText(LanguageResource.getLanguage().getString("backup.carpetaDestino") + pathDestino + "\r\n\r\n\r\n");

		// Crea y añade los botones al sShell
		createCompositeBotones();

		final Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		int anchoMaximo = 0;

		// Packs each child so that it takes its preferred size before the shell itself is packed.
		for (Control child : sShell.getChildren()) {
			child.pack();

			// Calcula el ancho máximo de los elementos de la ventana
			int ancho = child.getSize().x;
			if (ancho > anchoMaximo) {
				anchoMaximo = ancho;
			}
		}
		// The shell is packed before centering so that getSize gives its final size: on a
		// 1920-wide screen, a 400-wide shell gets x = 960 - 200 = 760.
		sShell.pack();

		// Centro la ventana en la pantalla
		sShell.setLocation(new Point(winSize.width / 2 - sShell.getSize().x / 2, winSize.height / 2 - sShell.getSize().y / 2));
		sShell.open();

		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) { // Por si no existe el metodo isDisposed
		}

	}

	/**
	 * Puts the accept and cancel buttons side by side in a two-column composite, centered below
	 * the labels; accept starts the backup through BotonAceptarListener.
	 */
	private void createCompositeBotones() {

		Composite compositeBotones = new org.eclipse.swt.widgets.Composite(sShell, SWT.NONE);

		GridData gridData = new org.eclipse.swt.layout.GridData();
		gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.CENTER;
		gridData.horizontalSpan = 2;
		compositeBotones.setLayoutData(gridData);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;

		compositeBotones.setLayout(gridLayout);

		// Boton aceptar
		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// Boton cancelar
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Clase interna para el botón aceptar
	 * 
	 * 
	 */
	class BotonAceptarListener implements SelectionListener {

		/**
		 * Runs on the UI thread and ends in one of three ways: the destination exists, there is
		 * too little space, or the backup starts. The first two show a message and dispose sShell.
		 * The third opens the progress shell and blocks in a nested event loop until the polling
		 * thread disposes it. An exception thrown here deletes any partial destination and shows
		 * the message, and sShell is left open.
		 */
		public void widgetSelected(SelectionEvent event) {
			try {
				// The shared progress state is cleared first, so that the threads of this run do
				// not see flags left from an earlier one.
				actual = 0;
				numeroFicheros = 0;
				terminado = false;
				error = null;
				LOGGER.info("Inicio proceso de copia de seguridad. Tiempo: " + System.currentTimeMillis());

				fileOrigen = new File(pathOrigen);
				fileDestino = new File(pathDestino);

				LOGGER.info("Ruta Origen: " + pathOrigen);
				LOGGER.info("Ruta Destino: " + pathDestino);

				// Comprueba si existe la ruta destino
				if (fileDestino.exists()) {
					LOGGER.warn("La carpeta ya existe");
					InfoDialog infoDialog = new InfoDialog(sShell);
					infoDialog.open(LanguageResource.getLanguage().getString("backup.carpetaExiste"), LanguageResource.getLanguage().getString("backup.tituloVentana"));
					sShell.dispose();
				} else {
					// Comprobar si hay espacio suficiente en el disco duro
					long espacioDisponible = fileOrigen.getUsableSpace();
					long tamanioOrigen = FileUtils.sizeOfDirectory(fileOrigen);

					LOGGER.info("Espacio disponible: " + espacioDisponible);
					LOGGER.info("Tama\u00f1o carpeta: " + tamanioOrigen);

					// For example, 2,000,000,000 source bytes with 2,005,000,000 usable bytes
					// gives 2,010,000,000 >= 2,005,000,000, so the backup is refused and the
					// needed size is shown in readable units.
					if (tamanioOrigen + DIEZ_MB >= espacioDisponible) {
						LOGGER.warn("No hay espacio disponible");
						String tamanioMB = FileUtils.byteCountToDisplaySize(tamanioOrigen + DIEZ_MB);
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(MessageFormat.format(LanguageResource.getLanguage().getString("backup.espacioDisponible"), tamanioMB), LanguageResource.getLanguage().getString("backup.tituloVentana"));
						sShell.dispose();
					} else {
						final Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

						shellProgreso = new Shell(sShell, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
						shellProgreso.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
						shellProgreso.setText(LanguageResource.getLanguage().getString("info.progreso"));
						GridLayout gridLayout = new GridLayout();
						gridLayout.numColumns = 1;
						gridLayout.marginTop = 15;
						gridLayout.marginLeft = 5;
						gridLayout.marginRight = 5;
						shellProgreso.setLayout(gridLayout);

						final String literal = LanguageResource.getLanguage().getString("backup.proceso");
						info = new Label(shellProgreso, SWT.NONE);
						info.setText(literal);

						// Must run before updateProgressBar, because the polling thread's first
						// task reads progressBar.
						setUpStatusBar();

						porcentaje = new Label(shellProgreso, SWT.CENTER);
						porcentaje.setText("0%");
						porcentaje.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

						shellProgreso.pack();
						shellProgreso.setLocation(new Point(winSize.width / 2 - shellProgreso.getSize().x / 2, winSize.height / 2 - shellProgreso.getSize().y / 2));

						// Counts the entries synchronously on the UI thread and starts both worker
						// threads before the progress shell is shown.
						updateProgressBar();

						shellProgreso.open();
						shellProgreso.layout();

						shellProgreso.addShellListener(new ShellListener() {

							@Override
							public void shellActivated(ShellEvent e) {
							}

							@Override
							public void shellClosed(ShellEvent e) {
								// Vetoes closing by the user, so the window cannot go away while
								// the copy runs; only dispose() removes it.
								e.doit = false;
							}

							@Override
							public void shellDeactivated(ShellEvent e) {
							}

							@Override
							public void shellDeiconified(ShellEvent e) {
							}

							@Override
							public void shellIconified(ShellEvent e) {
							}

						});

						// Keeps the UI thread dispatching, which lets the polling thread's
						// asyncExec tasks run; the loop ends when their final task disposes
						// shellProgreso.
						try {
							Display display = sShell.getDisplay();
							while (!shellProgreso.isDisposed()) {
								if (!display.readAndDispatch()) {
									display.sleep();
								}
							}
						} catch (NoSuchMethodError e2) { // Por si no existe el metodo isDisposed
						}
					}
				}
			} catch (Exception e) {
				// Reached for failures on the UI thread, such as the size check or the file
				// counting; failures inside the copy thread go through error instead.
				LOGGER.info("Fin proceso de copia de seguridad. Tiempo: " + System.currentTimeMillis());
				LOGGER.error("Se ha producido un error al realizar la copia de seguridad", e);
				FileUtils.deleteQuietly(new File(pathDestino));
				InfoDialog infoDialog = new InfoDialog(sShell);
				String mensaje = LanguageResource.getLanguage().getString("backup.error") + "\r\n" + e.getMessage();
				infoDialog.open(mensaje, LanguageResource.getLanguage().getString("backup.tituloVentana"));
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection, such as Enter on the focused button, starts the same backup.
			widgetSelected(event);
		}

	}

	/**
	 * The file count fixes the denominator before either thread starts. Each worker communicates
	 * only through the shared fields: the copy thread writes actual, terminado and error, and the
	 * polling thread reads them. Widget access is always wrapped in Display.asyncExec, because
	 * neither worker thread may touch SWT widgets directly.
	 */
	private void updateProgressBar() {

		final String literal = LanguageResource.getLanguage().getString("backup.proceso");

		contarFicheros(pathOrigen);

		// Captured once, so the percentage always divides by the count taken before the copy
		// began.
		final int total = numeroFicheros;

		Thread t = new Thread(new Runnable() {
			public void run() {
				// Posts one UI update per second until the copy thread reports success or failure.
				while (!terminado && error == null) {
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (!progressBar.isDisposed()) {
								// Integer arithmetic truncates: with total 200 and actual 49, (50
								// * 100) / 200 gives 25.
								int intPorcentaje = ((actual + 1) * 100) / total;

								progressBar.setSelection(intPorcentaje);
								info.setText(literal);
								porcentaje.setText(intPorcentaje + "%");
								shellProgreso.layout();
							}
						}
					});

					try {
						// Espera. Cada vez que despierta actualiza el progressbar.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}

				if (terminado || error != null) {
					LOGGER.info("Fin proceso de copia de seguridad. Tiempo: " + System.currentTimeMillis());
					try {
						// Espera 1 segundo antes de cerrar el progreso
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}

					// The copy thread sets exactly one of the two flags per run: terminado is its
					// last successful statement, and error is set only in its catch.
					if (terminado) {
						// Oculta el shell de progreso
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								// Disposing the progress shell ends the nested loop in
								// widgetSelected; the result dialog is shown before sShell.dispose
								// ends the loop in createSShell.
								shellProgreso.dispose();

								InfoDialog infoDialog = new InfoDialog(sShell);
								infoDialog.open(LanguageResource.getLanguage().getString("backup.ok"), LanguageResource.getLanguage().getString("backup.tituloVentana"));
								sShell.dispose();
							}
						});
					} else if (error != null) {
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								shellProgreso.dispose();

								// Dialogo de Info
								InfoDialog infoDialog = new InfoDialog(sShell);

								String mensaje1 = LanguageResource.getLanguage().getString("backup.error");
								String mensaje2 = error.getMessage();

								List<String> mensajes = new ArrayList<String>();
								mensajes.add(mensaje1);
								mensajes.add(mensaje2);

								infoDialog.open(mensajes, LanguageResource.getLanguage().getString("backup.tituloVentana"));

								try {
									// Removes the partial copy after the user has seen the error;
									// a failed delete is only printed.
									FileUtils.forceDelete(fileDestino);
								} catch (IOException e) {
									e.printStackTrace();
								}

								sShell.dispose();
							}
						});
					}
				}
			}
		});

		t.start();

		// Thread para realizar la copia
		Thread copia = new Thread(new Runnable() {
			// Performs the copy and, on macOS, adjusts permissions. terminado is set only after
			// both steps, so the polling thread reports success after chmod has finished.
			public void run() {
				try {
					// The filter accepts every entry and counts each one the copy lists, the same
					// kind of entries that contarFicheros counted, so actual tracks
					// numeroFicheros.
					FileUtils.copyDirectory(fileOrigen, fileDestino, new FileFilter() {
						@Override
						public boolean accept(File pathname) {
							// Se ejecuta por cada fichero copiado
							actual++;

							return true;
						}
					});

					// Si es MAC se cambian los permisos
					if (OperativeSystemDetectorUtil.isMac()) {
						try {
							LOGGER.info("Se cambian los permisos");

							Runtime runtime = Runtime.getRuntime();
							// Gives the owner read and write rights over the whole copy, plus execute
							// rights on directories and on files already executable by someone.
							// On a non-zero exit the command's stderr is logged line by line.
							Process process = runtime.exec(new String[] { "chmod", "-R", "u+rwX", pathDestino });
							int resultado = process.waitFor();
							LOGGER.info("Resultado cambio permisos: " + resultado);

							if (resultado != 0) {
								InputStream errorStream = process.getErrorStream();
								InputStreamReader isr = new InputStreamReader(errorStream);
								BufferedReader br = new BufferedReader(isr);
								String line;

								while ((line = br.readLine()) != null) {
									LOGGER.info(line);
								}
							}
						} catch (Exception e) {
							// A permission failure is only logged; terminado is still set, and the
							// backup is reported as successful.
							LOGGER.error("Error al cambiar los permisos al directorio", e);
						}
					}
					terminado = true;

				} catch (Exception e) {
					LOGGER.error("Error al realizar la copia de seguridad", e);

					// Publishing the exception stops the polling loop, which then shows its
					// message and deletes the destination.
					error = e;
				}
			}
		});
		copia.start();

	}

	/**
	 * Adds every file and directory below dirPath to numeroFicheros, recursing into subdirectories.
	 * listFiles returns null for unreadable or non-directory paths, which then add nothing.
	 */
	private void contarFicheros(String dirPath) {
		File f = new File(dirPath);
		File[] files = f.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// Counts the entry before recursing: a folder with two files and a subfolder
				// holding three files adds 2 + 1 + 3 = 6.
				numeroFicheros++;
				File file = files[i];

				if (file.isDirectory()) {
					contarFicheros(file.getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Configura la barra de progreso
	 */
	private void setUpStatusBar() {
		// Places a bar that fills the width inside its own composite; its maximum of 100 lets the
		// selection be the percentage itself.
		Composite statusBar = new Composite(shellProgreso, SWT.NONE);
		statusBar.setLayout(new GridLayout());
		statusBar.setLayoutData(new GridData(GridData.FILL, SWT.END, true, false));
		progressBar = new ProgressBar(statusBar, SWT.SMOOTH);
		progressBar.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		progressBar.setMaximum(100);
	}
}
