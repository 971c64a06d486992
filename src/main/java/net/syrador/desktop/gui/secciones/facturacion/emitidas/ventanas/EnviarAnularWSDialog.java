/*
 * Shows a modal dialog that lets the user choose the channels (Syrador, TicketBai or both) for
 * cancelling a list of issued invoices, then performs the cancellation when Accept is pressed.
 * open() builds the check boxes from the first invoice's emitter, its receptor's web service type
 * and the sending configuration, then runs the SWT event loop until the shell is disposed.
 * BotonAceptarListener reads the boxes, disposes the shell and, for each invoice, runs the Syrador
 * sender and then the TicketBai sender in progress dialogs. It saves an Envio record per attempt
 * and marks the invoice as cancelled only when every chosen channel succeeded. open() returns the
 * shared envioOk flag that the listener sets.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
import net.syrador.persistent.model.helper.PersonaHelper;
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
 * Dialog for cancelling one or more issued invoices via Syrador and/or TicketBai. It saves one
 * Envio record for each channel it attempts.
 */
public class EnviarAnularWSDialog extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(EnviarAnularWSDialog.class);

	private Shell parentShell = null;
	private Shell sShell = null;

	private Button checkEfactura = null;
	private Button checkTicketBai = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	private List<Factura> facturas = null;
	/**
	 * 0, 1 or 2. It selects which check boxes open() creates and which title it uses; any other
	 * value creates no channel box.
	 */
	private Integer sendingConfiguration = null;

	/**
	 * Set to true as soon as one invoice finishes its selected cancellations without an exception,
	 * and never reset, so a later failure in the same run does not clear it.
	 */
	private boolean envioOk = false;

	public EnviarAnularWSDialog(Shell parent, Factura f) {
		super(parent);
		this.parentShell = parent;
		List<Factura> fas = new ArrayList<>();
		fas.add(f);
		this.facturas = fas;
		// A single invoice is cancelled on the receiver's platform: configuration 2.
		this.sendingConfiguration = 2;
	}

	/**
	 * The list must hold at least one invoice, because open() and SyradorCheckListener read
	 * element 0 to decide which boxes to show; every invoice is then sent with the same choices.
	 */
	public EnviarAnularWSDialog(Shell parent, List<Factura> f, Integer sendingConfiguration) {
		super(parent);
		this.parentShell = parent;
		this.facturas = f;
		this.sendingConfiguration = sendingConfiguration;
	}

	/**
	 * Blocks until the dialog shell is disposed, which happens in BotonAceptarListener or through
	 * the cancel listener, and returns envioOk. It stays false when no invoice completed its
	 * cancellation.
	 */
	public boolean open() {

		Factura factura = facturas.get(0);

		Shell parent = getParent();
		sShell = new Shell(parent, SWT.RESIZE | SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		sShell.setImage(new Image(sShell.getDisplay(), net.syrador.desktop.gui.application.ImagesResource.LOGO_ICON));

		// By Java precedence this reads (TicketBai emitter and configuration 1) or configuration
		// 2. For example, configuration 1 with a non-TicketBai emitter gets the mail title, while
		// configuration 2 always gets the web-service title.
		if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai()) && 1 == sendingConfiguration || 2 == sendingConfiguration ) {
			sShell.setText(LanguageResource.getLanguage().getString("ws.anulacion.title"));
		} else {
			sShell.setText(LanguageResource.getLanguage().getString("mail.anulacion.title"));
		}

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;
		sShell.setLayout(gridLayout);

		// Configurations 1 and 2 offer the Syrador box, plus the TicketBai box for TicketBai
		// emitters. Configuration 0 offers only a fixed TicketBai box.
		if (1 == sendingConfiguration || 2 == sendingConfiguration) {
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				GridData gd2 = new GridData();
				gd2.horizontalSpan = 2;
				gd2.minimumWidth = 600;
				gd2.grabExcessHorizontalSpace = true;
				checkEfactura = new Button(sShell, SWT.CHECK);
				checkEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura_anulacion"));
				checkEfactura.setLayoutData(gd2);
				checkEfactura.setSelection(true);
				checkEfactura.addSelectionListener(new SyradorCheckListener());

				GridData gd3 = new GridData();
				gd3.horizontalSpan = 2;
				gd3.minimumWidth = 600;
				gd3.grabExcessHorizontalSpace = true;
				checkTicketBai = new Button(sShell, SWT.CHECK);
				checkTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai_anulacion"));
				checkTicketBai.setLayoutData(gd3);
				checkTicketBai.setSelection(true);
				checkTicketBai.addSelectionListener(new TicketBaiCheckListener());

			} else {
				// Send Syrador only
				GridData gd2 = new GridData();
				gd2.horizontalSpan = 2;
				gd2.minimumWidth = 600;
				gd2.grabExcessHorizontalSpace = true;
				checkEfactura = new Button(sShell, SWT.CHECK);
				checkEfactura.setText(LanguageResource.getLanguage().getString("mail.enviar_efactura_anulacion"));
				checkEfactura.setLayoutData(gd2);
				checkEfactura.setSelection(true);
				// Syrador is the only option here, so the box stays checked and cannot be
				// changed.
				checkEfactura.setEnabled(false);
				checkEfactura.addSelectionListener(new SyradorCheckListener());
			}
		} else if (0 == sendingConfiguration) {
			if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
				GridData gd3 = new GridData();
				gd3.horizontalSpan = 2;
				gd3.minimumWidth = 600;
				gd3.grabExcessHorizontalSpace = true;
				checkTicketBai = new Button(sShell, SWT.CHECK);
				checkTicketBai.setText(LanguageResource.getLanguage().getString("mail.enviar_ticketBai_anulacion"));
				checkTicketBai.setLayoutData(gd3);
				checkTicketBai.setSelection(true);
				// Configuration 0 leaves TicketBai as the only channel, so the box is shown
				// checked and disabled.
				checkTicketBai.setEnabled(false);
				checkTicketBai.addSelectionListener(new TicketBaiCheckListener());
			}
		}

		// The receptor's wsFace constant decides, through WebserviceType, whether the Syrador box
		// is forced on below.
		Receptor receptor = factura.getReceptor();
		String wsFace = receptor.getWsFace();

		CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);

		// FACe receivers always get the Syrador cancellation
		if ((CrearReceptorWindow.WebserviceType.FACE == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_BISCAYTIK == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_2 == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_AGE == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_3 == webserviceType
				|| CrearReceptorWindow.WebserviceType.FACE_AGE2 == webserviceType) && (checkEfactura != null)) {
			checkEfactura.setSelection(true);
			// BooleanUtils.isFalse returns false for a null flag, so the box is locked only when
			// the emitter's TicketBai flag is explicitly false; TicketBai emitters may still
			// untick it.
			if (BooleanUtils.isFalse(factura.getEmisor().getTicketBai())) {
				checkEfactura.setEnabled(false);
			}
		}

		createCompositeBotones();

		sShell.pack();
		sShell.open();

		// Standard SWT modal loop: it dispatches events until the shell is disposed, sleeping when
		// the queue is empty. A NoSuchMethodError raised inside it is swallowed and envioOk is
		// still returned.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError nsme) {
		}
		return envioOk;
	}

	/**
	 * Adds a centered two-column row, spanning both columns of the dialog grid, with the Accept
	 * and Cancel buttons.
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
	 * Performs the cancellation for every invoice in order. Syrador runs before TicketBai, so a
	 * Syrador failure skips TicketBai for that invoice, and a TicketBai failure leaves the Syrador
	 * record already saved.
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {

			// The selections are read before the shell is disposed, since SWT rejects calls on a
			// disposed widget. An absent box counts as unchecked.
			boolean enviarSyradorTmp = false;
			if (checkEfactura != null) {
				enviarSyradorTmp = checkEfactura.getSelection();
			}

			boolean enviarTicketBaiTmp = false;
			if (checkTicketBai != null) {
				enviarTicketBaiTmp = checkTicketBai.getSelection();
			}

			try {
				sShell.dispose();
			} catch (NoSuchMethodError nsme) {
			}

			if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
				FirmarFacturaHelper.clear();
			}

			FirmarFacturaUtil.resetSignState(parentShell);

			// Invoices whose receptor has neither a sender nor an email configured are skipped
			// without any record or message.
			for (Factura factura : facturas) {
				Receptor receptor = factura.getReceptor();
				if (EnvioHelper.isSenderConfigured(receptor) || EnvioHelper.isEmailConfigured(receptor)) {

					if (enviarSyradorTmp) {
						// A non-blank warning stops the whole run with return, so invoices earlier
						// in the list keep their results and the later ones are not processed.
						String aviso = existeNumeroRegistroFactura(factura, receptor);
						if (StringUtils.isNotBlank(aviso)) {
							InfoDialog infoDialog = new InfoDialog(parentShell);
							infoDialog.open(aviso);
							return;
						}
					}

					WSSenderProgress wsProgress = null;
					String returnMessageOK = "";
					String returnMessageTicketBaiOK = "";
					try {
						// The Syrador record and the TicketBai record for one invoice share this
						// timestamp.
						Date currentDate = new Date(System.currentTimeMillis());

						String mensajeFactura = null;
						if (enviarSyradorTmp) {
							ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell()
									.setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(
									new Image(parentShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();

							wsProgress = new WSSenderProgress(factura, enviarSyradorTmp, false, false, false,
									SenderHelper.TIPO_ENVIO.ANULAR);
							// Runs the sender in a separate thread with no cancel button and
							// blocks until it ends; failures from the sender surface as the
							// InvocationTargetException subtypes caught below.
							progressMonitorDialog.run(true, false, wsProgress);

							// Kept outside the Syrador block because the TicketBai catch shows it
							// again next to the TicketBai error.
							returnMessageOK = SyradorUtils.replaceMessage(wsProgress.getMessageOK());
							mensajeFactura = MessageFormat.format(
									LanguageResource.getLanguage().getString("info.send.ws.anulacion.correct"),
									FacturaHelper.getNumeroFactura(factura));

							// Log message
							LOGGER.info("Message: " + mensajeFactura);
							LoggingDesktopController.printInfo(mensajeFactura);

							Envio envio = new Envio();
							envio.setFactura(factura);
							envio.setEstadoFactura(factura.getEstado());
							// Tipo 3 marks a Syrador cancellation record and tipo 4 a TicketBai
							// one. Procesado 0 means success, 1 failure, 2 timeout and 3 accepted
							// with errors.
							envio.setTipo(EnvioHelper.TIPO_WS_ANULAR_FACTURA);
							envio.setEnviarSyrador(enviarSyradorTmp);
							envio.setEnviarPDF(false);
							envio.setEnviarAdjuntos(false);
							envio.setEnviarTicketBai(false);
							envio.setFecha(currentDate);
							envio.setProcesado(EnvioHelper.PROCESADO_OK);
							envio.setMensaje(mensajeFactura + "\n" + returnMessageOK);
							EnvioHelper.save(envio);
						}

						// Remains null when only Syrador was chosen, and EnvioMsgDialog then
						// receives no TicketBai record.
						Envio envioTB = null;
						String mensajeTicketBai = null;

						if (enviarTicketBaiTmp) {
							ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
							progressMonitorDialog.open();
							progressMonitorDialog.getShell()
									.setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
							progressMonitorDialog.getShell().setImage(
									new Image(parentShell.getDisplay(), ImagesResource.LOGO_ICON));
							progressMonitorDialog.getShell().update();

							// This reuses wsProgress, so from here on it holds the TicketBai
							// sender rather than the Syrador one.
							wsProgress = new WSSenderProgress(factura, false, false, false, enviarTicketBaiTmp,
									SenderHelper.TIPO_ENVIO.ANULAR);
							progressMonitorDialog.run(true, false, wsProgress);

							mensajeTicketBai = MessageFormat
									.format(LanguageResource.getLanguage()
											.getString("info.send.ticketBai.anulacion.correct"),
											FacturaHelper.getNumeroFactura(factura));
							// Log
							LOGGER.info("Message: " + mensajeTicketBai);
							LoggingDesktopController.printInfo(mensajeTicketBai);

							envioTB = new Envio();
							envioTB.setFactura(factura);
							envioTB.setEstadoFactura(factura.getEstado());
							envioTB.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
							envioTB.setEnviarSyrador(false);
							envioTB.setEnviarPDF(false);
							envioTB.setEnviarAdjuntos(false);
							envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
							envioTB.setFecha(currentDate);
							envioTB.setProcesado(EnvioHelper.PROCESADO_OK);
							EnvioHelper.completarEnvioTicketBai(envioTB, wsProgress.getEfakturTicketBaiResponse());

							// DFA and DFG append the sender's TicketBai reply to the message and
							// downgrade procesado when the response was accepted with errors. DFB
							// keeps only the local message, and any other administration saves the
							// record with no message.
							if (CrearEmisorWindow.AdmonTribCompetenteType.DFA == CrearEmisorWindow.AdmonTribCompetenteType
									.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())
									|| CrearEmisorWindow.AdmonTribCompetenteType.DFG == CrearEmisorWindow.AdmonTribCompetenteType
											.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())) {
								returnMessageTicketBaiOK = wsProgress.getMessageTicketBaiOK();
								envioTB.setMensaje(mensajeTicketBai
										+ "\n" + returnMessageTicketBaiOK);
								if (WSSenderProgress.EstadoTicketBaiResponse.OK_WITH_ERRORS == wsProgress.isAceptada()) {
									envioTB.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
								}
							} else if (CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
									.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())) {
								envioTB.setMensaje(mensajeTicketBai);
							}
							EnvioHelper.save(envioTB);
						}

						EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(parentShell, envioTB, false,
								SenderHelper.TIPO_ENVIO.ANULAR);
						// Picks which of the two message slots are filled: both, Syrador only, or
						// TicketBai only when Syrador was not chosen.
						if (enviarSyradorTmp && enviarTicketBaiTmp) {
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK,
									mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
						} else if (enviarSyradorTmp) {
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK, null);
						} else {
							envioMsgDialog.open(null,
									mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
						}

						// Reached only when every selected channel finished without an exception,
						// so a failure on either channel leaves the invoice state unchanged.
						factura.setEstado(FacturaHelper.ESTADO_ANULADA_VALUE);
						FacturaHelper.save(factura);
						envioOk = true;

					} catch (WsInvocationTargetException e) {
						// Syrador failure: TicketBai was not attempted for this invoice, so a
						// single Syrador-type record with the error is stored.
						String m = MessageFormat.format(
								LanguageResource.getLanguage().getString("error.send.ws.anulacion"),
								FacturaHelper.getNumeroFactura(factura));
						String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());

						// When the helper classifies the cause as a server error, the cause text
						// is prefixed with the generic send-error label.
						if (ServerErrorHelper.isCausaServerError(cause, factura)) {
							cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "
									+ SyradorUtils.replaceMessage(e.getCause().getMessage());
						}

						String cause_aux = cause;
						// Causes that contain a link go to a plain MessageDialog; any other cause
						// is shown with the receptor contact text in an error-flagged
						// EnvioMsgDialog.
						if (cause_aux.contains("http") || cause_aux.contains("www")) {
							MessageDialog messageDialog = new MessageDialog(parentShell);
							messageDialog.open(m + "\n" + cause);
						} else {
							String textoContacto = MessageFormat.format(
									LanguageResource.getLanguage().getString("info.facturacion.contacto"),
									ReceptorHelper.getDescripcion(factura));
							EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(parentShell, null, false,
									SenderHelper.TIPO_ENVIO.ANULAR);
							envioMsgDialog.setErrorFactura(true);
							envioMsgDialog.open(m + "\n" + cause, null, textoContacto);
						}
						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_ANULAR_FACTURA);
						envio.setEnviarSyrador(enviarSyradorTmp);
						envio.setEnviarPDF(false);
						envio.setEnviarAdjuntos(false);
						envio.setEnviarTicketBai(false);
						envio.setFecha(new Date(System.currentTimeMillis()));
						// A timeout is stored as PROCESADO_ERROR_CHANNEL; every other failure is
						// stored as PROCESADO_ERROR.
						if (EnvioHelper.isTimeOutException(e)) {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envio.setMensaje(m + "\n" + cause);
						EnvioHelper.save(envio);

					} catch (TicketBaiInvocationTargetException e) {
						// TicketBai failure. wsProgress already holds the TicketBai sender here,
						// but its response may be null, which is why completarEnvioTicketBai is
						// guarded below.
						Date currentDate = new Date(System.currentTimeMillis());

						String mensajeFactura = null;
						if (enviarSyradorTmp) {
							// Reached when Syrador succeeded and TicketBai failed. The successful
							// Syrador cancellation was already recorded as procesado 0 above.
							mensajeFactura = MessageFormat.format(
									LanguageResource.getLanguage().getString("info.send.ws.anulacion.correct"),
									FacturaHelper.getNumeroFactura(factura));

						}

						String mensajeTicketBai = MessageFormat.format(
								LanguageResource.getLanguage().getString("error.send.anulacion.rest"),
								FacturaHelper.getNumeroFactura(factura));
						String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());

						if (ServerErrorHelper.isCausaServerError(cause, factura)) {
							// For server errors the cause is replaced by a message built from the
							// administration's description and its contact property, looked up
							// under "ticketBai.contacto." plus the lowercase enum name.
							cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "
									+ MessageFormat.format(
											LanguageResource.getLanguage().getString("error.ticketBai.server"),
											CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(
													factura.getEmisorAdmonTribCompetente()).getDescripcion(),
											ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto."
													+ CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(
															factura.getEmisorAdmonTribCompetente()).name()
																	.toLowerCase()));
						}

						Envio envioTB = new Envio();
						envioTB.setFactura(factura);
						envioTB.setEstadoFactura(factura.getEstado());
						envioTB.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
						envioTB.setEnviarSyrador(false);
						envioTB.setEnviarPDF(false);
						envioTB.setEnviarAdjuntos(false);
						envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
						envioTB.setFecha(currentDate);

						if (wsProgress.getEfakturTicketBaiResponse() != null) {
							EnvioHelper.completarEnvioTicketBai(envioTB, wsProgress.getEfakturTicketBaiResponse());
						}

						if (EnvioHelper.isTimeOutException(e)) {
							envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envioTB.setMensaje(mensajeTicketBai + "\n" + cause);
						EnvioHelper.save(envioTB);

						CrearEmisorWindow.AdmonTribCompetenteType administracion = CrearEmisorWindow.AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());
						String adminStr = administracion.name().toLowerCase();
						// The same contact lookup as above, now used for the contact text shown in
						// the dialog, for example the key for DFB is "ticketBai.contacto.dfb".
						String contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + adminStr);
						String textoContacto = MessageFormat.format(
								LanguageResource.getLanguage().getString("info.ticketBai.contacto"),
								administracion.getDescripcion(), contacto);
						EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(
								parentShell, envioTB, false, SenderHelper.TIPO_ENVIO.ANULAR);
						envioMsgDialog.setErrorTicketBai(true);
						// The dialog gets an error code only when the exception carries a non-zero
						// one.
						if (e.getErrorCode() != 0) {
							envioMsgDialog.setErrorCode(e.getErrorCode());
						}

						if (enviarSyradorTmp) {
							envioMsgDialog.open(mensajeFactura + "\n" + returnMessageOK,
									mensajeTicketBai + "\n" + cause, textoContacto);
							// Skips the single-slot open below so that only one dialog is shown
							// when Syrador had already succeeded.
							continue;
						}
						envioMsgDialog.open(null, mensajeTicketBai + "\n" + cause, textoContacto);

					} catch (InvocationTargetException e) {
						// Any other InvocationTargetException from either run lands here and is
						// saved as one Syrador-type record that carries both channel flags.
						String m = MessageFormat
								.format(LanguageResource.getLanguage().getString("error.send.generic"),
										FacturaHelper.getNumeroFactura(factura));
						String cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur")
								+ " " + SyradorUtils.replaceMessage(e.getCause().getMessage());

						// As in the Syrador catch, a cause containing a link uses MessageDialog;
						// otherwise an InfoDialog shows it.
						if (cause.contains("http") || cause.contains("www")) {
							MessageDialog messageDialog = new MessageDialog(parentShell);
							messageDialog.open(m + "\n" + cause);
						} else {
							InfoDialog infoDialog = new InfoDialog(parentShell);
							infoDialog.open(m + "\n" + cause);
						}

						Envio envio = new Envio();
						envio.setFactura(factura);
						envio.setEstadoFactura(factura.getEstado());
						envio.setTipo(EnvioHelper.TIPO_WS_ANULAR_FACTURA);
						envio.setEnviarSyrador(enviarSyradorTmp);
						envio.setEnviarPDF(false);
						envio.setEnviarAdjuntos(false);
						envio.setEnviarTicketBai(enviarTicketBaiTmp);
						envio.setFecha(new Date(System.currentTimeMillis()));
						if (EnvioHelper.isTimeOutException(e)) {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
						} else {
							envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
						}
						envio.setMensaje(m + "\n" + cause);
						EnvioHelper.save(envio);

					} catch (InterruptedException e) {
						// An interrupted run is only logged. No Envio is saved and the invoice
						// state is left as it was.
						LOGGER.fatal("Error de acceso a componentes de la GUI(InterruptedException): " + e.getMessage());
					}
				}
			}
		}

		/**
		 * Checks whether the invoice can be sent as Syrador.
		 *
		 * @param factura
		 * @param receptor
		 * @return an empty string if the check passed, otherwise the warning to show
		 */
		private String existeNumeroRegistroFactura(Factura factura, Receptor receptor) {
			// Reads the ESTADO, CODIGO and MSG_KEY entries of the map returned by SenderHelper;
			// ESTADO "OK" means no warning.
			Map<String, String> testBeforeCheckSyrador = SenderHelper.testBeforeCheckSyrador(factura);
			String estado = testBeforeCheckSyrador.get("ESTADO");
			if ("OK".equals(estado)) {
				return "";
			}
			String codigoRespuesta = testBeforeCheckSyrador.get("CODIGO");
			String msgKey = testBeforeCheckSyrador.get("MSG_KEY");
			// A key starting with "~" is used as literal text instead of being looked up in the
			// language bundle, and it also becomes the default warning.
			String errMessage = (msgKey.startsWith("~") ? msgKey : LanguageResource.getLanguage().getString(msgKey));
			String formattedMessage = (msgKey.startsWith("~") ? msgKey : "");
			// EF_NULL_NUMREG shows the resolved message alone. Other codes embed the receptor's
			// name, which is the first name plus the first surname for a physical person and the
			// company name otherwise.
			if ("EF_NULL_NUMREG".equals(codigoRespuesta)) {
				formattedMessage = errMessage;
			} else {
				String receptorName;
				if (PersonaHelper.TIPO_FISICA_VALUE == receptor.getTipo()) {
					receptorName = receptor.getNombre() + " " + receptor.getPrimerApellido();
				} else {
					receptorName = receptor.getRazonSocial();
				}
				String message = LanguageResource.getLanguage().getString("error.checkSyradorSendState.pattern");
				if ("EF_NULL_WEBSERVICE".equals(codigoRespuesta)) {
					message = LanguageResource.getLanguage().getString("error.checkSyrador.nullWebService");
					// EF_NULL_WEBSERVICE fills its own pattern with the name only. Any other code
					// uses the general pattern with name, code and message, for example (name,
					// "X1", text).
					formattedMessage = MessageFormat.format(message, receptorName);
				} else {
					formattedMessage = MessageFormat.format(message, receptorName, codigoRespuesta, errMessage);
				}

				LOGGER.fatal("Message: " + formattedMessage);
				LoggingDesktopController.printError(formattedMessage);
			}

			return formattedMessage;
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

	/**
	 * For TicketBai emitters the branches reassign the value the box already has, so the user's
	 * choice stands. For other emitters every click re-checks the box, so Syrador stays selected.
	 */
	class SyradorCheckListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (BooleanUtils.isTrue(facturas.get(0).getEmisor().getTicketBai())) {
				if (!checkEfactura.getSelection()) {
					checkEfactura.setSelection(false);
				} else if (checkEfactura.getSelection()) {
					checkEfactura.setSelection(true);
				}

			} else {
				checkEfactura.setSelection(true);
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

	class TicketBaiCheckListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// Every click re-checks the box, so the TicketBai cancellation stays selected whenever
			// the box is shown.
			checkTicketBai.setSelection(true);
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}

	}

}
