/*
 * Shows a modal dialog that resubmits one invoice to the TicketBAI web service as a correction
 * ("subsanar") and records the outcome. open() builds the window and runs its own event loop until
 * the Accept listener disposes it, then returns envioOk. The Accept listener resets the signing
 * state, runs a WSSenderProgress for each invoice inside a ProgressMonitorDialog, and saves an
 * Envio record. On success that record is marked OK or OK-with-errors, and on failure it is marked
 * with an error status. Each attempt ends with a result or error dialog parented to the caller's
 * shell.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.WSSenderProgress.EstadoTicketBaiResponse;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.MessageDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.ServerErrorHelper;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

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

public class EnviarSubsanarWSDialog extends Dialog {

	private static final Logger LOGGER = LogManager
			.getLogger(EnviarSubsanarWSDialog.class);

	/**
	 * Owner shell used for every progress and result dialog, because sShell is already disposed
	 * when sending starts.
	 */
	private Shell parentShell = null;
	private Shell sShell = null;
	private Button checkTicketBai = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	/**
	 * Always holds exactly the one invoice passed to the constructor; the Accept listener iterates
	 * over it.
	 */
	private List<Factura> facturas = null;
	/**
	 * Set to true only after a send attempt finishes without an exception and the invoice is
	 * saved; returned by open().
	 */
	private boolean envioOk = false;

	/**
	 * Open
	 */
	public boolean open() {

		Shell parent = getParent();

		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(),
				ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"ws.subsanacion.title"));

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 10;
		gridLayout.horizontalSpacing = 20;
		sShell.setLayout(gridLayout);

		GridData gd3 = new GridData();
		gd3.horizontalSpan = 2;

		gd3.minimumWidth = 600;
		gd3.grabExcessHorizontalSpace = true;

		checkTicketBai = new Button(sShell, SWT.CHECK);
		checkTicketBai.setText(LanguageResource.getLanguage().getString(
				"mail.enviar_ticketBai_subsanacion"));
		checkTicketBai.setLayoutData(gd3);
		// Checked and disabled, so TicketBAI submission is always requested;
		// TicketBaiCheckListener also re-checks it if a selection event arrives.
		checkTicketBai.setSelection(true);		
		checkTicketBai.setEnabled(false);
		checkTicketBai.addSelectionListener(new TicketBaiCheckListener());

		createCompositeBotones();

		sShell.pack();
		sShell.open();

		try {

			Display display = parent.getDisplay();
			// The Accept listener runs inside readAndDispatch and disposes sShell, so this loop
			// ends only after the whole send loop has finished, and envioOk is final when it is
			// returned.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}

		} catch (NoSuchMethodError e) {
		}

		return envioOk;
	}

	/**
	 * Holds both buttons side by side in a two-column grid that spans both columns of the dialog
	 * layout and is centred.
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
		bottonAceptar.setText(LanguageResource.getLanguage().getString(
				"boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Constructor
	 */
	public EnviarSubsanarWSDialog(Shell parent, Factura f) {
		// Wraps the single invoice in a list so the Accept listener can process it through the
		// same loop it uses for any list of invoices.
		super(parent);
		parentShell = parent;
		List<Factura> fas = new ArrayList<Factura>();
		fas.add(f);
		facturas = fas;
	}

	class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {

			// The checkbox state must be read before sShell.dispose(), because the widget cannot
			// be queried after disposal.
			boolean enviarTicketBaiTmp = false;

			if (checkTicketBai != null) {
				enviarTicketBaiTmp = checkTicketBai.getSelection();
			}
			
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
			
			// Clears FirmarFacturaHelper only when the shared key store type is PKCS11, before the
			// sign state is reset below.
			if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
				FirmarFacturaHelper.clear();
			}

			// Se resetea el estado de firma para obligar al usuario a que
			// teclee el pin.
			FirmarFacturaUtil.resetSignState(parentShell);

			for (Factura factura : facturas) {
				
				WSSenderProgress wsProgress = null;
				// Starts empty rather than null, so the message shown afterwards stays clean for
				// DFB, which never sets it.
				String returnMessageTicketBaiOK = "";
				
				try {
					
					Date currentDate = new Date(System.currentTimeMillis());
					Envio envioTB = null;
					String mensajeTicketBai = null;
					
					if (enviarTicketBaiTmp) {
						//--- Enviar el TicketBai ---//
						ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
						progressMonitorDialog.open();
						progressMonitorDialog.getShell().setText(
								LanguageResource.getLanguage().getString(
										"progress.dialog.title"));
						progressMonitorDialog.getShell().setImage(
								new Image(parentShell.getDisplay(),
										ImagesResource.LOGO_ICON));
						progressMonitorDialog.getShell().update();
	
						wsProgress = new WSSenderProgress(factura, false, false, false, enviarTicketBaiTmp, SenderHelper.TIPO_ENVIO.SUBSANAR);
						// fork=true runs the sender on a worker thread and cancelable=false hides
						// cancel. A failure arrives as an exception and skips everything after
						// this call; the TicketBAI-specific catch is listed before the generic
						// InvocationTargetException catch.
						progressMonitorDialog.run(true, false, wsProgress);
							
						mensajeTicketBai = MessageFormat.format(LanguageResource.getLanguage()
								.getString("info.send.ticketBai.subsanacion.correct"),
								FacturaHelper.getNumeroFactura(factura));
						LOGGER.info("Message: " + mensajeTicketBai);
						LoggingDesktopController.printInfo(mensajeTicketBai);
		
						// The record is built only when the run returned normally, so it starts as
						// PROCESADO_OK and can only be downgraded below.
						envioTB = new Envio();
						envioTB.setFactura(factura);
						envioTB.setEstadoFactura(factura.getEstado());
						envioTB.setTipo(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI);
						envioTB.setEnviarSyrador(false);
						envioTB.setEnviarPDF(false);
						envioTB.setEnviarAdjuntos(false);
						envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
						envioTB.setFecha(currentDate);
						envioTB.setProcesado(EnvioHelper.PROCESADO_OK);
		
						// Copies the service response held by wsProgress into the record before
						// the authority-specific message is set.
						EnvioHelper.completarEnvioTicketBai(envioTB, wsProgress.getEfakturTicketBaiResponse());
		
						
						// The message and status depend on the issuer's tax authority. DFA and DFG
						// append the service's own OK text and downgrade OK_WITH_ERRORS responses
						// to PROCESADO_OK_ERROR. DFB stores only the local message. Any other
						// authority leaves the message unset by this code.
						if ((AdmonTribCompetenteType.DFA == AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()))) {
		
							returnMessageTicketBaiOK = wsProgress.getMessageTicketBaiOK();
							
							envioTB.setMensaje(mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
		
							if (wsProgress.isAceptada() == EstadoTicketBaiResponse.OK_WITH_ERRORS) {
								envioTB.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
							}
						} else if ((AdmonTribCompetenteType.DFB == AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()))) {
		
							envioTB.setMensaje(mensajeTicketBai);
		
						} else if ((AdmonTribCompetenteType.DFG == AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()))) {
		
							returnMessageTicketBaiOK = wsProgress.getMessageTicketBaiOK();
							
							envioTB.setMensaje(mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
		
							if (wsProgress.isAceptada() == EstadoTicketBaiResponse.OK_WITH_ERRORS) {
								envioTB.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
							}
						}
										
						// Saved for all three authority branches; errors thrown here fall out of
						// the try like send errors.
						EnvioHelper.save(envioTB);
						
					} 

					
					// envioTB is null here if TicketBAI sending was not selected; the checkbox is
					// forced on, so it is set in practice.
					EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(
							parentShell, envioTB, false, SenderHelper.TIPO_ENVIO.SUBSANAR);										
					envioMsgDialog.open(null, mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
					
					
					// The invoice is saved only after the result dialog closes, and only on this
					// success path.
					FacturaHelper.save(factura);
					envioOk = true;
					
					
				} catch (TicketBaiInvocationTargetException e) {

					Date currentDate = new Date(System.currentTimeMillis());
											
					String mensajeTicketBai = MessageFormat.format(LanguageResource
							.getLanguage().getString("error.send.subsanacion.rest"),
							FacturaHelper.getNumeroFactura(factura));

					// The underlying cause's message is passed through SyradorUtils.replaceMessage
					// before it is shown or stored.
					String cause = SyradorUtils.replaceMessage(e.getCause()
							.getMessage());

					// For a server-side error, the cause text is replaced by a generic server
					// message. That message names the authority and its contact property, which is
					// looked up as "ticketBai.contacto." plus the lower-cased enum name, for
					// example DFA gives "ticketBai.contacto.dfa".
					if (ServerErrorHelper.isCausaServerError(cause, factura)) {
						// Error de server
						cause = LanguageResource.getLanguage().getString(
								"error.envio.ef4ktur")
								+ " "
								+ MessageFormat.format(
										LanguageResource.getLanguage().getString(
												"error.ticketBai.server"),
										AdmonTribCompetenteType
												.getAdmonTribCompetente(factura
														.getEmisorAdmonTribCompetente())
												.getDescripcion(),
										ResourceHelper
												.getEf4ktur()
												.getProperty(
														"ticketBai.contacto."
																+ AdmonTribCompetenteType
																		.getAdmonTribCompetente(
																				factura
																						.getEmisorAdmonTribCompetente())
																		.name()
																		.toLowerCase()));
					}

					Envio envioTB = new Envio();
					envioTB.setFactura(factura);
					envioTB.setEstadoFactura(factura.getEstado());
					envioTB.setTipo(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI);
					envioTB.setEnviarSyrador(false);
					envioTB.setEnviarPDF(false);
					envioTB.setEnviarAdjuntos(false);
					envioTB.setEnviarTicketBai(enviarTicketBaiTmp);
					envioTB.setFecha(currentDate);

					// The service response is attached only when the sender received one before
					// failing.
					if (wsProgress.getEfakturTicketBaiResponse() != null) {
						EnvioHelper.completarEnvioTicketBai(envioTB,
								wsProgress.getEfakturTicketBaiResponse());
					}

					
					// Timeouts get PROCESADO_ERROR_CHANNEL so they can be told apart from other
					// failures, which get PROCESADO_ERROR.
					if (EnvioHelper.isTimeOutException(e)){
						envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
					} else {
						envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR);
					}
					
					envioTB.setMensaje(mensajeTicketBai + "\n" + cause);
					// The error record is persisted, but the invoice itself is not saved and
					// envioOk keeps its previous value.
					EnvioHelper.save(envioTB);

					AdmonTribCompetenteType administracion = AdmonTribCompetenteType
							.getAdmonTribCompetente(factura
									.getEmisorAdmonTribCompetente());

					String adminStr = administracion.name().toLowerCase();
							
					// Mostramos informacion de contacto con la Administracion
					// Tributaria.
					String contacto = ResourceHelper.getEf4ktur().getProperty(
							"ticketBai.contacto." + adminStr);

					String textoContacto = MessageFormat.format(
							LanguageResource.getLanguage().getString(
									"info.ticketBai.contacto"),
							administracion.getDescripcion(), contacto);

					EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(
							parentShell, envioTB, false, SenderHelper.TIPO_ENVIO.SUBSANAR);
					envioMsgDialog.setErrorTicketBai(true);

					// An error code of 0 is treated as "no code" and is not passed to the dialog.
					if (e.getErrorCode() != 0) {
						envioMsgDialog.setErrorCode(e.getErrorCode());
					}
					envioMsgDialog.open(null, mensajeTicketBai + "\n" + cause,
							textoContacto);
					
				} catch (InvocationTargetException e) {

					String m = MessageFormat.format(LanguageResource.getLanguage()
							.getString("error.send.generic"),
							FacturaHelper.getNumeroFactura(factura));

					String cause = LanguageResource.getLanguage().getString(
							"error.envio.ef4ktur")
							+ " " + SyradorUtils.replaceMessage(e.getCause().getMessage());

					// Si contiene una url para acceder al certificado servidor
					if ((cause.contains("http")) || (cause.contains("www"))) {

						// A cause containing a link is shown in a MessageDialog; any other cause
						// is shown in an InfoDialog.
						MessageDialog messageDialog = new MessageDialog(parentShell);
						messageDialog.open(m + "\n" + cause);

					} else {

						InfoDialog infoDialog = new InfoDialog(parentShell);
						infoDialog.open(m + "\n" + cause);

					}
					
					// Generic failures are recorded too, without any service response, and use the
					// same timeout-versus-error status rule.
					Envio envio = new Envio();
					envio.setFactura(factura);
					envio.setEstadoFactura(factura.getEstado());
					envio.setTipo(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI);
					envio.setEnviarSyrador(false);
					envio.setEnviarPDF(false);
					envio.setEnviarAdjuntos(false);
					envio.setEnviarTicketBai(enviarTicketBaiTmp);
					envio.setFecha(new Date(System.currentTimeMillis()));

					if (EnvioHelper.isTimeOutException(e))
						envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
					else
						envio.setProcesado(EnvioHelper.PROCESADO_ERROR);

					envio.setMensaje(m + "\n" + cause);
					EnvioHelper.save(envio);
					
					
				} catch (InterruptedException e) {
					// Only logged: no Envio is saved and no dialog is shown, and the loop moves on
					// to the next invoice.
					LOGGER.fatal("Error de acceso a componentes de la GUI(InterruptedException): "
							+ e.getMessage());
				}	
			}
				
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

	/**
	 * Keeps the TicketBAI checkbox selected by re-checking it on every selection event.
	 */
	class TicketBaiCheckListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			// Solicitar siempre TicketBai
			checkTicketBai.setSelection(true);
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

}
