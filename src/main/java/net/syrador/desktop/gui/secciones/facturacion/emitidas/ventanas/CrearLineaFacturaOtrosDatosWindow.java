/*
 * Opens a modal dialog for editing a single invoice line's order code, contract code, receiver
 * order and contract codes and file number, and for managing the line's delivery notes.
 * createSShell builds the fields, fills them, adds the buttons and then blocks until the shell is
 * disposed, returning the same LineaFactura object it was given. When the parent invoice window
 * reports version "3.2", the fields are seeded from the invoice's values and the mostrarAviso flag
 * records that case. BotonAceptarListener reads that flag to enable or disable the invoice
 * window's matching fields. It also writes the five texts into the line and disposes the shell.
 * The delivery-note list is changed directly on the line, independently of Aceptar.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.LineaFactura;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CrearLineaFacturaOtrosDatosWindow extends Dialog
{
	private Shell sShell = null;
	private Text codigoPedidoText = null;
	private Text codigoContratoText = null;
	private Text codigoPedidoReceptorText = null;
	private Text codigoContratoReceptorText = null;
	private Text numeroExpedienteText = null;
	private Button albaranesButton = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	/**
	 * The line being edited; its fields change only in Aceptar, but its delivery-note set changes
	 * as soon as the management window returns.
	 */
	private LineaFactura lineaFactura = null;
	/**
	 * Parent invoice window, read for its version and its three field values and changed by
	 * Aceptar, which enables or disables those fields.
	 */
	private CrearFacturaWindow crearFacturaWindow = null;
	/**
	 * Set true only when the invoice already has one of its three values; Aceptar then re-enables
	 * the invoice's fields instead of disabling them.
	 */
	boolean mostrarAviso = false;  

	public CrearLineaFacturaOtrosDatosWindow(Shell parent, LineaFactura linea, CrearFacturaWindow crearFacturaWindow)
	{
		super(parent);		
		this.lineaFactura = linea;
		this.crearFacturaWindow = crearFacturaWindow;
	}

	public LineaFactura createSShell()
	{
		Shell parent = getParent();

		sShell = new Shell(parent, SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.otrosDatos"));
		sShell.setLayout(new GridLayout());

		createCompositeCampos();

		createCompositeBotones();

		sShell.pack();
		sShell.open();

		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed())
				if (!display.readAndDispatch())
					display.sleep();

		} catch (java.lang.NoSuchMethodError e)
		{
		}

		// The same object passed to the constructor, changed in place by the listeners; Cancel
		// returns it without the text edits.
		return lineaFactura;
	}

	private void createCompositeCampos()
	{
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		
		GridLayout gridLayout = new GridLayout();
		// Three columns: each label takes one cell and the control beside it spans the other two.
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 7;
		gridLayout.horizontalSpacing = 31;

		Composite composite = new Composite(sShell, SWT.NULL);
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);
		
		GridData gdComunText = new GridData();
		gdComunText.horizontalAlignment = GridData.FILL;
		gdComunText.grabExcessHorizontalSpace = true;
		gdComunText.verticalAlignment = GridData.FILL;
		gdComunText.widthHint = 400;
		gdComunText.horizontalSpan = 2;
		
		GridData gdComunCombo = new GridData();
		gdComunCombo.horizontalAlignment = GridData.FILL;
		gdComunCombo.grabExcessHorizontalSpace = true;
		gridData.verticalAlignment = GridData.FILL;
		gdComunCombo.widthHint = 400;
		gdComunCombo.horizontalSpan = 2;
		
		Label codigoPedidoLabel = new Label(composite, SWT.NONE);
		codigoPedidoLabel.setText(LanguageResource.getLanguage().getString(
				"facturas.crear.codigo_pedido"));
		codigoPedidoText = new Text(composite, SWT.BORDER);
		// Each field accepts at most 20 characters.
		codigoPedidoText.setTextLimit(20);
		codigoPedidoText.setLayoutData(gdComunText);
		
		Label codigoContratoLabel = new Label(composite, SWT.NONE);
		codigoContratoLabel.setText(LanguageResource.getLanguage().getString(
				"facturas.crear.codigo_contrato"));
		codigoContratoText = new Text(composite, SWT.BORDER);
		codigoContratoText.setTextLimit(20);
		codigoContratoText.setLayoutData(gdComunText);

		Label codigoPedidoReceptorLabel = new Label(composite, SWT.NONE);
		codigoPedidoReceptorLabel.setText(LanguageResource.getLanguage().getString(
				"facturas.crear.codigo_pedido_receptor"));
		codigoPedidoReceptorText = new Text(composite, SWT.BORDER);
		codigoPedidoReceptorText.setTextLimit(20);
		codigoPedidoReceptorText.setLayoutData(gdComunText);
		
		Label codigoContratoReceptorLabel = new Label(composite, SWT.NONE);
		codigoContratoReceptorLabel.setText(LanguageResource.getLanguage().getString(
				"facturas.crear.codigo_contrato_receptor"));
		codigoContratoReceptorText = new Text(composite, SWT.BORDER);
		codigoContratoReceptorText.setTextLimit(20);
		codigoContratoReceptorText.setLayoutData(gdComunText);

		Label numeroExpedienteLabel = new Label(composite, SWT.NONE);
		numeroExpedienteLabel.setText(LanguageResource.getLanguage().getString(
				"facturas.crear.num_expediente"));
		numeroExpedienteText = new Text(composite, SWT.BORDER);
		numeroExpedienteText.setTextLimit(20);
		numeroExpedienteText.setLayoutData(gdComunText);
				
		Label albaranesLabel = new Label(composite, SWT.NONE);
		// Empty label fills the first column so the button lines up under the text fields.
		albaranesLabel.setText("");
		albaranesButton = new Button(composite,SWT.NULL);
		albaranesButton.setText(LanguageResource.getLanguage().getString("albaran.gestionar"));
		albaranesButton.setLayoutData(gdComunCombo);		
		albaranesButton.addSelectionListener(new BotonAlbaranesListener());
		
		// Only Syrador 3.2 makes these values exclusive between invoice and line. Other versions
		// just load the line's own values.
		if ("3.2".equals(crearFacturaWindow.getSyradorVersion()))
		{
			mostrarAvisoOtrosDatos();			
		}
		else
		{
			rellenarOtrosDatos();			
		}		
	}
	/**
	 * Si la factura contiene el valor para los campos, copiarlos en
	 * la linea de factura y mostrar un aviso de que no esta permitido
	 * editarlos, y si no estan informados en la factura , informar 
	 * la linea de factura y permitir modificarlos.
	 */
	private void mostrarAvisoOtrosDatos()
	{
		String numeroExpedienteFactura = crearFacturaWindow.getTextNumeroExpediente().getText();
		String codigoPedidoFactura= crearFacturaWindow.getTextCodigoPedidoValue().getText();
		String codigoContratoFactura = crearFacturaWindow.getTextCodigoContratoValue().getText();
		
		// Only when all three invoice values are empty are the line's own values loaded and left
		// editable.
		if ("".equals(numeroExpedienteFactura)  && "".equals(codigoPedidoFactura)  && "".equals(codigoContratoFactura))
		{
			rellenarOtrosDatos();
			
			if (mostrarAviso)
			{
				// Permitir editar los campos si no están informados en la factura				
				setEditableOtrosCampos(true);
			}
		}
		else 
		{
			// Either invoice code fills both the field and its receiver field, e.g. order code
			// "P1" with blank file number and contract puts "P1" in both order fields and blanks
			// in the other three.
			numeroExpedienteText.setText(numeroExpedienteFactura);		
			codigoPedidoText.setText(codigoPedidoFactura);
			codigoPedidoReceptorText.setText(codigoPedidoFactura);
			codigoContratoText.setText(codigoContratoFactura);
			codigoContratoReceptorText.setText(codigoContratoFactura);	
				
			// Fields taking invoice values are made read-only so the line cannot differ from the
			// invoice.
			setEditableOtrosCampos(false);	
			
			mostrarAviso = true;
		}	
		
		if (mostrarAviso)
		{			
			MessageBox dialog = new MessageBox(sShell, SWT.ICON_INFORMATION | SWT.OK);
			dialog.setMessage(LanguageResource.getLanguage().getString(
					"facturas.crear.otros_datos.aviso"));
			dialog.open();			
		}
	}

	private void createCompositeBotones()
	{
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		
		Composite compositeBotones = new Composite(sShell, SWT.NULL);
		compositeBotones.setLayoutData(gd10);
		compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NULL);
		bottonAceptar.setText(LanguageResource.getLanguage().getString(
				"boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NULL);
		bottonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}
	/**
	 * Rellenar los otros datos con los datos de la linea de factura. 
	 *
	 */
	private void rellenarOtrosDatos()
	{
		// Each null value is skipped, so its field stays empty.
		if (lineaFactura.getNumeroExpediente() != null)
		{
			numeroExpedienteText.setText(lineaFactura.getNumeroExpediente());
		}
		if (lineaFactura.getCodigoPedido() != null)
		{
			codigoPedidoText.setText(lineaFactura.getCodigoPedido());
		}
		if (lineaFactura.getCodigoPedidoReceptor() != null)
		{
			codigoPedidoReceptorText.setText(lineaFactura.getCodigoPedidoReceptor());
		}
		if (lineaFactura.getCodigoContrato() != null)
		{
			codigoContratoText.setText(lineaFactura.getCodigoContrato());
		}
		if (lineaFactura.getCodigoContratoReceptor() != null) 
		{
			codigoContratoReceptorText.setText(lineaFactura.getCodigoContratoReceptor());
		}		
	}
	/**
	 * Activar o desactivar los campos editables de otros datos
	 * @param valor = true habilita los campos para editarlos y false los deshabilita
	 */
	private void setEditableOtrosCampos(boolean valor)
	{
		// Los campos que SI son editables son:
		// numero expediente, código pedido, código contrato, código contrato receptor y código pedido receptor.
		numeroExpedienteText.setEditable(valor);
		codigoPedidoText.setEditable(valor);
		codigoContratoText.setEditable(valor);
		codigoContratoReceptorText.setEditable(valor);
		codigoPedidoReceptorText.setEditable(valor);		
	}
	
	class BotonAceptarListener implements SelectionListener
	{
		public void widgetDefaultSelected(SelectionEvent selectionEvent)
		{
			widgetSelected(selectionEvent);
		}

		public void widgetSelected(SelectionEvent selectionEvent)
		{
			
			// Writes the text fields as they are, so a blank field stores an empty string, not
			// null.
			lineaFactura.setCodigoPedido(codigoPedidoText.getText());
			lineaFactura.setCodigoContrato(codigoContratoText.getText());
			lineaFactura.setCodigoPedidoReceptor(codigoPedidoReceptorText.getText());
			lineaFactura.setCodigoContratoReceptor(codigoContratoReceptorText.getText());
			lineaFactura.setNumeroExpediente(numeroExpedienteText.getText());
			
			
			// Under "3.2" with values entered on the line, the invoice's fields are disabled; in
			// every other case they are enabled again.
			if (!mostrarAviso && "3.2".equals(crearFacturaWindow.getSyradorVersion()))
			{
				// Bloqueamos los campos de la factura
				crearFacturaWindow.getTextNumeroExpediente().setEnabled(false);
				crearFacturaWindow.getTextCodigoContratoValue().setEnabled(false);
				crearFacturaWindow.getTextCodigoPedidoValue().setEnabled(false);				
			}
			else
			{
				crearFacturaWindow.getTextNumeroExpediente().setEnabled(true);
				crearFacturaWindow.getTextCodigoContratoValue().setEnabled(true);
				crearFacturaWindow.getTextCodigoPedidoValue().setEnabled(true);
			}
			

			try {
				// Disposing the shell ends the event loop in createSShell, which then returns the
				// line.
				sShell.dispose();

			} catch (java.lang.NoSuchMethodError e)
			{
			}
		}
	}
	
	class BotonAlbaranesListener implements SelectionListener
	{
		public void widgetDefaultSelected(SelectionEvent selectionEvent)
		{
			widgetSelected(selectionEvent);
		}

		public void widgetSelected(SelectionEvent selectionEvent)
		{
			Set<Albaran> albaranesSet = lineaFactura.getAlbaranes();
			// The management window gets a copy, so the line's set is not touched until it
			// returns.
			List<Albaran> albaranesList = new ArrayList<Albaran>(albaranesSet);
			// Its parent is this dialog's parent shell, not this dialog's shell.
			GestionAlbaranesWindow gestionAlbaranesWindow = new GestionAlbaranesWindow(getParent()
					.getShell(), albaranesList);
			albaranesList = gestionAlbaranesWindow.createSShell();
			// Replaces the line's delivery notes with the returned list in place; being a Set, any
			// duplicates in the list collapse.
			albaranesSet.clear();
			albaranesSet.addAll(albaranesList);			
		}
	}	
}
