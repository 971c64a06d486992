/*
 * Shows a modal SWT dialog for sending a batch of invoices by email, web service or both, then
 * sends each invoice, saves one Envio record per attempt, updates invoice states and shows a
 * summary. open() decides which option groups to build from how the invoices' receivers are
 * configured, builds the widgets and runs the event loop. The checkbox listeners keep the
 * selections consistent while the dialog is open. On Accept, BotonAceptarListener reads the
 * checkboxes and text fields, sends each invoice in list order under a progress dialog and then
 * disposes the shell, which ends the loop in open().
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.core.exception.WsInvocationTargetException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.senders.Mail;
import net.syrador.desktop.gui.senders.MailSender;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.ServerErrorHelper;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Widgets are held in fields so that the inner listener classes can read and change them after
 * open() has built them.
 */
public class EnviarMultiWSMailDialog extends Dialog {
	
	private static final Logger LOGGER = LogManager.getLogger(EnviarMultiWSMailDialog.class);
	
	/**
	 * The caller's shell; every progress dialog opened during sending is parented to it, not to
	 * sShell.
	 */
	private Shell parentShell = null;
	/**
	 * The dialog's own shell, created in open(); disposing it is what lets open() return.
	 */
	private Shell sShell = null;
	
	//Componentes Envio Mail
	private Button checkMailEfactura = null;
	/**
	 * Mail checkboxes exist only when the mail group is built; checkMailTicketBai is created only
	 * when some invoice's issuer uses TicketBai, otherwise it stays null.
	 */
	private Button checkMailPdf = null;
	private Button checkMailAdjuntos = null;
	private Button checkMailTicketBai = null;
	
	//Componentes Envio WS
	private Button checkWSEfactura = null;
	/**
	 * checkWSAdjuntos stays null when no invoice has attachments, and checkWSTicketBai stays null
	 * unless some issuer uses TicketBai.
	 */
	private Button checkWSAdjuntos = null;
	private Button checkWSTicketBai= null;
	
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	/**
	 * Both text fields are created only by createCompositeMail(), so they are null when the mail
	 * group was not built.
	 */
	private Text textAsunto = null;
	private Text textAreaContenido = null;
	
	/**
	 * The invoices to send; the Accept listener processes them in this list's order.
	 */
	private List<Factura> facturas = null;
	
	/**
	 * Set in open() from the whole invoice list, these flags decide which groups are built and are
	 * read again by the Accept listener.
	 */
	private boolean mail = false;
	private boolean ws = false;
	private boolean ticketBai = false;
	
	
	/**
	 * Only stores the arguments; no widget exists until open() is called.
	 */
	public EnviarMultiWSMailDialog(Shell parent, List<Factura> f) {
		super(parent);
		parentShell = parent;
		facturas = f;
	}

