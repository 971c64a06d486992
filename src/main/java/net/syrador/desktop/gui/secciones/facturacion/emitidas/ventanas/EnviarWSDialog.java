/*
 * Builds a modal SWT window that sends one or more invoices to the receiver's web service and/or
 * to TicketBai, then records each outcome as an Envio row. The constructors store the invoice
 * list, and open() lays out checkboxes based on the first invoice. It then either runs an event
 * loop until the window is disposed, or, in TicketBai mode, fires the Accept listener at once
 * without showing anything. The Accept listener reads the boxes and disposes the window before
 * looping over the invoices. For each invoice it runs the Syrador send and then the TicketBai send
 * behind progress dialogs, saves Envio records, shows a result dialog and advances the invoice
 * state. Failures are turned into error records and dialogs.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.exception.WsInvocationTargetException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.MessageDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.ServerErrorHelper;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal dialog that sends one or more invoices through the configured web services (Syrador
 * and/or TicketBai) and saves an Envio record for every attempt, success or failure.
 */
public class EnviarWSDialog extends Dialog {

	private final static Logger LOGGER = LogManager.getLogger(EnviarWSDialog.class);

	/**
	 * Owner for the progress and result dialogs opened by the Accept listener, which run after
	 * sShell has already been disposed.
	 */
	private Shell parentShell = null;
	/**
	 * The window itself, rebuilt on every open call and disposed by the Accept listener before any
	 * sending starts.
	 */
	private Shell sShell = null;

	private Button checkEfactura = null;
	private Button checkPdf = null;
	private Button checkAdjuntos = null;
	private Button checkTicketBai = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Invoices to send; only the first one decides which checkboxes are built, so every invoice in
	 * the list is sent with the same options.
	 */
	private List<Factura> facturas = null;

	/**
	 * Returned by open; it is set to true only on the TicketBai path, so an interactive open
	 * returns false whatever the send result.
	 */
	private boolean envioOk = false;

	/**
	 * When true, open skips the window and sends automatically, and the Accept listener forces the
	 * Syrador send off.
	 */
	private boolean sendTicketBai = false;

	/**
	 * @param f factura a enviar
	 */
	public EnviarWSDialog(Shell parent, Factura f) {
		// Wraps the single invoice in a new list so the Accept listener can loop over one and many
		// invoices in the same way.
		super(parent);
		this.parentShell = parent;
		List<Factura> fas = new ArrayList<>();
		fas.add(f);
		this.facturas = fas;
	}

	/**
	 * @param f facturas a enviar
	 */
	public EnviarWSDialog(Shell parent, List<Factura> f) {
		super(parent);
		this.parentShell = parent;
		// Keeps the caller's list itself; open reads element 0, so the list must hold at least one
		// invoice or open throws IndexOutOfBoundsException.
		this.facturas = f;
	}

	/**
	 * Abre el dialog.
	 *
	 * @return the result
	 */
	public boolean open() {
		// Opens in normal mode, where the attachments box appears only if the first invoice has
		// attachments.
		return open(false);
	}

