/*
 * Builds a modal SWT dialog where the user chooses which invoice documents to email and enters the
 * recipients, subject and body, then sends them and records the outcome. open() lays out the
 * widgets, stores them in fields, and runs the event loop until the shell is disposed. The check
 * listeners keep at least one of PDF and Syrador selected and refresh the Aceptar button through
 * enableBotonAceptar. Pressing Aceptar runs BotonAceptarListener, which builds a Mail from the
 * widgets, disposes the shell, sends under a ProgressMonitorDialog, saves an Envio, advances the
 * invoice state and sets envioOk, which open() then returns.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.senders.Mail;
import net.syrador.desktop.gui.senders.MailSender;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal dialog for emailing an invoice's Syrador XML, its PDF and its stored attachments. open()
 * blocks until the shell is disposed and returns true only when the send path in
 * BotonAceptarListener finished without the exceptions it catches.
 */
public class EnviarMailDialog extends Dialog {

	// Generación del LOGGER.
    private static final Logger LOGGER = LogManager.getLogger(EnviarMailDialog.class);
    
	/**
	 * Kept for the progress, result and info dialogs that BotonAceptarListener opens after sShell
	 * has already been disposed.
	 */
	private Shell parentShell = null;
	private Shell sShell = null;
	private Button checkEfactura = null;
	private Button checkPdf = null;
	private Button checkAdjuntos = null;
	/**
	 * checkTicketBai and checkAdjuntos stay null when the emitter is not TicketBai or the invoice
	 * has no attachments, so code outside their own listeners checks them for null before use.
	 */
	private Button checkTicketBai = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	private Text textDestinatario = null;
	private Text textAsunto = null;
	private Text textAreaContenido = null;
	private Factura factura = null;
	/**
	 * Written only at the end of the successful branch of BotonAceptarListener; it stays false if
	 * the shell closes any other way.
	 */
	private boolean envioOk = false;
	
	/**
	 * Only stores the parent and the invoice; no widget exists until open() runs.
	 */
	public EnviarMailDialog(Shell parent, Factura f) {
		super(parent);
		this.parentShell = parent;
		this.factura = f;		
	}
	
	public boolean open(){
		
	    Shell parent = getParent();
	    
	    this.sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
	    this.sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
	    this.sShell.setText(LanguageResource.getLanguage().getString("mail.title"));
	    
	    final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;

		this.sShell.setLayout(gridLayout);
		
		final GridData gridData = new GridData();
	    gridData.horizontalAlignment = GridData.FILL;
	    gridData.verticalAlignment = GridData.FILL;
	    gridData.grabExcessHorizontalSpace = true;
		
	    final GridLayout gridLayoutComposite = new GridLayout();
		gridLayoutComposite.numColumns = 2;
		gridLayoutComposite.verticalSpacing = 0;
		gridLayoutComposite.horizontalSpacing = 75;
	    
		// Check para elegir que enviar.
		final Composite compositeCheck = new Composite(this.sShell, SWT.NONE);
		compositeCheck.setLayoutData(gridData);
		compositeCheck.setLayout(gridLayoutComposite);
		
		
		this.checkPdf = new Button(compositeCheck, SWT.CHECK);
		this.checkPdf.setText(LanguageResource.getLanguage().getString("mail.enviar_pdf"));
		this.checkPdf.setSelection(true);
		this.checkPdf.addSelectionListener(new PDFCheckListener());
		
		// BooleanUtils.isTrue treats a null TicketBai flag as false, so a null flag means the box
		// is never created.
		if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
			this.checkTicketBai = new Button(compositeCheck, SWT.CHECK);
			this.checkTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai"));
			// If the invoice has no Envio of type TIPO_WS_TICKETBAI that was processed OK, the
			// listener is built with forceChecked true and will re-select the box whenever it is
			// clicked.
			if (factura.getEnvios().stream().noneMatch(e -> EnvioHelper.TIPO_WS_TICKETBAI == e.getTipo().intValue() &&
					EnvioHelper.PROCESADO_OK == e.getProcesado().intValue())) {
				this.checkTicketBai.setSelection(true);
				this.checkTicketBai.addSelectionListener(new TicketBaiCheckListener(true));
			} else {
				this.checkTicketBai.addSelectionListener(new TicketBaiCheckListener(false));
			}
			// Whichever branch ran, the box ends up hidden and unselected, so on open it counts as
			// not selected in enableBotonAceptar and in BotonAceptarListener.
			this.checkTicketBai.setVisible(false);	
			this.checkTicketBai.setSelection(false);
		}
		
