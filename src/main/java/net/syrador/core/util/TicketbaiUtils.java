/*
 * Sends one invoice to the TicketBAI web service behind a progress dialog, records the outcome as
 * an Envio delivery that is attached to the invoice and saved, and can show the result in a
 * dialog. The method also validates lists of invoices before sending. sendTicketBai builds every
 * delivery through prepareTicketBaiDelivery and picks its message handling from the issuer's tax
 * administration via isAlavaOrGipuzkoa and isBizkaia. The validate methods keep only invoices
 * whose issuer has TicketBAI enabled (hasTicketBai). They return either an empty string or a
 * localized message listing the offending invoice numbers.
 */
package net.syrador.core.util;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.WSSenderProgress;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.ServerErrorHelper;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class TicketbaiUtils {

	private TicketbaiUtils() {

	}

	/**
	 * Returns true once a delivery has been saved on the normal path. On
	 * TicketBaiInvocationTargetException it saves a failed delivery and returns false. On
	 * InvocationTargetException or InterruptedException it only prints the stack trace and returns
	 * false, saving nothing.
	 */
	public static boolean sendTicketBai(Shell shell, Factura invoice, boolean showDialog) {

		// Only the Alava/Gipuzkoa branch fills response; every other path builds its messages with
		// this empty string.
		String response = "";
		String ticketbaiMessage = "";

		WSSenderProgress wsProgress = null;
		ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(shell);
		// The dialog is opened first so its shell exists when the logo image is set on it.
		progressMonitorDialog.open();
		progressMonitorDialog.getShell().setImage(new Image(shell.getDisplay(), ImagesResource.LOGO_ICON));
		progressMonitorDialog.getShell().update();

		try {
			FirmarFacturaUtil.esperaDNIe();
			wsProgress = new WSSenderProgress(invoice, false, false, false, true, SenderHelper.TIPO_ENVIO.ALTA);
			// fork=true runs the sender outside the UI thread and cancelable=false hides
			// cancelling; run returns only after the sender finishes, and its failures arrive as
			// the exceptions caught below.
			progressMonitorDialog.run(true, false, wsProgress);

			// The delivery starts as PROCESADO_OK and is then completed from the service response
			// the sender kept.
			Envio ticketbaiDelivery = prepareTicketBaiDelivery(invoice, true);
			EnvioHelper.completarEnvioTicketBai(ticketbaiDelivery, wsProgress.getEfakturTicketBaiResponse());

			// Alava and Gipuzkoa store the service's OK text and downgrade to PROCESADO_OK_ERROR
			// when the invoice was accepted with errors. Bizkaia stores only the generic success
			// text. Other administrations get no message.
			if (isAlavaOrGipuzkoa(invoice)) {
				ticketbaiMessage = MessageFormat.format(
						LanguageResource.getLanguage().getString("info.send.ticketBai.correct"),
						invoice.getSerieBase() + invoice.getSerieNumero());
				response = wsProgress.getMessageTicketBaiOK();
				ticketbaiDelivery.setMensaje(ticketbaiMessage + "\n" + response);

				if (wsProgress.isAceptada() == WSSenderProgress.EstadoTicketBaiResponse.OK_WITH_ERRORS) {
					ticketbaiDelivery.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
				}
			} else if (isBizkaia(invoice)) {
				ticketbaiMessage = MessageFormat.format(
						LanguageResource.getLanguage().getString("info.send.ticketBai.correct"),
						invoice.getSerieBase() + invoice.getSerieNumero());
				ticketbaiDelivery.setMensaje(ticketbaiMessage + "\n" + response);
			}

			// When the preference "pruebas.firmar.TicketBAI" is "2", the outcome is overwritten
			// with the no-response message and a channel error. This happens after the branch
			// above, so it wins for every administration, while the dialog below still shows the
			// success text.
			String pruebasTicketbai = ResourceHelper.getPreferences().getString("pruebas.firmar.TicketBAI");
			if (StringUtils.isNotBlank(pruebasTicketbai) && pruebasTicketbai.equals("2")) {
				ticketbaiDelivery.setMensaje(LanguageResource.getLanguage()
						.getString("info.ticketBai.noRespuesta"));
				ticketbaiDelivery.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
			}

			// The delivery is added to the invoice's collection before it is saved.
			invoice.getEnvios().add(ticketbaiDelivery);
			EnvioHelper.save(ticketbaiDelivery);

			if (showDialog) {
				EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(shell, ticketbaiDelivery, false,
						SenderHelper.TIPO_ENVIO.ALTA);
				envioMsgDialog.open(null, ticketbaiMessage + "\n" + response);
			}

			return true;
		} catch (TicketBaiInvocationTargetException e) {
			ticketbaiMessage = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.rest"),
					FacturaHelper.getNumeroFactura(invoice));
			String cause = e.getCause().getMessage();
			// The cause text is normalized by SyradorUtils.replaceMessage before it is compared,
			// stored or shown.
			cause = SyradorUtils.replaceMessage(cause);
			CrearEmisorWindow.AdmonTribCompetenteType administration = CrearEmisorWindow.AdmonTribCompetenteType
					.getAdmonTribCompetente(invoice.getEmisorAdmonTribCompetente());
			// The contact text key is built from the lowercased enum name, so DFB reads
			// "ticketBai.contacto.dfb".
			String contactMsg = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto."
					+ administration.name().toLowerCase());

			// For server-side errors, the cause is replaced by the generic delivery error followed
			// by a server error naming the administration and its contact.
			if (ServerErrorHelper.isCausaServerError(cause, invoice)) {
				String deliveryError = LanguageResource.getLanguage().getString("error.envio.ef4ktur");
				String serverError = LanguageResource.getLanguage().getString("error.ticketBai.server");
				String formattedServerError = MessageFormat.format(serverError, administration.getDescripcion(),
						contactMsg);

				cause = new StringBuilder().append(deliveryError).append(formattedServerError).toString();
			}
			// Created without a processed status; that status is set once below, after the
			// response check.
			Envio envioTB = prepareTicketBaiDelivery(invoice, false);
			// This default is kept only when the service returned nothing.
			int processed = EnvioHelper.PROCESADO_ERROR_CHANNEL;
			if (wsProgress.getEfakturTicketBaiResponse() != null) {
				envioTB.setMensaje(ticketbaiMessage + "\n" + cause);
				// completarEnvioTicketBai reports a duplicate, which is recorded as
				// PROCESADO_OK_ERROR instead of PROCESADO_ERROR.
				boolean duplicado = EnvioHelper.completarEnvioTicketBai(envioTB,
						wsProgress.getEfakturTicketBaiResponse());
				processed = EnvioHelper.PROCESADO_ERROR;
				if (duplicado) {
					processed = EnvioHelper.PROCESADO_OK_ERROR;
				}
			} else { // no response from the service
				// Without a response, the cause is dropped in favour of the no-response text, and
				// a draft invoice is moved to the emitted state.
				envioTB.setMensaje(LanguageResource.getLanguage().getString("info.ticketBai.noRespuesta"));
				if (invoice.getEstado().equals(FacturaHelper.ESTADO_BORRADOR_VALUE)) {
					invoice.setEstado(FacturaHelper.ESTADO_EMITIDA_VALUE);
				}
			}
			envioTB.setProcesado(processed);
			invoice.getEnvios().add(envioTB);
			EnvioHelper.save(envioTB);

			// Built on every failure, but only used by the dialog.
			String textoContacto = MessageFormat.format(
					LanguageResource.getLanguage().getString("info.ticketBai.contacto"), administration.getDescripcion(),
					contactMsg);

			if (showDialog) {
				EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(shell, envioTB, false, SenderHelper.TIPO_ENVIO.ALTA);
				envioMsgDialog.setErrorTicketBai(true);
				// An error code of 0 is treated as absent and is not passed to the dialog.
				if (e.getErrorCode() != 0) {
					envioMsgDialog.setErrorCode(e.getErrorCode());
				}
				envioMsgDialog.open(null, ticketbaiMessage + "\n" + cause, textoContacto);
			}
		} catch (InvocationTargetException | InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Alava y Gipuzkoa comparten el mismo comportamiento.
	 */
	private static boolean isAlavaOrGipuzkoa(Factura invoice) {
		CrearEmisorWindow.AdmonTribCompetenteType administration = CrearEmisorWindow.AdmonTribCompetenteType
				.getAdmonTribCompetente(invoice.getEmisorAdmonTribCompetente());
		return CrearEmisorWindow.AdmonTribCompetenteType.DFA == administration
				|| CrearEmisorWindow.AdmonTribCompetenteType.DFG == administration;
	}

	private static boolean isBizkaia(Factura invoice) {
		CrearEmisorWindow.AdmonTribCompetenteType administration = CrearEmisorWindow.AdmonTribCompetenteType
				.getAdmonTribCompetente(invoice.getEmisorAdmonTribCompetente());
		return CrearEmisorWindow.AdmonTribCompetenteType.DFB == administration;
	}

	/**
	 * Sets only the TicketBAI channel flag to true and records the invoice state at creation time.
	 * With proccessed false, the processed status is left for the caller to set. Nothing is saved
	 * here; callers add the delivery to the invoice and save it.
	 */
	public static Envio prepareTicketBaiDelivery(Factura invoice, boolean proccessed) {
		Envio delivery = new Envio();
		delivery.setFactura(invoice);
		delivery.setEstadoFactura(invoice.getEstado());
		delivery.setTipo(EnvioHelper.TIPO_WS_TICKETBAI);
		delivery.setEnviarSyrador(false);
		delivery.setEnviarPDF(false);
		delivery.setEnviarAdjuntos(false);
		delivery.setEnviarTicketBai(true);
		delivery.setFecha(new Date());
		if (proccessed) {
			delivery.setProcesado(EnvioHelper.PROCESADO_OK);
		}
		return delivery;
	}

	/**
	 * Any failure while deleting the stored TicketBAI file is printed and swallowed, so callers
	 * cannot tell whether the file was removed.
	 */
	public static void removeTicketBai(Factura invoice) {
		try {
			ExportHelper.deleteFile(invoice.getRutaTicketBai());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Devuelve un mensaje con los numeros de las facturas TicketBai a las que
	 * les faltan datos especificos, o una cadena vacia si no hay ninguna.
	 */
	public static String validateDatoEspecificoTicketBai(List<Factura> invoices) {
		// Each invoice is listed at most once. Some DFB issuers need both the specific data and
		// the epigraph: natural persons, and entities or legal persons whose unprefixed NIF starts
		// with one of TIPOS_JURIDICA_DFB_140. Every other invoice needs the specific data. An
		// invoice that has it but a non-resident receiver also needs an operation type.
		StringBuilder message = new StringBuilder();
		invoices.stream().filter(invoice -> hasTicketBai(invoice)).forEach(invoice -> {

			// The CIF is upper-cased before its prefix is stripped, so the case-sensitive
			// startsWithAny checks compare upper-case text.
			String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(invoice.getEmisor().getCif().toUpperCase());

			if (invoice.getEmisor().getAdmonTribCompetente() != null && invoice.getEmisor().getAdmonTribCompetente()
					.intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId()
					&& (invoice.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
							|| (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == invoice.getEmisor().getTipo().intValue()
									&& StringUtils.startsWithAny(nifSinPrefijo,
											TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
							|| (PersonaHelper.TIPO_JURIDICA_VALUE == invoice.getEmisor().getTipo().intValue()
									&& StringUtils.startsWithAny(nifSinPrefijo,
											TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))
					&& (invoice.getDatoEspecificoTicketBai() == null
							|| invoice.getDatoEspecificoEpigrafeTicketBai() == null)) {
				addListObject(message, FacturaHelper.getNumeroFactura(invoice));
			} else if (invoice.getDatoEspecificoTicketBai() == null) {
				addListObject(message, FacturaHelper.getNumeroFactura(invoice));
			} else if (invoice.getReceptor().getTipoResidencia().intValue() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE
					&& invoice.getTipoOperacionTicketBai() == null) {
				addListObject(message, FacturaHelper.getNumeroFactura(invoice));
			}

		});
		// With no offending invoices, an empty string is returned instead of the formatted
		// message.
		if (StringUtils.isBlank(message.toString())) {
			return "";
		} else {
			return MessageFormat
					.format(LanguageResource.getLanguage().getString("error.ticketBai.datosEspecificos.empty"), message.toString());
		}
	}

	/**
	 * Joins with ", ", so adding "A1" and then "A2" gives "A1, A2".
	 */
	private static void addListObject(StringBuilder message, String obj) {
		if ("".equals(message.toString())) {
			message.append(obj);
		} else {
			message.append(", " + obj);
		}
	}

	/**
	 * Lists TicketBAI invoices where no line has a valid exemption reason; one qualifying line is
	 * enough for an invoice to pass.
	 */
	public static String validarCausaLineaFacturaTicketBai(List<Factura> invoices) {

		StringBuilder message = new StringBuilder();
		List<String> numbers = invoices.stream()
				.filter(invoice -> hasTicketBai(invoice))
				.filter(invoice -> !hasMotivoExento(invoice))
				.map(invoice -> FacturaHelper.getNumeroFactura(invoice))
				.collect(Collectors.toList());

		message.append(String.join(", ", numbers));

		if (StringUtils.isBlank(message.toString())) {
			return "";
		} else {
			return MessageFormat.format(
					LanguageResource.getLanguage().getString("error.ticketBai.lineaFactura.incorrect"), message.toString());
		}
	}

	public static String validateTicketbaiGeneralDescription(List<Factura> invoices) {
		StringBuilder message = new StringBuilder();
		List<String> numbers = invoices.stream().filter(invoice -> hasTicketBaiAndNoAdditionalInfo(invoice))
				.map(invoice -> FacturaHelper.getNumeroFactura(invoice))
				.collect(Collectors.toList());

		// Numbers are joined with a bare comma here, unlike the ", " used by the other validators.
		message.append(String.join(",", numbers));

		if (StringUtils.isBlank(message.toString())) {
			return "";
		} else {
			return MessageFormat.format(
					LanguageResource.getLanguage().getString("error.ticketBai.descripcionGeneral.empty"), message.toString());
		}
	}

	public static boolean hasTicketBaiAndNoAdditionalInfo(Factura invoice) {
		// Additional info counts as missing when it is null, empty or whitespace only.
		return hasTicketBai(invoice) && StringUtils.isBlank(invoice.getInformacionAdicional());
	}

	public static boolean hasTicketBai(Factura invoice) {
		// BooleanUtils.isTrue treats a null flag as false.
		return BooleanUtils.isTrue(invoice.getEmisor().getTicketBai());
	}

	public static boolean hasMotivoExento(LineaFactura line) {
		// A reason is valid when it is non-blank and at most two characters: "X1" passes, "X12"
		// and "  " fail.
		return !StringUtils.isBlank(line.getMotivoExento()) && line.getMotivoExento().length() <= 2;
	}

	public static boolean hasMotivoExento(Factura invoice) {
		// Stops at the first qualifying line; an invoice with no lines yields false.
		Optional<LineaFactura> motivoExento = invoice.getLineaFacturas().stream()
				.filter(line -> hasMotivoExento(line))
				.findFirst();
		return motivoExento.isPresent();
	}
}
