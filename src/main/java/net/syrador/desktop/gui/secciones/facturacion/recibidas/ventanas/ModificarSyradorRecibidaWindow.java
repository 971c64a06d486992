/*
 * Shows a modal dialog for editing a received invoice's accounting date, accounting entry,
 * registration number and notes. createSShell builds the shell, fills it through
 * createCompositeDatos and createCompositeBotones, and then runs an event loop until the shell is
 * disposed, so the caller is blocked while the dialog is open. createCompositeDatos preloads the
 * fields from the invoice when one was given. Accept passes the invoice and the field contents to
 * ButtonUpdateListener, and Cancel hands the shell to ButtonCloseListener. Both helpers parent
 * their widgets to sShell, so they must run after it is created.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.persistent.model.hbm.FacturaRecibida;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The invoice given to the constructor is used twice: once to fill the form and again as the
 * target handed to the update listener when Accept is pressed.
 */
public class ModificarSyradorRecibidaWindow extends Dialog{

	/** Ventana */
	private Shell sShell = null; 

	/** Datos referentes a la factura */
	private FechaComposite fechaContabilizacion = null;
	private Text textAsientoContable = null;
    private Text textNumeroRegistro = null;
	private Text textObservaciones = null;

	/** Botones */
	private Button buttonAceptar = null;
	private Button buttonCancelar = null;
	
	/** Factura recibida */
	private FacturaRecibida recibida = null;

	/** Constructor */
	public ModificarSyradorRecibidaWindow(Shell parent, FacturaRecibida recibida) {
		super(parent);
		this.recibida = recibida;
	}//Constructor

	/** Crea la ventana de tipo SWT */
	public void createSShell() {

		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the application's other windows until this shell is
		// disposed.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON ));
		sShell.setText(LanguageResource.getLanguage().getString("modificar.syrador.titulo"));

		GridLayout gridLayout = new GridLayout();

		sShell.setLayout(gridLayout);

		createCompositeDatos();
		
		createCompositeBotones();
		
		// pack sizes the shell to its content's preferred size, including the 75-pixel height hint
		// of the notes box, before the shell is shown.
		sShell.pack();
		sShell.open();

		// The loop dispatches pending events and sleeps when the queue is empty, and only ends
		// once the shell is disposed, for example through the Cancel listener. Until then, the
		// call to createSShell does not return.
		try{
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		}catch(NoSuchMethodError nme){}
		
	}//createSShell

