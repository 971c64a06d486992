/*
 * Shows a modal dialog for cancelling (annulling) an issued invoice: the user enters a
 * cancellation date, time and reason. Either the invoice is marked as annulled, or, if it is
 * already annulled, the date, time and reason are updated. The window is built once in open(),
 * which runs its own event loop until one of the buttons disposes the shell. The invoice passed in
 * is shared by every method, and isEditable() reads its pending submissions to decide whether the
 * inputs and the accept action are live. For invoices flagged as TicketBai issuers, accepting
 * first runs a signed cancellation in a progress dialog. Only if that run does not fail are the
 * invoice fields saved and the invoice table refreshed.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.core.exception.CoreAfterException;
import net.syrador.core.exception.CoreBeforeException;
import net.syrador.core.exception.CoreCRLException;
import net.syrador.core.exception.CoreCertNotSuportedException;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.exception.TicketBaiInvalidSchemaException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaProgress;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.eventos.RollBackCancelButtonListener;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * SWT dialog with no return value; all results are written straight into the Factura and
 * persisted, and the owning TablaFacturas is refreshed.
 */
public class AnularFacturaWindow extends Dialog {
	

	private static final Logger LOGGER = LogManager.getLogger(AnularFacturaWindow.class);
	private Shell sShell = null; 
	private FechaComposite fechaAnulacionComposite = null; 	
	private DateTime horaAnulacion = null;
	private Text textAreaMotivoAnulacion = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	private TablaFacturas tablaFacturas = null;
	private Factura factura = null;
	/**
	 * When true, the inputs are pre-filled from the invoice's stored cancellation data instead of
	 * starting empty.
	 */
	private boolean loadDataAnulacion = false;
	
	public AnularFacturaWindow(TablaFacturas tablaFacturas, Factura factura, boolean loadDataAnulacion) {
		// The parent shell is taken from the invoice table, so the dialog is modal over the window
		// that opened it.
		super(tablaFacturas.getShell());		
		this.tablaFacturas = tablaFacturas;		
		this.factura = factura;		
		this.loadDataAnulacion = loadDataAnulacion;		
	}

	
	/**
	 * Blocks until the shell is disposed, so callers resume only after the dialog has closed.
	 */
	public void open() {				
		Shell parent = getParent();		
		// APPLICATION_MODAL blocks input to every other window of the application while this one
		// is open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);

		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage()
		.getString("anular.factura.titulo_ventana"));
		// Vetoing SWT.Close leaves the buttons as the only way out, so the listeners attached to
		// them always decide how the dialog ends.
		sShell.addListener(SWT.Close, new Listener() { //no dejo cerrar la ventana con la X de la esquina			
				@Override
				public void handleEvent(Event event) {
					event.doit = false; 					
				}					 
		});  
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10; 
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;
		sShell.setLayout(gridLayout);
		
		// Order matters: createComposite adds the date row, label and text area to the shell's
		// two-column grid before the button row is appended below them.
		createComposite(); 
		
		createCompositeBotones();
		
		sShell.pack();
		sShell.open();