	public void open() {
		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("multiple.sending.title"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;
		sShell.setLayout(gridLayout);
		
		// The mail group is built only when the helper reports mail configured and not WS; ws is
		// checked separately, so both groups can appear together.
		mail = EnvioHelper.isMailAndNotWsConfiguredFacturas(facturas);
		ws = EnvioHelper.isWSConfiguredFacturas(facturas);
		ticketBai = false;
		
		// With no usable channel the user is told why and the shell is disposed without ever being
		// shown, so open() returns at once.
		if (!ws && !mail && !ticketBai) {
			//En caso de que no se haya configurado correctamente como enviar la factura
			LOGGER.info(LanguageResource.getLanguage().getString("error.no_senders_preferences_configured"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_senders_preferences_configured"));
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("error.no_senders_preferences_configured"));
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		} else {
			// Creation order sets the vertical order of the groups, because each group spans both
			// columns of the shell's grid.
			if (mail) {
				createCompositeMail();
			}
			if (ws) {
				createCompositeWS();
			}
			createCompositeBotones();
			
			if (!ws && !mail && ticketBai) {
				bottonAceptar.notifyListeners(SWT.Selection, null);
			} else {
				
				// pack() sizes the shell to its preferred size, which honours the 600-pixel
				// minimum width of each group.
				sShell.pack();
				sShell.open();
				
				// Standard SWT loop: it blocks here until sShell is disposed, for example at the
				// end of the Accept listener.
				try {
					Display display = parent.getDisplay();
					while (!sShell.isDisposed()) {
						if (!display.readAndDispatch()) {
							display.sleep();
						}
					}
				} catch (NoSuchMethodError e) {
				}
			}
		}
	}
	
	/**
	 * Builds the mail group: PDF and TicketBai checkboxes side by side, then e-invoice and
	 * attachment checkboxes, then the subject and body fields read by the Accept listener.
	 */
	private void createCompositeMail() {

		Group groupMail = new Group(sShell, SWT.SHADOW_ETCHED_IN);
		groupMail.setText(LanguageResource.getLanguage().getString("multiple.sending.mail.group"));
		GridData gdGroupMail = new GridData();
		gdGroupMail.horizontalAlignment = GridData.FILL;
		gdGroupMail.verticalAlignment = GridData.FILL;
		gdGroupMail.grabExcessHorizontalSpace = true;
		gdGroupMail.grabExcessVerticalSpace = true;
		gdGroupMail.horizontalSpan = 2;
		gdGroupMail.minimumWidth = 600;
		GridLayout gridLayoutMail = new GridLayout();
		
		groupMail.setLayoutData(gdGroupMail);
		groupMail.setLayout(gridLayoutMail);

		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		GridLayout gridLayoutComposite = new GridLayout();
		gridLayoutComposite.numColumns = 2;
		gridLayoutComposite.verticalSpacing = 0;
		gridLayoutComposite.horizontalSpacing = 75;

		// A two-column composite so that the PDF and TicketBai checkboxes share one row, spaced 75
		// pixels apart.
		Composite compositeCheck = new Composite(groupMail, SWT.NONE);
		compositeCheck.setLayoutData(gridData);
		compositeCheck.setLayout(gridLayoutComposite);

		checkMailPdf = new Button(compositeCheck, SWT.CHECK);
		checkMailPdf.setText(LanguageResource.getLanguage().getString("mail.enviar_pdf"));
		checkMailPdf.setSelection(true);
		checkMailPdf.addSelectionListener(new PDFCheckMailListener());
		
		// isTicketBai() rescans all invoices on each call, so this check and the one below each
		// cost a pass over the list.
		if (isTicketBai()) {
			checkMailTicketBai = new Button(compositeCheck, SWT.CHECK);
			checkMailTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai"));
			checkMailTicketBai.setSelection(true);
			checkMailTicketBai.addSelectionListener(new TicketBaiCheckMailListener());
		}
		
		GridData gData = new GridData();
		gData.horizontalIndent = 5;
		gData.verticalIndent = 5;
		checkMailEfactura = new Button(groupMail, SWT.CHECK);
		checkMailEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura"));
		checkMailEfactura.setSelection(true);
		checkMailEfactura.setLayoutData(gData);
		checkMailEfactura.addSelectionListener(new SyradorCheckMailListener());
		
		gData = new GridData();
		gData.horizontalIndent = 5;
		gData.verticalIndent = 10;
		gData.verticalSpan = 7;
		checkMailAdjuntos = new Button(groupMail, SWT.CHECK);
		checkMailAdjuntos.setText(LanguageResource.getLanguage().getString("mail.enviar_adjuntos"));
		checkMailAdjuntos.setSelection(true);
		checkMailAdjuntos.setLayoutData(gData);
		// Without TicketBai no listener is added, so the attachments box can then be toggled
		// freely, whatever the other boxes hold.
		if (isTicketBai()) {
			checkMailAdjuntos.addSelectionListener(new AdjuntosCheckMailListener());
		}
	
		RowLayout gridLayoutDestinatario = new RowLayout();
		gridLayoutDestinatario.wrap = true;
		gridLayoutDestinatario.fill = true;
		gridLayoutDestinatario.spacing = 12;
		
		// The subject label sits in its own row-layout composite, while the subject text goes
		// straight into the group and spans two columns.
		Composite compositeDestinatario = new Composite(groupMail, SWT.NO_BACKGROUND);
		compositeDestinatario.setLayoutData(new GridData());
		compositeDestinatario.setLayout(gridLayoutDestinatario);

		Label labelAsunto = new Label(compositeDestinatario, SWT.NONE);
		labelAsunto.setText(LanguageResource.getLanguage().getString("mail.asunto"));
		textAsunto = new Text(groupMail, SWT.BORDER);
		GridData gdAsunto = new GridData();
		gdAsunto.horizontalAlignment = GridData.FILL;
		gdAsunto.horizontalSpan = 2;
		gdAsunto.verticalAlignment = GridData.FILL;
		gdAsunto.grabExcessHorizontalSpace = true;
		gdAsunto.grabExcessVerticalSpace = true;
		gdAsunto.horizontalIndent = 4;
		textAsunto.setLayoutData(gdAsunto);
		
		Label labelContenido = new Label(groupMail, SWT.NONE);
		labelContenido.setText(LanguageResource.getLanguage().getString("mail.contenido"));
		GridData gdLabelContenido = new GridData();
		gdLabelContenido.horizontalSpan = 5;
		gdLabelContenido.horizontalIndent = 4;
		labelContenido.setLayoutData(gdLabelContenido);
		// Multi-line wrapping body with a vertical scrollbar; its 150-pixel minimum height keeps
		// it usable after pack().
		textAreaContenido = new Text(groupMail, SWT.V_SCROLL|SWT.BORDER|SWT.MULTI|SWT.WRAP);
		GridData gdTextArea = new GridData();
		gdTextArea.horizontalAlignment = GridData.FILL;
		gdTextArea.horizontalSpan = 2;
		gdTextArea.verticalAlignment = GridData.FILL;
		gdTextArea.grabExcessHorizontalSpace = true;
		gdTextArea.grabExcessVerticalSpace = true;
		gdTextArea.minimumHeight = 150;
		gdTextArea.horizontalIndent = 4;
		textAreaContenido.setLayoutData(gdTextArea);
		
	}
	
	/**
	 * Builds the web-service group, in which the e-invoice is preselected and cannot be cleared by
	 * the user.
	 */
	private void createCompositeWS() {

		Group groupWS = new Group(sShell, SWT.SHADOW_ETCHED_IN);
		groupWS.setText(LanguageResource.getLanguage().getString("multiple.sending.ws.group"));
		GridData gdGroupMail = new GridData();
		gdGroupMail.horizontalAlignment = GridData.FILL;
		gdGroupMail.verticalAlignment = GridData.FILL;
		gdGroupMail.grabExcessHorizontalSpace = true;
		gdGroupMail.grabExcessVerticalSpace = true;
		gdGroupMail.horizontalSpan = 2;
		gdGroupMail.minimumWidth = 600;
		GridLayout gridLayoutMail = new GridLayout();

		groupWS.setLayoutData(gdGroupMail);
		groupWS.setLayout(gridLayoutMail);
		
		checkWSEfactura = new Button(groupWS, SWT.CHECK);
		checkWSEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura"));
		checkWSEfactura.setSelection(true);
		// Disabled while checked, so the user cannot clear it; the Accept listener therefore reads
		// true here unless code re-enables it.
		checkWSEfactura.setEnabled(false);
		checkWSEfactura.addSelectionListener(new SyradorCheckWSListener());
		
		// Offered only when at least one invoice has attachments; otherwise the field stays null
		// and the Accept listener leaves WS attachments false.
		if (existenAdjuntos()) {
			checkWSAdjuntos = new Button(groupWS, SWT.CHECK);
			checkWSAdjuntos.setText(LanguageResource.getLanguage().getString("mail.enviar_adjuntos"));
			checkWSAdjuntos.setSelection(true);
			if (isTicketBai()) {
				checkWSAdjuntos.addSelectionListener(new AdjuntosCheckWSListener());
			}
		}
		
		if (isTicketBai()) {
			checkWSTicketBai = new Button(groupWS, SWT.CHECK);
			checkWSTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai"));
			checkWSTicketBai.setSelection(true);
			checkWSTicketBai.addSelectionListener(new TicketBaiCheckWSListener());
			// Created checked but hidden, and its listener forces it back to checked on any
			// selection.
			checkWSTicketBai.setVisible(false);
		}
		
	}
	
	/**
	 * Accept and Cancel sit in a centred two-column composite spanning the shell's full width.
	 */
	private void createCompositeBotones() {

		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
		
	}
	
	/**
	 * Runs the whole batch: it reads the options, sends each invoice over one channel, saves an
	 * Envio per attempt, updates invoice states, shows the summary and closes the dialog.
	 */
	class BotonAceptarListener implements SelectionListener  {
		public void widgetSelected(SelectionEvent event) {
			//Si sale por aqui, procesar los envios
			boolean enviarSyradorMailTmp = false;
			boolean enviarPDFMailTmp = false;
			boolean enviarAdjuntosMailTmp = false;
			
			boolean enviarSyradorWSTmp = false;
			boolean enviarPDFWSTmp = false;
			boolean enviarAdjuntosWSTmp = false;
			
			// A comma-separated list of invoice numbers whose e-invoice send failed, e.g. "A1"
			// after the first failure and "A1, A3" after the second.
			String facturasError = "";
			
			WSSenderProgress wsProgress = null;
			// Never assigned in this method, so EnvioMsgDialog receives null.
			Envio envioTB = null;
			
			// Runs once per batch, before any invoice is sent, and only when WS sending is
			// possible.
			if (ws && FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
				//Volver a firmar la factura a traves del dispositivo
				FirmarFacturaHelper.clear();
			}
			
			if (ws) {
				FirmarFacturaUtil.resetSignState(parentShell);
			}
			
			for (Factura factura : facturas) {
				// Tri-state: null means nothing was sent or the send was interrupted, true
				// success, false failure; the BooleanUtils checks below treat null as neither.
				Boolean envioOk = null;
				String codigoEnvio = null;
			
				Receptor receptor = factura.getReceptor();
				
				if (mail && EnvioHelper.isEmailConfigured(receptor)) {
					enviarSyradorMailTmp = checkMailEfactura.getSelection();
					enviarPDFMailTmp = checkMailPdf.getSelection();
					if (checkMailAdjuntos != null) {
						enviarAdjuntosMailTmp = checkMailAdjuntos.getSelection();
					}
				}
					
				if (ws && EnvioHelper.isSenderConfigured(receptor)) {
					if (checkWSEfactura != null) {
						enviarSyradorWSTmp = checkWSEfactura.getSelection();
						// Over WS the PDF goes along whenever the e-invoice is selected, and
						// nothing in the loop sets this flag back to false.
						if (enviarSyradorWSTmp) {
							enviarPDFWSTmp = true;
						}
					}
					if (checkWSAdjuntos != null) {
						enviarAdjuntosWSTmp = checkWSAdjuntos.getSelection();
					}
				}
				
				
				
				// The web service takes precedence: a receiver with a sender configured is never
				// emailed here, even if it also has an email address.
				if (EnvioHelper.isSenderConfigured(receptor)) {
					try {
						
						Date currentDate = new Date(System.currentTimeMillis());
						String codigo = "";
						String returnMessageOK = "";
						String message = "";
						
						// When the WS e-invoice is not selected nothing is sent, no Envio is saved
						// and envioOk stays null.
						if (enviarSyradorWSTmp) {
							ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(new Image(parentShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();
							wsProgress = new WSSenderProgress(factura, enviarSyradorWSTmp, enviarPDFWSTmp, enviarAdjuntosWSTmp, false, SenderHelper.TIPO_ENVIO.ALTA);
							// Runs the sender on a non-UI thread with cancel disabled and blocks
							// until it ends; failures come out as the exceptions caught below.
							progressMonitorDialog.run(true, false, wsProgress);
							codigo = wsProgress.getCodigo();
							returnMessageOK = wsProgress.getMessageOK();
							message = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.correct"), 
									FacturaHelper.getNumeroFactura(factura));
							LOGGER.info(message);
							LoggingDesktopController.printInfo(message);
							
							// A successful send is recorded as processed OK, with the localized
							// confirmation followed by the sender's own reply message.
							Envio envio = new Envio();
							envio.setFactura(factura);
							envio.setEstadoFactura(factura.getEstado());
							envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
							envio.setEnviarSyrador(enviarSyradorWSTmp);
							envio.setEnviarPDF(enviarPDFWSTmp);
							envio.setEnviarAdjuntos(enviarAdjuntosWSTmp);
							envio.setEnviarTicketBai(false);
							envio.setFecha(currentDate);
							envio.setProcesado(EnvioHelper.PROCESADO_OK);
							envio.setMensaje(message + "\n" + returnMessageOK);
							EnvioHelper.save(envio);

							// codigoEnvio later becomes the invoice's registration number if it is
							// not blank.
							codigoEnvio = codigo;
							envioOk = true;
						}
					} catch (WsInvocationTargetException e) {
						// When the helper sees a server error in the cause, the cause is prefixed
						// with a localized label; otherwise the cleaned cause is used as is.
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.ws"), FacturaHelper.getNumeroFactura(factura));
						String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());
						if (ServerErrorHelper.isCausaServerError(cause, factura)) {
							cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + SyradorUtils.replaceMessage(e.getCause().getMessage());
						}
						
						// The initial value is overwritten in both branches: a timeout is saved as
						// a channel error and anything else as a plain error.
						int procesado = EnvioHelper.PROCESADO_OK;
						if (EnvioHelper.isTimeOutException(e)) {
							procesado = EnvioHelper.PROCESADO_ERROR_CHANNEL;
						} else {
							procesado = EnvioHelper.PROCESADO_ERROR;
						}
						
						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
						envio.setEnviarSyrador(enviarSyradorWSTmp);
						envio.setEnviarPDF(enviarPDFWSTmp);
						envio.setEnviarAdjuntos(enviarAdjuntosWSTmp);
						envio.setEnviarTicketBai(false);
						envio.setFecha(new Date(System.currentTimeMillis()));
						envio.setProcesado(procesado);
						envio.setMensaje(m + "\n" + cause);
						EnvioHelper.save(envio);
						
						envioOk = false;
					} catch (InvocationTargetException e) {
						String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.generic"), FacturaHelper.getNumeroFactura(factura));
						// Unlike the WS-specific catch, this cause is always prefixed, and the
						// record takes its TicketBai flag from the issuer instead of false.
						String cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + SyradorUtils.replaceMessage(e.getCause().getMessage());
						
						int procesado = EnvioHelper.PROCESADO_OK;
						if (EnvioHelper.isTimeOutException(e)) {
							procesado = EnvioHelper.PROCESADO_ERROR_CHANNEL;
						} else {
							procesado = EnvioHelper.PROCESADO_ERROR;
						}
						
						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
						envio.setEnviarSyrador(enviarSyradorWSTmp);
						envio.setEnviarPDF(enviarPDFWSTmp);
						envio.setEnviarAdjuntos(enviarAdjuntosWSTmp);
						envio.setEnviarTicketBai(BooleanUtils.isTrue(factura.getEmisor().getTicketBai()));
						envio.setFecha(new Date(System.currentTimeMillis()));
						envio.setProcesado(procesado);
						envio.setMensaje(message + "\n" + cause);
						EnvioHelper.save(envio);
						envioOk = false;
					} catch (InterruptedException e) {
						// An interruption is only logged: no Envio is saved, envioOk stays null
						// and the invoice is not added to facturasError.
						LOGGER.fatal("Error de acceso a componentes de la GUI(InterruptedException):", e);
					}
				} else if (EnvioHelper.isEmailConfigured(receptor)) {
					// The email path runs only for receivers without a sender configured; subject
					// and body come from the shared text fields, so every invoice in the batch
					// gets the same text.
					Mail mail = MailSender.createMail();
					List<String> destinatarios = new ArrayList<String>();
					// Each mail has a single recipient, the receiver's sending address.
					destinatarios.add(receptor.getCorreoEnvio());
					mail.setDestinatarios(destinatarios);
					mail.setAsunto(textAsunto.getText());
					mail.setContenido(textAreaContenido.getText());				
					
					String mensajeEmail = null;
					
					try {
						Date currentDate = new Date(System.currentTimeMillis());
						if (EnvioHelper.isEmailConfigured(receptor)) {							
							// Maps file path to attachment name. For example, serieBase "F" and
							// serieNumero "7" give "F7.xml" and "F7.pdf". Because the key is the
							// path, two entries with the same path keep only the last name.
							Map<String, String> adjuntosTemp = new HashMap<String, String>();
							if (enviarSyradorMailTmp) {
								adjuntosTemp.put(factura.getRutaSyrador(), factura.getSerieBase() + factura.getSerieNumero() + ".xml");
							}
							if (enviarPDFMailTmp) {
								adjuntosTemp.put(factura.getRutaPDF(), factura.getSerieBase() + factura.getSerieNumero() + ".pdf");
							}
							if (enviarAdjuntosMailTmp) {
								for (Adjunto adjunto : factura.getAdjuntos()) {
									// Each extra attachment is named from its description plus the
									// extension ExportHelper derives from its path.
									adjuntosTemp.put(adjunto.getRuta(), adjunto.getDescripcion() + ExportHelper.getExtension(adjunto.getRuta()));
								}
							}
							mail.setAdjuntos(adjuntosTemp);
							ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();
							progressMonitorDialog.run(true, false, new MailSenderProgress(mail));
							mensajeEmail = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.email.correct"), 
									FacturaHelper.getNumeroFactura(factura));
							LoggingDesktopController.printInfo(mensajeEmail);
							LOGGER.info("Message: " + mensajeEmail);
							
							Envio envio = new Envio();
							envio.setFactura(factura);
							envio.setEstadoFactura(factura.getEstado());
							envio.setTipo(EnvioHelper.TIPO_MAIL);
							envio.setEnviarSyrador(enviarSyradorMailTmp);
							envio.setEnviarPDF(enviarPDFMailTmp);
							envio.setEnviarAdjuntos(enviarAdjuntosMailTmp);
							envio.setEnviarTicketBai(BooleanUtils.isTrue(factura.getEmisor().getTicketBai()));
							envio.setFecha(currentDate);
							envio.setProcesado(EnvioHelper.PROCESADO_OK);
							envio.setMensaje(mensajeEmail);
							EnvioHelper.save(envio);
							envioOk = true;
						}
					} catch (InvocationTargetException | InterruptedException e) {
						String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.email"), FacturaHelper.getNumeroFactura(factura));
						LoggingDesktopController.printError(message);
						LOGGER.info("Message: " + message);

						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_MAIL);
						envio.setEnviarSyrador(enviarSyradorMailTmp);
						envio.setEnviarPDF(enviarPDFMailTmp);
						envio.setEnviarAdjuntos(enviarAdjuntosMailTmp);
						envio.setEnviarTicketBai(BooleanUtils.isTrue(factura.getEmisor().getTicketBai()));
						envio.setFecha(new Date(System.currentTimeMillis()));
						envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
						envio.setMensaje(message);
						EnvioHelper.save(envio);
						envioOk = false;
					}
				}
				
				// Second pass with the same precedence as the send step, so the state update
				// follows the channel that was actually used.
				if (EnvioHelper.isSenderConfigured(receptor)) {
					//WS
					if (enviarSyradorWSTmp && BooleanUtils.isFalse(envioOk)) {
						if ("".equals(facturasError)) {
							facturasError = facturasError + FacturaHelper.getNumeroFactura(factura);
						} else {
							facturasError = facturasError + ", " + FacturaHelper.getNumeroFactura(factura);
						}
					}
					if (enviarSyradorWSTmp && BooleanUtils.isTrue(envioOk)) {
						// An issued invoice becomes sent, with its registration code stored if
						// non-blank; a draft keeps its state and only gets the sent-draft flag.
						// Other states are left unchanged.
						if (factura.getEstado().intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE) {
							if (StringUtils.isNotBlank(codigoEnvio)) {
								factura.setNumeroRegistro(codigoEnvio);
							}
							factura.setEstado(FacturaHelper.ESTADO_ENVIADA_VALUE);
							FacturaHelper.save(factura);
						} else if (factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
							if (StringUtils.isNotBlank(codigoEnvio)) {
								factura.setNumeroRegistro(codigoEnvio);
							}
							//Marcar el borrador como enviado, sin cambiar su estado
							factura.setEnviadoBorrador(true);
							FacturaHelper.save(factura);
						}
					}
				} else if (EnvioHelper.isEmailConfigured(receptor)) {
					//email
					if (enviarSyradorMailTmp && BooleanUtils.isFalse(envioOk)) {
						if ("".equals(facturasError)) {
							facturasError = facturasError + FacturaHelper.getNumeroFactura(factura);
						} else {
							facturasError = facturasError + ", " + FacturaHelper.getNumeroFactura(factura);
						}
					}
					if (enviarSyradorMailTmp && BooleanUtils.isTrue(envioOk)) {
						//Actualizar estado de la factura a Enviada solo si enviamos la factura
						if (factura.getEstado().intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE) {
							// codigoEnvio is never assigned on the email path, so it stays null
							// here and the registration number is left untouched.
							if (StringUtils.isNotBlank(codigoEnvio)) {
								factura.setNumeroRegistro(codigoEnvio);
							}
							factura.setEstado(FacturaHelper.ESTADO_ENVIADA_VALUE);
							FacturaHelper.save(factura);
						} else if (factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
							if (StringUtils.isNotBlank(codigoEnvio)) {
								factura.setNumeroRegistro(codigoEnvio);
							}
							//Marcar el borrador como enviado, sin cambiar su estado
							factura.setEnviadoBorrador(true);
							FacturaHelper.save(factura);
						}
					}
				}
			}
			
			String message = "";
			String messageTicketBai = "";
			
			// The dialog is built before the message is chosen; the error flag is set on it only
			// when some invoice failed.
			EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(sShell, envioTB, true, SenderHelper.TIPO_ENVIO.ALTA);
			if (!"".equals(facturasError)) {
				//Si hay alguna factura que no se haya podido enviar por mail o por ws, dar el mensaje de factura no enviada
				message = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.multi.summary"), facturasError);
				envioMsgDialog.setErrorFactura(true);
				envioMsgDialog.open(message, null);
			} else {
				// With no failures, the success text depends on the last e-invoice flag of the
				// chosen channel, and an empty string is passed when that flag is false.
				if (mail) {
					message = enviarSyradorMailTmp ? LanguageResource.getLanguage().getString("info.send.multi.ok") : "";
				} else {
					message = enviarSyradorWSTmp ? LanguageResource.getLanguage().getString("info.send.multi.ok") : "";
				}
				
				envioMsgDialog.open(message, messageTicketBai);
			}
			
			try {
				// Disposing the shell ends the event loop in open(), which then returns to the
				// caller.
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * Keeps at least one of PDF and e-invoice checked: clearing PDF while the e-invoice is already
	 * clear re-checks the e-invoice. With TicketBai, checking PDF re-enables the attachments box.
	 */
	class PDFCheckMailListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (checkMailPdf.getSelection() == false && checkMailEfactura.getSelection() == false) {
				//Solo se puede desseleccionar uno de ellos
				checkMailEfactura.setSelection(true);
			} else {
				if (isTicketBai()) {
					if (checkMailPdf.getSelection() == false) {
						//Si se deselecciona PDF y tampoco hay factura, desmarcar y deshabilitar adjuntos
						checkMailPdf.setSelection(false);
						if (checkMailAdjuntos != null && checkMailEfactura.getSelection() == false) {
							checkMailAdjuntos.setSelection(false);
							checkMailAdjuntos.setEnabled(false);
						}
					} else if (checkMailPdf.getSelection() == true) {
						//Si se marca el PDF, se habilitan los adjuntos
						checkMailPdf.setSelection(true);
						if (checkMailAdjuntos != null) {
							checkMailAdjuntos.setEnabled(true);
						}
					}
				} else if (checkMailPdf.getSelection() == false && checkMailEfactura.getSelection() == false) {
					//Solo se puede desseleccionar uno de ellos
					checkMailPdf.setSelection(true);
				}
			}
		}
		
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * Mirror of the PDF rule: clearing the e-invoice while PDF is clear re-checks PDF. With
	 * TicketBai, checking the e-invoice re-enables attachments.
	 */
	class SyradorCheckMailListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (checkMailPdf.getSelection() == false && checkMailEfactura.getSelection() == false) {
				checkMailPdf.setSelection(true);
			} else {
				if (isTicketBai()) {
					if (checkMailEfactura.getSelection() == false) {
						checkMailEfactura.setSelection(false);
						if (checkMailAdjuntos != null && checkMailPdf.getSelection() == false) {
							checkMailAdjuntos.setSelection(false);
							checkMailAdjuntos.setEnabled(false);
						}
					} else if (checkMailEfactura.getSelection() == true) {
						checkMailEfactura.setSelection(true);
						if (checkMailAdjuntos != null) {
							checkMailAdjuntos.setEnabled(true);
						}
					}
				} else if (checkMailEfactura.getSelection() == false && checkMailPdf.getSelection() == false) {
					//Solo se puede desseleccionar uno de ellos
					checkMailEfactura.setSelection(true);
				}
			}
		}
		
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * Registered only with TicketBai; it undoes checking attachments while both PDF and e-invoice
	 * are clear, so attachments never go alone.
	 */
	class AdjuntosCheckMailListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (BooleanUtils.isFalse(checkMailEfactura.getSelection()) && BooleanUtils.isFalse(checkMailPdf.getSelection()) &&
				BooleanUtils.isTrue(checkMailAdjuntos.getSelection())) {
				checkMailAdjuntos.setSelection(false);
			} else if (BooleanUtils.isTrue(checkMailEfactura.getSelection()) && BooleanUtils.isTrue(checkMailPdf.getSelection()) && 
					BooleanUtils.isFalse(checkMailAdjuntos.getSelection())) {
				checkMailAdjuntos.setSelection(false);
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	
	/**
	 * Forces the box back to checked, so the user cannot clear it.
	 */
	class TicketBaiCheckMailListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			checkMailTicketBai.setSelection(true);
		}
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * With TicketBai, clearing the e-invoice also clears and disables WS attachments, and checking
	 * it re-enables them; without TicketBai the box is forced back to checked.
	 */
	class SyradorCheckWSListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (isTicketBai()) {
				if (checkWSEfactura.getSelection() == false) {
					checkWSEfactura.setSelection(false);
					if (checkWSAdjuntos != null) {
						checkWSAdjuntos.setSelection(false);
						checkWSAdjuntos.setEnabled(false);
					}
				} else if (checkWSEfactura.getSelection() == true) {
					checkWSEfactura.setSelection(true);
					if (checkWSAdjuntos != null) {
						checkWSAdjuntos.setEnabled(true);
					}
				}
			} else {
				checkWSEfactura.setSelection(true);
			}
		}
		
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * Undoes checking WS attachments while the e-invoice is clear.
	 */
	class AdjuntosCheckWSListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (BooleanUtils.isFalse(checkWSEfactura.getSelection()) && BooleanUtils.isTrue(checkWSAdjuntos.getSelection())) {
				checkWSAdjuntos.setSelection(false);
			} else if (BooleanUtils.isTrue(checkWSEfactura.getSelection()) && BooleanUtils.isFalse(checkWSAdjuntos.getSelection())) {
				checkWSAdjuntos.setSelection(false);
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
		
	/**
	 * Keeps the hidden TicketBai box checked on any selection.
	 */
	class TicketBaiCheckWSListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			checkWSTicketBai.setSelection(true);
		}
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
	
	/**
	 * Returns true as soon as one invoice's issuer has TicketBai set to TRUE; a null flag counts
	 * as false, and an empty list gives false.
	 */
	private boolean isTicketBai() {
		boolean isTicketBai = false;
		for (Factura factura : facturas) {
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				isTicketBai = true;
				break;
			}
		}
		return isTicketBai;
	}
	
	/**
	 * Returns true as soon as one invoice has a non-empty attachment collection; an empty invoice
	 * list gives false.
	 */
	private boolean existenAdjuntos() {
		boolean existenAdjuntos = false;
		for (Factura factura : facturas) {
			if (!factura.getAdjuntos().isEmpty()) {
				existenAdjuntos = true;
				break;
			}
		}
		return existenAdjuntos;
	}

}