		// Added straight to the shell's one-column grid rather than to compositeCheck, so it sits
		// on its own row below the PDF box.
		this.checkEfactura = new Button(this.sShell, SWT.CHECK);
		this.checkEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura"));
		GridData gd2 = new GridData();
		gd2.horizontalIndent=5;
		this.checkEfactura.setLayoutData(gd2);
		this.checkEfactura.setSelection(true);
		this.checkEfactura.addSelectionListener(new SyradorCheckListener());

		
		// Created only when the invoice has at least one Adjunto, which is why checkAdjuntos may
		// be null elsewhere.
		if(factura.getAdjuntos().size() > 0){
			this.checkAdjuntos = new Button(this.sShell, SWT.CHECK);
			this.checkAdjuntos.setText(LanguageResource.getLanguage().getString("mail.enviar_adjuntos"));
			GridData gd3 = new GridData();
			gd3.minimumWidth = 600;
			gd3.verticalSpan = 5;
			gd3.horizontalIndent=5;
			this.checkAdjuntos.setLayoutData(gd3);
			this.checkAdjuntos.setSelection(true);
			//El escuchador de adjuntos solo se añade cuando el emisor usa TicketBai.
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				this.checkAdjuntos.addSelectionListener(new AdjuntosCheckListener());
			}
		}
		
		//Texbox para añadir el destinatario del correo.
		final RowLayout gridLayoutDestinatario = new RowLayout();
		gridLayoutDestinatario.wrap = true;	
		gridLayoutDestinatario.fill = true;
		gridLayoutDestinatario.spacing = 12;
	    
		final Composite compositeDestinatario = new Composite(this.sShell,SWT.SINGLE);
		compositeDestinatario.setLayoutData(new GridData());
		compositeDestinatario.setLayout(gridLayoutDestinatario);
		
		final Label labelDestinatario = new Label(compositeDestinatario, SWT.NONE);
		labelDestinatario.setText(LanguageResource.getLanguage().getString("mail.destinatario"));
				
		this.textDestinatario = new Text(compositeDestinatario, SWT.BORDER);
		this.textDestinatario.setLayoutData(new RowData(520,25));
		// Filled in advance from the receiver's email field; several recipients are typed
		// separated by ';', which is how BotonAceptarListener splits them.
		this.textDestinatario.setText(ValidatorHelper.formatedText(factura.getReceptor().getCorreoEnvio()));
		
		final RowLayout gridLayoutAsunto = new RowLayout();
		gridLayoutAsunto.wrap = true;	
		gridLayoutAsunto.fill = true;
		gridLayoutAsunto.spacing = 50;
	    
		final Composite compositeAsunto = new Composite(this.sShell,SWT.SINGLE);
		compositeAsunto.setLayoutData(new GridData());
		compositeAsunto.setLayout(gridLayoutAsunto);
		
		final Label labelAsunto = new Label(compositeAsunto, SWT.NONE);
		labelAsunto.setText(LanguageResource.getLanguage().getString("mail.asunto"));
		
		this.textAsunto = new Text(compositeAsunto, SWT.BORDER);
		this.textAsunto.setLayoutData(new RowData(520,25));
		
		//Text Area para añadir el contenido del correo.
		final Label labelContenido = new Label(sShell, SWT.NONE);
		labelContenido.setText(LanguageResource.getLanguage().getString("mail.contenido"));
		GridData gdLabelContenido = new GridData();
		gdLabelContenido.horizontalSpan=5;
		gdLabelContenido.horizontalIndent=4;
		labelContenido.setLayoutData(gdLabelContenido);
		
		this.textAreaContenido = new Text(sShell, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		GridData gdTextArea = new GridData();
		gdTextArea.horizontalAlignment = GridData.FILL;
		gdTextArea.horizontalSpan=2;
		gdTextArea.verticalAlignment = GridData.FILL;
		gdTextArea.grabExcessHorizontalSpace = true;
		gdTextArea.grabExcessVerticalSpace = true;
		gdTextArea.minimumHeight=150;
		gdTextArea.horizontalIndent=4;
		
		this.textAreaContenido.setLayoutData(gdTextArea);
		
		// Created last so the buttons appear below the content area in the shell's single-column
		// grid.
		this.createCompositeBotones();
		
	    // pack sizes the shell from its children, including the 150-pixel minimum height of the
	    // content area, before it is shown.
	    this.sShell.pack();
	    this.sShell.open();
	    try {
	      Display display = parent.getDisplay();
	      // Standard SWT modal loop: it dispatches pending events and sleeps when none are queued,
	      // until the shell is disposed by a button handler.
	      while (this.sShell.isDisposed()== false){ 
	        if (!display.readAndDispatch()){
	          display.sleep();
	        }
	      }
	    } catch(NoSuchMethodError e) {}
	    
	    return this.envioOk;
	    
	}

	/**
	 * Places Aceptar and Cancelar side by side, centred. Only Aceptar is wired to the send logic
	 * of this class.
	 */
	private void createCompositeBotones() {
		final Composite compositeBotones = new Composite(this.sShell, SWT.NONE);
	    GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
	    compositeBotones.setLayoutData(gd10);

	    final GridLayout gridLayout = new GridLayout();
	    
	    gridLayout.numColumns = 2;
	    gridLayout.horizontalSpacing = 30;
	    compositeBotones.setLayout(gridLayout);
	    
	    this.bottonAceptar = new Button(compositeBotones, SWT.NONE);
	    this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
	    this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
	    this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		
		this.bottonCancelar = new Button(compositeBotones, SWT.NONE);
	    this.bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
	    this.bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
	    this.bottonCancelar.addSelectionListener(new BotonCancelarListener());
		
	}
		
	class BotonAceptarListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent event) {}

		/**
		 * Reads every widget before disposing sShell, because the widgets cannot be read once the
		 * shell is gone.
		 */
		public void widgetSelected(SelectionEvent event) {
			Mail mail = MailSender.createMail();
		
			List<String> list = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(textDestinatario.getText(),";");
			while ( st.hasMoreElements() ) {
				list.add((String)st.nextElement());
			}
			mail.setDestinatarios(list);
			mail.setAsunto(textAsunto.getText());
			mail.setContenido(textAreaContenido.getText());
			
			// Maps each file path to the name it is attached under. Entries are keyed by path, so
			// two documents with the same path collapse into one, and the later put wins.
			Map<String,String> adjuntosTemp = new HashMap<String,String>();
			boolean enviarSyradorTmp = false;
			boolean enviarTicketBaiTmp = false;
			boolean enviarPDFTmp = false;
			boolean enviarAdjuntosTmp = false;

			if(checkEfactura.getSelection()){
				enviarSyradorTmp = true;
				// The attachment name joins the series base and number, so base "A" with number 12
				// is sent as "A12.xml".
				adjuntosTemp.put(factura.getRutaSyrador(), factura.getSerieBase()+factura.getSerieNumero()+".xml");
			}
			
			// This flag only reaches the Envio saved on the error path; the Envio saved on success
			// always records TicketBai as false.
			if(checkTicketBai!=null && checkTicketBai.getSelection()){
				enviarTicketBaiTmp = true;
			}
			
			if(checkPdf.getSelection()){
				enviarPDFTmp = true;
				adjuntosTemp.put(factura.getRutaPDF(), factura.getSerieBase()+factura.getSerieNumero()+".pdf");
			}
			
			if(checkAdjuntos!=null && checkAdjuntos.getSelection()){
				enviarAdjuntosTmp = true;
				for(Adjunto adjunto : factura.getAdjuntos()){
					// Each stored attachment is named from its description plus the extension that
					// ExportHelper derives from its path.
					adjuntosTemp.put(adjunto.getRuta(), adjunto.getDescripcion()+ExportHelper.getExtension(adjunto.getRuta()));
				}
			}
			
			mail.setAdjuntos(adjuntosTemp);
			
			// The Display is taken now because sShell is disposed on the next line, and SWT throws
			// when a disposed widget is accessed; it is needed later for the progress dialog icon.
			Display display = sShell.getDisplay();
			
			try {
				// Disposing ends the loop in open(), but only after this handler returns, because
				// the loop checks isDisposed after readAndDispatch completes; so envioOk set below
				// is still what open() returns.
				sShell.dispose();
			} catch(NoSuchMethodError e) {}

			WSSenderProgress dialog = null;
			String mensajeEmail = null;
			
			try {
				Date currentDate = new Date(System.currentTimeMillis());
				Envio envio = new Envio();
				// A mail is sent and an Envio saved only when Syrador or PDF is selected. With
				// only TicketBai selected, no mail goes out, the empty Envio is never saved or
				// shown, and the estado update below still runs and envioOk becomes true.
				if (enviarSyradorTmp || enviarPDFTmp) {
					// run(true, false, ...) runs MailSenderProgress on a non-UI thread with
					// cancelling disabled. A failure inside it comes back as
					// InvocationTargetException, which the catch below handles before any Envio or
					// invoice state is saved.
					ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
					progressMonitorDialog.open();
					progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
					progressMonitorDialog.getShell().setImage(new Image(display, ImagesResource.LOGO_ICON));
					progressMonitorDialog.getShell().update();
					progressMonitorDialog.run(true, false,new MailSenderProgress(mail));
					
					// The same message is shown to the user, logged twice and stored as the text
					// of the Envio.
					mensajeEmail = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.email.correct"),FacturaHelper.getNumeroFactura(factura));
					LoggingDesktopController.printInfo(mensajeEmail);
					LOGGER.info("Message: " + mensajeEmail);
					
					envio.setFactura(factura);		
					envio.setEstadoFactura(factura.getEstado());	
					envio.setTipo(EnvioHelper.TIPO_MAIL);
					envio.setEnviarSyrador(enviarSyradorTmp);
					envio.setEnviarTicketBai(false);
					envio.setEnviarPDF(enviarPDFTmp);
					envio.setEnviarAdjuntos(enviarAdjuntosTmp);
					envio.setFecha(currentDate);	
					envio.setProcesado(EnvioHelper.PROCESADO_OK);
					envio.setMensaje(mensajeEmail);
					EnvioHelper.save(envio);
										
				}
				
				EnvioMsgDialog ventanaEnvio = new EnvioMsgDialog(parentShell, envio, false, SenderHelper.TIPO_ENVIO.ALTA);
				if (enviarSyradorTmp || enviarPDFTmp) {
					ventanaEnvio.open(mensajeEmail,null);
				}
				
				//Una factura en estado 1 pasa a estado 2; una factura borrador (estado 0) se marca como enviada.
				if (factura.getEstado().intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE) {
					factura.setEstado(FacturaHelper.ESTADO_ENVIADA_VALUE);
					FacturaHelper.save(factura);	
				} else if (factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
					factura.setEnviadoBorrador(true);
					FacturaHelper.save(factura);
					InfoDialog info = new InfoDialog(parentShell);
					String m2 = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_borrador.enviada"),FacturaHelper.getNumeroFactura(factura));
					info.open(m2);
				}
				
				// Reached only when run returned normally. On the failure path the invoice state
				// is left as it was and envioOk stays false.
				envioOk = true;
			} catch (InvocationTargetException | InterruptedException e) {
				 // Failure path: the user is told, and an Envio with PROCESADO_ERROR is saved,
				 // recording every document type the user selected, including TicketBai.
				 LOGGER.info("Error de acceso a componentes de la GUI: "+e.getMessage());
				 String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.email"), FacturaHelper.getNumeroFactura(factura));
					InfoDialog info = new InfoDialog(parentShell);
					info.open(m);
					Envio envio = new Envio();
					envio.setFactura(factura);			
					envio.setEstadoFactura(factura.getEstado());
					envio.setTipo(EnvioHelper.TIPO_MAIL);
					envio.setEnviarSyrador(enviarSyradorTmp);
					envio.setEnviarTicketBai(enviarTicketBaiTmp);
					envio.setEnviarPDF(enviarPDFTmp);
					envio.setEnviarAdjuntos(enviarAdjuntosTmp);
					envio.setFecha(new Date(System.currentTimeMillis()));
					envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
					envio.setMensaje(m);
					EnvioHelper.save(envio);
			}
		}		
	}
	
	/**
	 * Also handles the TicketBai rule that attachments depend on the PDF and Syrador selections,
	 * and re-enables them when PDF is selected again.
	 */
	class PDFCheckListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent event) {
		}
		
		public void widgetSelected(SelectionEvent event) {
			// PDF and Syrador can never both be cleared. Clearing the last one re-selects the
			// other, and the early return skips enableBotonAceptar.
			if (checkPdf.getSelection() == false && checkEfactura.getSelection() == false) {
				checkEfactura.setSelection(true);
				return;
			}
			//Comprobación para TicketBai
			//Si el check de PDF esta desmarcado no se puede enviar el resto de documentos adjuntos.
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				if(!checkPdf.getSelection()){
					checkPdf.setSelection(false);
					if(checkAdjuntos!=null && !checkEfactura.getSelection()){
						checkAdjuntos.setSelection(false);
						checkAdjuntos.setEnabled(false);
					}
				}else if(checkPdf.getSelection()){
					checkPdf.setSelection(true);
					if(checkAdjuntos!=null){
						checkAdjuntos.setEnabled(true);
					}
				}
			} else if (checkPdf.getSelection() == false || checkEfactura.getSelection() == false) {
				checkPdf.setSelection(true);
			} 
			enableBotonAceptar();
		}		
	}
	
	/**
	 * Mirror of PDFCheckListener for the Syrador box. If clearing Syrador would leave both boxes
	 * cleared, PDF is re-selected and the method returns early.
	 */
	class SyradorCheckListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent event) {
		}
		
		public void widgetSelected(SelectionEvent event) {
			if (checkPdf.getSelection() == false && checkEfactura.getSelection() == false) {
				checkPdf.setSelection(true);
				return;
			}
			//Comprobación para TicketBai
			//Si el check de E-Factura esta desmarcado no se puede enviar el resto de documentos adjuntos.
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				if(!checkEfactura.getSelection()){
					checkEfactura.setSelection(false);
					if(checkAdjuntos!=null && !checkPdf.getSelection()){
						checkAdjuntos.setSelection(false);
						checkAdjuntos.setEnabled(false);
					}
				}else if(checkEfactura.getSelection()){
					checkEfactura.setSelection(true);
					if(checkAdjuntos!=null){
						checkAdjuntos.setEnabled(true);
					}
				}
			} else if (checkEfactura.getSelection() == false && checkPdf.getSelection() == false) {
				checkEfactura.setSelection(true);
			} 
			enableBotonAceptar();
		}		
	}
	/**
	 * Attached only for TicketBai emitters. While Syrador is unselected, a click that selects
	 * attachments is undone at once. It never calls enableBotonAceptar, since attachments do not
	 * affect Aceptar.
	 */
	class AdjuntosCheckListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent event) {
		}
		
		public void widgetSelected(SelectionEvent event) {
			//Comprobación para TicketBai
			if (checkEfactura.getSelection() == false && checkAdjuntos.getSelection() == true) {
				checkAdjuntos.setSelection(false);
			}else if(checkEfactura.getSelection() == true && checkAdjuntos.getSelection() == false){
				checkAdjuntos.setSelection(false);	
			}
		}		
	}
	
	/**
	 * forceChecked comes from open(): when true, the box cannot be cleared by clicking, because
	 * each click selects it again before Aceptar is re-evaluated.
	 */
	class TicketBaiCheckListener implements SelectionListener {
		private boolean forceChecked = false;
		
		public TicketBaiCheckListener(boolean forceChecked) {
			this.forceChecked = forceChecked;
		}
		
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			if (this.forceChecked) {
				checkTicketBai.setSelection(true);
			}
			enableBotonAceptar();
		}
		
	}
	
	/**
	 * Aceptar is disabled only when none of TicketBai, Syrador and PDF is selected. Attachments
	 * alone do not count.
	 */
	public void enableBotonAceptar() {
		// Called only from the PDF, Syrador and TicketBai listeners, never from open(), so Aceptar
		// starts enabled because SWT buttons are enabled by default.
		if ((checkTicketBai == null || checkTicketBai.getSelection() == false) && checkEfactura.getSelection() == false && checkPdf.getSelection() == false) {
			bottonAceptar.setEnabled(false);
		} else {
			bottonAceptar.setEnabled(true);
		}
	}
}