		// A NoSuchMethodError raised during the loop is caught and ignored, so open() simply
		// returns.
		try {
			Display display = parent.getDisplay();			

			// Local event loop: it processes events and sleeps when the queue is empty, ending
			// once a listener disposes sShell.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();					
				}
			}
		} catch (NoSuchMethodError e) {
		}
	}
	

	private void createComposite() {
		GridData gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		// Keeps the date/time row at least 600 pixels wide so it lines up with the 600-pixel width
		// hint of the text area below.
		gridData.minimumWidth = 600;
		
		GridLayout gridLayoutComposite = new GridLayout();
		// Three columns hold the label, the date picker and the time picker on one row.
		gridLayoutComposite.numColumns = 3;
		gridLayoutComposite.verticalSpacing = 0;
				
		Composite compositeCheck = new Composite(sShell, SWT.NONE);
		compositeCheck.setLayoutData(gridData);
		compositeCheck.setLayout(gridLayoutComposite);
		
		// Fecha y hora de anulación
		Label labelFechaEmision = new Label(compositeCheck, SWT.NONE); 
		labelFechaEmision.setText(LanguageResource.getLanguage()
		.getString("anular.factura.fecha"));
		fechaAnulacionComposite = new FechaComposite(compositeCheck, SWT.NONE, true);
		
		// SWT.TIME shows hours, minutes and seconds; its value is read later through
		// SyradorUtils.parseHora.
		horaAnulacion = new DateTime(compositeCheck, SWT.TIME);
		// The selection listener is empty; the time is only read when the accept button is
		// pressed.
		horaAnulacion.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Do nothing
			}
		});
		
		
		Label labelMotivoAnulacion = new Label(sShell, SWT.NONE); 
		labelMotivoAnulacion.setText(LanguageResource.getLanguage()
		.getString("anular.factura.motivo"));
		GridData gdLabelMotivoAnulacion = new GridData();
		gdLabelMotivoAnulacion.horizontalSpan = 5;
		gdLabelMotivoAnulacion.horizontalIndent = 4;
		labelMotivoAnulacion.setLayoutData(gdLabelMotivoAnulacion);
		
		textAreaMotivoAnulacion = new Text(sShell, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// The reason is capped at 255 characters typed into the widget.
		textAreaMotivoAnulacion.setTextLimit(255);
		GridData gdTextArea = new GridData();
		gdTextArea.horizontalAlignment = GridData.FILL;
		gdTextArea.horizontalSpan = 2;
		gdTextArea.verticalAlignment = GridData.FILL;
		gdTextArea.grabExcessHorizontalSpace = true;
		gdTextArea.grabExcessVerticalSpace = true;
		gdTextArea.minimumHeight = 150;
		gdTextArea.horizontalIndent = 4;
		gdTextArea.widthHint = 600;
		textAreaMotivoAnulacion.setLayoutData(gdTextArea);

		
		// Pre-fills the fields from the stored cancellation and locks them, though the
		// isEditable() block below runs afterwards and sets the final enabled state.
		if (this.loadDataAnulacion) {
			fechaAnulacionComposite.setFecha(this.factura.getFechaAnulacion());	
			if (this.factura.getHoraAnulacion() != null) {
				// The stored time string is split on ":" into hour, minute and second, e.g.
				// "14:05:30" gives setTime(14, 5, 30); the string must have at least three numeric
				// parts or parsing throws.
				horaAnulacion.setTime(Integer.parseInt(this.factura.getHoraAnulacion().split(":")[0]),
						Integer.parseInt(this.factura.getHoraAnulacion().split(":")[1]), 
						Integer.parseInt(this.factura.getHoraAnulacion().split(":")[2]));
			}
			
			// A null stored reason is shown as an empty field rather than passing null to setText.
			this.textAreaMotivoAnulacion.setText(
				this.factura.getMotivoAnulacion() == null ? "": this.factura.getMotivoAnulacion());
			
			fechaAnulacionComposite.setEnable(false);
			horaAnulacion.setEnabled(false);
			textAreaMotivoAnulacion.setEnabled(false);

		} else {
			fechaAnulacionComposite.setEnable(true);
			horaAnulacion.setEnabled(true);
			textAreaMotivoAnulacion.setEnabled(true);
		}
		
		// Runs last, so its result overrides the enabling set above: if an annulment submission is
		// still pending, the inputs are locked even in new-cancellation mode.
		if (isEditable())  {
			fechaAnulacionComposite.setEnable(true);
			horaAnulacion.setEnabled(true);
			textAreaMotivoAnulacion.setEnabled(true);
		} else {
			fechaAnulacionComposite.setEnable(false);
			horaAnulacion.setEnabled(false);
			textAreaMotivoAnulacion.setEnabled(false);
		}
		
	}
	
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
		bottonAceptar.setText(LanguageResource.getLanguage()
		.getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// When the invoice is not editable, the accept button gets BotonCancelarListener instead,
		// so pressing it never reaches the save logic.
		bottonAceptar.addSelectionListener(isEditable()? new BotonAceptarListener(): new BotonCancelarListener());
		
		// A separate cancel button appears only in editable mode; otherwise the single accept
		// button is the way out.
		if (isEditable())  {
			bottonCancelar = new Button(compositeBotones, SWT.NONE);
			bottonCancelar.setText(LanguageResource.getLanguage()
			.getString("boton.cancelar"));
			bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
			// RollBackCancelButtonListener handles closing without saving.
			bottonCancelar.addSelectionListener(new RollBackCancelButtonListener());
		}
	}	

	/**
	 * Returns false when the invoice has at least one submission of either annulment type
	 * (TicketBai or plain invoice annulment) whose procesado value equals 0. An invoice with no
	 * submissions, or only processed ones, is editable.
	 */
	private boolean isEditable() {
		boolean isEditable = true;
		// Iterates over a copy of the invoice's submissions collection.
		List<Envio> listaEnvios = new ArrayList<>(this.factura.getEnvios());
		for (Envio envio: listaEnvios) {
			// Envíos de tipo 4 o 3 aún sin procesar
			if ((envio.getTipo().equals(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI)
			|| envio.getTipo().equals(EnvioHelper.TIPO_WS_ANULAR_FACTURA)
			)&& envio.getProcesado().equals(0)) {
				//No editable
				isEditable = false;
				// One pending annulment is enough, so the scan stops at the first match.
				break;
			}
		}
		return isEditable;
	}
	
	/**
	 * Handles the accept button: validates the input, then either updates an already annulled
	 * invoice or confirms and performs a new annulment.
	 */
	class BotonAceptarListener implements SelectionListener {		
		/**
		 * The checks run in order: date/time not before issue, then a non-blank reason, then the
		 * invoice state. Only the first failing check shows a message, and the dialog stays open
		 * so the user can correct it.
		 */
		public void widgetSelected(SelectionEvent event) { // obtenemos fecha, hora y motivo anulacion		
			// Controles de la hora			
			Date fechaEmisionFactura = SyradorUtils.getFechaHoraEmisionFactura(factura);
			// The composite may return null when no date is picked.
			Date fechaAnulacion = fechaAnulacionComposite.getFecha();	
			// Only the value used in the comparison below falls back to the current date; the
			// fields saved later read the composite again and may store null.
			if (fechaAnulacion == null) { 
				fechaAnulacion =  new Date(); //Fecha por defecto, la actual
			}			
			// Combines the chosen (or defaulted) day with the time picker's value into one instant
			// for comparison.
			Date fechaAnulacionFactura = SyradorUtils.getFechaHoraAnulacionFactura(fechaAnulacion, SyradorUtils.parseHora(horaAnulacion));			
			
			// Rejects a cancellation earlier than the invoice's issue date and time. For example,
			// issued at 10:00 and annulled at 09:59 the same day gives compareTo < 0, and an error
			// is shown.
			if (fechaAnulacionFactura.compareTo(fechaEmisionFactura) < 0) {
				InfoDialog infoDialog = new InfoDialog(sShell);				
				infoDialog.open(LanguageResource.getLanguage()
						.getString("info.error.anulacion.fecha_hora_emision_anterior"));
			}
			else if (StringUtils.isBlank(textAreaMotivoAnulacion.getText())) {
				// StringUtils.isBlank also treats a reason made only of spaces or line breaks as
				// empty.
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage()
						.getString("info.error.anulacion.motivo_anulacion_vacio"));
			} else if (factura.getEstado().intValue() == FacturaHelper.ESTADO_ANULADA_VALUE) {		// ya anulada			
				// dejo cambiar el motivo de la anulación y la fecha
				factura.setFechaAnulacion(fechaAnulacionComposite.getFecha());
				// Already annulled: only the date, time and reason are rewritten and saved. The
				// estado is left unchanged, and no confirmation or signing is done.
				factura.setHoraAnulacion(SyradorUtils.parseHora(horaAnulacion));
				factura.setMotivoAnulacion(textAreaMotivoAnulacion.getText());
				// Persist before refreshing the table so the refreshed rows show the new values.
				FacturaHelper.save(factura);
				String m = MessageFormat.format(LanguageResource.getLanguage()
						.getString("info.factura_anulada"), FacturaHelper.getNumeroFactura(factura)); 
				LoggingDesktopController.printInfo(m);	
				LOGGER.info("Message: "+m);	
				// The table refresh is requested with 0 before the dialog closes.
				tablaFacturas.refrescarContenido(0);
				
				// Disposing the shell ends the event loop in open(); a NoSuchMethodError here is
				// ignored.
				try {
        sShell.dispose();
      } catch (NoSuchMethodError e) {
      }
		
			} else {
				// El usuario confirma la anulación
				String message = MessageFormat.format(LanguageResource.getLanguage()
						.getString("warning.anular"), FacturaHelper.getNumeroFactura(factura));
				// TicketBai issuers get an extra warning appended to the confirmation text.
				if (BooleanUtils.isTrue(factura.getEmisorTicketBai())) {
				    message = message + LanguageResource.getLanguage()
                        .getString("warning.anular.ticketbai");	
				}
				
				AlertDialog alertDialog = new AlertDialog(sShell);
				// open returns whether the user confirmed; declining leaves the dialog open with
				// nothing changed.
				boolean confirmAnular = alertDialog.open(message);

				if (confirmAnular) {
				    // Only TicketBai issuers go through the signed cancellation; other invoices
				    // skip straight to the local state change below.
				    if (BooleanUtils.isTrue(factura.getEmisorTicketBai())) {
                        // When the signing keystore is of the PKCS11 type,
                        // FirmarFacturaHelper.clear() is called before a new run.
                        if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
                            FirmarFacturaHelper.clear();    
                        }
                        
                        // Resets the signing state before the progress run starts.
                        FirmarFacturaUtil.resetSignState(sShell);
                        
                        try {                   
                            //Proceso de anulación con la barra de progreso                    
                            ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(sShell);
                            // run(true, false, ...) runs AnularFacturaProgress in a separate
                            // thread, with no cancel button in the progress dialog, using the
                            // alias held in FirmarFacturaHelper.ALIAS.
                            progressMonitorDialog.run(true, false, new AnularFacturaProgress(
                                    FirmarFacturaHelper.ALIAS, factura));
                    
                        } catch (InvocationTargetException e) {
                            // Failures inside the task arrive wrapped in
                            // InvocationTargetException. The cause is matched by exact class (==),
                            // so a subclass of any listed exception falls through to the generic
                            // branch at the end.
                            if (e.getCause().getClass() == TicketBaiInvalidSchemaException.class) {
                                // logging File
                                LOGGER.fatal(LanguageResource.getLanguage()
                                    .getString("error.ticketBai.invalid.xml"));
                                
                                InfoDialog i = new InfoDialog(sShell);                              
                                // The schema error message is shown on a second line when the
                                // cause carries a non-blank text.
                                if (StringUtils.isBlank(e.getCause().getMessage())) {
                                    i.open(LanguageResource.getLanguage()
                                        .getString("error.ticketBai.invalid.xml"));  
                                } else {
                                    i.open(LanguageResource.getLanguage()
                                        .getString("error.ticketBai.invalid.xml") + "\r\n"
                                        + e.getCause().getMessage());
                                }
                                // Every failure branch logs, shows a message, calls
                                // FirmarFacturaHelper.logout() and returns. The invoice is neither
                                // modified nor saved, and the dialog stays open.
                                FirmarFacturaHelper.logout();
                                return;
                            } else if (e.getCause().getClass() == java.lang.InterruptedException.class) {
                                // Aqui cae cuando se cancela el proceso
                                LOGGER.fatal(LanguageResource.getLanguage()
                                    .getString("error.operacion_cancelada"));
                        
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                    .getString("error.operacion_cancelada"));
                                FirmarFacturaHelper.logout();
                                return;                     
                            } else if (e.getCause().getClass() == CoreRevokedException.class ) {
                                // Aqui cae cuando se usa un certificado revocado
                                LOGGER.fatal(LanguageResource.getLanguage()
                                    .getString("info.factura_emitida.certificado.revocado"));
                    
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                    .getString("info.factura_emitida.certificado.revocado"));
                        
                                FirmarFacturaHelper.logout();                       
                                return;
                            
                            } else if (e.getCause().getClass() == CoreOCSPException.class ) {
                                // Aqui cae cuando falla la comprobación OCSP
                                LOGGER.fatal(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.ocsp.error"));
                                
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.ocsp.error"));
                                
                                FirmarFacturaHelper.logout();                       
                                return;
                            
                            } else if (e.getCause().getClass() == CoreTSAException.class ) {
                                // Aqui cae cuando falla la TSA
                                LOGGER.fatal(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.tsa.error"));
                                
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.tsa.error"));
                                
                                FirmarFacturaHelper.logout();                       
                                return;
                                
                            } else if (e.getCause().getClass() == CoreCRLException.class ) {
                                // Aqui cae cuando falla la comprobación CRL
                                LOGGER.fatal(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.crl.error"));
                                
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.crl.error"));
                                
                                FirmarFacturaHelper.logout();                       
                                return;
                                
                            } else if (e.getCause().getClass() == CoreAfterException.class ) {
                                // Aqui cae cuando se usa un certificado caducado
                                LOGGER.fatal(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.certificate.after.error"));
                    
                                InfoDialog i = new InfoDialog(sShell);
                                // The certificate's expiry date is inserted into the localized
                                // message through MessageFormat.
                                String s_date_after = ((CoreAfterException) e.getCause()).getNotAfter().toLocaleString();
                                i.open(MessageFormat.format(LanguageResource.getLanguage()
                                        .getString("info.factura_emitida.certificate.after.error"), s_date_after));
                                FirmarFacturaHelper.logout();                       
                                return;
                            
                            } else if (e.getCause().getClass() == CoreBeforeException.class ) {
                                // Aqui cae cuando el certificado aún no es válido
                                LOGGER.fatal(LanguageResource.getLanguage()
                                    .getString("info.factura_emitida.certificate.before.error"));
                    
                                InfoDialog i = new InfoDialog(sShell);
                                // The certificate's start-of-validity date fills the message
                                // placeholder the same way.
                                String s_date_before = ((CoreBeforeException) e.getCause()).getNotBefore().toLocaleString();
                                i.open(MessageFormat.format(LanguageResource.getLanguage()
                                    .getString("info.factura_emitida.certificate.before.error"), s_date_before));
                        
                                FirmarFacturaHelper.logout();                       
                                return;
                
                
        
                            } else if (e.getCause().getClass() == CoreCertNotSuportedException.class ) {
                                // Aqui cae cuando se usa un certificado de un tipo no soportado
                                LOGGER.fatal(LanguageResource.getLanguage()
                                    .getString("info.certificate.unsupported"));
                    
                                // Each recognised cause gets its own localized message and is
                                // logged at FATAL.
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(LanguageResource.getLanguage()
                                    .getString("info.certificate.unsupported"));
                                
                                FirmarFacturaHelper.logout();   
                                return;
                            
                            } else { // other exceptions
                                // Any other cause is logged with its full stack trace, and the
                                // user sees a generic error.
                                LOGGER.fatal("InvocationTargetException: ", e);
                        
                                InfoDialog i = new InfoDialog(sShell);
                                i.open(
                                    LanguageResource.getLanguage().getString("info.factura_emitida.unexpected.error"));                
                                FirmarFacturaHelper.logout();
                                return; 
                            }           
                        } catch (InterruptedException e) {
                            // Do nothing
                        }				    
				    }
					// Reached when the user confirmed and either the invoice is not a TicketBai
					// issuer or the signed run completed. An InterruptedException thrown by run
					// itself is swallowed above and also ends up here.
					factura.setFechaAnulacion(fechaAnulacionComposite.getFecha());
					factura.setHoraAnulacion(SyradorUtils.parseHora(horaAnulacion));
					factura.setMotivoAnulacion(textAreaMotivoAnulacion.getText());	
					// Setting the state to annulled is what makes a later opening take the
					// "already annulled" branch above.
					factura.setEstado(FacturaHelper.ESTADO_ANULADA_VALUE);
					// Saved only after all fields are set, so the stored row holds the date, time,
					// reason and state together.
					FacturaHelper.save(factura);
					String m = MessageFormat.format(LanguageResource.getLanguage()
							.getString("info.factura_anulada"), factura.getSerieBase()+"-"+factura.getSerieNumero());
					LoggingDesktopController.printInfo(m);				
					LOGGER.info("Message: "+m);
					// This message names the invoice as serie base and serie number joined by "-",
					// while the update branch uses FacturaHelper.getNumeroFactura.
					tablaFacturas.refrescarContenido(0);
					
					// Closing the shell ends the modal loop and returns control to whoever called
					// open().
					try {
            sShell.dispose();
          } catch (NoSuchMethodError e) {
          }
				}
			}			
		}
		
		/**
		 * Default selection, such as pressing Enter on the button, is ignored; only widgetSelected
		 * acts.
		 */
		@Override
		public void widgetDefaultSelected(SelectionEvent arg0) {
			// Do nothing			
		}		
	}

}