	/**
	 * Abre el dialog.
	 *
	 * @return the result
	 */
	public boolean open(boolean massiveMode) {
		// With massiveMode true the attachments box is shown even when the first invoice has none,
		// since later invoices in the list may have some.
		Shell parent = getParent();

		// APPLICATION_MODAL blocks the rest of the application while the event loop below runs.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("ws.title"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;
		sShell.setLayout(gridLayout);

		GridData gd2 = new GridData();
		gd2.horizontalSpan = 2;
		gd2.minimumWidth = 600;
		gd2.grabExcessHorizontalSpace = true;
		checkEfactura = new Button(sShell, SWT.CHECK);
		checkEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura"));
		checkEfactura.setLayoutData(gd2);
		checkEfactura.setSelection(true);
		checkEfactura.addSelectionListener(new SyradorCheckListener());
		// The e-invoice box starts ticked and disabled, so the user cannot untick it from this
		// window.
		checkEfactura.setEnabled(false);

		// The first invoice's attachments, emitter and receiver stand in for the whole list when
		// deciding which boxes exist.
		Factura factura = this.facturas.get(0);
		if(!factura.getAdjuntos().isEmpty() || massiveMode){
			GridData gd3 = new GridData();
			gd3.horizontalSpan = 2;
			gd3.minimumWidth = 600;
			gd3.grabExcessHorizontalSpace = true;
			checkAdjuntos = new Button(sShell,SWT.CHECK);
			checkAdjuntos.setText(LanguageResource.getLanguage().getString("mail.enviar_adjuntos"));
			checkAdjuntos.setLayoutData(gd3);
			checkAdjuntos.setSelection(true);
			//Si no es TicketBay le permitimos seleccionar los adjuntos modo tradicional
			if(BooleanUtils.isTrue(factura.getEmisor().getTicketBai())){
				// The attachments listener is attached only for TicketBai emitters; for other
				// emitters the box toggles freely with no coupling to the e-invoice box.
				checkAdjuntos.addSelectionListener(new AdjuntosCheckListener());
			}
		}
		
		

		if(BooleanUtils.isTrue(factura.getEmisor().getTicketBai())){
			GridData gd3 = new GridData();
			gd3.horizontalSpan = 2;
			gd3.minimumWidth = 600;
			gd3.grabExcessHorizontalSpace = true;
			checkTicketBai = new Button(sShell,SWT.CHECK);
			checkTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai"));
			checkTicketBai.setLayoutData(gd3);
			// The TicketBai box is created hidden and is ticked only in TicketBai send mode, so a
			// user cannot tick it from this window.
			checkTicketBai.setVisible(false);
			// The box's tick mirrors sendTicketBai at the time open runs, and the Accept listener
			// reads this tick to decide whether a TicketBai send happens.
			checkTicketBai.setSelection(sendTicketBai);
			checkTicketBai.addSelectionListener(new TicketBaiCheckListener(false));
		}

		Receptor receptor = factura.getReceptor();
		String wsFace = receptor.getWsFace();
		// Maps the receiver's stored web-service code to an enum; the six FACe variants below all
		// keep the e-invoice send ticked.
		CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);
		if (CrearReceptorWindow.WebserviceType.FACE == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_BISCAYTIK == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_2 == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_AGE == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_3 == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_AGE2 == webserviceType) {
			checkEfactura.setSelection(true);
			// BooleanUtils.isFalse is true only for Boolean.FALSE, so an emitter whose TicketBai
			// flag is null does not enter this branch.
			if (BooleanUtils.isFalse(factura.getEmisor().getTicketBai())) {
				checkEfactura.setEnabled(false);
			}
		}

		// Must run before the notifyListeners call below, which needs bottonAceptar to exist.
		createCompositeBotones();

		// The listener runs synchronously on the UI thread and disposes the never-opened shell;
		// envioOk becomes true once it returns, even if a send inside it failed.
		if (BooleanUtils.isTrue(this.sendTicketBai)) {
			bottonAceptar.notifyListeners(SWT.Selection, null);
			envioOk = true;
		} else {
			sShell.pack();
			sShell.open();
			try {
				Display display = parent.getDisplay();
				// Blocks here until the shell is disposed, as the Accept listener does, so open
				// only returns after any sending has finished.
				while(!sShell.isDisposed()){
					if (!display.readAndDispatch()){
						display.sleep();
					}
				}
			} catch (NoSuchMethodError e) {
			}

		}
		