	/** Crea el compositeDatos donde se muestran los datos de la factura recibida */
	private void createCompositeDatos() {

		/** Composite principal de la ventana */
		Composite composite = new Composite(sShell, SWT.NONE);
		// The data composite fills and grabs space in both directions, so it takes whatever room
		// the shell has beyond the button row.
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment   = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		composite.setLayoutData(gd);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 20;
		composite.setLayout(gridLayout);
		
		/** Grupo para los datos de la factura (composite cabecera) */
		Group group = new Group(composite, SWT.SHADOW_ETCHED_IN);
		GridData gdGroupCabecera = new GridData();
		gdGroupCabecera.horizontalAlignment = GridData.FILL;
		gdGroupCabecera.verticalAlignment   = GridData.FILL;
		gdGroupCabecera.grabExcessHorizontalSpace = true;
		group.setLayoutData(gdGroupCabecera);
		GridLayout gridLayoutCabecera = new GridLayout();
		// Six columns put the three label and field pairs (date, accounting entry and registration
		// number) on one row. The notes label and text area each span all six columns, so each
		// gets a full row of its own.
		gridLayoutCabecera.numColumns = 6;
		gridLayoutCabecera.horizontalSpacing = 10;
		group.setLayout(gridLayoutCabecera);
		
		/** Label Fecha Contabilizacion*/
		Label labelFechaContabilizacion = new Label(group,SWT.NONE);
		labelFechaContabilizacion.setText(LanguageResource.getLanguage().getString("modificar.syrador.fecha.contabilizacion"));

		/** Fecha Contabilizacion */
		fechaContabilizacion = new FechaComposite(group, SWT.NONE, true);

		/** Label Asiento Contable*/
		Label labelAsientoContable = new Label(group,SWT.NONE);
		labelAsientoContable.setText(LanguageResource.getLanguage().getString("modificar.syrador.asiento.contable"));
		
		/** Asiento Contable */
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		textAsientoContable = new Text(group,SWT.BORDER);
		// Input in this field is capped at 255 characters. The registration number below has the
		// same limit.
		textAsientoContable.setTextLimit(255);
		textAsientoContable.setText("");
		textAsientoContable.setLayoutData(gd2);
		
		/** Label Numero Registro*/
		Label labelNumeroRegistro = new Label(group,SWT.NONE);
		labelNumeroRegistro.setText(LanguageResource.getLanguage().getString("modificar.syrador.numero.registro"));
		
		/** Numero Registro */
		GridData gd1 = new GridData();
		gd1.horizontalAlignment = GridData.FILL;
		gd1.grabExcessHorizontalSpace = true;
		textNumeroRegistro = new Text(group,SWT.BORDER);
		textNumeroRegistro.setTextLimit(255);
		textNumeroRegistro.setText("");
		textNumeroRegistro.setLayoutData(gd1);

		/** Label Observaciones */
		GridData gdObservaciones = new GridData();
		gdObservaciones.horizontalAlignment = GridData.HORIZONTAL_ALIGN_BEGINNING;
		gdObservaciones.horizontalSpan = 6;
		gdObservaciones.grabExcessHorizontalSpace = true;
		gdObservaciones.grabExcessVerticalSpace = true;
		// This FILL replaces the HORIZONTAL_ALIGN_BEGINNING set a few lines up, so the label
		// stretches across all six columns.
		gdObservaciones.horizontalAlignment = GridData.FILL;
		gdObservaciones.verticalAlignment   = GridData.FILL;
		Label labelObservaciones = new Label(group,SWT.NONE);
		labelObservaciones.setText(LanguageResource.getLanguage().getString("modificar.syrador.observaciones"));
		labelObservaciones.setLayoutData(gdObservaciones);

		/** Observaciones */
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData.horizontalSpan = 6;
		// The 75-pixel height hint gives the wrapping multi-line notes area room for several
		// lines, while its width follows the group.
		gridData.heightHint     = 75;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment   = GridData.FILL;
		textObservaciones = new Text(group,SWT.MULTI | SWT.WRAP | SWT.BORDER );
		textObservaciones.setLayoutData(gridData);

		// With a null invoice, the text fields stay empty and the date composite keeps whatever
		// default it shows.
		if(this.recibida != null){
			this.fechaContabilizacion.setFecha(this.recibida.getFechaContabilizacion());
			this.textObservaciones.setText(this.recibida.getObservaciones());
			this.textNumeroRegistro.setText(this.recibida.getRegistroEntrada());
			this.textAsientoContable.setText(this.recibida.getAsientoContable());
		}
		
	}//createCompositeDatos
	
	/** Crea el composite de botones */
	private void createCompositeBotones() {
		
		/** Composite principal */
		Composite compositeBotones = new Composite(sShell, SWT.NONE);

		GridData gd10 = new GridData();
		// The button row is centred beneath the data composite; its two columns with 30-pixel
		// spacing place Accept and Cancel side by side.
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		/** Boton Aceptar */
		buttonAceptar = new Button(compositeBotones, SWT.NONE);
		buttonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		buttonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG) );
		// The texts and date passed here are read when the button is pressed, so the values
		// edited in the dialog are the ones used.
		buttonAceptar.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A new listener is built on each press, so pressing Accept twice sends the values
				// present at each press.
				new ButtonUpdateListener(
						recibida,
						textAsientoContable.getText(),
						textNumeroRegistro.getText(),
						textObservaciones.getText(),
						fechaContabilizacion.getFecha()).widgetSelected(e);
			}
		});

		/** Boton Cancelar */
		buttonCancelar = new Button(compositeBotones, SWT.NONE);
		buttonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		buttonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG) );
		// Cancel only hands the shell to its listener and passes none of the edited values, so
		// edits are not applied through this path.
		buttonCancelar.addSelectionListener(new ButtonCloseListener(sShell));

	}//createCompositeBotones

}//ModificarSyradorRecibidaWindow
