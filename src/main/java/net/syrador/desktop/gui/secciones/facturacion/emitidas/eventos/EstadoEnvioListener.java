package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Map;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.SolicitarAliasDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.PersonaHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

import sun.security.pkcs11.wrapper.PKCS11Exception;

/**
 * Checks the send state of the selected invoice. It runs the pre-check, loads the card, chooses a
 * certificate, queries the state and shows the result or the error in a dialog.
 */
public class EstadoEnvioListener implements SelectionListener {

	/** Logger de la clase. */
	private static final Logger LOGGER = LogManager.getLogger(EstadoEnvioListener.class);
	// Referencia a la tabla de facturas.
	private TablaFacturas tablaFacturas = null;

	/**
	 * Constructor de la clase.
	 * @param t Referencia a la tabla de facturas.
	 */
	public EstadoEnvioListener(TablaFacturas t) {
		tablaFacturas = t;
	}

	/**
	 * Logica a realizar al seleccionar el elemento asociado al evento.
	 */
	public void widgetSelected(SelectionEvent event) {
		Factura factura = tablaFacturas.getSelectedFactura();
		// Se comprueba si hay alguna factura seleccionada.
		if (factura == null) {
			// Si no hay ninguna factura seleccionada, se muestra un mensaje informativo solicitando al usuario que seleccione una.
			String message = LanguageResource.getLanguage().getString("error.no_selected_file");
			LOGGER.fatal("Message: " + message);
			LoggingDesktopController.printError(message);
			InfoDialog infoDialog = new InfoDialog(tablaFacturas.getShell());
			infoDialog.open(message);
		} else {
			Receptor receptor = factura.getReceptor();
			// Tipo 1 builds the name from first name plus first surname. Any other tipo uses the
			// razón social. The result fills the receiver argument of every message below.
			String receptorName = PersonaHelper.TIPO_FISICA_VALUE == receptor.getTipo() ? (receptor.getNombre() + " " + receptor.getPrimerApellido())
					: receptor.getRazonSocial();
			// Comprobación previa a la consulta del estado de la factura.
			Map<String, String> resCheckFactura = SenderHelper.testBeforeCheckSyrador(factura);
			// Si la comprobación previa es correcta, se realiza la consulta con el certificado del usuario.
			String estado = resCheckFactura.get("ESTADO");
			Map<String, String> map;
			// Only a pre-check result of "OK" leads to loading the card and querying the service.
			// Any other pre-check result becomes the final answer, so no PIN is requested for an
			// invoice that fails it.
			if ("OK".equals(estado)) {
				String numeroRegistro = resCheckFactura.get("NUMREG");
				// Se carga la tarjeta criptográfica
				try {
					// Every failure while loading the store ends the event, so no certificate is
					// chosen and no query is made.
					FirmarFacturaHelper.cargarKeyStore(tablaFacturas.getShell());
				} catch (CorePKCS12Exception e) {
					String m = LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - CorePKCS12Exception: " + e.getMessage());
					// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
					InfoDialog i = new InfoDialog(tablaFacturas.getShell());
					i.open(LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto"));
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				} catch (KeyStoreException e) {
					String m = LanguageResource.getLanguage().getString("error.cargar_store");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - KeyStoreException: " + e.getMessage());
					// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
					InfoDialog i = new InfoDialog(tablaFacturas.getShell());
					i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				} catch (PKCS11Exception e) {
					// The PKCS#11 message text separates a wrong PIN from a locked card. Any other
					// code gets the generic store error, with its error code and trace logged.
					// Every branch returns without querying.
					if ("CKR_PIN_INCORRECT".equals(e.getMessage())) {
						String m = LanguageResource.getLanguage().getString("error.pin_incorrecto");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_INCORRECT: " + e.getMessage());
						// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
						InfoDialog i = new InfoDialog(tablaFacturas.getShell());
						i.open(LanguageResource.getLanguage().getString("error.pin_incorrecto"));
					} else if ("CKR_PIN_LOCKED".equals(e.getMessage())) {
						String m = LanguageResource.getLanguage().getString("error.tarjeta_bloqueada");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_LOCKED: " + e.getMessage());
						// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
						InfoDialog i = new InfoDialog(tablaFacturas.getShell());
						i.open(LanguageResource.getLanguage().getString("error.tarjeta_bloqueada"));
					} else {
						String m = LanguageResource.getLanguage().getString("error.cargar_store");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m + " - Exception: " + e.getMessage());
						LOGGER.fatal("Codigo: " + e.getErrorCode());
						LOGGER.fatal("Traza: ", e.fillInStackTrace());
						// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
						InfoDialog i = new InfoDialog(tablaFacturas.getShell());
						i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
					}
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				} catch (NoSuchAlgorithmException e) {
					String m = LanguageResource.getLanguage().getString("error.tarjeta_incorrecta");
					LoggingDesktopController.printError(m + "Tarjeta no introducida.");
					LOGGER.fatal("Message: " + m + " - NoSuchAlgorithmException: " + e.getMessage());
					// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
					InfoDialog i = new InfoDialog(tablaFacturas.getShell());
					i.open(LanguageResource.getLanguage().getString("error.tarjeta_incorrecta"));
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				} catch (CoreException e) {
					String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - CoreException: " + e.getMessage());
					// Se muestra un mensaje informativo indicando que hubo algún problema cargando el almacén de certificados.
					InfoDialog i = new InfoDialog(tablaFacturas.getShell());
					i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				} catch (RuntimeException e) {
					// Debido a que se produjo una excepción durante la carga del almacén de certificados, no se continua con la ejecución de este evento.
					return;
				}
				// Se fija el alias del certificado que se usará.
				Map<String, String> aliasWithCN = FirmarFacturaHelper.getAliasWithCN();
				if (aliasWithCN.size() < 1) {
					String m = LanguageResource.getLanguage().getString("error.alias");
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m);
					// No hay ningún certificado disponible, se informa al usuario.
					InfoDialog i = new InfoDialog(tablaFacturas.getShell());
					i.open(LanguageResource.getLanguage().getString("error.alias"));
					return;
				}
				// A single certificate is used without asking. With several, the user picks one.
				// Either way, FirmarFacturaHelper.ALIAS is set before checkSyrador is called.
				if (aliasWithCN.size() == 1) {
					FirmarFacturaHelper.ALIAS = (String) aliasWithCN.keySet().toArray()[0];
				} else {
					// Si el usuario dispone de más de un certificado, se despliega una ventana dónde se muestran a todos los certificados seleccionables.
					SolicitarAliasDialog solicitarAliasDialog = new SolicitarAliasDialog(tablaFacturas.getShell());
					String selectedAlias = solicitarAliasDialog.open("", aliasWithCN);
					// Cancelling the alias dialog returns null. In that case logout is called and
					// the state query is skipped.
					if (selectedAlias == null) {
						FirmarFacturaHelper.logout();
						return;
					} else {
						// Se fija el alias escogido.
						FirmarFacturaHelper.ALIAS = selectedAlias;
					}
				}
				// numeroRegistro was taken from the "NUMREG" entry of the successful pre-check.
				map = SenderHelper.checkSyrador(factura, numeroRegistro);
			} else {
				map = resCheckFactura;
			}
			// The same keys are read whether map came from the pre-check or from checkSyrador.
			String codigo = map.get("ESTADO");
			if ("OK".equals(codigo)) {
				String codigoTramitacion = map.get("CODIGO_TRAMITACION");
				String descripcionTramitacion = map.get("DESCRIPCION_TRAMITACION");
				String motivoTramitacion = map.get("MOTIVO_TRAMITACION");
				String codigoAnulacion = map.get("CODIGO_ANULACION");
				String descripcionAnulacion = map.get("DESCRIPCION_ANULACION");
				String motivoAnulacion = map.get("MOTIVO_ANULACION");

				// The result is built as an HTML definition list with two blocks: processing and
				// cancellation. Each block has a bold heading, a state line with code and
				// description, and a motive line. The motive line's dt is always written, even
				// when the motive is blank, so the bottom margin stays.
				StringBuilder message = new StringBuilder();
				message.append("<dl><dt style=\"margin-bottom: 0.5em;\">");
				message.append(MessageFormat.format(
						LanguageResource.getLanguage().getString("info.checkSyradorSendState.titulo"), receptorName));
				message.append("</dt><dt><b>");
				message.append(LanguageResource.getLanguage().getString("info.checkSyradorSendState.tramitacion"));
				message.append("</b></dt><dt>");
				message.append(MessageFormat.format(
						LanguageResource.getLanguage().getString("info.checkSyradorSendState.estado"),
						codigoTramitacion,
						descripcionTramitacion));
				message.append("</dt><dt style=\"margin-bottom: 0.5em;\">");
				if (StringUtils.isNotBlank(motivoTramitacion)) {
					message.append(MessageFormat.format(
							LanguageResource.getLanguage().getString("info.checkSyradorSendState.motivo"),
							motivoTramitacion));
				}
				message.append("</dt><dt><b>");
				message.append(LanguageResource.getLanguage().getString("info.checkSyradorSendState.anulacion"));
				message.append("</b></dt><dt>");
				message.append(MessageFormat.format(
						LanguageResource.getLanguage().getString("info.checkSyradorSendState.estado"),
						codigoAnulacion,
						descripcionAnulacion));
				message.append("</dt><dt style=\"margin-bottom: 0.5em;\">");
				if (StringUtils.isNotBlank(motivoAnulacion)) {
					message.append(MessageFormat.format(
							LanguageResource.getLanguage().getString("info.checkSyradorSendState.motivo"),
							motivoAnulacion));
				}
				message.append("</dt></dl>");
				// Se muestra al usuario el estado de tramitación y anulación de la factura.
				InfoDialog infoDialog = new InfoDialog(tablaFacturas.getShell());
				infoDialog.open(message.toString());
			} else {
				String codigoRespuesta = map.get("CODIGO");
				String msgKey = map.get("MSG_KEY");
				String msgKeyInfo = map.get("MSG_KEY_2");
				// A MSG_KEY starting with "~" is shown as literal text rather than looked up as a
				// resource key. For example, "~texto" appears exactly as written, tilde included.
				String errMessage = msgKey.startsWith("~")
						? msgKey
						: LanguageResource.getLanguage().getString(msgKey);
				String formattedMessage = msgKey.startsWith("~") ? msgKey : "";
				// EF_NULL_NUMREG shows the looked-up message, plus a second line from MSG_KEY_2
				// when that key is not blank. Unlike the other codes, it is neither logged nor
				// printed as an error.
				if ("EF_NULL_NUMREG".equals(codigoRespuesta)) {
					if (StringUtils.isBlank(msgKeyInfo)) {
						formattedMessage = errMessage;
					} else {
						formattedMessage = errMessage + "\r\n"
								+ LanguageResource.getLanguage().getString(msgKeyInfo);
					}
				} else {
					String message = LanguageResource.getLanguage().getString("error.checkSyradorSendState.pattern");
					// EF_NULL_WEBSERVICE uses its own pattern, filled with the receiver name only.
					// All other codes fill the generic pattern with receiver name, response code
					// and message, in that order.
					if ("EF_NULL_WEBSERVICE".equals(codigoRespuesta)) {
						message = LanguageResource.getLanguage().getString("error.checkSyrador.nullWebService");
						formattedMessage = MessageFormat.format(message,
								receptorName);
					} else {
						formattedMessage = MessageFormat.format(message,
								receptorName,
								codigoRespuesta,
								errMessage);
					}
					LOGGER.fatal("Message: " + formattedMessage);
					LoggingDesktopController.printError(formattedMessage);
				}
				InfoDialog infoDialog = new InfoDialog(tablaFacturas.getShell());
				infoDialog.open(formattedMessage);
			}
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		// Default selection, such as a double-click or Enter, runs the same check.
		widgetSelected(event);
	}
}
