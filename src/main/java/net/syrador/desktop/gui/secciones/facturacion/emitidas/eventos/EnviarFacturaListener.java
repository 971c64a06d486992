package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarMailDialog;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarMultiWSMailDialog;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarWSDialog;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.SenderListDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.SOUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.PersonaHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * @ingroup gui
 * @defgroup guifacturaeventos Eventos de facturacion
 */

/**
 * @ingroup guifacturaeventos
 * @brief Listener para la seleccion del envio de factura.
 */
public class EnviarFacturaListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(EnviarFacturaListener.class);

	// Tabla de las facturas
	private TablaFacturas tablaFacturas = null;

	/**
	 * Constructor.
	 * 
	 * @param t
	 *            - Tabla que se utiliza insertar las facturas
	 */
	public EnviarFacturaListener(TablaFacturas t) {
		tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// Work starts only when the table reports a selected invoice. The first entry of the
		// selected list is then read as the reference invoice and receptor.
		if (this.tablaFacturas.getSelectedFactura() != null) {
			List<Factura> facturas = this.tablaFacturas.getSelectedFacturas();
			// Se obtiene el tipo de certificado activo
			String certificadoType = ResourceHelper.getPreferences().getString("preferencias.radioCertType.active");
			// Se recupera el mensaje de error en el caso de que se produzca el
			// error de que se esta utilizando certificado software en la firma
			// de la factura pero en el envio se va a realizar la firma
			// mediante DNIe
			// o certificado software
			String mensajeErrorEnvio = "";
			// Se recupera el mensaje de error en el caso de que se produzca el
			// error de que se esta utilizando certificado software en la firma
			// de la factura en envio masivo pero en el envio se va a realizar
			// la firma
			// mediante DNIe o certificado software
			String mensajeErrorMulti = "";
			// Both messages take a {0} placeholder, which is filled below with the receptor's name
			// or business name. The texts differ between Windows and other systems.
			if (SOUtils.esWindows()) {
				mensajeErrorEnvio = LanguageResource.getLanguage().getString("error.envioFactura.errorMetodoFirma");
				mensajeErrorMulti = LanguageResource.getLanguage().getString("error.envioFactura.errorMetodoFirmaMulti");
			} else {
				mensajeErrorEnvio = LanguageResource.getLanguage().getString("error.envioFactura.errorMetodoFirma2");
				mensajeErrorMulti = LanguageResource.getLanguage().getString("error.envioFactura.errorMetodoFirmaMulti2");
			}

			// Se obtiene la primera factura seleccionada
			Factura firstFactura = facturas.get(0);
			// Se obtiene el receptor de la factura
			Receptor receptor = firstFactura.getReceptor();

			// A single invoice is routed by two receptor flags: mail configured and sender
			// configured. The four branches cover every combination, so exactly one runs.
			if (facturas.size() == 1) {
				// A tipo 2 invoice with no stored PDF path gets its PDF generated and saved before
				// any send dialog opens.
				if (firstFactura.getTipo().equals(FacturaHelper.TIPO_OTROS_VALUE) && StringUtils.isBlank(firstFactura.getRutaPDF())) {
					byte[] bytes = FacturaPDFHelper.generarPDFFactura(firstFactura, true);
					FacturaHelper.savePDF(firstFactura, bytes);
				}
				// Si se ha configurado el mail pero no el send
				if (EnvioHelper.isEmailConfigured(receptor) && !EnvioHelper.isSenderConfigured(receptor)) {
					// Se envia por mail
					EnviarMailDialog enviarMailDialog = new EnviarMailDialog(this.tablaFacturas.getShell(), firstFactura);
					enviarMailDialog.open();
				} else if (!EnvioHelper.isEmailConfigured(receptor) && EnvioHelper.isSenderConfigured(receptor)) {
					// Si se ha configurado el send pero no el mail

					// Se comprueba si se esta utilizando certificado software
					// para la firma del envio
					if ((receptor.getFirmaEnvioFacturas() == PersonaHelper.TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE) && certificadoType.equals("3")) {
						StringBuilder persona = new StringBuilder();
						// For a receptor of tipo 1 the name is nombre plus both surnames,
						// separated by spaces. Any other tipo uses razonSocial.
						if (receptor.getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {							
							persona.append(receptor.getNombre()).append(" ")
									.append(receptor.getPrimerApellido()).append(" ")
									.append(receptor.getSegundoApellido());
						} else {
							persona.append(receptor.getRazonSocial());
						}
						// No se permite la firma de envio por software
						this.mostrarAviso(MessageFormat.format(mensajeErrorEnvio, persona));
					} else {
						// Se envia mediante el potal
						EnviarWSDialog enviarWSDialog = new EnviarWSDialog(this.tablaFacturas.getShell(), facturas);
						enviarWSDialog.open();
					}
				} else if (EnvioHelper.isEmailConfigured(receptor) && EnvioHelper.isSenderConfigured(receptor)) {
					// Si se han configurado las dos opciones se muestran
					// las dos
					// opciones
					// Se comprueba si se esta utilizando certificado software
					// para la firma
					if ((receptor.getFirmaEnvioFacturas() == PersonaHelper.TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE) && certificadoType.equals("3")) {
						// Se ha seleccionado certificado software y por
						// ello se debe enviar
						// por mail
						if (receptor.getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
							// The same certificate rule applies when both channels are configured.
							// The refusal is shown instead of the channel list, so mail is not
							// offered here either.
							String persona = receptor.getNombre() + " " + receptor.getPrimerApellido() + " "
									+ receptor.getSegundoApellido();
							this.mostrarAviso(MessageFormat.format(mensajeErrorEnvio, persona));
						} else {
							this.mostrarAviso(MessageFormat.format(mensajeErrorEnvio, receptor.getRazonSocial()));
						}
					} else {
						// Se muestra el listado de las opciones para
						// seleccionar
						SenderListDialog senderListDialog = new SenderListDialog(this.tablaFacturas.getShell(), firstFactura);
						senderListDialog.open();
					}
				} else if (!EnvioHelper.isEmailConfigured(receptor) && !EnvioHelper.isSenderConfigured(receptor)) {
					// Si no se han configurado ninguna de las dos opciones
					// se muestra error
					if (EnvioHelper.hasEmailAndNotConfigured(receptor)) {
						// Se ha incluido el correo electronico pero no se
						// ha configurado
						String key = MessageFormat.format("{0}.{1}", "manualUsuario.url", Locale.getDefault().getLanguage());
						// The key is "manualUsuario.url." plus the default locale's language code,
						// e.g. "manualUsuario.url.es" for Spanish. The resulting URL fills {0} in
						// the message.
						String url = ResourceHelper.getEf4ktur().getProperty(key);
						// Se obtiene el mensaje de error
						String i18nMessage = LanguageResource.getLanguage().getString("error.no_mail_preferences_configured");
						String message = MessageFormat.format(i18nMessage, url);
						// Each configuration error is logged, printed to the desktop log and shown
						// in a dialog.
						LOGGER.fatal(message);
						// Te mostramos en el Log la forma de configurar el mail:
						LoggingDesktopController.printError(message);
						// Te mostramos la INFO PARA ENVIO POR MAIL:...
						this.mostrarAviso(message);
					} else {
						if (EnvioHelper.hasNotEndPoint(receptor)) {
							// This message takes no manual URL, unlike the other two cases.
							String message = LanguageResource.getLanguage().getString("error.no_webservice_preferences_configured");
							LOGGER.fatal(message);

							// Te mostramos en el Log la forma de configurar la firma:
							LoggingDesktopController.printError(message);

							this.mostrarAviso(message);
						} else {
							// Se muestra el mensaje de error y se recupera la
							// info
							// del
							// idioma
							// Se recoge la URL del manual de usuario
							String key = MessageFormat.format("{0}.{1}", "manualUsuario.url", Locale.getDefault().getLanguage());
							String url = ResourceHelper.getEf4ktur().getProperty(key);
							String i18nMessage = LanguageResource.getLanguage().getString("error.no_senders_preferences_configured");
							String message = MessageFormat.format(i18nMessage, url);
							LOGGER.fatal(message);
							LoggingDesktopController.printError(message);
							// Se muestra el mensaje
							this.mostrarAviso(message);
						}

					}
				}
			} else if (facturas.size() > 1) {
				// Se envia por el portal
				boolean hayError = false;
				// The loop does not stop at the first offending invoice. facturaTmp ends up as the
				// last one that fails the certificate check, and that receptor is named in the
				// warning.
				Factura facturaTmp = null;
				// An invoice is only refused when its receptor has a sender configured. Receptors
				// sent by mail alone are not checked against the certificate type.
				for (Factura factura : facturas) {
					// Si se va a enviar mediante portal el certificado debe ser
					// DNIE o certificado software
					if ((factura.getReceptor().getFirmaEnvioFacturas() == PersonaHelper.TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE)
							&& certificadoType.equals("3") && EnvioHelper.isSenderConfigured(factura.getReceptor())) {
						hayError = true;
						facturaTmp = factura;
					}
					// PDFs are still generated for every invoice, even after an error has been
					// found.
					if (factura.getTipo().equals(FacturaHelper.TIPO_OTROS_VALUE) && StringUtils.isBlank(factura.getRutaPDF())) {
						byte[] bytes = FacturaPDFHelper.generarPDFFactura(factura, true);
						FacturaHelper.savePDF(factura, bytes);
					}
				}
				if (!hayError) {
					try {
						// The multi-send dialog receives the selection in reverse order, not the
						// list checked above.
						EnviarMultiWSMailDialog multi = new EnviarMultiWSMailDialog(tablaFacturas.getShell(),
								this.tablaFacturas.getSelectedFacturasReverseOrder());
						multi.open();
					} catch (Exception e) {
						// Any failure inside the dialog is only logged. The PKCS11 cleanup in
						// finally still runs.
						LOGGER.fatal("Ha ocurrido un error", e);
					} finally {
						// Se comprueba si se esta utilizando un DNIe para
						// cerrar el canal SSL
						if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
							FirmarFacturaHelper.clear();
						}
					}
				} else {
					// Se muestra un mensaje de error indicando que no se
					// puede
					// realizar el envio de las facturas por el potal
					// siendo
					// utilizando certificado software

					if (facturaTmp.getReceptor().getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
						String persona = facturaTmp.getReceptor().getNombre() + " "
								+ facturaTmp.getReceptor().getPrimerApellido() + " "
								+ facturaTmp.getReceptor().getSegundoApellido();
						this.mostrarAviso(MessageFormat.format(mensajeErrorMulti, persona));
					} else {
						this.mostrarAviso(MessageFormat.format(mensajeErrorMulti, facturaTmp.getReceptor().getRazonSocial()));
					}

				}
			}
		} else {
			// With nothing selected the error is logged, printed and shown. The table is still
			// refreshed afterwards.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			this.mostrarAviso(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
		// Se actualiza la tabla
		this.tablaFacturas.refrescarContenido(0);
	}

	/**
	 * Muestra el mensaje de aviso que recibe como parametro.
	 * 
	 * @param mensaje
	 *            - Mensaje que se muestra en el aviso
	 */
	private void mostrarAviso(String mensaje) {
		// Every warning from this listener goes through an InfoDialog parented to the table's
		// shell.
		InfoDialog i = new InfoDialog(this.tablaFacturas.getShell());
		i.open(mensaje);
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		// Default selection, such as a double click or Enter, runs the same send flow.
		this.widgetSelected(event);
	}
}
