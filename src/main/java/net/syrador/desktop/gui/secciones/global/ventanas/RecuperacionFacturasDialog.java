/*
 * A modal SWT dialog asks for a folder, a target state and a "sent" flag, then imports every plain
 * .xml invoice in that folder in numeric filename order. The Accept listener checks the input,
 * collects and sorts the files, opens a progress window and calls updateProgressBar. That method
 * starts a worker thread that imports one file at a time and queues progress updates onto the UI
 * thread. For each imported invoice, any matching TicketBAI XMLs and PDF are copied under
 * resources/db/syrador, named by the new invoice id. The fields actual, terminado, errorImportar,
 * errorMensaje and errorFileBuff are shared between the worker and those queued UI runnables.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImportarFacturaListener;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class RecuperacionFacturasDialog extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(RecuperacionFacturasDialog.class);

	/**
	 * Main dialog window; disposing it ends the event loop in open(), and the final progress
	 * runnable does so once the import ends.
	 */
	private Shell sShell = null;

	/**
	 * Progress window created on each Accept; it runs its own nested event loop until a progress
	 * runnable disposes it.
	 */
	private Shell shellProgreso = null;

	private Combo comboEstado = null;

	private Text textDirectorio = null;

	private Button checkEnviadas = null;
	
	private Button botonAceptar = null;

	private Button botonCancelar = null;

	private Label info = null;
	
	/**
	 * Static, and the worker's loop condition reads its disposed state, so it must be created by
	 * setUpStatusBar before the thread starts.
	 */
	private static ProgressBar progressBar = null;

	/**
	 * Index of the next file to import; the worker advances it, and the UI runnables read it to
	 * draw progress.
	 */
	private int actual = 0;

	/**
	 * Absolute paths of the invoice XMLs, replaced with a new list on every Accept.
	 */
	private List<String> fileList = new ArrayList<String>();
	
	/**
	 * Files that were not imported, each followed by "<br>" so the list can go straight into the
	 * final HTML-style message.
	 */
	private StringBuilder errorFileBuff = null;

	String fileName = null;

	/**
	 * Combo index (1 to 4) copied at Accept time and passed to the importer for every file.
	 */
	private int indiceEstado = 0;
	
	private boolean boolEnviadas = false;
	
	/**
	 * Set by the worker once actual reaches the total; the runnable for the last file pumps events
	 * until it becomes true.
	 */
	private boolean terminado = false;
	
	/**
	 * Set when an import throws; the next progress runnable that runs reports errorMensaje and
	 * closes both windows.
	 */
	private boolean errorImportar = false;
	
	private String errorMensaje = "";

	public RecuperacionFacturasDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Builds a three-column grid (label, then a field spanning two columns), then blocks in its
	 * own event loop until sShell is disposed.
	 */
	public void open() {

		Shell parent = getParent();
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.marginTop = 15;
		GridData gridData = new GridData();

		sShell = new Shell(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setLayout(gridLayout);
		sShell.setLayoutData(gridData);

		Label labelDirectorio = new Label(sShell, SWT.NONE);
		labelDirectorio.setText(LanguageResource.getLanguage()
				.getString("open.dialog.title.directory")
				+ " *");
		// Read-only, so the path can only come from the DirectoryDialog opened by
		// DirectorioListener on a mouse-up.
		textDirectorio = new Text(sShell, SWT.BORDER | SWT.READ_ONLY);
		textDirectorio.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false, 2, 1));
		textDirectorio.addMouseListener(new DirectorioListener());

		Label labelEstado = new Label(sShell, SWT.NONE);
		labelEstado.setText(LanguageResource.getLanguage().getString(
				"info.ver.envio.ticketBai.estado")
				+ " *");
		GridData gdCombo = new GridData();
		gdCombo.horizontalAlignment = GridData.BEGINNING;
		gdCombo.grabExcessHorizontalSpace = false;
		gdCombo.minimumWidth = 100;
		comboEstado = new Combo(sShell, SWT.READ_ONLY);
		comboEstado.setLayoutData(gdCombo);
		// Index 0 is a blank entry meaning "nothing chosen"; Accept rejects any index below 1, so
		// the real states are indexes 1 to 4.
		comboEstado.add("", 0);
		comboEstado.add(LanguageResource.getLanguage().getString(
				"facturas.pestanias.borrador"), 1);
		comboEstado.add(LanguageResource.getLanguage().getString(
				"facturas.pestanias.emitidas"), 2);
		comboEstado.add(LanguageResource.getLanguage().getString(
				"facturas.pestanias.archivadas"), 3);
		comboEstado.add(LanguageResource.getLanguage().getString(
				"facturas.pestanias.anuladas"), 4);
		comboEstado.select(0);
		checkEnviadas = new Button(sShell, SWT.CHECK);
		checkEnviadas.setLayoutData(gdCombo);
		checkEnviadas.setText(LanguageResource.getLanguage().getString(
				"facturas.pestanias.enviadas"));

		// Botonera
		createCompositeBotones();

		Display display = parent.getDisplay();

		sShell.setLocation(100, 100);
		sShell.setSize(700, 175);
		sShell.setImage(new Image(display, ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"menu.recuperacionFacturas"));
		sShell.open();
		
		// A NoSuchMethodError thrown while dispatching is caught and ignored, which ends the loop
		// and returns from open().
		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}
	}

	/**
	 * This method initializes createCompositeBotones
	 * 
	 */
	private void createCompositeBotones() {
		// Puts Accept and Cancel side by side in a two-column composite that spans all three
		// columns of the dialog grid and is centred.
		GridData gridData;
		GridLayout gridLayout;

		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 3;
		compositeBotones.setLayoutData(gridData);
		gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 0;
		compositeBotones.setLayout(gridLayout);

		this.botonAceptar = new Button(compositeBotones, SWT.NONE);
		this.botonAceptar.setText(LanguageResource.getLanguage().getString(
				"boton.aceptar"));
		this.botonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		this.botonAceptar.addSelectionListener(new BotonAceptarListener());
		this.botonCancelar = new Button(compositeBotones, SWT.NONE);
		this.botonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		this.botonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		this.botonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Validates the form, gathers and orders the files, and starts the import behind a modal
	 * progress window.
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {

			// Resets the counter and file list so that a second Accept in the same dialog starts
			// again from the first file.
			actual = 0;
			
			fileList = new ArrayList<String>();
				
			int indiceComboEstado = comboEstado.getSelectionIndex();
			String directorio = textDirectorio.getText();
			boolean enviadas = checkEnviadas.getSelection();
			
			// Both the folder and a state other than the blank entry are required.
			if (indiceComboEstado < 1 || directorio == null || directorio.equals("")){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
				"info.campos_obligatorios"));
				
			}else if (indiceComboEstado == 1 && enviadas){
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
				"info.borrador_enviadas"));
			}else{
				
				//si ya hay ficheros de ticketbai no se leen los xml, se avisa al usuario
				if (indiceComboEstado==1){
					boolean existeTicketbai = compruebaFicherosTicketbai(directorio);
					if (existeTicketbai){
						InfoDialog infoDialog = new InfoDialog(sShell);
						infoDialog.open(LanguageResource.getLanguage().getString(
						"info.recuperacion.existeTicketbai"));
						return;
					}
				}
				
				
				// Copied into fields because the worker thread reads these values, not the
				// widgets.
				indiceEstado = indiceComboEstado;
				boolEnviadas = enviadas;
				
				String[] tipos = { "xml" };
				for(int i = 0; i < tipos.length; i++) {
					if (directorio != null) {
						File dirFile = new File(directorio);
						fileList.addAll(getFilesFromDir(dirFile, tipos[i]));
					}
				}

				// With no matching files, nothing is opened and no message is shown.
				if (!fileList.isEmpty()) {
					// ordenamos los ficheros por su nombre (el id correspondiente)
					Collections.sort(fileList, (f1, f2) -> {
						int num1 = Integer.parseInt(f1.substring(f1.lastIndexOf(File.separator) + 1, f1.lastIndexOf(".")));
						int num2 = Integer.parseInt(f2.substring(f2.lastIndexOf(File.separator) + 1, f2.lastIndexOf(".")));
						return Integer.compare(num1, num2);
					});

					int total = fileList.size();

					shellProgreso = new Shell(sShell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
					shellProgreso.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
					shellProgreso.setText(LanguageResource.getLanguage()
							.getString("info.progreso"));
					
					GridLayout gridLayout = new GridLayout();
					gridLayout.numColumns = 1;
					gridLayout.marginTop = 15;
					gridLayout.marginLeft = 5;
					shellProgreso.setLayout(gridLayout);
					shellProgreso.setSize(300, 125);
					
					String literal = LanguageResource.getLanguage().getString("info.progreso.recuperacion");
					
					info = new Label(shellProgreso, SWT.NONE);
					info.setText(MessageFormat.format(literal, Integer.valueOf(actual), Integer.valueOf(total)));
					
					// The status bar must exist before updateProgressBar, because the worker
					// thread tests progressBar.isDisposed() as soon as it starts.
					setUpStatusBar();
					updateProgressBar();

					shellProgreso.open();
					shellProgreso.layout();
					
					// Nested event loop: Accept returns only after the progress window is
					// disposed, and that happens on every completion or error path.
					try {
						Display display = sShell.getDisplay();
						while (!shellProgreso.isDisposed()) {
							if (!display.readAndDispatch()) {
								display.sleep();
							}
						}
					} catch (NoSuchMethodError e) {
					}
				}
			}
		}
		
		//Comprueba si en el directorio seleccionado hay algún fichero con extension ticketbai
		private boolean compruebaFicherosTicketbai(String directorio) {
			
			// Matches the three TicketBAI suffixes without regard to case, so "5_TicketBAI.XML"
			// also counts.
			File dir = new File(directorio);

			FilenameFilter filtroPrueba = new FilenameFilter() {
				//Solo prueba válida los ficheros que terminen por ticketbai,subsanación o anulación
			    @Override
			    public boolean accept(File dir, String nombre) {
			        return nombre.toLowerCase().endsWith("_ticketbai.xml") || 
			        		nombre.toLowerCase().endsWith("_ticketbai_anulacion.xml") ||
			        		nombre.toLowerCase().endsWith("_ticketbai_subsanacion.xml");
			    }
			};
			
			File[] archivos = dir.listFiles(filtroPrueba);
			
			//si se encuentra algún fichero coincidente con los tipos anteriores devuelve true
			return archivos.length > 0;
		}

		/**
		 * Default selection (for example, Enter on the button) does the same as a click.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Collects files whose lower-cased names end with the extension, leaving out TicketBAI
	 * companions. For example, "12.XML" is kept and "12_ticketbai.xml" is skipped, because
	 * recuperarFactura finds the companion later from "12.xml".
	 */
	private List<String> getFilesFromDir(File dirFile, String extension) {

		List<String> fileList = new ArrayList<String>();

		File[] files = dirFile.listFiles();
		for (File file : files) {
			if ( 	!file.getName().toLowerCase().endsWith("_ticketbai.xml") &&
					!file.getName().toLowerCase().endsWith("_ticketbai_anulacion.xml") &&
					!file.getName().toLowerCase().endsWith("_ticketbai_subsanacion.xml") &&
					file.getName().toLowerCase().endsWith(extension)) {
				fileList.add(file.getAbsolutePath());
			}
		}

		return fileList;

	}

	/**
	 * Starts a background thread that imports every file in fileList. For each file it first
	 * queues a UI runnable that redraws the progress and handles errors or the final summary, then
	 * does the import itself.
	 */
	private void updateProgressBar() {

		final int total = fileList.size();
		
		String literal = LanguageResource.getLanguage().getString("info.progreso.recuperacion");
		
		errorFileBuff = new StringBuilder();
		errorImportar = false;
		// Takes the Integrity message up to its first period. An exception message containing that
		// prefix is shown as "invoice already exists" rather than as a generic error.
		final String integridad = LanguageResource.getLanguage().getString(("error.Integrity")).
				substring(0,LanguageResource.getLanguage().getString(("error.Integrity")).indexOf("."));
		
		new Thread(new Runnable() {
			public void run() {
				// Stops when the files run out or the progress bar has been disposed by an error
				// runnable.
				while (!progressBar.isDisposed() && actual < total) {
					// Captures the index queued for this runnable. The runnable reads the live
					// actual value when it runs, but it uses indice to decide whether it belongs
					// to the last file.
					final int indice = actual;
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (shellProgreso.isDisposed()) {
								return;
							}
							if (!progressBar.isDisposed()) {
								// Percentage reached after this file; for example, actual 2 with
								// total 8 gives 3*100/8 = 37.
								progressBar.setSelection((actual + 1) * 100
										/ total);
								info.setText(MessageFormat.format(literal, Integer.valueOf(actual+1), Integer.valueOf(total)));
								shellProgreso.layout();
							}
							if (errorImportar){
								shellProgreso.dispose();
								InfoDialog infoDialog = new InfoDialog(sShell);
								// An integrity violation suggests the imported id clashes with an
								// existing one, so the message shows the next free id (last id +
								// 1).
								if (errorMensaje.contains(integridad)){
									infoDialog.open(MessageFormat.format(LanguageResource.getLanguage().getString(
									"info.recuperacion.errorExiste"), FacturaHelper.getLastId() + 1));
								}else{
									  infoDialog.open(LanguageResource.getLanguage().getString(
									"info.recuperacion.error")+"<br>"+errorMensaje);
								}
								sShell.dispose();
								return;
							}
							// Only the runnable queued for the last file shows the summary. It
							// pumps events until the worker marks the run finished, and the
							// worker's wake() at the end keeps this loop from sleeping forever.
							if (indice == (total-1)) {
								while (!terminado){
									if (!Display.getDefault().readAndDispatch()) {
										Display.getDefault().sleep();
									}
								}
								if (errorImportar){
									shellProgreso.dispose();
									InfoDialog infoDialog = new InfoDialog(sShell);
									if (errorMensaje.contains(integridad)){
										infoDialog.open(MessageFormat.format(LanguageResource.getLanguage().getString(
										"info.recuperacion.errorExiste"), FacturaHelper.getLastId() + 1));
									}else{
										  infoDialog.open(LanguageResource.getLanguage().getString(
										"info.recuperacion.error")+"<br>"+errorMensaje);
									}
									sShell.dispose();
								}else{
									shellProgreso.dispose();
									InfoDialog infoDialog = new InfoDialog(sShell);
									StringBuilder infoFinal = new StringBuilder(LanguageResource.getLanguage().getString("info.recuperacion"));
									// Appends the list of files that failed only when at least one
									// file was not imported.
									if (errorFileBuff.length() > 0) {
										infoFinal.append("<br>").append(LanguageResource.getLanguage()
                                                .getString("info.recuperacion.errores")).append("<br>");
										infoFinal.append(errorFileBuff);
									}
									infoDialog.open(infoFinal.toString());
									sShell.dispose();
								}
							}
						}
					});						
					
					try {
						
						// Stored in a field so that the catch block can log the file that failed.
						fileName = fileList.get(actual);
						
						boolean importado = recuperarFactura(fileName);
						
						// A soft failure (false returned) is recorded and the loop continues; the
						// summary lists these files.
						if (!importado){
							LOGGER.warn("La factura " + fileName + " NO se ha importado");
							errorFileBuff.append(" - ").append(fileName).append("<br>");
						}
						
						actual ++;
												
						if (actual == total) 
							terminado = true;
						
					} catch (Exception e) {
						LOGGER.error("Error al importar la factura " + fileName, e);
						errorImportar = true;
						errorMensaje = e.getMessage();
						actual ++;
						if (actual == total) 
							terminado = true;
					}
				}
				Display.getDefault().wake();
			}

			// Delegates the database import to ImportarFacturaListener, then attaches the
			// companion files. Returns false if the importer rejects the file or a copy fails; any
			// other exception deletes the invoice and is rethrown to the worker.
			private boolean recuperarFactura(String fileName) throws Exception{
				
				boolean resultado = true;
				
				ImportarFacturaListener importarFacturaListener = new ImportarFacturaListener();
				resultado = importarFacturaListener.recuperarFactura(fileName, indiceEstado,  boolEnviadas);
				
				if (resultado){
					//Obtenemos los datos de la factura recien importada para recuperar sus xml y pdf
					int idFactura = FacturaHelper.getLastId();
					Factura factura = FacturaHelper.findById(Integer.valueOf(idFactura));
		        	try{
		        		// Copies go under a path relative to the working directory, named by the
		        		// invoice id, e.g. id 57 gives resources/db/syrador/57.xml.
		        		String pathXml = "resources/db/syrador/"+idFactura+".xml";
			
		        		// Companions share the source base name. For "/d/57.xml" this checks
		        		// "/d/57_ticketbai.xml", but the copy is named by the database id, not by
		        		// 57.
		        		String fileNameTbXml = fileName.substring(0, fileName.lastIndexOf(".")).concat("_ticketbai.xml");
		        		File tbXmlFile = new File(fileNameTbXml);
		        		
		        		if (tbXmlFile.exists()){
		        			String pathTbXml = "resources/db/syrador/"+idFactura+"_ticketbai.xml";
		        			
		        			importarFacturaListener.recuperarTicketbai(factura, fileNameTbXml, fileName);
		        			
		        			try {
		        				FileUtils.copyFile(tbXmlFile, new File(pathTbXml));
		        			
							} catch (IOException e) {
								LOGGER.error("Error al copiar el fichero ticketbai de la factura " + fileName, e);
								errorFileBuff.append("-").append(fileName).append("<br>");
								resultado = false;
								try {
									FacturaHelper.delete(factura);
								} catch (DBRemoveException e1) {
									e1.printStackTrace();
								}
							} 
		        			factura.setRutaTicketBai(pathTbXml);
		        		}
		        		
		        		// Cancellation companion, handled the same way as the main TicketBAI file:
		        		// import its data, copy it, record its path.
		        		String fileNameTbAnulacion = fileName.substring(0, fileName.lastIndexOf(".")).concat("_ticketbai_anulacion.xml");
		        		File tbAnulacionFile = new File(fileNameTbAnulacion);
		        		
		        		if (tbAnulacionFile.exists()){
		        			String pathTbAnulacion = "resources/db/syrador/"+idFactura+"_ticketbai_anulacion.xml";
		        			
		        			importarFacturaListener.recuperarTicketbaiAnulacion(factura, fileName);
		        			
		        			try {
		        				FileUtils.copyFile(tbAnulacionFile, new File(pathTbAnulacion));
		        			
							} catch (IOException e) {
								LOGGER.error("Error al copiar el fichero ticketbai de anulacion de la factura " + fileName, e);
								errorFileBuff.append("-").append(fileName).append("<br>");
								resultado = false;
								try {
									FacturaHelper.delete(factura);
								} catch (DBRemoveException e1) {
									e1.printStackTrace();
								}
							} 
		        			factura.setRutaAnulacionTicketBai(pathTbAnulacion);
		        		}
		        		
		        		// Correction companion, same pattern with the "_ticketbai_subsanacion.xml"
		        		// suffix.
		        		String fileNameTbSubsanacion = fileName.substring(0, fileName.lastIndexOf(".")).concat("_ticketbai_subsanacion.xml");
		        		File tbSubsanacionFile = new File(fileNameTbSubsanacion);
		        		
		        		if (tbSubsanacionFile.exists()){
		        			String pathTbSubsanacion = "resources/db/syrador/"+idFactura+"_ticketbai_subsanacion.xml";
		        			
		        			importarFacturaListener.recuperarTicketbaiSubsanacion(factura, fileName);
		        			
		        			try {
		        				FileUtils.copyFile(tbSubsanacionFile, new File(pathTbSubsanacion));
		        			
							} catch (IOException e) {
								LOGGER.error("Error al copiar el fichero ticketbai de subsanacion de la factura " + fileName, e);
								errorFileBuff.append("-").append(fileName).append("<br>");
								resultado = false;
								try {
									FacturaHelper.delete(factura);
								} catch (DBRemoveException e1) {
									e1.printStackTrace();
								}
							} 
		        			factura.setRutaSubsanacionTicketBai(pathTbSubsanacion);
		        		}
		        		
		    			// The source XML is always copied. The PDF with the same base name is
		    			// optional and only copied if it exists.
		    			try {
		    				FileUtils.copyFile(new File(fileName), new File(pathXml));
		    				factura.setRutaSyrador(pathXml);
		    			
		    				String fileNamePdf = fileName.substring(0, fileName.lastIndexOf(".")).concat(".pdf");
		    				File pdfFile = new File(fileNamePdf);
		    			
		    				if (pdfFile.exists()){
		    					String pathPdf = "resources/db/syrador/"+idFactura+".pdf";
		    					FileUtils.copyFile(pdfFile, new File(pathPdf));
		    					factura.setRutaPDF(pathPdf);
		    				}
		    			}catch (IOException e) {
						LOGGER.error("Error al copiar los ficheros de la factura " + fileName, e);
						errorFileBuff.append("-").append(fileName).append("<br>");
						resultado = false;
						try {
							FacturaHelper.delete(factura);
						} catch (DBRemoveException e1) {
							e1.printStackTrace();
						}
					} 
					
					// The paths set above are saved only if every step succeeded.
					if (resultado){
						FacturaHelper.save(factura);
					}
			
		        	} catch(Exception e) {
			        	try {
							FacturaHelper.delete(factura);
						} catch (DBRemoveException e1) {
							e1.printStackTrace();
						}
			        	
		        		throw e;
		        	}
				}
				
				return resultado;
			}
		}).start();
	}
		
	/**
	 * Bar maximum is 100 to match the percentage that the progress runnables compute.
	 */
	private void setUpStatusBar() {
		Composite statusBar = new Composite(shellProgreso, SWT.NONE);
		statusBar.setLayout(new GridLayout());
		statusBar.setLayoutData(new GridData(SWT.FILL,
				SWT.END, true, false));
		progressBar = new ProgressBar(statusBar, SWT.SMOOTH);
		progressBar.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
		progressBar.setMaximum(100);
	}

	/**
	 * Only mouse-up opens the folder chooser; the double-click and mouse-down handlers do nothing.
	 */
	class DirectorioListener implements MouseListener {

		public void mouseDoubleClick(MouseEvent event) {
		}

		public void mouseDown(MouseEvent event) {

		}

		public void mouseUp(MouseEvent e) {
			DirectoryDialog directoryDialog = new DirectoryDialog(sShell,
					SWT.OPEN);
			directoryDialog.setText(LanguageResource.getLanguage().getString(
					"open.dialog.title.directory"));
			String dir = directoryDialog.open();
			// Cancelling the chooser returns null, which leaves any previously chosen folder in
			// place.
			if (dir != null && !dir.equals("")) {
				textDirectorio.setText(dir);
			}

		}
	}

}