		return envioOk;
	}

	/**
	 * Adds a centred two-column row holding Accept and Cancel beneath the checkboxes.
	 */
	private void createCompositeBotones() {
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment=GridData.CENTER;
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
	 * Does all the sending. It reads the checkbox state, closes the window, then processes each
	 * invoice in turn, with each invoice's failure handled on its own so the loop continues with
	 * the next one.
	 */
	class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent arg0) {}

		@Override
		public void widgetSelected(SelectionEvent arg0) {

			// All checkbox values are copied into locals before sShell.dispose(), because SWT
			// widgets cannot be queried once disposed; a box that was never created counts as
			// unticked.
			boolean enviarSyradorTmp = false;
			if (checkEfactura != null) {
				// si estem enviant un ticketBai, per defecte no hem d'enviar la
				// factura, nomes el ticketBai, tret que ho demanem.
				enviarSyradorTmp = BooleanUtils.isTrue(sendTicketBai) ? false : checkEfactura.getSelection();
			}
			boolean enviarPDFTmp = false;
			if (checkPdf != null) {
				enviarPDFTmp = checkPdf.getSelection();
			}
			boolean enviarAdjuntosTmp = false;
			if (checkAdjuntos != null) {
				enviarAdjuntosTmp = checkAdjuntos.getSelection();
			}
			boolean enviarTicketBaiTmp = false;
			if (checkTicketBai != null) {
				enviarTicketBaiTmp = checkTicketBai.getSelection();
			}

	
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
			//Si estabe api PKCS11 limpio variables
			if(KeyStoreBuilderFactory.KeyStoreTypes.PKCS11 == FirmarFacturaHelper.KEY_STORE_TYPE){
				FirmarFacturaHelper.clear();
			}
			FirmarFacturaUtil.resetSignState(parentShell);

			for (Factura factura : facturas) {
				Receptor receptor = factura.getReceptor();
				// Invoices whose receiver has no sender configured are skipped without any record
				// or message, except in TicketBai mode, where every invoice is processed.
				if (EnvioHelper.isSenderConfigured(receptor) || BooleanUtils.isTrue(sendTicketBai)) {

					WSSenderProgress syradorWsProgress = null;
					WSSenderProgress ticketBaiWsProgress = null;
					String returnMessageOK = "";
					String returnMessageTicketBaiOK = "";
					String mensajeFactura;
					String mensajeTicketBai;
					try {

						// Para poder guardar las fecha con horas, minutos y
						// segundos (NOW)
						Date currentDate = new Date(System.currentTimeMillis());

						mensajeFactura = null;
						Envio envio = null;
						// Syrador goes first; its reply text in returnMessageOK is reused if the
						// later TicketBai send fails.
						if (enviarSyradorTmp) {
							final ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(new Image(parentShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();
							syradorWsProgress = new WSSenderProgress(factura, enviarSyradorTmp, enviarPDFTmp, enviarAdjuntosTmp, false, SenderHelper.TIPO_ENVIO.ALTA);
							// Runs the send on a worker thread that cannot be cancelled; run
							// blocks until it finishes. If the Syrador send throws, the TicketBai
							// send for this invoice is never attempted.
							progressMonitorDialog.run(true, false, syradorWsProgress);

							// Read only after run returns normally, so it holds the web service's
							// success reply.
							returnMessageOK = SyradorUtils.replaceMessage(syradorWsProgress.getMessageOK());
							mensajeFactura = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.correct"), FacturaHelper.getNumeroFactura(factura));
							LOGGER.info("Message: " + mensajeFactura);
							LoggingDesktopController.printInfo(mensajeFactura);

							// Guardar envio Syrador
							envio = new Envio();
							envio.setFactura(factura);
							envio.setEstadoFactura(factura.getEstado());
							// Tipo 1 marks a Syrador record and tipo 2 a TicketBai one,
							// throughout this listener.
							envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
							envio.setEnviarSyrador(enviarSyradorTmp);
							envio.setEnviarPDF(enviarPDFTmp);
							envio.setEnviarAdjuntos(enviarAdjuntosTmp);
							envio.setEnviarTicketBai(false);
							envio.setFecha(currentDate);
							envio.setProcesado(EnvioHelper.PROCESADO_OK);
							envio.setMensaje(mensajeFactura + "\n" + returnMessageOK);
							EnvioHelper.save(envio);
						}

						Envio envioTB = null;
						mensajeTicketBai = null;
						// The TicketBai progress is built with the Syrador flag off, so this run
						// sends only to TicketBai.
						if (enviarTicketBaiTmp) {
							final ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(new Image(parentShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();
							ticketBaiWsProgress = new WSSenderProgress(factura, false, enviarPDFTmp, enviarAdjuntosTmp, enviarTicketBaiTmp, SenderHelper.TIPO_ENVIO.ALTA);
							progressMonitorDialog.run(true, false, ticketBaiWsProgress);

							mensajeTicketBai = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ticketBai.correct"), FacturaHelper.getNumeroFactura(factura));
							LOGGER.info("Message: " + mensajeTicketBai);
							LoggingDesktopController.printInfo(mensajeTicketBai);

							// Guardar envio TicketBai
							envioTB = new Envio();
							envioTB.setFactura(factura);
							envioTB.setEstadoFactura(factura.getEstado());
							envioTB.setTipo(EnvioHelper.TIPO_WS_TICKETBAI);
							envioTB.setEnviarSyrador(false);
							envioTB.setEnviarPDF(false);
							envioTB.setEnviarAdjuntos(false);
							envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
							envioTB.setFecha(currentDate);
							envioTB.setProcesado(EnvioHelper.PROCESADO_OK);

							// Copies the TicketBai reply data onto the record before the message
							// and processed state are set below.
							EnvioHelper.completarEnvioTicketBai(envioTB, ticketBaiWsProgress.getEfakturTicketBaiResponse());

							// DFA and DFG include the service's reply text in the message, and an
							// OK_WITH_ERRORS answer downgrades the record to PROCESADO_OK_ERROR.
							// DFB stores only the local success line, and any other administration
							// leaves the message unset.
							if (CrearEmisorWindow.AdmonTribCompetenteType.DFA == CrearEmisorWindow.AdmonTribCompetenteType
									.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()) || CrearEmisorWindow.AdmonTribCompetenteType.DFG == CrearEmisorWindow.AdmonTribCompetenteType
											.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())) {
								returnMessageTicketBaiOK = ticketBaiWsProgress.getMessageTicketBaiOK();
								if (ticketBaiWsProgress.isAceptada() == WSSenderProgress.EstadoTicketBaiResponse.OK_WITH_ERRORS) {
									envioTB.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
								}
								envioTB.setMensaje(mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
							} else if (CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
									.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())) {
								envioTB.setMensaje(mensajeTicketBai);
							}
							EnvioHelper.save(envioTB);
						}

						// envioTB is null when only Syrador was sent.
						EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(parentShell, envioTB, false, SenderHelper.TIPO_ENVIO.ALTA);
						// Picks which halves of the result dialog are filled: both texts, only the
						// Syrador text, or only the TicketBai text.
						if (enviarSyradorTmp && enviarTicketBaiTmp) {
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK, mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
						} else if (enviarSyradorTmp) {
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK, null);
						} else {
							envioMsgDialog.open(null, mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
						}

						// Control para marcar la factura como enviada (estado =
						// 2)
						if (factura.getEstado().intValue() == FacturaHelper.ESTADO_EMITIDA_VALUE) {
							// 1: pendiente recepcion
							// 2: recibida por la Administracion
							factura.setEstado(FacturaHelper.ESTADO_ENVIADA_VALUE);
							FacturaHelper.save(factura);
						} else if (factura.getEstado().intValue() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
							factura.setEnviadoBorrador(true);
							FacturaHelper.save(factura);

							InfoDialog infoDialog = new InfoDialog(parentShell);
							String m2 = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_borrador.enviada"), FacturaHelper.getNumeroFactura(factura));
							infoDialog.open(m2);
						}
					} catch (WsInvocationTargetException e) {
						// Syrador web-service failure; no TicketBai send was attempted for this
						// invoice.
						final String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.ws"), FacturaHelper.getNumeroFactura(factura));

						String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());
						// When the failure is classified as a server-side error, the cause gets a
						// localized prefix before the raw message.
						if(ServerErrorHelper.isCausaServerError(cause, factura)){
							cause =  LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "+SyradorUtils.replaceMessage(e.getCause().getMessage());
						}
						if(StringUtils.isNotBlank(e.getDetalles())){
							cause += e.getDetalles();
						}

						// Causes that mention a URL get a plain message dialog; all others get the
						// result dialog in error mode with the receiver's contact text.
						if(cause.contains("http") || cause.contains("www")){
							MessageDialog messageDialog = new MessageDialog(parentShell);
							messageDialog.open(m +"\n"+ cause);
						} else {
							String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.facturacion.contacto"), ReceptorHelper.getDescripcion(factura));
							EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(parentShell, null, false, SenderHelper.TIPO_ENVIO.ALTA);
							envioMsgDialog.setErrorFactura(true);
							envioMsgDialog.open(m +"\n"+ cause, null, textoContacto);
						}

						// Guardar error envio Syrador
						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
						envio.setEnviarSyrador(enviarSyradorTmp);
						envio.setEnviarPDF(enviarPDFTmp);
						envio.setEnviarAdjuntos(enviarAdjuntosTmp);
						envio.setEnviarTicketBai(false);
						envio.setFecha(new Date(System.currentTimeMillis()));
						// Timeouts are stored as PROCESADO_ERROR_CHANNEL, apart from other errors,
						// which are stored as PROCESADO_ERROR.
						if (EnvioHelper.isTimeOutException(e)){
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envio.setMensaje(m+"\n"+cause);
						EnvioHelper.save(envio);

					} catch (TicketBaiInvocationTargetException e) {

						// TicketBai is sent after Syrador, so if Syrador was requested it has
						// already succeeded and returnMessageOK holds its reply.
						Date currentDate = new Date(System.currentTimeMillis());

						mensajeFactura = null;
						if (enviarSyradorTmp) {
							// Es que ha salido bien el envio del Syrador por
							// Ws
							mensajeFactura = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.correct"), FacturaHelper.getNumeroFactura(factura));
						}
						// The TicketBai error line uses the rest error text, while the Syrador
						// line keeps its success wording when that send ran.
						mensajeTicketBai = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.rest"), FacturaHelper.getNumeroFactura(factura));

						String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());
						if(ServerErrorHelper.isCausaServerError(cause, factura)){
							// For a server-side error the cause names the tax administration and
							// its contact, read from the property "ticketBai.contacto." plus the
							// lowercased enum name; for example, DFG looks up
							// "ticketBai.contacto.dfg".
							cause =  LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "+ MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.server"), CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()).getDescripcion(), ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()).name().toLowerCase()));
						}

						// Guardar error envio TicketBai
						Envio envioTB = new Envio();
						envioTB.setFactura(factura);
						envioTB.setEstadoFactura(factura.getEstado());
						envioTB.setTipo(EnvioHelper.TIPO_WS_TICKETBAI);
						envioTB.setEnviarSyrador(false);
						envioTB.setEnviarPDF(false);
						envioTB.setEnviarAdjuntos(false);
						envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
						envioTB.setFecha(currentDate);
						// The response is null when the failure happened before any reply arrived,
						// and then the record is saved without reply data.
						if (ticketBaiWsProgress.getEfakturTicketBaiResponse() != null) {
							EnvioHelper.completarEnvioTicketBai(envioTB, ticketBaiWsProgress.getEfakturTicketBaiResponse());
						}
						if (EnvioHelper.isTimeOutException(e)){
							envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envioTB.setMensaje(mensajeTicketBai+"\n"+cause);
						EnvioHelper.save(envioTB);
	
						// Recomputes the administration so that the contact line is shown for
						// every TicketBai failure, not only for server errors.
						CrearEmisorWindow.AdmonTribCompetenteType administracion = CrearEmisorWindow.AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());
						String adminStr = administracion.name().toLowerCase();
						String contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + adminStr);

						String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto"), administracion.getDescripcion(), contacto);

						EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(parentShell, envioTB, false, SenderHelper.TIPO_ENVIO.ALTA);
						envioMsgDialog.setErrorTicketBai(true);
						// An error code of 0 is treated as no code and is not passed to the
						// dialog.
						if(e.getErrorCode()!=0){
							envioMsgDialog.setErrorCode(e.getErrorCode());
						}
						if (enviarSyradorTmp) {
							// Es que ha salido bien el envio del Syrador por
							// Ws
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK, mensajeTicketBai+"\n"+cause, textoContacto);
						} else {
							envioMsgDialog.open(null, mensajeTicketBai+"\n"+cause, textoContacto);
						}

					} catch (InvocationTargetException e) {
						// Catches any InvocationTargetException not taken by the handlers above;
						// the record is stored as a Syrador-type record but with the real
						// TicketBai flag.
						final String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.generic"), FacturaHelper.getNumeroFactura(factura));
						String cause =  LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "+SyradorUtils.replaceMessage(e.getCause().getMessage());
						if(cause.contains("http") || cause.contains("www")){
							MessageDialog messageDialog = new MessageDialog(parentShell);
							messageDialog.open(m +"\n"+ cause);
						} else {
							InfoDialog infoDialog = new InfoDialog(parentShell);
							infoDialog.open(m +"\n"+ cause);
						}

						// Guardar error envio Syrador
						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_FACTURA);
						envio.setEnviarSyrador(enviarSyradorTmp);
						envio.setEnviarPDF(enviarPDFTmp);
						envio.setEnviarAdjuntos(enviarAdjuntosTmp);
						envio.setEnviarTicketBai(enviarTicketBaiTmp);
						envio.setFecha(new Date(System.currentTimeMillis()));
						if (EnvioHelper.isTimeOutException(e)){
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envio.setMensaje(m+"\n"+cause);
						EnvioHelper.save(envio);

					} catch (InterruptedException e) {
						// An interrupted send is only logged: no Envio record is saved and no
						// dialog is shown, and the loop moves on to the next invoice.
						LOGGER.fatal("Error de acceso a componentes de la GUI(InterruptedException): " + e.getMessage());
					}
				}
			}
		}
	}


	/**
	 * Keeps the attachments box tied to the e-invoice box for TicketBai emitters, and keeps the
	 * e-invoice box always ticked for other emitters.
	 */
	class SyradorCheckListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent arg0) {

		}

		@Override
		public void widgetSelected(SelectionEvent arg0) {
			// Reads the emitter from the first invoice, the same one open used to build the boxes.
			boolean isTicketBai = BooleanUtils.isTrue(facturas.get(0).getEmisor().getTicketBai());
			//Si es TicketBai
			if(isTicketBai){
				//Si me ha deseleccionado al padre el hijo se deselecciona
				if(!checkEfactura.getSelection()){
					// Unticking the e-invoice send also unticks and disables the attachments box,
					// because attachments go only with the invoice.
					checkEfactura.setSelection(false);
					if(checkAdjuntos!=null){
						checkAdjuntos.setSelection(false);
						checkAdjuntos.setEnabled(false);
					}
				} else {
					//Si el padre ha sido seleccionador no deseleccioo a los hijos, solo les activo para poderlos marcar
					if(checkEfactura.getSelection()){
						//si tengo la factura seleccionada dejo los adjuntos habilitados
						checkEfactura.setSelection(true);
						if(checkAdjuntos!=null){
							checkAdjuntos.setEnabled(true);
						}
					}
				}
			} else {
				//Si no es TicketBai siempre debe estar seleccionado
				checkEfactura.setSelection(true);
			}

			// Re-evaluates Accept after every change, since the e-invoice box is one of the two
			// boxes that can enable it.
			enableBotonAceptar();

		}

	}

	/**
	 * Prevents the attachments box from being ticked while the e-invoice box is unticked.
	 */
	class AdjuntosCheckListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent arg0) {

		}

		@Override
		public void widgetSelected(SelectionEvent arg0) {
			// Si la factura ya esta marcada se dejan los adjuntos seleccionado,
			// sino se desactivan los adjuntos.
			if (!checkEfactura.getSelection() && BooleanUtils.isTrue(checkAdjuntos.getSelection())) {
				checkAdjuntos.setSelection(false);
			} else
			//si selecciono la factura y tenia los adjuntos deseleccionados
			if (checkEfactura.getSelection() && BooleanUtils.isFalse(checkAdjuntos.getSelection())) {
				//dejo deseleccionados los adjuntos
				checkAdjuntos.setSelection(false);
			}
		}

	}

	/**
	 * Optionally pins the TicketBai box ticked, then refreshes the Accept button; this dialog
	 * builds it with forceChecked false, so the user's choice stands.
	 */
	class TicketBaiCheckListener implements SelectionListener {

		private boolean forceChecked = false;

		public TicketBaiCheckListener(boolean forceChecked) {
			this.forceChecked = forceChecked;
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent arg0) {

		}

		@Override
		public void widgetSelected(SelectionEvent arg0) {
			if (forceChecked) {
				// Re-ticks the box immediately after any user change when forcing is on.
				checkTicketBai.setSelection(true);
			}
			
			enableBotonAceptar();
			

		}

	}

	/**
	 * Takes effect only if called before open(). It makes open() send without showing the window,
	 * turns off the Syrador send, and bypasses the sender-configured check for each receiver.
	 */
	public void setSendTicketBai(boolean sendTicketBai) {
		this.sendTicketBai = sendTicketBai;
	}

	/**
	 * Enables Accept while at least one send target is ticked, for example TicketBai ticked and
	 * e-invoice unticked. It expects checkTicketBai to exist, and open creates that box only for
	 * TicketBai emitters.
	 */
	public void enableBotonAceptar(){
		if(checkTicketBai.getSelection() || checkEfactura.getSelection()){
			bottonAceptar.setEnabled(true);
		} else {
			bottonAceptar.setEnabled(false);
		}
	}

}
