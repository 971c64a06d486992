/*
 * Shows a modal dialog where the user picks a public administration from an editable combo, then
 * fetches contracting-party data for a Receptor. The constructor stores the receptor and a
 * code-to-name map and puts a wait cursor on the parent. open() builds the widgets, runs a local
 * event loop until the shell is disposed, then restores the cursor and returns result. The Aceptar
 * listener sets result and closes the shell. The combo key listener puts placeholder text back
 * whenever the field becomes empty.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.Iterator;
import java.util.Map;

import net.syrador.core.keystore.KeyStoreManager;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.contentproposal.ContentProposalUtils;
import net.syrador.persistent.model.hbm.Receptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ObtenerDatosContratanteWindow extends Dialog{

	/**
	 * Passed as is to SenderHelper.obtenerDatosContratante together with the chosen code when
	 * Aceptar succeeds.
	 */
	private Receptor receptor;
	private Shell parent;
	private Cursor cursorWait;
	/**
	 * Stays false unless the Aceptar listener completes the request; open() reads it after its
	 * event loop ends.
	 */
	protected Boolean result = false;
	protected Shell shell;
	private Combo combo;
	/**
	 * Maps administration code to name; loadComboAdministraciones empties it while it fills the
	 * combo.
	 */
	private Map<String, String> listaAdministraciones;
	private Button btnAceptar;
	private Button btnCancelar;

	/**
	 * Placeholder text for the combo; the Aceptar listener also treats this exact text as "nothing
	 * chosen".
	 */
	private static final String INTRODUZCA_AYUNTAMIENTO_PLACEHOLDER = LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.ayuntamiento.introduzca");
	private static final Logger LOGGER = LogManager.getLogger(ObtenerDatosContratanteWindow.class);

	/**
	 * @wbp.parser.constructor
	 */
	public ObtenerDatosContratanteWindow(Shell parent, int style, Map<String, String> listaAdministraciones, Receptor receptor){
		super(parent, style);
		this.receptor=receptor;
		this.parent=parent;
		this.listaAdministraciones = listaAdministraciones;
		// The wait cursor set here stays on the parent until open() returns, resets it and
		// disposes it.
		cursorWait = new Cursor(parent.getDisplay(), SWT.CURSOR_WAIT);
		parent.setCursor(cursorWait);
	}

	/**
	 * Blocks the caller until the dialog shell is disposed, then returns result.
	 */
	public Boolean open(){
		LOGGER.debug("Llama al método createContents");
		createContents();
		Display display = getParent().getDisplay();
		LOGGER.debug("shell.pack()");
		shell.pack();
		LOGGER.debug("shell.open()");
		shell.open();
		LOGGER.debug("shell.layout()");
		shell.layout();
		LOGGER.debug("Se queda a la espera de que se seleccione una entidad");
		try{
			while (!shell.isDisposed()){
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (NoSuchMethodError ex){
		}
		parent.setCursor(null);
		cursorWait.dispose();
		return result;
	}

	private void createContents(){
		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the parent while the loop in open() runs.
		shell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setImage(new Image(shell.getDisplay(), ImagesResource.LOGO_ICON));
		shell.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.titulo_ventana"));
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(720, 150);

		GridData gdtexts = new GridData();
		gdtexts.horizontalAlignment=SWT.FILL;
		gdtexts.grabExcessHorizontalSpace = true;

		GridData gridData = new GridData();
		gridData.horizontalAlignment=GridData.CENTER;
		gridData.horizontalSpan=2; 

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns=2;
		gridLayout_1.horizontalSpacing=30;

		LOGGER.debug("Creando campos");
		// The order matters: loadComboAdministraciones fills the combo that createCompositeCampos
		// creates.
		createCompositeCampos();
		LOGGER.debug("Creando botones");
		createCompositeBotones();
		LOGGER.debug("Cargando el desplegable de administraciones");
		loadComboAdministraciones();

	}

	private void createCompositeCampos(){
		Composite composite = new Composite(shell, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalAlignment=SWT.FILL;
		gd.verticalAlignment =SWT.FILL;
		gd.grabExcessHorizontalSpace=true;
		gd.grabExcessVerticalSpace = true; 
		composite.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginBottom = 20;
		composite.setLayout(gridLayout);

		GridData gdlabels = new GridData();
		gdlabels.horizontalAlignment=SWT.FILL;
		gdlabels.grabExcessHorizontalSpace = true;
		gdlabels.horizontalSpan = 2; 

		GridData gdbuttons = new GridData();
		gdbuttons.horizontalAlignment=GridData.CENTER;
		gdbuttons.grabExcessHorizontalSpace = true;
		gdbuttons.widthHint = 100;

		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.administracion.seleccion"));

		GridData gdtexts = new GridData();
		gdtexts.horizontalAlignment=SWT.FILL;
		gdtexts.grabExcessHorizontalSpace = true;
		gdtexts.widthHint=700;
		gdtexts.heightHint=20;

		// SWT.NONE leaves the combo editable, so the user can type free text as well as pick an
		// item.
		combo = new Combo(composite, SWT.NONE);
		combo.setLayoutData(gdtexts);
		combo.setVisibleItemCount(12);
		// The same listener type is registered for modify and key events, but only the key
		// callbacks do anything.
		combo.addModifyListener(new ComboAdministracionesContableListener());
		combo.addKeyListener(new ComboAdministracionesContableListener());
	}

	private void createCompositeBotones(){
		GridData gridData = new GridData();
		gridData.horizontalAlignment=GridData.CENTER;
		gridData.horizontalSpan=2; 

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns=2;
		gridLayout.horizontalSpacing=30;

		Composite compositeBotones = new Composite(shell, SWT.NONE);
		compositeBotones.setLayoutData(gridData);
		compositeBotones.setLayout(gridLayout);

		btnAceptar = new Button(compositeBotones, SWT.NONE);
		btnAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		btnAceptar.setImage(new Image(shell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		btnAceptar.addSelectionListener(new BotonAceptarListener());

		btnCancelar = new Button(compositeBotones, SWT.NONE);
		btnCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		btnCancelar.setImage(new Image(shell.getDisplay(), ImagesResource.CANCELAR_IMG));
		btnCancelar.addSelectionListener(new BotonCancelarListener());
	}


	private void loadComboAdministraciones(){
		LOGGER.debug("Vaciando el combo de valores existentes");
		combo.removeAll();
		LOGGER.debug("Añadiendo valores al desplegable");
		Iterator<Map.Entry<String, String>> iterator = this.listaAdministraciones.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> pair = iterator.next();
			// Each item reads "code - name"; key "A1" with value "Town" becomes "A1 - Town". The
			// Aceptar listener splits on the same separator to get the code back.
			combo.add(pair.getKey()+" - "+pair.getValue());
			// Removing through the iterator empties the caller's map as it goes. After one load
			// the map is empty, so loading again would leave the combo with no items.
			iterator.remove();
		}
		LOGGER.debug("Añadiendo filtro al desplegable");
		ContentProposalUtils.getInstance().setContentProposal(combo);
		LOGGER.debug("Añadiendo texto al desplegable");
		// Set last so the field starts with the placeholder, which Aceptar rejects until the user
		// chooses something.
		combo.setText(INTRODUZCA_AYUNTAMIENTO_PLACEHOLDER);
	}

	class BotonAceptarListener implements SelectionListener{

		@Override
		public void widgetSelected(SelectionEvent event){   

			//comprobar datos obligatorios
			InfoDialog infoDialog = new InfoDialog(shell);
			// Only the exact placeholder is rejected; any other text goes on, including typed text
			// that is not in the list.
			if (combo.getText().equals(INTRODUZCA_AYUNTAMIENTO_PLACEHOLDER)){
				infoDialog.open(LanguageResource.getLanguage().getString("info.campos_obligatorios"));
			}else{
				// Obtener el código de la administración seleccionada por el usuario
				String valorSeleccionado=combo.getText();
				// The code is everything before the first " - ": "A1 - Town" gives "A1". Text
				// without the separator is used whole.
				String codigo = valorSeleccionado.split(" - ")[0];


				KeyStoreManager keyStoreManager = new KeyStoreManager();
				// If the certificate does not load, result is set to false but the shell stays
				// open, so the user can try again or cancel.
				boolean cargado = keyStoreManager.cargarCertificado(shell);

				try{
					if (cargado){
						// If this throws, the catch below shows the error text with the exception
						// message, closes the dialog and leaves result false.
						SenderHelper.obtenerDatosContratante(receptor, codigo);
						try{
							shell.dispose();
						}catch (NoSuchMethodError exc){
						}
						// Setting result after dispose still works: open() only sees the disposal
						// after this handler returns, so it reads true.
						result = true;
					}else{
						result = false;
					}
				} catch (Exception ex){
					infoDialog.open(LanguageResource.getLanguage().getString("info.actualizar.datos_contratante.error")+"\r\n"+ex.getMessage());
					try{
						shell.dispose();
					}catch (NoSuchMethodError exc){
					}
					result = false;
				}
			}
		}
		/**
		 * Default selection (Enter on the button) does the same as a click.
		 */
		@Override public void widgetDefaultSelected(SelectionEvent event){
			widgetSelected(event);
		}
	}

	class ComboAdministracionesContableListener implements ModifyListener, KeyListener{

		@Override
		public void modifyText(ModifyEvent e) {
		}

		/**
		 * keyPressed runs before the key changes the text. Clearing the placeholder here makes the
		 * first typed character replace it rather than append to it; typing "a" gives "a".
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			String text = combo.getText();
			if(INTRODUZCA_AYUNTAMIENTO_PLACEHOLDER.equals(text)) {
				combo.setText("");
			}

		}

		@Override
		public void keyReleased(KeyEvent keyEvent) {
			String text = combo.getText();
			if("".equals(text)){
				combo.setText(INTRODUZCA_AYUNTAMIENTO_PLACEHOLDER);
			}		
		}
	}
}
